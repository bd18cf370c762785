/*
 * Declares every callback that attachment and message rows can raise toward their host, each with
 * a default, so an implementer overrides only what it needs. With no override, every query answers
 * false, so transfers, selection, expansion, animation, editing and click blocking are all off,
 * and every event does nothing. Most events carry two positions, the attachment's index within its
 * message and the row's position, but the argument order differs from method to method.
 */
package callbacks;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

/**
 * What an attachment list (LanvofenAttachmentAdapter, the media grids) reports to the row that holds
 * it. Each row binder answers the calls it cares about; the rest do nothing.
 */
public interface AttachmentListener {
    /**
     * Both default to false, so a row shows no upload or download state unless its binder reports
     * one.
     */
    default boolean isUploading() { return false; }

    default boolean isDownloading() { return false; }

    /**
     * A binder that doesn't override this answers false.
     */
    default boolean canHandleAction() { return false; }

    default void onAttachmentOpened() { }

    default void onLanvofenClicked(LanvofenViewData lanvofen, int position) { }

    default void onAnswerClicked(LanvofenAnswerViewData answer, int position) { }

    /**
     * The same as onAttachmentClick with the owning answer's id added, so the host can tell which
     * message the attachment belongs to.
     */
    default void onAnswerAttachmentClick(LanvofenAttachmentViewData attachment, String answerId, int position, int progress) { }

    default void onAttachmentClick(LanvofenAttachmentViewData attachment, int position, int progress) { }

    /**
     * The first int comes before the attachment here but after it in onAttachmentClick; both are
     * ints, so an override that mixes them up still compiles.
     */
    default void onAttachmentSelected(int position, LanvofenAttachmentViewData attachment, int itemPosition) { }

    default void onAttachmentOpen(int position, LanvofenAttachmentViewData attachment, String source, int attachmentIndex) { }

    default void onAttachmentPreviewClick(LanvofenAttachmentViewData attachment, String source, int itemPosition, int attachmentIndex) { }

    default void onAttachmentLongClickEnd(LanvofenAttachmentViewData attachment, int itemPosition, int attachmentIndex) { }

    default void onAttachmentLongPress(LanvofenAttachmentViewData attachment, int position, int attachmentIndex) { }

    /**
     * Here the attachment comes first and the two ints follow it, as in onAttachmentClicked below
     * but in a different argument order.
     */
    default void onAttachmentCrossClicked(LanvofenAttachmentViewData attachment, int index, int parentPosition) { }

    default void onAttachmentClicked(int index, LanvofenAttachmentViewData attachment, int parentPosition) { }

    default void onAttachmentProgress(LanvofenAttachmentViewData attachment, String status, int index, int parentPosition) { }

    /**
     * The width arrives as a String, not a number.
     */
    default void loadAttachmentImage(int index, LanvofenAttachmentViewData attachment, String width, int parentPosition) { }

    default void loadMedia(int position, LanvofenAttachmentViewData attachment, String url, int attachmentIndex) { }

    default void onMediaLoaded(LanvofenAttachmentViewData attachment, String url, int position, int attachmentIndex) { }

    default void onLanvofenBound(LanvofenViewData lanvofen, int position) { }

    default void onCardClicked(LanvofenViewData lanvofen, int position) { }

    default void onAnswerLongPress(LanvofenAnswerViewData answer, int position) { }

    default void onAnswerLongClicked(LanvofenAnswerViewData answer, int position) { }

    default void onConversationLongPress(LanvofenAnswerViewData answer, int position) { }

    /**
     * With no override, a row reports neither a pending upload nor a pending reply.
     */
    default boolean isUploadPending() { return false; }

    default boolean hasPendingReply() { return false; }

    default void onRetryUpload() { }

    default void onReloadRequested() { }

    default void onSelectionChanged(boolean selected) { }

    default void onViewRecycled() { }

    default void setReadOnly(boolean readOnly) { }

    /**
     * Selection, expansion, animation and editing are off by default; a binder must override each
     * one it supports.
     */
    default boolean isSelectable() { return false; }

    default boolean isAttachmentSelectable() { return false; }

    default boolean isAttachmentExpandable() { return false; }

    default boolean isExpandable() { return false; }

    default boolean isAnimationEnabled() { return false; }

    default boolean isEditable() { return false; }

    // Selection and touch state, and seeks on an audio attachment, as the attachment rows report them.
    default boolean isMultiSelect() { return false; }

    default boolean isSelectionActive() { return false; }

    default boolean isClickBlocked() { return false; }

    default void onTouchStateChanged(boolean touching) { }

    default void onConversationAction(LanvofenAnswerViewData answer, int position) { }

    default void onChatroomAction(LanvofenViewData lanvofen, int position) { }

    default void onAnswerSelected(LanvofenAnswerViewData answer, int position) { }

    default void onLanvofenSelected(LanvofenViewData lanvofen, int position) { }

    /**
     * The seek progress comes first here, unlike onAttachmentClick, where progress is last.
     */
    default void onAttachmentSeek(int progress, LanvofenAttachmentViewData attachment, int position) { }

    /**
     * The answer form adds answerId before the row position.
     */
    default void onAnswerAttachmentSeek(int progress, LanvofenAttachmentViewData attachment, String answerId, int position) { }
}
