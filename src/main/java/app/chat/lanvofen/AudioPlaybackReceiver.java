/*
 * Turns audio player broadcasts into updates of the detail fragment's playback state and views.
 * Both variants read the intent extras first. They then pick one target from fields shared with
 * the fragment: isAttachmentPlaying with attachmentIndex, isPlayerVisible with selectedMedia and
 * binding, or selectedAnswerId looked up in the detail adapter's items. Progress ticks copy the
 * broadcast's duration text and progress into that target and leave the selection fields alone, so
 * later ticks reach the same target. The finished broadcast resets the target's display and then
 * clears the fields that chose it, so the fragment must set them again before the next playback.
 */
package app.chat.lanvofen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.fenvetra.manmatters.R;
import kotlin.jvm.internal.Intrinsics;
import formatting.DurationFormatter;
import app.databinding.ChatroomBinding;
import app.ui.sheet.ListItem;

import java.util.Iterator;
import java.util.List;

/**
 * Handles audio playback broadcasts for the lanvofen detail screen. Variant 0 handles the
 * "playback finished" broadcast and any other variant handles progress ticks. The target is chosen
 * in a fixed order: the card's own attachment, then the picker preview, then an attachment on the
 * selected answer.
 */
public final class AudioPlaybackReceiver extends BroadcastReceiver {
    public final int variant;
    public final LanvofenDetailFragment fragment;

    public AudioPlaybackReceiver(LanvofenDetailFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.variant;
        // Zero serves two roles: the progress written back when a playback is reset, and the
        // fallback when a media duration or an answer's attachment count is null.
        Integer num = 0;
        switch (i) {
            case 0:
                // A missing intent or missing extras ends the call with no fragment state changed.
                if ((intent != null ? intent.getExtras() : null) == null) {
                    return;
                }
                LanvofenDetailFragment lanvofenDetailFragment = this.fragment;
                Bundle extras = intent.getExtras();
                Intrinsics.checkNotNull(extras);
                // Stored before the target is chosen and read only in the answer branch below; a
                // missing key gives false.
                lanvofenDetailFragment.audioComplete = extras.getBoolean("audio isComplete", false);
                if (this.fragment.isAttachmentPlaying) {
                    LanvofenViewData lanvofenData = this.fragment.getLanvofenData();
                    List<LanvofenAttachmentViewData> list;
                    // attachmentIndex must be within the card's attachment list or get throws
                    // IndexOutOfBoundsException; null card data or a null list ends the call
                    // instead.
                    LanvofenAttachmentViewData lanvofenAttachmentViewData = (lanvofenData == null || (list = lanvofenData.attachments()) == null) ? null : list.get(this.fragment.attachmentIndex);
                    if (lanvofenAttachmentViewData == null) {
                        return;
                    }
                    // A finished card attachment goes back to its idle look: progress 0, current
                    // duration from the start_duration string (null without a context), and
                    // mediaState "none".
                    LanvofenAttachmentViewData build = lanvofenAttachmentViewData.toBuilder().progress(num.intValue()).currentDuration(context != null ? context.getString(R.string.start_duration) : null).mediaState("none").build();
                    Intrinsics.checkNotNullExpressionValue(build, "attachment.toBuilder()\n \u2026                 .build()");
                    LanvofenDetailFragment lanvofenDetailFragment2 = this.fragment;
                    lanvofenDetailFragment2.updateAttachment(build, lanvofenDetailFragment2.attachmentIndex);
                    // Both selection fields are cleared after the update, so the next broadcast no
                    // longer treats the card as the playing target.
                    this.fragment.isAttachmentPlaying = false;
                    this.fragment.attachmentIndex = 0;
                    return;
                }
                // Preview branch: the time label shows the selected media's full duration again,
                // formatted by DurationFormatter, or the formatted 0 when the media or its
                // duration is null; then the icon goes back to play.
                if (lanvofenDetailFragment.isPlayerVisible) {
                    ChatroomBinding bindingHolder = this.fragment.binding;
                    Intrinsics.checkNotNull(bindingHolder);
                    TextView textView = bindingHolder.inputBox.tvVoiceNoteTime;
                    DurationFormatter durationFormatter = DurationFormatter.INSTANCE;
                    SingleUriData singleUriData = this.fragment.selectedMedia;
                    if (singleUriData != null) {
                        Integer duration = singleUriData.duration();
                        if (duration != null) {
                            num = duration;
                        }
                    }
                    textView.setText(durationFormatter.formatDuration(num.intValue()));
                    LanvofenDetailFragment lanvofenDetailFragment3 = this.fragment;
                    lanvofenDetailFragment3.isPlayerVisible = false;
                    ChatroomBinding bindingHolder2 = lanvofenDetailFragment3.binding;
                    Intrinsics.checkNotNull(bindingHolder2);
                    bindingHolder2.inputBox.ivVoiceNotePlayPause.setImageResource(R.drawable.ic_voice_play);
                    return;
                }
                // Linear search for the first adapter item that is an answer whose id equals
                // selectedAnswerId; a miss leaves matched null and the call returns.
                Iterable items = lanvofenDetailFragment.getLanvofenDetailAdapter().items;
                Intrinsics.checkNotNullExpressionValue(items, "lanvofenDetailAdapter.items()");
                LanvofenDetailFragment lanvofenDetailFragment4 = this.fragment;
                Iterator it = items.iterator();
                Object matched;
                while (true) {
                    if (!it.hasNext()) {
                        matched = null;
                        break;
                    }
                    matched = it.next();
                    ListItem listItem = (ListItem) matched;
                    if (listItem instanceof LanvofenAnswerViewData) {
                        if (Intrinsics.areEqual(((LanvofenAnswerViewData) listItem).id(), lanvofenDetailFragment4.selectedAnswerId)) {
                            break;
                        }
                    }
                }
                LanvofenAnswerViewData answer = matched instanceof LanvofenAnswerViewData ? (LanvofenAnswerViewData) matched : null;
                if (answer == null) {
                    return;
                }
                Integer answerAttachmentCount = answer.attachmentCount();
                // A null attachment count counts as 0, so an answer without attachments is skipped
                // and selectedAnswerId and attachmentIndex keep their values.
                if ((answerAttachmentCount == null ? num : answerAttachmentCount).intValue() >= 1) {
                    List<LanvofenAttachmentViewData> attachments = answer.attachments();
                    LanvofenAttachmentViewData lanvofenAttachmentViewData2 = attachments != null ? attachments.get(this.fragment.attachmentIndex) : null;
                    if (lanvofenAttachmentViewData2 == null) {
                        return;
                    }
                    // The answer attachment is reset only when the broadcast flagged completion;
                    // otherwise it is written back unchanged, but the selection is still cleared
                    // below.
                    if (this.fragment.audioComplete) {
                        lanvofenAttachmentViewData2 = lanvofenAttachmentViewData2.toBuilder().progress(num.intValue()).currentDuration(context != null ? context.getString(R.string.start_duration) : null).mediaState("none").build();
                        Intrinsics.checkNotNullExpressionValue(lanvofenAttachmentViewData2, "attachment.toBuilder()\n \u2026                 .build()");
                    }
                    LanvofenDetailFragment lanvofenDetailFragment5 = this.fragment;
                    lanvofenDetailFragment5.updateAnswerAttachment(lanvofenAttachmentViewData2, lanvofenDetailFragment5.selectedAnswerId, lanvofenDetailFragment5.attachmentIndex);
                    // Clearing the answer id and index after the write ends this answer's playback
                    // as the target of later broadcasts.
                    this.fragment.selectedAnswerId = "";
                    this.fragment.attachmentIndex = 0;
                    return;
                }
                return;
            default:
                // Progress ticks: same extras check and the same target order as the finished
                // branch.
                if ((intent != null ? intent.getExtras() : null) == null) {
                    return;
                }
                Bundle extras2 = intent.getExtras();
                Intrinsics.checkNotNull(extras2);
                // getString gives null for a missing key and getInt gives 0, so a bare tick writes
                // a null duration text and zero progress.
                String durationText = extras2.getString("audio duration string");
                Bundle extras3 = intent.getExtras();
                Intrinsics.checkNotNull(extras3);
                int progress = extras3.getInt("audio duration int");
                LanvofenDetailFragment lanvofenDetailFragment6 = this.fragment;
                if (lanvofenDetailFragment6.isAttachmentPlaying) {
                    LanvofenViewData lanvofenData2 = lanvofenDetailFragment6.getLanvofenData();
                    List<LanvofenAttachmentViewData> list2;
                    LanvofenAttachmentViewData lanvofenAttachmentViewData3 = (lanvofenData2 == null || (list2 = lanvofenData2.attachments()) == null) ? null : list2.get(this.fragment.attachmentIndex);
                    if (lanvofenAttachmentViewData3 == null) {
                        return;
                    }
                    // Only progress and currentDuration change; mediaState and the selection
                    // fields stay as they are, so the next tick updates the same card attachment.
                    LanvofenAttachmentViewData build2 = lanvofenAttachmentViewData3.toBuilder().progress(progress).currentDuration(durationText).build();
                    Intrinsics.checkNotNullExpressionValue(build2, "attachment.toBuilder()\n \u2026                 .build()");
                    LanvofenDetailFragment lanvofenDetailFragment7 = this.fragment;
                    lanvofenDetailFragment7.updateAttachment(build2, lanvofenDetailFragment7.attachmentIndex);
                    return;
                }
                if (lanvofenDetailFragment6.isPlayerVisible) {
                    ChatroomBinding bindingHolder3 = lanvofenDetailFragment6.binding;
                    Intrinsics.checkNotNull(bindingHolder3);
                    // The preview only shows the broadcast's duration text; no progress value is
                    // stored for it.
                    bindingHolder3.inputBox.tvVoiceNoteTime.setText(durationText);
                    return;
                }
                Iterable items2 = lanvofenDetailFragment6.getLanvofenDetailAdapter().items;
                Intrinsics.checkNotNullExpressionValue(items2, "lanvofenDetailAdapter.items()");
                LanvofenDetailFragment lanvofenDetailFragment8 = this.fragment;
                Iterator it2 = items2.iterator();
                Object matched2;
                while (true) {
                    if (!it2.hasNext()) {
                        matched2 = null;
                        break;
                    }
                    matched2 = it2.next();
                    ListItem listItem2 = (ListItem) matched2;
                    if (listItem2 instanceof LanvofenAnswerViewData) {
                        if (Intrinsics.areEqual(((LanvofenAnswerViewData) listItem2).id(), lanvofenDetailFragment8.selectedAnswerId)) {
                            break;
                        }
                    }
                }
                LanvofenAnswerViewData answer2 = matched2 instanceof LanvofenAnswerViewData ? (LanvofenAnswerViewData) matched2 : null;
                if (answer2 == null) {
                    return;
                }
                Integer attachmentCount = answer2.attachmentCount();
                // Same null-as-zero rule as the finished branch: an answer without attachments
                // ignores the tick.
                if ((attachmentCount != null ? attachmentCount : num).intValue() >= 1) {
                    List<LanvofenAttachmentViewData> attachments2 = answer2.attachments();
                    LanvofenAttachmentViewData lanvofenAttachmentViewData4 = attachments2 != null ? attachments2.get(this.fragment.attachmentIndex) : null;
                    if (lanvofenAttachmentViewData4 == null) {
                        return;
                    }
                    // Unlike the finished branch, the answer id and index are kept, so each tick
                    // keeps targeting the same answer attachment.
                    LanvofenAttachmentViewData build3 = lanvofenAttachmentViewData4.toBuilder().progress(progress).currentDuration(durationText).build();
                    Intrinsics.checkNotNullExpressionValue(build3, "attachment.toBuilder()\n \u2026                 .build()");
                    LanvofenDetailFragment lanvofenDetailFragment9 = this.fragment;
                    lanvofenDetailFragment9.updateAnswerAttachment(build3, lanvofenDetailFragment9.selectedAnswerId, lanvofenDetailFragment9.attachmentIndex);
                    return;
                }
                return;
        }
    }
}
