package app.chat.lanvofen;

import static app.chat.lanvofen.ChatRoomActionsTest.fragment;
import static app.chat.lanvofen.ChatRoomActionsTest.openRoom;
import static app.sdk.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dordenia.likemindschat.chatroom.detail.view.PollResultsActivity;

import com.fenvetra.manmatters.R;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.Calendar;

import app.databinding.PollCreateBinding;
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
        server.addMessage(API_KEY, room, "asha", "hi all");
    }

    @After
    public void stop() {
        ChatRoomActionsTest.closeScreens();
        server.stop();
        ChatTestSupport.clearStorage();
    }

    private static <T extends Fragment> T shown(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        await(() -> manager.getFragments().stream().anyMatch(type::isInstance));
        return type.cast(manager.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void aPollIsCreatedWithAnExpiry() {
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);
        LanvofenDetailFragment fragment = fragment(controller);
        fragment.binding.attachIcon.performClick();
        fragment.binding.baAttachments.pollIcon.performClick();
        CreateConversationPollDialog sheet = shown(fragment.getChildFragmentManager(), CreateConversationPollDialog.class);
        PollCreateBinding poll = sheet.getBinding();
        poll.etPollQuestion.setText("Where do we meet?");
        await(() -> sheet.requireViewModel().drafts.size() == 2);
        sheet.requireViewModel().drafts.get(0).etQuestion.setText("Park");
        sheet.requireViewModel().drafts.get(1).etQuestion.setText("Cafe");

        poll.tvPollExpireTimeStr.performClick();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) shown(controller.get().getSupportFragmentManager(), picker.DatePickerFragment.class).getDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TimePickerDialog time = (TimePickerDialog) shown(controller.get().getSupportFragmentManager(), picker.TimePickerFragment.class).getDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> sheet.requireViewModel().expiryTime != null);
        poll.btnPost.performClick();

        await(() -> !sheet.isAdded());
        JsonObject created = null;
        for (int id = 100; id < 130 && created == null; id++) {
            try {
                JsonObject m = server.messageState(id);
                if (m.getAsJsonArray("polls").size() > 0) created = m;
            } catch (RuntimeException e) {
            }
        }
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        tomorrow.set(Calendar.MINUTE, 30);
        assertEquals("Where do we meet?", created.get("answer").getAsString());
        assertEquals(tomorrow.getTimeInMillis() / 60000, created.get("expiry_time").getAsLong() / 60000);
    }

    /** The posted poll's row, once the room shows it. */
    private static app.databinding.LanvoFenAnswerBinding pollRow(LanvofenDetailFragment fragment, int poll) {
        await(() -> fragment.findViewHolder(String.valueOf(poll)) != null);
        return (app.databinding.LanvoFenAnswerBinding) fragment.findViewHolder(String.valueOf(poll)).binding;
    }

    private boolean voted(int poll, int option) {
        for (JsonElement element : server.messageState(poll).getAsJsonArray("polls")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("id").getAsInt() == option) {
                return entry.getAsJsonArray("voters").contains(new com.google.gson.JsonPrimitive(server.memberId(API_KEY, "asha")));
            }
        }
        return false;
    }

    private static long tomorrow() {
        return System.currentTimeMillis() + 24 * 3600 * 1000L;
    }

    @Test
    public void aMemberVotesOnAPoll() {
        int poll = server.addPoll(API_KEY, room, "cm", "Where do we meet?", tomorrow(), false, "Park", "Cafe");
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);
        app.databinding.LanvoFenAnswerBinding row = pollRow(fragment(controller), poll);

        row.pollView.binding.recyclerView.getChildAt(1).performClick();

        await(() -> voted(poll, poll + 2));
    }

    @Test
    public void aMemberVotesOnAMultipleChoicePoll() {
        int poll = server.addPoll(API_KEY, room, "cm", "Which days suit you?", tomorrow(), false, "Monday", "Tuesday", "Friday");
        server.askForPicks(poll, 0, 2);
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);
        app.databinding.LanvoFenAnswerBinding row = pollRow(fragment(controller), poll);
        assertEquals("cm", ((TextView) row.getRoot().findViewById(R.id.tv_conversation_member_name)).getText().toString());

        row.pollView.binding.recyclerView.getChildAt(0).performClick();
        row.pollView.binding.recyclerView.getChildAt(2).performClick();
        row.voteButton.performClick();

        await(() -> voted(poll, poll + 1) && voted(poll, poll + 3));
        assertFalse(voted(poll, poll + 2));
    }

    @Test
    public void aMemberAddsAnOption() {
        int poll = server.addPoll(API_KEY, room, "cm", "Where do we meet?", tomorrow(), true, "Park", "Cafe");
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);
        LanvofenDetailFragment fragment = fragment(controller);
        app.databinding.LanvoFenAnswerBinding row = pollRow(fragment, poll);

        row.likeButton.performClick();
        AddPollOptionDialog dialog = shown(fragment.getChildFragmentManager(), AddPollOptionDialog.class);
        dialog.binding.inputEditText.setText("Library");
        dialog.binding.submitButton.performClick();

        await(() -> server.messageState(poll).getAsJsonArray("polls").size() == 3);
        assertEquals("Library", server.messageState(poll).getAsJsonArray("polls").get(2).getAsJsonObject().get("text").getAsString());
        await(() -> !dialog.isAdded());
    }

    @Test
    public void thePollsResultsShowItsVoters() {
        int poll = server.addPoll(API_KEY, room, "cm", "Where do we meet?", tomorrow(), false, "Park", "Cafe");
        ActivityController<LanvofenDetailActivity> controller = openRoom(app, room);
        app.databinding.LanvoFenAnswerBinding row = pollRow(fragment(controller), poll);
        row.pollView.binding.recyclerView.getChildAt(0).performClick();
        await(() -> voted(poll, poll + 1));

        row.answerText.performClick();
        android.content.Intent results = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        PollResultsActivity screen = ChatRoomActionsTest.opened(org.robolectric.Robolectric
                .buildActivity(PollResultsActivity.class, results).setup()).get();

        // The first option's tab lists its voter: the member, as "You".
        await(() -> ChatTestSupport.find(screen.getWindow().getDecorView(), "You") != null);
    }
}
