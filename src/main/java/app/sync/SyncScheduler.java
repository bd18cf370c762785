package app.sync;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.e0_2;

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

import l2.e_2;
import l2.f0_2;
import l2.h_2;
import l2.j0_2;
import l2.k0_2;
import l2.u_2;
import l2.v;
import l2.w_2;

import m2.c0;

import ns.i_2;

import os.o_2;
import os.s_2;

import yk.c_2;

/**
 * Builds and enqueues the sync work requests; all of them share the same network constraints and a
 * linear backoff.
 */
public final class SyncScheduler {
    /**
     * Requires a connected network; the other flags are false and the -1 values are passed as the
     * two long arguments.
     */
    public static final e_2 constraints;
    public static final SyncScheduler INSTANCE;
    public static ArrayList pendingWork;

    /**
     * The cleanup request is only built and tagged, not enqueued here; the caller has to enqueue
     * it.
     */
    public final w_2 enqueueDatabaseCleanup() {
        k0_2 request = (v) new v(DatabaseCleanupWorker.class).f(constraints);
        l2.a_2 backoffPolicy = l2.a_2.LINEAR;
        // backoffUnit is never passed on, so only the policy is set on the request.
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        return (w_2) ((v) ((v) request.e(backoffPolicy)).a("Database Cleanup Worker")).b();
    }


    /**
     * Runs the reopen sync, then the chatroom database sync, and returns live data with the state
     * of the database sync.
     */
    public final e0_2 enqueueReopenConversationSync(Context context, int chatroomId, String conversationId) {
        j0_2 workManager = c0.M(context);
        k0_2 builder = new v(ReopenConversationSyncWorker.class);
        // i is the number of pairs in the input data below.
        int i = 2;
        i_2 chatroomPair = new i_2("chatroom_id", chatroomId);
        i_2 conversationPair = new i_2("conversation_id", conversationId);
        i_2[] pairs = new i_2[]{chatroomPair, conversationPair};

        c_2 dataBuilder = new c_2(7);
        for (int j = 0; j < i; j++) {
            i_2 pair = pairs[j];
            dataBuilder.D((String)pair.a, pair.b);
        }
        h_2 inputData = dataBuilder.w();
        builder.c.e = inputData;

        k0_2 request = (v)builder.f(constraints);
        l2.a_2 backoffPolicy = l2.a_2.LINEAR;
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        // The chatroom database sync runs after the reopen sync
        f0_2 continuation = workManager.c((w_2) ((v) ((v) request.e(backoffPolicy)).a("Reopen Conversation Sync Worker")).b())
                .c(enqueueDatabaseSync(this, "chatroom", null, chatroomId, 10));
        // The chain must be enqueued; before that nothing runs and the observer gets no updates.
        continuation.a();

        e0_2 result = new e0_2();
        // Mode 0 looks only for the "Database Sync Worker" tag, so the result reports the second
        // step of the chain.
        WorkInfoObserver observer = new WorkInfoObserver(result, 0);

        result.m(continuation.b(), observer);
        return result;
    }

    static {
        SyncScheduler scheduler = new SyncScheduler();
        INSTANCE = scheduler;
        pendingWork = new ArrayList<>();
        u_2 defaultNetworkType = u_2.NOT_REQUIRED;
        Set triggerSet = new LinkedHashSet();
        u_2 networkType = u_2.CONNECTED;
        Set triggers;
        // The trigger set is used only on API 24 and later; older levels get s_2.a.
        if (Build.VERSION.SDK_INT >= 24) {
            triggers = o_2.f1(triggerSet);
        } else {
            triggers = s_2.a;
        }
        constraints = new e_2(networkType, false, false, false, false, -1L, -1L, triggers);
    }

    /**
     * Returns an unenqueued request whose input holds is_background_worker.
     */
    public final w_2 enqueueFirstTimeChatroomSync(boolean isBackgroundSyncer) {
        k0_2 builder = new v(FirstTimeChatroomSyncWorker.class);
        int i = 1;
        i_2 backgroundPair = new i_2("is_background_worker", isBackgroundSyncer);
        i_2[] pairs = new i_2[]{backgroundPair};
        c_2 dataBuilder = new c_2(7);

        for (int j = 0; j < i; j++) {
            i_2 pair = pairs[j];
            dataBuilder.D((String)pair.a, pair.b);
        }

        h_2 inputData = dataBuilder.w();
        builder.c.e = inputData;
        l2.a_2 backoffPolicy = l2.a_2.LINEAR;
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        return (w_2) ((v) ((v) ((v) builder.e(backoffPolicy)).f(constraints)).a("First time Chatroom Sync Worker")).b();
    }

    // Bits of mask select the default values of the optional arguments.
    public static w_2 enqueueDatabaseSync(SyncScheduler scheduler, String db, Boolean curr, Integer another, int mask) {
        if ((mask & 2) != 0) {
            curr = false;
        }

        if ((mask & 4) != 0) {
            another = null;
        }

        k0_2 builder = new v(DatabaseSyncWorker.class);
        i_2 pair1 = new i_2("sync_type", db);
        // community_id is always written as null.
        i_2 pair2 = new i_2("community_id", null);
        i_2 pair3 = new i_2("chatroom_id", another);
        i_2 pair4 = new i_2("is_first_time", curr);
        i_2[] pairs = new i_2[]{pair1, pair2, pair3, pair4};

        c_2 dataBuilder = new c_2(7);
        for (int i = 0; i < 4; i++) {
            i_2 pair = pairs[i];
            dataBuilder.D((String)pair.a, pair.b);
        }
        h_2 inputData = dataBuilder.w();
        builder.c.e = inputData;

        k0_2 request = (v)builder.f(constraints);
        l2.a_2 backoffPolicy = l2.a_2.LINEAR;
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        return (w_2) ((v) ((v) request.e(backoffPolicy)).a("Database Sync Worker")).b();
    }

    /**
     * The input key is background_worker, not is_background_worker as in the chatroom sync.
     */
    public final w_2 enqueueFirstTimeConversationSync(int chatroomId, boolean backgroundWorker) {
        k0_2 builder = new v(FirstTimeConversationSyncWorker.class);
        int i = 2;
        i_2 chatroomPair = new i_2("chatroom_id", chatroomId);
        i_2 backgroundPair = new i_2("background_worker", backgroundWorker);
        i_2[] pairs = new i_2[]{chatroomPair, backgroundPair};

        c_2 dataBuilder = new c_2(7);
        for (int j = 0; j < i; j++) {
            i_2 pair = pairs[j];
            dataBuilder.D((String)pair.a, pair.b);
        }

        h_2 inputData = dataBuilder.w();
        builder.c.e = inputData;
        k0_2 request = (v)builder.f(constraints);
        l2.a_2 backoffPolicy = l2.a_2.LINEAR;
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        return (w_2) ((v) ((v) request.e(backoffPolicy)).a("First Time Conversation Sync Worker")).b();
    }

    /**
     * Returns an unenqueued request; is_first_time is the only input value.
     */
    public final w_2 enqueueAppConfigSync(boolean isFirstTime) {
        k0_2 builder = new v(AppConfigSyncWorker.class);
        i_2 firstTimePair = new i_2("is_first_time", isFirstTime);
        i_2[] pairs = new i_2[]{firstTimePair};
        int i = 1;

        c_2 dataBuilder = new c_2(7);

        for (int j = 0; j < i; ++j) {
            i_2 pair = pairs[j];
            dataBuilder.D((String)pair.a, pair.b);
        }

        h_2 inputData = dataBuilder.w();
        builder.c.e = inputData;
        k0_2 request = (v)builder.f(constraints);
        l2.a_2 backoffPolicy = l2.a_2.LINEAR;
        TimeUnit backoffUnit = TimeUnit.MILLISECONDS;
        return (w_2) ((v) ((v) request.e(backoffPolicy)).a("App Config Sync Worker")).b();
    }
}
