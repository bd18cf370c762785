/*
 * Runs when the in-place GIF started by a GIF answer tap finishes its loops, and puts the row back
 * in its resting state. GifRequestListener type 0 creates it with the row binding, the playing
 * GifDrawable and the adapter, and registers it on that drawable.
 */
package app.chat.conversation;

import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.widget.ImageView;
import android.view.View;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LanvofenAdapter2;
import app.databinding.LanvofenAnswerBinding2;
import kotlin.collections.CollectionsKt;

public final class GifAnimationListener extends Animatable2Compat.AnimationCallback {
    public final LanvofenAnswerBinding2 binding;
    public final GifDrawable gifDrawable;
    public final LanvofenAdapter2 adapter;

    public GifAnimationListener(LanvofenAnswerBinding2 lanvofenAnswerBinding2, GifDrawable gifDrawable, LanvofenAdapter2 lanvofenAdapter2) {
        this.binding = lanvofenAnswerBinding2;
        this.gifDrawable = gifDrawable;
        this.adapter = lanvofenAdapter2;
    }

    // once the GIF has played, show the GIF hint again and go back to the thumbnail
    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.binding.viewGif.setVisibility(View.VISIBLE);
        // Clears every callback on the drawable, this one included, so a later run of the same
        // drawable does not call it again.
        this.gifDrawable.clearAnimationCallbacks();
        LanvofenAdapter2 lanvofenAdapter2 = this.adapter;
        ImageView imageView = this.binding.image;
        LanvofenAnswerViewData lanvofenAnswerViewData = this.binding.answer;
        List<LanvofenAttachmentViewData> attachments;
        LanvofenAttachmentViewData lanvofenAttachmentViewData;
        // The thumbnail comes from the first attachment. A missing answer, a null attachment list
        // or an empty list passes null to loadThumbnail.
        if (lanvofenAnswerViewData != null && (attachments = lanvofenAnswerViewData.attachments()) != null) {
            lanvofenAttachmentViewData = (LanvofenAttachmentViewData) CollectionsKt.firstOrNull(attachments);
        } else {
            lanvofenAttachmentViewData = null;
        }
        lanvofenAdapter2.loadThumbnail(imageView, lanvofenAttachmentViewData);
    }
}
