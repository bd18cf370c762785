package io.realm;

import androidx.recyclerview.widget.u_2;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.elledor.sdk.db.model.preview.MemberPreviewRO;
import com.elledor.sdk.db.model.preview.PollPreviewRO;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import text.StringAppender;
import util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for {@link PollPreviewRO} rows.
 */
@SuppressWarnings("all")
public final class o4_2 extends PollPreviewRO implements fs.f0_2 {
    public static final OsObjectSchemaInfo c;
    public n4_2 a;
    public ProxyState b;

    static {
        // The count 7 must equal the number of properties added below; change both together.
        u_2 schemaBuilder = new u_2("PollPreviewRO", true, 7, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Only id and text pass true as the last argument, and the text setters reject null.
        schemaBuilder.c("id", integerType, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        schemaBuilder.c("text", stringType, false, true);
        schemaBuilder.c("subText", stringType, false, false);
        schemaBuilder.c("isSelected", RealmFieldType.BOOLEAN, false, false);
        schemaBuilder.c("percentage", integerType, false, false);
        schemaBuilder.c("noVotes", integerType, false, false);
        // member links to a MemberPreviewRO row; e() and realmSet$member store it as an embedded
        // object created under this row.
        schemaBuilder.b("member", RealmFieldType.OBJECT, "MemberPreviewRO");
        c = schemaBuilder.e();
    }

    public o4_2() {
        b.e();
    }

    /**
     * Makes an unmanaged copy, reusing a cached copy unless it was made at a greater depth.
     */
    public static PollPreviewRO c(PollPreviewRO source, int depth, Map cache) {
        // The depth check always holds, so only a null source returns null.
        if (depth <= Integer.MAX_VALUE && source != null) {
            HashMap hashCache = (HashMap) cache;
            fs.e0_2 cached = (fs.e0_2) hashCache.get(source);
            PollPreviewRO copy;
            if (cached == null) {
                copy = new PollPreviewRO();
                // The entry is cached before member is copied, so a path leading back to this
                // source reuses this copy instead of recursing.
                hashCache.put(source, new fs.e0_2(depth, copy));
            } else {
                // A copy made at the same or a shallower depth is returned as is; a deeper one is
                // refilled and its depth lowered. For example, if the copy was cached at depth 2,
                // a request at depth 3 returns it, while a request at depth 1 refills it and
                // stores 1.
                if (depth >= cached.a) {
                    return (PollPreviewRO) cached.b;
                }

                copy = (PollPreviewRO) cached.b;
                cached.a = depth;
            }

            Realm realm = (Realm) ((fs.f0_2) source).b().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$text(source.realmGet$text());
            copy.realmSet$subText(source.realmGet$subText());
            copy.realmSet$isSelected(source.realmGet$isSelected());
            copy.realmSet$percentage(source.realmGet$percentage());
            copy.realmSet$noVotes(source.realmGet$noVotes());
            // member is copied one level deeper, sharing the same cache.
            copy.realmSet$member(l4_2.c(source.realmGet$member(), depth + 1, cache));
            return copy;
        }
        return null;
    }

    public static o4_2 d(BaseRealm realm, fs.h0_2 row) {
        // The thread-local context is filled before the proxy is built, because a() reads it, and
        // it is cleared right after.
        d_2 context = (d_2) BaseRealm.j.get();
        context.b(realm, row, realm.y().e(PollPreviewRO.class), false, Collections.emptyList());
        o4_2 proxy = new o4_2();
        context.a();
        return proxy;
    }

    /**
     * Writes the fields of an unmanaged object into an embedded managed one.
     */
    public static void e(Realm realm, PollPreviewRO source, PollPreviewRO managed, Map cache) {
        Set flags = Collections.EMPTY_SET;
        n4_2 columnInfo = (n4_2) realm.k.e(PollPreviewRO.class);
        Table table = realm.q0(PollPreviewRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.F(columnInfo.e, source.realmGet$id());
        builder.l0(columnInfo.f, source.realmGet$text());
        builder.l0(columnInfo.g, source.realmGet$subText());
        builder.u(columnInfo.h, source.realmGet$isSelected());
        builder.F(columnInfo.i, source.realmGet$percentage());
        builder.F(columnInfo.j, source.realmGet$noVotes());
        MemberPreviewRO member = source.realmGet$member();
        if (member == null) {
            builder.S(columnInfo.k);
        } else {
            // A member already in the cache was copied under another parent; an embedded object
            // cannot have two, so this throws.
            if ((MemberPreviewRO) cache.get(member) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemember.toString()");
            }

            // The embedded row is created in this row's member column and cached before its fields
            // are copied, so a second reference to it is caught above.
            long embeddedKey = ((fs.f0_2) managed).b().c.createEmbeddedObject(columnInfo.k, RealmFieldType.OBJECT);
            l4_2 memberProxy = l4_2.e(realm, realm.q0(MemberPreviewRO.class).v(embeddedKey));
            cache.put(member, memberProxy);
            l4_2.f(realm, member, memberProxy, flags);
        }

        // The scalar fields collected above are written to the managed row here, after member has
        // been handled.
        builder.o0((fs.f0_2) managed);
    }

    @Override
    public final void a() {
        // Runs once; later calls keep the existing state.
        if (b != null) {
            return;
        }
        d_2 context = (d_2) BaseRealm.j.get();
        a = (n4_2) context.c;
        ProxyState state = new ProxyState(this);
        b = state;
        state.e = context.a;
        state.c = context.b;
        state.f = context.d;
        state.g = context.e;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (o4_2.class == otherClass) {
                o4_2 otherProxy = (o4_2) other;
                // Two proxies are equal only when path, F(), snapshot version, table name and
                // object key all match.
                BaseRealm realm = b.e;
                BaseRealm otherRealm = otherProxy.b.e;
                String path = realm.c.c;
                String otherPath = otherRealm.c.c;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.F() != otherRealm.F()) {
                    return false;
                }
                if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                    return false;
                }
                String tableName = b.c.getTable().t();
                String otherTableName = otherProxy.b.c.getTable().t();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return b.c.getObjectKey() == otherProxy.b.c.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState state = this.b;
        String path = state.e.c.c;
        String tableName = state.c.getTable().t();
        long objectKey = this.b.c.getObjectKey();
        // The version is left out, so equal proxies hash equally. The key's halves are folded: for
        // key 0x100000002, 1 ^ 0x100000002 cast to int gives 3.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final int realmGet$id() {
        b.e.b();
        // The stored long is narrowed to int, and values outside int range wrap.
        return (int) b.c.getLong(a.e);
    }

    @Override
    public final Boolean realmGet$isSelected() {
        b.e.b();
        // A null column reads as null, not false.
        if (b.c.isNull(a.h)) {
            return null;
        }
        return b.c.getBoolean(a.h);
    }

    @Override
    public final MemberPreviewRO realmGet$member() {
        this.b.e.b();
        if (this.b.c.isNullLink(a.k)) {
            return null;
        }
        ProxyState state = this.b;
        return (MemberPreviewRO) state.e.j(MemberPreviewRO.class, state.c.getLink(a.k), Collections.emptyList());
    }

    @Override
    public final Integer realmGet$noVotes() {
        b.e.b();
        if (b.c.isNull(a.j)) {
            return null;
        }
        return (int) b.c.getLong(a.j);
    }

    @Override
    public final Integer realmGet$percentage() {
        b.e.b();
        if (b.c.isNull(a.i)) {
            return null;
        }
        return (int) b.c.getLong(a.i);
    }

    @Override
    public final String realmGet$subText() {
        b.e.b();
        return b.c.getString(a.g);
    }

    @Override
    public final String realmGet$text() {
        b.e.b();
        return b.c.getString(a.f);
    }

    @Override
    public final void realmSet$id(int value) {
        ProxyState state = this.b;
        // When state.b is set, the write goes straight to the table and is dropped unless state.f
        // is set; every setter below follows this pattern.
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            row.getTable().K(a.e, row.getObjectKey(), value);
            return;
        }
        state.e.b();
        this.b.c.setLong(a.e, value);
    }

    @Override
    public final void realmSet$isSelected(Boolean value) {
        ProxyState state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            if (value == null) {
                row.getTable().L(a.h, row.getObjectKey());
                return;
            }
            row.getTable().G(a.h, row.getObjectKey(), value);
            return;
        }
        state.e.b();
        if (value == null) {
            this.b.c.setNull(a.h);
            return;
        }
        this.b.c.setBoolean(a.h, value);
    }

    @Override
    public final void realmSet$member(MemberPreviewRO value) {
        ProxyState state = this.b;
        BaseRealm baseRealm = state.e;
        Realm realm = (Realm) baseRealm;
        if (state.b) {
            if (!state.f) {
                return;
            }
            // The write is skipped when "member" is listed in state.g.
            if (state.g.contains("member")) {
                return;
            }
            // An unmanaged value is copied into a new embedded object created for this row, and
            // the link then points at that copy.
            if (value != null && !RealmObject.isManaged(value)) {
                MemberPreviewRO embedded = (MemberPreviewRO) realm.d0(MemberPreviewRO.class, this, "member");
                new HashMap<>();
                l4_2.f(realm, value, embedded, Collections.EMPTY_SET);
                value = embedded;
            }
            ProxyState currentState = this.b;
            fs.h0_2 row = currentState.c;
            if (value == null) {
                row.nullifyLink(a.k);
                return;
            }
            currentState.a(value);
            row.getTable().J(a.k, row.getObjectKey(), ((fs.f0_2) value).b().c.getObjectKey());
            return;
        }
        baseRealm.b();
        if (value == null) {
            this.b.c.nullifyLink(a.k);
            return;
        }
        // Even a managed value is passed to b.a and then copied field by field into a fresh
        // embedded object, so the link never targets value itself.
        if (RealmObject.isManaged(value)) {
            this.b.a(value);
        }
        MemberPreviewRO embedded = (MemberPreviewRO) realm.d0(MemberPreviewRO.class, this, "member");
        new HashMap<>();
        l4_2.f(realm, value, embedded, Collections.EMPTY_SET);
    }

    @Override
    public final void realmSet$noVotes(Integer value) {
        ProxyState state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            if (value == null) {
                row.getTable().L(a.j, row.getObjectKey());
                return;
            }
            row.getTable().K(a.j, row.getObjectKey(), value.intValue());
            return;
        }
        state.e.b();
        if (value == null) {
            this.b.c.setNull(a.j);
            return;
        }
        this.b.c.setLong(a.j, value.intValue());
    }

    @Override
    public final void realmSet$percentage(Integer value) {
        ProxyState state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            if (value == null) {
                row.getTable().L(a.i, row.getObjectKey());
                return;
            }
            row.getTable().K(a.i, row.getObjectKey(), value.intValue());
            return;
        }
        state.e.b();
        if (value == null) {
            this.b.c.setNull(a.i);
            return;
        }
        this.b.c.setLong(a.i, value.intValue());
    }

    @Override
    public final void realmSet$subText(String value) {
        ProxyState state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            if (value == null) {
                row.getTable().L(a.g, row.getObjectKey());
                return;
            }
            row.getTable().M(a.g, row.getObjectKey(), value);
            return;
        }
        state.e.b();
        if (value == null) {
            this.b.c.setNull(a.g);
            return;
        }
        this.b.c.setString(a.g, value);
    }

    @Override
    public final void realmSet$text(String value) {
        ProxyState state = this.b;
        if (state.b) {
            if (!state.f) {
                return;
            }
            fs.h0_2 row = state.c;
            if (value == null) {
                // text is required: null throws on both write paths.
                throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
            }
            row.getTable().M(a.f, row.getObjectKey(), value);
            return;
        }
        state.e.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
        }
        this.b.c.setString(a.f, value);
    }

    @Override
    public final String toString() {
        // An object failing RealmObject.isValid prints as "Invalid object" instead of reading its
        // fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = StringUtils.builderOf("PollPreviewRO = proxy[", "{id:");
        builder.append(realmGet$id());
        builder.append("}");
        builder.append(",");
        builder.append("{text:");
        builder.append(realmGet$text());
        builder.append("}");
        builder.append(",");
        builder.append("{subText:");
        StringAppender.appendAll(builder, realmGet$subText() != null ? realmGet$subText() : "null", "}", ",", "{isSelected:");
        LanvofenHelpers.appendFour(builder,
                realmGet$isSelected() != null ? realmGet$isSelected() : "null", "}", ",", "{percentage:");
        LanvofenHelpers.appendFour(builder,
                realmGet$percentage() != null ? realmGet$percentage() : "null", "}", ",", "{noVotes:");
        LanvofenHelpers.appendFour(builder, realmGet$noVotes() != null ? realmGet$noVotes() : "null",
                "}", ",", "{member:");
        // member is shown by type name only, not by its fields.
        return StringUtils.finish(builder, realmGet$member() != null ? "MemberPreviewRO" : "null", "}", "]");
    }

    @Override
    public final ProxyState b() {
        return b;
    }
}
