package app.chat.lanvofen;

import static app.sdk.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.fenvetra.manmatters.MainActivity;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.fenvetra.manmatters.R;
import com.google.gson.JsonPrimitive;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


import app.sdk.ChatTestSupport;
import chatserver.ChatServer;

/** The room's actions from its screen, against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomActionsTest {
    private static final String API_KEY = "host-api-key";
    private static int port;
    private ChatServer server;
    private Application app;
    private int room;
    private int message;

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
        room = server.addChatroom(API_KEY, "cm", "General", 0);
        message = server.addMessage(API_KEY, room, "ravi", "Monday's agenda");
        // Asha joined the room: the home feed lists it.
        server.follow(API_KEY, "asha", "Asha", room);
    }

    @After
    public void stop() {
        closeScreens();
        server.stop();
        ChatTestSupport.clearStorage();
    }

    /**
     * From the start: the host opens the group chat (DordeNia.initiateGroupChat from MainActivity),
     * the room's messages sync, and the member taps the room in the home feed.
     */
    static ActivityController<LanvofenDetailActivity> openRoom(Application app, int room) {
        MainActivity home = opened(Robolectric.buildActivity(MainActivity.class).setup()).get();
        ActivityController<LanvofenDetailActivity> controller = opened(ChatTestSupport.openRoom(app, home, room));
        await(() -> fragment(controller).getAdapter().items().stream().anyMatch(LanvofenAnswerViewData.class::isInstance));
        return controller;
    }

    /** The screens a test opened; closed after it, as their view models hold storage open. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    static <T extends ActivityController<?>> T opened(T controller) {
        opened.add(controller);
        return controller;
    }

    static void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    static LanvofenDetailFragment fragment(ActivityController<LanvofenDetailActivity> controller) {
        return controller.get().getLanvofenDetailFragment();
    }

    private boolean follows() {
        return server.chatroomState(room).getAsJsonArray("followers")
                .contains(new JsonPrimitive(server.memberId(API_KEY, "asha")));
    }

    @Test
    public void theMenuFollowsUnfollowsAndMutesTheRoom() {
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);

        shadowOf(controller.get()).clickMenuItem(R.id.menu_unfollow);
        await(() -> !follows());
        shadowOf(controller.get()).clickMenuItem(R.id.menu_follow);
        await(this::follows);
        assertFalse(server.chatroomState(room).get("mute_status").getAsBoolean());
        shadowOf(controller.get()).clickMenuItem(R.id.menu_mute);
        await(() -> server.chatroomState(room).get("mute_status").getAsBoolean());
    }

    @Test
    public void leavingTheRoomMarksItRead() {
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);
        server.requests.clear();

        controller.pause().stop().destroy();
        opened.remove(controller);

        await(() -> server.requests.contains("POST chatroom/mark_read"));
    }

    @Test
    public void aPickedMessageBecomesTheTopic() {
        server.addMessage(API_KEY, room, "asha", "hi all");
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);
        LanvofenDetailFragment fragment = fragment(controller);
        int position = fragment.getAdapter().items().indexOf(fragment.getAdapter().items().stream()
                .filter(item -> item instanceof LanvofenAnswerViewData
                        && ((LanvofenAnswerViewData) item).id().equals(String.valueOf(message))).findFirst().get());

        fragment.onAnswerLongClicked((LanvofenAnswerViewData) fragment.getAdapter().getItem(position), position);
        shadowOf(controller.get()).clickMenuItem(R.id.menu_set_topic);

        await(() -> server.chatroomState(room).has("topic_id"));
        assertEquals(message, server.chatroomState(room).get("topic_id").getAsInt());
        await(() -> fragment.getAdapter().items().stream().anyMatch(item -> item instanceof LanvofenAnswerViewData
                && String.valueOf(((LanvofenAnswerViewData) item).answer()).endsWith("changed current topic to Monday's agenda")));
    }
}
