/*
 * Glide request callback shared by two uses, chosen by type. Type 0 holds the chat adapter and
 * answer binding: on load it plays the GIF twice from the first frame, registers
 * GifAnimationListener for the end, and lets Glide show it. Other types hold a
 * ConversationGifSendFragment and its SingleUriData: the loaded GIF's first frame is cached as the
 * thumbnail uri, the fragment's data is rebuilt with it, and onGifProcessed is called. On failure
 * onGifProcessed is also called, without a thumbnail.
 */
package app.chat.conversation;

import android.content.Context;
import android.net.Uri;

import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.view.ConversationGifSendFragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.adapter.LanvofenAdapter2;
import app.databinding.LanvofenAnswerBinding2;
import app.fileutil.FileUtils;

public final class GifRequestListener implements RequestListener {
    /**
     * first and second are untyped, and their real types depend on type. A mismatch fails with
     * ClassCastException on the first callback.
     */
    public final Object first;
    public final Object second;
    public final int type;

    public GifRequestListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    public final boolean onGifReady(GifDrawable gifDrawable, Object obj, Target target, DataSource dataSource, boolean z) {
        switch (this.type) {
            case 0:
                LanvofenAdapter2 lanvofenAdapter2 = (LanvofenAdapter2) this.first;
                LanvofenAnswerBinding2 lanvofenAnswerBinding2 = (LanvofenAnswerBinding2) this.second;
                // The GIF plays two loops, and then Animatable2Compat reports the end to
                // GifAnimationListener; the callback is registered before the restart, so it is
                // attached for the whole playback.
                gifDrawable.setLoopCount(2);
                GifAnimationListener gifAnimationListener = new GifAnimationListener(lanvofenAnswerBinding2, gifDrawable, lanvofenAdapter2);
                gifDrawable.registerAnimationCallback(gifAnimationListener);
                // restart the GIF from its first frame
                gifDrawable.startFromFirstFrame();
                // Returning false lets Glide put the drawable into the image view itself.
                return false;
            default:
                ConversationGifSendFragment conversationGifSendFragment = (ConversationGifSendFragment) this.first;
                Context requireContext = conversationGifSendFragment.requireContext();
                Uri saveBitmapToCache$default = FileUtils.INSTANCE.saveBitmapToCache(requireContext, gifDrawable.getFirstFrame(), false, true);
                conversationGifSendFragment.singleUriData = ((SingleUriData) this.second).toBuilder().thumbnailUri(saveBitmapToCache$default).build();
                conversationGifSendFragment.onGifProcessed();
                // Returning true tells Glide that the listener handled the result, so the target
                // is not updated.
                return true;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                // Returning false leaves the failure to Glide's usual target handling.
                return false;
            default:
                ConversationGifSendFragment conversationGifSendFragment = (ConversationGifSendFragment) this.first;
                int screenId = ConversationGifSendFragment.SCREEN_ID;
                conversationGifSendFragment.onGifProcessed();
                return true;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.type) {
            case 0:
                // Both branches cast to GifDrawable, so the request must decode a GIF; the type 0
                // request is built with asGif.
                return onGifReady((GifDrawable) obj, obj2, target, dataSource, z);
            default:
                return onGifReady((GifDrawable) obj, obj2, target, dataSource, z);
        }
    }
}
