/*
 * Handles the two home-screen click actions, choosing between them by kind. Kind 0 opens the
 * profile screen for the current user within the current community. Any other kind opens search
 * directly from the fragment's context.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.chatroom.sync.HomeFeedViewModel;

import com.elledor.sdk.sdk.model.User;
import com.dordenia.likemindschat.profile.model.ProfileExtras;
import com.dordenia.likemindschat.profile.view.ProfileActivity;
import com.dordenia.likemindschat.search.view.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is profile, every other value is search.
     */
    public final int kind;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                HomeFragment.Companion defaultConfig = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                ProfileExtras.Builder builder = new ProfileExtras.Builder();
                String communityId = homeFragment.getSdkPreferences().getCommunityId();
                // A missing community id is passed on as an empty string, never as null.
                ProfileExtras.Builder builderWithCommunity = builder.communityId(communityId != null ? communityId : "");
                HomeFeedViewModel homeFeedViewModel = (HomeFeedViewModel) homeFragment.getViewModel();
                // The user id comes from the User currently held in shimmerStateLiveData. It falls
                // back to the login preferences when there is no user or the user has no id, and
                // it can still be null if the preferences hold none.
                User user = (User) homeFeedViewModel.shimmerStateLiveData.getValue();
                String userId = user != null ? user.getId() : null;
                if (userId == null) {
                    userId = homeFeedViewModel.loginPreferences.getUserId();
                }
                ProfileExtras build = builderWithCommunity.userId(userId).source("home_feed").build();
                ProfileActivity.Companion intentFactory = ProfileActivity.Companion;
                Context requireContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intent profileIntent = intentFactory.createIntent(requireContext, build);
                // The profile intent goes through the fragment's locationLauncher, unlike the
                // search branch, which starts its activity directly.
                homeFragment.locationLauncher.launch(profileIntent);
                return;
            default:
                Fragment fragment = this.fragment;
                HomeFragment.Companion defaultConfig2 = HomeFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SearchActivity.Companion searchBinder = SearchActivity.Companion;
                Context searchContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(searchContext, "requireContext()");
                // Search uses a plain explicit intent with no extras. The log line is written only
                // after startActivity returns.
                Intent intent = new Intent(searchContext, SearchActivity.class);
                searchContext.startActivity(intent);
                Log.d("ChatSdk", "search started");
                return;
        }
    }

    public HomeClickListener(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }
}
