/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs a target
 * object with an integer id. onClick switches on that id, casts the target to the type that case
 * expects, and runs that screen's action. The actions include player track settings, OTP resend,
 * opening attachments and media viewers, back navigation, dialog dismissal, result delivery,
 * analytics and launching chatroom screens. The listener keeps no state beyond its two final
 * fields. If an id is paired with the wrong target type, the failure is a ClassCastException at
 * click time, not at construction.
 */
package ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

import app.adapter.BindingAdapter;

import app.inappupdate.Analytics;
import trackselection.TrackSelectionOverridesBuilder;

import androidx.viewbinding.ViewBinding;

import app.lorsalix.CodOtpFragment;
import app.lorsalix.OtpCallbacks;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.lanvofen.PollVoteSuccessDialog;

import com.elledor.membertagging.MemberTaggingView;
import com.elledor.membertagging.model.TagViewData;
import com.lorsalix.sdk.api.requests.SendOtpRequest;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenDetailResultExtras;
import com.dordenia.likemindschat.chatroom.detail.view.LanvofenDetailActivity;
import com.dordenia.likemindschat.chatroom.detail.view.PollResultFragment;
import com.dordenia.likemindschat.chatroom.detail.view.ViewParticipantsFragment;
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreActivity;
import com.dordenia.likemindschat.editprofile.model.SelectOptionExtras;
import com.dordenia.likemindschat.editprofile.view.SelectOptionsActivity;
import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.model.MediaSwipeViewData;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.dordenia.likemindschat.media.view.MediaHorizontalListFragment;
import com.dordenia.likemindschat.media.view.MediaPickerFolderFragment;
import com.dordenia.likemindschat.media.view.MediaPickerItemFragment;
import com.dordenia.likemindschat.media.view.MediaVerticalListFragment;
import com.fenvetra.manmatters.R;

import collect.EmptyImmutableList;
import collect.ImmutableList;
import collect.ImmutableListBuilder;
import collect.SingletonImmutableList;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.util.Util;

import controls.PlayerControlView;
import controls.TrackOptionViewHolder;
import controls.TrackSelectionDialog;

import app.chat.conversation.ConversationActionAdapter;

import app.databinding.AttachmentViewBinding;
import app.databinding.BaseCollabAttachmentBinding;
import app.databinding.LanvofenInfoBinding;
import app.databinding.PhotoViewBinding;
import app.databinding.VideoThumbnailBinding;
import app.databinding.ViewPagerHeaderBindingBase;

import app.chat.diff.LanvofenDetailAdapterListener;

import app.fragments.EditMemberProfileFragment;
import app.fragments.OtherSearchOptionDialog;
import app.fragments.SelectOptionsFragment;

import homefeed.HomeFeedListener;

import app.home.HomeFragment;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.lanvofen.MediaAdapter;

import app.listeners.MediaPickerAdapter;
import app.listeners.MediaSwipeAdapter;

import androidx.navigation.fragment.NavHostFragment;

import navigation.MediaNavigator;

import kotlin.Pair;

import playback.Player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

import app.chat.questions.CommunityQuestionDelegate;

import app.chat.lanvofen.ReportSuccessDialog;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.chatroom.sync.HomeFeedViewModel;

import trackselection.TrackSelectionOverrides;
import trackselection.TrackSelectionParameters;
import trackselection.TrackSelectionParametersBuilder;

import kotlin.collections.CollectionsKt;

import app.chat.ui.CustomPlayerUiController;

/**
 * Shared click listener; the dispatch id selects which handler runs for the target object.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * The object that the chosen case casts and acts on. Its required type depends on dispatchId:
     * id 0 needs a MemberViewHolder, for example, and id 24 needs a MediaSwipeAdapter.
     */
    public final Object target;
    /**
     * Selects the handler in onClick; ids 0 to 28 have their own case and any other value falls to
     * the lanvofen item handler.
     */
    public final int dispatchId;

    /**
     * Stores both values as given. Nothing checks that the id matches the target's type, so a
     * wrong pairing only fails when the view is clicked.
     */
    public DispatchClickListener(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    /**
     * Only the default case reads the clicked view, using its context to launch the chatroom
     * detail screen. Every other case finds its context or host through the target.
     */
    @Override
    public final void onClick(View it) {
        // Every case returns after its action, so exactly one handler runs per click.
        switch (dispatchId) {
            case 0: {
                // Id 0: a member row tap.
                MemberViewHolder this$0 = (MemberViewHolder) target;
                // A null target throws NullPointerException here, before the binding is read.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TagViewData tag = this$0.binding.tagViewData;
                // A row whose binding carries no tag ignores the click. Otherwise the holder's
                // handler must be a MemberTaggingView, and the tag is inserted into it.
                if (tag != null) {
                    MemberTaggingView taggingView = (MemberTaggingView) this$0.listener;
                    taggingView.insertTag(tag);
                }
                return;
            }
            case 1: {
                // Id 1: resends the OTP for the stored phone number, using the production or test
                // service chosen from checkoutData.
                CodOtpFragment this$0 = (CodOtpFragment) target;
                String tag = CodOtpFragment.TAG;
                // Progress is shown before the request goes out, and OtpCallbacks receives the
                // outcome.
                this$0.showProgress(true);
                // The request runs on the io scheduler and its result is observed on the main
                // thread, so the callbacks may touch views. The call returns at once without
                // waiting for the response.
                this$0.getApiService().forEnvironment(this$0.checkoutData.getIsProduction()).resendOtpRequest(new SendOtpRequest(this$0.checkoutData, this$0.phoneNumber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OtpCallbacks(this$0, 2));
                // The countdown restarts at 30 seconds as soon as the request is sent, whether or
                // not it later succeeds.
                this$0.secondsLeft = 30;
                this$0.startResendTimer();
                return;
            }

            case 2: {
                // Id 2: returns track type 1 to automatic selection.
                TrackSelectionDialog this$0 = (TrackSelectionDialog) target;
                Player player = this$0.controlView.player;
                // Without a player the click does nothing and the settings window stays open.
                if (player != null) {
                    TrackSelectionParameters parameters = player.getTrackSelectionParameters();

                    TrackSelectionOverrides overrides = parameters.overrides;
                    // Builds a new override set from the current one with every override of type 1
                    // removed, so overrides for other track types are kept.
                    TrackSelectionOverridesBuilder holder = new TrackSelectionOverridesBuilder(overrides.overrides, null);

                    holder.clearType(1);

                    TrackSelectionOverrides trackSelectionOverrides = new TrackSelectionOverrides((HashMap) holder.map);
                    // Type 1 is also taken out of the disabled types, so it ends up enabled and
                    // free of forced choices. For example, disabled {1, 3} becomes {3}.
                    Set<Integer> set = new HashSet<>(parameters.disabledTrackTypes);

                    set.remove(1);

                    Player player1 = this$0.controlView.player;
                    int sdkInt = Util.SDK_INT;

                    // The new parameters start from the old ones and change only the overrides and
                    // the disabled types.
                    TrackSelectionParametersBuilder builder = parameters.buildUpon();
                    TrackSelectionParametersBuilder builder1 = builder.setOverrides(trackSelectionOverrides).setDisabledTrackTypes(set);

                    TrackSelectionParameters param = builder1.build();
                    player1.setTrackSelectionParameters(param);
                    // The subtitle of settings row 1 is set to the auto label to match the new
                    // state, then the window closes.
                    this$0.controlView.settingsAdapter.subTexts[1] = this$0.controlView.getResources().getString(R.string.exo_track_selection_auto);
                    this$0.controlView.settingsWindow.dismiss();
                }
                return;
            }
            case 3: {
                // Id 3: a tap on a row of the settings menu.
                TrackOptionViewHolder this$0 = (TrackOptionViewHolder) target;
                PlayerControlView trackSelectionView = this$0.controlView;
                int adapterPosition = this$0.getAdapterPosition();

                // Row 0 opens the playback speed list and row 1 opens the audio track list. Any
                // other row closes the settings window, including -1, which getAdapterPosition
                // returns when the holder has no bound position.
                if (adapterPosition == 0) {
                    trackSelectionView.displaySettingWindow(trackSelectionView.playbackSpeedAdapter);
                } else if (adapterPosition != 1) {
                    trackSelectionView.settingsWindow.dismiss();
                } else {
                    trackSelectionView.displaySettingWindow(trackSelectionView.audioTrackSelectionAdapter);
                }

                return;
            }
            case 4: {
                // Id 4: turns track type 3 off while keeping every other parameter as it was.
                TrackSelectionDialog this$0 = (TrackSelectionDialog) target;
                Player player = this$0.controlView.player;
                if (player != null) {
                    TrackSelectionParameters trackSelectionParameters = player.getTrackSelectionParameters();
                    Player player1 = this$0.controlView.player;
                    TrackSelectionParametersBuilder builder = trackSelectionParameters.buildUpon();
                    // Disabled track types plus type 3.
                    ImmutableListBuilder builder2 = new ImmutableListBuilder();
                    ImmutableList y = trackSelectionParameters.disabledTrackTypes;
                    // The existing disabled list must not be null. requireNonNull throws
                    // NullPointerException before anything on the player changes.
                    Objects.requireNonNull(y);
                    builder2.addAll(y);
                    builder2.add(3);
                    ImmutableList of;
                    Object obj;
                    // Chooses the list form by element count: empty, single element, or a general
                    // list built from the builder's array. For example, disabled {1} plus 3 gives
                    // size 2, which takes the default branch.
                    switch (builder2.size) {
                        case 0:
                            int maxTableSize = ImmutableList.MAX_TABLE_SIZE;
                            of = EmptyImmutableList.EMPTY;
                            break;
                        case 1:
                            obj = builder2.values[0];
                            Objects.requireNonNull(obj);
                            int maxTableSize1 = ImmutableList.MAX_TABLE_SIZE;
                            of = new SingletonImmutableList(obj);
                            break;
                        default:
                            of = ImmutableList.of(builder2.size, builder2.values);
                            builder2.size = of.size();
                            builder2.shared = true;
                            break;
                    }
                    TrackSelectionParametersBuilder builder3 = builder.setDisabledTrackTypes(of);
                    // Applies the result through the same player read above, then closes the
                    // settings window.
                    player1.setTrackSelectionParameters(builder3.build());
                    this$0.controlView.settingsWindow.dismiss();
                }
                return;
            }
            case 5: {
                // Id 5: opens a collab attachment's URI with an ACTION_VIEW intent.
                BaseCollabAttachmentBinding binding = (BaseCollabAttachmentBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                LanvofenAttachmentViewData lanvofenAttachmentViewData = binding.mAttachmentData;
                // Nothing happens when the binding has no attachment data or the data has no URI.
                if (lanvofenAttachmentViewData != null) {
                    Uri uri = lanvofenAttachmentViewData.uri();
                    if (uri != null) {
                        Intent action = new Intent("android.intent.action.VIEW", uri);
                        View view = binding.root;
                        // The root view's context starts the activity. Android throws
                        // ActivityNotFoundException if no installed app handles the URI.
                        view.getContext().startActivity(action);
                    }
                }
                return;
            }
            case 6: {
                // Id 6: opens the tapped image in the media viewer, with any sibling attachments
                // as swipeable pages.
                PhotoViewBinding binding = (PhotoViewBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$itemImageExpandedBinding");
                LanvofenAttachmentViewData attachment = binding.attachment;
                if (attachment != null) {
                    // The binding's position becomes the page the viewer starts on.
                    int position = binding.position;
                    Uri uri = attachment.uri();
                    ArrayList attachments = new ArrayList<>();

                    LanvofenAnswerViewData conversation = attachment.parentConversation();
                    Collection<LanvofenAttachmentViewData> attachmentViewDataList = attachment.attachments();

                    // If the attachment list is null or empty, the viewer gets one image page
                    // (view type 118) built from the tapped attachment itself.
                    if (attachmentViewDataList == null || attachmentViewDataList.isEmpty()) {
                        MediaSwipeViewData swipeViewData = MediaSwipeViewData.builder().viewType(118).uri(uri).thumbnail(attachment.thumbnail()).title(attachment.title()).subTitle(attachment.subTitle()).build();
                        Intrinsics.checkNotNullExpressionValue(swipeViewData, "builder()\n              \u2026                 .build()");
                        attachments.add(swipeViewData);
                    } else {
                        // Otherwise each listed attachment becomes a page, in list order. Videos
                        // get type 151 and everything else gets 118, so [image, video, image]
                        // gives 118, 151, 118.
                        Iterable list = attachment.attachments();
                        if (list != null) {
                            ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                            for (LanvofenAttachmentViewData item : (Iterable<LanvofenAttachmentViewData>) list) {
                                boolean flag = Intrinsics.areEqual(item.type(), "video");
                                int viewType;
                                if (flag) {
                                    viewType = 151;
                                } else {
                                    viewType = 118;
                                }
                                MediaSwipeViewData.Builder builder = MediaSwipeViewData
                                        .builder().viewType(viewType);

                                // An attachment with no index is placed at index 0.
                                Number number = 0;
                                Number index = item.index();
                                if (index != null) {
                                    number = index;
                                }
                                Intrinsics.checkNotNullExpressionValue(number, "item.index() ?: 0");
                                MediaSwipeViewData build = builder
                                        .index(number.intValue())
                                        .uri(item.uri())
                                        .title(item.title())
                                        .thumbnail(item.thumbnail())
                                        .subTitle(item.subTitle())
                                        .build();

                                Intrinsics.checkNotNullExpressionValue(build, "builder()\n              \u2026(item.subTitle()).build()");
                                results.add(Boolean.valueOf(attachments.add(build)));
                            }
                        }
                    }

                    MediaExtras.Builder builder = new MediaExtras.Builder();

                    // Chatroom and conversation ids come from the parent conversation and are null
                    // when there is none. The community id comes from the attachment itself, and
                    // the screen type is 1.
                    MediaExtras mediaExtras = builder
                            .chatroomId(conversation != null ? conversation.lanvofenId() : null)
                            .conversationId(conversation != null ? conversation.id() : null)
                            .communityId(attachment.communityId())
                            .mediaScreenType(1)
                            .medias(attachments)
                            .position(position)
                            .build();

                    MediaNavigator navigator = MediaActivity.Companion;
                    Context context = binding.root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemImageExpandedBinding.root.context");
                    // The extras go to MediaActivity's companion navigator, which opens the viewer
                    // from the row's context.
                    navigator.openMediaScreen(context, mediaExtras);

                }
                return;
            }
            case 7: {
                // Id 7: the same URI viewing as id 5, but for an attachment binding. Missing data
                // or a missing URI leaves the click unhandled.
                AttachmentViewBinding binding = (AttachmentViewBinding) target;
                LanvofenAttachmentViewData lanvofenAttachmentViewData = binding.attachmentData;
                if (lanvofenAttachmentViewData != null) {
                    Uri uri = lanvofenAttachmentViewData.uri();
                    if (uri != null) {
                        Intent action = new Intent("android.intent.action.VIEW", uri);
                        View view = binding.root;
                        view.getContext().startActivity(action);
                    }
                }
                return;
            }
            case 8: {
                // Id 8: asks the adapter's image listener to dismiss everything it shows.
                MediaAdapter this$0 = (MediaAdapter) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                this$0.imageAdapterListener.dismissAll();
                return;
            }
            case 9: {
                // Id 9: opens the tapped video on its own in the media viewer.
                VideoThumbnailBinding binding = (VideoThumbnailBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$itemVideoExpandedBinding");
                LanvofenAttachmentViewData attachment = binding.viewData;
                if (attachment != null) {
                    Uri uri = attachment.uri();
                    LanvofenAnswerViewData conversation = (LanvofenAnswerViewData) attachment.parentConversation();
                    // Without a URI nothing opens, even when the attachment exists.
                    if (uri != null) {
                        MediaExtras.Builder mediaId = new MediaExtras.Builder()
                                .chatroomId(conversation != null ? conversation.lanvofenId() : null)
                                .conversationId(conversation != null ? conversation.id() : null);
                        // The community id is parsed from the parent conversation's string: "42"
                        // gives 42. A missing conversation, a missing id, or non-numeric text such
                        // as "abc" gives null.
                        Integer communityId = null;
                        if (conversation != null) {
                            String id1 = conversation.communityId();
                            if (id1 != null) {
                                communityId = StringsKt.toIntOrNull(id1);
                            }
                        }

                        // Builds a single page of view type 151 with screen type 4. Id 6, by
                        // contrast, uses screen type 1 and may add sibling pages.
                        MediaSwipeViewData mediaSwipeViewData = MediaSwipeViewData.builder().viewType(151).uri(uri).thumbnail(attachment.thumbnail()).title(attachment.title()).subTitle(attachment.subTitle()).build();
                        List mediaList = CollectionsKt.listOf(mediaSwipeViewData);
                        MediaExtras mediaExtras = mediaId.communityId(communityId).mediaScreenType(4).medias(mediaList).build();
                        MediaNavigator navigator = MediaActivity.Companion;
                        Context context = binding.root.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "itemVideoExpandedBinding.root.context");
                        navigator.openMediaScreen(context, mediaExtras);
                    }
                }
                return;
            }

            case 10: {
                // Id 10: the adapter's listener must be a LanvofenDetailFragment.
                ConversationActionAdapter this$0 = (ConversationActionAdapter) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LanvofenDetailFragment fragment = (LanvofenDetailFragment) this$0.listener;
                // The menu is hidden before the telescope view is shown under the key
                // "chatroom_telescope".
                fragment.hideMenu();

                LanvofenDetailFragment fragment1 = (LanvofenDetailFragment) this$0.listener;
                fragment1.showTelescope(true, "chatroom_telescope");
                return;
            }
            case 11: {
                // Id 11: marks the reported message for action and leaves the detail screen. The
                // delegate must be a LanvofenDetailFragment.
                LanvofenDetailAdapterListener this$0 = (LanvofenDetailAdapterListener) target;
                Intrinsics.checkNotNullParameter(this$0, "$lanvofenDetailAdapterListener");

                LanvofenDetailFragment fragment = (LanvofenDetailFragment) this$0;
                LanvofenDetailResultExtras lanvofenDetailResultExtras = fragment.resultExtras;
                // Existing extras are rebuilt with the lanvofen id, the report flag set to true
                // and the reported conversation id. If any builder step returns null, the existing
                // extras are kept unchanged.
                if (lanvofenDetailResultExtras != null) {
                    LanvofenDetailResultExtras.Builder builder1 = lanvofenDetailResultExtras.toBuilder();
                    if (builder1 != null) {
                        LanvofenDetailResultExtras.Builder builder2 = builder1.lanvofenId(fragment.getLanvofenId());
                        if (builder2 != null) {
                            LanvofenDetailResultExtras.Builder builder3 = builder2.takeActionOnReportedMessage(true);

                            if (builder3 != null) {
                                LanvofenDetailResultExtras.Builder builder4 = builder3.reportedConversationId(fragment.reportedConversationId);
                                if (builder4 != null) {
                                    lanvofenDetailResultExtras = builder4.build();
                                }
                            }
                        }
                    }
                } else {
                    // Without existing extras a new result is built carrying just the lanvofen
                    // id, the report flag and the reported conversation id.
                    LanvofenDetailResultExtras.Builder builder1 = new LanvofenDetailResultExtras.Builder().lanvofenId(fragment.getLanvofenId()).takeActionOnReportedMessage(Boolean.TRUE).reportedConversationId(fragment.reportedConversationId);

                    lanvofenDetailResultExtras = builder1.build();
                }
                // The result is stored and delivered first. Only then is the activity sent back; a
                // detached fragment skips the back step but still delivers.
                fragment.resultExtras = lanvofenDetailResultExtras;
                fragment.deliverResult();

                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 12: {
                // Id 12: toggles YouTube playback from the play/pause button.
                CustomPlayerUiController controller = (CustomPlayerUiController) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // When the tracker reports PLAYING, the player is paused and the button, if
                // present, shows the play icon. In any other state the work goes to showPauseIcon.
                if (controller.uiTracker.getState() == PlayerState.PLAYING) {
                    controller.youTubePlayer.pause();

                    ImageView imageView = controller.playPauseButton;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_play);
                    }

                } else {
                    controller.showPauseIcon();
                }
                return;
            }
            case 13: {
                // Id 13: a plain back press on the detail activity, like ids 17 and 21.
                LanvofenDetailActivity this$0 = (LanvofenDetailActivity) target;
                LanvofenDetailActivity.Companion companion = LanvofenDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            }
            case 14: {
                PollResultFragment this$0 = (PollResultFragment) target;
                int id = PollResultFragment.ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // Ids 16 and 28 instead use getActivity and skip the action.
                Activity activity = this$0.requireActivity();
                activity.onBackPressed();
                return;
            }
            case 15: {
                // Id 15: closes the vote success dialog.
                PollVoteSuccessDialog this$0 = (PollVoteSuccessDialog) target;
                PollVoteSuccessDialog.Companion companion = PollVoteSuccessDialog.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            }
            case 16: {
                ViewParticipantsFragment this$0 = (ViewParticipantsFragment) target;
                ViewParticipantsFragment.Companion companion = ViewParticipantsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // Id 16: finishes the host activity only while the fragment is attached.
                Activity activity = this$0.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 17: {
                LanvofenExploreActivity this$0 = (LanvofenExploreActivity) target;
                LanvofenExploreActivity.Companion companion = LanvofenExploreActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            }
            case 18: {
                // Id 18: logs the dismissal under the "DordeNia" tag, then closes the dialog.
                ReportSuccessDialog this$0 = (ReportSuccessDialog) target;
                int id = ReportSuccessDialog.ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Log.d("DordeNia", "reports success dismissed");
                this$0.dismiss();
                return;
            }
            case 19: {
                // Id 19: the delegate's listener must be an EditMemberProfileFragment. The back
                // press only happens while that fragment is attached.
                CommunityQuestionDelegate this$0 = (CommunityQuestionDelegate) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                EditMemberProfileFragment fragment = (EditMemberProfileFragment) this$0.listener;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 20: {
                // Id 20: opens OtherSearchOptionDialog as a child of the options fragment, so the
                // dialog belongs to that fragment's child fragment manager.
                BindingAdapter binding = (BindingAdapter) target;
                Intrinsics.checkNotNullParameter(binding, "this$0");

                SelectOptionsFragment optionsFragment = (SelectOptionsFragment) binding.getListener();
                FragmentManager fragmentManager = optionsFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");

                SelectOptionExtras selectOptionExtras = optionsFragment.getExtras();

                OtherSearchOptionDialog otherSearchOptionDialog = new OtherSearchOptionDialog();

                Bundle bundle = new Bundle();
                // The current select-option extras travel under "ARG_SELECT_OPTION_EXTRAS", the
                // same key that id 22 writes its result under.
                bundle.putParcelable("ARG_SELECT_OPTION_EXTRAS", selectOptionExtras);

                otherSearchOptionDialog.setArguments(bundle);
                otherSearchOptionDialog.show(fragmentManager, "OtherSearchOptionDialog");
                return;
            }
            case 21: {
                SelectOptionsActivity this$0 = (SelectOptionsActivity) target;
                SelectOptionsActivity.Companion companion = SelectOptionsActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;
            }
            case 22: {
                // Id 22: hands the chosen options back to the calling activity and closes it.
                SelectOptionsFragment this$0 = (SelectOptionsFragment) target;
                SelectOptionsFragment.Companion companion = SelectOptionsFragment.Companion;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent resultIntent = new Intent();
                Bundle args = this$0.getArguments();
                // When arguments exist, their extras are replaced with a rebuilt version carrying
                // the current selected options. If getExtras or either builder step gives null,
                // null is stored under the key instead.
                if (args != null) {
                    SelectOptionExtras selected = null;
                    SelectOptionExtras current = this$0.getExtras();
                    if (current != null) {
                        SelectOptionExtras.Builder builder = current.toBuilder();
                        if (builder != null) {
                            SelectOptionExtras.Builder updated = builder.selectedOptions(this$0.getSelectedOptions());
                            if (updated != null) {
                                selected = updated.build();
                            }
                        }
                    }
                    args.putParcelable("ARG_SELECT_OPTION_EXTRAS", selected);
                }
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, so this path requires them. All arguments, not just the extras, are
                // copied into the result intent.
                resultIntent.putExtras(this$0.requireArguments());

                Activity activity = this$0.getActivity();
                if (activity != null) {
                    // -1 is Activity.RESULT_OK. The result is set before finish so the caller
                    // receives it.
                    activity.setResult(-1, resultIntent);
                }

                // The activity is fetched again, and each step is skipped if the fragment is
                // detached.
                activity = this$0.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 23: {
                // Id 23: if the adapter has no listener nothing happens. Otherwise the listener
                // must be a HomeFragment.
                BindingAdapter binding = (BindingAdapter) target;
                Intrinsics.checkNotNullParameter(binding, "this$0");

                HomeFeedListener delegate = (HomeFeedListener) binding.getListener();
                if (delegate != null) {

                    HomeFragment homeFragment = (HomeFragment) delegate;
                    LanvofenExploreActivity.Companion companion = LanvofenExploreActivity.Companion;
                    Context context = homeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                    // The explore screen opens first, and the click is tracked after it.
                    context.startActivity(new Intent(context, LanvofenExploreActivity.class));
                    HomeFeedViewModel viewModel = (HomeFeedViewModel) homeFragment.getViewModel();

                    String communityId = homeFragment.communityId;
                    String communityName = homeFragment.communityName;

                    // Both community fields must be non-null. A null one throws
                    // NullPointerException after the explore screen has already been started, so
                    // no event is tracked.
                    Intrinsics.checkNotNullParameter(communityId, "communityId");
                    Intrinsics.checkNotNullParameter(communityName, "communityName");

                    // The event carries the community name and then its id as key-value pairs.
                    Analytics.INSTANCE.track("Community feed clicked", new Pair("community_name", communityName), new Pair("community_id", communityId));
                }
                return;
            }
            case 24: {
                // Id 24: toggles the header over the horizontal media pager.
                MediaSwipeAdapter this$0 = (MediaSwipeAdapter) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MediaHorizontalListFragment fragment = (MediaHorizontalListFragment) this$0.listener;

                // Slides the header out of view when shown, back in when hidden.
                if (fragment.headerVisible) {
                    ViewBinding holder = fragment.binding;
                    // The fragment's binding must exist, that is, its view must be created.
                    // checkNotNull throws NullPointerException otherwise.
                    Intrinsics.checkNotNull(holder);
                    ViewPropertyAnimator animator = ((ViewPagerHeaderBindingBase) holder).headerView.animate();
                    ViewBinding holder1 = fragment.binding;
                    Intrinsics.checkNotNull(holder1);
                    // Moving the header up by its own height takes it fully above its top edge: a
                    // 120 px header goes to translationY -120. Showing it moves it back to 0.
                    animator.translationY(-(float) ((ViewPagerHeaderBindingBase) holder1).headerView.getHeight());
                } else {
                    ViewBinding bindingHolder = fragment.binding;
                    Intrinsics.checkNotNull(bindingHolder);
                    ((ViewPagerHeaderBindingBase) bindingHolder).headerView.animate().translationY(0.0F);
                }

                // The flag flips once the animation has started, so it records the state the
                // header is moving to.
                fragment.headerVisible = !fragment.headerVisible;
                return;
            }
            case 25: {
                // Id 25: forwards the tap to the picker's listener.
                MediaPickerAdapter this$0 = (MediaPickerAdapter) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.listener.onItemClicked();
                return;
            }
            case 26: {
                // Id 26: back press on the folder picker. requireActivity throws if the fragment
                // is detached.
                MediaPickerFolderFragment this$0 = (MediaPickerFolderFragment) target;
                int id = MediaPickerFolderFragment.ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                Activity activity = this$0.requireActivity();
                activity.onBackPressed();
                return;
            }
            case 27: {
                // Id 27: navigates up in the fragment's navigation graph. findNavController throws
                // IllegalStateException if no NavController is found for the fragment.
                MediaPickerItemFragment this$0 = (MediaPickerItemFragment) target;
                int id = MediaPickerItemFragment.ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigateUp();
                return;
            }
            case 28: {
                // Id 28: finishes the host activity only while the fragment is attached.
                MediaVerticalListFragment this$0 = (MediaVerticalListFragment) target;
                int id = MediaVerticalListFragment.ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Activity activity = this$0.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                // Any id not matched above is treated as a lanvofen item click, so target must
                // be an ItemCollabcardBinding.
                LanvofenInfoBinding binding = (LanvofenInfoBinding) target;
                // A null target throws NullPointerException here, before the lanvofen data is
                // read.
                Intrinsics.checkNotNullParameter(binding, "$binding");

                LanvofenViewData lanvofenViewData = binding.lanvofen;
                // A binding without lanvofen data ignores the click.
                if (lanvofenViewData != null) {
                    LanvofenDetailActivity.Companion companion = LanvofenDetailActivity.Companion;
                    Context context = it.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "it.context");

                    ChatroomDetailExtras.Builder builder = new ChatroomDetailExtras.Builder();
                    String lanvofenId = lanvofenViewData.id();
                    Intrinsics.checkNotNullExpressionValue(lanvofenId, "lanvofenViewData.id()");
                    // The detail intent is built through LanvofenDetailActivity's companion. It
                    // carries the chatroom id (checked non-null above), fromNotification set to
                    // false, and the lanvofen's community id.
                    Intent intent = companion.getIntent(context, builder.chatroomId(lanvofenId).fromNotification(false).communityId(lanvofenViewData.communityId()).build());

                    Context context1 = it.getContext();

                    // The activity starts from the clicked view's context, with no options bundle.
                    ContextCompat.startActivity(context1, intent, null);

                }
            }
        }
    }
}
