/*
 * Backs LanvofenRO with one row of a Realm table: each realmGet$/realmSet$ override reads or
 * writes a column of the row held in proxyState, using column keys from LanvofenROColumnInfo.
 * newProxyInstance puts the Realm and row into a thread-local context, and
 * realm$injectObjectContext copies them into the proxy while it is constructed, before any
 * accessor may run. copyOrUpdate, copy and update carry an object and everything it links to into
 * a Realm, sharing one cache so each source object is stored once per call; insert wraps copy,
 * createDetachedCopy builds unmanaged copies, and equals and hashCode identify a proxy by Realm
 * path, table and object key.
 */
package io.realm;

import com.elledor.sdk.db.model.AttachmentRO;
import com.elledor.sdk.db.model.CohortRO;
import com.elledor.sdk.db.model.CommunityRO;
import com.elledor.sdk.db.model.FaqRO;
import com.elledor.sdk.db.model.HighlightRO;
import com.elledor.sdk.db.model.InstructorRO;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.LastConversationRO;
import com.elledor.sdk.db.model.LinkRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.db.model.MessageReactionRO;
import com.elledor.sdk.db.model.PollRO;
import com.elledor.sdk.db.model.RecordingURLRO;
import com.elledor.sdk.db.model.TestimonialRO;
import com.elledor.sdk.db.model.preview.PreviewRO;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy of a stored LanvofenRO: its accessors read and write the object's row, and its static
 * methods copy LanvofenRO objects into, out of and within a Realm for DefaultRealmModuleMediator.
 */
public final class LanvofenRORealmProxy extends LanvofenRO implements RealmObjectProxy {

    /**
     * Built once when the class is loaded and shared by every instance; it describes the table
     * this proxy expects, with the properties in the order createExpectedObjectSchemaInfo adds
     * them, so that list has to match the accessors below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext; every accessor takes its column keys from here,
     * so an accessor run on a proxy that was never injected fails with a NullPointerException
     * rather than reading a wrong column.
     */
    private LanvofenROColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that method uses the null as its sign that no
     * context has been taken yet; afterwards it carries the Realm, the row, the default-value flag
     * and the excluded field names that every accessor consults.
     */
    private ProxyState<LanvofenRO> proxyState;
    /**
     * This and the collection fields after it start null and are filled by the first call of the
     * matching getter, which then returns the same instance on every later call; the setters
     * compare their argument against that instance by identity, so replacing these fields
     * elsewhere would defeat that test.
     */
    private RealmList<AttachmentRO> attachmentsRealmList;
    private RealmList<PollRO> pollsRealmList;
    private RealmList<MemberRO> coHostsRealmList;
    private RealmList<MemberRO> lastFiveUniqueMembersRealmList;
    /**
     * Holds Integer values rather than model objects, so its contents are stored by value in the
     * row and never pass through the schema mediator when the object is copied or detached.
     */
    private RealmList<Integer> secretChatRoomParticipantsRealmList;
    private RealmList<LanvofenAnswerRO> conversationsRealmList;
    private RealmList<MemberRO> attendeesRealmList;
    private RealmList<MessageReactionRO> reactionsRealmList;
    private RealmList<AttachmentRO> recordingAttachmentsRealmList;
    private RealmList<RecordingURLRO> recordingsURLRealmList;
    /**
     * The only collection kept as a RealmSet: adding a CohortRO that is already present leaves it
     * unchanged, where the RealmList fields would keep both entries side by side.
     */
    private RealmSet<CohortRO> cohortsRealmSet;
    private RealmList<InstructorRO> instructorsRealmList;
    private RealmList<HighlightRO> highlightsRealmList;
    private RealmList<TestimonialRO> testimonialsRealmList;
    private RealmList<FaqRO> faqsRealmList;

    /**
     * Package-private, so proxies are made through newProxyInstance, which fills the thread-local
     * object context just before this constructor runs and clears it just after.
     */
    LanvofenRORealmProxy() {
        // proxyState can only be non-null here if realm$injectObjectContext ran while the
        // LanvofenRO part of this object was being built, since the field has no initializer of
        // its own; until this line every setter takes its under-construction branch, so values
        // assigned by field initializers are filtered there.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once on a repeated call, keeping the context taken first; without this check
        // a second call could rebind the proxy to whatever row the thread-local context happened
        // to hold at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so only values set on the current thread are seen;
        // newProxyInstance sets them just before construction and clears them just after, which is
        // why injection has to happen inside the constructor chain and not later.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds column info for LanvofenRO; newProxyInstance passes
        // exactly that, taken from the Realm's schema for this class.
        this.columnInfo = (LanvofenROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LanvofenRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded names are copied now because the setters read
        // them while isUnderConstruction is still true, before the constructor reaches
        // setConstructionFinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Every getter begins with checkIfValid, so reading through a proxy whose Realm can no
        // longer be used fails before the row is touched, instead of returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, keeping only the low 32 bits: a stored
        // 4294967297 would come back as 1, and 2147483648 as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @Override
    public void realmSet$id(int value) {
        // Calls made while the object is still being built return without any effect, whatever the
        // default-value flag says, so an assignment to id in a field initializer or constructor
        // never reaches the exception below.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction this setter always throws after the validity check, even when value
        // equals the stored id; in this class the id column is written only through the builders
        // in copy and update.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        // No null test is needed: the setter takes a primitive int, so it never stores null in
        // this column, and the value is narrowed to int exactly as id is.
        return (int) proxyState.getRow$realm().getLong(columnInfo.f);
    }

    @Override
    public void realmSet$communityId(int value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a value is written only when the context accepts default values;
            // newProxyInstance always passes false, so a proxy made there leaves the stored
            // communityId as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // In this branch the value goes through the table using the row's object key and skips
            // checkIfValid, which the normal branch below performs before writing.
            row.getTable().setLong(columnInfo.f, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long with its sign kept, so -5 is stored as -5 and read back unchanged
        // by realmGet$communityId.
        proxyState.getRow$realm().setLong(columnInfo.f, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Both setter branches refuse null, so a title written through this proxy is always a
        // String; the getter itself performs no null test and returns whatever the row holds.
        return proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // title is the one String property whose setter rejects null; the check also sits in
            // the construction branch, so once defaults are accepted a null default throws instead
            // of being skipped silently.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.g, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes after checkIfValid, so on a Realm that can no longer be used the
        // validity error is raised first and the argument is never examined.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.g, value);
    }

    @Override
    public Integer realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        // state is nullable: isNull is checked before getLong, so an empty column returns null
        // rather than a number; a stored value is narrowed to int as id is.
        if (proxyState.getRow$realm().isNull(columnInfo.h)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.h);
    }

    @Override
    public void realmSet$state(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null Integer clears the column and returns; letting it reach setLong would
                // unbox null and throw a NullPointerException.
                row.getTable().setNull(columnInfo.h, row.getObjectKey());
                return;
            }
            // The Integer is unboxed and widened, so Integer 7 is stored as the long 7 and
            // realmGet$state later returns 7.
            row.getTable().setLong(columnInfo.h, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction null is written with setNull on the row itself, the same stored
            // result as the construction branch reached by a different route.
            proxyState.getRow$realm().setNull(columnInfo.h);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.h, value);
    }

    @Override
    public MemberRO realmGet$member() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link gives null; otherwise the linked object key is turned into a MemberRO by
        // the Realm, with default values refused and no excluded fields, so all of its fields come
        // from its own row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.i)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MemberRO.class, proxyState.getRow$realm().getLink(columnInfo.i), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$member(MemberRO value) {
        // The cast requires this proxy's Realm to be a Realm; any other kind of BaseRealm fails
        // here with a ClassCastException, before the construction test runs.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // During construction the call returns when defaults are refused or 'member' is listed
            // as excluded; otherwise it falls through to the normal path below, unlike the scalar
            // setters, which write through the table and return.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("member")) {
                return;
            }
        }
        realm.checkIfValid();
        // null clears the link column and returns before any MemberRO is stored.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.i);
            return;
        }
        // An unmanaged MemberRO is stored first: with copyToRealmOrUpdate when the schema gives
        // MemberRO a primary key, so a stored row with the same key is overwritten, otherwise with
        // copyToRealm. From here on value refers to the managed result, not the caller's object.
        if (!RealmObject.isManaged(value)) {
            value = realm.getConfiguration().getSchemaMediator().hasPrimaryKey(MemberRO.class) ? realm.copyToRealmOrUpdate(value) : realm.copyToRealm(value);
        }
        // checkValidObject vets the managed value before its key is used, so a value that cannot
        // be linked from this proxy's Realm is refused instead of written.
        proxyState.checkValidObject(value);
        // Only the object key is written, so the MemberRO row is shared with every other object
        // linking to it, and later edits to that MemberRO show through all of them.
        proxyState.getRow$realm().setLink(columnInfo.i, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public MemberRO realmGet$chatroomWithUser() {
        proxyState.getRealm$realm().checkIfValid();
        // chatroomWithUser has a link column of its own, independent of member, so the two may
        // point at the same MemberRO or at different ones.
        if (proxyState.getRow$realm().isNullLink(columnInfo.j)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MemberRO.class, proxyState.getRow$realm().getLink(columnInfo.j), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$chatroomWithUser(MemberRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("chatroomWithUser")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.j);
            return;
        }
        // The same storing rule as member applies: an unmanaged value is copied into the Realm
        // first and the link points at that copy, while the caller's object stays unmanaged.
        if (!RealmObject.isManaged(value)) {
            value = realm.getConfiguration().getSchemaMediator().hasPrimaryKey(MemberRO.class) ? realm.copyToRealmOrUpdate(value) : realm.copyToRealm(value);
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.j, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Integer realmGet$chatroomWithUserId() {
        proxyState.getRealm$realm().checkIfValid();
        // chatroomWithUserId is a separate nullable int column; nothing in this class keeps it in
        // step with the chatroomWithUser link, so setting one leaves the other unchanged.
        if (proxyState.getRow$realm().isNull(columnInfo.k)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.k);
    }

    @Override
    public void realmSet$chatroomWithUserId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.k, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.k, value);
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // createdAt is a nullable String returned exactly as stored, with no parsing, so any
        // format the writer used comes back unchanged.
        return proxyState.getRow$realm().getString(columnInfo.l);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Unlike title, a null createdAt is stored as an empty column instead of being
            // rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.l, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.l, value);
    }

    @Override
    public String realmGet$answerText() {
        proxyState.getRealm$realm().checkIfValid();
        // answerText is read back as stored; an empty column gives null rather than an empty
        // String.
        return proxyState.getRow$realm().getString(columnInfo.m);
    }

    @Override
    public void realmSet$answerText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.m, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.m);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.m, value);
    }

    @Override
    public RealmList<AttachmentRO> realmGet$attachments() {
        proxyState.getRealm$realm().checkIfValid();
        // Created on the first call from the row's model list and kept in attachmentsRealmList;
        // the returned RealmList stays bound to the row, so items added to it later are stored
        // without calling the setter.
        if (attachmentsRealmList == null) {
            attachmentsRealmList = new RealmList<AttachmentRO>(AttachmentRO.class, proxyState.getRow$realm().getModelList(columnInfo.n), proxyState.getRealm$realm());
        }
        return attachmentsRealmList;
    }

    @Override
    public void realmSet$attachments(RealmList<AttachmentRO> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is skipped when defaults are refused or 'attachments'
            // is excluded; otherwise it continues to the normal path like any later call.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<AttachmentRO> list = realmGet$attachments();
        // If value is this proxy's own list the method stops; going on would clear the list that
        // is also the source and leave it empty.
        if (value == list) {
            return;
        }
        // The stored list is emptied first, so null leaves an empty list rather than a null one,
        // and a value holding A then B replaces a stored C with A then B, in that order.
        list.clear();
        if (value != null) {
            // addAll receives an ArrayList built from value after clear() has run, so it works on
            // a plain collection fixed at that moment rather than on value itself.
            list.addAll(new java.util.ArrayList<AttachmentRO>(value));
        }
    }

    @Override
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // shareUrl is a nullable String column; no URL format is checked on read or write.
        return proxyState.getRow$realm().getString(columnInfo.o);
    }

    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.o, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.o, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.o);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.o, value);
    }

    @Override
    public LinkRO realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        // link is read like member but as a LinkRO; the setter below stores it as a new embedded
        // object rather than linking an existing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.p)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LinkRO.class, proxyState.getRow$realm().getLink(columnInfo.p), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$link(LinkRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("link")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.p);
            return;
        }
        // Each non-null value creates a new embedded LinkRO in this column and copies value into
        // it, so value itself is never linked, even when it is already managed.
        long objectKey = proxyState.getRow$realm().createEmbeddedObject(columnInfo.p, RealmFieldType.OBJECT);
        // The Realm wraps the new object key as a LinkRO with no excluded fields, giving
        // updateEmbeddedObject a managed target to fill.
        LinkRO managed = realm.get(LinkRO.class, objectKey, false, Collections.<String>emptyList());
        // updateEmbeddedObject copies value's contents into the managed object; the fresh HashMap
        // means nothing copied elsewhere is reused, whereas copy and update pass their shared
        // cache at this step.
        realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, value, managed, new HashMap<RealmModel, RealmObjectProxy>());
    }

    @Override
    public Integer realmGet$attachmentCount() {
        proxyState.getRealm$realm().checkIfValid();
        // attachmentCount is a column of its own; nothing in this class derives it from the size
        // of attachments, so the two can differ.
        if (proxyState.getRow$realm().isNull(columnInfo.q)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.q);
    }

    @Override
    public void realmSet$attachmentCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.q, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.q, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.q);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.q, value);
    }

    @Override
    public Boolean realmGet$attachmentsUploaded() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns follow the Integer pattern: isNull is tested first, so an unset value
        // reads as null rather than false.
        if (proxyState.getRow$realm().isNull(columnInfo.r)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.r);
    }

    @Override
    public void realmSet$attachmentsUploaded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.r, row.getObjectKey());
                return;
            }
            // The Boolean is unboxed only after the null test, so TRUE and FALSE are written as
            // booleans and null clears the column instead.
            row.getTable().setBoolean(columnInfo.r, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.r);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.r, value);
    }

    @Override
    public Integer realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // type is a nullable Integer stored without any range check, so any int written here is
        // returned unchanged.
        if (proxyState.getRow$realm().isNull(columnInfo.s)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.s);
    }

    @Override
    public void realmSet$type(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.s, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.s, value);
    }

    @Override
    public Long realmGet$dateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Long columns are returned without narrowing, so the full 64-bit range round-trips,
        // unlike the Integer getters, which cast to int.
        if (proxyState.getRow$realm().isNull(columnInfo.t)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.t);
    }

    @Override
    public void realmSet$dateTime(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t, row.getObjectKey());
                return;
            }
            // The Long is unboxed straight into setLong, so a value such as 123456789012 is stored
            // and read back unchanged.
            row.getTable().setLong(columnInfo.t, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.t, value);
    }

    @Override
    public Long realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        // endDate is read independently of dateTime; no ordering between the two values is checked
        // here or in the setters.
        if (proxyState.getRow$realm().isNull(columnInfo.u)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.u);
    }

    @Override
    public void realmSet$endDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.u, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.u, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.u);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.u, value);
    }

    @Override
    public RealmList<PollRO> realmGet$polls() {
        proxyState.getRealm$realm().checkIfValid();
        // polls is wrapped on first use like attachments, and the same RealmList instance is
        // handed out on every later call.
        if (pollsRealmList == null) {
            pollsRealmList = new RealmList<PollRO>(PollRO.class, proxyState.getRow$realm().getModelList(columnInfo.v), proxyState.getRealm$realm());
        }
        return pollsRealmList;
    }

    @Override
    public void realmSet$polls(RealmList<PollRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("polls")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<PollRO> list = realmGet$polls();
        // The identity test again guards against clearing the list that is also the source.
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            // polls items go to addAll as given; this setter, unlike copy and update, does not
            // pass them through the mediator first.
            list.addAll(new java.util.ArrayList<PollRO>(value));
        }
    }

    @Override
    public Boolean realmGet$toShowResults() {
        proxyState.getRealm$realm().checkIfValid();
        // toShowResults is a nullable Boolean, so three states are possible: true, false and
        // unset.
        if (proxyState.getRow$realm().isNull(columnInfo.w)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.w);
    }

    @Override
    public void realmSet$toShowResults(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.w, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.w, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.w);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.w, value);
    }

    @Override
    public Integer realmGet$attendingCount() {
        proxyState.getRealm$realm().checkIfValid();
        // attendingCount is a stored number, not computed from attendees, so it can disagree with
        // the size of that list.
        if (proxyState.getRow$realm().isNull(columnInfo.x)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.x);
    }

    @Override
    public void realmSet$attendingCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.x, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.x, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.x);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.x, value);
    }

    @Override
    public Boolean realmGet$attendingStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.y)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.y);
    }

    @Override
    public void realmSet$attendingStatus(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.y, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.y, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.y);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.y, value);
    }

    @Override
    public String realmGet$about() {
        proxyState.getRealm$realm().checkIfValid();
        // about is a nullable String returned as stored.
        return proxyState.getRow$realm().getString(columnInfo.z);
    }

    @Override
    public void realmSet$about(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.z, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.z, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.z);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.z, value);
    }

    @Override
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        // location, locationLat and locationLong are three independent columns; none is filled in
        // or checked against the others.
        return proxyState.getRow$realm().getString(columnInfo.A);
    }

    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.A, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.A, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.A);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.A, value);
    }

    @Override
    public Double realmGet$locationLat() {
        proxyState.getRealm$realm().checkIfValid();
        // Double columns use getDouble, so a stored 51.5 comes back as 51.5 with no narrowing;
        // isNull is tested first as with the other boxed types.
        if (proxyState.getRow$realm().isNull(columnInfo.B)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.B);
    }

    @Override
    public void realmSet$locationLat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.B, row.getObjectKey());
                return;
            }
            // setDouble receives the unboxed double; a null Double never gets here because the
            // branch above returns first.
            row.getTable().setDouble(columnInfo.B, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.B);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.B, value);
    }

    @Override
    public Double realmGet$locationLong() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.C)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.C);
    }

    @Override
    public void realmSet$locationLong(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.C, row.getObjectKey());
                return;
            }
            row.getTable().setDouble(columnInfo.C, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.C);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.C, value);
    }

    @Override
    public RealmList<MemberRO> realmGet$coHosts() {
        proxyState.getRealm$realm().checkIfValid();
        // coHosts holds links to MemberRO rows; its RealmList is created once from the row's model
        // list and reused.
        if (coHostsRealmList == null) {
            coHostsRealmList = new RealmList<MemberRO>(MemberRO.class, proxyState.getRow$realm().getModelList(columnInfo.D), proxyState.getRealm$realm());
        }
        return coHostsRealmList;
    }

    @Override
    public void realmSet$coHosts(RealmList<MemberRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("coHosts")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<MemberRO> list = realmGet$coHosts();
        // Passing this proxy's own coHosts list changes nothing, as with the other list setters.
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            // The members in value are added as they are; copy and update instead pass each one
            // through the mediator's copyOrUpdate.
            list.addAll(new java.util.ArrayList<MemberRO>(value));
        }
    }

    @Override
    public String realmGet$onlineLink() {
        proxyState.getRealm$realm().checkIfValid();
        // onlineLink is a nullable String stored without a format check.
        return proxyState.getRow$realm().getString(columnInfo.E);
    }

    @Override
    public void realmSet$onlineLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.E, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.E, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.E);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.E, value);
    }

    @Override
    public String realmGet$header() {
        proxyState.getRealm$realm().checkIfValid();
        // header is read back as stored; an empty column gives null.
        return proxyState.getRow$realm().getString(columnInfo.F);
    }

    @Override
    public void realmSet$header(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.F, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.F, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.F);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.F, value);
    }

    @Override
    public String realmGet$cardCreationTime() {
        proxyState.getRealm$realm().checkIfValid();
        // cardCreationTime is kept as a String, separate from numeric time columns such as
        // dateTime and updatedAt, and is never converted between them here.
        return proxyState.getRow$realm().getString(columnInfo.G);
    }

    @Override
    public void realmSet$cardCreationTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.G, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.G, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.G);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.G, value);
    }

    @Override
    public int realmGet$totalResponseCount() {
        proxyState.getRealm$realm().checkIfValid();
        // A primitive int column: no null test is made, and the (int) cast drops any bits above
        // 32, as with id.
        return (int) proxyState.getRow$realm().getLong(columnInfo.H);
    }

    @Override
    public void realmSet$totalResponseCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // With no null case to handle, the construction branch writes the value directly once
            // defaults are accepted.
            row.getTable().setLong(columnInfo.H, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.H, value);
    }

    @Override
    public int realmGet$totalAllResponseCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored apart from totalResponseCount; nothing here keeps one count at or above the
        // other.
        return (int) proxyState.getRow$realm().getLong(columnInfo.I);
    }

    @Override
    public void realmSet$totalAllResponseCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.I, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.I, value);
    }

    @Override
    public Integer realmGet$multipleSelectNum() {
        proxyState.getRealm$realm().checkIfValid();
        // multipleSelectNum is a nullable Integer; no bound is checked against the number of
        // polls.
        if (proxyState.getRow$realm().isNull(columnInfo.J)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.J);
    }

    @Override
    public void realmSet$multipleSelectNum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.J, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.J, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.J);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.J, value);
    }

    @Override
    public Integer realmGet$multipleSelectState() {
        proxyState.getRealm$realm().checkIfValid();
        // multipleSelectState is stored independently of multipleSelectNum and can be null when
        // the other is set.
        if (proxyState.getRow$realm().isNull(columnInfo.K)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.K);
    }

    @Override
    public void realmSet$multipleSelectState(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.K, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.K, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.K);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.K, value);
    }

    @Override
    public Boolean realmGet$muteStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // muteStatus distinguishes unset (null) from false, because the column is nullable.
        if (proxyState.getRow$realm().isNull(columnInfo.L)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.L);
    }

    @Override
    public void realmSet$muteStatus(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.L, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.L, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.L);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.L, value);
    }

    @Override
    public Boolean realmGet$followStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // followStatus is read like muteStatus, from a column of its own.
        if (proxyState.getRow$realm().isNull(columnInfo.M)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.M);
    }

    @Override
    public void realmSet$followStatus(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.M, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.M, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.M);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.M, value);
    }

    @Override
    public String realmGet$creatorShareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // creatorShareUrl is a separate column from shareUrl; writing one leaves the other
        // unchanged.
        return proxyState.getRow$realm().getString(columnInfo.N);
    }

    @Override
    public void realmSet$creatorShareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.N, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.N, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.N);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.N, value);
    }

    @Override
    public Boolean realmGet$hasBeenNamed() {
        proxyState.getRealm$realm().checkIfValid();
        // hasBeenNamed is a nullable Boolean, so callers must handle null as well as true and
        // false.
        if (proxyState.getRow$realm().isNull(columnInfo.O)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.O);
    }

    @Override
    public void realmSet$hasBeenNamed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.O, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.O, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.O);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.O, value);
    }

    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        // date is a String, while dateTime and dateEpoch are Longs; the three are separate columns
        // and are not converted into one another here.
        return proxyState.getRow$realm().getString(columnInfo.P);
    }

    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.P, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.P, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.P);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.P, value);
    }

    @Override
    public RealmList<MemberRO> realmGet$lastFiveUniqueMembers() {
        proxyState.getRealm$realm().checkIfValid();
        // No size limit or uniqueness check is applied by this getter or its setter; the list
        // holds whatever MemberRO links were written to it.
        if (lastFiveUniqueMembersRealmList == null) {
            lastFiveUniqueMembersRealmList = new RealmList<MemberRO>(MemberRO.class, proxyState.getRow$realm().getModelList(columnInfo.Q), proxyState.getRealm$realm());
        }
        return lastFiveUniqueMembersRealmList;
    }

    @Override
    public void realmSet$lastFiveUniqueMembers(RealmList<MemberRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("lastFiveUniqueMembers")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<MemberRO> list = realmGet$lastFiveUniqueMembers();
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<MemberRO>(value));
        }
    }

    @Override
    public Integer realmGet$pollType() {
        proxyState.getRealm$realm().checkIfValid();
        // pollType is a nullable Integer narrowed to int on read.
        if (proxyState.getRow$realm().isNull(columnInfo.R)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.R);
    }

    @Override
    public void realmSet$pollType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.R, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.R, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.R);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.R, value);
    }

    @Override
    public String realmGet$pollTypeText() {
        proxyState.getRealm$realm().checkIfValid();
        // pollTypeText is stored apart from pollType; neither is derived from the other here.
        return proxyState.getRow$realm().getString(columnInfo.S);
    }

    @Override
    public void realmSet$pollTypeText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.S, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.S, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.S);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.S, value);
    }

    @Override
    public String realmGet$submitTypeText() {
        proxyState.getRealm$realm().checkIfValid();
        // submitTypeText is a nullable String with no link to any other column.
        return proxyState.getRow$realm().getString(columnInfo.T);
    }

    @Override
    public void realmSet$submitTypeText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.T, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.T, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.T);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.T, value);
    }

    @Override
    public Long realmGet$expiryTime() {
        proxyState.getRealm$realm().checkIfValid();
        // expiryTime is a nullable Long, so an unset expiry reads as null rather than 0.
        if (proxyState.getRow$realm().isNull(columnInfo.U)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.U);
    }

    @Override
    public void realmSet$expiryTime(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.U, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.U, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.U);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.U, value);
    }

    @Override
    public Boolean realmGet$isAnonymous() {
        proxyState.getRealm$realm().checkIfValid();
        // isAnonymous is a nullable Boolean column.
        if (proxyState.getRow$realm().isNull(columnInfo.V)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.V);
    }

    @Override
    public void realmSet$isAnonymous(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.V, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.V, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.V);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.V, value);
    }

    @Override
    public Boolean realmGet$allowAddOption() {
        proxyState.getRealm$realm().checkIfValid();
        // allowAddOption is read and written independently of polls.
        if (proxyState.getRow$realm().isNull(columnInfo.W)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.W);
    }

    @Override
    public void realmSet$allowAddOption(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.W, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.W, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.W);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.W, value);
    }

    @Override
    public Boolean realmGet$isTagged() {
        proxyState.getRealm$realm().checkIfValid();
        // isTagged is a nullable Boolean column of its own.
        if (proxyState.getRow$realm().isNull(columnInfo.X)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.X);
    }

    @Override
    public void realmSet$isTagged(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.X, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.X, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.X);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.X, value);
    }

    @Override
    public PreviewRO realmGet$preview() {
        proxyState.getRealm$realm().checkIfValid();
        // preview is read like member, as a PreviewRO; its setter, like the link setter, creates
        // an embedded object rather than linking an existing one.
        if (proxyState.getRow$realm().isNullLink(columnInfo.Y)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PreviewRO.class, proxyState.getRow$realm().getLink(columnInfo.Y), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$preview(PreviewRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("preview")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.Y);
            return;
        }
        // Each non-null preview creates a new embedded PreviewRO in this column, which
        // updateEmbeddedObject fills from value with a fresh cache.
        long objectKey = proxyState.getRow$realm().createEmbeddedObject(columnInfo.Y, RealmFieldType.OBJECT);
        PreviewRO managed = realm.get(PreviewRO.class, objectKey, false, Collections.<String>emptyList());
        realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, value, managed, new HashMap<RealmModel, RealmObjectProxy>());
    }

    @Override
    public Boolean realmGet$isPending() {
        proxyState.getRealm$realm().checkIfValid();
        // isPending is a nullable Boolean; null and false are different stored states.
        if (proxyState.getRow$realm().isNull(columnInfo.Z)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.Z);
    }

    @Override
    public void realmSet$isPending(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Z, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.Z, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Z);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.Z, value);
    }

    @Override
    public Integer realmGet$deletedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // deletedBy is a nullable Integer stored as given, with no check against member or any
        // other id.
        if (proxyState.getRow$realm().isNull(columnInfo.a0)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.a0);
    }

    @Override
    public void realmSet$deletedBy(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.a0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.a0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.a0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.a0, value);
    }

    @Override
    public Boolean realmGet$isDraft() {
        proxyState.getRealm$realm().checkIfValid();
        // isDraft is stored apart from draftConversation; setting one does not change the other.
        if (proxyState.getRow$realm().isNull(columnInfo.b0)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.b0);
    }

    @Override
    public void realmSet$isDraft(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.b0, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.b0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.b0);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.b0, value);
    }

    @Override
    public Long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // updatedAt is a nullable Long, read without narrowing.
        if (proxyState.getRow$realm().isNull(columnInfo.c0)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.c0);
    }

    @Override
    public void realmSet$updatedAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.c0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.c0, value);
    }

    @Override
    public LanvofenAnswerRO realmGet$lastConversation() {
        proxyState.getRealm$realm().checkIfValid();
        // lastConversation and lastSeenConversation both link to LanvofenAnswerRO through separate
        // columns, while lastConversationRO links to a different type, LastConversationRO.
        if (proxyState.getRow$realm().isNullLink(columnInfo.d0)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LanvofenAnswerRO.class, proxyState.getRow$realm().getLink(columnInfo.d0), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$lastConversation(LanvofenAnswerRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("lastConversation")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.d0);
            return;
        }
        if (!RealmObject.isManaged(value)) {
            // LanvofenAnswerRO gets the same primary-key test as MemberRO, so an unmanaged value
            // is upserted or added before its key is linked.
            value = realm.getConfiguration().getSchemaMediator().hasPrimaryKey(LanvofenAnswerRO.class) ? realm.copyToRealmOrUpdate(value) : realm.copyToRealm(value);
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.d0, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public LastConversationRO realmGet$lastConversationRO() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.e0)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LastConversationRO.class, proxyState.getRow$realm().getLink(columnInfo.e0), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$lastConversationRO(LastConversationRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("lastConversationRO")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.e0);
            return;
        }
        if (!RealmObject.isManaged(value)) {
            // LastConversationRO is stored by the same rule, with copyToRealmOrUpdate only when
            // its class has a primary key.
            value = realm.getConfiguration().getSchemaMediator().hasPrimaryKey(LastConversationRO.class) ? realm.copyToRealmOrUpdate(value) : realm.copyToRealm(value);
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.e0, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Integer realmGet$lastSeenConversationId() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored separately from the lastSeenConversation link; setting either leaves the other as
        // it was.
        if (proxyState.getRow$realm().isNull(columnInfo.f0)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.f0);
    }

    @Override
    public void realmSet$lastSeenConversationId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.f0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.f0, value);
    }

    @Override
    public LanvofenAnswerRO realmGet$lastSeenConversation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.g0)) {
            return null;
        }
        // lastSeenConversation may point at the same LanvofenAnswerRO as lastConversation or at a
        // different one.
        return proxyState.getRealm$realm().get(LanvofenAnswerRO.class, proxyState.getRow$realm().getLink(columnInfo.g0), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$lastSeenConversation(LanvofenAnswerRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("lastSeenConversation")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.g0);
            return;
        }
        if (!RealmObject.isManaged(value)) {
            value = realm.getConfiguration().getSchemaMediator().hasPrimaryKey(LanvofenAnswerRO.class) ? realm.copyToRealmOrUpdate(value) : realm.copyToRealm(value);
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.g0, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Long realmGet$dateEpoch() {
        proxyState.getRealm$realm().checkIfValid();
        // dateEpoch is a nullable Long, independent of date and dateTime.
        if (proxyState.getRow$realm().isNull(columnInfo.h0)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.h0);
    }

    @Override
    public void realmSet$dateEpoch(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.h0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.h0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.h0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.h0, value);
    }

    @Override
    public Integer realmGet$unseenCount() {
        proxyState.getRealm$realm().checkIfValid();
        // unseenCount is a stored number, not counted from conversations.
        if (proxyState.getRow$realm().isNull(columnInfo.i0)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.i0);
    }

    @Override
    public void realmSet$unseenCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.i0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.i0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.i0, value);
    }

    @Override
    public boolean realmGet$relationshipNeeded() {
        proxyState.getRealm$realm().checkIfValid();
        // A primitive boolean column: getBoolean is called with no null test, and the setter has
        // no null case.
        return proxyState.getRow$realm().getBoolean(columnInfo.j0);
    }

    @Override
    public void realmSet$relationshipNeeded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.j0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.j0, value);
    }

    @Override
    public String realmGet$uploadWorkerUUID() {
        proxyState.getRealm$realm().checkIfValid();
        // uploadWorkerUUID is a nullable String with no format check.
        return proxyState.getRow$realm().getString(columnInfo.k0);
    }

    @Override
    public void realmSet$uploadWorkerUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.k0, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.k0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k0);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.k0, value);
    }

    @Override
    public String realmGet$draftConversation() {
        proxyState.getRealm$realm().checkIfValid();
        // draftConversation is stored as a plain String column, not as a link to a
        // LanvofenAnswerRO.
        return proxyState.getRow$realm().getString(columnInfo.l0);
    }

    @Override
    public void realmSet$draftConversation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.l0, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.l0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l0);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.l0, value);
    }

    @Override
    public Boolean realmGet$isSecret() {
        proxyState.getRealm$realm().checkIfValid();
        // isSecret is a nullable Boolean, read independently of secretChatRoomParticipants.
        if (proxyState.getRow$realm().isNull(columnInfo.m0)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.m0);
    }

    @Override
    public void realmSet$isSecret(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m0, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.m0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.m0);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.m0, value);
    }

    @Override
    public RealmList<Integer> realmGet$secretChatRoomParticipants() {
        proxyState.getRealm$realm().checkIfValid();
        if (secretChatRoomParticipantsRealmList == null) {
            // This list comes from getValueList with INTEGER_LIST rather than getModelList, so its
            // elements are Integer values stored in the row, not links to other rows.
            secretChatRoomParticipantsRealmList = new RealmList<Integer>(Integer.class, proxyState.getRow$realm().getValueList(columnInfo.n0, RealmFieldType.INTEGER_LIST), proxyState.getRealm$realm());
        }
        return secretChatRoomParticipantsRealmList;
    }

    @Override
    public void realmSet$secretChatRoomParticipants(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("secretChatRoomParticipants")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<Integer> list = realmGet$secretChatRoomParticipants();
        // Passing the proxy's own participant list is a no-op, so the list is never cleared
        // against itself.
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            // The Integers are copied by value into the emptied list, so later changes to value do
            // not reach the stored list.
            list.addAll(new java.util.ArrayList<Integer>(value));
        }
    }

    @Override
    public Boolean realmGet$secretChatRoomLeft() {
        proxyState.getRealm$realm().checkIfValid();
        // secretChatRoomLeft is a nullable Boolean stored on its own.
        if (proxyState.getRow$realm().isNull(columnInfo.o0)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.o0);
    }

    @Override
    public void realmSet$secretChatRoomLeft(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.o0, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.o0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.o0);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.o0, value);
    }

    @Override
    public RealmList<LanvofenAnswerRO> realmGet$conversations() {
        proxyState.getRealm$realm().checkIfValid();
        if (conversationsRealmList == null) {
            // conversations links to LanvofenAnswerRO rows; the RealmList is created once and
            // reused.
            conversationsRealmList = new RealmList<LanvofenAnswerRO>(LanvofenAnswerRO.class, proxyState.getRow$realm().getModelList(columnInfo.p0), proxyState.getRealm$realm());
        }
        return conversationsRealmList;
    }

    @Override
    public void realmSet$conversations(RealmList<LanvofenAnswerRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("conversations")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<LanvofenAnswerRO> list = realmGet$conversations();
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<LanvofenAnswerRO>(value));
        }
    }

    @Override
    public String realmGet$topicId() {
        proxyState.getRealm$realm().checkIfValid();
        // topicId and the topic link are separate columns; the setter of one does not touch the
        // other.
        return proxyState.getRow$realm().getString(columnInfo.q0);
    }

    @Override
    public void realmSet$topicId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.q0, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.q0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.q0);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.q0, value);
    }

    @Override
    public LanvofenAnswerRO realmGet$topic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.r0)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LanvofenAnswerRO.class, proxyState.getRow$realm().getLink(columnInfo.r0), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$topic(LanvofenAnswerRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("topic")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.r0);
            return;
        }
        if (!RealmObject.isManaged(value)) {
            // An unmanaged topic is stored by the primary-key rule used for lastConversation
            // before its key is linked.
            value = realm.getConfiguration().getSchemaMediator().hasPrimaryKey(LanvofenAnswerRO.class) ? realm.copyToRealmOrUpdate(value) : realm.copyToRealm(value);
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.r0, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Boolean realmGet$autoFollowDone() {
        proxyState.getRealm$realm().checkIfValid();
        // autoFollowDone is a nullable Boolean column.
        if (proxyState.getRow$realm().isNull(columnInfo.s0)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.s0);
    }

    @Override
    public void realmSet$autoFollowDone(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s0, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.s0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s0);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.s0, value);
    }

    @Override
    public Boolean realmGet$memberCanMessage() {
        proxyState.getRealm$realm().checkIfValid();
        // memberCanMessage distinguishes unset from false.
        if (proxyState.getRow$realm().isNull(columnInfo.t0)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.t0);
    }

    @Override
    public void realmSet$memberCanMessage(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t0, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.t0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.t0);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.t0, value);
    }

    @Override
    public Boolean realmGet$isEdited() {
        proxyState.getRealm$realm().checkIfValid();
        // isEdited is a nullable Boolean stored on its own.
        if (proxyState.getRow$realm().isNull(columnInfo.u0)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.u0);
    }

    @Override
    public void realmSet$isEdited(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.u0, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.u0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.u0);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.u0, value);
    }

    @Override
    public RealmList<MemberRO> realmGet$attendees() {
        proxyState.getRealm$realm().checkIfValid();
        // attendees is a list of MemberRO links, stored apart from attendingCount and attended.
        if (attendeesRealmList == null) {
            attendeesRealmList = new RealmList<MemberRO>(MemberRO.class, proxyState.getRow$realm().getModelList(columnInfo.v0), proxyState.getRealm$realm());
        }
        return attendeesRealmList;
    }

    @Override
    public void realmSet$attendees(RealmList<MemberRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("attendees")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<MemberRO> list = realmGet$attendees();
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<MemberRO>(value));
        }
    }

    @Override
    public Boolean realmGet$attended() {
        proxyState.getRealm$realm().checkIfValid();
        // attended is a nullable Boolean, independent of attendees.
        if (proxyState.getRow$realm().isNull(columnInfo.w0)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.w0);
    }

    @Override
    public void realmSet$attended(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.w0, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.w0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.w0);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.w0, value);
    }

    @Override
    public String realmGet$eventWebPage() {
        proxyState.getRealm$realm().checkIfValid();
        // eventWebPage is a nullable String with no format check.
        return proxyState.getRow$realm().getString(columnInfo.x0);
    }

    @Override
    public void realmSet$eventWebPage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.x0, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.x0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.x0);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.x0, value);
    }

    @Override
    public String realmGet$eventPaymentLink() {
        proxyState.getRealm$realm().checkIfValid();
        // eventPaymentLink is a nullable String stored separately from eventWebPage.
        return proxyState.getRow$realm().getString(columnInfo.y0);
    }

    @Override
    public void realmSet$eventPaymentLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.y0, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.y0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.y0);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.y0, value);
    }

    @Override
    public Long realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        // duration is a nullable Long with no unit fixed here; the value comes back exactly as
        // written.
        if (proxyState.getRow$realm().isNull(columnInfo.z0)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.z0);
    }

    @Override
    public void realmSet$duration(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.z0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.z0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.z0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.z0, value);
    }

    @Override
    public Long realmGet$onlineLinkEnableBefore() {
        proxyState.getRealm$realm().checkIfValid();
        // onlineLinkEnableBefore is a nullable Long stored apart from onlineLink.
        if (proxyState.getRow$realm().isNull(columnInfo.A0)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.A0);
    }

    @Override
    public void realmSet$onlineLinkEnableBefore(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.A0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.A0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.A0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.A0, value);
    }

    @Override
    public Integer realmGet$access() {
        proxyState.getRealm$realm().checkIfValid();
        // access is a nullable Integer; no allowed set of values is checked.
        if (proxyState.getRow$realm().isNull(columnInfo.B0)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.B0);
    }

    @Override
    public void realmSet$access(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.B0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.B0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.B0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.B0, value);
    }

    @Override
    public Boolean realmGet$isPaid() {
        proxyState.getRealm$realm().checkIfValid();
        // isPaid is a nullable Boolean column.
        if (proxyState.getRow$realm().isNull(columnInfo.C0)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.C0);
    }

    @Override
    public void realmSet$isPaid(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.C0, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.C0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.C0);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.C0, value);
    }

    @Override
    public Long realmGet$conversationsSyncedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // conversationsSyncedAt is a nullable Long and is not updated by writes to conversations.
        if (proxyState.getRow$realm().isNull(columnInfo.D0)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.D0);
    }

    @Override
    public void realmSet$conversationsSyncedAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.D0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.D0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.D0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.D0, value);
    }

    @Override
    public Long realmGet$membersSyncedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // membersSyncedAt is independent of the member lists and of the other sync columns.
        if (proxyState.getRow$realm().isNull(columnInfo.E0)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.E0);
    }

    @Override
    public void realmSet$membersSyncedAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.E0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.E0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.E0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.E0, value);
    }

    @Override
    public Long realmGet$guestMembersSyncedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // guestMembersSyncedAt is a nullable Long column of its own.
        if (proxyState.getRow$realm().isNull(columnInfo.F0)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.F0);
    }

    @Override
    public void realmSet$guestMembersSyncedAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.F0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.F0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.F0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.F0, value);
    }

    @Override
    public Long realmGet$removedMembersSyncedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // removedMembersSyncedAt is read without narrowing, like the other Long columns.
        if (proxyState.getRow$realm().isNull(columnInfo.G0)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.G0);
    }

    @Override
    public void realmSet$removedMembersSyncedAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.G0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.G0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.G0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.G0, value);
    }

    @Override
    public Long realmGet$syncedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // syncedAt and the four sync columns before it are independent nullable Longs; none is
        // changed when another is written.
        if (proxyState.getRow$realm().isNull(columnInfo.H0)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.H0);
    }

    @Override
    public void realmSet$syncedAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.H0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.H0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.H0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.H0, value);
    }

    @Override
    public RealmList<MessageReactionRO> realmGet$reactions() {
        proxyState.getRealm$realm().checkIfValid();
        // reactions links to MessageReactionRO rows; the RealmList is created once and reused.
        if (reactionsRealmList == null) {
            reactionsRealmList = new RealmList<MessageReactionRO>(MessageReactionRO.class, proxyState.getRow$realm().getModelList(columnInfo.I0), proxyState.getRealm$realm());
        }
        return reactionsRealmList;
    }

    @Override
    public void realmSet$reactions(RealmList<MessageReactionRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("reactions")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<MessageReactionRO> list = realmGet$reactions();
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<MessageReactionRO>(value));
        }
    }

    @Override
    public String realmGet$recordingUploadWorkerUUID() {
        proxyState.getRealm$realm().checkIfValid();
        // recordingUploadWorkerUUID is a separate column from uploadWorkerUUID.
        return proxyState.getRow$realm().getString(columnInfo.J0);
    }

    @Override
    public void realmSet$recordingUploadWorkerUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.J0, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.J0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.J0);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.J0, value);
    }

    @Override
    public Integer realmGet$recordingAttachmentsView() {
        proxyState.getRealm$realm().checkIfValid();
        // recordingAttachmentsView is a nullable Integer narrowed to int on read.
        if (proxyState.getRow$realm().isNull(columnInfo.K0)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.K0);
    }

    @Override
    public void realmSet$recordingAttachmentsView(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.K0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.K0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.K0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.K0, value);
    }

    @Override
    public String realmGet$aboutRecording() {
        proxyState.getRealm$realm().checkIfValid();
        // aboutRecording is stored apart from about.
        return proxyState.getRow$realm().getString(columnInfo.L0);
    }

    @Override
    public void realmSet$aboutRecording(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.L0, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.L0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.L0);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.L0, value);
    }

    @Override
    public LinkRO realmGet$recordingUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // recordingUrl uses the same LinkRO type as link but its own column, so the two embedded
        // objects are distinct even when built from equal values.
        if (proxyState.getRow$realm().isNullLink(columnInfo.M0)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LinkRO.class, proxyState.getRow$realm().getLink(columnInfo.M0), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$recordingUrl(LinkRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("recordingUrl")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.M0);
            return;
        }
        // Each non-null recordingUrl creates a new embedded LinkRO in this column, filled from
        // value.
        long objectKey = proxyState.getRow$realm().createEmbeddedObject(columnInfo.M0, RealmFieldType.OBJECT);
        LinkRO managed = realm.get(LinkRO.class, objectKey, false, Collections.<String>emptyList());
        realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, value, managed, new HashMap<RealmModel, RealmObjectProxy>());
    }

    @Override
    public RealmList<AttachmentRO> realmGet$recordingAttachments() {
        proxyState.getRealm$realm().checkIfValid();
        // Separate from attachments although both hold AttachmentRO; each has its own list column
        // and cached RealmList.
        if (recordingAttachmentsRealmList == null) {
            recordingAttachmentsRealmList = new RealmList<AttachmentRO>(AttachmentRO.class, proxyState.getRow$realm().getModelList(columnInfo.N0), proxyState.getRealm$realm());
        }
        return recordingAttachmentsRealmList;
    }

    @Override
    public void realmSet$recordingAttachments(RealmList<AttachmentRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("recordingAttachments")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<AttachmentRO> list = realmGet$recordingAttachments();
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<AttachmentRO>(value));
        }
    }

    @Override
    public RealmList<RecordingURLRO> realmGet$recordingsURL() {
        proxyState.getRealm$realm().checkIfValid();
        if (recordingsURLRealmList == null) {
            // recordingsURL links to RecordingURLRO rows and is cached like the other lists.
            recordingsURLRealmList = new RealmList<RecordingURLRO>(RecordingURLRO.class, proxyState.getRow$realm().getModelList(columnInfo.O0), proxyState.getRealm$realm());
        }
        return recordingsURLRealmList;
    }

    @Override
    public void realmSet$recordingsURL(RealmList<RecordingURLRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("recordingsURL")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<RecordingURLRO> list = realmGet$recordingsURL();
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<RecordingURLRO>(value));
        }
    }

    @Override
    public RealmSet<CohortRO> realmGet$cohorts() {
        proxyState.getRealm$realm().checkIfValid();
        if (cohortsRealmSet == null) {
            // RealmSet takes the Realm first and the class last, the reverse of the RealmList
            // constructor, and wraps the column obtained through getModelList.
            cohortsRealmSet = new RealmSet<CohortRO>(proxyState.getRealm$realm(), proxyState.getRow$realm().getModelList(columnInfo.P0), CohortRO.class);
        }
        return cohortsRealmSet;
    }

    @Override
    public void realmSet$cohorts(RealmSet<CohortRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("cohorts")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmSet<CohortRO> set = realmGet$cohorts();
        // The identity test keeps the set from clearing itself, as in the list setters.
        if (value == set) {
            return;
        }
        set.clear();
        if (value != null) {
            // Duplicates in value collapse: a value holding the same CohortRO twice leaves it in
            // the set once.
            set.addAll(new java.util.ArrayList<CohortRO>(value));
        }
    }

    @Override
    public Integer realmGet$unreadConversations() {
        proxyState.getRealm$realm().checkIfValid();
        // unreadConversations is a stored number, not counted from conversations.
        if (proxyState.getRow$realm().isNull(columnInfo.Q0)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.Q0);
    }

    @Override
    public void realmSet$unreadConversations(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Q0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.Q0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Q0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.Q0, value);
    }

    @Override
    public Boolean realmGet$accessWithoutSubscription() {
        proxyState.getRealm$realm().checkIfValid();
        // accessWithoutSubscription is a nullable Boolean column.
        if (proxyState.getRow$realm().isNull(columnInfo.R0)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.R0);
    }

    @Override
    public void realmSet$accessWithoutSubscription(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.R0, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.R0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.R0);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.R0, value);
    }

    @Override
    public Boolean realmGet$externalSeen() {
        proxyState.getRealm$realm().checkIfValid();
        // externalSeen is stored independently of the other seen columns.
        if (proxyState.getRow$realm().isNull(columnInfo.S0)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.S0);
    }

    @Override
    public void realmSet$externalSeen(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.S0, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.S0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.S0);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.S0, value);
    }

    @Override
    public Integer realmGet$onlineLinkType() {
        proxyState.getRealm$realm().checkIfValid();
        // onlineLinkType is a nullable Integer stored as given.
        if (proxyState.getRow$realm().isNull(columnInfo.T0)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.T0);
    }

    @Override
    public void realmSet$onlineLinkType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.T0, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.T0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.T0);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.T0, value);
    }

    @Override
    public RealmList<InstructorRO> realmGet$instructors() {
        proxyState.getRealm$realm().checkIfValid();
        if (instructorsRealmList == null) {
            // instructors links to InstructorRO rows, cached like the other lists.
            instructorsRealmList = new RealmList<InstructorRO>(InstructorRO.class, proxyState.getRow$realm().getModelList(columnInfo.U0), proxyState.getRealm$realm());
        }
        return instructorsRealmList;
    }

    @Override
    public void realmSet$instructors(RealmList<InstructorRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("instructors")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<InstructorRO> list = realmGet$instructors();
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<InstructorRO>(value));
        }
    }

    @Override
    public RealmList<HighlightRO> realmGet$highlights() {
        proxyState.getRealm$realm().checkIfValid();
        if (highlightsRealmList == null) {
            // highlights links to HighlightRO rows, cached like the other lists.
            highlightsRealmList = new RealmList<HighlightRO>(HighlightRO.class, proxyState.getRow$realm().getModelList(columnInfo.V0), proxyState.getRealm$realm());
        }
        return highlightsRealmList;
    }

    @Override
    public void realmSet$highlights(RealmList<HighlightRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("highlights")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<HighlightRO> list = realmGet$highlights();
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<HighlightRO>(value));
        }
    }

    @Override
    public RealmList<TestimonialRO> realmGet$testimonials() {
        proxyState.getRealm$realm().checkIfValid();
        if (testimonialsRealmList == null) {
            // testimonials links to TestimonialRO rows, cached like the other lists.
            testimonialsRealmList = new RealmList<TestimonialRO>(TestimonialRO.class, proxyState.getRow$realm().getModelList(columnInfo.W0), proxyState.getRealm$realm());
        }
        return testimonialsRealmList;
    }

    @Override
    public void realmSet$testimonials(RealmList<TestimonialRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("testimonials")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<TestimonialRO> list = realmGet$testimonials();
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<TestimonialRO>(value));
        }
    }

    @Override
    public RealmList<FaqRO> realmGet$faqs() {
        proxyState.getRealm$realm().checkIfValid();
        if (faqsRealmList == null) {
            // faqs links to FaqRO rows, cached like the other lists.
            faqsRealmList = new RealmList<FaqRO>(FaqRO.class, proxyState.getRow$realm().getModelList(columnInfo.X0), proxyState.getRealm$realm());
        }
        return faqsRealmList;
    }

    @Override
    public void realmSet$faqs(RealmList<FaqRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("faqs")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<FaqRO> list = realmGet$faqs();
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<FaqRO>(value));
        }
    }

    @Override
    public String realmGet$chatroomImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // chatroomImageUrl is a nullable String with no format check.
        return proxyState.getRow$realm().getString(columnInfo.Y0);
    }

    @Override
    public void realmSet$chatroomImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Y0, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.Y0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Y0);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.Y0, value);
    }

    @Override
    public boolean realmGet$isConversationStored() {
        proxyState.getRealm$realm().checkIfValid();
        // A primitive boolean column: no null test, and the setter has no null case.
        return proxyState.getRow$realm().getBoolean(columnInfo.Z0);
    }

    @Override
    public void realmSet$isConversationStored(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.Z0, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.Z0, value);
    }

    /**
     * Cached backlink results, filled on first read; there is no setter because the values come
     * from CommunityRO rows, not from this row.
     */
    private RealmResults<CommunityRO> communitiesBacklinks;

    @Override
    public RealmResults<CommunityRO> realmGet$communities() {
        BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        // Unlike the other getters this also requires the row to be attached, because backlinks
        // are looked up from the row's own key.
        proxyState.getRow$realm().checkIfAttached();
        if (communitiesBacklinks == null) {
            // The results list the CommunityRO objects whose 'chatrooms' field refers to this row;
            // once created, the same results object is returned on later calls.
            communitiesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), CommunityRO.class, "chatrooms");
        }
        return communitiesBacklinks;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Exactly 100 persisted properties and one computed one are added below; adding or
        // removing a property changes those tallies as well.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LanvofenRO", false, 100, 1);
        // The first flag is set only for id, which realmSet$id treats as the primary key; the
        // second is set exactly for the properties whose accessors never carry null: id,
        // communityId, title, totalResponseCount, totalAllResponseCount, relationshipNeeded and
        // isConversationStored.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true);
        builder.addPersistedProperty("communityId", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, true);
        // Boxed properties such as state pass false as the second flag, matching getters that test
        // isNull before reading.
        builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, false);
        // Link properties name their target class by its schema name; member and chatroomWithUser
        // both target MemberRO.
        builder.addPersistedLinkProperty("member", RealmFieldType.OBJECT, "MemberRO");
        builder.addPersistedLinkProperty("chatroomWithUser", RealmFieldType.OBJECT, "MemberRO");
        builder.addPersistedProperty("chatroomWithUserId", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("answerText", RealmFieldType.STRING, false, false);
        // LIST properties such as attachments are read through getModelList in their getters, and
        // their target classes must exist in the same schema.
        builder.addPersistedLinkProperty("attachments", RealmFieldType.LIST, "AttachmentRO");
        builder.addPersistedProperty("shareUrl", RealmFieldType.STRING, false, false);
        // link, preview and recordingUrl are declared as OBJECT links, the same kind as member,
        // while their setters create embedded objects in these columns instead of linking existing
        // rows.
        builder.addPersistedLinkProperty("link", RealmFieldType.OBJECT, "LinkRO");
        builder.addPersistedProperty("attachmentCount", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("attachmentsUploaded", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("dateTime", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("endDate", RealmFieldType.INTEGER, false, false);
        builder.addPersistedLinkProperty("polls", RealmFieldType.LIST, "PollRO");
        builder.addPersistedProperty("toShowResults", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("attendingCount", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("attendingStatus", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("about", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("location", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("locationLat", RealmFieldType.DOUBLE, false, false);
        builder.addPersistedProperty("locationLong", RealmFieldType.DOUBLE, false, false);
        builder.addPersistedLinkProperty("coHosts", RealmFieldType.LIST, "MemberRO");
        builder.addPersistedProperty("onlineLink", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("header", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("cardCreationTime", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("totalResponseCount", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("totalAllResponseCount", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("multipleSelectNum", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("multipleSelectState", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("muteStatus", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("followStatus", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("creatorShareUrl", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("hasBeenNamed", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false);
        builder.addPersistedLinkProperty("lastFiveUniqueMembers", RealmFieldType.LIST, "MemberRO");
        builder.addPersistedProperty("pollType", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("pollTypeText", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("submitTypeText", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("expiryTime", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("isAnonymous", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("allowAddOption", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("isTagged", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedLinkProperty("preview", RealmFieldType.OBJECT, "PreviewRO");
        builder.addPersistedProperty("isPending", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("deletedBy", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("isDraft", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("updatedAt", RealmFieldType.INTEGER, false, false);
        builder.addPersistedLinkProperty("lastConversation", RealmFieldType.OBJECT, "LanvofenAnswerRO");
        builder.addPersistedLinkProperty("lastConversationRO", RealmFieldType.OBJECT, "LastConversationRO");
        builder.addPersistedProperty("lastSeenConversationId", RealmFieldType.INTEGER, false, false);
        builder.addPersistedLinkProperty("lastSeenConversation", RealmFieldType.OBJECT, "LanvofenAnswerRO");
        builder.addPersistedProperty("dateEpoch", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("unseenCount", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("relationshipNeeded", RealmFieldType.BOOLEAN, false, true);
        builder.addPersistedProperty("uploadWorkerUUID", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("draftConversation", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("isSecret", RealmFieldType.BOOLEAN, false, false);
        // The one value list, read back through getValueList with INTEGER_LIST.
        builder.addPersistedValueListProperty("secretChatRoomParticipants", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedProperty("secretChatRoomLeft", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedLinkProperty("conversations", RealmFieldType.LIST, "LanvofenAnswerRO");
        builder.addPersistedProperty("topicId", RealmFieldType.STRING, false, false);
        builder.addPersistedLinkProperty("topic", RealmFieldType.OBJECT, "LanvofenAnswerRO");
        builder.addPersistedProperty("autoFollowDone", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("memberCanMessage", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("isEdited", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedLinkProperty("attendees", RealmFieldType.LIST, "MemberRO");
        builder.addPersistedProperty("attended", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("eventWebPage", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("eventPaymentLink", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("onlineLinkEnableBefore", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("access", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("isPaid", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("conversationsSyncedAt", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("membersSyncedAt", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("guestMembersSyncedAt", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("removedMembersSyncedAt", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("syncedAt", RealmFieldType.INTEGER, false, false);
        builder.addPersistedLinkProperty("reactions", RealmFieldType.LIST, "MessageReactionRO");
        builder.addPersistedProperty("recordingUploadWorkerUUID", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("recordingAttachmentsView", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("aboutRecording", RealmFieldType.STRING, false, false);
        builder.addPersistedLinkProperty("recordingUrl", RealmFieldType.OBJECT, "LinkRO");
        builder.addPersistedLinkProperty("recordingAttachments", RealmFieldType.LIST, "AttachmentRO");
        builder.addPersistedLinkProperty("recordingsURL", RealmFieldType.LIST, "RecordingURLRO");
        // cohorts is a LINK_SET, matching the RealmSet that realmGet$cohorts builds.
        builder.addPersistedLinkProperty("cohorts", RealmFieldType.LINK_SET, "CohortRO");
        builder.addPersistedProperty("unreadConversations", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("accessWithoutSubscription", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("externalSeen", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("onlineLinkType", RealmFieldType.INTEGER, false, false);
        builder.addPersistedLinkProperty("instructors", RealmFieldType.LIST, "InstructorRO");
        builder.addPersistedLinkProperty("highlights", RealmFieldType.LIST, "HighlightRO");
        builder.addPersistedLinkProperty("testimonials", RealmFieldType.LIST, "TestimonialRO");
        builder.addPersistedLinkProperty("faqs", RealmFieldType.LIST, "FaqRO");
        builder.addPersistedProperty("chatroomImageUrl", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("isConversationStored", RealmFieldType.BOOLEAN, false, true);
        // The computed link stores nothing in this table; it names CommunityRO's 'chatrooms'
        // field, the same name realmGet$communities passes for its backlinks.
        builder.addComputedLinkProperty("communities", "CommunityRO", "chatrooms");
        return builder.build();
    }

    /**
     * Used by copyOrUpdate and copy to wrap a row that already exists; the row's values are
     * neither read nor changed here.
     */
    static LanvofenRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the thread-local context to this Realm, the row, the column info the schema holds
        // for LanvofenRO, default values refused and no excluded fields; realm$injectObjectContext
        // copies these during the constructor.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LanvofenRO.class), false, Collections.<String>emptyList());
        LanvofenRORealmProxy proxy = new LanvofenRORealmProxy();
        // Cleared straight after construction, so a proxy built later on this thread cannot pick
        // up this row.
        objectContext.clear();
        return proxy;
    }

    // A stored object of this Realm comes back as it is; with update, an object whose primary key
    // is stored overwrites that row; otherwise a new row is made.
    public static LanvofenRO copyOrUpdate(Realm realm, LanvofenROColumnInfo columnInfo, LanvofenRO object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an object already managed by some Realm enters this block; an unmanaged LanvofenRO,
        // or a proxy with no Realm, goes straight to the cache check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects from a Realm on another thread are refused before any write; thread ids are
            // compared, not paths.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object whose Realm has the same path is returned unchanged, so no copy or
            // update happens even when update is true.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to managed proxies already made in this call; a hit
        // returns that proxy, so a source reached twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LanvofenRO) cachedRealmObject;
        }
        if (update) {
            // With update set, the table is searched for a row with the same id; if id 42 is
            // already stored, that row is reused and overwritten instead of a second one being
            // made.
            Table table = realm.getTable(LanvofenRO.class);
            // findFirstLong returns Table.NO_MATCH when no row holds this id, and control then
            // falls through to copy.
            long objectKey = table.findFirstLong(columnInfo.e, object.realmGet$id());
            if (objectKey != Table.NO_MATCH) {
                LanvofenRORealmProxy realmObject = newProxyInstance(realm, table.getUncheckedRow(objectKey));
                // The proxy is cached before update runs, so links inside object that lead back to
                // it resolve to this row instead of starting another update.
                cache.put(object, realmObject);
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // Reached when update is false or no stored row has the id; copy receives update
        // unchanged, so with true its linked objects are still copied in update mode.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LanvofenRO copy(Realm realm, LanvofenROColumnInfo columnInfo, LanvofenRO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every scalar column, id included, is queued in the builder before the row exists;
        // createNewObject then makes the row with all of them, and links and model lists follow
        // once the row can be referenced.
        Table table = realm.getTable(LanvofenRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // No lookup by id is made here; if the id is already stored, the outcome is decided by
        // createNewObject, not by this method.
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addInteger(columnInfo.f, newObject.realmGet$communityId());
        builder.addString(columnInfo.g, newObject.realmGet$title());
        // Boxed getters such as realmGet$state may give null, and the builder receives that null
        // for the column, while primitive ones like realmGet$communityId always give a number.
        builder.addInteger(columnInfo.h, newObject.realmGet$state());
        builder.addInteger(columnInfo.k, newObject.realmGet$chatroomWithUserId());
        builder.addString(columnInfo.l, newObject.realmGet$createdAt());
        builder.addString(columnInfo.m, newObject.realmGet$answerText());
        builder.addString(columnInfo.o, newObject.realmGet$shareUrl());
        builder.addInteger(columnInfo.q, newObject.realmGet$attachmentCount());
        builder.addBoolean(columnInfo.r, newObject.realmGet$attachmentsUploaded());
        builder.addInteger(columnInfo.s, newObject.realmGet$type());
        builder.addInteger(columnInfo.t, newObject.realmGet$dateTime());
        builder.addInteger(columnInfo.u, newObject.realmGet$endDate());
        builder.addBoolean(columnInfo.w, newObject.realmGet$toShowResults());
        builder.addInteger(columnInfo.x, newObject.realmGet$attendingCount());
        builder.addBoolean(columnInfo.y, newObject.realmGet$attendingStatus());
        builder.addString(columnInfo.z, newObject.realmGet$about());
        builder.addString(columnInfo.A, newObject.realmGet$location());
        // Latitude and longitude go in through addDouble, keeping their fractional part.
        builder.addDouble(columnInfo.B, newObject.realmGet$locationLat());
        builder.addDouble(columnInfo.C, newObject.realmGet$locationLong());
        builder.addString(columnInfo.E, newObject.realmGet$onlineLink());
        builder.addString(columnInfo.F, newObject.realmGet$header());
        builder.addString(columnInfo.G, newObject.realmGet$cardCreationTime());
        builder.addInteger(columnInfo.H, newObject.realmGet$totalResponseCount());
        builder.addInteger(columnInfo.I, newObject.realmGet$totalAllResponseCount());
        builder.addInteger(columnInfo.J, newObject.realmGet$multipleSelectNum());
        builder.addInteger(columnInfo.K, newObject.realmGet$multipleSelectState());
        builder.addBoolean(columnInfo.L, newObject.realmGet$muteStatus());
        builder.addBoolean(columnInfo.M, newObject.realmGet$followStatus());
        builder.addString(columnInfo.N, newObject.realmGet$creatorShareUrl());
        builder.addBoolean(columnInfo.O, newObject.realmGet$hasBeenNamed());
        builder.addString(columnInfo.P, newObject.realmGet$date());
        builder.addInteger(columnInfo.R, newObject.realmGet$pollType());
        builder.addString(columnInfo.S, newObject.realmGet$pollTypeText());
        builder.addString(columnInfo.T, newObject.realmGet$submitTypeText());
        builder.addInteger(columnInfo.U, newObject.realmGet$expiryTime());
        builder.addBoolean(columnInfo.V, newObject.realmGet$isAnonymous());
        builder.addBoolean(columnInfo.W, newObject.realmGet$allowAddOption());
        builder.addBoolean(columnInfo.X, newObject.realmGet$isTagged());
        builder.addBoolean(columnInfo.Z, newObject.realmGet$isPending());
        builder.addInteger(columnInfo.a0, newObject.realmGet$deletedBy());
        builder.addBoolean(columnInfo.b0, newObject.realmGet$isDraft());
        builder.addInteger(columnInfo.c0, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.f0, newObject.realmGet$lastSeenConversationId());
        builder.addInteger(columnInfo.h0, newObject.realmGet$dateEpoch());
        builder.addInteger(columnInfo.i0, newObject.realmGet$unseenCount());
        builder.addBoolean(columnInfo.j0, newObject.realmGet$relationshipNeeded());
        builder.addString(columnInfo.k0, newObject.realmGet$uploadWorkerUUID());
        builder.addString(columnInfo.l0, newObject.realmGet$draftConversation());
        builder.addBoolean(columnInfo.m0, newObject.realmGet$isSecret());
        builder.addBoolean(columnInfo.o0, newObject.realmGet$secretChatRoomLeft());
        builder.addString(columnInfo.q0, newObject.realmGet$topicId());
        builder.addBoolean(columnInfo.s0, newObject.realmGet$autoFollowDone());
        builder.addBoolean(columnInfo.t0, newObject.realmGet$memberCanMessage());
        builder.addBoolean(columnInfo.u0, newObject.realmGet$isEdited());
        builder.addBoolean(columnInfo.w0, newObject.realmGet$attended());
        builder.addString(columnInfo.x0, newObject.realmGet$eventWebPage());
        builder.addString(columnInfo.y0, newObject.realmGet$eventPaymentLink());
        builder.addInteger(columnInfo.z0, newObject.realmGet$duration());
        builder.addInteger(columnInfo.A0, newObject.realmGet$onlineLinkEnableBefore());
        builder.addInteger(columnInfo.B0, newObject.realmGet$access());
        builder.addBoolean(columnInfo.C0, newObject.realmGet$isPaid());
        builder.addInteger(columnInfo.D0, newObject.realmGet$conversationsSyncedAt());
        builder.addInteger(columnInfo.E0, newObject.realmGet$membersSyncedAt());
        builder.addInteger(columnInfo.F0, newObject.realmGet$guestMembersSyncedAt());
        builder.addInteger(columnInfo.G0, newObject.realmGet$removedMembersSyncedAt());
        builder.addInteger(columnInfo.H0, newObject.realmGet$syncedAt());
        builder.addString(columnInfo.J0, newObject.realmGet$recordingUploadWorkerUUID());
        builder.addInteger(columnInfo.K0, newObject.realmGet$recordingAttachmentsView());
        builder.addString(columnInfo.L0, newObject.realmGet$aboutRecording());
        builder.addInteger(columnInfo.Q0, newObject.realmGet$unreadConversations());
        builder.addBoolean(columnInfo.R0, newObject.realmGet$accessWithoutSubscription());
        builder.addBoolean(columnInfo.S0, newObject.realmGet$externalSeen());
        builder.addInteger(columnInfo.T0, newObject.realmGet$onlineLinkType());
        builder.addString(columnInfo.Y0, newObject.realmGet$chatroomImageUrl());
        builder.addBoolean(columnInfo.Z0, newObject.realmGet$isConversationStored());
        // The Integer list is queued with the scalars and so is written with the row; model links
        // wait until after createNewObject because they need the new row's key.
        builder.addIntegerList(columnInfo.n0, newObject.realmGet$secretChatRoomParticipants());
        // The queued values become one new row here; the next line wraps it in a proxy whose
        // construction is finished, so its setters take the normal path.
        UncheckedRow row = builder.createNewObject();
        LanvofenRORealmProxy realmObject = newProxyInstance(realm, row);
        // newObject is cached before any link is followed, so a linked object that refers back to
        // newObject resolves to this row instead of recursing.
        cache.put(newObject, realmObject);
        MemberRO memberObj = newObject.realmGet$member();
        // A null source link is written as null explicitly; otherwise the MemberRO is copied
        // through the mediator with the same update flag, cache and import flags, and the managed
        // result is linked.
        if (memberObj == null) {
            realmObject.realmSet$member(null);
        } else {
            realmObject.realmSet$member((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, memberObj, update, cache, flags));
        }
        MemberRO chatroomWithUserObj = newObject.realmGet$chatroomWithUser();
        if (chatroomWithUserObj == null) {
            realmObject.realmSet$chatroomWithUser(null);
        } else {
            realmObject.realmSet$chatroomWithUser((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, chatroomWithUserObj, update, cache, flags));
        }
        // attachments items are added to the managed list as given, without the mediator call used
        // for coHosts and most of the lists below.
        RealmList<AttachmentRO> attachmentsSource = newObject.realmGet$attachments();
        RealmList<AttachmentRO> attachmentsManaged = realmObject.realmGet$attachments();
        attachmentsManaged.clear();
        if (attachmentsSource != null) {
            // The source list is copied to an ArrayList before the loop, so iteration runs over a
            // fixed snapshot of its items.
            for (AttachmentRO item : new java.util.ArrayList<AttachmentRO>(attachmentsSource)) {
                attachmentsManaged.add(item);
            }
        }
        LinkRO linkObj = newObject.realmGet$link();
        if (linkObj == null) {
            realmObject.realmSet$link(null);
        } else {
            // link is copied by creating an embedded LinkRO in the new row's column and filling it
            // from linkObj; the shared cache goes to updateEmbeddedObject, unlike realmSet$link,
            // which starts an empty one.
            long linkKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.p, RealmFieldType.OBJECT);
            LinkRO linkManaged = realm.get(LinkRO.class, linkKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, linkObj, linkManaged, cache);
        }
        RealmList<PollRO> pollsSource = newObject.realmGet$polls();
        RealmList<PollRO> pollsManaged = realmObject.realmGet$polls();
        pollsManaged.clear();
        if (pollsSource != null) {
            for (PollRO item : new java.util.ArrayList<PollRO>(pollsSource)) {
                pollsManaged.add(item);
            }
        }
        RealmList<MemberRO> coHostsSource = newObject.realmGet$coHosts();
        RealmList<MemberRO> coHostsManaged = realmObject.realmGet$coHosts();
        coHostsManaged.clear();
        if (coHostsSource != null) {
            for (MemberRO item : new java.util.ArrayList<MemberRO>(coHostsSource)) {
                // Each coHost passes through the mediator's copyOrUpdate with the shared cache
                // before it is added, so the list receives managed members.
                coHostsManaged.add((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<MemberRO> lastFiveUniqueMembersSource = newObject.realmGet$lastFiveUniqueMembers();
        RealmList<MemberRO> lastFiveUniqueMembersManaged = realmObject.realmGet$lastFiveUniqueMembers();
        lastFiveUniqueMembersManaged.clear();
        if (lastFiveUniqueMembersSource != null) {
            for (MemberRO item : new java.util.ArrayList<MemberRO>(lastFiveUniqueMembersSource)) {
                lastFiveUniqueMembersManaged.add((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        PreviewRO previewObj = newObject.realmGet$preview();
        if (previewObj == null) {
            realmObject.realmSet$preview(null);
        } else {
            long previewKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.Y, RealmFieldType.OBJECT);
            PreviewRO previewManaged = realm.get(PreviewRO.class, previewKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, previewObj, previewManaged, cache);
        }
        LanvofenAnswerRO lastConversationObj = newObject.realmGet$lastConversation();
        if (lastConversationObj == null) {
            realmObject.realmSet$lastConversation(null);
        } else {
            // lastConversation is copied through the mediator with the same update flag and cache
            // as the other links.
            realmObject.realmSet$lastConversation((LanvofenAnswerRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, lastConversationObj, update, cache, flags));
        }
        LastConversationRO lastConversationROObj = newObject.realmGet$lastConversationRO();
        if (lastConversationROObj == null) {
            realmObject.realmSet$lastConversationRO(null);
        } else {
            realmObject.realmSet$lastConversationRO((LastConversationRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, lastConversationROObj, update, cache, flags));
        }
        LanvofenAnswerRO lastSeenConversationObj = newObject.realmGet$lastSeenConversation();
        if (lastSeenConversationObj == null) {
            realmObject.realmSet$lastSeenConversation(null);
        } else {
            realmObject.realmSet$lastSeenConversation((LanvofenAnswerRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, lastSeenConversationObj, update, cache, flags));
        }
        RealmList<LanvofenAnswerRO> conversationsSource = newObject.realmGet$conversations();
        RealmList<LanvofenAnswerRO> conversationsManaged = realmObject.realmGet$conversations();
        conversationsManaged.clear();
        if (conversationsSource != null) {
            for (LanvofenAnswerRO item : new java.util.ArrayList<LanvofenAnswerRO>(conversationsSource)) {
                // Each conversation passes through the mediator before being added, in source
                // order.
                conversationsManaged.add((LanvofenAnswerRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        LanvofenAnswerRO topicObj = newObject.realmGet$topic();
        if (topicObj == null) {
            realmObject.realmSet$topic(null);
        } else {
            realmObject.realmSet$topic((LanvofenAnswerRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, topicObj, update, cache, flags));
        }
        RealmList<MemberRO> attendeesSource = newObject.realmGet$attendees();
        RealmList<MemberRO> attendeesManaged = realmObject.realmGet$attendees();
        attendeesManaged.clear();
        if (attendeesSource != null) {
            for (MemberRO item : new java.util.ArrayList<MemberRO>(attendeesSource)) {
                attendeesManaged.add((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<MessageReactionRO> reactionsSource = newObject.realmGet$reactions();
        RealmList<MessageReactionRO> reactionsManaged = realmObject.realmGet$reactions();
        reactionsManaged.clear();
        if (reactionsSource != null) {
            for (MessageReactionRO item : new java.util.ArrayList<MessageReactionRO>(reactionsSource)) {
                // reactions, like attachments and polls, are added without a mediator call, so
                // MessageReactionRO items reach the managed list exactly as the source holds them.
                reactionsManaged.add(item);
            }
        }
        LinkRO recordingUrlObj = newObject.realmGet$recordingUrl();
        if (recordingUrlObj == null) {
            realmObject.realmSet$recordingUrl(null);
        } else {
            // recordingUrl gets its own new embedded LinkRO in its own column, separate from the
            // one made for link.
            long recordingUrlKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.M0, RealmFieldType.OBJECT);
            LinkRO recordingUrlManaged = realm.get(LinkRO.class, recordingUrlKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, recordingUrlObj, recordingUrlManaged, cache);
        }
        RealmList<AttachmentRO> recordingAttachmentsSource = newObject.realmGet$recordingAttachments();
        RealmList<AttachmentRO> recordingAttachmentsManaged = realmObject.realmGet$recordingAttachments();
        recordingAttachmentsManaged.clear();
        if (recordingAttachmentsSource != null) {
            for (AttachmentRO item : new java.util.ArrayList<AttachmentRO>(recordingAttachmentsSource)) {
                recordingAttachmentsManaged.add(item);
            }
        }
        RealmList<RecordingURLRO> recordingsURLSource = newObject.realmGet$recordingsURL();
        RealmList<RecordingURLRO> recordingsURLManaged = realmObject.realmGet$recordingsURL();
        recordingsURLManaged.clear();
        if (recordingsURLSource != null) {
            for (RecordingURLRO item : new java.util.ArrayList<RecordingURLRO>(recordingsURLSource)) {
                recordingsURLManaged.add((RecordingURLRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmSet<CohortRO> cohortsSource = newObject.realmGet$cohorts();
        RealmSet<CohortRO> cohortsManaged = realmObject.realmGet$cohorts();
        cohortsManaged.clear();
        if (cohortsSource != null) {
            for (CohortRO item : new java.util.ArrayList<CohortRO>(cohortsSource)) {
                // cohorts are copied through the mediator and added to the set, where two sources
                // resolving to the same managed CohortRO end as one entry.
                cohortsManaged.add((CohortRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<InstructorRO> instructorsSource = newObject.realmGet$instructors();
        RealmList<InstructorRO> instructorsManaged = realmObject.realmGet$instructors();
        instructorsManaged.clear();
        if (instructorsSource != null) {
            for (InstructorRO item : new java.util.ArrayList<InstructorRO>(instructorsSource)) {
                instructorsManaged.add((InstructorRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<HighlightRO> highlightsSource = newObject.realmGet$highlights();
        RealmList<HighlightRO> highlightsManaged = realmObject.realmGet$highlights();
        highlightsManaged.clear();
        if (highlightsSource != null) {
            for (HighlightRO item : new java.util.ArrayList<HighlightRO>(highlightsSource)) {
                highlightsManaged.add((HighlightRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<TestimonialRO> testimonialsSource = newObject.realmGet$testimonials();
        RealmList<TestimonialRO> testimonialsManaged = realmObject.realmGet$testimonials();
        testimonialsManaged.clear();
        if (testimonialsSource != null) {
            for (TestimonialRO item : new java.util.ArrayList<TestimonialRO>(testimonialsSource)) {
                testimonialsManaged.add((TestimonialRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<FaqRO> faqsSource = newObject.realmGet$faqs();
        RealmList<FaqRO> faqsManaged = realmObject.realmGet$faqs();
        faqsManaged.clear();
        if (faqsSource != null) {
            for (FaqRO item : new java.util.ArrayList<FaqRO>(faqsSource)) {
                faqsManaged.add((FaqRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        // The returned proxy is the one cached for newObject before the links were copied, now
        // with every link and list written.
        return realmObject;
    }

    /**
     * Overwrites the existing row wrapped by realmObject with the values of newObject;
     * copyOrUpdate calls it after finding a row with newObject's id.
     */
    static LanvofenRO update(Realm realm, LanvofenROColumnInfo columnInfo, LanvofenRO realmObject, LanvofenRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LanvofenRO.class);
        // The same column list as copy; a scalar column left out here would keep its old value on
        // update.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each queued value replaces the stored one, so a null Integer from newObject leaves the
        // matching nullable column empty rather than keeping the old number.
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addInteger(columnInfo.f, newObject.realmGet$communityId());
        builder.addString(columnInfo.g, newObject.realmGet$title());
        builder.addInteger(columnInfo.h, newObject.realmGet$state());
        builder.addInteger(columnInfo.k, newObject.realmGet$chatroomWithUserId());
        builder.addString(columnInfo.l, newObject.realmGet$createdAt());
        builder.addString(columnInfo.m, newObject.realmGet$answerText());
        builder.addString(columnInfo.o, newObject.realmGet$shareUrl());
        builder.addInteger(columnInfo.q, newObject.realmGet$attachmentCount());
        builder.addBoolean(columnInfo.r, newObject.realmGet$attachmentsUploaded());
        builder.addInteger(columnInfo.s, newObject.realmGet$type());
        builder.addInteger(columnInfo.t, newObject.realmGet$dateTime());
        builder.addInteger(columnInfo.u, newObject.realmGet$endDate());
        builder.addBoolean(columnInfo.w, newObject.realmGet$toShowResults());
        builder.addInteger(columnInfo.x, newObject.realmGet$attendingCount());
        builder.addBoolean(columnInfo.y, newObject.realmGet$attendingStatus());
        builder.addString(columnInfo.z, newObject.realmGet$about());
        builder.addString(columnInfo.A, newObject.realmGet$location());
        builder.addDouble(columnInfo.B, newObject.realmGet$locationLat());
        builder.addDouble(columnInfo.C, newObject.realmGet$locationLong());
        builder.addString(columnInfo.E, newObject.realmGet$onlineLink());
        builder.addString(columnInfo.F, newObject.realmGet$header());
        builder.addString(columnInfo.G, newObject.realmGet$cardCreationTime());
        builder.addInteger(columnInfo.H, newObject.realmGet$totalResponseCount());
        builder.addInteger(columnInfo.I, newObject.realmGet$totalAllResponseCount());
        builder.addInteger(columnInfo.J, newObject.realmGet$multipleSelectNum());
        builder.addInteger(columnInfo.K, newObject.realmGet$multipleSelectState());
        builder.addBoolean(columnInfo.L, newObject.realmGet$muteStatus());
        builder.addBoolean(columnInfo.M, newObject.realmGet$followStatus());
        builder.addString(columnInfo.N, newObject.realmGet$creatorShareUrl());
        builder.addBoolean(columnInfo.O, newObject.realmGet$hasBeenNamed());
        builder.addString(columnInfo.P, newObject.realmGet$date());
        builder.addInteger(columnInfo.R, newObject.realmGet$pollType());
        builder.addString(columnInfo.S, newObject.realmGet$pollTypeText());
        builder.addString(columnInfo.T, newObject.realmGet$submitTypeText());
        builder.addInteger(columnInfo.U, newObject.realmGet$expiryTime());
        builder.addBoolean(columnInfo.V, newObject.realmGet$isAnonymous());
        builder.addBoolean(columnInfo.W, newObject.realmGet$allowAddOption());
        builder.addBoolean(columnInfo.X, newObject.realmGet$isTagged());
        builder.addBoolean(columnInfo.Z, newObject.realmGet$isPending());
        builder.addInteger(columnInfo.a0, newObject.realmGet$deletedBy());
        builder.addBoolean(columnInfo.b0, newObject.realmGet$isDraft());
        builder.addInteger(columnInfo.c0, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.f0, newObject.realmGet$lastSeenConversationId());
        builder.addInteger(columnInfo.h0, newObject.realmGet$dateEpoch());
        builder.addInteger(columnInfo.i0, newObject.realmGet$unseenCount());
        builder.addBoolean(columnInfo.j0, newObject.realmGet$relationshipNeeded());
        builder.addString(columnInfo.k0, newObject.realmGet$uploadWorkerUUID());
        builder.addString(columnInfo.l0, newObject.realmGet$draftConversation());
        builder.addBoolean(columnInfo.m0, newObject.realmGet$isSecret());
        builder.addBoolean(columnInfo.o0, newObject.realmGet$secretChatRoomLeft());
        builder.addString(columnInfo.q0, newObject.realmGet$topicId());
        builder.addBoolean(columnInfo.s0, newObject.realmGet$autoFollowDone());
        builder.addBoolean(columnInfo.t0, newObject.realmGet$memberCanMessage());
        builder.addBoolean(columnInfo.u0, newObject.realmGet$isEdited());
        builder.addBoolean(columnInfo.w0, newObject.realmGet$attended());
        builder.addString(columnInfo.x0, newObject.realmGet$eventWebPage());
        builder.addString(columnInfo.y0, newObject.realmGet$eventPaymentLink());
        builder.addInteger(columnInfo.z0, newObject.realmGet$duration());
        builder.addInteger(columnInfo.A0, newObject.realmGet$onlineLinkEnableBefore());
        builder.addInteger(columnInfo.B0, newObject.realmGet$access());
        builder.addBoolean(columnInfo.C0, newObject.realmGet$isPaid());
        builder.addInteger(columnInfo.D0, newObject.realmGet$conversationsSyncedAt());
        builder.addInteger(columnInfo.E0, newObject.realmGet$membersSyncedAt());
        builder.addInteger(columnInfo.F0, newObject.realmGet$guestMembersSyncedAt());
        builder.addInteger(columnInfo.G0, newObject.realmGet$removedMembersSyncedAt());
        builder.addInteger(columnInfo.H0, newObject.realmGet$syncedAt());
        builder.addString(columnInfo.J0, newObject.realmGet$recordingUploadWorkerUUID());
        builder.addInteger(columnInfo.K0, newObject.realmGet$recordingAttachmentsView());
        builder.addString(columnInfo.L0, newObject.realmGet$aboutRecording());
        builder.addInteger(columnInfo.Q0, newObject.realmGet$unreadConversations());
        builder.addBoolean(columnInfo.R0, newObject.realmGet$accessWithoutSubscription());
        builder.addBoolean(columnInfo.S0, newObject.realmGet$externalSeen());
        builder.addInteger(columnInfo.T0, newObject.realmGet$onlineLinkType());
        builder.addString(columnInfo.Y0, newObject.realmGet$chatroomImageUrl());
        builder.addBoolean(columnInfo.Z0, newObject.realmGet$isConversationStored());
        builder.addIntegerList(columnInfo.n0, newObject.realmGet$secretChatRoomParticipants());
        // The queued values are written to the existing row whose primary key matches the queued
        // id, where copy's createNewObject makes a new row.
        builder.updateExistingTopLevelObject();
        // A local flag, always true, so every linked object below is passed to copyOrUpdate in
        // update mode regardless of how this method was reached.
        boolean update = true;
        MemberRO memberObj = newObject.realmGet$member();
        if (memberObj == null) {
            // A null link in newObject clears the stored link; links are replaced, never kept from
            // the old row.
            realmObject.realmSet$member(null);
        } else {
            realmObject.realmSet$member((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, memberObj, update, cache, flags));
        }
        MemberRO chatroomWithUserObj = newObject.realmGet$chatroomWithUser();
        if (chatroomWithUserObj == null) {
            realmObject.realmSet$chatroomWithUser(null);
        } else {
            realmObject.realmSet$chatroomWithUser((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, chatroomWithUserObj, update, cache, flags));
        }
        RealmList<AttachmentRO> attachmentsSource = newObject.realmGet$attachments();
        RealmList<AttachmentRO> attachmentsManaged = realmObject.realmGet$attachments();
        // Lists are cleared and refilled, never merged: a stored list holding A and B, updated
        // from a source holding only C, ends holding only C.
        attachmentsManaged.clear();
        if (attachmentsSource != null) {
            for (AttachmentRO item : new java.util.ArrayList<AttachmentRO>(attachmentsSource)) {
                attachmentsManaged.add(item);
            }
        }
        LinkRO linkObj = newObject.realmGet$link();
        if (linkObj == null) {
            realmObject.realmSet$link(null);
        } else {
            // Each update creates a fresh embedded LinkRO in the column and fills it from linkObj
            // with the shared cache.
            long linkKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.p, RealmFieldType.OBJECT);
            LinkRO linkManaged = realm.get(LinkRO.class, linkKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, linkObj, linkManaged, cache);
        }
        RealmList<PollRO> pollsSource = newObject.realmGet$polls();
        RealmList<PollRO> pollsManaged = realmObject.realmGet$polls();
        pollsManaged.clear();
        if (pollsSource != null) {
            for (PollRO item : new java.util.ArrayList<PollRO>(pollsSource)) {
                pollsManaged.add(item);
            }
        }
        RealmList<MemberRO> coHostsSource = newObject.realmGet$coHosts();
        RealmList<MemberRO> coHostsManaged = realmObject.realmGet$coHosts();
        coHostsManaged.clear();
        if (coHostsSource != null) {
            for (MemberRO item : new java.util.ArrayList<MemberRO>(coHostsSource)) {
                coHostsManaged.add((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<MemberRO> lastFiveUniqueMembersSource = newObject.realmGet$lastFiveUniqueMembers();
        RealmList<MemberRO> lastFiveUniqueMembersManaged = realmObject.realmGet$lastFiveUniqueMembers();
        lastFiveUniqueMembersManaged.clear();
        if (lastFiveUniqueMembersSource != null) {
            for (MemberRO item : new java.util.ArrayList<MemberRO>(lastFiveUniqueMembersSource)) {
                lastFiveUniqueMembersManaged.add((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        PreviewRO previewObj = newObject.realmGet$preview();
        if (previewObj == null) {
            realmObject.realmSet$preview(null);
        } else {
            // preview is replaced the same way: a new embedded PreviewRO filled from previewObj.
            long previewKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.Y, RealmFieldType.OBJECT);
            PreviewRO previewManaged = realm.get(PreviewRO.class, previewKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, previewObj, previewManaged, cache);
        }
        LanvofenAnswerRO lastConversationObj = newObject.realmGet$lastConversation();
        if (lastConversationObj == null) {
            realmObject.realmSet$lastConversation(null);
        } else {
            realmObject.realmSet$lastConversation((LanvofenAnswerRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, lastConversationObj, update, cache, flags));
        }
        LastConversationRO lastConversationROObj = newObject.realmGet$lastConversationRO();
        if (lastConversationROObj == null) {
            realmObject.realmSet$lastConversationRO(null);
        } else {
            realmObject.realmSet$lastConversationRO((LastConversationRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, lastConversationROObj, update, cache, flags));
        }
        LanvofenAnswerRO lastSeenConversationObj = newObject.realmGet$lastSeenConversation();
        if (lastSeenConversationObj == null) {
            realmObject.realmSet$lastSeenConversation(null);
        } else {
            realmObject.realmSet$lastSeenConversation((LanvofenAnswerRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, lastSeenConversationObj, update, cache, flags));
        }
        RealmList<LanvofenAnswerRO> conversationsSource = newObject.realmGet$conversations();
        RealmList<LanvofenAnswerRO> conversationsManaged = realmObject.realmGet$conversations();
        conversationsManaged.clear();
        if (conversationsSource != null) {
            for (LanvofenAnswerRO item : new java.util.ArrayList<LanvofenAnswerRO>(conversationsSource)) {
                // Updated conversations are copied in update mode, so an answer sharing a stored
                // key is overwritten rather than duplicated.
                conversationsManaged.add((LanvofenAnswerRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        LanvofenAnswerRO topicObj = newObject.realmGet$topic();
        if (topicObj == null) {
            realmObject.realmSet$topic(null);
        } else {
            realmObject.realmSet$topic((LanvofenAnswerRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, topicObj, update, cache, flags));
        }
        RealmList<MemberRO> attendeesSource = newObject.realmGet$attendees();
        RealmList<MemberRO> attendeesManaged = realmObject.realmGet$attendees();
        attendeesManaged.clear();
        if (attendeesSource != null) {
            for (MemberRO item : new java.util.ArrayList<MemberRO>(attendeesSource)) {
                attendeesManaged.add((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<MessageReactionRO> reactionsSource = newObject.realmGet$reactions();
        RealmList<MessageReactionRO> reactionsManaged = realmObject.realmGet$reactions();
        reactionsManaged.clear();
        if (reactionsSource != null) {
            for (MessageReactionRO item : new java.util.ArrayList<MessageReactionRO>(reactionsSource)) {
                reactionsManaged.add(item);
            }
        }
        LinkRO recordingUrlObj = newObject.realmGet$recordingUrl();
        if (recordingUrlObj == null) {
            realmObject.realmSet$recordingUrl(null);
        } else {
            long recordingUrlKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.M0, RealmFieldType.OBJECT);
            LinkRO recordingUrlManaged = realm.get(LinkRO.class, recordingUrlKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, recordingUrlObj, recordingUrlManaged, cache);
        }
        RealmList<AttachmentRO> recordingAttachmentsSource = newObject.realmGet$recordingAttachments();
        RealmList<AttachmentRO> recordingAttachmentsManaged = realmObject.realmGet$recordingAttachments();
        recordingAttachmentsManaged.clear();
        if (recordingAttachmentsSource != null) {
            for (AttachmentRO item : new java.util.ArrayList<AttachmentRO>(recordingAttachmentsSource)) {
                recordingAttachmentsManaged.add(item);
            }
        }
        RealmList<RecordingURLRO> recordingsURLSource = newObject.realmGet$recordingsURL();
        RealmList<RecordingURLRO> recordingsURLManaged = realmObject.realmGet$recordingsURL();
        recordingsURLManaged.clear();
        if (recordingsURLSource != null) {
            for (RecordingURLRO item : new java.util.ArrayList<RecordingURLRO>(recordingsURLSource)) {
                recordingsURLManaged.add((RecordingURLRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmSet<CohortRO> cohortsSource = newObject.realmGet$cohorts();
        RealmSet<CohortRO> cohortsManaged = realmObject.realmGet$cohorts();
        // The stored cohorts set is emptied, so cohorts absent from the source are dropped from
        // it.
        cohortsManaged.clear();
        if (cohortsSource != null) {
            for (CohortRO item : new java.util.ArrayList<CohortRO>(cohortsSource)) {
                cohortsManaged.add((CohortRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<InstructorRO> instructorsSource = newObject.realmGet$instructors();
        RealmList<InstructorRO> instructorsManaged = realmObject.realmGet$instructors();
        instructorsManaged.clear();
        if (instructorsSource != null) {
            for (InstructorRO item : new java.util.ArrayList<InstructorRO>(instructorsSource)) {
                instructorsManaged.add((InstructorRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<HighlightRO> highlightsSource = newObject.realmGet$highlights();
        RealmList<HighlightRO> highlightsManaged = realmObject.realmGet$highlights();
        highlightsManaged.clear();
        if (highlightsSource != null) {
            for (HighlightRO item : new java.util.ArrayList<HighlightRO>(highlightsSource)) {
                highlightsManaged.add((HighlightRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<TestimonialRO> testimonialsSource = newObject.realmGet$testimonials();
        RealmList<TestimonialRO> testimonialsManaged = realmObject.realmGet$testimonials();
        testimonialsManaged.clear();
        if (testimonialsSource != null) {
            for (TestimonialRO item : new java.util.ArrayList<TestimonialRO>(testimonialsSource)) {
                testimonialsManaged.add((TestimonialRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        RealmList<FaqRO> faqsSource = newObject.realmGet$faqs();
        RealmList<FaqRO> faqsManaged = realmObject.realmGet$faqs();
        faqsManaged.clear();
        if (faqsSource != null) {
            for (FaqRO item : new java.util.ArrayList<FaqRO>(faqsSource)) {
                faqsManaged.add((FaqRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, item, update, cache, flags));
            }
        }
        // realmObject is returned as the managed result for newObject, the same proxy copyOrUpdate
        // cached before calling here.
        return realmObject;
    }

    /**
     * Starts an empty copy cache for each call, so separate insert calls share nothing except the
     * key cache the caller passes in.
     */
    public static long insert(Realm realm, LanvofenRO object, Map<RealmModel, Long> cache) {
        return insert(realm, object, cache, new HashMap<RealmModel, RealmObjectProxy>());
    }

    private static long insert(Realm realm, LanvofenRO object, Map<RealmModel, Long> cache, Map<RealmModel, RealmObjectProxy> copyCache) {
        // A proxy already stored in a Realm with this path is not copied: its existing key is
        // returned and is not added to cache. Unlike copyOrUpdate, no thread comparison is made
        // here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Column info is looked up from the schema on every call, since insert receives none from
        // its caller.
        LanvofenROColumnInfo columnInfo = (LanvofenROColumnInfo) realm.getSchema().getColumnInfo(LanvofenRO.class);
        // copy runs with update false and no import flags, so a new row is always made here and
        // every linked object is passed on with update false.
        LanvofenRO managed = copy(realm, columnInfo, object, false, copyCache, Collections.<ImportFlag>emptySet());
        long objectKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        // Recording the key lets the batch insert skip this object if the iterator yields it
        // again.
        cache.put(object, objectKey);
        return objectKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // One copy cache serves the whole batch, so a linked object shared by several LanvofenRO
        // items maps to the same managed copy across the batch.
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        while (objects.hasNext()) {
            LanvofenRO object = (LanvofenRO) objects.next();
            // Objects already in cache, from an earlier item of this batch or placed there by the
            // caller, are skipped.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache, copyCache);
            }
        }
    }

    // An unmanaged copy; the cache keeps one copy per stored object within one call.
    public static LanvofenRO createDetachedCopy(LanvofenRO realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source gives null, so callers can pass an empty link straight through.
        if (realmObject == null) {
            return null;
        }
        // The cache records, per source, the copy made for it and the smallest depth at which it
        // was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LanvofenRO unmanagedObject;
        // First visit: a new unmanaged LanvofenRO is cached at currentDepth before its fields are
        // filled, so a link back to this object found during filling gets this copy.
        if (cachedObject == null) {
            unmanagedObject = new LanvofenRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A later visit at the same or a greater depth returns the cached copy untouched:
            // reached first at depth 1, a visit at depth 3 returns it as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (LanvofenRO) cachedObject.object;
            }
            // A visit at a smaller depth reuses the same copy, records the new depth and fills the
            // fields again: first seen at depth 3 and then reached at depth 1, minDepth becomes 1
            // and every field is rewritten.
            unmanagedObject = (LanvofenRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast to RealmObjectProxy requires a managed source; an unmanaged LanvofenRO passed
        // in would fail here with a ClassCastException.
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm().getConfiguration().getSchemaMediator();
        // Fields are set through the unmanaged object's own setters; primitives such as id and
        // communityId copy directly, and boxed values carry null across unchanged.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        MemberRO memberValue = realmObject.realmGet$member();
        // Linked objects go through the mediator with the same cache this method was given, so a
        // copy made for one link is available when another link reaches the same MemberRO.
        unmanagedObject.realmSet$member(memberValue == null ? null : (MemberRO) mediator.createDetachedCopy(memberValue, cache));
        MemberRO chatroomWithUserValue = realmObject.realmGet$chatroomWithUser();
        unmanagedObject.realmSet$chatroomWithUser(chatroomWithUserValue == null ? null : (MemberRO) mediator.createDetachedCopy(chatroomWithUserValue, cache));
        unmanagedObject.realmSet$chatroomWithUserId(realmObject.realmGet$chatroomWithUserId());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$answerText(realmObject.realmGet$answerText());
        // Each model list is rebuilt as a new unmanaged RealmList, item by item through the
        // mediator, so the copy's list is separate from the stored one.
        RealmList<AttachmentRO> attachmentsCopy = new RealmList<AttachmentRO>();
        for (AttachmentRO item : realmObject.realmGet$attachments()) {
            attachmentsCopy.add((AttachmentRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$attachments(attachmentsCopy);
        unmanagedObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());
        LinkRO linkValue = realmObject.realmGet$link();
        unmanagedObject.realmSet$link(linkValue == null ? null : (LinkRO) mediator.createDetachedCopy(linkValue, cache));
        unmanagedObject.realmSet$attachmentCount(realmObject.realmGet$attachmentCount());
        unmanagedObject.realmSet$attachmentsUploaded(realmObject.realmGet$attachmentsUploaded());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$dateTime(realmObject.realmGet$dateTime());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        RealmList<PollRO> pollsCopy = new RealmList<PollRO>();
        for (PollRO item : realmObject.realmGet$polls()) {
            pollsCopy.add((PollRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$polls(pollsCopy);
        unmanagedObject.realmSet$toShowResults(realmObject.realmGet$toShowResults());
        unmanagedObject.realmSet$attendingCount(realmObject.realmGet$attendingCount());
        unmanagedObject.realmSet$attendingStatus(realmObject.realmGet$attendingStatus());
        unmanagedObject.realmSet$about(realmObject.realmGet$about());
        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        unmanagedObject.realmSet$locationLat(realmObject.realmGet$locationLat());
        unmanagedObject.realmSet$locationLong(realmObject.realmGet$locationLong());
        RealmList<MemberRO> coHostsCopy = new RealmList<MemberRO>();
        for (MemberRO item : realmObject.realmGet$coHosts()) {
            coHostsCopy.add((MemberRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$coHosts(coHostsCopy);
        unmanagedObject.realmSet$onlineLink(realmObject.realmGet$onlineLink());
        unmanagedObject.realmSet$header(realmObject.realmGet$header());
        unmanagedObject.realmSet$cardCreationTime(realmObject.realmGet$cardCreationTime());
        unmanagedObject.realmSet$totalResponseCount(realmObject.realmGet$totalResponseCount());
        unmanagedObject.realmSet$totalAllResponseCount(realmObject.realmGet$totalAllResponseCount());
        unmanagedObject.realmSet$multipleSelectNum(realmObject.realmGet$multipleSelectNum());
        unmanagedObject.realmSet$multipleSelectState(realmObject.realmGet$multipleSelectState());
        unmanagedObject.realmSet$muteStatus(realmObject.realmGet$muteStatus());
        unmanagedObject.realmSet$followStatus(realmObject.realmGet$followStatus());
        unmanagedObject.realmSet$creatorShareUrl(realmObject.realmGet$creatorShareUrl());
        unmanagedObject.realmSet$hasBeenNamed(realmObject.realmGet$hasBeenNamed());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        RealmList<MemberRO> lastFiveUniqueMembersCopy = new RealmList<MemberRO>();
        for (MemberRO item : realmObject.realmGet$lastFiveUniqueMembers()) {
            lastFiveUniqueMembersCopy.add((MemberRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$lastFiveUniqueMembers(lastFiveUniqueMembersCopy);
        unmanagedObject.realmSet$pollType(realmObject.realmGet$pollType());
        unmanagedObject.realmSet$pollTypeText(realmObject.realmGet$pollTypeText());
        unmanagedObject.realmSet$submitTypeText(realmObject.realmGet$submitTypeText());
        unmanagedObject.realmSet$expiryTime(realmObject.realmGet$expiryTime());
        unmanagedObject.realmSet$isAnonymous(realmObject.realmGet$isAnonymous());
        unmanagedObject.realmSet$allowAddOption(realmObject.realmGet$allowAddOption());
        unmanagedObject.realmSet$isTagged(realmObject.realmGet$isTagged());
        PreviewRO previewValue = realmObject.realmGet$preview();
        unmanagedObject.realmSet$preview(previewValue == null ? null : (PreviewRO) mediator.createDetachedCopy(previewValue, cache));
        unmanagedObject.realmSet$isPending(realmObject.realmGet$isPending());
        unmanagedObject.realmSet$deletedBy(realmObject.realmGet$deletedBy());
        unmanagedObject.realmSet$isDraft(realmObject.realmGet$isDraft());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        LanvofenAnswerRO lastConversationValue = realmObject.realmGet$lastConversation();
        unmanagedObject.realmSet$lastConversation(lastConversationValue == null ? null : (LanvofenAnswerRO) mediator.createDetachedCopy(lastConversationValue, cache));
        LastConversationRO lastConversationROValue = realmObject.realmGet$lastConversationRO();
        unmanagedObject.realmSet$lastConversationRO(lastConversationROValue == null ? null : (LastConversationRO) mediator.createDetachedCopy(lastConversationROValue, cache));
        unmanagedObject.realmSet$lastSeenConversationId(realmObject.realmGet$lastSeenConversationId());
        LanvofenAnswerRO lastSeenConversationValue = realmObject.realmGet$lastSeenConversation();
        unmanagedObject.realmSet$lastSeenConversation(lastSeenConversationValue == null ? null : (LanvofenAnswerRO) mediator.createDetachedCopy(lastSeenConversationValue, cache));
        unmanagedObject.realmSet$dateEpoch(realmObject.realmGet$dateEpoch());
        unmanagedObject.realmSet$unseenCount(realmObject.realmGet$unseenCount());
        unmanagedObject.realmSet$relationshipNeeded(realmObject.realmGet$relationshipNeeded());
        unmanagedObject.realmSet$uploadWorkerUUID(realmObject.realmGet$uploadWorkerUUID());
        unmanagedObject.realmSet$draftConversation(realmObject.realmGet$draftConversation());
        unmanagedObject.realmSet$isSecret(realmObject.realmGet$isSecret());
        RealmList<Integer> secretChatRoomParticipantsCopy = new RealmList<Integer>();
        // Integer values need no mediator; addAll brings them over as they are.
        secretChatRoomParticipantsCopy.addAll(realmObject.realmGet$secretChatRoomParticipants());
        unmanagedObject.realmSet$secretChatRoomParticipants(secretChatRoomParticipantsCopy);
        unmanagedObject.realmSet$secretChatRoomLeft(realmObject.realmGet$secretChatRoomLeft());
        RealmList<LanvofenAnswerRO> conversationsCopy = new RealmList<LanvofenAnswerRO>();
        for (LanvofenAnswerRO item : realmObject.realmGet$conversations()) {
            conversationsCopy.add((LanvofenAnswerRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$conversations(conversationsCopy);
        unmanagedObject.realmSet$topicId(realmObject.realmGet$topicId());
        LanvofenAnswerRO topicValue = realmObject.realmGet$topic();
        unmanagedObject.realmSet$topic(topicValue == null ? null : (LanvofenAnswerRO) mediator.createDetachedCopy(topicValue, cache));
        unmanagedObject.realmSet$autoFollowDone(realmObject.realmGet$autoFollowDone());
        unmanagedObject.realmSet$memberCanMessage(realmObject.realmGet$memberCanMessage());
        unmanagedObject.realmSet$isEdited(realmObject.realmGet$isEdited());
        RealmList<MemberRO> attendeesCopy = new RealmList<MemberRO>();
        for (MemberRO item : realmObject.realmGet$attendees()) {
            attendeesCopy.add((MemberRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$attendees(attendeesCopy);
        unmanagedObject.realmSet$attended(realmObject.realmGet$attended());
        unmanagedObject.realmSet$eventWebPage(realmObject.realmGet$eventWebPage());
        unmanagedObject.realmSet$eventPaymentLink(realmObject.realmGet$eventPaymentLink());
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        unmanagedObject.realmSet$onlineLinkEnableBefore(realmObject.realmGet$onlineLinkEnableBefore());
        unmanagedObject.realmSet$access(realmObject.realmGet$access());
        unmanagedObject.realmSet$isPaid(realmObject.realmGet$isPaid());
        unmanagedObject.realmSet$conversationsSyncedAt(realmObject.realmGet$conversationsSyncedAt());
        unmanagedObject.realmSet$membersSyncedAt(realmObject.realmGet$membersSyncedAt());
        unmanagedObject.realmSet$guestMembersSyncedAt(realmObject.realmGet$guestMembersSyncedAt());
        unmanagedObject.realmSet$removedMembersSyncedAt(realmObject.realmGet$removedMembersSyncedAt());
        unmanagedObject.realmSet$syncedAt(realmObject.realmGet$syncedAt());
        RealmList<MessageReactionRO> reactionsCopy = new RealmList<MessageReactionRO>();
        for (MessageReactionRO item : realmObject.realmGet$reactions()) {
            reactionsCopy.add((MessageReactionRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$reactions(reactionsCopy);
        unmanagedObject.realmSet$recordingUploadWorkerUUID(realmObject.realmGet$recordingUploadWorkerUUID());
        unmanagedObject.realmSet$recordingAttachmentsView(realmObject.realmGet$recordingAttachmentsView());
        unmanagedObject.realmSet$aboutRecording(realmObject.realmGet$aboutRecording());
        LinkRO recordingUrlValue = realmObject.realmGet$recordingUrl();
        unmanagedObject.realmSet$recordingUrl(recordingUrlValue == null ? null : (LinkRO) mediator.createDetachedCopy(recordingUrlValue, cache));
        RealmList<AttachmentRO> recordingAttachmentsCopy = new RealmList<AttachmentRO>();
        for (AttachmentRO item : realmObject.realmGet$recordingAttachments()) {
            recordingAttachmentsCopy.add((AttachmentRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$recordingAttachments(recordingAttachmentsCopy);
        RealmList<RecordingURLRO> recordingsURLCopy = new RealmList<RecordingURLRO>();
        for (RecordingURLRO item : realmObject.realmGet$recordingsURL()) {
            recordingsURLCopy.add((RecordingURLRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$recordingsURL(recordingsURLCopy);
        // A new unmanaged RealmSet collects the cohort copies made through the mediator.
        RealmSet<CohortRO> cohortsCopy = new RealmSet<CohortRO>();
        for (CohortRO item : realmObject.realmGet$cohorts()) {
            cohortsCopy.add((CohortRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$cohorts(cohortsCopy);
        unmanagedObject.realmSet$unreadConversations(realmObject.realmGet$unreadConversations());
        unmanagedObject.realmSet$accessWithoutSubscription(realmObject.realmGet$accessWithoutSubscription());
        unmanagedObject.realmSet$externalSeen(realmObject.realmGet$externalSeen());
        unmanagedObject.realmSet$onlineLinkType(realmObject.realmGet$onlineLinkType());
        RealmList<InstructorRO> instructorsCopy = new RealmList<InstructorRO>();
        for (InstructorRO item : realmObject.realmGet$instructors()) {
            instructorsCopy.add((InstructorRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$instructors(instructorsCopy);
        RealmList<HighlightRO> highlightsCopy = new RealmList<HighlightRO>();
        for (HighlightRO item : realmObject.realmGet$highlights()) {
            highlightsCopy.add((HighlightRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$highlights(highlightsCopy);
        RealmList<TestimonialRO> testimonialsCopy = new RealmList<TestimonialRO>();
        for (TestimonialRO item : realmObject.realmGet$testimonials()) {
            testimonialsCopy.add((TestimonialRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$testimonials(testimonialsCopy);
        RealmList<FaqRO> faqsCopy = new RealmList<FaqRO>();
        for (FaqRO item : realmObject.realmGet$faqs()) {
            faqsCopy.add((FaqRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$faqs(faqsCopy);
        unmanagedObject.realmSet$chatroomImageUrl(realmObject.realmGet$chatroomImageUrl());
        unmanagedObject.realmSet$isConversationStored(realmObject.realmGet$isConversationStored());
        // The result is unmanaged: later changes to it do not reach the Realm, and changes in the
        // Realm do not reach it.
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Built from the Realm path, table name and object key, the same three values equals
        // compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // 17 and 31 combine the parts in order, so swapping the path and table name would give a
        // different result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by xoring its high half into its low half: key 4294967299 (high
        // 1, low 3) folds to 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal without touching the Realm.
        if (this == o) {
            return true;
        }
        // getClass equality means a plain LanvofenRO never equals a proxy, even when their ids
        // match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LanvofenRORealmProxy other = (LanvofenRORealmProxy) o;
        // Two proxies are equal when they refer to the same row of the same table in a Realm at
        // the same path, even as separate instances; field values are never compared.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
