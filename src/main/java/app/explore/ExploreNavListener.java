/*
 * Navigation listener that sets the explore activity's toolbar title to the explore-chatrooms
 * string resource. This happens only when the new destination's label equals the explore
 * fragment's simple class name. The three-argument callback ignores the arguments bundle and
 * forwards to a two-argument overload that holds the logic. Any other destination leaves the title
 * as it is.
 */
package app.explore;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.os.Bundle;

import app.databinding.ToolbarBaseBinding;

import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreActivity;
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment;
import com.fenvetra.manmatters.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ExploreNavListener implements NavController.OnDestinationChangedListener {
    public final LanvofenExploreActivity activity;

    public ExploreNavListener(LanvofenExploreActivity lanvofenExploreActivity) {
        this.activity = lanvofenExploreActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        onDestinationChanged(navController, navDestination);
    }

    public final void onDestinationChanged(NavController navController, NavDestination navDestination) {
        LanvofenExploreActivity lanvofenExploreActivity = this.activity;
        LanvofenExploreActivity.Companion companion = LanvofenExploreActivity.Companion;
        Intrinsics.checkNotNullParameter(lanvofenExploreActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "controller");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        // Compares the label with the Kotlin class's simple name, so the navigation graph's label
        // must match that name exactly for the title to change.
        if (Intrinsics.areEqual(navDestination.getLabel(), Reflection.getOrCreateKotlinClass(LanvofenExploreFragment.class).getSimpleName())) {
            ToolbarBaseBinding toolbarBaseBinding = lanvofenExploreActivity.binding;
            // The binding is a late-initialized property, so reaching this before it is set throws
            // UninitializedPropertyAccessException rather than NullPointerException.
            if (toolbarBaseBinding != null) {
                toolbarBaseBinding.toolbar.setTitle(R.string.explore_chatrooms);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached, because the helper above always throws; throw null only satisfies
                // the compiler.
                throw null;
            }
        }
    }
}
