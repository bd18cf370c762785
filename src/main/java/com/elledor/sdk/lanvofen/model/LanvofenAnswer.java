/*
 * Models a single answer or message whose values are set through Builder, copied through
 * toBuilder, and converted to and from JSON by the adapter that typeAdapter returns. Two helpers
 * report whether the message carries attachments or reactions. The same type appears as
 * Lanvofen.topic and as the element of ConversationMetaResponse's conversations list, so changing
 * a key here changes what those parents read and write.
 */
package com.elledor.sdk.lanvofen.model;

import app.annotations.JsonField;

import com.elledor.sdk.member.model.Member;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Immutable answer/message value with an AutoValue builder and Gson adapter, mirroring
 * Lanvofen's conventions.
 */
@AutoValue
public abstract class LanvofenAnswer {
    public static Builder builder(){
        return new $AutoValue_LanvofenAnswer.Builder();
    }

    public abstract Builder toBuilder();

    /**
     * Returns a raw TypeAdapter, so the generic type is unchecked when it is registered. Each call
     * builds a new adapter.
     */
    public static TypeAdapter typeAdapter(Gson gson){
        return new AutoValue_LanvofenAnswer.GsonTypeAdapter(gson);
    }

    /**
     * chatroomId, communityId and memberId are Integers here, but Lanvofen stores communityId and
     * memberId as Strings. Moving values between the two types needs a conversion.
     */
    @JsonField("chatroom_id")
    public abstract Integer chatroomId();

    @JsonField("community_id")
    public abstract Integer communityId();

    public abstract String id();

    @JsonField("member_id")
    public abstract Integer memberId();

    public abstract String answer();

    @JsonField("date")
    public abstract String date();

    public abstract List<LanvofenAttachment> attachments();

    @JsonField("is_edited")
    public abstract Boolean isEdited();

    @JsonField("poll_type")
    public abstract Integer pollType();

    @JsonField("multiple_select_state")
    public abstract Integer multipleSelectState();

    @JsonField("multiple_select_no")
    public abstract Integer multipleSelectNum();

    @JsonField("poll_answer_text")
    public abstract String pollAnswerText();

    @JsonField("poll_type_text")
    public abstract String pollTypeText();

    @JsonField("submit_type_text")
    public abstract String submitTypeText();

    public abstract List<Poll> polls();

    public abstract Member member();

    public abstract Long localCreatedEpoch();

    /**
     * The only primitive property, so it can never be null and must be given a value before
     * build().
     */
    public abstract int state();

    @JsonField("created_at")
    public abstract String createdAt();

    @JsonField("created_epoch")
    public abstract Long createdEpoch();

    @JsonField("attachments_uploaded")
    public abstract Boolean attachmentsUploaded();

    @JsonField("attachment_count")
    public abstract Integer attachmentCount();

    public abstract List<Reaction> reactions();

    @JsonField("last_seen")
    public abstract Boolean lastSeen();

    @JsonField("temporary_id")
    public abstract String temporaryId();

    public abstract String uploadWorkerUUID();

    /**
     * replyConversation and replyChatRoomId are Strings, although chatroomId is an Integer.
     */
    @JsonField("reply_conversation")
    public abstract String replyConversation();

    @JsonField("reply_chatroom_id")
    public abstract String replyChatRoomId();

    @JsonField("is_anonymous")
    public abstract Boolean isAnonymous();

    @JsonField("expiry_time")
    public abstract Long expiryTime();

    @JsonField("to_show_results")
    public abstract Boolean toShowResults();

    @JsonField("og_tags")
    public abstract OgTag lanvofenLink();

    @JsonField("preview")
    public abstract LanvofenPreview lanvofenPreview();

    @JsonField("allow_add_option")
    public abstract Boolean allowAddOption();

    @JsonField("deleted_by")
    public abstract Integer deletedBy();

    /**
     * The result depends on attachmentCount and not on the attachments list. A count of 0 with two
     * listed attachments gives false, and a null count gives false without unboxing.
     */
    public boolean hasAttachments(){
        return attachmentCount() != null && attachmentCount() > 0;
    }

    /**
     * The result checks the list itself: null gives false, empty gives false, and one or more
     * entries give true.
     */
    public boolean hasReactions(){
        return reactions() != null && reactions().size()>0;
    }

    /**
     * Setters must match the accessors in name and type. Their order differs from the accessor
     * order, which AutoValue allows.
     */
    @AutoValue.Builder
    public abstract static class Builder{
        public abstract Builder id(String id);
        public abstract Builder communityId(Integer communityId);
        public abstract Builder chatroomId(Integer chatroomId);
        public abstract Builder memberId(Integer memberId);
        public abstract Builder answer(String answer);
        public abstract Builder date(String id);
        public abstract Builder attachments(List<LanvofenAttachment> attachments);
        public abstract Builder isEdited(Boolean isEdited);
        public abstract Builder pollType(Integer pollType);
        public abstract Builder multipleSelectState(Integer pollType);
        public abstract Builder multipleSelectNum(Integer multipleSelectNum);
        public abstract Builder pollAnswerText(String pollAnswerText);
        public abstract Builder polls(List<Poll> polls);
        public abstract Builder pollTypeText(String pollTypeText);
        public abstract Builder submitTypeText(String submitTypeText);
        public abstract Builder attachmentCount(Integer count);

        public abstract Builder uploadWorkerUUID(String uuid);
        public abstract Builder member(Member member);
        /**
         * Takes a primitive int, so build() fails unless this is called.
         */
        public abstract Builder state(int state);
        public abstract Builder createdAt(String value);
        public abstract Builder createdEpoch(Long createdEpoch);

        public abstract Builder reactions(List<Reaction> reactions);
        public abstract Builder lastSeen(Boolean lastSeen);
        public abstract Builder temporaryId(String temporaryId);

        public abstract Builder localCreatedEpoch(Long createdEpoch);

        public abstract Builder replyConversation(String value);
        public abstract Builder attachmentsUploaded(Boolean value);

        public abstract Builder replyChatRoomId(String replyChatRoomId);

        public abstract Builder isAnonymous(Boolean isAnonymous);

        public abstract Builder expiryTime(Long expiryTime);

        public abstract Builder toShowResults(Boolean toShowResults);

        public abstract Builder lanvofenLink(OgTag value);

        public abstract Builder lanvofenPreview(LanvofenPreview value);

        public abstract Builder allowAddOption(Boolean allowAddOption);

        public abstract Builder deletedBy(Integer deleteBy);

        /**
         * Returns the immutable instance, and AutoValue throws here if any required property is
         * still unset.
         */
        public abstract LanvofenAnswer build();
    }
}
