/*
 * Gives managed access to a stored, embedded ChatroomPreviewRO row and copies such objects into
 * and out of a Realm. Each accessor checks that the Realm is valid and then reads or writes one
 * column through the keys in ChatroomPreviewROColumnInfo. Setters take a different path while the
 * proxy is still being constructed. newProxyInstance puts the Realm, row and column info into a
 * thread-local context that realm$injectObjectContext reads, so proxies are built through it.
 * insert and updateEmbeddedObject write an unmanaged object's values into an embedded row and pass
 * nested objects to the schema mediator; createDetachedCopy goes the other way.
 */
package io.realm;

import com.elledor.sdk.db.model.AttachmentRO;
import com.elledor.sdk.db.model.LinkRO;
import com.elledor.sdk.db.model.preview.ChatroomPreviewRO;
import com.elledor.sdk.db.model.preview.MemberPreviewRO;
import com.elledor.sdk.db.model.preview.PollPreviewRO;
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
 * Proxy of a stored embedded ChatroomPreviewRO: its accessors read and write the object's row, and its static
 * methods copy ChatroomPreviewRO objects into, out of and within a Realm for DefaultRealmModuleMediator.
 */
public final class ChatroomPreviewRORealmProxy extends ChatroomPreviewRO implements RealmObjectProxy {

    /**
     * Built once when the class loads. It describes the 40 properties this proxy expects the table
     * to have, and ChatroomPreviewROColumnInfo resolves keys for these same names.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, taken from the thread's object context in
     * realm$injectObjectContext. Every accessor addresses the row with them.
     */
    private ChatroomPreviewROColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * it is never replaced afterwards because that method returns early once it is set.
     */
    private ProxyState<ChatroomPreviewRO> proxyState;
    /**
     * Created on the first get and then kept, so repeated gets on this proxy return the same
     * RealmList instance over the row's attachments column.
     */
    private RealmList<AttachmentRO> attachmentsRealmList;
    /**
     * Same lazy caching as attachmentsRealmList, for the polls column.
     */
    private RealmList<PollPreviewRO> pollsRealmList;
    /**
     * Same lazy caching, for the coHosts column.
     */
    private RealmList<MemberPreviewRO> coHostsRealmList;
    /**
     * Same lazy caching, for the lastFiveUniqueMembers column.
     */
    private RealmList<MemberPreviewRO> lastFiveUniqueMembersRealmList;

    ChatroomPreviewRORealmProxy() {
        // Relies on proxyState already having been set by realm$injectObjectContext; if it were
        // still null here, this line would throw NullPointerException. Once construction is marked
        // finished, isUnderConstruction stops steering the setters onto their construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning when proxyState is already set makes the call idempotent, so a second call
        // cannot move the proxy onto another row.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance fills this thread-local context just before it calls the constructor
        // and clears it right after, so the values read here belong to that one construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatroomPreviewROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatroomPreviewRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are kept so that the setters can decide whether to
        // apply or drop writes made while construction is in progress.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        // Every getter calls checkIfValid first, so an invalid Realm is reported before the native
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits; a value written through
        // realmSet$id always fits, so it comes back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @Override
    public void realmSet$id(int value) {
        // While under construction, a write is dropped unless the context accepted default values.
        // newProxyInstance passes false, so values assigned during that construction leave the
        // stored row as it was.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction branch writes through the table with the row's object key and skips
            // checkIfValid.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.e, row.getObjectKey(), value);
            return;
        }
        // Once construction has finished, every write validates the Realm first and then goes
        // straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.e, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Unlike the nullable columns there is no isNull check here; whatever getString returns
        // for the title column is passed on.
        return proxyState.getRow$realm().getString(columnInfo.f);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is rejected in both branches because title is one of the three properties
            // marked required in the expected schema; the message names the field.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.f, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        // Only a non-null title reaches this write.
        proxyState.getRow$realm().setString(columnInfo.f, value);
    }

    @Override
    public int realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        // Read the same way as id: the long in column g is narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void realmSet$communityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the value goes in through the table, as for id; int needs no
            // null handling.
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.g, value);
    }

    @Override
    public MemberPreviewRO realmGet$member() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null instead of looking up an object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.h)) {
            return null;
        }
        // No reference is cached for this field, unlike the list fields, so the lookup from the
        // linked object key runs on every call.
        return proxyState.getRealm$realm().get(MemberPreviewRO.class, proxyState.getRow$realm().getLink(columnInfo.h), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$member(MemberPreviewRO value) {
        // The cast requires the proxy's Realm to be a Realm and not another BaseRealm subclass;
        // otherwise it throws ClassCastException.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Object fields also honour excludeFields during construction. If neither check
            // returns, execution falls through to the normal write path below, so this setter has
            // no separate construction branch.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("member")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            // Null clears the link.
            proxyState.getRow$realm().nullifyLink(columnInfo.h);
            return;
        }
        // Each call creates a new embedded MemberPreviewRO row in the column, which takes the
        // place of whatever was linked. value itself is never stored; only its field values are
        // copied into the new row.
        long objectKey = proxyState.getRow$realm().createEmbeddedObject(columnInfo.h, RealmFieldType.OBJECT);
        MemberPreviewRO managed = realm.get(MemberPreviewRO.class, objectKey, false, Collections.<String>emptyList());
        // A fresh identity map is used here, so nothing is shared with the cache of any outer copy
        // that called this setter.
        realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, value, managed, new HashMap<RealmModel, RealmObjectProxy>());
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // createdAt is nullable, but the getter still has no isNull check; string columns are
        // returned straight from getString.
        return proxyState.getRow$realm().getString(columnInfo.i);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // createdAt is nullable, so null is stored as a null cell instead of throwing, as it
            // does for title.
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.i, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.i);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.i, value);
    }

    @Override
    public String realmGet$answerText() {
        proxyState.getRealm$realm().checkIfValid();
        // answerText reads column j with the same plain string read as createdAt.
        return proxyState.getRow$realm().getString(columnInfo.j);
    }

    @Override
    public void realmSet$answerText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null becomes a null cell in both branches.
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.j, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.j);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.j, value);
    }

    @Override
    public RealmList<AttachmentRO> realmGet$attachments() {
        proxyState.getRealm$realm().checkIfValid();
        // Created on first access and then cached for the lifetime of this proxy, wrapping the
        // row's native list in column k.
        if (attachmentsRealmList == null) {
            attachmentsRealmList = new RealmList<AttachmentRO>(AttachmentRO.class, proxyState.getRow$realm().getModelList(columnInfo.k), proxyState.getRealm$realm());
        }
        return attachmentsRealmList;
    }

    @Override
    public void realmSet$attachments(RealmList<AttachmentRO> value) {
        if (proxyState.isUnderConstruction()) {
            // List fields honour excludeFields during construction; otherwise they share the
            // normal path below.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<AttachmentRO> list = realmGet$attachments();
        // Assigning the managed list to itself returns early. Without this, clear() below would
        // empty the very list that is about to be copied back.
        if (value == list) {
            return;
        }
        // Existing entries are removed first, so the list ends up holding exactly value's items in
        // order; a null value leaves it empty.
        list.clear();
        if (value != null) {
            // The items are first copied into an ArrayList and then added in one addAll call.
            list.addAll(new java.util.ArrayList<AttachmentRO>(value));
        }
    }

    @Override
    public LinkRO realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        // Like member: an empty link reads as null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.l)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LinkRO.class, proxyState.getRow$realm().getLink(columnInfo.l), false, Collections.<String>emptyList());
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
            proxyState.getRow$realm().nullifyLink(columnInfo.l);
            return;
        }
        // Like member: a new embedded LinkRO row replaces the old one, and the mediator copies
        // value's fields into it.
        long objectKey = proxyState.getRow$realm().createEmbeddedObject(columnInfo.l, RealmFieldType.OBJECT);
        LinkRO managed = realm.get(LinkRO.class, objectKey, false, Collections.<String>emptyList());
        realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, value, managed, new HashMap<RealmModel, RealmObjectProxy>());
    }

    @Override
    public Integer realmGet$attachmentCount() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable numeric columns are checked with isNull before getLong, so an empty cell comes
        // back as null and not as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.m)) {
            return null;
        }
        // Example: a stored 7 returns Integer 7, and a null cell returns null; the long is
        // narrowed to int as in id.
        return (int) proxyState.getRow$realm().getLong(columnInfo.m);
    }

    @Override
    public void realmSet$attachmentCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey());
                return;
            }
            // The Integer is unboxed and widened to long for setLong; null never reaches this line
            // because of the check above.
            row.getTable().setLong(columnInfo.m, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.m);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.m, value);
    }

    @Override
    public Boolean realmGet$attachmentsUploaded() {
        proxyState.getRealm$realm().checkIfValid();
        // Boolean columns follow the same rule: isNull first, then getBoolean.
        if (proxyState.getRow$realm().isNull(columnInfo.n)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.n);
    }

    @Override
    public void realmSet$attachmentsUploaded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey());
                return;
            }
            // The Boolean is unboxed for setBoolean only after the null case has returned.
            row.getTable().setBoolean(columnInfo.n, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.n);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.n, value);
    }

    @Override
    public Integer realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // type is an Integer column read like attachmentCount, from column o.
        if (proxyState.getRow$realm().isNull(columnInfo.o)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.o);
    }

    @Override
    public void realmSet$type(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.o, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.o, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.o);
            return;
        }
        // Non-null values are unboxed into setLong; null takes the setNull branch above.
        proxyState.getRow$realm().setLong(columnInfo.o, value);
    }

    @Override
    public Long realmGet$dateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // Long columns are returned without narrowing, unlike the Integer fields.
        if (proxyState.getRow$realm().isNull(columnInfo.p)) {
            return null;
        }
        // The full 64-bit value from column p is boxed into a Long.
        return proxyState.getRow$realm().getLong(columnInfo.p);
    }

    @Override
    public void realmSet$dateTime(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.p, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.p, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.p);
            return;
        }
        // The Long is unboxed straight into setLong with no narrowing.
        proxyState.getRow$realm().setLong(columnInfo.p, value);
    }

    @Override
    public Long realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        // endDate follows the same nullable Long read as dateTime, from column q.
        if (proxyState.getRow$realm().isNull(columnInfo.q)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.q);
    }

    @Override
    public void realmSet$endDate(Long value) {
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
    public RealmList<PollPreviewRO> realmGet$polls() {
        proxyState.getRealm$realm().checkIfValid();
        // Created on first access and then cached, wrapping the row's list in column r.
        if (pollsRealmList == null) {
            pollsRealmList = new RealmList<PollPreviewRO>(PollPreviewRO.class, proxyState.getRow$realm().getModelList(columnInfo.r), proxyState.getRealm$realm());
        }
        return pollsRealmList;
    }

    @Override
    public void realmSet$polls(RealmList<PollPreviewRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("polls")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<PollPreviewRO> list = realmGet$polls();
        // The same self-assignment guard as for attachments keeps clear() from emptying the
        // source.
        if (value == list) {
            return;
        }
        // Replacing, not merging: old poll entries are cleared before the new ones are added.
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<PollPreviewRO>(value));
        }
    }

    @Override
    public Integer realmGet$pollsCount() {
        proxyState.getRealm$realm().checkIfValid();
        // pollsCount is a nullable Integer column (s), read with the same isNull check.
        if (proxyState.getRow$realm().isNull(columnInfo.s)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.s);
    }

    @Override
    public void realmSet$pollsCount(Integer value) {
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
    public Integer realmGet$attendingCount() {
        proxyState.getRealm$realm().checkIfValid();
        // attendingCount reads column t with the same isNull check and int narrowing.
        if (proxyState.getRow$realm().isNull(columnInfo.t)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.t);
    }

    @Override
    public void realmSet$attendingCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.t, row.getObjectKey());
                return;
            }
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
    public String realmGet$about() {
        proxyState.getRealm$realm().checkIfValid();
        // about is a nullable string; no isNull check is needed on read.
        return proxyState.getRow$realm().getString(columnInfo.u);
    }

    @Override
    public void realmSet$about(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.u, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.u, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.u);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.u, value);
    }

    @Override
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        // location reads column v; it is separate from the locationLat and locationLong numeric
        // columns.
        return proxyState.getRow$realm().getString(columnInfo.v);
    }

    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.v, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.v, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.v);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.v, value);
    }

    @Override
    public Double realmGet$locationLat() {
        proxyState.getRealm$realm().checkIfValid();
        // Double columns are also guarded with isNull, so an empty cell returns null rather than a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.w)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.w);
    }

    @Override
    public void realmSet$locationLat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.w, row.getObjectKey());
                return;
            }
            // The Double is unboxed into setDouble only after the null case has returned.
            row.getTable().setDouble(columnInfo.w, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.w);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.w, value);
    }

    @Override
    public Double realmGet$locationLong() {
        proxyState.getRealm$realm().checkIfValid();
        // locationLong reads column x the same way as locationLat.
        if (proxyState.getRow$realm().isNull(columnInfo.x)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.x);
    }

    @Override
    public void realmSet$locationLong(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.x, row.getObjectKey());
                return;
            }
            row.getTable().setDouble(columnInfo.x, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.x);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.x, value);
    }

    @Override
    public RealmList<MemberPreviewRO> realmGet$coHosts() {
        proxyState.getRealm$realm().checkIfValid();
        // Created on first access and then cached, wrapping the row's list in column y.
        if (coHostsRealmList == null) {
            coHostsRealmList = new RealmList<MemberPreviewRO>(MemberPreviewRO.class, proxyState.getRow$realm().getModelList(columnInfo.y), proxyState.getRealm$realm());
        }
        return coHostsRealmList;
    }

    @Override
    public void realmSet$coHosts(RealmList<MemberPreviewRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("coHosts")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<MemberPreviewRO> list = realmGet$coHosts();
        // Self-assignment guard, as for the other lists.
        if (value == list) {
            return;
        }
        // Old co-host entries are cleared first, so the result holds exactly value's items in
        // order.
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<MemberPreviewRO>(value));
        }
    }

    @Override
    public String realmGet$onlineLink() {
        proxyState.getRealm$realm().checkIfValid();
        // onlineLink reads column z as a plain string.
        return proxyState.getRow$realm().getString(columnInfo.z);
    }

    @Override
    public void realmSet$onlineLink(String value) {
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
    public String realmGet$header() {
        proxyState.getRealm$realm().checkIfValid();
        // header reads column A as a plain string.
        return proxyState.getRow$realm().getString(columnInfo.A);
    }

    @Override
    public void realmSet$header(String value) {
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
    public String realmGet$cardCreationTime() {
        proxyState.getRealm$realm().checkIfValid();
        // cardCreationTime is stored as a string in column B, not as a number.
        return proxyState.getRow$realm().getString(columnInfo.B);
    }

    @Override
    public void realmSet$cardCreationTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.B, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.B, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.B);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.B, value);
    }

    @Override
    public Integer realmGet$totalResponseCount() {
        proxyState.getRealm$realm().checkIfValid();
        // totalResponseCount reads column C with the isNull check and int narrowing.
        if (proxyState.getRow$realm().isNull(columnInfo.C)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.C);
    }

    @Override
    public void realmSet$totalResponseCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.C, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.C, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.C);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.C, value);
    }

    @Override
    public Integer realmGet$multipleSelectNum() {
        proxyState.getRealm$realm().checkIfValid();
        // multipleSelectNum reads column D the same way.
        if (proxyState.getRow$realm().isNull(columnInfo.D)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.D);
    }

    @Override
    public void realmSet$multipleSelectNum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.D, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.D, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.D);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.D, value);
    }

    @Override
    public Integer realmGet$multipleSelectState() {
        proxyState.getRealm$realm().checkIfValid();
        // multipleSelectState reads column E the same way.
        if (proxyState.getRow$realm().isNull(columnInfo.E)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.E);
    }

    @Override
    public void realmSet$multipleSelectState(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.E, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.E, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.E);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.E, value);
    }

    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        // date is stored as a string in column F, apart from the numeric dateEpoch in column P.
        return proxyState.getRow$realm().getString(columnInfo.F);
    }

    @Override
    public void realmSet$date(String value) {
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
    public RealmList<MemberPreviewRO> realmGet$lastFiveUniqueMembers() {
        proxyState.getRealm$realm().checkIfValid();
        // Created on first access and then cached, wrapping the row's list in column G.
        if (lastFiveUniqueMembersRealmList == null) {
            lastFiveUniqueMembersRealmList = new RealmList<MemberPreviewRO>(MemberPreviewRO.class, proxyState.getRow$realm().getModelList(columnInfo.G), proxyState.getRealm$realm());
        }
        return lastFiveUniqueMembersRealmList;
    }

    @Override
    public void realmSet$lastFiveUniqueMembers(RealmList<MemberPreviewRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("lastFiveUniqueMembers")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<MemberPreviewRO> list = realmGet$lastFiveUniqueMembers();
        // Self-assignment guard, as for the other lists.
        if (value == list) {
            return;
        }
        // The list is cleared before the new members are added; nothing here limits how many items
        // are stored.
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<MemberPreviewRO>(value));
        }
    }

    @Override
    public Integer realmGet$pollType() {
        proxyState.getRealm$realm().checkIfValid();
        // pollType reads column H with the isNull check and int narrowing.
        if (proxyState.getRow$realm().isNull(columnInfo.H)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.H);
    }

    @Override
    public void realmSet$pollType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.H, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.H, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.H);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.H, value);
    }

    @Override
    public String realmGet$pollTypeText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.I);
    }

    @Override
    public void realmSet$pollTypeText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.I, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.I, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.I);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.I, value);
    }

    @Override
    public String realmGet$submitTypeText() {
        proxyState.getRealm$realm().checkIfValid();
        // submitTypeText reads column J as a plain string.
        return proxyState.getRow$realm().getString(columnInfo.J);
    }

    @Override
    public void realmSet$submitTypeText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.J, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.J, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.J);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.J, value);
    }

    @Override
    public Long realmGet$expiryTime() {
        proxyState.getRealm$realm().checkIfValid();
        // expiryTime is a nullable Long in column K, returned without narrowing.
        if (proxyState.getRow$realm().isNull(columnInfo.K)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.K);
    }

    @Override
    public void realmSet$expiryTime(Long value) {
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
    public Boolean realmGet$isAnonymous() {
        proxyState.getRealm$realm().checkIfValid();
        // isAnonymous is a nullable Boolean in column L.
        if (proxyState.getRow$realm().isNull(columnInfo.L)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.L);
    }

    @Override
    public void realmSet$isAnonymous(Boolean value) {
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
    public Boolean realmGet$allowAddOption() {
        proxyState.getRealm$realm().checkIfValid();
        // allowAddOption is a nullable Boolean in column M.
        if (proxyState.getRow$realm().isNull(columnInfo.M)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.M);
    }

    @Override
    public void realmSet$allowAddOption(Boolean value) {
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
    public Boolean realmGet$isPending() {
        proxyState.getRealm$realm().checkIfValid();
        // isPending is a nullable Boolean in column N.
        if (proxyState.getRow$realm().isNull(columnInfo.N)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.N);
    }

    @Override
    public void realmSet$isPending(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.N, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.N, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.N);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.N, value);
    }

    @Override
    public Integer realmGet$deletedBy() {
        proxyState.getRealm$realm().checkIfValid();
        // deletedBy is a nullable Integer in column O, narrowed to int on read.
        if (proxyState.getRow$realm().isNull(columnInfo.O)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.O);
    }

    @Override
    public void realmSet$deletedBy(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.O, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.O, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.O);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.O, value);
    }

    @Override
    public Long realmGet$dateEpoch() {
        proxyState.getRealm$realm().checkIfValid();
        // dateEpoch is a nullable Long in column P, returned without narrowing.
        if (proxyState.getRow$realm().isNull(columnInfo.P)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.P);
    }

    @Override
    public void realmSet$dateEpoch(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.P, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.P, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.P);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.P, value);
    }

    @Override
    public String realmGet$imageUrlRound() {
        proxyState.getRealm$realm().checkIfValid();
        // imageUrlRound reads column Q as a plain string.
        return proxyState.getRow$realm().getString(columnInfo.Q);
    }

    @Override
    public void realmSet$imageUrlRound(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.Q, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.Q, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.Q);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.Q, value);
    }

    @Override
    public Integer realmGet$unreadConversations() {
        proxyState.getRealm$realm().checkIfValid();
        // unreadConversations is a nullable Integer in column R, the last key in the column info.
        if (proxyState.getRow$realm().isNull(columnInfo.R)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.R);
    }

    @Override
    public void realmSet$unreadConversations(Integer value) {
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 40 and 0 are the persisted and computed property counts, and 40 matches the
        // properties added below. The true flag marks the class as embedded, which fits insert
        // only ever creating rows through createEmbeddedObject.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatroomPreviewRO", true, 40, 0);
        // The last argument is true only for id, title and communityId, which are exactly the
        // properties whose setters never store null; every other scalar property here passes
        // false.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("communityId", RealmFieldType.INTEGER, false, true);
        // Link properties name their target class: member and link are single objects (OBJECT),
        // while attachments, polls, coHosts and lastFiveUniqueMembers are LIST.
        builder.addPersistedLinkProperty("member", RealmFieldType.OBJECT, "MemberPreviewRO");
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("answerText", RealmFieldType.STRING, false, false);
        builder.addPersistedLinkProperty("attachments", RealmFieldType.LIST, "AttachmentRO");
        builder.addPersistedLinkProperty("link", RealmFieldType.OBJECT, "LinkRO");
        builder.addPersistedProperty("attachmentCount", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("attachmentsUploaded", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("dateTime", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("endDate", RealmFieldType.INTEGER, false, false);
        builder.addPersistedLinkProperty("polls", RealmFieldType.LIST, "PollPreviewRO");
        builder.addPersistedProperty("pollsCount", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("attendingCount", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("about", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("location", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("locationLat", RealmFieldType.DOUBLE, false, false);
        builder.addPersistedProperty("locationLong", RealmFieldType.DOUBLE, false, false);
        builder.addPersistedLinkProperty("coHosts", RealmFieldType.LIST, "MemberPreviewRO");
        builder.addPersistedProperty("onlineLink", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("header", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("cardCreationTime", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("totalResponseCount", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("multipleSelectNum", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("multipleSelectState", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false);
        builder.addPersistedLinkProperty("lastFiveUniqueMembers", RealmFieldType.LIST, "MemberPreviewRO");
        builder.addPersistedProperty("pollType", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("pollTypeText", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("submitTypeText", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("expiryTime", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("isAnonymous", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("allowAddOption", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("isPending", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("deletedBy", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("dateEpoch", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("imageUrlRound", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("unreadConversations", RealmFieldType.INTEGER, false, false);
        // The order of the properties added here matches the order of the addColumnDetails calls
        // in ChatroomPreviewROColumnInfo.
        return builder.build();
    }

    static ChatroomPreviewRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread's object context with the Realm, the row and this class's column info
        // before constructing, because realm$injectObjectContext reads that context during
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false turns off default values, so assignments made while the proxy is being built
        // do not overwrite the row, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChatroomPreviewRO.class), false, Collections.<String>emptyList());
        ChatroomPreviewRORealmProxy proxy = new ChatroomPreviewRORealmProxy();
        // Clearing straight after construction keeps this row from leaking into the next proxy
        // built on the same thread.
        objectContext.clear();
        return proxy;
    }

    // Writes the values of an unmanaged object into an embedded object that is already stored.
    public static void updateEmbeddedObject(Realm realm, ChatroomPreviewRO unmanagedObject, ChatroomPreviewRO managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Column keys come from realm's schema and not from managedObject, so managedObject is
        // expected to belong to the same Realm.
        ChatroomPreviewROColumnInfo columnInfo = (ChatroomPreviewROColumnInfo) realm.getSchema().getColumnInfo(ChatroomPreviewRO.class);
        Table table = realm.getTable(ChatroomPreviewRO.class);
        // The builder collects every scalar column first; links and lists are left out here and
        // handled after the row is updated. flags go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // int values go in through addInteger; the nullable Integer, Long, Boolean and Double
        // getters may return null, which is handed to the builder as is.
        builder.addInteger(columnInfo.e, unmanagedObject.realmGet$id());
        builder.addString(columnInfo.f, unmanagedObject.realmGet$title());
        builder.addInteger(columnInfo.g, unmanagedObject.realmGet$communityId());
        builder.addString(columnInfo.i, unmanagedObject.realmGet$createdAt());
        builder.addString(columnInfo.j, unmanagedObject.realmGet$answerText());
        builder.addInteger(columnInfo.m, unmanagedObject.realmGet$attachmentCount());
        builder.addBoolean(columnInfo.n, unmanagedObject.realmGet$attachmentsUploaded());
        builder.addInteger(columnInfo.o, unmanagedObject.realmGet$type());
        builder.addInteger(columnInfo.p, unmanagedObject.realmGet$dateTime());
        builder.addInteger(columnInfo.q, unmanagedObject.realmGet$endDate());
        builder.addInteger(columnInfo.s, unmanagedObject.realmGet$pollsCount());
        builder.addInteger(columnInfo.t, unmanagedObject.realmGet$attendingCount());
        builder.addString(columnInfo.u, unmanagedObject.realmGet$about());
        builder.addString(columnInfo.v, unmanagedObject.realmGet$location());
        builder.addDouble(columnInfo.w, unmanagedObject.realmGet$locationLat());
        builder.addDouble(columnInfo.x, unmanagedObject.realmGet$locationLong());
        builder.addString(columnInfo.z, unmanagedObject.realmGet$onlineLink());
        builder.addString(columnInfo.A, unmanagedObject.realmGet$header());
        builder.addString(columnInfo.B, unmanagedObject.realmGet$cardCreationTime());
        builder.addInteger(columnInfo.C, unmanagedObject.realmGet$totalResponseCount());
        builder.addInteger(columnInfo.D, unmanagedObject.realmGet$multipleSelectNum());
        builder.addInteger(columnInfo.E, unmanagedObject.realmGet$multipleSelectState());
        builder.addString(columnInfo.F, unmanagedObject.realmGet$date());
        builder.addInteger(columnInfo.H, unmanagedObject.realmGet$pollType());
        builder.addString(columnInfo.I, unmanagedObject.realmGet$pollTypeText());
        builder.addString(columnInfo.J, unmanagedObject.realmGet$submitTypeText());
        builder.addInteger(columnInfo.K, unmanagedObject.realmGet$expiryTime());
        builder.addBoolean(columnInfo.L, unmanagedObject.realmGet$isAnonymous());
        builder.addBoolean(columnInfo.M, unmanagedObject.realmGet$allowAddOption());
        builder.addBoolean(columnInfo.N, unmanagedObject.realmGet$isPending());
        builder.addInteger(columnInfo.O, unmanagedObject.realmGet$deletedBy());
        builder.addInteger(columnInfo.P, unmanagedObject.realmGet$dateEpoch());
        builder.addString(columnInfo.Q, unmanagedObject.realmGet$imageUrlRound());
        builder.addInteger(columnInfo.R, unmanagedObject.realmGet$unreadConversations());
        // One call writes all the collected scalar values into managedObject's existing row; the
        // link and list steps below then act on that same row through managedObject.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) managedObject);
        boolean update = true;
        MemberPreviewRO memberObj = unmanagedObject.realmGet$member();
        if (memberObj == null) {
            // A null member clears the link through the proxy's own setter.
            managedObject.realmSet$member(null);
        } else {
            // Otherwise a new embedded member row replaces the old one, and the mediator copies
            // memberObj's fields into it, sharing the caller's cache.
            long memberKey = ((RealmObjectProxy) managedObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.h, RealmFieldType.OBJECT);
            MemberPreviewRO memberManaged = realm.get(MemberPreviewRO.class, memberKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, memberObj, memberManaged, cache);
        }
        // Lists are replaced, not merged: the managed list is cleared, then each source item is
        // added in order. Example: source [a, b] over managed [x] ends as [a, b]; a null source
        // list ends empty.
        RealmList<AttachmentRO> attachmentsSource = unmanagedObject.realmGet$attachments();
        RealmList<AttachmentRO> attachmentsManaged = managedObject.realmGet$attachments();
        attachmentsManaged.clear();
        if (attachmentsSource != null) {
            // Items are taken from an ArrayList copy of the source and added one at a time.
            for (AttachmentRO item : new java.util.ArrayList<AttachmentRO>(attachmentsSource)) {
                attachmentsManaged.add(item);
            }
        }
        LinkRO linkObj = unmanagedObject.realmGet$link();
        if (linkObj == null) {
            // A null link clears the field, like member.
            managedObject.realmSet$link(null);
        } else {
            // Otherwise a new embedded LinkRO row replaces the old one and is filled from linkObj
            // through the mediator.
            long linkKey = ((RealmObjectProxy) managedObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.l, RealmFieldType.OBJECT);
            LinkRO linkManaged = realm.get(LinkRO.class, linkKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, linkObj, linkManaged, cache);
        }
        RealmList<PollPreviewRO> pollsSource = unmanagedObject.realmGet$polls();
        RealmList<PollPreviewRO> pollsManaged = managedObject.realmGet$polls();
        // Polls are replaced the same way as attachments: clear first, then add in source order.
        pollsManaged.clear();
        if (pollsSource != null) {
            for (PollPreviewRO item : new java.util.ArrayList<PollPreviewRO>(pollsSource)) {
                pollsManaged.add(item);
            }
        }
        RealmList<MemberPreviewRO> coHostsSource = unmanagedObject.realmGet$coHosts();
        RealmList<MemberPreviewRO> coHostsManaged = managedObject.realmGet$coHosts();
        // Co-hosts are replaced the same way.
        coHostsManaged.clear();
        if (coHostsSource != null) {
            for (MemberPreviewRO item : new java.util.ArrayList<MemberPreviewRO>(coHostsSource)) {
                coHostsManaged.add(item);
            }
        }
        RealmList<MemberPreviewRO> lastFiveUniqueMembersSource = unmanagedObject.realmGet$lastFiveUniqueMembers();
        RealmList<MemberPreviewRO> lastFiveUniqueMembersManaged = managedObject.realmGet$lastFiveUniqueMembers();
        // The last list, replaced the same way; once it is done, every one of the 40 properties
        // has been written.
        lastFiveUniqueMembersManaged.clear();
        if (lastFiveUniqueMembersSource != null) {
            for (MemberPreviewRO item : new java.util.ArrayList<MemberPreviewRO>(lastFiveUniqueMembersSource)) {
                lastFiveUniqueMembersManaged.add(item);
            }
        }
    }

    // Stores the object as a new embedded object in the given column of the parent row.
    public static long insert(Realm realm, Table parentTable, long parentColumnKey, long parentObjectKey, ChatroomPreviewRO object, Map<RealmModel, Long> cache) {
        // The new embedded row is created in the parent's column for parentObjectKey, and its key
        // is recorded in cache against the source object before any field is written.
        long objectKey = io.realm.internal.OsObject.createEmbeddedObject(parentTable, parentObjectKey, parentColumnKey);
        cache.put(object, objectKey);
        ChatroomPreviewRO managed = realm.get(ChatroomPreviewRO.class, objectKey, false, Collections.<String>emptyList());
        // Filling is left to updateEmbeddedObject with a new identity map and no import flags; the
        // caller's cache is not passed on, so this call adds only the one entry above to it.
        updateEmbeddedObject(realm, object, managed, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        // Returns the key of the new embedded row, the same value stored in cache.
        return objectKey;
    }

    // An unmanaged copy; the cache keeps one copy per stored object within one call.
    public static ChatroomPreviewRO createDetachedCopy(ChatroomPreviewRO realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            // A null input gives a null copy, and nothing is cached.
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatroomPreviewRO unmanagedObject;
        // On the first visit, a new unmanaged object is registered at currentDepth before its
        // fields are copied, so nested copies that reach this same object again get this instance.
        if (cachedObject == null) {
            unmanagedObject = new ChatroomPreviewRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A later visit at the same or a greater depth reuses the cached copy as it is; a
            // shallower visit refills it and lowers minDepth. Example: cached at depth 3 and
            // reached again at depth 1, 1 < 3, so the fields are copied again and minDepth becomes
            // 1; reached at depth 4, the cached copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatroomPreviewRO) cachedObject.object;
            }
            unmanagedObject = (ChatroomPreviewRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy, because the mediator is taken from its Realm.
        // Nested objects and list items are copied through that mediator with the same cache.
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm().getConfiguration().getSchemaMediator();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        MemberPreviewRO memberValue = realmObject.realmGet$member();
        // A null member stays null; otherwise the nested object is detached through the mediator.
        unmanagedObject.realmSet$member(memberValue == null ? null : (MemberPreviewRO) mediator.createDetachedCopy(memberValue, cache));
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$answerText(realmObject.realmGet$answerText());
        // Each list becomes a new unmanaged RealmList holding detached copies of the items, in the
        // same order.
        RealmList<AttachmentRO> attachmentsCopy = new RealmList<AttachmentRO>();
        for (AttachmentRO item : realmObject.realmGet$attachments()) {
            attachmentsCopy.add((AttachmentRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$attachments(attachmentsCopy);
        LinkRO linkValue = realmObject.realmGet$link();
        // link is detached the same way as member.
        unmanagedObject.realmSet$link(linkValue == null ? null : (LinkRO) mediator.createDetachedCopy(linkValue, cache));
        unmanagedObject.realmSet$attachmentCount(realmObject.realmGet$attachmentCount());
        unmanagedObject.realmSet$attachmentsUploaded(realmObject.realmGet$attachmentsUploaded());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$dateTime(realmObject.realmGet$dateTime());
        unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
        // Poll items are detached one by one with the shared cache.
        RealmList<PollPreviewRO> pollsCopy = new RealmList<PollPreviewRO>();
        for (PollPreviewRO item : realmObject.realmGet$polls()) {
            pollsCopy.add((PollPreviewRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$polls(pollsCopy);
        unmanagedObject.realmSet$pollsCount(realmObject.realmGet$pollsCount());
        unmanagedObject.realmSet$attendingCount(realmObject.realmGet$attendingCount());
        unmanagedObject.realmSet$about(realmObject.realmGet$about());
        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        unmanagedObject.realmSet$locationLat(realmObject.realmGet$locationLat());
        unmanagedObject.realmSet$locationLong(realmObject.realmGet$locationLong());
        // Co-host items are detached one by one with the shared cache.
        RealmList<MemberPreviewRO> coHostsCopy = new RealmList<MemberPreviewRO>();
        for (MemberPreviewRO item : realmObject.realmGet$coHosts()) {
            coHostsCopy.add((MemberPreviewRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$coHosts(coHostsCopy);
        unmanagedObject.realmSet$onlineLink(realmObject.realmGet$onlineLink());
        unmanagedObject.realmSet$header(realmObject.realmGet$header());
        unmanagedObject.realmSet$cardCreationTime(realmObject.realmGet$cardCreationTime());
        unmanagedObject.realmSet$totalResponseCount(realmObject.realmGet$totalResponseCount());
        unmanagedObject.realmSet$multipleSelectNum(realmObject.realmGet$multipleSelectNum());
        unmanagedObject.realmSet$multipleSelectState(realmObject.realmGet$multipleSelectState());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        // The last list is detached the same way as the others.
        RealmList<MemberPreviewRO> lastFiveUniqueMembersCopy = new RealmList<MemberPreviewRO>();
        for (MemberPreviewRO item : realmObject.realmGet$lastFiveUniqueMembers()) {
            lastFiveUniqueMembersCopy.add((MemberPreviewRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$lastFiveUniqueMembers(lastFiveUniqueMembersCopy);
        unmanagedObject.realmSet$pollType(realmObject.realmGet$pollType());
        unmanagedObject.realmSet$pollTypeText(realmObject.realmGet$pollTypeText());
        unmanagedObject.realmSet$submitTypeText(realmObject.realmGet$submitTypeText());
        unmanagedObject.realmSet$expiryTime(realmObject.realmGet$expiryTime());
        unmanagedObject.realmSet$isAnonymous(realmObject.realmGet$isAnonymous());
        unmanagedObject.realmSet$allowAddOption(realmObject.realmGet$allowAddOption());
        unmanagedObject.realmSet$isPending(realmObject.realmGet$isPending());
        unmanagedObject.realmSet$deletedBy(realmObject.realmGet$deletedBy());
        unmanagedObject.realmSet$dateEpoch(realmObject.realmGet$dateEpoch());
        unmanagedObject.realmSet$imageUrlRound(realmObject.realmGet$imageUrlRound());
        unmanagedObject.realmSet$unreadConversations(realmObject.realmGet$unreadConversations());
        // The returned object has all 40 properties set from the stored row.
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Built from the same three parts that equals compares (Realm file path, table name and
        // object key), so proxies that are equal also hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        // A null path or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its high and low halves. Example: objKey 5 gives 5 ^
        // 0 = 5, and objKey 4294967297 gives 0x100000000 after the XOR, which narrows to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is always equal.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so only another ChatroomPreviewRORealmProxy can be
        // equal; an unmanaged ChatroomPreviewRO never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChatroomPreviewRORealmProxy other = (ChatroomPreviewRORealmProxy) o;
        // Two proxies are equal when they point at the same object key in the same table of the
        // same Realm file, whatever their field values.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
