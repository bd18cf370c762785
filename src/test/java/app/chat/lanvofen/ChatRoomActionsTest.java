/*
 * Drives the room screen's overflow menu, back arrow and long press through Robolectric, then
 * checks what the server recorded: the room's followers, mute state, topic and request log. Each
 * test starts a fresh server on the port fixed once per class and seeds one room with one message
 * and one follower. It then opens the room from the home screen with openRoom and acts through
 * ChatTestSupport. Every screen opened is kept in the static opened list, which stop closes before
 * the server stops and storage is cleared. PollJobsTest reuses openRoom, opened and closeScreens,
 * so screens from both classes close the same way.
 */
package app.chat.lanvofen;

import static app.sdk.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.fenvetra.manmatters.MainActivity;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


import app.sdk.ChatTestSupport;
import chatserver.ChatServer;

/** The room's actions from its screen, against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActionsTest {
    /**
     * Set as a system property for the app and passed to every seeding call, so the app's requests
     * and the seeded data share one key.
     */
    private static final String API_KEY = "host-api-key";
    /**
     * Chosen once per class and kept static, because the base URL property set with it is read
     * once; each test's server binds this same port.
     */
    private static int port;
    private ChatServer server;
    private Application app;
    private int room;
    private int message;

    @BeforeClass
    public static void setApiKey() throws IOException {
        System.setProperty("chat.api_key", API_KEY);
        // Runs after the key is set and before any test builds a screen, so the app starts with
        // both properties in place.
        port = ChatTestSupport.pointAtChatServer();
    }

    @AfterClass
    public static void clearApiKey() {
        // Both properties are cleared so that a later test class in the same JVM does not inherit
        // this class's key or port.
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
    }

    @Before
    public void signIn() throws IOException {
        // A new server per test on the shared port, so no room, follower or request log carries
        // over between tests.
        server = ChatServer.start(port);
        app = RuntimeEnvironment.getApplication();
        // Must run before the room is opened: opening enqueues sync work, which needs this
        // WorkManager and an online network to run.
        ChatTestSupport.startWorkManager(app);
        room = server.addChatroom(API_KEY, "cm", "General", 0);
        // The message id is kept so aPickedMessageBecomesTheTopic can compare it with the room's
        // stored topic_id.
        message = server.addMessage(API_KEY, room, "ravi", "Monday's agenda");
        // Asha joined the room: the home feed lists it.
        server.follow(API_KEY, "asha", "Asha", room);
    }

    @After
    public void stop() {
        // Screens close first because their view models hold storage open; storage is cleared only
        // after they are gone and the server is stopped.
        closeScreens();
        server.stop();
        ChatTestSupport.clearStorage();
    }

    /**
     * From the start: the host opens the group chat (DordeNia.initiateGroupChat from MainActivity),
     * the room's messages sync, and the member taps the room in the home feed.
     */
    static ActivityController<LanvofenDetailActivity> openRoom(Application app, int room) {
        // The home screen is registered too, so closeScreens also pauses, stops and destroys it
        // after the test.
        MainActivity home = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        ActivityController<LanvofenDetailActivity> controller = opened(ChatTestSupport.openRoom(app, home, room));
        // Waits until the list holds at least one answer item, meaning the room's messages have
        // synced in; without this, a test could act on an empty list.
        await(() -> fragment(controller).getAdapter().items().stream().anyMatch(LanvofenAnswerViewData.class::isInstance));
        return controller;
    }

    /** The screens a test opened; closed after it, as their view models hold storage open. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Generic in the controller type, so a caller gets back the same
     * ActivityController<LanvofenDetailActivity> it passed in without a cast.
     */
    static <T extends ActivityController<?>> T opened(T controller) {
        opened.add(controller);
        return controller;
    }

    static void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Lifecycle calls go in order on each screen, which setup left resumed; a test that
            // destroys a screen itself must first remove it from the list.
            controller.pause().stop().destroy();
        }
        // The list is static and outlives the test, so it is emptied here for the next test.
        opened.clear();
    }

    static LanvofenDetailFragment fragment(ActivityController<LanvofenDetailActivity> controller) {
        return controller.get().getLanvofenDetailFragment();
    }

    private boolean follows() {
        // True only when the follower's member id is an element of the room's followers array;
        // Gson compares JsonPrimitive values, not identity.
        return server.chatroomState(room).getAsJsonArray("followers")
                .contains(new JsonPrimitive(server.memberId(API_KEY, "asha")));
    }

    /** Opens the room's overflow menu as the menu key does: the popup that lists its items. */
    private static View overflow(ActivityController<LanvofenDetailActivity> controller) {
        controller.get().openOptionsMenu();
        // Idling runs the posted work that shows the menu's popup, so popup() can find it.
        shadowOf(Looper.getMainLooper()).idle();
        return ChatTestSupport.popup();
    }

    @Test
    public void theMenuFollowsUnfollowsAndMutesTheRoom() {
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);

        ChatTestSupport.tap(overflow(controller), "Unfollow chat room");
        await(() -> !follows());
        // Once the answer is in, the menu offers to follow it again.
        await(() -> offers(controller, "Follow chat room"));
        ChatTestSupport.tap(overflow(controller), "Follow chat room");
        await(this::follows);
        // Following again leaves the room unmuted; mute_status is still false here.
        assertFalse(server.chatroomState(room).get("mute_status").getAsBoolean());
        await(() -> offers(controller, "Mute notifications"));
        ChatTestSupport.tap(overflow(controller), "Mute notifications");
        await(() -> server.chatroomState(room).get("mute_status").getAsBoolean());
        // The menu now offers to unmute it.
        await(() -> offers(controller, "Unmute notifications"));
        // An unmute the server refuses stays undone, and its error shows as a toast.
        server.unavailable = true;
        ChatTestSupport.tap(overflow(controller), "Unmute notifications");
        // String.valueOf avoids a null comparison when no toast has been shown yet.
        await(() -> "Service unavailable".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        server.unavailable = false;
        // Reset first so the check reads the server normally: mute_status must still be true.
        assertTrue(server.chatroomState(room).get("mute_status").getAsBoolean());
    }

    @Test
    public void unfollowTappedTwiceBeforeTheAnswerLeavesTheRoomUnfollowed() throws InterruptedException {
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);
        // The server answers neither tap until both are made.
        synchronized (server) {
            ChatTestSupport.tap(overflow(controller), "Unfollow chat room");
            ChatTestSupport.tap(overflow(controller), "Unfollow chat room");
        }
        // Exactly two follow requests must be logged and the member must be gone from the
        // followers, so both taps reached the server and the room ends unfollowed.
        await(() -> server.requests.stream().filter("PUT chatroom/follow"::equals).count() == 2 && !follows());
        // Both answers reach the screen before it shows them.
        Thread.sleep(1000);
        // The menu must end on Follow: the second answer must not flip the screen back to a
        // followed state.
        await(() -> offers(controller, "Follow chat room"));
    }

    /** Whether the overflow offers [title]; it is closed again. */
    private static boolean offers(ActivityController<LanvofenDetailActivity> controller, String title) {
        boolean offered = ChatTestSupport.view(overflow(controller), title) != null;
        // Closing and idling means the next overflow call opens a fresh popup instead of finding
        // this one.
        controller.get().closeOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        return offered;
    }

    @Test
    public void leavingTheRoomMarksItRead() {
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);
        // Requests made while the room opened are dropped, so the mark_read seen below can only
        // come from leaving.
        server.requests.clear();

        // The member taps the toolbar's back arrow; the finished screen stops as the system stops it.
        ChatTestSupport.tap(controller.get().getWindow().getDecorView(), "#iv_back");
        assertTrue(controller.get().isFinishing());
        // The stop sends it on the room's scope, which the destroy that follows ends.
        controller.pause().stop();
        await(() -> server.requests.contains("POST chatroom/mark_read"));
        controller.destroy();
        // Removed from the list because it is already destroyed; otherwise closeScreens would
        // pause, stop and destroy it again.
        opened.remove(controller);
    }

    @Test
    public void aPickedMessageBecomesTheTopic() {
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);
        View decor = controller.get().getWindow().getDecorView();

        // A long press picks ravi's message; back closes its reaction bar; the menu sets it as the topic.
        ChatTestSupport.scrolledTo(decor, "Monday's agenda");
        ChatTestSupport.hold(decor, "Monday's agenda");
        View reactions = ChatTestSupport.popup();
        // Back goes as a down event and then an up event to the reaction bar's own root view,
        // since that window, not the activity, has focus.
        reactions.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        reactions.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ChatTestSupport.tap(overflow(controller), "Set as current topic");

        await(() -> server.chatroomState(room).has("topic_id"));
        // The topic must be the seeded message's id.
        assertEquals(message, server.chatroomState(room).get("topic_id").getAsInt());
        LanvofenDetailFragment fragment = fragment(controller);
        // The screen must also show the room's own notice of the change: an answer item whose text
        // ends with the new topic's message text.
        await(() -> fragment.getAdapter().items().stream().anyMatch(item -> item instanceof LanvofenAnswerViewData
                && String.valueOf(((LanvofenAnswerViewData) item).answer()).endsWith("changed current topic to Monday's agenda")));
    }
}
