/*
 * Runs sign-in and sign-out through the SDK's view model against a local chat server on a port
 * fixed for the class. WorkManager runs for each test, and storage is emptied after each one. One
 * test checks that initiating stores the tokens and community id, that a first-time chatroom sync
 * stores the server's room, and that initiating a second user removes that room. The other checks
 * that logout without a session fails without calling the server, and that after a real session it
 * clears the user and refresh token but keeps the API key.
 */
package app.sdk;

import static app.sdk.ChatTestSupport.await;
import static app.sdk.ChatTestSupport.count;
import static app.sdk.ChatTestSupport.initiate;
import static app.sdk.ChatTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;

import com.dordenia.likemindschat.ChatManager;
import com.dordenia.likemindschat.sdk.model.LogoutResponse;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.UserRO;
import com.elledor.sdk.sdk.model.InitiateResponse;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.sync.SyncScheduler;
import chatserver.ChatServer;
import io.realm.Realm;
import kotlin.Unit;

/** Signing in and out against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private static final String API_KEY = "host-api-key";
    /**
     * One port for the whole class, chosen before the app starts; each test starts a new server on
     * it.
     */
    private static int port;
    private ChatServer server;
    private Application app;
    private SdkViewModel sdk;

    /** MainApplication starts the chat SDK under this setting. */
    @BeforeClass
    public static void setApiKey() throws IOException {
        System.setProperty("chat.api_key", API_KEY);
        // The port is chosen here, once, because the base URL property must be set before the app
        // reads it.
        port = ChatTestSupport.pointAtChatServer();
    }

    @AfterClass
    public static void clearApiKey() {
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
    }

    @Before
    public void start() throws IOException {
        server = ChatServer.start(port);
        app = RuntimeEnvironment.getApplication();
        ChatTestSupport.startWorkManager(app);
        // Each test gets a new view model built by the chat component's own factory.
        sdk = ChatManager.getInstance().getChatComponent().viewModelFactory().create(SdkViewModel.class);
    }

    @After
    public void stop() {
        server.stop();
        // Storage is emptied after every test, because the Realm contents and the cached member
        // outlive a single test.
        ChatTestSupport.clearStorage();
    }

    private String storedUser() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The lookup needs an open Realm, which the try block closes afterwards; no stored
            // user reads as a null id.
            UserRO user = sdk.getUserRepository().findUser(realm);
            return user == null ? null : user.getUserUniqueId();
        }
    }

    @Test
    public void initiateStoresTheSessionAndASecondUserWipesTheFirstUsersData() {
        InitiateResponse first = initiate(app, sdk, "asha", "Asha");
        assertEquals(first.getData().getAccessToken(), sdk.getSdkPreferences().getAccessToken());
        assertEquals(first.getData().getRefreshToken(), sdk.getSdkPreferences().getRefreshToken());
        assertEquals(first.getData().getCommunity().getId(), sdk.getSdkPreferences().getCommunityId());
        // The user row can appear after the callback, so the test polls for it.
        await(() -> "asha".equals(storedUser()));
        server.addChatroom(API_KEY, "asha", "Asha's room", 0);
        // Enqueues the first-time sync and runs it to completion; the room added for the first
        // user becomes the only stored chatroom.
        assertEquals(WorkInfo.State.SUCCEEDED, run(app, SyncScheduler.INSTANCE.enqueueFirstTimeChatroomSync(false)));
        assertEquals(1, count(LanvofenRO.class));

        InitiateResponse second = initiate(app, sdk, "ravi", "Ravi");
        // Checked straight after the second initiate returns, with no waiting: the first user's
        // room is already gone.
        assertEquals(0, count(LanvofenRO.class));
        await(() -> "ravi".equals(storedUser()));
        assertEquals(second.getData().getAccessToken(), sdk.getSdkPreferences().getAccessToken());
        assertNotEquals(first.getData().getAccessToken(), second.getData().getAccessToken());
    }

    private LogoutResponse logout() {
        AtomicReference<LogoutResponse> result = new AtomicReference<>();
        sdk.logout(app, response -> {
            result.set(response);
            return Unit.INSTANCE;
        });
        // The wait ends only on a non-null response, so a callback that passed null would time
        // out.
        await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void logoutEndsTheSessionAndKeepsOnlyTheApiKey() {
        LogoutResponse withoutSession = logout();
        assertFalse(withoutSession.getSuccess());
        // Without a session, logout fails and the server never receives the logout request.
        assertFalse(server.requests.contains("POST user/logout"));

        initiate(app, sdk, "asha", "Asha");
        await(() -> "asha".equals(storedUser()));
        assertTrue(logout().getSuccess());
        assertEquals(null, storedUser());
        // After logout the refresh token reads as "", not null, while the API key is kept.
        assertEquals("", sdk.getSdkPreferences().getRefreshToken());
        assertEquals(API_KEY, sdk.getSdkPreferences().getApiKey());
    }
}
