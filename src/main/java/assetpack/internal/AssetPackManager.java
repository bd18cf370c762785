/*
 * Switches whether the pack state manager listens for updates. When listening goes from off to on,
 * it schedules a ManagerTask on an executor taken from a lazily supplied provider. The storage and
 * the I/O executor provider are only held in fields here.
 */
package assetpack.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackManager {



    public static final coreinternal.Logger logger = new coreinternal.Logger("AssetPackManager");

    public final ChangeStateMapping storage;
    public final PackStateManager stateManager;
    public final coreinternal.Lazy ioExecutorProvider;
    public final coreinternal.Lazy executorProvider;

    public AssetPackManager(
            ChangeStateMapping storage,
            coreinternal.Lazy ioExecutorProvider,
            PackStateManager stateManager,
            coreinternal.Lazy executorProvider) {
        new Handler(Looper.getMainLooper());
        this.storage = storage;
        this.ioExecutorProvider = ioExecutorProvider;
        this.stateManager = stateManager;
        this.executorProvider = executorProvider;
    }

    /**
     * Whether listening was already on is read from stateManager.receiver before the update, under
     * the same monitor the update uses. A call with true while a receiver already exists still
     * sets the flag but schedules nothing.
     */
    public final void updateActive(final boolean active) {
        boolean wasActive1;
        synchronized (stateManager) {
            wasActive1 = stateManager.receiver != null;
        }
        final boolean wasActive = wasActive1;
        synchronized (stateManager) {
            stateManager.listening = active;
            stateManager.updateRegistration();
        }
        if (active && !wasActive) {
            ((Executor) ((coreinternal.CachedProvider) executorProvider).get()).execute(
                    new dispatch.ManagerTask(this));
        }
    }


}
