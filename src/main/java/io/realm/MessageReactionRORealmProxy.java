/*
 * Backs an embedded MessageReactionRO: a row that lives inside a parent object's column and links
 * to at most one MemberRO. The static block builds its schema, and e binds a new proxy to a row
 * through the thread's object context. c makes an unmanaged copy, d inserts one under a parent
 * row, and f overwrites a managed one. Each of them hands the member to MemberRORealmProxy and
 * records handled objects in the map it is given, so a member shared by several reactions is
 * handled once.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.db.model.MessageReactionRO;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Accessors check the Realm first and then read or write the row held in b, using column keys from
 * a.
 */
public final class MessageReactionRORealmProxy extends MessageReactionRO implements RealmObjectProxy {
    /**
     * Schema of this embedded class, set once by the static block below.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys, set only by realm$injectObjectContext: e for the member link, f for reaction.
     */
    public MessageReactionROColumnInfo a;
    /**
     * Realm, row and construction state; null until realm$injectObjectContext runs.
     */
    public ProxyState b;

    // Schema of the embedded MessageReactionRO table: a link to MemberRO and the reaction string.
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("member", "", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "MemberRO");
        persistedProperties[1] = Property.nativeCreatePersistedProperty("reaction", "", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "MessageReactionRO", true);
        OsObjectSchemaInfo.addProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        c = schemaInfo;
    }

    /**
     * Ends construction, after which setters take their checked write path; b must already be set,
     * as e arranges through the object context, or this line throws NullPointerException.
     */
    public MessageReactionRORealmProxy() {
        this.b.setConstructionFinished();
    }

    // Unmanaged copy of the object, at most one copy per object and depth.
    public static MessageReactionRO c(MessageReactionRO messageReactionRO, int i, Map map) {
        MessageReactionRO messageReactionRO2;
        if (i <= Integer.MAX_VALUE && messageReactionRO != null) {
            RealmObjectProxy.CacheData objectCacheEntry = (RealmObjectProxy.CacheData) map.get(messageReactionRO);
            if (objectCacheEntry == null) {
                messageReactionRO2 = new MessageReactionRO();
                // The copy is registered before its member is copied, so a reference back to this
                // object resolves to the same copy instead of recursing.
                map.put(messageReactionRO, new RealmObjectProxy.CacheData(i, messageReactionRO2));
            } else if (i >= objectCacheEntry.minDepth) {
                // Already copied at this depth or a shallower one, so the existing copy is
                // returned unchanged.
                return (MessageReactionRO) objectCacheEntry.object;
            } else {
                // Copied earlier from a greater depth. The same instance is refilled from this
                // shallower depth so that more of its links get copied.
                messageReactionRO2 = (MessageReactionRO) objectCacheEntry.object;
                objectCacheEntry.minDepth = i;
            }
            Realm realm = (Realm) ((RealmObjectProxy) messageReactionRO).realmGet$proxyState().realm;
            // The member is one level deeper than this object.
            messageReactionRO2.realmSet$member(MemberRORealmProxy.createDetachedCopy(messageReactionRO.realmGet$member(), i + 1, map));
            // The reaction is read from the managed row, so it reflects the stored value at this
            // moment.
            messageReactionRO2.realmSet$reaction(messageReactionRO.realmGet$reaction());
            return messageReactionRO2;
        }
        return null;
    }

    // Inserts the object as an embedded object of its parent and returns its key.
    public static long d(Realm realm, Table table, long parentColumnKey, long parentObjectKey, MessageReactionRO messageReactionRO, Map map) {
        // An object already managed by this Realm is not inserted again.
        if (messageReactionRO instanceof RealmObjectProxy && !RealmObject.isFrozen(messageReactionRO)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) messageReactionRO;
            // Realms are matched by path, so an object from another Realm file is inserted as a
            // new row.
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        // Native pointer of this class's table, used by the raw setters below that write by column
        // key and row key.
        long nativePtr = realm.getTable(MessageReactionRO.class).nativeTableRefPtr;
        MessageReactionROColumnInfo columnInfo = (MessageReactionROColumnInfo) realm.schema.getColumnInfo(MessageReactionRO.class);
        // The new row lives in the parent's column for this object, and its key is what the caller
        // stores.
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        // The key is recorded before the member is written, so a nested reference back to this
        // object finds it in map.
        map.put(messageReactionRO, createEmbeddedObject);
        MemberRO realmGet$member = messageReactionRO.realmGet$member();
        if (realmGet$member != null) {
            // A member already inserted in this pass is linked by its recorded key instead of
            // being inserted again.
            Long l = (Long) map.get(realmGet$member);
            if (l == null) {
                // insert records the member's key in map whenever it creates a row, so a second
                // reaction with the same member links to that row.
                l = Long.valueOf(MemberRORealmProxy.insert(realm, realmGet$member, map));
            }
            Table.nativeSetLink(nativePtr, columnInfo.e, createEmbeddedObject, l.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.e, createEmbeddedObject);
        }
        String realmGet$reaction = messageReactionRO.realmGet$reaction();
        if (realmGet$reaction != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, createEmbeddedObject, realmGet$reaction, false);
            return createEmbeddedObject;
        }
        // A null reaction is stored as null, not as an empty string.
        Table.nativeSetNull(nativePtr, columnInfo.f, createEmbeddedObject, false);
        return createEmbeddedObject;
    }

    /**
     * Creates a proxy bound to objectRow of baseRealm, with default values refused and no excluded
     * fields.
     */
    public static MessageReactionRORealmProxy e(BaseRealm baseRealm, Row objectRow) {
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The thread's object context is filled before the proxy is created and cleared after, so
        // a() can bind the new proxy to this row and Realm.
        realmObjectContext.set(baseRealm, objectRow, baseRealm.getSchema().getColumnInfo(MessageReactionRO.class), false, Collections.emptyList());
        MessageReactionRORealmProxy proxy = new MessageReactionRORealmProxy();
        realmObjectContext.clear();
        return proxy;
    }

    // Writes the fields of messageReactionRO into the managed object messageReactionRO2.
    public static void f(Realm realm, MessageReactionRO messageReactionRO, MessageReactionRO messageReactionRO2, Map map) {
        // No import flags are passed, neither to the builder nor to copyOrUpdate.
        Set flags = Collections.EMPTY_SET;
        MessageReactionROColumnInfo columnInfo = (MessageReactionROColumnInfo) realm.schema.getColumnInfo(MessageReactionRO.class);
        Table table = realm.getTable(MessageReactionRO.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        MemberRO realmGet$member = messageReactionRO.realmGet$member();
        if (realmGet$member == null) {
            osObjectBuilder.addNull(columnInfo.e);
        } else {
            // A member already copied in this pass is linked as is, so it is not copied twice.
            MemberRO memberRO = (MemberRO) map.get(realmGet$member);
            if (memberRO != null) {
                osObjectBuilder.addObject(columnInfo.e, memberRO);
            } else {
                // copyOrUpdate is called with update true, so a member whose uid is already stored
                // overwrites that row instead of adding another.
                osObjectBuilder.addObject(columnInfo.e, MemberRORealmProxy.copyOrUpdate(realm, (MemberROColumnInfo) realm.schema.getColumnInfo(MemberRO.class), realmGet$member, true, map, flags));
            }
        }
        osObjectBuilder.addString(columnInfo.f, messageReactionRO.realmGet$reaction());
        // All collected values are written into messageReactionRO2 in one step.
        osObjectBuilder.updateExistingEmbeddedObject((RealmObjectProxy) messageReactionRO2);
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public final void realm$injectObjectContext() {
        // The first binding is kept, so calling this again never replaces the state.
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // a and b come from the same context, so they describe the same table and row.
        this.a = (MessageReactionROColumnInfo) realmObjectContext.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.b = proxyState;
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    public final MemberRO realmGet$member() {
        this.b.realm.checkIfValid();
        // An empty link reads as null, not as an object.
        if (this.b.row.isNullLink(this.a.e)) {
            return null;
        }
        ProxyState proxyState = this.b;
        // The stored key is turned into a MemberRO through realm.get, with no excluded fields.
        return (MemberRO) proxyState.realm.get(MemberRO.class, proxyState.row.getLink(this.a.e), false, Collections.emptyList());
    }

    @Override
    public final String realmGet$reaction() {
        this.b.realm.checkIfValid();
        return this.b.row.getString(this.a.f);
    }

    @Override
    public final void realmSet$member(MemberRO memberRO) {
        ProxyState proxyState = this.b;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            // While proxyState.underConstruction is set and proxyState.acceptDefaultValue is not, writes are silently ignored.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Fields listed in proxyState.excludeFields are left as they are.
            if (proxyState.excludeFields.contains("member")) {
                return;
            }
            // An unmanaged member is first copied into this Realm, because only a managed object
            // has a key to link to.
            if (memberRO != null && !RealmObject.isManaged(memberRO)) {
                memberRO = (MemberRO) realm.copyToRealmOrUpdate(memberRO);
            }
            ProxyState proxyState2 = this.b;
            Row objectRow = proxyState2.row;
            if (memberRO == null) {
                objectRow.nullifyLink(this.a.e);
                return;
            }
            // From here memberRO is managed, so its proxy state supplies the row key to link to.
            proxyState2.checkValidObject(memberRO);
            objectRow.getTable().setLink(this.a.e, objectRow.getObjectKey(), ((RealmObjectProxy) memberRO).realmGet$proxyState().row.getObjectKey());
            return;
        }
        // After construction no copy is made: an unmanaged member is passed to checkValidObject as
        // it is.
        baseRealm.checkIfValid();
        if (memberRO == null) {
            this.b.row.nullifyLink(this.a.e);
            return;
        }
        this.b.checkValidObject(memberRO);
        this.b.row.setLink(this.a.e, ((RealmObjectProxy) memberRO).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final void realmSet$reaction(String str) {
        ProxyState proxyState = this.b;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row objectRow = proxyState.row;
            // Null is rejected on both write paths.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reaction' to null.");
            }
            objectRow.getTable().setString(this.a.f, objectRow.getObjectKey(), str);
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reaction' to null.");
        }
        this.b.row.setString(this.a.f, str);
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("MessageReactionRO = proxy[").append("{member:");
        // The member is shown only by its type name, so printing never follows the link.
        sb.append(realmGet$member() != null ? "MemberRO" : "null").append("}").append(",").append("{reaction:");
        sb.append(realmGet$reaction());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.b;
    }

    @Override
    public final int hashCode() {
        ProxyState proxyState = this.b;
        String path = proxyState.realm.configuration.canonicalPath;
        String t = proxyState.row.getTable().getName();
        long objectKey = this.b.row.getObjectKey();
        // The 64-bit object key is folded by XOR of its two halves. For example, key 0x100000002
        // gives 1 ^ 0x100000002, which truncates to 3.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (t != null ? t.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact proxy class matches, so a subclass or an unmanaged MessageReactionRO is
        // never equal.
        if (obj == null || MessageReactionRORealmProxy.class != obj.getClass()) {
            return false;
        }
        MessageReactionRORealmProxy other = (MessageReactionRORealmProxy) obj;
        BaseRealm realm = this.b.realm;
        BaseRealm realm2 = other.b.realm;
        String path = realm.configuration.canonicalPath;
        String path2 = realm2.configuration.canonicalPath;
        if (path != null ? !path.equals(path2) : path2 != null) {
            return false;
        }
        // A frozen proxy and a live one of the same row are never equal.
        if (realm.isFrozen() != realm2.isFrozen()) {
            return false;
        }
        // The same row read at different versions counts as different objects.
        if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String t = this.b.row.getTable().getName();
        String t2 = other.b.row.getTable().getName();
        if (t != null ? !t.equals(t2) : t2 != null) {
            return false;
        }
        return this.b.row.getObjectKey() == other.b.row.getObjectKey();
    }
}
