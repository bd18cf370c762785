/*
 * Signs a member in against a local chat server under Robolectric, then sets the saved
 * access-token time back so that starting the SDK again has to queue the token renewal work. Setup
 * runs in a fixed order: server, WorkManager, sign-in, a wait for the branding call, and only then
 * the backdated time. Each test restarts the SDK through restartAndRenew, which waits for the one
 * tagged renewal job to end. One test has the server expire access tokens and checks that a new
 * token is stored and works for a sync. The other has the server refuse refresh tokens and checks
 * that the session is cleared.
 */
package app.sdk;

import static app.sdk.ChatTestSupport.await;
import static app.sdk.ChatTestSupport.initiate;
import static app.sdk.ChatTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dordenia.likemindschat.ChatManager;
import com.dordenia.likemindschat.utils.sdk.RefreshAccessTokenWorker;
import com.elledor.sdk.DordeNiaCallback;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.sync.SyncScheduler;
import chatserver.ChatServer;
import database.ConversationDatabase;

/**
 * A session kept from before: when the chat SDK starts again and the access token is older than 14
 * minutes, RefreshAccessTokenWorker renews it.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRenewalTest {
    private static final String API_KEY = "host-api-key";
    private static int port;
    private ChatServer server;
    private Application app;
    private ConversationDatabase preferences;
    /**
     * A one-element array, so the anonymous callback built in restartAndRenew can record that the
     * SDK asked for a login; each test gets a new instance that starts at false.
     */
    private final boolean[] loginRequired = {false};

    @BeforeClass
    public static void setApiKey() throws IOException {
        System.setProperty("chat.api_key", API_KEY);
        // The port is taken once for the class, so the server each test starts in signInAWhileAgo
        // listens where the SDK was pointed.
        port = ChatTestSupport.pointAtChatServer();
    }

    @AfterClass
    public static void clearApiKey() {
        System.clearProperty("chat.api_key");
        // The base url property is cleared along with the key, so no later test class inherits
        // either.
        System.clearProperty("chat.base.url");
    }

    @Before
    public void signInAWhileAgo() throws IOException {
        server = ChatServer.start(port);
        app = RuntimeEnvironment.getApplication();
        ChatTestSupport.startWorkManager(app);
        SdkViewModel sdk = ChatManager.getInstance().getChatComponent().viewModelFactory().create(SdkViewModel.class);
        initiate(app, sdk, "asha", "Asha");
        // The branding the sign-in loads in the background is in before the token ages.
        await(() -> server.requests.contains("GET community/branding"));
        preferences = sdk.getSdkPreferences();
        // 15 * 60 * 1000 is 900 000 ms, so the saved time reads fifteen minutes before now when
        // the SDK starts again.
        preferences.saveAccessTokenTime(System.currentTimeMillis() - 15 * 60 * 1000);
    }

    @After
    public void stop() {
        server.stop();
        ChatTestSupport.clearStorage();
    }

    /** Starts the chat SDK again, as the app's start does, and waits for the renewal it queued. */
    private WorkInfo.State restartAndRenew() {
        ChatManager.getInstance().initialize(app, new DordeNiaCallback() {
            @Override
            public void loginRequiredCallback() {
                loginRequired[0] = true;
            }

            @Override
            public void cancelJoinFormCallback() {
            }

            @Override
            public void eventFiredCallback(String eventName, HashMap<String, String> data) {
            }
        });
        AtomicReference<List<WorkInfo>> infos = new AtomicReference<>();
        // Polled until exactly one job carries the worker's class name as its tag and that job has
        // reached a finished state, whether it succeeded or failed; the second argument renders
        // the last list seen as text.
        await(() -> {
            try {
                infos.set(WorkManager.getInstance(app).getWorkInfosByTag(RefreshAccessTokenWorker.class.getName()).get());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return infos.get().size() == 1 && infos.get().get(0).getState().isFinished();
        }, () -> String.valueOf(infos.get()));
        // The state is read from the list the last poll stored, which is the finished one the wait
        // accepted.
        return infos.get().get(0).getState();
    }

    @Test
    public void anOldAccessTokenIsRenewedAtTheStartAndTheCallsGoThrough() {
        server.addChatroom(API_KEY, "cm", "General", 0);
        String old = preferences.getAccessToken();
        // The old token is read before the server expires it, so only the restart's renewal can
        // have replaced it.
        server.expireAccessTokens();

        assertEquals(WorkInfo.State.SUCCEEDED, restartAndRenew());
        assertNotEquals(old, preferences.getAccessToken());

        // The sync runs on the renewed token; one stored room shows that its calls went through.
        assertEquals(WorkInfo.State.SUCCEEDED, run(app, SyncScheduler.INSTANCE.enqueueFirstTimeChatroomSync(false)));
        assertEquals(1, ChatTestSupport.count(com.elledor.sdk.db.model.LanvofenRO.class));
    }

    @Test
    public void aRefreshTokenTheServerRefusesEndsTheSession() {
        server.revokeRefreshTokens();

        assertEquals(WorkInfo.State.FAILED, restartAndRenew());

        // Both tokens are emptied when the renewal fails, and the login callback has fired by the
        // time the job reports FAILED.
        assertEquals("", preferences.getAccessToken());
        assertEquals("", preferences.getRefreshToken());
        assertTrue(loginRequired[0]);
    }
}
