/*
 * Click handler for answer rows bound through BaseCollabAnswerExtBinding, with the behavior chosen
 * by type. Type 0 opens the answer's media. It does nothing while the loader shows loading or when
 * no answer is bound. In selection mode it forwards an onAnswerAction labeled "long press".
 * Otherwise it launches the media screen with one item built from the first attachment. Any other
 * type forwards a "reaction button" action. Unlike AnswerClickListener there is no in-place
 * playback step, so a tap outside selection mode always goes straight to the media screen.
 */
package app.chat.conversation;

import android.content.Context;
import android.net.Uri;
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
import app.databinding.BaseCollabAnswerExtBinding;
import app.chat.diff.LanvofenDetailAdapterListener;
import navigation.MediaNavigator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LanvofenClickListener implements View.OnClickListener {
    public final BaseCollabAnswerExtBinding binding;
    public final LanvofenAdapter2 adapter;
    /**
     * 0 is the media tap; every other value is the reaction button.
     */
    public final int type;

    public LanvofenClickListener(BaseCollabAnswerExtBinding baseCollabAnswerExtBinding, LanvofenAdapter2 lanvofenAdapter2, int i) {
        this.type = i;
        this.binding = baseCollabAnswerExtBinding;
        this.adapter = lanvofenAdapter2;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        switch (this.type) {
            case 0:
                BaseCollabAnswerExtBinding baseCollabAnswerExtBinding = this.binding;
                LanvofenAdapter2 lanvofenAdapter2 = this.adapter;
                // A running upload loader or a missing answer ends the click with no action.
                if (!Intrinsics.areEqual(baseCollabAnswerExtBinding.loaderBinding.mIsLoading, Boolean.TRUE)) {
                    // Reached only when mIsLoading is not TRUE; Intrinsics.areEqual compares by
                    // equality, so a null mIsLoading counts as not loading.
                    LanvofenAnswerViewData lanvofenAnswerViewData = baseCollabAnswerExtBinding.mAnswerData;
                    if (lanvofenAnswerViewData != null) {
                        // mCountValue serves as the answer's position. When it is null the
                        // selection-mode check is skipped and the media screen opens.
                        Integer num = baseCollabAnswerExtBinding.mCountValue;
                        if (num != null && ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter2.adapterListener)).isInSelectionMode()) {
                            ((LanvofenDetailFragment) ((LanvofenDetailAdapterListener) lanvofenAdapter2.adapterListener)).onAnswerAction(lanvofenAnswerViewData, num.intValue(), "long press");
                            break;
                        } else {
                            List<LanvofenAttachmentViewData> attachments = lanvofenAnswerViewData.attachments();
                            LanvofenAttachmentViewData lanvofenAttachmentViewData;
                            // uri is null when the attachment list is null or its first entry is
                            // null.
                            if (attachments == null || (lanvofenAttachmentViewData = attachments.get(0)) == null) {
                                uri = null;
                            } else {
                                uri = lanvofenAttachmentViewData.uri();
                            }
                            // The subtitle joins date and clock time with ", ", each null becoming
                            // empty text: a date "Today" with a null clock time gives "Today, ".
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
                            // onMediaOpened has just been called on the fragment, before the
                            // navigator launches the screen.
                            MediaNavigator navigator = MediaActivity.Companion;
                            String communityId = lanvofenAnswerViewData.communityId();
                            // A communityId that does not parse as an integer, such as "abc",
                            // becomes null instead of throwing.
                            MediaExtras.Builder mediaScreenType = new MediaExtras.Builder().communityId(communityId != null ? StringsKt.toIntOrNull(communityId) : null).conversationId(lanvofenAnswerViewData.id()).chatroomId(lanvofenAnswerViewData.lanvofenId()).mediaScreenType(1);
                            MediaSwipeViewData.Builder builder = MediaSwipeViewData.builder();
                            // This item sets viewType 118 and the uri but no media type string.
                            // Its title is the sender name or empty text.
                            MediaSwipeViewData.Builder uri2 = builder.viewType(118).uri(uri);
                            MemberViewData memberViewData = lanvofenAnswerViewData.memberViewData();
                            String name = memberViewData != null ? memberViewData.getName() : null;
                            if (name == null) {
                                name = "";
                            }
                            MediaSwipeViewData build = uri2.title(name).subTitle(sb3).build();
                            // medias receives a one-element list holding only this answer's item.
                            MediaExtras build2 = mediaScreenType.medias(CollectionsKt.listOf(build)).build();
                            // The launch uses the row root view's context.
                            Context context = baseCollabAnswerExtBinding.root.getContext();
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
                BaseCollabAnswerExtBinding baseCollabAnswerExtBinding2 = this.binding;
                LanvofenAdapter2 lanvofenAdapter22 = this.adapter;
                // Needs both the answer and mCountValue; when the count is null the click is
                // dropped.
                LanvofenAnswerViewData lanvofenAnswerViewData2 = baseCollabAnswerExtBinding2.mAnswerData;
                if (lanvofenAnswerViewData2 != null) {
                    Number number = baseCollabAnswerExtBinding2.mCountValue;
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
