/*
 * Describes one chat message as the chatroom list shows it: abstract accessors and a Builder for
 * the stored values, plus checks derived from them. Whether a message is sent, pending or failed
 * is worked out only from id() and localSavedEpoch(). A leading "-" in the id means unsent, and
 * the clock decides when an unsent message counts as failed. getViewType chooses the list row from
 * pollInfoData and the attachments. New instances start from builder(), and changed copies come
 * from toBuilder().
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.os.Parcelable;
import app.annotations.JsonField;
import app.ui.sheet.ListItem;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;
import kotlin.Pair;

/**
 * One chat message (conversation) as the chatroom screen shows it. The value class, its builder,
 * Gson adapter and Parcelable form are AutoValue's ($$AutoValue_, $AutoValue_, AutoValue_); this
 * base was written from them and from the members its callers use.
 */
public abstract class LanvofenAnswerViewData implements ListItem, Parcelable {

  public abstract String id();

  public abstract MemberViewData memberViewData();

  public abstract String answer();

  public abstract String shortAnswer();

  public abstract Boolean alreadySeenFullConversation();

  public abstract String createdAt();

  public abstract String lanvofenId();

  public abstract String communityId();

  public abstract int state();

  public abstract List<LanvofenAttachmentViewData> attachments();

  public abstract Pair<Long, Long> attachmentUploadProgress();

  public abstract Boolean lastSeen();

  public abstract LanvofenLinkViewData lanvofenLinkViewData();

  public abstract LanvofenPreviewViewData lanvofenPreviewViewData();

  public abstract String date();

  public abstract LanvofenAnswerViewData replyConversation();

  public abstract Boolean isEdited();

  public abstract Integer deletedBy();

  public abstract Integer attachmentCount();

  public abstract Boolean attachmentsUploaded();

  public abstract String uploadWorkerUUID();

  public abstract String temporaryId();

  public abstract Long createdEpoch();

  public abstract Long localSavedEpoch();

  public abstract List<MessageReactionViewData> messageReactions();

  public abstract String replyChatRoomId();

  public abstract Boolean isLastItem();

  public abstract PollInfoData pollInfoData();

  /**
   * A primitive, unlike most fields here, so it always has a value. builder() presets it to false.
   */
  public abstract boolean isExpanded();

  public abstract Long lastUpdatedAt();

  public abstract Builder toBuilder();

  /** A message starts collapsed: the home feed's last-message rows never set it. */
  public static Builder builder() {
    return new $$AutoValue_LanvofenAnswerViewData.Builder().isExpanded(false);
  }

  /**
   * Gson cannot construct this abstract type itself. It reads and writes through the adapter
   * nested in $AutoValue_LanvofenAnswerViewData.
   */
  public static TypeAdapter<LanvofenAnswerViewData> typeAdapter(Gson gson) {
    return new $AutoValue_LanvofenAnswerViewData.GsonTypeAdapter(gson);
  }


  /** Temporary ids are the negative local epoch ("-" + millis) given before the server's id. */
  public boolean isTemporaryConversation() {
    // id() must be non-null here. A null id throws NullPointerException, both here and in isSent
    // and isFailed. For example, "-42" is temporary and "42" is not.
    return id().startsWith("-");
  }

  /** Sent once the server's id has replaced the temporary one. */
  public boolean isSent() {
    // Needs no clock: a temporary message is never sent, even after it counts as failed.
    return !isTemporaryConversation();
  }

  /**
   * Not sent within FAILED_AFTER_MILLIS of being saved locally. Resending stamps a fresh
   * localSavedEpoch, which makes the message pending again.
   */
  public boolean isFailed() {
    // With localSavedEpoch 10,000 and a clock of 40,001, the difference of 30,001 exceeds 30,000,
    // so the message is failed. At 40,000 the difference only equals the limit, so it is still
    // pending. A temporary message with no localSavedEpoch never fails.
    return isTemporaryConversation()
        && localSavedEpoch() != null
        && System.currentTimeMillis() - localSavedEpoch() > FAILED_AFTER_MILLIS;
  }

  /**
   * In milliseconds, and compared against System.currentTimeMillis(), so localSavedEpoch must be
   * on the same millisecond clock.
   */
  public static final long FAILED_AFTER_MILLIS = 30_000L;

  public boolean isNotDeleted() {
    // Any non-null deletedBy counts as deleted, 0 included.
    return deletedBy() == null;
  }

  public boolean hasAnswer() {
    // answer() must be non-null. An empty string gives false, while whitespace-only text counts as
    // an answer.
    return !answer().isEmpty();
  }

  /**
   * The row type of the delegate that binds this message: poll 3, voice note 195, audio 187, two or
   * more attachments 92, one image 83, GIF 170, PDF 93 or video 148 (LanvofenAdapter2's kinds),
   * otherwise the plain conversation row 80.
   */
  @Override
  public int getViewType() {
    // A poll takes precedence: a poll message that also has attachments still gets 3.
    if (pollInfoData() != null) {
      return 3;
    }
    List<LanvofenAttachmentViewData> list = attachments();
    if (list != null && !list.isEmpty()) {
      // Only the first attachment's type is read. [voice_note, image] gives 195 because voice note
      // and audio are checked before the count, while [image, video] gives 92.
      String type = list.get(0).type();
      if ("voice_note".equals(type)) {
        return 195;
      }
      if ("audio".equals(type)) {
        return 187;
      }
      if (list.size() > 1) {
        return 92;
      }
      // String.valueOf turns a null type into "null", so the switch never receives null. A single
      // attachment with a null or unlisted type ends at 80.
      switch (String.valueOf(type)) {
        case "image":
          return 83;
        case "gif":
          return 170;
        case "pdf":
          return 93;
        case "video":
          return 148;
        default:
          break;
      }
    }
    return 80;
  }

  public abstract static class Builder {
    public abstract Builder id(String id);

    public abstract Builder memberViewData(MemberViewData memberViewData);

    public abstract Builder answer(String answer);

    public abstract Builder shortAnswer(String shortAnswer);

    public abstract Builder alreadySeenFullConversation(Boolean alreadySeenFullConversation);

    public abstract Builder createdAt(String createdAt);

    public abstract Builder lanvofenId(String lanvofenId);

    public abstract Builder communityId(String communityId);

    public abstract Builder state(int state);

    public abstract Builder attachments(List<LanvofenAttachmentViewData> attachments);

    public abstract Builder attachmentUploadProgress(Pair<Long, Long> attachmentUploadProgress);

    public abstract Builder lastSeen(Boolean lastSeen);

    public abstract Builder lanvofenLinkViewData(LanvofenLinkViewData lanvofenLinkViewData);

    public abstract Builder lanvofenPreviewViewData(LanvofenPreviewViewData lanvofenPreviewViewData);

    public abstract Builder date(String date);

    public abstract Builder replyConversation(LanvofenAnswerViewData replyConversation);

    public abstract Builder isEdited(Boolean isEdited);

    public abstract Builder deletedBy(Integer deletedBy);

    public abstract Builder attachmentCount(Integer attachmentCount);

    public abstract Builder attachmentsUploaded(Boolean attachmentsUploaded);

    public abstract Builder uploadWorkerUUID(String uploadWorkerUUID);

    public abstract Builder temporaryId(String temporaryId);

    public abstract Builder createdEpoch(Long createdEpoch);

    public abstract Builder localSavedEpoch(Long localSavedEpoch);

    public abstract Builder messageReactions(List<MessageReactionViewData> messageReactions);

    public abstract Builder replyChatRoomId(String replyChatRoomId);

    public abstract Builder isLastItem(Boolean isLastItem);

    public abstract Builder pollInfoData(PollInfoData pollInfoData);

    public abstract Builder isExpanded(boolean isExpanded);

    public abstract Builder lastUpdatedAt(Long lastUpdatedAt);

    public abstract LanvofenAnswerViewData build();
  }
}
