/*
 * Holds 85 properties in final fields behind accessor methods, with value-based toString, equals
 * and hashCode, plus a mutable Builder that gathers properties and checks the required ones before
 * it constructs a value. Only memberViewData, id, title and viewType are required. The constructor
 * rejects a null in the first three, and build() also rejects an unset viewType, naming every
 * missing property in one message. toBuilder() loads all properties of an existing value into a
 * fresh Builder, so a caller can change a few and build a separate value. equals and hashCode walk
 * the same properties in the same order, so values equal property by property hash alike.
 */
package com.dordenia.likemindschat.chatroom.common.model;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.community.model.CommunityViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;

import java.util.List;

import kotlin.Pair;

/**
 * Abstract, so instances exist only as a concrete type such as the AutoValue_LanvofenViewData that
 * build() creates. Each field is final and assigned once in the constructor, so the references
 * held never change after construction. The objects they point to, such as lists, can still change
 * through other references.
 */
abstract class $$AutoValue_LanvofenViewData extends LanvofenViewData {

  /**
   * Required: the constructor and the Builder setter both throw NullPointerException for null,
   * which is why equals and hashCode call methods on it without a null guard.
   */
  private final MemberViewData memberViewData;

  /**
   * Required like memberViewData, so equals calls id.equals directly and hashCode mixes in
   * id.hashCode without substituting 0 for null.
   */
  private final String id;

  /**
   * Third and last required reference; the constructor checks it after memberViewData and id, so
   * its message appears only when those two are present.
   */
  private final String title;

  /**
   * First of the optional properties. From here on every reference field may be null, and equals,
   * hashCode and toString each treat null as a value of its own rather than as a default.
   */
  private final String createdAt;

  /**
   * A boxed Boolean with three states: true, false and null. Code that unboxes it in a condition
   * gets a NullPointerException when it is null, and equals treats null as different from false.
   */
  private final Boolean alreadySeenFullConversation;

  private final String answerText;

  private final String shortAnswer;

  /**
   * Holds the very list passed in; no copy is made, so later changes to that list through another
   * reference alter what attachments(), equals and hashCode see.
   */
  private final List<LanvofenAttachmentViewData> attachments;

  /**
   * A kotlin.Pair of two boxed Longs. The pair itself or either element may be null, and
   * comparison relies on Pair's own equals, which compares first with first and second with
   * second.
   */
  private final Pair<Long, Long> attachmentUploadProgress;

  /**
   * The only primitive property: it cannot be null, so equals compares it with == and hashCode
   * XORs in the int directly. The Builder keeps it as an Integer so that an unset value can be
   * told apart from 0.
   */
  private final int viewType;

  /**
   * Boxed, so null and 0 differ: a value with state null does not equal an otherwise identical
   * value with state 0, and the two also contribute different amounts to hashCode.
   */
  private final Integer state;

  private final String shareUrl;

  /**
   * How two values compare here depends on the equals and hashCode defined by this nested type,
   * since they are called directly for this field.
   */
  private final LanvofenLinkViewData lanvofenLinkViewData;

  private final LanvofenPreviewViewData lanvofenPreviewViewData;

  private final String communityId;

  private final String communityName;

  /**
   * Stored independently of attachments. Nothing here ties this count to the size of that list, so
   * a value may hold a count of 3 alongside a list of 2 elements or a null list.
   */
  private final Integer attachmentCount;

  private final Boolean attachmentsUploaded;

  private final Integer type;

  /**
   * Long.equals compares numeric values, so two separately boxed 1000L values match in equals even
   * when they are distinct objects.
   */
  private final Long dateTime;

  private final Long endDate;

  private final Integer attendingCount;

  private final Boolean attendingStatus;

  /**
   * Kept apart from communityId and communityName; nothing here checks that the three agree, and
   * each takes part in equality on its own.
   */
  private final CommunityViewData communityViewData;

  private final Integer memberState;

  private final String about;

  private final String location;

  /**
   * Compared with Double.equals, which compares bit patterns rather than using ==: two NaN values
   * count as equal here, while 0.0 and -0.0 do not.
   */
  private final Double locationLat;

  /**
   * Paired with locationLat but never checked against it, so a value may carry one coordinate and
   * a null for the other.
   */
  private final Double locationLong;

  /**
   * List equality is element by element and in order, so the same members listed in a different
   * order make two values unequal.
   */
  private final List<MemberViewData> coHosts;

  private final String onlineLink;

  private final String header;

  private final Boolean showFollowTelescope;

  private final Boolean showFollowAutoTag;

  private final String cardCreationTime;

  private final Integer participantsCount;

  private final Integer totalResponseCount;

  private final Integer totalAllResponseCount;

  private final Boolean muteStatus;

  private final Boolean followStatus;

  private final Boolean isDisabled;

  private final String creatorShareUrl;

  private final Boolean hasBeenNamed;

  private final String date;

  /**
   * An empty list and null differ here. equals matches null only with null, and under the List
   * contract an empty list hashes to 1 while null contributes 0.
   */
  private final List<MemberViewData> lastResponseMembers;

  private final Boolean hideBottomLine;

  private final Boolean isTagged;

  private final Boolean isPending;

  private final Boolean isPinned;

  private final Integer deletedBy;

  private final String uploadWorkerUUID;

  /**
   * A Long, unlike createdAt, which is stored as a String; nothing here converts or relates the
   * two.
   */
  private final Long updatedAt;

  private final String draftConversation;

  private final Boolean isSecret;

  /**
   * Elements are boxed Integers compared through Integer.equals. Nothing here inspects the
   * contents, so duplicates or null elements are stored as given.
   */
  private final List<Integer> secretChatRoomParticipants;

  private final Boolean secretChatRoomLeft;

  private final Integer unseenCount;

  private final PollInfoData pollInfoData;

  private final Boolean autoFollowMember;

  private final Boolean isEdited;

  private final LanvofenAnswerViewData topic;

  private final List<MessageReactionViewData> reactions;

  private final List<MemberViewData> attendees;

  private final Boolean attended;

  private final String eventWebPage;

  private final String eventPaymentLink;

  private final Long duration;

  private final Long onlineLinkEnableBefore;

  private final Integer access;

  private final Boolean isPaid;

  private final String eventOnlineLink;

  private final String eventOnlineLinkId;

  private final String eventOnlineLinkPassword;

  private final String recordingUploadWorkerUUID;

  private final Integer recordingAttachmentsView;

  private final String aboutRecording;

  /**
   * Same type as lanvofenLinkViewData but a separate property, stored, compared and hashed on its
   * own.
   */
  private final LanvofenLinkViewData recordingUrl;

  private final List<LanvofenAttachmentViewData> recordingAttachments;

  private final Boolean memberCanMessage;

  /**
   * Same type as memberViewData but optional: null is accepted here, whereas memberViewData must
   * always be set.
   */
  private final MemberViewData chatroomWithUser;

  /**
   * Kept independently of chatroomWithUser; nothing here checks that this number matches the
   * member held there.
   */
  private final Integer chatroomWithUserId;

  private final Integer unreadConversations;

  private final Boolean accessWithoutSubscription;

  private final Boolean externalSeen;

  private final String chatroomImageUrl;

  /**
   * Takes all 85 properties in declaration order and checks only the three required references.
   * Each is checked just before its assignment, so only the first null one in the order
   * memberViewData, id, title is reported. Unlike build(), this constructor cannot report several
   * missing properties at once.
   */
  public $$AutoValue_LanvofenViewData(
             MemberViewData memberViewData,
             String id,
             String title,
             String createdAt,
             Boolean alreadySeenFullConversation,
             String answerText,
             String shortAnswer,
             List<LanvofenAttachmentViewData> attachments,
             Pair<Long, Long> attachmentUploadProgress,
             int viewType,
             Integer state,
             String shareUrl,
             LanvofenLinkViewData lanvofenLinkViewData,
             LanvofenPreviewViewData lanvofenPreviewViewData,
             String communityId,
             String communityName,
             Integer attachmentCount,
             Boolean attachmentsUploaded,
             Integer type,
             Long dateTime,
             Long endDate,
             Integer attendingCount,
             Boolean attendingStatus,
             CommunityViewData communityViewData,
             Integer memberState,
             String about,
             String location,
             Double locationLat,
             Double locationLong,
             List<MemberViewData> coHosts,
             String onlineLink,
             String header,
             Boolean showFollowTelescope,
             Boolean showFollowAutoTag,
             String cardCreationTime,
             Integer participantsCount,
             Integer totalResponseCount,
             Integer totalAllResponseCount,
             Boolean muteStatus,
             Boolean followStatus,
             Boolean isDisabled,
             String creatorShareUrl,
             Boolean hasBeenNamed,
             String date,
             List<MemberViewData> lastResponseMembers,
             Boolean hideBottomLine,
             Boolean isTagged,
             Boolean isPending,
             Boolean isPinned,
             Integer deletedBy,
             String uploadWorkerUUID,
             Long updatedAt,
             String draftConversation,
             Boolean isSecret,
             List<Integer> secretChatRoomParticipants,
             Boolean secretChatRoomLeft,
             Integer unseenCount,
             PollInfoData pollInfoData,
             Boolean autoFollowMember,
             Boolean isEdited,
             LanvofenAnswerViewData topic,
             List<MessageReactionViewData> reactions,
             List<MemberViewData> attendees,
             Boolean attended,
             String eventWebPage,
             String eventPaymentLink,
             Long duration,
             Long onlineLinkEnableBefore,
             Integer access,
             Boolean isPaid,
             String eventOnlineLink,
             String eventOnlineLinkId,
             String eventOnlineLinkPassword,
             String recordingUploadWorkerUUID,
             Integer recordingAttachmentsView,
             String aboutRecording,
             LanvofenLinkViewData recordingUrl,
             List<LanvofenAttachmentViewData> recordingAttachments,
             Boolean memberCanMessage,
             MemberViewData chatroomWithUser,
             Integer chatroomWithUserId,
             Integer unreadConversations,
             Boolean accessWithoutSubscription,
             Boolean externalSeen,
             String chatroomImageUrl) {
    // For example, if memberViewData and id are both null, the message is "Null memberViewData"
    // and the id check is never reached.
    if (memberViewData == null) {
      throw new NullPointerException("Null memberViewData");
    }
    this.memberViewData = memberViewData;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // From here on values are stored exactly as given, null included. No defaults are substituted,
    // so an optional property the caller left out reads back as null.
    this.createdAt = createdAt;
    this.alreadySeenFullConversation = alreadySeenFullConversation;
    this.answerText = answerText;
    this.shortAnswer = shortAnswer;
    this.attachments = attachments;
    this.attachmentUploadProgress = attachmentUploadProgress;
    // The parameter is a primitive int, so a caller passing a null Integer fails with
    // NullPointerException while unboxing at the call, before this line runs.
    this.viewType = viewType;
    this.state = state;
    this.shareUrl = shareUrl;
    this.lanvofenLinkViewData = lanvofenLinkViewData;
    this.lanvofenPreviewViewData = lanvofenPreviewViewData;
    this.communityId = communityId;
    this.communityName = communityName;
    this.attachmentCount = attachmentCount;
    this.attachmentsUploaded = attachmentsUploaded;
    this.type = type;
    this.dateTime = dateTime;
    this.endDate = endDate;
    this.attendingCount = attendingCount;
    this.attendingStatus = attendingStatus;
    this.communityViewData = communityViewData;
    this.memberState = memberState;
    this.about = about;
    this.location = location;
    this.locationLat = locationLat;
    this.locationLong = locationLong;
    this.coHosts = coHosts;
    this.onlineLink = onlineLink;
    this.header = header;
    this.showFollowTelescope = showFollowTelescope;
    this.showFollowAutoTag = showFollowAutoTag;
    this.cardCreationTime = cardCreationTime;
    this.participantsCount = participantsCount;
    this.totalResponseCount = totalResponseCount;
    this.totalAllResponseCount = totalAllResponseCount;
    this.muteStatus = muteStatus;
    this.followStatus = followStatus;
    this.isDisabled = isDisabled;
    this.creatorShareUrl = creatorShareUrl;
    this.hasBeenNamed = hasBeenNamed;
    this.date = date;
    this.lastResponseMembers = lastResponseMembers;
    this.hideBottomLine = hideBottomLine;
    this.isTagged = isTagged;
    this.isPending = isPending;
    this.isPinned = isPinned;
    this.deletedBy = deletedBy;
    this.uploadWorkerUUID = uploadWorkerUUID;
    this.updatedAt = updatedAt;
    this.draftConversation = draftConversation;
    this.isSecret = isSecret;
    this.secretChatRoomParticipants = secretChatRoomParticipants;
    this.secretChatRoomLeft = secretChatRoomLeft;
    this.unseenCount = unseenCount;
    this.pollInfoData = pollInfoData;
    this.autoFollowMember = autoFollowMember;
    this.isEdited = isEdited;
    this.topic = topic;
    this.reactions = reactions;
    this.attendees = attendees;
    this.attended = attended;
    this.eventWebPage = eventWebPage;
    this.eventPaymentLink = eventPaymentLink;
    this.duration = duration;
    this.onlineLinkEnableBefore = onlineLinkEnableBefore;
    this.access = access;
    this.isPaid = isPaid;
    this.eventOnlineLink = eventOnlineLink;
    this.eventOnlineLinkId = eventOnlineLinkId;
    this.eventOnlineLinkPassword = eventOnlineLinkPassword;
    this.recordingUploadWorkerUUID = recordingUploadWorkerUUID;
    this.recordingAttachmentsView = recordingAttachmentsView;
    this.aboutRecording = aboutRecording;
    this.recordingUrl = recordingUrl;
    this.recordingAttachments = recordingAttachments;
    this.memberCanMessage = memberCanMessage;
    this.chatroomWithUser = chatroomWithUser;
    this.chatroomWithUserId = chatroomWithUserId;
    this.unreadConversations = unreadConversations;
    this.accessWithoutSubscription = accessWithoutSubscription;
    this.externalSeen = externalSeen;
    this.chatroomImageUrl = chatroomImageUrl;
  }

  /**
   * Never returns null, since both the constructor and the Builder refuse a null memberViewData.
   */
  @Override
  public MemberViewData memberViewData() {
    return memberViewData;
  }

  /**
   * Never null; equals and hashCode depend on that by calling id's methods without a guard.
   */
  @Override
  public String id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String createdAt() {
    return createdAt;
  }

  @Override
  public Boolean alreadySeenFullConversation() {
    return alreadySeenFullConversation;
  }

  @Override
  public String answerText() {
    return answerText;
  }

  @Override
  public String shortAnswer() {
    return shortAnswer;
  }

  /**
   * Returns the stored reference itself, not a copy, so a caller who modifies the returned list
   * changes this value's contents and hash code.
   */
  @Override
  public List<LanvofenAttachmentViewData> attachments() {
    return attachments;
  }

  /**
   * Null means no pair at all, which differs in equals from a pair whose two elements are null.
   */
  @Override
  public Pair<Long, Long> attachmentUploadProgress() {
    return attachmentUploadProgress;
  }

  /**
   * Returns the primitive. A value built through the Builder carries whatever number was set
   * there, and 0 is a valid setting, not a marker for absence.
   */
  @Override
  public int viewType() {
    return viewType;
  }

  @Override
  public Integer state() {
    return state;
  }

  @Override
  public String shareUrl() {
    return shareUrl;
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
  public String communityName() {
    return communityName;
  }

  @Override
  public Integer attachmentCount() {
    return attachmentCount;
  }

  @Override
  public Boolean attachmentsUploaded() {
    return attachmentsUploaded;
  }

  @Override
  public Integer type() {
    return type;
  }

  @Override
  public Long dateTime() {
    return dateTime;
  }

  @Override
  public Long endDate() {
    return endDate;
  }

  @Override
  public Integer attendingCount() {
    return attendingCount;
  }

  @Override
  public Boolean attendingStatus() {
    return attendingStatus;
  }

  @Override
  public CommunityViewData communityViewData() {
    return communityViewData;
  }

  @Override
  public Integer memberState() {
    return memberState;
  }

  @Override
  public String about() {
    return about;
  }

  @Override
  public String location() {
    return location;
  }

  @Override
  public Double locationLat() {
    return locationLat;
  }

  @Override
  public Double locationLong() {
    return locationLong;
  }

  /**
   * Null when no list was set; the class never substitutes an empty list, so callers iterating
   * over it must handle null.
   */
  @Override
  public List<MemberViewData> coHosts() {
    return coHosts;
  }

  @Override
  public String onlineLink() {
    return onlineLink;
  }

  @Override
  public String header() {
    return header;
  }

  @Override
  public Boolean showFollowTelescope() {
    return showFollowTelescope;
  }

  @Override
  public Boolean showFollowAutoTag() {
    return showFollowAutoTag;
  }

  @Override
  public String cardCreationTime() {
    return cardCreationTime;
  }

  @Override
  public Integer participantsCount() {
    return participantsCount;
  }

  @Override
  public Integer totalResponseCount() {
    return totalResponseCount;
  }

  @Override
  public Integer totalAllResponseCount() {
    return totalAllResponseCount;
  }

  @Override
  public Boolean muteStatus() {
    return muteStatus;
  }

  @Override
  public Boolean followStatus() {
    return followStatus;
  }

  @Override
  public Boolean isDisabled() {
    return isDisabled;
  }

  @Override
  public String creatorShareUrl() {
    return creatorShareUrl;
  }

  @Override
  public Boolean hasBeenNamed() {
    return hasBeenNamed;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public List<MemberViewData> lastResponseMembers() {
    return lastResponseMembers;
  }

  @Override
  public Boolean hideBottomLine() {
    return hideBottomLine;
  }

  @Override
  public Boolean isTagged() {
    return isTagged;
  }

  @Override
  public Boolean isPending() {
    return isPending;
  }

  @Override
  public Boolean isPinned() {
    return isPinned;
  }

  @Override
  public Integer deletedBy() {
    return deletedBy;
  }

  @Override
  public String uploadWorkerUUID() {
    return uploadWorkerUUID;
  }

  @Override
  public Long updatedAt() {
    return updatedAt;
  }

  @Override
  public String draftConversation() {
    return draftConversation;
  }

  @Override
  public Boolean isSecret() {
    return isSecret;
  }

  /**
   * Returns the same list object that was passed in, so contents observed here follow any later
   * change made through the original reference.
   */
  @Override
  public List<Integer> secretChatRoomParticipants() {
    return secretChatRoomParticipants;
  }

  @Override
  public Boolean secretChatRoomLeft() {
    return secretChatRoomLeft;
  }

  @Override
  public Integer unseenCount() {
    return unseenCount;
  }

  @Override
  public PollInfoData pollInfoData() {
    return pollInfoData;
  }

  @Override
  public Boolean autoFollowMember() {
    return autoFollowMember;
  }

  @Override
  public Boolean isEdited() {
    return isEdited;
  }

  @Override
  public LanvofenAnswerViewData topic() {
    return topic;
  }

  @Override
  public List<MessageReactionViewData> reactions() {
    return reactions;
  }

  @Override
  public List<MemberViewData> attendees() {
    return attendees;
  }

  @Override
  public Boolean attended() {
    return attended;
  }

  @Override
  public String eventWebPage() {
    return eventWebPage;
  }

  @Override
  public String eventPaymentLink() {
    return eventPaymentLink;
  }

  @Override
  public Long duration() {
    return duration;
  }

  @Override
  public Long onlineLinkEnableBefore() {
    return onlineLinkEnableBefore;
  }

  @Override
  public Integer access() {
    return access;
  }

  @Override
  public Boolean isPaid() {
    return isPaid;
  }

  @Override
  public String eventOnlineLink() {
    return eventOnlineLink;
  }

  @Override
  public String eventOnlineLinkId() {
    return eventOnlineLinkId;
  }

  @Override
  public String eventOnlineLinkPassword() {
    return eventOnlineLinkPassword;
  }

  @Override
  public String recordingUploadWorkerUUID() {
    return recordingUploadWorkerUUID;
  }

  @Override
  public Integer recordingAttachmentsView() {
    return recordingAttachmentsView;
  }

  @Override
  public String aboutRecording() {
    return aboutRecording;
  }

  @Override
  public LanvofenLinkViewData recordingUrl() {
    return recordingUrl;
  }

  @Override
  public List<LanvofenAttachmentViewData> recordingAttachments() {
    return recordingAttachments;
  }

  @Override
  public Boolean memberCanMessage() {
    return memberCanMessage;
  }

  @Override
  public MemberViewData chatroomWithUser() {
    return chatroomWithUser;
  }

  @Override
  public Integer chatroomWithUserId() {
    return chatroomWithUserId;
  }

  @Override
  public Integer unreadConversations() {
    return unreadConversations;
  }

  @Override
  public Boolean accessWithoutSubscription() {
    return accessWithoutSubscription;
  }

  @Override
  public Boolean externalSeen() {
    return externalSeen;
  }

  @Override
  public String chatroomImageUrl() {
    return chatroomImageUrl;
  }

  /**
   * Produces text of the form LanvofenViewData{memberViewData=..., id=..., ...} with every
   * property in declaration order. String concatenation prints null properties as the word null
   * and nested objects and lists through their own toString. The prefix is the abstract type's
   * name, not the concrete class name.
   */
  @Override
  public String toString() {
    return "LanvofenViewData{"
        + "memberViewData=" + memberViewData + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "createdAt=" + createdAt + ", "
        + "alreadySeenFullConversation=" + alreadySeenFullConversation + ", "
        + "answerText=" + answerText + ", "
        + "shortAnswer=" + shortAnswer + ", "
        + "attachments=" + attachments + ", "
        + "attachmentUploadProgress=" + attachmentUploadProgress + ", "
        + "viewType=" + viewType + ", "
        + "state=" + state + ", "
        + "shareUrl=" + shareUrl + ", "
        + "lanvofenLinkViewData=" + lanvofenLinkViewData + ", "
        + "lanvofenPreviewViewData=" + lanvofenPreviewViewData + ", "
        + "communityId=" + communityId + ", "
        + "communityName=" + communityName + ", "
        + "attachmentCount=" + attachmentCount + ", "
        + "attachmentsUploaded=" + attachmentsUploaded + ", "
        + "type=" + type + ", "
        + "dateTime=" + dateTime + ", "
        + "endDate=" + endDate + ", "
        + "attendingCount=" + attendingCount + ", "
        + "attendingStatus=" + attendingStatus + ", "
        + "communityViewData=" + communityViewData + ", "
        + "memberState=" + memberState + ", "
        + "about=" + about + ", "
        + "location=" + location + ", "
        + "locationLat=" + locationLat + ", "
        + "locationLong=" + locationLong + ", "
        + "coHosts=" + coHosts + ", "
        + "onlineLink=" + onlineLink + ", "
        + "header=" + header + ", "
        + "showFollowTelescope=" + showFollowTelescope + ", "
        + "showFollowAutoTag=" + showFollowAutoTag + ", "
        + "cardCreationTime=" + cardCreationTime + ", "
        + "participantsCount=" + participantsCount + ", "
        + "totalResponseCount=" + totalResponseCount + ", "
        + "totalAllResponseCount=" + totalAllResponseCount + ", "
        + "muteStatus=" + muteStatus + ", "
        + "followStatus=" + followStatus + ", "
        + "isDisabled=" + isDisabled + ", "
        + "creatorShareUrl=" + creatorShareUrl + ", "
        + "hasBeenNamed=" + hasBeenNamed + ", "
        + "date=" + date + ", "
        + "lastResponseMembers=" + lastResponseMembers + ", "
        + "hideBottomLine=" + hideBottomLine + ", "
        + "isTagged=" + isTagged + ", "
        + "isPending=" + isPending + ", "
        + "isPinned=" + isPinned + ", "
        + "deletedBy=" + deletedBy + ", "
        + "uploadWorkerUUID=" + uploadWorkerUUID + ", "
        + "updatedAt=" + updatedAt + ", "
        + "draftConversation=" + draftConversation + ", "
        + "isSecret=" + isSecret + ", "
        + "secretChatRoomParticipants=" + secretChatRoomParticipants + ", "
        + "secretChatRoomLeft=" + secretChatRoomLeft + ", "
        + "unseenCount=" + unseenCount + ", "
        + "pollInfoData=" + pollInfoData + ", "
        + "autoFollowMember=" + autoFollowMember + ", "
        + "isEdited=" + isEdited + ", "
        + "topic=" + topic + ", "
        + "reactions=" + reactions + ", "
        + "attendees=" + attendees + ", "
        + "attended=" + attended + ", "
        + "eventWebPage=" + eventWebPage + ", "
        + "eventPaymentLink=" + eventPaymentLink + ", "
        + "duration=" + duration + ", "
        + "onlineLinkEnableBefore=" + onlineLinkEnableBefore + ", "
        + "access=" + access + ", "
        + "isPaid=" + isPaid + ", "
        + "eventOnlineLink=" + eventOnlineLink + ", "
        + "eventOnlineLinkId=" + eventOnlineLinkId + ", "
        + "eventOnlineLinkPassword=" + eventOnlineLinkPassword + ", "
        + "recordingUploadWorkerUUID=" + recordingUploadWorkerUUID + ", "
        + "recordingAttachmentsView=" + recordingAttachmentsView + ", "
        + "aboutRecording=" + aboutRecording + ", "
        + "recordingUrl=" + recordingUrl + ", "
        + "recordingAttachments=" + recordingAttachments + ", "
        + "memberCanMessage=" + memberCanMessage + ", "
        + "chatroomWithUser=" + chatroomWithUser + ", "
        + "chatroomWithUserId=" + chatroomWithUserId + ", "
        + "unreadConversations=" + unreadConversations + ", "
        + "accessWithoutSubscription=" + accessWithoutSubscription + ", "
        + "externalSeen=" + externalSeen + ", "
        + "chatroomImageUrl=" + chatroomImageUrl
        + "}";
  }

  /**
   * Equality is by value over all properties. Any LanvofenViewData is accepted, not only this
   * class, and the other side is read through its accessors, so any implementation that returns
   * the same values compares equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object always equals itself, so the 85 property comparisons below are
    // skipped.
    if (o == this) {
      return true;
    }
    if (o instanceof LanvofenViewData) {
      LanvofenViewData that = (LanvofenViewData) o;
      // Required properties use a plain equals call because this side is never null; if the other
      // side's accessor returns null, equals yields false rather than throwing. Each optional
      // property uses the null-or-equals pattern, so null matches only null. The && chain stops at
      // the first mismatch, so a difference in memberViewData skips every later accessor call on
      // the other object.
      return this.memberViewData.equals(that.memberViewData())
          && this.id.equals(that.id())
          && this.title.equals(that.title())
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.alreadySeenFullConversation == null ? that.alreadySeenFullConversation() == null : this.alreadySeenFullConversation.equals(that.alreadySeenFullConversation()))
          && (this.answerText == null ? that.answerText() == null : this.answerText.equals(that.answerText()))
          && (this.shortAnswer == null ? that.shortAnswer() == null : this.shortAnswer.equals(that.shortAnswer()))
          && (this.attachments == null ? that.attachments() == null : this.attachments.equals(that.attachments()))
          && (this.attachmentUploadProgress == null ? that.attachmentUploadProgress() == null : this.attachmentUploadProgress.equals(that.attachmentUploadProgress()))
          && this.viewType == that.viewType()
          && (this.state == null ? that.state() == null : this.state.equals(that.state()))
          && (this.shareUrl == null ? that.shareUrl() == null : this.shareUrl.equals(that.shareUrl()))
          && (this.lanvofenLinkViewData == null ? that.lanvofenLinkViewData() == null : this.lanvofenLinkViewData.equals(that.lanvofenLinkViewData()))
          && (this.lanvofenPreviewViewData == null ? that.lanvofenPreviewViewData() == null : this.lanvofenPreviewViewData.equals(that.lanvofenPreviewViewData()))
          && (this.communityId == null ? that.communityId() == null : this.communityId.equals(that.communityId()))
          && (this.communityName == null ? that.communityName() == null : this.communityName.equals(that.communityName()))
          && (this.attachmentCount == null ? that.attachmentCount() == null : this.attachmentCount.equals(that.attachmentCount()))
          && (this.attachmentsUploaded == null ? that.attachmentsUploaded() == null : this.attachmentsUploaded.equals(that.attachmentsUploaded()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.dateTime == null ? that.dateTime() == null : this.dateTime.equals(that.dateTime()))
          && (this.endDate == null ? that.endDate() == null : this.endDate.equals(that.endDate()))
          && (this.attendingCount == null ? that.attendingCount() == null : this.attendingCount.equals(that.attendingCount()))
          && (this.attendingStatus == null ? that.attendingStatus() == null : this.attendingStatus.equals(that.attendingStatus()))
          && (this.communityViewData == null ? that.communityViewData() == null : this.communityViewData.equals(that.communityViewData()))
          && (this.memberState == null ? that.memberState() == null : this.memberState.equals(that.memberState()))
          && (this.about == null ? that.about() == null : this.about.equals(that.about()))
          && (this.location == null ? that.location() == null : this.location.equals(that.location()))
          && (this.locationLat == null ? that.locationLat() == null : this.locationLat.equals(that.locationLat()))
          && (this.locationLong == null ? that.locationLong() == null : this.locationLong.equals(that.locationLong()))
          && (this.coHosts == null ? that.coHosts() == null : this.coHosts.equals(that.coHosts()))
          && (this.onlineLink == null ? that.onlineLink() == null : this.onlineLink.equals(that.onlineLink()))
          && (this.header == null ? that.header() == null : this.header.equals(that.header()))
          && (this.showFollowTelescope == null ? that.showFollowTelescope() == null : this.showFollowTelescope.equals(that.showFollowTelescope()))
          && (this.showFollowAutoTag == null ? that.showFollowAutoTag() == null : this.showFollowAutoTag.equals(that.showFollowAutoTag()))
          && (this.cardCreationTime == null ? that.cardCreationTime() == null : this.cardCreationTime.equals(that.cardCreationTime()))
          && (this.participantsCount == null ? that.participantsCount() == null : this.participantsCount.equals(that.participantsCount()))
          && (this.totalResponseCount == null ? that.totalResponseCount() == null : this.totalResponseCount.equals(that.totalResponseCount()))
          && (this.totalAllResponseCount == null ? that.totalAllResponseCount() == null : this.totalAllResponseCount.equals(that.totalAllResponseCount()))
          && (this.muteStatus == null ? that.muteStatus() == null : this.muteStatus.equals(that.muteStatus()))
          && (this.followStatus == null ? that.followStatus() == null : this.followStatus.equals(that.followStatus()))
          && (this.isDisabled == null ? that.isDisabled() == null : this.isDisabled.equals(that.isDisabled()))
          && (this.creatorShareUrl == null ? that.creatorShareUrl() == null : this.creatorShareUrl.equals(that.creatorShareUrl()))
          && (this.hasBeenNamed == null ? that.hasBeenNamed() == null : this.hasBeenNamed.equals(that.hasBeenNamed()))
          && (this.date == null ? that.date() == null : this.date.equals(that.date()))
          && (this.lastResponseMembers == null ? that.lastResponseMembers() == null : this.lastResponseMembers.equals(that.lastResponseMembers()))
          && (this.hideBottomLine == null ? that.hideBottomLine() == null : this.hideBottomLine.equals(that.hideBottomLine()))
          && (this.isTagged == null ? that.isTagged() == null : this.isTagged.equals(that.isTagged()))
          && (this.isPending == null ? that.isPending() == null : this.isPending.equals(that.isPending()))
          && (this.isPinned == null ? that.isPinned() == null : this.isPinned.equals(that.isPinned()))
          && (this.deletedBy == null ? that.deletedBy() == null : this.deletedBy.equals(that.deletedBy()))
          && (this.uploadWorkerUUID == null ? that.uploadWorkerUUID() == null : this.uploadWorkerUUID.equals(that.uploadWorkerUUID()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.draftConversation == null ? that.draftConversation() == null : this.draftConversation.equals(that.draftConversation()))
          && (this.isSecret == null ? that.isSecret() == null : this.isSecret.equals(that.isSecret()))
          && (this.secretChatRoomParticipants == null ? that.secretChatRoomParticipants() == null : this.secretChatRoomParticipants.equals(that.secretChatRoomParticipants()))
          && (this.secretChatRoomLeft == null ? that.secretChatRoomLeft() == null : this.secretChatRoomLeft.equals(that.secretChatRoomLeft()))
          && (this.unseenCount == null ? that.unseenCount() == null : this.unseenCount.equals(that.unseenCount()))
          && (this.pollInfoData == null ? that.pollInfoData() == null : this.pollInfoData.equals(that.pollInfoData()))
          && (this.autoFollowMember == null ? that.autoFollowMember() == null : this.autoFollowMember.equals(that.autoFollowMember()))
          && (this.isEdited == null ? that.isEdited() == null : this.isEdited.equals(that.isEdited()))
          && (this.topic == null ? that.topic() == null : this.topic.equals(that.topic()))
          && (this.reactions == null ? that.reactions() == null : this.reactions.equals(that.reactions()))
          && (this.attendees == null ? that.attendees() == null : this.attendees.equals(that.attendees()))
          && (this.attended == null ? that.attended() == null : this.attended.equals(that.attended()))
          && (this.eventWebPage == null ? that.eventWebPage() == null : this.eventWebPage.equals(that.eventWebPage()))
          && (this.eventPaymentLink == null ? that.eventPaymentLink() == null : this.eventPaymentLink.equals(that.eventPaymentLink()))
          && (this.duration == null ? that.duration() == null : this.duration.equals(that.duration()))
          && (this.onlineLinkEnableBefore == null ? that.onlineLinkEnableBefore() == null : this.onlineLinkEnableBefore.equals(that.onlineLinkEnableBefore()))
          && (this.access == null ? that.access() == null : this.access.equals(that.access()))
          && (this.isPaid == null ? that.isPaid() == null : this.isPaid.equals(that.isPaid()))
          && (this.eventOnlineLink == null ? that.eventOnlineLink() == null : this.eventOnlineLink.equals(that.eventOnlineLink()))
          && (this.eventOnlineLinkId == null ? that.eventOnlineLinkId() == null : this.eventOnlineLinkId.equals(that.eventOnlineLinkId()))
          && (this.eventOnlineLinkPassword == null ? that.eventOnlineLinkPassword() == null : this.eventOnlineLinkPassword.equals(that.eventOnlineLinkPassword()))
          && (this.recordingUploadWorkerUUID == null ? that.recordingUploadWorkerUUID() == null : this.recordingUploadWorkerUUID.equals(that.recordingUploadWorkerUUID()))
          && (this.recordingAttachmentsView == null ? that.recordingAttachmentsView() == null : this.recordingAttachmentsView.equals(that.recordingAttachmentsView()))
          && (this.aboutRecording == null ? that.aboutRecording() == null : this.aboutRecording.equals(that.aboutRecording()))
          && (this.recordingUrl == null ? that.recordingUrl() == null : this.recordingUrl.equals(that.recordingUrl()))
          && (this.recordingAttachments == null ? that.recordingAttachments() == null : this.recordingAttachments.equals(that.recordingAttachments()))
          && (this.memberCanMessage == null ? that.memberCanMessage() == null : this.memberCanMessage.equals(that.memberCanMessage()))
          && (this.chatroomWithUser == null ? that.chatroomWithUser() == null : this.chatroomWithUser.equals(that.chatroomWithUser()))
          && (this.chatroomWithUserId == null ? that.chatroomWithUserId() == null : this.chatroomWithUserId.equals(that.chatroomWithUserId()))
          && (this.unreadConversations == null ? that.unreadConversations() == null : this.unreadConversations.equals(that.unreadConversations()))
          && (this.accessWithoutSubscription == null ? that.accessWithoutSubscription() == null : this.accessWithoutSubscription.equals(that.accessWithoutSubscription()))
          && (this.externalSeen == null ? that.externalSeen() == null : this.externalSeen.equals(that.externalSeen()))
          && (this.chatroomImageUrl == null ? that.chatroomImageUrl() == null : this.chatroomImageUrl.equals(that.chatroomImageUrl()));
    }
    // Reached for null and for any object that is not a LanvofenViewData.
    return false;
  }

  /**
   * Starts at 1 and, for each property in the same order as equals, multiplies by 1000003 and XORs
   * in that property's hash, using 0 for null. int overflow wraps silently, which is harmless for
   * hashing. First step: 1 × 1000003 = 1000003, which is then XORed with
   * memberViewData.hashCode().
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying before each XOR spreads earlier contributions before the next one is mixed in.
    // Reordering these steps would change every hash value but not equality, so the order only
    // needs to stay fixed, not to match anything else.
    h$ *= 1000003;
    h$ ^= this.memberViewData.hashCode();
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h$ *= 1000003;
    // Boolean.hashCode is 1231 for true and 1237 for false, and null contributes 0, so the three
    // states of this property yield three distinct contributions.
    h$ ^= (alreadySeenFullConversation == null) ? 0 : this.alreadySeenFullConversation.hashCode();
    h$ *= 1000003;
    h$ ^= (answerText == null) ? 0 : this.answerText.hashCode();
    h$ *= 1000003;
    h$ ^= (shortAnswer == null) ? 0 : this.shortAnswer.hashCode();
    h$ *= 1000003;
    h$ ^= (attachments == null) ? 0 : this.attachments.hashCode();
    h$ *= 1000003;
    h$ ^= (attachmentUploadProgress == null) ? 0 : this.attachmentUploadProgress.hashCode();
    h$ *= 1000003;
    // viewType is XORed in as the raw int. With viewType 0 this step leaves the product from the
    // previous line unchanged, and with 1 it flips only the lowest bit.
    h$ ^= this.viewType;
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : this.state.hashCode();
    h$ *= 1000003;
    h$ ^= (shareUrl == null) ? 0 : this.shareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (lanvofenLinkViewData == null) ? 0 : this.lanvofenLinkViewData.hashCode();
    h$ *= 1000003;
    h$ ^= (lanvofenPreviewViewData == null) ? 0 : this.lanvofenPreviewViewData.hashCode();
    h$ *= 1000003;
    h$ ^= (communityId == null) ? 0 : this.communityId.hashCode();
    h$ *= 1000003;
    h$ ^= (communityName == null) ? 0 : this.communityName.hashCode();
    h$ *= 1000003;
    h$ ^= (attachmentCount == null) ? 0 : this.attachmentCount.hashCode();
    h$ *= 1000003;
    h$ ^= (attachmentsUploaded == null) ? 0 : this.attachmentsUploaded.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    // Long.hashCode is (int)(value ^ (value >>> 32)), so small non-negative values hash to
    // themselves; for example 5L contributes 5.
    h$ ^= (dateTime == null) ? 0 : this.dateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (endDate == null) ? 0 : this.endDate.hashCode();
    h$ *= 1000003;
    h$ ^= (attendingCount == null) ? 0 : this.attendingCount.hashCode();
    h$ *= 1000003;
    h$ ^= (attendingStatus == null) ? 0 : this.attendingStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (communityViewData == null) ? 0 : this.communityViewData.hashCode();
    h$ *= 1000003;
    h$ ^= (memberState == null) ? 0 : this.memberState.hashCode();
    h$ *= 1000003;
    h$ ^= (about == null) ? 0 : this.about.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : this.location.hashCode();
    h$ *= 1000003;
    // Double.hashCode folds the 64-bit pattern from doubleToLongBits the same way, matching the
    // bitwise comparison that Double.equals makes in equals.
    h$ ^= (locationLat == null) ? 0 : this.locationLat.hashCode();
    h$ *= 1000003;
    h$ ^= (locationLong == null) ? 0 : this.locationLong.hashCode();
    h$ *= 1000003;
    h$ ^= (coHosts == null) ? 0 : this.coHosts.hashCode();
    h$ *= 1000003;
    h$ ^= (onlineLink == null) ? 0 : this.onlineLink.hashCode();
    h$ *= 1000003;
    h$ ^= (header == null) ? 0 : this.header.hashCode();
    h$ *= 1000003;
    h$ ^= (showFollowTelescope == null) ? 0 : this.showFollowTelescope.hashCode();
    h$ *= 1000003;
    h$ ^= (showFollowAutoTag == null) ? 0 : this.showFollowAutoTag.hashCode();
    h$ *= 1000003;
    h$ ^= (cardCreationTime == null) ? 0 : this.cardCreationTime.hashCode();
    h$ *= 1000003;
    h$ ^= (participantsCount == null) ? 0 : this.participantsCount.hashCode();
    h$ *= 1000003;
    h$ ^= (totalResponseCount == null) ? 0 : this.totalResponseCount.hashCode();
    h$ *= 1000003;
    h$ ^= (totalAllResponseCount == null) ? 0 : this.totalAllResponseCount.hashCode();
    h$ *= 1000003;
    h$ ^= (muteStatus == null) ? 0 : this.muteStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (followStatus == null) ? 0 : this.followStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (isDisabled == null) ? 0 : this.isDisabled.hashCode();
    h$ *= 1000003;
    h$ ^= (creatorShareUrl == null) ? 0 : this.creatorShareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (hasBeenNamed == null) ? 0 : this.hasBeenNamed.hashCode();
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : this.date.hashCode();
    h$ *= 1000003;
    // Under the List contract an empty list hashes to 1, so an empty lastResponseMembers and a
    // null one contribute 1 and 0 respectively.
    h$ ^= (lastResponseMembers == null) ? 0 : this.lastResponseMembers.hashCode();
    h$ *= 1000003;
    h$ ^= (hideBottomLine == null) ? 0 : this.hideBottomLine.hashCode();
    h$ *= 1000003;
    h$ ^= (isTagged == null) ? 0 : this.isTagged.hashCode();
    h$ *= 1000003;
    h$ ^= (isPending == null) ? 0 : this.isPending.hashCode();
    h$ *= 1000003;
    h$ ^= (isPinned == null) ? 0 : this.isPinned.hashCode();
    h$ *= 1000003;
    h$ ^= (deletedBy == null) ? 0 : this.deletedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (uploadWorkerUUID == null) ? 0 : this.uploadWorkerUUID.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (draftConversation == null) ? 0 : this.draftConversation.hashCode();
    h$ *= 1000003;
    h$ ^= (isSecret == null) ? 0 : this.isSecret.hashCode();
    h$ *= 1000003;
    h$ ^= (secretChatRoomParticipants == null) ? 0 : this.secretChatRoomParticipants.hashCode();
    h$ *= 1000003;
    h$ ^= (secretChatRoomLeft == null) ? 0 : this.secretChatRoomLeft.hashCode();
    h$ *= 1000003;
    h$ ^= (unseenCount == null) ? 0 : this.unseenCount.hashCode();
    h$ *= 1000003;
    h$ ^= (pollInfoData == null) ? 0 : this.pollInfoData.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFollowMember == null) ? 0 : this.autoFollowMember.hashCode();
    h$ *= 1000003;
    h$ ^= (isEdited == null) ? 0 : this.isEdited.hashCode();
    h$ *= 1000003;
    h$ ^= (topic == null) ? 0 : this.topic.hashCode();
    h$ *= 1000003;
    h$ ^= (reactions == null) ? 0 : this.reactions.hashCode();
    h$ *= 1000003;
    h$ ^= (attendees == null) ? 0 : this.attendees.hashCode();
    h$ *= 1000003;
    h$ ^= (attended == null) ? 0 : this.attended.hashCode();
    h$ *= 1000003;
    h$ ^= (eventWebPage == null) ? 0 : this.eventWebPage.hashCode();
    h$ *= 1000003;
    h$ ^= (eventPaymentLink == null) ? 0 : this.eventPaymentLink.hashCode();
    h$ *= 1000003;
    h$ ^= (duration == null) ? 0 : this.duration.hashCode();
    h$ *= 1000003;
    h$ ^= (onlineLinkEnableBefore == null) ? 0 : this.onlineLinkEnableBefore.hashCode();
    h$ *= 1000003;
    h$ ^= (access == null) ? 0 : this.access.hashCode();
    h$ *= 1000003;
    h$ ^= (isPaid == null) ? 0 : this.isPaid.hashCode();
    h$ *= 1000003;
    h$ ^= (eventOnlineLink == null) ? 0 : this.eventOnlineLink.hashCode();
    h$ *= 1000003;
    h$ ^= (eventOnlineLinkId == null) ? 0 : this.eventOnlineLinkId.hashCode();
    h$ *= 1000003;
    h$ ^= (eventOnlineLinkPassword == null) ? 0 : this.eventOnlineLinkPassword.hashCode();
    h$ *= 1000003;
    h$ ^= (recordingUploadWorkerUUID == null) ? 0 : this.recordingUploadWorkerUUID.hashCode();
    h$ *= 1000003;
    h$ ^= (recordingAttachmentsView == null) ? 0 : this.recordingAttachmentsView.hashCode();
    h$ *= 1000003;
    h$ ^= (aboutRecording == null) ? 0 : this.aboutRecording.hashCode();
    h$ *= 1000003;
    h$ ^= (recordingUrl == null) ? 0 : this.recordingUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (recordingAttachments == null) ? 0 : this.recordingAttachments.hashCode();
    h$ *= 1000003;
    h$ ^= (memberCanMessage == null) ? 0 : this.memberCanMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (chatroomWithUser == null) ? 0 : this.chatroomWithUser.hashCode();
    h$ *= 1000003;
    h$ ^= (chatroomWithUserId == null) ? 0 : this.chatroomWithUserId.hashCode();
    h$ *= 1000003;
    h$ ^= (unreadConversations == null) ? 0 : this.unreadConversations.hashCode();
    h$ *= 1000003;
    h$ ^= (accessWithoutSubscription == null) ? 0 : this.accessWithoutSubscription.hashCode();
    h$ *= 1000003;
    h$ ^= (externalSeen == null) ? 0 : this.externalSeen.hashCode();
    h$ *= 1000003;
    h$ ^= (chatroomImageUrl == null) ? 0 : this.chatroomImageUrl.hashCode();
    // The result is not cached; each call recomputes all 85 steps from the current state of the
    // referenced objects.
    return h$;
  }

  /**
   * Returns a new Builder loaded with this value's properties. Changing the builder and calling
   * build() yields a separate value while this one keeps its final fields. Lists and nested
   * objects are passed by reference, so the new value shares them with this one unless a setter
   * replaces them.
   */
  @Override
  public LanvofenViewData.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable: each setter overwrites one field and returns this for chaining, and build() may be
   * called repeatedly, each call constructing a new value from the fields as they stand at that
   * moment.
   */
  public static class Builder extends LanvofenViewData.Builder {
    /**
     * Every Builder field starts null, so a fresh Builder() holds none of the required properties,
     * and build() without setters would name all four as missing.
     */
    private MemberViewData memberViewData;
    private String id;
    private String title;
    private String createdAt;
    private Boolean alreadySeenFullConversation;
    private String answerText;
    private String shortAnswer;
    private List<LanvofenAttachmentViewData> attachments;
    private Pair<Long, Long> attachmentUploadProgress;
    /**
     * Boxed here although the value holds an int, so null can mean "not set yet"; build() relies
     * on that to detect a missing viewType.
     */
    private Integer viewType;
    private Integer state;
    private String shareUrl;
    private LanvofenLinkViewData lanvofenLinkViewData;
    private LanvofenPreviewViewData lanvofenPreviewViewData;
    private String communityId;
    private String communityName;
    private Integer attachmentCount;
    private Boolean attachmentsUploaded;
    private Integer type;
    private Long dateTime;
    private Long endDate;
    private Integer attendingCount;
    private Boolean attendingStatus;
    private CommunityViewData communityViewData;
    private Integer memberState;
    private String about;
    private String location;
    private Double locationLat;
    private Double locationLong;
    private List<MemberViewData> coHosts;
    private String onlineLink;
    private String header;
    private Boolean showFollowTelescope;
    private Boolean showFollowAutoTag;
    private String cardCreationTime;
    private Integer participantsCount;
    private Integer totalResponseCount;
    private Integer totalAllResponseCount;
    private Boolean muteStatus;
    private Boolean followStatus;
    private Boolean isDisabled;
    private String creatorShareUrl;
    private Boolean hasBeenNamed;
    private String date;
    private List<MemberViewData> lastResponseMembers;
    private Boolean hideBottomLine;
    private Boolean isTagged;
    private Boolean isPending;
    private Boolean isPinned;
    private Integer deletedBy;
    private String uploadWorkerUUID;
    private Long updatedAt;
    private String draftConversation;
    private Boolean isSecret;
    private List<Integer> secretChatRoomParticipants;
    private Boolean secretChatRoomLeft;
    private Integer unseenCount;
    private PollInfoData pollInfoData;
    private Boolean autoFollowMember;
    private Boolean isEdited;
    private LanvofenAnswerViewData topic;
    private List<MessageReactionViewData> reactions;
    private List<MemberViewData> attendees;
    private Boolean attended;
    private String eventWebPage;
    private String eventPaymentLink;
    private Long duration;
    private Long onlineLinkEnableBefore;
    private Integer access;
    private Boolean isPaid;
    private String eventOnlineLink;
    private String eventOnlineLinkId;
    private String eventOnlineLinkPassword;
    private String recordingUploadWorkerUUID;
    private Integer recordingAttachmentsView;
    private String aboutRecording;
    private LanvofenLinkViewData recordingUrl;
    private List<LanvofenAttachmentViewData> recordingAttachments;
    private Boolean memberCanMessage;
    private MemberViewData chatroomWithUser;
    private Integer chatroomWithUserId;
    private Integer unreadConversations;
    private Boolean accessWithoutSubscription;
    private Boolean externalSeen;
    private String chatroomImageUrl;
    /**
     * Starts empty. Set memberViewData, id, title and viewType, in any order, before calling
     * build().
     */
    public Builder() {
    }
    /**
     * Reads every property through the source's accessors. When called from toBuilder(), the
     * source has all three required references set, so a build() right after succeeds without
     * further setter calls.
     */
    private Builder(LanvofenViewData source) {
      this.memberViewData = source.memberViewData();
      this.id = source.id();
      this.title = source.title();
      this.createdAt = source.createdAt();
      this.alreadySeenFullConversation = source.alreadySeenFullConversation();
      this.answerText = source.answerText();
      this.shortAnswer = source.shortAnswer();
      this.attachments = source.attachments();
      this.attachmentUploadProgress = source.attachmentUploadProgress();
      // source.viewType() returns an int that is boxed on assignment, so viewType is never null in
      // a builder loaded this way.
      this.viewType = source.viewType();
      this.state = source.state();
      this.shareUrl = source.shareUrl();
      this.lanvofenLinkViewData = source.lanvofenLinkViewData();
      this.lanvofenPreviewViewData = source.lanvofenPreviewViewData();
      this.communityId = source.communityId();
      this.communityName = source.communityName();
      this.attachmentCount = source.attachmentCount();
      this.attachmentsUploaded = source.attachmentsUploaded();
      this.type = source.type();
      this.dateTime = source.dateTime();
      this.endDate = source.endDate();
      this.attendingCount = source.attendingCount();
      this.attendingStatus = source.attendingStatus();
      this.communityViewData = source.communityViewData();
      this.memberState = source.memberState();
      this.about = source.about();
      this.location = source.location();
      this.locationLat = source.locationLat();
      this.locationLong = source.locationLong();
      this.coHosts = source.coHosts();
      this.onlineLink = source.onlineLink();
      this.header = source.header();
      this.showFollowTelescope = source.showFollowTelescope();
      this.showFollowAutoTag = source.showFollowAutoTag();
      this.cardCreationTime = source.cardCreationTime();
      this.participantsCount = source.participantsCount();
      this.totalResponseCount = source.totalResponseCount();
      this.totalAllResponseCount = source.totalAllResponseCount();
      this.muteStatus = source.muteStatus();
      this.followStatus = source.followStatus();
      this.isDisabled = source.isDisabled();
      this.creatorShareUrl = source.creatorShareUrl();
      this.hasBeenNamed = source.hasBeenNamed();
      this.date = source.date();
      this.lastResponseMembers = source.lastResponseMembers();
      this.hideBottomLine = source.hideBottomLine();
      this.isTagged = source.isTagged();
      this.isPending = source.isPending();
      this.isPinned = source.isPinned();
      this.deletedBy = source.deletedBy();
      this.uploadWorkerUUID = source.uploadWorkerUUID();
      this.updatedAt = source.updatedAt();
      this.draftConversation = source.draftConversation();
      this.isSecret = source.isSecret();
      this.secretChatRoomParticipants = source.secretChatRoomParticipants();
      this.secretChatRoomLeft = source.secretChatRoomLeft();
      this.unseenCount = source.unseenCount();
      this.pollInfoData = source.pollInfoData();
      this.autoFollowMember = source.autoFollowMember();
      this.isEdited = source.isEdited();
      this.topic = source.topic();
      this.reactions = source.reactions();
      this.attendees = source.attendees();
      this.attended = source.attended();
      this.eventWebPage = source.eventWebPage();
      this.eventPaymentLink = source.eventPaymentLink();
      this.duration = source.duration();
      this.onlineLinkEnableBefore = source.onlineLinkEnableBefore();
      this.access = source.access();
      this.isPaid = source.isPaid();
      this.eventOnlineLink = source.eventOnlineLink();
      this.eventOnlineLinkId = source.eventOnlineLinkId();
      this.eventOnlineLinkPassword = source.eventOnlineLinkPassword();
      this.recordingUploadWorkerUUID = source.recordingUploadWorkerUUID();
      this.recordingAttachmentsView = source.recordingAttachmentsView();
      this.aboutRecording = source.aboutRecording();
      this.recordingUrl = source.recordingUrl();
      this.recordingAttachments = source.recordingAttachments();
      this.memberCanMessage = source.memberCanMessage();
      this.chatroomWithUser = source.chatroomWithUser();
      this.chatroomWithUserId = source.chatroomWithUserId();
      this.unreadConversations = source.unreadConversations();
      this.accessWithoutSubscription = source.accessWithoutSubscription();
      this.externalSeen = source.externalSeen();
      this.chatroomImageUrl = source.chatroomImageUrl();
    }

    /**
     * Rejects null at the setter, so the error appears at the faulty call site rather than later
     * when build() runs.
     */
    @Override
    public LanvofenViewData.Builder memberViewData(MemberViewData memberViewData) {
      if (memberViewData == null) {
        throw new NullPointerException("Null memberViewData");
      }
      this.memberViewData = memberViewData;
      return this;
    }

    /**
     * Like memberViewData, null is refused at once with a NullPointerException, and the field
     * keeps whatever value it had before the call.
     */
    @Override
    public LanvofenViewData.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    /**
     * Same null rule as id; a failed call leaves an earlier title in place, and build() then still
     * sees that title.
     */
    @Override
    public LanvofenViewData.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    /**
     * Optional setters such as this one accept null, which clears a value loaded by toBuilder() so
     * that the built value carries null for it.
     */
    @Override
    public LanvofenViewData.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public LanvofenViewData.Builder alreadySeenFullConversation(Boolean alreadySeenFullConversation) {
      this.alreadySeenFullConversation = alreadySeenFullConversation;
      return this;
    }

    @Override
    public LanvofenViewData.Builder answerText(String answerText) {
      this.answerText = answerText;
      return this;
    }

    @Override
    public LanvofenViewData.Builder shortAnswer(String shortAnswer) {
      this.shortAnswer = shortAnswer;
      return this;
    }

    /**
     * Stores the caller's list reference; the value later built holds that same list, and no copy
     * is made at either step.
     */
    @Override
    public LanvofenViewData.Builder attachments(List<LanvofenAttachmentViewData> attachments) {
      this.attachments = attachments;
      return this;
    }

    @Override
    public LanvofenViewData.Builder attachmentUploadProgress(Pair<Long, Long> attachmentUploadProgress) {
      this.attachmentUploadProgress = attachmentUploadProgress;
      return this;
    }

    /**
     * Takes a primitive and boxes it, so after this call the field can no longer be null and
     * build() stops naming viewType as missing; 0 counts as set.
     */
    @Override
    public LanvofenViewData.Builder viewType(int viewType) {
      this.viewType = viewType;
      return this;
    }

    @Override
    public LanvofenViewData.Builder state(Integer state) {
      this.state = state;
      return this;
    }

    @Override
    public LanvofenViewData.Builder shareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }

    @Override
    public LanvofenViewData.Builder lanvofenLinkViewData(LanvofenLinkViewData lanvofenLinkViewData) {
      this.lanvofenLinkViewData = lanvofenLinkViewData;
      return this;
    }

    @Override
    public LanvofenViewData.Builder lanvofenPreviewViewData(LanvofenPreviewViewData lanvofenPreviewViewData) {
      this.lanvofenPreviewViewData = lanvofenPreviewViewData;
      return this;
    }

    @Override
    public LanvofenViewData.Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    @Override
    public LanvofenViewData.Builder communityName(String communityName) {
      this.communityName = communityName;
      return this;
    }

    @Override
    public LanvofenViewData.Builder attachmentCount(Integer attachmentCount) {
      this.attachmentCount = attachmentCount;
      return this;
    }

    @Override
    public LanvofenViewData.Builder attachmentsUploaded(Boolean attachmentsUploaded) {
      this.attachmentsUploaded = attachmentsUploaded;
      return this;
    }

    @Override
    public LanvofenViewData.Builder type(Integer type) {
      this.type = type;
      return this;
    }

    @Override
    public LanvofenViewData.Builder dateTime(Long dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    @Override
    public LanvofenViewData.Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    @Override
    public LanvofenViewData.Builder attendingCount(Integer attendingCount) {
      this.attendingCount = attendingCount;
      return this;
    }

    @Override
    public LanvofenViewData.Builder attendingStatus(Boolean attendingStatus) {
      this.attendingStatus = attendingStatus;
      return this;
    }

    @Override
    public LanvofenViewData.Builder communityViewData(CommunityViewData communityViewData) {
      this.communityViewData = communityViewData;
      return this;
    }

    @Override
    public LanvofenViewData.Builder memberState(Integer memberState) {
      this.memberState = memberState;
      return this;
    }

    @Override
    public LanvofenViewData.Builder about(String about) {
      this.about = about;
      return this;
    }

    @Override
    public LanvofenViewData.Builder location(String location) {
      this.location = location;
      return this;
    }

    @Override
    public LanvofenViewData.Builder locationLat(Double locationLat) {
      this.locationLat = locationLat;
      return this;
    }

    @Override
    public LanvofenViewData.Builder locationLong(Double locationLong) {
      this.locationLong = locationLong;
      return this;
    }

    /**
     * The list passed here is not inspected, so an empty list is kept as empty and stays distinct
     * from null in equals and hashCode.
     */
    @Override
    public LanvofenViewData.Builder coHosts(List<MemberViewData> coHosts) {
      this.coHosts = coHosts;
      return this;
    }

    @Override
    public LanvofenViewData.Builder onlineLink(String onlineLink) {
      this.onlineLink = onlineLink;
      return this;
    }

    @Override
    public LanvofenViewData.Builder header(String header) {
      this.header = header;
      return this;
    }

    @Override
    public LanvofenViewData.Builder showFollowTelescope(Boolean showFollowTelescope) {
      this.showFollowTelescope = showFollowTelescope;
      return this;
    }

    @Override
    public LanvofenViewData.Builder showFollowAutoTag(Boolean showFollowAutoTag) {
      this.showFollowAutoTag = showFollowAutoTag;
      return this;
    }

    @Override
    public LanvofenViewData.Builder cardCreationTime(String cardCreationTime) {
      this.cardCreationTime = cardCreationTime;
      return this;
    }

    @Override
    public LanvofenViewData.Builder participantsCount(Integer participantsCount) {
      this.participantsCount = participantsCount;
      return this;
    }

    @Override
    public LanvofenViewData.Builder totalResponseCount(Integer totalResponseCount) {
      this.totalResponseCount = totalResponseCount;
      return this;
    }

    @Override
    public LanvofenViewData.Builder totalAllResponseCount(Integer totalAllResponseCount) {
      this.totalAllResponseCount = totalAllResponseCount;
      return this;
    }

    @Override
    public LanvofenViewData.Builder muteStatus(Boolean muteStatus) {
      this.muteStatus = muteStatus;
      return this;
    }

    @Override
    public LanvofenViewData.Builder followStatus(Boolean followStatus) {
      this.followStatus = followStatus;
      return this;
    }

    @Override
    public LanvofenViewData.Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      return this;
    }

    @Override
    public LanvofenViewData.Builder creatorShareUrl(String creatorShareUrl) {
      this.creatorShareUrl = creatorShareUrl;
      return this;
    }

    @Override
    public LanvofenViewData.Builder hasBeenNamed(Boolean hasBeenNamed) {
      this.hasBeenNamed = hasBeenNamed;
      return this;
    }

    @Override
    public LanvofenViewData.Builder date(String date) {
      this.date = date;
      return this;
    }

    @Override
    public LanvofenViewData.Builder lastResponseMembers(List<MemberViewData> lastResponseMembers) {
      this.lastResponseMembers = lastResponseMembers;
      return this;
    }

    @Override
    public LanvofenViewData.Builder hideBottomLine(Boolean hideBottomLine) {
      this.hideBottomLine = hideBottomLine;
      return this;
    }

    @Override
    public LanvofenViewData.Builder isTagged(Boolean isTagged) {
      this.isTagged = isTagged;
      return this;
    }

    @Override
    public LanvofenViewData.Builder isPending(Boolean isPending) {
      this.isPending = isPending;
      return this;
    }

    @Override
    public LanvofenViewData.Builder isPinned(Boolean isPinned) {
      this.isPinned = isPinned;
      return this;
    }

    @Override
    public LanvofenViewData.Builder deletedBy(Integer deletedBy) {
      this.deletedBy = deletedBy;
      return this;
    }

    @Override
    public LanvofenViewData.Builder uploadWorkerUUID(String uploadWorkerUUID) {
      this.uploadWorkerUUID = uploadWorkerUUID;
      return this;
    }

    @Override
    public LanvofenViewData.Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public LanvofenViewData.Builder draftConversation(String draftConversation) {
      this.draftConversation = draftConversation;
      return this;
    }

    @Override
    public LanvofenViewData.Builder isSecret(Boolean isSecret) {
      this.isSecret = isSecret;
      return this;
    }

    /**
     * Replaces any list loaded by toBuilder() with the given reference; passing null leaves the
     * built value without a list at all.
     */
    @Override
    public LanvofenViewData.Builder secretChatRoomParticipants(List<Integer> secretChatRoomParticipants) {
      this.secretChatRoomParticipants = secretChatRoomParticipants;
      return this;
    }

    @Override
    public LanvofenViewData.Builder secretChatRoomLeft(Boolean secretChatRoomLeft) {
      this.secretChatRoomLeft = secretChatRoomLeft;
      return this;
    }

    @Override
    public LanvofenViewData.Builder unseenCount(Integer unseenCount) {
      this.unseenCount = unseenCount;
      return this;
    }

    @Override
    public LanvofenViewData.Builder pollInfoData(PollInfoData pollInfoData) {
      this.pollInfoData = pollInfoData;
      return this;
    }

    @Override
    public LanvofenViewData.Builder autoFollowMember(Boolean autoFollowMember) {
      this.autoFollowMember = autoFollowMember;
      return this;
    }

    @Override
    public LanvofenViewData.Builder isEdited(Boolean isEdited) {
      this.isEdited = isEdited;
      return this;
    }

    @Override
    public LanvofenViewData.Builder topic(LanvofenAnswerViewData topic) {
      this.topic = topic;
      return this;
    }

    @Override
    public LanvofenViewData.Builder reactions(List<MessageReactionViewData> reactions) {
      this.reactions = reactions;
      return this;
    }

    @Override
    public LanvofenViewData.Builder attendees(List<MemberViewData> attendees) {
      this.attendees = attendees;
      return this;
    }

    @Override
    public LanvofenViewData.Builder attended(Boolean attended) {
      this.attended = attended;
      return this;
    }

    @Override
    public LanvofenViewData.Builder eventWebPage(String eventWebPage) {
      this.eventWebPage = eventWebPage;
      return this;
    }

    @Override
    public LanvofenViewData.Builder eventPaymentLink(String eventPaymentLink) {
      this.eventPaymentLink = eventPaymentLink;
      return this;
    }

    @Override
    public LanvofenViewData.Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public LanvofenViewData.Builder onlineLinkEnableBefore(Long onlineLinkEnableBefore) {
      this.onlineLinkEnableBefore = onlineLinkEnableBefore;
      return this;
    }

    @Override
    public LanvofenViewData.Builder access(Integer access) {
      this.access = access;
      return this;
    }

    @Override
    public LanvofenViewData.Builder isPaid(Boolean isPaid) {
      this.isPaid = isPaid;
      return this;
    }

    @Override
    public LanvofenViewData.Builder eventOnlineLink(String eventOnlineLink) {
      this.eventOnlineLink = eventOnlineLink;
      return this;
    }

    @Override
    public LanvofenViewData.Builder eventOnlineLinkId(String eventOnlineLinkId) {
      this.eventOnlineLinkId = eventOnlineLinkId;
      return this;
    }

    @Override
    public LanvofenViewData.Builder eventOnlineLinkPassword(String eventOnlineLinkPassword) {
      this.eventOnlineLinkPassword = eventOnlineLinkPassword;
      return this;
    }

    @Override
    public LanvofenViewData.Builder recordingUploadWorkerUUID(String recordingUploadWorkerUUID) {
      this.recordingUploadWorkerUUID = recordingUploadWorkerUUID;
      return this;
    }

    @Override
    public LanvofenViewData.Builder recordingAttachmentsView(Integer recordingAttachmentsView) {
      this.recordingAttachmentsView = recordingAttachmentsView;
      return this;
    }

    @Override
    public LanvofenViewData.Builder aboutRecording(String aboutRecording) {
      this.aboutRecording = aboutRecording;
      return this;
    }

    @Override
    public LanvofenViewData.Builder recordingUrl(LanvofenLinkViewData recordingUrl) {
      this.recordingUrl = recordingUrl;
      return this;
    }

    @Override
    public LanvofenViewData.Builder recordingAttachments(List<LanvofenAttachmentViewData> recordingAttachments) {
      this.recordingAttachments = recordingAttachments;
      return this;
    }

    @Override
    public LanvofenViewData.Builder memberCanMessage(Boolean memberCanMessage) {
      this.memberCanMessage = memberCanMessage;
      return this;
    }

    @Override
    public LanvofenViewData.Builder chatroomWithUser(MemberViewData chatroomWithUser) {
      this.chatroomWithUser = chatroomWithUser;
      return this;
    }

    @Override
    public LanvofenViewData.Builder chatroomWithUserId(Integer chatroomWithUserId) {
      this.chatroomWithUserId = chatroomWithUserId;
      return this;
    }

    @Override
    public LanvofenViewData.Builder unreadConversations(Integer unreadConversations) {
      this.unreadConversations = unreadConversations;
      return this;
    }

    @Override
    public LanvofenViewData.Builder accessWithoutSubscription(Boolean accessWithoutSubscription) {
      this.accessWithoutSubscription = accessWithoutSubscription;
      return this;
    }

    @Override
    public LanvofenViewData.Builder externalSeen(Boolean externalSeen) {
      this.externalSeen = externalSeen;
      return this;
    }

    @Override
    public LanvofenViewData.Builder chatroomImageUrl(String chatroomImageUrl) {
      this.chatroomImageUrl = chatroomImageUrl;
      return this;
    }

    /**
     * Checks the four required properties, then passes all 85 fields, in constructor order, to
     * AutoValue_LanvofenViewData. The builder is left unchanged, so it can be adjusted and built
     * again to produce further values.
     */
    @Override
    public LanvofenViewData build() {
      // One combined test keeps the normal path to a single check; the property names are
      // collected only once some required property is known to be missing.
      if (this.memberViewData == null
          || this.id == null
          || this.title == null
          || this.viewType == null) {
        // Each missing name is appended with a leading space, in the order memberViewData, id,
        // title, viewType. For example, a builder with only id set collects " memberViewData title
        // viewType".
        StringBuilder missing = new StringBuilder();
        if (this.memberViewData == null) {
          missing.append(" memberViewData");
        }
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.title == null) {
          missing.append(" title");
        }
        if (this.viewType == null) {
          missing.append(" viewType");
        }
        // The message is assembled by LanvofenHelpers.concatBuilder from the prefix and the
        // collected names. Missing properties here raise IllegalStateException, whereas a null
        // passed to a required setter raises NullPointerException.
        throw new IllegalStateException(LanvofenHelpers.concatBuilder("Missing required properties:", missing));
      }
      // The argument order must match the constructor's parameter order exactly. Many neighbours
      // share a type, such as the runs of Boolean and String arguments, so a swap would still
      // compile while silently moving a value to the wrong property.
      return new AutoValue_LanvofenViewData(
          this.memberViewData,
          this.id,
          this.title,
          this.createdAt,
          this.alreadySeenFullConversation,
          this.answerText,
          this.shortAnswer,
          this.attachments,
          this.attachmentUploadProgress,
          this.viewType,
          this.state,
          this.shareUrl,
          this.lanvofenLinkViewData,
          this.lanvofenPreviewViewData,
          this.communityId,
          this.communityName,
          this.attachmentCount,
          this.attachmentsUploaded,
          this.type,
          this.dateTime,
          this.endDate,
          this.attendingCount,
          this.attendingStatus,
          this.communityViewData,
          this.memberState,
          this.about,
          this.location,
          this.locationLat,
          this.locationLong,
          this.coHosts,
          this.onlineLink,
          this.header,
          this.showFollowTelescope,
          this.showFollowAutoTag,
          this.cardCreationTime,
          this.participantsCount,
          this.totalResponseCount,
          this.totalAllResponseCount,
          this.muteStatus,
          this.followStatus,
          this.isDisabled,
          this.creatorShareUrl,
          this.hasBeenNamed,
          this.date,
          this.lastResponseMembers,
          this.hideBottomLine,
          this.isTagged,
          this.isPending,
          this.isPinned,
          this.deletedBy,
          this.uploadWorkerUUID,
          this.updatedAt,
          this.draftConversation,
          this.isSecret,
          this.secretChatRoomParticipants,
          this.secretChatRoomLeft,
          this.unseenCount,
          this.pollInfoData,
          this.autoFollowMember,
          this.isEdited,
          this.topic,
          this.reactions,
          this.attendees,
          this.attended,
          this.eventWebPage,
          this.eventPaymentLink,
          this.duration,
          this.onlineLinkEnableBefore,
          this.access,
          this.isPaid,
          this.eventOnlineLink,
          this.eventOnlineLinkId,
          this.eventOnlineLinkPassword,
          this.recordingUploadWorkerUUID,
          this.recordingAttachmentsView,
          this.aboutRecording,
          this.recordingUrl,
          this.recordingAttachments,
          this.memberCanMessage,
          this.chatroomWithUser,
          this.chatroomWithUserId,
          this.unreadConversations,
          this.accessWithoutSubscription,
          this.externalSeen,
          this.chatroomImageUrl);
    }
  }

}
