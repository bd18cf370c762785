package app.chat.conversation;

import android.content.Context;
import android.net.Uri;

import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.view.ConversationGifSendFragment;

import java.util.ArrayList;

import app.adapter.LanvofenAdapter2;
import app.databinding.LanvofenAnswerBinding2;
import app.fileutil.FileUtils;

/**
 * Glide request listener with two modes: type 0 plays a GIF inside an answer row (first is the
 * adapter, second the binding); any other type builds a thumbnail for ConversationGifSendFragment
 * (first is the fragment, second its SingleUriData).
 */
public final class GifRequestListener implements b5.h_2 {
    public final Object first;
    public final Object second;
    public final int type;

    public GifRequestListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    public final boolean onGifReady(w4.c_2 gifDrawable, Object obj, c5.e_2 target, k4.a_2 dataSource, boolean z) {
        switch (this.type) {
            case 0:
                LanvofenAdapter2 lanvofenAdapter2 = (LanvofenAdapter2) this.first;
                LanvofenAnswerBinding2 lanvofenAnswerBinding2 = (LanvofenAnswerBinding2) this.second;
                // Sets the GIF to play two loops before it counts as finished.
                gifDrawable.g = 2;
                GifAnimationListener gifAnimationListener = new GifAnimationListener(lanvofenAnswerBinding2, gifDrawable, lanvofenAdapter2);
                // The callback list is created lazily, so it may be null before the first add.
                if (gifDrawable.k == null) {
                    gifDrawable.k = new ArrayList<>();
                }
                gifDrawable.k.add(gifAnimationListener);
                // restart the GIF from its first frame
                mc.a_2.a(!gifDrawable.b, "You cannot restart a currently running animation.");
                w4.h_2 frameLoader = gifDrawable.a.a;
                mc.a_2.a(!frameLoader.f, "Can't restart a running animation");
                frameLoader.h = true;
                w4.e_2 pendingTarget = frameLoader.n;
                // A pending frame target is cleared so playback starts again from the first frame.
                if (pendingTarget != null) {
                    frameLoader.d.l(pendingTarget);
                    frameLoader.n = null;
                }
                gifDrawable.start();
                // Returning false lets Glide still put the drawable into the target.
                return false;
            default:
                ConversationGifSendFragment conversationGifSendFragment = (ConversationGifSendFragment) this.first;
                Context requireContext = conversationGifSendFragment.requireContext();
                // Caches the GIF's first frame as a bitmap and uses it as the thumbnail URI of the
                // SingleUriData.
                Uri saveBitmapToCache$default = FileUtils.saveBitmapToCache$default(requireContext, gifDrawable.a(), false, true, 4);
                conversationGifSendFragment.singleUriData = ((SingleUriData) this.second).toBuilder().thumbnailUri(saveBitmapToCache$default).build();
                conversationGifSendFragment.onGifProcessed();
                // Returning true means the fragment handles the result itself instead of Glide.
                return true;
        }
    }

    @Override
    public final boolean k(m4.e0_2 glideException) {
        switch (this.type) {
            case 0:
                return false;
            default:
                ConversationGifSendFragment conversationGifSendFragment = (ConversationGifSendFragment) this.first;
                int screenId = ConversationGifSendFragment.SCREEN_ID;
                conversationGifSendFragment.onGifProcessed();
                return true;
        }
    }

    @Override
    public final boolean g(Object obj, Object obj2, c5.e_2 target, k4.a_2 dataSource, boolean z) {
        switch (this.type) {
            case 0:
                return onGifReady((w4.c_2) obj, obj2, target, dataSource, z);
            default:
                return onGifReady((w4.c_2) obj, obj2, target, dataSource, z);
        }
    }
}
