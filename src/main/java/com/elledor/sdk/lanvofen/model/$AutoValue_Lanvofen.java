/*
 * Holds one card record of 97 properties in final fields, together with its accessors, equality,
 * hashing, text form and builder. Only id and title must be non-null: the constructor throws
 * NullPointerException for either, and Builder.build throws IllegalStateException naming whichever
 * of the two was never set. Most accessors carry a JsonField annotation that ties the property to
 * a snake_case key, and several keys differ from the property name. The constructor, toString,
 * equals, hashCode, the copying Builder constructor and build all walk the properties in one
 * declaration order, so a new property must be added to each of them and given a setter.
 */
package com.elledor.sdk.lanvofen.model;

import app.annotations.JsonField;

import com.elledor.sdk.member.model.Member;
import com.elledor.sdk.sync.api.model.IdResponse;

import java.util.List;
import java.util.Objects;

/**
 * Abstract, so no card is made from this class directly; build produces cards by constructing
 * AutoValue_Lanvofen with every builder value, and toBuilder turns a card back into a Builder. All
 * state sits in the final fields below, which the constructor sets once and everything else only
 * reads.
 */
abstract class $AutoValue_Lanvofen extends Lanvofen {

  /**
   * Nullable owner member of the card. Its accessor has no JsonField annotation, and equals
   * compares it through Member.equals, so what counts as the same member is decided by that class,
   * not here.
   */
  private final Member member;

  /**
   * Never null after construction, because the constructor rejects null before assigning it.
   * equals, hashCode and toString rely on that and use id without the null guard that every other
   * field gets.
   */
  private final String id;

  /**
   * Follows the same rule as id: non-null from construction onward, so equals calls title.equals
   * and hashCode calls title.hashCode directly. Any non-null text, blank included, passes the
   * check.
   */
  private final String title;

  /**
   * Kept as a String, whereas updatedAt, dateTime, endDate, expiryTime and dateEpoch are Long.
   * Code that sorts or compares cards by time has to pick one representation, because this class
   * never converts between them.
   */
  private final String createdAt;

  private final String answerText;

  /**
   * Stored as the very list reference passed in, with no copy. If the caller later adds or removes
   * an element of that list, attachments() shows the change and the card's equals and hashCode
   * results shift with it, so the hash that a set or map recorded for the card no longer matches.
   */
  private final List<LanvofenAttachment> attachments;

  /**
   * Integer code with no JsonField annotation on its accessor; this class gives no meaning to any
   * value. null, 0 and every other number are distinct states for equals.
   */
  private final Integer state;

  private final String shareUrl;

  /**
   * Same OgTag type as recordingUrl; the two are set, stored and compared independently, and
   * neither stands in for the other when null.
   */
  private final OgTag lanvofenLink;

  private final String communityId;

  private final String communityName;

  /**
   * Count stored apart from the attachments list. Nothing here derives one from the other, so a
   * card built with attachmentCount 3 and a two-element attachments list keeps both values exactly
   * as given.
   */
  private final Integer attachmentCount;

  /**
   * Like every Boolean property here it has three states: true, false and null. equals treats null
   * as different from false, so a card with attachmentsUploaded null and one with false are
   * unequal even when everything else matches.
   */
  private final Boolean attachmentsUploaded;

  private final Integer type;

  /**
   * Long value read from the date_time key; this class fixes no unit or epoch for it and compares
   * it only through Long.equals.
   */
  private final Long dateTime;

  private final Long endDate;

  /**
   * List of polls, kept as the reference passed in and compared with List.equals, so the same
   * polls in a different order make an unequal card.
   */
  private final List<Poll> polls;

  /**
   * Integer, while participantsCount and totalResponseCount below hold counts as String, so
   * arithmetic on those two needs parsing that this class does not do.
   */
  private final Integer attendingCount;

  private final Boolean attendingStatus;

  private final String about;

  private final String location;

  /**
   * Boxed Double compared with Double.equals, which treats two NaN values as equal and 0.0 as
   * different from -0.0; locationLong follows the same rules.
   */
  private final Double locationLat;

  private final Double locationLong;

  private final List<Member> coHosts;

  private final String onlineLink;

  private final String header;

  private final Boolean showFollowTelescope;

  private final Boolean showFollowAutoTag;

  private final String cardCreationTime;

  /**
   * Count kept as text. equals compares the strings, so a card holding "5" and one holding "05"
   * are unequal although both read as five.
   */
  private final String participantsCount;

  private final String totalResponseCount;

  private final Integer multipleSelectNum;

  private final Integer multipleSelectState;

  private final Boolean muteStatus;

  private final Boolean followStatus;

  private final String creatorShareUrl;

  private final Boolean hasBeenNamed;

  /**
   * A String date with no JsonField annotation, kept beside the Long dateEpoch; neither is
   * computed from the other in this class.
   */
  private final String date;

  private final List<Member> lastResponseMembers;

  /**
   * Integer code stored next to pollTypeText; the two are set separately and nothing here checks
   * that the text matches the code.
   */
  private final Integer pollType;

  private final String pollTypeText;

  private final String submitTypeText;

  private final Long expiryTime;

  private final Boolean isAnonymous;

  private final Boolean allowAddOption;

  private final Boolean toShowResult;

  private final Boolean isTagged;

  private final LanvofenPreview lanvofenPreview;

  private final Boolean isPending;

  private final Boolean isPinned;

  private final List<Member> conversationUsers;

  private final Boolean isDeleted;

  private final String memberId;

  /**
   * Integer stored beside deletedByMember; either may be null while the other is set, since each
   * has its own setter and no cross-check.
   */
  private final Integer deletedBy;

  private final Member deletedByMember;

  /**
   * List of IdResponse values kept apart from coHosts, which holds Member objects. Their lengths
   * and order are not tied together anywhere in this class.
   */
  private final List<IdResponse> coHostsId;

  private final Boolean isDraft;

  private final Long updatedAt;

  /**
   * Integer, stored independently of unreadConversations; no relation between the two is kept
   * here.
   */
  private final Integer lastSeenConversation;

  private final Long dateEpoch;

  private final Boolean isSecret;

  /**
   * Participants as a List of Integer, unlike conversationUsers, which holds Member objects; the
   * two lists are set and compared independently.
   */
  private final List<Integer> secretChatRoomParticipants;

  private final Boolean secretChatRoomLeft;

  /**
   * String with no JsonField annotation on its accessor, as with recordingUploadWorkerUUID; both
   * are stored and compared like any other nullable text.
   */
  private final String uploadWorkerUUID;

  private final List<Reaction> reactions;

  private final String topicId;

  /**
   * Nested LanvofenAnswer read from the topic key, held apart from the topicId string; a card can
   * carry either one without the other.
   */
  private final LanvofenAnswer topic;

  private final Boolean autoFollowDone;

  private final Boolean isEdited;

  /**
   * List of Integer values whose accessor reads the attendees_ids key. The plain attendees key
   * belongs to attendeesMembers below, so property name and JSON key line up for neither of the
   * two.
   */
  private final List<Integer> attendees;

  private final List<Member> attendeesMembers;

  private final Boolean attended;

  private final String eventWebPage;

  private final String eventPaymentLink;

  /**
   * Long with no JsonField annotation and no unit fixed here; it is not combined with dateTime or
   * endDate anywhere in this class.
   */
  private final Long duration;

  private final Long onlineLinkEnableBefore;

  private final Member chatroomWithUser;

  /**
   * Integer stored apart from the chatroomWithUser member; each has its own key and setter, and
   * nothing checks that they describe the same user.
   */
  private final Integer chatroomWithUserId;

  private final Integer access;

  private final Boolean isPaid;

  private final String recordingUploadWorkerUUID;

  private final Integer recordingAttachmentsView;

  private final String aboutRecording;

  /**
   * A single OgTag from the recording_url_og_tags key, distinct from recordingsURL, which is a
   * list of RecordingURL values.
   */
  private final OgTag recordingUrl;

  private final List<LanvofenAttachment> recordingAttachments;

  private final List<RecordingURL> recordingsURL;

  private final Boolean memberCanMessage;

  private final List<Cohort> cohorts;

  /**
   * Integer read through a key pair on its accessor; it is kept separately from
   * lastSeenConversation and not derived from it.
   */
  private final Integer unreadConversations;

  private final Boolean accessWithoutSubscription;

  private final Boolean externalSeen;

  private final Integer onlineLinkType;

  private final List<Instructor> instructors;

  private final List<Highlight> highlights;

  private final List<Testimonial> testimonials;

  private final List<Faq> faqs;

  /**
   * Last property in declaration order, so it is also the last term in toString, equals and
   * hashCode and the last argument to the constructor.
   */
  private final String chatroomImageUrl;

  /**
   * Takes all 97 values positionally in field declaration order, and build passes them in that
   * same order. Many neighbouring parameters share a type, such as the runs of Boolean flags, so
   * swapping two arguments still compiles and stores values in the wrong fields; an added property
   * must take the same slot here and in build.
   */
  public $AutoValue_Lanvofen(
      Member member,
      String id,
      String title,
      String createdAt,
      String answerText,
      List<LanvofenAttachment> attachments,
      Integer state,
      String shareUrl,
      OgTag lanvofenLink,
      String communityId,
      String communityName,
      Integer attachmentCount,
      Boolean attachmentsUploaded,
      Integer type,
      Long dateTime,
      Long endDate,
      List<Poll> polls,
      Integer attendingCount,
      Boolean attendingStatus,
      String about,
      String location,
      Double locationLat,
      Double locationLong,
      List<Member> coHosts,
      String onlineLink,
      String header,
      Boolean showFollowTelescope,
      Boolean showFollowAutoTag,
      String cardCreationTime,
      String participantsCount,
      String totalResponseCount,
      Integer multipleSelectNum,
      Integer multipleSelectState,
      Boolean muteStatus,
      Boolean followStatus,
      String creatorShareUrl,
      Boolean hasBeenNamed,
      String date,
      List<Member> lastResponseMembers,
      Integer pollType,
      String pollTypeText,
      String submitTypeText,
      Long expiryTime,
      Boolean isAnonymous,
      Boolean allowAddOption,
      Boolean toShowResult,
      Boolean isTagged,
      LanvofenPreview lanvofenPreview,
      Boolean isPending,
      Boolean isPinned,
      List<Member> conversationUsers,
      Boolean isDeleted,
      String memberId,
      Integer deletedBy,
      Member deletedByMember,
      List<IdResponse> coHostsId,
      Boolean isDraft,
      Long updatedAt,
      Integer lastSeenConversation,
      Long dateEpoch,
      Boolean isSecret,
      List<Integer> secretChatRoomParticipants,
      Boolean secretChatRoomLeft,
      String uploadWorkerUUID,
      List<Reaction> reactions,
      String topicId,
      LanvofenAnswer topic,
      Boolean autoFollowDone,
      Boolean isEdited,
      List<Integer> attendees,
      List<Member> attendeesMembers,
      Boolean attended,
      String eventWebPage,
      String eventPaymentLink,
      Long duration,
      Long onlineLinkEnableBefore,
      Member chatroomWithUser,
      Integer chatroomWithUserId,
      Integer access,
      Boolean isPaid,
      String recordingUploadWorkerUUID,
      Integer recordingAttachmentsView,
      String aboutRecording,
      OgTag recordingUrl,
      List<LanvofenAttachment> recordingAttachments,
      List<RecordingURL> recordingsURL,
      Boolean memberCanMessage,
      List<Cohort> cohorts,
      Integer unreadConversations,
      Boolean accessWithoutSubscription,
      Boolean externalSeen,
      Integer onlineLinkType,
      List<Instructor> instructors,
      List<Highlight> highlights,
      List<Testimonial> testimonials,
      List<Faq> faqs,
      String chatroomImageUrl) {
    // member is assigned with no check, so null is kept and later returned by the accessor and
    // printed as null by toString.
    this.member = member;
    // The id check runs before the title check, so when both are null the NullPointerException
    // carries "Null id" and title is never examined.
    Objects.requireNonNull(id, "Null id");
    this.id = id;
    // Passing this check is what lets equals and hashCode call title.equals and title.hashCode
    // without guarding against null.
    Objects.requireNonNull(title, "Null title");
    this.title = title;
    // From here on every value is stored as given: null is accepted for each of the remaining 94
    // properties, and lists are kept by reference, not copied.
    this.createdAt = createdAt;
    this.answerText = answerText;
    this.attachments = attachments;
    this.state = state;
    this.shareUrl = shareUrl;
    this.lanvofenLink = lanvofenLink;
    this.communityId = communityId;
    this.communityName = communityName;
    this.attachmentCount = attachmentCount;
    this.attachmentsUploaded = attachmentsUploaded;
    this.type = type;
    this.dateTime = dateTime;
    this.endDate = endDate;
    this.polls = polls;
    this.attendingCount = attendingCount;
    this.attendingStatus = attendingStatus;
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
    this.multipleSelectNum = multipleSelectNum;
    this.multipleSelectState = multipleSelectState;
    this.muteStatus = muteStatus;
    this.followStatus = followStatus;
    this.creatorShareUrl = creatorShareUrl;
    this.hasBeenNamed = hasBeenNamed;
    this.date = date;
    this.lastResponseMembers = lastResponseMembers;
    this.pollType = pollType;
    this.pollTypeText = pollTypeText;
    this.submitTypeText = submitTypeText;
    this.expiryTime = expiryTime;
    this.isAnonymous = isAnonymous;
    this.allowAddOption = allowAddOption;
    this.toShowResult = toShowResult;
    this.isTagged = isTagged;
    this.lanvofenPreview = lanvofenPreview;
    this.isPending = isPending;
    this.isPinned = isPinned;
    this.conversationUsers = conversationUsers;
    this.isDeleted = isDeleted;
    this.memberId = memberId;
    this.deletedBy = deletedBy;
    this.deletedByMember = deletedByMember;
    this.coHostsId = coHostsId;
    this.isDraft = isDraft;
    this.updatedAt = updatedAt;
    this.lastSeenConversation = lastSeenConversation;
    this.dateEpoch = dateEpoch;
    this.isSecret = isSecret;
    this.secretChatRoomParticipants = secretChatRoomParticipants;
    this.secretChatRoomLeft = secretChatRoomLeft;
    this.uploadWorkerUUID = uploadWorkerUUID;
    this.reactions = reactions;
    this.topicId = topicId;
    this.topic = topic;
    this.autoFollowDone = autoFollowDone;
    this.isEdited = isEdited;
    this.attendees = attendees;
    this.attendeesMembers = attendeesMembers;
    this.attended = attended;
    this.eventWebPage = eventWebPage;
    this.eventPaymentLink = eventPaymentLink;
    this.duration = duration;
    this.onlineLinkEnableBefore = onlineLinkEnableBefore;
    this.chatroomWithUser = chatroomWithUser;
    this.chatroomWithUserId = chatroomWithUserId;
    this.access = access;
    this.isPaid = isPaid;
    this.recordingUploadWorkerUUID = recordingUploadWorkerUUID;
    this.recordingAttachmentsView = recordingAttachmentsView;
    this.aboutRecording = aboutRecording;
    this.recordingUrl = recordingUrl;
    this.recordingAttachments = recordingAttachments;
    this.recordingsURL = recordingsURL;
    this.memberCanMessage = memberCanMessage;
    this.cohorts = cohorts;
    this.unreadConversations = unreadConversations;
    this.accessWithoutSubscription = accessWithoutSubscription;
    this.externalSeen = externalSeen;
    this.onlineLinkType = onlineLinkType;
    this.instructors = instructors;
    this.highlights = highlights;
    this.testimonials = testimonials;
    this.faqs = faqs;
    this.chatroomImageUrl = chatroomImageUrl;
  }

  /**
   * Returns the stored member, possibly null. With no JsonField annotation, this class does not
   * fix the key the member is read from.
   */
  @Override
  public Member member() {
    return member;
  }

  /**
   * Returns the non-null id fixed at construction; the accessor carries no JsonField annotation.
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * Returns the non-null title; like id, it carries no JsonField annotation.
   */
  @Override
  public String title() {
    return title;
  }

  @Override
  @JsonField("created_at")
  public String createdAt() {
    return createdAt;
  }

  @Override
  @JsonField("answer_text")
  public String answerText() {
    return answerText;
  }

  /**
   * Returns the stored list itself, not a copy; changes made through it are visible to every
   * holder of this card and alter equals and hashCode.
   */
  @Override
  public List<LanvofenAttachment> attachments() {
    return attachments;
  }

  /**
   * No JsonField annotation; returns the stored Integer, which may be null.
   */
  @Override
  public Integer state() {
    return state;
  }

  /**
   * One of two share links: this one from share_url and creatorShareUrl from creator_share_url.
   * Neither falls back to the other when null.
   */
  @Override
  @JsonField("share_url")
  public String shareUrl() {
    return shareUrl;
  }

  /**
   * The JSON key is "og_tags", not a name derived from lanvofenLink. Renaming the method leaves
   * the wire format unchanged, but changing this annotation breaks reading existing payloads.
   */
  @Override
  @JsonField("og_tags")
  public OgTag lanvofenLink() {
    return lanvofenLink;
  }

  @Override
  @JsonField("community_id")
  public String communityId() {
    return communityId;
  }

  @Override
  @JsonField("community_name")
  public String communityName() {
    return communityName;
  }

  @Override
  @JsonField("attachment_count")
  public Integer attachmentCount() {
    return attachmentCount;
  }

  @Override
  @JsonField("attachments_uploaded")
  public Boolean attachmentsUploaded() {
    return attachmentsUploaded;
  }

  /**
   * Like state and about, type has no JsonField annotation; it returns the stored Integer
   * unchanged.
   */
  @Override
  public Integer type() {
    return type;
  }

  @Override
  @JsonField("date_time")
  public Long dateTime() {
    return dateTime;
  }

  @Override
  @JsonField("end_date")
  public Long endDate() {
    return endDate;
  }

  /**
   * The annotation's value is poll while the property and the alternate are polls, so a search for
   * the key poll is needed to find where this list is bound.
   */
  @Override
  @JsonField(value = "poll", alternate = "polls")
  public List<Poll> polls() {
    return polls;
  }

  @Override
  @JsonField("attending_count")
  public Integer attendingCount() {
    return attendingCount;
  }

  @Override
  @JsonField("attending_status")
  public Boolean attendingStatus() {
    return attendingStatus;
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
  @JsonField("location_lat")
  public Double locationLat() {
    return locationLat;
  }

  @Override
  @JsonField("location_long")
  public Double locationLong() {
    return locationLong;
  }

  /**
   * Reads co_hosts; the parallel list of IdResponse values sits under co_hosts_id in coHostsId.
   */
  @Override
  @JsonField("co_hosts")
  public List<Member> coHosts() {
    return coHosts;
  }

  @Override
  @JsonField("online_link")
  public String onlineLink() {
    return onlineLink;
  }

  /**
   * The key header is spelled the same as the property yet is still declared explicitly, as are
   * cohorts, instructors, highlights and testimonials.
   */
  @Override
  @JsonField("header")
  public String header() {
    return header;
  }

  @Override
  @JsonField("show_follow_telescope")
  public Boolean showFollowTelescope() {
    return showFollowTelescope;
  }

  @Override
  @JsonField("show_follow_auto_tag")
  public Boolean showFollowAutoTag() {
    return showFollowAutoTag;
  }

  @Override
  @JsonField("card_creation_time")
  public String cardCreationTime() {
    return cardCreationTime;
  }

  /**
   * Returns the count as a String, exactly as stored; a caller wanting a number must parse it and
   * handle null.
   */
  @Override
  @JsonField("participants_count")
  public String participantsCount() {
    return participantsCount;
  }

  @Override
  @JsonField("total_response_count")
  public String totalResponseCount() {
    return totalResponseCount;
  }

  /**
   * Bound to multiple_select_no, not a key built from multipleSelectNum; changing the annotation
   * value stops that key from mapping here.
   */
  @Override
  @JsonField("multiple_select_no")
  public Integer multipleSelectNum() {
    return multipleSelectNum;
  }

  @Override
  @JsonField("multiple_select_state")
  public Integer multipleSelectState() {
    return multipleSelectState;
  }

  @Override
  @JsonField("mute_status")
  public Boolean muteStatus() {
    return muteStatus;
  }

  @Override
  @JsonField("follow_status")
  public Boolean followStatus() {
    return followStatus;
  }

  @Override
  @JsonField("creator_share_url")
  public String creatorShareUrl() {
    return creatorShareUrl;
  }

  @Override
  @JsonField("has_been_named")
  public Boolean hasBeenNamed() {
    return hasBeenNamed;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  @JsonField("last_response_members")
  public List<Member> lastResponseMembers() {
    return lastResponseMembers;
  }

  @Override
  @JsonField("poll_type")
  public Integer pollType() {
    return pollType;
  }

  @Override
  @JsonField("poll_type_text")
  public String pollTypeText() {
    return pollTypeText;
  }

  @Override
  @JsonField("submit_type_text")
  public String submitTypeText() {
    return submitTypeText;
  }

  @Override
  @JsonField("expiry_time")
  public Long expiryTime() {
    return expiryTime;
  }

  @Override
  @JsonField("is_anonymous")
  public Boolean isAnonymous() {
    return isAnonymous;
  }

  @Override
  @JsonField("allow_add_option")
  public Boolean allowAddOption() {
    return allowAddOption;
  }

  /**
   * The key is plural, to_show_results, while the property name is singular; both spellings must
   * stay as they are for existing data to map.
   */
  @Override
  @JsonField("to_show_results")
  public Boolean toShowResult() {
    return toShowResult;
  }

  @Override
  @JsonField("is_tagged")
  public Boolean isTagged() {
    return isTagged;
  }

  /**
   * Bound to the short key preview rather than a key formed from lanvofenPreview.
   */
  @Override
  @JsonField("preview")
  public LanvofenPreview lanvofenPreview() {
    return lanvofenPreview;
  }

  @Override
  @JsonField("is_pending")
  public Boolean isPending() {
    return isPending;
  }

  @Override
  @JsonField("is_pinned")
  public Boolean isPinned() {
    return isPinned;
  }

  @Override
  @JsonField("conversation_users")
  public List<Member> conversationUsers() {
    return conversationUsers;
  }

  @Override
  @JsonField("is_deleted")
  public Boolean isDeleted() {
    return isDeleted;
  }

  /**
   * memberId is a String, while chatroomWithUserId and deletedBy are Integer; member ids are not
   * held in one type across this class.
   */
  @Override
  @JsonField("member_id")
  public String memberId() {
    return memberId;
  }

  @Override
  @JsonField("deleted_by")
  public Integer deletedBy() {
    return deletedBy;
  }

  @Override
  @JsonField("deleted_by_member")
  public Member deletedByMember() {
    return deletedByMember;
  }

  @Override
  @JsonField("co_hosts_id")
  public List<IdResponse> coHostsId() {
    return coHostsId;
  }

  @Override
  @JsonField("is_draft")
  public Boolean isDraft() {
    return isDraft;
  }

  @Override
  @JsonField("updated_at")
  public Long updatedAt() {
    return updatedAt;
  }

  @Override
  @JsonField("last_seen_conversation")
  public Integer lastSeenConversation() {
    return lastSeenConversation;
  }

  /**
   * Long from date_epoch, stored beside the String date with no conversion between them.
   */
  @Override
  @JsonField("date_epoch")
  public Long dateEpoch() {
    return dateEpoch;
  }

  @Override
  @JsonField("is_secret")
  public Boolean isSecret() {
    return isSecret;
  }

  /**
   * Reads secret_chatroom_participants; the key writes chatroom as one word while the property
   * uses ChatRoom.
   */
  @Override
  @JsonField("secret_chatroom_participants")
  public List<Integer> secretChatRoomParticipants() {
    return secretChatRoomParticipants;
  }

  @Override
  @JsonField("secret_chatroom_left")
  public Boolean secretChatRoomLeft() {
    return secretChatRoomLeft;
  }

  /**
   * No JsonField annotation, unlike most accessors; recordingUploadWorkerUUID below is the same.
   */
  @Override
  public String uploadWorkerUUID() {
    return uploadWorkerUUID;
  }

  @Override
  public List<Reaction> reactions() {
    return reactions;
  }

  /**
   * topicId is a String, and topic below holds the nested LanvofenAnswer; they are set and
   * compared separately.
   */
  @Override
  @JsonField("topic_id")
  public String topicId() {
    return topicId;
  }

  @Override
  @JsonField("topic")
  public LanvofenAnswer topic() {
    return topic;
  }

  @Override
  @JsonField("auto_follow_done")
  public Boolean autoFollowDone() {
    return autoFollowDone;
  }

  @Override
  @JsonField("is_edited")
  public Boolean isEdited() {
    return isEdited;
  }

  /**
   * Returns the Integer list bound to attendees_ids. The list bound to the attendees key is
   * attendeesMembers, so the two annotations must not be confused when either is edited.
   */
  @Override
  @JsonField("attendees_ids")
  public List<Integer> attendees() {
    return attendees;
  }

  /**
   * Returns the Member list bound to the attendees key, whose text equals the other property's
   * name, attendees.
   */
  @Override
  @JsonField("attendees")
  public List<Member> attendeesMembers() {
    return attendeesMembers;
  }

  /**
   * attended has no JsonField annotation, unlike attendingStatus; the two Boolean values are
   * stored and compared independently.
   */
  @Override
  public Boolean attended() {
    return attended;
  }

  @Override
  @JsonField("event_web_page")
  public String eventWebPage() {
    return eventWebPage;
  }

  @Override
  @JsonField("event_payment_link")
  public String eventPaymentLink() {
    return eventPaymentLink;
  }

  @Override
  public Long duration() {
    return duration;
  }

  /**
   * Long bound to online_link_enable_before; this class applies no unit to it and never compares
   * it with dateTime.
   */
  @Override
  @JsonField("online_link_enable_before")
  public Long onlineLinkEnableBefore() {
    return onlineLinkEnableBefore;
  }

  @Override
  @JsonField("chatroom_with_user")
  public Member chatroomWithUser() {
    return chatroomWithUser;
  }

  @Override
  @JsonField("chatroom_with_user_id")
  public Integer chatroomWithUserId() {
    return chatroomWithUserId;
  }

  /**
   * access is an Integer with no JsonField annotation; isPaid and accessWithoutSubscription are
   * separate Boolean fields not derived from it.
   */
  @Override
  public Integer access() {
    return access;
  }

  @Override
  @JsonField("is_paid")
  public Boolean isPaid() {
    return isPaid;
  }

  @Override
  public String recordingUploadWorkerUUID() {
    return recordingUploadWorkerUUID;
  }

  /**
   * The key uses recordings, plural, while the property uses recording; the same plural prefix
   * appears on the key for recordingAttachments.
   */
  @Override
  @JsonField("recordings_attachments_view")
  public Integer recordingAttachmentsView() {
    return recordingAttachmentsView;
  }

  @Override
  @JsonField("about_recording")
  public String aboutRecording() {
    return aboutRecording;
  }

  /**
   * Bound to recording_url_og_tags: the property is named like a URL but holds an OgTag, the same
   * type as lanvofenLink.
   */
  @Override
  @JsonField("recording_url_og_tags")
  public OgTag recordingUrl() {
    return recordingUrl;
  }

  @Override
  @JsonField("recordings_attachments")
  public List<LanvofenAttachment> recordingAttachments() {
    return recordingAttachments;
  }

  /**
   * A list of RecordingURL values from recordings_url, distinct from the single recordingUrl OgTag
   * above.
   */
  @Override
  @JsonField("recordings_url")
  public List<RecordingURL> recordingsURL() {
    return recordingsURL;
  }

  @Override
  @JsonField("member_can_message")
  public Boolean memberCanMessage() {
    return memberCanMessage;
  }

  @Override
  @JsonField("cohorts")
  public List<Cohort> cohorts() {
    return cohorts;
  }

  /**
   * Bound to unread_messages with conversations_unread as the alternate, although the property
   * name speaks of conversations.
   */
  @Override
  @JsonField(value = "unread_messages", alternate = "conversations_unread")
  public Integer unreadConversations() {
    return unreadConversations;
  }

  @Override
  @JsonField("access_without_subscription")
  public Boolean accessWithoutSubscription() {
    return accessWithoutSubscription;
  }

  @Override
  @JsonField("external_seen")
  public Boolean externalSeen() {
    return externalSeen;
  }

  @Override
  @JsonField("online_link_type")
  public Integer onlineLinkType() {
    return onlineLinkType;
  }

  @Override
  @JsonField("instructors")
  public List<Instructor> instructors() {
    return instructors;
  }

  @Override
  @JsonField("highlights")
  public List<Highlight> highlights() {
    return highlights;
  }

  @Override
  @JsonField("testimonials")
  public List<Testimonial> testimonials() {
    return testimonials;
  }

  /**
   * The key is faq, singular, while the property and its list are faqs.
   */
  @Override
  @JsonField("faq")
  public List<Faq> faqs() {
    return faqs;
  }

  /**
   * A property added after this one must also follow it in toString, equals, hashCode, the copying
   * Builder constructor and build.
   */
  @Override
  @JsonField("chatroom_image_url")
  public String chatroomImageUrl() {
    return chatroomImageUrl;
  }

  /**
   * Lists all 97 properties in declaration order as name=value pairs separated by a comma and a
   * space, inside braces after the name Lanvofen rather than this class's name. Null properties
   * print as null, and lists print through their own toString.
   */
  @Override
  public String toString() {
    // For a card built with only id "a" and title "b", the text begins Lanvofen{member=null, id=a,
    // title=b, createdAt=null and goes on with =null for every later property up to
    // chatroomImageUrl=null}.
    return "Lanvofen{"
        + "member=" + member + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "createdAt=" + createdAt + ", "
        + "answerText=" + answerText + ", "
        + "attachments=" + attachments + ", "
        + "state=" + state + ", "
        + "shareUrl=" + shareUrl + ", "
        + "lanvofenLink=" + lanvofenLink + ", "
        + "communityId=" + communityId + ", "
        + "communityName=" + communityName + ", "
        + "attachmentCount=" + attachmentCount + ", "
        + "attachmentsUploaded=" + attachmentsUploaded + ", "
        + "type=" + type + ", "
        + "dateTime=" + dateTime + ", "
        + "endDate=" + endDate + ", "
        + "polls=" + polls + ", "
        + "attendingCount=" + attendingCount + ", "
        + "attendingStatus=" + attendingStatus + ", "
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
        + "multipleSelectNum=" + multipleSelectNum + ", "
        + "multipleSelectState=" + multipleSelectState + ", "
        + "muteStatus=" + muteStatus + ", "
        + "followStatus=" + followStatus + ", "
        + "creatorShareUrl=" + creatorShareUrl + ", "
        + "hasBeenNamed=" + hasBeenNamed + ", "
        + "date=" + date + ", "
        + "lastResponseMembers=" + lastResponseMembers + ", "
        + "pollType=" + pollType + ", "
        + "pollTypeText=" + pollTypeText + ", "
        + "submitTypeText=" + submitTypeText + ", "
        + "expiryTime=" + expiryTime + ", "
        + "isAnonymous=" + isAnonymous + ", "
        + "allowAddOption=" + allowAddOption + ", "
        + "toShowResult=" + toShowResult + ", "
        + "isTagged=" + isTagged + ", "
        + "lanvofenPreview=" + lanvofenPreview + ", "
        + "isPending=" + isPending + ", "
        + "isPinned=" + isPinned + ", "
        + "conversationUsers=" + conversationUsers + ", "
        + "isDeleted=" + isDeleted + ", "
        + "memberId=" + memberId + ", "
        + "deletedBy=" + deletedBy + ", "
        + "deletedByMember=" + deletedByMember + ", "
        + "coHostsId=" + coHostsId + ", "
        + "isDraft=" + isDraft + ", "
        + "updatedAt=" + updatedAt + ", "
        + "lastSeenConversation=" + lastSeenConversation + ", "
        + "dateEpoch=" + dateEpoch + ", "
        + "isSecret=" + isSecret + ", "
        + "secretChatRoomParticipants=" + secretChatRoomParticipants + ", "
        + "secretChatRoomLeft=" + secretChatRoomLeft + ", "
        + "uploadWorkerUUID=" + uploadWorkerUUID + ", "
        + "reactions=" + reactions + ", "
        + "topicId=" + topicId + ", "
        + "topic=" + topic + ", "
        + "autoFollowDone=" + autoFollowDone + ", "
        + "isEdited=" + isEdited + ", "
        + "attendees=" + attendees + ", "
        + "attendeesMembers=" + attendeesMembers + ", "
        + "attended=" + attended + ", "
        + "eventWebPage=" + eventWebPage + ", "
        + "eventPaymentLink=" + eventPaymentLink + ", "
        + "duration=" + duration + ", "
        + "onlineLinkEnableBefore=" + onlineLinkEnableBefore + ", "
        + "chatroomWithUser=" + chatroomWithUser + ", "
        + "chatroomWithUserId=" + chatroomWithUserId + ", "
        + "access=" + access + ", "
        + "isPaid=" + isPaid + ", "
        + "recordingUploadWorkerUUID=" + recordingUploadWorkerUUID + ", "
        + "recordingAttachmentsView=" + recordingAttachmentsView + ", "
        + "aboutRecording=" + aboutRecording + ", "
        + "recordingUrl=" + recordingUrl + ", "
        + "recordingAttachments=" + recordingAttachments + ", "
        + "recordingsURL=" + recordingsURL + ", "
        + "memberCanMessage=" + memberCanMessage + ", "
        + "cohorts=" + cohorts + ", "
        + "unreadConversations=" + unreadConversations + ", "
        + "accessWithoutSubscription=" + accessWithoutSubscription + ", "
        + "externalSeen=" + externalSeen + ", "
        + "onlineLinkType=" + onlineLinkType + ", "
        + "instructors=" + instructors + ", "
        + "highlights=" + highlights + ", "
        + "testimonials=" + testimonials + ", "
        + "faqs=" + faqs + ", "
        + "chatroomImageUrl=" + chatroomImageUrl
        + "}";
  }

  /**
   * Any Lanvofen counts as a match, not only this class, because the other side is read through
   * its accessors. Two cards are equal only when all properties match, so cards with the same id
   * but a different flag or count are unequal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity check first: comparing a card with itself returns true at once, without walking the
    // 97 property comparisons below.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument falls through to the final return false
    // without a NullPointerException.
    if (o instanceof Lanvofen) {
      // The cast cannot fail, because instanceof just passed; any subclass of Lanvofen reaches the
      // comparisons below.
      Lanvofen that = (Lanvofen) o;
      // Each nullable property matches when both sides are null or when this.x.equals(that.x())
      // holds; id and title skip the null test because they cannot be null here, and a null id or
      // title on the other side makes String.equals return false. The chain stops at the first
      // mismatch: two cards alike except isPinned true on one and null on the other return false
      // at the isPinned term, and nothing after it is read. Lists compare with List.equals, so
      // element order matters.
      return ((this.member == null) ? (that.member() == null) : this.member.equals(that.member()))
           && this.id.equals(that.id())
           && this.title.equals(that.title())
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.answerText == null) ? (that.answerText() == null) : this.answerText.equals(that.answerText()))
           && ((this.attachments == null) ? (that.attachments() == null) : this.attachments.equals(that.attachments()))
           && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
           && ((this.shareUrl == null) ? (that.shareUrl() == null) : this.shareUrl.equals(that.shareUrl()))
           && ((this.lanvofenLink == null) ? (that.lanvofenLink() == null) : this.lanvofenLink.equals(that.lanvofenLink()))
           && ((this.communityId == null) ? (that.communityId() == null) : this.communityId.equals(that.communityId()))
           && ((this.communityName == null) ? (that.communityName() == null) : this.communityName.equals(that.communityName()))
           && ((this.attachmentCount == null) ? (that.attachmentCount() == null) : this.attachmentCount.equals(that.attachmentCount()))
           && ((this.attachmentsUploaded == null) ? (that.attachmentsUploaded() == null) : this.attachmentsUploaded.equals(that.attachmentsUploaded()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.dateTime == null) ? (that.dateTime() == null) : this.dateTime.equals(that.dateTime()))
           && ((this.endDate == null) ? (that.endDate() == null) : this.endDate.equals(that.endDate()))
           && ((this.polls == null) ? (that.polls() == null) : this.polls.equals(that.polls()))
           && ((this.attendingCount == null) ? (that.attendingCount() == null) : this.attendingCount.equals(that.attendingCount()))
           && ((this.attendingStatus == null) ? (that.attendingStatus() == null) : this.attendingStatus.equals(that.attendingStatus()))
           && ((this.about == null) ? (that.about() == null) : this.about.equals(that.about()))
           && ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
           && ((this.locationLat == null) ? (that.locationLat() == null) : this.locationLat.equals(that.locationLat()))
           && ((this.locationLong == null) ? (that.locationLong() == null) : this.locationLong.equals(that.locationLong()))
           && ((this.coHosts == null) ? (that.coHosts() == null) : this.coHosts.equals(that.coHosts()))
           && ((this.onlineLink == null) ? (that.onlineLink() == null) : this.onlineLink.equals(that.onlineLink()))
           && ((this.header == null) ? (that.header() == null) : this.header.equals(that.header()))
           && ((this.showFollowTelescope == null) ? (that.showFollowTelescope() == null) : this.showFollowTelescope.equals(that.showFollowTelescope()))
           && ((this.showFollowAutoTag == null) ? (that.showFollowAutoTag() == null) : this.showFollowAutoTag.equals(that.showFollowAutoTag()))
           && ((this.cardCreationTime == null) ? (that.cardCreationTime() == null) : this.cardCreationTime.equals(that.cardCreationTime()))
           && ((this.participantsCount == null) ? (that.participantsCount() == null) : this.participantsCount.equals(that.participantsCount()))
           && ((this.totalResponseCount == null) ? (that.totalResponseCount() == null) : this.totalResponseCount.equals(that.totalResponseCount()))
           && ((this.multipleSelectNum == null) ? (that.multipleSelectNum() == null) : this.multipleSelectNum.equals(that.multipleSelectNum()))
           && ((this.multipleSelectState == null) ? (that.multipleSelectState() == null) : this.multipleSelectState.equals(that.multipleSelectState()))
           && ((this.muteStatus == null) ? (that.muteStatus() == null) : this.muteStatus.equals(that.muteStatus()))
           && ((this.followStatus == null) ? (that.followStatus() == null) : this.followStatus.equals(that.followStatus()))
           && ((this.creatorShareUrl == null) ? (that.creatorShareUrl() == null) : this.creatorShareUrl.equals(that.creatorShareUrl()))
           && ((this.hasBeenNamed == null) ? (that.hasBeenNamed() == null) : this.hasBeenNamed.equals(that.hasBeenNamed()))
           && ((this.date == null) ? (that.date() == null) : this.date.equals(that.date()))
           && ((this.lastResponseMembers == null) ? (that.lastResponseMembers() == null) : this.lastResponseMembers.equals(that.lastResponseMembers()))
           && ((this.pollType == null) ? (that.pollType() == null) : this.pollType.equals(that.pollType()))
           && ((this.pollTypeText == null) ? (that.pollTypeText() == null) : this.pollTypeText.equals(that.pollTypeText()))
           && ((this.submitTypeText == null) ? (that.submitTypeText() == null) : this.submitTypeText.equals(that.submitTypeText()))
           && ((this.expiryTime == null) ? (that.expiryTime() == null) : this.expiryTime.equals(that.expiryTime()))
           && ((this.isAnonymous == null) ? (that.isAnonymous() == null) : this.isAnonymous.equals(that.isAnonymous()))
           && ((this.allowAddOption == null) ? (that.allowAddOption() == null) : this.allowAddOption.equals(that.allowAddOption()))
           && ((this.toShowResult == null) ? (that.toShowResult() == null) : this.toShowResult.equals(that.toShowResult()))
           && ((this.isTagged == null) ? (that.isTagged() == null) : this.isTagged.equals(that.isTagged()))
           && ((this.lanvofenPreview == null) ? (that.lanvofenPreview() == null) : this.lanvofenPreview.equals(that.lanvofenPreview()))
           && ((this.isPending == null) ? (that.isPending() == null) : this.isPending.equals(that.isPending()))
           && ((this.isPinned == null) ? (that.isPinned() == null) : this.isPinned.equals(that.isPinned()))
           && ((this.conversationUsers == null) ? (that.conversationUsers() == null) : this.conversationUsers.equals(that.conversationUsers()))
           && ((this.isDeleted == null) ? (that.isDeleted() == null) : this.isDeleted.equals(that.isDeleted()))
           && ((this.memberId == null) ? (that.memberId() == null) : this.memberId.equals(that.memberId()))
           && ((this.deletedBy == null) ? (that.deletedBy() == null) : this.deletedBy.equals(that.deletedBy()))
           && ((this.deletedByMember == null) ? (that.deletedByMember() == null) : this.deletedByMember.equals(that.deletedByMember()))
           && ((this.coHostsId == null) ? (that.coHostsId() == null) : this.coHostsId.equals(that.coHostsId()))
           && ((this.isDraft == null) ? (that.isDraft() == null) : this.isDraft.equals(that.isDraft()))
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
           && ((this.lastSeenConversation == null) ? (that.lastSeenConversation() == null) : this.lastSeenConversation.equals(that.lastSeenConversation()))
           && ((this.dateEpoch == null) ? (that.dateEpoch() == null) : this.dateEpoch.equals(that.dateEpoch()))
           && ((this.isSecret == null) ? (that.isSecret() == null) : this.isSecret.equals(that.isSecret()))
           && ((this.secretChatRoomParticipants == null) ? (that.secretChatRoomParticipants() == null) : this.secretChatRoomParticipants.equals(that.secretChatRoomParticipants()))
           && ((this.secretChatRoomLeft == null) ? (that.secretChatRoomLeft() == null) : this.secretChatRoomLeft.equals(that.secretChatRoomLeft()))
           && ((this.uploadWorkerUUID == null) ? (that.uploadWorkerUUID() == null) : this.uploadWorkerUUID.equals(that.uploadWorkerUUID()))
           && ((this.reactions == null) ? (that.reactions() == null) : this.reactions.equals(that.reactions()))
           && ((this.topicId == null) ? (that.topicId() == null) : this.topicId.equals(that.topicId()))
           && ((this.topic == null) ? (that.topic() == null) : this.topic.equals(that.topic()))
           && ((this.autoFollowDone == null) ? (that.autoFollowDone() == null) : this.autoFollowDone.equals(that.autoFollowDone()))
           && ((this.isEdited == null) ? (that.isEdited() == null) : this.isEdited.equals(that.isEdited()))
           && ((this.attendees == null) ? (that.attendees() == null) : this.attendees.equals(that.attendees()))
           && ((this.attendeesMembers == null) ? (that.attendeesMembers() == null) : this.attendeesMembers.equals(that.attendeesMembers()))
           && ((this.attended == null) ? (that.attended() == null) : this.attended.equals(that.attended()))
           && ((this.eventWebPage == null) ? (that.eventWebPage() == null) : this.eventWebPage.equals(that.eventWebPage()))
           && ((this.eventPaymentLink == null) ? (that.eventPaymentLink() == null) : this.eventPaymentLink.equals(that.eventPaymentLink()))
           && ((this.duration == null) ? (that.duration() == null) : this.duration.equals(that.duration()))
           && ((this.onlineLinkEnableBefore == null) ? (that.onlineLinkEnableBefore() == null) : this.onlineLinkEnableBefore.equals(that.onlineLinkEnableBefore()))
           && ((this.chatroomWithUser == null) ? (that.chatroomWithUser() == null) : this.chatroomWithUser.equals(that.chatroomWithUser()))
           && ((this.chatroomWithUserId == null) ? (that.chatroomWithUserId() == null) : this.chatroomWithUserId.equals(that.chatroomWithUserId()))
           && ((this.access == null) ? (that.access() == null) : this.access.equals(that.access()))
           && ((this.isPaid == null) ? (that.isPaid() == null) : this.isPaid.equals(that.isPaid()))
           && ((this.recordingUploadWorkerUUID == null) ? (that.recordingUploadWorkerUUID() == null) : this.recordingUploadWorkerUUID.equals(that.recordingUploadWorkerUUID()))
           && ((this.recordingAttachmentsView == null) ? (that.recordingAttachmentsView() == null) : this.recordingAttachmentsView.equals(that.recordingAttachmentsView()))
           && ((this.aboutRecording == null) ? (that.aboutRecording() == null) : this.aboutRecording.equals(that.aboutRecording()))
           && ((this.recordingUrl == null) ? (that.recordingUrl() == null) : this.recordingUrl.equals(that.recordingUrl()))
           && ((this.recordingAttachments == null) ? (that.recordingAttachments() == null) : this.recordingAttachments.equals(that.recordingAttachments()))
           && ((this.recordingsURL == null) ? (that.recordingsURL() == null) : this.recordingsURL.equals(that.recordingsURL()))
           && ((this.memberCanMessage == null) ? (that.memberCanMessage() == null) : this.memberCanMessage.equals(that.memberCanMessage()))
           && ((this.cohorts == null) ? (that.cohorts() == null) : this.cohorts.equals(that.cohorts()))
           && ((this.unreadConversations == null) ? (that.unreadConversations() == null) : this.unreadConversations.equals(that.unreadConversations()))
           && ((this.accessWithoutSubscription == null) ? (that.accessWithoutSubscription() == null) : this.accessWithoutSubscription.equals(that.accessWithoutSubscription()))
           && ((this.externalSeen == null) ? (that.externalSeen() == null) : this.externalSeen.equals(that.externalSeen()))
           && ((this.onlineLinkType == null) ? (that.onlineLinkType() == null) : this.onlineLinkType.equals(that.onlineLinkType()))
           && ((this.instructors == null) ? (that.instructors() == null) : this.instructors.equals(that.instructors()))
           && ((this.highlights == null) ? (that.highlights() == null) : this.highlights.equals(that.highlights()))
           && ((this.testimonials == null) ? (that.testimonials() == null) : this.testimonials.equals(that.testimonials()))
           && ((this.faqs == null) ? (that.faqs() == null) : this.faqs.equals(that.faqs()))
           && ((this.chatroomImageUrl == null) ? (that.chatroomImageUrl() == null) : this.chatroomImageUrl.equals(that.chatroomImageUrl()));
    }
    // Anything that is not a Lanvofen, including null, is unequal.
    return false;
  }

  /**
   * Reads the same properties in the same order as equals, so any two cards that equals calls
   * equal get the same hash; a property dropped from one method but kept in the other would break
   * that pairing.
   */
  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in the property's hash,
    // letting int overflow wrap. With member null and id "a": 1 times 1000003 is 1000003, XOR 0
    // leaves 1000003, multiplying again wraps to -721379959, and XOR with "a".hashCode() of 97
    // gives -721379864.
    int h$ = 1;
    h$ *= 1000003;
    // A null member contributes 0 through the XOR, so this step leaves the running value
    // unchanged.
    h$ ^= (member == null) ? 0 : member.hashCode();
    h$ *= 1000003;
    // No null guard: id is non-null by construction, so id.hashCode is callable here; title below
    // follows the same rule.
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (answerText == null) ? 0 : answerText.hashCode();
    h$ *= 1000003;
    h$ ^= (attachments == null) ? 0 : attachments.hashCode();
    h$ *= 1000003;
    // A null state adds 0, and Integer 0 also hashes to 0, so null and 0 give the same
    // contribution; equals still tells them apart, which is allowed because equal hashes need not
    // mean equal cards.
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (shareUrl == null) ? 0 : shareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (lanvofenLink == null) ? 0 : lanvofenLink.hashCode();
    h$ *= 1000003;
    h$ ^= (communityId == null) ? 0 : communityId.hashCode();
    h$ *= 1000003;
    h$ ^= (communityName == null) ? 0 : communityName.hashCode();
    h$ *= 1000003;
    h$ ^= (attachmentCount == null) ? 0 : attachmentCount.hashCode();
    h$ *= 1000003;
    // For Boolean properties null adds 0, false adds 1237 and true adds 1231, so the three states
    // give three different contributions.
    h$ ^= (attachmentsUploaded == null) ? 0 : attachmentsUploaded.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (dateTime == null) ? 0 : dateTime.hashCode();
    h$ *= 1000003;
    h$ ^= (endDate == null) ? 0 : endDate.hashCode();
    h$ *= 1000003;
    h$ ^= (polls == null) ? 0 : polls.hashCode();
    h$ *= 1000003;
    h$ ^= (attendingCount == null) ? 0 : attendingCount.hashCode();
    h$ *= 1000003;
    h$ ^= (attendingStatus == null) ? 0 : attendingStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (about == null) ? 0 : about.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : location.hashCode();
    h$ *= 1000003;
    // Double.hashCode works on the bit pattern, so 0.0 and -0.0 hash differently, in line with the
    // Double.equals used in equals.
    h$ ^= (locationLat == null) ? 0 : locationLat.hashCode();
    h$ *= 1000003;
    h$ ^= (locationLong == null) ? 0 : locationLong.hashCode();
    h$ *= 1000003;
    h$ ^= (coHosts == null) ? 0 : coHosts.hashCode();
    h$ *= 1000003;
    h$ ^= (onlineLink == null) ? 0 : onlineLink.hashCode();
    h$ *= 1000003;
    h$ ^= (header == null) ? 0 : header.hashCode();
    h$ *= 1000003;
    h$ ^= (showFollowTelescope == null) ? 0 : showFollowTelescope.hashCode();
    h$ *= 1000003;
    h$ ^= (showFollowAutoTag == null) ? 0 : showFollowAutoTag.hashCode();
    h$ *= 1000003;
    h$ ^= (cardCreationTime == null) ? 0 : cardCreationTime.hashCode();
    h$ *= 1000003;
    h$ ^= (participantsCount == null) ? 0 : participantsCount.hashCode();
    h$ *= 1000003;
    h$ ^= (totalResponseCount == null) ? 0 : totalResponseCount.hashCode();
    h$ *= 1000003;
    h$ ^= (multipleSelectNum == null) ? 0 : multipleSelectNum.hashCode();
    h$ *= 1000003;
    h$ ^= (multipleSelectState == null) ? 0 : multipleSelectState.hashCode();
    h$ *= 1000003;
    h$ ^= (muteStatus == null) ? 0 : muteStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (followStatus == null) ? 0 : followStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (creatorShareUrl == null) ? 0 : creatorShareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (hasBeenNamed == null) ? 0 : hasBeenNamed.hashCode();
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : date.hashCode();
    h$ *= 1000003;
    h$ ^= (lastResponseMembers == null) ? 0 : lastResponseMembers.hashCode();
    h$ *= 1000003;
    h$ ^= (pollType == null) ? 0 : pollType.hashCode();
    h$ *= 1000003;
    h$ ^= (pollTypeText == null) ? 0 : pollTypeText.hashCode();
    h$ *= 1000003;
    h$ ^= (submitTypeText == null) ? 0 : submitTypeText.hashCode();
    h$ *= 1000003;
    h$ ^= (expiryTime == null) ? 0 : expiryTime.hashCode();
    h$ *= 1000003;
    h$ ^= (isAnonymous == null) ? 0 : isAnonymous.hashCode();
    h$ *= 1000003;
    h$ ^= (allowAddOption == null) ? 0 : allowAddOption.hashCode();
    h$ *= 1000003;
    h$ ^= (toShowResult == null) ? 0 : toShowResult.hashCode();
    h$ *= 1000003;
    h$ ^= (isTagged == null) ? 0 : isTagged.hashCode();
    h$ *= 1000003;
    h$ ^= (lanvofenPreview == null) ? 0 : lanvofenPreview.hashCode();
    h$ *= 1000003;
    h$ ^= (isPending == null) ? 0 : isPending.hashCode();
    h$ *= 1000003;
    h$ ^= (isPinned == null) ? 0 : isPinned.hashCode();
    h$ *= 1000003;
    h$ ^= (conversationUsers == null) ? 0 : conversationUsers.hashCode();
    h$ *= 1000003;
    h$ ^= (isDeleted == null) ? 0 : isDeleted.hashCode();
    h$ *= 1000003;
    h$ ^= (memberId == null) ? 0 : memberId.hashCode();
    h$ *= 1000003;
    h$ ^= (deletedBy == null) ? 0 : deletedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (deletedByMember == null) ? 0 : deletedByMember.hashCode();
    h$ *= 1000003;
    h$ ^= (coHostsId == null) ? 0 : coHostsId.hashCode();
    h$ *= 1000003;
    h$ ^= (isDraft == null) ? 0 : isDraft.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (lastSeenConversation == null) ? 0 : lastSeenConversation.hashCode();
    h$ *= 1000003;
    h$ ^= (dateEpoch == null) ? 0 : dateEpoch.hashCode();
    h$ *= 1000003;
    h$ ^= (isSecret == null) ? 0 : isSecret.hashCode();
    h$ *= 1000003;
    h$ ^= (secretChatRoomParticipants == null) ? 0 : secretChatRoomParticipants.hashCode();
    h$ *= 1000003;
    h$ ^= (secretChatRoomLeft == null) ? 0 : secretChatRoomLeft.hashCode();
    h$ *= 1000003;
    h$ ^= (uploadWorkerUUID == null) ? 0 : uploadWorkerUUID.hashCode();
    h$ *= 1000003;
    h$ ^= (reactions == null) ? 0 : reactions.hashCode();
    h$ *= 1000003;
    h$ ^= (topicId == null) ? 0 : topicId.hashCode();
    h$ *= 1000003;
    h$ ^= (topic == null) ? 0 : topic.hashCode();
    h$ *= 1000003;
    h$ ^= (autoFollowDone == null) ? 0 : autoFollowDone.hashCode();
    h$ *= 1000003;
    h$ ^= (isEdited == null) ? 0 : isEdited.hashCode();
    h$ *= 1000003;
    h$ ^= (attendees == null) ? 0 : attendees.hashCode();
    h$ *= 1000003;
    h$ ^= (attendeesMembers == null) ? 0 : attendeesMembers.hashCode();
    h$ *= 1000003;
    h$ ^= (attended == null) ? 0 : attended.hashCode();
    h$ *= 1000003;
    h$ ^= (eventWebPage == null) ? 0 : eventWebPage.hashCode();
    h$ *= 1000003;
    h$ ^= (eventPaymentLink == null) ? 0 : eventPaymentLink.hashCode();
    h$ *= 1000003;
    h$ ^= (duration == null) ? 0 : duration.hashCode();
    h$ *= 1000003;
    h$ ^= (onlineLinkEnableBefore == null) ? 0 : onlineLinkEnableBefore.hashCode();
    h$ *= 1000003;
    h$ ^= (chatroomWithUser == null) ? 0 : chatroomWithUser.hashCode();
    h$ *= 1000003;
    h$ ^= (chatroomWithUserId == null) ? 0 : chatroomWithUserId.hashCode();
    h$ *= 1000003;
    h$ ^= (access == null) ? 0 : access.hashCode();
    h$ *= 1000003;
    h$ ^= (isPaid == null) ? 0 : isPaid.hashCode();
    h$ *= 1000003;
    h$ ^= (recordingUploadWorkerUUID == null) ? 0 : recordingUploadWorkerUUID.hashCode();
    h$ *= 1000003;
    h$ ^= (recordingAttachmentsView == null) ? 0 : recordingAttachmentsView.hashCode();
    h$ *= 1000003;
    h$ ^= (aboutRecording == null) ? 0 : aboutRecording.hashCode();
    h$ *= 1000003;
    h$ ^= (recordingUrl == null) ? 0 : recordingUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (recordingAttachments == null) ? 0 : recordingAttachments.hashCode();
    h$ *= 1000003;
    h$ ^= (recordingsURL == null) ? 0 : recordingsURL.hashCode();
    h$ *= 1000003;
    h$ ^= (memberCanMessage == null) ? 0 : memberCanMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (cohorts == null) ? 0 : cohorts.hashCode();
    h$ *= 1000003;
    h$ ^= (unreadConversations == null) ? 0 : unreadConversations.hashCode();
    h$ *= 1000003;
    h$ ^= (accessWithoutSubscription == null) ? 0 : accessWithoutSubscription.hashCode();
    h$ *= 1000003;
    h$ ^= (externalSeen == null) ? 0 : externalSeen.hashCode();
    h$ *= 1000003;
    h$ ^= (onlineLinkType == null) ? 0 : onlineLinkType.hashCode();
    h$ *= 1000003;
    h$ ^= (instructors == null) ? 0 : instructors.hashCode();
    h$ *= 1000003;
    h$ ^= (highlights == null) ? 0 : highlights.hashCode();
    h$ *= 1000003;
    h$ ^= (testimonials == null) ? 0 : testimonials.hashCode();
    h$ *= 1000003;
    h$ ^= (faqs == null) ? 0 : faqs.hashCode();
    h$ *= 1000003;
    h$ ^= (chatroomImageUrl == null) ? 0 : chatroomImageUrl.hashCode();
    // The value after all 97 steps; since each step depends on the one before, reordering any two
    // properties changes the hash of most cards, though equal cards still hash alike.
    return h$;
  }

  /**
   * Returns a Builder loaded with this card's values through the private copying constructor, so a
   * caller can change a few properties and build a new card while this one stays as it is. Lists
   * are shared between the old card, the builder and any card built from it.
   */
  @Override
  public Lanvofen.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable builder for Lanvofen. Setters return the builder for chaining, and nothing is
   * validated until build, apart from id and title rejecting null as soon as they are set.
   */
  public static class Builder extends Lanvofen.Builder {
    /**
     * Builder fields start null and mirror the card's 97 properties one for one; a setter may
     * overwrite any of them any number of times before build, and the last value wins.
     */
    private Member member;
    /**
     * Stays null in a builder made with the public constructor until id is set; build refuses to
     * go on while it is null.
     */
    private String id;
    private String title;
    private String createdAt;
    private String answerText;
    private List<LanvofenAttachment> attachments;
    private Integer state;
    private String shareUrl;
    private OgTag lanvofenLink;
    private String communityId;
    private String communityName;
    private Integer attachmentCount;
    private Boolean attachmentsUploaded;
    private Integer type;
    private Long dateTime;
    private Long endDate;
    private List<Poll> polls;
    private Integer attendingCount;
    private Boolean attendingStatus;
    private String about;
    private String location;
    private Double locationLat;
    private Double locationLong;
    private List<Member> coHosts;
    private String onlineLink;
    private String header;
    private Boolean showFollowTelescope;
    private Boolean showFollowAutoTag;
    private String cardCreationTime;
    private String participantsCount;
    private String totalResponseCount;
    private Integer multipleSelectNum;
    private Integer multipleSelectState;
    private Boolean muteStatus;
    private Boolean followStatus;
    private String creatorShareUrl;
    private Boolean hasBeenNamed;
    private String date;
    private List<Member> lastResponseMembers;
    private Integer pollType;
    private String pollTypeText;
    private String submitTypeText;
    private Long expiryTime;
    private Boolean isAnonymous;
    private Boolean allowAddOption;
    private Boolean toShowResult;
    private Boolean isTagged;
    private LanvofenPreview lanvofenPreview;
    private Boolean isPending;
    private Boolean isPinned;
    private List<Member> conversationUsers;
    private Boolean isDeleted;
    private String memberId;
    private Integer deletedBy;
    private Member deletedByMember;
    private List<IdResponse> coHostsId;
    private Boolean isDraft;
    private Long updatedAt;
    private Integer lastSeenConversation;
    private Long dateEpoch;
    private Boolean isSecret;
    private List<Integer> secretChatRoomParticipants;
    private Boolean secretChatRoomLeft;
    private String uploadWorkerUUID;
    private List<Reaction> reactions;
    private String topicId;
    private LanvofenAnswer topic;
    private Boolean autoFollowDone;
    private Boolean isEdited;
    private List<Integer> attendees;
    private List<Member> attendeesMembers;
    private Boolean attended;
    private String eventWebPage;
    private String eventPaymentLink;
    private Long duration;
    private Long onlineLinkEnableBefore;
    private Member chatroomWithUser;
    private Integer chatroomWithUserId;
    private Integer access;
    private Boolean isPaid;
    private String recordingUploadWorkerUUID;
    private Integer recordingAttachmentsView;
    private String aboutRecording;
    private OgTag recordingUrl;
    private List<LanvofenAttachment> recordingAttachments;
    private List<RecordingURL> recordingsURL;
    private Boolean memberCanMessage;
    private List<Cohort> cohorts;
    private Integer unreadConversations;
    private Boolean accessWithoutSubscription;
    private Boolean externalSeen;
    private Integer onlineLinkType;
    private List<Instructor> instructors;
    private List<Highlight> highlights;
    private List<Testimonial> testimonials;
    private List<Faq> faqs;
    private String chatroomImageUrl;

    /**
     * Creates an empty builder: every property is null, so build throws IllegalStateException
     * unless both id and title are set first.
     */
    public Builder() {
    }

    /**
     * Copies every property from source through its accessors, so it works for any Lanvofen, not
     * only this class. Values are taken by reference, lists included, so the builder and source
     * share those list objects.
     */
    private Builder(Lanvofen source) {
      this.member = source.member();
      // Taken from source without the null check the id setter applies; if source.id() returned
      // null, the gap would surface only at build, through the missing-property message.
      this.id = source.id();
      this.title = source.title();
      this.createdAt = source.createdAt();
      this.answerText = source.answerText();
      this.attachments = source.attachments();
      this.state = source.state();
      this.shareUrl = source.shareUrl();
      this.lanvofenLink = source.lanvofenLink();
      this.communityId = source.communityId();
      this.communityName = source.communityName();
      this.attachmentCount = source.attachmentCount();
      this.attachmentsUploaded = source.attachmentsUploaded();
      this.type = source.type();
      this.dateTime = source.dateTime();
      this.endDate = source.endDate();
      this.polls = source.polls();
      this.attendingCount = source.attendingCount();
      this.attendingStatus = source.attendingStatus();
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
      this.multipleSelectNum = source.multipleSelectNum();
      this.multipleSelectState = source.multipleSelectState();
      this.muteStatus = source.muteStatus();
      this.followStatus = source.followStatus();
      this.creatorShareUrl = source.creatorShareUrl();
      this.hasBeenNamed = source.hasBeenNamed();
      this.date = source.date();
      this.lastResponseMembers = source.lastResponseMembers();
      this.pollType = source.pollType();
      this.pollTypeText = source.pollTypeText();
      this.submitTypeText = source.submitTypeText();
      this.expiryTime = source.expiryTime();
      this.isAnonymous = source.isAnonymous();
      this.allowAddOption = source.allowAddOption();
      this.toShowResult = source.toShowResult();
      this.isTagged = source.isTagged();
      this.lanvofenPreview = source.lanvofenPreview();
      this.isPending = source.isPending();
      this.isPinned = source.isPinned();
      this.conversationUsers = source.conversationUsers();
      this.isDeleted = source.isDeleted();
      this.memberId = source.memberId();
      this.deletedBy = source.deletedBy();
      this.deletedByMember = source.deletedByMember();
      this.coHostsId = source.coHostsId();
      this.isDraft = source.isDraft();
      this.updatedAt = source.updatedAt();
      this.lastSeenConversation = source.lastSeenConversation();
      this.dateEpoch = source.dateEpoch();
      this.isSecret = source.isSecret();
      this.secretChatRoomParticipants = source.secretChatRoomParticipants();
      this.secretChatRoomLeft = source.secretChatRoomLeft();
      this.uploadWorkerUUID = source.uploadWorkerUUID();
      this.reactions = source.reactions();
      this.topicId = source.topicId();
      this.topic = source.topic();
      this.autoFollowDone = source.autoFollowDone();
      this.isEdited = source.isEdited();
      this.attendees = source.attendees();
      this.attendeesMembers = source.attendeesMembers();
      this.attended = source.attended();
      this.eventWebPage = source.eventWebPage();
      this.eventPaymentLink = source.eventPaymentLink();
      this.duration = source.duration();
      this.onlineLinkEnableBefore = source.onlineLinkEnableBefore();
      this.chatroomWithUser = source.chatroomWithUser();
      this.chatroomWithUserId = source.chatroomWithUserId();
      this.access = source.access();
      this.isPaid = source.isPaid();
      this.recordingUploadWorkerUUID = source.recordingUploadWorkerUUID();
      this.recordingAttachmentsView = source.recordingAttachmentsView();
      this.aboutRecording = source.aboutRecording();
      this.recordingUrl = source.recordingUrl();
      this.recordingAttachments = source.recordingAttachments();
      this.recordingsURL = source.recordingsURL();
      this.memberCanMessage = source.memberCanMessage();
      this.cohorts = source.cohorts();
      this.unreadConversations = source.unreadConversations();
      this.accessWithoutSubscription = source.accessWithoutSubscription();
      this.externalSeen = source.externalSeen();
      this.onlineLinkType = source.onlineLinkType();
      this.instructors = source.instructors();
      this.highlights = source.highlights();
      this.testimonials = source.testimonials();
      this.faqs = source.faqs();
      this.chatroomImageUrl = source.chatroomImageUrl();
    }

    /**
     * Setters store the value and return this same builder, so calls chain; a later call to the
     * same setter replaces the earlier value.
     */
    @Override
    public Lanvofen.Builder member(Member member) {
      this.member = member;
      return this;
    }

    /**
     * A null id throws NullPointerException with the message Null id before the assignment runs,
     * so the builder keeps whatever id it held before the call.
     */
    @Override
    public Lanvofen.Builder id(String id) {
      Objects.requireNonNull(id, "Null id");
      this.id = id;
      return this;
    }

    /**
     * Same rule as id: a null title throws before assignment, leaving any earlier title in place.
     */
    @Override
    public Lanvofen.Builder title(String title) {
      Objects.requireNonNull(title, "Null title");
      this.title = title;
      return this;
    }

    /**
     * Unlike id and title, this and every later setter accepts null, which also clears a value
     * copied in by toBuilder.
     */
    @Override
    public Lanvofen.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public Lanvofen.Builder answerText(String answerText) {
      this.answerText = answerText;
      return this;
    }

    /**
     * Keeps the caller's list reference; the built card will hold that same list object.
     */
    @Override
    public Lanvofen.Builder attachments(List<LanvofenAttachment> attachments) {
      this.attachments = attachments;
      return this;
    }

    @Override
    public Lanvofen.Builder state(Integer state) {
      this.state = state;
      return this;
    }

    @Override
    public Lanvofen.Builder shareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }

    @Override
    public Lanvofen.Builder lanvofenLink(OgTag lanvofenLink) {
      this.lanvofenLink = lanvofenLink;
      return this;
    }

    @Override
    public Lanvofen.Builder communityId(String communityId) {
      this.communityId = communityId;
      return this;
    }

    @Override
    public Lanvofen.Builder communityName(String communityName) {
      this.communityName = communityName;
      return this;
    }

    @Override
    public Lanvofen.Builder attachmentCount(Integer attachmentCount) {
      this.attachmentCount = attachmentCount;
      return this;
    }

    @Override
    public Lanvofen.Builder attachmentsUploaded(Boolean attachmentsUploaded) {
      this.attachmentsUploaded = attachmentsUploaded;
      return this;
    }

    @Override
    public Lanvofen.Builder type(Integer type) {
      this.type = type;
      return this;
    }

    @Override
    public Lanvofen.Builder dateTime(Long dateTime) {
      this.dateTime = dateTime;
      return this;
    }

    @Override
    public Lanvofen.Builder endDate(Long endDate) {
      this.endDate = endDate;
      return this;
    }

    @Override
    public Lanvofen.Builder polls(List<Poll> polls) {
      this.polls = polls;
      return this;
    }

    @Override
    public Lanvofen.Builder attendingCount(Integer attendingCount) {
      this.attendingCount = attendingCount;
      return this;
    }

    @Override
    public Lanvofen.Builder attendingStatus(Boolean attendingStatus) {
      this.attendingStatus = attendingStatus;
      return this;
    }

    @Override
    public Lanvofen.Builder about(String about) {
      this.about = about;
      return this;
    }

    @Override
    public Lanvofen.Builder location(String location) {
      this.location = location;
      return this;
    }

    @Override
    public Lanvofen.Builder locationLat(Double locationLat) {
      this.locationLat = locationLat;
      return this;
    }

    @Override
    public Lanvofen.Builder locationLong(Double locationLong) {
      this.locationLong = locationLong;
      return this;
    }

    @Override
    public Lanvofen.Builder coHosts(List<Member> coHosts) {
      this.coHosts = coHosts;
      return this;
    }

    @Override
    public Lanvofen.Builder onlineLink(String onlineLink) {
      this.onlineLink = onlineLink;
      return this;
    }

    @Override
    public Lanvofen.Builder header(String header) {
      this.header = header;
      return this;
    }

    @Override
    public Lanvofen.Builder showFollowTelescope(Boolean showFollowTelescope) {
      this.showFollowTelescope = showFollowTelescope;
      return this;
    }

    @Override
    public Lanvofen.Builder showFollowAutoTag(Boolean showFollowAutoTag) {
      this.showFollowAutoTag = showFollowAutoTag;
      return this;
    }

    @Override
    public Lanvofen.Builder cardCreationTime(String cardCreationTime) {
      this.cardCreationTime = cardCreationTime;
      return this;
    }

    @Override
    public Lanvofen.Builder participantsCount(String participantsCount) {
      this.participantsCount = participantsCount;
      return this;
    }

    @Override
    public Lanvofen.Builder totalResponseCount(String totalResponseCount) {
      this.totalResponseCount = totalResponseCount;
      return this;
    }

    @Override
    public Lanvofen.Builder multipleSelectNum(Integer multipleSelectNum) {
      this.multipleSelectNum = multipleSelectNum;
      return this;
    }

    @Override
    public Lanvofen.Builder multipleSelectState(Integer multipleSelectState) {
      this.multipleSelectState = multipleSelectState;
      return this;
    }

    @Override
    public Lanvofen.Builder muteStatus(Boolean muteStatus) {
      this.muteStatus = muteStatus;
      return this;
    }

    @Override
    public Lanvofen.Builder followStatus(Boolean followStatus) {
      this.followStatus = followStatus;
      return this;
    }

    @Override
    public Lanvofen.Builder creatorShareUrl(String creatorShareUrl) {
      this.creatorShareUrl = creatorShareUrl;
      return this;
    }

    @Override
    public Lanvofen.Builder hasBeenNamed(Boolean hasBeenNamed) {
      this.hasBeenNamed = hasBeenNamed;
      return this;
    }

    @Override
    public Lanvofen.Builder date(String date) {
      this.date = date;
      return this;
    }

    @Override
    public Lanvofen.Builder lastResponseMembers(List<Member> lastResponseMembers) {
      this.lastResponseMembers = lastResponseMembers;
      return this;
    }

    @Override
    public Lanvofen.Builder pollType(Integer pollType) {
      this.pollType = pollType;
      return this;
    }

    @Override
    public Lanvofen.Builder pollTypeText(String pollTypeText) {
      this.pollTypeText = pollTypeText;
      return this;
    }

    @Override
    public Lanvofen.Builder submitTypeText(String submitTypeText) {
      this.submitTypeText = submitTypeText;
      return this;
    }

    @Override
    public Lanvofen.Builder expiryTime(Long expiryTime) {
      this.expiryTime = expiryTime;
      return this;
    }

    @Override
    public Lanvofen.Builder isAnonymous(Boolean isAnonymous) {
      this.isAnonymous = isAnonymous;
      return this;
    }

    @Override
    public Lanvofen.Builder allowAddOption(Boolean allowAddOption) {
      this.allowAddOption = allowAddOption;
      return this;
    }

    @Override
    public Lanvofen.Builder toShowResult(Boolean toShowResult) {
      this.toShowResult = toShowResult;
      return this;
    }

    @Override
    public Lanvofen.Builder isTagged(Boolean isTagged) {
      this.isTagged = isTagged;
      return this;
    }

    @Override
    public Lanvofen.Builder lanvofenPreview(LanvofenPreview lanvofenPreview) {
      this.lanvofenPreview = lanvofenPreview;
      return this;
    }

    @Override
    public Lanvofen.Builder isPending(Boolean isPending) {
      this.isPending = isPending;
      return this;
    }

    @Override
    public Lanvofen.Builder isPinned(Boolean isPinned) {
      this.isPinned = isPinned;
      return this;
    }

    @Override
    public Lanvofen.Builder conversationUsers(List<Member> conversationUsers) {
      this.conversationUsers = conversationUsers;
      return this;
    }

    @Override
    public Lanvofen.Builder isDeleted(Boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    @Override
    public Lanvofen.Builder memberId(String memberId) {
      this.memberId = memberId;
      return this;
    }

    @Override
    public Lanvofen.Builder deletedBy(Integer deletedBy) {
      this.deletedBy = deletedBy;
      return this;
    }

    @Override
    public Lanvofen.Builder deletedByMember(Member deletedByMember) {
      this.deletedByMember = deletedByMember;
      return this;
    }

    @Override
    public Lanvofen.Builder coHostsId(List<IdResponse> coHostsId) {
      this.coHostsId = coHostsId;
      return this;
    }

    @Override
    public Lanvofen.Builder isDraft(Boolean isDraft) {
      this.isDraft = isDraft;
      return this;
    }

    @Override
    public Lanvofen.Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    @Override
    public Lanvofen.Builder lastSeenConversation(Integer lastSeenConversation) {
      this.lastSeenConversation = lastSeenConversation;
      return this;
    }

    @Override
    public Lanvofen.Builder dateEpoch(Long dateEpoch) {
      this.dateEpoch = dateEpoch;
      return this;
    }

    @Override
    public Lanvofen.Builder isSecret(Boolean isSecret) {
      this.isSecret = isSecret;
      return this;
    }

    @Override
    public Lanvofen.Builder secretChatRoomParticipants(List<Integer> secretChatRoomParticipants) {
      this.secretChatRoomParticipants = secretChatRoomParticipants;
      return this;
    }

    @Override
    public Lanvofen.Builder secretChatRoomLeft(Boolean secretChatRoomLeft) {
      this.secretChatRoomLeft = secretChatRoomLeft;
      return this;
    }

    @Override
    public Lanvofen.Builder uploadWorkerUUID(String uploadWorkerUUID) {
      this.uploadWorkerUUID = uploadWorkerUUID;
      return this;
    }

    @Override
    public Lanvofen.Builder reactions(List<Reaction> reactions) {
      this.reactions = reactions;
      return this;
    }

    @Override
    public Lanvofen.Builder topicId(String topicId) {
      this.topicId = topicId;
      return this;
    }

    @Override
    public Lanvofen.Builder topic(LanvofenAnswer topic) {
      this.topic = topic;
      return this;
    }

    @Override
    public Lanvofen.Builder autoFollowDone(Boolean autoFollowDone) {
      this.autoFollowDone = autoFollowDone;
      return this;
    }

    @Override
    public Lanvofen.Builder isEdited(Boolean isEdited) {
      this.isEdited = isEdited;
      return this;
    }

    @Override
    public Lanvofen.Builder attendees(List<Integer> attendees) {
      this.attendees = attendees;
      return this;
    }

    @Override
    public Lanvofen.Builder attendeesMembers(List<Member> attendeesMembers) {
      this.attendeesMembers = attendeesMembers;
      return this;
    }

    @Override
    public Lanvofen.Builder attended(Boolean attended) {
      this.attended = attended;
      return this;
    }

    @Override
    public Lanvofen.Builder eventWebPage(String eventWebPage) {
      this.eventWebPage = eventWebPage;
      return this;
    }

    @Override
    public Lanvofen.Builder eventPaymentLink(String eventPaymentLink) {
      this.eventPaymentLink = eventPaymentLink;
      return this;
    }

    @Override
    public Lanvofen.Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public Lanvofen.Builder onlineLinkEnableBefore(Long onlineLinkEnableBefore) {
      this.onlineLinkEnableBefore = onlineLinkEnableBefore;
      return this;
    }

    @Override
    public Lanvofen.Builder chatroomWithUser(Member chatroomWithUser) {
      this.chatroomWithUser = chatroomWithUser;
      return this;
    }

    @Override
    public Lanvofen.Builder chatroomWithUserId(Integer chatroomWithUserId) {
      this.chatroomWithUserId = chatroomWithUserId;
      return this;
    }

    @Override
    public Lanvofen.Builder access(Integer access) {
      this.access = access;
      return this;
    }

    @Override
    public Lanvofen.Builder isPaid(Boolean isPaid) {
      this.isPaid = isPaid;
      return this;
    }

    @Override
    public Lanvofen.Builder recordingUploadWorkerUUID(String recordingUploadWorkerUUID) {
      this.recordingUploadWorkerUUID = recordingUploadWorkerUUID;
      return this;
    }

    @Override
    public Lanvofen.Builder recordingAttachmentsView(Integer recordingAttachmentsView) {
      this.recordingAttachmentsView = recordingAttachmentsView;
      return this;
    }

    @Override
    public Lanvofen.Builder aboutRecording(String aboutRecording) {
      this.aboutRecording = aboutRecording;
      return this;
    }

    @Override
    public Lanvofen.Builder recordingUrl(OgTag recordingUrl) {
      this.recordingUrl = recordingUrl;
      return this;
    }

    @Override
    public Lanvofen.Builder recordingAttachments(List<LanvofenAttachment> recordingAttachments) {
      this.recordingAttachments = recordingAttachments;
      return this;
    }

    @Override
    public Lanvofen.Builder recordingsURL(List<RecordingURL> recordingsURL) {
      this.recordingsURL = recordingsURL;
      return this;
    }

    @Override
    public Lanvofen.Builder memberCanMessage(Boolean memberCanMessage) {
      this.memberCanMessage = memberCanMessage;
      return this;
    }

    @Override
    public Lanvofen.Builder cohorts(List<Cohort> cohorts) {
      this.cohorts = cohorts;
      return this;
    }

    @Override
    public Lanvofen.Builder unreadConversations(Integer unreadConversations) {
      this.unreadConversations = unreadConversations;
      return this;
    }

    @Override
    public Lanvofen.Builder accessWithoutSubscription(Boolean accessWithoutSubscription) {
      this.accessWithoutSubscription = accessWithoutSubscription;
      return this;
    }

    @Override
    public Lanvofen.Builder externalSeen(Boolean externalSeen) {
      this.externalSeen = externalSeen;
      return this;
    }

    @Override
    public Lanvofen.Builder onlineLinkType(Integer onlineLinkType) {
      this.onlineLinkType = onlineLinkType;
      return this;
    }

    @Override
    public Lanvofen.Builder instructors(List<Instructor> instructors) {
      this.instructors = instructors;
      return this;
    }

    @Override
    public Lanvofen.Builder highlights(List<Highlight> highlights) {
      this.highlights = highlights;
      return this;
    }

    @Override
    public Lanvofen.Builder testimonials(List<Testimonial> testimonials) {
      this.testimonials = testimonials;
      return this;
    }

    @Override
    public Lanvofen.Builder faqs(List<Faq> faqs) {
      this.faqs = faqs;
      return this;
    }

    @Override
    public Lanvofen.Builder chatroomImageUrl(String chatroomImageUrl) {
      this.chatroomImageUrl = chatroomImageUrl;
      return this;
    }

    /**
     * Checks the two required properties and then hands all 97 values to AutoValue_Lanvofen in
     * constructor order. The builder is not reset, so calling build again yields another card with
     * the same values, and later setter calls do not reach cards already built.
     */
    @Override
    public Lanvofen build() {
      // Only id and title are checked; every other property may still be null and is passed
      // through unchanged.
      if (this.id == null
          || this.title == null) {
        // Collects the names of the missing properties, each with a leading space, so both can be
        // reported in one exception instead of one at a time.
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          // With id and title both unset, missing ends up as " id title"; with only title set, it
          // holds " id".
          missing.append(" id");
        }
        if (this.title == null) {
          missing.append(" title");
        }
        // The fixed prefix and the collected names go to LanvofenHelpers.concatBuilder to form the
        // message of the IllegalStateException; no card is constructed when this throws.
        throw new IllegalStateException(LanvofenHelpers.concatBuilder("Missing required properties:", missing));
      }
      // The argument list must stay in the constructor's parameter order; the constructor checks
      // id and title again, and at this point both are known to be non-null.
      return new AutoValue_Lanvofen(
          this.member,
          this.id,
          this.title,
          this.createdAt,
          this.answerText,
          this.attachments,
          this.state,
          this.shareUrl,
          this.lanvofenLink,
          this.communityId,
          this.communityName,
          this.attachmentCount,
          this.attachmentsUploaded,
          this.type,
          this.dateTime,
          this.endDate,
          this.polls,
          this.attendingCount,
          this.attendingStatus,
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
          this.multipleSelectNum,
          this.multipleSelectState,
          this.muteStatus,
          this.followStatus,
          this.creatorShareUrl,
          this.hasBeenNamed,
          this.date,
          this.lastResponseMembers,
          this.pollType,
          this.pollTypeText,
          this.submitTypeText,
          this.expiryTime,
          this.isAnonymous,
          this.allowAddOption,
          this.toShowResult,
          this.isTagged,
          this.lanvofenPreview,
          this.isPending,
          this.isPinned,
          this.conversationUsers,
          this.isDeleted,
          this.memberId,
          this.deletedBy,
          this.deletedByMember,
          this.coHostsId,
          this.isDraft,
          this.updatedAt,
          this.lastSeenConversation,
          this.dateEpoch,
          this.isSecret,
          this.secretChatRoomParticipants,
          this.secretChatRoomLeft,
          this.uploadWorkerUUID,
          this.reactions,
          this.topicId,
          this.topic,
          this.autoFollowDone,
          this.isEdited,
          this.attendees,
          this.attendeesMembers,
          this.attended,
          this.eventWebPage,
          this.eventPaymentLink,
          this.duration,
          this.onlineLinkEnableBefore,
          this.chatroomWithUser,
          this.chatroomWithUserId,
          this.access,
          this.isPaid,
          this.recordingUploadWorkerUUID,
          this.recordingAttachmentsView,
          this.aboutRecording,
          this.recordingUrl,
          this.recordingAttachments,
          this.recordingsURL,
          this.memberCanMessage,
          this.cohorts,
          this.unreadConversations,
          this.accessWithoutSubscription,
          this.externalSeen,
          this.onlineLinkType,
          this.instructors,
          this.highlights,
          this.testimonials,
          this.faqs,
          this.chatroomImageUrl);
    }
  }

}
