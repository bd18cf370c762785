/*
 * Describes one Lanvofen record as an immutable AutoValue class. Each abstract accessor declares a
 * property, and many carry a @JsonField annotation naming the JSON key they map to, sometimes with
 * an alternate key. New instances come from builder(), modified copies from toBuilder(), and every
 * accessor has a setter of the same name and type in the nested Builder that build() turns into an
 * instance. typeAdapter supplies the Gson adapter that reads and writes these records, and nested
 * types such as LanvofenAnswer, Member and Reaction are handled by their own adapters.
 */
package com.elledor.sdk.lanvofen.model;

import app.annotations.JsonField;

import com.elledor.sdk.member.model.Member;
import com.elledor.sdk.sync.api.model.IdResponse;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class Lanvofen {

    /**
     * Returns a fresh builder with no properties set. Callers set what they need and then call
     * build().
     */
    public static Builder builder(){
        return new $AutoValue_Lanvofen.Builder();
    }

    /**
     * Produces a builder pre-filled with this instance's values. Changing that builder and
     * building again yields a new record and leaves this one untouched.
     */
    public abstract Builder toBuilder();

    /**
     * Returns a raw TypeAdapter, so callers registering it with Gson get no compile-time type
     * check. Each call creates a new adapter bound to the given Gson.
     */
    public static TypeAdapter typeAdapter(Gson gson){
        return new AutoValue_Lanvofen.GsonTypeAdapter(gson);
    }

    public abstract String id();

    public abstract String about();

    /**
     * The key is about_recording. Its Builder setter is declared near the end of Builder, because
     * AutoValue matches setters by name rather than by position.
     */
    @JsonField("about_recording")
    public abstract String aboutRecording();

    /**
     * date is a String, while dateTime, dateEpoch and endDate are Longs under their own keys. None
     * of them is derived from another here.
     */
    public abstract String date();

    public abstract Long duration();

    public abstract String title();

    public abstract Member member();

    /**
     * state, type and access are plain Integer codes. Their allowed values are not defined in this
     * class.
     */
    public abstract Integer state();

    public abstract Integer type();

    public abstract Integer access();

    public abstract String location();

    @JsonField("share_url")
    public abstract String shareUrl();

    @JsonField("header")
    public abstract String header();

    @JsonField("member_id")
    public abstract String memberId();

    /**
     * topicId and topic come from separate keys, and neither is filled from the other. topic is a
     * nested LanvofenAnswer, so its fields follow that class's keys.
     */
    @JsonField("topic_id")
    public abstract String topicId();

    @JsonField("topic")
    public abstract LanvofenAnswer topic();

    /**
     * Properties use boxed types throughout, including this Boolean and the Long and Double
     * fields.
     */
    @JsonField("is_paid")
    public abstract Boolean isPaid();

    @JsonField("event_web_page")
    public abstract String eventWebPage();

    @JsonField("end_date")
    public abstract Long endDate();

    @JsonField("date_time")
    public abstract Long dateTime();

    @JsonField("date_epoch")
    public abstract Long dateEpoch();

    /**
     * Latitude and longitude are separate Doubles. A record may carry the text location without
     * them.
     */
    @JsonField("location_lat")
    public abstract Double locationLat();

    @JsonField("location_long")
    public abstract Double locationLong();

    @JsonField("cohorts")
    public abstract List<Cohort> cohorts();

    @JsonField("testimonials")
    public abstract List<Testimonial> testimonials();

    @JsonField("instructors")
    public abstract List<Instructor> instructors();

    @JsonField("community_id")
    public abstract String communityId();

    @JsonField("community_name")
    public abstract String communityName();

    @JsonField("event_payment_link")
    public abstract String eventPaymentLink();

    @JsonField("poll_type_text")
    public abstract String pollTypeText();

    @JsonField("answer_text")
    public abstract String answerText();

    /**
     * participantsCount and totalResponseCount are Strings even though they hold counts, while
     * attendingCount and attachmentCount are Integers. Callers must parse the first two before
     * doing arithmetic.
     */
    @JsonField("participants_count")
    public abstract String participantsCount();

    @JsonField("total_response_count")
    public abstract String totalResponseCount();

    @JsonField("poll_type")
    public abstract Integer pollType();

    @JsonField("submit_type_text")
    public abstract String submitTypeText();

    /**
     * The primary key is "poll", with "polls" as the alternate, so either spelling maps to this
     * one list.
     */
    @JsonField(value = "poll", alternate = "polls")
    public abstract List<Poll> polls();

    @JsonField("is_anonymous")
    public abstract Boolean isAnonymous();

    @JsonField("member_can_message")
    public abstract Boolean memberCanMessage();

    /**
     * conversationUsers, lastResponseMembers, coHosts and attendeesMembers are four independent
     * Member lists, each filled from its own key.
     */
    @JsonField("conversation_users")
    public abstract List<Member> conversationUsers();

    @JsonField("last_response_members")
    public abstract List<Member> lastResponseMembers();

    public abstract List<LanvofenAttachment> attachments();

    public abstract Boolean attended();

    @JsonField("attending_status")
    public abstract Boolean attendingStatus();

    @JsonField("attending_count")
    public abstract Integer attendingCount();

    /**
     * Holds participant ids as Integers rather than Member objects.
     */
    @JsonField("secret_chatroom_participants")
    public abstract List<Integer> secretChatRoomParticipants();

    @JsonField("multiple_select_state")
    public abstract Integer multipleSelectState();

    /**
     * The accessor name differs from its key: multipleSelectNum maps to multiple_select_no.
     */
    @JsonField("multiple_select_no")
    public abstract Integer multipleSelectNum();

    /**
     * createdAt and cardCreationTime are Strings, whereas updatedAt is a Long, so the creation and
     * update times cannot be compared without conversion.
     */
    @JsonField("created_at")
    public abstract String createdAt();

    @JsonField("last_seen_conversation")
    public abstract Integer lastSeenConversation();

    @JsonField("is_tagged")
    public abstract Boolean isTagged();

    @JsonField("mute_status")
    public abstract Boolean muteStatus();

    @JsonField("online_link")
    public abstract String onlineLink();

    @JsonField("online_link_type")
    public abstract Integer onlineLinkType();

    @JsonField("online_link_enable_before")
    public abstract Long onlineLinkEnableBefore();

    /**
     * recordingsURL is a list of RecordingURL from recordings_url, which is separate from the
     * single OgTag in recordingUrl and from the recordingAttachments list.
     */
    @JsonField("recordings_url")
    public abstract List<RecordingURL> recordingsURL();

    /**
     * recordingAttachments is kept apart from attachments, and recordingAttachmentsView is its own
     * Integer.
     */
    @JsonField("recordings_attachments")
    public abstract List<LanvofenAttachment> recordingAttachments();

    @JsonField("attachments_uploaded")
    public abstract Boolean attachmentsUploaded();

    @JsonField("attachment_count")
    public abstract Integer attachmentCount();

    @JsonField("external_seen")
    public abstract Boolean externalSeen();

    public abstract List<Reaction> reactions();

    public abstract String uploadWorkerUUID();

    @JsonField("auto_follow_done")
    public abstract Boolean autoFollowDone();

    @JsonField("secret_chatroom_left")
    public abstract Boolean secretChatRoomLeft();

    @JsonField("follow_status")
    public abstract Boolean followStatus();

    /**
     * The primary key is unread_messages, with conversations_unread as the alternate. Both map to
     * unreadConversations.
     */
    @JsonField(value = "unread_messages", alternate = "conversations_unread")
    public abstract Integer unreadConversations();

    /**
     * chatroomWithUserId is an Integer, while memberId on this class is a String.
     */
    @JsonField("chatroom_with_user_id")
    public abstract Integer chatroomWithUserId();

    @JsonField("chatroom_with_user")
    public abstract Member chatroomWithUser();

    @JsonField("chatroom_image_url")
    public abstract String chatroomImageUrl();

    @JsonField("is_edited")
    public abstract Boolean isEdited();

    @JsonField("show_follow_telescope")
    public abstract Boolean showFollowTelescope();

    @JsonField("show_follow_auto_tag")
    public abstract Boolean showFollowAutoTag();

    @JsonField("deleted_by_member")
    public abstract Member deletedByMember();

    @JsonField("deleted_by")
    public abstract Integer deletedBy();

    @JsonField("is_deleted")
    public abstract Boolean isDeleted();

    @JsonField("expiry_time")
    public abstract Long expiryTime();

    @JsonField("is_pending")
    public abstract Boolean isPending();

    /**
     * The accessor name does not match its key: lanvofenLink holds the OgTag read from og_tags.
     */
    @JsonField("og_tags")
    public abstract OgTag lanvofenLink();

    @JsonField("preview")
    public abstract LanvofenPreview lanvofenPreview();

    /**
     * Same OgTag type as lanvofenLink, but taken from a separate key.
     */
    @JsonField("recording_url_og_tags")
    public abstract OgTag recordingUrl();

    @JsonField("is_pinned")
    public abstract Boolean isPinned();

    @JsonField("allow_add_option")
    public abstract Boolean allowAddOption();

    @JsonField("co_hosts")
    public abstract List<Member> coHosts();

    /**
     * coHostsId holds IdResponse entries, and coHosts holds full Member objects. Nothing here
     * keeps the two lists in step.
     */
    @JsonField("co_hosts_id")
    public abstract List<IdResponse> coHostsId();

    /**
     * The names are crossed with the keys: attendeesMembers reads the "attendees" key as Members,
     * while attendees() reads "attendees_ids" as Integers. Take care when adding or renaming
     * either one.
     */
    @JsonField("attendees")
    public abstract List<Member> attendeesMembers();

    @JsonField("attendees_ids")
    public abstract List<Integer> attendees();

    @JsonField("recordings_attachments_view")
    public abstract Integer recordingAttachmentsView();

    @JsonField("highlights")
    public abstract List<Highlight> highlights();

    @JsonField("faq")
    public abstract List<Faq> faqs();

    @JsonField("is_draft")
    public abstract Boolean isDraft();

    @JsonField("has_been_named")
    public abstract Boolean hasBeenNamed();

    @JsonField("to_show_results")
    public abstract Boolean toShowResult();

    public abstract String recordingUploadWorkerUUID();

    @JsonField("access_without_subscription")
    public abstract Boolean accessWithoutSubscription();

    @JsonField("is_secret")
    public abstract Boolean isSecret();

    @JsonField("card_creation_time")
    public abstract String cardCreationTime();

    @JsonField("creator_share_url")
    public abstract String creatorShareUrl();

    @JsonField("updated_at")
    public abstract Long updatedAt();


    /**
     * Every setter returns the builder for chaining and must match an accessor in name and type,
     * or AutoValue rejects the class. A property with no matching setter cannot be set here.
     */
    @AutoValue.Builder
    public abstract static class Builder{
        public abstract Builder id(String value);
        public abstract Builder about(String value);
        public abstract Builder date(String value);
        public abstract Builder duration(Long value);
        public abstract Builder title(String value);
        public abstract Builder member(Member value);
        public abstract Builder state(Integer value);
        public abstract Builder type(Integer value);
        public abstract Builder access(Integer value);
        public abstract Builder location(String value);
        public abstract Builder shareUrl(String value);
        public abstract Builder header(String value);
        public abstract Builder memberId(String value);
        public abstract Builder topicId(String value);
        public abstract Builder topic(LanvofenAnswer value);
        public abstract Builder isPaid(Boolean isPaid);
        public abstract Builder eventWebPage(String value);
        public abstract Builder endDate(Long value);
        public abstract Builder dateTime(Long value);
        public abstract Builder dateEpoch(Long value);
        public abstract Builder locationLat(Double value);
        public abstract Builder locationLong(Double value);
        public abstract Builder cohorts(List<Cohort> value);
        public abstract Builder testimonials(List<Testimonial> value);
        public abstract Builder instructors(List<Instructor> value);
        public abstract Builder communityId(String value);
        public abstract Builder communityName(String value);
        public abstract Builder eventPaymentLink(String value);
        public abstract Builder pollTypeText(String value);
        public abstract Builder answerText(String value);
        public abstract Builder participantsCount(String value);
        public abstract Builder totalResponseCount(String value);
        public abstract Builder pollType(Integer value);
        public abstract Builder submitTypeText(String value);
        public abstract Builder polls(List<Poll> polls);
        public abstract Builder isAnonymous(Boolean value);
        public abstract Builder memberCanMessage(Boolean value);
        public abstract Builder conversationUsers(List<Member> conversationUsers);
        public abstract Builder lastResponseMembers(List<Member> lRMs);
        public abstract Builder attachments(List<LanvofenAttachment> value);
        public abstract Builder attended(Boolean attended);
        public abstract Builder attendingStatus(Boolean attendingStatus);
        public abstract Builder attendingCount(Integer attendingCount);
        public abstract Builder secretChatRoomParticipants(List<Integer> secretChatRoomParticipants);
        public abstract Builder multipleSelectState(Integer multipleSelectState);
        public abstract Builder multipleSelectNum(Integer multipleSelectNum);
        public abstract Builder createdAt(String createdAt);
        public abstract Builder lastSeenConversation(Integer value);
        public abstract Builder isTagged(Boolean value);
        public abstract Builder muteStatus(Boolean value);
        public abstract Builder onlineLink(String link);
        public abstract Builder onlineLinkType(Integer type);
        public abstract Builder onlineLinkEnableBefore(Long time);
        public abstract Builder recordingsURL(List<RecordingURL> recordingsURL);
        public abstract Builder recordingAttachments(List<LanvofenAttachment> attachments);
        public abstract Builder attachmentsUploaded(Boolean attachmentsUploaded);
        public abstract Builder attachmentCount(Integer attachmentCount);
        public abstract Builder externalSeen(Boolean should);
        public abstract Builder reactions(List<Reaction> reactions);
        public abstract Builder uploadWorkerUUID(String uuid);
        public abstract Builder autoFollowDone(Boolean autoFollowDone);
        public abstract Builder secretChatRoomLeft(Boolean isLeft);
        public abstract Builder followStatus(Boolean followStatus);
        public abstract Builder unreadConversations(Integer unreadConversations);
        public abstract Builder chatroomWithUserId(Integer value);
        public abstract Builder chatroomWithUser(Member value);
        public abstract Builder chatroomImageUrl(String value);
        public abstract Builder isEdited(Boolean value);
        public abstract Builder showFollowTelescope(Boolean value);
        public abstract Builder showFollowAutoTag(Boolean value);
        public abstract Builder deletedByMember(Member deletedByMember);
        public abstract Builder deletedBy(Integer deleteBy);
        public abstract Builder isDeleted(Boolean value);
        public abstract Builder expiryTime(Long expiryTime);
        public abstract Builder isPending(Boolean isPending);
        public abstract Builder lanvofenLink(OgTag value);
        public abstract Builder lanvofenPreview(LanvofenPreview value);
        public abstract Builder recordingUrl(OgTag value);
        public abstract Builder isPinned(Boolean isPinned);
        public abstract Builder allowAddOption(Boolean allowAddOption);
        public abstract Builder coHosts(List<Member> coHosts);
        public abstract Builder coHostsId(List<IdResponse> coHostsId);
        public abstract Builder attendeesMembers(List<Member> attendeesMember);
        public abstract Builder attendees(List<Integer> attendees);
        public abstract Builder recordingAttachmentsView(Integer recordingAttachmentsView);
        public abstract Builder highlights(List<Highlight> highlights);
        public abstract Builder faqs(List<Faq> faq);
        public abstract Builder isDraft(Boolean isDraft);
        public abstract Builder hasBeenNamed(Boolean hasBeenNamed);
        public abstract Builder aboutRecording(String aboutRecording);
        public abstract Builder toShowResult(Boolean toShowResult);
        public abstract Builder recordingUploadWorkerUUID(String recordingUploadWorkerUUID);
        public abstract Builder accessWithoutSubscription(Boolean isPurchased);
        public abstract Builder isSecret(Boolean isSecret);
        public abstract Builder cardCreationTime(String cardCreationTime);
        public abstract Builder creatorShareUrl(String creatorShareUrl);
        public abstract Builder updatedAt(Long updatedAt);
        /**
         * AutoValue's build() throws if any required property has been left unset, and otherwise
         * returns the immutable instance.
         */
        public abstract Lanvofen build();
    }
}
