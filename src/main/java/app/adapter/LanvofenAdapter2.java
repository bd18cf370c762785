/*
 * Binds the rows of a chat room detail list. One class serves eight row kinds, picked by the
 * viewType fixed in its constructor: 0 to 6 for the room header and the answer kinds, and any
 * other value, such as 7 from the media constructor, for a media picker tile. createView inflates
 * each kind's layout and attaches the listeners that never change. bind copies a ListItem into the
 * binding and its views, mostly through CollabcardViewHelper, and onBindingAttached and
 * onBindingChanged re-tint accent views with a color. The three Object fields hold different types
 * for different kinds. openDocument reads the answer and position that bind stored on a PDF
 * binding, so bind must run before such a tap.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.lanvofen.LanvofenTypes;

import analytics.AnalyticsLogger;
import app.inappupdate.Analytics;
import app.ui.ProgressHelper;
import app.route.ContentQueries;

import app.databinding.AvatarGroupBindingBase;
import app.databinding.BaseCollabAnswerExtBinding;
import app.databinding.BaseMediaBinding;
import app.databinding.MediaItemBinding;
import app.databinding.CardGridBinding;
import app.databinding.ChatReplyBinding2;
import app.databinding.LanvoFenBindingBase;
import app.databinding.ConversationPreviewBinding;
import app.databinding.LanvofenAnswerBinding2;
import app.databinding.ConversationSingleGifBinding;
import app.databinding.LanvofenAnswerBinding3;
import app.databinding.ConversationSinglePdfBinding;
import app.databinding.ImageBindingBase;
import app.databinding.LanvofenAnswerBinding5;
import app.databinding.ConversationLinkBinding;
import app.databinding.LanvofenPreviewBaseBinding;
import app.databinding.ConversationSingleImageBinding;
import app.databinding.ItemConversationPreviewBindingBase;
import app.databinding.LanvofenBinding2;
import app.databinding.LanvofenEditBaseBinding;
import app.databinding.ConversationSingleVideoBinding;
import app.databinding.CommunityCardBinding;
import app.databinding.CommunityPreviewBinding;
import app.databinding.GroupLoaderBinding;
import app.databinding.LanvofenPreviewBinding;
import app.databinding.ProgressBaseBinding;

import chatpreview.PreviewBinder;

import app.chatroom.actions.ChatroomDetailViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.elledor.sdk.lanvofen.model.LanvofenType;
import com.elledor.sdk.lanvofen.model.PreviewType;
import com.elledor.sdk.media.model.MediaType;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.common.model.PollMoreOptionsViewData;
import com.dordenia.likemindschat.chatroom.create.model.AttachmentMetaViewData;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionsGridViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData;
import com.dordenia.likemindschat.community.model.CommunityViewData;
import com.dordenia.likemindschat.media.model.MediaViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.dordenia.likemindschat.utils.recyclerview.LanvofenRecyclerView;
import com.fenvetra.manmatters.R;

import androidx.core.content.ContextCompat;

import androidx.constraintlayout.widget.ConstraintSet;

import app.chat.conversation.AnswerClickListener;
import app.chat.conversation.LanvofenBindingClickListener;
import app.chat.conversation.LanvofenClickListener;
import app.chat.conversation.PollPreviewClickListener;
import app.chat.conversation.ReportLinkClickListener;
import app.chat.conversation.VideoClickListener;

import datetime.DateFormatCache;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chat.lanvofen.LanvofenDetailFragment;

import app.chat.diff.LanvofenDetailAdapterListener;

import formatting.DurationFormatter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import binding.BindingAdapters;

import image.ImageViewRequestListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.Pair;
import chatroom.lanvofen.ReactionGrouping;

import kotlin.collections.ArraysKt;
import kotlin.collections.GroupingKt;

import app.lanvofen.BindingLongClickListener;

import assetpack.internal.ConversationMapper;

import media.MediaActionListener;

import org.json.JSONObject;

import app.listeners.ClickListener;

import adapter.CollabcardAttachmentAdapter;

import login.LoginPreferences;

import app.databinding.AttachmentPreviewBinding2;
import app.chat.ui.ReactionHintPrefs;

import chatroom.lanvofen.LanvofenUtilsKt;
import app.databinding.InfoRowBinding;

import app.ui.sheet.BaseRecyclerAdapter;
import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;

import views.ViewUtils;

import viewhelpers.CollabcardViewHelper;

/**
 * Every member switches on the same viewType, so one number must pick matching cases in
 * getBinderViewType, createView, bind, onBindingChanged and onBindingAttached. A value with no
 * case anywhere falls to the media picker default. That default casts the binding to
 * BaseMediaBinding and the data to MediaViewData, so a new message kind that is missing from one
 * switch fails there with a ClassCastException.
 */
public final class LanvofenAdapter2 extends ViewBinder {

    /**
     * Fixed at construction. The media constructor sets 7, the three-argument constructor sets 2
     * and the four-argument constructor keeps the caller's value. Every switch treats a value
     * outside 0 to 6 as the media picker.
     */
    public final int viewType;
    /**
     * For kinds 0 to 6 this holds a LoginPreferences, whose getUserId() is passed to almost every
     * helper call in bind. For the media picker it holds a MediaActionListener. Each use casts it
     * to the type its kind expects, so if the constructor does not match the viewType, the first
     * bind fails with a ClassCastException.
     */
    public final Object loginPreferences;
    /**
     * For kinds 0 to 6 this is the LanvofenDetailAdapterListener, and several paths cast it
     * further to CollabcardDetailFragment, so the listener passed in must be that fragment. For
     * the media picker kind createView overwrites it with the grey placeholder ColorDrawable.
     */
    public Object adapterListener;

    /** The adapter's listener under the name its click listeners read. */
    public Object getListener() {
        // Returns the field unchanged. After createView runs for the media picker kind, this is
        // the grey ColorDrawable and not a listener, so callers may cast it to a listener type
        // only for kinds 0 to 6.
        return adapterListener;
    }
    /**
     * For message kinds this is a ReactionHintPrefs, read on every bind for hasReacted and the
     * shown and maximum hint counts. For the media picker it starts null and createView replaces
     * it with a Glide RequestManager. bind skips the image load while it is still null.
     */
    public Object messageReactionsPreferences;

    /**
     * Media picker constructor. It fixes viewType at 7 so that every switch takes its default
     * branch. adapterListener and messageReactionsPreferences stay null until createView fills
     * them with the placeholder drawable and the Glide manager.
     */
    public LanvofenAdapter2(MediaActionListener mediaActionListener) {
        this.viewType = 7;
        // Fails fast on a null listener, before any field is written, and names the parameter in
        // the message. loginPreferences is final, so this constructor is the only place it gets
        // its value for the media kind.
        Intrinsics.checkNotNullParameter(mediaActionListener, "listener");
        this.loginPreferences = mediaActionListener;
    }

    /**
     * Builds the preview kind, viewType 2. Its parameter order is login preferences, listener,
     * hint preferences, while the four-argument constructor takes hint preferences second. The
     * three types differ, so a swapped call fails to compile rather than putting a value in the
     * wrong field.
     */
    public LanvofenAdapter2(LoginPreferences loginPreferences, LanvofenDetailAdapterListener loginPreferences2, ReactionHintPrefs loginPreferences3) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(loginPreferences2, "adapterListener");
        Intrinsics.checkNotNullParameter(loginPreferences3, "messageReactionsPreferences");
        this.loginPreferences = loginPreferences;
        this.adapterListener = loginPreferences2;
        this.messageReactionsPreferences = loginPreferences3;
    }

    /**
     * Used for every other message kind. All cases store the same three fields and differ only in
     * the parameter name reported for a null listener. A viewType of 0 goes through default and
     * gets the same setup. A value outside 0 to 6 also lands here, but then bind's media default
     * expects a MediaActionListener in loginPreferences.
     */
    public LanvofenAdapter2(LoginPreferences loginPreferences, ReactionHintPrefs reactionHintPrefs, LanvofenDetailAdapterListener lanvofenDetailAdapterListener, int viewType) {
        this.viewType = viewType;
        // In each case the null checks run before any assignment. Cases 1 and default report the
        // listener as lanvofenDetailAdapterListener; cases 3 to 6 report it as adapterListener.
        switch (this.viewType) {
            case 6:
                Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
                Intrinsics.checkNotNullParameter(reactionHintPrefs, "messageReactionsPreferences");
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener, "adapterListener");
                this.loginPreferences = loginPreferences;
                this.messageReactionsPreferences = reactionHintPrefs;
                this.adapterListener = lanvofenDetailAdapterListener;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
                Intrinsics.checkNotNullParameter(reactionHintPrefs, "messageReactionsPreferences");
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener, "adapterListener");
                this.loginPreferences = loginPreferences;
                this.messageReactionsPreferences = reactionHintPrefs;
                this.adapterListener = lanvofenDetailAdapterListener;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
                Intrinsics.checkNotNullParameter(reactionHintPrefs, "messageReactionsPreferences");
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener, "adapterListener");
                this.loginPreferences = loginPreferences;
                this.messageReactionsPreferences = reactionHintPrefs;
                this.adapterListener = lanvofenDetailAdapterListener;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
                Intrinsics.checkNotNullParameter(reactionHintPrefs, "messageReactionsPreferences");
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener, "adapterListener");
                this.loginPreferences = loginPreferences;
                this.messageReactionsPreferences = reactionHintPrefs;
                this.adapterListener = lanvofenDetailAdapterListener;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
                Intrinsics.checkNotNullParameter(reactionHintPrefs, "messageReactionsPreferences");
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener, "lanvofenDetailAdapterListener");
                this.loginPreferences = loginPreferences;
                this.messageReactionsPreferences = reactionHintPrefs;
                this.adapterListener = lanvofenDetailAdapterListener;
                return;
            default:
                Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
                Intrinsics.checkNotNullParameter(reactionHintPrefs, "messageReactionsPreferences");
                Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener, "lanvofenDetailAdapterListener");
                this.loginPreferences = loginPreferences;
                this.messageReactionsPreferences = reactionHintPrefs;
                this.adapterListener = lanvofenDetailAdapterListener;
                return;
        }
    }

    /**
     * Returns a different number for each message kind: 73, 101, 135, 170, 83, 93 and 148 for
     * kinds 0 to 6. Every value outside that range shares 42 with the media picker, in step with
     * the default branches of the other switches.
     */
    @Override
    public final int getBinderViewType() {
        switch (this.viewType) {
            case 0:
                return 73;
            case 1:
                return 101;
            case 2:
                return 135;
            case 3:
                return 170;
            case 4:
                return 83;
            case 5:
                return 93;
            case 6:
                return 148;
            default:
                return 42;
        }
    }

    /**
     * Casts the binding and the data to the types this kind's createView and list supply, then
     * fills the views. For an answer kind the order is: generated-binding fields, member header,
     * body or deletion notice, media, reaction button, time, reply, selection animation, report
     * button, touch targets, reaction grid and finally the double-tap hint. position is the row
     * index; it is passed to the listener-facing helpers and, for several kinds, also stored on
     * the binding.
     */
    @Override
    public final void bind(ViewDataBinding binding, ListItem data, int position) {
        switch (this.viewType) {
            // Chat room header row. It shows the room's title, creator, time and reactions. Unlike
            // the answer kinds, it builds and places its reaction grid inline instead of through
            // LanvofenUtilsKt.buildMessageReactionsGrid and bindReactionsGrid.
            case 0: {
                LanvoFenBindingBase lanvofenHeaderViewBinding = (LanvoFenBindingBase) binding;
                Intrinsics.checkNotNullParameter(lanvofenHeaderViewBinding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                // The data must be a LanvofenViewData. An answer item bound to a kind-0 binder
                // fails on this cast.
                LanvofenViewData lanvofenViewData = (LanvofenViewData) data;
                lanvofenHeaderViewBinding.setLanvofenData(lanvofenViewData);
                CollabcardViewHelper lanvofenViewHelper = CollabcardViewHelper.INSTANCE;
                ConstraintLayout constraintLayout = lanvofenHeaderViewBinding.clBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clBubble");
                CircleImageView circleImageView = lanvofenHeaderViewBinding.memberImage;
                Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.memberImage");
                DordeNiaTextView dordeNiaTextView = lanvofenHeaderViewBinding.tvMemberName;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView, "binding.tvMemberName");
                DordeNiaTextView dordeNiaTextView2 = lanvofenHeaderViewBinding.tvCustomTitle;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView2, "binding.tvCustomTitle");
                View view = lanvofenHeaderViewBinding.tvCustomTitleDot;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvCustomTitleDot");
                MemberViewData memberViewData = lanvofenViewData.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData, "data.memberViewData()");
                // The viewer id, the listener and the position go to the helper alongside the
                // header views. The same three values recur in most helper calls in this method,
                // so taps that the helpers wire report this row to the fragment.
                lanvofenViewHelper.bindMemberHeaderBase(constraintLayout, circleImageView, dordeNiaTextView, dordeNiaTextView2, view, memberViewData, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenViewData);
                DordeNiaTextView dordeNiaTextView3 = lanvofenHeaderViewBinding.tvTitle;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView3, "binding.tvTitle");
                String title = lanvofenViewData.title();
                Intrinsics.checkNotNullExpressionValue(title, "data.title()");
                // The title goes through the same text helper family as answers. No time and no
                // answer data are passed for the header, only the room item itself.
                CollabcardViewHelper.bindText(dordeNiaTextView3, title, position, null, null, lanvofenViewData, (LanvofenDetailAdapterListener) this.adapterListener, null, 152);
                DordeNiaTextView dordeNiaTextView4 = lanvofenHeaderViewBinding.tvTime;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView4, "binding.tvTime");
                // The header's time is bound with the in-bubble flag false and without a status
                // icon or answer data; answer rows pass both.
                CollabcardViewHelper.bindTime(dordeNiaTextView4, lanvofenViewData.createdAt(), false, null, null, 60);
                View view2 = lanvofenHeaderViewBinding.viewSelectionAnimation;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.viewSelectionAnimation");
                lanvofenViewHelper.bindSelectionAnimation(view2, position, (LanvofenDetailAdapterListener) this.adapterListener);
                // These three views are the header's touch targets. The result of wiring them is
                // stored through setExpanded, while the answer kinds keep the equivalent result in
                // an isSelected field.
                List listOf = ArraysKt.asList(new View[]{lanvofenHeaderViewBinding.mRoot, lanvofenHeaderViewBinding.memberImage, lanvofenHeaderViewBinding.tvTitle});
                View root = lanvofenHeaderViewBinding.mRoot;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                lanvofenHeaderViewBinding.setExpanded(lanvofenViewHelper.bindTouchTargetsAlt(root, listOf, lanvofenViewData, position, (LanvofenDetailAdapterListener) this.adapterListener));
                // A null or empty reaction collection leaves the grid data null. The else branch
                // further down then hides the whole grid.
                Collection reactions = lanvofenViewData.reactions();
                MessageReactionsGridViewData messageReactionsGridViewData;
                if (!(reactions == null || reactions.isEmpty())) {
                    MessageReactionsGridViewData.Builder builder = MessageReactionsGridViewData.builder();
                    // Up to three reactions, grouped with their counts
                    List mapCounts = CollectionsKt.take(GroupingKt.eachCount(new ReactionGrouping(reactions, 0)).entrySet(), 3);
                    // Example: reactions grouping into A=2, B=1, C=1, D=1 give take(3) = [A=2,
                    // B=1, C=1] and size 3. A fills the first slot, B the second, and the dots
                    // flag is TRUE. A fourth kind never changes this result, which is why three
                    // entries are enough.
                    int size = mapCounts.size();
                    // A size of 0 is possible only if the grouping yields no keys. The builder is
                    // then built with nothing set, and the first chip is hidden below because
                    // mostRecentReaction is null.
                    if (size < 2) {
                        // Exactly one kind of reaction: only the first slot is filled. With the
                        // second slot null, the second chip is hidden below and the dots flag is
                        // FALSE.
                        if (mapCounts.size() == 1) {
                            builder.mostRecentReaction((String) ((Map.Entry) mapCounts.get(0)).getKey());
                            builder.mostRecentReactionCount((Integer) ((Map.Entry) mapCounts.get(0)).getValue());
                            builder.moreThanTwoReactionsPresent(Boolean.FALSE);
                            builder.secondMostRecentReaction(null);
                        }
                    } else {
                        // Two or three kinds fill both slots in the order the grouping produced
                        // its keys. The flag records whether a third kind exists.
                        builder.mostRecentReaction((String) ((Map.Entry) mapCounts.get(0)).getKey());
                        builder.mostRecentReactionCount((Integer) ((Map.Entry) mapCounts.get(0)).getValue());
                        builder.secondMostRecentReaction((String) ((Map.Entry) mapCounts.get(1)).getKey());
                        builder.secondMostRecentReactionCount((Integer) ((Map.Entry) mapCounts.get(1)).getValue());
                        if (size > 2) {
                            builder.moreThanTwoReactionsPresent(Boolean.TRUE);
                        } else {
                            builder.moreThanTwoReactionsPresent(Boolean.FALSE);
                        }
                    }
                    // A new builder is made on every bind, so slots from a previously bound item
                    // never carry over.
                    messageReactionsGridViewData = builder.build();
                } else {
                    messageReactionsGridViewData = null;
                }
                ConstraintLayout constraintLayout2 = lanvofenHeaderViewBinding.clBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.clBubble");
                View view3 = lanvofenHeaderViewBinding.clMain;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.clMain");
                InfoRowBinding headerBinding = lanvofenHeaderViewBinding.messageReactionsGridLayout;
                Intrinsics.checkNotNullExpressionValue(headerBinding, "binding.messageReactionsGridLayout");
                // The viewer id chooses the side the grid is pinned to further down; the
                // comparison there is against the header author's member id.
                String currentUserId = ((LoginPreferences) this.loginPreferences).getUserId();
                LanvofenDetailAdapterListener detailAdapterListener = (LanvofenDetailAdapterListener) this.adapterListener;
                Intrinsics.checkNotNullParameter(detailAdapterListener, "lanvofenDetailAdapterListener");
                // A deleted header shows no reactions even if it has some: the whole grid goes
                // GONE in the else branch.
                if (messageReactionsGridViewData != null && lanvofenViewData.deletedBy() == null) {
                    String mostRecentReaction = messageReactionsGridViewData.mostRecentReaction();
                    // The first chip needs both a non-empty reaction and a non-null count. If
                    // either is missing, the chip is hidden through hideReactionViews.
                    if (!(mostRecentReaction == null || mostRecentReaction.length() == 0) && messageReactionsGridViewData.mostRecentReactionCount() != null) {
                        headerBinding.firstReaction.setText(messageReactionsGridViewData.mostRecentReaction());
                        headerBinding.firstReactionCount.setText(String.valueOf(messageReactionsGridViewData.mostRecentReactionCount()));
                        headerBinding.clRoot.setVisibility(View.VISIBLE);
                        TextView firstReactionCount = headerBinding.firstReactionCount;
                        Intrinsics.checkNotNullExpressionValue(firstReactionCount, "binding.firstReactionCount");
                        TextView firstReaction = headerBinding.firstReaction;
                        Intrinsics.checkNotNullExpressionValue(firstReaction, "binding.firstReaction");
                        LinearLayout firstReactionLayout = headerBinding.view1;
                        Intrinsics.checkNotNullExpressionValue(firstReactionLayout, "binding.view1");
                        lanvofenViewHelper.showReactionViews(firstReactionCount, firstReaction, firstReactionLayout);
                    } else {
                        TextView firstReactionCount = headerBinding.firstReactionCount;
                        Intrinsics.checkNotNullExpressionValue(firstReactionCount, "binding.firstReactionCount");
                        TextView firstReaction = headerBinding.firstReaction;
                        Intrinsics.checkNotNullExpressionValue(firstReaction, "binding.firstReaction");
                        LinearLayout firstReactionLayout = headerBinding.view1;
                        Intrinsics.checkNotNullExpressionValue(firstReactionLayout, "binding.view1");
                        lanvofenViewHelper.hideReactionViews(firstReactionCount, firstReaction, firstReactionLayout);
                    }
                    // The second chip is shown only when both the second reaction and its count
                    // are non-null. A grid with one kind of reaction takes the hide path.
                    if (messageReactionsGridViewData.secondMostRecentReaction() != null && messageReactionsGridViewData.secondMostRecentReactionCount() != null) {
                        headerBinding.secondReaction.setText(messageReactionsGridViewData.secondMostRecentReaction());
                        headerBinding.secondReactionCount.setText(String.valueOf(messageReactionsGridViewData.secondMostRecentReactionCount()));
                        TextView secondReactionCount = headerBinding.secondReactionCount;
                        Intrinsics.checkNotNullExpressionValue(secondReactionCount, "binding.secondReactionCount");
                        TextView secondReaction = headerBinding.secondReaction;
                        Intrinsics.checkNotNullExpressionValue(secondReaction, "binding.secondReaction");
                        LinearLayout secondReactionLayout = headerBinding.view2;
                        Intrinsics.checkNotNullExpressionValue(secondReactionLayout, "binding.view2");
                        lanvofenViewHelper.showReactionViews(secondReactionCount, secondReaction, secondReactionLayout);
                    } else {
                        TextView secondReactionCount = headerBinding.secondReactionCount;
                        Intrinsics.checkNotNullExpressionValue(secondReactionCount, "binding.secondReactionCount");
                        TextView secondReaction = headerBinding.secondReaction;
                        Intrinsics.checkNotNullExpressionValue(secondReaction, "binding.secondReaction");
                        LinearLayout secondReactionLayout = headerBinding.view2;
                        Intrinsics.checkNotNullExpressionValue(secondReactionLayout, "binding.view2");
                        lanvofenViewHelper.hideReactionViews(secondReactionCount, secondReaction, secondReactionLayout);
                    }
                    // Only an explicit TRUE shows the dots. A null flag and FALSE both hide them.
                    if (Intrinsics.areEqual(messageReactionsGridViewData.moreThanTwoReactionsPresent(), Boolean.TRUE)) {
                        headerBinding.ivDots.setVisibility(View.VISIBLE);
                        ImageView ivDots = headerBinding.ivDots;
                        Intrinsics.checkNotNullExpressionValue(ivDots, "binding.ivDots");
                        ivDots.setVisibility(View.VISIBLE);
                    } else {
                        ImageView ivDots = headerBinding.ivDots;
                        Intrinsics.checkNotNullExpressionValue(ivDots, "binding.ivDots");
                        ivDots.setVisibility(View.GONE);
                    }
                    View clRoot = headerBinding.clRoot;
                    Intrinsics.checkNotNullExpressionValue(clRoot, "binding.clRoot");
                    // Pin the reactions grid to the end for own messages, to the start otherwise
                    ConstraintSet constraintSet = new ConstraintSet();
                    // The bubble's current constraints are cloned, and both horizontal sides of
                    // the grid are cleared before one side is connected. Otherwise a recycled row
                    // could keep the side it had for a previous author and end up constrained to
                    // both.
                    constraintSet.clone(constraintLayout2);
                    constraintSet.clear(clRoot.getId(), 7);
                    constraintSet.clear(clRoot.getId(), 6);
                    // The comparison is case-sensitive. A null member id never matches a non-null
                    // viewer id, so such a header is pinned to the start.
                    if (StringsKt.equals(lanvofenViewData.memberViewData().getId(), currentUserId, false)) {
                        constraintSet.connect(clRoot.getId(), 7, view3.getId(), 7);
                    } else {
                        constraintSet.connect(clRoot.getId(), 6, view3.getId(), 6);
                    }
                    constraintSet.applyTo(constraintLayout2);
                    // A new listener is created on each bind so that it captures this item and the
                    // grid binding. The trailing 0 and 1 choose which of the two chips the shared
                    // listener class handles.
                    headerBinding.view1.setOnClickListener(new app.chat.ui.LanvofenClickListener(detailAdapterListener, lanvofenViewData, headerBinding, 0));
                    headerBinding.view2.setOnClickListener(new app.chat.ui.LanvofenClickListener(detailAdapterListener, lanvofenViewData, headerBinding, 1));
                    // The dots button goes through a separate dispatcher class, carrying the
                    // listener, this item and an action code.
                    headerBinding.ivDots.setOnClickListener(new com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher(detailAdapterListener, lanvofenViewData, 18));
                } else {
                    headerBinding.clRoot.setVisibility(View.GONE);
                }
                // Where the answer kinds pass isLastItem, the header passes "has exactly zero
                // responses". A null count counts as false, so a room with an unknown count is
                // treated like one that has responses.
                Integer totalResponseCount = lanvofenViewData.totalResponseCount();
                Boolean bool2 = totalResponseCount != null && totalResponseCount.intValue() == 0;
                boolean hasReacted = ((ReactionHintPrefs) this.messageReactionsPreferences).hasReacted();
                int shownHintCount = ((ReactionHintPrefs) this.messageReactionsPreferences).getShownHintCount();
                int maxHintCount = ((ReactionHintPrefs) this.messageReactionsPreferences).getMaxHintCount();
                DordeNiaTextView dordeNiaTextView5 = lanvofenHeaderViewBinding.tvDoubleTap;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView5, "binding.tvDoubleTap");
                MemberViewData memberViewData2 = lanvofenViewData.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData2, "data.memberViewData()");
                String userId = ((LoginPreferences) this.loginPreferences).getUserId();
                ConstraintLayout constraintLayout3 = lanvofenHeaderViewBinding.clBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.clBubble");
                ConstraintLayout constraintLayout4 = lanvofenHeaderViewBinding.clMain;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.clMain");
                // A true result is forwarded through onDoubleTapHintShown. That cast requires
                // adapterListener to be a LanvofenDetailFragment and not just any
                // LanvofenDetailAdapterListener.
                if (lanvofenViewHelper.maybeShowDoubleTap(bool2, hasReacted, shownHintCount, maxHintCount, dordeNiaTextView5, memberViewData2, userId, constraintLayout3, constraintLayout4)) {
                    ((LanvofenDetailFragment) this.adapterListener).onDoubleTapHintShown();
                }
                return;
            }
            // Text answer with a link card. The same binding object is cast both to
            // LanvofenAnswerBinding5, for its views, and to ConversationLinkBinding, for its
            // generated fields, so the inflated binding must be of both types.
            case 1: {
                LanvofenAnswerBinding5 lanvofenAnswerViewBinding = (LanvofenAnswerBinding5) binding;
                Intrinsics.checkNotNullParameter(lanvofenAnswerViewBinding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                LanvofenAnswerViewData lanvofenAnswerViewData = (LanvofenAnswerViewData) data;
                ConversationLinkBinding bindingImpl = (ConversationLinkBinding) lanvofenAnswerViewBinding;
                // Writing viewData alone does not mark it. The synchronized block ORs in bit 8,
                // the bit this code pairs with viewData, while holding the binding's monitor, so a
                // flag update from another thread on the same binding is not lost. Then w() and
                // U() are called.
                bindingImpl.viewData = lanvofenAnswerViewData;
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 8L;
                }
                bindingImpl.w();
                bindingImpl.U();
                CollabcardViewHelper lanvofenViewHelper2 = CollabcardViewHelper.INSTANCE;
                ConstraintLayout constraintLayout5 = lanvofenAnswerViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.clConversationRoot");
                ConstraintLayout constraintLayout6 = lanvofenAnswerViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout6, "binding.clConversationBubble");
                CircleImageView circleImageView2 = lanvofenAnswerViewBinding.memberImage;
                Intrinsics.checkNotNullExpressionValue(circleImageView2, "binding.memberImage");
                DordeNiaTextView dordeNiaTextView6 = lanvofenAnswerViewBinding.tvConversationMemberName;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView6, "binding.tvConversationMemberName");
                DordeNiaTextView dordeNiaTextView7 = lanvofenAnswerViewBinding.tvCustomTitle;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView7, "binding.tvCustomTitle");
                View view4 = lanvofenAnswerViewBinding.tvCustomTitleDot;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.tvCustomTitleDot");
                MemberViewData memberViewData3 = lanvofenAnswerViewData.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData3, "data.memberViewData()");
                CollabcardViewHelper.bindMemberHeader(constraintLayout5, constraintLayout6, circleImageView2, dordeNiaTextView6, dordeNiaTextView7, view4, memberViewData3, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenAnswerViewData, lanvofenAnswerViewBinding.ivMessageStatus, lanvofenAnswerViewBinding.statusIndicator);
                // A deleted answer hides the link card and shows the deletion notice through
                // bindDeletedMessage. Neither the answer text nor the link data is bound then.
                if (lanvofenAnswerViewData.deletedBy() != null) {
                    lanvofenAnswerViewBinding.layoutLinkView.mRoot.setVisibility(View.GONE);
                    DordeNiaTextView dordeNiaTextView8 = lanvofenAnswerViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView8, "binding.tvConversation");
                    DordeNiaTextView dordeNiaTextView9 = lanvofenAnswerViewBinding.tvDeleteMessage;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView9, "binding.tvDeleteMessage");
                    lanvofenViewHelper2.bindDeletedMessage(dordeNiaTextView8, dordeNiaTextView9, ((LoginPreferences) this.loginPreferences).getUserId(), lanvofenAnswerViewData);
                } else {
                    // The card is made visible before its data is checked, so an undeleted answer
                    // always shows the card, even when the link data below is null.
                    lanvofenAnswerViewBinding.layoutLinkView.mRoot.setVisibility(View.VISIBLE);
                    DordeNiaTextView dordeNiaTextView10 = lanvofenAnswerViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView10, "binding.tvConversation");
                    String answer = lanvofenAnswerViewData.answer();
                    Intrinsics.checkNotNullExpressionValue(answer, "data.answer()");
                    CollabcardViewHelper.bindAnswerText(dordeNiaTextView10, answer, position, null, lanvofenAnswerViewData, null, (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewBinding.tvDeleteMessage, 40);
                    AttachmentPreviewBinding2 baseCollabAnswerExtBinding = lanvofenAnswerViewBinding.layoutLinkView;
                    Intrinsics.checkNotNullExpressionValue(baseCollabAnswerExtBinding, "binding.layoutLinkView");
                    LanvofenLinkViewData lanvofenLinkViewData = lanvofenAnswerViewData.lanvofenLinkViewData();
                    // The title, description, icons and image are filled only when the answer
                    // carries link data.
                    if (lanvofenLinkViewData != null) {
                        String url = lanvofenLinkViewData.url();
                        boolean isYoutubeLink;
                        // isYoutubeLink runs only on a non-null URL. A null URL takes the
                        // plain-link layout.
                        if (url != null && CollabcardViewHelper.isYoutubeLink(url)) {
                            isYoutubeLink = true;
                        } else {
                            isYoutubeLink = false;
                        }
                        TextView linkTitle = baseCollabAnswerExtBinding.tvLinkTitle;
                        String linkTitleText = lanvofenLinkViewData.title();
                        // A null title or one that is only whitespace falls back to the
                        // R.string.link text, so the title line is never blank. Example: "  "
                        // shows the fallback, while "Guide" shows as is.
                        linkTitle.setText((linkTitleText == null || StringsKt.isBlank(linkTitleText)) ? baseCollabAnswerExtBinding.mRoot.getContext().getString(R.string.link) : lanvofenLinkViewData.title());
                        View view5 = baseCollabAnswerExtBinding.tvLinkDescription;
                        Intrinsics.checkNotNullExpressionValue(view5, "binding.tvLinkDescription");
                        String description = lanvofenLinkViewData.description();
                        // true ^ (empty) negates the test: the description shows only when it has
                        // at least one character. A description of spaces still shows, unlike the
                        // title rule above.
                        view5.setVisibility(true ^ (description == null || description.length() == 0) ? View.VISIBLE : View.GONE);
                        baseCollabAnswerExtBinding.tvLinkDescription.setText(lanvofenLinkViewData.description());
                        // For links that isYoutubeLink accepts, the generic icon is hidden, and
                        // the play overlay, the preview image and the logo each appear only when
                        // an image URL is present.
                        if (isYoutubeLink) {
                            baseCollabAnswerExtBinding.ivLink.setVisibility(View.GONE);
                            View view6 = baseCollabAnswerExtBinding.ivPlay;
                            Intrinsics.checkNotNullExpressionValue(view6, "binding.ivPlay");
                            String image = lanvofenLinkViewData.image();
                            view6.setVisibility(true ^ (image == null || image.length() == 0) ? View.VISIBLE : View.GONE);
                            View view7 = baseCollabAnswerExtBinding.ivYoutubeLink;
                            Intrinsics.checkNotNullExpressionValue(view7, "binding.ivYoutubeLink");
                            String image2 = lanvofenLinkViewData.image();
                            view7.setVisibility(true ^ (image2 == null || image2.length() == 0) ? View.VISIBLE : View.GONE);
                            View view8 = baseCollabAnswerExtBinding.ivYoutubeLogo;
                            Intrinsics.checkNotNullExpressionValue(view8, "binding.ivYoutubeLogo");
                            String image3 = lanvofenLinkViewData.image();
                            view8.setVisibility(true ^ (image3 == null || image3.length() == 0) ? View.VISIBLE : View.GONE);
                        } else {
                            // For other links the three video-link views are hidden, and the
                            // generic icon shows only when an image URL exists.
                            baseCollabAnswerExtBinding.ivPlay.setVisibility(View.GONE);
                            baseCollabAnswerExtBinding.ivYoutubeLink.setVisibility(View.GONE);
                            baseCollabAnswerExtBinding.ivYoutubeLogo.setVisibility(View.GONE);
                            View view9 = baseCollabAnswerExtBinding.ivLink;
                            Intrinsics.checkNotNullExpressionValue(view9, "binding.ivLink");
                            String image4 = lanvofenLinkViewData.image();
                            view9.setVisibility(true ^ (image4 == null || image4.length() == 0) ? View.VISIBLE : View.GONE);
                        }
                        // The image loads into whichever of the two views the branch above made
                        // visible. The video-link flag is also passed to loadImage, along with the
                        // link placeholder drawable.
                        ImageView imageView = isYoutubeLink ? baseCollabAnswerExtBinding.ivYoutubeLink : baseCollabAnswerExtBinding.ivLink;
                        Intrinsics.checkNotNullExpressionValue(imageView, "if (isYoutubeLink) {\n   \u2026ding.ivLink\n            }");
                        BindingAdapters.loadImage(imageView, lanvofenLinkViewData.image(), R.drawable.ic_link_primary_40dp, false, 8, false, isYoutubeLink, null, 168);
                        DordeNiaTextView dordeNiaTextView11 = baseCollabAnswerExtBinding.tvLinkUrl;
                        Intrinsics.checkNotNullExpressionValue(dordeNiaTextView11, "binding.tvLinkUrl");
                        // The URL line is always hidden in this row; only the title, description
                        // and image are shown.
                        ViewUtils.hide(dordeNiaTextView11);
                        baseCollabAnswerExtBinding.mRoot.setVisibility(View.VISIBLE);
                    }
                }
                ImageView imageView2 = lanvofenAnswerViewBinding.ivAddReaction;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivAddReaction");
                lanvofenViewHelper2.bindReactionButton(imageView2, lanvofenAnswerViewData, ((LoginPreferences) this.loginPreferences).getUserId());
                DordeNiaTextView dordeNiaTextView12 = lanvofenAnswerViewBinding.tvTime;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView12, "binding.tvTime");
                // The time here is bound with the in-bubble flag false, unlike the media kinds,
                // which compute it from an empty answer. The status icon and the answer are passed
                // so the helper can show the message state.
                CollabcardViewHelper.bindTime(dordeNiaTextView12, lanvofenAnswerViewData.createdAt(), false, lanvofenAnswerViewBinding.ivMessageStatus, lanvofenAnswerViewData, 36);
                ChatReplyBinding2 chatReplyBinding = lanvofenAnswerViewBinding.viewReply;
                Intrinsics.checkNotNullExpressionValue(chatReplyBinding, "binding.viewReply");
                // The reply preview receives the replied-to conversation and its chat room id. A
                // null reply is left for the helper to handle.
                lanvofenViewHelper2.bindReplyView(chatReplyBinding, lanvofenAnswerViewData.replyConversation(), lanvofenAnswerViewData.replyChatRoomId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenAnswerViewData);
                // These listeners are created on each bind, not in createView, because they
                // capture this item and position. Code 0 is the link card and code 1 the
                // add-reaction button of the same listener class.
                lanvofenAnswerViewBinding.layoutLinkView.mRoot.setOnClickListener(new ReportLinkClickListener(this, data, position, 0));
                lanvofenAnswerViewBinding.ivAddReaction.setOnClickListener(new ReportLinkClickListener(this, data, position, 1));
                View view10 = lanvofenAnswerViewBinding.viewSelectionAnimation;
                Intrinsics.checkNotNullExpressionValue(view10, "binding.viewSelectionAnimation");
                lanvofenViewHelper2.bindSelectionAnimation(view10, position, (LanvofenDetailAdapterListener) this.adapterListener);
                ImageView imageView3 = lanvofenAnswerViewBinding.imageViewReport;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.imageViewReport");
                lanvofenViewHelper2.bindReportButton(imageView3, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData);
                // The list names every view whose touches bindTouchTargets wires for this row,
                // including the reply and link card roots. Its result becomes isSelected, flagged
                // just below with bit 0x10.
                List listOf2 = ArraysKt.asList(new View[]{lanvofenAnswerViewBinding.mRoot, lanvofenAnswerViewBinding.memberImage, lanvofenAnswerViewBinding.tvConversation, lanvofenAnswerViewBinding.viewReply.mRoot, lanvofenAnswerViewBinding.layoutLinkView.mRoot, lanvofenAnswerViewBinding.imageViewReport});
                View root2 = lanvofenAnswerViewBinding.mRoot;
                Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                bindingImpl.isSelected = lanvofenViewHelper2.bindTouchTargets(root2, listOf2, lanvofenAnswerViewData, position, (LanvofenDetailAdapterListener) this.adapterListener);
                synchronized (bindingImpl) {
                    bindingImpl.dirtyFlags |= 0x10L;
                }
                bindingImpl.w();
                bindingImpl.U();
                // Answer rows get their grid data from buildMessageReactionsGrid and its placement
                // from bindReactionsGrid. The header row does both inline.
                MessageReactionsGridViewData buildMessageReactionsGrid = LanvofenUtilsKt.buildMessageReactionsGrid(lanvofenAnswerViewData);
                ConstraintLayout constraintLayout7 = lanvofenAnswerViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout7, "binding.clConversationRoot");
                ConstraintLayout constraintLayout8 = lanvofenAnswerViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout8, "binding.clConversationBubble");
                InfoRowBinding headerBinding2 = lanvofenAnswerViewBinding.messageReactionsGridLayout;
                Intrinsics.checkNotNullExpressionValue(headerBinding2, "binding.messageReactionsGridLayout");
                lanvofenViewHelper2.bindReactionsGrid(buildMessageReactionsGrid, constraintLayout7, constraintLayout8, headerBinding2, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData);
                Boolean isLastItem = lanvofenAnswerViewData.isLastItem();
                boolean hasReacted2 = ((ReactionHintPrefs) this.messageReactionsPreferences).hasReacted();
                int shownHintCount2 = ((ReactionHintPrefs) this.messageReactionsPreferences).getShownHintCount();
                int maxHintCount2 = ((ReactionHintPrefs) this.messageReactionsPreferences).getMaxHintCount();
                DordeNiaTextView dordeNiaTextView13 = lanvofenAnswerViewBinding.tvDoubleTap;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView13, "binding.tvDoubleTap");
                MemberViewData memberViewData4 = lanvofenAnswerViewData.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData4, "data.memberViewData()");
                String userId2 = ((LoginPreferences) this.loginPreferences).getUserId();
                ConstraintLayout constraintLayout9 = lanvofenAnswerViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout9, "binding.clConversationRoot");
                ConstraintLayout constraintLayout10 = lanvofenAnswerViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout10, "binding.clConversationBubble");
                // This kind calls maybeShowDoubleTap only for what it does to the views. Its
                // result is not forwarded to onDoubleTapHintShown, as it is for kinds 0 and 2 to
                // 6.
                lanvofenViewHelper2.maybeShowDoubleTap(isLastItem, hasReacted2, shownHintCount2, maxHintCount2, dordeNiaTextView13, memberViewData4, userId2, constraintLayout9, constraintLayout10);
                return;
            }
            // Answer carrying an in-app preview: a community, directory, chat room or poll card,
            // or a notice that the referenced chat room was deleted. Each branch that calls
            // setSectionVisibility shows the generic preview card plus at most one specific
            // section, or only the deleted notice.
            case 2: {
                ConversationPreviewBinding lanvofenPreviewViewBinding = (ConversationPreviewBinding) binding;
                Intrinsics.checkNotNullParameter(lanvofenPreviewViewBinding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                LanvofenAnswerViewData lanvofenAnswerViewData2 = (LanvofenAnswerViewData) data;
                // bindLanvofenAnswer and the position field feed what handlePreviewClick later
                // reads back from this binding, lanvofenAnswerViewData and position, to select the
                // row in selection mode.
                lanvofenPreviewViewBinding.bindLanvofenAnswer(lanvofenAnswerViewData2);
                Integer positionValue = position;
                ItemConversationPreviewBindingBase previewBindingImpl = (ItemConversationPreviewBindingBase) lanvofenPreviewViewBinding;
                previewBindingImpl.position = positionValue;
                CollabcardViewHelper lanvofenViewHelper3 = CollabcardViewHelper.INSTANCE;
                ConstraintLayout constraintLayout11 = lanvofenPreviewViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout11, "binding.clConversationRoot");
                ConstraintLayout constraintLayout12 = lanvofenPreviewViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout12, "binding.clConversationBubble");
                CircleImageView circleImageView3 = lanvofenPreviewViewBinding.memberImage;
                Intrinsics.checkNotNullExpressionValue(circleImageView3, "binding.memberImage");
                DordeNiaTextView dordeNiaTextView14 = lanvofenPreviewViewBinding.tvConversationMemberName;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView14, "binding.tvConversationMemberName");
                DordeNiaTextView dordeNiaTextView15 = lanvofenPreviewViewBinding.tvCustomTitle;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView15, "binding.tvCustomTitle");
                View view11 = lanvofenPreviewViewBinding.tvCustomTitleDot;
                Intrinsics.checkNotNullExpressionValue(view11, "binding.tvCustomTitleDot");
                MemberViewData memberViewData5 = lanvofenAnswerViewData2.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData5, "data.memberViewData()");
                CollabcardViewHelper.bindMemberHeader(constraintLayout11, constraintLayout12, circleImageView3, dordeNiaTextView14, dordeNiaTextView15, view11, memberViewData5, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenAnswerViewData2, lanvofenPreviewViewBinding.ivMessageStatus, lanvofenPreviewViewBinding.statusIndicator);
                // In an introduction-room preview the answer text is replaced by an empty string,
                // so only the card carries content. The empty answer2 also turns on the in-bubble
                // time flag further down.
                String answer2 = isIntroductionRoomPreview(lanvofenAnswerViewData2.lanvofenPreviewViewData()) ? "" : lanvofenAnswerViewData2.answer();
                if (lanvofenAnswerViewData2.deletedBy() != null) {
                    // Mask 254 sets every default bit from 2 to 0x40, so every section is hidden
                    // whatever the booleans say, and the deleted message shows alone.
                    setSectionVisibility(this, lanvofenPreviewViewBinding, false, false, false, false, false, false, 254);
                    DordeNiaTextView dordeNiaTextView16 = lanvofenPreviewViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView16, "binding.tvConversation");
                    DordeNiaTextView dordeNiaTextView17 = lanvofenPreviewViewBinding.tvDeleteMessage;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView17, "binding.tvDeleteMessage");
                    lanvofenViewHelper3.bindDeletedMessage(dordeNiaTextView16, dordeNiaTextView17, ((LoginPreferences) this.loginPreferences).getUserId(), lanvofenAnswerViewData2);
                } else {
                    DordeNiaTextView dordeNiaTextView18 = lanvofenPreviewViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView18, "binding.tvConversation");
                    Intrinsics.checkNotNullExpressionValue(answer2, "answerText");
                    // Unlike the link kind, this kind passes the creation time to bindAnswerText,
                    // and the text is answer2, which may be the blanked introduction-room version.
                    CollabcardViewHelper.bindAnswerText(dordeNiaTextView18, answer2, position, lanvofenAnswerViewData2.createdAt(), lanvofenAnswerViewData2, null, (LanvofenDetailAdapterListener) this.adapterListener, lanvofenPreviewViewBinding.tvDeleteMessage, 32);
                    LanvofenPreviewViewData lanvofenPreviewViewData = lanvofenAnswerViewData2.lanvofenPreviewViewData();
                    LanvofenLinkViewData lanvofenLinkViewData3 = null;
                    // fallbackName is assigned only on the chat room path below, so wherever it is
                    // read for a directory preview it is still null.
                    Object fallbackName = null;
                    previewBlock:
                    {
                        // This check comes first: when the preview points at a chat room that has
                        // been deleted, only the deleted notice is shown. The break then skips the
                        // rest of the block, including the generic card, the action listener and
                        // the add-reaction listener.
                        if (Intrinsics.areEqual(lanvofenPreviewViewData != null ? lanvofenPreviewViewData.previewType() : null, "chatroom")) {
                            LanvofenPreviewViewData lanvofenPreviewViewData2 = lanvofenAnswerViewData2.lanvofenPreviewViewData();
                            Integer chatroomDeletedBy;
                            LanvofenViewData deletedChatroom;
                            if (lanvofenPreviewViewData2 != null && (deletedChatroom = lanvofenPreviewViewData2.chatroom()) != null) {
                                chatroomDeletedBy = deletedChatroom.deletedBy();
                            } else {
                                chatroomDeletedBy = null;
                            }
                            if (chatroomDeletedBy != null) {
                                // Mask 252 clears only bit 2, so the deleted-room flag keeps its
                                // true value, and every other section, the generic card included,
                                // is hidden.
                                setSectionVisibility(this, lanvofenPreviewViewBinding, true, false, false, false, false, false, 252);
                                lanvofenPreviewViewBinding.layoutChatroomDeleted.bindText(lanvofenPreviewViewBinding.mRoot.getContext().getString(R.string.chatroom_was_deleted));
                                break previewBlock;
                            }
                        }
                        // The generic card is made visible before the type-specific branches. Each
                        // branch's setSectionVisibility call passes showPreview true, so the card
                        // stays visible.
                        lanvofenPreviewViewBinding.layoutPreview.mRoot.setVisibility(View.VISIBLE);
                        LanvofenPreviewViewData lanvofenPreviewViewData4 = lanvofenAnswerViewData2.lanvofenPreviewViewData();
                        if (lanvofenPreviewViewData4 != null) {
                            String previewType = lanvofenPreviewViewData4.previewType();
                            if (previewType != null) {
                                // The switch compares string hash codes first and confirms each
                                // match with equals. A different string with the same hash, or a
                                // type outside the three, matches no branch and binds no specific
                                // section.
                                int hashCode = previewType.hashCode();
                                if (hashCode != -1480249367) {
                                    if (hashCode != -962584979) {
                                        if (hashCode == 1438296115 && previewType.equals("chatroom")) {
                                            LanvofenViewData chatroom2 = lanvofenPreviewViewData4.chatroom();
                                            // A chat room preview whose room has no type binds no
                                            // section and skips setSectionVisibility.
                                            if ((chatroom2 != null ? chatroom2.type() : null) != null) {
                                                LanvofenViewData chatroom3 = lanvofenPreviewViewData4.chatroom();
                                                Integer chatroomType;
                                                if (chatroom3 != null) {
                                                    chatroomType = chatroom3.type();
                                                } else {
                                                    chatroomType = null;
                                                }
                                                // Type 3 selects the poll layout; any other non-null
                                                // type uses the plain chat room card.
                                                if (chatroomType == null || chatroomType.intValue() != 3) {
                                                    // Fails fast if the included chat room preview
                                                    // binding is absent, before any of its views are
                                                    // read.
                                                    Objects.requireNonNull(lanvofenPreviewViewBinding.layoutChatRoomPreview);
                                                    DordeNiaTextView dordeNiaTextView19 = lanvofenPreviewViewBinding.layoutChatRoomPreview.textViewLanvofenTitle;
                                                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView19, "binding.layoutChatRoomPr\u2026w.textViewLanvofenTitle");
                                                    AvatarGroupBindingBase memberImages = lanvofenPreviewViewBinding.layoutChatRoomPreview.memberImages;
                                                    Intrinsics.checkNotNullExpressionValue(memberImages, "binding.layoutChatRoomPreview.memberImages");
                                                    ImageView imageView4 = lanvofenPreviewViewBinding.layoutChatRoomPreview.imageViewDotSeparator;
                                                    Intrinsics.checkNotNullExpressionValue(imageView4, "binding.layoutChatRoomPr\u2026iew.imageViewDotSeparator");
                                                    DordeNiaTextView dordeNiaTextView20 = lanvofenPreviewViewBinding.layoutChatRoomPreview.textViewResponseCount;
                                                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView20, "binding.layoutChatRoomPr\u2026iew.textViewResponseCount");
                                                    lanvofenViewHelper3.bindChatroomPreviewHeader(lanvofenPreviewViewData4, dordeNiaTextView19, memberImages, imageView4, dordeNiaTextView20);
                                                    AttachmentPreviewBinding2 baseCollabAnswerExtBinding2 = lanvofenPreviewViewBinding.layoutChatRoomPreview.layoutLinkView;
                                                    Intrinsics.checkNotNullExpressionValue(baseCollabAnswerExtBinding2, "binding.layoutChatRoomPreview.layoutLinkView");
                                                    LanvofenViewData chatroom4 = lanvofenPreviewViewData4.chatroom();
                                                    if (chatroom4 != null) {
                                                        // fallbackName gets the same link object that goes
                                                        // to bindLinkView. A null chat room leaves both
                                                        // null, and bindLinkView receives null.
                                                        lanvofenLinkViewData3 = chatroom4.lanvofenLinkViewData();
                                                        fallbackName = lanvofenLinkViewData3;
                                                    }
                                                    lanvofenViewHelper3.bindLinkView(baseCollabAnswerExtBinding2, lanvofenLinkViewData3);
                                                    // An intro preview shows the intro image and allows
                                                    // five title lines. Otherwise the attachment grid
                                                    // shows and the title stops at three lines. Each
                                                    // path hides the other view explicitly, since a
                                                    // recycled row may have shown it.
                                                    if (lanvofenViewHelper3.isIntroPreview(lanvofenPreviewViewData4)) {
                                                        ImageBindingBase lanvofenAnswerViewBinding2 = lanvofenPreviewViewBinding.layoutChatRoomPreview.layoutIntroImageView;
                                                        Intrinsics.checkNotNullExpressionValue(lanvofenAnswerViewBinding2, "binding.layoutChatRoomPreview.layoutIntroImageView");
                                                        PreviewBinder.bindIntroImage(lanvofenPreviewViewData4, lanvofenAnswerViewBinding2);
                                                        lanvofenPreviewViewBinding.layoutChatRoomPreview.layoutAttachmentView.mRoot.setVisibility(View.GONE);
                                                        lanvofenPreviewViewBinding.layoutChatRoomPreview.textViewLanvofenTitle.setMaxLines(5);
                                                    } else {
                                                        CardGridBinding cardGridBinding = lanvofenPreviewViewBinding.layoutChatRoomPreview.layoutAttachmentView;
                                                        Intrinsics.checkNotNullExpressionValue(cardGridBinding, "binding.layoutChatRoomPreview.layoutAttachmentView");
                                                        PreviewBinder.bindAttachmentView(lanvofenPreviewViewData4, cardGridBinding);
                                                        lanvofenPreviewViewBinding.layoutChatRoomPreview.layoutIntroImageView.mRoot.setVisibility(View.GONE);
                                                        lanvofenPreviewViewBinding.layoutChatRoomPreview.textViewLanvofenTitle.setMaxLines(3);
                                                    }
                                                    // Mask 218 (binary 11011010) leaves bits 4 and 0x20
                                                    // clear, so the generic card and the chat room card
                                                    // take their true arguments. The community,
                                                    // directory, poll and deleted sections are hidden.
                                                    setSectionVisibility(this, lanvofenPreviewViewBinding, false, true, false, false, true, false, 218);
                                                    // Code 4 marks the chat room card for
                                                    // PollPreviewClickListener. In this method the poll
                                                    // card uses 3, the directory 2, the community 1 and
                                                    // the generic action button 0.
                                                    lanvofenPreviewViewBinding.layoutChatRoomPreview.mRoot.setOnClickListener(new PollPreviewClickListener(this, lanvofenPreviewViewData4, lanvofenPreviewViewBinding, 4));
                                                } else {
                                                    // The poll preview binding gets mPreviewData and
                                                    // dirty bit 2, set under its own monitor, before w()
                                                    // and U() are called.
                                                    LanvofenBinding2 pollPreviewBinding = (LanvofenBinding2) lanvofenPreviewViewBinding.layoutChatRoomPollPreview;
                                                    pollPreviewBinding.mPreviewData = lanvofenPreviewViewData4;
                                                    synchronized (pollPreviewBinding) {
                                                        pollPreviewBinding.mDirtyFlags |= 2L;
                                                    }
                                                    pollPreviewBinding.w();
                                                    pollPreviewBinding.U();
                                                    DordeNiaTextView dordeNiaTextView21 = lanvofenPreviewViewBinding.layoutChatRoomPollPreview.textViewLanvofenTitle;
                                                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView21, "binding.layoutChatRoomPo\u2026w.textViewLanvofenTitle");
                                                    AvatarGroupBindingBase avatarGroupBindingBase = lanvofenPreviewViewBinding.layoutChatRoomPollPreview.memberImages;
                                                    Intrinsics.checkNotNullExpressionValue(avatarGroupBindingBase, "binding.layoutChatRoomPollPreview.memberImages");
                                                    ImageView imageView5 = lanvofenPreviewViewBinding.layoutChatRoomPollPreview.imageViewDotSeparator;
                                                    Intrinsics.checkNotNullExpressionValue(imageView5, "binding.layoutChatRoomPo\u2026iew.imageViewDotSeparator");
                                                    DordeNiaTextView dordeNiaTextView22 = lanvofenPreviewViewBinding.layoutChatRoomPollPreview.textViewResponseCount;
                                                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView22, "binding.layoutChatRoomPo\u2026iew.textViewResponseCount");
                                                    lanvofenViewHelper3.bindChatroomPreviewHeader(lanvofenPreviewViewData4, dordeNiaTextView21, avatarGroupBindingBase, imageView5, dordeNiaTextView22);
                                                    LanvofenViewData chatroom5 = lanvofenPreviewViewData4.chatroom();
                                                    // Expiry, options and the more-options item are
                                                    // bound only when the preview has a chat room. A
                                                    // null chat room leaves the list as the recycled row
                                                    // had it.
                                                    if (chatroom5 != null) {
                                                        DordeNiaTextView dordeNiaTextView23 = lanvofenPreviewViewBinding.layoutChatRoomPollPreview.tvDateTimeLeft;
                                                        Intrinsics.checkNotNullExpressionValue(dordeNiaTextView23, "binding.layoutChatRoomPollPreview.tvDateTimeLeft");
                                                        PollInfoData pollInfoData = chatroom5.pollInfoData();
                                                        // A missing poll info passes a null expiry to
                                                        // bindExpiry, together with the listener.
                                                        lanvofenViewHelper3.bindExpiry(dordeNiaTextView23, pollInfoData != null ? pollInfoData.getExpiryTime() : null, (LanvofenDetailAdapterListener) this.adapterListener);
                                                        LanvofenRecyclerView lanvofenRecyclerView = lanvofenPreviewViewBinding.layoutChatRoomPollPreview.recyclerViewPollOptions;
                                                        Intrinsics.checkNotNullExpressionValue(lanvofenRecyclerView, "binding.layoutChatRoomPo\u2026w.recyclerViewPollOptions");
                                                        LoginPreferences loginPreferences = (LoginPreferences) this.loginPreferences;
                                                        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
                                                        lanvofenRecyclerView.setVisibility(View.VISIBLE);
                                                        // A new vertical layout manager and a new
                                                        // CollabcardAttachmentAdapter are set on every bind,
                                                        // so the option list never keeps items from a
                                                        // previously bound poll. The adapter gets only the
                                                        // login preferences; its other arguments are null.
                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(lanvofenRecyclerView.getContext());
                                                        linearLayoutManager.setOrientation(1);
                                                        lanvofenRecyclerView.setLayoutManager(linearLayoutManager);
                                                        BaseRecyclerAdapter lanvofenAttachmentAdapter = new CollabcardAttachmentAdapter(loginPreferences, null, null, null);
                                                        lanvofenRecyclerView.setAdapter(lanvofenAttachmentAdapter);
                                                        PollInfoData pollInfoData2 = chatroom5.pollInfoData();
                                                        List visibleOptions;
                                                        List<PollViewData> pollViewDataList;
                                                        if (pollInfoData2 != null && (pollViewDataList = pollInfoData2.getPollViewDataList()) != null) {
                                                            // Only the first two options are listed. Example:
                                                            // five options give take(list, 2) with two items,
                                                            // and below size2 = 5 > 2 adds one
                                                            // PollMoreOptionsViewData with optionsCount 3.
                                                            // Exactly two options add nothing.
                                                            visibleOptions = CollectionsKt.take(pollViewDataList, 2);
                                                        } else {
                                                            // No poll info, or no option list, gives an empty
                                                            // list here and a size of 0 below, so no
                                                            // more-options item is added.
                                                            visibleOptions = EmptyList.INSTANCE;
                                                        }
                                                        lanvofenAttachmentAdapter.setItems(visibleOptions);
                                                        PollInfoData pollInfoData3 = chatroom5.pollInfoData();
                                                        int size2;
                                                        List<PollViewData> pollViewDataList2;
                                                        if (pollInfoData3 != null && (pollViewDataList2 = pollInfoData3.getPollViewDataList()) != null) {
                                                            size2 = pollViewDataList2.size();
                                                        } else {
                                                            size2 = 0;
                                                        }
                                                        if (size2 > 2) {
                                                            // addItem runs after setItems, so the more-options
                                                            // entry always sits below the two listed options.
                                                            lanvofenAttachmentAdapter.addItem(new PollMoreOptionsViewData.Builder().optionsCount(size2 - 2).build());
                                                        }
                                                    }
                                                    // Mask 186 (binary 10111010) leaves bits 4 and 0x40
                                                    // clear, so the generic card and the poll card show
                                                    // and every other section is hidden.
                                                    setSectionVisibility(this, lanvofenPreviewViewBinding, false, true, false, false, false, true, 186);
                                                    lanvofenPreviewViewBinding.layoutChatRoomPollPreview.mRoot.setOnClickListener(new PollPreviewClickListener(this, lanvofenPreviewViewData4, lanvofenPreviewViewBinding, 3));
                                                }
                                            }
                                        }
                                    } else if (previewType.equals("directory")) {
                                        // The directory card binding gets mPreviewData and dirty
                                        // bit 1 under its monitor, then its message is built from
                                        // the directory_preview_message_s format.
                                        CommunityPreviewBinding directoryPreviewBinding = (CommunityPreviewBinding) lanvofenPreviewViewBinding.layoutDirectoryPreview;
                                        directoryPreviewBinding.mPreviewData = lanvofenPreviewViewData4;
                                        synchronized (directoryPreviewBinding) {
                                            directoryPreviewBinding.mDirtyFlags |= 1L;
                                        }
                                        directoryPreviewBinding.w();
                                        directoryPreviewBinding.U();
                                        TextView textView = lanvofenPreviewViewBinding.layoutDirectoryPreview.tvDirectoryMessage;
                                        String string = lanvofenPreviewViewBinding.mRoot.getContext().getString(R.string.directory_preview_message_s);
                                        Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get\u2026w_message_s\n            )");
                                        Object[] objArr = new Object[1];
                                        CommunityViewData communityViewData = lanvofenPreviewViewData4.community();
                                        // When the preview has no community this falls back to
                                        // fallbackName, which is still null on this path, and
                                        // String.format then prints the word null.
                                        objArr[0] = communityViewData != null ? communityViewData.name() : fallbackName;
                                        // Arrays.copyOf(objArr, 1) passes a one-element copy as
                                        // the varargs; the output is the same as passing objArr
                                        // itself.
                                        String format = String.format(string, Arrays.copyOf(objArr, 1));
                                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                        textView.setText(format);
                                        // Mask 234 (binary 11101010) leaves bits 4 and 0x10 clear,
                                        // so the generic card and the directory card show.
                                        setSectionVisibility(this, lanvofenPreviewViewBinding, false, true, false, true, false, false, 234);
                                        lanvofenPreviewViewBinding.layoutDirectoryPreview.mRoot.setOnClickListener(new PollPreviewClickListener(this, lanvofenPreviewViewData4, lanvofenPreviewViewBinding, 2));
                                    }
                                } else if (previewType.equals("community")) {
                                    // The community card binding gets mViewData and dirty bit 1.
                                    // The mask 242 call below (binary 11110010) leaves bits 4 and
                                    // 8 clear, so the generic card and the community card show.
                                    CommunityCardBinding communityCardBinding = (CommunityCardBinding) lanvofenPreviewViewBinding.layoutCommunityPreview;
                                    communityCardBinding.mViewData = lanvofenPreviewViewData4;
                                    synchronized (communityCardBinding) {
                                        communityCardBinding.dirtyFlags |= 1L;
                                    }
                                    communityCardBinding.w();
                                    communityCardBinding.U();
                                    setSectionVisibility(this, lanvofenPreviewViewBinding, false, true, true, false, false, false, 242);
                                    lanvofenPreviewViewBinding.layoutCommunityPreview.mRoot.setOnClickListener(new PollPreviewClickListener(this, lanvofenPreviewViewData4, lanvofenPreviewViewBinding, 1));
                                }
                            }
                            // Runs for every non-null preview, including types that matched no
                            // branch. It binds the generic card's data after any type-specific
                            // card has been set up.
                            lanvofenPreviewViewBinding.layoutPreview.bindPreviewData(lanvofenPreviewViewData4);
                            // Introduction-room previews hide the thumbnail, in line with the
                            // blanked answer text above; every other preview shows it.
                            if (isIntroductionRoomPreview(lanvofenPreviewViewData4)) {
                                lanvofenPreviewViewBinding.layoutPreview.cvThumbnail.setVisibility(View.GONE);
                            } else {
                                lanvofenPreviewViewBinding.layoutPreview.cvThumbnail.setVisibility(View.VISIBLE);
                            }
                            // The generic action button and the add-reaction button get their
                            // listeners only on this path. A deleted message or a deleted-room
                            // notice never reaches here, so those buttons keep whatever listener
                            // the recycled row had.
                            lanvofenPreviewViewBinding.layoutPreview.tvAction.setOnClickListener(new PollPreviewClickListener(this, lanvofenPreviewViewData4, lanvofenPreviewViewBinding, 0));
                            lanvofenPreviewViewBinding.ivAddReaction.setOnClickListener(new com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher(lanvofenPreviewViewBinding, this, 14));
                        }
                    }
                }
                // In a chat that is itself an introduction room, the add-reaction button is hidden
                // instead of bound. This reads the fragment's chat type, not the preview's, so it
                // applies to every row of this kind, deleted ones included.
                if (LanvofenType.Companion.isIntroductionRoom(((LanvofenDetailFragment) this.adapterListener).getLanvofenType())) {
                    ImageView imageView6 = lanvofenPreviewViewBinding.ivAddReaction;
                    Intrinsics.checkNotNullExpressionValue(imageView6, "binding.ivAddReaction");
                    ViewUtils.hide(imageView6);
                } else {
                    ImageView imageView7 = lanvofenPreviewViewBinding.ivAddReaction;
                    Intrinsics.checkNotNullExpressionValue(imageView7, "binding.ivAddReaction");
                    lanvofenViewHelper3.bindReactionButton(imageView7, lanvofenAnswerViewData2, ((LoginPreferences) this.loginPreferences).getUserId());
                }
                DordeNiaTextView dordeNiaTextView24 = lanvofenPreviewViewBinding.tvTime;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView24, "binding.tvTime");
                // The time sits in the bubble when there is no text and the message is not
                // deleted. Example: an introduction-room preview with answer "hi" has answer2 "",
                // so the flag is true; the same preview in another chat shows "hi" and the flag is
                // false.
                CollabcardViewHelper.bindTime(dordeNiaTextView24, lanvofenAnswerViewData2.createdAt(), (answer2 == null || answer2.length() == 0) && lanvofenAnswerViewData2.deletedBy() == null, lanvofenPreviewViewBinding.ivMessageStatus, lanvofenAnswerViewData2, 32);
                View view12 = lanvofenPreviewViewBinding.viewSelectionAnimation;
                Intrinsics.checkNotNullExpressionValue(view12, "binding.viewSelectionAnimation");
                lanvofenViewHelper3.bindSelectionAnimation(view12, position, (LanvofenDetailAdapterListener) this.adapterListener);
                ImageView imageView8 = lanvofenPreviewViewBinding.imageViewReport;
                Intrinsics.checkNotNullExpressionValue(imageView8, "binding.imageViewReport");
                lanvofenViewHelper3.bindReportButton(imageView8, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData2);
                // Every section root is a touch target, even a hidden one, so whichever section
                // the branches above showed is covered, along with the generic action button and
                // the report icon.
                List listOf3 = ArraysKt.asList(new View[]{lanvofenPreviewViewBinding.mRoot, lanvofenPreviewViewBinding.memberImage, lanvofenPreviewViewBinding.layoutPreview.tvAction, lanvofenPreviewViewBinding.layoutCommunityPreview.mRoot, lanvofenPreviewViewBinding.layoutDirectoryPreview.mRoot, lanvofenPreviewViewBinding.layoutChatRoomPreview.mRoot, lanvofenPreviewViewBinding.layoutChatRoomPollPreview.mRoot, lanvofenPreviewViewBinding.layoutLinkPreview.mRoot, lanvofenPreviewViewBinding.tvConversation, lanvofenPreviewViewBinding.imageViewReport});
                View root3 = lanvofenPreviewViewBinding.mRoot;
                Intrinsics.checkNotNullExpressionValue(root3, "binding.root");
                // In this larger binding class the selection result is paired with bit 0x200.
                previewBindingImpl.isSelected = lanvofenViewHelper3.bindTouchTargets(root3, listOf3, lanvofenAnswerViewData2, position, (LanvofenDetailAdapterListener) this.adapterListener);
                synchronized (previewBindingImpl) {
                    previewBindingImpl.dirtyFlags |= 0x200L;
                    ItemConversationPreviewBindingBase lockedBinding = previewBindingImpl;
                }
                previewBindingImpl.w();
                previewBindingImpl.U();
                // The grid data is built from the answer item, so the grid ignores the preview
                // card; bindReactionsGrid places it against the bubble and root layouts.
                MessageReactionsGridViewData buildMessageReactionsGrid2 = LanvofenUtilsKt.buildMessageReactionsGrid(lanvofenAnswerViewData2);
                ConstraintLayout constraintLayout15 = lanvofenPreviewViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout15, "binding.clConversationRoot");
                ConstraintLayout constraintLayout16 = lanvofenPreviewViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout16, "binding.clConversationBubble");
                InfoRowBinding headerBinding3 = lanvofenPreviewViewBinding.messageReactionsGridLayout;
                Intrinsics.checkNotNullExpressionValue(headerBinding3, "binding.messageReactionsGridLayout");
                lanvofenViewHelper3.bindReactionsGrid(buildMessageReactionsGrid2, constraintLayout15, constraintLayout16, headerBinding3, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData2);
                Boolean isLastItem2 = lanvofenAnswerViewData2.isLastItem();
                boolean hasReacted3 = ((ReactionHintPrefs) this.messageReactionsPreferences).hasReacted();
                int shownHintCount3 = ((ReactionHintPrefs) this.messageReactionsPreferences).getShownHintCount();
                int maxHintCount3 = ((ReactionHintPrefs) this.messageReactionsPreferences).getMaxHintCount();
                DordeNiaTextView dordeNiaTextView25 = lanvofenPreviewViewBinding.tvDoubleTap;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView25, "binding.tvDoubleTap");
                MemberViewData memberViewData6 = lanvofenAnswerViewData2.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData6, "data.memberViewData()");
                String userId3 = ((LoginPreferences) this.loginPreferences).getUserId();
                ConstraintLayout constraintLayout17 = lanvofenPreviewViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout17, "binding.clConversationRoot");
                ConstraintLayout constraintLayout18 = lanvofenPreviewViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout18, "binding.clConversationBubble");
                // As in kinds 0, 3, 4, 5 and 6, a shown hint is reported to the fragment, which
                // needs adapterListener to be a LanvofenDetailFragment.
                if (lanvofenViewHelper3.maybeShowDoubleTap(isLastItem2, hasReacted3, shownHintCount3, maxHintCount3, dordeNiaTextView25, memberViewData6, userId3, constraintLayout17, constraintLayout18)) {
                    ((LanvofenDetailFragment) this.adapterListener).onDoubleTapHintShown();
                }
                return;
            }
            // Single-GIF answer. The first attachment is shown through loadGifImage, with a GIF
            // badge that is hidden while the upload actions report true.
            case 3: {
                LanvofenAnswerBinding2 lanvofenGifViewBinding = (LanvofenAnswerBinding2) binding;
                Intrinsics.checkNotNullParameter(lanvofenGifViewBinding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                LanvofenAnswerViewData lanvofenAnswerViewData3 = (LanvofenAnswerViewData) data;
                ConversationSingleGifBinding gifBindingImpl = (ConversationSingleGifBinding) lanvofenGifViewBinding;
                // answer is marked with bit 0x20 under the binding's monitor. answerIndex is then
                // written with no flag bit, after w() and U(), and keeps this row's index on the
                // binding for code that holds only the binding.
                gifBindingImpl.answer = lanvofenAnswerViewData3;
                synchronized (gifBindingImpl) {
                    gifBindingImpl.dirtyFlags |= 0x20L;
                }
                gifBindingImpl.w();
                gifBindingImpl.U();
                gifBindingImpl.answerIndex = position;
                CollabcardViewHelper lanvofenViewHelper5 = CollabcardViewHelper.INSTANCE;
                ConstraintLayout constraintLayout19 = lanvofenGifViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout19, "binding.clConversationRoot");
                ConstraintLayout constraintLayout20 = lanvofenGifViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout20, "binding.clConversationBubble");
                CircleImageView circleImageView4 = lanvofenGifViewBinding.memberImage;
                Intrinsics.checkNotNullExpressionValue(circleImageView4, "binding.memberImage");
                DordeNiaTextView dordeNiaTextView26 = lanvofenGifViewBinding.tvConversationMemberName;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView26, "binding.tvConversationMemberName");
                DordeNiaTextView dordeNiaTextView27 = lanvofenGifViewBinding.tvCustomTitle;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView27, "binding.tvCustomTitle");
                View view13 = lanvofenGifViewBinding.tvCustomTitleDot;
                Intrinsics.checkNotNullExpressionValue(view13, "binding.tvCustomTitleDot");
                MemberViewData memberViewData7 = lanvofenAnswerViewData3.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData7, "data.memberViewData()");
                CollabcardViewHelper.bindMemberHeader(constraintLayout19, constraintLayout20, circleImageView4, dordeNiaTextView26, dordeNiaTextView27, view13, memberViewData7, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenAnswerViewData3, lanvofenGifViewBinding.ivMessageStatus, lanvofenGifViewBinding.statusIndicator);
                // A deleted GIF hides the whole image container and shows the deletion notice. The
                // attachment, the progress view and the upload actions are not touched.
                if (lanvofenAnswerViewData3.deletedBy() != null) {
                    lanvofenGifViewBinding.constraintLayoutImage.setVisibility(View.GONE);
                    DordeNiaTextView dordeNiaTextView28 = lanvofenGifViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView28, "binding.tvConversation");
                    DordeNiaTextView dordeNiaTextView29 = lanvofenGifViewBinding.tvDeleteMessage;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView29, "binding.tvDeleteMessage");
                    lanvofenViewHelper5.bindDeletedMessage(dordeNiaTextView28, dordeNiaTextView29, ((LoginPreferences) this.loginPreferences).getUserId(), lanvofenAnswerViewData3);
                } else {
                    lanvofenGifViewBinding.constraintLayoutImage.setVisibility(View.VISIBLE);
                    DordeNiaTextView dordeNiaTextView30 = lanvofenGifViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView30, "binding.tvConversation");
                    String answer3 = lanvofenAnswerViewData3.answer();
                    Intrinsics.checkNotNullExpressionValue(answer3, "data.answer()");
                    CollabcardViewHelper.bindAnswerText(dordeNiaTextView30, answer3, position, lanvofenAnswerViewData3.createdAt(), lanvofenAnswerViewData3, null, (LanvofenDetailAdapterListener) this.adapterListener, lanvofenGifViewBinding.tvDeleteMessage, 32);
                    Collection attachments = lanvofenAnswerViewData3.attachments();
                    // Three outcomes. A non-null first attachment shows the GIF and hides the
                    // progress view. A list whose first element is null hides the image and shows
                    // the progress view through showProgress. A null or empty list hides both.
                    if (!(attachments == null || attachments.isEmpty())) {
                        List<LanvofenAttachmentViewData> attachments2 = lanvofenAnswerViewData3.attachments();
                        LanvofenAttachmentViewData lanvofenAttachmentViewData = attachments2 != null ? (LanvofenAttachmentViewData) CollectionsKt.firstOrNull(attachments2) : null;
                        if (lanvofenAttachmentViewData != null) {
                            ViewDataBinding viewDataBinding = lanvofenGifViewBinding.progressBar;
                            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "binding.progressBar");
                            viewDataBinding.mRoot.setVisibility(View.GONE);
                            lanvofenGifViewBinding.image.setVisibility(View.VISIBLE);
                            ImageView imageView9 = lanvofenGifViewBinding.image;
                            Intrinsics.checkNotNullExpressionValue(imageView9, "binding.image");
                            // Loads a still thumbnail when the attachment has one; otherwise the
                            // GIF is loaded with Glide's asGif. See loadGifImage.
                            loadGifImage(imageView9, lanvofenAttachmentViewData);
                            ConstraintLayout constraintLayout21 = lanvofenGifViewBinding.constraintLayoutImage;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout21, "binding.constraintLayoutImage");
                            ImageView imageView10 = lanvofenGifViewBinding.image;
                            Intrinsics.checkNotNullExpressionValue(imageView10, "binding.image");
                            // Sizes the image container from the attachment, after the load has
                            // been started on the same view.
                            lanvofenViewHelper5.bindAttachmentThumb(constraintLayout21, imageView10, lanvofenAttachmentViewData);
                            GroupLoaderBinding groupLoaderBinding = lanvofenGifViewBinding.viewMediaUploadingActions;
                            Intrinsics.checkNotNullExpressionValue(groupLoaderBinding, "binding.viewMediaUploadingActions");
                            // bindUploadingActions returns a Pair. The first value, when non-null,
                            // is a UUID the fragment observes for this answer. The second, when
                            // true, hides the GIF badge.
                            Pair bindUploadingActions = CollabcardViewHelper.bindUploadingActions(groupLoaderBinding, lanvofenAnswerViewData3, (LanvofenDetailAdapterListener) this.adapterListener);
                            if ((Boolean) bindUploadingActions.getSecond()) {
                                lanvofenGifViewBinding.ivGifBadge.setVisibility(View.GONE);
                            } else {
                                lanvofenGifViewBinding.ivGifBadge.setVisibility(View.VISIBLE);
                            }
                            Object uploadWorkId = bindUploadingActions.getFirst();
                            if (uploadWorkId != null) {
                                // The cast requires the first value to be a UUID whenever it is
                                // non-null. observeUploadWork is called on every bind that sees
                                // one, not once per upload.
                                UUID uuid = (UUID) uploadWorkId;
                                ((LanvofenDetailFragment) this.adapterListener).observeUploadWork(uuid, lanvofenAnswerViewData3);
                            }
                        } else {
                            lanvofenGifViewBinding.image.setVisibility(View.GONE);
                            ProgressHelper analyticsLogger = ProgressHelper.INSTANCE;
                            ProgressBaseBinding progressBaseBinding2 = lanvofenGifViewBinding.progressBar;
                            Intrinsics.checkNotNullExpressionValue(progressBaseBinding2, "binding.progressBar");
                            analyticsLogger.showProgress(progressBaseBinding2, false);
                        }
                    } else {
                        lanvofenGifViewBinding.image.setVisibility(View.GONE);
                        ViewDataBinding viewDataBinding2 = lanvofenGifViewBinding.progressBar;
                        Intrinsics.checkNotNullExpressionValue(viewDataBinding2, "binding.progressBar");
                        viewDataBinding2.mRoot.setVisibility(View.GONE);
                    }
                }
                ImageView imageView11 = lanvofenGifViewBinding.ivAddReaction;
                Intrinsics.checkNotNullExpressionValue(imageView11, "binding.ivAddReaction");
                lanvofenViewHelper5.bindReactionButton(imageView11, lanvofenAnswerViewData3, ((LoginPreferences) this.loginPreferences).getUserId());
                DordeNiaTextView dordeNiaTextView31 = lanvofenGifViewBinding.tvProgress;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView31, "binding.tvProgress");
                // The progress text is bound from the answer whatever the attachment state, so it
                // also runs for deleted answers.
                lanvofenViewHelper5.bindProgress(dordeNiaTextView31, lanvofenAnswerViewData3);
                DordeNiaTextView dordeNiaTextView32 = lanvofenGifViewBinding.tvTime;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView32, "binding.tvTime");
                String createdAt3 = lanvofenAnswerViewData3.createdAt();
                String answerValue3 = lanvofenAnswerViewData3.answer();
                // In-bubble time for a GIF with no caption that is not deleted. Example: an empty
                // caption gives true, while a caption "lol" or a deleted answer gives false.
                CollabcardViewHelper.bindTime(dordeNiaTextView32, createdAt3, (answerValue3 == null || answerValue3.length() == 0) && lanvofenAnswerViewData3.deletedBy() == null, lanvofenGifViewBinding.ivMessageStatus, lanvofenAnswerViewData3, 32);
                ChatReplyBinding2 chatReplyBinding2 = lanvofenGifViewBinding.viewReply;
                Intrinsics.checkNotNullExpressionValue(chatReplyBinding2, "binding.viewReply");
                lanvofenViewHelper5.bindReplyView(chatReplyBinding2, lanvofenAnswerViewData3.replyConversation(), lanvofenAnswerViewData3.replyChatRoomId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenAnswerViewData3);
                View view14 = lanvofenGifViewBinding.viewSelectionAnimation;
                Intrinsics.checkNotNullExpressionValue(view14, "binding.viewSelectionAnimation");
                lanvofenViewHelper5.bindSelectionAnimation(view14, position, (LanvofenDetailAdapterListener) this.adapterListener);
                ImageView imageView12 = lanvofenGifViewBinding.imageViewReport;
                Intrinsics.checkNotNullExpressionValue(imageView12, "binding.imageViewReport");
                lanvofenViewHelper5.bindReportButton(imageView12, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData3);
                // The GIF image itself is a touch target here, in addition to the root, avatar,
                // text, reply and report icon.
                List listOf4 = ArraysKt.asList(new View[]{lanvofenGifViewBinding.mRoot, lanvofenGifViewBinding.memberImage, lanvofenGifViewBinding.tvConversation, lanvofenGifViewBinding.image, lanvofenGifViewBinding.viewReply.mRoot, lanvofenGifViewBinding.imageViewReport});
                View root4 = lanvofenGifViewBinding.mRoot;
                Intrinsics.checkNotNullExpressionValue(root4, "binding.root");
                // The selection result is paired with bit 0x10 in this class, the opposite of the
                // image kind's numbering.
                gifBindingImpl.isSelected = lanvofenViewHelper5.bindTouchTargets(root4, listOf4, lanvofenAnswerViewData3, position, (LanvofenDetailAdapterListener) this.adapterListener);
                synchronized (gifBindingImpl) {
                    gifBindingImpl.dirtyFlags |= 0x10L;
                }
                gifBindingImpl.w();
                gifBindingImpl.U();
                // The grid is rebuilt from the answer on each bind and placed by the shared
                // helper, as in the other answer kinds.
                MessageReactionsGridViewData buildMessageReactionsGrid3 = LanvofenUtilsKt.buildMessageReactionsGrid(lanvofenAnswerViewData3);
                ConstraintLayout constraintLayout22 = lanvofenGifViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout22, "binding.clConversationRoot");
                ConstraintLayout constraintLayout23 = lanvofenGifViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout23, "binding.clConversationBubble");
                InfoRowBinding headerBinding4 = lanvofenGifViewBinding.messageReactionsGridLayout;
                Intrinsics.checkNotNullExpressionValue(headerBinding4, "binding.messageReactionsGridLayout");
                lanvofenViewHelper5.bindReactionsGrid(buildMessageReactionsGrid3, constraintLayout22, constraintLayout23, headerBinding4, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData3);
                Boolean isLastItem3 = lanvofenAnswerViewData3.isLastItem();
                boolean hasReacted4 = ((ReactionHintPrefs) this.messageReactionsPreferences).hasReacted();
                int shownHintCount4 = ((ReactionHintPrefs) this.messageReactionsPreferences).getShownHintCount();
                int maxHintCount4 = ((ReactionHintPrefs) this.messageReactionsPreferences).getMaxHintCount();
                DordeNiaTextView dordeNiaTextView33 = lanvofenGifViewBinding.tvDoubleTap;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView33, "binding.tvDoubleTap");
                MemberViewData memberViewData8 = lanvofenAnswerViewData3.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData8, "data.memberViewData()");
                String userId4 = ((LoginPreferences) this.loginPreferences).getUserId();
                ConstraintLayout constraintLayout24 = lanvofenGifViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout24, "binding.clConversationRoot");
                ConstraintLayout constraintLayout25 = lanvofenGifViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout25, "binding.clConversationBubble");
                if (lanvofenViewHelper5.maybeShowDoubleTap(isLastItem3, hasReacted4, shownHintCount4, maxHintCount4, dordeNiaTextView33, memberViewData8, userId4, constraintLayout24, constraintLayout25)) {
                    ((LanvofenDetailFragment) this.adapterListener).onDoubleTapHintShown();
                }
                return;
            }
            // Single-image answer, laid out like the GIF kind. It loads the attachment uri through
            // BindingAdapters.loadImage with the image placeholder, has no GIF badge, and uses
            // only the first value of the upload Pair.
            case 4: {
                BaseCollabAnswerExtBinding lanvofenImageViewBinding = (BaseCollabAnswerExtBinding) binding;
                Intrinsics.checkNotNullParameter(lanvofenImageViewBinding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                LanvofenAnswerViewData lanvofenAnswerViewData4 = (LanvofenAnswerViewData) data;
                ConversationSingleImageBinding imageBindingImpl = (ConversationSingleImageBinding) lanvofenImageViewBinding;
                // This class pairs mAnswerData with bit 0x10 and mIsSelected with bit 0x20, the
                // reverse of the GIF and video classes. The bit must match the field being set.
                // mCountValue keeps the row index and has no flag bit.
                imageBindingImpl.mAnswerData = lanvofenAnswerViewData4;
                synchronized (imageBindingImpl) {
                    imageBindingImpl.dirtyFlags |= 0x10L;
                }
                imageBindingImpl.w();
                imageBindingImpl.U();
                imageBindingImpl.mCountValue = position;
                CollabcardViewHelper lanvofenViewHelper6 = CollabcardViewHelper.INSTANCE;
                ConstraintLayout constraintLayout26 = lanvofenImageViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout26, "binding.clConversationRoot");
                ConstraintLayout constraintLayout27 = lanvofenImageViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout27, "binding.clConversationBubble");
                CircleImageView circleImageView5 = lanvofenImageViewBinding.memberImage;
                Intrinsics.checkNotNullExpressionValue(circleImageView5, "binding.memberImage");
                DordeNiaTextView dordeNiaTextView34 = lanvofenImageViewBinding.tvConversationMemberName;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView34, "binding.tvConversationMemberName");
                DordeNiaTextView dordeNiaTextView35 = lanvofenImageViewBinding.tvCustomTitle;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView35, "binding.tvCustomTitle");
                View view15 = lanvofenImageViewBinding.tvCustomTitleDot;
                Intrinsics.checkNotNullExpressionValue(view15, "binding.tvCustomTitleDot");
                MemberViewData memberViewData9 = lanvofenAnswerViewData4.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData9, "data.memberViewData()");
                CollabcardViewHelper.bindMemberHeader(constraintLayout26, constraintLayout27, circleImageView5, dordeNiaTextView34, dordeNiaTextView35, view15, memberViewData9, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenAnswerViewData4, lanvofenImageViewBinding.ivMessageStatus, lanvofenImageViewBinding.statusIndicator);
                // A deleted image hides the container and shows the deletion notice; the
                // attachment is not read.
                if (lanvofenAnswerViewData4.deletedBy() != null) {
                    lanvofenImageViewBinding.constraintLayoutImage.setVisibility(View.GONE);
                    DordeNiaTextView dordeNiaTextView36 = lanvofenImageViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView36, "binding.tvConversation");
                    DordeNiaTextView dordeNiaTextView37 = lanvofenImageViewBinding.tvDeleteMessage;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView37, "binding.tvDeleteMessage");
                    lanvofenViewHelper6.bindDeletedMessage(dordeNiaTextView36, dordeNiaTextView37, ((LoginPreferences) this.loginPreferences).getUserId(), lanvofenAnswerViewData4);
                } else {
                    lanvofenImageViewBinding.constraintLayoutImage.setVisibility(View.VISIBLE);
                    DordeNiaTextView dordeNiaTextView38 = lanvofenImageViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView38, "binding.tvConversation");
                    String answer4 = lanvofenAnswerViewData4.answer();
                    Intrinsics.checkNotNullExpressionValue(answer4, "data.answer()");
                    CollabcardViewHelper.bindAnswerText(dordeNiaTextView38, answer4, position, lanvofenAnswerViewData4.createdAt(), lanvofenAnswerViewData4, null, (LanvofenDetailAdapterListener) this.adapterListener, lanvofenImageViewBinding.tvDeleteMessage, 32);
                    Collection attachments3 = lanvofenAnswerViewData4.attachments();
                    if (!(attachments3 == null || attachments3.isEmpty())) {
                        List<LanvofenAttachmentViewData> attachments4 = lanvofenAnswerViewData4.attachments();
                        // firstOrNull returns null both for a list whose first element is null
                        // and, defensively, for an empty list. The empty case is excluded just
                        // above.
                        LanvofenAttachmentViewData lanvofenAttachmentViewData2 = attachments4 != null ? (LanvofenAttachmentViewData) CollectionsKt.firstOrNull(attachments4) : null;
                        if (lanvofenAttachmentViewData2 != null) {
                            ViewDataBinding viewDataBinding3 = lanvofenImageViewBinding.progressBar;
                            Intrinsics.checkNotNullExpressionValue(viewDataBinding3, "binding.progressBar");
                            viewDataBinding3.mRoot.setVisibility(View.GONE);
                            lanvofenImageViewBinding.image.setVisibility(View.VISIBLE);
                            ImageView imageView13 = lanvofenImageViewBinding.image;
                            Intrinsics.checkNotNullExpressionValue(imageView13, "binding.image");
                            // Loads the attachment uri directly, not a thumbnail, with the image
                            // placeholder used while loading.
                            BindingAdapters.loadImage(imageView13, lanvofenAttachmentViewData2.uri(), R.drawable.image_placeholder, false, 10, false, false, null, 232);
                            ConstraintLayout constraintLayout28 = lanvofenImageViewBinding.constraintLayoutImage;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout28, "binding.constraintLayoutImage");
                            ImageView imageView14 = lanvofenImageViewBinding.image;
                            Intrinsics.checkNotNullExpressionValue(imageView14, "binding.image");
                            lanvofenViewHelper6.bindAttachmentThumb(constraintLayout28, imageView14, lanvofenAttachmentViewData2);
                            GroupLoaderBinding groupLoaderBinding2 = lanvofenImageViewBinding.viewMediaUploadingActions;
                            Intrinsics.checkNotNullExpressionValue(groupLoaderBinding2, "binding.viewMediaUploadingActions");
                            // Only the work id is used here. A non-null id makes the fragment
                            // observe the upload for this answer on each bind.
                            Object uploadWorkId2 = CollabcardViewHelper.bindUploadingActions(groupLoaderBinding2, lanvofenAnswerViewData4, (LanvofenDetailAdapterListener) this.adapterListener).getFirst();
                            if (uploadWorkId2 != null) {
                                UUID uuid2 = (UUID) uploadWorkId2;
                                ((LanvofenDetailFragment) this.adapterListener).observeUploadWork(uuid2, lanvofenAnswerViewData4);
                            }
                        } else {
                            // A null first attachment shows the progress view in place of the
                            // image; a null or empty list, in the else below, hides both.
                            lanvofenImageViewBinding.image.setVisibility(View.GONE);
                            ProgressHelper analyticsLogger2 = ProgressHelper.INSTANCE;
                            ProgressBaseBinding progressBaseBinding3 = lanvofenImageViewBinding.progressBar;
                            Intrinsics.checkNotNullExpressionValue(progressBaseBinding3, "binding.progressBar");
                            analyticsLogger2.showProgress(progressBaseBinding3, false);
                        }
                    } else {
                        lanvofenImageViewBinding.image.setVisibility(View.GONE);
                        ViewDataBinding viewDataBinding4 = lanvofenImageViewBinding.progressBar;
                        Intrinsics.checkNotNullExpressionValue(viewDataBinding4, "binding.progressBar");
                        viewDataBinding4.mRoot.setVisibility(View.GONE);
                    }
                }
                ImageView imageView15 = lanvofenImageViewBinding.ivAddReaction;
                Intrinsics.checkNotNullExpressionValue(imageView15, "binding.ivAddReaction");
                lanvofenViewHelper6.bindReactionButton(imageView15, lanvofenAnswerViewData4, ((LoginPreferences) this.loginPreferences).getUserId());
                DordeNiaTextView dordeNiaTextView39 = lanvofenImageViewBinding.tvProgress;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView39, "binding.tvProgress");
                lanvofenViewHelper6.bindProgress(dordeNiaTextView39, lanvofenAnswerViewData4);
                DordeNiaTextView dordeNiaTextView40 = lanvofenImageViewBinding.tvTime;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView40, "binding.tvTime");
                String createdAt4 = lanvofenAnswerViewData4.createdAt();
                String answerValue4 = lanvofenAnswerViewData4.answer();
                // In-bubble time for an image with no caption that is not deleted, the same rule
                // as the GIF and video kinds.
                CollabcardViewHelper.bindTime(dordeNiaTextView40, createdAt4, (answerValue4 == null || answerValue4.length() == 0) && lanvofenAnswerViewData4.deletedBy() == null, lanvofenImageViewBinding.ivMessageStatus, lanvofenAnswerViewData4, 32);
                ChatReplyBinding2 chatReplyBinding3 = lanvofenImageViewBinding.viewReply;
                Intrinsics.checkNotNullExpressionValue(chatReplyBinding3, "binding.viewReply");
                lanvofenViewHelper6.bindReplyView(chatReplyBinding3, lanvofenAnswerViewData4.replyConversation(), lanvofenAnswerViewData4.replyChatRoomId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenAnswerViewData4);
                View view16 = lanvofenImageViewBinding.viewSelectionAnimation;
                Intrinsics.checkNotNullExpressionValue(view16, "binding.viewSelectionAnimation");
                lanvofenViewHelper6.bindSelectionAnimation(view16, position, (LanvofenDetailAdapterListener) this.adapterListener);
                ImageView imageView16 = lanvofenImageViewBinding.imageViewReport;
                Intrinsics.checkNotNullExpressionValue(imageView16, "binding.imageViewReport");
                lanvofenViewHelper6.bindReportButton(imageView16, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData4);
                List listOf5 = ArraysKt.asList(new View[]{lanvofenImageViewBinding.mRoot, lanvofenImageViewBinding.memberImage, lanvofenImageViewBinding.tvConversation, lanvofenImageViewBinding.image, lanvofenImageViewBinding.viewReply.mRoot, lanvofenImageViewBinding.imageViewReport});
                View root5 = lanvofenImageViewBinding.mRoot;
                Intrinsics.checkNotNullExpressionValue(root5, "binding.root");
                // The selection result goes to mIsSelected and is flagged with bit 0x20.
                imageBindingImpl.mIsSelected = lanvofenViewHelper6.bindTouchTargets(root5, listOf5, lanvofenAnswerViewData4, position, (LanvofenDetailAdapterListener) this.adapterListener);
                synchronized (imageBindingImpl) {
                    imageBindingImpl.dirtyFlags |= 0x20L;
                }
                imageBindingImpl.w();
                imageBindingImpl.U();
                MessageReactionsGridViewData buildMessageReactionsGrid4 = LanvofenUtilsKt.buildMessageReactionsGrid(lanvofenAnswerViewData4);
                ConstraintLayout constraintLayout29 = lanvofenImageViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout29, "binding.clConversationRoot");
                ConstraintLayout constraintLayout30 = lanvofenImageViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout30, "binding.clConversationBubble");
                InfoRowBinding headerBinding5 = lanvofenImageViewBinding.messageReactionsGridLayout;
                Intrinsics.checkNotNullExpressionValue(headerBinding5, "binding.messageReactionsGridLayout");
                lanvofenViewHelper6.bindReactionsGrid(buildMessageReactionsGrid4, constraintLayout29, constraintLayout30, headerBinding5, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData4);
                Boolean isLastItem4 = lanvofenAnswerViewData4.isLastItem();
                boolean hasReacted5 = ((ReactionHintPrefs) this.messageReactionsPreferences).hasReacted();
                int shownHintCount5 = ((ReactionHintPrefs) this.messageReactionsPreferences).getShownHintCount();
                int maxHintCount5 = ((ReactionHintPrefs) this.messageReactionsPreferences).getMaxHintCount();
                DordeNiaTextView dordeNiaTextView41 = lanvofenImageViewBinding.tvDoubleTap;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView41, "binding.tvDoubleTap");
                MemberViewData memberViewData10 = lanvofenAnswerViewData4.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData10, "data.memberViewData()");
                String userId5 = ((LoginPreferences) this.loginPreferences).getUserId();
                ConstraintLayout constraintLayout31 = lanvofenImageViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout31, "binding.clConversationRoot");
                ConstraintLayout constraintLayout32 = lanvofenImageViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout32, "binding.clConversationBubble");
                if (lanvofenViewHelper6.maybeShowDoubleTap(isLastItem4, hasReacted5, shownHintCount5, maxHintCount5, dordeNiaTextView41, memberViewData10, userId5, constraintLayout31, constraintLayout32)) {
                    ((LanvofenDetailFragment) this.adapterListener).onDoubleTapHintShown();
                }
                return;
            }
            // Document answer: a name strip, an optional thumbnail and a meta line of pages, size
            // and type. openDocument, which opens the attachment, reads this binding's stored
            // fields.
            case 5: {
                LanvofenAnswerBinding3 lanvofenPdfViewBinding = (LanvofenAnswerBinding3) binding;
                Intrinsics.checkNotNullParameter(lanvofenPdfViewBinding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                LanvofenAnswerViewData lanvofenAnswerViewData5 = (LanvofenAnswerViewData) data;
                ConversationSinglePdfBinding pdfBindingImpl = (ConversationSinglePdfBinding) lanvofenPdfViewBinding;
                // openDocument reads answerViewData and position from this binding, so they must
                // be set here before any tap. answerViewData is flagged with bit 0x10 under the
                // monitor; position has no flag bit.
                pdfBindingImpl.answerViewData = lanvofenAnswerViewData5;
                synchronized (pdfBindingImpl) {
                    pdfBindingImpl.dirtyFlags |= 0x10L;
                }
                pdfBindingImpl.w();
                pdfBindingImpl.U();
                pdfBindingImpl.position = position;
                CollabcardViewHelper lanvofenViewHelper7 = CollabcardViewHelper.INSTANCE;
                ConstraintLayout constraintLayout33 = lanvofenPdfViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout33, "binding.clConversationRoot");
                ConstraintLayout constraintLayout34 = lanvofenPdfViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout34, "binding.clConversationBubble");
                CircleImageView circleImageView6 = lanvofenPdfViewBinding.memberImage;
                Intrinsics.checkNotNullExpressionValue(circleImageView6, "binding.memberImage");
                DordeNiaTextView dordeNiaTextView42 = lanvofenPdfViewBinding.tvConversationMemberName;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView42, "binding.tvConversationMemberName");
                DordeNiaTextView dordeNiaTextView43 = lanvofenPdfViewBinding.tvCustomTitle;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView43, "binding.tvCustomTitle");
                View view17 = lanvofenPdfViewBinding.tvCustomTitleDot;
                Intrinsics.checkNotNullExpressionValue(view17, "binding.tvCustomTitleDot");
                MemberViewData memberViewData11 = lanvofenAnswerViewData5.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData11, "data.memberViewData()");
                CollabcardViewHelper.bindMemberHeader(constraintLayout33, constraintLayout34, circleImageView6, dordeNiaTextView42, dordeNiaTextView43, view17, memberViewData11, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenAnswerViewData5, lanvofenPdfViewBinding.ivMessageStatus, lanvofenPdfViewBinding.statusIndicator);
                // A deleted document hides the image container through ViewUtils.hide and shows
                // the deletion notice. The upload actions and the name strip are skipped.
                if (lanvofenAnswerViewData5.deletedBy() != null) {
                    ConstraintLayout constraintLayoutImage = lanvofenPdfViewBinding.constraintLayoutImage;
                    Intrinsics.checkNotNullExpressionValue(constraintLayoutImage, "binding.constraintLayoutImage");
                    ViewUtils.hide(constraintLayoutImage);
                    DordeNiaTextView dordeNiaTextView44 = lanvofenPdfViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView44, "binding.tvConversation");
                    DordeNiaTextView dordeNiaTextView45 = lanvofenPdfViewBinding.tvDeleteMessage;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView45, "binding.tvDeleteMessage");
                    lanvofenViewHelper7.bindDeletedMessage(dordeNiaTextView44, dordeNiaTextView45, ((LoginPreferences) this.loginPreferences).getUserId(), lanvofenAnswerViewData5);
                } else {
                    View constraintLayoutImage = lanvofenPdfViewBinding.constraintLayoutImage;
                    Intrinsics.checkNotNullExpressionValue(constraintLayoutImage, "binding.constraintLayoutImage");
                    constraintLayoutImage.setVisibility(View.VISIBLE);
                    DordeNiaTextView dordeNiaTextView46 = lanvofenPdfViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView46, "binding.tvConversation");
                    String answer5 = lanvofenAnswerViewData5.answer();
                    Intrinsics.checkNotNullExpressionValue(answer5, "data.answer()");
                    CollabcardViewHelper.bindAnswerText(dordeNiaTextView46, answer5, position, lanvofenAnswerViewData5.createdAt(), lanvofenAnswerViewData5, null, (LanvofenDetailAdapterListener) this.adapterListener, lanvofenPdfViewBinding.tvDeleteMessage, 32);
                    GroupLoaderBinding groupLoaderBinding3 = lanvofenPdfViewBinding.viewMediaUploadingActions;
                    Intrinsics.checkNotNullExpressionValue(groupLoaderBinding3, "binding.viewMediaUploadingActions");
                    // Upload actions are bound before the attachment list is read, so an upload is
                    // observed even when there is no attachment to name.
                    Object uploadWorkId4 = CollabcardViewHelper.bindUploadingActions(groupLoaderBinding3, lanvofenAnswerViewData5, (LanvofenDetailAdapterListener) this.adapterListener).getFirst();
                    if (uploadWorkId4 != null) {
                        UUID uuid4 = (UUID) uploadWorkId4;
                        ((LanvofenDetailFragment) this.adapterListener).observeUploadWork(uuid4, lanvofenAnswerViewData5);
                    }
                    List<LanvofenAttachmentViewData> attachments5 = lanvofenAnswerViewData5.attachments();
                    LanvofenAttachmentViewData lanvofenAttachmentViewData1;
                    // get(0) on a non-null list needs at least one element. A null list leaves the
                    // name and thumbnail as they were.
                    if (attachments5 != null) {
                        lanvofenAttachmentViewData1 = attachments5.get(0);
                    } else {
                        lanvofenAttachmentViewData1 = null;
                    }
                    if (lanvofenAttachmentViewData1 != null) {
                        TextView pdfName = lanvofenPdfViewBinding.tvPdfName;
                        String attachmentName = lanvofenAttachmentViewData1.name();
                        // A null name shows "Document"; an empty name stays empty.
                        pdfName.setText(attachmentName == null ? "Document" : attachmentName);
                        String thumbnail = lanvofenAttachmentViewData1.thumbnail();
                        // The name strip's background depends on whether a thumbnail exists, so it
                        // matches the layout chosen just below.
                        if (!(thumbnail == null || thumbnail.length() == 0)) {
                            lanvofenPdfViewBinding.tvPdfName.setBackgroundResource(R.drawable.background_item_document_name_with_preview);
                        } else {
                            lanvofenPdfViewBinding.tvPdfName.setBackgroundResource(R.drawable.background_item_document_name_without_preview);
                        }
                        String thumbnail2 = lanvofenAttachmentViewData1.thumbnail();
                        // With no thumbnail, the image and the line above the name are hidden.
                        // With one, both are shown, the thumbnail loads with the image
                        // placeholder, and the container is sized from the attachment.
                        if (thumbnail2 == null || thumbnail2.length() == 0) {
                            ImageView imageView17 = lanvofenPdfViewBinding.image;
                            Intrinsics.checkNotNullExpressionValue(imageView17, "binding.image");
                            ViewUtils.hide(imageView17);
                            View view18 = lanvofenPdfViewBinding.tvPdfNameTopLine;
                            Intrinsics.checkNotNullExpressionValue(view18, "binding.tvPdfNameTopLine");
                            ViewUtils.hide(view18);
                        } else {
                            View imageView18 = lanvofenPdfViewBinding.image;
                            Intrinsics.checkNotNullExpressionValue(imageView18, "binding.image");
                            imageView18.setVisibility(View.VISIBLE);
                            View view19 = lanvofenPdfViewBinding.tvPdfNameTopLine;
                            Intrinsics.checkNotNullExpressionValue(view19, "binding.tvPdfNameTopLine");
                            view19.setVisibility(View.VISIBLE);
                            ImageView imageView19 = lanvofenPdfViewBinding.image;
                            Intrinsics.checkNotNullExpressionValue(imageView19, "binding.image");
                            BindingAdapters.loadImage(imageView19, lanvofenAttachmentViewData1.thumbnail(), R.drawable.image_placeholder, false, 10, false, false, null, 232);
                            ConstraintLayout constraintLayout35 = lanvofenPdfViewBinding.constraintLayoutImage;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout35, "binding.constraintLayoutImage");
                            ImageView imageView20 = lanvofenPdfViewBinding.image;
                            Intrinsics.checkNotNullExpressionValue(imageView20, "binding.image");
                            lanvofenViewHelper7.bindAttachmentThumb(constraintLayout35, imageView20, lanvofenAttachmentViewData1);
                        }
                    }
                }
                ImageView imageView21 = lanvofenPdfViewBinding.ivAddReaction;
                Intrinsics.checkNotNullExpressionValue(imageView21, "binding.ivAddReaction");
                lanvofenViewHelper7.bindReactionButton(imageView21, lanvofenAnswerViewData5, ((LoginPreferences) this.loginPreferences).getUserId());
                List<LanvofenAttachmentViewData> attachments6 = lanvofenAnswerViewData5.attachments();
                // All three meta texts and both dots are hidden first, then shown piece by piece.
                // They are filled only for an undeleted answer whose first attachment has meta.
                // The break leaves the block early when only the type is known.
                metaBlock:
                {
                    if (attachments6 != null) {
                        LanvofenAttachmentViewData it = (LanvofenAttachmentViewData) CollectionsKt.firstOrNull(attachments6);
                        if (it != null) {
                            DordeNiaTextView dordeNiaTextView47 = lanvofenPdfViewBinding.tvMeta1;
                            Intrinsics.checkNotNullExpressionValue(dordeNiaTextView47, "binding.tvMeta1");
                            ViewUtils.hide(dordeNiaTextView47);
                            View view20 = lanvofenPdfViewBinding.viewMetaDot1;
                            Intrinsics.checkNotNullExpressionValue(view20, "binding.viewMetaDot1");
                            ViewUtils.hide(view20);
                            DordeNiaTextView dordeNiaTextView48 = lanvofenPdfViewBinding.tvMeta2;
                            Intrinsics.checkNotNullExpressionValue(dordeNiaTextView48, "binding.tvMeta2");
                            ViewUtils.hide(dordeNiaTextView48);
                            View view21 = lanvofenPdfViewBinding.viewMetaDot2;
                            Intrinsics.checkNotNullExpressionValue(view21, "binding.viewMetaDot2");
                            ViewUtils.hide(view21);
                            DordeNiaTextView dordeNiaTextView49 = lanvofenPdfViewBinding.tvMeta3;
                            Intrinsics.checkNotNullExpressionValue(dordeNiaTextView49, "binding.tvMeta3");
                            ViewUtils.hide(dordeNiaTextView49);
                            if (it.meta() != null && lanvofenAnswerViewData5.isNotDeleted()) {
                                AttachmentMetaViewData meta = it.meta();
                                Integer numberOfPage;
                                int intValue;
                                // A missing page count or size counts as 0, which keeps that part
                                // hidden.
                                if (meta != null && (numberOfPage = meta.getNumberOfPage()) != null) {
                                    intValue = numberOfPage;
                                } else {
                                    intValue = 0;
                                }
                                AttachmentMetaViewData meta2 = it.meta();
                                Long size;
                                long longValue;
                                if (meta2 != null && (size = meta2.getSize()) != null) {
                                    longValue = size;
                                } else {
                                    longValue = 0L;
                                }
                                String type = it.type();
                                // Example: 12 pages, size 0 and type "pdf". Pages shows "12 pages"
                                // through placeholder_pages, size stays hidden so the first dot
                                // stays hidden, and the type shows with the second dot.
                                if (intValue > 0) {
                                    View dordeNiaTextView50 = lanvofenPdfViewBinding.tvMeta1;
                                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView50, "binding.tvMeta1");
                                    dordeNiaTextView50.setVisibility(View.VISIBLE);
                                    lanvofenPdfViewBinding.tvMeta1.setText(lanvofenPdfViewBinding.mRoot.getContext().getString(R.string.placeholder_pages, Integer.valueOf(intValue)));
                                }
                                // The size text comes from ConversationMapper.formatSize. The
                                // first dot appears only when pages are also showing, so it always
                                // sits between two visible parts.
                                if (longValue > 0L) {
                                    View dordeNiaTextView51 = lanvofenPdfViewBinding.tvMeta2;
                                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView51, "binding.tvMeta2");
                                    dordeNiaTextView51.setVisibility(View.VISIBLE);
                                    lanvofenPdfViewBinding.tvMeta2.setText(ConversationMapper.formatSize(longValue));
                                    View dordeNiaTextView52 = lanvofenPdfViewBinding.tvMeta1;
                                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView52, "binding.tvMeta1");
                                    if (dordeNiaTextView52.getVisibility() == View.VISIBLE) {
                                        View view22 = lanvofenPdfViewBinding.viewMetaDot1;
                                        Intrinsics.checkNotNullExpressionValue(view22, "binding.viewMetaDot1");
                                        view22.setVisibility(View.VISIBLE);
                                    }
                                }
                                // The type is shown only when pages or size are showing. Example:
                                // pages 0, size 0 and type "pdf" reach the break, so the meta line
                                // stays empty rather than showing the type alone.
                                if (!(type == null || type.length() == 0)) {
                                    View dordeNiaTextView53 = lanvofenPdfViewBinding.tvMeta1;
                                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView53, "binding.tvMeta1");
                                    if (dordeNiaTextView53.getVisibility() != View.VISIBLE) {
                                        View dordeNiaTextView54 = lanvofenPdfViewBinding.tvMeta2;
                                        Intrinsics.checkNotNullExpressionValue(dordeNiaTextView54, "binding.tvMeta2");
                                        if (dordeNiaTextView54.getVisibility() != View.VISIBLE) {
                                            break metaBlock;
                                        }
                                    }
                                    View dordeNiaTextView55 = lanvofenPdfViewBinding.tvMeta3;
                                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView55, "binding.tvMeta3");
                                    dordeNiaTextView55.setVisibility(View.VISIBLE);
                                    lanvofenPdfViewBinding.tvMeta3.setText(type);
                                    View view23 = lanvofenPdfViewBinding.viewMetaDot2;
                                    Intrinsics.checkNotNullExpressionValue(view23, "binding.viewMetaDot2");
                                    view23.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                DordeNiaTextView dordeNiaTextView56 = lanvofenPdfViewBinding.tvProgress;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView56, "binding.tvProgress");
                lanvofenViewHelper7.bindProgress(dordeNiaTextView56, lanvofenAnswerViewData5);
                DordeNiaTextView dordeNiaTextView57 = lanvofenPdfViewBinding.tvTime;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView57, "binding.tvTime");
                String createdAt = lanvofenAnswerViewData5.createdAt();
                String answerValue5 = lanvofenAnswerViewData5.answer();
                // Time goes in the bubble when the document has no caption and is not deleted.
                // Whether the first attachment has meta is passed on to bindTimeAndMeta as a
                // separate flag.
                boolean showTimeInBubble = (answerValue5 == null || answerValue5.length() == 0) && lanvofenAnswerViewData5.deletedBy() == null;
                ImageView messageStatus = lanvofenPdfViewBinding.ivMessageStatus;
                List<LanvofenAttachmentViewData> attachments7 = lanvofenAnswerViewData5.attachments();
                LanvofenAttachmentViewData firstAttachment;
                AttachmentMetaViewData firstAttachmentMeta;
                // firstOrNull leaves the meta null for a null list, an empty list or a null first
                // attachment.
                if (attachments7 != null && (firstAttachment = (LanvofenAttachmentViewData) CollectionsKt.firstOrNull(attachments7)) != null) {
                    firstAttachmentMeta = firstAttachment.meta();
                } else {
                    firstAttachmentMeta = null;
                }
                lanvofenViewHelper7.bindTimeAndMeta(dordeNiaTextView57, createdAt, showTimeInBubble, messageStatus, lanvofenAnswerViewData5, firstAttachmentMeta != null);
                ChatReplyBinding2 chatReplyBinding4 = lanvofenPdfViewBinding.viewReply;
                Intrinsics.checkNotNullExpressionValue(chatReplyBinding4, "binding.viewReply");
                lanvofenViewHelper7.bindReplyView(chatReplyBinding4, lanvofenAnswerViewData5.replyConversation(), lanvofenAnswerViewData5.replyChatRoomId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenAnswerViewData5);
                View view24 = lanvofenPdfViewBinding.viewSelectionAnimation;
                Intrinsics.checkNotNullExpressionValue(view24, "binding.viewSelectionAnimation");
                lanvofenViewHelper7.bindSelectionAnimation(view24, position, (LanvofenDetailAdapterListener) this.adapterListener);
                ImageView imageView22 = lanvofenPdfViewBinding.imageViewReport;
                Intrinsics.checkNotNullExpressionValue(imageView22, "binding.imageViewReport");
                lanvofenViewHelper7.bindReportButton(imageView22, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData5);
                // The PDF name strip is a touch target in addition to the views the other media
                // kinds use.
                List listOf6 = ArraysKt.asList(new View[]{lanvofenPdfViewBinding.mRoot, lanvofenPdfViewBinding.memberImage, lanvofenPdfViewBinding.tvConversation, lanvofenPdfViewBinding.image, lanvofenPdfViewBinding.tvPdfName, lanvofenPdfViewBinding.viewReply.mRoot, lanvofenPdfViewBinding.imageViewReport});
                View root6 = lanvofenPdfViewBinding.mRoot;
                Intrinsics.checkNotNullExpressionValue(root6, "binding.root");
                // The selection result is paired with bit 0x20 in this class, as in the image
                // kind.
                pdfBindingImpl.isSelected = lanvofenViewHelper7.bindTouchTargets(root6, listOf6, lanvofenAnswerViewData5, position, (LanvofenDetailAdapterListener) this.adapterListener);
                synchronized (pdfBindingImpl) {
                    pdfBindingImpl.dirtyFlags |= 0x20L;
                }
                pdfBindingImpl.w();
                pdfBindingImpl.U();
                MessageReactionsGridViewData buildMessageReactionsGrid5 = LanvofenUtilsKt.buildMessageReactionsGrid(lanvofenAnswerViewData5);
                ConstraintLayout constraintLayout36 = lanvofenPdfViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout36, "binding.clConversationRoot");
                ConstraintLayout constraintLayout37 = lanvofenPdfViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout37, "binding.clConversationBubble");
                InfoRowBinding headerBinding6 = lanvofenPdfViewBinding.messageReactionsGridLayout;
                Intrinsics.checkNotNullExpressionValue(headerBinding6, "binding.messageReactionsGridLayout");
                lanvofenViewHelper7.bindReactionsGrid(buildMessageReactionsGrid5, constraintLayout36, constraintLayout37, headerBinding6, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData5);
                Boolean isLastItem5 = lanvofenAnswerViewData5.isLastItem();
                boolean hasReacted6 = ((ReactionHintPrefs) this.messageReactionsPreferences).hasReacted();
                int shownHintCount6 = ((ReactionHintPrefs) this.messageReactionsPreferences).getShownHintCount();
                int maxHintCount6 = ((ReactionHintPrefs) this.messageReactionsPreferences).getMaxHintCount();
                DordeNiaTextView dordeNiaTextView58 = lanvofenPdfViewBinding.tvDoubleTap;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView58, "binding.tvDoubleTap");
                MemberViewData memberViewData12 = lanvofenAnswerViewData5.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData12, "data.memberViewData()");
                String userId6 = ((LoginPreferences) this.loginPreferences).getUserId();
                ConstraintLayout constraintLayout38 = lanvofenPdfViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout38, "binding.clConversationRoot");
                ConstraintLayout constraintLayout39 = lanvofenPdfViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout39, "binding.clConversationBubble");
                if (lanvofenViewHelper7.maybeShowDoubleTap(isLastItem5, hasReacted6, shownHintCount6, maxHintCount6, dordeNiaTextView58, memberViewData12, userId6, constraintLayout38, constraintLayout39)) {
                    ((LanvofenDetailFragment) this.adapterListener).onDoubleTapHintShown();
                }
                return;
            }
            // Single-video answer: a duration label and a still image, taken from the thumbnail
            // or, when there is none, from the video uri itself.
            case 6: {
                LanvofenEditBaseBinding lanvofenVideoViewBinding = (LanvofenEditBaseBinding) binding;
                Intrinsics.checkNotNullParameter(lanvofenVideoViewBinding, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                LanvofenAnswerViewData lanvofenAnswerViewData6 = (LanvofenAnswerViewData) data;
                ConversationSingleVideoBinding videoBindingImpl = (ConversationSingleVideoBinding) lanvofenVideoViewBinding;
                // viewData is flagged with bit 0x20, like the GIF class, and the row index is
                // stored after w() and U() with no flag bit.
                videoBindingImpl.viewData = lanvofenAnswerViewData6;
                synchronized (videoBindingImpl) {
                    videoBindingImpl.dirtyFlags |= 0x20L;
                }
                videoBindingImpl.w();
                videoBindingImpl.U();
                videoBindingImpl.position = position;
                CollabcardViewHelper lanvofenViewHelper8 = CollabcardViewHelper.INSTANCE;
                ConstraintLayout constraintLayout40 = lanvofenVideoViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout40, "binding.clConversationRoot");
                ConstraintLayout constraintLayout41 = lanvofenVideoViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout41, "binding.clConversationBubble");
                CircleImageView circleImageView7 = lanvofenVideoViewBinding.memberImage;
                Intrinsics.checkNotNullExpressionValue(circleImageView7, "binding.memberImage");
                DordeNiaTextView dordeNiaTextView59 = lanvofenVideoViewBinding.tvConversationMemberName;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView59, "binding.tvConversationMemberName");
                DordeNiaTextView dordeNiaTextView60 = lanvofenVideoViewBinding.tvCustomTitle;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView60, "binding.tvCustomTitle");
                View view25 = lanvofenVideoViewBinding.tvCustomTitleDot;
                Intrinsics.checkNotNullExpressionValue(view25, "binding.tvCustomTitleDot");
                MemberViewData memberViewData13 = lanvofenAnswerViewData6.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData13, "data.memberViewData()");
                CollabcardViewHelper.bindMemberHeader(constraintLayout40, constraintLayout41, circleImageView7, dordeNiaTextView59, dordeNiaTextView60, view25, memberViewData13, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenAnswerViewData6, lanvofenVideoViewBinding.ivMessageStatus, lanvofenVideoViewBinding.statusIndicator);
                // A deleted video hides the container and shows the deletion notice; the
                // attachment and the upload state are not read.
                if (lanvofenAnswerViewData6.deletedBy() != null) {
                    ConstraintLayout constraintLayoutImage2 = lanvofenVideoViewBinding.constraintLayoutImage;
                    Intrinsics.checkNotNullExpressionValue(constraintLayoutImage2, "binding.constraintLayoutImage");
                    ViewUtils.hide(constraintLayoutImage2);
                    DordeNiaTextView dordeNiaTextView61 = lanvofenVideoViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView61, "binding.tvConversation");
                    DordeNiaTextView dordeNiaTextView62 = lanvofenVideoViewBinding.tvDeleteMessage;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView62, "binding.tvDeleteMessage");
                    lanvofenViewHelper8.bindDeletedMessage(dordeNiaTextView61, dordeNiaTextView62, ((LoginPreferences) this.loginPreferences).getUserId(), lanvofenAnswerViewData6);
                } else {
                    View constraintLayoutImage2 = lanvofenVideoViewBinding.constraintLayoutImage;
                    Intrinsics.checkNotNullExpressionValue(constraintLayoutImage2, "binding.constraintLayoutImage");
                    constraintLayoutImage2.setVisibility(View.VISIBLE);
                    DordeNiaTextView dordeNiaTextView63 = lanvofenVideoViewBinding.tvConversation;
                    Intrinsics.checkNotNullExpressionValue(dordeNiaTextView63, "binding.tvConversation");
                    String answer6 = lanvofenAnswerViewData6.answer();
                    Intrinsics.checkNotNullExpressionValue(answer6, "data.answer()");
                    CollabcardViewHelper.bindAnswerText(dordeNiaTextView63, answer6, position, lanvofenAnswerViewData6.createdAt(), lanvofenAnswerViewData6, null, (LanvofenDetailAdapterListener) this.adapterListener, lanvofenVideoViewBinding.tvDeleteMessage, 32);
                    Collection attachments8 = lanvofenAnswerViewData6.attachments();
                    if (!(attachments8 == null || attachments8.isEmpty())) {
                        List<LanvofenAttachmentViewData> attachments9 = lanvofenAnswerViewData6.attachments();
                        Integer duration = null;
                        LanvofenAttachmentViewData lanvofenAttachmentViewData3;
                        // get(0) on the non-empty list checked just above cannot go out of range;
                        // a null first element takes the progress-view branch.
                        if (attachments9 != null) {
                            lanvofenAttachmentViewData3 = attachments9.get(0);
                        } else {
                            lanvofenAttachmentViewData3 = null;
                        }
                        if (lanvofenAttachmentViewData3 != null) {
                            ViewDataBinding viewDataBinding5 = lanvofenVideoViewBinding.progressBar;
                            Intrinsics.checkNotNullExpressionValue(viewDataBinding5, "binding.progressBar");
                            viewDataBinding5.mRoot.setVisibility(View.GONE);
                            lanvofenVideoViewBinding.image.setVisibility(View.VISIBLE);
                            // A missing meta or a missing duration both hide the duration label.
                            AttachmentMetaViewData meta3 = lanvofenAttachmentViewData3.meta();
                            if (meta3 != null) {
                                duration = meta3.getDuration();
                            }
                            if (duration != null) {
                                View dordeNiaTextView64 = lanvofenVideoViewBinding.tvDuration;
                                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView64, "binding.tvDuration");
                                dordeNiaTextView64.setVisibility(View.VISIBLE);
                                // The duration is passed to DurationFormatter as an int, as stored
                                // in the attachment meta.
                                lanvofenVideoViewBinding.tvDuration.setText(DurationFormatter.INSTANCE.format(duration.intValue()));
                            } else {
                                DordeNiaTextView dordeNiaTextView65 = lanvofenVideoViewBinding.tvDuration;
                                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView65, "binding.tvDuration");
                                ViewUtils.hide(dordeNiaTextView65);
                            }
                            String videoThumbnail = lanvofenAttachmentViewData3.thumbnail();
                            // A non-empty thumbnail is loaded; otherwise the uri's string form
                            // goes to the same loader, which needs the uri to be non-null.
                            if (!(videoThumbnail == null || videoThumbnail.length() == 0)) {
                                ImageView imageView24 = lanvofenVideoViewBinding.image;
                                Intrinsics.checkNotNullExpressionValue(imageView24, "binding.image");
                                BindingAdapters.loadImage(imageView24, lanvofenAttachmentViewData3.thumbnail(), R.drawable.image_placeholder, false, 10, false, false, null, 232);
                            } else {
                                ImageView imageView23 = lanvofenVideoViewBinding.image;
                                Intrinsics.checkNotNullExpressionValue(imageView23, "binding.image");
                                BindingAdapters.loadImage(imageView23, lanvofenAttachmentViewData3.uri().toString(), R.drawable.image_placeholder, false, 10, false, false, null, 232);
                            }
                            GroupLoaderBinding groupLoaderBinding4 = lanvofenVideoViewBinding.viewMediaUploadingActions;
                            Intrinsics.checkNotNullExpressionValue(groupLoaderBinding4, "binding.viewMediaUploadingActions");
                            // Only the work id of the upload Pair is used. A non-null id is
                            // observed by the fragment on each bind.
                            Object uploadWorkId5 = CollabcardViewHelper.bindUploadingActions(groupLoaderBinding4, lanvofenAnswerViewData6, (LanvofenDetailAdapterListener) this.adapterListener).getFirst();
                            if (uploadWorkId5 != null) {
                                UUID uuid5 = (UUID) uploadWorkId5;
                                ((LanvofenDetailFragment) this.adapterListener).observeUploadWork(uuid5, lanvofenAnswerViewData6);
                            }
                        } else {
                            lanvofenVideoViewBinding.image.setVisibility(View.GONE);
                            ProgressHelper analyticsLogger3 = ProgressHelper.INSTANCE;
                            ProgressBaseBinding progressBaseBinding4 = lanvofenVideoViewBinding.progressBar;
                            Intrinsics.checkNotNullExpressionValue(progressBaseBinding4, "binding.progressBar");
                            analyticsLogger3.showProgress(progressBaseBinding4, false);
                        }
                    } else {
                        lanvofenVideoViewBinding.image.setVisibility(View.GONE);
                        ViewDataBinding viewDataBinding6 = lanvofenVideoViewBinding.progressBar;
                        Intrinsics.checkNotNullExpressionValue(viewDataBinding6, "binding.progressBar");
                        viewDataBinding6.mRoot.setVisibility(View.GONE);
                    }
                }
                ImageView imageView25 = lanvofenVideoViewBinding.ivAddReaction;
                Intrinsics.checkNotNullExpressionValue(imageView25, "binding.ivAddReaction");
                lanvofenViewHelper8.bindReactionButton(imageView25, lanvofenAnswerViewData6, ((LoginPreferences) this.loginPreferences).getUserId());
                DordeNiaTextView dordeNiaTextView66 = lanvofenVideoViewBinding.tvProgress;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView66, "binding.tvProgress");
                lanvofenViewHelper8.bindProgress(dordeNiaTextView66, lanvofenAnswerViewData6);
                DordeNiaTextView dordeNiaTextView67 = lanvofenVideoViewBinding.tvTime;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView67, "binding.tvTime");
                String createdAt6 = lanvofenAnswerViewData6.createdAt();
                String answerValue6 = lanvofenAnswerViewData6.answer();
                // In-bubble time follows the same rule as the GIF and image kinds: no caption and
                // not deleted.
                CollabcardViewHelper.bindTime(dordeNiaTextView67, createdAt6, (answerValue6 == null || answerValue6.length() == 0) && lanvofenAnswerViewData6.deletedBy() == null, lanvofenVideoViewBinding.ivMessageStatus, lanvofenAnswerViewData6, 32);
                ChatReplyBinding2 chatReplyBinding5 = lanvofenVideoViewBinding.viewReply;
                Intrinsics.checkNotNullExpressionValue(chatReplyBinding5, "binding.viewReply");
                lanvofenViewHelper8.bindReplyView(chatReplyBinding5, lanvofenAnswerViewData6.replyConversation(), lanvofenAnswerViewData6.replyChatRoomId(), (LanvofenDetailAdapterListener) this.adapterListener, position, lanvofenAnswerViewData6);
                View view26 = lanvofenVideoViewBinding.viewSelectionAnimation;
                Intrinsics.checkNotNullExpressionValue(view26, "binding.viewSelectionAnimation");
                lanvofenViewHelper8.bindSelectionAnimation(view26, position, (LanvofenDetailAdapterListener) this.adapterListener);
                ImageView imageView26 = lanvofenVideoViewBinding.imageViewReport;
                Intrinsics.checkNotNullExpressionValue(imageView26, "binding.imageViewReport");
                lanvofenViewHelper8.bindReportButton(imageView26, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData6);
                List listOf7 = ArraysKt.asList(new View[]{lanvofenVideoViewBinding.mRoot, lanvofenVideoViewBinding.memberImage, lanvofenVideoViewBinding.tvConversation, lanvofenVideoViewBinding.image, lanvofenVideoViewBinding.viewReply.mRoot, lanvofenVideoViewBinding.imageViewReport});
                View root7 = lanvofenVideoViewBinding.mRoot;
                Intrinsics.checkNotNullExpressionValue(root7, "binding.root");
                // The selection result is paired with bit 0x10 here, the reverse of the image and
                // PDF numbering.
                videoBindingImpl.isSelected = lanvofenViewHelper8.bindTouchTargets(root7, listOf7, lanvofenAnswerViewData6, position, (LanvofenDetailAdapterListener) this.adapterListener);
                synchronized (videoBindingImpl) {
                    videoBindingImpl.dirtyFlags |= 0x10L;
                }
                videoBindingImpl.w();
                videoBindingImpl.U();
                MessageReactionsGridViewData buildMessageReactionsGrid6 = LanvofenUtilsKt.buildMessageReactionsGrid(lanvofenAnswerViewData6);
                ConstraintLayout constraintLayout42 = lanvofenVideoViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout42, "binding.clConversationRoot");
                ConstraintLayout constraintLayout43 = lanvofenVideoViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout43, "binding.clConversationBubble");
                InfoRowBinding headerBinding7 = lanvofenVideoViewBinding.messageReactionsGridLayout;
                Intrinsics.checkNotNullExpressionValue(headerBinding7, "binding.messageReactionsGridLayout");
                lanvofenViewHelper8.bindReactionsGrid(buildMessageReactionsGrid6, constraintLayout42, constraintLayout43, headerBinding7, ((LoginPreferences) this.loginPreferences).getUserId(), (LanvofenDetailAdapterListener) this.adapterListener, lanvofenAnswerViewData6);
                Boolean isLastItem6 = lanvofenAnswerViewData6.isLastItem();
                boolean hasReacted7 = ((ReactionHintPrefs) this.messageReactionsPreferences).hasReacted();
                int shownHintCount7 = ((ReactionHintPrefs) this.messageReactionsPreferences).getShownHintCount();
                int maxHintCount7 = ((ReactionHintPrefs) this.messageReactionsPreferences).getMaxHintCount();
                DordeNiaTextView dordeNiaTextView68 = lanvofenVideoViewBinding.tvDoubleTap;
                Intrinsics.checkNotNullExpressionValue(dordeNiaTextView68, "binding.tvDoubleTap");
                MemberViewData memberViewData14 = lanvofenAnswerViewData6.memberViewData();
                Intrinsics.checkNotNullExpressionValue(memberViewData14, "data.memberViewData()");
                String userId7 = ((LoginPreferences) this.loginPreferences).getUserId();
                ConstraintLayout constraintLayout44 = lanvofenVideoViewBinding.clConversationRoot;
                Intrinsics.checkNotNullExpressionValue(constraintLayout44, "binding.clConversationRoot");
                ConstraintLayout constraintLayout45 = lanvofenVideoViewBinding.clConversationBubble;
                Intrinsics.checkNotNullExpressionValue(constraintLayout45, "binding.clConversationBubble");
                if (lanvofenViewHelper8.maybeShowDoubleTap(isLastItem6, hasReacted7, shownHintCount7, maxHintCount7, dordeNiaTextView68, memberViewData14, userId7, constraintLayout44, constraintLayout45)) {
                    ((LanvofenDetailFragment) this.adapterListener).onDoubleTapHintShown();
                }
                return;
            }
            // Media picker tile, used for viewType 7 and any other value outside 0 to 6. It marks
            // the tile selected, loads the media with Glide and shows the video icon and shadow
            // for videos.
            default: {
                BaseMediaBinding baseMediaBinding = (BaseMediaBinding) binding;
                MediaViewData mediaViewData = (MediaViewData) data;
                Intrinsics.checkNotNullParameter(baseMediaBinding, "binding");
                Intrinsics.checkNotNullParameter(mediaViewData, "data");
                // The row index and the media item are stored on the binding for listeners created
                // in createView, which hold only the binding and the adapter.
                Integer mediaPosition = position;
                MediaItemBinding mediaBindingImpl = (MediaItemBinding) baseMediaBinding;
                mediaBindingImpl.position = mediaPosition;
                mediaBindingImpl.mediaItem = mediaViewData;
                MediaActionListener mediaActionListener = (MediaActionListener) this.loginPreferences;
                String uriString = mediaViewData.uri().toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "data.uri().toString()");
                // The selected flag is whatever the listener's isValidFolderName returns for the
                // uri's string form. It is flagged with bit 1 together with the fields written
                // above.
                mediaBindingImpl.selected = mediaActionListener.isValidFolderName(uriString);
                synchronized (mediaBindingImpl) {
                    mediaBindingImpl.dirtyFlags |= 1L;
                }
                mediaBindingImpl.w();
                mediaBindingImpl.U();
                // The manager is set by createView. Before the first createView it is null and no
                // image is loaded.
                RequestManager requestManager = (RequestManager) this.messageReactionsPreferences;
                if (requestManager != null) {
                    BaseRequestOptions request = requestManager.load(mediaViewData.uri());
                    if (request != null) {
                        // The request uses Glide's AUTOMATIC disk cache strategy and a cross-fade
                        // transition. The grey drawable from createView serves as both placeholder
                        // and error image. Each step is null-checked, and a null at any step skips
                        // loading.
                        RequestBuilder cachedRequest = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                        if (cachedRequest != null) {
                            BaseRequestOptions transitionRequest = cachedRequest.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
                            if (transitionRequest != null) {
                                BaseRequestOptions placeholderRequest = (RequestBuilder) transitionRequest.placeholder((ColorDrawable) this.adapterListener);
                                if (placeholderRequest != null) {
                                    RequestBuilder requestBuilder = (RequestBuilder) placeholderRequest.error((ColorDrawable) this.adapterListener);
                                    if (requestBuilder != null) {
                                        requestBuilder.into(baseMediaBinding.imageView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Both the file-type icon and the shadow show only for videos. The two conditions
                // are written inverted from each other but give the same result.
                boolean isVideo = MediaType.Companion.isVideo(mediaViewData.mediaType());
                View view27 = baseMediaBinding.imageViewFileTypeIcon;
                Intrinsics.checkNotNullExpressionValue(view27, "binding.imageViewFileTypeIcon");
                view27.setVisibility(isVideo ? View.VISIBLE : View.GONE);
                View view28 = baseMediaBinding.imageViewShadow;
                Intrinsics.checkNotNullExpressionValue(view28, "binding.imageViewShadow");
                view28.setVisibility(!isVideo ? View.GONE : View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Sets the visibility of the preview row's sections from six flags. Each flag is overridden to
     * hidden when its bit in defaultsMask is set. Bit 1 and bits above 0x40 change nothing. The
     * adapter is only null-checked. Example: mask 0 uses every boolean as given, and mask 2 hides
     * only the deleted notice.
     */
    public static void setSectionVisibility(LanvofenAdapter2 adapter, ConversationPreviewBinding binding, boolean showDeletedChatroom, boolean showPreview, boolean showCommunity, boolean showDirectory, boolean showChatroom, boolean showPoll, int defaultsMask) {
        // A set bit in the mask falls back to the default (hidden) for that section
        boolean deletedChatroomVisible = (defaultsMask & 2) != 0 ? false : showDeletedChatroom;
        boolean previewVisible = (defaultsMask & 4) != 0 ? false : showPreview;
        boolean communityVisible = (defaultsMask & 8) != 0 ? false : showCommunity;
        boolean directoryVisible = (defaultsMask & 0x10) != 0 ? false : showDirectory;
        boolean chatroomVisible = (defaultsMask & 0x20) != 0 ? false : showChatroom;
        boolean pollVisible = (defaultsMask & 0x40) != 0 ? false : showPoll;
        Objects.requireNonNull(adapter);
        // Every section is set on every call, VISIBLE or GONE, so sections left visible by a
        // recycled row are reset whenever this runs.
        binding.layoutCommunityPreview.mRoot.setVisibility(communityVisible ? View.VISIBLE : View.GONE);
        binding.layoutDirectoryPreview.mRoot.setVisibility(directoryVisible ? View.VISIBLE : View.GONE);
        binding.layoutChatRoomPreview.mRoot.setVisibility(chatroomVisible ? View.VISIBLE : View.GONE);
        binding.layoutChatRoomPollPreview.mRoot.setVisibility(pollVisible ? View.VISIBLE : View.GONE);
        // No flag or bit controls the link preview; every call hides it.
        binding.layoutLinkPreview.mRoot.setVisibility(View.GONE);
        binding.layoutChatroomDeleted.mRoot.setVisibility(deletedChatroomVisible ? View.VISIBLE : View.GONE);
        // The generic card follows the same rule as the others; the condition is inverted in the
        // code, but true still maps to VISIBLE.
        binding.layoutPreview.mRoot.setVisibility(!previewVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Inflates this kind's layout with attachToParent false, because a RecyclerView attaches rows
     * itself. Listeners attached here live as long as the view and carry only the binding and the
     * adapter, so any row data they need must come from fields that bind writes onto the binding.
     */
    @Override
    public final ViewDataBinding createView(ViewGroup parent) {
        switch (this.viewType) {
            case 0: {
                LayoutInflater inflater7 = LanvofenHelpers.inflateLayout(parent, "parent");
                int bindingId7 = LanvoFenBindingBase.STATIC_FLAG;
                DataBinderMapperImpl mapper7 = DataBindingUtil.sMapper;
                // Header kind: only inflation. Its touch and reaction listeners are all set in
                // bind.
                LanvoFenBindingBase binding7 = (LanvoFenBindingBase) ViewDataBinding.inflateInternal(inflater7, R.layout.item_chatroom, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding7, "inflate(inflater, parent, false)");
                return binding7;
            }
            case 1: {
                LayoutInflater inflater6 = LanvofenHelpers.inflateLayout(parent, "parent");
                int bindingId6 = LanvofenAnswerBinding5.includeIndex;
                DataBinderMapperImpl mapper6 = DataBindingUtil.sMapper;
                // Link kind: its link-card and add-reaction listeners are made in bind because
                // they capture the item and position.
                LanvofenAnswerBinding5 binding6 = (LanvofenAnswerBinding5) ViewDataBinding.inflateInternal(inflater6, R.layout.item_conversation_link, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding6, "inflate(\n            Lay\u2026, parent, false\n        )");
                return binding6;
            }
            case 2: {
                LayoutInflater inflater5 = LanvofenHelpers.inflateLayout(parent, "parent");
                int bindingId5 = ConversationPreviewBinding.ZERO;
                DataBinderMapperImpl mapper5 = DataBindingUtil.sMapper;
                // Preview kind: all of its section listeners are made in bind, one per preview
                // type.
                ConversationPreviewBinding binding5 = (ConversationPreviewBinding) ViewDataBinding.inflateInternal(inflater5, R.layout.item_conversation_preview, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding5, "inflate(\n            Lay\u2026, parent, false\n        )");
                return binding5;
            }
            case 3: {
                LayoutInflater inflater4 = LanvofenHelpers.inflateLayout(parent, "parent");
                int bindingId4 = LanvofenAnswerBinding2.layoutId;
                DataBinderMapperImpl mapper4 = DataBindingUtil.sMapper;
                LanvofenAnswerBinding2 binding4 = (LanvofenAnswerBinding2) ViewDataBinding.inflateInternal(inflater4, R.layout.item_conversation_single_gif, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding4, "inflate(\n            Lay\u2026          false\n        )");
                // GIF kind: both listeners receive the binding and this adapter. Codes 0 and 1
                // choose between the image tap and the add-reaction tap within one listener class.
                binding4.image.setOnClickListener(new AnswerClickListener(binding4, this, 0));
                binding4.ivAddReaction.setOnClickListener(new AnswerClickListener(binding4, this, 1));
                return binding4;
            }
            case 4: {
                LayoutInflater inflater3 = LanvofenHelpers.inflateLayout(parent, "parent");
                int bindingId3 = BaseCollabAnswerExtBinding.layoutIndex;
                DataBinderMapperImpl mapper3 = DataBindingUtil.sMapper;
                BaseCollabAnswerExtBinding binding3 = (BaseCollabAnswerExtBinding) ViewDataBinding.inflateInternal(inflater3, R.layout.item_conversation_single_image, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding3, "inflate(inflater, parent, false)");
                // Image kind, with the same split: code 0 for the image and 1 for add-reaction.
                binding3.image.setOnClickListener(new LanvofenClickListener(binding3, this, 0));
                binding3.ivAddReaction.setOnClickListener(new LanvofenClickListener(binding3, this, 1));
                return binding3;
            }
            case 5: {
                LayoutInflater inflater2 = LanvofenHelpers.inflateLayout(parent, "parent");
                int bindingId2 = LanvofenAnswerBinding3.DEFAULT_VALUE;
                DataBinderMapperImpl mapper2 = DataBindingUtil.sMapper;
                LanvofenAnswerBinding3 binding2 = (LanvofenAnswerBinding3) ViewDataBinding.inflateInternal(inflater2, R.layout.item_conversation_single_pdf, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding2, "inflate(inflater, parent, false)");
                // PDF kind: the image and the name strip share one listener class with codes 0 and
                // 1. Add-reaction uses its two-argument constructor, with the binding first.
                binding2.image.setOnClickListener(new LanvofenBindingClickListener(this, binding2, 0));
                binding2.tvPdfName.setOnClickListener(new LanvofenBindingClickListener(this, binding2, 1));
                binding2.ivAddReaction.setOnClickListener(new LanvofenBindingClickListener(binding2, this));
                return binding2;
            }
            case 6: {
                LayoutInflater inflater = LanvofenHelpers.inflateLayout(parent, "parent");
                int bindingId = LanvofenEditBaseBinding.DEFAULT_VALUE;
                DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
                LanvofenEditBaseBinding binding = (LanvofenEditBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_conversation_single_video, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
                // Video kind, again with code 0 for the image and 1 for add-reaction.
                binding.image.setOnClickListener(new VideoClickListener(binding, this, 0));
                binding.ivAddReaction.setOnClickListener(new VideoClickListener(binding, this, 1));
                return binding;
            }
            default: {
                LayoutInflater inflater8 = LanvofenHelpers.inflateLayout(parent, "parent");
                int bindingId8 = BaseMediaBinding.BINDING_ID;
                DataBinderMapperImpl mapper8 = DataBindingUtil.sMapper;
                ViewDataBinding binding8 = (BaseMediaBinding) ViewDataBinding.inflateInternal(inflater8, R.layout.item_media_picker_single, parent, false, null);
                Intrinsics.checkNotNullExpressionValue(binding8, "inflate(\n            Lay\u2026, parent, false\n        )");
                // The tile's click and long-click listeners both get the binding, so they see the
                // position and media item that bind stores.
                binding8.mRoot.setOnClickListener(new ClickListener(binding8, this, 1));
                binding8.mRoot.setOnLongClickListener(new BindingLongClickListener(this, binding8, 4));
                // Glide.with(view) ties the request manager to the lifecycle Glide finds for that
                // view. Each new tile replaces the field, so binds after it use the manager of the
                // most recently created tile.
                this.messageReactionsPreferences = Glide.with(binding8.mRoot);
                // One grey ColorDrawable per created tile, stored in adapterListener, serves as
                // both placeholder and error image in bind; a later createView replaces it.
                this.adapterListener = new ColorDrawable(ContextCompat.getColor(binding8.mRoot.getContext(), R.color.bright_grey));
                return binding8;
            }
        }
    }

    /**
     * Re-tints the accent views of a row that is already bound. position2 is used as an ARGB color
     * integer, not an index; position and position3 are not read.
     */
    @Override
    public final void onBindingChanged(ViewDataBinding binding, int position, int position2, int position3) {
        switch (this.viewType) {
            case 0: {
                LanvoFenBindingBase lanvofenHeaderViewBinding = (LanvoFenBindingBase) binding;
                Intrinsics.checkNotNullParameter(lanvofenHeaderViewBinding, "binding");
                // The header tints only its two selection views.
                lanvofenHeaderViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenHeaderViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position2));
                return;
            }
            case 1: {
                LanvofenAnswerBinding5 lanvofenAnswerViewBinding = (LanvofenAnswerBinding5) binding;
                Intrinsics.checkNotNullParameter(lanvofenAnswerViewBinding, "binding");
                // Text and link answers tint the reply line and the reply author's name along with
                // the selection views; they have no upload bar.
                lanvofenAnswerViewBinding.viewReply.viewReplyLine.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenAnswerViewBinding.viewReply.tvReplyMemberName.setTextColor(position2);
                lanvofenAnswerViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenAnswerViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position2));
                return;
            }
            case 2: {
                ConversationPreviewBinding lanvofenPreviewViewBinding = (ConversationPreviewBinding) binding;
                Intrinsics.checkNotNullParameter(lanvofenPreviewViewBinding, "binding");
                // Preview rows carry the most accent views, 14 calls in all. Icons in the chat
                // room, poll and link previews get image tints; labels, counts and action texts
                // get the color as text color.
                lanvofenPreviewViewBinding.layoutChatRoomPreview.layoutLinkView.ivLink.setImageTintList(ColorStateList.valueOf(position2));
                lanvofenPreviewViewBinding.layoutChatRoomPollPreview.imageViewPollIcon.setImageTintList(ColorStateList.valueOf(position2));
                lanvofenPreviewViewBinding.layoutLinkPreview.ivPreviewIcon.setImageTintList(ColorStateList.valueOf(position2));
                lanvofenPreviewViewBinding.layoutLinkPreview.ivPreviewPlay.setImageTintList(ColorStateList.valueOf(position2));
                lanvofenPreviewViewBinding.layoutLinkPreview.ivPreviewYoutube.setImageTintList(ColorStateList.valueOf(position2));
                lanvofenPreviewViewBinding.layoutChatRoomPreview.layoutAttachmentView.tvAttachmentLabel.setTextColor(position2);
                lanvofenPreviewViewBinding.layoutChatRoomPreview.textViewResponseCount.setTextColor(position2);
                lanvofenPreviewViewBinding.layoutChatRoomPollPreview.textViewPollLabel.setTextColor(position2);
                lanvofenPreviewViewBinding.layoutLinkPreview.tvPreviewTitle.setTextColor(position2);
                lanvofenPreviewViewBinding.layoutChatRoomPollPreview.textViewResponseCount.setTextColor(position2);
                lanvofenPreviewViewBinding.layoutLinkPreview.tvPreviewAction.setTextColor(position2);
                lanvofenPreviewViewBinding.layoutPreview.tvAction.setTextColor(position2);
                lanvofenPreviewViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenPreviewViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position2));
                return;
            }
            case 3: {
                LanvofenAnswerBinding2 lanvofenGifViewBinding = (LanvofenAnswerBinding2) binding;
                Intrinsics.checkNotNullParameter(lanvofenGifViewBinding, "binding");
                // Media kinds, GIF here and likewise image, PDF and video, add the upload progress
                // bar to the reply and selection tints.
                lanvofenGifViewBinding.viewMediaUploadingActions.progressBarUpload.setProgressTintList(ColorStateList.valueOf(position2));
                lanvofenGifViewBinding.viewReply.viewReplyLine.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenGifViewBinding.viewReply.tvReplyMemberName.setTextColor(position2);
                lanvofenGifViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenGifViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position2));
                return;
            }
            case 4: {
                BaseCollabAnswerExtBinding lanvofenImageViewBinding = (BaseCollabAnswerExtBinding) binding;
                Intrinsics.checkNotNullParameter(lanvofenImageViewBinding, "binding");
                lanvofenImageViewBinding.viewMediaUploadingActions.progressBarUpload.setProgressTintList(ColorStateList.valueOf(position2));
                lanvofenImageViewBinding.viewReply.viewReplyLine.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenImageViewBinding.viewReply.tvReplyMemberName.setTextColor(position2);
                lanvofenImageViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenImageViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position2));
                return;
            }
            case 5: {
                LanvofenAnswerBinding3 lanvofenPdfViewBinding = (LanvofenAnswerBinding3) binding;
                Intrinsics.checkNotNullParameter(lanvofenPdfViewBinding, "binding");
                lanvofenPdfViewBinding.viewMediaUploadingActions.progressBarUpload.setProgressTintList(ColorStateList.valueOf(position2));
                lanvofenPdfViewBinding.viewReply.viewReplyLine.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenPdfViewBinding.viewReply.tvReplyMemberName.setTextColor(position2);
                lanvofenPdfViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenPdfViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position2));
                return;
            }
            case 6: {
                LanvofenEditBaseBinding lanvofenVideoViewBinding = (LanvofenEditBaseBinding) binding;
                Intrinsics.checkNotNullParameter(lanvofenVideoViewBinding, "binding");
                lanvofenVideoViewBinding.viewMediaUploadingActions.progressBarUpload.setProgressTintList(ColorStateList.valueOf(position2));
                lanvofenVideoViewBinding.viewReply.viewReplyLine.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenVideoViewBinding.viewReply.tvReplyMemberName.setTextColor(position2);
                lanvofenVideoViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position2));
                lanvofenVideoViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position2));
                return;
            }
            // The media picker has nothing to tint and only checks the binding for null.
            default:
                Intrinsics.checkNotNullParameter(binding, "binding");
                return;
        }
    }

    /**
     * Same tinting as onBindingChanged, with the color arriving in the position parameter. Both
     * methods must tint the same views, or a row would look different depending on which path
     * tinted it last.
     */
    @Override
    public final void onBindingAttached(ViewDataBinding binding, int position) {
        switch (this.viewType) {
            case 0: {
                LanvoFenBindingBase lanvofenHeaderViewBinding = (LanvoFenBindingBase) binding;
                Intrinsics.checkNotNullParameter(lanvofenHeaderViewBinding, "binding");
                // Header: the same two selection views as in onBindingChanged.
                lanvofenHeaderViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenHeaderViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position));
                return;
            }
            case 1: {
                LanvofenAnswerBinding5 lanvofenAnswerViewBinding = (LanvofenAnswerBinding5) binding;
                Intrinsics.checkNotNullParameter(lanvofenAnswerViewBinding, "binding");
                lanvofenAnswerViewBinding.viewReply.viewReplyLine.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenAnswerViewBinding.viewReply.tvReplyMemberName.setTextColor(position);
                lanvofenAnswerViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenAnswerViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position));
                return;
            }
            case 2: {
                ConversationPreviewBinding lanvofenPreviewViewBinding = (ConversationPreviewBinding) binding;
                Intrinsics.checkNotNullParameter(lanvofenPreviewViewBinding, "binding");
                // Preview: the same 14 views as in onBindingChanged, in the same order.
                lanvofenPreviewViewBinding.layoutChatRoomPreview.layoutLinkView.ivLink.setImageTintList(ColorStateList.valueOf(position));
                lanvofenPreviewViewBinding.layoutChatRoomPollPreview.imageViewPollIcon.setImageTintList(ColorStateList.valueOf(position));
                lanvofenPreviewViewBinding.layoutLinkPreview.ivPreviewIcon.setImageTintList(ColorStateList.valueOf(position));
                lanvofenPreviewViewBinding.layoutLinkPreview.ivPreviewPlay.setImageTintList(ColorStateList.valueOf(position));
                lanvofenPreviewViewBinding.layoutLinkPreview.ivPreviewYoutube.setImageTintList(ColorStateList.valueOf(position));
                lanvofenPreviewViewBinding.layoutChatRoomPreview.layoutAttachmentView.tvAttachmentLabel.setTextColor(position);
                lanvofenPreviewViewBinding.layoutChatRoomPreview.textViewResponseCount.setTextColor(position);
                lanvofenPreviewViewBinding.layoutChatRoomPollPreview.textViewPollLabel.setTextColor(position);
                lanvofenPreviewViewBinding.layoutLinkPreview.tvPreviewTitle.setTextColor(position);
                lanvofenPreviewViewBinding.layoutChatRoomPollPreview.textViewResponseCount.setTextColor(position);
                lanvofenPreviewViewBinding.layoutLinkPreview.tvPreviewAction.setTextColor(position);
                lanvofenPreviewViewBinding.layoutPreview.tvAction.setTextColor(position);
                lanvofenPreviewViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenPreviewViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position));
                return;
            }
            case 3: {
                LanvofenAnswerBinding2 lanvofenGifViewBinding = (LanvofenAnswerBinding2) binding;
                Intrinsics.checkNotNullParameter(lanvofenGifViewBinding, "binding");
                // Media kinds include the upload progress bar here too.
                lanvofenGifViewBinding.viewMediaUploadingActions.progressBarUpload.setProgressTintList(ColorStateList.valueOf(position));
                lanvofenGifViewBinding.viewReply.viewReplyLine.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenGifViewBinding.viewReply.tvReplyMemberName.setTextColor(position);
                lanvofenGifViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenGifViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position));
                return;
            }
            case 4: {
                BaseCollabAnswerExtBinding lanvofenImageViewBinding = (BaseCollabAnswerExtBinding) binding;
                Intrinsics.checkNotNullParameter(lanvofenImageViewBinding, "binding");
                lanvofenImageViewBinding.viewMediaUploadingActions.progressBarUpload.setProgressTintList(ColorStateList.valueOf(position));
                lanvofenImageViewBinding.viewReply.viewReplyLine.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenImageViewBinding.viewReply.tvReplyMemberName.setTextColor(position);
                lanvofenImageViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenImageViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position));
                return;
            }
            case 5: {
                LanvofenAnswerBinding3 lanvofenPdfViewBinding = (LanvofenAnswerBinding3) binding;
                Intrinsics.checkNotNullParameter(lanvofenPdfViewBinding, "binding");
                lanvofenPdfViewBinding.viewMediaUploadingActions.progressBarUpload.setProgressTintList(ColorStateList.valueOf(position));
                lanvofenPdfViewBinding.viewReply.viewReplyLine.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenPdfViewBinding.viewReply.tvReplyMemberName.setTextColor(position);
                lanvofenPdfViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenPdfViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position));
                return;
            }
            case 6: {
                LanvofenEditBaseBinding lanvofenVideoViewBinding = (LanvofenEditBaseBinding) binding;
                Intrinsics.checkNotNullParameter(lanvofenVideoViewBinding, "binding");
                lanvofenVideoViewBinding.viewMediaUploadingActions.progressBarUpload.setProgressTintList(ColorStateList.valueOf(position));
                lanvofenVideoViewBinding.viewReply.viewReplyLine.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenVideoViewBinding.viewReply.tvReplyMemberName.setTextColor(position);
                lanvofenVideoViewBinding.viewSelectionHighlight.setBackgroundTintList(ColorStateList.valueOf(position));
                lanvofenVideoViewBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(position));
                return;
            }
            default:
                // The media picker does nothing beyond the null check.
                Intrinsics.checkNotNullParameter(binding, "binding");
                return;
        }
    }

    /** A tap on a preview section, as app/chat/conversation/PollPreviewClickListener reports it. */
    public final void onPreviewClicked(LanvofenPreviewViewData preview, ConversationPreviewBinding binding, boolean fromCta) {
        // Forwards every argument unchanged; handlePreviewClick holds the logic.
        handlePreviewClick(preview, binding, fromCta);
    }

    /**
     * Either selects the row in selection mode, or records analytics and opens the preview's
     * route. Everything runs inside a try that rethrows any Throwable unchanged through
     * sneakyThrow. That lets the checked JSONException from JSONObject.put escape without a throws
     * clause.
     */
    public final void handlePreviewClick(LanvofenPreviewViewData preview, ConversationPreviewBinding binding, boolean fromCta) {
        try {
            LanvofenAnswerViewData answerViewData = binding.lanvofenAnswerViewData;
            Integer answerPosition = binding.position;
            // Selection mode wins only when the binding still holds an answer and a position. If
            // either is missing, the tap opens the preview even in selection mode.
            if (answerViewData != null && answerPosition != null && ((LanvofenDetailFragment) this.adapterListener).isSelectionMode()) {
                LanvofenDetailAdapterListener listener = (LanvofenDetailAdapterListener) this.adapterListener;
                // The unboxing is safe because the null check above is part of the same condition.
                // The row is reported with the "long press" source, as openDocument also does.
                int intValue = answerPosition;
                ((LanvofenDetailFragment) listener).onConversationSelected(answerViewData, intValue, "long press");
            } else {
                // Example: an introduction-room preview tapped on its call-to-action gives
                // "introduction_rooms_cta", a tap elsewhere on it gives "introduction_rooms", and
                // every other preview gives "chatroom_preview_action".
                String source = isIntroductionRoomPreview(preview) ? fromCta ? "introduction_rooms_cta" : "introduction_rooms" : "chatroom_preview_action";
                ((LanvofenDetailFragment) this.adapterListener).onPreviewActionClicked();
                // The same listener, cast to the fragment, supplies the view model, the chat room
                // id, the detail extras, the context and startActivity for the rest of this
                // method.
                LanvofenDetailFragment fragment = (LanvofenDetailFragment) this.adapterListener;
                Objects.requireNonNull(fragment);
                Intrinsics.checkNotNullParameter(preview, "preview");
                ChatroomDetailViewModel viewModel = (ChatroomDetailViewModel) fragment.getViewModel();
                String previewType = preview.previewType();
                if (previewType != null) {
                    // The same hash-then-equals dispatch as in bind picks one analytics event per
                    // type. An unknown or null type logs nothing but still navigates below.
                    int hashCode = previewType.hashCode();
                    String joinCommunity = "join_community";
                    if (hashCode != -1480249367) {
                        if (hashCode != -962584979) {
                            // Chat room previews log the referenced room's community id and type
                            // name. A null room puts null values into the JSON object.
                            if (hashCode == 1438296115 && previewType.equals("chatroom")) {
                                AnalyticsLogger analytics = Analytics.logger;
                                JSONObject object = new JSONObject();
                                LanvofenViewData chatroom = preview.chatroom();
                                object.put("community_id", chatroom != null ? chatroom.communityId() : null);
                                object.put("source", "old_chatroom");
                                LanvofenViewData chatroom2 = preview.chatroom();
                                object.put("chatroom_type", chatroom2 != null ? LanvofenTypes.getTypeName(chatroom2) : null);
                                analytics.track("Internal chatroom link clicked", object);
                            }
                        } else if (previewType.equals("directory")) {
                            // StringsKt.equals with ignoreCase true. Example: "Join Community"
                            // gives join_community, while "View" or a null action gives
                            // view_directory.
                            String buttonType = !StringsKt.equals(preview.action(), "JOIN COMMUNITY", true) ? "view_directory" : joinCommunity;
                            AnalyticsLogger analytics = Analytics.logger;
                            JSONObject object = new JSONObject();
                            CommunityViewData community = preview.community();
                            object.put("community_id", community != null ? community.id() : null);
                            object.put("source", "old_chatroom");
                            object.put("button_type", buttonType);
                            analytics.track("Internal directory link clicked", object);
                        }
                    } else if (previewType.equals("community")) {
                        String buttonType = !StringsKt.equals(preview.action(), "JOIN COMMUNITY", true) ? "view_community" : joinCommunity;
                        // The community counts as private when its route's query has a parameter
                        // named aj, whatever its value, and as public otherwise.
                        String communityType = Uri.parse(preview.actionRoute()).getQueryParameterNames().contains("aj") ? "private" : "public";
                        AnalyticsLogger analytics = Analytics.logger;
                        JSONObject object = new JSONObject();
                        CommunityViewData community = preview.community();
                        object.put("community_id", community != null ? community.id() : null);
                        object.put("source", "old_chatroom");
                        object.put("button_type", buttonType);
                        object.put("type", communityType);
                        analytics.track("Internal community link clicked", object);
                    }
                }
                // Runs after and separately from the chat room analytics above. A chat room
                // preview of type 2 also logs an event-opened record.
                if (Intrinsics.areEqual(preview.previewType(), "chatroom")) {
                    LanvofenViewData chatroom = preview.chatroom();
                    Integer chatroomType;
                    int isEvent;
                    if (chatroom != null && (chatroomType = chatroom.type()) != null && chatroomType.intValue() == 2) {
                        isEvent = 1;
                    } else {
                        isEvent = 0;
                    }
                    if (isEvent != 0) {
                        ChatroomDetailViewModel eventViewModel = (ChatroomDetailViewModel) fragment.getViewModel();
                        LanvofenViewData event = preview.chatroom();
                        // Cannot fail here: a null room would have made isEvent 0 above.
                        Intrinsics.checkNotNull(event);
                        AnalyticsLogger analytics = Analytics.logger;
                        // Nine properties, in a fixed order; every slot from 0 to 8 is filled
                        // below.
                        Pair[] properties = new Pair[9];
                        String eventId = event.id();
                        properties[0] = new Pair("event_id", eventId);
                        String communityId = event.communityId();
                        properties[1] = new Pair("community_id", communityId);
                        String communityName = event.communityName();
                        properties[2] = new Pair("community_name", communityName);
                        String eventName = event.title();
                        properties[3] = new Pair("event_name", eventName);
                        DateFormatCache dateFormatCache = DateFormatCache.INSTANCE;
                        Long dateTime = event.dateTime();
                        String eventTime = "";
                        String eventDate;
                        if (dateTime != null) {
                            // A missing date-time gives an empty date. So does a formatter that
                            // returns null from the cache or a format result that is null.
                            DateFormat format = (SimpleDateFormat) DateFormatCache.dateFormat.get();
                            if (format != null) {
                                eventDate = format.format(new Date(dateTime.longValue()));
                            } else {
                                eventDate = null;
                            }
                            if (eventDate == null) {
                                eventDate = "";
                            }
                        } else {
                            eventDate = "";
                        }
                        properties[4] = new Pair("event_date", eventDate);
                        Long dateTime2 = event.dateTime();
                        if (dateTime2 != null) {
                            DateFormat format = (SimpleDateFormat) DateFormatCache.timeFormat.get();
                            String formattedTime;
                            if (format != null) {
                                formattedTime = format.format(new Date(dateTime2.longValue()));
                            } else {
                                formattedTime = null;
                            }
                            if (formattedTime != null) {
                                eventTime = formattedTime;
                            }
                            // Upper-cases the meridiem in the formatted time. Example: "7:30 pm"
                            // becomes "7:30 PM". The match is case-sensitive and needs the leading
                            // space, and a missing date-time leaves the empty string untouched.
                            eventTime = StringsKt.replace(StringsKt.replace(eventTime, " am", " AM", false), " pm", " PM", false);
                        }
                        properties[5] = new Pair("event_time", eventTime);
                        // The event type is always logged as "free", whatever the event.
                        properties[6] = new Pair("event_type", "free");
                        String onlineLink = event.onlineLink();
                        properties[7] = new Pair("event_link", onlineLink);
                        properties[8] = new Pair("from", "chatroom");
                        analytics.track("Event opened", properties);
                    }
                }
                // Source ids are added only when the fragment has a non-empty chat room id and the
                // extras' chat room has a non-empty community id. Otherwise the route opens with
                // an empty map.
                HashMap map = new HashMap<>();
                if (fragment.getChatroomId().length() > 0) {
                    ChatroomDetailExtras extras = fragment.chatroomDetailExtras;
                    // Reading chatroomDetailExtras before it is set throws
                    // UninitializedPropertyAccessException, which the outer catch rethrows
                    // unchanged.
                    if (extras == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatroomDetailExtras");
                        throw null;
                    }
                    LanvofenViewData lanvofenViewData = extras.getLanvofenViewData();
                    String sourceCommunityId;
                    if (lanvofenViewData != null) {
                        sourceCommunityId = lanvofenViewData.communityId();
                    } else {
                        sourceCommunityId = null;
                    }
                    if (!(sourceCommunityId == null || sourceCommunityId.length() == 0)) {
                        map.put("source_chatroom_id", fragment.getChatroomId());
                        ChatroomDetailExtras extras2 = fragment.chatroomDetailExtras;
                        if (extras2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chatroomDetailExtras");
                            throw null;
                        }
                        LanvofenViewData lanvofenViewData1 = extras2.getLanvofenViewData();
                        String communityId;
                        if (lanvofenViewData1 != null) {
                            communityId = lanvofenViewData1.communityId();
                        } else {
                            communityId = null;
                        }
                        // Cannot fail: the same value was found non-empty just above.
                        Intrinsics.checkNotNull(communityId);
                        map.put("source_community_id", communityId);
                    }
                }
                ContentQueries routeHelper = ContentQueries.INSTANCE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                String actionRoute = preview.actionRoute();
                Intrinsics.checkNotNullExpressionValue(actionRoute, "preview.actionRoute()");
                // The route intent is built from the fragment's context, the preview's action
                // route, the source label and the source-id map, and started from the fragment.
                // The preview must carry a non-null action route, which the check above enforces.
                fragment.startActivity(ContentQueries.getRouteIntent(routeHelper, context, actionRoute, 0, source, map, null, 100));
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * True only when both conditions hold: the preview is a chat room preview per PreviewType
     * whose chat room has type 1, and the fragment's own chat is an introduction room. Example: a
     * type-1 room preview inside an ordinary chat gives false, and so does a null preview.
     */
    public final boolean isIntroductionRoomPreview(LanvofenPreviewViewData preview) {
        boolean chatRoomPreview = PreviewType.Companion.isChatRoomPreview(preview != null ? preview.previewType() : null);
        boolean result = true;
        int isIntroChatroom;
        if (chatRoomPreview) {
            LanvofenViewData chatroom;
            Integer type;
            int typeMatches;
            // Any missing link in the chain, whether preview, chat room or type, counts as not
            // matching.
            if (preview != null && (chatroom = preview.chatroom()) != null && (type = chatroom.type()) != null
                    && type.intValue() == 1) {
                typeMatches = 1;
            } else {
                typeMatches = 0;
            }
            if (typeMatches != 0) {
                isIntroChatroom = 1;
            } else {
                isIntroChatroom = 0;
            }
        } else {
            isIntroChatroom = 0;
        }
        // The fragment's chat type is read only when the preview test passed. The method then
        // returns result, which is always true.
        return isIntroChatroom == 0 || !LanvofenType.Companion.isIntroductionRoom(((LanvofenDetailFragment) this.adapterListener).getLanvofenType()) ? false : result;
    }

    /** The GIF row's still frame, as its animation listener asks for it after the GIF played. */
    public final void loadThumbnail(ImageView view, LanvofenAttachmentViewData attachment) {
        // Delegates unchanged, so a still thumbnail, when the attachment has one, wins over
        // replaying the GIF.
        loadGifImage(view, attachment);
    }

    public final void loadGifImage(ImageView view, LanvofenAttachmentViewData attachment) {
        // A null attachment loads nothing and leaves the view as it was.
        if (attachment != null) {
            String thumbnail = attachment.thumbnail();
            // A non-empty thumbnail is shown as a still image through the shared loader, with the
            // image placeholder.
            if (!(thumbnail == null || thumbnail.length() == 0)) {
                BindingAdapters.loadImage(view, thumbnail, R.drawable.image_placeholder, false, 10, false, false, null, 232);
            } else {
                Uri uri = attachment.uri();
                Number placeholder = R.drawable.image_placeholder;
                // placeholder is a non-null resource id, so this branch runs for every attachment
                // without a thumbnail, including one whose uri is null.
                if (uri != null || placeholder != null) {
                    if (uri != null) {
                        boolean isString = (Object) uri instanceof String;
                    }
                    // asGif makes Glide decode the uri as an animated GIF rather than a still
                    // bitmap.
                    BaseRequestOptions requestBuilder = Glide.with(view).asGif().load(uri);
                    Intrinsics.checkNotNullExpressionValue(requestBuilder, "with(view)\n            .\u2026)\n            .load(file)");
                    // Because placeholder is always set, this branch always applies, and the same
                    // drawable serves as both placeholder and error image.
                    if (placeholder != null) {
                        BaseRequestOptions withPlaceholder = ((RequestBuilder) requestBuilder.placeholder(placeholder.intValue())).error(placeholder.intValue());
                        Intrinsics.checkNotNullExpressionValue(withPlaceholder, "builder.placeholder(plac\u2026older).error(placeholder)");
                        requestBuilder = (RequestBuilder) withPlaceholder;
                    } else if (placeholder != null && (Object) placeholder instanceof Drawable) {
                        Drawable drawable = (Drawable) (Object) placeholder;
                        BaseRequestOptions withPlaceholder = ((RequestBuilder) requestBuilder.placeholder(drawable)).error(drawable);
                        Intrinsics.checkNotNullExpressionValue(withPlaceholder, "builder.placeholder(plac\u2026older).error(placeholder)");
                        requestBuilder = (RequestBuilder) withPlaceholder;
                    }
                    // CenterCrop runs before RoundedCorners(10), so the corners are rounded on the
                    // cropped image. The request is then submitted with no view target, so the
                    // image reaches the view only through ImageViewRequestListener.
                    BaseRequestOptions transformed = requestBuilder.transform(new CenterCrop(), new RoundedCorners(10));
                    Intrinsics.checkNotNullExpressionValue(transformed, "builder.transform(\n     \u2026rnerRadius)\n            )");
                    ((RequestBuilder) transformed).listener(new ImageViewRequestListener(view)).submit();
                }
            }
        }
    }

    /**
     * Opens the PDF row's first attachment in another app, or selects the row in selection mode.
     * It returns early, in this order, when an upload is in progress, when no answer is bound, or
     * when there is no uri.
     */
    public final void openDocument(LanvofenAnswerBinding3 binding) {
        // Only an explicit TRUE blocks the tap; a null loading flag lets it through.
        if (Intrinsics.areEqual(binding.viewMediaUploadingActions.mIsLoading, Boolean.TRUE)) {
            return;
        }
        // Set by bind, so a binding that has not been bound yet does nothing on tap.
        LanvofenAnswerViewData answerViewData = binding.answerViewData;
        if (answerViewData == null) {
            return;
        }
        Integer answerPosition = binding.position;
        // In selection mode a tap selects the row with the "long press" source instead of opening
        // the file.
        if (answerPosition != null && ((LanvofenDetailFragment) this.adapterListener).isSelectionMode()) {
            LanvofenDetailAdapterListener listener = (LanvofenDetailAdapterListener) this.adapterListener;
            int intValue = answerPosition;
            ((LanvofenDetailFragment) listener).onConversationSelected(answerViewData, intValue, "long press");
        } else {
            List<LanvofenAttachmentViewData> attachments = answerViewData.attachments();
            LanvofenAttachmentViewData attachment;
            Uri uri;
            // get(0) needs a non-empty list whenever the list is not null. A null first attachment
            // or a null uri ends the tap.
            if (attachments != null && (attachment = attachments.get(0)) != null) {
                uri = attachment.uri();
            } else {
                uri = null;
            }
            if (uri == null) {
                return;
            }
            Context context = binding.mRoot.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            // An ACTION_VIEW intent for the uri lets the system pick an app that handles its type,
            // started from the row view's context.
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setFlags(1073741825);
            // Any failure to start, such as no app for the file type, is printed and shown as a
            // short toast instead of being thrown to the click handler.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                if ("No application found to open this document".length() != 0) {
                    Toast.makeText(context, "No application found to open this document", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Rethrows any Throwable without wrapping it and without a throws clause. The unchecked cast
     * to T is erased, so the original object is thrown. The RuntimeException return type only lets
     * callers write throw sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
