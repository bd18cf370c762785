/*
 * Shared plumbing for the SDK tests. startServer publishes the server's URL and app id as system
 * properties and stopServer clears them. renewSdk uses reflection to replace or reset the SDK's
 * static singletons, so the next test's app start initialises them again. await and settle drive
 * Robolectric's main looper in 20 ms steps with a real 20 ms sleep between steps, so work on other
 * threads and delayed posts both get to run. findText, module and resolved read results back out
 * of the view tree, the running React context and Promise callbacks.
 */
package com.ixtelin.androidsdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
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
        // Both properties must be set before the app starts, and stay set for the whole class,
        // since they are read from System properties.
        System.setProperty("ixtelin.server", server.getUrl());
        System.setProperty("ixtelin.app_id", data.getAppId());
        return server;
    }

    static void stopServer(InAppServer server) {
        System.clearProperty("ixtelin.server");
        System.clearProperty("ixtelin.app_id");
        // The properties are cleared even when the server is null, so a failed start leaves no
        // stale address for the next class.
        if (server != null) server.stop();
    }

    /**
     * SDKController and UIManager get new instances built from their private no-argument
     * constructors. The other singletons keep their objects, but the fields that mark them as set
     * up are reset, so the next SDK start runs their setup again instead of reusing this test's
     * state.
     */
    static void renewSdk() throws Exception {
        renew(SDKController.class, "instance");
        renew(UIManager.class, "instance");
        set(ContextEvaluator.class, "engine", null);
        set(ContextEvaluator.class, "handler", null);
        set(AdditionalInfoCache.getInstance(), "registered", false);
        // The window list is looked up again: each test has its own WindowManagerGlobal.
        set(ARR.getInstance(), "initialized", false);
    }

    /**
     * When owner is a Class the field is treated as static and set on null; otherwise it is set on
     * that object. getDeclaredField searches only the class itself, so a field declared in a
     * superclass would throw NoSuchFieldException.
     */
    private static void set(Object owner, String field, Object value) throws Exception {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(owner instanceof Class ? null : owner, value);
    }

    /**
     * The type must have a no-argument constructor and a static field with the given name; the new
     * instance replaces whatever the field held.
     */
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
        // Each round idles 20 ms of looper time, checks the condition, then sleeps 20 ms, so ten
        // seconds allow about 250 checks. The condition is read only after idling, so work posted
        // by the last step is already done.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // fail throws an AssertionError naming what was awaited, which ends the test.
        fail("Timed out waiting for " + what);
    }

    /**
     * Waits until both plugins (messages and surveys) have their configs from the server.
     */
    static void awaitConfigs(InAppServer server) throws InterruptedException {
        // The path contains the app id test-app, matching APP_ID. The count must be exactly 2, one
        // fetch per plugin.
        await("the message and survey configs", () -> server.getRequests().stream()
                .filter("GET /v4/test-app/configs/all"::equals).count() == 2);
        // Receiving the two requests does not mean the configs have been applied, so 300 ms more
        // lets the responses be handled.
        settle(300);
    }

    /**
     * Lets the app run for the given time, its loopers' clock moving with it.
     */
    static void settle(long millis) throws InterruptedException {
        // The time is rounded up to whole 20 ms steps: 1500 gives 75 steps, 30 gives 2, and 0
        // gives none.
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * The text view under the view showing the text, or null.
     */
    static TextView findText(View view, String text) {
        // Matching is on exact text. The search is depth-first in child order and returns the
        // first match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends NativeModule> T module(String name) {
        // The module comes from the application's current React context, so React must already be
        // running. The unchecked cast means a wrong type fails only where the caller uses the
        // result.
        ReactContext context = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext();
        return (T) context.getNativeModule(name);
    }

    static Object resolved(java.util.function.Consumer<PromiseImpl> call) {
        // Resolve and reject both store their first argument, so the caller cannot tell them
        // apart. The result is null unless the call settles the promise before returning.
        AtomicReference<Object> result = new AtomicReference<>();
        call.accept(new PromiseImpl(values -> result.set(values[0]), values -> result.set(values[0])));
        return result.get();
    }
}
