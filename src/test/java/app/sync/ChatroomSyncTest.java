/*
 * Signs a member in against a local chat server under Robolectric, runs the first-time chatroom
 * sync as WorkManager work, and reads back what reached the Realm store. Each test seeds rooms on
 * the server, enqueues the sync through SyncScheduler and waits for its end state with run. The
 * tests cover which rooms are kept, how the foreground and background runs split the paging, and
 * how a sync carries on after the server expires the access token. Storage is cleared after each
 * test, so counts start from zero.
 */
package app.sync;

import static app.sdk.ChatTestSupport.count;
import static app.sdk.ChatTestSupport.initiate;
import static app.sdk.ChatTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;

import com.dordenia.likemindschat.ChatManager;
import com.elledor.sdk.db.model.LanvofenRO;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.sdk.ChatTestSupport;
import app.sdk.SdkViewModel;
import chatserver.ChatServer;
import io.realm.Realm;

/** The chatroom sync pulls the signed-in community's rooms from the chat server stand-in into storage. */
@RunWith(RobolectricTestRunner.class)
public class ChatroomSyncTest {
    /**
     * The key each test room is filed under; rooms filed under any other key must not reach this
     * member's store.
     */
    private static final String API_KEY = "host-api-key";
    private static int port;
    private ChatServer server;
    private Application app;
    private SdkViewModel sdk;

    /** MainApplication starts the chat SDK under this setting. */
    @BeforeClass
    public static void setApiKey() throws IOException {
        System.setProperty("chat.api_key", API_KEY);
        port = ChatTestSupport.pointAtChatServer();
    }

    @AfterClass
    public static void clearApiKey() {
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
    }

    @Before
    public void signIn() throws IOException {
        server = ChatServer.start(port);
        app = RuntimeEnvironment.getApplication();
        ChatTestSupport.startWorkManager(app);
        sdk = ChatManager.getInstance().getChatComponent().viewModelFactory().create(SdkViewModel.class);
        initiate(app, sdk, "asha", "Asha");
    }

    @After
    public void stop() {
        server.stop();
        ChatTestSupport.clearStorage();
    }

    /**
     * Collects every stored room's title and sorts them, so assertions do not depend on the order
     * the sync wrote rows in.
     */
    private static List<String> storedTitles() {
        List<String> titles = new ArrayList<>();
        // The Realm instance is opened and closed within the call, so none outlives it.
        try (Realm realm = Realm.getDefaultInstance()) {
            for (LanvofenRO room : realm.where(LanvofenRO.class).findAll()) {
                titles.add(room.getTitle());
            }
        }
        Collections.sort(titles);
        return titles;
    }

    @Test
    public void firstSyncStoresTheCommunitysRooms() {
        server.addChatroom(API_KEY, "cm", "Announcements", 7);
        server.addChatroom(API_KEY, "cm", "General", 0);
        server.addChatroom(API_KEY, "cm", "Events", 2);
        // A room under a different key, to show that only this key's rooms are pulled.
        server.addChatroom("another-key", "cm", "Elsewhere", 0);

        assertEquals(WorkInfo.State.SUCCEEDED, run(app, SyncScheduler.INSTANCE.enqueueFirstTimeChatroomSync(false)));

        // Events, added with 2 as its last argument, and the room filed under the other key are
        // both absent from the store.
        assertEquals(List.of("Announcements", "General"), storedTitles());
        try (Realm realm = Realm.getDefaultInstance()) {
            LanvofenRO general = realm.where(LanvofenRO.class).equalTo("title", "General").findFirst();
            assertEquals("cm", general.getMember().getName());
            // The stored community id is an int while the preferences keep it as a string, hence
            // the parse.
            assertEquals(Integer.parseInt(sdk.getSdkPreferences().getCommunityId()), general.getCommunityId());
        }
    }

    @Test
    public void theForegroundSyncTakesTheFirstPageAndTheBackgroundSyncPagesThroughTheRest() {
        for (int i = 0; i < 120; i++) {
            server.addChatroom(API_KEY, "cm", "Room " + i, 0);
        }
        run(app, SyncScheduler.INSTANCE.enqueueFirstTimeChatroomSync(false));
        // The server holds 120 rooms, but the foreground run (false) stops after its first page of
        // 50.
        assertEquals(50, count(LanvofenRO.class));

        assertEquals(WorkInfo.State.SUCCEEDED, run(app, SyncScheduler.INSTANCE.enqueueFirstTimeChatroomSync(true)));
        // The background run (true) pages through the remaining 70, so all 120 end up stored.
        assertEquals(120, count(LanvofenRO.class));
    }

    @Test
    public void anExpiredAccessTokenIsRenewedAndTheSyncGoesOn() {
        server.addChatroom(API_KEY, "cm", "General", 0);
        String expired = sdk.getSdkPreferences().getAccessToken();
        server.expireAccessTokens();

        assertEquals(WorkInfo.State.SUCCEEDED, run(app, SyncScheduler.INSTANCE.enqueueFirstTimeChatroomSync(false)));

        assertEquals(List.of("General"), storedTitles());
        // The sync renewed the token on its own: the stored token changed and the refresh call
        // appears in the server's request log.
        assertNotEquals(expired, sdk.getSdkPreferences().getAccessToken());
        assertTrue(server.requests.contains("POST sdk/token/refresh"));
    }
}
