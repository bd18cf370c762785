/*
 * Binds one chat conversation row whose answer carries several media attachments: the shared
 * header, the text or deleted notice, a two-column grid of media tiles, upload state, reactions,
 * reply, report and gesture handling. bind hands most views to CollabcardViewHelper and builds the
 * tile list itself, keeping only image, gif, pdf and video attachments, sorting them and capping
 * how many are shown. The same object is the AttachmentListener for the tile adapter it creates,
 * so tile callbacks arrive in the methods after bind. Several actions cast adapterListener to
 * LanvofenDetailFragment, so the listener must be that fragment.
 */
package app.chat.conversation;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import app.ui.sheet.ListItem;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import callbacks.AttachmentListener;
import app.lanvofen.LanvofenAttachmentAdapter;
import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.diff.LanvofenDetailAdapterListener;
import viewhelpers.CollabcardViewHelper;
import app.databinding.MultipleMediaBinding;
import login.LoginPreferences;
import kotlin.collections.CollectionsKt;
import app.ui.sheet.ViewBinder;
import app.util.AttachmentComparator;
import kotlin.Pair;
import chatroom.lanvofen.LanvofenUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultipleMediaAdapter extends ViewBinder implements AttachmentListener {
    public final LoginPreferences loginPreferences;
    public final LanvofenDetailAdapterListener adapterListener;
    /**
     * Upload flag from the last bind that took the non-deleted branch, read by isUploading;
     * deleted rows leave it unchanged, and as a single field it reflects only the most recently
     * bound row.
     */
    public boolean hasPendingUpload;

    public MultipleMediaAdapter(LoginPreferences loginPreferences, LanvofenDetailAdapterListener adapterListener) {
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(adapterListener, "adapterListener");
        this.loginPreferences = loginPreferences;
        this.adapterListener = adapterListener;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding,
                     ListItem item,
                     int position) {
        // The binding and item are cast before the null checks, so this binder must only get
        // MultipleMediaBinding views and LanvofenAnswerViewData items; any other type throws
        // ClassCastException here.
        MultipleMediaBinding binding = (MultipleMediaBinding) viewDataBinding;
        LanvofenAnswerViewData data = (LanvofenAnswerViewData) item;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        binding.setData(data);

        CollabcardViewHelper viewHelper = CollabcardViewHelper.INSTANCE;

        viewHelper.bindHeader(
                binding.bodyLayout,
                binding.cardLayout,
                binding.avatarImage,
                binding.metaText2,
                binding.subtitleText,
                binding.dividerView,
                data.memberViewData(),
                loginPreferences.getUserId(),
                adapterListener,
                position,
                data,
                binding.iconTwo,
                binding.iconOne
        );
        // A deleted message hides the media grid and shows the deletion notice instead of the
        // text; the grid building, upload check and iconFour listener are skipped for it, while
        // the reaction, time, reply, report, gesture and reaction-grid bindings after this block
        // run in both cases.
        if (data.deletedBy() != null) {
            binding.attachmentRecycler.setVisibility(View.GONE);
            viewHelper.bindDeletedMessage(binding.titleText, binding.metaText1,loginPreferences.getUserId(),data);
        } else {
            binding.attachmentRecycler.setVisibility(View.VISIBLE);
            viewHelper.bindConversationText(
                    binding.titleText,
                    data.answer(),
                    position,
                    data.createdAt(),
                    data,
                    adapterListener,
                    binding.metaText1
            );
            // A new two-column GridLayoutManager and AttachmentsAdapter are made on every bind, so
            // tiles carry nothing over from a previously bound conversation; the adapter gets this
            // object as its listener.
            var layoutManager = new GridLayoutManager(binding.getRoot().getContext(), 2);

            binding.attachmentRecycler.setLayoutManager(layoutManager);


            var adapter = new AttachmentsAdapter(loginPreferences, this);

            binding.attachmentRecycler.setAdapter(adapter);

            var attachments = data.attachments();
            // Each attachment is rebuilt holding the message's full attachment list, non-media
            // types included, so a tile knows its siblings; a null or empty list leaves this empty
            // and the grid ends up with no tiles.
            List<LanvofenAttachmentViewData> attachmentsWithSiblings = new ArrayList<>();
            if (attachments != null && !attachments.isEmpty()) {
                for (LanvofenAttachmentViewData attachment : attachments) {
                    attachmentsWithSiblings.add(attachment.toBuilder()
                            .attachments(attachments)
                            .build());
                }
            }
            // Only image, gif, pdf and video survive; any other type, or a null one, is dropped.
            // mediaAttachments keeps message order and is what the count tile gets as its
            // attachments, while the sorted copy below decides which tiles are shown.
            List<LanvofenAttachmentViewData> mediaAttachments = new ArrayList<>();
            for (LanvofenAttachmentViewData viewData : attachmentsWithSiblings) {
                if (Intrinsics.areEqual(viewData.type(), "image") ||
                        Intrinsics.areEqual(viewData.type(), "gif")
                        || Intrinsics.areEqual(viewData.type(), "pdf")
                        || Intrinsics.areEqual(viewData.type(), "video")) {
                    mediaAttachments.add(viewData);
                }
            }
            List<LanvofenAttachmentViewData> attachmentList = new ArrayList<>(mediaAttachments);
            // Sorting a copy leaves mediaAttachments in its original order.
            attachmentList.sort(new AttachmentComparator(16));

            var size = attachmentList.size();
            // Example: 7 media give totalRemaining 4, 3 media give 0 and 2 media give -1.
            var totalRemaining = size - 3;

            // When not all media fit, the last visible tile carries the count of the rest
            List<LanvofenAttachmentViewData> list = new ArrayList<>();
            // Exactly three media show only the first two sorted tiles, and the second (index 1)
            // carries mediaLeft 2 plus the media list; the third sorted item is not added to the
            // grid.
            if (size == 3) {
                List<LanvofenAttachmentViewData> shown = attachmentList.subList(0, 2);
                for (int index = 0; index < shown.size(); index++) {
                    LanvofenAttachmentViewData attachment = shown.get(index);
                    // 84 serves image, gif and any other kept type, while video and pdf get their
                    // own view types; the same choice is repeated in all three branches.
                    int viewType = 84;
                    if (Intrinsics.areEqual(attachment.type(), "video")) {
                        viewType = 150;
                    } else if (Intrinsics.areEqual(attachment.type(), "pdf")) {
                        viewType = 87;
                    }

                    if (index == 1) {
                        list.add(attachment.toBuilder()
                                .mediaLeft(2)
                                .viewType(viewType)
                                .attachments(mediaAttachments)
                                .parentConversation(data)
                                .parentChatRoom(null)
                                .parentViewItemPosition(position)
                                .build());
                    } else {
                        list.add(attachment.toBuilder()
                                .viewType(viewType)
                                .parentConversation(data)
                                .parentChatRoom(null)
                                .parentViewItemPosition(position)
                                .build());
                    }
                }

            } else if (totalRemaining > 1) {
                // Reached for five or more media: four tiles are shown and the fourth (index 3)
                // carries mediaLeft of size minus 3, so 5 media give 2 and 9 media give 6.
                List<LanvofenAttachmentViewData> shown = attachmentList.subList(0, 4);
                for (int index = 0; index < shown.size(); index++) {
                    LanvofenAttachmentViewData attachment = shown.get(index);
                    int viewType = 84;
                    if (Intrinsics.areEqual(attachment.type(), "video")) {
                        viewType = 150;
                    } else if (Intrinsics.areEqual(attachment.type(), "pdf")) {
                        viewType = 87;
                    }

                    if (index == 3) {
                        list.add(attachment.toBuilder()
                                .mediaLeft(totalRemaining)
                                .viewType(viewType)
                                .attachments(mediaAttachments)
                                .parentConversation(data)
                                .parentChatRoom(null)
                                .parentViewItemPosition(position)
                                .build());
                    } else {
                        list.add(attachment.toBuilder()
                                .viewType(viewType)
                                .parentConversation(data)
                                .parentChatRoom(null)
                                .parentViewItemPosition(position)
                                .build());
                    }
                }
            } else {
                // Covers zero, one, two and four media (totalRemaining -3, -2, -1 and 1): every
                // sorted tile is shown with no mediaLeft, so four media fill a two-by-two grid.
                for (LanvofenAttachmentViewData attachment : attachmentList) {
                    int viewType = 84;
                    if (Intrinsics.areEqual(attachment.type(), "video")) {
                        viewType = 150;
                    } else if (Intrinsics.areEqual(attachment.type(), "pdf")) {
                        viewType = 87;
                    }

                    list.add(attachment.toBuilder()
                            .viewType(viewType)
                            .parentConversation(data)
                            .parentChatRoom(null)
                            .parentViewItemPosition(position)
                            .build());
                }
            }

            // setItems runs even for an empty list, leaving a message without media with an empty
            // grid.
            adapter.setItems(list);

            // The pair holds the upload id, or null when there is none, and the pending-upload
            // flag; the casts rely on those types, and a null second value would throw
            // NullPointerException when unboxed.
            Pair pair = viewHelper.bindUploadingActions(binding.loaderBinding, data, adapterListener);
            hasPendingUpload = (boolean) pair.getSecond();
            //check if upload in progress if yes then save the uuid of conversations
            var uuid = (UUID) pair.getFirst();
            // Only a non-null id is passed on, so the fragment is told about this conversation
            // only while its upload is running.
            if (uuid != null) {
                ((LanvofenDetailFragment) adapterListener).onUploadStarted(uuid, data);
            }

            // iconFour opens the same menu, with the same long press source, as
            // onConversationLongPress, and is wired here only for messages that are not deleted.
            binding.iconFour.setOnClickListener(v -> {
                ((LanvofenDetailFragment) adapterListener).showConversationMenu(
                        data,
                        position,
                        "long press"
                );
            });
        }

        viewHelper.bindAddReaction(
                binding.iconFour,
                data,
                loginPreferences.getUserId()
        );

        viewHelper.bindProgress(
                binding.metaText3,
                data
        );

        // The third argument is true only for a message that has no text and is not deleted, such
        // as a media-only answer.
        viewHelper.bindTime(
                binding.metaText4,
                data.createdAt(),
                (data.answer() == null || data.answer().isEmpty()) && data.deletedBy() == null,
                binding.iconTwo,
                data
        );

        viewHelper.bindReply(
                binding.reactionBinding,
                data.replyConversation(),
                data.replyChatRoomId(),
                adapterListener,
                position,
                data
        );

        viewHelper.bindSelectionAnimation(
                binding.rightDivider,
                position,
                adapterListener
        );

        viewHelper.bindReport(
                binding.iconThree,
                loginPreferences.getUserId(),
                adapterListener,
                data
        );

        // These five views go to the gesture handler along with the root, which is also passed on
        // its own as the first argument.
        var gestureViews = CollectionsKt.listOf(
                binding.getRoot(),
                binding.avatarImage,
                binding.titleText,
                binding.reactionBinding.getRoot(),
                binding.iconThree
        );

        var handler = viewHelper.bindGestureHandler(
                binding.getRoot(),
                gestureViews,
                data,
                position,
                adapterListener
        );

        // The handler is stored as a binding variable, next to the data variable set at the start
        // of bind.
        binding.setGestureHandler(handler);

        // The reactions grid is built from the whole conversation and bound last, after the header
        // has already been bound to the same body and card layouts.
        var reactionsGridViewData = LanvofenUtilsKt.buildMessageReactionsGrid(data);
        viewHelper.bindReactionsGrid(
                reactionsGridViewData,
                binding.bodyLayout,
                binding.cardLayout,
                binding.avatarBinding,
                loginPreferences.getUserId(),
                adapterListener,
                data
        );
    }

    @Override
    public MultipleMediaBinding createView(ViewGroup parent) {
        // The false argument inflates the row without attaching it to parent, which list item
        // views require.
        var inflater = LanvofenHelpers.inflateLayout(parent, "parent");
        return MultipleMediaBinding.inflate(inflater, parent, false);
    }

    @Override
    public int getBinderViewType() {
        // Identifies rows of this binder; it is separate from the tile view types 84, 87 and 150
        // used inside the grid.
        return 92;
    }

    /**
     * Applies the same tinting as onBindingAttached: the loader progress, reaction divider, date
     * text and both side dividers all take accentColor, and otherColor goes unused.
     */
    @Override
    public void onBindingChanged(ViewDataBinding viewDataBinding, int position, int accentColor, int otherColor) {
        MultipleMediaBinding binding = (MultipleMediaBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.loaderBinding.loaderProgress.setProgressTintList(ColorStateList.valueOf(accentColor));
        binding.reactionBinding.divider.setBackgroundTintList(ColorStateList.valueOf(accentColor));
        binding.reactionBinding.dateView.setTextColor(accentColor);
        binding.leftDivider.setBackgroundTintList(ColorStateList.valueOf(accentColor));
        binding.rightDivider.setBackgroundTintList(ColorStateList.valueOf(accentColor));
    }

    @Override
    public void onBindingAttached(ViewDataBinding viewDataBinding, int accentColor) {
        MultipleMediaBinding binding = (MultipleMediaBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.loaderBinding.loaderProgress.setProgressTintList(ColorStateList.valueOf(accentColor));
        binding.reactionBinding.divider.setBackgroundTintList(ColorStateList.valueOf(accentColor));
        binding.reactionBinding.dateView.setTextColor(accentColor);
        binding.leftDivider.setBackgroundTintList(ColorStateList.valueOf(accentColor));
        binding.rightDivider.setBackgroundTintList(ColorStateList.valueOf(accentColor));
    }

    /**
     * This and the other empty callbacks below mean that long presses, selections, card clicks,
     * media loads and selection changes coming from the tiles have no effect on this row.
     */
    @Override
    public void onAttachmentLongPress(LanvofenAttachmentViewData attachment, int position, int attachmentIndex) {

    }

    @Override
    public void onAttachmentSelected(int position, LanvofenAttachmentViewData viewData, int attachmentIndex) {
        Intrinsics.checkNotNullParameter(viewData, "attachmentViewData");
    }

    /**
     * The one tile callback that acts: it opens the same conversation menu as the iconFour click.
     */
    @Override
    public void onConversationLongPress(LanvofenAnswerViewData conversation, int position) {
        ((LanvofenDetailFragment) adapterListener).showConversationMenu(conversation, position, "long press");
    }

    @Override
    public void onCardClicked(LanvofenViewData viewData, int position) {
    }

    @Override
    public void onMediaLoaded(LanvofenAttachmentViewData attachment, String url, int position, int attachmentIndex) {

    }

    @Override
    public void onSelectionChanged(boolean selected) {
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    @Override
    public void loadMedia(int position, LanvofenAttachmentViewData attachment, String url, int attachmentIndex) {
        // The tiles load their own media; only the attachment is checked here.
        Intrinsics.checkNotNullParameter(attachment, "attachment");
    }

    /**
     * Returns the flag from the last non-deleted bind, not a value kept for each row.
     */
    @Override
    public boolean isUploading() {
        return hasPendingUpload;
    }

    /**
     * Like isEditable, this casts adapterListener to the fragment, so any other listener type
     * throws ClassCastException.
     */
    @Override
    public void onReloadRequested() {
        ((LanvofenDetailFragment) adapterListener).refreshConversations();
    }

    @Override
    public boolean isEditable() {
        return ((LanvofenDetailFragment) adapterListener).getCanEdit();
    }
}
