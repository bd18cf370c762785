package io.realm;

import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.db.model.MessageReactionRO;

import ae.StringUtils;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import kg.StringAppender;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class k3_2 extends MessageReactionRO implements fs.RealmObjectProxy {
    public static final OsObjectSchemaInfo c;
    public j3_2 a;
    public h0_2 b;

    // Schema of the embedded MessageReactionRO table: a link to MemberRO and the reaction string.
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("member", "", Property.a(RealmFieldType.OBJECT, false), "MemberRO");
        persistedProperties[1] = Property.nativeCreatePersistedProperty("reaction", "", Property.a(RealmFieldType.STRING, true), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("", "MessageReactionRO", true);
        OsObjectSchemaInfo.a(schemaInfo.a, persistedProperties, computedProperties);
        c = schemaInfo;
    }

    public k3_2() {
        this.b.e();
    }

    // Unmanaged copy of the object, at most one copy per object and depth.
    public static MessageReactionRO c(MessageReactionRO messageReactionRO, int i, Map map) {
        MessageReactionRO messageReactionRO2;
        if (i <= Integer.MAX_VALUE && messageReactionRO != null) {
            fs.ObjectCacheEntry objectCacheEntry = (fs.ObjectCacheEntry) map.get(messageReactionRO);
            if (objectCacheEntry == null) {
                messageReactionRO2 = new MessageReactionRO();
                // The copy is registered before its member is copied, so a reference back to this
                // object resolves to the same copy instead of recursing.
                map.put(messageReactionRO, new fs.ObjectCacheEntry(i, messageReactionRO2));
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
            j0_2 realm = (j0_2) ((fs.RealmObjectProxy) messageReactionRO).b().e;
            // The member is one level deeper than this object.
            messageReactionRO2.realmSet$member(h3_2.d(messageReactionRO.realmGet$member(), i + 1, map));
            messageReactionRO2.realmSet$reaction(messageReactionRO.realmGet$reaction());
            return messageReactionRO2;
        }
        return null;
    }

    // Inserts the object as an embedded object of its parent and returns its key.
    public static long d(j0_2 realm, Table table, long parentColumnKey, long parentObjectKey, MessageReactionRO messageReactionRO, Map map) {
        // An object already managed by this Realm is not inserted again.
        if (messageReactionRO instanceof fs.RealmObjectProxy && !f1.isFrozen(messageReactionRO)) {
            fs.RealmObjectProxy realmObjectProxy = (fs.RealmObjectProxy) messageReactionRO;
            // Realms are matched by path, so an object from another Realm file is inserted as a
            // new row.
            if (realmObjectProxy.b().e != null && realmObjectProxy.b().e.c.c.equals(realm.c.c)) {
                return realmObjectProxy.b().c.getObjectKey();
            }
        }
        long nativePtr = realm.q0(MessageReactionRO.class).a;
        j3_2 columnInfo = (j3_2) realm.k.e(MessageReactionRO.class);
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
                l = Long.valueOf(h3_2.e(realm, realmGet$member, map));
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

    public static k3_2 e(e_2 baseRealm, fs.ObjectRow objectRow) {
        d_2 realmObjectContext = (d_2) e_2.j.get();
        // The thread's object context is filled before the proxy is created and cleared after, so
        // a() can bind the new proxy to this row and Realm.
        realmObjectContext.b(baseRealm, objectRow, baseRealm.y().e(MessageReactionRO.class), false, Collections.emptyList());
        k3_2 proxy = new k3_2();
        realmObjectContext.a();
        return proxy;
    }

    // Writes the fields of messageReactionRO into the managed object messageReactionRO2.
    public static void f(j0_2 realm, MessageReactionRO messageReactionRO, MessageReactionRO messageReactionRO2, Map map) {
        Set flags = Collections.EMPTY_SET;
        j3_2 columnInfo = (j3_2) realm.k.e(MessageReactionRO.class);
        Table table = realm.q0(MessageReactionRO.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        MemberRO realmGet$member = messageReactionRO.realmGet$member();
        if (realmGet$member == null) {
            osObjectBuilder.S(columnInfo.e);
        } else {
            // A member already copied in this pass is linked as is, so it is not copied twice.
            MemberRO memberRO = (MemberRO) map.get(realmGet$member);
            if (memberRO != null) {
                osObjectBuilder.V(columnInfo.e, memberRO);
            } else {
                osObjectBuilder.V(columnInfo.e, h3_2.c(realm, (g3_2) realm.k.e(MemberRO.class), realmGet$member, true, map, flags));
            }
        }
        osObjectBuilder.l0(columnInfo.f, messageReactionRO.realmGet$reaction());
        // All collected values are written into messageReactionRO2 in one step.
        osObjectBuilder.o0((fs.RealmObjectProxy) messageReactionRO2);
    }

    // Binds this proxy to the object context prepared for the current thread.
    @Override
    public final void a() {
        // The first binding is kept, so calling this again never replaces the state.
        if (this.b != null) {
            return;
        }
        d_2 realmObjectContext = (d_2) e_2.j.get();
        this.a = (j3_2) realmObjectContext.c;
        h0_2 proxyState = new h0_2(this);
        this.b = proxyState;
        proxyState.e = realmObjectContext.a;
        proxyState.c = realmObjectContext.b;
        proxyState.f = realmObjectContext.d;
        proxyState.g = realmObjectContext.e;
    }

    @Override
    public final MemberRO realmGet$member() {
        this.b.e.b();
        // An empty link reads as null, not as an object.
        if (this.b.c.isNullLink(this.a.e)) {
            return null;
        }
        h0_2 proxyState = this.b;
        return (MemberRO) proxyState.e.j(MemberRO.class, proxyState.c.getLink(this.a.e), Collections.emptyList());
    }

    @Override
    public final String realmGet$reaction() {
        this.b.e.b();
        return this.b.c.getString(this.a.f);
    }

    @Override
    public final void realmSet$member(MemberRO memberRO) {
        h0_2 proxyState = this.b;
        e_2 baseRealm = proxyState.e;
        j0_2 realm = (j0_2) baseRealm;
        if (proxyState.b) {
            // While proxyState.b is set and proxyState.f is not, writes are silently ignored.
            if (!proxyState.f) {
                return;
            }
            // Fields listed in proxyState.g are left as they are.
            if (proxyState.g.contains("member")) {
                return;
            }
            // An unmanaged member is first copied into this Realm, because only a managed object
            // has a key to link to.
            if (memberRO != null && !f1.isManaged(memberRO)) {
                memberRO = (MemberRO) realm.b0(memberRO);
            }
            h0_2 proxyState2 = this.b;
            fs.ObjectRow objectRow = proxyState2.c;
            if (memberRO == null) {
                objectRow.nullifyLink(this.a.e);
                return;
            }
            proxyState2.a(memberRO);
            objectRow.getTable().J(this.a.e, objectRow.getObjectKey(), ((fs.RealmObjectProxy) memberRO).b().c.getObjectKey());
            return;
        }
        baseRealm.b();
        if (memberRO == null) {
            this.b.c.nullifyLink(this.a.e);
            return;
        }
        this.b.a(memberRO);
        this.b.c.setLink(this.a.e, ((fs.RealmObjectProxy) memberRO).b().c.getObjectKey());
    }

    @Override
    public final void realmSet$reaction(String str) {
        h0_2 proxyState = this.b;
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            fs.ObjectRow objectRow = proxyState.c;
            // Null is rejected on both write paths.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reaction' to null.");
            }
            objectRow.getTable().M(this.a.f, objectRow.getObjectKey(), str);
            return;
        }
        proxyState.e.b();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reaction' to null.");
        }
        this.b.c.setString(this.a.f, str);
    }

    @Override
    public final String toString() {
        if (!f1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = StringUtils.newBuilder("MessageReactionRO = proxy[", "{member:");
        // The member is shown only by its type name, so printing never follows the link.
        StringAppender.appendFields(sb, realmGet$member() != null ? "MemberRO" : "null", "}", ",", "{reaction:");
        sb.append(realmGet$reaction());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final h0_2 b() {
        return this.b;
    }

    @Override
    public final int hashCode() {
        h0_2 proxyState = this.b;
        String path = proxyState.e.c.c;
        String t = proxyState.c.getTable().t();
        long objectKey = this.b.c.getObjectKey();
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
        if (obj == null || k3_2.class != obj.getClass()) {
            return false;
        }
        k3_2 other = (k3_2) obj;
        e_2 realm = this.b.e;
        e_2 realm2 = other.b.e;
        String path = realm.c.c;
        String path2 = realm2.c.c;
        if (path != null ? !path.equals(path2) : path2 != null) {
            return false;
        }
        if (realm.F() != realm2.F()) {
            return false;
        }
        // The same row read at different versions counts as different objects.
        if (!realm.e.getVersionID().equals(realm2.e.getVersionID())) {
            return false;
        }
        String t = this.b.c.getTable().t();
        String t2 = other.b.c.getTable().t();
        if (t != null ? !t.equals(t2) : t2 != null) {
            return false;
        }
        return this.b.c.getObjectKey() == other.b.c.getObjectKey();
    }
}
