/*
 * Holds four untyped slots whose contents and meaning depend on an integer kind chosen by the
 * constructor, and each method assumes the slot layout of one kind. The layouts are: trackers
 * built from a context (kind 2), a statement pool and inserter driven through the object in first
 * (kind 0), a per-account GUID cache kept in shared preferences (kind 3), a key queue over a cache
 * session (kind 4), and provider wiring (kinds 10 and 11). Share callbacks forward to the callback
 * held in first. subscribe emits the object in third to a Flowable, and visitDependencies orders a
 * dependency graph. Calling a method on a holder of another kind fails its casts.
 */
package app.store;

import android.content.Context;
import android.os.Build;

import androidx.core.util.Pools;

import adapters.BindingAdapters;

import app.chatroom2.ProviderBinding;
import app.chatroom2.ProviderKey;

import cache.CacheEntry;
import cache.CacheSession;
import cache.CacheStore;

import cachekeys.CacheKey;

import cachemaps.CacheMap;

import cachevalues.CacheNode;
import cachevalues.CacheValue;

import callbacks.ShareListener;

import checks.Assertions;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.elledor.sdk.ComponentProvider;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import descriptors.ClassData;

import device.DeviceIdHelper;

import di.ProviderMaps;

import assetpack.internal.ShareData;

import events.ShareChannel;
import events.ShareEvent;

import factories.ProviderFactory;

import identity.IdentifierCache;

import io.branch.indexing.BranchUniversalObject;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.realm.f1;
import io.realm.k_2;
import io.realm.o_2;
import io.realm.w0_2;

import iterables.Iterables;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import app.chat.navigation.EmptyJson;

import keyitems.KeyItem;

import app.sync2.SyncTaskRunner;

import markers.ParamBundle;

import modules.ModuleContext;

import names.NameResolver;

import naming.CoroutineBuildersKt;

import observers.ChangeListener;
import observers.ListenerHolder;
import observers.ObservableWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import outcomes.Outcome;
import outcomes.OutcomeSource;
import outcomes.OutcomeStatus;

import prefs.PrefsHelper;

import protos.EnumEntry;

import resolvers.PropertyResolver;

import no.ResourceKey;

import results.TransactionResult;

import s.j_2;

import s1.EntityInserter;
import s1.c0;

import schema.SchemaInfo;

import screens.CollabcardDetailFragment;

import share.BranchSession;
import share.EventType;
import share.ShareCallback;
import share.ShareKey;

import sizing.CloseableKt;

import sqlite.SqliteStatement;

import statements.StatementPool;

import storage.ObservableMap;
import storage.ObservableMapper;
import storage.ObservableSource;

import app.task.DispatchRunnable;

import text.StringUtils;

import trackers.NetworkBroadcastTracker;
import trackers.NetworkCallbackTracker;
import trackers.StateTracker;
import trackers.StateTrackerImpl;

import transactions.Transaction;
import transactions.TransactionData;
import transactions.TransactionManager;
import transactions.TransactionStatus;

import trees.QueryBuilder;

/**
 * Shared holder whose four slots and behaviour are selected by {@code kind}.
 */
public final class TypedHolder
  implements ShareListener, ShareCallback, FlowableOnSubscribe
{
  /**
   * Slot read by most methods: the config for kind 3, the key item for kind 4, the module context
   * for kinds 10 and 11, and the object whose calls bracket statement work for kind 0.
   */
  public Object first;
  public Object fourth;
  /**
   * Selects the layout; initProviders and createProviderMap branch on it, treating 10 apart from
   * every other value.
   */
  public int kind;
  public Object second;
  public Object third;
  
  public TypedHolder(Context context, DispatchHandlerProvider offline)
  {
    // Chains to the eight-argument constructor, which ignores the null trackers passed here and
    // builds its own four from the context.
    this(context, offline, null, null, null, null, 60, null);
    kind = 2;
  }
  
  public TypedHolder(Context context, DispatchHandlerProvider offline, StateTracker batteryChargingTracker, StateTrackerImpl batteryNotLowTracker, StateTracker networkStateTracker, StateTracker storageNotLowTracker)
  {
    kind = 2;
    first = batteryChargingTracker;
    second = batteryNotLowTracker;
    third = networkStateTracker;
    fourth = storageNotLowTracker;
  }
  
  /**
   * Generic layout: the first argument goes to fourth and the next three to first, second and
   * third, so callers must pass them in that shifted order.
   */
  public TypedHolder(Object k, Object k1, Object k2, Object k3, int k4)
  {
    kind = k4;
    fourth = k;
    first = k1;
    second = k2;
    third = k3;
  }
  
  public TypedHolder(String k)
  {
    kind = 7;
    first = k;
  }

  /**
   * Kind 0 layout: the object in first is shared with the listener and the two factories built
   * from it, and deleteByName and deleteAll later read third and fourth as statement pools.
   */
  public TypedHolder(c0 k)
    {
        kind = 0;
        first = k;
        second = new TrackerListener(this, k, 4);
        third = new TrackerFactory(k, 0);
        fourth = new TrackerFactory(k, 1);
    }
  
  public TypedHolder(Context k, CleverTapInstanceConfig s, DeviceIdHelper k1)
  {
    kind = 3;
    second = k;
    first = s;
    third = k1;
  }
  
  public TypedHolder(Context k, DispatchHandlerProvider offline, StateTracker batteryChargingTracker, StateTrackerImpl batteryNotLowTracker, StateTracker networkStateTracker, StateTracker storageNotLowTracker, int k2, ParamBundle s)
  {
    // Builds the charging, not-low, network and storage trackers from the application context; the
    // network tracker is chosen by platform level, so SDK 24 or later gets the callback-based
    // tracker and older levels get the broadcast one.
    this(k, offline, new StateTrackerImpl(k.getApplicationContext(), offline, 0), new StateTrackerImpl(k.getApplicationContext(), offline, 1), Build.VERSION.SDK_INT >= 24 ? new NetworkCallbackTracker(k.getApplicationContext(), offline) : new NetworkBroadcastTracker(k.getApplicationContext(), offline), new StateTrackerImpl(k.getApplicationContext(), offline, 2));
    kind = 2;
  }
  
  public TypedHolder(int k)
  {
    kind = k;
    // Three layouts: kind 5 keeps only a list in second, kind 9 fills all four slots with fresh
    // JSON containers, and any other kind gets a pool of 10, a map, a list and a set.
    if (k != 5)
    {
      if (k != 9)
      {
        first = new Pools.SimplePool(10);
        second = new j_2();
        third = new ArrayList();
        fourth = new HashSet();
        return;
      }
      first = new JSONObject();
      second = EmptyJson.DEFAULT;
      third = new JSONArray();
      fourth = new JSONObject();
      return;
    }
    first = null;
    second = new ArrayList();
    third = null;
    fourth = "";
  }
  
  public TypedHolder(Context k, CleverTapInstanceConfig s, DeviceIdHelper k1, IdentifierCache k2)
  {
    kind = 3;
    second = k;
    first = s;
    third = k1;
    fourth = k2;
  }

    /**
     * Kind 4 layout: fourth is an ordered set of pending keys that pollNext drains in insertion
     * order under a lock on this holder.
     */
    public TypedHolder(KeyItem keyItem, CacheStore cacheStore)
    {
        kind = 4;
        first = keyItem;
        second = cacheStore;
        fourth = new LinkedHashSet();
        third = new ProviderFactory(this, 18);
    }
  
  public TypedHolder(Method method, Method method1, Method method2, Method method3)
  {
    kind = 14;
    first = method;
    second = method1;
    third = method2;
    fourth = method3;
  }
  
  public TypedHolder()
  {
    // Reuses the kind 9 branch of the int constructor, so all four slots hold fresh JSON
    // containers.
    this(9);
    kind = 9;
  }
  
  public TypedHolder(ClassData classData)
  {
    kind = 15;
    fourth = classData;
    Iterable entries = classData.proto.enumEntries;
    ClassData data = (ClassData)fourth;
    // Capacity comes from the entry count but never drops below 16.
    int k2 = CloseableKt.mapCapacity(Iterables.sizeOrDefault(entries));
    int k = k2 < 16 ? 16 : k2;
    Map map = new LinkedHashMap(k);
    for (Object entry : entries)
    {
      // Keys each entry by its resolved name; the linked map keeps declaration order, and a later
      // entry with the same name replaces the earlier one.
      map.put(CoroutineBuildersKt.getName((NameResolver)data.context.nameResolver, ((EnumEntry)entry).nameId), entry);
    }
    first = map;
    ObservableSource storage = ((ClassData)fourth).context.storage();
    SyncTaskRunner runner = new SyncTaskRunner(this, (ClassData)fourth, 16);
    // second memoizes a runner bound to this holder and its class data, and third maps the same
    // storage through a property resolver, so both read from the context storage.
    second = ((ObservableMap)storage).memoize(runner);
    ObservableSource storage1 = ((ClassData)fourth).context.storage();
    PropertyResolver resolver = new PropertyResolver(this, 1);
    ObservableMap observableMap = (ObservableMap)storage1;
    third = new ObservableMapper(observableMap, resolver);
  }
  
  public TypedHolder(ModuleContext componentManager, CollabcardDetailFragment lanvofenDetailFragment, int k)
  {
    // Any kind other than 11 is normalised to 10; for example 3 becomes 10, while 11 stays 11.
    this(componentManager, k != 11 ? 10 : 11);
  }
  
  public TypedHolder(ModuleContext componentManager, int k)
  {
    // Both branches set second to this holder and store the context before initProviders, which
    // reads first and kind to choose the provider wiring.
    kind = k;
    if (k != 11)
    {
      second = this;
      first = componentManager;
      initProviders();
      return;
    }
    second = this;
    first = componentManager;
    initProviders();
  }
  
  public TypedHolder(SchemaInfo schema, boolean[] indices)
  {
    kind = 6;
    first = schema;
    second = indices;
    int k = schema.size;
    // Both working arrays match the schema size and start all false, independent of the indices
    // array kept in second.
    third = new boolean[k];
    fourth = new boolean[k];
  }
  
  @Override
  public final void onDialogLaunched()
  {
    // Share callbacks are forwarded only when a downstream callback was supplied in first.
    if ((ShareCallback)first != null) {
      ((ShareCallback)first).onDialogLaunched();
    }
  }
  
  @Override
  public final void onRequestResult(String code, String message)
  {
    // A null result means the request succeeded; otherwise its code chooses between retrying and
    // aborting.
    TransactionResult inserted = TransactionManager.errorFor(code, message);
    TransactionManager.logFailure((TransactionManager)fourth, "Transaction", (TransactionData)first, inserted);
    ArrayList list = new ArrayList();
    if (inserted == null)
    {
      // On success every transaction in second is marked completed, the subtree rooted at first is
      // pruned, then the whole queue is pruned and its ready items are sent.
      ArrayList list1 = new ArrayList();
      Iterator iterator = ((List)second).iterator();
      while (iterator.hasNext())
      {
        ((Transaction)iterator.next()).status = TransactionStatus.COMPLETED;
      }
      ((TransactionManager)fourth).prune(((TransactionManager)fourth).queue.subTree((TransactionData)first));
      TransactionManager manager = (TransactionManager)fourth;
      QueryBuilder queue = manager.queue;
      manager.prune(queue);
      manager.sendReady(queue);
      ((TransactionManager)third).postEvents(list);
      for (int i = 0; i < list1.size(); i += 1) {
        ((TransactionManager)fourth).post((Runnable)list1.get(i));
      }
    }
    else
    {
      // Code -1 puts every transaction back to RUN; any other error code marks them NEEDS_ABORT,
      // and in both cases the manager reruns from first.
      if (inserted.code == -1)
      {
        Iterator iterator = ((List)second).iterator();
        while (iterator.hasNext())
        {
          ((Transaction)iterator.next()).status = TransactionStatus.RUN;
        }
      }
      else
      {
        Iterator iterator = ((List)second).iterator();
        while (iterator.hasNext())
        {
          ((Transaction)iterator.next()).status = TransactionStatus.NEEDS_ABORT;
        }
      }
      TransactionManager manager = (TransactionManager)fourth;
      manager.rerun((TransactionData)first);
    }
  }
  
  public final void cacheGuid(String str, String obj, String obj2)
  {
    // Nothing is cached when the device id is in error or any argument is null.
    if ((isErrorDeviceId()) || (str == null) || (obj == null) || (obj2 == null)) {
      return;
    }
    String obj5 = ((IdentifierCache)fourth).encode(obj2, obj);
    // If encoding fails the failure is reported and the raw identifier is used, which is why
    // getGuidForIdentifier retries with the raw form.
    if (obj5 == null)
    {
      BindingAdapters.reportFailure((Context)second, (CleverTapInstanceConfig)first, 1, (IdentifierCache)fourth);
    }
    else
    {
      obj2 = obj5;
    }
    // The cache key is the identifier key, an underscore and the identifier value; for example
    // "Email" with value "X" gives "Email_X".
    obj5 = StringUtils.concat(obj, "_", obj2);
    JSONObject JSONObject_cachedGUIDs = getCachedGuids();
    try
    {
      // The GUID map is read, updated and written back as a whole; a failed put or save is only
      // logged.
      JSONObject_cachedGUIDs.put(obj5, str);
      saveCachedGuids(JSONObject_cachedGUIDs);
      return;
    }
    catch (Throwable th)
    {
      ((CleverTapInstanceConfig)first).b().u(((CleverTapInstanceConfig)first).a, "Error caching guid: " + th);
    }
  }
  
  public final boolean isCached(int k)
  {
    CacheStore cacheStore = (CacheStore)second;
    CacheKey key = createKey(k);
    CacheSession session = (CacheSession)cacheStore;
    boolean containsKey;
    // Locks the session first and its cached map second, so callers taking these locks elsewhere
    // should keep that order.
    synchronized (session)
    {
      CacheMap cacheMap = session.cached;
      synchronized (cacheMap)
      {
        containsKey = ((LinkedHashMap)cacheMap.map).containsKey(key);
      }
    }
    return containsKey;
  }
  
  public final void deleteByName(String str)
  {
    ((c0)first).b();
    SqliteStatement supportSQLiteStatement = ((StatementPool)third).acquire();
    // A null name binds SQL NULL at parameter 1 instead of a string.
    if (str == null) {
      supportSQLiteStatement.bindNull(1);
    } else {
      supportSQLiteStatement.bindString(1, str);
    }
    ((c0)first).c();
    try
    {
      // The calls in finally run even when execute throws, and the statement always goes back to
      // the pool it came from.
      supportSQLiteStatement.execute();
      ((c0)first).s();
      return;
    }
    finally
    {
      ((c0)first).n();
      ((StatementPool)third).release(supportSQLiteStatement);
    }
  }
  
  public final Outcome createResult()
  {
    // The list is wrapped as an unmodifiable view, so later changes to second still show through
    // the returned outcome.
    return new Outcome((OutcomeSource)first, Collections.unmodifiableList((List)second), (OutcomeStatus)third, (String)fourth);
  }
  
  public final CacheKey createKey(int k)
  {
    return new CacheKey((KeyItem)first, k);
  }
  
  public final void deleteAll()
  {
    ((c0)first).b();
    // Same bracketing as deleteByName, but the statement comes from the pool in fourth and binds
    // no parameters.
    SqliteStatement supportSQLiteStatement = ((StatementPool)fourth).acquire();
    ((c0)first).c();
    try
    {
      supportSQLiteStatement.execute();
      ((c0)first).s();
      return;
    }
    finally
    {
      ((c0)first).n();
      ((StatementPool)fourth).release(supportSQLiteStatement);
    }
  }
  
  @Override
  public final void onDialogDismissed()
  {
    if ((ShareCallback)first != null) {
      ((ShareCallback)first).onDialogDismissed();
    }
  }
  
  @Override
  public final void onChannelSelected(String str)
  {
    if ((ShareCallback)first != null) {
      ((ShareCallback)first).onChannelSelected(str);
    }
  }
  
  public final String getCachedIdentityKeys()
  {
    // Reads the stored identity keys, with the empty string as the default, and logs the value
    // read.
    String str = PrefsHelper.getString((Context)second, (CleverTapInstanceConfig)first, "SP_KEY_PROFILE_IDENTITIES", "");
    ((CleverTapInstanceConfig)first).c("ON_USER_LOGIN", "getCachedIdentityKeysForAccount:" + str);
    return str;
  }
  
  public final JSONObject getCachedGuids()
  {
    // A missing preference yields null, which is handed to the parser together with the config's
    // logger to build the GUID map.
    String str = PrefsHelper.getString((Context)second, (CleverTapInstanceConfig)first, "cachedGUIDsKey", null);
    ((CleverTapInstanceConfig)first).c("ON_USER_LOGIN", "getCachedGUIDs:[" + str + "]");
    return com.bumptech.glide.e_2.F(str, ((CleverTapInstanceConfig)first).b(), ((CleverTapInstanceConfig)first).a);
  }
  
  public final String getGuidForIdentifier(String identifierKey, String identifier)
  {
    // Without a key there is nothing to look up, so null is returned at once.
    if (identifierKey == null) {
      return null;
    }
    // First lookup uses the encoded identifier, matching the key format cacheGuid writes when
    // encoding works.
    String str = ((IdentifierCache)fourth).encode(identifier, identifierKey);
    String cacheKey = StringUtils.concat(identifierKey, "_", str);
    JSONObject JSONObject = getCachedGuids();
    try
    {
      identifier = JSONObject.getString(cacheKey);
      ((CleverTapInstanceConfig)first).c("ON_USER_LOGIN", "getGUIDForIdentifier:[Key:" + identifierKey + ", value:" + identifier + "]");
      return identifier;
    }
    catch (Throwable readError)
    {
      ((CleverTapInstanceConfig)first).b().u(((CleverTapInstanceConfig)first).a, "Error reading guid cache: " + readError);
      // If encoding left the identifier unchanged the retry key would be identical, so null is
      // returned instead.
      if (Objects.equals(str, identifier)) {
        return null;
      }
      try
      {
        // Retries with the raw identifier; for key "Email", raw "a" and encoded "E", lookups try
        // "Email_E" and then "Email_a".
        identifier = JSONObject.getString(identifierKey + "_" + identifier);
        ((CleverTapInstanceConfig)first).c("ON_USER_LOGIN", "getGUIDForIdentifier:[Key:" + identifierKey + ", value:" + identifier + "] after retry");
        return identifier;
      }
      catch (Throwable retryError)
      {
        ((CleverTapInstanceConfig)first).b().u(((CleverTapInstanceConfig)first).a, "Error reading guid cache after retry: " + retryError);
      }
    }
    return null;
  }
  
  public final CacheValue pollNext()
  {
    CacheNode node;
    // Loops until a value is found or the pending set is empty; a key that is no longer in use is
    // dropped and the next one is tried.
    do
    {
      KeyItem key;
      synchronized (this)
      {
        // Takes and removes the oldest pending key under the holder's lock, so two callers never
        // receive the same key.
        Iterator iterator = ((LinkedHashSet)this.fourth).iterator();
        boolean hasNext = iterator.hasNext();
        node = null;
        if (hasNext)
        {
          key = (KeyItem)iterator.next();
          iterator.remove();
        }
        else
        {
          key = null;
        }
      }
      if (key == null) {
        return null;
      }
      CacheSession session = (CacheSession)this.second;
      CacheEntry cacheEntry;
      boolean released;
      synchronized (session)
      {
        // The entry is removed from the in-use map and the cached map inside the session lock, and
        // the cached entry must have no clients left.
        cacheEntry = (CacheEntry)session.inUse.remove(key);
        released = false;
        if (cacheEntry != null)
        {
          CacheEntry cachedEntry = (CacheEntry)session.cached.remove(key);
          if (cachedEntry.clients == 0) {
            released = true;
          }
          Assertions.check(released);
          node = cachedEntry.value;
          released = true;
        }
      }
      if (released) {
        // Release happens after the session lock is left, so it does not run while the lock is
        // held.
        CacheSession.release(cacheEntry);
      }
    } while (node == null);
    return node;
  }
  
  /**
   * Runs the insert between the same calls on first as the delete methods; the closing call sits
   * in finally so it runs even if insert throws.
   */
  public final void insertInTransaction(EntityRecord media)
  {
    ((c0)first).b();
    ((c0)first).c();
    try
    {
      ((EntityInserter)second).insert(media);
      ((c0)first).s();
      return;
    }
    finally
    {
      ((c0)first).n();
    }
  }
  
  public final void initProviders()
  {
    // Kind 10 builds a created provider plus a binding over the context's component and item
    // providers; every other kind, including 11, wraps the base provider twice with tags 20 and
    // 21.
    switch (kind)
    {
    default: 
      Provider baseProvider;
      ComponentProvider provider;
      baseProvider = ((ModuleContext)first).baseProvider;
      provider = new ComponentProvider(baseProvider, 20);
      third = provider;
      fourth = new ComponentProvider(provider, 21);
      return;
    case 10: 
      ComponentProvider created = ComponentProvider.create(((ModuleContext)first).baseProvider);
      third = created;
      fourth = new ProviderBinding(((ModuleContext)first).componentProvider, created, ((ModuleContext)first).itemProvider, 0);
      return;
    }
  }
  
  public final boolean isErrorDeviceId()
  {
    // Delegates to the device id helper in third and logs the answer under the login tag.
    boolean bool = ((DeviceIdHelper)third).isErrorDeviceId();
    ((CleverTapInstanceConfig)first).c("ON_USER_LOGIN", "isErrorDeviceId:[" + bool + "]");
    return bool;
  }
  
  @Override
  public final void onLinkShareResponse(String link, String channel, ShareData properties)
  {
    String eventName = ShareChannel.SHARE.getName();
    HashMap userContext = new HashMap();
    JSONObject customData = new JSONObject();
    JSONObject eventProperties = new JSONObject();
    boolean contains = false;
    // eventName comes from ShareChannel.SHARE, so the scan over all channels matches it and the
    // event is tracked as a standard event.
    for (ShareChannel string : ShareChannel.values())
    {
      if (eventName.equals(string.getName()))
      {
        contains = true;
        break;
      }
    }
    ArrayList<BranchUniversalObject> buoReferences = new ArrayList<>();
    // Null properties mean the share succeeded: the link and channel are recorded and the object
    // in fourth is attached; otherwise only the error message is recorded.
    if (properties == null)
    {
      String sharedLinkKey = ShareKey.SharedLink.getKey();
      try {
        eventProperties.put(sharedLinkKey, link);
      } catch (JSONException sharedLinkValue) {
        sharedLinkValue.printStackTrace();
      }
      String sharedChannelKey = ShareKey.SharedChannel.getKey();
      try {
        eventProperties.put(sharedChannelKey, channel);
      } catch (JSONException sharedChannelKeyValue) {
        sharedChannelKeyValue.printStackTrace();
      }
      Collections.addAll(buoReferences, new BranchUniversalObject[]{(BranchUniversalObject)this.fourth});
    }
    else
    {
      String shareErrorKey = ShareKey.ShareError.getKey();
      String shareErrorValue = properties.message;
      try {
        eventProperties.put(shareErrorKey, shareErrorValue);
      } catch (JSONException shareErrorValueKey) {
        shareErrorValueKey.printStackTrace();
      }
    }
    Context context = BranchSession.getInstance().context;
    EventType eventType = contains ? EventType.TrackStandardEvent : EventType.TrackCustomEvent;
    // The event is queued only when a session instance exists, and the downstream callback in
    // first is told of the response afterwards in either case.
    if (BranchSession.getInstance() != null) {
      BranchSession.getInstance().requestQueue.enqueue(new ShareEvent(
        context, eventType, eventName, userContext, customData, eventProperties, buoReferences));
    }
    ShareCallback trackSettings = (ShareCallback)this.first;
    if (trackSettings != null) {
      trackSettings.onLinkShareResponse(link, channel, properties);
    }
  }
  
  public final void removeCachedGuids()
  {
    try
    {
      // Removes the whole GUID map stored under the account-scoped key; errors are logged, not
      // thrown.
      String str = PrefsHelper.scopedKey((CleverTapInstanceConfig)first, "cachedGUIDsKey");
      PrefsHelper.apply(PrefsHelper.getPreferences((Context)second, null).edit().remove(str));
      ((CleverTapInstanceConfig)first).c("ON_USER_LOGIN", "removeCachedGUIDs:[]");
      return;
    }
    catch (Throwable error)
    {
      ((CleverTapInstanceConfig)first).b().u(((CleverTapInstanceConfig)first).a, "Error removing guid cache: " + error);
    }
  }
  
  public final void removeCachedKey(String str, String str2)
  {
    // Same guards as cacheGuid: an error device id or a null argument leaves the cache untouched.
    if ((isErrorDeviceId()) || (str == null) || (str2 == null)) {
      return;
    }
    JSONObject JSONObject = getCachedGuids();
    try
    {
      for (Iterator<String> keys = JSONObject.keys(); keys.hasNext();)
      {
        String str3 = keys.next();
        // Matches keys whose text contains the identifier key, ignoring case, and whose stored
        // GUID equals str; for example "email" matches key "Email_X" holding "g1" when str is
        // "g1".
        if (str3.toLowerCase().contains(str2.toLowerCase())) {
          if (JSONObject.getString(str3).equals(str))
          {
            JSONObject.remove(str3);
            // When the last entry goes the preference is removed outright; otherwise the smaller
            // map is saved back.
            if (JSONObject.length() == 0) {
              removeCachedGuids();
            } else {
              saveCachedGuids(JSONObject);
            }
          }
        }
      }
      return;
    }
    catch (Throwable error)
    {
      ((CleverTapInstanceConfig)first).b().u(((CleverTapInstanceConfig)first).a, "Error removing cached key: " + error);
    }
  }
  
  public final void saveCachedGuids(JSONObject guids)
  {
    try
    {
      // Serializes the map and stores it under the account-scoped key, the same key
      // removeCachedGuids clears.
      String k = JSONObjectInstrumentation.toString(guids);
      PrefsHelper.putString((Context)second, PrefsHelper.scopedKey((CleverTapInstanceConfig)first, "cachedGUIDsKey"), k);
      ((CleverTapInstanceConfig)first).c("ON_USER_LOGIN", "setCachedGUIDs:[" + k + "]");
      return;
    }
    catch (Throwable th)
    {
      ((CleverTapInstanceConfig)first).b().u(((CleverTapInstanceConfig)first).a, "Error persisting guid cache: " + th);
    }
  }
  
  @Override
  public final void subscribe(FlowableEmitter emitter)
  {
    // A closed instance in first means there is nothing to emit, so the subscription ends without
    // any value.
    if (((k_2)first).isClosed()) {
      return;
    }
    k_2 realm = k_2.V((w0_2)second);
    ((ListenerHolder)((ObservableWrapper)fourth).holder.get()).track((o_2)third);
    // The listener is bound to this emitter, and the disposable set on the emitter carries the new
    // instance and that listener for cancellation.
    ChangeListener listener = new ChangeListener(this, emitter, 1);
    f1.addChangeListener((o_2)third, listener);
    Disposable disposable = Disposables.fromRunnable(new DispatchRunnable(this, realm, listener, 20));
    emitter.setDisposable(disposable);
    // A frozen wrapper emits a frozen copy of the object in third; otherwise the live object is
    // emitted.
    if (((ObservableWrapper)fourth).frozen)
    {
      o_2 frozenObject = (o_2)f1.freeze((o_2)third);
      emitter.onNext(frozenObject);
      return;
    }
    emitter.onNext((o_2)third);
  }
  
  /**
   * Depth-first walk that appends each node to visited only after all its dependencies, giving a
   * dependency-first order; for A needing B and B needing C, visited becomes [C, B, A].
   */
  public final void visitDependencies(Object node, ArrayList visited, HashSet<Object> visiting)
  {
    if (visited.contains(node)) {
      return;
    }
    // A node still on the current path means the walk has looped back; for A needing B and B
    // needing A this throws.
    if (visiting.contains(node))
    {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }
    visiting.add(node);
    // A node with no entry in the dependency map in second is treated as having no dependencies.
    ArrayList<Object> dependencies = (ArrayList)((j_2)second).getOrDefault(node, null);
    if (dependencies != null)
    {
      int k = dependencies.size();
      for (int i = 0; i < k; i += 1) {
        visitDependencies(dependencies.get(i), visited, visiting);
      }
    }
    visiting.remove(node);
    visited.add(node);
  }
  
  public final Map createProviderMap()
  {
    // Relies on initProviders having filled fourth; kind 10 keys that provider by ProviderKey and
    // every other kind by ResourceKey.
    switch (kind)
    {
    default: 	
	  return ProviderMaps.mapOf(ResourceKey.class, (Provider)fourth);
    case 10: 
      return ProviderMaps.mapOf(ProviderKey.class, (Provider)fourth);
    }
  }
}
