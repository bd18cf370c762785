package app.chat.lanvofen;

import static app.sdk.ChatTestSupport.await;
import static app.sdk.ChatTestSupport.find;
import static app.sdk.ChatTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetra.manmatters.MainActivity;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import io.realm.Realm;
import app.sdk.ChatTestSupport;
import app.sync.SyncScheduler;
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

    private View decor() {
        return controller.get().getWindow().getDecorView();
    }

    /** The room's message list, as it shows. */
    private RecyclerView list() {
        return (RecyclerView) ChatTestSupport.view(decor(), "#recycler_view");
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
    private View row(String text) {
        int index = indexOf(text);
        list().scrollToPosition(index);
        shadowOf(Looper.getMainLooper()).idle();
        return list().findViewHolderForAdapterPosition(index).itemView;
    }

    /** A finger held on the message [text]. */
    private void longPress(String text) {
        ChatTestSupport.hold(row(text), text);
    }

    /**
     * Taps the menu item [title]: in the toolbar when it shows there, else in the overflow, opened
     * as the menu key does; a reaction bar still open is closed first, as back closes it.
     */
    private void menu(String title) {
        View popup = ChatTestSupport.popup();
        if (popup != null) {
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        if (ChatTestSupport.view(decor(), title) == null) {
            controller.get().openOptionsMenu();
            shadowOf(Looper.getMainLooper()).idle();
            ChatTestSupport.tap(ChatTestSupport.popup(), title);
        } else {
            ChatTestSupport.tap(decor(), title);
        }
    }

    /** Whether the room's menu (toolbar and overflow) offers [title]; the overflow is closed again. */
    private boolean menuOffers(String title) {
        if (ChatTestSupport.view(decor(), title) != null) {
            return true;
        }
        controller.get().openOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        View overflow = ChatTestSupport.popup();
        boolean offered = overflow != null && ChatTestSupport.view(overflow, title) != null;
        controller.get().closeOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        return offered;
    }

    /** The dialog on top, as it shows. */
    private View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Types [text] in the room's input and taps its send button. */
    private void send(String text) {
        ChatTestSupport.type(decor(), "#et_answer", text);
        ChatTestSupport.tap(decor(), "#fab_send");
    }

    private JsonObject message(String text) {
        for (JsonObject message : server.messagesOf(room)) {
            if (message.get("answer").getAsString().equals(text)) {
                return message;
            }
        }
        return null;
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
            list().scrollBy(0, -5000);
            return indexOf("hello 0") >= 0;
        });
        assertTrue(indexOf("hello 0") < indexOf("hello 129"));
    }

    @Test
    public void sendsATypedMessage() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");
        // The header counts the room's members: Asha and Ravi.
        await(() -> "2 participants".contentEquals(((TextView) ChatTestSupport.view(decor(), "#textViewParticipantsCount")).getText()));
        send("  good morning ");
        await(() -> message("good morning") != null);
        await(() -> indexOf("good morning") >= 0);
        assertEquals("", ((TextView) ChatTestSupport.view(decor(), "#et_answer")).getText().toString());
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

        // A long press on it opens its menu: resend.
        longPress("are you there?");
        ChatTestSupport.tap(ChatTestSupport.popup(), "Resend");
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
        await(() -> "Weekend plans".contentEquals(((TextView) ChatTestSupport.view(decor(), "#tv_community_name")).getText()));
    }

    @Test
    public void aNewHeaderMessageShowsOnce() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");
        // The room's header message (state 1) comes into the room's store alone, as a sync stores it.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                LanvofenAnswerRO header = r.copyFromRealm(r.where(LanvofenAnswerRO.class).equalTo("answer", "hello").findFirst());
                header.setId("header");
                header.setAnswer("Welcome to General");
                header.setState(1);
                r.copyToRealmOrUpdate(header);
            });
        }
        await(() -> indexOf("Welcome to General") >= 0);
        assertEquals(1, fragment.getAdapter().items().stream()
                .filter(item -> item instanceof LanvofenAnswerViewData && "Welcome to General".equals(((LanvofenAnswerViewData) item).answer())).count());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");
        int before = server.messagesOf(room).size();
        // At rest, and with blanks typed, the input offers the mic and not the send button.
        assertTrue(offersTheMic());
        ChatTestSupport.type(decor(), "#et_answer", "   ");
        assertTrue(offersTheMic());
        // Text typed brings the send button; the field emptied again, it sends nothing, and the mic is back.
        ChatTestSupport.type(decor(), "#et_answer", "hi");
        send("");
        SystemClock.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, server.messagesOf(room).size());
        assertFalse(server.requests.contains("POST conversation"));
        assertTrue(offersTheMic());
    }

    /** The input shows the mic (#fab_mic) and not the send button (#fab_send). */
    private boolean offersTheMic() {
        return ChatTestSupport.view(decor(), "#fab_mic") != null && ChatTestSupport.view(decor(), "#fab_send") == null;
    }

    @Test
    public void repliesToAMessageFromTheMenuAndBySwiping() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");
        String helloId = message("hello").get("id").getAsString();

        longPress("hello");
        menu("Reply");
        send("hi from the menu");
        await(() -> message("hi from the menu") != null);
        assertEquals(helloId, message("hi from the menu").get("replied_conversation_id").getAsString());
        // The reply's row quotes the message: its member and its text.
        await(() -> indexOf("hi from the menu") >= 0);
        assertNotNull(find(row("hi from the menu"), "ravi"));
        assertNotNull(find(row("hi from the menu"), "hello"));

        ChatTestSupport.swipe(row("hello"), "hello");
        send("hi by swiping");
        await(() -> message("hi by swiping") != null);
        assertEquals(helloId, message("hi by swiping").get("replied_conversation_id").getAsString());

        // A reply begun and closed again (#imageViewClose): the next message replies to nothing.
        ChatTestSupport.swipe(row("hello"), "hello");
        ChatTestSupport.tap(decor(), "#imageViewClose");
        send("not a reply");
        await(() -> message("not a reply") != null);
        assertTrue(!message("not a reply").has("replied_conversation_id") || message("not a reply").get("replied_conversation_id").isJsonNull());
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
        ChatTestSupport.tap(row("back to the start"), "ravi");
        await(() -> indexOf("hello 0") >= 0);
    }

    @Test
    public void editsAndDeletesOwnMessages() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        server.addMessage(API_KEY, room, "asha", "mine");
        openRoom("mine");

        // Another member's message can't be edited or deleted; a second press unpicks it.
        longPress("hello");
        assertFalse(menuOffers("Edit"));
        assertFalse(menuOffers("Delete"));
        longPress("hello");
        longPress("mine");
        menu("Edit");
        send("mine, edited");
        await(() -> message("mine, edited") != null);
        assertTrue(message("mine, edited").get("is_edited").getAsBoolean());
        await(() -> indexOf("mine, edited") >= 0);

        longPress("mine, edited");
        menu("Delete");
        ChatTestSupport.tap(dialog(), "Delete");
        await(() -> message("mine, edited").has("deleted_by_user_id"));
        await(() -> "Message deleted".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tagsAMemberFromTheSuggestionsAnAtShows() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");
        ChatTestSupport.type(decor(), "#et_answer", "Hi @ra");
        SystemClock.sleep(300);
        await(() -> ChatTestSupport.view(ChatTestSupport.view(decor(), "#member_tagging_view"), "ravi") != null);
        ChatTestSupport.tap(ChatTestSupport.view(decor(), "#member_tagging_view"), "ravi");
        ChatTestSupport.tap(decor(), "#fab_send");
        await(() -> message("Hi <<ravi|route://user_profile/ravi>>") != null);
        await(() -> ChatTestSupport.view(row("Hi <<ravi|route://user_profile/ravi>>"), "Hi ravi") != null);
    }

    @Test
    public void showsTwoMembersTaggedSideBySide() {
        String text = "Hi <<Mira|route://user_profile/m7>>,<<ravi|route://user_profile/ravi>>";
        server.addMessage(API_KEY, room, "ravi", text);
        openRoom(text);
        await(() -> ChatTestSupport.view(row(text), "Hi Mira,ravi") != null);
    }

    @Test
    public void reactsToAMessageAndTakesTheReactionBack() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");

        // A long press shows the reaction bar; a reaction picked there goes to the message.
        longPress("hello");
        ChatTestSupport.tap(ChatTestSupport.popup(), "\u2764\ufe0f");
        await(() -> message("hello").getAsJsonArray("reactions").size() == 1);
        assertEquals("\u2764\ufe0f", message("hello").getAsJsonArray("reactions").get(0).getAsJsonObject().get("reaction").getAsString());

        // Back in the room, the message shows the reaction and its count; a tap lists it, one's own to take back.
        reopenRoom("hello");
        await(() -> find(row("hello"), "\u2764\ufe0f") != null);
        assertNotNull(find(row("hello"), "1"));
        ChatTestSupport.tap(row("hello"), "\u2764\ufe0f");
        ChatTestSupport.tap(dialog(), "Tap to remove");
        await(() -> message("hello").getAsJsonArray("reactions").size() == 0);
        // The message's reaction alone is taken back, not the room's as well.
        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    @Test
    public void anOpenReactionsSheetClosesWhenTheRoomIsRecreated() {
        server.addMessage(API_KEY, room, "ravi", "hello");
        openRoom("hello");
        longPress("hello");
        ChatTestSupport.tap(ChatTestSupport.popup(), "\u2764\ufe0f");
        reopenRoom("hello");
        await(() -> find(row("hello"), "\u2764\ufe0f") != null);
        ChatTestSupport.tap(row("hello"), "\u2764\ufe0f");
        assertNotNull(find(dialog(), "Tap to remove"));

        // As on rotation; the re-made sheet has neither the room to tell nor the reactions, so it closes.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof com.google.android.material.bottomsheet.BottomSheetDialog && d.isShowing()));
    }

    @Test
    public void copiesAMessage() {
        server.addMessage(API_KEY, room, "ravi", "hello there");
        openRoom("hello there");
        longPress("hello there");
        menu("Copy");
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("hello there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(ChatTestSupport.view(decor(), "Message copied"));
    }

    @Test
    public void leavesASecretRoom() {
        server.makeSecret(room);
        server.addMessage(API_KEY, room, "asha", "mine");
        openRoom("mine");
        assertTrue(server.isParticipant(API_KEY, room, "asha"));

        menu("Leave chatroom");
        ChatTestSupport.tap(dialog(), "Leave chatroom");
        await(() -> controller.get().isFinishing());
        assertFalse(server.isParticipant(API_KEY, room, "asha"));
    }
}
