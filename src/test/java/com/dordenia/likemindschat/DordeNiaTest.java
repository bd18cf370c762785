/*
 * Drives the chat SDK end to end inside Robolectric against a local ChatServer. A class-level
 * setup puts the API key in a system property and picks the server's port. Each test starts a
 * fresh server on that port and a MainActivity, then calls DordeNia's entry points. Every entry
 * point answers through the shared callback: call() runs one, waits until the callback has stored
 * a response, and returns it for the test to cast to the type it expects. After each test the
 * activity is torn down, the server stopped and the SDK's storage cleared.
 */
package com.dordenia.likemindschat;

import static app.sdk.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.profile.model.ProfileExtras;
import com.dordenia.likemindschat.profile.view.ProfileActivity;
import com.dordenia.likemindschat.sdk.model.DeepLinkRequest;
import com.dordenia.likemindschat.sdk.model.DeepLinkResponse;
import com.dordenia.likemindschat.sdk.model.GroupChatResponse;
import com.dordenia.likemindschat.sdk.model.LogoutResponse;
import com.fenvetra.manmatters.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;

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
import java.util.concurrent.atomic.AtomicReference;

import app.sdk.ChatTestSupport;
import chatserver.ChatServer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The chat SDK's entry as the host uses it: started by MainApplication, then its four calls. */
@RunWith(RobolectricTestRunner.class)
public class DordeNiaTest {
    private static final String API_KEY = "host-api-key";
    /**
     * Chosen once for the whole class, so every per-test server listens on the same port the SDK
     * was pointed at.
     */
    private static int port;
    private ChatServer server;
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Holds the latest response. An AtomicReference keeps a value set from another thread visible
     * to the test thread while it waits.
     */
    private final AtomicReference<Object> answer = new AtomicReference<>();
    /**
     * Accepts any response type and only records it. Each test casts the result of call() to the
     * response type it expects.
     */
    private final Function1<Object, Unit> callback = response -> {
        answer.set(response);
        return Unit.INSTANCE;
    };

    /** MainApplication starts the chat SDK under this setting. */
    @BeforeClass
    public static void setApiKey() throws IOException {
        // Set before any test runs, so the key is already in place when the application starts the
        // SDK and reads it.
        System.setProperty("chat.api_key", API_KEY);
        port = ChatTestSupport.pointAtChatServer();
    }

    @AfterClass
    public static void clearApiKey() {
        // Both properties are removed so that later test classes in the same JVM don't inherit
        // this key or the base-url setting.
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
    }

    @Before
    public void start() throws IOException {
        // A fresh server for each test, on the fixed port, so rooms, members and messages never
        // carry from one test into another.
        server = ChatServer.start(port);
        app = RuntimeEnvironment.getApplication();
        ChatTestSupport.startWorkManager(app);
        // setup() runs the activity through create, start and resume, giving the SDK a live
        // activity and content container to attach to.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        server.stop();
        ChatTestSupport.clearStorage();
    }

    /**
     * Precondition: the called entry point must invoke the callback with a non-null response,
     * since the wait ends only on that.
     */
    private Object call(Runnable call) {
        // Cleared first, so a response left over from an earlier call can't end the wait before
        // this call answers.
        answer.set(null);
        call.run();
        await(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void groupChatSignsTheHostsUserInAndShowsTheCommunitysRooms() {
        // The key from the system property has reached the SDK's stored preferences, which shows
        // the application-level start happened.
        assertEquals(API_KEY, ChatManager.getInstance().getSdkPreferences().getApiKey());
        // Two rooms are created, but the user follows only this one, so the second should appear
        // only through the explore entry.
        int walkers = server.addChatroom(API_KEY, "ravi", "Morning walkers", 0);
        server.follow(API_KEY, "asha", "Asha", walkers);
        server.addMessage(API_KEY, walkers, "ravi", "Who walks today?");
        server.addMessage(API_KEY, walkers, "meena", "I do");
        // Two messages come from other members and one is her own, so the unread count expected
        // below is 2, not 3.
        server.say(API_KEY, "asha", "Asha", walkers, "Me too");
        server.addChatroom(API_KEY, "ravi", "Book club", 0);

        GroupChatResponse response = (GroupChatResponse) call(() -> DordeNia.INSTANCE.initiateGroupChat(
                activity, android.R.id.content, "Asha", "asha", false, callback));
        assertEquals("asha", response.getUser().getUserUniqueId());
        assertNotNull(response.getCommunity());
        // The rooms she joined, and the explore entry with the one room she hasn't.
        View home = activity.getWindow().getDecorView();
        // The home list fills in after the response arrives. The test therefore waits for both the
        // joined room and "1 NEW", which is one for the single unfollowed room.
        await(() -> ChatTestSupport.view(home, "Morning walkers") != null && ChatTestSupport.view(home, "1 NEW") != null);
        assertNull(ChatTestSupport.view(home, "Book club"));
        // The room's row counts the others' messages she hasn't read, not her own.
        assertNotNull(ChatTestSupport.view((View) ChatTestSupport.view(home, "Morning walkers").getParent(), "2"));

        // Her own picture opens her profile.
        ChatTestSupport.tap(home, "#member_image");
        // getNextStartedActivity consumes the recorded start, so each started intent is read
        // exactly once.
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        ProfileExtras extras = profile.getBundleExtra("bundle").getParcelable("PROFILE_EXTRAS");
        // The profile is addressed by the server's member id, as a string, rather than by the
        // host's unique id.
        assertEquals(String.valueOf(server.memberId(API_KEY, "asha")), extras.getUserId());
    }

    @Test
    public void theHomeFeedRegistersTheDevicesPushToken() {
        // Firebase gave the device its token before the chat opened.
        FirebaseMessaging.token = "fcm-1";
        try {
            call(() -> DordeNia.INSTANCE.initiateGroupChat(activity, android.R.id.content, "Asha", "asha", false, callback));
            // Registration happens after the chat opens, so the test waits until the server has
            // recorded this token for the user.
            await(() -> "fcm-1".equals(server.deviceToken(API_KEY, "asha")));
        } finally {
            FirebaseMessaging.token = null;
        }
    }

    @Test
    public void logoutEndsTheSignedInSession() {
        call(() -> DordeNia.INSTANCE.initiateGroupChat(activity, android.R.id.content, "Asha", "asha", false, callback));
        LogoutResponse response = (LogoutResponse) call(() -> DordeNia.INSTANCE.logout(activity, callback));
        assertTrue(response.getSuccess());
        // Beyond the server's success flag, the refresh token stored in the SDK's preferences must
        // also be emptied.
        assertEquals("", ChatManager.getInstance().getSdkPreferences().getRefreshToken());
    }

    @Test
    public void deepLinkOpensTheRoomItNamesAndRefusesOtherLinks() {
        int room = server.addChatroom(API_KEY, "ravi", "Morning walkers", 0);
        // The builder is shared. Each call below only swaps in a different uri before building.
        DeepLinkRequest.Builder request = new DeepLinkRequest.Builder().userUniqueId("asha").userName("Asha");

        // A link whose chatroom_id names an existing room succeeds and starts that room's detail
        // activity.
        DeepLinkResponse response = (DeepLinkResponse) call(() -> DordeNia.INSTANCE.parseDeepLink(activity,
                request.uri(Uri.parse("https://chat.example/chatroom?chatroom_id=" + room)).build(), callback));
        assertTrue(response.getSuccess());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LanvofenDetailActivity.class.getName(), opened.getComponent().getClassName());

        // A link with no chatroom_id answers through the same callback with success false.
        response = (DeepLinkResponse) call(() -> DordeNia.INSTANCE.parseDeepLink(activity,
                request.uri(Uri.parse("https://chat.example/")).build(), callback));
        assertFalse(response.getSuccess());
    }
}
