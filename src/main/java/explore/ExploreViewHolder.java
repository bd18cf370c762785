/*
 * Binds the rows of two different lists with one ViewBinder class. The listener passed to the
 * constructor decides which list, and isOptionRow then chooses the view type, layout and binding
 * for every row. Explore rows get their click listeners once in createView and read the bound data
 * from the binding at tap time through handleClick. Option rows get a fresh ItemClickListener on
 * every bind.
 */
package explore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.AbstractSelectOptionBinding;
import app.databinding.ExploreItemBinding;
import app.lanvofen.ItemClickListener;
import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;

import chatroom.adapter.SelectOptionsHost;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.explore.model.ExploreViewData;
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment;
import com.dordenia.likemindschat.editprofile.model.SelectOptionViewData;
import com.fenvetra.manmatters.R;

import imageloader.ProfileImageLoader;

/**
 * One row binder for two lists, told apart by the listener it is given: the option picker's rows
 * (a SelectOptionsHost; a tap selects the option, or finishes with it in single select) and the
 * explore list's chatroom rows (the explore screen; the row opens the chatroom, its join button
 * follows or leaves it). showUnread is the option picker's multiple selection.
 */
public final class ExploreViewHolder extends ViewBinder {
    /** The option picker that the option rows report to; null for explore rows. */
    public final Object host;
    /** The explore screen that the chatroom rows report to. */
    public final Object fragment;
    public final boolean showUnread;

    public ExploreViewHolder(Object listener, boolean showUnread) {
        // Only a SelectOptionsHost makes host non-null, and that alone switches every branch to
        // option rows. fragment keeps the listener in both cases.
        this.host = listener instanceof SelectOptionsHost ? listener : null;
        this.fragment = listener;
        this.showUnread = showUnread;
    }

    private boolean isOptionRow() {
        return host != null;
    }

    @Override
    public final int getBinderViewType() {
        // SelectOptionViewData and ExploreViewData report these view types.
        return isOptionRow() ? 122 : 175;
    }

    @Override
    public final ViewDataBinding createView(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (isOptionRow()) {
            // Option rows get no listeners here; bind sets them.
            return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_option, parent, false, null);
        }
        ExploreItemBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.item_lanvofen_explore, parent, false, null);
        // These listeners are set once per created view, not per bind. They read exploreViewData
        // and position from the binding when tapped, so a recycled row acts on whatever was bound
        // last.
        binding.container.setOnClickListener(new LanvofenClickListener(this, binding, 0));
        binding.buttonJoin.setOnClickListener(new LanvofenClickListener(this, binding, 1));
        binding.buttonOpen.setOnClickListener(new LanvofenClickListener(this, binding, 1));
        return binding;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, ListItem item, int position) {
        if (isOptionRow()) {
            AbstractSelectOptionBinding binding = (AbstractSelectOptionBinding) viewDataBinding;
            SelectOptionViewData option = (SelectOptionViewData) item;
            binding.item = option;
            binding.label.setText(option.getOption());
            // The tick shows on selected options; single select has no running selection.
            binding.icon.setVisibility(showUnread && option.isSelected() ? View.VISIBLE : View.GONE);
            // The listener is made on every bind, unlike the explore rows' listeners, because the
            // position passed in changes as the view is recycled.
            binding.getRoot().setOnClickListener(new ItemClickListener(binding, this, position, 6));
            return;
        }
        ExploreItemBinding binding = (ExploreItemBinding) viewDataBinding;
        ExploreViewData data = (ExploreViewData) item;
        binding.exploreViewData = data;
        // Stored on the binding for handleClick, which reads it back at tap time.
        binding.position = position;
        LanvofenViewData chatroom = data.getLanvofenViewData();
        // The room's name (#tv_header) and its title (#tv_title, the field timeText).
        binding.titleText.setText(chatroom.header());
        binding.timeText.setText(chatroom.title());
        ProfileImageLoader.load(data.getImageUrl(), chatroom.title(), data.getId(), binding.profileImage, false);
        // A null follow status counts as not followed, so the join button shows and the open
        // button hides. A status of true shows only the open button.
        boolean following = Boolean.TRUE.equals(data.getFollowStatus());
        binding.buttonJoin.setVisibility(following ? View.GONE : View.VISIBLE);
        binding.buttonOpen.setVisibility(following ? View.VISIBLE : View.GONE);
    }

    /** The join button: follows the chatroom, or leaves it when it is followed already. */
    public final void handleClick(ExploreItemBinding binding) {
        ExploreViewData data = binding.exploreViewData;
        Integer position = binding.position;
        // A view tapped before its first bind has no data or position yet, so the tap is dropped.
        if (data == null || position == null) {
            return;
        }
        ((LanvofenExploreFragment) fragment).onFollowChatroom(!Boolean.TRUE.equals(data.getFollowStatus()), position, data);
    }
}
