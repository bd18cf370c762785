/*
 * Runs KeepCollabcardsSynced as a coroutine in a main scope and writes answers to its live node,
 * child "collabcards/12" of the Firebase database of the app named "secondary". After each write
 * it counts WorkManager work tagged REOPEN_SYNC, a total that only grows through the test. An
 * answer with an empty id queues nothing, each answer with an id queues one more even when
 * repeated, and after the scope is cancelled writes queue nothing.
 */
package app.chatroom.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.WorkManager;

import com.elledor.sdk.lanvofen.model.LanvofenEntity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sdk.ChatTestSupport;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/** An open chat room keeps its live node synced: each answer written there queues the reopen sync. */
@RunWith(RobolectricTestRunner.class)
public class KeepCollabcardsSyncedTest {
    /**
     * Must equal the tag the reopen sync work is queued under, or the count stays 0.
     */
    private static final String REOPEN_SYNC = "Reopen Conversation Sync Worker";

    private static int queuedReopenSyncs(Application app) throws Exception {
        // Idling runs the listener callbacks on the main looper before the query; get() waits on
        // the returned future.
        shadowOf(Looper.getMainLooper()).idle();
        return WorkManager.getInstance(app).getWorkInfosByTag(REOPEN_SYNC).get().size();
    }

    private static LanvofenEntity answer(String id) {
        LanvofenEntity answer = new LanvofenEntity();
        answer.setAnswerId(id);
        return answer;
    }

    @Test
    public void answersOnTheLiveNodeQueueTheReopenSyncUntilTheRoomCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChatTestSupport.startWorkManager(app);
        CoroutineScope screen = CoroutineScopeKt.MainScope();
        BuildersKt.launch(screen, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new KeepCollabcardsSynced("12", app, null));
        shadowOf(Looper.getMainLooper()).idle();
        DatabaseReference room = FirebaseDatabase.getInstance(FirebaseApp.getInstance("secondary"))
                .getReference().child("collabcards").child("12");

        room.child("a").setValue(answer(""));
        assertEquals(0, queuedReopenSyncs(app));

        room.child("3001").setValue(answer("3001"));
        assertEquals(1, queuedReopenSyncs(app));
        // The same answer written again still queues a second job, so the total goes to 2.
        room.child("3001").setValue(answer("3001"));
        assertEquals(2, queuedReopenSyncs(app));

        // After cancelling the scope and idling, a new answer leaves the count at 2, so the
        // listening ended with the scope.
        CoroutineScopeKt.cancel(screen, null);
        shadowOf(Looper.getMainLooper()).idle();
        room.child("3002").setValue(answer("3002"));
        assertEquals(2, queuedReopenSyncs(app));
    }
}
