/*
 * Walks the app's ways in from the home feed by touch, against a chat server seeded inside the
 * test. Each touch queues a launch. startNext takes that launch and builds the activity, and
 * assertUsable walks the new screen's view tree. Through assertOnScreen it checks that every
 * clickable or texted view has a size and fits the screen, unless an ancestor scrolls that way.
 * Every controller built goes into one list, so the teardown can destroy them all and stop the
 * server.
 */
package com.fenvetra.manmatters;

import static app.sdk.ChatTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordenia.likemindschat.DordeNia;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreActivity;
import com.dordenia.likemindschat.profile.view.ProfileActivity;
import com.dordenia.likemindschat.search.view.SearchActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.sdk.ChatTestSupport;
import chatserver.ChatServer;
import kotlin.Unit;

/**
 * The ways in from the start on a phone of 360 by 740 dp, by touch: each control touched and each
 * text or control shown on the screens passed has a size, lies on the screen and takes the touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {
    private static final String API_KEY = "walk-api-key";
    private static int port;
    private ChatServer server;
    /**
     * Kept in start order; stop() walks it backwards, so later screens are destroyed before the
     * ones that started them, and already destroyed ones are skipped.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The chat SDK starts with the app, under this key, against the chat server stand-in. */
    @BeforeClass
    public static void setApiKey() throws java.io.IOException {
        System.setProperty("chat.api_key", API_KEY);
        // The port is fixed once per class, before any app starts, so the server the test starts
        // later on this port is where the SDK was pointed.
        port = ChatTestSupport.pointAtChatServer();
    }

    @AfterClass
    public static void clearApiKey() {
        // Both properties are cleared so test classes run later in the same JVM don't start the
        // SDK with this class's key and server.
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
    }

    @After
    public void stop() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isDestroyed()) {
                started.get(i).pause().stop().destroy();
            }
        }
        server.stop();
        ChatTestSupport.clearStorage();
    }

    @Test
    public void eachWayInFromTheHomeFeedShowsItsControlsAndTakesTouches() throws Exception {
        // The server starts inside the test on the port chosen in setApiKey; rooms, follow and
        // message are seeded before MainActivity is built, so the first load finds them.
        server = ChatServer.start(port);
        Application app = RuntimeEnvironment.getApplication();
        ChatTestSupport.startWorkManager(app);
        int room = server.addChatroom(API_KEY, "manager", "Book Nook", 0);
        server.follow(API_KEY, "asha", "Asha", room);
        server.say(API_KEY, "ravi", "ravi", room, "Who has read Dune?");
        server.addChatroom(API_KEY, "manager", "Hiking", 0);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(main);
        // A one-element array lets the callback lambda set the flag that the await below polls.
        boolean[] answered = {false};
        DordeNia.INSTANCE.initiateGroupChat(main.get(), android.R.id.content, "Asha", "asha", false, response -> {
            answered[0] = true;
            return Unit.INSTANCE;
        });
        View home = main.get().getWindow().getDecorView();
        await(() -> answered[0] && ChatTestSupport.view(home, "Book Nook") != null);
        assertUsable(home);

        // Each touch is followed at once by startNext, which takes that touch's launch off the
        // queue, so the next startNext sees only the next touch's launch; these touches all go to
        // the home screen, still under the screens started from it.
        touch(home, "#iv_search");
        assertUsable(startNext(app, SearchActivity.class));
        touch(home, "#iv_feed");
        View explore = startNext(app, LanvofenExploreActivity.class);
        await(() -> ChatTestSupport.view(explore, "Hiking") != null);
        assertUsable(explore);
        touch(home, "#member_image");
        View profile = startNext(app, ProfileActivity.class);
        await(() -> ChatTestSupport.view(profile, "Asha") != null);
        assertUsable(profile);

        touch(home, "Book Nook");
        View chat = startNext(app, LanvofenDetailActivity.class);
        await(() -> ChatTestSupport.view(chat, "Who has read Dune?") != null);
        assertUsable(chat);
        // The attachment control starts no activity here, so the same screen is checked again
        // after the touch.
        touch(chat, "#iv_attachment");
        assertUsable(chat);
        touch(chat, "#iv_poll");
        // The poll control shows a dialog rather than an activity, so its own window is the one
        // checked.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertUsable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Starts the activity the last touch started, as the device does, and gives its screen. */
    private View startNext(Application app, Class<? extends Activity> type) {
        // Waits until a launch is queued, then takes it and checks it names the expected activity;
        // building with that very intent hands the new screen its extras.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
        started.add(controller);
        return controller.get().getWindow().getDecorView();
    }

    /**
     * Touches the shown view [name] as a finger does, at its middle, through its window; the
     * view takes the touch only when nothing covers it there.
     */
    private static void touch(View root, String name) {
        View view = ChatTestSupport.view(root, name);
        assertTrue(name + " is not shown", view != null);
        assertOnScreen(view, name);
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        int[] window = new int[2];
        root.getLocationOnScreen(window);
        long now = SystemClock.uptimeMillis();
        // The event aims at the middle of the visible part, shifted by the root's place on the
        // screen; sent to the root, normal hit testing carries it to whichever view lies on top
        // there, so a covered view never gets it.
        float x = seen.exactCenterX() - window[0];
        float y = seen.exactCenterY() - window[1];
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up follows the down by 50 ms, well inside a tap rather than a long press.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // Idling runs the click handler and what it posts before the caller looks for a started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each control and each text shown under [root] has a size and lies on the screen (in a list
     * or a pager, across the screen's width).
     */
    private static void assertUsable(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        // A hidden view returns before its children, so nothing under a gone or invisible parent
        // is checked.
        if (!root.isShown()) {
            return;
        }
        // Empty TextViews are not checked; a clickable view is checked whatever its kind.
        boolean text = root instanceof TextView && ((TextView) root).getText().length() > 0;
        if (root.isClickable() || text) {
            assertOnScreen(root, describe(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                assertUsable(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    private static void assertOnScreen(View view, String name) {
        assertTrue(name + " is 0 px: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // At w360dp-h740dp-xxhdpi the density is 3, so the screen is 1080 by 2220 px; a view at x
        // 1000 and 100 px wide ends at 1100 and fails unless an ancestor scrolls horizontally.
        android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
        // In a list or a pager, a row may lie beyond the screen's edge in the way it scrolls.
        boolean scrollsDown = false;
        boolean scrollsAcross = false;
        // Every ancestor up to the window counts, so any one scrolling parent lets the view lie
        // past the edge, but only along the direction that parent scrolls.
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            scrollsDown |= ((View) parent).canScrollVertically(1) || ((View) parent).canScrollVertically(-1);
            scrollsAcross |= ((View) parent).canScrollHorizontally(1) || ((View) parent).canScrollHorizontally(-1);
        }
        boolean across = at[0] >= 0 && at[0] + view.getWidth() <= screen.widthPixels;
        boolean down = at[1] >= 0 && at[1] + view.getHeight() <= screen.heightPixels;
        assertTrue(name + " is off the screen at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight(),
                (across || scrollsAcross) && (down || scrollsDown));
    }

    private static String describe(View view) {
        // For example a TextView with id title showing Book Nook is described as "TextView#title
        // 'Book Nook'"; a view without an id gets no "#" part.
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "");
    }
}
