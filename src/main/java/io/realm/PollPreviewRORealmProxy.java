/*
 * Backs a managed PollPreviewRO with a row of its table: the accessors read and write seven
 * columns through the keys in a, while b holds the Realm, the row and the construction flags taken
 * from the thread-local object context. d builds a proxy by filling that context before the
 * constructor and clearing it after. e writes an unmanaged object's fields into an existing
 * embedded row and creates a fresh embedded MemberPreviewRO for member. c goes the other way,
 * making unmanaged copies that share one cache with MemberPreviewRORealmProxy. equals and hashCode
 * identify a proxy by its Realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObjectSchemaInfo;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.elledor.sdk.db.model.preview.MemberPreviewRO;
import com.elledor.sdk.db.model.preview.PollPreviewRO;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for {@link PollPreviewRO} rows.
 */
@SuppressWarnings("all")
public final class PollPreviewRORealmProxy extends PollPreviewRO implements RealmObjectProxy {
    /**
     * The expected schema, built once in the static block below.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys of this Realm's PollPreviewRO table, assigned only in realm$injectObjectContext.
     */
    public PollPreviewROColumnInfo a;
    /**
     * Null until realm$injectObjectContext runs; every accessor, as well as equals and hashCode,
     * dereferences it.
     */
    public ProxyState b;

    static {
        // The count 7 must equal the number of properties added below; change both together.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("PollPreviewRO", true, 7, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // Only id and text pass true as the last argument, and the text setters reject null.
        schemaBuilder.addPersistedProperty("id", integerType, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        schemaBuilder.addPersistedProperty("text", stringType, false, true);
        schemaBuilder.addPersistedProperty("subText", stringType, false, false);
        schemaBuilder.addPersistedProperty("isSelected", RealmFieldType.BOOLEAN, false, false);
        schemaBuilder.addPersistedProperty("percentage", integerType, false, false);
        schemaBuilder.addPersistedProperty("noVotes", integerType, false, false);
        // member links to a MemberPreviewRO row; e() and realmSet$member store it as an embedded
        // object created under this row.
        schemaBuilder.addPersistedLinkProperty("member", RealmFieldType.OBJECT, "MemberPreviewRO");
        c = schemaBuilder.build();
    }

    public PollPreviewRORealmProxy() {
        // b must already be set by realm$injectObjectContext before this body runs, or this line
        // throws NullPointerException; from here on, the setters leave the under-construction
        // path.
        b.setConstructionFinished();
    }

    /**
     * Makes an unmanaged copy, reusing a cached copy unless it was made at a greater depth.
     */
    public static PollPreviewRO c(PollPreviewRO source, int depth, Map cache) {
        // The depth check always holds, so only a null source returns null.
        if (depth <= Integer.MAX_VALUE && source != null) {
            // The cache must be a HashMap, or this cast throws ClassCastException; it maps each
            // managed source to its CacheData.
            HashMap hashCache = (HashMap) cache;
            RealmObjectProxy.CacheData cached = (RealmObjectProxy.CacheData) hashCache.get(source);
            PollPreviewRO copy;
            if (cached == null) {
                copy = new PollPreviewRO();
                // The entry is cached before member is copied, so a path leading back to this
                // source reuses this copy instead of recursing.
                hashCache.put(source, new RealmObjectProxy.CacheData(depth, copy));
            } else {
                // A copy made at the same or a shallower depth is returned as is; a deeper one is
                // refilled and its depth lowered. For example, if the copy was cached at depth 2,
                // a request at depth 3 returns it, while a request at depth 1 refills it and
                // stores 1.
                if (depth >= cached.minDepth) {
                    return (PollPreviewRO) cached.object;
                }

                copy = (PollPreviewRO) cached.object;
                cached.minDepth = depth;
            }

            Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().realm;
            // Boxed fields keep null: a null isSelected, percentage or noVotes in the row stays
            // null on the copy.
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$text(source.realmGet$text());
            copy.realmSet$subText(source.realmGet$subText());
            copy.realmSet$isSelected(source.realmGet$isSelected());
            copy.realmSet$percentage(source.realmGet$percentage());
            copy.realmSet$noVotes(source.realmGet$noVotes());
            // member is copied one level deeper, sharing the same cache.
            copy.realmSet$member(MemberPreviewRORealmProxy.createDetachedCopy(source.realmGet$member(), depth + 1, cache));
            return copy;
        }
        return null;
    }

    public static PollPreviewRORealmProxy d(BaseRealm realm, Row row) {
        // The thread-local context is filled before the proxy is built, because a() reads it, and
        // it is cleared right after.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no field is excluded, so setter calls made before
        // construction finishes are dropped and the stored row keeps its values.
        context.set(realm, row, realm.getSchema().getColumnInfo(PollPreviewRO.class), false, Collections.emptyList());
        PollPreviewRORealmProxy proxy = new PollPreviewRORealmProxy();
        context.clear();
        return proxy;
    }

    /**
     * Writes the fields of an unmanaged object into an embedded managed one.
     */
    public static void e(Realm realm, PollPreviewRO source, PollPreviewRO managed, Map cache) {
        // No import flags are used, either for the builder or for the embedded member.
        Set flags = Collections.EMPTY_SET;
        // Column keys come from the Realm's schema rather than from a, because e is static.
        PollPreviewROColumnInfo columnInfo = (PollPreviewROColumnInfo) realm.schema.getColumnInfo(PollPreviewRO.class);
        Table table = realm.getTable(PollPreviewRO.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.e, source.realmGet$id());
        builder.addString(columnInfo.f, source.realmGet$text());
        builder.addString(columnInfo.g, source.realmGet$subText());
        builder.addBoolean(columnInfo.h, source.realmGet$isSelected());
        builder.addInteger(columnInfo.i, source.realmGet$percentage());
        builder.addInteger(columnInfo.j, source.realmGet$noVotes());
        MemberPreviewRO member = source.realmGet$member();
        if (member == null) {
            // A null member buffers a null value for the link column.
            builder.addNull(columnInfo.k);
        } else {
            // A member already in the cache was copied under another parent; an embedded object
            // cannot have two, so this throws.
            if ((MemberPreviewRO) cache.get(member) != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachemember.toString()");
            }

            // The embedded row is created in this row's member column and cached before its fields
            // are copied, so a second reference to it is caught above.
            long embeddedKey = ((RealmObjectProxy) managed).realmGet$proxyState().row.createEmbeddedObject(columnInfo.k, RealmFieldType.OBJECT);
            // The new embedded row is wrapped in a MemberPreviewRO proxy through its object key.
            MemberPreviewRORealmProxy memberProxy = MemberPreviewRORealmProxy.newProxyInstance(realm, realm.getTable(MemberPreviewRO.class).getUncheckedRow(embeddedKey));
            cache.put(member, memberProxy);
            // The member's fields are filled with a fresh cache of their own, while the outer
            // cache keeps the one-parent check.
            MemberPreviewRORealmProxy.updateEmbeddedObject(realm, member, memberProxy, new HashMap(), flags);
        }

        // The scalar fields collected above are written to the managed row here, after member has
        // been handled.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) managed);
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs once; later calls keep the existing state.
        if (b != null) {
            return;
        }
        // Values come from the thread-local context that d() fills on the same thread just before
        // construction.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        a = (PollPreviewROColumnInfo) context.columnInfo;
        ProxyState state = new ProxyState(this);
        b = state;
        state.realm = context.realm;
        state.row = context.row;
        // acceptDefaultValue and excludeFields decide what the setters do while
        // b.underConstruction is set.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludeFields;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // The class must match exactly, so an unmanaged PollPreviewRO never equals a proxy.
            if (PollPreviewRORealmProxy.class == otherClass) {
                PollPreviewRORealmProxy otherProxy = (PollPreviewRORealmProxy) other;
                // Two proxies are equal only when path, F(), snapshot version, table name and
                // object key all match.
                BaseRealm realm = b.realm;
                BaseRealm otherRealm = otherProxy.b.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // The path check is null-safe: two null paths count as equal, but a null and a
                // non-null path do not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // The same row read at two different versions gives unequal proxies.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = b.row.getTable().getName();
                String otherTableName = otherProxy.b.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return b.row.getObjectKey() == otherProxy.b.row.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState state = this.b;
        String path = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long objectKey = this.b.row.getObjectKey();
        // The version is left out, so equal proxies hash equally. The key's halves are folded: for
        // key 0x100000002, 1 ^ 0x100000002 cast to int gives 3.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final int realmGet$id() {
        b.realm.checkIfValid();
        // The stored long is narrowed to int, and values outside int range wrap.
        return (int) b.row.getLong(a.e);
    }

    @Override
    public final Boolean realmGet$isSelected() {
        b.realm.checkIfValid();
        // A null column reads as null, not false.
        if (b.row.isNull(a.h)) {
            return null;
        }
        // getBoolean is reached only after the null check, so it never sees a null cell.
        return b.row.getBoolean(a.h);
    }

    @Override
    public final MemberPreviewRO realmGet$member() {
        this.b.realm.checkIfValid();
        // A null link reads as null without any lookup.
        if (this.b.row.isNullLink(a.k)) {
            return null;
        }
        ProxyState state = this.b;
        // The linked object is fetched from the same Realm by the link's object key, with no
        // default values and no excluded fields.
        return (MemberPreviewRO) state.realm.get(MemberPreviewRO.class, state.row.getLink(a.k), false, Collections.emptyList());
    }

    @Override
    public final Integer realmGet$noVotes() {
        b.realm.checkIfValid();
        // As with isSelected, a null column reads as null; otherwise the stored long is narrowed
        // to int.
        if (b.row.isNull(a.j)) {
            return null;
        }
        return (int) b.row.getLong(a.j);
    }

    @Override
    public final Integer realmGet$percentage() {
        b.realm.checkIfValid();
        if (b.row.isNull(a.i)) {
            return null;
        }
        // This works the same way as noVotes: null stays null, and the long is narrowed to int.
        return (int) b.row.getLong(a.i);
    }

    @Override
    public final String realmGet$subText() {
        b.realm.checkIfValid();
        return b.row.getString(a.g);
    }

    @Override
    public final String realmGet$text() {
        b.realm.checkIfValid();
        // text is read the same way as subText; null is blocked only on writes.
        return b.row.getString(a.f);
    }

    @Override
    public final void realmSet$id(int value) {
        ProxyState state = this.b;
        // When state.underConstruction is set, the write goes straight to the table and is dropped unless state.acceptDefaultValue
        // is set; every setter below follows this pattern.
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            // The int is widened to long for the column, so every int comes back unchanged through
            // realmGet$id.
            row.getTable().setLong(a.e, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        // Outside construction, the Realm is checked first and then the row is written directly.
        this.b.row.setLong(a.e, value);
    }

    @Override
    public final void realmSet$isSelected(Boolean value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(a.h, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a.h);
            return;
        }
        this.b.row.setBoolean(a.h, value);
    }

    @Override
    public final void realmSet$member(MemberPreviewRO value) {
        ProxyState state = this.b;
        BaseRealm baseRealm = state.realm;
        Realm realm = (Realm) baseRealm;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            // The write is skipped when "member" is listed in state.excludeFields.
            if (state.excludeFields.contains("member")) {
                return;
            }
            // An unmanaged value is copied into a new embedded object created for this row, and
            // the link then points at that copy.
            if (value != null && !RealmObject.isManaged(value)) {
                MemberPreviewRO embedded = (MemberPreviewRO) realm.createEmbeddedObject(MemberPreviewRO.class, this, "member");
                new HashMap<>();
                MemberPreviewRORealmProxy.updateEmbeddedObject(realm, value, embedded, new HashMap(), Collections.EMPTY_SET);
                value = embedded;
            }
            ProxyState currentState = this.b;
            Row row = currentState.row;
            if (value == null) {
                // A null value clears the link; the default-value and excluded-field checks above
                // still come first.
                row.nullifyLink(a.k);
                return;
            }
            // checkValidObject is applied to value before its object key is written into the link.
            currentState.checkValidObject(value);
            row.getTable().setLink(a.k, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            // Outside construction, null also clears the link, after the Realm check.
            this.b.row.nullifyLink(a.k);
            return;
        }
        // Even a managed value is passed to b.a and then copied field by field into a fresh
        // embedded object, so the link never targets value itself.
        if (RealmObject.isManaged(value)) {
            this.b.checkValidObject(value);
        }
        // A new embedded MemberPreviewRO is created under this row's member property and filled
        // from value with a fresh cache and no flags.
        MemberPreviewRO embedded = (MemberPreviewRO) realm.createEmbeddedObject(MemberPreviewRO.class, this, "member");
        new HashMap<>();
        MemberPreviewRORealmProxy.updateEmbeddedObject(realm, value, embedded, new HashMap(), Collections.EMPTY_SET);
    }

    @Override
    public final void realmSet$noVotes(Integer value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(a.j, row.getObjectKey());
                return;
            }
            // The Integer is unboxed and widened to long, and realmGet$noVotes narrows it back.
            row.getTable().setLong(a.j, row.getObjectKey(), value.intValue());
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a.j);
            return;
        }
        this.b.row.setLong(a.j, value.intValue());
    }

    @Override
    public final void realmSet$percentage(Integer value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey());
                return;
            }
            // As with noVotes, the value is widened to long on write and narrowed back to int on
            // read.
            row.getTable().setLong(a.i, row.getObjectKey(), value.intValue());
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a.i);
            return;
        }
        this.b.row.setLong(a.i, value.intValue());
    }

    @Override
    public final void realmSet$subText(String value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(a.g, row.getObjectKey());
                return;
            }
            row.getTable().setString(a.g, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.b.row.setNull(a.g);
            return;
        }
        this.b.row.setString(a.g, value);
    }

    @Override
    public final void realmSet$text(String value) {
        ProxyState state = this.b;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                // text is required: null throws on both write paths.
                throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
            }
            // Unlike subText, text has no branch that writes a null cell.
            row.getTable().setString(a.f, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'text' to null.");
        }
        this.b.row.setString(a.f, value);
    }

    @Override
    public final String toString() {
        // An object failing RealmObject.isValid prints as "Invalid object" instead of reading its
        // fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is written as {name:value}, separated by commas, inside PollPreviewRO =
        // proxy[ ... ].
        StringBuilder builder = new StringBuilder("PollPreviewRO = proxy[").append("{id:");
        builder.append(realmGet$id());
        builder.append("}");
        builder.append(",");
        builder.append("{text:");
        builder.append(realmGet$text());
        builder.append("}");
        builder.append(",");
        builder.append("{subText:");
        // A null subText prints as the word null.
        builder.append(realmGet$subText() != null ? realmGet$subText() : "null").append("}").append(",").append("{isSelected:");
        LanvofenHelpers.appendFour(builder,
                realmGet$isSelected() != null ? realmGet$isSelected() : "null", "}", ",", "{percentage:");
        LanvofenHelpers.appendFour(builder,
                realmGet$percentage() != null ? realmGet$percentage() : "null", "}", ",", "{noVotes:");
        LanvofenHelpers.appendFour(builder, realmGet$noVotes() != null ? realmGet$noVotes() : "null",
                "}", ",", "{member:");
        // member is shown by type name only, not by its fields.
        return builder.append(realmGet$member() != null ? "MemberPreviewRO" : "null").append("}").append("]").toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Returns b as is, which is null if the context was never injected.
        return b;
    }
}
