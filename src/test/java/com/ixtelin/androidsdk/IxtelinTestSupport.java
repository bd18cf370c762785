package com.ixtelin.androidsdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.AdditionalInfoCache;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import inappserver.InAppServer;
import inappserver.ServerData;

/**
 * Runs the app against the in-app server stand-in: the server is started before the app (its
 * settings ixtelin.app_id and ixtelin.server are read when MainApplication starts), and the SDK's
 * singletons are renewed after each test, as a new app process would have them.
 */
final class IxtelinTestSupport {
    static final String APP_ID = "test-app";

    private IxtelinTestSupport() {
    }

    static InAppServer startServer(ServerData data) throws Exception {
        InAppServer server = InAppServer.start(data);
        System.setProperty("ixtelin.server", server.getUrl());
        System.setProperty("ixtelin.app_id", data.getAppId());
        return server;
    }

    static void stopServer(InAppServer server) {
        System.clearProperty("ixtelin.server");
        System.clearProperty("ixtelin.app_id");
        if (server != null) server.stop();
    }

    static void renewSdk() throws Exception {
        renew(SDKController.class, "instance");
        renew(UIManager.class, "instance");
        set(ContextEvaluator.class, "engine", null);
        set(ContextEvaluator.class, "handler", null);
        set(AdditionalInfoCache.getInstance(), "registered", false);
    }

    private static void set(Object owner, String field, Object value) throws Exception {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner instanceof Class ? null : owner, value);
    }

    private static void renew(Class<?> type, String field) throws Exception {
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, constructor.newInstance());
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds; the clock of the
     * app's loopers moves on with real time, so delayed work comes due.
     */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("Timed out waiting for " + what);
    }

    /**
     * Lets the app run for the given time, its loopers' clock moving with it.
     */
    static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends NativeModule> T module(String name) {
        ReactContext context = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext();
        return (T) context.getNativeModule(name);
    }

    static Object resolved(java.util.function.Consumer<PromiseImpl> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        call.accept(new PromiseImpl(values -> result.set(values[0]), values -> result.set(values[0])));
        return result.get();
    }
}
