package com.dordenia.likemindschat;

import static app.sdk.ChatTestSupport.await;
import static app.sdk.ChatTestSupport.initiate;
import static org.junit.Assert.assertEquals;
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

import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment;
import com.dordenia.likemindschat.home.model.OverflowMenuItemViewData;
import com.dordenia.likemindschat.profile.view.ProfileFragment;
import app.databinding.ExploreItemBinding;
import onboarding.OnBoardingFragment;
import participants.ParticipantsAdapter;
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreActivity;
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
    private static final String API_KEY = "host-api-key";
    private static int port;
    private ChatServer server;
    private Application app;
    private SdkViewModel sdk;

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
        sdk = ChatManager.getInstance().getChatComponent().viewModelFactory().create(SdkViewModel.class);
    }

    @After
    public void stop() {
        server.stop();
        ChatTestSupport.clearStorage();
    }

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private <A extends Activity> A start(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<A> type = (Class<A>) classOf(intent);
        return start(type, intent);
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out and gives its rows, in order, as shown. */
    private static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The texts a row shows, joined. */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String part = text(((ViewGroup) view).getChildAt(i));
                if (!part.isEmpty()) {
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
            if (text(row).contains(words)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + words + " in " + texts(list));
    }

    /** The fragment the activity shows (the nav host's, where it has one). */
    @SuppressWarnings("unchecked")
    private static <F extends androidx.fragment.app.Fragment> F fragment(FragmentActivity activity) {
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
        return (B) row.getTag(com.fenvetra.manmatters.R.id.dataBinding);
    }

    private Intent nextStarted() {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void exploreListsSortsPinsAndOpensARoom() {
        int general = server.addChatroom(API_KEY, "cm", "General", 0);
        server.addChatroom(API_KEY, "cm", "Events", 0);
        int announcements = server.addChatroom(API_KEY, "cm", "Announcements", 0);
        server.pinChatroom(announcements);
        initiate(app, sdk, "asha", "Asha");
        // Someone speaks up in General: it is the most recently active.
        server.follow(API_KEY, "ravi", "Ravi", general);

        // The home feed's community feed tap opens explore with no extras (DispatchClickListener 23).
        FragmentActivity activity = start(LanvofenExploreActivity.class, new Intent(app, LanvofenExploreActivity.class));
        LanvofenExploreFragment explore = fragment(activity);
        RecyclerView list = explore.binding.recyclerView;
        await(() -> rows(list).size() == 3);
        assertTrue(texts(list).toString(), texts(list).get(0).contains("Announcements"));

        // The sort menu under the title: the most recently active first.
        explore.binding.titleText.performClick();
        ParticipantsAdapter menu = (ParticipantsAdapter) explore.getSortDialog().getAdapter();
        assertEquals(2, menu.getItemCount());
        explore.onOverflowMenuItemClicked((OverflowMenuItemViewData) menu.items().get(1));
        await(() -> rows(list).size() == 3 && texts(list).get(0).contains("General"));

        // The pinned rooms only.
        explore.binding.avatarImage.performClick();
        await(() -> rows(list).size() == 1);
        assertTrue(texts(list).get(0).contains("Announcements"));

        ((ExploreItemBinding) binding(rows(list).get(0))).container.performClick();
        assertEquals(LanvofenDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aMembersProfileShowsWithTheMenuOfWhatTheViewerMayDo() {
        int room = server.addChatroom(API_KEY, "cm", "General", 0);
        int ravi = server.follow(API_KEY, "ravi", "Ravi", room);
        server.setMemberState(API_KEY, "asha", 1);
        initiate(app, sdk, "asha", "Asha");

        ProfileActivity activity = start(ProfileActivity.class, ProfileActivity.createIntent(app, new ProfileExtras.Builder()
                .userId(String.valueOf(ravi)).communityId(sdk.getSdkPreferences().getCommunityId()).source("view_participants").build()));
        ProfileFragment profile = fragment(activity);
        await(() -> profile.binding.getMemberData() != null);
        assertEquals("Ravi", profile.binding.getMemberData().getName());
        List<String> menu = new ArrayList<>();
        profile.binding.getMemberData().getListOfMenu().forEach(item -> menu.add(item.getTitle()));
        assertEquals(List.of("Report", "Member rights", "Remove from community", "Block member"), menu);
    }

    @Test
    public void onboardingShowsItsSlidesAndIsMarkedDone() {
        initiate(app, sdk, "asha", "Asha");
        List<Screen> screens = List.of(
                new Screen.Builder().heading("Welcome").text("A place to talk").ctaText("Next").build(),
                new Screen.Builder().heading("Rooms").text("Join the rooms you like").ctaText("Done").build());
        // The home feed opens the flow with the community's slides.
        Intent intent = new Intent(app, OnBoardingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra of onboarding flow", new OnBoardingFlowExtras(screens));
        intent.putExtra("bundle", bundle);
        OnBoardingActivity activity = start(OnBoardingActivity.class, intent);
        OnBoardingFragment onboarding = fragment(activity);
        await(() -> text(activity.getWindow().getDecorView()).contains("Welcome"));
        assertTrue(sdk.getSdkPreferences().getBoolean("IS_ONBOARDING_DONE", false));

        onboarding.binding.addFab.performClick();
        await(() -> onboarding.binding.viewPager.getCurrentItem() == 1);
        assertEquals("Done", onboarding.binding.addFab.getText().toString());
        onboarding.binding.addFab.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
