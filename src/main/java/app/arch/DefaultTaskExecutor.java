/*
 * Supplies a main-thread Handler for posting runnables and a fixed pool of four threads named by
 * NamedThreadFactory. post creates the handler on its first call, under a lock, so callers need no
 * set-up step.
 */
package app.arch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import core.BindingAdapters;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends BindingAdapters {

    public final Object lock = new Object();

    /**
     * The factory numbers these four threads from 0 in creation order.
     */
    public final ExecutorService diskIoExecutor = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));

    /**
     * Volatile so the unlocked read in post sees a fully built handler.
     */
    public volatile Handler mainHandler;

    // Creates an asynchronous handler, falling back to a plain one when the hidden constructor is unavailable.
    public static Handler createHandler(Looper looper) {

        // From API 28 a public factory builds the async handler; older versions try the hidden
        // (Looper, Callback, boolean) constructor with async set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return HandlerApi28.createAsync(looper);
        }

        try {
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }

    public void post(Runnable runnable) {

        // Double-checked creation: once set, no lock is taken, and the inner check keeps racing
        // first callers from building two handlers.
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }
}
