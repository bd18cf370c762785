/*
 * Builds WorkManager one-time requests for the sync workers, each with the shared network
 * constraints, linear backoff starting at the library minimum, and a tag naming the step. Every
 * method except enqueueReopenConversationSync only returns a built request and leaves enqueuing to
 * the caller. enqueueReopenConversationSync enqueues a chain that runs a reopen-conversation sync
 * before a chatroom database sync, and returns LiveData that follows the chain's progress. Input
 * reaches each worker as Data built from key/value pairs. The static initializer sets up the
 * singleton and the constraints before any method can read them.
 */
package app.sync;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MediatorLiveData;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.elledor.sdk.sync.worker.AppConfigSyncWorker;
import com.elledor.sdk.sync.worker.DatabaseCleanupWorker;
import com.elledor.sdk.sync.worker.DatabaseSyncWorker;
import com.elledor.sdk.sync.worker.FirstTimeChatroomSyncWorker;
import com.elledor.sdk.sync.worker.FirstTimeConversationSyncWorker;
import com.elledor.sdk.sync.worker.ReopenConversationSyncWorker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

public final class SyncScheduler {
    /**
     * Shared by every request built here and set once in the static initializer: a CONNECTED
     * network, all boolean flags false, and -1 for both long values.
     */
    public static final Constraints constraints;
    public static final SyncScheduler INSTANCE;
    public static ArrayList pendingWork;

    /**
     * Builds the cleanup request without input data and without enqueuing it, so the caller
     * chooses when it runs and in which chain.
     */
    public final OneTimeWorkRequest enqueueDatabaseCleanup() {
        OneTimeWorkRequest.Builder request = new OneTimeWorkRequest.Builder(DatabaseCleanupWorker.class).setConstraints(constraints);
        BackoffPolicy backoffPolicy = BackoffPolicy.LINEAR;
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        // LINEAR backoff grows each retry delay by WorkRequest.MIN_BACKOFF_MILLIS per attempt, and
        // the tag lets callers find this request by name.
        return request.setBackoffCriteria(backoffPolicy, WorkRequest.MIN_BACKOFF_MILLIS, backoffUnit).addTag("Database Cleanup Worker").build();
    }


    /**
     * Returns LiveData that mirrors only the database sync step, so callers see SUCCEEDED once the
     * chatroom sync has finished, not when the reopen step ends.
     */
    public final MediatorLiveData enqueueReopenConversationSync(Context context, int chatroomId, String conversationId) {
        WorkManager workManager = WorkManager.getInstance(context);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ReopenConversationSyncWorker.class);
        int i = 2;
        Pair chatroomPair = new Pair("chatroom_id", chatroomId);
        Pair conversationPair = new Pair("conversation_id", conversationId);
        Pair[] pairs = new Pair[]{chatroomPair, conversationPair};

        Data.Builder dataBuilder = new Data.Builder();
        // i equals the array length, so every pair is copied into Data.
        for (int j = 0; j < i; j++) {
            Pair pair = pairs[j];
            // The raw Pair needs the String cast for the key; chatroomId is boxed and stored as an
            // Integer.
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data inputData = dataBuilder.build();
        builder.setInputData(inputData);

        OneTimeWorkRequest.Builder request = builder.setConstraints(constraints);
        BackoffPolicy backoffPolicy = BackoffPolicy.LINEAR;
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        // The chatroom database sync runs after the reopen sync
        WorkContinuation continuation = workManager.beginWith(request.setBackoffCriteria(backoffPolicy, WorkRequest.MIN_BACKOFF_MILLIS, backoffUnit).addTag("Reopen Conversation Sync Worker").build())
                .then(enqueueDatabaseSync(this, "chatroom", null, chatroomId, 10));
        // Nothing runs until enqueue; the database sync step in the chain waits for the reopen
        // step to succeed.
        continuation.enqueue();

        MediatorLiveData result = new MediatorLiveData();
        // Mode 0 makes the observer publish the state of the first work item tagged "Database Sync
        // Worker" and ignore the reopen step's state.
        WorkInfoObserver observer = new WorkInfoObserver(result, 0);

        // The source reports every request in the continuation, and the mediator forwards changes
        // only while it has active observers.
        result.addSource(continuation.getWorkInfosLiveData(), observer);
        return result;
    }

    static {
        SyncScheduler scheduler = new SyncScheduler();
        INSTANCE = scheduler;
        pendingWork = new ArrayList<>();
        NetworkType defaultNetworkType = NetworkType.NOT_REQUIRED;
        // The set gets no elements, so the constraints never carry content triggers.
        Set triggerSet = new LinkedHashSet();
        NetworkType networkType = NetworkType.CONNECTED;
        Set triggers;
        // The trigger set is used only on API 24 and later; older levels get an empty set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            triggers = CollectionsKt.toSet(triggerSet);
        } else {
            triggers = EmptySet.INSTANCE;
        }
        // Assigned last, after the API-level check has picked the trigger set.
        constraints = new Constraints(networkType, false, false, false, false, -1L, -1L, triggers);
    }

    /**
     * Returns the request without enqueuing it and passes the flag under "is_background_worker".
     * Here backoff is set before constraints, which gives the same request as the other order.
     */
    public final OneTimeWorkRequest enqueueFirstTimeChatroomSync(boolean isBackgroundSyncer) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FirstTimeChatroomSyncWorker.class);
        int i = 1;
        Pair backgroundPair = new Pair("is_background_worker", isBackgroundSyncer);
        Pair[] pairs = new Pair[]{backgroundPair};
        Data.Builder dataBuilder = new Data.Builder();

        for (int j = 0; j < i; j++) {
            Pair pair = pairs[j];
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }

        Data inputData = dataBuilder.build();
        builder.setInputData(inputData);
        BackoffPolicy backoffPolicy = BackoffPolicy.LINEAR;
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        return builder.setBackoffCriteria(backoffPolicy, WorkRequest.MIN_BACKOFF_MILLIS, backoffUnit).setConstraints(constraints).addTag("First time Chatroom Sync Worker").build();
    }

    // Bits of mask select the default values of the optional arguments.
    public static OneTimeWorkRequest enqueueDatabaseSync(SyncScheduler scheduler, String db, Boolean curr, Integer another, int mask) {
        // Example: enqueueReopenConversationSync passes mask 10, which sets bits 2 and 8. Bit 2
        // forces is_first_time to false, and bit 4 is clear, so chatroomId is kept as chatroom_id.
        if ((mask & 2) != 0) {
            curr = false;
        }

        if ((mask & 4) != 0) {
            another = null;
        }

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DatabaseSyncWorker.class);
        Pair pair1 = new Pair("sync_type", db);
        // community_id is null in every request built here.
        Pair pair2 = new Pair("community_id", null);
        Pair pair3 = new Pair("chatroom_id", another);
        // When bit 2 of mask is clear, curr is passed through as given, including null.
        Pair pair4 = new Pair("is_first_time", curr);
        Pair[] pairs = new Pair[]{pair1, pair2, pair3, pair4};

        Data.Builder dataBuilder = new Data.Builder();
        for (int i = 0; i < 4; i++) {
            Pair pair = pairs[i];
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data inputData = dataBuilder.build();
        builder.setInputData(inputData);

        OneTimeWorkRequest.Builder request = builder.setConstraints(constraints);
        BackoffPolicy backoffPolicy = BackoffPolicy.LINEAR;
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        return request.setBackoffCriteria(backoffPolicy, WorkRequest.MIN_BACKOFF_MILLIS, backoffUnit).addTag("Database Sync Worker").build();
    }

    /**
     * Passes chatroomId under "chatroom_id" and the flag under "background_worker", and returns
     * the request without enqueuing it.
     */
    public final OneTimeWorkRequest enqueueFirstTimeConversationSync(int chatroomId, boolean backgroundWorker) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FirstTimeConversationSyncWorker.class);
        int i = 2;
        Pair chatroomPair = new Pair("chatroom_id", chatroomId);
        Pair backgroundPair = new Pair("background_worker", backgroundWorker);
        Pair[] pairs = new Pair[]{chatroomPair, backgroundPair};

        Data.Builder dataBuilder = new Data.Builder();
        for (int j = 0; j < i; j++) {
            Pair pair = pairs[j];
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }

        Data inputData = dataBuilder.build();
        builder.setInputData(inputData);
        OneTimeWorkRequest.Builder request = builder.setConstraints(constraints);
        BackoffPolicy backoffPolicy = BackoffPolicy.LINEAR;
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        return request.setBackoffCriteria(backoffPolicy, WorkRequest.MIN_BACKOFF_MILLIS, backoffUnit).addTag("First Time Conversation Sync Worker").build();
    }

    /**
     * Passes the flag under "is_first_time", the same key the database sync request uses, and
     * returns the request without enqueuing it.
     */
    public final OneTimeWorkRequest enqueueAppConfigSync(boolean isFirstTime) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AppConfigSyncWorker.class);
        Pair firstTimePair = new Pair("is_first_time", isFirstTime);
        Pair[] pairs = new Pair[]{firstTimePair};
        int i = 1;

        Data.Builder dataBuilder = new Data.Builder();

        for (int j = 0; j < i; ++j) {
            Pair pair = pairs[j];
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }

        Data inputData = dataBuilder.build();
        builder.setInputData(inputData);
        OneTimeWorkRequest.Builder request = builder.setConstraints(constraints);
        BackoffPolicy backoffPolicy = BackoffPolicy.LINEAR;
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        return request.setBackoffCriteria(backoffPolicy, WorkRequest.MIN_BACKOFF_MILLIS, backoffUnit).addTag("App Config Sync Worker").build();
    }
}
