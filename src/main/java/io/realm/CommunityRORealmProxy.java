/*
 * Maps CommunityRO model objects onto rows of the CommunityRO table. A static schema describes the
 * 33 persisted properties, and each accessor reads or writes one column of the row in proxyState,
 * using keys from CommunityROColumnInfo. A proxy is made by setting the per-thread object context
 * and then constructing the class; setters behave differently until construction finishes.
 * copyOrUpdate turns an object graph into managed proxies, while both insert methods write the
 * same graph through native table calls and record object keys in the cache. toString, hashCode
 * and equals identify a proxy by path, table and object key.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.OsObjectSchemaInfo;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.elledor.sdk.lanvofen.model.ProxyCalls;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityActionRO;
import com.elledor.sdk.db.model.CommunityBranding;
import com.elledor.sdk.db.model.CommunityRO;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;


/**
 * Managed proxy for CommunityRO. Every getter reads from, and every setter writes to, the database
 * row held in proxyState, so values always reflect the stored row and not Java fields.
 */
public final class CommunityRORealmProxy extends com.elledor.sdk.db.model.CommunityRO
    implements RealmObjectProxy {

  /**
   * Built once in the static block and never reassigned. It lists the 33 persisted properties with
   * their types and flags, and its table name must match the one CommunityROColumnInfo looks up.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Assigned only by realm$injectObjectContext from the object context. Every accessor takes its
   * column key from here, so no accessor works before injection.
   */
  public CommunityROColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. It then holds the Realm, the row, the construction
   * flag, the default-value flag and the excluded field names that the setters consult.
   */
  public ProxyState<com.elledor.sdk.db.model.CommunityRO> proxyState;
  /**
   * Cached wrapper for the actions column, created by the first realmGet$actions call and reused
   * afterwards. The three list fields below follow the same rule for their own columns.
   */
  public RealmList<com.elledor.sdk.db.model.CommunityActionRO> actionsList;
  public RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO> conversationsList;
  public RealmList<com.elledor.sdk.db.model.LanvofenRO> chatroomsList;
  public RealmList<String> downloadableContentTypesList;

  // Schema of the CommunityRO table: name, type, primary key flag, required flag.
  static {
    // The 33 given here equals the number of addPersisted calls that follow. The other arguments
    // are passed as they stand.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommunityRO", false, 33, 0);
    // id is declared with both flags true, which makes it the primary key and a required column.
    // That is why its setter refuses changes and why copyOrUpdate and insert find existing rows by
    // id.
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true);
    // For scalar properties the last flag marks the column as required. name is required, so its
    // setter throws on null, while imageURL and the other strings flagged false accept null.
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, true);
    builder.addPersistedProperty("membersCount", RealmFieldType.INTEGER, false, true);
    builder.addPersistedProperty("pendingMembersCount", RealmFieldType.INTEGER, false, true);
    builder.addPersistedProperty("collabcardsUnseen", RealmFieldType.INTEGER, false, true);
    builder.addPersistedProperty("imageURL", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("purpose", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("about", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("updatedAt", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("memberState", RealmFieldType.INTEGER, false, false);
    builder.addPersistedProperty("type", RealmFieldType.INTEGER, false, false);
    builder.addPersistedProperty("subType", RealmFieldType.INTEGER, false, false);
    builder.addPersistedProperty("clickState", RealmFieldType.INTEGER, false, false);
    // A list of links to the CommunityActionRO table. The copy and insert code creates these
    // entries as embedded rows, so each one is owned by exactly one CommunityRO.
    builder.addPersistedLinkProperty("actions", RealmFieldType.LIST, "CommunityActionRO");
    builder.addPersistedProperty("pendingChatRoomCount", RealmFieldType.INTEGER, false, true);
    builder.addPersistedProperty("openReportsCount", RealmFieldType.INTEGER, false, true);
    builder.addPersistedProperty("memberRightStates", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("orderTime", RealmFieldType.INTEGER, false, false);
    builder.addPersistedProperty("pinnedSubTitle", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("canShowPinnedBanner", RealmFieldType.BOOLEAN, false, false);
    builder.addPersistedLinkProperty("conversations", RealmFieldType.LIST, "LanvofenAnswerRO");
    builder.addPersistedLinkProperty("chatrooms", RealmFieldType.LIST, "LanvofenRO");
    builder.addPersistedProperty("relationshipNeeded", RealmFieldType.BOOLEAN, false, true);
    builder.addPersistedProperty("syncedAt", RealmFieldType.INTEGER, false, true);
    // A list of plain strings rather than links. It is read with getValueList and written element
    // by element, and null elements are allowed.
    builder.addPersistedValueListProperty("downloadableContentTypes", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("isDmEnabled", RealmFieldType.BOOLEAN, false, true);
    builder.addPersistedProperty("isPaid", RealmFieldType.BOOLEAN, false, true);
    builder.addPersistedProperty("autoApproval", RealmFieldType.BOOLEAN, false, true);
    builder.addPersistedProperty("websiteUrl", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("chatRoomCount", RealmFieldType.INTEGER, false, false);
    // A single link to a CommunityBranding row. An empty link reads back as null.
    builder.addPersistedLinkProperty("brandColor", RealmFieldType.OBJECT, "CommunityBranding");
    builder.addPersistedProperty("dordeNiaPlan", RealmFieldType.STRING, false, false);
    builder.addPersistedProperty("isFreemiumCommunity", RealmFieldType.BOOLEAN, false, true);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * This marks construction as finished. Any setter called before this point takes the
   * under-construction branch, which writes through the row's table and skips checkIfValid.
   */
  public CommunityRORealmProxy() {
    // proxyState is used here without a null check, so realm$injectObjectContext must already have
    // filled it before this body runs. Otherwise this line throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  /**
   * Takes its realm, row, column info, default-value flag and excluded fields from the per-thread
   * object context. A caller must set that context before creating the proxy and clear it
   * afterwards, as copyOrUpdate does. Later calls return early, so the first context seen wins.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // objectContext is read per thread, so the context must be set on the same thread that
    // constructs the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context carries CommunityROColumnInfo. Column info of any other class
    // fails here with ClassCastException.
    this.columnInfo = (CommunityROColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<com.elledor.sdk.db.model.CommunityRO>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setters called during construction write their values or drop
    // them. copyOrUpdate always sets it to false.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // The exclude set is consulted only by the list and link setters (actions, conversations,
    // chatrooms, downloadableContentTypes, brandColor). Scalar setters ignore it.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public final int realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    // The column stores a long, and the int cast keeps only its low 32 bits: a stored 4294967301
    // (2^32 + 5) would read back as 5. Values written through this proxy come from an int, so they
    // always fit.
    return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  @Override
  public final void realmSet$id(int value) {
    // The primary key is fixed once the object exists. Default values assigned during construction
    // are ignored, and any later change throws.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // The primary key cannot be changed once the object exists.
    proxyState.getRealm$realm().checkIfValid();
    // checkIfValid runs first, so an unusable Realm fails in that check before this message is
    // reached.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public final String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * name is required. A null value throws, even during construction when default values are
   * accepted.
   */
  @Override
  public final void realmSet$name(String value) {
    // Default values from the model constructor are written only when the context accepts them.
    // Otherwise they are dropped silently.
    if (proxyState.isUnderConstruction()) {
      // The flag is checked before the null check. With defaults off, even a null name is dropped
      // during construction without any error.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    // After the null check, the string is written to the live row, and realmGet$name reads that
    // same column back.
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  @Override
  public final int realmGet$membersCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.membersCountIndex);
  }

  /**
   * Required integer column. The int value is widened to long when stored; reads narrow it back
   * with an int cast.
   */
  @Override
  public final void realmSet$membersCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Java widens the int to long before the call, so negative values keep their sign: -3 is
      // stored as the long -3.
      row.getTable().setLong(columnInfo.membersCountIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.membersCountIndex, value);
  }

  @Override
  public final int realmGet$pendingMembersCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.pendingMembersCountIndex);
  }

  @Override
  public final void realmSet$pendingMembersCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.pendingMembersCountIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.pendingMembersCountIndex, value);
  }

  @Override
  public final int realmGet$collabcardsUnseen() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.collabcardsUnseenIndex);
  }

  @Override
  public final void realmSet$collabcardsUnseen(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.collabcardsUnseenIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.collabcardsUnseenIndex, value);
  }

  @Override
  public final String realmGet$imageURL() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.imageURLIndex);
  }

  /**
   * Nullable column. A null value stores a database null instead of throwing.
   */
  @Override
  public final void realmSet$imageURL(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // setNull writes a database null into the cell, so realmGet$imageURL later returns null
        // for this column.
        row.getTable().setNull(columnInfo.imageURLIndex, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.imageURLIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imageURLIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.imageURLIndex, value);
  }

  @Override
  public final String realmGet$purpose() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.purposeIndex);
  }

  @Override
  public final void realmSet$purpose(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.purposeIndex, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.purposeIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.purposeIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.purposeIndex, value);
  }

  @Override
  public final String realmGet$about() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.aboutIndex);
  }

  @Override
  public final void realmSet$about(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.aboutIndex, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.aboutIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.aboutIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.aboutIndex, value);
  }

  @Override
  public final String realmGet$updatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.updatedAtIndex);
  }

  @Override
  public final void realmSet$updatedAt(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.updatedAtIndex, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.updatedAtIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.updatedAtIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.updatedAtIndex, value);
  }

  /**
   * A stored null is returned as null instead of a number.
   */
  @Override
  public final Integer realmGet$memberState() {
    proxyState.getRealm$realm().checkIfValid();
    // The null test comes first, so a stored null returns null instead of going through getLong
    // and the int cast.
    if (proxyState.getRow$realm().isNull(columnInfo.memberStateIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.memberStateIndex);
  }

  @Override
  public final void realmSet$memberState(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.memberStateIndex, row.getObjectKey());
        return;
      }
      // intValue unboxes the Integer, and the result is widened to long for storage. The null case
      // has already returned above, so unboxing cannot throw here.
      row.getTable().setLong(columnInfo.memberStateIndex, row.getObjectKey(), value.intValue());
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.memberStateIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.memberStateIndex, value.intValue());
  }

  @Override
  public final Integer realmGet$type() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.typeIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
  }

  @Override
  public final void realmSet$type(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey());
        return;
      }
      row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value.intValue());
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.typeIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.typeIndex, value.intValue());
  }

  @Override
  public final Integer realmGet$subType() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.subTypeIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.subTypeIndex);
  }

  @Override
  public final void realmSet$subType(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subTypeIndex, row.getObjectKey());
        return;
      }
      row.getTable().setLong(columnInfo.subTypeIndex, row.getObjectKey(), value.intValue());
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subTypeIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.subTypeIndex, value.intValue());
  }

  @Override
  public final Integer realmGet$clickState() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.clickStateIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.clickStateIndex);
  }

  @Override
  public final void realmSet$clickState(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.clickStateIndex, row.getObjectKey());
        return;
      }
      row.getTable().setLong(columnInfo.clickStateIndex, row.getObjectKey(), value.intValue());
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.clickStateIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.clickStateIndex, value.intValue());
  }

  /**
   * The RealmList wraps the live native list, so caching one instance per proxy still shows later
   * changes. Each call returns the same object.
   */
  @Override
  public final RealmList<com.elledor.sdk.db.model.CommunityActionRO> realmGet$actions() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (actionsList != null) {
      return actionsList;
    } else {
      // getModelList opens the native list of links for this column. The wrapper is given the
      // element class so it knows which model class its items belong to.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionsIndex);
      actionsList = new RealmList<com.elledor.sdk.db.model.CommunityActionRO>(com.elledor.sdk.db.model.CommunityActionRO.class, osList, proxyState.getRealm$realm());
      return actionsList;
    }
  }

  /**
   * Under construction this field is skipped when default values are not accepted or when the
   * field name is in the exclude set. Otherwise unmanaged items are copied into the Realm, because
   * the native list can only hold managed rows.
   */
  @Override
  public final void realmSet$actions(RealmList<com.elledor.sdk.db.model.CommunityActionRO> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction, an excluded field is skipped, leaving whatever list the row already
      // holds.
      if (proxyState.getExcludeFields$realm().contains("actions")) {
        return;
      }

      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        // The cast to Realm is needed because copyToRealm is called on it, while proxyState keeps
        // its realm as a BaseRealm.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<com.elledor.sdk.db.model.CommunityActionRO> original = value;
        value = new RealmList<com.elledor.sdk.db.model.CommunityActionRO>();
        for (com.elledor.sdk.db.model.CommunityActionRO item : original) {
          // Null entries and items that are already managed are passed through without copying.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // Unmanaged action items are copied with copyToRealm, whereas the conversations and
            // chatrooms setters call copyToRealmOrUpdate.
            value.add((CommunityActionRO) realm.copyToRealm(item));
          }
        }
      }
    }

    // The construction branch has no return, so after converting the list it falls through to this
    // shared write path. checkIfValid then runs here just as it does for a live write.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionsIndex);
    // When the sizes match, each slot is overwritten in place. Otherwise the list is cleared and
    // appended to. A null value leaves the list empty.
    if (value != null && value.size() == osList.size()) {
      // modify inline the native list
      int objects = value.size();
      CommunityActionRO managedObject;
      // The loop update runs after the body, so checkValidObject sees each item before its row is
      // written into slot i. The update call returns the next index.
      for (int i = 0; i < objects; i = ProxyCalls.setObjectRowAndAdvance(((RealmObjectProxy) managedObject).realmGet$proxyState().getRow$realm(), osList, i, i, 1)) {
        managedObject = (CommunityActionRO) value.get(i);
        proxyState.checkValidObject(managedObject);
      }
    } else {
      // Example: value holds 3 items and the stored list holds 2. The sizes differ, so the stored
      // list is emptied and all 3 keys are appended.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      CommunityActionRO managedObject;
      // The loop update appends the row of the item checked in the body, and its return value
      // becomes the next i. The loop ends once every item has been appended.
      for (int i = 0; i < objects; i = LanvofenHelpers.addObjectKey(((RealmObjectProxy) managedObject).realmGet$proxyState().getRow$realm(), osList, i, 1)) {
        managedObject = (CommunityActionRO) value.get(i);
        proxyState.checkValidObject(managedObject);
      }
    }
  }

  @Override
  public final int realmGet$pendingChatRoomCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.pendingChatRoomCountIndex);
  }

  @Override
  public final void realmSet$pendingChatRoomCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.pendingChatRoomCountIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.pendingChatRoomCountIndex, value);
  }

  @Override
  public final int realmGet$openReportsCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.openReportsCountIndex);
  }

  @Override
  public final void realmSet$openReportsCount(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.openReportsCountIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.openReportsCountIndex, value);
  }

  @Override
  public final String realmGet$memberRightStates() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.memberRightStatesIndex);
  }

  @Override
  public final void realmSet$memberRightStates(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.memberRightStatesIndex, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.memberRightStatesIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.memberRightStatesIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.memberRightStatesIndex, value);
  }

  /**
   * Stored as a 64-bit long without narrowing, unlike the Integer columns.
   */
  @Override
  public final Long realmGet$orderTime() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.orderTimeIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getLong(columnInfo.orderTimeIndex);
  }

  /**
   * After the null check the Long is unboxed for setLong. Values beyond int range are kept:
   * 5000000000 is stored unchanged.
   */
  @Override
  public final void realmSet$orderTime(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.orderTimeIndex, row.getObjectKey());
        return;
      }
      row.getTable().setLong(columnInfo.orderTimeIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.orderTimeIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.orderTimeIndex, value);
  }

  @Override
  public final String realmGet$pinnedSubTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.pinnedSubTitleIndex);
  }

  @Override
  public final void realmSet$pinnedSubTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.pinnedSubTitleIndex, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.pinnedSubTitleIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.pinnedSubTitleIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.pinnedSubTitleIndex, value);
  }

  @Override
  public final Boolean realmGet$canShowPinnedBanner() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.canShowPinnedBannerIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getBoolean(columnInfo.canShowPinnedBannerIndex);
  }

  @Override
  public final void realmSet$canShowPinnedBanner(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.canShowPinnedBannerIndex, row.getObjectKey());
        return;
      }
      // The Boolean is unboxed for setBoolean only after the null case has returned.
      row.getTable().setBoolean(columnInfo.canShowPinnedBannerIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.canShowPinnedBannerIndex);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.canShowPinnedBannerIndex, value);
  }

  @Override
  public final RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO> realmGet$conversations() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (conversationsList != null) {
      return conversationsList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conversationsIndex);
      conversationsList = new RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO>(com.elledor.sdk.db.model.LanvofenAnswerRO.class, osList, proxyState.getRealm$realm());
      return conversationsList;
    }
  }

  /**
   * Follows the same rules as realmSet$actions: exclusions and default flag apply under
   * construction, unmanaged items are copied first, and a list of the same size is overwritten in
   * place.
   */
  @Override
  public final void realmSet$conversations(RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("conversations")) {
        return;
      }

      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO> original = value;
        value = new RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO>();
        for (com.elledor.sdk.db.model.LanvofenAnswerRO item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // Unmanaged conversation items go through copyToRealmOrUpdate rather than copyToRealm.
            // Null entries and managed items are added as they are.
            value.add((LanvofenAnswerRO) realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.conversationsIndex);
    // Example: two stored entries and a value of two items means both slots are replaced in place
    // and nothing is removed. Three items against two stored entries would take the
    // clear-and-append path instead.
    if (value != null && value.size() == osList.size()) {
      // modify inline the native list
      int objects = value.size();
      LanvofenAnswerRO managedObject;
      for (int i = 0; i < objects; i = ProxyCalls.setObjectRowAndAdvance(((RealmObjectProxy) managedObject).realmGet$proxyState().getRow$realm(), osList, i, i, 1)) {
        managedObject = (LanvofenAnswerRO) value.get(i);
        proxyState.checkValidObject(managedObject);
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      LanvofenAnswerRO managedObject;
      for (int i = 0; i < objects; i = LanvofenHelpers.addObjectKey(((RealmObjectProxy) managedObject).realmGet$proxyState().getRow$realm(), osList, i, 1)) {
        managedObject = (LanvofenAnswerRO) value.get(i);
        proxyState.checkValidObject(managedObject);
      }
    }
  }

  @Override
  public final RealmList<com.elledor.sdk.db.model.LanvofenRO> realmGet$chatrooms() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (chatroomsList != null) {
      return chatroomsList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chatroomsIndex);
      chatroomsList = new RealmList<com.elledor.sdk.db.model.LanvofenRO>(com.elledor.sdk.db.model.LanvofenRO.class, osList, proxyState.getRealm$realm());
      return chatroomsList;
    }
  }

  /**
   * Follows the same rules as realmSet$actions: exclusions and default flag apply under
   * construction, unmanaged items are copied first, and a list of the same size is overwritten in
   * place.
   */
  @Override
  public final void realmSet$chatrooms(RealmList<com.elledor.sdk.db.model.LanvofenRO> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("chatrooms")) {
        return;
      }

      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<com.elledor.sdk.db.model.LanvofenRO> original = value;
        value = new RealmList<com.elledor.sdk.db.model.LanvofenRO>();
        for (com.elledor.sdk.db.model.LanvofenRO item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // Chatroom items are converted the same way as conversations, with
            // copyToRealmOrUpdate.
            value.add((LanvofenRO) realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.chatroomsIndex);
    if (value != null && value.size() == osList.size()) {
      // modify inline the native list
      int objects = value.size();
      LanvofenRO managedObject;
      for (int i = 0; i < objects; i = ProxyCalls.setObjectRowAndAdvance(((RealmObjectProxy) managedObject).realmGet$proxyState().getRow$realm(), osList, i, i, 1)) {
        managedObject = (LanvofenRO) value.get(i);
        proxyState.checkValidObject(managedObject);
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      LanvofenRO managedObject;
      for (int i = 0; i < objects; i = LanvofenHelpers.addObjectKey(((RealmObjectProxy) managedObject).realmGet$proxyState().getRow$realm(), osList, i, 1)) {
        managedObject = (LanvofenRO) value.get(i);
        proxyState.checkValidObject(managedObject);
      }
    }
  }

  @Override
  public final boolean realmGet$relationshipNeeded() {
    proxyState.getRealm$realm().checkIfValid();
    // relationshipNeeded is a required column, so there is no null test and the primitive boolean
    // is returned directly.
    return proxyState.getRow$realm().getBoolean(columnInfo.relationshipNeededIndex);
  }

  @Override
  public final void realmSet$relationshipNeeded(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.relationshipNeededIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.relationshipNeededIndex, value);
  }

  @Override
  public final long realmGet$syncedAt() {
    proxyState.getRealm$realm().checkIfValid();
    // syncedAt is returned as a full long, without the int cast the int getters apply.
    return proxyState.getRow$realm().getLong(columnInfo.syncedAtIndex);
  }

  @Override
  public final void realmSet$syncedAt(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.syncedAtIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.syncedAtIndex, value);
  }

  /**
   * The wrapper is cached on first use; later calls return the same wrapper over the live native
   * list.
   */
  @Override
  public final RealmList<String> realmGet$downloadableContentTypes() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (downloadableContentTypesList != null) {
      return downloadableContentTypesList;
    } else {
      // getValueList is given the STRING_LIST type because this column holds values, not links;
      // the object lists use getModelList instead.
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.downloadableContentTypesIndex, RealmFieldType.STRING_LIST);
      downloadableContentTypesList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return downloadableContentTypesList;
    }
  }

  /**
   * Replaces the whole string list. It is cleared first, so a null value leaves it empty. Null
   * elements become null entries.
   */
  @Override
  public final void realmSet$downloadableContentTypes(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("downloadableContentTypes")) {
        return;
      }
    }

    // Construction and live writes share this path for this field, so checkIfValid runs in both
    // cases before the list is cleared.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.downloadableContentTypesIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    // Elements are appended in source order, so the stored list keeps the value's order,
    // duplicates included.
    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  @Override
  public final boolean realmGet$isDmEnabled() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isDmEnabledIndex);
  }

  @Override
  public final void realmSet$isDmEnabled(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isDmEnabledIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isDmEnabledIndex, value);
  }

  @Override
  public final boolean realmGet$isPaid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isPaidIndex);
  }

  @Override
  public final void realmSet$isPaid(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isPaidIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isPaidIndex, value);
  }

  @Override
  public final boolean realmGet$autoApproval() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.autoApprovalIndex);
  }

  @Override
  public final void realmSet$autoApproval(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.autoApprovalIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.autoApprovalIndex, value);
  }

  @Override
  public final String realmGet$websiteUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.websiteUrlIndex);
  }

  @Override
  public final void realmSet$websiteUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.websiteUrlIndex, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.websiteUrlIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.websiteUrlIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.websiteUrlIndex, value);
  }

  @Override
  public final Integer realmGet$chatRoomCount() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.chatRoomCountIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.chatRoomCountIndex);
  }

  @Override
  public final void realmSet$chatRoomCount(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.chatRoomCountIndex, row.getObjectKey());
        return;
      }
      row.getTable().setLong(columnInfo.chatRoomCountIndex, row.getObjectKey(), value.intValue());
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.chatRoomCountIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.chatRoomCountIndex, value.intValue());
  }

  /**
   * An empty link returns null. Otherwise a proxy for the linked CommunityBranding row is obtained
   * from the realm.
   */
  @Override
  public final CommunityBranding realmGet$brandColor() {
    proxyState.getRealm$realm().checkIfValid();
    // isNullLink is checked first, because only a set link has a target key to hand to realm.get.
    if (proxyState.getRow$realm().isNullLink(columnInfo.brandColorIndex)) {
      return null;
    }
    // getLink gives the object key of the target row, and realm.get wraps that row as a
    // CommunityBranding. Unlike the list getters, nothing is cached, so every call goes through
    // realm.get again.
    return (CommunityBranding) proxyState.getRealm$realm().get(CommunityBranding.class, proxyState.getRow$realm().getLink(columnInfo.brandColorIndex), false, Collections.emptyList());
  }

  /**
   * Under construction, exclusions and the default-value flag apply, and an unmanaged value is
   * copied into the Realm first. A null value clears the link. checkValidObject runs before the
   * link is written.
   */
  @Override
  public final void realmSet$brandColor(CommunityBranding value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("brandColor")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // An unmanaged branding is first turned into a managed one with copyToRealmOrUpdate,
        // because the link can only store the key of an existing row.
        value = (CommunityBranding) realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // nullifyLink empties the link cell, so realmGet$brandColor then returns null.
        row.nullifyLink(columnInfo.brandColorIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // The link stores only the target's object key, which is read from the target's own
      // proxyState.
      row.getTable().setLink(columnInfo.brandColorIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.brandColorIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.brandColorIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public final String realmGet$dordeNiaPlan() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.dordeNiaPlanIndex);
  }

  @Override
  public final void realmSet$dordeNiaPlan(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dordeNiaPlanIndex, row.getObjectKey());
        return;
      }
      row.getTable().setString(columnInfo.dordeNiaPlanIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dordeNiaPlanIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.dordeNiaPlanIndex, value);
  }

  @Override
  public final boolean realmGet$isFreemiumCommunity() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getBoolean(columnInfo.isFreemiumCommunityIndex);
  }

  @Override
  public final void realmSet$isFreemiumCommunity(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.isFreemiumCommunityIndex, row.getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Like the other required booleans, this setter has no null path, and the primitive is written
    // as it is.
    proxyState.getRow$realm().setBoolean(columnInfo.isFreemiumCommunityIndex, value);
  }

  /**
   * Returns a managed CommunityRO for the given object. If update is true and a row with the same
   * id exists, that row is overwritten; otherwise a new row is created. The cache maps source
   * objects to their managed copies, so an object met twice in one graph is copied only once and
   * cycles end.
   */
  public static com.elledor.sdk.db.model.CommunityRO copyOrUpdate(Realm realm,
      CommunityROColumnInfo columnInfo, com.elledor.sdk.db.model.CommunityRO object,
      boolean update, Map cache, Set flags) {
    // A live object owned by a Realm on another thread cannot be read here, so this fails fast
    // instead of reading across threads. Frozen objects skip this check.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // The object is already managed by this same Realm file, so it is returned as it is and no
    // copy is made.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (com.elledor.sdk.db.model.CommunityRO) cachedRealmObject;
    }
    CommunityRORealmProxy realmObject = null;
    // canUpdate starts as the caller's update flag. It is turned off when no row with this id
    // exists, which sends the object to the create branch.
    boolean canUpdate = update;
    // Looks up an existing row by primary key. On NO_MATCH it falls back to creating a new object
    // below.
    if (canUpdate) {
      Table table = realm.getTable(com.elledor.sdk.db.model.CommunityRO.class);
      // findFirstLong searches the id column for the source's id. For example, a source with id 42
      // and no stored row with id 42 yields NO_MATCH.
      long rowIndex = table.findFirstLong(columnInfo.idIndex, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        // The proxy reads the context that is set here in its initProxyState. The finally block
        // clears the context even if construction throws, so a stale row is never handed to a
        // later proxy on this thread.
        try {
          // The context passes false for default values and no excluded fields. As a result, the
          // model's constructor defaults are not written onto the existing row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new CommunityRORealmProxy();
          // The existing row's proxy is cached before any field is copied. A nested object that
          // refers back to this one then receives this proxy instead of starting a second copy.
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // In the update branch, result is already the proxy of the existing row; the create branch
    // below replaces it.
    com.elledor.sdk.db.model.CommunityRO result = realmObject;
    if (canUpdate) {
      Table table = realm.getTable(com.elledor.sdk.db.model.CommunityRO.class);
      // The builder collects values by column key and writes them together. flags is passed
      // through unchanged from the caller.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      // The id is added like any other value, so the builder writes back the same primary key the
      // row already has.
      builder.addInteger(columnInfo.idIndex, object.realmGet$id());
      builder.addString(columnInfo.nameIndex, object.realmGet$name());
      builder.addInteger(columnInfo.membersCountIndex, object.realmGet$membersCount());
      builder.addInteger(columnInfo.pendingMembersCountIndex, object.realmGet$pendingMembersCount());
      builder.addInteger(columnInfo.collabcardsUnseenIndex, object.realmGet$collabcardsUnseen());
      builder.addString(columnInfo.imageURLIndex, object.realmGet$imageURL());
      builder.addString(columnInfo.purposeIndex, object.realmGet$purpose());
      builder.addString(columnInfo.aboutIndex, object.realmGet$about());
      builder.addString(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
      builder.addInteger(columnInfo.memberStateIndex, object.realmGet$memberState());
      builder.addInteger(columnInfo.typeIndex, object.realmGet$type());
      builder.addInteger(columnInfo.subTypeIndex, object.realmGet$subType());
      builder.addInteger(columnInfo.clickStateIndex, object.realmGet$clickState());

      RealmList<com.elledor.sdk.db.model.CommunityActionRO> actionsList = object.realmGet$actions();
      if (actionsList != null) {
        RealmList<com.elledor.sdk.db.model.CommunityActionRO> actionsManagedCopy = new RealmList<com.elledor.sdk.db.model.CommunityActionRO>();
        // Embedded actions are rebuilt from scratch. The old embedded entries are deleted and a
        // fresh embedded row is created for each source item.
        OsList targetList = realmObject.realmGet$actions().getOsList();
        // deleteAll runs on the stored list before any new embedded row is added, so the list ends
        // up holding only rows created in this loop.
        targetList.deleteAll();
        for (int i = 0; i < actionsList.size(); i++) {
          com.elledor.sdk.db.model.CommunityActionRO actionsItem = actionsList.get(i);
          // An embedded object may have only one parent. If the item is already in the cache, it
          // was placed under another parent during this copy, so the copy is rejected.
          if (cache.get(actionsItem) != null) {
            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheactions.toString()");
          }
          // createAndAddEmbeddedObject adds a new embedded row to the list and returns its object
          // key. That row is then wrapped in a CommunityActionRealmProxy.
          long objKey = targetList.createAndAddEmbeddedObject();
          CommunityActionRealmProxy proxyObject = CommunityActionRealmProxy.newInstance(realm, realm.getTable(CommunityActionRO.class).getUncheckedRow(objKey));
          // Caching the source item here is what lets the check above detect the same item
          // appearing under a second parent.
          cache.put(actionsItem, proxyObject);
          actionsManagedCopy.add(proxyObject);
          new HashMap<>();
          Set emptyFlags = Collections.EMPTY_SET;
          // update copies the source item's fields into the new embedded row through its proxy.
          CommunityActionRealmProxy.update(realm, actionsItem, proxyObject);
        }
      } else {
        // A null source list is written as an empty list for this column.
        ProxyCalls.addEmptyObjectList(builder, columnInfo.actionsIndex);
      }
      builder.addInteger(columnInfo.pendingChatRoomCountIndex, object.realmGet$pendingChatRoomCount());
      builder.addInteger(columnInfo.openReportsCountIndex, object.realmGet$openReportsCount());
      builder.addString(columnInfo.memberRightStatesIndex, object.realmGet$memberRightStates());
      builder.addInteger(columnInfo.orderTimeIndex, object.realmGet$orderTime());
      builder.addString(columnInfo.pinnedSubTitleIndex, object.realmGet$pinnedSubTitle());
      builder.addBoolean(columnInfo.canShowPinnedBannerIndex, object.realmGet$canShowPinnedBanner());

      RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO> conversationsList = object.realmGet$conversations();
      if (conversationsList != null) {
        RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO> conversationsManagedCopy = new RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO>();
        for (int i = 0; i < conversationsList.size(); i++) {
          com.elledor.sdk.db.model.LanvofenAnswerRO conversationsItem = conversationsList.get(i);
          // Items already copied during this call are reused from the cache instead of being
          // copied again.
          com.elledor.sdk.db.model.LanvofenAnswerRO cacheconversations = (com.elledor.sdk.db.model.LanvofenAnswerRO) cache.get(conversationsItem);
          if (cacheconversations != null) {
            conversationsManagedCopy.add(cacheconversations);
          } else {
            // Linked conversations are always copied with update set to true here, whatever the
            // caller passed, because this branch already runs in update mode.
            conversationsManagedCopy.add(LanvofenAnswerRORealmProxy.copyOrUpdate(realm, (LanvofenAnswerROColumnInfo) realm.getSchema().getColumnInfo(com.elledor.sdk.db.model.LanvofenAnswerRO.class), conversationsItem, true, cache, flags));
          }
        }
        // The managed copies are handed to the builder, which writes them into the list column
        // when the existing row is updated.
        builder.addObjectList(columnInfo.conversationsIndex, conversationsManagedCopy);
      } else {
        ProxyCalls.addEmptyObjectList(builder, columnInfo.conversationsIndex);
      }

      RealmList<com.elledor.sdk.db.model.LanvofenRO> chatroomsList = object.realmGet$chatrooms();
      if (chatroomsList != null) {
        RealmList<com.elledor.sdk.db.model.LanvofenRO> chatroomsManagedCopy = new RealmList<com.elledor.sdk.db.model.LanvofenRO>();
        for (int i = 0; i < chatroomsList.size(); i++) {
          com.elledor.sdk.db.model.LanvofenRO chatroomsItem = chatroomsList.get(i);
          com.elledor.sdk.db.model.LanvofenRO cachechatrooms = (com.elledor.sdk.db.model.LanvofenRO) cache.get(chatroomsItem);
          if (cachechatrooms != null) {
            chatroomsManagedCopy.add(cachechatrooms);
          } else {
            // Uncached chatrooms are copied with update set to true, the same as conversations
            // above.
            chatroomsManagedCopy.add(LanvofenRORealmProxy.copyOrUpdate(realm, (LanvofenROColumnInfo) realm.getSchema().getColumnInfo(com.elledor.sdk.db.model.LanvofenRO.class), chatroomsItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.chatroomsIndex, chatroomsManagedCopy);
      } else {
        ProxyCalls.addEmptyObjectList(builder, columnInfo.chatroomsIndex);
      }
      builder.addBoolean(columnInfo.relationshipNeededIndex, object.realmGet$relationshipNeeded());
      builder.addInteger(columnInfo.syncedAtIndex, object.realmGet$syncedAt());
      builder.addStringList(columnInfo.downloadableContentTypesIndex, object.realmGet$downloadableContentTypes());
      builder.addBoolean(columnInfo.isDmEnabledIndex, object.realmGet$isDmEnabled());
      builder.addBoolean(columnInfo.isPaidIndex, object.realmGet$isPaid());
      builder.addBoolean(columnInfo.autoApprovalIndex, object.realmGet$autoApproval());
      builder.addString(columnInfo.websiteUrlIndex, object.realmGet$websiteUrl());
      builder.addInteger(columnInfo.chatRoomCountIndex, object.realmGet$chatRoomCount());

      CommunityBranding brandColorObj = object.realmGet$brandColor();
      if (brandColorObj == null) {
        // A null branding writes an empty link, which clears any link the existing row had.
        builder.addNull(columnInfo.brandColorIndex);
      } else {
        CommunityBranding cachebrandColor = (CommunityBranding) cache.get(brandColorObj);
        if (cachebrandColor != null) {
          builder.addObject(columnInfo.brandColorIndex, cachebrandColor);
        } else {
          // Uncached branding is copied with update true, matching the linked lists in this
          // branch.
          builder.addObject(columnInfo.brandColorIndex, CommunityBrandingRealmProxy.copyOrUpdate(realm, (CommunityBrandingColumnInfo) realm.getSchema().getColumnInfo(CommunityBranding.class), brandColorObj, true, cache, flags));
        }
      }
      builder.addString(columnInfo.dordeNiaPlanIndex, object.realmGet$dordeNiaPlan());
      builder.addBoolean(columnInfo.isFreemiumCommunityIndex, object.realmGet$isFreemiumCommunity());
      // Writes all collected values onto the existing row in one step. Because result is the proxy
      // created above, it shows the new values once this runs.
      builder.updateExistingTopLevelObject();
    } else {
      // A nested copy may already have created this object through a reference back to it. In that
      // case the earlier copy is reused.
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        result = (com.elledor.sdk.db.model.CommunityRO) cachedCopy;
      } else {
        Table table = realm.getTable(com.elledor.sdk.db.model.CommunityRO.class);
        // The caller's flags go to this builder as well.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, object.realmGet$id());
        builder.addString(columnInfo.nameIndex, object.realmGet$name());
        builder.addInteger(columnInfo.membersCountIndex, object.realmGet$membersCount());
        builder.addInteger(columnInfo.pendingMembersCountIndex, object.realmGet$pendingMembersCount());
        builder.addInteger(columnInfo.collabcardsUnseenIndex, object.realmGet$collabcardsUnseen());
        builder.addString(columnInfo.imageURLIndex, object.realmGet$imageURL());
        builder.addString(columnInfo.purposeIndex, object.realmGet$purpose());
        builder.addString(columnInfo.aboutIndex, object.realmGet$about());
        builder.addString(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
        builder.addInteger(columnInfo.memberStateIndex, object.realmGet$memberState());
        builder.addInteger(columnInfo.typeIndex, object.realmGet$type());
        builder.addInteger(columnInfo.subTypeIndex, object.realmGet$subType());
        builder.addInteger(columnInfo.clickStateIndex, object.realmGet$clickState());
        builder.addInteger(columnInfo.pendingChatRoomCountIndex, object.realmGet$pendingChatRoomCount());
        builder.addInteger(columnInfo.openReportsCountIndex, object.realmGet$openReportsCount());
        builder.addString(columnInfo.memberRightStatesIndex, object.realmGet$memberRightStates());
        builder.addInteger(columnInfo.orderTimeIndex, object.realmGet$orderTime());
        builder.addString(columnInfo.pinnedSubTitleIndex, object.realmGet$pinnedSubTitle());
        builder.addBoolean(columnInfo.canShowPinnedBannerIndex, object.realmGet$canShowPinnedBanner());
        builder.addBoolean(columnInfo.relationshipNeededIndex, object.realmGet$relationshipNeeded());
        builder.addInteger(columnInfo.syncedAtIndex, object.realmGet$syncedAt());
        builder.addStringList(columnInfo.downloadableContentTypesIndex, object.realmGet$downloadableContentTypes());
        builder.addBoolean(columnInfo.isDmEnabledIndex, object.realmGet$isDmEnabled());
        builder.addBoolean(columnInfo.isPaidIndex, object.realmGet$isPaid());
        builder.addBoolean(columnInfo.autoApprovalIndex, object.realmGet$autoApproval());
        builder.addString(columnInfo.websiteUrlIndex, object.realmGet$websiteUrl());
        builder.addInteger(columnInfo.chatRoomCountIndex, object.realmGet$chatRoomCount());
        builder.addString(columnInfo.dordeNiaPlanIndex, object.realmGet$dordeNiaPlan());
        builder.addBoolean(columnInfo.isFreemiumCommunityIndex, object.realmGet$isFreemiumCommunity());

        // Create the underlying object and cache it before setting any object/objectlist references
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        // The context is set with the schema's column info and default values off. It is cleared
        // right after the proxy exists, so the next proxy created on this thread cannot pick up
        // this row.
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(com.elledor.sdk.db.model.CommunityRO.class), false, Collections.<String> emptyList());
        CommunityRORealmProxy realmObjectCopy = new CommunityRORealmProxy();
        copyContext.clear();
        // Caching before links are followed lets a cycle that leads back to this object end at
        // this copy.
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.elledor.sdk.db.model.CommunityActionRO> actionsList = object.realmGet$actions();
        if (actionsList != null) {
          RealmList<com.elledor.sdk.db.model.CommunityActionRO> actionsRealmList = realmObjectCopy.realmGet$actions();
          // The new row's list is cleared before filling, so only items from the source end up in
          // it.
          actionsRealmList.clear();
          for (int i = 0; i < actionsList.size(); i++) {
            com.elledor.sdk.db.model.CommunityActionRO actionsItem = actionsList.get(i);
            if (cache.get(actionsItem) != null) {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheactions.toString()");
            }
            // Each action gets a fresh embedded row inside the new list. The cache entry written
            // next marks the source item as having a parent.
            long objKey = actionsRealmList.getOsList().createAndAddEmbeddedObject();
            CommunityActionRealmProxy referenceObject = CommunityActionRealmProxy.newInstance(realm, realm.getTable(CommunityActionRO.class).getUncheckedRow(objKey));
            cache.put(actionsItem, referenceObject);
            new HashMap<>();
            Set emptyFlags = Collections.EMPTY_SET;
            CommunityActionRealmProxy.update(realm, actionsItem, referenceObject);
          }
        }

        RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO> conversationsList = object.realmGet$conversations();
        if (conversationsList != null) {
          RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO> conversationsRealmList = realmObjectCopy.realmGet$conversations();
          conversationsRealmList.clear();
          for (int i = 0; i < conversationsList.size(); i++) {
            com.elledor.sdk.db.model.LanvofenAnswerRO conversationsItem = conversationsList.get(i);
            com.elledor.sdk.db.model.LanvofenAnswerRO cacheconversations = (com.elledor.sdk.db.model.LanvofenAnswerRO) cache.get(conversationsItem);
            if (cacheconversations != null) {
              conversationsRealmList.add(cacheconversations);
            } else {
              // Here the caller's update flag is passed on, whereas the update branch always
              // passes true.
              conversationsRealmList.add(LanvofenAnswerRORealmProxy.copyOrUpdate(realm, (LanvofenAnswerROColumnInfo) realm.getSchema().getColumnInfo(com.elledor.sdk.db.model.LanvofenAnswerRO.class), conversationsItem, update, cache, flags));
            }
          }
        }

        RealmList<com.elledor.sdk.db.model.LanvofenRO> chatroomsList = object.realmGet$chatrooms();
        if (chatroomsList != null) {
          RealmList<com.elledor.sdk.db.model.LanvofenRO> chatroomsRealmList = realmObjectCopy.realmGet$chatrooms();
          chatroomsRealmList.clear();
          for (int i = 0; i < chatroomsList.size(); i++) {
            com.elledor.sdk.db.model.LanvofenRO chatroomsItem = chatroomsList.get(i);
            com.elledor.sdk.db.model.LanvofenRO cachechatrooms = (com.elledor.sdk.db.model.LanvofenRO) cache.get(chatroomsItem);
            if (cachechatrooms != null) {
              chatroomsRealmList.add(cachechatrooms);
            } else {
              // Chatrooms likewise pass the caller's update flag in this branch.
              chatroomsRealmList.add(LanvofenRORealmProxy.copyOrUpdate(realm, (LanvofenROColumnInfo) realm.getSchema().getColumnInfo(com.elledor.sdk.db.model.LanvofenRO.class), chatroomsItem, update, cache, flags));
            }
          }
        }

        CommunityBranding realmObjectSourceBrandColor = object.realmGet$brandColor();
        if (realmObjectSourceBrandColor == null) {
          // Uses the proxy setter, so the link is set on the live row. A null source clears the
          // link.
          realmObjectCopy.realmSet$brandColor(null);
        } else {
          CommunityBranding cachebrandColor = (CommunityBranding) cache.get(realmObjectSourceBrandColor);
          // A branding already copied earlier in this call is linked directly, without another
          // copy.
          if (cachebrandColor != null) {
            realmObjectCopy.realmSet$brandColor(cachebrandColor);
          } else {
            // By now the proxy's construction has finished, so realmSet$brandColor takes its live
            // path: checkIfValid, then checkValidObject, then setLink.
            realmObjectCopy.realmSet$brandColor(CommunityBrandingRealmProxy.copyOrUpdate(realm, (CommunityBrandingColumnInfo) realm.getSchema().getColumnInfo(CommunityBranding.class), realmObjectSourceBrandColor, update, cache, flags));
          }
        }
        result = realmObjectCopy;
      }
    }
    // Returns the existing-row proxy, the cached copy, or the newly created proxy, depending on
    // the branch taken.
    return result;
  }

  /**
   * Fast insert that writes straight to native columns and returns the object key of the row. An
   * existing row with the same id is overwritten. Unlike copyOrUpdate, it builds no proxies.
   */
  public static long insert(Realm realm, com.elledor.sdk.db.model.CommunityRO object,
      Map cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      // A live object of this same Realm file is not written again; its existing object key is
      // returned.
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(com.elledor.sdk.db.model.CommunityRO.class);
    // The native table pointer is read once and reused by every native set call below.
    long tableNativePtr = table.nativeTableRefPtr;
    CommunityROColumnInfo columnInfo = (CommunityROColumnInfo) realm.getSchema().getColumnInfo(com.elledor.sdk.db.model.CommunityRO.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    // realmGet$id returns an int, so the boxed value is never null and the primary key lookup
    // always runs.
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      // createRowWithPrimaryKey makes a row holding only the id; every other column is filled by
      // the calls that follow.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    // The row key is cached before any lists or links are written, so references back to this
    // object resolve to this row.
    cache.put(object, rowIndex);
    // Each nullable value is read once into a local, then either written or replaced by a native
    // null.
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    // The int counts are widened to long for nativeSetLong.
    Table.nativeSetLong(tableNativePtr, columnInfo.membersCountIndex, rowIndex, object.realmGet$membersCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.pendingMembersCountIndex, rowIndex, object.realmGet$pendingMembersCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.collabcardsUnseenIndex, rowIndex, object.realmGet$collabcardsUnseen(), false);
    String realmGet$imageURL = object.realmGet$imageURL();
    if (realmGet$imageURL != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageURLIndex, rowIndex, realmGet$imageURL, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageURLIndex, rowIndex, false);
    }
    String realmGet$purpose = object.realmGet$purpose();
    if (realmGet$purpose != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.purposeIndex, rowIndex, realmGet$purpose, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.purposeIndex, rowIndex, false);
    }
    String realmGet$about = object.realmGet$about();
    if (realmGet$about != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.aboutIndex, rowIndex, realmGet$about, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.aboutIndex, rowIndex, false);
    }
    String realmGet$updatedAt = object.realmGet$updatedAt();
    if (realmGet$updatedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
    }
    Integer realmGet$memberState = object.realmGet$memberState();
    if (realmGet$memberState != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.memberStateIndex, rowIndex, realmGet$memberState.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.memberStateIndex, rowIndex, false);
    }
    Integer realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }
    Integer realmGet$subType = object.realmGet$subType();
    if (realmGet$subType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.subTypeIndex, rowIndex, realmGet$subType.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subTypeIndex, rowIndex, false);
    }
    Integer realmGet$clickState = object.realmGet$clickState();
    if (realmGet$clickState != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.clickStateIndex, rowIndex, realmGet$clickState.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.clickStateIndex, rowIndex, false);
    }

    OsList osListactions = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionsIndex);
    RealmList<com.elledor.sdk.db.model.CommunityActionRO> actionsList = object.realmGet$actions();
    // Actions are embedded, so existing entries are removed and each item is written as a new
    // embedded row under this parent.
    osListactions.removeAll();
    if (actionsList != null) {
      for (com.elledor.sdk.db.model.CommunityActionRO actionsItem : actionsList) {
        // A cached key for an action means an earlier parent already owns it, so meeting it again
        // throws.
        Long cacheItemIndexactions = (Long) cache.get(actionsItem);
        if (cacheItemIndexactions != null) {
          throw new IllegalArgumentException(LanvofenHelpers.appendLong(cacheItemIndexactions,
              new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
        }
        // CommunityActionRealmProxy.insert receives this table, the actions column and this row's
        // key, so the new embedded row is created under this parent.
        CommunityActionRealmProxy.insert(realm, table, columnInfo.actionsIndex, rowIndex, actionsItem, cache);
      }
    }

    Table.nativeSetLong(tableNativePtr, columnInfo.pendingChatRoomCountIndex, rowIndex, object.realmGet$pendingChatRoomCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.openReportsCountIndex, rowIndex, object.realmGet$openReportsCount(), false);
    String realmGet$memberRightStates = object.realmGet$memberRightStates();
    if (realmGet$memberRightStates != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.memberRightStatesIndex, rowIndex, realmGet$memberRightStates, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.memberRightStatesIndex, rowIndex, false);
    }
    Long realmGet$orderTime = object.realmGet$orderTime();
    if (realmGet$orderTime != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.orderTimeIndex, rowIndex, realmGet$orderTime.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.orderTimeIndex, rowIndex, false);
    }
    String realmGet$pinnedSubTitle = object.realmGet$pinnedSubTitle();
    if (realmGet$pinnedSubTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pinnedSubTitleIndex, rowIndex, realmGet$pinnedSubTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pinnedSubTitleIndex, rowIndex, false);
    }
    Boolean realmGet$canShowPinnedBanner = object.realmGet$canShowPinnedBanner();
    if (realmGet$canShowPinnedBanner != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.canShowPinnedBannerIndex, rowIndex, realmGet$canShowPinnedBanner, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.canShowPinnedBannerIndex, rowIndex, false);
    }

    OsList osListconversations = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversationsIndex);
    RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO> conversationsList = object.realmGet$conversations();
    // When the sizes match, each slot is overwritten in place by index. Otherwise the list is
    // cleared and rebuilt. Items without a cached key are inserted first to obtain one.
    if (conversationsList != null && conversationsList.size() == osListconversations.size()) {
      // Example: two source conversations and two stored entries take this in-place path. Three
      // source items against two stored entries take the rebuild path below.
      int objectCount = conversationsList.size();
      com.elledor.sdk.db.model.LanvofenAnswerRO conversationsItem;
      Long cacheItemIndexconversations;
      // The loop update runs after the body. It uses the item and cache value read in that pass,
      // writes slot i, and returns the next index.
      for (int i = 0; i < objectCount; i = ProxyCalls.setRowAndAdvance(cacheItemIndexconversations == null
          ? Long.valueOf(LanvofenAnswerRORealmProxy.insert(realm, conversationsItem, cache)) : cacheItemIndexconversations, osListconversations, i, i, 1)) {
        conversationsItem = conversationsList.get(i);
        cacheItemIndexconversations = (Long) cache.get(conversationsItem);
      }
    } else {
      osListconversations.removeAll();
      if (conversationsList != null) {
        for (com.elledor.sdk.db.model.LanvofenAnswerRO conversationsItem : conversationsList) {
          Long cacheItemIndexconversations = (Long) cache.get(conversationsItem);
          if (cacheItemIndexconversations == null) {
            // insert writes the missing conversation and returns its key, which is then appended.
            cacheItemIndexconversations = LanvofenAnswerRORealmProxy.insert(realm, conversationsItem, cache);
          }
          // addRow appends by object key, so the stored order follows the source list.
          osListconversations.addRow(cacheItemIndexconversations);
        }
      }
    }

    OsList osListchatrooms = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chatroomsIndex);
    RealmList<com.elledor.sdk.db.model.LanvofenRO> chatroomsList = object.realmGet$chatrooms();
    // Chatrooms use the same two paths as conversations: in place when the sizes match, otherwise
    // clear and rebuild.
    if (chatroomsList != null && chatroomsList.size() == osListchatrooms.size()) {
      int objectCount = chatroomsList.size();
      com.elledor.sdk.db.model.LanvofenRO chatroomsItem;
      Long cacheItemIndexchatrooms;
      for (int i = 0; i < objectCount; i = ProxyCalls.setRowAndAdvance(cacheItemIndexchatrooms == null
          ? Long.valueOf(LanvofenRORealmProxy.insert(realm, chatroomsItem, cache)) : cacheItemIndexchatrooms, osListchatrooms, i, i, 1)) {
        chatroomsItem = chatroomsList.get(i);
        cacheItemIndexchatrooms = (Long) cache.get(chatroomsItem);
      }
    } else {
      osListchatrooms.removeAll();
      if (chatroomsList != null) {
        for (com.elledor.sdk.db.model.LanvofenRO chatroomsItem : chatroomsList) {
          Long cacheItemIndexchatrooms = (Long) cache.get(chatroomsItem);
          if (cacheItemIndexchatrooms == null) {
            cacheItemIndexchatrooms = LanvofenRORealmProxy.insert(realm, chatroomsItem, cache);
          }
          osListchatrooms.addRow(cacheItemIndexchatrooms);
        }
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.relationshipNeededIndex, rowIndex, object.realmGet$relationshipNeeded(), false);
    // syncedAt is already a long and is passed as it is.
    Table.nativeSetLong(tableNativePtr, columnInfo.syncedAtIndex, rowIndex, object.realmGet$syncedAt(), false);

    // String lists are always cleared and refilled. A null element is stored as a null entry, not
    // skipped.
    OsList osListdownloadableContentTypes = new OsList(table.getUncheckedRow(rowIndex), columnInfo.downloadableContentTypesIndex);
    osListdownloadableContentTypes.removeAll();
    RealmList<String> downloadableContentTypesList = object.realmGet$downloadableContentTypes();
    if (downloadableContentTypesList != null) {
      for (String downloadableContentTypesItem : downloadableContentTypesList) {
        if (downloadableContentTypesItem == null) {
          osListdownloadableContentTypes.addNull();
        } else {
          osListdownloadableContentTypes.addString(downloadableContentTypesItem);
        }
      }
    }

    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDmEnabledIndex, rowIndex, object.realmGet$isDmEnabled(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidIndex, rowIndex, object.realmGet$isPaid(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.autoApprovalIndex, rowIndex, object.realmGet$autoApproval(), false);
    String realmGet$websiteUrl = object.realmGet$websiteUrl();
    if (realmGet$websiteUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, realmGet$websiteUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
    }
    Integer realmGet$chatRoomCount = object.realmGet$chatRoomCount();
    if (realmGet$chatRoomCount != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.chatRoomCountIndex, rowIndex, realmGet$chatRoomCount.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.chatRoomCountIndex, rowIndex, false);
    }

    // The link target is inserted first when it is not yet cached, so the link always points at an
    // existing row.
    CommunityBranding realmGet$brandColor = object.realmGet$brandColor();
    if (realmGet$brandColor != null) {
      // In insert the cache holds row keys as Long values, whereas copyOrUpdate stores proxies in
      // it.
      Long cachebrandColor = (Long) cache.get(realmGet$brandColor);
      if (cachebrandColor == null) {
        cachebrandColor = CommunityBrandingRealmProxy.insert(realm, realmGet$brandColor, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.brandColorIndex, rowIndex, cachebrandColor, false);
    } else {
      // A null branding clears the link, so an overwritten row never keeps an old link.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.brandColorIndex, rowIndex);
    }
    String realmGet$dordeNiaPlan = object.realmGet$dordeNiaPlan();
    if (realmGet$dordeNiaPlan != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.dordeNiaPlanIndex, rowIndex, realmGet$dordeNiaPlan, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dordeNiaPlanIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreemiumCommunityIndex, rowIndex, object.realmGet$isFreemiumCommunity(), false);
    // The returned key is the same one cached for this object above.
    return rowIndex;
  }

  /**
   * Batch form of insert. Objects already present in the cache are skipped entirely. Objects
   * already managed by this Realm only record their existing key.
   */
  public static void insert(Realm realm, Iterator objects, Map cache) {
    // Table, native pointer and column info are fetched once for the whole batch.
    Table table = realm.getTable(com.elledor.sdk.db.model.CommunityRO.class);
    long tableNativePtr = table.nativeTableRefPtr;
    CommunityROColumnInfo columnInfo = (CommunityROColumnInfo) realm.getSchema().getColumnInfo(com.elledor.sdk.db.model.CommunityRO.class);
    long pkColumnIndex = columnInfo.idIndex;
    com.elledor.sdk.db.model.CommunityRO object = null;
    while (objects.hasNext()) {
      object = (com.elledor.sdk.db.model.CommunityRO) objects.next();
      // An object already in the cache was written earlier, either in this batch or as a reference
      // from another object, so it is skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      // Records the key of a live object that belongs to this Realm so that later references in
      // the batch can link to it. Nothing is written for that object.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      // From here on, each object is written exactly as the single-object insert writes it,
      // reusing this method's table, pointer and column info.
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      }
      // The key is cached before lists and links are written, so later objects in the batch that
      // reference this one find its key.
      cache.put(object, rowIndex);
      String realmGet$name = object.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.membersCountIndex, rowIndex, object.realmGet$membersCount(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.pendingMembersCountIndex, rowIndex, object.realmGet$pendingMembersCount(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.collabcardsUnseenIndex, rowIndex, object.realmGet$collabcardsUnseen(), false);
      String realmGet$imageURL = object.realmGet$imageURL();
      if (realmGet$imageURL != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageURLIndex, rowIndex, realmGet$imageURL, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageURLIndex, rowIndex, false);
      }
      String realmGet$purpose = object.realmGet$purpose();
      if (realmGet$purpose != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.purposeIndex, rowIndex, realmGet$purpose, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.purposeIndex, rowIndex, false);
      }
      String realmGet$about = object.realmGet$about();
      if (realmGet$about != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.aboutIndex, rowIndex, realmGet$about, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.aboutIndex, rowIndex, false);
      }
      String realmGet$updatedAt = object.realmGet$updatedAt();
      if (realmGet$updatedAt != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
      }
      Integer realmGet$memberState = object.realmGet$memberState();
      if (realmGet$memberState != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.memberStateIndex, rowIndex, realmGet$memberState.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.memberStateIndex, rowIndex, false);
      }
      Integer realmGet$type = object.realmGet$type();
      if (realmGet$type != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
      }
      Integer realmGet$subType = object.realmGet$subType();
      if (realmGet$subType != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.subTypeIndex, rowIndex, realmGet$subType.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.subTypeIndex, rowIndex, false);
      }
      Integer realmGet$clickState = object.realmGet$clickState();
      if (realmGet$clickState != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.clickStateIndex, rowIndex, realmGet$clickState.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.clickStateIndex, rowIndex, false);
      }

      OsList osListactions = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionsIndex);
      RealmList<com.elledor.sdk.db.model.CommunityActionRO> actionsList = object.realmGet$actions();
      osListactions.removeAll();
      if (actionsList != null) {
        for (com.elledor.sdk.db.model.CommunityActionRO actionsItem : actionsList) {
          Long cacheItemIndexactions = (Long) cache.get(actionsItem);
          // As in the single insert, an action that is already cached belongs to another parent,
          // and meeting it again throws and stops the batch.
          if (cacheItemIndexactions != null) {
            throw new IllegalArgumentException(LanvofenHelpers.appendLong(cacheItemIndexactions,
                new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")));
          }
          CommunityActionRealmProxy.insert(realm, table, columnInfo.actionsIndex, rowIndex, actionsItem, cache);
        }
      }

      Table.nativeSetLong(tableNativePtr, columnInfo.pendingChatRoomCountIndex, rowIndex, object.realmGet$pendingChatRoomCount(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.openReportsCountIndex, rowIndex, object.realmGet$openReportsCount(), false);
      String realmGet$memberRightStates = object.realmGet$memberRightStates();
      if (realmGet$memberRightStates != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.memberRightStatesIndex, rowIndex, realmGet$memberRightStates, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.memberRightStatesIndex, rowIndex, false);
      }
      Long realmGet$orderTime = object.realmGet$orderTime();
      if (realmGet$orderTime != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.orderTimeIndex, rowIndex, realmGet$orderTime.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.orderTimeIndex, rowIndex, false);
      }
      String realmGet$pinnedSubTitle = object.realmGet$pinnedSubTitle();
      if (realmGet$pinnedSubTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.pinnedSubTitleIndex, rowIndex, realmGet$pinnedSubTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.pinnedSubTitleIndex, rowIndex, false);
      }
      Boolean realmGet$canShowPinnedBanner = object.realmGet$canShowPinnedBanner();
      if (realmGet$canShowPinnedBanner != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canShowPinnedBannerIndex, rowIndex, realmGet$canShowPinnedBanner, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.canShowPinnedBannerIndex, rowIndex, false);
      }

      OsList osListconversations = new OsList(table.getUncheckedRow(rowIndex), columnInfo.conversationsIndex);
      RealmList<com.elledor.sdk.db.model.LanvofenAnswerRO> conversationsList = object.realmGet$conversations();
      if (conversationsList != null && conversationsList.size() == osListconversations.size()) {
        int objectCount = conversationsList.size();
        com.elledor.sdk.db.model.LanvofenAnswerRO conversationsItem;
        Long cacheItemIndexconversations;
        for (int i = 0; i < objectCount; i = ProxyCalls.setRowAndAdvance(cacheItemIndexconversations == null
            ? Long.valueOf(LanvofenAnswerRORealmProxy.insert(realm, conversationsItem, cache)) : cacheItemIndexconversations, osListconversations, i, i, 1)) {
          conversationsItem = conversationsList.get(i);
          cacheItemIndexconversations = (Long) cache.get(conversationsItem);
        }
      } else {
        osListconversations.removeAll();
        if (conversationsList != null) {
          for (com.elledor.sdk.db.model.LanvofenAnswerRO conversationsItem : conversationsList) {
            Long cacheItemIndexconversations = (Long) cache.get(conversationsItem);
            if (cacheItemIndexconversations == null) {
              cacheItemIndexconversations = LanvofenAnswerRORealmProxy.insert(realm, conversationsItem, cache);
            }
            osListconversations.addRow(cacheItemIndexconversations);
          }
        }
      }

      OsList osListchatrooms = new OsList(table.getUncheckedRow(rowIndex), columnInfo.chatroomsIndex);
      RealmList<com.elledor.sdk.db.model.LanvofenRO> chatroomsList = object.realmGet$chatrooms();
      if (chatroomsList != null && chatroomsList.size() == osListchatrooms.size()) {
        int objectCount = chatroomsList.size();
        com.elledor.sdk.db.model.LanvofenRO chatroomsItem;
        Long cacheItemIndexchatrooms;
        for (int i = 0; i < objectCount; i = ProxyCalls.setRowAndAdvance(cacheItemIndexchatrooms == null
            ? Long.valueOf(LanvofenRORealmProxy.insert(realm, chatroomsItem, cache)) : cacheItemIndexchatrooms, osListchatrooms, i, i, 1)) {
          chatroomsItem = chatroomsList.get(i);
          cacheItemIndexchatrooms = (Long) cache.get(chatroomsItem);
        }
      } else {
        osListchatrooms.removeAll();
        if (chatroomsList != null) {
          for (com.elledor.sdk.db.model.LanvofenRO chatroomsItem : chatroomsList) {
            Long cacheItemIndexchatrooms = (Long) cache.get(chatroomsItem);
            if (cacheItemIndexchatrooms == null) {
              cacheItemIndexchatrooms = LanvofenRORealmProxy.insert(realm, chatroomsItem, cache);
            }
            osListchatrooms.addRow(cacheItemIndexchatrooms);
          }
        }
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.relationshipNeededIndex, rowIndex, object.realmGet$relationshipNeeded(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.syncedAtIndex, rowIndex, object.realmGet$syncedAt(), false);

      // The string list is rebuilt each time, so inserting the same object again does not add
      // duplicate entries.
      OsList osListdownloadableContentTypes = new OsList(table.getUncheckedRow(rowIndex), columnInfo.downloadableContentTypesIndex);
      osListdownloadableContentTypes.removeAll();
      RealmList<String> downloadableContentTypesList = object.realmGet$downloadableContentTypes();
      if (downloadableContentTypesList != null) {
        for (String downloadableContentTypesItem : downloadableContentTypesList) {
          if (downloadableContentTypesItem == null) {
            osListdownloadableContentTypes.addNull();
          } else {
            osListdownloadableContentTypes.addString(downloadableContentTypesItem);
          }
        }
      }

      Table.nativeSetBoolean(tableNativePtr, columnInfo.isDmEnabledIndex, rowIndex, object.realmGet$isDmEnabled(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidIndex, rowIndex, object.realmGet$isPaid(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.autoApprovalIndex, rowIndex, object.realmGet$autoApproval(), false);
      String realmGet$websiteUrl = object.realmGet$websiteUrl();
      if (realmGet$websiteUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, realmGet$websiteUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.websiteUrlIndex, rowIndex, false);
      }
      Integer realmGet$chatRoomCount = object.realmGet$chatRoomCount();
      if (realmGet$chatRoomCount != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.chatRoomCountIndex, rowIndex, realmGet$chatRoomCount.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.chatRoomCountIndex, rowIndex, false);
      }

      // An uncached branding is inserted first to obtain its key. A null branding clears the link.
      CommunityBranding realmGet$brandColor = object.realmGet$brandColor();
      if (realmGet$brandColor != null) {
        Long cachebrandColor = (Long) cache.get(realmGet$brandColor);
        if (cachebrandColor == null) {
          cachebrandColor = CommunityBrandingRealmProxy.insert(realm, realmGet$brandColor, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.brandColorIndex, rowIndex, cachebrandColor, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.brandColorIndex, rowIndex);
      }
      String realmGet$dordeNiaPlan = object.realmGet$dordeNiaPlan();
      if (realmGet$dordeNiaPlan != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.dordeNiaPlanIndex, rowIndex, realmGet$dordeNiaPlan, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.dordeNiaPlanIndex, rowIndex, false);
      }
      // The last column is written the same way as in the single insert, so both methods leave a
      // row in the same state.
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreemiumCommunityIndex, rowIndex, object.realmGet$isFreemiumCommunity(), false);
    }
  }

  /**
   * Text form for debugging. Lists show only their element type and size, and brandColor shows
   * only its type name or null, so linked rows are never walked.
   */
  @Override
  public final String toString() {
    // A deleted or closed object cannot be read, so only a fixed marker is returned.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example: a row with id 7 and name A produces text starting with CommunityRO =
    // proxy[{id:7},{name:A}, and the whole text ends with }].
    StringBuilder stringBuilder = new StringBuilder("CommunityRO = proxy[").append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{membersCount:");
    stringBuilder.append(realmGet$membersCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pendingMembersCount:");
    stringBuilder.append(realmGet$pendingMembersCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{collabcardsUnseen:");
    stringBuilder.append(realmGet$collabcardsUnseen());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imageURL:");
    String imageUrl = realmGet$imageURL();
    // nullText holds the same "null" text the other branches write literally; it is used for
    // dordeNiaPlan.
    String nullText = "null";
    // A nullable string prints as the word null when it is absent.
    stringBuilder.append(imageUrl != null ? realmGet$imageURL() : "null").append("}").append(",").append("{purpose:");
    stringBuilder.append(realmGet$purpose() != null ? realmGet$purpose() : "null").append("}").append(",").append("{about:");
    stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null").append("}").append(",").append("{updatedAt:");
    stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null").append("}").append(",").append("{memberState:");
    // LanvofenHelpers.appendFour receives the same four pieces the nearby lines append by hand:
    // the value or "null", a closing brace, a comma and the next label.
    LanvofenHelpers.appendFour(stringBuilder,
        realmGet$memberState() != null ? realmGet$memberState() : "null", "}", ",", "{type:");
    LanvofenHelpers.appendFour(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}",
        ",", "{subType:");
    LanvofenHelpers.appendFour(stringBuilder, realmGet$subType() != null ? realmGet$subType() : "null",
        "}", ",", "{clickState:");
    LanvofenHelpers.appendFour(stringBuilder,
        realmGet$clickState() != null ? realmGet$clickState() : "null", "}", ",", "{actions:");
    // Only the list size is printed, so three actions appear as RealmList<CommunityActionRO>[3].
    stringBuilder.append("RealmList<CommunityActionRO>[");
    stringBuilder.append(realmGet$actions().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pendingChatRoomCount:");
    stringBuilder.append(realmGet$pendingChatRoomCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{openReportsCount:");
    stringBuilder.append(realmGet$openReportsCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{memberRightStates:");
    stringBuilder.append(realmGet$memberRightStates() != null ? realmGet$memberRightStates() : "null").append("}").append(",").append("{orderTime:");
    LanvofenHelpers.appendFour(stringBuilder,
        realmGet$orderTime() != null ? realmGet$orderTime() : "null", "}", ",", "{pinnedSubTitle:");
    stringBuilder.append(realmGet$pinnedSubTitle() != null ? realmGet$pinnedSubTitle() : "null").append("}").append(",").append("{canShowPinnedBanner:");
    LanvofenHelpers.appendFour(stringBuilder,
        realmGet$canShowPinnedBanner() != null ? realmGet$canShowPinnedBanner() : "null", "}", ",",
        "{conversations:");
    stringBuilder.append("RealmList<LanvofenAnswerRO>[");
    stringBuilder.append(realmGet$conversations().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chatrooms:");
    stringBuilder.append("RealmList<LanvofenRO>[");
    stringBuilder.append(realmGet$chatrooms().size());
    stringBuilder.append("]").append("}").append(",").append("{relationshipNeeded:");
    stringBuilder.append(realmGet$relationshipNeeded());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{syncedAt:");
    stringBuilder.append(realmGet$syncedAt());
    stringBuilder.append("}").append(",").append("{downloadableContentTypes:").append("RealmList<String>[");
    stringBuilder.append(realmGet$downloadableContentTypes().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isDmEnabled:");
    stringBuilder.append(realmGet$isDmEnabled());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isPaid:");
    stringBuilder.append(realmGet$isPaid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{autoApproval:");
    stringBuilder.append(realmGet$autoApproval());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{websiteUrl:");
    stringBuilder.append(realmGet$websiteUrl() != null ? realmGet$websiteUrl() : "null").append("}").append(",").append("{chatRoomCount:");
    LanvofenHelpers.appendFour(stringBuilder,
        realmGet$chatRoomCount() != null ? realmGet$chatRoomCount() : "null", "}", ",", "{brandColor:");
    // A set link prints only the type name, so the linked row is never read field by field.
    stringBuilder.append(realmGet$brandColor() != null ? "CommunityBranding" : "null").append("}").append(",").append("{dordeNiaPlan:");
    stringBuilder.append(realmGet$dordeNiaPlan() != null ? realmGet$dordeNiaPlan() : nullText).append("}").append(",").append("{isFreemiumCommunity:");
    // The final property is followed by "}" and then the "]" that closes the opening "proxy[".
    return stringBuilder.append(realmGet$isFreemiumCommunity()).append("}").append("]").toString();
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    // Other proxies and the copy code reach this object's realm and row through this method, as
    // realmSet$brandColor does with its argument.
    return proxyState;
  }

  /**
   * The hash combines the file path, table name and object key, matching the fields that equals
   * compares. The key folds its two halves together: objKey 5 gives 5 ^ 0 = 5.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();

    // 17 and 31 are the usual seed and multiplier for combining field hashes. The version compared
    // by equals is left out, so one row seen at two versions hashes alike even though the two
    // proxies are not equal.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Example: objKey 4294967297 has 1 in both its high and low halves. Their XOR leaves
    // 4294967296, whose int cast is 0.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they point at the same row of the same table in the same Realm
   * file, with the same frozen state and the same version. The same row read at another version is
   * not equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // An exact class match is required, so an unmanaged CommunityRO is never equal to a proxy.
    if (o.getClass() != CommunityRORealmProxy.class) return false;

    CommunityRORealmProxy aCommunityRO = (CommunityRORealmProxy)o;
    // The other proxy's realm and row are used without a null check, so both proxies must already
    // have been injected.
    BaseRealm otherRealm = aCommunityRO.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    // Paths are compared null-safely, so two null paths count as equal.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    // A frozen proxy and a live proxy of the same row are never equal.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Compares the version each proxy sees, so snapshots taken at different times stay distinct.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCommunityRO.proxyState.getRow$realm().getTable().getName();
    // Table names are compared because object keys identify a row only within its own table.
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Last, the object keys must match. With the same path, frozen state, version and table,
    // different keys mean different rows.
    if (proxyState.getRow$realm().getObjectKey() != aCommunityRO.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }
}
