/*
 * Drives the app's push service, MainMessagingService, with RemoteMessage data shaped as Firebase
 * delivers it, after MainActivity is up and the chat SDK has signed a member in against a
 * ChatServer on a fixed port. Each test seeds rooms and messages on the server, pushes, then uses
 * await to poll Robolectric's NotificationManager shadow or the server's records. It fires
 * notification intents as the system would. start must run before any helper, since chatPush needs
 * communityId from the sign-in answer and every helper uses service and app. The server, activity
 * and stored SDK data are torn down after each test.
 */
package com.fenvetra.manmatters;

import static app.sdk.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

import com.dordenia.likemindschat.DordeNia;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.sdk.model.GroupChatResponse;
import com.facebook.react.ReactApplication;
import com.google.firebase.messaging.RemoteMessage;
import com.lorsalix.sdk.LorsaLixChatActivity;
import com.lorsalix.sdk.api.ApiClient;
import com.pelvolio.LorsalixSdkModule;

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
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.sdk.ChatTestSupport;
import chatserver.ChatServer;
import checkoutserver.CheckoutServer;
import kotlin.Unit;

/**
 * Pushes as Firebase delivers them to the app's push service, from the app's start: the chat SDK
 * started by MainApplication, its home feed shown by the host, against the chat server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Set as chat.api_key before the app starts and passed to every ChatServer call, which ties
     * the seeded rooms to the key the SDK starts under.
     */
    private static final String API_KEY = "host-api-key";
    /**
     * Picked once per class by pointAtChatServer; each test starts a fresh ChatServer on this
     * port, so the URL the SDK was given stays valid across tests.
     */
    private static int port;
    private ChatServer server;
    private Application app;
    private ActivityController<MainActivity> main;
    private MainMessagingService service;
    private String communityId;

    @BeforeClass
    public static void setApiKey() throws IOException {
        // Set in BeforeClass so it is already in place when Robolectric creates each test's
        // Application.
        System.setProperty("chat.api_key", API_KEY);
        port = ChatTestSupport.pointAtChatServer();
    }

    @AfterClass
    public static void clearApiKey() {
        // Removes both properties so later test classes in the same JVM don't inherit them.
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
    }

    /** Asha opens the group chat: the host shows its home feed, which signs her in. */
    @Before
    public void start() throws IOException {
        // Restarted for every test on the class's port, so each test sees only the rooms it adds
        // itself.
        server = ChatServer.start(port);
        app = RuntimeEnvironment.getApplication();
        // Started before MainActivity and the chat SDK, so anything they enqueue on WorkManager
        // can run in the test.
        ChatTestSupport.startWorkManager(app);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        AtomicReference<GroupChatResponse> signedIn = new AtomicReference<>();
        // The callback may fire after initiateGroupChat returns; the AtomicReference carries the
        // response across to the await below.
        DordeNia.INSTANCE.initiateGroupChat(main.get(), android.R.id.content, "Asha", "asha", false, response -> {
            signedIn.set((GroupChatResponse) response);
            return Unit.INSTANCE;
        });
        await(() -> signedIn.get() != null);
        // The community id feeds chatPush's route, so each push names the community this member
        // signed into.
        communityId = signedIn.get().getCommunity().getId();
        // The service is built directly rather than by the system, so tests call onMessageReceived
        // and onNewToken on it by hand.
        service = Robolectric.buildService(MainMessagingService.class).create().get();
    }

    @After
    public void stop() {
        // MainActivity is destroyed before the server stops; clearStorage then wipes what the SDK
        // stored, so the next test signs in afresh.
        main.pause().stop().destroy();
        server.stop();
        ChatTestSupport.clearStorage();
    }

    /** The chat's push for new messages in the community, as its server sends it. */
    private void chatPush() {
        // Only the route names the community. The notification text the tests read matches
        // messages added on the server, so the service fetches them after this push, and messages
        // must be added before pushing.
        service.onMessageReceived(new RemoteMessage(Map.of("category", "Chatroom", "title", "New messages",
                "sub_title", "Your chatrooms have new messages", "route", "route://lanvofen?community_id=" + communityId)));
    }

    /** A new registration token, handed to the service on a worker thread of its own, as Firebase does. */
    private void newToken(String token) {
        // Runs onNewToken on a thread of its own, as Firebase does; await waits only for that
        // thread to end, not for any work it queued elsewhere.
        Thread firebase = new Thread(() -> service.onNewToken(token));
        firebase.start();
        await(() -> !firebase.isAlive());
    }

    private List<Notification> posted() {
        // Copied so each await check reads a snapshot of what the shadow holds at that moment.
        return new ArrayList<>(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications());
    }

    /** The notification of the room with that name, once posted. */
    private Notification roomNotification(String name) {
        AtomicReference<Notification> found = new AtomicReference<>();
        await(() -> {
            // Matches on EXTRA_CONVERSATION_TITLE, which the room notifications carry.
            // String.valueOf turns a missing title into "null", so the comparison never calls
            // equals on null.
            posted().stream().filter(n -> name.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE))))
                    .findFirst().ifPresent(found::set);
            return found.get() != null;
        });
        return found.get();
    }

    /**
     * Throws an AssertionError naming the title instead of returning null, so a missing action
     * fails with a clear message.
     */
    private static Notification.Action action(Notification notification, String title) {
        for (Notification.Action action : notification.actions) {
            if (title.contentEquals(action.title)) {
                return action;
            }
        }
        throw new AssertionError("no action " + title);
    }

    // Jobs

    @Test
    public void aChatPushShowsANotificationForEachRoomGroupedWithTheOthers() {
        // Two rooms with one unread message each should give two room notifications plus one group
        // summary.
        int garden = server.addChatroom(API_KEY, "ravi", "Gardening", 0);
        int cooking = server.addChatroom(API_KEY, "ravi", "Cooking", 0);
        server.addMessage(API_KEY, garden, "ravi", "Tomatoes are in");
        server.addMessage(API_KEY, cooking, "ravi", "Soup tonight");

        chatPush();

        Notification gardenNote = roomNotification("Gardening");
        Notification cookingNote = roomNotification("Cooking");
        assertEquals("Tomatoes are in", gardenNote.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Both rooms share one group key, and the await below also requires a separate summary
        // notification, flagged FLAG_GROUP_SUMMARY, in that group.
        assertEquals(gardenNote.getGroup(), cookingNote.getGroup());
        await(() -> posted().stream().anyMatch(n -> (n.flags & Notification.FLAG_GROUP_SUMMARY) != 0
                && gardenNote.getGroup().equals(n.getGroup())));
    }

    @Test
    public void replyPostsTheReplyToTheRoom() throws Exception {
        int garden = server.addChatroom(API_KEY, "ravi", "Gardening", 0);
        server.addMessage(API_KEY, garden, "ravi", "Who waters today?");
        chatPush();
        Notification.Action reply = action(roomNotification("Gardening"), "Reply");

        Bundle typed = new Bundle();
        // Builds the reply as the system does: the typed text goes under the RemoteInput's result
        // key, addResultsToIntent packs it into the intent, and the action's PendingIntent is sent
        // with it.
        typed.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "I will");
        Intent answer = new Intent();
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), answer, typed);
        reply.actionIntent.send(app, 0, answer);

        // The server keeps each posted message's text under "answer"; the await polls until the
        // reply shows up there.
        await(() -> server.messagesOf(garden).stream().anyMatch(m -> "I will".equals(m.get("answer").getAsString())));
        // The room's notification is posted again with the reply in it.
        await(() -> posted().stream().anyMatch(n -> "I will".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
    }

    @Test
    public void markReadMarksTheRoomRead() throws Exception {
        int garden = server.addChatroom(API_KEY, "ravi", "Gardening", 0);
        server.addMessage(API_KEY, garden, "ravi", "Who waters today?");
        chatPush();

        // send() with no fill-in intent fires the action as a plain tap on its button.
        action(roomNotification("Gardening"), "Mark as Read").actionIntent.send();

        // Reading the room empties the member's unread list on the server, and every notification
        // carrying a conversation title must be gone.
        await(() -> server.unreadChatrooms(API_KEY, "asha").isEmpty());
        await(() -> posted().stream().noneMatch(n -> n.extras.containsKey(Notification.EXTRA_CONVERSATION_TITLE)));
    }

    @Test
    public void aTapOpensTheRoom() throws Exception {
        int garden = server.addChatroom(API_KEY, "ravi", "Gardening", 0);
        server.addMessage(API_KEY, garden, "ravi", "Who waters today?");
        chatPush();

        roomNotification("Gardening").contentIntent.send();

        // The PendingIntent starts the activity through the main looper, so the looper is idled
        // before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LanvofenDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The room id travels as a ChatroomDetailExtras parcelable inside a bundle extra named
        // "bundle".
        ChatroomDetailExtras extras = opened.getBundleExtra("bundle").getParcelable(LanvofenDetailActivity.LANVOFEN_DETAIL_EXTRAS);
        assertEquals(String.valueOf(garden), extras.getChatroomId());
    }

    @Test
    public void aPollPushsFollowFollowsTheRoomAndVoteOpensIt() throws Exception {
        int garden = server.addChatroom(API_KEY, "ravi", "Gardening", 0);
        // A poll push names its room by chatroom_id in the route, unlike the chat push, which
        // names the community.
        service.onMessageReceived(new RemoteMessage(Map.of("category", "Poll", "title", "New poll",
                "sub_title", "Which day?", "route", "route://poll_chatroom?chatroom_id=" + garden)));
        // No await here: the poll notification must already be posted when onMessageReceived
        // returns, or orElseThrow fails.
        Notification poll = posted().stream().filter(n -> "New poll".equals(String.valueOf(
                n.extras.getCharSequence(Notification.EXTRA_TITLE)))).findFirst().orElseThrow();

        action(poll, "Follow").actionIntent.send();
        // Follow is confirmed by the PUT request it sends to the server before Vote is fired.
        await(() -> server.requests.contains("PUT chatroom/follow"));
        action(poll, "Vote").actionIntent.send();

        // Two started activities are expected in the queue, and each must open the poll's room by
        // its id.
        for (int opened = 0; opened < 2; opened++) {
            Intent[] next = new Intent[1];
            // The one-element array lets the lambda keep the intent it polled, since a lambda
            // cannot assign a local variable.
            await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            ChatroomDetailExtras extras = next[0].getBundleExtra("bundle").getParcelable(LanvofenDetailActivity.LANVOFEN_DETAIL_EXTRAS);
            assertEquals(String.valueOf(garden), extras.getChatroomId());
        }
    }

    @Test
    public void aPushThatIsntTheChatsGoesToTheWebChatWhoseTapOpensIt() throws Exception {
        // This test also needs the web chat's server. The ApiClient base URL setting points at it
        // and is cleared in finally, so later tests don't keep it.
        CheckoutServer checkout = CheckoutServer.start();
        System.setProperty(ApiClient.BASE_URL_SETTING, checkout.url());
        try {
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // The module is reached through the React context, the way JS calls it; initChat
            // registers the web chat user before the token and the push arrive.
            LorsalixSdkModule module = (LorsalixSdkModule) ((ReactApplication) app).getReactNativeHost()
                    .getReactInstanceManager().getCurrentReactContext().getNativeModule("LorsalixSdk");
            module.initChat("m1", "9876543210");
            newToken("fcm-1");

            // With no category key the push isn't the chat's, so it goes to the web chat, which
            // posts it on its own channel.
            service.onMessageReceived(new RemoteMessage(Map.of("title", "Support", "body", "We replied to you")));

            Notification note = posted().stream().filter(n -> "gkchat_notification_channel".equals(n.getChannelId()))
                    .findFirst().orElseThrow();
            assertEquals("We replied to you", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // The tap starts an activity. That intent is handed to MainActivity's onNewIntent, and
            // after the looper runs, MainActivity starts LorsaLixChatActivity, which the next
            // assertion reads.
            note.contentIntent.send();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            main.newIntent(shadowOf(app).getNextStartedActivity());
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(LorsaLixChatActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            checkout.stop();
            System.clearProperty(ApiClient.BASE_URL_SETTING);
        }
    }

    @Test
    public void aNewTokenReachesBothSdks() {
        // One token must land in both places: the web chat's shared preferences under gk_token,
        // and the chat server's device record for the member.
        newToken("fcm-2");

        assertEquals("fcm-2", app.getSharedPreferences("LorsalixSharedPref", 0).getString("gk_token", null));
        assertEquals("fcm-2", server.deviceToken(API_KEY, "asha"));
    }
}
