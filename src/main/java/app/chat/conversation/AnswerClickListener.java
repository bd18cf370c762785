/*
 * Handles taps on an answer row bound through LanvofenAnswerBinding2, with the behavior fixed by
 * the type given at construction. Type 0 serves the GIF image. It does nothing while the footer
 * loader is loading. In selection mode it forwards the tap as an onAnswerAction labeled "long
 * press". Otherwise the first tap plays the GIF in place and a later tap opens the media screen.
 * Any other type forwards a "reaction button" action. In-place playback hands off to
 * GifRequestListener and then GifAnimationListener, which shows the GIF hint again and reloads the
 * thumbnail at the end, so taps switch between playing and opening.
 */
package app.chat.conversation;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.MediaSwipeViewData;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.dordenia.likemindschat.member.model.MemberViewData;

import java.util.List;

import app.adapter.LanvofenAdapter2;
import app.chat.lanvofen.LanvofenDetailFragment;
import app.databinding.LanvofenAnswerBinding2;
import app.chat.diff.LanvofenDetailAdapterListener;
import navigation.MediaNavigator;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnswerClickListener implements View.OnClickListener {
    public final LanvofenAnswerBinding2 binding;
    public final LanvofenAdapter2 adapter;
    /**
     * Picks the onClick branch: 0 runs the GIF image tap, and every other value runs the reaction
     * button action.
     */
    public final int type;

    public AnswerClickListener(LanvofenAnswerBinding2 lanvofenAnswerBinding2, LanvofenAdapter2 lanvofenAdapter22, int i) {
        this.type = i;
        this.binding = lanvofenAnswerBinding2;
        this.adapter = lanvofenAdapter22;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        switch (this.type) {
            case 0:
                // The binding's fields are read on each click, so the answer and index are the
                // ones bound at tap time, not at construction.
                LanvofenAnswerBinding2 lanvofenAnswerBinding2 = this.binding;
                LanvofenAdapter2 lanvofenAdapter2 = this.adapter;
                // Does nothing while the footer's loader runs; a null isLoading does not
                // count as loading.
                if (!Intrinsics.areEqual(lanvofenAnswerBinding2.footer.mIsLoading, Boolean.TRUE)) {
                    LanvofenAnswerViewData lanvofenAnswerViewData = lanvofenAnswerBinding2.answer;
                    if (lanvofenAnswerViewData != null) {
                        Integer num = lanvofenAnswerBinding2.answerIndex;
                        // A null index skips the selection-mode check, so even in selection mode
                        // the tap goes on to play or open the GIF.
                        if (num != null && ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter2.adapterListener)).isInSelectionMode()) {
                            ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter2.adapterListener)).onAnswerAction(lanvofenAnswerViewData, num.intValue(), "long press");
                            break;
                        } else {
                            // Only the first attachment counts. A null list or an empty one
                            // (through firstOrNull) leaves uri null, and that null is passed on to
                            // Glide or to the media item as is.
                            List<LanvofenAttachmentViewData> attachments = lanvofenAnswerViewData.attachments();
                            LanvofenAttachmentViewData lanvofenAttachmentViewData;
                            if (attachments == null || (lanvofenAttachmentViewData = (LanvofenAttachmentViewData) CollectionsKt.firstOrNull(attachments)) == null) {
                                uri = null;
                            } else {
                                uri = lanvofenAttachmentViewData.uri();
                            }
                            // A visible GIF hint means the GIF has not been
                            // played in place yet.
                            boolean gifHintVisible = lanvofenAnswerBinding2.viewGif.getVisibility() == View.VISIBLE;
                            if (gifHintVisible) {
                                // the first tap plays the GIF in place with rounded corners
                                lanvofenAnswerBinding2.viewGif.setVisibility(View.GONE);
                                // asGif makes Glide decode a GifDrawable, which GifRequestListener
                                // relies on when it casts the ready resource.
                                RequestBuilder load = Glide.with(lanvofenAnswerBinding2.image).asGif().load(uri);
                                // The request center-crops, rounds the corners and attaches
                                // GifRequestListener type 0 with the adapter and binding, so that
                                // the loop count and the end callback are set once the GIF is
                                // ready.
                                CenterCrop transformation = new CenterCrop();
                                // The 10dp corner radius is scaled by the system display density
                                // and truncated: at density 2.625 it becomes 26.25, so 26 pixels.
                                float f = 10;
                                Resources system = Resources.getSystem();
                                ((RequestBuilder) load.transform(transformation, new RoundedCorners((int) (f * system.getDisplayMetrics().density)))).listener(new GifRequestListener(lanvofenAdapter2, lanvofenAnswerBinding2, 0)).into(lanvofenAnswerBinding2.image);
                                break;
                            } else {
                                // The subtitle is "date, time" with each missing part as empty
                                // text, so a null date and a clock string "10:30" give ", 10:30",
                                // and the comma is always present.
                                StringBuilder sb2 = new StringBuilder();
                                String date = lanvofenAnswerViewData.date();
                                if (date == null) {
                                    date = "";
                                }
                                sb2.append(date);
                                sb2.append(", ");
                                String createdAt = viewhelpers.CollabcardViewHelper.clockTime(lanvofenAnswerViewData.createdAt());
                                if (createdAt == null) {
                                    createdAt = "";
                                }
                                sb2.append(createdAt);
                                String sb3 = sb2.toString();
                                ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter2.adapterListener)).onMediaOpened();
                                // onMediaOpened has already been called on the fragment, just
                                // above, before the navigator launches the screen.
                                MediaNavigator navigator = MediaActivity.Companion;
                                String communityId = lanvofenAnswerViewData.communityId();
                                // communityId is parsed leniently: "42" becomes 42, while a null
                                // or non-numeric id becomes null instead of throwing.
                                MediaExtras.Builder mediaScreenType = new MediaExtras.Builder().communityId(communityId != null ? StringsKt.toIntOrNull(communityId) : null).conversationId(lanvofenAnswerViewData.id()).chatroomId(lanvofenAnswerViewData.lanvofenId()).mediaScreenType(1);
                                MediaSwipeViewData.Builder builder = MediaSwipeViewData.builder();
                                // The media screen gets a single item tagged "gif" that carries
                                // the first attachment's uri, with the sender's name as title
                                // (empty text if there is no member or no name).
                                MediaSwipeViewData.Builder uri2 = builder.viewType(118).uri(uri);
                                MediaSwipeViewData.Builder type2 = uri2.type("gif");
                                MemberViewData memberViewData = lanvofenAnswerViewData.memberViewData();
                                String name = memberViewData != null ? memberViewData.getName() : null;
                                if (name == null) {
                                    name = "";
                                }
                                MediaSwipeViewData build = type2.title(name).subTitle(sb3).build();
                                MediaExtras build2 = mediaScreenType.medias(CollectionsKt.listOf(build)).build();
                                // The launch context comes from the row's root view.
                                Context context = lanvofenAnswerBinding2.root.getContext();
                                navigator.openMediaScreen(context, build2);
                                break;
                            }
                        }
                    }
                }
                break;
            default:
                // Forwards the "reaction button" action only when both the bound answer and its
                // index are present; otherwise the click is dropped.
                LanvofenAnswerBinding2 lanvofenAnswerBinding22 = this.binding;
                LanvofenAdapter2 lanvofenAdapter22 = this.adapter;
                LanvofenAnswerViewData lanvofenAnswerViewData2 = lanvofenAnswerBinding22.answer;
                if (lanvofenAnswerViewData2 != null) {
                    Integer num2 = lanvofenAnswerBinding22.answerIndex;
                    if (num2 != null) {
                        ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter22.adapterListener)).onAnswerAction(lanvofenAnswerViewData2, num2.intValue(), "reaction button");
                        break;
                    }
                }
                break;
        }
    }
}
