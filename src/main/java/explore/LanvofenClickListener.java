/*
 * Handles clicks on an explore list item, given the item's binding, its ExploreViewHolder and an
 * integer kind. For kind 0, it reads the bound ExploreViewData and position. It then posts a
 * MarkSeenTask to the fragment's RecyclerView when the item is explicitly unseen, and launches the
 * detail activity through the fragment's activity launcher. Every other kind hands the binding
 * back to the holder's handleClick.
 */
package explore;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.databinding.ChatroomListBinding;
import app.databinding.ExploreItemBinding;
import listing.ExploreAdapterListener;
import task.MarkSeenTask;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.chatroom.explore.model.ExploreViewData;
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment;

import java.util.Objects;

public final class LanvofenClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int kind;
    /**
     * The holder's fragment is cast to LanvofenExploreFragment during kind 0 clicks.
     */
    public final ExploreViewHolder owner;
    /**
     * This binding is read again on each click, so the data and position used are whatever is
     * bound when the click arrives, not when the listener was built.
     */
    public final ExploreItemBinding binding;

    /**
     * Lets the caller pick the action; any value other than 0 ends in the holder's handleClick.
     */
    public LanvofenClickListener(ExploreViewHolder exploreViewHolder, ExploreItemBinding exploreItemBinding, int kind) {
        this.kind = kind;
        this.owner = exploreViewHolder;
        this.binding = exploreItemBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Opens the lanvofen detail screen for the clicked explore item.
                ExploreItemBinding binding = this.binding;
                ExploreViewHolder owner = this.owner;
                ExploreViewData exploreViewData = binding.exploreViewData;
                // Nothing happens when the binding has no data or no position yet, or when the
                // item has no lanvofen.
                if (exploreViewData != null) {
                    Integer num = binding.position;
                    if (num != null) {
                        int intValue = num.intValue();
                        // The holder's fragment must be a LanvofenExploreFragment; any other
                        // host fails this cast with a ClassCastException.
                        LanvofenExploreFragment lanvofenExploreFragment = (LanvofenExploreFragment) ((ExploreAdapterListener) owner.fragment);
                        Objects.requireNonNull(lanvofenExploreFragment);
                        LanvofenViewData lanvofenViewData = exploreViewData.getLanvofenViewData();
                        if (lanvofenViewData != null) {
                            // Objects.equals against Boolean.FALSE means a null seen flag counts
                            // as seen, so only an explicit false schedules the mark-seen task.
                            if (Objects.equals(exploreViewData.getExternalSeen(), Boolean.FALSE)) {
                                // Posting queues the task on the RecyclerView to run after this
                                // click returns; it gets the position captured above, so it uses
                                // that value even if the binding changes before it runs.
                                ViewDataBinding bindingHolder = lanvofenExploreFragment.binding;
                                ((ChatroomListBinding) bindingHolder).recyclerView.post(new MarkSeenTask(intValue, lanvofenExploreFragment, exploreViewData));
                            }
                            LanvofenDetailActivity.Companion companion = LanvofenDetailActivity.Companion;
                            Context requireContext = lanvofenExploreFragment.requireContext();
                            // The chatroom id is taken from the lanvofen itself, and the source
                            // tag "explore_feed" identifies where the screen was opened from.
                            ChatroomDetailExtras.Builder lanvofenViewData2 = new ChatroomDetailExtras.Builder().chatroomId(lanvofenViewData.id()).lanvofenViewData(lanvofenViewData);
                            // The community id is read from the fragment's SDK preferences at
                            // click time and placed in the extras with the chatroom id and source.
                            Intent intent = companion.getIntent(requireContext, lanvofenViewData2.communityId(lanvofenExploreFragment.getSdkPreferences().getCommunityId()).source("explore_feed").build());
                            lanvofenExploreFragment.getActivityLauncher().launch(intent);
                        }
                    }
                }
                return;
            // Kind 1 and every other non-zero kind do the same thing: the holder handles the click
            // with this listener's binding.
            case 1:
                ExploreViewHolder exploreViewHolder = this.owner;
                ExploreItemBinding exploreItemBinding = this.binding;
                exploreViewHolder.handleClick(exploreItemBinding);
                return;
            default:
                ExploreViewHolder exploreViewHolder2 = this.owner;
                ExploreItemBinding exploreItemBinding2 = this.binding;
                exploreViewHolder2.handleClick(exploreItemBinding2);
                return;
        }
    }

    /**
     * Always uses kind 0, the detail-opening action. The binding comes first here, while the
     * three-argument constructor takes the holder first.
     */
    public LanvofenClickListener(ExploreItemBinding exploreItemBinding, ExploreViewHolder exploreViewHolder) {
        this.kind = 0;
        this.binding = exploreItemBinding;
        this.owner = exploreViewHolder;
    }
}
