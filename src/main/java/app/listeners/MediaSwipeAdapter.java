/*
 * Binds one of two swipe-gallery item layouts, chosen by the viewType given at construction: 0 is
 * a photo page and any other value is a video thumbnail. createView inflates the layout and
 * attaches a click handler, bind fills it from a MediaSwipeViewData, and getBinderViewType reports
 * the matching type id. All three switches treat 0 the same way, so a change to one must be made
 * in all three. The photo path sends an "Image viewed" analytics event on every bind and requires
 * the listener to be a MediaHorizontalListFragment.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.inappupdate.Analytics;
import ui.click.DispatchClickListener;
import com.bumptech.glide.Glide;
import com.dordenia.likemindschat.media.model.MediaSwipeViewData;
import com.dordenia.likemindschat.media.view.MediaHorizontalListFragment;
import app.databinding.PhotoViewBinding;
import com.fenvetra.manmatters.R;
import app.databinding.VideoThumbnailBinding2;
import kotlin.Pair;
import media.MediaListener;
import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;
import androidx.lifecycle.ViewModel;

public final class MediaSwipeAdapter extends ViewBinder {
    public final int viewType;
    public final MediaListener listener;

    /**
     * Both branches store the listener the same way; only viewType differs between instances.
     */
    public MediaSwipeAdapter(MediaListener listener, int n) {
        super();
        this.viewType = n;
        switch (n) {
            default: {
                this.listener = listener;
                return;
            }
            case 1: 
        }
        this.listener = listener;
    }

    @Override
    public final void bind(ViewDataBinding binding, ListItem data, int position) {
        switch (this.viewType) {
            default: {
                // Throws ClassCastException if the binding or item passed in does not match this
                // viewType's layout.
                VideoThumbnailBinding2 binding2 = (VideoThumbnailBinding2) binding;
                MediaSwipeViewData mediaData = (MediaSwipeViewData) data;
                binding2.setMMediaData(mediaData);
                // The thumbnail is used when it is non-null and non-empty. A null or empty
                // thumbnail loads the media uri instead.
                if (mediaData.thumbnail() != null && mediaData.thumbnail().length() != 0) {
                    Glide.with(binding2.ivMedia).load(mediaData.thumbnail()).into(binding2.ivMedia);
                } else {
                    Glide.with(binding2.ivMedia).load(mediaData.uri()).into(binding2.ivMedia);
                }
                // Applies the data-binding variables now rather than on the next frame, so the
                // view is up to date before it is shown.
                binding2.executePendingBindings();
                return;
            }
            case 0: 
        }
        PhotoViewBinding binding3 = (PhotoViewBinding) binding;
        MediaSwipeViewData mediaData = (MediaSwipeViewData) data;
        // The label is the uri's full string form.
        binding3.setMLabel(mediaData.uri().toString());
        // Throws ClassCastException if this binder was built with any other MediaListener.
        MediaHorizontalListFragment listener = (MediaHorizontalListFragment) this.listener;
        ViewModel viewModel = listener.getViewModel();
        // Community id is sent as a string; the conversation id is reported under the key
        // message_id.
        Analytics.INSTANCE.track("Image viewed",
                new Pair<>("chatroom_id", listener.mediaExtras.getChatroomId()),
                new Pair<>("community_id", String.valueOf(listener.mediaExtras.getCommunityId())),
                new Pair<>("message_id", listener.mediaExtras.getConversationId()));
        binding3.executePendingBindings();
    }

    @Override
    public final ViewDataBinding createView(ViewGroup viewGroup) {
        switch (this.viewType) {
            default: {
                VideoThumbnailBinding2 binding = VideoThumbnailBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                // The click handler keeps references to both the binding and this binder.
                binding.ivMedia.setOnClickListener(new ClickListener(binding, this, 2));
                return binding;
            }
            case 0: 
        }
        // The photo layout is inflated by resource id through DataBindingUtil, not through a
        // generated inflate method.
        PhotoViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_image_swipe, viewGroup, false);
        binding.photoView.setOnClickListener(new DispatchClickListener(this, 24));
        return binding;
    }

    @Override
    public int getBinderViewType() {
        switch (this.viewType) {
            default: {
                // Thumbnail binders report 151 and photo binders report 118, matching the layout
                // chosen in createView.
                return 151;
            }
            case 0: 
        }
        return 118;
    }
}
