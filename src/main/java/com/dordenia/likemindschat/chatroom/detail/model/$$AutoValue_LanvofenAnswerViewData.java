/*
 * Holds the thirty values of one lanvofen answer in final fields and builds instances through a
 * nested Builder. Values enter in one of two ways. The constructor rejects a null id,
 * memberViewData or answer. Builder setters collect values, and build() checks that the five
 * required values are present before passing all thirty, in constructor order, to
 * AutoValue_LanvofenAnswerViewData. toBuilder() goes the other way: it copies every accessor of an
 * instance into a fresh Builder, so a caller can change some values and build a new instance while
 * the old one stays as it was. equals, hashCode and toString walk the same fields in the same
 * order.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import app.annotations.JsonField;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;

import java.util.List;

import kotlin.Pair;

/**
 * Immutable value holding one lanvofen answer. Only id, memberViewData and answer are required
 * to be non-null; every other reference field may be null. Two instances are equal when all thirty
 * fields match.
 */
abstract class $$AutoValue_LanvofenAnswerViewData extends LanvofenAnswerViewData {

  /**
   * Checked against null in the constructor, so equals and hashCode can call methods on it without
   * a guard; the Builder id setter applies the same check.
   */
  private final String id;

  private final MemberViewData memberViewData;

  private final String answer;

  private final String shortAnswer;

  private final Boolean alreadySeenFullConversation;

  private final String createdAt;

  private final String lanvofenId;

  private final String communityId;

  /**
   * Primitive, so every instance holds a number here; the Builder tracks it as an Integer so that
   * an unset state can be told apart from zero.
   */
  private final int state;

  /**
   * The constructor stores the reference it was given, so if the caller later changes that list,
   * the accessor, equals and hashCode all see the change.
   */
  private final List<LanvofenAttachmentViewData> attachments;

  private final Pair<Long, Long> attachmentUploadProgress;

  private final Boolean lastSeen;

  private final LanvofenLinkViewData lanvofenLinkViewData;

  private final LanvofenPreviewViewData lanvofenPreviewViewData;

  private final String date;

  /**
   * An answer of the same type nested inside this one; equals, hashCode and toString each call
   * into it, so a chain of replies is compared, hashed and printed in full.
   */
  private final LanvofenAnswerViewData replyConversation;

  private final Boolean isEdited;

  private final Integer deletedBy;

  private final Integer attachmentCount;

  private final Boolean attachmentsUploaded;

  private final String uploadWorkerUUID;

  private final String temporaryId;

  private final Long createdEpoch;

  private final Long localSavedEpoch;

  /**
   * Like attachments, this is kept as the reference passed in, not as a copy.
   */
  private final List<MessageReactionViewData> messageReactions;

  private final String replyChatRoomId;

  private final Boolean isLastItem;

  private final PollInfoData pollInfoData;

  /**
   * Like state, this is primitive here and boxed in the Builder, so an instance always has a value
   * while a Builder may not.
   */
  private final boolean isExpanded;

  private final Long lastUpdatedAt;

  /**
   * Parameters come in the same order as the fields, and build() relies on that order. Neighbours
   * such as lanvofenId and communityId, or uploadWorkerUUID and temporaryId, share a type, so
   * swapping two of them would still compile but would store values in the wrong fields.
   */
  public $$AutoValue_LanvofenAnswerViewData(
      String id,
      MemberViewData memberViewData,
      String answer,
      String shortAnswer,
      Boolean alreadySeenFullConversation,
      String createdAt,
      String lanvofenId,
      String communityId,
      int state,
      List<LanvofenAttachmentViewData> attachments,
      Pair<Long, Long> attachmentUploadProgress,
      Boolean lastSeen,
      LanvofenLinkViewData lanvofenLinkViewData,
      LanvofenPreviewViewData lanvofenPreviewViewData,
      String date,
      LanvofenAnswerViewData replyConversation,
      Boolean isEdited,
      Integer deletedBy,
      Integer attachmentCount,
      Boolean attachmentsUploaded,
      String uploadWorkerUUID,
      String temporaryId,
      Long createdEpoch,
      Long localSavedEpoch,
      List<MessageReactionViewData> messageReactions,
      String replyChatRoomId,
      Boolean isLastItem,
      PollInfoData pollInfoData,
      boolean isExpanded,
      Long lastUpdatedAt) {
    // The three null checks run in field order, so when several required values are null the
    // exception names the first one: id before memberViewData before answer.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (memberViewData == null) {
      throw new NullPointerException("Null memberViewData");
    }
    this.memberViewData = memberViewData;
    if (answer == null) {
      throw new NullPointerException("Null answer");
    }
    this.answer = answer;
    // From here on no value is checked, and every reference field stores null exactly as given.
    this.shortAnswer = shortAnswer;
    this.alreadySeenFullConversation = alreadySeenFullConversation;
    this.createdAt = createdAt;
    this.lanvofenId = lanvofenId;
    this.communityId = communityId;
    // state and isExpanded cannot be null because they are primitives; unboxing a null Integer or
    // Boolean at the call site would fail before this constructor runs.
    this.state = state;
    this.attachments = attachments;
    this.attachmentUploadProgress = attachmentUploadProgress;
    this.lastSeen = lastSeen;
    this.lanvofenLinkViewData = lanvofenLinkViewData;
    this.lanvofenPreviewViewData = lanvofenPreviewViewData;
    this.date = date;
    this.replyConversation = replyConversation;
    this.isEdited = isEdited;
    this.deletedBy = deletedBy;
    this.attachmentCount = attachmentCount;
    this.attachmentsUploaded = attachmentsUploaded;
    this.uploadWorkerUUID = uploadWorkerUUID;
    this.temporaryId = temporaryId;
    this.createdEpoch = createdEpoch;
    this.localSavedEpoch = localSavedEpoch;
    this.messageReactions = messageReactions;
    this.replyChatRoomId = replyChatRoomId;
    this.isLastItem = isLastItem;
    this.pollInfoData = pollInfoData;
    this.isExpanded = isExpanded;
    this.lastUpdatedAt = lastUpdatedAt;
  }

  /**
   * Accessors return the stored fields with no default applied, so each optional one may return
   * null.
   */
  @Override
  public Boolean alreadySeenFullConversation() {
    return alreadySeenFullConversation;
  }

  @Override
  public String answer() {
    return answer;
  }

  @Override
  public Integer attachmentCount() {
    return attachmentCount;
  }

  @Override
  public Pair<Long, Long> attachmentUploadProgress() {
    return attachmentUploadProgress;
  }

  @Override
  public List<LanvofenAttachmentViewData> attachments() {
    return attachments;
  }

  @Override
  public Boolean attachmentsUploaded() {
    return attachmentsUploaded;
  }

  @Override
  public String lanvofenId() {
    return lanvofenId;
  }

  @Override
  public LanvofenLinkViewData lanvofenLinkViewData() {
    return lanvofenLinkViewData;
  }

  @Override
  public LanvofenPreviewViewData lanvofenPreviewViewData() {
    return lanvofenPreviewViewData;
  }

  @Override
  public String communityId() {
    return communityId;
  }

  @Override
  public String createdAt() {
    return createdAt;
  }

  @Override
  public Long createdEpoch() {
    return createdEpoch;
  }

  /**
   * This is the only accessor here that carries the JsonField annotation, with the key date; every
   * other accessor is a bare override.
   */
  @JsonField("date")
  @Override
  public String date() {
    return date;
  }

  @Override
  public Integer deletedBy() {
    return deletedBy;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public Boolean isEdited() {
    return isEdited;
  }

  @Override
  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public Boolean isLastItem() {
    return isLastItem;
  }

  @Override
  public Boolean lastSeen() {
    return lastSeen;
  }

  @Override
  public Long lastUpdatedAt() {
    return lastUpdatedAt;
  }

  @Override
  public Long localSavedEpoch() {
    return localSavedEpoch;
  }

  @Override
  public MemberViewData memberViewData() {
    return memberViewData;
  }

  @Override
  public List<MessageReactionViewData> messageReactions() {
    return messageReactions;
  }

  @Override
  public PollInfoData pollInfoData() {
    return pollInfoData;
  }

  @Override
  public String replyChatRoomId() {
    return replyChatRoomId;
  }

  @Override
  public LanvofenAnswerViewData replyConversation() {
    return replyConversation;
  }

  @Override
  public String shortAnswer() {
    return shortAnswer;
  }

  @Override
  public int state() {
    return state;
  }

  @Override
  public String temporaryId() {
    return temporaryId;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order as name=value pairs joined by commas. Null values
    // appear as the text null, and nested objects such as memberViewData and replyConversation
    // print through their own toString. The text starts with the name LanvofenAnswerViewData
    // rather than this class's name.
    return "LanvofenAnswerViewData{"
        + "id=" + id + ", "
        + "memberViewData=" + memberViewData + ", "
        + "answer=" + answer + ", "
        + "shortAnswer=" + shortAnswer + ", "
        + "alreadySeenFullConversation=" + alreadySeenFullConversation + ", "
        + "createdAt=" + createdAt + ", "
        + "lanvofenId=" + lanvofenId + ", "
        + "communityId=" + communityId + ", "
        + "state=" + state + ", "
        + "attachments=" + attachments + ", "
        + "attachmentUploadProgress=" + attachmentUploadProgress + ", "
        + "lastSeen=" + lastSeen + ", "
        + "lanvofenLinkViewData=" + lanvofenLinkViewData + ", "
        + "lanvofenPreviewViewData=" + lanvofenPreviewViewData + ", "
        + "date=" + date + ", "
        + "replyConversation=" + replyConversation + ", "
        + "isEdited=" + isEdited + ", "
        + "deletedBy=" + deletedBy + ", "
        + "attachmentCount=" + attachmentCount + ", "
        + "attachmentsUploaded=" + attachmentsUploaded + ", "
        + "uploadWorkerUUID=" + uploadWorkerUUID + ", "
        + "temporaryId=" + temporaryId + ", "
        + "createdEpoch=" + createdEpoch + ", "
        + "localSavedEpoch=" + localSavedEpoch + ", "
        + "messageReactions=" + messageReactions + ", "
        + "replyChatRoomId=" + replyChatRoomId + ", "
        + "isLastItem=" + isLastItem + ", "
        + "pollInfoData=" + pollInfoData + ", "
        + "isExpanded=" + isExpanded + ", "
        + "lastUpdatedAt=" + lastUpdatedAt
        + "}";
  }

  /**
   * Any LanvofenAnswerViewData can compare equal to this one, not only this class. The other
   * side is read through its accessors, so overridden accessors take part in the comparison.
   */
  @Override
  public boolean equals(Object o) {
    // The identity check comes first so that comparing an instance with itself skips all thirty
    // field comparisons.
    if (o == this) {
      return true;
    }
    // Anything that is not a LanvofenAnswerViewData, including null, fails this test and falls
    // through to false.
    if (o instanceof LanvofenAnswerViewData) {
      LanvofenAnswerViewData that = (LanvofenAnswerViewData) o;
      // The three required fields are compared without a null guard because the constructor
      // rejected null for them. Every other reference field treats two nulls as equal and a null
      // against a non-null as unequal, while state and isExpanded are compared with ==. The &&
      // chain stops at the first mismatch, so a different id ends the comparison before later
      // fields are read.
      return this.id.equals(that.id())
          && this.memberViewData.equals(that.memberViewData())
          && this.answer.equals(that.answer())
          && (this.shortAnswer == null ? that.shortAnswer() == null : this.shortAnswer.equals(that.shortAnswer()))
          && (this.alreadySeenFullConversation == null ? that.alreadySeenFullConversation() == null : this.alreadySeenFullConversation.equals(that.alreadySeenFullConversation()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.lanvofenId == null ? that.lanvofenId() == null : this.lanvofenId.equals(that.lanvofenId()))
          && (this.communityId == null ? that.communityId() == null : this.communityId.equals(that.communityId()))
          && this.state == that.state()
          && (this.attachments == null ? that.attachments() == null : this.attachments.equals(that.attachments()))
          && (this.attachmentUploadProgress == null ? that.attachmentUploadProgress() == null : this.attachmentUploadProgress.equals(that.attachmentUploadProgress()))
          && (this.lastSeen == null ? that.lastSeen() == null : this.lastSeen.equals(that.lastSeen()))
          && (this.lanvofenLinkViewData == null ? that.lanvofenLinkViewData() == null : this.lanvofenLinkViewData.equals(that.lanvofenLinkViewData()))
          && (this.lanvofenPreviewViewData == null ? that.lanvofenPreviewViewData() == null : this.lanvofenPreviewViewData.equals(that.lanvofenPreviewViewData()))
          && (this.date == null ? that.date() == null : this.date.equals(that.date()))
          && (this.replyConversation == null ? that.replyConversation() == null : this.replyConversation.equals(that.replyConversation()))
          && (this.isEdited == null ? that.isEdited() == null : this.isEdited.equals(that.isEdited()))
          && (this.deletedBy == null ? that.deletedBy() == null : this.deletedBy.equals(that.deletedBy()))
          && (this.attachmentCount == null ? that.attachmentCount() == null : this.attachmentCount.equals(that.attachmentCount()))
          && (this.attachmentsUploaded == null ? that.attachmentsUploaded() == null : this.attachmentsUploaded.equals(that.attachmentsUploaded()))
          && (this.uploadWorkerUUID == null ? that.uploadWorkerUUID() == null : this.uploadWorkerUUID.equals(that.uploadWorkerUUID()))
          && (this.temporaryId == null ? that.temporaryId() == null : this.temporaryId.equals(that.temporaryId()))
          && (this.createdEpoch == null ? that.createdEpoch() == null : this.createdEpoch.equals(that.createdEpoch()))
          && (this.localSavedEpoch == null ? that.localSavedEpoch() == null : this.localSavedEpoch.equals(that.localSavedEpoch()))
          && (this.messageReactions == null ? that.messageReactions() == null : this.messageReactions.equals(that.messageReactions()))
          && (this.replyChatRoomId == null ? that.replyChatRoomId() == null : this.replyChatRoomId.equals(that.replyChatRoomId()))
          && (this.isLastItem == null ? that.isLastItem() == null : this.isLastItem.equals(that.isLastItem()))
          && (this.pollInfoData == null ? that.pollInfoData() == null : this.pollInfoData.equals(that.pollInfoData()))
          && (this.isExpanded == that.isExpanded())
          && (this.lastUpdatedAt == null ? that.lastUpdatedAt() == null : this.lastUpdatedAt.equals(that.lastUpdatedAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, so the result depends on field order as well as values. For an id of a,
    // whose String hash is 97, the first steps give 1 * 1000003 = 1000003 and then 1000003 XOR 97
    // = 999970. The int arithmetic wraps on overflow without error.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.memberViewData.hashCode();
    h$ *= 1000003;
    h$ ^= this.answer.hashCode();
    h$ *= 1000003;
    // A null optional field contributes 0 after the multiply, so it still shifts the position of
    // every later field's contribution.
    h$ ^= (shortAnswer == null) ? 0 : this.shortAnswer.hashCode();
    h$ *= 1000003;
    h$ ^= (alreadySeenFullConversation == null) ? 0 : this.alreadySeenFullConversation.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (lanvofenId == null) ? 0 : this.lanvofenId.hashCode();
    h$ *= 1000003;
    h$ ^= (communityId == null) ? 0 : this.communityId.hashCode();
    h$ *= 1000003;
    // state is mixed in as its int value directly, with no boxing.
    h$ ^= this.state;
    h$ *= 1000003;
    h$ ^= (attachments == null) ? 0 : this.attachments.hashCode();
    h$ *= 1000003;
    h$ ^= (attachmentUploadProgress == null) ? 0 : this.attachmentUploadProgress.hashCode();
    h$ *= 1000003;
    h$ ^= (lastSeen == null) ? 0 : this.lastSeen.hashCode();
    h$ *= 1000003;
    h$ ^= (lanvofenLinkViewData == null) ? 0 : this.lanvofenLinkViewData.hashCode();
    h$ *= 1000003;
    h$ ^= (lanvofenPreviewViewData == null) ? 0 : this.lanvofenPreviewViewData.hashCode();
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : this.date.hashCode();
    h$ *= 1000003;
    h$ ^= (replyConversation == null) ? 0 : this.replyConversation.hashCode();
    h$ *= 1000003;
    h$ ^= (isEdited == null) ? 0 : this.isEdited.hashCode();
    h$ *= 1000003;
    h$ ^= (deletedBy == null) ? 0 : this.deletedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (attachmentCount == null) ? 0 : this.attachmentCount.hashCode();
    h$ *= 1000003;
    h$ ^= (attachmentsUploaded == null) ? 0 : this.attachmentsUploaded.hashCode();
    h$ *= 1000003;
    h$ ^= (uploadWorkerUUID == null) ? 0 : this.uploadWorkerUUID.hashCode();
    h$ *= 1000003;
    h$ ^= (temporaryId == null) ? 0 : this.temporaryId.hashCode();
    h$ *= 1000003;
    h$ ^= (createdEpoch == null) ? 0 : this.createdEpoch.hashCode();
    h$ *= 1000003;
    h$ ^= (localSavedEpoch == null) ? 0 : this.localSavedEpoch.hashCode();
    h$ *= 1000003;
    h$ ^= (messageReactions == null) ? 0 : this.messageReactions.hashCode();
    h$ *= 1000003;
    h$ ^= (replyChatRoomId == null) ? 0 : this.replyChatRoomId.hashCode();
    h$ *= 1000003;
    h$ ^= (isLastItem == null) ? 0 : this.isLastItem.hashCode();
    h$ *= 1000003;
    h$ ^= (pollInfoData == null) ? 0 : this.pollInfoData.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the primitive
    // gets the same contribution a boxed Boolean would.
    h$ ^= this.isExpanded ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (lastUpdatedAt == null) ? 0 : this.lastUpdatedAt.hashCode();
    return h$;
  }

  @Override
  public LanvofenAnswerViewData.Builder toBuilder() {
    // Builder here resolves to the nested Builder of this class, whose private copying constructor
    // can be reached from this enclosing class.
    return new Builder(this);
  }

  @Override
  public String uploadWorkerUUID() {
    return uploadWorkerUUID;
  }

  /**
   * Collects values through chained setters that each return this same Builder, and keeps every
   * value in a reference type so build() can tell which required values were never set. Setting a
   * value here does not change an instance the Builder was copied from.
   */
  public static class Builder extends LanvofenAnswerViewData.Builder {
    private String id;
    private MemberViewData memberViewData;
    private String answer;
    private String shortAnswer;
    private Boolean alreadySeenFullConversation;
    private String createdAt;
    private String lanvofenId;
    private String communityId;
    /**
     * Boxed so that null means not yet set; state(int) boxes its argument, and build() reports
     * state as missing while this stays null.
     */
    private Integer state;
    private List<LanvofenAttachmentViewData> attachments;
    private Pair<Long, Long> attachmentUploadProgress;
    private Boolean lastSeen;
    private LanvofenLinkViewData lanvofenLinkViewData;
    private LanvofenPreviewViewData lanvofenPreviewViewData;
    private String date;
    private LanvofenAnswerViewData replyConversation;
    private Boolean isEdited;
    private Integer deletedBy;
    private Integer attachmentCount;
    private Boolean attachmentsUploaded;
    private String uploadWorkerUUID;
    private String temporaryId;
    private Long createdEpoch;
    private Long localSavedEpoch;
    private List<MessageReactionViewData> messageReactions;
    private String replyChatRoomId;
    private Boolean isLastItem;
    private PollInfoData pollInfoData;
    /**
     * Boxed for the same reason as state: null here makes build() report isExpanded as missing.
     */
    private Boolean isExpanded;
    private Long lastUpdatedAt;
    /**
     * Starts with every field null, so id, memberViewData, answer, state and isExpanded must all
     * be set before build() succeeds.
     */
    public Builder() {
    }
    /**
     * Reads the source through its accessors rather than its fields, so any LanvofenAnswerViewData
     * can be copied, and an accessor it overrides supplies the copied value. The references
     * returned are stored as they are, so lists and other objects are shared with the source.
     */
    private Builder(LanvofenAnswerViewData source) {
      this.id = source.id();
      this.memberViewData = source.memberViewData();
      this.answer = source.answer();
      this.shortAnswer = source.shortAnswer();
      this.alreadySeenFullConversation = source.alreadySeenFullConversation();
      this.createdAt = source.createdAt();
      this.lanvofenId = source.lanvofenId();
      this.communityId = source.communityId();
      // state() returns an int, which is boxed here, and the same happens for isExpanded below, so
      // a Builder copied this way starts with both of those set.
      this.state = source.state();
      this.attachments = source.attachments();
      this.attachmentUploadProgress = source.attachmentUploadProgress();
      this.lastSeen = source.lastSeen();
      this.lanvofenLinkViewData = source.lanvofenLinkViewData();
      this.lanvofenPreviewViewData = source.lanvofenPreviewViewData();
      this.date = source.date();
      this.replyConversation = source.replyConversation();
      this.isEdited = source.isEdited();
      this.deletedBy = source.deletedBy();
      this.attachmentCount = source.attachmentCount();
      this.attachmentsUploaded = source.attachmentsUploaded();
      this.uploadWorkerUUID = source.uploadWorkerUUID();
      this.temporaryId = source.temporaryId();
      this.createdEpoch = source.createdEpoch();
      this.localSavedEpoch = source.localSavedEpoch();
      this.messageReactions = source.messageReactions();
      this.replyChatRoomId = source.replyChatRoomId();
      this.isLastItem = source.isLastItem();
      this.pollInfoData = source.pollInfoData();
      this.isExpanded = source.isExpanded();
      this.lastUpdatedAt = source.lastUpdatedAt();
    }
    @Override
    public LanvofenAnswerViewData.Builder id(String id) {
      // Rejects null at once, so the failure points at the caller that passed it rather than at a
      // later build(); memberViewData and answer below do the same.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder memberViewData(MemberViewData memberViewData) {
      if (memberViewData == null) {
        throw new NullPointerException("Null memberViewData");
      }
      this.memberViewData = memberViewData;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder answer(String answer) {
      if (answer == null) {
        throw new NullPointerException("Null answer");
      }
      this.answer = answer;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder shortAnswer(String shortAnswer) {
      // Optional setters take null without complaint, and setting null clears a value that
      // toBuilder() copied in.
      this.shortAnswer = shortAnswer;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder alreadySeenFullConversation(Boolean alreadySeenFullConversation) {
      this.alreadySeenFullConversation = alreadySeenFullConversation;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder lanvofenId(String lanvofenId) {
      this.lanvofenId = lanvofenId;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder state(int state) {
      // Autoboxed into the Integer field, which marks state as set even for 0.
      this.state = state;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder attachments(List<LanvofenAttachmentViewData> attachments) {
      this.attachments = attachments;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder attachmentUploadProgress(Pair<Long, Long> attachmentUploadProgress) {
      this.attachmentUploadProgress = attachmentUploadProgress;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder lastSeen(Boolean lastSeen) {
      this.lastSeen = lastSeen;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder lanvofenLinkViewData(LanvofenLinkViewData lanvofenLinkViewData) {
      this.lanvofenLinkViewData = lanvofenLinkViewData;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder lanvofenPreviewViewData(LanvofenPreviewViewData lanvofenPreviewViewData) {
      this.lanvofenPreviewViewData = lanvofenPreviewViewData;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder date(String date) {
      this.date = date;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder replyConversation(LanvofenAnswerViewData replyConversation) {
      this.replyConversation = replyConversation;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder isEdited(Boolean isEdited) {
      this.isEdited = isEdited;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder deletedBy(Integer deletedBy) {
      this.deletedBy = deletedBy;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder attachmentCount(Integer attachmentCount) {
      this.attachmentCount = attachmentCount;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder attachmentsUploaded(Boolean attachmentsUploaded) {
      this.attachmentsUploaded = attachmentsUploaded;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder uploadWorkerUUID(String uploadWorkerUUID) {
      this.uploadWorkerUUID = uploadWorkerUUID;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder temporaryId(String temporaryId) {
      this.temporaryId = temporaryId;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder createdEpoch(Long createdEpoch) {
      this.createdEpoch = createdEpoch;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder localSavedEpoch(Long localSavedEpoch) {
      this.localSavedEpoch = localSavedEpoch;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder messageReactions(List<MessageReactionViewData> messageReactions) {
      this.messageReactions = messageReactions;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder replyChatRoomId(String replyChatRoomId) {
      this.replyChatRoomId = replyChatRoomId;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder isLastItem(Boolean isLastItem) {
      this.isLastItem = isLastItem;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder pollInfoData(PollInfoData pollInfoData) {
      this.pollInfoData = pollInfoData;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder isExpanded(boolean isExpanded) {
      // Autoboxed into the Boolean field, which marks isExpanded as set even when false.
      this.isExpanded = isExpanded;
      return this;
    }
    @Override
    public LanvofenAnswerViewData.Builder lastUpdatedAt(Long lastUpdatedAt) {
      this.lastUpdatedAt = lastUpdatedAt;
      return this;
    }
    @Override
    public LanvofenAnswerViewData build() {
      // Checks the five values the constructor cannot take as null. id, memberViewData and answer
      // can be null here only if their setters were never called, since those setters reject null.
      if (this.id == null
          || this.memberViewData == null
          || this.answer == null
          || this.state == null
          || this.isExpanded == null) {
        // Collects the names of all missing values, not just the first, each with a leading space.
        // With id and state never set, the message reads Missing required properties: id state.
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.memberViewData == null) {
          missing.append(" memberViewData");
        }
        if (this.answer == null) {
          missing.append(" answer");
        }
        if (this.state == null) {
          missing.append(" state");
        }
        if (this.isExpanded == null) {
          missing.append(" isExpanded");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order exactly, and state and isExpanded are
      // unboxed here, which is why they were checked above. Each call creates a new instance and
      // the Builder keeps its values, so it can be changed and built again.
      return new AutoValue_LanvofenAnswerViewData(
          this.id,
          this.memberViewData,
          this.answer,
          this.shortAnswer,
          this.alreadySeenFullConversation,
          this.createdAt,
          this.lanvofenId,
          this.communityId,
          this.state,
          this.attachments,
          this.attachmentUploadProgress,
          this.lastSeen,
          this.lanvofenLinkViewData,
          this.lanvofenPreviewViewData,
          this.date,
          this.replyConversation,
          this.isEdited,
          this.deletedBy,
          this.attachmentCount,
          this.attachmentsUploaded,
          this.uploadWorkerUUID,
          this.temporaryId,
          this.createdEpoch,
          this.localSavedEpoch,
          this.messageReactions,
          this.replyChatRoomId,
          this.isLastItem,
          this.pollInfoData,
          this.isExpanded,
          this.lastUpdatedAt);
    }
  }

}
