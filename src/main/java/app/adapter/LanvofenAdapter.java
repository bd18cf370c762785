/*
 * Binds four kinds of list rows, chosen once by the constructor: member cards, reaction entries,
 * threaded answers with optional previews, and media folders. Each constructor fixes viewType and
 * stores a different collaborator in the two loosely typed fields. createView inflates the
 * matching binding and bind fills it. onBindingAttached and onBindingChanged apply an accent color
 * to the card and answer rows. For answers, updatePreviewVisibility resets the seven preview
 * layouts before one is shown. openActionRoute and isIntroductionPreview read the fragment's
 * extras to route preview taps.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.lanvofen.IntroductionsActiveThreadFragment;
import app.chat.conversation.LanvofenPreviewClickListener;
import app.chat.diff.LanvofenAnswerListener;
import app.chat.diff.LanvofenDetailAdapterListener;
import app.chat.diff.MessageReactionAdapterListener;
import app.databinding.AttachmentPreviewBinding2;
import app.databinding.AvatarGroupBindingBase;
import app.databinding.BaseCircleProfileBinding;
import app.databinding.CardGridBinding;
import app.databinding.LanvoFenBindingBase;
import app.databinding.ConversationPreviewBinding;
import app.databinding.ImageBindingBase;
import app.databinding.MediaFolderItemBinding;
import viewhelpers.CollabcardViewHelper;
import imageloader.ProfileImageLoader;
import app.inappupdate.Analytics;
import app.listeners.ClickListener;
import login.LoginPreferences;
import app.route.ContentQueries;
import kotlin.collections.ArraysKt;
import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;
import views.ViewUtils;
import media.MediaActionListener;

import com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.elledor.sdk.lanvofen.model.LanvofenType;
import com.elledor.sdk.lanvofen.model.PreviewType;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.IntroductionsActiveThreadExtras;
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData;
import com.dordenia.likemindschat.media.model.MediaFolderType;
import com.dordenia.likemindschat.media.model.MediaFolderViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * One class serves every row kind, so each overridden method switches on viewType. Case 3 reaches
 * the default branches, so any value other than 0, 1 or 2 is handled as a media folder row.
 */
public final class LanvofenAdapter extends ViewBinder {
    /**
     * Set only by the constructors: 0 member card, 1 reaction, 2 answer, 3 media folder. It never
     * changes, so one instance always binds one row kind.
     */
    public final int viewType;
    /**
     * Despite its name, this holds the MediaActionListener in mode 3. In the other modes it holds
     * LoginPreferences, and bind casts it to read the current member id.
     */
    public final Object loginPreferences;
    /**
     * Mutable because mode 3 starts with null here and createView later stores a Glide
     * RequestManager in it. The other modes keep the listener passed to their constructor.
     */
    public Object listener;

    /**
     * Media folder mode. listener stays null until createView runs, so bind loads no thumbnail for
     * a row bound before any view was created.
     */
    public LanvofenAdapter(MediaActionListener mediaActionListener) {
        this.viewType = 3;
        this.loginPreferences = mediaActionListener;
    }

    /**
     * Member card mode; the listener is cast back to LanvofenDetailAdapterListener on every bind.
     */
    public LanvofenAdapter(LoginPreferences loginPreferences, LanvofenDetailAdapterListener lanvofenDetailAdapterListener) {
        this.viewType = 0;
        this.loginPreferences = loginPreferences;
        this.listener = lanvofenDetailAdapterListener;
    }

    /**
     * Answer mode. The preview-routing methods cast listener to IntroductionsActiveThreadFragment,
     * so they read the fragment's extras through this field.
     */
    public LanvofenAdapter(LoginPreferences loginPreferences, LanvofenAnswerListener listener) {
        this.viewType = 2;
        this.loginPreferences = loginPreferences;
        this.listener = listener;
    }

    /**
     * Reaction mode; this listener is not read by bind, which wires the remove tap through
     * ClickDispatcher instead.
     */
    public LanvofenAdapter(LoginPreferences loginPreferences, MessageReactionAdapterListener messageReactionAdapterListener) {
        this.viewType = 1;
        this.loginPreferences = loginPreferences;
        this.listener = messageReactionAdapterListener;
    }

    // Bits 2, 4 and 0x20 of the mask reset the matching flag to false.
    public static void updatePreviewVisibility(LanvofenAdapter adapter, ConversationPreviewBinding binding, boolean showDeleted, boolean showActionPreview, boolean showChatRoomPreview, int defaultsMask) {
        // A set mask bit wins over the flag. With mask 254, bits 2, 4 and 0x20 are all set, so all
        // three flags become false whatever was passed.
        boolean deletedVisible = (defaultsMask & 2) != 0 ? false : showDeleted;
        boolean actionVisible = (defaultsMask & 4) != 0 ? false : showActionPreview;
        boolean chatRoomVisible = (defaultsMask & 0x20) != 0 ? false : showChatRoomPreview;
        // The community, directory, poll and event layouts are hidden on every call. Only the
        // chat-room, deleted and action layouts can end up visible, so a later call fully replaces
        // an earlier one.
        View communityRoot = binding.layoutCommunityPreview.getRoot();
        communityRoot.setVisibility(View.GONE);
        View directoryRoot = binding.layoutDirectoryPreview.getRoot();
        directoryRoot.setVisibility(View.GONE);
        View chatRoomRoot = binding.layoutChatRoomPreview.getRoot();
        // GONE rather than INVISIBLE, so hidden previews take no space in the bubble.
        chatRoomRoot.setVisibility(chatRoomVisible ? View.VISIBLE : View.GONE);
        View pollRoot = binding.layoutChatRoomPollPreview.getRoot();
        pollRoot.setVisibility(View.GONE);
        View eventRoot = binding.layoutChatRoomEventPreview.getRoot();
        eventRoot.setVisibility(View.GONE);
        View deletedRoot = binding.layoutDeleted.getRoot();
        deletedRoot.setVisibility(deletedVisible ? View.VISIBLE : View.GONE);
        View actionRoot = binding.layoutActionPreview.getRoot();
        actionRoot.setVisibility(actionVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills a binding created by createView for the same mode. The casts of binding and item
     * assume the list supplies the matching types; a mismatch throws ClassCastException.
     */
    @Override
    public final void bind(ViewDataBinding binding, ListItem item, int position) {
        switch (this.viewType) {
            case 0: {
                // Member card: header, title, time, selection animation and click wiring are each
                // delegated to CollabcardViewHelper with the same position and listener.
                LanvoFenBindingBase cardBinding = (LanvoFenBindingBase) binding;
                LanvofenViewData data = (LanvofenViewData) item;
                cardBinding.setLanvofen(data);
                // Forced visible on every bind, since a recycled binding may carry state from an
                // earlier row.
                cardBinding.layoutContent.setVisibility(View.VISIBLE);
                CollabcardViewHelper helper = CollabcardViewHelper.INSTANCE;
                ConstraintLayout clBubble = cardBinding.clBubble;
                CircleImageView memberImage = cardBinding.memberImage;
                DordeNiaTextView tvMemberName = cardBinding.tvMemberName;
                DordeNiaTextView tvCustomTitle = cardBinding.tvCustomTitle;
                View tvCustomTitleDot = cardBinding.tvCustomTitleDot;
                MemberViewData member = data.memberViewData();
                helper.bindMemberHeader(clBubble, memberImage, tvMemberName, tvCustomTitle, tvCustomTitleDot, member,
                        ((LoginPreferences) loginPreferences).getMemberId(), (LanvofenDetailAdapterListener) listener, position, data);
                DordeNiaTextView tvTitle = cardBinding.tvTitle;
                String title = data.title();
                // The last argument of the static helper calls is the default-argument mask.
                CollabcardViewHelper.bindText(tvTitle, title, position, null, null, data, (LanvofenDetailAdapterListener) listener, null, 152);
                DordeNiaTextView tvTime = cardBinding.tvTime;
                CollabcardViewHelper.bindTime(tvTime, data.createdAt(), false, null, null, 60);
                View viewSelectionAnimation = cardBinding.viewSelectionAnimation;
                helper.bindSelectionAnimation(viewSelectionAnimation, position, (LanvofenDetailAdapterListener) listener);
                // The root, avatar and title are passed as the views the helper wires for clicks.
                // The helper's result decides whether the card is selectable.
                List views = ArraysKt.asList(new View[]{cardBinding.getRoot(), cardBinding.memberImage, cardBinding.tvTitle});
                View root = cardBinding.getRoot();
                cardBinding.setSelectable(helper.bindClickListeners(root, views, data, position, (LanvofenDetailAdapterListener) listener));
                return;
            }
            case 1: {
                // Reaction row: name and reaction text come straight from the view data. The
                // avatar is loaded from the member's image url, name and id.
                BaseCircleProfileBinding reactionBinding = (BaseCircleProfileBinding) binding;
                MessageReactionViewData data = (MessageReactionViewData) item;
                reactionBinding.tvMemberName.setText(data.memberViewData().getName());
                reactionBinding.tvReaction.setText(data.reaction());
                // The remove action appears only on the current member's own reaction.
                // Objects.equals also treats two null ids as a match, so a null member id on both
                // sides shows it.
                if (Objects.equals(((LoginPreferences) loginPreferences).getMemberId(), data.memberViewData().getId())) {
                    reactionBinding.tvRemoveReaction.setVisibility(View.VISIBLE);
                } else {
                    reactionBinding.tvRemoveReaction.setVisibility(View.GONE);
                }
                String imageUrl = data.memberViewData().getImageUrl();
                String name = data.memberViewData().getName();
                String id = data.memberViewData().getId();
                CircleImageView memberImage = reactionBinding.memberImage;
                ProfileImageLoader.loadImage(imageUrl, name, id, memberImage, false, false, null, 496);
                // The tap is routed through ClickDispatcher with the row data and this adapter, so
                // the handler knows which reaction to remove.
                reactionBinding.tvRemoveReaction.setOnClickListener(new ClickDispatcher(data, this, 11));
                return;
            }
            case 2: {
                // Answer row: the position is stored on the binding as a boxed Integer alongside
                // the answer data before the header is bound.
                ConversationPreviewBinding answerBinding = (ConversationPreviewBinding) binding;
                LanvofenAnswerViewData data = (LanvofenAnswerViewData) item;
                answerBinding.setLanvofenAnswer(data);
                answerBinding.setPosition(Integer.valueOf(position));
                CollabcardViewHelper helper = CollabcardViewHelper.INSTANCE;
                ConstraintLayout clConversationRoot = answerBinding.clConversationRoot;
                ConstraintLayout clConversationBubble = answerBinding.clConversationBubble;
                CircleImageView memberImage = answerBinding.memberImage;
                DordeNiaTextView tvConversationMemberName = answerBinding.tvConversationMemberName;
                DordeNiaTextView tvCustomTitle = answerBinding.tvCustomTitle;
                View tvCustomTitleDot = answerBinding.tvCustomTitleDot;
                MemberViewData member = data.memberViewData();
                helper.bindConversationHeader(clConversationRoot, clConversationBubble, memberImage, tvConversationMemberName,
                        tvCustomTitle, tvCustomTitleDot, member, ((LoginPreferences) loginPreferences).getMemberId(), null, position,
                        data, answerBinding.conversationHeader, answerBinding.conversationBody, (LanvofenAnswerListener) listener);
                // An answer whose preview is an introduction preview shows empty body text; the
                // preview carries the content instead.
                String answerText = isIntroductionPreview(data.lanvofenPreviewViewData()) ? "" : data.answer();
                // A deleted answer hides all three optional preview layouts (mask 254 clears every
                // flag). Its text then comes from bindDeletedMessage, and no preview is bound.
                if (data.deletedBy() != null) {
                    updatePreviewVisibility(this, answerBinding, false, false, false, 254);
                    DordeNiaTextView tvConversation = answerBinding.tvConversation;
                    DordeNiaTextView tvDeleteMessage = answerBinding.tvDeleteMessage;
                    helper.bindDeletedMessage(tvConversation, tvDeleteMessage, ((LoginPreferences) loginPreferences).getMemberId(), data);
                } else {
                    DordeNiaTextView tvConversation = answerBinding.tvConversation;
                    CollabcardViewHelper.bindText(tvConversation, answerText, position, data.createdAt(), data, null, null,
                            answerBinding.tvDeleteMessage, 32);
                    LanvofenPreviewViewData previewData = data.lanvofenPreviewViewData();
                    // The null-guarded chain yields null when the answer has no preview. The
                    // chatroom branch is then skipped and the preview code below handles the null.
                    if (Objects.equals(previewData != null ? previewData.previewType() : null, "chatroom")) {
                        LanvofenPreviewViewData chatroomPreview = data.lanvofenPreviewViewData();
                        LanvofenViewData chatroom;
                        Integer deletedBy;
                        // deletedBy stays null when the preview has no chatroom, so a chatroom
                        // preview without chatroom data falls through to normal binding.
                        if (chatroomPreview != null && (chatroom = chatroomPreview.chatroom()) != null) {
                            deletedBy = chatroom.deletedBy();
                        } else {
                            deletedBy = null;
                        }
                        if (deletedBy != null) {
                            // Mask 252 clears bits 4 and 0x20 but not bit 2. The true deleted flag
                            // survives, so only the deleted layout shows, with the fixed message
                            // below.
                            updatePreviewVisibility(this, answerBinding, true, false, false, 252);
                            answerBinding.layoutDeleted.setMessage("This chat room was deleted");
                            ImageView ivAddReaction = answerBinding.ivAddReaction;
                            // The reaction controls are hidden before the early return, so a
                            // deleted chat-room preview cannot be reacted to. Nothing below runs
                            // for this row.
                            ViewUtils.hide(ivAddReaction);
                            DordeNiaTextView tvDoubleTap = answerBinding.tvDoubleTap;
                            ViewUtils.hide(tvDoubleTap);
                            return;
                        }
                    }
                    // The preview layouts are reset before the preview checks. The action preview
                    // is shown only when the answer carries a preview.
                    updatePreviewVisibility(this, answerBinding, false, data.lanvofenPreviewViewData() != null, false, 0);
                    LanvofenPreviewViewData preview = data.lanvofenPreviewViewData();
                    // Without a preview the reaction controls are left untouched by this method,
                    // so a recycled row keeps whatever visibility it had.
                    if (preview != null) {
                        if (Objects.equals(preview.previewType(), "chatroom")) {
                            LanvofenViewData chatroom = preview.chatroom();
                            // The chat-room layout is bound only when the preview's chatroom has a
                            // non-null type. Other chatroom previews still get the action layout
                            // below.
                            if ((chatroom != null ? chatroom.type() : null) != null) {
                                LanvofenViewData chatroomCard = preview.chatroom();
                                if (chatroomCard != null) {
                                    chatroomCard.type();
                                }
                                DordeNiaTextView titleView = answerBinding.layoutChatRoomPreview.textViewLanvofenTitle;
                                AvatarGroupBindingBase memberImages = answerBinding.layoutChatRoomPreview.memberImages;
                                ImageView dotSeparator = answerBinding.layoutChatRoomPreview.imageViewDotSeparator;
                                DordeNiaTextView responseCount = answerBinding.layoutChatRoomPreview.textViewResponseCount;
                                // Title, member avatars, separator and response count are filled
                                // first. The link preview gets null when the chatroom is absent.
                                helper.bindChatRoomPreview(preview, titleView, memberImages, dotSeparator, responseCount);
                                AttachmentPreviewBinding2 linkView = answerBinding.layoutChatRoomPreview.layoutLinkView;
                                LanvofenViewData linkCard = preview.chatroom();
                                helper.bindLinkPreview(linkView, linkCard != null ? linkCard.lanvofenLinkViewData() : null);
                                // The intro image and the attachment grid exclude each other. The
                                // one not used is set GONE so a recycled row does not show both.
                                if (helper.showIntroImage(preview)) {
                                    ImageBindingBase introImageView = answerBinding.layoutChatRoomPreview.layoutIntroImageView;
                                    Analytics.bindIntroImage(preview, introImageView);
                                    answerBinding.layoutChatRoomPreview.layoutAttachmentView.getRoot().setVisibility(View.GONE);
                                    // Five title lines with the intro image, three with
                                    // attachments.
                                    answerBinding.layoutChatRoomPreview.textViewLanvofenTitle.setMaxLines(5);
                                } else {
                                    CardGridBinding attachmentView = answerBinding.layoutChatRoomPreview.layoutAttachmentView;
                                    Analytics.bindAttachments(preview, attachmentView);
                                    answerBinding.layoutChatRoomPreview.layoutIntroImageView.getRoot().setVisibility(View.GONE);
                                    answerBinding.layoutChatRoomPreview.textViewLanvofenTitle.setMaxLines(3);
                                }
                                // Mask 218 sets bit 2 and clears bits 4 and 0x20: deleted false,
                                // action true, chat room true. Both the chat-room and action
                                // layouts show and the rest stay hidden.
                                updatePreviewVisibility(this, answerBinding, false, true, true, 218);
                                // The chat-room body and the action text each get a
                                // LanvofenPreviewClickListener on this adapter with the same
                                // preview. The two differ only in their int argument.
                                answerBinding.layoutChatRoomPreview.getRoot().setOnClickListener(new LanvofenPreviewClickListener(this, preview, 1));
                            }
                        }
                        // Runs for every non-null preview, chatroom or not, so the action layout
                        // always reflects the current preview.
                        answerBinding.layoutActionPreview.setLanvofenPreview(preview);
                        // Introduction previews hide the action icon. Both branches set
                        // visibility, since recycled rows need an explicit reset.
                        if (isIntroductionPreview(preview)) {
                            answerBinding.layoutActionPreview.imageViewAction.setVisibility(View.GONE);
                        } else {
                            answerBinding.layoutActionPreview.imageViewAction.setVisibility(View.VISIBLE);
                        }
                        answerBinding.layoutActionPreview.textViewAction.setOnClickListener(new LanvofenPreviewClickListener(this, preview, 0));
                        // Any row with a preview hides add-reaction and the double-tap hint, as
                        // the deleted chat-room branch does.
                        ImageView ivAddReaction = answerBinding.ivAddReaction;
                        ViewUtils.hide(ivAddReaction);
                        DordeNiaTextView tvDoubleTap = answerBinding.tvDoubleTap;
                        ViewUtils.hide(tvDoubleTap);
                    }
                }
                return;
            }
            default: {
                // Media folder row: the icon comes from the folder type and the thumbnail is
                // loaded through the RequestManager stored by createView.
                MediaFolderItemBinding folderBinding = (MediaFolderItemBinding) binding;
                MediaFolderViewData data = (MediaFolderViewData) item;
                folderBinding.setMediaFolder(data);
                ImageView folderIcon = folderBinding.ivFolderIcon;
                MediaFolderType type = data.folderType();
                int iconRes;
                // CAMERA and DORDENIA folders get their own icons. Every other folder type falls
                // back to the generic folder icon.
                switch (type) {
                    case CAMERA:
                        iconRes = R.drawable.ic_camera_white;
                        break;
                    case DORDENIA:
                        iconRes = R.drawable.ic_dordenia_logo;
                        break;
                    default:
                        iconRes = R.drawable.ic_folder;
                        break;
                }
                folderIcon.setImageResource(iconRes);
                // Null when no view has been created yet in this mode; the thumbnail is then
                // skipped and only the icon is set.
                RequestManager requestManager = (RequestManager) this.listener;
                if (requestManager != null) {
                    BaseRequestOptions request = requestManager.load(data.thumbnailUri());
                    if (request != null) {
                        // AUTOMATIC disk caching lets Glide choose the cache strategy for the
                        // source. The null checks stop the chain at the first null step without
                        // loading.
                        RequestBuilder builder = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                        if (builder != null) {
                            // No transition, so the thumbnail appears at once instead of fading.
                            RequestBuilder withTransition = builder.transition(GenericTransitionOptions.withNoTransition());
                            if (withTransition != null) {
                                withTransition.into(folderBinding.ivThumbnail);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Inflates the binding for the current mode without attaching it to parent (attachToParent
     * false), leaving attachment to the list.
     */
    @Override
    public final ViewDataBinding createView(ViewGroup parent) {
        switch (this.viewType) {
            case 0: {
                LayoutInflater inflater = LanvofenHelpers.inflateLayout(parent, "parent");
                return LanvoFenBindingBase.inflate(inflater, parent, false);
            }
            case 1: {
                LayoutInflater inflater = LanvofenHelpers.inflateLayout(parent, "parent");
                return BaseCircleProfileBinding.inflate(inflater, parent, false);
            }
            case 2: {
                LayoutInflater inflater = LanvofenHelpers.inflateLayout(parent, "parent");
                return ConversationPreviewBinding.inflate(inflater, parent, false);
            }
            default: {
                LayoutInflater inflater = LanvofenHelpers.inflateLayout(parent, "parent");
                ViewDataBinding binding = MediaFolderItemBinding.inflate(inflater, parent, false);
                // Only folder rows get a click listener at creation; the other modes wire clicks
                // in bind or in helpers.
                binding.getRoot().setOnClickListener(new ClickListener(binding, this, 0));
                // Overwrites listener with a RequestManager tied to this row's view on every
                // creation. bind uses the latest one for all folder rows.
                listener = Glide.with(binding.getRoot());
                return binding;
            }
        }
    }

    /**
     * Re-tints a bound row when its accent color changes. Reaction and folder rows ignore it, and
     * position and secondaryColor are not read.
     */
    @Override
    public final void onBindingChanged(ViewDataBinding binding, int position, int color, int secondaryColor) {
        switch (this.viewType) {
            case 0: {
                LanvoFenBindingBase cardBinding = (LanvoFenBindingBase) binding;
                cardBinding.viewHighlight.setBackgroundTintList(ColorStateList.valueOf(color));
                cardBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(color));
                return;
            }
            case 2: {
                ConversationPreviewBinding answerBinding = (ConversationPreviewBinding) binding;
                // Every accent-colored view in all four preview layouts is tinted, including
                // hidden ones, so a later-shown layout already has the color.
                answerBinding.layoutChatRoomPreview.layoutLinkView.imageViewLink.setImageTintList(ColorStateList.valueOf(color));
                answerBinding.layoutChatRoomPollPreview.imageViewPoll.setImageTintList(ColorStateList.valueOf(color));
                answerBinding.layoutChatRoomEventPreview.imageViewEvent.setImageTintList(ColorStateList.valueOf(color));
                answerBinding.layoutChatRoomEventPreview.imageViewDate.setImageTintList(ColorStateList.valueOf(color));
                answerBinding.layoutChatRoomEventPreview.imageViewLocation.setImageTintList(ColorStateList.valueOf(color));
                answerBinding.layoutChatRoomPreview.layoutAttachmentView.textViewCount.setTextColor(color);
                answerBinding.layoutChatRoomPreview.textViewResponseCount.setTextColor(color);
                answerBinding.layoutChatRoomPollPreview.textViewPollInfo.setTextColor(color);
                answerBinding.layoutChatRoomEventPreview.textViewEventInfo.setTextColor(color);
                answerBinding.layoutChatRoomPollPreview.textViewResponseCount.setTextColor(color);
                answerBinding.layoutChatRoomEventPreview.textViewResponseCount.setTextColor(color);
                answerBinding.layoutActionPreview.textViewAction.setTextColor(color);
                answerBinding.viewHighlight.setBackgroundTintList(ColorStateList.valueOf(color));
                answerBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(color));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Applies the same tinting as onBindingChanged when a binding is attached, so rows are colored
     * before any change event.
     */
    @Override
    public final void onBindingAttached(ViewDataBinding binding, int color) {
        switch (this.viewType) {
            case 0: {
                LanvoFenBindingBase cardBinding = (LanvoFenBindingBase) binding;
                cardBinding.viewHighlight.setBackgroundTintList(ColorStateList.valueOf(color));
                cardBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(color));
                return;
            }
            case 2: {
                ConversationPreviewBinding answerBinding = (ConversationPreviewBinding) binding;
                answerBinding.layoutChatRoomPreview.layoutLinkView.imageViewLink.setImageTintList(ColorStateList.valueOf(color));
                answerBinding.layoutChatRoomPollPreview.imageViewPoll.setImageTintList(ColorStateList.valueOf(color));
                answerBinding.layoutChatRoomEventPreview.imageViewEvent.setImageTintList(ColorStateList.valueOf(color));
                answerBinding.layoutChatRoomEventPreview.imageViewDate.setImageTintList(ColorStateList.valueOf(color));
                answerBinding.layoutChatRoomEventPreview.imageViewLocation.setImageTintList(ColorStateList.valueOf(color));
                answerBinding.layoutChatRoomPreview.layoutAttachmentView.textViewCount.setTextColor(color);
                answerBinding.layoutChatRoomPreview.textViewResponseCount.setTextColor(color);
                answerBinding.layoutChatRoomPollPreview.textViewPollInfo.setTextColor(color);
                answerBinding.layoutChatRoomEventPreview.textViewEventInfo.setTextColor(color);
                answerBinding.layoutChatRoomPollPreview.textViewResponseCount.setTextColor(color);
                answerBinding.layoutChatRoomEventPreview.textViewResponseCount.setTextColor(color);
                answerBinding.layoutActionPreview.textViewAction.setTextColor(color);
                answerBinding.viewHighlight.setBackgroundTintList(ColorStateList.valueOf(color));
                answerBinding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(color));
                return;
            }
            default:
                return;
        }
    }

    /** A tap on a preview in a row (its action text or chat-room body) opens the preview's route. */
    public final void onPreviewClicked(LanvofenPreviewViewData preview, app.databinding.LanvofenPreviewBinding binding,
            boolean isIntroductionPreview) {
        // The binding argument is not read; only the preview and the flag decide the route.
        openActionRoute(preview, isIntroductionPreview);
    }

    public final void openActionRoute(LanvofenPreviewViewData preview, boolean isIntroductionPreview) {
        // The source label depends on both checks. For an introduction preview, a true flag gives
        // introduction_rooms_cta and a false one gives active_threads; any other preview gives
        // chatroom_preview_action whatever the flag.
        String source = isIntroductionPreview(preview)
                ? (isIntroductionPreview ? "introduction_rooms_cta" : "active_threads")
                : "chatroom_preview_action";
        // The cast requires listener to hold the fragment, whose extras supply the ids and whose
        // context starts the activity.
        IntroductionsActiveThreadFragment fragment = (IntroductionsActiveThreadFragment) this.listener;
        // Both ids are passed as strings through String.valueOf, so a null id arrives as the text
        // null rather than being left out.
        HashMap map = new HashMap<>();
        IntroductionsActiveThreadExtras extras = fragment.extras;
        map.put("source_chatroom_id", String.valueOf(extras.getChatroomId()));
        IntroductionsActiveThreadExtras extras2 = fragment.extras;
        map.put("source_community_id", String.valueOf(extras2.getCommunityId()));
        ContentQueries queries = ContentQueries.INSTANCE;
        Context requireContext = fragment.requireContext();
        String actionRoute = preview.actionRoute();
        // The intent is built from the preview's action route, the source label and the id map. It
        // is started from the fragment, so the fragment must be attached for requireContext to
        // succeed.
        fragment.startActivity(ContentQueries.createIntent(queries, requireContext, actionRoute, 0, source, map, null, 100));
    }

    /**
     * True only when three things hold: the preview type is a chat-room preview, the preview's
     * chatroom has type 1, and the fragment's extras name an introduction room.
     */
    public final boolean isIntroductionPreview(LanvofenPreviewViewData preview) {
        boolean chatRoomPreview = PreviewType.Companion.isChatRoomPreview(preview != null ? preview.previewType() : null);
        boolean isChatroomType;
        if (chatRoomPreview) {
            LanvofenViewData chatroom;
            Integer type;
            // The short-circuit chain yields false for a null preview, chatroom or type instead of
            // throwing. With type 1 it goes on to check the extras.
            isChatroomType = preview != null && (chatroom = preview.chatroom()) != null && (type = chatroom.type()) != null
                    && type.intValue() == 1;
        } else {
            isChatroomType = false;
        }
        if (isChatroomType) {
            LanvofenType.Companion companion = LanvofenType.Companion;
            IntroductionsActiveThreadExtras extras = ((IntroductionsActiveThreadFragment) this.listener).extras;
            // Checked only after the preview matches, so the fragment extras are not read for
            // other previews.
            if (companion.isIntroductionRoom(extras.getChatroomType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each mode reports its own fixed id, so the four modes map to four different view types and
     * rows are never recycled across modes.
     */
    @Override
    public final int getBinderViewType() {
        switch (this.viewType) {
            case 0:
                return 132;
            case 1:
                return 167;
            case 2:
                return 135;
            default:
                return 15;
        }
    }
}
