/*
 * Binds a LastConversationRO to one row of its Realm table. Each realmGet$/realmSet$ accessor
 * reads or writes a cell through the shared proxyState, using the column keys in columnInfo; both
 * come from a thread-local context that newProxyInstance fills just before construction. While the
 * proxy is still under construction, the setters drop writes unless default values are accepted.
 * The static methods move whole objects: copyOrUpdate chooses between keeping, updating or
 * copying; copy and update fill a row with OsObjectBuilder and then handle member, link and
 * attachments; insert returns row keys; and createDetachedCopy builds unmanaged objects back out
 * of rows.
 */
package io.realm;

import com.elledor.sdk.db.model.AttachmentRO;
import com.elledor.sdk.db.model.LastConversationRO;
import com.elledor.sdk.db.model.LinkRO;
import com.elledor.sdk.db.model.MemberRO;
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
 * Proxy of a stored LastConversationRO: its accessors read and write the object's row, and its static
 * methods copy LastConversationRO objects into, out of and within a Realm for DefaultRealmModuleMediator.
 */
public final class LastConversationRORealmProxy extends LastConversationRO implements RealmObjectProxy {

    /**
     * Describes the table this class expects; it is built once, when the class loads, by
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys of the opened Realm. They are set in realm$injectObjectContext, and every
     * accessor indexes the row with them.
     */
    private LastConversationROColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this object. It stays null until
     * realm$injectObjectContext runs, so no accessor can work before that.
     */
    private ProxyState<LastConversationRO> proxyState;
    /**
     * Wrapper around the stored attachments list. It is made on first read and then reused, so
     * every realmGet$attachments call on this proxy returns the same instance.
     */
    private RealmList<AttachmentRO> attachmentsRealmList;

    /**
     * Marks construction finished. After this point the setters stop taking their
     * under-construction path and write through the row, after a validity check.
     */
    LastConversationRORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context. The early return keeps a second call from replacing state that is
     * already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LastConversationROColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LastConversationRO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Every getter first calls checkIfValid on the Realm, so reading through a Realm instance that
     * can no longer be used fails there, before the row is read.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.e);
    }

    /**
     * id is the primary key. While the object is being built the call is ignored, because copy
     * writes id through OsObjectBuilder. After construction any call throws RealmException, even
     * one with the current value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The isNull test comes first because getLong has no null result. A stored value is narrowed
     * to int, so a value above Integer.MAX_VALUE, such as 2147483648, would come back as
     * -2147483648.
     */
    @Override
    public Integer realmGet$deletedBy() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.f)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.f);
    }

    /**
     * Under construction with default values refused, the write is dropped and the row keeps what
     * is stored. With defaults accepted, the write goes through the table by object key. Otherwise
     * null clears the cell and a number is widened to long.
     */
    @Override
    public void realmSet$deletedBy(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.f, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.f);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.f, value);
    }

    /**
     * Non-null column: the stored long is cast straight to int, with no null test.
     */
    @Override
    public int realmGet$chatroomId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.g);
    }

    @Override
    public void realmSet$chatroomId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.g, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.g, value);
    }

    @Override
    public String realmGet$answer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.h);
    }

    /**
     * answer never stores null. Both paths throw IllegalArgumentException for null, which matches
     * the required flag given to answer in createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$answer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'answer' to null.");
            }
            row.getTable().setString(columnInfo.h, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'answer' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.h, value);
    }

    @Override
    public int realmGet$communityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.i);
    }

    @Override
    public void realmSet$communityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.i, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.i, value);
    }

    /**
     * An empty link gives null. Otherwise MemberRO is loaded by the linked object key as a managed
     * object, with no excluded fields.
     */
    @Override
    public MemberRO realmGet$member() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.j)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MemberRO.class, proxyState.getRow$realm().getLink(columnInfo.j), false, Collections.<String>emptyList());
    }

    /**
     * During construction this setter returns early only when defaults are refused or member is
     * excluded. Otherwise it goes on to write the link on the row itself, not through the table as
     * the scalar setters do.
     */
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
            proxyState.getRow$realm().nullifyLink(columnInfo.j);
            return;
        }
        // An unmanaged member is stored first. If MemberRO has a primary key, copyToRealmOrUpdate
        // overwrites a stored row with that key; otherwise copyToRealm adds a new row. Only the
        // resulting managed object's key can go into the link.
        if (!RealmObject.isManaged(value)) {
            value = realm.getConfiguration().getSchemaMediator().hasPrimaryKey(MemberRO.class) ? realm.copyToRealmOrUpdate(value) : realm.copyToRealm(value);
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.j, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.k);
    }

    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.k, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.k);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.k, value);
    }

    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.l);
    }

    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * createEpoch is read as a full long, with no narrowing, unlike the int properties.
     */
    @Override
    public long realmGet$createdEpoch() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.m);
    }

    @Override
    public void realmSet$createdEpoch(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.m, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.m, value);
    }

    @Override
    public LinkRO realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.n)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LinkRO.class, proxyState.getRow$realm().getLink(columnInfo.n), false, Collections.<String>emptyList());
    }

    /**
     * link is an embedded object, so a value is never linked as it is. It is copied into a new
     * object owned by this row.
     */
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
            proxyState.getRow$realm().nullifyLink(columnInfo.n);
            return;
        }
        // Each non-null set creates a fresh embedded object in column n and fills it from value
        // through the mediator. The new empty HashMap means references inside value are not shared
        // with any outer copy operation.
        long objectKey = proxyState.getRow$realm().createEmbeddedObject(columnInfo.n, RealmFieldType.OBJECT);
        LinkRO managed = realm.get(LinkRO.class, objectKey, false, Collections.<String>emptyList());
        realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, value, managed, new HashMap<RealmModel, RealmObjectProxy>());
    }

    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.o);
    }

    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.o, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.o, value);
    }

    @Override
    public Integer realmGet$attachmentCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.p)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.p);
    }

    @Override
    public void realmSet$attachmentCount(Integer value) {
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
        proxyState.getRow$realm().setLong(columnInfo.p, value);
    }

    /**
     * Nullable Boolean: isNull is tested first, so an unset cell reads as null.
     */
    @Override
    public Boolean realmGet$attachmentsUploaded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.q)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.q);
    }

    @Override
    public void realmSet$attachmentsUploaded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.q, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.q, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.q);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.q, value);
    }

    /**
     * Wraps the row's model list for column r once per proxy. The RealmList is backed by the
     * stored list, so changes made through it act on the row's attachments.
     */
    @Override
    public RealmList<AttachmentRO> realmGet$attachments() {
        proxyState.getRealm$realm().checkIfValid();
        if (attachmentsRealmList == null) {
            attachmentsRealmList = new RealmList<AttachmentRO>(AttachmentRO.class, proxyState.getRow$realm().getModelList(columnInfo.r), proxyState.getRealm$realm());
        }
        return attachmentsRealmList;
    }

    /**
     * Replaces the stored list's contents by clearing it and then adding everything. It follows
     * the same under-construction rules as member and link.
     */
    @Override
    public void realmSet$attachments(RealmList<AttachmentRO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        RealmList<AttachmentRO> list = realmGet$attachments();
        // Passing back the list returned by realmGet$attachments must not clear it, because that
        // would empty the very list that is about to be copied.
        if (value == list) {
            return;
        }
        list.clear();
        if (value != null) {
            // The items are first copied into an ArrayList, so addAll walks a fixed snapshot
            // rather than a live list.
            list.addAll(new java.util.ArrayList<AttachmentRO>(value));
        }
    }

    @Override
    public String realmGet$uploadWorkerUUID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.s);
    }

    @Override
    public void realmSet$uploadWorkerUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.s, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.s, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.s);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.s, value);
    }

    /**
     * Lists every persisted property with its type. The third flag is set only for id, the key
     * that realmSet$id guards and copyOrUpdate searches. The fourth flag is set for id, for answer
     * (whose setter rejects null) and for the int and long properties. It is clear for every
     * property whose setter can store null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 15 equals the number of properties added below, links included.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LastConversationRO", false, 15, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true);
        builder.addPersistedProperty("deletedBy", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("chatroomId", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("answer", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("communityId", RealmFieldType.INTEGER, false, true);
        // Link properties name their target class: member and link are single OBJECT links, and
        // attachments is a LIST of AttachmentRO.
        builder.addPersistedLinkProperty("member", RealmFieldType.OBJECT, "MemberRO");
        builder.addPersistedProperty("createdAt", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("createdEpoch", RealmFieldType.INTEGER, false, true);
        builder.addPersistedLinkProperty("link", RealmFieldType.OBJECT, "LinkRO");
        builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, true);
        builder.addPersistedProperty("attachmentCount", RealmFieldType.INTEGER, false, false);
        builder.addPersistedProperty("attachmentsUploaded", RealmFieldType.BOOLEAN, false, false);
        builder.addPersistedLinkProperty("attachments", RealmFieldType.LIST, "AttachmentRO");
        builder.addPersistedProperty("uploadWorkerUUID", RealmFieldType.STRING, false, false);
        return builder.build();
    }

    /**
     * Fills the thread-local context so realm$injectObjectContext can take this realm, row and
     * column info. Default values are refused, so setter calls during construction cannot
     * overwrite the stored row. Clearing the context afterwards keeps these values from reaching a
     * later object.
     */
    static LastConversationRORealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LastConversationRO.class), false, Collections.<String>emptyList());
        LastConversationRORealmProxy proxy = new LastConversationRORealmProxy();
        objectContext.clear();
        return proxy;
    }

    // A stored object of this Realm comes back as it is; with update, an object whose primary key
    // is stored overwrites that row; otherwise a new row is made.
    public static LastConversationRO copyOrUpdate(Realm realm, LastConversationROColumnInfo columnInfo, LastConversationRO object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that belongs to a Realm on another thread is rejected. One from a Realm at the
        // same path is already stored here and is returned without a copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy within one operation. An object
        // met twice, or met again through a cycle, therefore maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LastConversationRO) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(LastConversationRO.class);
            // Looks up the row whose id column e equals the object's id. NO_MATCH means there is
            // none, so the object falls through to copy as a new row.
            long objectKey = table.findFirstString(columnInfo.e, object.realmGet$id());
            if (objectKey != Table.NO_MATCH) {
                LastConversationRORealmProxy realmObject = newProxyInstance(realm, table.getUncheckedRow(objectKey));
                // The proxy is cached before update runs, so links that lead back to object
                // resolve to this row instead of being copied again. Example: with update true and
                // id "x" already stored, that row is overwritten; with id "y" not stored, copy
                // makes a new row.
                cache.put(object, realmObject);
                return update(realm, columnInfo, realmObject, object, cache, flags);
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new row from newObject and returns the proxy bound to it.
     */
    public static LastConversationRO copy(Realm realm, LastConversationROColumnInfo columnInfo, LastConversationRO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LastConversationRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Scalar columns go into the builder in one pass. member, link and attachments are left
        // out because they can only be set once the row exists.
        builder.addString(columnInfo.e, newObject.realmGet$id());
        builder.addInteger(columnInfo.f, newObject.realmGet$deletedBy());
        builder.addInteger(columnInfo.g, newObject.realmGet$chatroomId());
        builder.addString(columnInfo.h, newObject.realmGet$answer());
        builder.addInteger(columnInfo.i, newObject.realmGet$communityId());
        builder.addString(columnInfo.k, newObject.realmGet$createdAt());
        builder.addString(columnInfo.l, newObject.realmGet$date());
        builder.addInteger(columnInfo.m, newObject.realmGet$createdEpoch());
        builder.addInteger(columnInfo.o, newObject.realmGet$state());
        builder.addInteger(columnInfo.p, newObject.realmGet$attachmentCount());
        builder.addBoolean(columnInfo.q, newObject.realmGet$attachmentsUploaded());
        builder.addString(columnInfo.s, newObject.realmGet$uploadWorkerUUID());
        // createNewObject writes the row with the values gathered above, applying the given import
        // flags.
        UncheckedRow row = builder.createNewObject();
        LastConversationRORealmProxy realmObject = newProxyInstance(realm, row);
        // The new proxy is cached before any link is followed, so a nested object that points back
        // at newObject gets this row instead of a second copy.
        cache.put(newObject, realmObject);
        MemberRO memberObj = newObject.realmGet$member();
        if (memberObj == null) {
            realmObject.realmSet$member(null);
        } else {
            // member goes through the mediator's copyOrUpdate with the same update flag and cache,
            // so an already stored MemberRO may be reused or overwritten.
            realmObject.realmSet$member((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, memberObj, update, cache, flags));
        }
        LinkRO linkObj = newObject.realmGet$link();
        if (linkObj == null) {
            realmObject.realmSet$link(null);
        } else {
            // For link, an embedded object is created in column n and filled from linkObj using
            // the shared cache.
            long linkKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.n, RealmFieldType.OBJECT);
            LinkRO linkManaged = realm.get(LinkRO.class, linkKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, linkObj, linkManaged, cache);
        }
        RealmList<AttachmentRO> attachmentsSource = newObject.realmGet$attachments();
        RealmList<AttachmentRO> attachmentsManaged = realmObject.realmGet$attachments();
        // The new row's list is emptied before the source items are added, and the source is
        // snapshotted first. A null source leaves the list empty.
        attachmentsManaged.clear();
        if (attachmentsSource != null) {
            for (AttachmentRO item : new java.util.ArrayList<AttachmentRO>(attachmentsSource)) {
                attachmentsManaged.add(item);
            }
        }
        return realmObject;
    }

    /**
     * Overwrites the stored row behind realmObject with the values of newObject and returns
     * realmObject. copyOrUpdate calls this after it finds the row by id.
     */
    static LastConversationRO update(Realm realm, LastConversationROColumnInfo columnInfo, LastConversationRO realmObject, LastConversationRO newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LastConversationRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$id());
        builder.addInteger(columnInfo.f, newObject.realmGet$deletedBy());
        builder.addInteger(columnInfo.g, newObject.realmGet$chatroomId());
        builder.addString(columnInfo.h, newObject.realmGet$answer());
        builder.addInteger(columnInfo.i, newObject.realmGet$communityId());
        builder.addString(columnInfo.k, newObject.realmGet$createdAt());
        builder.addString(columnInfo.l, newObject.realmGet$date());
        builder.addInteger(columnInfo.m, newObject.realmGet$createdEpoch());
        builder.addInteger(columnInfo.o, newObject.realmGet$state());
        builder.addInteger(columnInfo.p, newObject.realmGet$attachmentCount());
        builder.addBoolean(columnInfo.q, newObject.realmGet$attachmentsUploaded());
        builder.addString(columnInfo.s, newObject.realmGet$uploadWorkerUUID());
        // Writes the gathered values into the existing object with the same primary key instead of
        // creating a new row.
        builder.updateExistingTopLevelObject();
        // This path is reached only when update is true. The local passes that value on to
        // member's copyOrUpdate.
        boolean update = true;
        MemberRO memberObj = newObject.realmGet$member();
        if (memberObj == null) {
            realmObject.realmSet$member(null);
        } else {
            realmObject.realmSet$member((MemberRO) realm.getConfiguration().getSchemaMediator().copyOrUpdate(realm, memberObj, update, cache, flags));
        }
        LinkRO linkObj = newObject.realmGet$link();
        if (linkObj == null) {
            realmObject.realmSet$link(null);
        } else {
            // A new embedded object replaces whatever link held before and is then filled from
            // linkObj.
            long linkKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.n, RealmFieldType.OBJECT);
            LinkRO linkManaged = realm.get(LinkRO.class, linkKey, false, Collections.<String>emptyList());
            realm.getConfiguration().getSchemaMediator().updateEmbeddedObject(realm, linkObj, linkManaged, cache);
        }
        RealmList<AttachmentRO> attachmentsSource = newObject.realmGet$attachments();
        RealmList<AttachmentRO> attachmentsManaged = realmObject.realmGet$attachments();
        // Stored attachments are replaced, not merged: after the clear, only newObject's items
        // remain.
        attachmentsManaged.clear();
        if (attachmentsSource != null) {
            for (AttachmentRO item : new java.util.ArrayList<AttachmentRO>(attachmentsSource)) {
                attachmentsManaged.add(item);
            }
        }
        return realmObject;
    }

    /**
     * Starts a fresh copy cache, so shared references are merged only within this one call.
     */
    public static long insert(Realm realm, LastConversationRO object, Map<RealmModel, Long> cache) {
        return insert(realm, object, cache, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /**
     * Returns the row key of object in realm, storing the object first if needed. An object
     * already stored in a Realm at the same path returns its own key and is not copied.
     */
    private static long insert(Realm realm, LastConversationRO object, Map<RealmModel, Long> cache, Map<RealmModel, RealmObjectProxy> copyCache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        LastConversationROColumnInfo columnInfo = (LastConversationROColumnInfo) realm.getSchema().getColumnInfo(LastConversationRO.class);
        // Stores the object through copy with update false and no import flags, then records the
        // new row key in cache under the source object.
        LastConversationRO managed = copy(realm, columnInfo, object, false, copyCache, Collections.<ImportFlag>emptySet());
        long objectKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objectKey);
        return objectKey;
    }

    /**
     * One copy cache spans the whole iteration, so objects reachable from several inputs are
     * stored once. Inputs already present in cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        while (objects.hasNext()) {
            LastConversationRO object = (LastConversationRO) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache, copyCache);
            }
        }
    }

    // An unmanaged copy; the cache keeps one copy per stored object within one call.
    public static LastConversationRO createDetachedCopy(LastConversationRO realmObject, int currentDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LastConversationRO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LastConversationRO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // minDepth is the shallowest depth at which this object has been copied. If that depth
            // is at or above currentDepth, the cached copy is returned as it is. If the object is
            // now reached at a shallower depth, the same unmanaged object is refilled and minDepth
            // is lowered. Example: copied first at depth 3 and met again at depth 1, so 1 < 3, the
            // fields are refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LastConversationRO) cachedObject.object;
            }
            unmanagedObject = (LastConversationRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy, or this cast throws ClassCastException. Its Realm's
        // mediator copies member, link and each attachment using the same cache.
        io.realm.internal.RealmProxyMediator mediator = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm().getConfiguration().getSchemaMediator();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$deletedBy(realmObject.realmGet$deletedBy());
        unmanagedObject.realmSet$chatroomId(realmObject.realmGet$chatroomId());
        unmanagedObject.realmSet$answer(realmObject.realmGet$answer());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        MemberRO memberValue = realmObject.realmGet$member();
        unmanagedObject.realmSet$member(memberValue == null ? null : (MemberRO) mediator.createDetachedCopy(memberValue, cache));
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$createdEpoch(realmObject.realmGet$createdEpoch());
        LinkRO linkValue = realmObject.realmGet$link();
        unmanagedObject.realmSet$link(linkValue == null ? null : (LinkRO) mediator.createDetachedCopy(linkValue, cache));
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$attachmentCount(realmObject.realmGet$attachmentCount());
        unmanagedObject.realmSet$attachmentsUploaded(realmObject.realmGet$attachmentsUploaded());
        // A new unmanaged list receives a detached copy of each stored attachment, in stored
        // order.
        RealmList<AttachmentRO> attachmentsCopy = new RealmList<AttachmentRO>();
        for (AttachmentRO item : realmObject.realmGet$attachments()) {
            attachmentsCopy.add((AttachmentRO) mediator.createDetachedCopy(item, cache));
        }
        unmanagedObject.realmSet$attachments(attachmentsCopy);
        unmanagedObject.realmSet$uploadWorkerUUID(realmObject.realmGet$uploadWorkerUUID());
        return unmanagedObject;
    }

    /**
     * Hashes the realm path, table name and object key, so two proxies of the same row hash alike.
     * The key's high and low 32 bits are folded together by XOR. Example: key 5 adds 5 in the last
     * step, since 5 ^ (5 >>> 32) is 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only to another LastConversationRORealmProxy with the same realm path, table name and
     * object key, which matches hashCode. Because of the getClass test, a plain LastConversationRO
     * is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LastConversationRORealmProxy other = (LastConversationRORealmProxy) o;
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && proxyState.getRow$realm().getTable().getName().equals(other.proxyState.getRow$realm().getTable().getName())
                && proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
}
