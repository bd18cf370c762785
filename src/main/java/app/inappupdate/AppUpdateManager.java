/*
 * Connects app code to a remote update service. requestUpdateInfo posts a request task onto the
 * core's service connection and returns a pending result that the task's callback completes later.
 * startUpdateFlow turns an update kind into a request, resolves it to a PendingIntent and launches
 * that intent from the given activity.
 */
package app.inappupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import taskbridge.ProviderFactory;

/**
 * {@link AppUpdateService} implementation that requests update info and starts update flows.
 */
public final class AppUpdateManager implements AppUpdateService {
    public final Context context;
    public final UpdateManagerCore manager;
    public final UpdateStateStore stateStore;

    public AppUpdateManager(UpdateManagerCore manager, UpdateStateStore updateStateStore, Context appContext) {
        new Handler(Looper.getMainLooper());
        this.manager = manager;
        this.stateStore = updateStateStore;
        this.context = appContext;
    }

    @Override
    public final tasks.PendingResult requestUpdateInfo() {
        String packageName = context.getPackageName();
        UpdateManagerCore updateManagerCore = manager;
        // With no service connection there is nothing to post to, so an empty task is returned
        // instead.
        if (updateManagerCore.service == null) {
            return UpdateManagerCore.emptyTask();
        }
        UpdateManagerCore.logger.log(4, "requestUpdateInfo(%s)", new Object[]{packageName});
        // One factory fills both task roles, so the callback completes the very result returned
        // below.
        ProviderFactory providerFactory = new ProviderFactory(29);
        updateManagerCore.service.post(new UpdateInfoRequestTask(updateManagerCore, providerFactory, packageName, providerFactory));
        return (tasks.PendingResultTask) providerFactory.value;
    }

    @Override
    public final boolean startUpdateFlow(UpdateIntentResolver updateIntentResolver, int kind, Activity parentActivity) throws IntentSender.SendIntentException {
        UpdateRequest updateRequest = UpdateRequest.forType(kind);
        ProviderFactory providerFactory = new ProviderFactory(parentActivity, 28);
        boolean started = false;
        // A null intent means nothing can be launched for this kind, and the flow reports false.
        if (updateIntentResolver.resolveIntent(updateRequest) != null) {
            started = true;
        }
        if (!started) {
            return false;
        }
        ((Activity) providerFactory.value).startIntentSenderForResult(updateIntentResolver.resolveIntent(updateRequest).getIntentSender(), 0, null, 0, 0, 0, null);
        return true;
    }
}
