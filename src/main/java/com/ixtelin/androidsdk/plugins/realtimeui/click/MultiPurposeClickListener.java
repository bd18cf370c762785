/*
 * Kind 0 passes a redirect button click to VideoInAppView, kind 1 applies a track chosen from a
 * track list to the player, kind 2 handles a tap on a poll answer in the chat detail screen, and
 * any other kind plays a voice note attachment. The three Object slots target, payload and extra
 * hold different types per kind and are cast inside onClick, so a listener built with the wrong
 * objects for its kind fails with ClassCastException only on the first click.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ixtelin.androidsdk.plugins.realtimeui.model.ButtonStyle;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.chatroom.detail.model.PollResultExtras;
import com.fenvetra.manmatters.R;

import app.filepick.DialogDismissListener;

import trackselection.TrackSelectionOverridesBuilder;

import app.chatroom.actions.ChatroomDetailViewModel;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.lanvofen.DialogShowListener;

import kotlin.collections.CollectionsKt;

import app.chat.conversation.PollAnswerDelegate;
import app.chat.conversation.VoiceNoteAdapter;

import app.databinding.LanvoFenAnswerBinding;
import app.databinding.LanvofenItemBinding2;
import app.databinding.ChatMessageItemBinding;

import androidx.appcompat.app.AlertDialog;

import app.chat.diff.LanvofenDetailAdapterListener;

import playback.Player;

import kotlin.jvm.internal.Intrinsics;

import controls.TrackItem;
import controls.TrackListAdapter;
import controls.TypedTrackListAdapter;


import com.google.android.exoplayer2.source.TrackGroup;

import trackselection.TrackSelectionOverride;
import trackselection.TrackSelectionOverrides;
import trackselection.TrackSelectionParameters;

import java.util.HashMap;
import java.util.HashSet;

// One click listener class shared by several handlers; kind selects the handler
public final class MultiPurposeClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed only by kind; the casts in onClick define what each slot must hold.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    public MultiPurposeClickListener(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        int i = this.kind;
        // Only the default branch uses this; it stays null unless the binding carries answer data
        // with an id.
        String answerId = null;
        switch (i) {
            case 0:
                // Kind 0: target is the VideoInAppView, payload the ButtonStyle and extra the
                // Activity.
                VideoInAppView.onRedirectStatic((VideoInAppView) this.target, (ButtonStyle) this.payload, (Activity) this.extra, view);
                return;
            case 1:
                // Kind 1: target is a TrackListAdapter that must also be a TypedTrackListAdapter,
                // payload the TrackGroup and extra the chosen TrackItem.
                TrackListAdapter adapter = (TrackListAdapter) this.target;
                TrackGroup trackGroup = (TrackGroup) this.payload;
                TrackItem trackItem = (TrackItem) this.extra;
                Player player = adapter.controlView.player;
                // Without a player the click does nothing and the settings window stays open.
                if (player != null) {
                    TrackSelectionParameters parameters = player.getTrackSelectionParameters();
                    TrackSelectionOverrides currentOverrides = parameters.overrides;
                    // The builder starts from the player's current overrides, so overrides of
                    // other groups carry over.
                    TrackSelectionOverridesBuilder overridesBuilder = new TrackSelectionOverridesBuilder(currentOverrides.overrides, null);
                    // The override selects exactly one track of the group, for example trackIndex
                    // 2 gives the list [2].
                    TrackSelectionOverride override = new TrackSelectionOverride(trackGroup, CollectionsKt.listOf(Integer.valueOf(trackItem.trackIndex)));
                    // clearType runs with the new override's track type before the override is
                    // stored under its track group.
                    overridesBuilder.clearType(override.getTrackType());
                    ((HashMap) overridesBuilder.map).put(override.trackGroup, override);
                    TrackSelectionOverrides newOverrides = new TrackSelectionOverrides((HashMap) overridesBuilder.map);
                    // Removing the track's type from the disabled set turns that type back on if
                    // it had been switched off.
                    HashSet disabledTypes = new HashSet(parameters.disabledTrackTypes);
                    disabledTypes.remove(trackItem.groupInfo.trackType);
                    Player currentPlayer = adapter.controlView.player;
                    // Only the overrides and the disabled types change; every other parameter
                    // comes from the current ones through buildUpon.
                    currentPlayer.setTrackSelectionParameters(parameters.buildUpon().setOverrides(newOverrides).setDisabledTrackTypes(disabledTypes).build());
                    String trackName = trackItem.trackName;
                    TypedTrackListAdapter typedAdapter = (TypedTrackListAdapter) adapter;
                    // For adapter type 0 the chosen track name is written into slot 1 of the
                    // settings sub-texts; other adapter types leave them as they were.
                    switch (typedAdapter.adapterType) {
                        case 0:
                            typedAdapter.parentView.settingsAdapter.subTexts[1] = trackName;
                            break;
                        default:
                            break;
                    }
                    adapter.controlView.settingsWindow.dismiss();
                    return;
                }
                return;
            case 2:
                // Kind 2: target is a PollAnswerDelegate, payload a LanvofenAnswerViewData and
                // extra a LanvoFenAnswerBinding.
                PollAnswerDelegate delegate = (PollAnswerDelegate) this.target;
                LanvofenAnswerViewData conversation = (LanvofenAnswerViewData) this.payload;
                LanvoFenAnswerBinding binding = (LanvoFenAnswerBinding) this.extra;
                // Each of the three objects must be non-null, otherwise these checks throw before
                // anything else runs.
                Intrinsics.checkNotNullParameter(delegate, "this$0");
                Intrinsics.checkNotNullParameter(conversation, "$conversation");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                LanvofenDetailAdapterListener lanvofenDetailAdapterListener = delegate.listener;
                // Whether the user has voted is read from the poll view before any branch is
                // taken.
                boolean answered = binding.pollView.hasVoted();
                PollInfoData pollInfo = conversation.pollInfoData();
                // A missing poll info gives null here, which the check below treats as not
                // anonymous.
                Boolean isAnonymous = pollInfo != null ? pollInfo.isAnonymous() : null;
                Intrinsics.areEqual(conversation.memberViewData().getId(), delegate.loginPreferences.getMemberId());

                LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) lanvofenDetailAdapterListener;
                Boolean bool = Boolean.TRUE;
                // Anonymity is checked first: an anonymous poll only gets the explanatory dialog
                // and returns, for example even when toShowResult is TRUE no results open.
                if (Intrinsics.areEqual(isAnonymous, bool)) {
                    Context requireContext = lanvofenDetailFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext);
                    AlertDialog.Builder titledBuilder = dialogBuilder.setTitle(requireContext.getString(R.string.anonymous_poll));
                    titledBuilder.setMessage(requireContext.getString(R.string.anonymous_poll_message));
                    titledBuilder.setPositiveButton(requireContext.getString(R.string.okay), DialogDismissListener.DISMISS);
                    Dialog dialog = dialogBuilder.create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                    dialog.setOnShowListener(new DialogShowListener(dialog, lanvofenDetailFragment, 1));
                    dialog.show();
                    return;
                }
                PollInfoData resultInfo = conversation.pollInfoData();
                // Results open when the poll info says to show them, or otherwise when the user
                // has voted; a null poll info or a null flag counts as not set.
                if (resultInfo != null ? Intrinsics.areEqual(resultInfo.getToShowResult(), bool) : false) {
                    // The extras carry the fragment's community id, the community name or null
                    // when the fragment has no lanvofen, and this conversation's id; the view is
                    // tracked before the results open.
                    PollResultExtras.Builder builder = new PollResultExtras.Builder().communityId(lanvofenDetailFragment.getCommunityId());
                    LanvofenViewData lanvofen = lanvofenDetailFragment.getLanvofen();
                    PollResultExtras extras = builder.communityName(lanvofen != null ? lanvofen.communityName() : null).conversationId(conversation.id()).build();
                    ((ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel()).trackPollAnswersViewed(conversation.id());
                    lanvofenDetailFragment.openPollResults(extras);
                }
                else if (answered) {
                    PollResultExtras.Builder builder = new PollResultExtras.Builder().communityId(lanvofenDetailFragment.getCommunityId());
                    LanvofenViewData lanvofen = lanvofenDetailFragment.getLanvofen();
                    PollResultExtras extras = builder.communityName(lanvofen != null ? lanvofen.communityName() : null).conversationId(conversation.id()).build();
                    ((ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel()).trackPollAnswersViewed(conversation.id());
                    lanvofenDetailFragment.openPollResults(extras);
                }
                else {
                    // Neither case holds: a short toast is shown, but only when the context and a
                    // non-empty message are both available.
                    Context context = lanvofenDetailFragment.requireContext();
                    String message = lanvofenDetailFragment.getString(R.string.poll_ended_result_message);
                    if (context != null && message != null && message.length() != 0) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            break;
            default:
                // Default kind: target is a VoiceNoteAdapter, payload a LanvofenItemBinding2 and
                // extra a LanvofenAttachmentViewData.
                VoiceNoteAdapter voiceNoteAdapter = (VoiceNoteAdapter) this.target;
                LanvofenItemBinding2 itemBinding = (LanvofenItemBinding2) this.payload;
                LanvofenAttachmentViewData attachmentViewData = (LanvofenAttachmentViewData) this.extra;
                // All three objects must be non-null, otherwise these checks throw.
                Intrinsics.checkNotNullParameter(voiceNoteAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemBinding, "$binding");
                Intrinsics.checkNotNullParameter(attachmentViewData, "$attachment");
                // handleLongPress runs first with true; when it returns true the click ends here
                // and nothing plays.
                if (!voiceNoteAdapter.handleLongPress((ChatMessageItemBinding) itemBinding, true)) {
                    // The answer id comes from the binding's answer data; no answer data or a null
                    // id means nothing plays.
                    LanvofenAnswerViewData answerViewData = itemBinding.answerData;
                    if (answerViewData != null) {
                        answerId = answerViewData.id();
                    }
                    if (answerId != null) {
                        LanvofenDetailAdapterListener adapterListener = voiceNoteAdapter.adapterListener;
                        // The seek bar's current progress is passed to playVoiceNote together with
                        // 0 and the answer id.
                        int currentPlayingProgress = itemBinding.includeActions.seekBar.getProgress();
                        ((LanvofenDetailFragment) adapterListener).playVoiceNote(attachmentViewData, answerId, 0, currentPlayingProgress);
                    }
                }
        }
    }
}
