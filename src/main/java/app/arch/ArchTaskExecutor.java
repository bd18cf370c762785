/*
 * Process-wide single instance that posts runnables to the main thread through a replaceable
 * delegate, which starts out as its own DefaultTaskExecutor, and checks whether the caller is the
 * main looper's thread.
 */
package app.arch;

import android.os.Looper;

import core.BindingAdapters;

public final class ArchTaskExecutor extends BindingAdapters {

    public static volatile ArchTaskExecutor INSTANCE;

    public final DefaultTaskExecutor defaultExecutor = new DefaultTaskExecutor();

    public DefaultTaskExecutor delegate = defaultExecutor;

    public static ArchTaskExecutor getInstance() {

        if (INSTANCE != null) {
            return INSTANCE;
        }

        // Double-checked locking: the volatile read above skips the lock once set, and the second
        // check stops two racing callers from each creating an instance.
        synchronized (ArchTaskExecutor.class) {

            if (INSTANCE == null) {
                INSTANCE = new ArchTaskExecutor();
            }
        }

        return INSTANCE;
    }

    public void postToMainThread(Runnable runnable) {

        delegate.post(runnable);
    }

    public boolean isMainThread() {

        boolean ismainThread = Looper.getMainLooper().getThread() == Thread.currentThread();

        return ismainThread;
    }
}
