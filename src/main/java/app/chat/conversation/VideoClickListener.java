/*
 * Click handler for video answer rows bound through LanvofenEditBaseBinding, with the behavior
 * chosen by type. Type 0 ignores the tap while the attachments loader shows loading or when no
 * answer is bound. In selection mode it forwards an onAnswerAction labeled "long press". Otherwise
 * it opens the media screen with one "video" item carrying the first attachment's uri and
 * thumbnail. Any other type forwards a "reaction button" action. The steps match
 * LanvofenClickListener, differing in the item's view type, the screen type and the added
 * thumbnail.
 */
package app.chat.conversation;

import android.content.Context;
import android.view.View;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.MediaSwipeViewData;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.dordenia.likemindschat.member.model.MemberViewData;

import java.util.List;

import app.adapter.LanvofenAdapter2;
import app.chat.lanvofen.LanvofenDetailFragment;
import app.databinding.LanvofenEditBaseBinding;
import app.chat.diff.LanvofenDetailAdapterListener;
import navigation.MediaNavigator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoClickListener implements View.OnClickListener {
    public final LanvofenEditBaseBinding binding;
    public final LanvofenAdapter2 adapter;
    /**
     * 0 is the video tap; every other value is the reaction button.
     */
    public final int type;

    public VideoClickListener(LanvofenEditBaseBinding lanvofenEditBaseBinding, LanvofenAdapter2 lanvofenAdapter2, int i) {
        this.type = i;
        this.binding = lanvofenEditBaseBinding;
        this.adapter = lanvofenAdapter2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LanvofenEditBaseBinding lanvofenEditBaseBinding = this.binding;
                LanvofenAdapter2 lanvofenAdapter2 = this.adapter;
                // A running upload loader ends the click with no action, as on the other rows.
                if (!Intrinsics.areEqual(lanvofenEditBaseBinding.attachments.mIsLoading, Boolean.TRUE)) {
                    LanvofenAnswerViewData lanvofenAnswerViewData = lanvofenEditBaseBinding.viewData;
                    if (lanvofenAnswerViewData != null) {
                        // position is the answer's index; a null position skips the selection-mode
                        // check and opens the media screen even in selection mode.
                        Integer num = lanvofenEditBaseBinding.position;
                        if (num != null && ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter2.adapterListener)).isInSelectionMode()) {
                            ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter2.adapterListener)).onAnswerAction(lanvofenAnswerViewData, num.intValue(), "long press");
                            break;
                        } else {
                            // The subtitle joins date and clock time with ", ", each null becoming
                            // empty text, so when both are null it is just ", ".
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
                            List<LanvofenAttachmentViewData> attachments = lanvofenAnswerViewData.attachments();
                            // firstOrNull makes an empty list act like a null one: with no
                            // attachment, the uri and thumbnail below are both null.
                            LanvofenAttachmentViewData lanvofenAttachmentViewData = attachments != null ? (LanvofenAttachmentViewData) CollectionsKt.firstOrNull(attachments) : null;
                            ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter2.adapterListener)).onMediaOpened();
                            // onMediaOpened has just been called on the fragment, before the
                            // navigator launches the screen.
                            MediaNavigator navigator = MediaActivity.Companion;
                            String communityId = lanvofenAnswerViewData.communityId();
                            // communityId is parsed with toIntOrNull: "7" becomes 7, while "x7" or
                            // a null id becomes null.
                            MediaExtras.Builder mediaScreenType = new MediaExtras.Builder().communityId(communityId != null ? StringsKt.toIntOrNull(communityId) : null).conversationId(lanvofenAnswerViewData.id()).chatroomId(lanvofenAnswerViewData.lanvofenId()).mediaScreenType(4);
                            MediaSwipeViewData.Builder builder = MediaSwipeViewData.builder();
                            // viewType 151 and screen type 4 differ from the 118 and 1 used by the
                            // GIF and collab answer rows.
                            MediaSwipeViewData.Builder uri = builder.viewType(151).uri(lanvofenAttachmentViewData != null ? lanvofenAttachmentViewData.uri() : null);
                            MediaSwipeViewData.Builder type2 = uri.type("video");
                            String thumbnail = lanvofenAttachmentViewData != null ? lanvofenAttachmentViewData.thumbnail() : null;
                            MemberViewData memberViewData = lanvofenAnswerViewData.memberViewData();
                            String name = memberViewData != null ? memberViewData.getName() : null;
                            if (name == null) {
                                name = "";
                            }
                            // The title falls back to empty text when the answer has no member or
                            // the member has no name.
                            MediaSwipeViewData build = type2.thumbnail(thumbnail).title(name).subTitle(sb3).build();
                            MediaExtras build2 = mediaScreenType.medias(CollectionsKt.listOf(build)).build();
                            // The launch context comes from the row's root view.
                            Context context = lanvofenEditBaseBinding.root.getContext();
                            navigator.openMediaScreen(context, build2);
                            break;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                LanvofenEditBaseBinding lanvofenEditBaseBinding2 = this.binding;
                LanvofenAdapter2 lanvofenAdapter22 = this.adapter;
                // Needs both the answer and the position; otherwise nothing happens.
                LanvofenAnswerViewData lanvofenAnswerViewData2 = lanvofenEditBaseBinding2.viewData;
                if (lanvofenAnswerViewData2 != null) {
                    Number number = lanvofenEditBaseBinding2.position;
                    if (number != null) {
                        ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter22.adapterListener)).onAnswerAction(lanvofenAnswerViewData2, number.intValue(), "reaction button");
                        break;
                    }
                } else {
                    return;
                }
                break;
        }
    }
}
