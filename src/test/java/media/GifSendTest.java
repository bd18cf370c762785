/*
 * Runs two Robolectric tests that open a chat room from MainActivity and check that a GIF reaches
 * a local ChatServer. Class setup sets the API key property and gets one port from
 * ChatTestSupport. Before each test a fresh server starts on that port, seeded with one room and
 * one message, and the GIF bytes are put into TestMediaStore. After each test the activities are
 * torn down, the server is stopped and storage is cleared. The first test steps through the
 * keyboard commit, MediaActivity's result and the room's list; the second hands the GIF in as a
 * shared clip and waits for the server to record it.
 */
package media;

import static app.sdk.ChatTestSupport.await;
import static app.sdk.ChatTestSupport.find;
import static app.sdk.ChatTestSupport.tap;
import static app.sdk.ChatTestSupport.type;
import static app.sdk.ChatTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.fenvetra.manmatters.MainActivity;
import com.fenvetra.manmatters.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;


import app.chat.lanvofen.LanvofenDetailFragment;
import app.sdk.ChatTestSupport;
import chatserver.ChatServer;

/**
 * From the start, a GIF sent in a room: the GIF button opens the GIF picker; the GIF the keyboard
 * commits opens on its send screen, Send hands it back with its caption, and it goes to the chat
 * server and shows in the room.
 */
@RunWith(RobolectricTestRunner.class)
public class GifSendTest {
    /**
     * The same key goes into the chat.api_key property and into the server calls that seed the
     * room; the server keeps one community per key, so the two must match.
     */
    private static final String API_KEY = "gif-key";
    /** A one-pixel GIF. */
    static final byte[] GIF = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 0x01, 0x00, 0x01, 0x00, (byte) 0x80, 0x00, 0x00,
            (byte) 0xff, 0x00, 0x00, 0x00, 0x00, 0x00, 0x21, (byte) 0xf9, 0x04, 0x00, 0x00, 0x00, 0x00, 0x00, 0x2c,
            0x00, 0x00, 0x00, 0x00, 0x01, 0x00, 0x01, 0x00, 0x00, 0x02, 0x02, 0x44, 0x01, 0x00, 0x3b};
    /**
     * Read once per class and reused by every startServer, so each fresh server listens on the
     * same port.
     */
    private static int port;
    private ChatServer server;
    private ActivityController<MainActivity> home;
    private ActivityController<LanvofenDetailActivity> controller;
    private Application app;
    private int room;
    private Uri gif;

    @BeforeClass
    public static void startChat() throws Exception {
        System.setProperty("chat.api_key", API_KEY);
        port = ChatTestSupport.pointAtChatServer();
    }

    @AfterClass
    public static void stopChat() {
        // Both properties are cleared so later test classes in the same JVM don't inherit them.
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
    }

    @Before
    public void startServer() throws Exception {
        ChatTestSupport.forgetFileProviderRoots();
        // A room with ravi's "hello", and a GIF in the device's downloads.
        server = ChatServer.start(port);
        app = RuntimeEnvironment.getApplication();
        ChatTestSupport.startWorkManager(app);
        // The room is created by "asha"; the server adds a first message with the title, then
        // "hello" from ravi is added.
        room = server.addChatroom(API_KEY, "asha", "General", 0);
        server.addMessage(API_KEY, room, "ravi", "hello");
        // The returned Uri is the content both tests hand to the app, as committed keyboard
        // content or as a shared clip item.
        gif = TestMediaStore.install().add("Downloads", "party.gif", "image/gif", GIF, null);
    }

    @After
    public void stop() {
        // Either controller is null when a test fails before building it; the checks keep teardown
        // from hiding that failure with a NullPointerException.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        // The server is stopped each time so the next startServer can bind the same port.
        server.stop();
        ChatTestSupport.clearStorage();
    }

    @Test
    public void sendsAGifFromTheRoom() throws Exception {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        controller = ChatTestSupport.openRoom(app, home.get(), room);
        // Takes the first fragment of the room activity as the room's fragment, so that fragment
        // must be added before any other.
        LanvofenDetailFragment fragment = (LanvofenDetailFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        View chat = controller.get().getWindow().getDecorView();
        // The seeded "hello" showing means the room has finished its first load from the server.
        await(() -> find(chat, "hello") != null);

        tap(chat, "#tv_gifs");
        assertNotNull(fragment.getParentFragmentManager().findFragmentByTag("giphy_dialog"));

        // With a draft typed, the keyboard commits a GIF to the input.
        type(chat, "#et_answer", "Party");
        // The EditorInfo is filled in by onCreateInputConnection.
        // InputConnectionCompat.commitContent delivers nothing when that EditorInfo lists no
        // matching content MIME type, so the input must accept image/gif for the next step to do
        // anything.
        EditorInfo editorInfo = new EditorInfo();
        InputConnection connection = view(chat, "#et_answer").onCreateInputConnection(editorInfo);
        InputConnectionCompat.commitContent(connection, editorInfo,
                new InputContentInfoCompat(gif, new ClipDescription("party", new String[]{"image/gif"}), null), 0, null);
        // The room opens the GIF's send screen for its result.
        ShadowActivity roomScreen = shadowOf(controller.get());
        // A one-element array lets the lambda keep the match. Each poll pops one started activity,
        // and any that isn't MediaActivity is dropped.
        ShadowActivity.IntentForResult[] opened = {null};
        await(() -> {
            ShadowActivity.IntentForResult next = roomScreen.getNextStartedActivityForResult();
            if (next != null && MediaActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        // Robolectric does not launch started activities itself, so the send screen is built from
        // the captured intent, and its result is handed back by hand below.
        ActivityController<MediaActivity> sendScreen = Robolectric.buildActivity(MediaActivity.class, opened[0].intent).setup();
        MediaActivity send = sendScreen.get();
        // The draft goes with the GIF to its send screen.
        assertEquals("Party", ((TextView) view(send.getWindow().getDecorView(), "#et_conversation")).getText().toString());
        type(send.getWindow().getDecorView(), "#et_conversation", "Party time");
        tap(send.getWindow().getDecorView(), "#button_send");
        // The result code and intent are read only after the screen is finishing, so they hold
        // what Send set.
        await(send::isFinishing);
        roomScreen.receiveResult(opened[0].intent, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        sendScreen.pause().stop().destroy();

        // Waits for both the server's record of the caption and its text on screen; sent() matches
        // on the message's answer text.
        await(() -> sent(server, room, "Party time") != null && find(chat, "Party time") != null);
        assertEquals(1, sent(server, room, "Party time").get("attachment_count").getAsInt());
        assertEquals("gif", shown(fragment, "Party time").attachments().get(0).type());
    }

    @Test
    public void sendsAGifAnotherAppSharesIntoTheRoom() throws Exception {
        // Another app shares only a GIF: the room opens with it as the share's clip.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        controller = ChatTestSupport.openRoom(app, home.get(), room,
                new ClipData(app.getString(R.string.third_party_share), new String[]{"image/gif"}, new ClipData.Item(gif)));
        View chat = controller.get().getWindow().getDecorView();
        await(() -> find(chat, "hello") != null);

        // It goes to the chat server with its GIF.
        await(() -> server.messagesOf(room).stream().anyMatch(m -> m.has("attachment_count") && m.get("attachment_count").getAsInt() == 1));
    }

    /**
     * Returns the first of the server's copies of the room's messages whose answer equals the
     * text, or null when none does.
     */
    private static JsonObject sent(ChatServer server, int room, String text) {
        for (JsonObject message : server.messagesOf(room)) {
            if (message.get("answer").getAsString().equals(text)) {
                return message;
            }
        }
        return null;
    }

    /**
     * Scans the adapter's items, skips those that are not answers, and returns the first whose
     * answer equals the text, or null.
     */
    private static LanvofenAnswerViewData shown(LanvofenDetailFragment fragment, String text) {
        for (Object item : fragment.getAdapter().items()) {
            if (item instanceof LanvofenAnswerViewData && text.equals(((LanvofenAnswerViewData) item).answer())) {
                return (LanvofenAnswerViewData) item;
            }
        }
        return null;
    }
}
