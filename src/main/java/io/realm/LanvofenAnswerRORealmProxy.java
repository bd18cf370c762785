/*
 * Binds each instance to one stored row: newProxyInstance puts the Realm, the row and the column
 * keys into a per-thread context, construction pulls them into proxyState through
 * realm$injectObjectContext, and the context is then cleared. Accessors check the Realm and read
 * or write that row by column key, with separate branches for calls made during construction. copy
 * and update write all scalar columns through one OsObjectBuilder, then set lists, embedded
 * objects and links, sharing one cache so each source object is handled once. insert reuses copy,
 * and createDetachedCopy rebuilds unmanaged objects from stored ones.
 */
package io.realm;

import com.elledor.sdk.db.model.AttachmentRO;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LinkRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.db.model.MessageReactionRO;
import com.elledor.sdk.db.model.PollRO;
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
 * Proxy of a stored LanvofenAnswerRO: its accessors read and write the object's row, and its static
 * methods copy LanvofenAnswerRO objects into, out of and within a Realm for DefaultRealmModuleMediator.
 */
public final class LanvofenAnswerRORealmProxy extends LanvofenAnswerRO implements RealmObjectProxy {

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo. It lists the
     * 36 properties under the same names that LanvofenAnswerROColumnInfo later looks up, so the
     * two have to stay in step.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext, from the context that newProxyInstance fills with the
     * column info of LanvofenAnswerRO. Until then it and proxyState are null, and every accessor
     * would fail with NullPointerException.
     */
    private LanvofenAnswerROColumnInfo columnInfo;
    private ProxyState<LanvofenAnswerRO> proxyState;
    /**
     * Wrappers around the row's list columns. Each is made on the first call of its getter and
     * returned again on later calls, so all callers on this proxy share one RealmList per column.
     */
    private RealmList<AttachmentRO> attachmentsRealmList;
    private RealmList<PollRO> pollsRealmList;
    private RealmList<MessageReactionRO> reactionsRealmList;

    /**
     * proxyState must already be non-null here, and only realm$injectObjectContext sets it.
     * Because the field has no initializer, a value set while the superclass constructor runs
     * survives into this body. Setter calls made before this line take the under-construction
     * branches.
     */
    LanvofenAnswerRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so a proxy is tied to its row only once.
        if (this.proxyState != null) {
            return;
        }
        // This reads the per-thread context that newProxyInstance fills before constructing and
        // clears afterwards, so it must run on that thread, between those two steps.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LanvofenAnswerROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LanvofenAnswerRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings decide whether setters called during construction write to the row.
        // newProxyInstance always passes false and an empty list, so for proxies it creates such
        // calls leave the row untouched.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key straight from the row; copyOrUpdate searches the same column by
        // this value to find an existing row.
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the call is ignored, whatever the default-value settings. After
        // that, every call throws once the Realm check passes, even when the value equals the
        // stored id, so the key is written only through OsObjectBuilder in copy and update.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<AttachmentRO> realmGet$attachments() {
        proxyState.getRealm$realm().checkIfValid();
        // The row's model list is wrapped only once. Later calls return the same object, so
        // changes made through one reference are seen through any other obtained here.
        if (attachmentsRealmList == null) {
            attachmentsRealmList = new RealmList<AttachmentRO>(AttachmentRO.class, proxyState.getRow$realm().getModelList(columnInfo.attachmentsColKey), proxyState.getRealm$realm());
        }
        return attachmentsRealmList;
    }

    @Override
    public void realmSet$attachments(RealmList<AttachmentRO> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the list is written only if defaults are accepted and
            // 'attachments' is not among the excluded field names. Otherwise the call does nothing
            // and the stored list stays as it is.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<AttachmentRO> list = realmGet$attachments();
        // Passing this proxy's own list back must be a no-op. Clearing first would empty value
        // too, and the addAll below would then copy nothing, leaving the list empty.
        if (value == list) {
            return;
        }
        // The list is replaced, not merged: it is cleared, then refilled in the order of value,
        // and a null value leaves it empty. Copying value into an ArrayList gives addAll a
        // snapshot taken before the first add.
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<AttachmentRO>(value));
        }
    }

    @Override
    public Integer realmGet$attachmentCount() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column yields null rather than 0, so callers can tell an unset count from zero.
        if (proxyState.getRow$realm().isNull(columnInfo.attachmentCountColKey)) {
            return null;
        }
        // The column holds a long, and the cast keeps only the low 32 bits, so a stored 4294967297
        // would read back as 1. Values written through the Integer setter always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.attachmentCountColKey);
    }

    @Override
    public void realmSet$attachmentCount(Integer value) {
        // During construction, and only if default values are accepted, the value goes to the
        // table at this row's object key without checkIfValid. After construction, the row itself
        // is written once the Realm check passes. Both branches store null as a null column, not
        // as zero.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentCountColKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.attachmentCountColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachmentCountColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.attachmentCountColKey, value);
    }

    @Override
    public Boolean realmGet$attachmentsUploaded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.attachmentsUploadedColKey)) {
            return null;
        }
        // getBoolean is reached only after the null test, so an unset flag reads as null and never
        // as false.
        return proxyState.getRow$realm().getBoolean(columnInfo.attachmentsUploadedColKey);
    }

    @Override
    public void realmSet$attachmentsUploaded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attachmentsUploadedColKey, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.attachmentsUploadedColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attachmentsUploadedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.attachmentsUploadedColKey, value);
    }

    @Override
    public String realmGet$answer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.answerColKey);
    }

    @Override
    public void realmSet$answer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // answer is declared required in the expected schema, so once a write would
                // happen, null is refused in both branches before anything is stored, and the
                // stored text stays unchanged.
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer' to null.");
            }
            row.getTable().setString(columnInfo.answerColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answer' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.answerColKey, value);
    }

    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // createdAt is stored as text while createdEpoch holds a long. copy and update write both
        // independently, and nothing here keeps them in agreement.
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
    }

    @Override
    public Integer realmGet$pollType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pollTypeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.pollTypeColKey);
    }

    @Override
    public void realmSet$pollType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pollTypeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.pollTypeColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pollTypeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.pollTypeColKey, value);
    }

    @Override
    public String realmGet$pollTypeText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pollTypeTextColKey);
    }

    @Override
    public void realmSet$pollTypeText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pollTypeTextColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.pollTypeTextColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pollTypeTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pollTypeTextColKey, value);
    }

    @Override
    public String realmGet$submitTypeText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.submitTypeTextColKey);
    }

    @Override
    public void realmSet$submitTypeText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.submitTypeTextColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.submitTypeTextColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.submitTypeTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.submitTypeTextColKey, value);
    }

    @Override
    public Boolean realmGet$isAnonymous() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAnonymousColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isAnonymousColKey);
    }

    @Override
    public void realmSet$isAnonymous(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAnonymousColKey, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.isAnonymousColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAnonymousColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isAnonymousColKey, value);
    }

    @Override
    public Boolean realmGet$allowAddOption() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowAddOptionColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.allowAddOptionColKey);
    }

    @Override
    public void realmSet$allowAddOption(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowAddOptionColKey, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.allowAddOptionColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowAddOptionColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.allowAddOptionColKey, value);
    }

    @Override
    public Integer realmGet$deletedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deletedByColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.deletedByColKey);
    }

    @Override
    public void realmSet$deletedBy(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedByColKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.deletedByColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedByColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.deletedByColKey, value);
    }

    @Override
    public Long realmGet$expiryTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expiryTimeColKey)) {
            return null;
        }
        // expiryTime is returned as a full long with no cast, unlike the Integer fields that share
        // the INTEGER column type.
        return proxyState.getRow$realm().getLong(columnInfo.expiryTimeColKey);
    }

    @Override
    public void realmSet$expiryTime(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryTimeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.expiryTimeColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryTimeColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.expiryTimeColKey, value);
    }

    @Override
    public PreviewRO realmGet$preview() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink, not isNull, is the test for a link column; a missing preview reads as null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.previewColKey)) {
            return null;
        }
        // getLink gives the object key of the embedded PreviewRO, and realm.get wraps it in a
        // managed proxy with default values refused and no excluded fields.
        return proxyState.getRealm$realm().get(PreviewRO.class, proxyState.getRow$realm().getLink(columnInfo.previewColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$preview(PreviewRO value) {
        // The cast throws ClassCastException if the proxy's Realm is not a Realm; the embedded
        // copy below needs Realm's own get and configuration.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("preview")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.previewColKey);
            return;
        }
        // preview is embedded, so the passed object is never linked itself. A new embedded
        // PreviewRO is created in this row's column and updateEmbeddedObject copies value's fields
        // into it, so later changes to value do not reach the stored copy.
        long objectKey = proxyState.getRow$realm().createEmbeddedObject(columnInfo.previewColKey, RealmFieldType.OBJECT);
        PreviewRO managed = realm.get(PreviewRO.class, objectKey, false, Collections.<String>emptyList());
        // A fresh cache is passed here, whereas copy and update pass their shared one, so objects
        // reached from value are tracked only within this call.
        realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, value, managed, new HashMap<RealmModel, RealmObjectProxy>());
    }

    @Override
    public Boolean realmGet$isEdited() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEditedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isEditedColKey);
    }

    @Override
    public void realmSet$isEdited(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEditedColKey, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.isEditedColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEditedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isEditedColKey, value);
    }

    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        // state is declared required, so the column is read without a null test. The same holds
        // for communityId, chatroomId, lastSeen and the three epoch fields.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateColKey);
    }

    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // No null branch is needed because the value is a primitive int, widened to long for
            // storage.
            row.getTable().setLong(columnInfo.stateColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stateColKey, value);
    }

    @Override
    public MemberRO realmGet$member() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.memberColKey)) {
            return null;
        }
        // member is set by object key, not copied into this row, so the proxy returned reads the
        // MemberRO row itself, which other objects may link to as well.
        return proxyState.getRealm$realm().get(MemberRO.class, proxyState.getRow$realm().getLink(columnInfo.memberColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$member(MemberRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("member")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.memberColKey);
            return;
        }
        // An unmanaged member is stored first. copyToRealmOrUpdate is used when MemberRO has a
        // primary key, so an existing row with that key is overwritten rather than duplicated;
        // otherwise copyToRealm adds a row. A managed value is linked as it is.
        if (!RealmObject.isManaged(value)) {
            value = realm.getConfiguration().getSchemaMediator().hasPrimaryKey(MemberRO.class) ? realm.copyToRealmOrUpdate(value) : realm.copyToRealm(value);
        }
        proxyState.checkValidObject(value);
        // Only the target's object key is written to the link column; this proxy keeps no
        // reference to the value object.
        proxyState.getRow$realm().setLink(columnInfo.memberColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Integer realmGet$multipleSelectNum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.multipleSelectNumColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.multipleSelectNumColKey);
    }

    @Override
    public void realmSet$multipleSelectNum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.multipleSelectNumColKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.multipleSelectNumColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.multipleSelectNumColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.multipleSelectNumColKey, value);
    }

    @Override
    public Integer realmGet$multipleSelectState() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.multipleSelectStateColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.multipleSelectStateColKey);
    }

    @Override
    public void realmSet$multipleSelectState(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.multipleSelectStateColKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.multipleSelectStateColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.multipleSelectStateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.multipleSelectStateColKey, value);
    }

    @Override
    public RealmList<PollRO> realmGet$polls() {
        proxyState.getRealm$realm().checkIfValid();
        if (pollsRealmList == null) {
            pollsRealmList = new RealmList<PollRO>(PollRO.class, proxyState.getRow$realm().getModelList(columnInfo.pollsColKey), proxyState.getRealm$realm());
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
        // Same replace-in-order rule as attachments. The identity test keeps a call with
        // realmGet$polls() from emptying the list.
        RealmList<PollRO> list = realmGet$polls();
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<PollRO>(value));
        }
    }

    @Override
    public LinkRO realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.linkColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LinkRO.class, proxyState.getRow$realm().getLink(columnInfo.linkColKey), false, Collections.<String>emptyList());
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
            proxyState.getRow$realm().nullifyLink(columnInfo.linkColKey);
            return;
        }
        // Like preview, link is filled by copying into a newly created embedded LinkRO, never by
        // linking value itself.
        long objectKey = proxyState.getRow$realm().createEmbeddedObject(columnInfo.linkColKey, RealmFieldType.OBJECT);
        LinkRO managed = realm.get(LinkRO.class, objectKey, false, Collections.<String>emptyList());
        realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, value, managed, new HashMap<RealmModel, RealmObjectProxy>());
    }

    @Override
    public String realmGet$uploadWorkerUUID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uploadWorkerUUIDColKey);
    }

    @Override
    public void realmSet$uploadWorkerUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uploadWorkerUUIDColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.uploadWorkerUUIDColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uploadWorkerUUIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uploadWorkerUUIDColKey, value);
    }

    @Override
    public LanvofenAnswerRO realmGet$replyConversation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.replyConversationColKey)) {
            return null;
        }
        // replyConversation points to another row of this same LanvofenAnswerRO table, so a chain
        // of replies is followed one getter call at a time.
        return proxyState.getRealm$realm().get(LanvofenAnswerRO.class, proxyState.getRow$realm().getLink(columnInfo.replyConversationColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$replyConversation(LanvofenAnswerRO value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("replyConversation")) {
                return;
            }
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.replyConversationColKey);
            return;
        }
        // An unmanaged reply is stored first, through copyToRealmOrUpdate when the mediator
        // reports a primary key for LanvofenAnswerRO. The expected schema declares id as that key,
        // so a stored reply with the same id is overwritten.
        if (!RealmObject.isManaged(value)) {
            value = realm.getConfiguration().getSchemaMediator().hasPrimaryKey(LanvofenAnswerRO.class) ? realm.copyToRealmOrUpdate(value) : realm.copyToRealm(value);
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.replyConversationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$replyConversationId() {
        proxyState.getRealm$realm().checkIfValid();
        // replyConversationId is a separate string column. Setting replyConversation does not
        // change it, and setting it does not change the link.
        return proxyState.getRow$realm().getString(columnInfo.replyConversationIdColKey);
    }

    @Override
    public void realmSet$replyConversationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replyConversationIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.replyConversationIdColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replyConversationIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.replyConversationIdColKey, value);
    }

    @Override
    public RealmList<MessageReactionRO> realmGet$reactions() {
        proxyState.getRealm$realm().checkIfValid();
        if (reactionsRealmList == null) {
            reactionsRealmList = new RealmList<MessageReactionRO>(MessageReactionRO.class, proxyState.getRow$realm().getModelList(columnInfo.reactionsColKey), proxyState.getRealm$realm());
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
        // The identity test again guards against clearing the list that is about to be copied
        // from.
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            list.addAll(new java.util.ArrayList<MessageReactionRO>(value));
        }
    }

    @Override
    public String realmGet$temporaryId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.temporaryIdColKey);
    }

    @Override
    public void realmSet$temporaryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.temporaryIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.temporaryIdColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.temporaryIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.temporaryIdColKey, value);
    }

    @Override
    public int realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.communityIdColKey);
    }

    @Override
    public void realmSet$communityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // As with state, there is no null branch, and during construction the write happens
            // only when default values are accepted.
            row.getTable().setLong(columnInfo.communityIdColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.communityIdColKey, value);
    }

    @Override
    public int realmGet$chatroomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.chatroomIdColKey);
    }

    @Override
    public void realmSet$chatroomId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.chatroomIdColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.chatroomIdColKey, value);
    }

    @Override
    public boolean realmGet$lastSeen() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so there is no null case and the stored flag is returned
        // directly.
        return proxyState.getRow$realm().getBoolean(columnInfo.lastSeenColKey);
    }

    @Override
    public void realmSet$lastSeen(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.lastSeenColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.lastSeenColKey, value);
    }

    @Override
    public long realmGet$createdEpoch() {
        proxyState.getRealm$realm().checkIfValid();
        // createdEpoch, localSavedEpoch and lastUpdatedAt are full longs read without a cast,
        // unlike the int fields, whose stored longs are narrowed.
        return proxyState.getRow$realm().getLong(columnInfo.createdEpochColKey);
    }

    @Override
    public void realmSet$createdEpoch(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.createdEpochColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.createdEpochColKey, value);
    }

    @Override
    public long realmGet$localSavedEpoch() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.localSavedEpochColKey);
    }

    @Override
    public void realmSet$localSavedEpoch(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.localSavedEpochColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.localSavedEpochColKey, value);
    }

    @Override
    public long realmGet$lastUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastUpdatedAtColKey);
    }

    @Override
    public void realmSet$lastUpdatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastUpdatedAtColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.lastUpdatedAtColKey, value);
    }

    @Override
    public String realmGet$replyChatRoomId() {
        proxyState.getRealm$realm().checkIfValid();
        // replyChatRoomId is stored as a string while chatroomId is an int column; nothing here
        // converts between them.
        return proxyState.getRow$realm().getString(columnInfo.replyChatRoomIdColKey);
    }

    @Override
    public void realmSet$replyChatRoomId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.replyChatRoomIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.replyChatRoomIdColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.replyChatRoomIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.replyChatRoomIdColKey, value);
    }

    @Override
    public Boolean realmGet$toShowResults() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.toShowResultsColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.toShowResultsColKey);
    }

    @Override
    public void realmSet$toShowResults(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.toShowResultsColKey, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.toShowResultsColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.toShowResultsColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.toShowResultsColKey, value);
    }

    @Override
    public String realmGet$pollAnswerText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pollAnswerTextColKey);
    }

    @Override
    public void realmSet$pollAnswerText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pollAnswerTextColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.pollAnswerTextColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pollAnswerTextColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pollAnswerTextColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 36 matches the number of properties added below and the size given in
        // LanvofenAnswerROColumnInfo's constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LanvofenAnswerRO", false, 36, 0);
        // The first flag is set only for id, the column that copyOrUpdate searches by. The second
        // is set for id, answer and every property with a primitive accessor type, which is the
        // same set whose setters never store null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true);
        // List and single-link properties name their target class. preview, member, link and
        // replyConversation are all declared as OBJECT links here; only the setters show that
        // preview and link are filled as embedded objects.
        builder.addPersistedLinkProperty("attachments", RealmFieldType.LIST, "AttachmentRO");
        builder.addPersistedProperty("attachmentCount", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("attachmentsUploaded", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("answer", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("pollType", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("pollTypeText", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("submitTypeText", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("isAnonymous", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("allowAddOption", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("deletedBy", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("expiryTime", RealmFieldType.INTEGER, false, false);
        builder.addPersistedLinkProperty("preview", RealmFieldType.OBJECT, "PreviewRO");
        builder.addPersistedProperty("isEdited", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, true);
        builder.addPersistedLinkProperty("member", RealmFieldType.OBJECT, "MemberRO");
        builder.addPersistedProperty("multipleSelectNum", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("multipleSelectState", RealmFieldType.INTEGER, false, false);
        builder.addPersistedLinkProperty("polls", RealmFieldType.LIST, "PollRO");
        builder.addPersistedLinkProperty("link", RealmFieldType.OBJECT, "LinkRO");
        builder.addPersistedProperty("uploadWorkerUUID", RealmFieldType.STRING, false, false);
        builder.addPersistedLinkProperty("replyConversation", RealmFieldType.OBJECT, "LanvofenAnswerRO");
        builder.addPersistedProperty("replyConversationId", RealmFieldType.STRING, false, false);
        builder.addPersistedLinkProperty("reactions", RealmFieldType.LIST, "MessageReactionRO");
        builder.addPersistedProperty("temporaryId", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("communityId", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("chatroomId", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("lastSeen", RealmFieldType.BOOLEAN, false, true);
        builder.addPersistedProperty("createdEpoch", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("localSavedEpoch", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("lastUpdatedAt", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("replyChatRoomId", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("toShowResults", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedProperty("pollAnswerText", RealmFieldType.STRING, false, false);
        return builder.build();
    }

    static LanvofenAnswerRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled, the proxy constructed and the context cleared, all on one thread.
        // The constructor reads the context through realm$injectObjectContext, and clearing it
        // afterwards leaves no stale row for the next proxy made on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false and the empty list make every setter called during construction return without
        // writing, so building a proxy never changes the row it wraps.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LanvofenAnswerRO.class), false, Collections.<String>emptyList());
        LanvofenAnswerRORealmProxy proxy = new LanvofenAnswerRORealmProxy();
        objectContext.clear();
        return proxy;
    }

    // A stored object of this Realm comes back as it is; with update, an object whose primary key
    // is stored overwrites that row; otherwise a new row is made.
    public static LanvofenAnswerRO copyOrUpdate(Realm realm, LanvofenAnswerROColumnInfo columnInfo, LanvofenAnswerRO object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // object counts as stored only if it is a proxy bound to a Realm; an unmanaged
        // LanvofenAnswerRO skips both checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread test comes before the path test, so an object from another thread is
            // refused even when it belongs to the same Realm file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Only the file path is compared, so an object from another Realm instance of the same
            // file on this thread is also returned unchanged.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the proxy already made for it in this operation. An
        // object reached twice, for example as the reply of two answers, is stored once, and both
        // links point to the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LanvofenAnswerRO) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(LanvofenAnswerRO.class);
            // The search uses the source object's id. A match is overwritten in place by update
            // and keeps its object key, while no match falls through to copy and a new row.
            long objectKey = table.findFirstString(columnInfo.idColKey, object.realmGet$id());
            if (objectKey != Table.NO_MATCH) {
                LanvofenAnswerRORealmProxy realmObject = newProxyInstance(realm, table.getUncheckedRow(objectKey));
                // Caching before update runs means that a reference back to object, met while
                // update copies links, resolves to this proxy instead of starting another update.
                cache.put(object, realmObject);
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        // With update false, the id is never searched for, and copy always builds a new row from
        // object's values.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LanvofenAnswerRO copy(Realm realm, LanvofenAnswerROColumnInfo columnInfo, LanvofenAnswerRO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LanvofenAnswerRO.class);
        // All scalar values are collected in the builder and written in one createNewObject call,
        // so the row is created with its id already set. Lists, embedded objects and links are
        // left out and set afterwards through the new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.attachmentCountColKey, newObject.realmGet$attachmentCount());
        builder.addBoolean(columnInfo.attachmentsUploadedColKey, newObject.realmGet$attachmentsUploaded());
        builder.addString(columnInfo.answerColKey, newObject.realmGet$answer());
        builder.addString(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addInteger(columnInfo.pollTypeColKey, newObject.realmGet$pollType());
        builder.addString(columnInfo.pollTypeTextColKey, newObject.realmGet$pollTypeText());
        builder.addString(columnInfo.submitTypeTextColKey, newObject.realmGet$submitTypeText());
        builder.addBoolean(columnInfo.isAnonymousColKey, newObject.realmGet$isAnonymous());
        builder.addBoolean(columnInfo.allowAddOptionColKey, newObject.realmGet$allowAddOption());
        builder.addInteger(columnInfo.deletedByColKey, newObject.realmGet$deletedBy());
        builder.addInteger(columnInfo.expiryTimeColKey, newObject.realmGet$expiryTime());
        builder.addBoolean(columnInfo.isEditedColKey, newObject.realmGet$isEdited());
        // state and the other primitive getters are boxed for the builder and never supply null,
        // matching their required columns.
        builder.addInteger(columnInfo.stateColKey, newObject.realmGet$state());
        builder.addInteger(columnInfo.multipleSelectNumColKey, newObject.realmGet$multipleSelectNum());
        builder.addInteger(columnInfo.multipleSelectStateColKey, newObject.realmGet$multipleSelectState());
        builder.addString(columnInfo.uploadWorkerUUIDColKey, newObject.realmGet$uploadWorkerUUID());
        builder.addString(columnInfo.replyConversationIdColKey, newObject.realmGet$replyConversationId());
        builder.addString(columnInfo.temporaryIdColKey, newObject.realmGet$temporaryId());
        builder.addInteger(columnInfo.communityIdColKey, newObject.realmGet$communityId());
        builder.addInteger(columnInfo.chatroomIdColKey, newObject.realmGet$chatroomId());
        builder.addBoolean(columnInfo.lastSeenColKey, newObject.realmGet$lastSeen());
        builder.addInteger(columnInfo.createdEpochColKey, newObject.realmGet$createdEpoch());
        builder.addInteger(columnInfo.localSavedEpochColKey, newObject.realmGet$localSavedEpoch());
        builder.addInteger(columnInfo.lastUpdatedAtColKey, newObject.realmGet$lastUpdatedAt());
        builder.addString(columnInfo.replyChatRoomIdColKey, newObject.realmGet$replyChatRoomId());
        builder.addBoolean(columnInfo.toShowResultsColKey, newObject.realmGet$toShowResults());
        builder.addString(columnInfo.pollAnswerTextColKey, newObject.realmGet$pollAnswerText());
        // The new row and its object key come into being here; nothing above has touched the
        // table.
        UncheckedRow row = builder.createNewObject();
        LanvofenAnswerRORealmProxy realmObject = newProxyInstance(realm, row);
        // The new proxy is cached before any list, link or embedded object is filled. If copying
        // one of them reaches newObject again through the shared cache, copyOrUpdate returns this
        // proxy instead of creating a second row.
        cache.put(newObject, realmObject);
        RealmList<AttachmentRO> attachmentsSource = newObject.realmGet$attachments();
        RealmList<AttachmentRO> attachmentsManaged = realmObject.realmGet$attachments();
        attachmentsManaged.clear();
        if (attachmentsSource != null) {
            // Items are added as they come, without passing through copyOrUpdate and the cache as
            // member and replyConversation do. The loop iterates the ArrayList snapshot, not the
            // source list itself.
            for (AttachmentRO item : new java.util.ArrayList<AttachmentRO>(attachmentsSource)) {
                attachmentsManaged.add(item);
            }
        }
        PreviewRO previewObj = newObject.realmGet$preview();
        if (previewObj == null) {
            // A null preview goes through the setter, which clears the link; on a freshly created
            // row that leaves the column null.
            realmObject.realmSet$preview(null);
        } else {
            // The embedded PreviewRO is created inside this row and filled from previewObj with
            // the operation's cache, so the source preview object is never stored itself.
            long previewKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.previewColKey, RealmFieldType.OBJECT);
            PreviewRO previewManaged = realm.get(PreviewRO.class, previewKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, previewObj, previewManaged, cache);
        }
        MemberRO memberObj = newObject.realmGet$member();
        if (memberObj == null) {
            realmObject.realmSet$member(null);
        } else {
            // The nested copy receives the same update flag and cache as this one, so a member
            // already handled in this operation is found there instead of being copied again.
            realmObject.realmSet$member((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, memberObj, update, cache, flags));
        }
        RealmList<PollRO> pollsSource = newObject.realmGet$polls();
        RealmList<PollRO> pollsManaged = realmObject.realmGet$polls();
        pollsManaged.clear();
        if (pollsSource != null) {
            for (PollRO item : new java.util.ArrayList<PollRO>(pollsSource)) {
                pollsManaged.add(item);
            }
        }
        LinkRO linkObj = newObject.realmGet$link();
        if (linkObj == null) {
            realmObject.realmSet$link(null);
        } else {
            // The same embedded pattern as preview: a new LinkRO is created in this row and filled
            // from linkObj.
            long linkKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.linkColKey, RealmFieldType.OBJECT);
            LinkRO linkManaged = realm.get(LinkRO.class, linkKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, linkObj, linkManaged, cache);
        }
        LanvofenAnswerRO replyConversationObj = newObject.realmGet$replyConversation();
        if (replyConversationObj == null) {
            realmObject.realmSet$replyConversation(null);
        } else {
            // A reply is itself a LanvofenAnswerRO. Its nested copy gets the same cache, which
            // already maps newObject to realmObject, so a reply chain leading back to newObject
            // ends at this row.
            realmObject.realmSet$replyConversation((LanvofenAnswerRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, replyConversationObj, update, cache, flags));
        }
        RealmList<MessageReactionRO> reactionsSource = newObject.realmGet$reactions();
        RealmList<MessageReactionRO> reactionsManaged = realmObject.realmGet$reactions();
        reactionsManaged.clear();
        if (reactionsSource != null) {
            for (MessageReactionRO item : new java.util.ArrayList<MessageReactionRO>(reactionsSource)) {
                reactionsManaged.add(item);
            }
        }
        // The returned proxy is the one cached for newObject, bound to the new row.
        return realmObject;
    }

    /**
     * realmObject must be the stored proxy for newObject's id, as copyOrUpdate finds it. Every
     * column, list, embedded object and link is rewritten from newObject, so a null link clears
     * the stored link and a null list leaves the list empty.
     */
    static LanvofenAnswerRO update(Realm realm, LanvofenAnswerROColumnInfo columnInfo, LanvofenAnswerRO realmObject, LanvofenAnswerRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LanvofenAnswerRO.class);
        // Unlike copy, the builder finishes with updateExistingTopLevelObject. It is never given
        // realmObject's row, only the values, with id among them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.attachmentCountColKey, newObject.realmGet$attachmentCount());
        builder.addBoolean(columnInfo.attachmentsUploadedColKey, newObject.realmGet$attachmentsUploaded());
        builder.addString(columnInfo.answerColKey, newObject.realmGet$answer());
        builder.addString(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addInteger(columnInfo.pollTypeColKey, newObject.realmGet$pollType());
        builder.addString(columnInfo.pollTypeTextColKey, newObject.realmGet$pollTypeText());
        builder.addString(columnInfo.submitTypeTextColKey, newObject.realmGet$submitTypeText());
        builder.addBoolean(columnInfo.isAnonymousColKey, newObject.realmGet$isAnonymous());
        builder.addBoolean(columnInfo.allowAddOptionColKey, newObject.realmGet$allowAddOption());
        builder.addInteger(columnInfo.deletedByColKey, newObject.realmGet$deletedBy());
        builder.addInteger(columnInfo.expiryTimeColKey, newObject.realmGet$expiryTime());
        builder.addBoolean(columnInfo.isEditedColKey, newObject.realmGet$isEdited());
        builder.addInteger(columnInfo.stateColKey, newObject.realmGet$state());
        builder.addInteger(columnInfo.multipleSelectNumColKey, newObject.realmGet$multipleSelectNum());
        builder.addInteger(columnInfo.multipleSelectStateColKey, newObject.realmGet$multipleSelectState());
        builder.addString(columnInfo.uploadWorkerUUIDColKey, newObject.realmGet$uploadWorkerUUID());
        builder.addString(columnInfo.replyConversationIdColKey, newObject.realmGet$replyConversationId());
        builder.addString(columnInfo.temporaryIdColKey, newObject.realmGet$temporaryId());
        builder.addInteger(columnInfo.communityIdColKey, newObject.realmGet$communityId());
        builder.addInteger(columnInfo.chatroomIdColKey, newObject.realmGet$chatroomId());
        builder.addBoolean(columnInfo.lastSeenColKey, newObject.realmGet$lastSeen());
        builder.addInteger(columnInfo.createdEpochColKey, newObject.realmGet$createdEpoch());
        builder.addInteger(columnInfo.localSavedEpochColKey, newObject.realmGet$localSavedEpoch());
        builder.addInteger(columnInfo.lastUpdatedAtColKey, newObject.realmGet$lastUpdatedAt());
        builder.addString(columnInfo.replyChatRoomIdColKey, newObject.realmGet$replyChatRoomId());
        builder.addBoolean(columnInfo.toShowResultsColKey, newObject.realmGet$toShowResults());
        builder.addString(columnInfo.pollAnswerTextColKey, newObject.realmGet$pollAnswerText());
        // This writes the collected values into the existing row; no new row or object key
        // results.
        builder.updateExistingTopLevelObject();
        // Nested copyOrUpdate calls for member and replyConversation receive update as true,
        // whatever the caller of copyOrUpdate asked for.
        boolean update = true;
        RealmList<AttachmentRO> attachmentsSource = newObject.realmGet$attachments();
        RealmList<AttachmentRO> attachmentsManaged = realmObject.realmGet$attachments();
        // Each list is emptied and refilled from newObject, so items dropped from the source
        // disappear from the stored list; their own rows are not deleted here.
        attachmentsManaged.clear();
        if (attachmentsSource != null) {
            for (AttachmentRO item : new java.util.ArrayList<AttachmentRO>(attachmentsSource)) {
                attachmentsManaged.add(item);
            }
        }
        PreviewRO previewObj = newObject.realmGet$preview();
        if (previewObj == null) {
            realmObject.realmSet$preview(null);
        } else {
            // A new embedded PreviewRO is created on every update from previewObj, even when the
            // stored one already held the same values.
            long previewKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.previewColKey, RealmFieldType.OBJECT);
            PreviewRO previewManaged = realm.get(PreviewRO.class, previewKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, previewObj, previewManaged, cache);
        }
        MemberRO memberObj = newObject.realmGet$member();
        if (memberObj == null) {
            realmObject.realmSet$member(null);
        } else {
            realmObject.realmSet$member((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, memberObj, update, cache, flags));
        }
        RealmList<PollRO> pollsSource = newObject.realmGet$polls();
        RealmList<PollRO> pollsManaged = realmObject.realmGet$polls();
        pollsManaged.clear();
        if (pollsSource != null) {
            for (PollRO item : new java.util.ArrayList<PollRO>(pollsSource)) {
                pollsManaged.add(item);
            }
        }
        LinkRO linkObj = newObject.realmGet$link();
        if (linkObj == null) {
            realmObject.realmSet$link(null);
        } else {
            long linkKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.linkColKey, RealmFieldType.OBJECT);
            LinkRO linkManaged = realm.get(LinkRO.class, linkKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, linkObj, linkManaged, cache);
        }
        LanvofenAnswerRO replyConversationObj = newObject.realmGet$replyConversation();
        if (replyConversationObj == null) {
            realmObject.realmSet$replyConversation(null);
        } else {
            realmObject.realmSet$replyConversation((LanvofenAnswerRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, replyConversationObj, update, cache, flags));
        }
        RealmList<MessageReactionRO> reactionsSource = newObject.realmGet$reactions();
        RealmList<MessageReactionRO> reactionsManaged = realmObject.realmGet$reactions();
        reactionsManaged.clear();
        if (reactionsSource != null) {
            for (MessageReactionRO item : new java.util.ArrayList<MessageReactionRO>(reactionsSource)) {
                reactionsManaged.add(item);
            }
        }
        // The same proxy that came in is returned, now holding newObject's values.
        return realmObject;
    }

    public static long insert(Realm realm, LanvofenAnswerRO object, Map<RealmModel, Long> cache) {
        // A new copy cache is made for each such call; only the bulk insert below consults the
        // caller's cache before copying.
        return insert(realm, object, cache, new HashMap<RealmModel, RealmObjectProxy>());
    }

    private static long insert(Realm realm, LanvofenAnswerRO object, Map<RealmModel, Long> cache, Map<RealmModel, RealmObjectProxy> copyCache) {
        // An object already stored in this Realm file is not copied. Its existing object key is
        // returned and, unlike on the copy path, is not added to cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        LanvofenAnswerROColumnInfo columnInfo = (LanvofenAnswerROColumnInfo) realm.getSchema().getColumnInfo(LanvofenAnswerRO.class);
        // With update false and no flags, copy always creates a new row here, and nested member
        // and reply objects are copied with the same settings.
        LanvofenAnswerRO managed = copy(realm, columnInfo, object, false, copyCache, Collections.<ImportFlag>emptySet());
        long objectKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        // The caller's cache records the new key of the source object, which the bulk insert
        // checks in order to skip repeats.
        cache.put(object, objectKey);
        return objectKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // One copy cache is shared across the whole loop, so a nested object reached from several
        // inserted objects is copied once. Objects already in cache are skipped entirely.
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        while (objects.hasNext()) {
            // The iterator must yield only LanvofenAnswerRO objects; anything else fails this cast
            // with ClassCastException.
            LanvofenAnswerRO object = (LanvofenAnswerRO) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache, copyCache);
            }
        }
    }

    // An unmanaged copy; the cache keeps one copy per stored object within one call.
    public static LanvofenAnswerRO createDetachedCopy(LanvofenAnswerRO realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null link in a stored object arrives here as null and comes back as null, without
        // touching the cache.
        if (realmObject == null) {
            return null;
        }
        // Each stored object gets one unmanaged copy, tagged with the shallowest depth at which it
        // was reached. Reached first at depth 3 and later at depth 1, the same copy is refilled
        // and its minDepth lowered to 1. Reached again at depth 2 or deeper, it is returned
        // untouched.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LanvofenAnswerRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LanvofenAnswerRO();
            // The new copy is cached before its fields are filled, so a reply chain leading back
            // to realmObject gets this same object instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (LanvofenAnswerRO) cachedObject.object;
            }
            unmanagedObject = (LanvofenAnswerRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast requires realmObject to be a managed proxy. Nested copies go through the
        // mediator of its Realm's configuration, which receives only the cache and not
        // currentDepth.
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm().getConfiguration().getSchemaMediator();
        // unmanagedObject is a plain LanvofenAnswerRO, not this proxy, so the proxy's refusal to
        // change id does not apply to this call.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Each list is rebuilt as a new unmanaged RealmList of detached copies in the stored
        // order; the stored list itself is never handed out.
        RealmList<AttachmentRO> attachmentsCopy = new RealmList<AttachmentRO>();
        for (AttachmentRO item : realmObject.realmGet$attachments()) {
            attachmentsCopy.add((AttachmentRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$attachments(attachmentsCopy);
        unmanagedObject.realmSet$attachmentCount(realmObject.realmGet$attachmentCount());
        unmanagedObject.realmSet$attachmentsUploaded(realmObject.realmGet$attachmentsUploaded());
        unmanagedObject.realmSet$answer(realmObject.realmGet$answer());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$pollType(realmObject.realmGet$pollType());
        unmanagedObject.realmSet$pollTypeText(realmObject.realmGet$pollTypeText());
        unmanagedObject.realmSet$submitTypeText(realmObject.realmGet$submitTypeText());
        unmanagedObject.realmSet$isAnonymous(realmObject.realmGet$isAnonymous());
        unmanagedObject.realmSet$allowAddOption(realmObject.realmGet$allowAddOption());
        unmanagedObject.realmSet$deletedBy(realmObject.realmGet$deletedBy());
        unmanagedObject.realmSet$expiryTime(realmObject.realmGet$expiryTime());
        PreviewRO previewValue = realmObject.realmGet$preview();
        // Null stays null, and only a present preview is passed to the mediator, which returns its
        // detached copy.
        unmanagedObject.realmSet$preview(previewValue == null ? null : (PreviewRO) mediator.createDetachedCopy(previewValue, cache));
        unmanagedObject.realmSet$isEdited(realmObject.realmGet$isEdited());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        MemberRO memberValue = realmObject.realmGet$member();
        unmanagedObject.realmSet$member(memberValue == null ? null : (MemberRO) mediator.createDetachedCopy(memberValue, cache));
        unmanagedObject.realmSet$multipleSelectNum(realmObject.realmGet$multipleSelectNum());
        unmanagedObject.realmSet$multipleSelectState(realmObject.realmGet$multipleSelectState());
        RealmList<PollRO> pollsCopy = new RealmList<PollRO>();
        for (PollRO item : realmObject.realmGet$polls()) {
            pollsCopy.add((PollRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$polls(pollsCopy);
        LinkRO linkValue = realmObject.realmGet$link();
        unmanagedObject.realmSet$link(linkValue == null ? null : (LinkRO) mediator.createDetachedCopy(linkValue, cache));
        unmanagedObject.realmSet$uploadWorkerUUID(realmObject.realmGet$uploadWorkerUUID());
        LanvofenAnswerRO replyConversationValue = realmObject.realmGet$replyConversation();
        unmanagedObject.realmSet$replyConversation(replyConversationValue == null ? null : (LanvofenAnswerRO) mediator.createDetachedCopy(replyConversationValue, cache));
        unmanagedObject.realmSet$replyConversationId(realmObject.realmGet$replyConversationId());
        RealmList<MessageReactionRO> reactionsCopy = new RealmList<MessageReactionRO>();
        for (MessageReactionRO item : realmObject.realmGet$reactions()) {
            reactionsCopy.add((MessageReactionRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$reactions(reactionsCopy);
        unmanagedObject.realmSet$temporaryId(realmObject.realmGet$temporaryId());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        unmanagedObject.realmSet$chatroomId(realmObject.realmGet$chatroomId());
        unmanagedObject.realmSet$lastSeen(realmObject.realmGet$lastSeen());
        unmanagedObject.realmSet$createdEpoch(realmObject.realmGet$createdEpoch());
        unmanagedObject.realmSet$localSavedEpoch(realmObject.realmGet$localSavedEpoch());
        unmanagedObject.realmSet$lastUpdatedAt(realmObject.realmGet$lastUpdatedAt());
        unmanagedObject.realmSet$replyChatRoomId(realmObject.realmGet$replyChatRoomId());
        unmanagedObject.realmSet$toShowResults(realmObject.realmGet$toShowResults());
        unmanagedObject.realmSet$pollAnswerText(realmObject.realmGet$pollAnswerText());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // The hash is built from the same three values that equals compares: Realm path, table
        // name and object key. Equal proxies therefore hash alike, including two proxies on the
        // same row from different Realm instances of one file.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by xoring its halves: for key 4294967298, high half 1 and low
        // half 2 give 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass must match exactly, so an unmanaged LanvofenAnswerRO is never equal to a proxy,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LanvofenAnswerRORealmProxy other = (LanvofenAnswerRORealmProxy) o;
        // Rows are compared by location, not by field values: two proxies whose rows hold
        // identical data but have different object keys are unequal.
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
