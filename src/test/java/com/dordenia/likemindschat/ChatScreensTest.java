/*
 * Drives the chat SDK's screens under Robolectric against a local chat server, setting up data on
 * the server, opening each screen the way the app opens it, then checking rows, dialogs, started
 * intents and the requests and reports the server recorded. Each test gets a fresh server on one
 * fixed port plus the shared SDK view model, and most start from the host's home feed or a room.
 * Screens opened by `start` or `ravisProfile` go into `started`, and the host's controller goes
 * into `host`, so `stop` can close them all before the server stops. `nextStarted` reads the
 * intents that taps fire, one at a time and in order, and the test opens them by hand.
 */
package com.dordenia.likemindschat;

import static app.sdk.ChatTestSupport.await;
import static app.sdk.ChatTestSupport.initiate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.sheet.BaseRecyclerAdapter;
import com.dordenia.likemindschat.editprofile.model.SelectOptionViewData;

import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras;
import com.dordenia.likemindschat.search.model.SearchNoResultsScreenViewData;
import com.dordenia.likemindschat.search.view.SearchFragment;
import com.fenvetra.manmatters.MainActivity;
import app.home.HomeFragment;
import app.databinding.ConfirmDialogBinding;
import dialogs.RemoveFromCommunityDialogFragment;
import app.chat.navigation.ChatNavigator;
import app.databinding.ItemCommunityQuestionBinding;
import app.databinding.QuestionItemBinding;
import app.fragments.EditMemberProfileFragment;
import app.fragments.OtherSearchOptionDialog;
import app.fragments.SelectOptionsFragment;
import com.dordenia.likemindschat.editprofile.model.EditMemberProfileExtras;
import com.dordenia.likemindschat.editprofile.model.JoinType;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;
import com.dordenia.likemindschat.editprofile.view.EditMemberProfileActivity;
import com.dordenia.likemindschat.editprofile.view.SelectOptionsActivity;
import java.util.Map;
import app.databinding.ManagementRightBinding;
import com.dordenia.likemindschat.moderation.view.MemberModerationFragment;
import app.databinding.ReportTagItemBinding;
import com.dordenia.likemindschat.common.model.ReportLinkExtras;
import com.dordenia.likemindschat.moderation.view.ReportActivity;
import com.dordenia.likemindschat.moderation.view.ReportFragment;
import org.robolectric.fakes.RoboMenuItem;
import reporting.LinkReporter;
import app.route.ContentQueries;
import com.dordenia.likemindschat.chatroom.detail.view.ViewParticipantsFragment;
import kotlin.Unit;
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment;
import com.dordenia.likemindschat.home.model.OverflowMenuItemViewData;
import com.dordenia.likemindschat.profile.view.ProfileFragment;
import app.databinding.ExploreItemBinding;
import onboarding.OnBoardingFragment;
import participants.ParticipantsAdapter;
import com.dordenia.likemindschat.profile.model.ProfileExtras;
import com.dordenia.likemindschat.profile.view.ProfileActivity;
import com.dordenia.likemindschat.onboardingflow.model.OnBoardingFlowExtras;
import com.dordenia.likemindschat.onboardingflow.view.OnBoardingActivity;
import com.elledor.sdk.sdk.model.Screen;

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
import app.sdk.SdkViewModel;
import chatserver.ChatServer;

/**
 * The chat SDK's other screens against the chat server stand-in, each started as its caller in the
 * app starts it: explore, a member's profile and onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    /**
     * The same key goes into the system property and into every server call, so the rooms, members
     * and questions a test adds on the server match the key the SDK sends.
     */
    private static final String API_KEY = "host-api-key";
    /**
     * Static because it is picked once per class in `setApiKey`; each test's `ChatServer.start`
     * then binds that same port.
     */
    private static int port;
    private ChatServer server;
    private Application app;
    private SdkViewModel sdk;
    /** The host's activity, where a test starts from the home feed. */
    private ActivityController<MainActivity> host;

    @BeforeClass
    public static void setApiKey() throws IOException {
        // Set before any test runs, so the SDK reads this key whenever it first starts in the
        // process.
        System.setProperty("chat.api_key", API_KEY);
        port = ChatTestSupport.pointAtChatServer();
    }

    @AfterClass
    public static void clearApiKey() {
        // Clears the base url as well as the key, so neither property leaks into later test
        // classes.
        System.clearProperty("chat.api_key");
        System.clearProperty("chat.base.url");
    }

    @Before
    public void signIn() throws IOException {
        // A new server per test, so rooms, members, requests and reports never carry over from an
        // earlier test.
        server = ChatServer.start(port);
        app = RuntimeEnvironment.getApplication();
        // Lets the SDK's WorkManager jobs run in the test process.
        ChatTestSupport.startWorkManager(app);
        // Built from the SDK's own component, so `getSdkPreferences` and `initiate` see the same
        // state as the screens.
        sdk = ChatManager.getInstance().getChatComponent().viewModelFactory().create(SdkViewModel.class);
    }

    @After
    public void stop() {
        // Null when a test never opened the home feed or a room.
        if (host != null) {
            host.pause().stop().destroy();
        }
        // The destroyed check skips controllers already torn down, so none gets a second
        // `destroy`.
        for (org.robolectric.android.controller.ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Runs after every screen is closed; it must stay below both loops.
        server.stop();
        // Wipes what the SDK saved, so the next test starts signed out.
        ChatTestSupport.clearStorage();
    }

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        // `setup` runs the activity through create, start and resume, so its views exist when this
        // returns.
        org.robolectric.android.controller.ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        // Recorded so `stop` can close it even when the test fails first.
        started.add(controller);
        return controller.get();
    }

    // Screens a test started: closed before the server stops, so no late answer reaches the next test.
    private final List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    private <A extends Activity> A start(Intent intent) {
        // Only the caller knows which activity it expects, so the class from the intent is cast
        // unchecked; a wrong guess fails as a ClassCastException where the result is assigned.
        @SuppressWarnings("unchecked")
        Class<A> type = (Class<A>) classOf(intent);
        return start(type, intent);
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Needs an explicit intent: with no component, `getComponent` returns null and this
            // throws.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out and gives its rows, in order, as shown. */
    private static List<View> rows(RecyclerView list) {
        // An exact 8000-pixel height lets the list lay out many rows at once instead of only the
        // ones a phone screen would hold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        // Only children the list has laid out count, so a long list can still hold more items in
        // its adapter than rows here.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The texts a row shows, joined. */
    private static String text(View view) {
        // A TextView's text counts even when it is hidden; only groups are skipped when not
        // visible.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        // A view that is neither a TextView nor a visible group adds nothing, so icons and hidden
        // sections drop out.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String part = text(((ViewGroup) view).getChildAt(i));
                if (!part.isEmpty()) {
                    // A single space joins the non-empty parts, so a row holding the texts General
                    // and Join reads as "General Join".
                    text.append(text.length() == 0 ? "" : " ").append(part);
                }
            }
        }
        return text.toString();
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(text(row));
        }
        return texts;
    }

    private static View rowWith(RecyclerView list, String words) {
        for (View row : rows(list)) {
            // The first row whose text contains the words wins, so the words should be unique in
            // the list.
            if (text(row).contains(words)) {
                return row;
            }
        }
        // The message lists every row's text, so a failure shows what the list held.
        throw new AssertionError("no row with " + words + " in " + texts(list));
    }

    /** The fragment the activity shows (the nav host's, where it has one). */
    @SuppressWarnings("unchecked")
    private static <F extends androidx.fragment.app.Fragment> F fragment(FragmentActivity activity) {
        // Only the manager's first fragment is looked at: either it is a nav host and its first
        // child is returned, or it is itself returned.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.navigation.fragment.NavHostFragment) {
                return (F) fragment.getChildFragmentManager().getFragments().get(0);
            }
            return (F) fragment;
        }
        throw new AssertionError("no fragment");
    }

    /** The binding a row was inflated with. */
    @SuppressWarnings("unchecked")
    private static <B> B binding(View row) {
        // Data binding stores the binding on its root view under this tag; a row inflated without
        // data binding gives null.
        return (B) row.getTag(com.fenvetra.manmatters.R.id.dataBinding);
    }

    private Intent nextStarted() {
        // Waits for a screen to start without taking it; the next line then removes it, so each
        // call takes one started intent, oldest first.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void exploreListsSortsJoinsPinsAndOpensARoom() {
        // No room is joined yet, so the home feed's entry counts three new rooms.
        int general = server.addChatroom(API_KEY, "cm", "General", 0);
        server.addChatroom(API_KEY, "cm", "Events", 0);
        int announcements = server.addChatroom(API_KEY, "cm", "Announcements", 0);
        server.pinChatroom(announcements);
        homeFeed();
        View home = host.get().getWindow().getDecorView();
        // Someone speaks up in General: it is the most recently active.
        server.follow(API_KEY, "ravi", "Ravi", general);

        // The home feed's community feed entry, with the count of rooms not joined, opens explore.
        await(() -> ChatTestSupport.view(home, "3 NEW") != null);
        ChatTestSupport.tap(home, "#iv_feed");
        // The tap only records an intent, so the explore screen is opened here from that intent.
        View explore = start(nextStarted()).getWindow().getDecorView();
        RecyclerView list = (RecyclerView) ChatTestSupport.view(explore, "#rv_explore");
        await(() -> rows(list).size() == 3);
        // Under the default sort the pinned room is the first row.
        assertTrue(texts(list).toString(), texts(list).get(0).contains("Announcements"));

        // The sort menu under its title: the most recently active first.
        ChatTestSupport.tap(explore, "Newest");
        ChatTestSupport.tap(ChatTestSupport.popup(), "Recently active");
        await(() -> rows(list).size() == 3 && texts(list).get(0).contains("General"));
        assertNotNull(ChatTestSupport.view(explore, "Recently active"));

        // Joining General.
        ChatTestSupport.tap(rowWith(list, "General"), "Join");
        // The join has to reach the server before the row is checked for its Joined label.
        await(() -> server.isParticipant(API_KEY, general, "asha"));
        await(() -> ChatTestSupport.view(rowWith(list, "General"), "Joined") != null);

        // The pinned rooms only.
        ChatTestSupport.tap(explore, "#iv_pinned");
        await(() -> rows(list).size() == 1 && ChatTestSupport.view(explore, "Pinned") != null);
        assertTrue(texts(list).get(0).contains("Announcements"));

        ChatTestSupport.tap(list, "Announcements");
        // Tapping a room starts the room's detail screen with that room's id.
        assertEquals(String.valueOf(announcements), detailExtras(nextStarted()).getChatroomId());

        // Back on the home feed, the count of rooms left to join.
        host.pause().stop().restart().resume();
        await(() -> ChatTestSupport.view(home, "2 NEW") != null);
    }

    @Test
    public void exploreSortedAgainAsksForTheNextPageOnceAsItScrolls() {
        // Twelve rooms, Room 0 to Room 11; under Newest, Room 11 comes first and Room 0 last.
        for (int i = 0; i < 12; i++) {
            server.addChatroom(API_KEY, "cm", "Room " + i, 0);
        }
        homeFeed();
        View home = host.get().getWindow().getDecorView();
        await(() -> ChatTestSupport.view(home, "12 NEW") != null);
        ChatTestSupport.tap(home, "#iv_feed");
        View explore = start(nextStarted()).getWindow().getDecorView();
        RecyclerView list = (RecyclerView) ChatTestSupport.view(explore, "#rv_explore");
        // The adapter count is used because the laid-out rows alone may not cover all twelve.
        await(() -> list.getAdapter().getItemCount() == 12);

        // Sorted one way and back, each time from the first page; scrolled to its end, the list
        // asks for the next page once.
        ChatTestSupport.tap(explore, "Newest");
        ChatTestSupport.tap(ChatTestSupport.popup(), "Recently active");
        await(() -> list.getAdapter().getItemCount() == 12);
        ChatTestSupport.tap(explore, "Recently active");
        ChatTestSupport.tap(ChatTestSupport.popup(), "Newest");
        await(() -> ChatTestSupport.view(explore, "Room 11") != null);
        // Scrolling to Room 0 reaches the end of the list, which is what triggers the request for
        // the next page.
        ChatTestSupport.scrolledTo(explore, "Room 0");
        // A full second passes after the scroll, so any extra page request has time to reach the
        // server and show in the count.
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
        // Holds the server's lock so the request list does not change while it is read.
        synchronized (server) {
            assertEquals(4, server.requests.stream().filter("GET community/feed"::equals).count());
        }
    }

    @Test
    public void aMembersProfileShowsWithTheMenuOfWhatTheViewerMayDo() {
        int room = server.addChatroom(API_KEY, "cm", "General", 0);
        server.say(API_KEY, "ravi", "Ravi", room, "Who has read Dune?");
        // Sets the signed-in member's state on the server; the menu items checked below depend on
        // it.
        server.setMemberState(API_KEY, "asha", 1);

        ProfileActivity profile = ravisProfile(room);
        // Only one's own profile has the edit button; no profile shows the empty #actionButton.
        org.junit.Assert.assertNull(ChatTestSupport.view(root(profile), "Edit profile"));
        org.junit.Assert.assertNull(ChatTestSupport.view(root(profile), "#actionButton"));
        profile.openOptionsMenu();
        // The menu is shown from a post to the main looper, so the looper must run before the
        // popup can be found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (String item : List.of("Report", "Member rights", "Remove from community", "Block member")) {
            assertTrue(item, ChatTestSupport.view(ChatTestSupport.popup(), item) != null);
        }
    }

    @Test
    public void theProfilesBackArrowClosesIt() {
        int room = server.addChatroom(API_KEY, "cm", "General", 0);
        server.say(API_KEY, "ravi", "Ravi", room, "Who has read Dune?");
        ProfileActivity profile = ravisProfile(room);
        ChatTestSupport.tap(root(profile), "#iv_back_collapsing_toolbar");
        // Back on the profile only finishes the activity; nothing else is checked.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void onboardingShowsItsSlidesAndIsMarkedDone() {
        // Each array is one slide: its title, its text and its button label.
        server.setOnboardingScreens(API_KEY, new String[] {"Welcome", "A place to talk", "Next"},
                new String[] {"Rooms", "Join the rooms you like", "Done"});
        // The home feed opens the community's slides.
        homeFeed();
        // The home feed starts onboarding on its own, so the first started intent is the slides.
        OnBoardingActivity activity = start(nextStarted());
        View slides = root(activity);
        await(() -> ChatTestSupport.view(slides, "Welcome") != null);
        // The done flag is already set once the first slide shows, before any button is tapped.
        assertTrue(sdk.getSdkPreferences().getBoolean("IS_ONBOARDING_DONE", false));

        ChatTestSupport.tap(slides, "Next");
        await(() -> ChatTestSupport.view(slides, "Done") != null);
        ChatTestSupport.tap(slides, "Done");
        assertTrue(activity.isFinishing());
        // The last slide's button closes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** The home feed as the host shows it (DordeNia.initiateGroupChat in MainActivity's content). */
    private HomeFragment homeFeed() {
        // The host's controller goes into `host`, so `stop` closes it.
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = host.get();
        // A one-element array because the callback lambda cannot assign a local; it flags that the
        // SDK answered.
        boolean[] answered = {false};
        DordeNia.INSTANCE.initiateGroupChat(main, android.R.id.content, "Asha", "asha", false, response -> {
            answered[0] = true;
            // The callback is a Kotlin function type, so it has to return Unit.
            return Unit.INSTANCE;
        });
        // The fragment is only looked up once the SDK has answered and added it to the content
        // view.
        await(() -> answered[0]);
        return fragment(main);
    }

    /** Search as the home feed's search icon opens it: its screen. */
    private View search() {
        homeFeed();
        ChatTestSupport.tap(host.get().getWindow().getDecorView(), "#iv_search");
        // The search icon starts another activity, opened here from its intent.
        return start(nextStarted()).getWindow().getDecorView();
    }

    private static ChatroomDetailExtras detailExtras(Intent intent) {
        // Fails right here if the started intent is not the room's detail screen.
        assertEquals(LanvofenDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The extras sit in a Bundle under the key "bundle", not directly on the intent.
        return intent.getBundleExtra("bundle").getParcelable(LanvofenDetailActivity.LANVOFEN_DETAIL_EXTRAS);
    }

    @Test
    public void searchFindsRoomsAndMessagesByAWordAndOpensAResult() {
        int walkers = server.addChatroom(API_KEY, "cm", "Morning walkers", 0);
        int general = server.addChatroom(API_KEY, "cm", "General", 0);
        // The message text holds the searched word, so the message itself is a result even though
        // General's name does not.
        int message = server.say(API_KEY, "ravi", "Ravi", general, "Who is up for a walk today?");
        server.addChatroom(API_KEY, "cm", "Cooking", 0);
        // Asha joined General and Walk club: rooms she joined come first.
        server.follow(API_KEY, "asha", "Asha", general);
        // The signed-in member joins General and Walk club; Cooking holds no "walk" and must not
        // show up.
        server.follow(API_KEY, "asha", "Asha", server.addChatroom(API_KEY, "cm", "Walk club", 0));
        View search = search();

        ChatTestSupport.type(search, "#et_search", "walk");
        RecyclerView list = (RecyclerView) ChatTestSupport.view(search, "#recycler_view");
        await(() -> texts(list).toString().contains("Who is up for a walk today?"));
        // Of the rooms named with the word, Walk club is joined and Morning walkers is not, so
        // Walk club leads and Morning walkers follows.
        assertTrue(texts(list).toString(), texts(list).get(0).contains("Walk club"));
        assertTrue(texts(list).toString(), texts(list).get(1).contains("Morning walkers"));
        // "Messages" is a row of its own that heads the message results.
        assertTrue(texts(list).toString(), texts(list).contains("Messages"));
        assertTrue(texts(list).toString(), texts(list).stream().noneMatch(row -> row.contains("Cooking")));

        // Tapping the message row opens its room with the message id as well.
        ChatTestSupport.tap(rowWith(list, "Who is up"), "#tv_conversation");
        // Both the room id and the message id must match the ones the server gave.
        ChatroomDetailExtras opened = detailExtras(nextStarted());
        assertEquals(String.valueOf(general), opened.getChatroomId());
        assertEquals(String.valueOf(message), opened.getConversationId());
        ChatTestSupport.tap(list, "Morning walkers");
        assertEquals(String.valueOf(walkers), detailExtras(nextStarted()).getChatroomId());
    }

    @Test
    public void aWordNothingHoldsOrAnEmptyQueryFindsNothing() {
        server.addChatroom(API_KEY, "cm", "Morning walkers", 0);
        View search = search();
        RecyclerView list = (RecyclerView) ChatTestSupport.view(search, "#recycler_view");

        ChatTestSupport.type(search, "#et_search", "zebra");
        await(() -> ChatTestSupport.view(search, "No results found") != null);
        // With no match, the list holds a single row: the no-results screen.
        assertEquals(1, rows(list).size());

        // Taken before the field is emptied, so the comparison below shows whether emptying it
        // sent any request.
        int searches = server.requests.size();
        ChatTestSupport.type(search, "#et_search", "");
        await(() -> rows(list).isEmpty());
        // An empty query clears the list on the device without asking the server.
        assertEquals(searches, server.requests.size());
    }

    @Test
    public void aWordSearchedAgainAfterTheFieldWasEmptiedFindsItAgain() {
        int general = server.addChatroom(API_KEY, "cm", "General", 0);
        server.say(API_KEY, "ravi", "Ravi", general, "Who is up for a walk today?");
        View search = search();
        RecyclerView list = (RecyclerView) ChatTestSupport.view(search, "#recycler_view");

        ChatTestSupport.type(search, "#et_search", "walk");
        await(() -> texts(list).toString().contains("Who is up for a walk today?"));
        ChatTestSupport.type(search, "#et_search", "");
        await(() -> rows(list).isEmpty());
        // The same word typed again after the list was cleared has to search once more, not be
        // skipped as unchanged.
        ChatTestSupport.type(search, "#et_search", "walk");
        await(() -> texts(list).toString().contains("Who is up for a walk today?"));
    }

    @Test
    public void participantsListARoomsMembersPageOnAndOpenAProfile() {
        int room = server.addChatroom(API_KEY, "cm", "General", 0);
        // Of the 25 members who join, this one joins first.
        int ravi = server.follow(API_KEY, "ravi", "Ravi", room);
        for (int i = 1; i <= 24; i++) {
            server.follow(API_KEY, "m" + i, "Member " + i, room);
        }
        initiate(app, sdk, "asha", "Asha");

        // The chat room's route to its participants (app/route/ContentQueries).
        View participants = start(ContentQueries.getRouteIntent(app,
                "route://participants?chatroom_id=" + room + "&community_id=" + sdk.getSdkPreferences().getCommunityId(), 0, null, null))
                .getWindow().getDecorView();
        RecyclerView list = (RecyclerView) ChatTestSupport.view(participants, "#recycler_view");
        // The first page holds 20; laid out, the list asks for the next.
        await(() -> rows(list).size() == 26);
        // Row 0 is not a member, so the first member to join is at index 1 and the 24th numbered
        // member is at index 25.
        assertTrue(texts(list).toString(), texts(list).get(1).contains("Ravi"));
        assertTrue(texts(list).toString(), texts(list).get(25).contains("Member 24"));

        ChatTestSupport.tap(list, "Ravi");
        Intent profile = nextStarted();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen's extras sit in the "bundle" Bundle under "PROFILE_EXTRAS".
        ProfileExtras extras = profile.getBundleExtra("bundle").getParcelable("PROFILE_EXTRAS");
        // The id on the profile intent is the member id the server returned when that member
        // joined.
        assertEquals(String.valueOf(ravi), extras.getUserId());
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * From the start: Asha, who joined the room, opens the home feed, taps the room and then Ravi's
     * name on his message: Ravi's profile.
     */
    private ProfileActivity ravisProfile(int room) {
        // The signed-in member joins the room first, so the room opens and shows its messages.
        server.follow(API_KEY, "asha", "Asha", room);
        host = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<LanvofenDetailActivity> chat = ChatTestSupport.openRoom(app, host.get(), room);
        // The room's controller goes into `started`, so `stop` closes it too.
        started.add(chat);
        View messages = root(chat.get());
        // Scrolls the message list until the sender's name shows, so the tap below reaches a view
        // on screen.
        ChatTestSupport.scrolledTo(messages, "Ravi");
        ChatTestSupport.tap(messages, "Ravi");
        ProfileActivity profile = start(nextStarted());
        // Waits for the profile to load, so callers get a screen with its data in place.
        await(() -> ChatTestSupport.view(root(profile), "Ravi") != null);
        return profile;
    }

    /** Opens the screen's options menu, as the menu key does, and taps [item] in it. */
    private static void menu(Activity activity, String item) {
        activity.openOptionsMenu();
        // Runs the main looper so the menu's popup shows before it is searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ChatTestSupport.tap(ChatTestSupport.popup(), item);
    }

    /** The dialog showing over the screen. */
    private static View dialog() {
        // Waits until the newest dialog is both there and showing, since it is shown after a post.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Taps [tag] on the report screen the intent opens and reports; the screen closes. */
    private void report(Intent intent, String tag) {
        // Opened from the given intent, so both the profile's Report item and the link reporter
        // can use it.
        ReportActivity activity = start(ReportActivity.class, intent);
        View screen = root(activity);
        // The tags come from the server, so the tap waits until they have loaded.
        await(() -> ChatTestSupport.view(screen, tag) != null);
        ChatTestSupport.tap(screen, tag);
        ChatTestSupport.tap(screen, "Report");
        // The screen closes only after the report is sent.
        await(activity::isFinishing);
    }

    @Test
    public void aMemberAndAMessageAreReportedWithATag() {
        int room = server.addChatroom(API_KEY, "cm", "General", 0);
        int message = server.say(API_KEY, "ravi", "Ravi", room, "Cheap pills at http://spam.example");
        // The member's server id goes into the link report as the reported member.
        int ravi = server.memberId(API_KEY, "ravi");

        // The profile's menu: Report.
        menu(ravisProfile(room), "Report");
        report(nextStarted(), "Spam");

        // A message's link that nothing on the device opens is reported (the chat's link handler,
        // LinkClickHandler, on a long press that no view of the room passes on yet).
        LinkReporter.instance.reportLink(app, "http://spam.example",
                new ReportLinkExtras(String.valueOf(room), String.valueOf(message), String.valueOf(ravi), null));
        report(nextStarted(), "Abuse");

        // One report from the profile and one from the link, kept in the order they were sent.
        assertEquals(2, server.reports.size());
        assertEquals(1, server.reports.get(0).get("tag_id").getAsInt());
        // The profile's report names the member; the link report below names the message and the
        // link.
        assertEquals(String.valueOf(ravi), server.reports.get(0).get("reported_member_id").getAsString());
        assertEquals(2, server.reports.get(1).get("tag_id").getAsInt());
        assertEquals(String.valueOf(message), server.reports.get(1).get("reported_conversation_id").getAsString());
        assertEquals("http://spam.example", server.reports.get(1).get("link").getAsString());
    }

    @Test
    public void aCommunityManagerChangesAMembersRights() {
        int room = server.addChatroom(API_KEY, "cm", "General", 0);
        server.say(API_KEY, "ravi", "Ravi", room, "Who has read Dune?");
        server.setMemberState(API_KEY, "asha", 1);

        // The profile's menu: Member rights; the first right's switch, then save.
        menu(ravisProfile(room), "Member rights");
        View rights = root(start(nextStarted()));
        await(() -> ChatTestSupport.view(rights, "Can create chatrooms") != null);
        // Only the first right's switch is flipped.
        ChatTestSupport.tap(rights, "#switch_right");
        ChatTestSupport.tap(rights, "SAVE");
        // Waits until the save reaches the server with the first right selected.
        await(() -> server.rights(API_KEY, "ravi").get(0).getAsJsonObject().get("is_selected").getAsBoolean());
        // The second right stays unselected, so the save sent only the switch that was changed.
        assertEquals(false, server.rights(API_KEY, "ravi").get(1).getAsJsonObject().get("is_selected").getAsBoolean());
    }

    @Test
    public void editProfileTakesAnswersPicksAnOwnOptionAndSaves() {
        int about = server.addQuestion(API_KEY, "About you", 0, true);
        // A choice question with two options, for which the server also allows the member's own
        // answer.
        int city = server.addQuestion(API_KEY, "City", 1, true, "Delhi", "Mumbai");
        server.allowOwnOption(API_KEY, city);

        // The home feed's picture opens the member's own profile, whose edit button opens the form.
        homeFeed();
        ChatTestSupport.tap(root(host.get()), "#member_image");
        ProfileActivity profile = start(nextStarted());
        await(() -> ChatTestSupport.view(root(profile), "Edit profile") != null);
        ChatTestSupport.tap(root(profile), "Edit profile");
        // Kept so the form's result can be handed back to the profile at the end.
        Intent editing = nextStarted();
        EditMemberProfileActivity edit = start(editing);
        View form = root(edit);
        await(() -> ChatTestSupport.view(form, "City") != null);
        // The free-text question's field takes the answer to About you.
        ChatTestSupport.type(form, "#aet_input", "I walk every morning");

        // The choice opens the option picker; "Other" takes the member's own option.
        ChatTestSupport.tap(form, "#textViewInput");
        // Kept so the picker's result can be handed back to the form.
        Intent pick = nextStarted();
        SelectOptionsActivity options = start(pick);
        await(() -> ChatTestSupport.view(root(options), "Other") != null);
        ChatTestSupport.tap(root(options), "Other");
        // Other opens a dialog where the member types an option of their own.
        View sheet = dialog();
        ChatTestSupport.type(sheet, "#editTextName", "Pune");
        ChatTestSupport.tap(sheet, "Submit");
        await(options::isFinishing);
        // Activities opened with `start` are not linked to the one that fired the intent, so the
        // picker's result intent is handed back to the form here.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(options).getResultIntent());
        await(() -> ChatTestSupport.view(form, "Pune") != null);

        ChatTestSupport.tap(form, "SAVE");
        await(edit::isFinishing);
        // Both answers are saved, keyed by question id, with the member's own option as the city
        // answer.
        assertEquals(Map.of(String.valueOf(about), "I walk every morning", String.valueOf(city), "Pune"), server.answers(API_KEY, "asha"));
        // Back on the profile, the answers show.
        shadowOf(profile).receiveResult(editing, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        await(() -> ChatTestSupport.view(root(profile), "Pune") != null);
        assertTrue(ChatTestSupport.view(root(profile), "I walk every morning") != null);
    }

    @Test
    public void aPickedOptionsChipClosedUnticksTheOption() {
        server.addQuestion(API_KEY, "Cities", 2, true, "Delhi", "Mumbai");
        homeFeed();
        ChatTestSupport.tap(root(host.get()), "#member_image");
        ProfileActivity profile = start(nextStarted());
        await(() -> ChatTestSupport.view(root(profile), "Edit profile") != null);
        ChatTestSupport.tap(root(profile), "Edit profile");
        View form = root(start(nextStarted()));
        await(() -> ChatTestSupport.view(form, "Cities") != null);
        // A question of several choices: a picked option shows as a chip over the list.
        ChatTestSupport.tap(form, "#textViewInput");
        View picker = root(start(nextStarted()));
        await(() -> ChatTestSupport.view(picker, "Delhi") != null);
        ChatTestSupport.tap(picker, "Delhi");

        // The chip's close icon takes the pick back: the chip goes and the option is unticked.
        ((com.google.android.material.chip.Chip) ChatTestSupport.view(ChatTestSupport.view(picker, "#chipGroup"), "Delhi")).performCloseIconClick();
        // Runs the main looper so the chip removal and list update take place before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ChatTestSupport.view(ChatTestSupport.view(picker, "#chipGroup"), "Delhi"));
        RecyclerView list = (RecyclerView) ChatTestSupport.view(picker, "#recycler_view_options");
        // Delhi is the question's first option, so it is the adapter's first item.
        SelectOptionViewData delhi = (SelectOptionViewData) ((BaseRecyclerAdapter) list.getAdapter()).items().get(0);
        assertEquals("Delhi", delhi.getOption());
        assertTrue(!delhi.isSelected());
    }

    /**
     * The join form, asking the required "About you", as the SDK's navigator builds it (nothing in
     * the tree opens it yet), once it shows.
     */
    private EditMemberProfileActivity joinForm() {
        server.addQuestion(API_KEY, "About you", 0, true);
        initiate(app, sdk, "asha", "Asha");
        // Starts the join form straight from the navigator's intent, with a normal join for the
        // signed-in community.
        EditMemberProfileActivity join = start(new ChatNavigator().buildEditProfileIntent(app,
                new EditMemberProfileExtras.Builder(sdk.getSdkPreferences().getCommunityId(), JoinType.TYPE_NORMAL).build()));
        // Waits for the question to load, so callers get a form they can fill in.
        await(() -> ChatTestSupport.view(root(join), "About you") != null);
        return join;
    }

    @Test
    public void theJoinFormRefusesARequiredQuestionLeftEmpty() {
        EditMemberProfileActivity join = joinForm();
        View form = root(join);

        ChatTestSupport.tap(form, "Continue");
        // The form refuses to go on: it shows the error and marks the question as required.
        await(() -> ChatTestSupport.view(form, "Please enter all the required field") != null);
        assertNotNull(ChatTestSupport.view(form, "Required"));
        assertTrue(!join.isFinishing());
        // No profile update request reached the server.
        assertTrue(server.requests.toString(), !server.requests.contains("PUT community/member/profile"));
    }

    @Test
    public void backOnTheFormAsksFirstAndDiscardClosesItAfterARotationToo() {
        EditMemberProfileActivity join = joinForm();

        // Back asks first; the form, re-made as on rotation, asks again, and Discard closes it.
        join.onBackPressed();
        assertNotNull(ChatTestSupport.view(dialog(), "Discard"));
        // The join form was the last screen opened in `joinForm`, so it is the last controller in
        // `started`.
        ActivityController<?> form = started.get(started.size() - 1);
        // Re-creates the form as a configuration change would; the discard dialog must show again
        // on the new instance.
        form.recreate();
        // `dialog` takes the newest dialog, which after the re-creation is the one the new form
        // shows.
        ChatTestSupport.tap(dialog(), "Discard");
        await(() -> form.get().isFinishing());
    }

    @Test
    public void aCommunityManagerRemovesAMemberFromTheProfile() {
        int room = server.addChatroom(API_KEY, "cm", "General", 0);
        server.say(API_KEY, "ravi", "Ravi", room, "Who has read Dune?");
        server.setMemberState(API_KEY, "asha", 1);
        ProfileActivity profile = ravisProfile(room);

        // The profile's menu: Remove from community, then the dialog's confirm.
        menu(profile, "Remove from community");
        // The menu item opens a confirm dialog; Remove sends the request.
        ChatTestSupport.tap(dialog(), "Remove");
        await(profile::isFinishing);
        // The profile closes with RESULT_OK once the member is removed.
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertTrue(server.requests.contains("DELETE community/member/remove"));
    }
}
