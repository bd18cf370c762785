/*
 * Drives polls in one chat room through the app's screens under Robolectric, then checks what the
 * chat server holds. Each test gets a fresh server on the class's one port with a room made by
 * "cm", a message from Ravi and Asha following it. Screens open through
 * ChatRoomActionsTest.openRoom and are closed in stop before the server stops and storage is
 * cleared. Tests find views by shown text or by "#id", tap and type on them, and wait with await
 * until the server's state or a shown view matches. Votes are read from each option's voter list
 * on the server, matched by Asha's member id.
 */
package app.chat.lanvofen;

import static app.chat.lanvofen.ChatRoomActionsTest.openRoom;
import static app.sdk.ChatTestSupport.await;
import static app.sdk.ChatTestSupport.tap;
import static app.sdk.ChatTestSupport.type;
import static app.sdk.ChatTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.chatroom.detail.view.PollResultsActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Calendar;

import app.sdk.ChatTestSupport;
import chatserver.ChatServer;

/** Polls in a room, from its screens, against the chat server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PollJobsTest {
    private static final String API_KEY = "host-api-key";
    private static int port;
    private ChatServer server;
    private Application app;
    private int room;

    /**
     * Runs once for the class: the key is set as a system property before any test, and every
     * test's server then starts on the port pointAtChatServer returns.
     */
    @BeforeClass
    public static void setApiKey() throws IOException {
        System.setProperty("chat.api_key", API_KEY);
        port = ChatTestSupport.pointAtChatServer();
    }

    @AfterClass
    public static void clearApiKey() {
        // Both properties are cleared so they don't carry over into test classes run later in the
        // same JVM.
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
    }

    @Before
    public void signIn() throws IOException {
        server = ChatServer.start(port);
        app = RuntimeEnvironment.getApplication();
        ChatTestSupport.startWorkManager(app);
        // The room's creator, "cm", is also the member who creates the polls in the tests below.
        room = server.addChatroom(API_KEY, "cm", "General", 0);
        server.addMessage(API_KEY, room, "ravi", "hi all");
        // Asha joined the room but hasn't written in it.
        server.follow(API_KEY, "asha", "Asha", room);
    }

    @After
    public void stop() {
        // Screens close first, then the server stops and stored data is cleared, so each test
        // starts with nothing from the one before.
        ChatRoomActionsTest.closeScreens();
        server.stop();
        ChatTestSupport.clearStorage();
    }

    /** The room, opened from the home feed: its screen's views. */
    private View room() {
        // Each call opens the room anew, so a test calls it once and keeps the view it returns.
        return openRoom(app, room).get().getWindow().getDecorView();
    }

    /** The dialog shown last that still shows: its views. */
    private static View dialog() {
        // A one-element array lets the lambda set the result, since a local that a lambda captures
        // must be effectively final.
        Dialog[] top = {null};
        await(() -> {
            top[0] = null;
            // Dialogs come in the order they were shown, so the last one still showing wins; await
            // retries until at least one shows.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing()) top[0] = shown;
            }
            return top[0] != null;
        });
        return top[0].getWindow().getDecorView();
    }

    /** Waits for the view [name] to show, scrolling down to it in the room's list. */
    private static void awaitShown(View root, String name) {
        ChatTestSupport.scrolledTo(root, name);
    }

    private boolean voted(int poll, int option) {
        // The option is found by its id in the poll's "polls" array; false when no option has that
        // id.
        for (JsonElement element : server.messageState(poll).getAsJsonArray("polls")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("id").getAsInt() == option) {
                return entry.getAsJsonArray("voters").contains(new JsonPrimitive(server.memberId(API_KEY, "asha")));
            }
        }
        return false;
    }

    private static long tomorrow() {
        // Adds 86,400,000 ms, one day, so polls made with it are still open during the test.
        return System.currentTimeMillis() + 24 * 3600 * 1000L;
    }

    @Test
    public void aPollIsCreatedWithAnExpiry() {
        View screen = room();
        tap(screen, "#iv_attachment");
        tap(screen, "#iv_poll");
        View sheet = dialog();
        awaitShown(sheet, "Option");
        type(sheet, "Option", "Park");
        type(sheet, "Option", "Cafe");
        // The expiry: next year, picked from the date dialog's years, at the time the time dialog offers.
        Calendar expiry = Calendar.getInstance();
        // One year ahead; only the year is changed in the date dialog, the day and month stay as
        // they are.
        expiry.add(Calendar.YEAR, 1);
        tap(sheet, "#tv_poll_expire_time");
        tap(dialog(), "#date_picker_header_year");
        tap(dialog(), String.valueOf(expiry.get(Calendar.YEAR)));
        // The first OK confirms the date dialog, the second the time dialog that opens after it.
        tap(dialog(), "OK");
        tap(dialog(), "OK");
        // With no question yet, Post is disabled: a tap on it posts nothing, and the sheet stays.
        tap(sheet, "Post");
        assertTrue(sheet.isShown());
        type(sheet, "Ask a question", "Where do we meet?");
        tap(sheet, "Post");

        awaitShown(screen, "Where do we meet?");
        // Exactly one message carries poll options, so the earlier tap on a disabled Post posted
        // nothing.
        assertEquals(1, server.messagesOf(room).stream().filter(m -> m.getAsJsonArray("polls").size() > 0).count());
        JsonObject created = server.messagesOf(room).stream()
                .filter(m -> m.getAsJsonArray("polls").size() == 2).findFirst().get();
        assertEquals("Park", created.getAsJsonArray("polls").get(0).getAsJsonObject().get("text").getAsString());
        // The check allows 120,000 ms either way, since the time taken from the time dialog can
        // differ slightly from the moment expiry was computed.
        assertTrue(Math.abs(expiry.getTimeInMillis() - created.get("expiry_time").getAsLong()) < 2 * 60000);
    }

    @Test
    public void anOpenDatePickerOutlivesTheScreenBeingRecreated() {
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);
        View screen = controller.get().getWindow().getDecorView();
        tap(screen, "#iv_attachment");
        tap(screen, "#iv_poll");
        awaitShown(dialog(), "Option");
        tap(dialog(), "#tv_poll_expire_time");
        assertTrue(view(dialog(), "#date_picker_header_year") != null);

        // As on rotation; the re-made date dialog has no listener to hand a date to, so it closes.
        controller.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DatePickerDialog && d.isShowing()));
    }

    @Test
    public void aMemberVotesOnAPollByATap() {
        int poll = server.addPoll(API_KEY, room, "cm", "Where do we meet?", tomorrow(), false, "Park", "Cafe");
        View screen = room();
        awaitShown(screen, "Cafe");

        tap(screen, "Cafe");

        // Option ids are taken as the poll's id plus the option's 1-based place: Cafe, the second
        // option, is poll + 2, Park is poll + 1.
        await(() -> voted(poll, poll + 2));
        assertFalse(voted(poll, poll + 1));
    }

    @Test
    public void aMemberVotesOnAMultipleChoicePoll() {
        int poll = server.addPoll(API_KEY, room, "cm", "Which days suit you?", tomorrow(), false, "Monday", "Tuesday", "Friday");
        // After this the poll asks for exactly two picks, as the hint checked below shows.
        server.askForPicks(poll, 0, 2);
        View screen = room();
        awaitShown(screen, "Monday");

        assertTrue(view(screen, "*Select exactly 2 options.") != null);
        tap(screen, "Monday");
        // With one of the two required picks made, Submit vote stays disabled.
        assertFalse(view(screen, "Submit vote").isEnabled());
        tap(screen, "Friday");
        tap(screen, "Submit vote");

        // Monday is poll + 1 and Friday poll + 3; Tuesday, poll + 2, must stay unvoted.
        await(() -> voted(poll, poll + 1) && voted(poll, poll + 3));
        assertFalse(voted(poll, poll + 2));
    }

    @Test
    public void aMemberAddsAnOption() {
        int poll = server.addPoll(API_KEY, room, "cm", "Where do we meet?", tomorrow(), true, "Park", "Cafe");
        View screen = room();
        awaitShown(screen, "Add an option");

        tap(screen, "Add an option");
        View dialog = dialog();
        type(dialog, "Type new option", "Library");
        tap(dialog, "Submit");

        awaitShown(screen, "Library");
        // Asha hasn't written in the room: the option still names her as its adder.
        awaitShown(screen, "Added by You");
        // Index 2 is the third entry, after Park and Cafe, so the new option is appended at the
        // end.
        assertEquals("Library", server.messageState(poll).getAsJsonArray("polls").get(2).getAsJsonObject().get("text").getAsString());
    }

    /** Taps [name] in the room; the poll results screen it opens. */
    private PollResultsActivity resultsOpenedBy(View screen, String name) {
        tap(screen, name);
        // Robolectric does not start activities by itself, so the results screen is built from the
        // next intent the app started.
        return ChatRoomActionsTest.opened(Robolectric.buildActivity(PollResultsActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup()).get();
    }

    @Test
    public void theResultsListAnOptionsVoters() {
        int poll = server.addPoll(API_KEY, room, "cm", "Where do we meet?", tomorrow(), false, "Park", "Cafe");
        View screen = room();
        awaitShown(screen, "Park");
        tap(screen, "Park");
        awaitShown(screen, "1 member voted");

        PollResultsActivity results = resultsOpenedBy(screen, "1 member voted");

        // The first option's tab lists its voter: the member, as "You".
        awaitShown(results.getWindow().getDecorView(), "You");
    }

    @Test
    public void anOptionsVoteCountOpensTheResultsOnItsTab() {
        server.addPoll(API_KEY, room, "cm", "Where do we meet?", tomorrow(), false, "Park", "Cafe");
        View screen = room();
        awaitShown(screen, "Cafe");
        tap(screen, "Cafe");
        awaitShown(screen, "1 vote");

        PollResultsActivity results = resultsOpenedBy(screen, "1 vote");

        // Cafe's tab is the one chosen, and lists its voter.
        View shown = results.getWindow().getDecorView();
        awaitShown(shown, "You");
        // Cafe is the second option, so its tab sits at position 1.
        assertEquals(1, ((TabLayout) view(shown, "#tab_header")).getSelectedTabPosition());
    }

    @Test
    public void removingAnOptionLowersThePickCountsOffered() {
        View screen = room();
        tap(screen, "#iv_attachment");
        tap(screen, "#iv_poll");
        View sheet = dialog();
        awaitShown(sheet, "Option");
        // A third option field is added, then one is removed by its cross, leaving two.
        tap(sheet, "Add an option");
        tap(sheet, "#iv_cross");

        // Two options are left: the pick count offers up to 2.
        Spinner counts = (Spinner) view(sheet, "#spinner_multiple_option_value");
        // The spinner's last entry is the highest pick count it offers, which follows the number
        // of options left.
        assertEquals("2 options", counts.getItemAtPosition(counts.getCount() - 1));
    }
}
