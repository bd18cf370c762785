/*
 * Acts as a tagged adapter: one object stores a delegate and an integer kind, and implements many
 * unrelated callback, listener and reader interfaces by casting the delegate to whatever type the
 * invoked method needs. The constructors fix the kind, and onSuccess, toString and build switch on
 * it to choose behaviour. Every other method assumes the delegate already has the right type, so a
 * holder must only be handed to the interface that matches how it was built. Roles range from
 * stream header reading and data-URL decoding to menu, window-inset, keyframe, web-view boundary
 * and analytics-initialization callbacks.
 */
package app.inappupdate;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.r1;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.faizal.OtpVerify.OtpVerifyModule;
import com.google.android.gms.tasks.OnCanceledListener;

import actionbar.ToolbarBarState;

import registry.RegistryEntry;

import reacthost.ReactPackageEntry;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import analytics.AnalyticsApi;
import analytics.ProxyState;
import analytics.DeviceIdHelper;
import analytics.InAppFrequencyCounter;

import text.StringAppender;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import jobs.JobHandle;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONObject;

import viewcompat.InsetsListener;
import viewcompat.ViewInsetSupport;
import viewcompat.ViewState;
import viewcompat.WindowInsetState;

import modelloading.FetcherFactory;
import modelloading.FetcherLoader;
import modelloading.Loader;
import modelloading.LoaderFactory;
import modelloading.MultiLoaderFactory;
import modelloading.ResourceLoader;

import listeners.CancelListener;
import listeners.SuccessListener;

import controllers.ControllerRegistry;

public final class ObjectHolder implements r1, MenuCallback, PresenterCallback, InsetsListener, animatable.AnimatableSource, bridgesupport.BridgeHook, FetcherFactory, LoaderFactory, headerparsing.ByteReader, fragments.FragmentHook, webkitsupport.ProviderFactoryAdapter, animatedbackend.BackendProvider, SuccessListener, CancelListener, OnCanceledListener {
    /**
     * Object the active role works on; every constructor sets it except the no-argument one, which
     * leaves it null.
     */
    public Object delegate;
    /**
     * Role tag chosen by the constructor; onSuccess treats 16 specially, toString treats 15
     * specially and build treats 12 specially, and every other value takes the default branch.
     */
    public int kind;

    public ObjectHolder(JSONObject jSONObject) {
        this.kind = 17;
        this.delegate = jSONObject;
    }

    public ObjectHolder(Object delegate, int tag) {
        this.kind = tag;
        this.delegate = delegate;
    }

    public ObjectHolder() {
        this.kind = 19;
    }

    public ObjectHolder(usermeta.UserMetaNetworkApi userMetaNetworkApi) {
        this.kind = 21;
        argchecks.ParameterChecks.requireParameter(userMetaNetworkApi, "userMetaNetworkApi");
        delegate = userMetaNetworkApi;
    }

    public ObjectHolder(androidx.appcompat.app.a_2 appCompatActivity) {
        this.kind = 26;
        argchecks.ParameterChecks.requireParameter(appCompatActivity, "activity");
        this.delegate = appCompatActivity;
    }

    public ObjectHolder(payloads.PayloadSource payloadSource) {
        this(payloadSource, 28);
        // The delegating constructor already sets kind to the same tag, so this assignment has no
        // effect.
        this.kind = 28;
    }

    public ObjectHolder(com.google.android.exoplayer2.drm.b_2 drmSource) {
        this(drmSource, 27);
        this.kind = 27;
    }

    public ObjectHolder(presets.PresetSource presetSource) {
        this();
        this.kind = 19;
    }

    /**
     * Accepts only data URLs that start with data:image and whose header before the first comma
     * ends in ;base64, as in data:image/png;base64,... The text after the comma is decoded with
     * default Base64 flags into an in-memory stream, and every other shape throws
     * IllegalArgumentException.
     */
    public final Object openDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        } else if (str.substring(0, indexOf).endsWith(";base64")) {
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
        } else {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
    }

    public ObjectHolder(network.ApiClient apiClient) {
        this.kind = 20;
        argchecks.ParameterChecks.requireParameter(apiClient, "api");
        delegate = apiClient;
    }

    public ObjectHolder(Map map) {
        this.kind = 29;
        // Copies the map so that later changes to the caller's map do not affect this holder, and
        // so that removeById iterates the copy.
        this.delegate = new HashMap(map);
    }

    public ObjectHolder(Map map, JobHandle jobHandle) {
        this(map);
        this.kind = 29;
    }

    /**
     * Success listener with two roles: kind 16 reacts to device ID creation, and every other kind
     * treats obj as the Boolean result of writing product-config settings.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 16:
                Void ignored = (Void) obj;
                ((DeviceIdHelper) this.delegate).getLogger().u(StringAppender.appendAll(new StringBuilder(), ((DeviceIdHelper) this.delegate).config.a, ":async_deviceID"), strings.BuilderFactory.newBuilder("DeviceID initialized successfully!").append(Thread.currentThread()).toString());
                DeviceIdHelper deviceIdHelper = (DeviceIdHelper) this.delegate;
                AnalyticsApi analyticsApi = AnalyticsApi.instanceFor(deviceIdHelper.context, deviceIdHelper.config, null);
                String deviceId = ((DeviceIdHelper) this.delegate).getDeviceId();
                ProxyState proxyState = analyticsApi.state;
                String str = proxyState.config.a;
                ControllerRegistry controllerRegistry = proxyState.controllers;
                // Without a controller registry nothing can be initialised, so the method only
                // logs and stops, and no sync listener is notified in that case.
                if (controllerRegistry == null) {
                    analyticsApi.getLogger().u(str + ":async_deviceID", "ControllerManager not set yet! Returning from deviceIDCreated()");
                } else {
                    // The in-app frequency counter is created only once; an existing counter is
                    // kept.
                    if (((InAppFrequencyCounter) controllerRegistry.inAppFrequency) == null) {
                        analyticsApi.getLogger().u(com.elledor.sdk.lanvofen.model.TextJoiner.join(str, ":async_deviceID"), "Initializing InAppFC after Device ID Created = " + deviceId);
                        ProxyState proxyState2 = analyticsApi.state;
                        proxyState2.controllers.inAppFrequency = new InAppFrequencyCounter(analyticsApi.context, proxyState2.config, deviceId);
                    }
                    featureflags.FeatureFlagState featureFlags = (featureflags.FeatureFlagState) analyticsApi.state.controllers.featureFlags;
                    // Feature flags start only when they are present, still lack a device ID and
                    // are not yet initialised; the ID is set before initialize() is called.
                    if (featureFlags != null && TextUtils.isEmpty((String) featureFlags.deviceId)) {
                        analyticsApi.getLogger().u(com.elledor.sdk.lanvofen.model.TextJoiner.join(str, ":async_deviceID"), "Initializing Feature Flags after Device ID Created = " + deviceId);
                        if (!featureFlags.initialized) {
                            featureFlags.deviceId = deviceId;
                            featureFlags.initialize();
                        }
                    }
                    productconfig.ProductConfigState productConfig = (productconfig.ProductConfigState) analyticsApi.state.controllers.productConfig;
                    if (productConfig != null && TextUtils.isEmpty((String) productConfig.settings.deviceId)) {
                        analyticsApi.getLogger().u(com.elledor.sdk.lanvofen.model.TextJoiner.join(str, ":async_deviceID"), "Initializing Product Config after Device ID Created = " + deviceId);
                        // Product config also requires that no fetch is in progress and that the
                        // new ID is non-empty, so an empty device ID leaves it untouched.
                        if (!productConfig.inProgress.get() && !TextUtils.isEmpty(deviceId)) {
                            productConfig.settings.deviceId = deviceId;
                            productConfig.initialize();
                        }
                    }
                    analyticsApi.getLogger().u(str + ":async_deviceID", "Got device id from DeviceInfo, notifying user profile initialized to SyncListener");
                    analyticsApi.state.syncHandler.onDeviceIdReady(deviceId);
                    sync.ProfileSyncListener syncListener = analyticsApi.state.syncHandler.syncListener;
                    if (syncListener != null) {
                        syncListener.onProfileInitialized(deviceId);
                    }
                }
                return;
            default:
                // obj must be a Boolean here; true logs the written settings map, false logs a
                // failure, and neither case changes any state.
                if (((Boolean) obj).booleanValue()) {
                    ((CleverTapInstanceConfig) ((productsettings.SettingsWriter) this.delegate).config).b().u(tags.ConfigTags.logTag((CleverTapInstanceConfig) ((productsettings.SettingsWriter) this.delegate).config), strings.BuilderFactory.newBuilder("Product Config settings: writing Success ").append((Map) ((productsettings.SettingsWriter) this.delegate).settings).toString());
                    return;
                } else {
                    ((CleverTapInstanceConfig) ((productsettings.SettingsWriter) this.delegate).config).b().u(tags.ConfigTags.logTag((CleverTapInstanceConfig) ((productsettings.SettingsWriter) this.delegate).config), "Product Config settings: writing Failed");
                    return;
                }
        }
    }

    /**
     * Fills buffer from the delegate stream until length bytes are read or the stream ends,
     * because a single read may return fewer bytes. For length 10 over a stream with 4 bytes left,
     * it reads 4, sees -1 and returns 4. It throws EndOfDataException only when the stream is
     * already at its end and nothing was read. A length of 0 returns 0 without reading.
     */
    public final int readBytes(byte[] buffer, int length) throws IOException {
        int total = 0;
        int read = 0;
        while (total < length) {
            read = ((InputStream) this.delegate).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        if (total != 0 || read != -1) {
            return total;
        }
        throw new headerparsing.EndOfDataException();
    }

    /**
     * Skips up to byteCount bytes and returns how many were actually skipped; a negative count
     * returns 0.
     */
    @Override
    public final long skip(long byteCount) throws IOException {
        if (byteCount < 0) {
            return 0;
        }
        long remaining = byteCount;
        while (remaining > 0) {
            long skip = ((InputStream) this.delegate).skip(remaining);
            // InputStream.skip may return 0 before the end of the stream, so one byte is read to
            // tell a stall from the end, and a successful read counts as one skipped byte. For
            // skip(100) on a stream with 30 bytes left, the loop stops at the end of the stream
            // and returns 30.
            if (skip <= 0) {
                if (((InputStream) this.delegate).read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        return byteCount - remaining;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Combines two bytes big-endian; Java evaluates the left call first, so bytes 0x12 then
        // 0x34 give 0x1234, or 4660.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * Returns the next byte as a value from 0 to 255 and throws EndOfDataException at the end of
     * the stream rather than returning -1.
     */
    @Override
    public final short readUnsignedByte() throws IOException {
        int read = ((InputStream) this.delegate).read();
        if (read != -1) {
            return (short) read;
        }
        throw new headerparsing.EndOfDataException();
    }

    /**
     * Chooses a constant animation when the first keyframe is constant, otherwise a keyframe
     * animation over the whole list; an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    @Override
    public final animations.BaseAnimation toStatic() {
        return ((keyframes.KeyframeEntry) ((List) this.delegate).get(0)).isConstant() ? new animations.ConstantValueAnimation((List) this.delegate, 1) : new animations.KeyframeValueAnimation((List) this.delegate);
    }

    @Override
    public final List getList() {
        return (List) this.delegate;
    }

    /**
     * Static only for exactly one constant keyframe; the size check runs first, so an empty list
     * returns false instead of throwing.
     */
    @Override
    public final boolean isStatic() {
        return ((List) this.delegate).size() == 1 && ((keyframes.KeyframeEntry) ((List) this.delegate).get(0)).isConstant();
    }

    @Override
    public final String toString() {
        // Kind 15 appends the held fragment record; every other kind uses the default Object text.
        switch (this.kind) {
            case 15:
                return super.toString() + "{fragment=" + (fragments.FragmentRecord) this.delegate + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final String[] supportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * The raw converter object is passed through BoundaryReflection.castTo so that it is exposed
     * as the typed boundary interface.
     */
    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) boundary.BoundaryReflection.castTo(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    /**
     * Builds an animated backend for one decoded animation and its bounds; the factory's
     * AnimationUtil is created on the first call and shared by every later backend.
     */
    @Override
    public final animatedbackend.AnimatedBackend provide(animatedimage.DecodedAnimation decodedAnimation, Rect rect) {
        AnimatedFactoryV2Impl animatedFactoryV2Impl = (AnimatedFactoryV2Impl) this.delegate;
        if (animatedFactoryV2Impl.g == null) {
            animatedFactoryV2Impl.g = new animatedcache.AnimationUtil();
        }
        return new animatedbackend.AnimatedBackend(animatedFactoryV2Impl.g, decodedAnimation, rect, animatedFactoryV2Impl.d);
    }

    /**
     * Work happens only when the insets differ from those last stored on the layout, so repeated
     * identical insets change nothing; the same insets object is returned in every case.
     */
    @Override
    public final WindowInsetState onApplyInsets(View view, WindowInsetState insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        if (!objects.ObjectEquality.equal(coordinatorLayout.m, insets)) {
            coordinatorLayout.m = insets;
            // A positive top inset is recorded on the layout. Drawing is skipped only when there
            // is neither such an inset nor a background; for example, a top inset of 0 with no
            // background sets willNotDraw to true.
            boolean hasTopInset = insets.getTopInset() > 0;
            coordinatorLayout.n = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewState.tags;
                    if (ViewInsetSupport.fitsWindows(childAt) && ((layout.ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insets.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested whenever the stored insets change.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Returns the cached view manager names when present. Otherwise, if there is no React context
     * with an active instance, it returns an empty list without caching, so a later call can try
     * again.
     */
    public final Collection getViewManagerNames() {
        reacthost.InstanceManagerCore instanceManager = ((reacthost.InstanceHolder) this.delegate).manager;
        Objects.requireNonNull(instanceManager);
        Trace.beginSection("ReactInstanceManager.getViewManagerNames");
        Collection collection = instanceManager.viewManagerNames;
        if (collection == null) {
            synchronized (instanceManager.contextLock) {
                ReactContext reactContext = (ReactApplicationContext) instanceManager.currentContext();
                if (reactContext == null || !reactContext.hasActiveReactInstance()) {
                    return Collections.emptyList();
                }
            }
            // The cache is checked again under the packages lock, so concurrent callers fill it
            // once and all return the same collection.
            synchronized (instanceManager.packages) {
                if (instanceManager.viewManagerNames == null) {
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList = instanceManager.packages;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((ReactPackageEntry) instanceManager.packages.get(i));
                    }
                    Trace.endSection();
                    instanceManager.viewManagerNames = hashSet;
                }
                collection = instanceManager.viewManagerNames;
            }
        }
        return collection;
    }

    /**
     * Closing a submenu first closes its whole root menu with false; then the presenter callback,
     * if any, is notified with the original menu.
     */
    @Override
    public final void onClose(MenuModel menuModel, boolean allMenusAreClosing) {
        if (menuModel instanceof SubMenuModel) {
            menuModel.getRoot().close(false);
        }
        PresenterCallback presenterCallback = ((androidx.appcompat.widget.m_2) this.delegate).e;
        if (presenterCallback != null) {
            presenterCallback.onClose(menuModel, allMenusAreClosing);
        }
    }

    @Override
    public final void onModeChange(MenuModel menuModel) {
        // When the toolbar overflow is showing, the window callback is told the panel closed;
        // otherwise the menu-opened notice is sent only if onPreparePanel accepts the menu.
        if (((ToolbarBarState) this.delegate).toolbarHost.toolbar.isOverflowShowing()) {
            ((ToolbarBarState) this.delegate).windowCallback.onPanelClosed(108, menuModel);
        } else if (((ToolbarBarState) this.delegate).windowCallback.onPreparePanel(0, null, menuModel)) {
            ((ToolbarBarState) this.delegate).windowCallback.onMenuOpened(108, menuModel);
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menuModel) {
        MenuModel rootMenu = ((androidx.appcompat.widget.m_2) this.delegate).c;
        // The delegate's own root menu is not a submenu, so opening it is declined. Any other menu
        // must be a SubMenuModel with a parent item, or the cast or the null check throws.
        if (menuModel == rootMenu) {
            return false;
        }
        Objects.requireNonNull(((androidx.appcompat.widget.m_2) this.delegate));
        Objects.requireNonNull(((SubMenuModel) menuModel).parentItem);
        PresenterCallback presenterCallback = ((androidx.appcompat.widget.m_2) this.delegate).e;
        if (presenterCallback != null) {
            return presenterCallback.onOpenSubMenu(menuModel);
        }
        return false;
    }

    /**
     * Reports every selection as unhandled.
     */
    @Override
    public final boolean onItemSelected(MenuModel menuModel, MenuItem menuItem) {
        return false;
    }

    /**
     * Pairs the held ContentResolver with the uri in a new fetcher.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.n_2(((ContentResolver) this.delegate), uri);
    }

    @Override
    public final Loader build(MultiLoaderFactory multiLoaderFactory) {
        // Kind 12 builds a resource loader from the held Resources plus the factory's
        // Uri-to-ParcelFileDescriptor loader; any other kind returns a loader that uses this
        // holder as its fetcher factory.
        switch (this.kind) {
            case 12:
                return new ResourceLoader(((Resources) this.delegate), multiLoaderFactory.build(Uri.class, ParcelFileDescriptor.class));
            default:
                return new FetcherLoader(this);
        }
    }

    public final String resolveEventName(String str) {
        return ((UIManagerModule) this.delegate).resolveCustomDirectEventName(str);
    }

    /**
     * Removes every registry entry with the given id through the iterator's remove, so the map can
     * change during iteration. With no match the map is left unchanged, and the holder is returned
     * for chaining. The delegate must be the HashMap copy made by the Map constructor.
     */
    public final ObjectHolder removeById(int i) {
        Iterator it = ((HashMap) this.delegate).values().iterator();
        while (it.hasNext()) {
            if (((RegistryEntry) it.next()).getId() == i) {
                it.remove();
            }
        }
        return this;
    }

    /**
     * Only logs that the SMS listener was cancelled; nothing else is reset.
     */
    @Override
    public final void onCanceled() {
        Log.e(OtpVerifyModule.TAG, "sms listener cancelled");
    }
}
