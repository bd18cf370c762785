package app.chat.lanvofen;

import static app.sdk.ChatTestSupport.await;
import static app.sdk.ChatTestSupport.clickable;
import static app.sdk.ChatTestSupport.find;
import static app.sdk.ChatTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetra.manmatters.MainActivity;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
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
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.IOException;
import java.util.List;

import app.databinding.ChatroomBinding;
import app.databinding.ConversationBinding;
import app.ui.sheet.BindingViewHolder;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import io.realm.Realm;
import app.sdk.ChatTestSupport;
import app.sync.SyncScheduler;
import base.BaseBottomSheet;
import chatserver.ChatServer;

/**
 * The chat room's jobs through its screen, opened from the home feed, against the chat server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomJobsTest {
    private static final String API_KEY = "host-api-key";
    private static int port;
    private ChatServer server;
    private Application app;
    private ActivityController<MainActivity> home;
    private ActivityController<LanvofenDetailActivity> controller;
    private LanvofenDetailFragment fragment;
    private int room;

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
    public void startServer() throws IOException {
        server = ChatServer.start(port);
        app = RuntimeEnvironment.getApplication();
        ChatTestSupport.startWorkManager(app);
        // The member started the room, so the room's sync stores them as one of its members.
        room = server.addChatroom(API_KEY, "asha", "General", 0);
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        server.stop();
        ChatTestSupport.clearStorage();
    }

    /**
     * From the start: the host opens the group chat (DordeNia.initiateGroupChat from MainActivity),
     * the room's messages sync, the member taps the room in the home feed; waits for [last].
     */
    private void openRoom(String last) {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        controller = ChatTestSupport.openRoom(app, home.get(), room);
        fragment = (LanvofenDetailFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        await(() -> indexOf(last) >= 0);
    }

    /** Leaves the room and taps it again in the home feed. */
    private void reopenRoom(String last) {
        controller.pause().stop().destroy();
        controller = ChatTestSupport.tapRoom(app, home.get(), room);
        fragment = (LanvofenDetailFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        await(() -> indexOf(last) >= 0);
    }

    private ChatroomBinding screen() {
        return LanvofenDetailFragment.getBinding(fragment);
    }

    private int indexOf(String text) {
        List<?> items = fragment.getAdapter().items();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof LanvofenAnswerViewData && text.equals(((LanvofenAnswerViewData) items.get(i)).answer())) {
                return i;
            }
        }
        return -1;
    }

    /** The row showing the message [text], scrolled into view. */
    private RecyclerView.ViewHolder row(String text) {
        int index = indexOf(text);
        screen().messageList.scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        return screen().messageList.findViewHolderForAdapterPosition(index);
    }

    private void longPress(String text) {
        find(row(text).itemView, text).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void menu(int item) {
        assertTrue(fragment.getChatroomMenu().findItem(item).isVisible());
        shadowOf(controller.get()).clickMenuItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types [text] in the room's input and taps its send button. */
    private void send(String text) {
        ChatTestSupport.type(controller.get().getWindow().getDecorView(), "#et_answer", text);
        ChatTestSupport.tap(controller.get().getWindow().getDecorView(), "#fab_send");
    }

    private JsonObject message(String text) {
        for (JsonObject message : server.messagesOf(room)) {
            if (message.get("answer").getAsString().equals(text)) {
                return message;
            }
        }
        return null;
    }

    private BaseBottomSheet sheet(Class<? extends BaseBottomSheet> type) {
        return (BaseBottomSheet) fragment.getChildFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    @Test
    public void opensTheRoomOnItsLatestMessagesAndLoadsOlderPages() {
        for (int i = 0; i < 130; i++) {
            server.addMessage(API_KEY, room, "ravi", "hello " + i);
        }
        // The first visit syncs the room; the next one opens on its latest page.
        openRoom("hello 129");
        reopenRoom("hello 129");
        assertTrue(indexOf("hello 129") >= 0);
        assertEquals(-1, indexOf("hello 0"));

        // The member scrolls up: the page before the first message shown is loaded.
        await(() -> {
            screen().messageList.scrollBy(0, -5000);
            return indexOf("hello 0") >= 0;
        });
        assertTrue(indexOf("hello 0") < indexOf("hello 129"));
    }

    @Test
    public void sendsATypedMessage() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");
        send("  good morning ");
        await(() -> message("good morning") != null);
        await(() -> indexOf("good morning") >= 0);
        assertEquals("", ((android.widget.TextView) ChatTestSupport.view(controller.get().getWindow().getDecorView(), "#et_answer")).getText().toString());
    }

    @Test
    public void aFailedMessageIsSentAgainFromItsMenu() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");
        server.unavailable = true;
        send("are you there?");
        await(() -> indexOf("are you there?") >= 0 && server.requests.contains("POST conversation"));
        server.unavailable = false;
        // Half a minute later the message is still unsent: the room shows it as failed.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.where(LanvofenAnswerRO.class).equalTo("answer", "are you there?").findFirst()
                    .setLocalSavedEpoch(System.currentTimeMillis() - LanvofenAnswerViewData.FAILED_AFTER_MILLIS - 1000));
        }
        reopenRoom("are you there?");
        ConversationBinding failed = (ConversationBinding) ((BindingViewHolder) row("are you there?")).binding;
        assertEquals(View.VISIBLE, failed.firstImage.getVisibility());

        failed.firstImage.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_resend));
        await(() -> message("are you there?") != null);
        await(() -> ((LanvofenAnswerViewData) fragment.getAdapter().items().get(indexOf("are you there?"))).isSent());
        assertEquals(1, server.messagesOf(room).stream().filter(m -> m.get("answer").getAsString().equals("are you there?")).count());
    }

    @Test
    public void theOpenRoomShowsAChangeMadeOnTheServer() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");
        server.renameChatroom(room, "Weekend plans");
        run(app, SyncScheduler.INSTANCE.enqueueFirstTimeConversationSync(room, false));
        await(() -> "Weekend plans".contentEquals(controller.get().activityLanvofenDetailBinding.titleText.getText()));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");
        int before = server.messagesOf(room).size();
        send("   ");
        SystemClock.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.messagesOf(room).size());
        assertFalse(server.requests.contains("POST conversation"));
    }

    @Test
    public void repliesToAMessageFromTheMenuAndBySwiping() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");
        String helloId = message("hello").get("id").getAsString();

        longPress("hello");
        menu(R.id.menu_item_reply);
        send("hi from the menu");
        await(() -> message("hi from the menu") != null);
        assertEquals(helloId, message("hi from the menu").get("replied_conversation_id").getAsString());

        swipeRight(row("hello").itemView);
        assertTrue(fragment.isReplyLayoutVisible());
        send("hi by swiping");
        await(() -> message("hi by swiping") != null);
        assertEquals(helloId, message("hi by swiping").get("replied_conversation_id").getAsString());
    }

    @Test
    public void aTappedQuoteLoadsTheRepliedMessageWhenItIsNotShown() {
        int first = server.addMessage(API_KEY, room, "ravi", "hello 0");
        for (int i = 1; i < 130; i++) {
            server.addMessage(API_KEY, room, "ravi", "hello " + i);
        }
        server.addReply(API_KEY, room, "mira", "back to the start", first);
        // The room opens again on its latest page: the quoted message isn't shown until its quote is tapped.
        openRoom("back to the start");
        reopenRoom("back to the start");
        assertEquals(-1, indexOf("hello 0"));
        // The quote names the replied message's member.
        clickable(find(row("back to the start").itemView, "ravi")).performClick();
        await(() -> indexOf("hello 0") >= 0);
    }

    /** A finger drags the row to the right and lets go, the list drawn as it moves. */
    private void swipeRight(View rowView) {
        RecyclerView list = screen().messageList;
        float x = rowView.getLeft() + 10;
        float y = rowView.getTop() + rowView.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, list.getWidth()), Math.max(1, list.getHeight()), Bitmap.Config.ARGB_8888));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 15; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x + step * 20, y, 0));
            list.draw(canvas);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x + 300, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editsAndDeletesOwnMessages() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        server.addMessage(API_KEY, room, "asha", "mine");
        openRoom("mine");

        longPress("hello");
        assertFalse(fragment.getChatroomMenu().findItem(R.id.menu_item_edit).isVisible());
        longPress("hello");
        longPress("mine");
        menu(R.id.menu_item_edit);
        send("mine, edited");
        await(() -> message("mine, edited") != null);
        assertTrue(message("mine, edited").get("is_edited").getAsBoolean());
        await(() -> indexOf("mine, edited") >= 0);

        longPress("mine, edited");
        menu(R.id.menu_item_delete);
        sheet(DeleteMessagesDialog.class).binding.getRoot().findViewById(R.id.btn_positive).performClick();
        await(() -> message("mine, edited").has("deleted_by_user_id"));
    }

    @Test
    public void reactsToAMessageAndTakesTheReactionBack() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");

        longPress("hello");
        ((MessageReactionPopup) fragment.popupWindow).binding.tvReactionRedHeart.performClick();
        await(() -> message("hello").getAsJsonArray("reactions").size() == 1);
        assertEquals("\u2764\ufe0f", message("hello").getAsJsonArray("reactions").get(0).getAsJsonObject().get("reaction").getAsString());

        // Back in the room, the message shows the reaction; a tap lists it, one's own to take back.
        reopenRoom("hello");
        ((View) find(row("hello").itemView, "\u2764\ufe0f 1").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReactionsBottomSheet reactions = (ReactionsBottomSheet) fragment.getChildFragmentManager()
                .findFragmentByTag(ReactionsBottomSheet.class.getSimpleName());
        reactions.requireView().findViewById(R.id.tv_remove_reaction).performClick();
        await(() -> message("hello").getAsJsonArray("reactions").size() == 0);
    }

    @Test
    public void copiesAMessage() {
        server.addMessage(API_KEY, room, "ravi", "hello there");
        openRoom("hello there");
        longPress("hello there");
        menu(R.id.menu_item_copy);
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("hello there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void leavesASecretRoom() {
        server.makeSecret(room);
        server.addMessage(API_KEY, room, "asha", "mine");
        openRoom("mine");
        assertTrue(server.isParticipant(API_KEY, room, "asha"));

        controller.get().invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        menu(R.id.menu_item_leave);
        sheet(LeaveSecretChatroomDialog.class).binding.getRoot().findViewById(R.id.btn_positive).performClick();
        await(() -> controller.get().isFinishing());
        assertFalse(server.isParticipant(API_KEY, room, "asha"));
    }
}
