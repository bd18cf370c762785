/*
 * Backs a managed PreviewRO. Every getter first checks the realm, then reads one column of the row
 * held in b, using a key from a. While the proxy is still under construction, setters write
 * through the table by object key; afterwards they write through the row. The link setters usually
 * copy the given value into a newly created embedded child rather than pointing at it. Static
 * helpers move whole object graphs into and out of the Realm: they detach unmanaged copies, wrap
 * existing rows, refill an embedded row and write nested children through native table calls, each
 * walk threading one cache keyed by source object.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObjectSchemaInfo;

import com.elledor.sdk.db.model.AttachmentRO;
import com.elledor.sdk.db.model.LinkRO;
import com.elledor.sdk.db.model.preview.ChatroomPreviewRO;
import com.elledor.sdk.db.model.preview.CommunityPreviewRO;
import com.elledor.sdk.db.model.preview.MemberPreviewRO;
import com.elledor.sdk.db.model.preview.PollPreviewRO;
import com.elledor.sdk.db.model.preview.PreviewRO;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for PreviewRO. Reads and writes go to the row held in b, and a holds the column keys e
 * through l in schema order. Getters run b.realm.checkIfValid() before every access.
 */
public final class PreviewRORealmProxy extends PreviewRO implements RealmObjectProxy {
    /**
     * Assigned once in the static block when the class loads and never changed afterwards. It
     * describes PreviewRO's eight persisted properties with their types and flags, and gives the
     * target class of each of the two links.
     */
    public static final OsObjectSchemaInfo c;
    /**
     * Column keys of the open Realm's PreviewRO table, taken from the thread's object context
     * during injection. Every accessor reads its key from here, so no accessor may run before
     * realm$injectObjectContext has filled this field.
     */
    public PreviewROColumnInfo a;
    /**
     * Holds this proxy's realm, its row and its construction flags. It stays null until
     * realm$injectObjectContext runs, which uses that null test as its once-only guard, so
     * assigning b anywhere else would block the later injection.
     */
    public ProxyState b;

    static {
        // The 8 matches the properties registered below, six strings and two object links, so it
        // must change with every property added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PreviewRO", true, 8, 0);
        // The final flag is true here and for previewType and action, and false for the other
        // strings. Each setter's null handling follows this flag, so changing it for a field also
        // means changing whether that field's setter throws on null or clears the column.
        builder.addPersistedProperty("actionRoute", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("previewType", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("action", RealmFieldType.STRING, false, true);
        builder.addPersistedProperty("internalLink", RealmFieldType.STRING, false, false);
        builder.addPersistedProperty("previewText", RealmFieldType.STRING, false, false);
        // A link names its target by schema class name. realmGet$community resolves the stored key
        // against CommunityPreviewRO through b.realm.get, so the name given here and that class
        // must refer to the same table.
        builder.addPersistedLinkProperty("community", RealmFieldType.OBJECT, "CommunityPreviewRO");
        builder.addPersistedLinkProperty("chatroom", RealmFieldType.OBJECT, "ChatroomPreviewRO");
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false);
        c = builder.build();
    }

    /**
     * The body dereferences b, so b must already be set when it runs, and
     * realm$injectObjectContext is the only method here that assigns it. Ending construction here
     * takes every setter off the underConstruction route, so later writes take the realm-checked
     * row route.
     */
    public PreviewRORealmProxy() {
        b.setConstructionFinished();
    }

    /**
     * Runs at most once per instance: once b is set, later calls return at once. It copies the
     * realm, row and related values from the thread-local context that e(...) filled, and takes
     * the column info a from it as well.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }
        // The values read below mean something only if a caller staged them earlier on this same
        // thread, as e(BaseRealm, Row) does around its constructor call.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.a = (PreviewROColumnInfo) objectContext.columnInfo;
        // b is assigned before its fields are filled. From here on, the null guard above turns any
        // further call into a no-op, even if filling the fields fails partway.
        ProxyState proxyState = new ProxyState(this);
        this.b = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // Both values affect setters only while construction is unfinished. With
        // acceptDefaultValue false, every setter returns at once, and the two link setters also
        // skip any field named in excludeFields.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public final String realmGet$actionRoute() {
        // The check runs before every read, so using the proxy after its realm is closed, or from
        // a thread the realm does not permit, throws here instead of reaching the row.
        b.realm.checkIfValid();
        return b.row.getString(a.actionRouteKey);
    }

    /**
     * actionRoute, previewType and action are the three fields registered as required in the
     * schema, and their setters reject null on both paths before anything is written. With b.underConstruction
     * set, the write goes through the table using the row's object key; otherwise it goes through
     * the row.
     */
    @Override
    public final void realmSet$actionRoute(String value) {
        // Example of the two routes: while a proxy staged with acceptDefaultValue true is still
        // under construction, realmSet$actionRoute("x") writes "x" through the table at the row's
        // object key, with no realm check. After construction, the same call checks the realm
        // first and then writes through the row.
        if (b.underConstruction) {
            // This return comes before the null test, so during construction with
            // acceptDefaultValue false even a null for this required field is ignored silently and
            // nothing is written.
            if (!b.acceptDefaultValue) return;
            Row row = b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'actionRoute' to null.");
            }
            row.getTable().setString(a.actionRouteKey, row.getObjectKey(), value);
            return;
        }
        // The realm check comes before the null test, so a null passed to a proxy whose realm is
        // closed reports the realm problem, not the null argument.
        b.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'actionRoute' to null.");
        }
        // On this route the change goes straight to the stored row, so, as with any write to a
        // managed Realm object, the realm must be inside a write transaction.
        b.row.setString(a.actionRouteKey, value);
    }

    @Override
    public final String realmGet$previewType() {
        b.realm.checkIfValid();
        return b.row.getString(a.previewTypeKey);
    }

    @Override
    public final void realmSet$previewType(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row row = b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'previewType' to null.");
            }
            row.getTable().setString(a.previewTypeKey, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'previewType' to null.");
        }
        b.row.setString(a.previewTypeKey, value);
    }

    @Override
    public final String realmGet$action() {
        b.realm.checkIfValid();
        return b.row.getString(a.actionKey);
    }

    @Override
    public final void realmSet$action(String value) {
        // previewType and action follow actionRoute's two routes and checks exactly, so a change
        // to one of the three required-string setters should be mirrored in the other two.
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row row = b.row;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'action' to null.");
            }
            row.getTable().setString(a.actionKey, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'action' to null.");
        }
        b.row.setString(a.actionKey, value);
    }

    @Override
    public final String realmGet$internalLink() {
        b.realm.checkIfValid();
        return b.row.getString(a.internalLinkKey);
    }

    /**
     * internalLink, previewText and title are nullable. Null clears the column: through the
     * table's L on the b.underConstruction path, and through setNull otherwise.
     */
    @Override
    public final void realmSet$internalLink(String value) {
        if (b.underConstruction) {
            // Unlike the two link setters, the string setters never consult b.excludeFields, so a
            // string field named there is still written during construction.
            if (!b.acceptDefaultValue) return;
            Row row = b.row;
            if (value == null) {
                row.getTable().setNull(a.internalLinkKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(a.internalLinkKey, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a.internalLinkKey);
            return;
        }
        b.row.setString(a.internalLinkKey, value);
    }

    @Override
    public final String realmGet$previewText() {
        b.realm.checkIfValid();
        return b.row.getString(a.previewTextKey);
    }

    @Override
    public final void realmSet$previewText(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row row = b.row;
            if (value == null) {
                row.getTable().setNull(a.previewTextKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(a.previewTextKey, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a.previewTextKey);
            return;
        }
        b.row.setString(a.previewTextKey, value);
    }

    /**
     * Returns null for an empty link. Otherwise it returns a CommunityPreviewRO looked up through
     * the realm by the link's key.
     */
    @Override
    public final CommunityPreviewRO realmGet$community() {
        b.realm.checkIfValid();
        // An empty link is reported as null before any lookup, so b.realm.get is reached only with
        // a key actually stored in the column.
        if (b.row.isNullLink(a.communityKey)) {
            return null;
        }
        // The key is read from the row on every call, so each result reflects what the community
        // column holds at that moment rather than a value kept in the proxy.
        return (CommunityPreviewRO) b.realm.get(CommunityPreviewRO.class, b.row.getLink(a.communityKey), false, Collections.<String>emptyList());
    }

    /**
     * Two paths. When b.underConstruction is set, the value may be unmanaged. If so, it is first copied into a new
     * embedded CommunityPreviewRO that realm.d0 creates for this object's "community" field, and
     * that copy is then linked. Otherwise the field is set on the row directly.
     */
    @Override
    public final void realmSet$community(CommunityPreviewRO value) {
        // The cast requires b.realm to be a Realm. A proxy held by any other BaseRealm fails here
        // with ClassCastException before either route runs.
        final Realm realm = (Realm) b.realm;
        if (b.underConstruction) {
            // With b.underConstruction set, the call does nothing at all when b.acceptDefaultValue is false.
            if (!b.acceptDefaultValue) return;
            // A field named in b.excludeFields is left unchanged, with no error.
            if (b.excludeFields.contains("community")) return;
            // On this route only an unmanaged value is copied. Example: a CommunityPreviewRO built
            // with new is replaced by its embedded copy, and the copy's key is what ends up in the
            // community column. A managed value skips this block and is linked below by its own
            // key.
            if (value != null && !(RealmObject.isManaged(value))) {
                CommunityPreviewRO communityPreviewROCopy = (CommunityPreviewRO) realm.createEmbeddedObject(CommunityPreviewRO.class, this, "community");
                new HashMap<>();
                CommunityPreviewRORealmProxy.e(realm, value, communityPreviewROCopy, Collections.EMPTY_SET);
                value = communityPreviewROCopy;
            }
            Row row = b.row;
            if (value == null) {
                row.nullifyLink(a.communityKey);
                return;
            }
            // The linked value is passed to b.a before its key is written into column j.
            b.checkValidObject(value);
            // By this point value is managed, either as passed in or as the copy made above, so
            // the cast to RealmObjectProxy holds and its row has an object key to write.
            row.getTable().setLink(a.communityKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        b.realm.checkIfValid();
        // A null value clears the link rather than being rejected, because the field is nullable.
        if (value == null) {
            b.row.nullifyLink(a.communityKey);
            return;
        }
        // A managed value is validated before anything is created, so an invalid one throws
        // without leaving a new embedded child behind. An unmanaged value skips the check and is
        // only read during the copy.
        if (RealmObject.isManaged(value)) {
            b.checkValidObject(value);
        }
        // On this path a new embedded object is always created for the field, and the value's
        // fields are copied into it. The value itself is never linked, even when it is already
        // managed.
        CommunityPreviewRO communityPreviewROObj = (CommunityPreviewRO) realm.createEmbeddedObject(CommunityPreviewRO.class, this, "community");
        final CommunityPreviewRO communityPreviewROCopy = communityPreviewROObj;
        new HashMap<>();
        CommunityPreviewRORealmProxy.e(realm, value, communityPreviewROCopy, Collections.EMPTY_SET);
    }

    @Override
    public final ChatroomPreviewRO realmGet$chatroom() {
        b.realm.checkIfValid();
        if (b.row.isNullLink(a.chatroomKey)) {
            return null;
        }
        // Resolved the same way as community: a fresh lookup through b.realm.get on every call,
        // using the key currently stored in the chatroom column.
        return (ChatroomPreviewRO) b.realm.get(ChatroomPreviewRO.class, b.row.getLink(a.chatroomKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path rule as realmSet$community, for the chatroom field in column k. Here the copy
     * into the new embedded object carries its own fresh map.
     */
    @Override
    public final void realmSet$chatroom(ChatroomPreviewRO value) {
        final Realm realm = (Realm) b.realm;
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            // The exclusion check runs before the copy, so an excluded unmanaged value creates no
            // embedded row at all.
            if (b.excludeFields.contains("chatroom")) return;
            if (value != null && !(RealmObject.isManaged(value))) {
                // The copy is created with this proxy as its parent and chatroom as the property,
                // so it is placed in this object's own chatroom column.
                ChatroomPreviewRO chatroomPreviewROCopy = (ChatroomPreviewRO) realm.createEmbeddedObject(ChatroomPreviewRO.class, this, "chatroom");
                ChatroomPreviewRORealmProxy.updateEmbeddedObject(realm, value, chatroomPreviewROCopy, new HashMap<>(), Collections.EMPTY_SET);
                value = chatroomPreviewROCopy;
            }
            Row row = b.row;
            if (value == null) {
                row.nullifyLink(a.chatroomKey);
                return;
            }
            // checkValidObject runs after any copy made above, so it checks whichever managed
            // object is about to be linked, including the copy.
            b.checkValidObject(value);
            row.getTable().setLink(a.chatroomKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            // null is accepted here and clears the link, as it does on the construction route; no
            // exception is raised for it.
            b.row.nullifyLink(a.chatroomKey);
            return;
        }
        if (RealmObject.isManaged(value)) {
            b.checkValidObject(value);
        }
        // As with community, every non-null value is copied into a newly created embedded object,
        // whether or not it is managed.
        ChatroomPreviewRO chatroomPreviewROObj = (ChatroomPreviewRO) realm.createEmbeddedObject(ChatroomPreviewRO.class, this, "chatroom");
        final ChatroomPreviewRO chatroomPreviewROCopy = chatroomPreviewROObj;
        ChatroomPreviewRORealmProxy.updateEmbeddedObject(realm, value, chatroomPreviewROCopy, new HashMap<>(), Collections.EMPTY_SET);
    }

    @Override
    public final String realmGet$title() {
        b.realm.checkIfValid();
        return b.row.getString(a.titleKey);
    }

    @Override
    public final void realmSet$title(String value) {
        if (b.underConstruction) {
            if (!b.acceptDefaultValue) return;
            Row row = b.row;
            if (value == null) {
                row.getTable().setNull(a.titleKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(a.titleKey, row.getObjectKey(), value);
            return;
        }
        b.realm.checkIfValid();
        if (value == null) {
            b.row.setNull(a.titleKey);
            return;
        }
        b.row.setString(a.titleKey, value);
    }

    /**
     * Builds an unmanaged PreviewRO from a managed one, including copies of its community and
     * chatroom. A null source gives null. The cache is keyed by source object, so a source reached
     * twice yields the same copy.
     */
    public static PreviewRO c(PreviewRO newObject, int currentDepth, Map cache) {
        PreviewRO unmanagedObject;
        // A null source returns null before the cache is touched, so it adds no entry.
        if (currentDepth > Integer.MAX_VALUE || newObject == null) {
            return null;
        }
        // Each entry is a CacheData pair: the copy, and the smallest depth at which its source has
        // been reached so far in this walk.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(newObject);
        // First visit: the fresh copy is registered before its fields are filled, so nested
        // references back to this source reuse it instead of recursing without end.
        if (cachedObject == null) {
            // The copy is a plain PreviewRO, not a proxy, so under the exact class test in equals
            // it never equals any proxy, including the one it came from.
            unmanagedObject = new PreviewRO();
            cache.put(newObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy made at a shallower depth, or deepen the existing one.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a source first copied at depth 1 and met again at depth 3 returns the
                // depth-1 copy unchanged, since 3 >= 1. If it is met again at depth 0 instead, it
                // falls through, is refilled below and minDepth becomes 0.
                return (PreviewRO) cachedObject.object;
            }
            // The existing copy object is reused rather than replaced, so references to it already
            // placed elsewhere in the detached graph see the refilled fields.
            unmanagedObject = (PreviewRO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
        // The source is read through its getters. On a managed proxy each getter checks its realm
        // first, so a source whose realm is closed fails at this first read.
        unmanagedObject.realmSet$actionRoute(newObject.realmGet$actionRoute());
        unmanagedObject.realmSet$previewType(newObject.realmGet$previewType());
        unmanagedObject.realmSet$action(newObject.realmGet$action());
        unmanagedObject.realmSet$internalLink(newObject.realmGet$internalLink());
        unmanagedObject.realmSet$previewText(newObject.realmGet$previewText());
        // Children are copied one level deeper with the same cache. A community or chatroom shared
        // with other parts of the graph is therefore copied only once.
        unmanagedObject.realmSet$community(CommunityPreviewRORealmProxy.c(newObject.realmGet$community(), currentDepth + 1, cache));
        // chatroom uses the same depth step and the same shared cache as community, through
        // ChatroomPreviewRORealmProxy.createDetachedCopy.
        unmanagedObject.realmSet$chatroom(ChatroomPreviewRORealmProxy.createDetachedCopy(newObject.realmGet$chatroom(), currentDepth + 1, cache));
        // title is copied last, after both children, so a failure while copying a child leaves the
        // title not yet copied.
        unmanagedObject.realmSet$title(newObject.realmGet$title());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The row, the realm and the column info for PreviewRO
     * are staged in the thread-local object context before the constructor runs, and the context
     * is cleared with a() only after the proxy exists. injectObjectContext reads the staged
     * values, so this order must be kept.
     */
    public static PreviewRORealmProxy e(BaseRealm realm, Row row) {
        // BaseRealm.objectContext is per thread, so the staged values reach only a proxy built on this same
        // thread.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // acceptDefaultValue is staged as false and no fields are excluded. Any setter call made
        // while this proxy is being built therefore returns without writing, and the wrapped row
        // keeps its existing contents.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PreviewRO.class), false, Collections.<String>emptyList());
        PreviewRORealmProxy obj = new PreviewRORealmProxy();
        // Clearing here keeps the staged row from being picked up by a later proxy built on this
        // thread without its own b(...) call.
        objectContext.clear();
        return obj;
    }

    /**
     * Fills realmObject, an existing managed PreviewRO, from newPreview. Strings and null links go
     * through an OsObjectBuilder bound to the PreviewRO table with the given flags. The community
     * and chatroom children are created as new embedded rows under realmObject and filled in the
     * same pass. In this method the cache maps each source child to the managed proxy that was
     * created for it.
     */
    public static void f(Realm realm, PreviewRO newPreview, PreviewRO realmObject, Map cache, Set flags) {
        // The column info and the table come from the realm passed in, not from realmObject's own
        // state, so realmObject must belong to this realm for the keys to match its row.
        PreviewROColumnInfo columnInfo = (PreviewROColumnInfo) realm.schema.getColumnInfo(PreviewRO.class);
        Table realmObjectTable = realm.getTable(PreviewRO.class);
        // flags go into the builder here and are passed on to both child copies below, so they
        // govern every write this call makes, to the parent and to the children.
        OsObjectBuilder builder = new OsObjectBuilder(realmObjectTable, flags);

        builder.addString(columnInfo.actionRouteKey, newPreview.realmGet$actionRoute());
        builder.addString(columnInfo.previewTypeKey, newPreview.realmGet$previewType());
        builder.addString(columnInfo.actionKey, newPreview.realmGet$action());
        builder.addString(columnInfo.internalLinkKey, newPreview.realmGet$internalLink());
        builder.addString(columnInfo.previewTextKey, newPreview.realmGet$previewText());
        CommunityPreviewRO communityObj = newPreview.realmGet$community();
        if (communityObj == null) {
            builder.addNull(columnInfo.communityKey);
        } else {
            // A child already in the cache already has a parent, and an embedded object may have
            // only one, so the copy stops with an exception.
            CommunityPreviewRO cachecommunity = (CommunityPreviewRO) cache.get(communityObj);
            if (cachecommunity != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachecommunity.toString()");
            }
            // The embedded row is created directly on realmObject's own row, in column j, and its
            // key is wrapped in a proxy through CommunityPreviewRORealmProxy.d.
            long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().row.createEmbeddedObject(columnInfo.communityKey, RealmFieldType.OBJECT);
            CommunityPreviewRORealmProxy embeddedObj = CommunityPreviewRORealmProxy.d(realm, realm.getTable(CommunityPreviewRO.class).getUncheckedRow(objKey));
            // The proxy is cached before its fields are copied, so a reference back to this child
            // from deeper in the graph is caught by the check above.
            cache.put(communityObj, embeddedObj);
            CommunityPreviewRORealmProxy.e(realm, communityObj, embeddedObj, flags);
        }
        ChatroomPreviewRO chatroomObj = newPreview.realmGet$chatroom();
        if (chatroomObj == null) {
            // A null chatroom is recorded in the builder as a null link, like community.
            builder.addNull(columnInfo.chatroomKey);
        } else {
            ChatroomPreviewRO cachechatroom = (ChatroomPreviewRO) cache.get(chatroomObj);
            if (cachechatroom != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachechatroom.toString()");
            }
            // The chatroom child is created on realmObject's own row, like community, so both
            // children already exist as stored rows before the builder's values are applied at the
            // end.
            long objKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().row.createEmbeddedObject(columnInfo.chatroomKey, RealmFieldType.OBJECT);
            ChatroomPreviewRORealmProxy embeddedObj = ChatroomPreviewRORealmProxy.newProxyInstance(realm, realm.getTable(ChatroomPreviewRO.class).getUncheckedRow(objKey));
            cache.put(chatroomObj, embeddedObj);
            // Unlike the community copy, the chatroom copy receives the cache, so objects nested
            // inside the chatroom are checked against the same map.
            ChatroomPreviewRORealmProxy.updateEmbeddedObject(realm, chatroomObj, embeddedObj, cache, flags);
        }
        // title is the last value collected. The builder now holds the five other strings, title
        // and any null links; each non-null link has already been written as its own embedded row.
        builder.addString(columnInfo.titleKey, newPreview.realmGet$title());
        // The values collected in the builder are applied to realmObject in this final call. The
        // embedded children created above are written on their own and are not part of the
        // builder.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        // Returns b as stored, so the result is null before injection. equals, hashCode and d all
        // dereference the state they get back from here.
        return b;
    }

    /**
     * Writes an object into the realm as an embedded child at (table, objKey, colKey) and returns
     * its object key. If the object already belongs to this realm, as judged by a non-frozen proxy
     * whose realm path equals this realm's path, its key is returned and nothing is written.
     * Otherwise every field is written through the native table calls, including the nested
     * community and chatroom graphs. The cache maps each source object to the Long key it
     * received.
     */
    public static long d(Realm realm, Table table, long colKey, long objKey, PreviewRO object, Map cache) {
        // The tests short-circuit in order, so an object that is not a proxy, is frozen or has no
        // realm never reaches the path comparison. Example: a live managed PreviewRO from a Realm
        // with the same canonical path returns its existing key; the same object, frozen, takes
        // the else branch and is written again as a new embedded row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null &&
        ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        } else {
            // parentTable is the PreviewRO table, so every native call below made with
            // parentTableNativePtr addresses the new row rptr. table, objKey and colKey only say
            // where that row is attached.
            Table parentTable = realm.getTable(PreviewRO.class);
            long parentTableNativePtr = parentTable.nativeTableRefPtr;
            PreviewROColumnInfo columnInfo = (PreviewROColumnInfo) realm.schema.getColumnInfo(PreviewRO.class);
            // rptr is the key of the new embedded row created in column colKey of row objKey in
            // table, and every later write for this object is addressed by it.
            long rptr = OsObject.createEmbeddedObject(table, objKey, colKey);
            // The key is cached before any field is written, so a nested object that refers back
            // to this one hits the duplicate checks below and throws instead of being written
            // twice.
            cache.put(object, rptr);
            String realmGet$actionRoute = object.realmGet$actionRoute();
            // Each value is written with nativeSetString when present and with nativeSetNull when
            // the getter returns null. The same present-or-null choice, with the matching typed
            // setter, repeats for every string or boxed value below.
            if (realmGet$actionRoute != null) {
                Table.nativeSetString(parentTableNativePtr, columnInfo.actionRouteKey, rptr, realmGet$actionRoute, false);
            } else {
                Table.nativeSetNull(parentTableNativePtr, columnInfo.actionRouteKey, rptr, false);
            }
            String realmGet$previewType = object.realmGet$previewType();
            if (realmGet$previewType != null) {
                Table.nativeSetString(parentTableNativePtr, columnInfo.previewTypeKey, rptr, realmGet$previewType, false);
            } else {
                Table.nativeSetNull(parentTableNativePtr, columnInfo.previewTypeKey, rptr, false);
            }
            String realmGet$action = object.realmGet$action();
            if (realmGet$action != null) {
                Table.nativeSetString(parentTableNativePtr, columnInfo.actionKey, rptr, realmGet$action, false);
            } else {
                Table.nativeSetNull(parentTableNativePtr, columnInfo.actionKey, rptr, false);
            }
            String realmGet$internalLink = object.realmGet$internalLink();
            if (realmGet$internalLink != null) {
                Table.nativeSetString(parentTableNativePtr, columnInfo.internalLinkKey, rptr, realmGet$internalLink, false);
            } else {
                Table.nativeSetNull(parentTableNativePtr, columnInfo.internalLinkKey, rptr, false);
            }
            String realmGet$previewText = object.realmGet$previewText();
            if (realmGet$previewText != null) {
                Table.nativeSetString(parentTableNativePtr, columnInfo.previewTextKey, rptr, realmGet$previewText, false);
            } else {
                Table.nativeSetNull(parentTableNativePtr, columnInfo.previewTextKey, rptr, false);
            }

            // The cache lookup runs before the same-realm test, so even a child already stored in
            // this realm is rejected if this walk has met it before.
            CommunityPreviewRO com_elledor_sdk_db_model_preview_CommunityPreviewROObj = object.realmGet$community();
            if (com_elledor_sdk_db_model_preview_CommunityPreviewROObj != null) {
                Long cachecom_elledor_sdk_db_model_preview_CommunityPreviewRO = (Long) cache.get(com_elledor_sdk_db_model_preview_CommunityPreviewROObj);
                // A source object already in the cache has been written under another parent.
                // Embedded objects allow one parent only, so a second reference is rejected rather
                // than copied.
                if (cachecom_elledor_sdk_db_model_preview_CommunityPreviewRO != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecom_elledor_sdk_db_model_preview_CommunityPreviewRO);
                }
                RealmObjectProxy communityProxy;
                if (com_elledor_sdk_db_model_preview_CommunityPreviewROObj instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(com_elledor_sdk_db_model_preview_CommunityPreviewROObj)
                        && (communityProxy = (RealmObjectProxy) com_elledor_sdk_db_model_preview_CommunityPreviewROObj).realmGet$proxyState().realm != null
                        && communityProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Already stored in this Realm, nothing to write.
                    communityProxy.realmGet$proxyState().row.getObjectKey();
                } else {
                    long communityTableNativePtr = realm.getTable(CommunityPreviewRO.class).nativeTableRefPtr;
                    // The community column info and the native table pointer are fetched only on
                    // this branch, once for each PreviewRO written.
                    CommunityPreviewROColumnInfo communityColumnInfo = (CommunityPreviewROColumnInfo) realm.schema.getColumnInfo(CommunityPreviewRO.class);
                    // The community child is created under the new PreviewRO row, in column j, so
                    // it is owned by rptr and not by the parent table row at objKey.
                    long communityKey = OsObject.createEmbeddedObject(parentTable, rptr, columnInfo.communityKey);
                    // Cached before its fields are written, for the same single-parent check as
                    // rptr.
                    cache.put(com_elledor_sdk_db_model_preview_CommunityPreviewROObj, communityKey);
                    // id, membersCount and memberState are passed straight to nativeSetLong with
                    // no null branch, unlike the strings written between them.
                    Table.nativeSetLong(communityTableNativePtr, communityColumnInfo.e, communityKey, com_elledor_sdk_db_model_preview_CommunityPreviewROObj.realmGet$id(), false);
                    String realmGet$name = com_elledor_sdk_db_model_preview_CommunityPreviewROObj.realmGet$name();
                    if (realmGet$name != null) {
                        Table.nativeSetString(communityTableNativePtr, communityColumnInfo.f, communityKey, realmGet$name, false);
                    } else {
                        Table.nativeSetNull(communityTableNativePtr, communityColumnInfo.f, communityKey, false);
                    }
                    String realmGet$purpose = com_elledor_sdk_db_model_preview_CommunityPreviewROObj.realmGet$purpose();
                    if (realmGet$purpose != null) {
                        Table.nativeSetString(communityTableNativePtr, communityColumnInfo.g, communityKey, realmGet$purpose, false);
                    } else {
                        Table.nativeSetNull(communityTableNativePtr, communityColumnInfo.g, communityKey, false);
                    }
                    String realmGet$imageUrl = com_elledor_sdk_db_model_preview_CommunityPreviewROObj.realmGet$imageUrl();
                    if (realmGet$imageUrl != null) {
                        Table.nativeSetString(communityTableNativePtr, communityColumnInfo.h, communityKey, realmGet$imageUrl, false);
                    } else {
                        Table.nativeSetNull(communityTableNativePtr, communityColumnInfo.h, communityKey, false);
                    }
                    String realmGet$createdBy = com_elledor_sdk_db_model_preview_CommunityPreviewROObj.realmGet$createdBy();
                    if (realmGet$createdBy != null) {
                        Table.nativeSetString(communityTableNativePtr, communityColumnInfo.i, communityKey, realmGet$createdBy, false);
                    } else {
                        Table.nativeSetNull(communityTableNativePtr, communityColumnInfo.i, communityKey, false);
                    }
                    Table.nativeSetLong(communityTableNativePtr, communityColumnInfo.j, communityKey, com_elledor_sdk_db_model_preview_CommunityPreviewROObj.realmGet$membersCount(), false);
                    Table.nativeSetLong(communityTableNativePtr, communityColumnInfo.k, communityKey, com_elledor_sdk_db_model_preview_CommunityPreviewROObj.realmGet$memberState(), false);
                }
            } else {
                // A null community clears the link on the new row instead of leaving it unset.
                Table.nativeNullifyLink(parentTableNativePtr, columnInfo.communityKey, rptr);
            }

            ChatroomPreviewRO com_elledor_sdk_db_model_preview_ChatroomPreviewROObj = object.realmGet$chatroom();
            if (com_elledor_sdk_db_model_preview_ChatroomPreviewROObj != null) {
                // Same single-parent test as for community, made against the cache before the
                // chatroom's own same-realm test.
                Long cachecom_elledor_sdk_db_model_preview_ChatroomPreviewRO = (Long) cache.get(com_elledor_sdk_db_model_preview_ChatroomPreviewROObj);
                if (cachecom_elledor_sdk_db_model_preview_ChatroomPreviewRO != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachecom_elledor_sdk_db_model_preview_ChatroomPreviewRO);
                }
                ChatroomPreviewRO chatroom = com_elledor_sdk_db_model_preview_ChatroomPreviewROObj;
                RealmObjectProxy chatroomProxy;
                if (chatroom instanceof RealmObjectProxy && !RealmObject.isFrozen(chatroom)
                        && (chatroomProxy = (RealmObjectProxy) chatroom).realmGet$proxyState().realm != null
                        && chatroomProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Already stored in this Realm, nothing to write.
                    chatroomProxy.realmGet$proxyState().row.getObjectKey();
                } else {
                    // chatroomTable is kept as a Table, not just a pointer, because the list
                    // columns and nested members below need it for getUncheckedRow and as the
                    // parent table of their embedded rows.
                    Table chatroomTable = realm.getTable(ChatroomPreviewRO.class);
                    long chatroomTableNativePtr = chatroomTable.nativeTableRefPtr;
                    ChatroomPreviewROColumnInfo chatroomColumnInfo = (ChatroomPreviewROColumnInfo) realm.schema.getColumnInfo(ChatroomPreviewRO.class);
                    // The chatroom child is created in column k of the new PreviewRO row, and all
                    // of its fields are then written directly against chatroomKey.
                    long chatroomKey = OsObject.createEmbeddedObject(parentTable, rptr, columnInfo.chatroomKey);
                    // Cached before any field is written, so the member, attachments, link, polls
                    // and co-hosts below are all checked against a cache that already contains
                    // this chatroom.
                    cache.put(chatroom, chatroomKey);
                    Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.e, chatroomKey, chatroom.realmGet$id(), false);
                    String chatroomTitle = chatroom.realmGet$title();
                    if (chatroomTitle != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.f, chatroomKey, chatroomTitle, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.f, chatroomKey, false);
                    }
                    // communityId, like id, is written with no null branch.
                    Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.g, chatroomKey, chatroom.realmGet$communityId(), false);
                    MemberPreviewRO member = chatroom.realmGet$member();
                    if (member != null) {
                        // Nested members, attachments, links, polls and co-hosts are all checked
                        // against the same cache. One object reachable through two paths anywhere
                        // in the graph therefore fails on the second path.
                        Long cachedMember = (Long) cache.get(member);
                        if (cachedMember != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedMember);
                        }
                        // The member is written by MemberPreviewRORealmProxy.expectedObjectSchemaInfo as an embedded child of chatroomKey in
                        // column h, and that call shares this cache.
                        MemberPreviewRORealmProxy.insert(realm, chatroomTable, chatroomColumnInfo.h, chatroomKey, member, cache);
                    } else {
                        Table.nativeNullifyLink(chatroomTableNativePtr, chatroomColumnInfo.h, chatroomKey);
                    }
                    String createdAt = chatroom.realmGet$createdAt();
                    if (createdAt != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.i, chatroomKey, createdAt, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.i, chatroomKey, false);
                    }
                    String answerText = chatroom.realmGet$answerText();
                    if (answerText != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.j, chatroomKey, answerText, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.j, chatroomKey, false);
                    }
                    // Each list column is reached through a fresh OsList on the chatroom row, and
                    // the list's K() runs before any element is written. Elements are then added
                    // one by one through the owning proxy's writer.
                    OsList attachmentsList = new OsList(chatroomTable.getUncheckedRow(chatroomKey), chatroomColumnInfo.k);
                    RealmList<AttachmentRO> attachments = chatroom.realmGet$attachments();
                    // removeAll runs after the source list is read and before its null test, so a
                    // null source list still leaves the column empty rather than untouched.
                    attachmentsList.removeAll();
                    if (attachments != null) {
                        for (AttachmentRO attachment : attachments) {
                            // The cache check runs for each element before that element is
                            // written, so the elements ahead of a duplicate are already stored
                            // when the exception is thrown.
                            Long cachedAttachment = (Long) cache.get(attachment);
                            if (cachedAttachment != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedAttachment);
                            }
                            // Each attachment becomes its own embedded element of column k on
                            // chatroomKey. A null list adds no elements.
                            AttachmentRORealmProxy.insert(realm, chatroomTable, chatroomColumnInfo.k, chatroomKey, attachment, cache);
                        }
                    }
                    // A single link, written like member: a cache check, then an embedded child of
                    // the chatroom row, or a cleared link when the source is null.
                    LinkRO link = chatroom.realmGet$link();
                    if (link != null) {
                        Long cachedLink = (Long) cache.get(link);
                        if (cachedLink != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedLink);
                        }
                        LinkRORealmProxy.insert(realm, chatroomTable, chatroomColumnInfo.l, chatroomKey, link, cache);
                    } else {
                        Table.nativeNullifyLink(chatroomTableNativePtr, chatroomColumnInfo.l, chatroomKey);
                    }
                    // Boxed numbers are read as Number and stored with longValue(). Example: an
                    // Integer 42 from realmGet$attachmentCount() is stored as 42, while null takes
                    // the nativeSetNull branch instead.
                    Number attachmentCount = chatroom.realmGet$attachmentCount();
                    if (attachmentCount != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.m, chatroomKey, attachmentCount.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.m, chatroomKey, false);
                    }
                    // The Boolean is unboxed into nativeSetBoolean only after the null test, so a
                    // null never reaches the unboxing.
                    Boolean attachmentsUploaded = chatroom.realmGet$attachmentsUploaded();
                    if (attachmentsUploaded != null) {
                        Table.nativeSetBoolean(chatroomTableNativePtr, chatroomColumnInfo.n, chatroomKey, attachmentsUploaded, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.n, chatroomKey, false);
                    }
                    Number type = chatroom.realmGet$type();
                    if (type != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.o, chatroomKey, type.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.o, chatroomKey, false);
                    }
                    Number dateTime = chatroom.realmGet$dateTime();
                    if (dateTime != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.p, chatroomKey, dateTime.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.p, chatroomKey, false);
                    }
                    Number endDate = chatroom.realmGet$endDate();
                    if (endDate != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.q, chatroomKey, endDate.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.q, chatroomKey, false);
                    }
                    OsList pollsList = new OsList(chatroomTable.getUncheckedRow(chatroomKey), chatroomColumnInfo.r);
                    RealmList<PollPreviewRO> polls = chatroom.realmGet$polls();
                    pollsList.removeAll();
                    if (polls != null) {
                        // Example: a polls list holding the same unmanaged poll object twice
                        // writes the first occurrence and caches its key, then throws on the
                        // second, leaving the first poll already stored.
                        for (PollPreviewRO poll : polls) {
                            Long cachedPoll = (Long) cache.get(poll);
                            if (cachedPoll != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedPoll);
                            }
                            // Polls are written inline rather than through a helper, with the same
                            // cache and single-parent rule as the other embedded children.
                            long pollsColKey = chatroomColumnInfo.r;
                            RealmObjectProxy pollProxy;
                            if (poll instanceof RealmObjectProxy && !RealmObject.isFrozen(poll)
                                    && (pollProxy = (RealmObjectProxy) poll).realmGet$proxyState().realm != null
                                    && pollProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                                // Already stored in this Realm, nothing to write.
                                pollProxy.realmGet$proxyState().row.getObjectKey();
                            } else {
                                // The poll table, its pointer and its column info are fetched
                                // again for every poll written on this branch.
                                Table pollTable = realm.getTable(PollPreviewRO.class);
                                long pollTableNativePtr = pollTable.nativeTableRefPtr;
                                PollPreviewROColumnInfo pollColumnInfo = (PollPreviewROColumnInfo) realm.schema.getColumnInfo(PollPreviewRO.class);
                                // The poll row is created inside the chatroom's polls column, so
                                // the poll's own fields and its member are written against
                                // pollKey.
                                long pollKey = OsObject.createEmbeddedObject(chatroomTable, chatroomKey, pollsColKey);
                                // The poll is cached before its own member is written, so the
                                // member write below shares a cache that already records this
                                // poll.
                                cache.put(poll, pollKey);
                                Table.nativeSetLong(pollTableNativePtr, pollColumnInfo.e, pollKey, poll.realmGet$id(), false);
                                String text = poll.realmGet$text();
                                if (text != null) {
                                    Table.nativeSetString(pollTableNativePtr, pollColumnInfo.f, pollKey, text, false);
                                } else {
                                    Table.nativeSetNull(pollTableNativePtr, pollColumnInfo.f, pollKey, false);
                                }
                                String subText = poll.realmGet$subText();
                                if (subText != null) {
                                    Table.nativeSetString(pollTableNativePtr, pollColumnInfo.g, pollKey, subText, false);
                                } else {
                                    Table.nativeSetNull(pollTableNativePtr, pollColumnInfo.g, pollKey, false);
                                }
                                Boolean isSelected = poll.realmGet$isSelected();
                                if (isSelected != null) {
                                    Table.nativeSetBoolean(pollTableNativePtr, pollColumnInfo.h, pollKey, isSelected, false);
                                } else {
                                    Table.nativeSetNull(pollTableNativePtr, pollColumnInfo.h, pollKey, false);
                                }
                                Number percentage = poll.realmGet$percentage();
                                if (percentage != null) {
                                    Table.nativeSetLong(pollTableNativePtr, pollColumnInfo.i, pollKey, percentage.longValue(), false);
                                } else {
                                    Table.nativeSetNull(pollTableNativePtr, pollColumnInfo.i, pollKey, false);
                                }
                                // percentage and noVotes take the Number route: for example, a
                                // percentage of 75 is stored as 75, and null clears the column.
                                Number noVotes = poll.realmGet$noVotes();
                                if (noVotes != null) {
                                    Table.nativeSetLong(pollTableNativePtr, pollColumnInfo.j, pollKey, noVotes.longValue(), false);
                                } else {
                                    Table.nativeSetNull(pollTableNativePtr, pollColumnInfo.j, pollKey, false);
                                }
                                MemberPreviewRO pollMember = poll.realmGet$member();
                                if (pollMember != null) {
                                    Long cachedPollMember = (Long) cache.get(pollMember);
                                    if (cachedPollMember != null) {
                                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedPollMember);
                                    }
                                    // The poll's member is nested one level deeper, as an embedded
                                    // child of the poll row in column k.
                                    MemberPreviewRORealmProxy.insert(realm, pollTable, pollColumnInfo.k, pollKey, pollMember, cache);
                                } else {
                                    Table.nativeNullifyLink(pollTableNativePtr, pollColumnInfo.k, pollKey);
                                }
                            }
                        }
                    }
                    // Writing resumes on the chatroom row once every poll and its member are done.
                    Number pollsCount = chatroom.realmGet$pollsCount();
                    if (pollsCount != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.s, chatroomKey, pollsCount.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.s, chatroomKey, false);
                    }
                    Number attendingCount = chatroom.realmGet$attendingCount();
                    if (attendingCount != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.t, chatroomKey, attendingCount.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.t, chatroomKey, false);
                    }
                    String about = chatroom.realmGet$about();
                    if (about != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.u, chatroomKey, about, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.u, chatroomKey, false);
                    }
                    String location = chatroom.realmGet$location();
                    if (location != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.v, chatroomKey, location, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.v, chatroomKey, false);
                    }
                    // Coordinates are Double and go through nativeSetDouble, so a value such as
                    // 12.97 keeps its fraction, unlike the Number values above, which pass through
                    // longValue().
                    Double locationLat = chatroom.realmGet$locationLat();
                    if (locationLat != null) {
                        Table.nativeSetDouble(chatroomTableNativePtr, chatroomColumnInfo.w, chatroomKey, locationLat, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.w, chatroomKey, false);
                    }
                    Double locationLong = chatroom.realmGet$locationLong();
                    if (locationLong != null) {
                        Table.nativeSetDouble(chatroomTableNativePtr, chatroomColumnInfo.x, chatroomKey, locationLong, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.x, chatroomKey, false);
                    }
                    // The co-host list is cleared and refilled exactly like attachments, with each
                    // element becoming an embedded member row of the chatroom.
                    OsList coHostsList = new OsList(chatroomTable.getUncheckedRow(chatroomKey), chatroomColumnInfo.y);
                    RealmList<MemberPreviewRO> coHosts = chatroom.realmGet$coHosts();
                    coHostsList.removeAll();
                    if (coHosts != null) {
                        for (MemberPreviewRO coHost : coHosts) {
                            Long cachedCoHost = (Long) cache.get(coHost);
                            if (cachedCoHost != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedCoHost);
                            }
                            MemberPreviewRORealmProxy.insert(realm, chatroomTable, chatroomColumnInfo.y, chatroomKey, coHost, cache);
                        }
                    }
                    String onlineLink = chatroom.realmGet$onlineLink();
                    if (onlineLink != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.z, chatroomKey, onlineLink, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.z, chatroomKey, false);
                    }
                    String header = chatroom.realmGet$header();
                    if (header != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.A, chatroomKey, header, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.A, chatroomKey, false);
                    }
                    String cardCreationTime = chatroom.realmGet$cardCreationTime();
                    if (cardCreationTime != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.B, chatroomKey, cardCreationTime, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.B, chatroomKey, false);
                    }
                    Number totalResponseCount = chatroom.realmGet$totalResponseCount();
                    if (totalResponseCount != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.C, chatroomKey, totalResponseCount.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.C, chatroomKey, false);
                    }
                    Number multipleSelectNum = chatroom.realmGet$multipleSelectNum();
                    if (multipleSelectNum != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.D, chatroomKey, multipleSelectNum.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.D, chatroomKey, false);
                    }
                    Number multipleSelectState = chatroom.realmGet$multipleSelectState();
                    if (multipleSelectState != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.E, chatroomKey, multipleSelectState.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.E, chatroomKey, false);
                    }
                    String date = chatroom.realmGet$date();
                    if (date != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.F, chatroomKey, date, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.F, chatroomKey, false);
                    }
                    // The number of members written is simply the source list's size; nothing here
                    // limits it.
                    OsList lastFiveUniqueMembersList = new OsList(chatroomTable.getUncheckedRow(chatroomKey), chatroomColumnInfo.G);
                    RealmList<MemberPreviewRO> lastFiveUniqueMembers = chatroom.realmGet$lastFiveUniqueMembers();
                    lastFiveUniqueMembersList.removeAll();
                    if (lastFiveUniqueMembers != null) {
                        for (MemberPreviewRO uniqueMember : lastFiveUniqueMembers) {
                            Long cachedUniqueMember = (Long) cache.get(uniqueMember);
                            if (cachedUniqueMember != null) {
                                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachedUniqueMember);
                            }
                            MemberPreviewRORealmProxy.insert(realm, chatroomTable, chatroomColumnInfo.G, chatroomKey, uniqueMember, cache);
                        }
                    }
                    Number pollType = chatroom.realmGet$pollType();
                    if (pollType != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.H, chatroomKey, pollType.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.H, chatroomKey, false);
                    }
                    String pollTypeText = chatroom.realmGet$pollTypeText();
                    if (pollTypeText != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.I, chatroomKey, pollTypeText, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.I, chatroomKey, false);
                    }
                    String submitTypeText = chatroom.realmGet$submitTypeText();
                    if (submitTypeText != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.J, chatroomKey, submitTypeText, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.J, chatroomKey, false);
                    }
                    Number expiryTime = chatroom.realmGet$expiryTime();
                    if (expiryTime != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.K, chatroomKey, expiryTime.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.K, chatroomKey, false);
                    }
                    Boolean isAnonymous = chatroom.realmGet$isAnonymous();
                    if (isAnonymous != null) {
                        Table.nativeSetBoolean(chatroomTableNativePtr, chatroomColumnInfo.L, chatroomKey, isAnonymous, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.L, chatroomKey, false);
                    }
                    Boolean allowAddOption = chatroom.realmGet$allowAddOption();
                    if (allowAddOption != null) {
                        Table.nativeSetBoolean(chatroomTableNativePtr, chatroomColumnInfo.M, chatroomKey, allowAddOption, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.M, chatroomKey, false);
                    }
                    Boolean isPending = chatroom.realmGet$isPending();
                    if (isPending != null) {
                        Table.nativeSetBoolean(chatroomTableNativePtr, chatroomColumnInfo.N, chatroomKey, isPending, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.N, chatroomKey, false);
                    }
                    Number deletedBy = chatroom.realmGet$deletedBy();
                    if (deletedBy != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.O, chatroomKey, deletedBy.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.O, chatroomKey, false);
                    }
                    Number dateEpoch = chatroom.realmGet$dateEpoch();
                    if (dateEpoch != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.P, chatroomKey, dateEpoch.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.P, chatroomKey, false);
                    }
                    String imageUrlRound = chatroom.realmGet$imageUrlRound();
                    if (imageUrlRound != null) {
                        Table.nativeSetString(chatroomTableNativePtr, chatroomColumnInfo.Q, chatroomKey, imageUrlRound, false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.Q, chatroomKey, false);
                    }
                    // unreadConversations is the last chatroom column written; after it the walk
                    // returns to the PreviewRO row to write title.
                    Number unreadConversations = chatroom.realmGet$unreadConversations();
                    if (unreadConversations != null) {
                        Table.nativeSetLong(chatroomTableNativePtr, chatroomColumnInfo.R, chatroomKey, unreadConversations.longValue(), false);
                    } else {
                        Table.nativeSetNull(chatroomTableNativePtr, chatroomColumnInfo.R, chatroomKey, false);
                    }
                }
            } else {
                // A null chatroom clears the link on the new row.
                Table.nativeNullifyLink(parentTableNativePtr, columnInfo.chatroomKey, rptr);
            }

            // title is written after both children, against rptr through parentTableNativePtr,
            // like the other PreviewRO strings.
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(parentTableNativePtr, columnInfo.titleKey, rptr, realmGet$title, false);
            } else {
                Table.nativeSetNull(parentTableNativePtr, columnInfo.titleKey, rptr, false);
            }
            // Returns the key of the newly created embedded row. The cache now also holds keys for
            // every nested object written.
            return rptr;
        }
    }

    /**
     * An invalid object prints a fixed marker, so no field of a deleted or closed row is read.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field appears as {name:value}, and the fields are joined by commas inside
        // proxy[...]. Example: with actionRoute a, previewType b, action c and nothing else set,
        // the result is PreviewRO =
        // proxy[{actionRoute:a},{previewType:b},{action:c},{internalLink:null},{previewText:null},{community:null},{chatroom:null},{title:null}].
        StringBuilder stringBuilder = new StringBuilder("PreviewRO = proxy[");
        {
            stringBuilder.append("{actionRoute:");
            stringBuilder.append(realmGet$actionRoute());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{previewType:");
            stringBuilder.append(realmGet$previewType());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{action:");
            stringBuilder.append(realmGet$action());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{internalLink:");
            // Nullable strings call their getter twice, once for the test and once to append, and
            // each call runs its own realm check.
            stringBuilder.append(realmGet$internalLink() != null ? realmGet$internalLink() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{previewText:");
            stringBuilder.append(realmGet$previewText() != null ? realmGet$previewText() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{community:");
            // Links print only the target class name or "null", never the linked object's
            // contents.
            stringBuilder.append(realmGet$community() != null ? "CommunityPreviewRO" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{chatroom:");
            stringBuilder.append(realmGet$chatroom() != null ? "ChatroomPreviewRO" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{title:");
            stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they share realm path, F() result, realm version, table name
     * and object key. Unmanaged PreviewRO instances are a different class and never compare equal
     * to a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits every later test, so a proxy always equals itself, even when its
        // realm is closed.
        if (this == o) return true;
        // The class must match exactly, so a plain PreviewRO or any other class is unequal before
        // any state is read.
        if (o == null || PreviewRORealmProxy.class != o.getClass()) return false;

        PreviewRORealmProxy aPreviewRO = (PreviewRORealmProxy) o;

        // Both proxies must already be injected, because b is dereferenced here for each of them;
        // a proxy whose b is still null throws.
        BaseRealm otherRealm = aPreviewRO.b.realm;
        BaseRealm thisRealm = this.b.realm;
        String path = thisRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely: two null paths count as equal, while a null path and a
        // non-null one do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row from realms that differ in F(), or from different versions,
        // count as different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared rather than Table objects, so two proxies whose Table instances
        // differ but name the same table still match.
        String tableName = this.b.row.getTable().getName();
        String otherTableName = aPreviewRO.b.row.getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last test, reached only when path, frozen state, version and table
        // name already agree.
        if (this.b.row.getObjectKey() != aPreviewRO.b.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Uses the same realm path, table name and object key that equals compares. It does not use
     * the version or F(), so objects that are not equal may still share a hash, which the hashCode
     * contract allows.
     */
    @Override
    public final int hashCode() {
        // The hash reads b on each call rather than caching a value; as in equals, b must be set.
        String realmName = b.realm.configuration.canonicalPath;
        String tableName = b.row.getTable().getName();
        long rowIndex = b.row.getObjectKey();

        // Each component is added after the running result is multiplied by 31, starting from 17,
        // and a null path or table name adds 0. Example with path hash 5, table hash 7 and key 3:
        // 17*31+5 = 532, then 532*31+7 = 16499, then 16499*31+3 = 511472.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR of its halves. Example: key 0x1_00000002
        // gives 0x00000001 ^ 0x00000002 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
