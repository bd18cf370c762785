/*
 * Click handler for the explore fragment whose kind picks one of three actions. Kind 0 opens the
 * fragment's popup window as a drop-down anchored to the title text. Kind 1 switches to pinned
 * chatrooms: it hides the pin icon, shows the pinned label, sets showPinned to true, refreshes the
 * list and reloads page 1 with TRUE. Any other kind shows the icon, hides the label, clears
 * showPinned and reloads page 1 with null. Both kinds 1 and 2 read and write the view model's
 * showPinned flag, and every kind needs the fragment's binding to be non-null.
 */
package app.explore;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.chatroom2.ProviderKey;
import app.databinding.ChatroomListBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

import views.ViewUtils;

public final class PinClickListener implements View.OnClickListener {
    public final int kind;
    public final LanvofenExploreFragment fragment;

    public PinClickListener(LanvofenExploreFragment lanvofenExploreFragment, int i) {
        this.kind = i;
        this.fragment = lanvofenExploreFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LanvofenExploreFragment lanvofenExploreFragment = this.fragment;
                int i = LanvofenExploreFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(lanvofenExploreFragment, "this$0");
                PopupWindow secondaryAdapter = lanvofenExploreFragment.getSecondaryAdapter();
                ViewDataBinding bindingHolder = lanvofenExploreFragment.binding;
                Intrinsics.checkNotNull(bindingHolder);
                DordeNiaTextView dordeNiaTextView = ((ChatroomListBinding) bindingHolder).titleText;
                // Shifts the popup 16 dp to the left, converted to pixels using the system display
                // density. For example, at density 2.0 the offset is -32 px.
                int xOffset = -((int) (16 * Resources.getSystem().getDisplayMetrics().density));
                ViewDataBinding bindingHolder2 = lanvofenExploreFragment.binding;
                Intrinsics.checkNotNull(bindingHolder2);
                // Raises the popup by half the title height so it overlaps the title.
                secondaryAdapter.showAsDropDown(dordeNiaTextView, xOffset, -(((ChatroomListBinding) bindingHolder2).titleText.getHeight() / 2), Gravity.START);
                return;
            case 1:
                LanvofenExploreFragment lanvofenExploreFragment2 = this.fragment;
                int i3 = LanvofenExploreFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(lanvofenExploreFragment2, "this$0");
                ViewDataBinding bindingHolder3 = lanvofenExploreFragment2.binding;
                Intrinsics.checkNotNull(bindingHolder3);
                ImageView imageView = ((ChatroomListBinding) bindingHolder3).avatarImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPinned");
                ViewUtils.hide(imageView);
                ViewDataBinding bindingHolder4 = lanvofenExploreFragment2.binding;
                Intrinsics.checkNotNull(bindingHolder4);
                View textView = ((ChatroomListBinding) bindingHolder4).countText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvPinned");
                // The pinned label replaces the pin icon.
                textView.setVisibility(View.VISIBLE);
                ProviderKey pinnedChatRoomProvider = (ProviderKey) lanvofenExploreFragment2.getViewModel();
                // In this branch the flag is set before the list is refreshed and page 1 is
                // reloaded.
                pinnedChatRoomProvider.setShowPinned(true);
                lanvofenExploreFragment2.refreshList();
                ((ProviderKey) lanvofenExploreFragment2.getViewModel()).loadExplorePage(1, Boolean.TRUE);
                return;
            default:
                LanvofenExploreFragment lanvofenExploreFragment3 = this.fragment;
                int i4 = LanvofenExploreFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(lanvofenExploreFragment3, "this$0");
                ViewDataBinding bindingHolder5 = lanvofenExploreFragment3.binding;
                Intrinsics.checkNotNull(bindingHolder5);
                View appCompatImageView = ((ChatroomListBinding) bindingHolder5).avatarImage;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivPinned");
                appCompatImageView.setVisibility(View.VISIBLE);
                ViewDataBinding bindingHolder6 = lanvofenExploreFragment3.binding;
                Intrinsics.checkNotNull(bindingHolder6);
                DordeNiaTextView dordeNiaTextView2 = ((ChatroomListBinding) bindingHolder6).countText;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView2, "binding.tvPinned");
                ViewUtils.hide(dordeNiaTextView2);
                // Here refreshList runs before showPinned is cleared, the reverse of the order in
                // the pinned branch.
                lanvofenExploreFragment3.refreshList();
                ProviderKey pinnedChatRoomProvider2 = (ProviderKey) lanvofenExploreFragment3.getViewModel();
                pinnedChatRoomProvider2.setShowPinned(false);
                ((ProviderKey) lanvofenExploreFragment3.getViewModel()).loadExplorePage(1, null);
                return;
        }
    }
}
