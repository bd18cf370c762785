/*
 * Schedules the reopen_chatroom background sync chain through WorkManager and then observes its
 * progress. Scheduling is skipped when the reopen_chatroom key is already in the shared
 * SyncScheduler.pendingWork set. The key is added before the chain is enqueued, so a later run
 * finds it and passes null instead of a work-info LiveData. The chain runs app config sync, then
 * ReopenChatroomSyncWorker, then database sync, and finally database cleanup when no initial sync
 * is pending. ObserveLiveDataCoroutine is then launched on the main dispatcher in the fragment's
 * lifecycle scope to watch the chain.
 */
package app.home;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.work.BackoffPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.elledor.sdk.sync.worker.ReopenChatroomSyncWorker;

import java.util.concurrent.TimeUnit;

import app.coroutines.ContinuationImpl;
import app.elledor.sync.RealmRepository;
import app.sync.SyncScheduler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

public final class ReopenSyncCoroutine extends ContinuationImpl implements Function2 {
    public final HomeFragment fragment;

    public ReopenSyncCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LiveData liveData;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Log.d("ChatSdk", "Reopen sync started");
        SyncScheduler syncScheduler = SyncScheduler.INSTANCE;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // This is the duplicate guard: if the key is present, no work is enqueued and the observer
        // step receives null.
        if (SyncScheduler.pendingWork.contains("reopen_chatroom")) {
            liveData = null;
        } else {
            // The flag is read once and reused for the config sync, the database sync and the
            // cleanup decision, so all three steps see the same value.
            boolean isInitialSyncPending = RealmRepository.INSTANCE.isInitialSyncPending();
            // The key is marked pending before the chain is built; nothing in this body removes
            // it.
            SyncScheduler.pendingWork.add("reopen_chatroom");
            // The chain starts from the config sync request, so every step added with then runs
            // only after the previous one finishes.
            WorkContinuation chain = WorkManager.getInstance(requireContext).beginWith(syncScheduler.enqueueAppConfigSync(isInitialSyncPending));
            WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ReopenChatroomSyncWorker.class);
            // Retries wait a linearly growing delay that starts at the smallest backoff
            // WorkManager allows.
            BackoffPolicy backoffPolicy = BackoffPolicy.LINEAR;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // The reopen worker runs under the shared SyncScheduler constraints and carries a tag
            // so it can be found. The database sync for reopen_chatroom follows it in the chain.
            WorkContinuation then = chain.then((OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder)  requestBuilder.setBackoffCriteria(backoffPolicy, WorkRequest.MIN_BACKOFF_MILLIS, unit)).setConstraints(SyncScheduler.constraints)).addTag("Reopen Chatroom Sync Worker")).build())
                    .then(SyncScheduler.enqueueDatabaseSync(syncScheduler, "reopen_chatroom", isInitialSyncPending, null, 12));
            // Cleanup is appended only when no initial sync is pending; otherwise the chain ends
            // after the database sync.
            if (!isInitialSyncPending) {
                then = then.then(syncScheduler.enqueueDatabaseCleanup());
            }
            // Nothing runs until the chain is enqueued here; the earlier calls only describe it.
            then.enqueue();
            // This LiveData reports the state of the whole chain and is what
            // ObserveLiveDataCoroutine observes.
            liveData = then.getWorkInfosLiveData();
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The observer step is launched on the main dispatcher because LiveData.observe needs the
        // main thread. Using the lifecycle scope ties that launch to the fragment's lifecycle.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ObserveLiveDataCoroutine(liveData, this.fragment, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReopenSyncCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReopenSyncCoroutine reopenSyncCoroutine = new ReopenSyncCoroutine(this.fragment, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body immediately on the calling thread; the scheduling work itself is
        // handed off to WorkManager.
        reopenSyncCoroutine.invokeSuspend(unit);
        return unit;
    }
}
