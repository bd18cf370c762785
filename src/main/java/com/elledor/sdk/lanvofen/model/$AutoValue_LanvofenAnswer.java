/*
 * Defines the immutable LanvofenAnswer value class and the Builder that creates it and copies it.
 * There are two ways to make an answer. A fresh Builder collects values through chained setters,
 * and build() checks that id, answer and state are present before it constructs the
 * AutoValue_LanvofenAnswer subclass. toBuilder() goes the other way: it loads every current value
 * into a new Builder, so a caller can change a few fields and build a changed copy. equals,
 * hashCode and toString all walk the same fields in the same declaration order.
 */
package com.elledor.sdk.lanvofen.model;


import app.annotations.JsonField;

import com.elledor.sdk.member.model.Member;

import java.util.List;
import java.util.Objects;


/**
 * Immutable value holding one lanvofen answer, with its poll fields. Only id and answer are
 * checked for null; every other reference field may be null. Equality and hashing cover every
 * field, so two answers that differ only in a local field such as temporaryId or localCreatedEpoch
 * are not equal.
 */
abstract class $AutoValue_LanvofenAnswer
    extends LanvofenAnswer
{

    /**
     * Every field is final and is set once in the constructor. Reference fields hold exactly what
     * the caller passed in, and the constructor makes no copy of any of them.
     */
    private final String id;
    private final Integer chatroomId;
    private final Integer communityId;
    private final Member member;
    private final String answer;
    private final String createdAt;
    /**
     * state is the only primitive field. It can never be null, it defaults to nothing, and the
     * constructor always receives some int. For this reason equals compares it with == and
     * hashCode XORs it in directly.
     */
    private final int state;
    /**
     * The list fields (attachments, reactions and polls) keep the caller's list object. If that
     * list is later changed, the accessor, equals, hashCode and toString all show the change.
     */
    private final List<LanvofenAttachment> attachments;
    private final Boolean lastSeen;
    private final OgTag lanvofenLink;
    private final LanvofenPreview lanvofenPreview;
    private final String date;
    private final Boolean isEdited;
    private final Integer memberId;
    private final String replyConversation;
    private final Integer deletedBy;
    private final Long createdEpoch;
    private final Integer attachmentCount;
    private final Boolean attachmentsUploaded;
    private final String uploadWorkerUUID;
    private final String temporaryId;
    private final Long localCreatedEpoch;
    private final List<Reaction> reactions;
    private final Boolean isAnonymous;
    private final Boolean allowAddOption;
    private final Integer pollType;
    private final String pollTypeText;
    private final String submitTypeText;
    private final Long expiryTime;
    private final Integer multipleSelectNum;
    private final Integer multipleSelectState;
    private final List<Poll> polls;
    private final Boolean toShowResults;
    private final String pollAnswerText;
    private final String replyChatRoomId;

    /**
     * The constructor is public, but the class is abstract, so only a subclass constructor can run
     * it. In this file that is the AutoValue_LanvofenAnswer instance that Builder.build() creates.
     * The order of the arguments must match the field order that build() passes, because many
     * neighbouring parameters share a type. For example, if two Integer arguments such as
     * chatroomId and communityId are swapped, the code still compiles but the values land in the
     * wrong fields.
     */
    public $AutoValue_LanvofenAnswer(
        String id,
        Integer chatroomId,
        Integer communityId,
        Member member,
        String answer,
        String createdAt,
        int state,
        List<LanvofenAttachment> attachments,
        Boolean lastSeen,
        OgTag lanvofenLink,
        LanvofenPreview lanvofenPreview,
        String date,
        Boolean isEdited,
        Integer memberId,
        String replyConversation,
        Integer deletedBy,
        Long createdEpoch,
        Integer attachmentCount,
        Boolean attachmentsUploaded,
        String uploadWorkerUUID,
        String temporaryId,
        Long localCreatedEpoch,
        List<Reaction> reactions,
        Boolean isAnonymous,
        Boolean allowAddOption,
        Integer pollType,
        String pollTypeText,
        String submitTypeText,
        Long expiryTime,
        Integer multipleSelectNum,
        Integer multipleSelectState,
        List<Poll> polls,
        Boolean toShowResults,
        String pollAnswerText,
        String replyChatRoomId)
    {
        // The null check runs before the assignment. A null id therefore throws
        // NullPointerException with the message "Null id", which is the same message the Builder's
        // id setter uses. The id check comes first, so when both id and answer are null, only id
        // is named.
        Objects.requireNonNull(id, "Null id");
        this.id = id;
        this.chatroomId = chatroomId;
        this.communityId = communityId;
        this.member = member;
        // answer is the second required reference. As with id, a null answer stops construction
        // with "Null answer", and no instance is created.
        Objects.requireNonNull(answer, "Null answer");
        this.answer = answer;
        this.createdAt = createdAt;
        // state is stored as a plain int. Builder keeps state as an Integer and unboxes it when it
        // calls this constructor, so null cannot reach this point.
        this.state = state;
        this.attachments = attachments;
        this.lastSeen = lastSeen;
        this.lanvofenLink = lanvofenLink;
        this.lanvofenPreview = lanvofenPreview;
        this.date = date;
        this.isEdited = isEdited;
        this.memberId = memberId;
        this.replyConversation = replyConversation;
        this.deletedBy = deletedBy;
        this.createdEpoch = createdEpoch;
        this.attachmentCount = attachmentCount;
        this.attachmentsUploaded = attachmentsUploaded;
        this.uploadWorkerUUID = uploadWorkerUUID;
        this.temporaryId = temporaryId;
        this.localCreatedEpoch = localCreatedEpoch;
        this.reactions = reactions;
        this.isAnonymous = isAnonymous;
        this.allowAddOption = allowAddOption;
        this.pollType = pollType;
        this.pollTypeText = pollTypeText;
        this.submitTypeText = submitTypeText;
        this.expiryTime = expiryTime;
        this.multipleSelectNum = multipleSelectNum;
        this.multipleSelectState = multipleSelectState;
        this.polls = polls;
        this.toShowResults = toShowResults;
        this.pollAnswerText = pollAnswerText;
        this.replyChatRoomId = replyChatRoomId;
    }

    @Override
    public String id() {
        return id;
    }

    /**
     * The JSON field names below are given explicitly and do not always match the accessor name.
     * For example, lanvofenLink maps to "og_tags", lanvofenPreview maps to "preview", and
     * multipleSelectNum maps to "multiple_select_no". Renaming a method does not change its JSON
     * key, but editing one of these strings does.
     */
    @Override
    @JsonField("chatroom_id")
    public Integer chatroomId() {
        return chatroomId;
    }

    @Override
    @JsonField("community_id")
    public Integer communityId() {
        return communityId;
    }

    @Override
    public Member member() {
        return member;
    }

    @Override
    public String answer() {
        return answer;
    }

    @Override
    @JsonField("created_at")
    public String createdAt() {
        return createdAt;
    }

    /**
     * This returns the primitive state. Callers get a number even when the state was set to 0 on
     * purpose.
     */
    @Override
    public int state() {
        return state;
    }

    /**
     * This returns the stored list reference itself, not a copy, and the result may be null.
     * attachments carries no explicit JSON key here, unlike attachmentCount and
     * attachmentsUploaded below it.
     */
    @Override
    public List<LanvofenAttachment> attachments() {
        return attachments;
    }

    @Override
    @JsonField("last_seen")
    public Boolean lastSeen() {
        return lastSeen;
    }

    @Override
    @JsonField("og_tags")
    public OgTag lanvofenLink() {
        return lanvofenLink;
    }

    /**
     * Maps to the key "preview", not "lanvofen_preview".
     */
    @Override
    @JsonField("preview")
    public LanvofenPreview lanvofenPreview() {
        return lanvofenPreview;
    }

    @Override
    @JsonField("date")
    public String date() {
        return date;
    }

    @Override
    @JsonField("is_edited")
    public Boolean isEdited() {
        return isEdited;
    }

    @Override
    @JsonField("member_id")
    public Integer memberId() {
        return memberId;
    }

    @Override
    @JsonField("reply_conversation")
    public String replyConversation() {
        return replyConversation;
    }

    @Override
    @JsonField("deleted_by")
    public Integer deletedBy() {
        return deletedBy;
    }

    @Override
    @JsonField("created_epoch")
    public Long createdEpoch() {
        return createdEpoch;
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

    @Override
    public String uploadWorkerUUID() {
        return uploadWorkerUUID;
    }

    @Override
    @JsonField("temporary_id")
    public String temporaryId() {
        return temporaryId;
    }

    @Override
    public Long localCreatedEpoch() {
        return localCreatedEpoch;
    }

    /**
     * This returns the stored reactions list as it was given, and the result may be null. No JSON
     * key is set for it in this class.
     */
    @Override
    public List<Reaction> reactions() {
        return reactions;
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
    @JsonField("multiple_select_no")
    public Integer multipleSelectNum() {
        return multipleSelectNum;
    }

    @Override
    @JsonField("multiple_select_state")
    public Integer multipleSelectState() {
        return multipleSelectState;
    }

    /**
     * This returns the stored polls list as it was given, and the result may be null. No JSON key
     * is set for it in this class.
     */
    @Override
    public List<Poll> polls() {
        return polls;
    }

    @Override
    @JsonField("to_show_results")
    public Boolean toShowResults() {
        return toShowResults;
    }

    @Override
    @JsonField("poll_answer_text")
    public String pollAnswerText() {
        return pollAnswerText;
    }

    /**
     * The key "reply_chatroom_id" spells chatroom as one word. The accessor name capitalises Room,
     * so the key cannot be rebuilt from the method name.
     */
    @Override
    @JsonField("reply_chatroom_id")
    public String replyChatRoomId() {
        return replyChatRoomId;
    }

    /**
     * Lists the fields in declaration order. Null fields print as "null". The last field and the
     * closing brace are passed separately instead of through the chained appends. For example, an
     * answer with id "a1" starts as "LanvofenAnswer{id=a1, chatroomId=null, ...".
     */
    @Override
    public String toString() {
        // Nested values such as member, preview and the three lists are printed through their own
        // toString. The result therefore grows with the number of attachments, reactions and
        // polls. state is appended as its decimal digits.
        return new StringBuilder("LanvofenAnswer{id=").append(id)
                .append(", chatroomId=").append(chatroomId)
                .append(", communityId=").append(communityId)
                .append(", member=").append(member)
                .append(", answer=").append(answer)
                .append(", createdAt=").append(createdAt)
                .append(", state=").append(state)
                .append(", attachments=").append(attachments)
                .append(", lastSeen=").append(lastSeen)
                .append(", lanvofenLink=").append(lanvofenLink)
                .append(", lanvofenPreview=").append(lanvofenPreview)
                .append(", date=").append(date)
                .append(", isEdited=").append(isEdited)
                .append(", memberId=").append(memberId)
                .append(", replyConversation=").append(replyConversation)
                .append(", deletedBy=").append(deletedBy)
                .append(", createdEpoch=").append(createdEpoch)
                .append(", attachmentCount=").append(attachmentCount)
                .append(", attachmentsUploaded=").append(attachmentsUploaded)
                .append(", uploadWorkerUUID=").append(uploadWorkerUUID)
                .append(", temporaryId=").append(temporaryId)
                .append(", localCreatedEpoch=").append(localCreatedEpoch)
                .append(", reactions=").append(reactions)
                .append(", isAnonymous=").append(isAnonymous)
                .append(", allowAddOption=").append(allowAddOption)
                .append(", pollType=").append(pollType)
                .append(", pollTypeText=").append(pollTypeText)
                .append(", submitTypeText=").append(submitTypeText)
                .append(", expiryTime=").append(expiryTime)
                .append(", multipleSelectNum=").append(multipleSelectNum)
                .append(", multipleSelectState=").append(multipleSelectState)
                .append(", polls=").append(polls)
                .append(", toShowResults=").append(toShowResults)
                .append(", pollAnswerText=").append(pollAnswerText)
                .append(", replyChatRoomId=").append(replyChatRoomId).append("}").toString();
    }

    /**
     * Accepts any LanvofenAnswer, not only this class. The other side is read through its
     * accessors, so an instance of a different subclass with equal values compares equal.
     */
    @Override
    public boolean equals(Object o) {
        // This identity shortcut returns true without reading any of the fields.
        if (o == this) {
            return true;
        }
        // A null argument fails this instanceof test and falls through to return false. No field
        // is ever dereferenced on the other side when the argument is null.
        if (o instanceof LanvofenAnswer) {
            LanvofenAnswer that = (LanvofenAnswer) o;
            // id and answer are compared without a null guard, because the constructor guarantees
            // that neither is null on this side. Every optional field uses the pattern "both null,
            // or this.x.equals(that.x())". The && chain stops at the first field that differs. For
            // example, two answers with equal ids but answers "yes" and "no" return false before
            // any poll field is read.
            return this.id.equals(that.id())
                 && (this.chatroomId == null ? that.chatroomId() == null : this.chatroomId.equals(that.chatroomId()))
                 && (this.communityId == null ? that.communityId() == null : this.communityId.equals(that.communityId()))
                 && (this.member == null ? that.member() == null : this.member.equals(that.member()))
                 && this.answer.equals(that.answer())
                 && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
                 && this.state == that.state()
                 && (this.attachments == null ? that.attachments() == null : this.attachments.equals(that.attachments()))
                 && (this.lastSeen == null ? that.lastSeen() == null : this.lastSeen.equals(that.lastSeen()))
                 && (this.lanvofenLink == null ? that.lanvofenLink() == null : this.lanvofenLink.equals(that.lanvofenLink()))
                 && (this.lanvofenPreview == null ? that.lanvofenPreview() == null : this.lanvofenPreview.equals(that.lanvofenPreview()))
                 && (this.date == null ? that.date() == null : this.date.equals(that.date()))
                 && (this.isEdited == null ? that.isEdited() == null : this.isEdited.equals(that.isEdited()))
                 && (this.memberId == null ? that.memberId() == null : this.memberId.equals(that.memberId()))
                 && (this.replyConversation == null ? that.replyConversation() == null : this.replyConversation.equals(that.replyConversation()))
                 && (this.deletedBy == null ? that.deletedBy() == null : this.deletedBy.equals(that.deletedBy()))
                 && (this.createdEpoch == null ? that.createdEpoch() == null : this.createdEpoch.equals(that.createdEpoch()))
                 && (this.attachmentCount == null ? that.attachmentCount() == null : this.attachmentCount.equals(that.attachmentCount()))
                 && (this.attachmentsUploaded == null ? that.attachmentsUploaded() == null : this.attachmentsUploaded.equals(that.attachmentsUploaded()))
                 && (this.uploadWorkerUUID == null ? that.uploadWorkerUUID() == null : this.uploadWorkerUUID.equals(that.uploadWorkerUUID()))
                 && (this.temporaryId == null ? that.temporaryId() == null : this.temporaryId.equals(that.temporaryId()))
                 && (this.localCreatedEpoch == null ? that.localCreatedEpoch() == null : this.localCreatedEpoch.equals(that.localCreatedEpoch()))
                 && (this.reactions == null ? that.reactions() == null : this.reactions.equals(that.reactions()))
                 && (this.isAnonymous == null ? that.isAnonymous() == null : this.isAnonymous.equals(that.isAnonymous()))
                 && (this.allowAddOption == null ? that.allowAddOption() == null : this.allowAddOption.equals(that.allowAddOption()))
                 && (this.pollType == null ? that.pollType() == null : this.pollType.equals(that.pollType()))
                 && (this.pollTypeText == null ? that.pollTypeText() == null : this.pollTypeText.equals(that.pollTypeText()))
                 && (this.submitTypeText == null ? that.submitTypeText() == null : this.submitTypeText.equals(that.submitTypeText()))
                 && (this.expiryTime == null ? that.expiryTime() == null : this.expiryTime.equals(that.expiryTime()))
                 && (this.multipleSelectNum == null ? that.multipleSelectNum() == null : this.multipleSelectNum.equals(that.multipleSelectNum()))
                 && (this.multipleSelectState == null ? that.multipleSelectState() == null : this.multipleSelectState.equals(that.multipleSelectState()))
                 && (this.polls == null ? that.polls() == null : this.polls.equals(that.polls()))
                 && (this.toShowResults == null ? that.toShowResults() == null : this.toShowResults.equals(that.toShowResults()))
                 && (this.pollAnswerText == null ? that.pollAnswerText() == null : this.pollAnswerText.equals(that.pollAnswerText()))
                 && (this.replyChatRoomId == null ? that.replyChatRoomId() == null : this.replyChatRoomId.equals(that.replyChatRoomId()));
        }
        // Any object that is not a LanvofenAnswer, including a String or null, is never equal to
        // this answer.
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1. For each field in declaration order, it multiplies by 1000003 and
        // then XORs in that field's hash. This hash must use the same fields as equals: adding a
        // field to one method without the other would let equal answers produce different hashes.
        int h$ = 1;
        h$ *= 1000003;
        // Take id "a" as a worked step. The running value 1 times 1000003 gives 1000003, and XOR
        // with "a".hashCode(), which is 97, gives 999970. Every later field repeats the multiply
        // and then the XOR.
        h$ ^= id.hashCode();
        h$ *= 1000003;
        // A null optional field contributes 0, so a null chatroomId and an unset one hash the same
        // way. Multiplications past the int range wrap around silently, and no exception occurs.
        h$ ^= (chatroomId == null) ? 0 : chatroomId.hashCode();
        h$ *= 1000003;
        h$ ^= (communityId == null) ? 0 : communityId.hashCode();
        h$ *= 1000003;
        h$ ^= (member == null) ? 0 : member.hashCode();
        h$ *= 1000003;
        h$ ^= answer.hashCode();
        h$ *= 1000003;
        h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h$ *= 1000003;
        // state is XORed in as its raw int value, with no hashCode call, because it is a
        // primitive.
        h$ ^= state;
        h$ *= 1000003;
        h$ ^= (attachments == null) ? 0 : attachments.hashCode();
        h$ *= 1000003;
        h$ ^= (lastSeen == null) ? 0 : lastSeen.hashCode();
        h$ *= 1000003;
        h$ ^= (lanvofenLink == null) ? 0 : lanvofenLink.hashCode();
        h$ *= 1000003;
        h$ ^= (lanvofenPreview == null) ? 0 : lanvofenPreview.hashCode();
        h$ *= 1000003;
        h$ ^= (date == null) ? 0 : date.hashCode();
        h$ *= 1000003;
        h$ ^= (isEdited == null) ? 0 : isEdited.hashCode();
        h$ *= 1000003;
        h$ ^= (memberId == null) ? 0 : memberId.hashCode();
        h$ *= 1000003;
        h$ ^= (replyConversation == null) ? 0 : replyConversation.hashCode();
        h$ *= 1000003;
        h$ ^= (deletedBy == null) ? 0 : deletedBy.hashCode();
        h$ *= 1000003;
        h$ ^= (createdEpoch == null) ? 0 : createdEpoch.hashCode();
        h$ *= 1000003;
        h$ ^= (attachmentCount == null) ? 0 : attachmentCount.hashCode();
        h$ *= 1000003;
        h$ ^= (attachmentsUploaded == null) ? 0 : attachmentsUploaded.hashCode();
        h$ *= 1000003;
        h$ ^= (uploadWorkerUUID == null) ? 0 : uploadWorkerUUID.hashCode();
        h$ *= 1000003;
        h$ ^= (temporaryId == null) ? 0 : temporaryId.hashCode();
        h$ *= 1000003;
        h$ ^= (localCreatedEpoch == null) ? 0 : localCreatedEpoch.hashCode();
        h$ *= 1000003;
        h$ ^= (reactions == null) ? 0 : reactions.hashCode();
        h$ *= 1000003;
        h$ ^= (isAnonymous == null) ? 0 : isAnonymous.hashCode();
        h$ *= 1000003;
        h$ ^= (allowAddOption == null) ? 0 : allowAddOption.hashCode();
        h$ *= 1000003;
        h$ ^= (pollType == null) ? 0 : pollType.hashCode();
        h$ *= 1000003;
        h$ ^= (pollTypeText == null) ? 0 : pollTypeText.hashCode();
        h$ *= 1000003;
        h$ ^= (submitTypeText == null) ? 0 : submitTypeText.hashCode();
        h$ *= 1000003;
        h$ ^= (expiryTime == null) ? 0 : expiryTime.hashCode();
        h$ *= 1000003;
        h$ ^= (multipleSelectNum == null) ? 0 : multipleSelectNum.hashCode();
        h$ *= 1000003;
        h$ ^= (multipleSelectState == null) ? 0 : multipleSelectState.hashCode();
        h$ *= 1000003;
        h$ ^= (polls == null) ? 0 : polls.hashCode();
        h$ *= 1000003;
        h$ ^= (toShowResults == null) ? 0 : toShowResults.hashCode();
        h$ *= 1000003;
        h$ ^= (pollAnswerText == null) ? 0 : pollAnswerText.hashCode();
        h$ *= 1000003;
        // replyChatRoomId is the last field mixed in. The value returned is whatever the 35
        // multiply-and-XOR steps left in h$.
        h$ ^= (replyChatRoomId == null) ? 0 : replyChatRoomId.hashCode();
        return h$;
    }

    @Override
    public LanvofenAnswer.Builder toBuilder() {
        // This passes the current instance to the private copy constructor. The new Builder starts
        // with every field already set, including state, and build() can succeed straight away
        // without further setters.
        return new Builder(this);
    }

    /**
     * Builder holds one mutable slot per field, and build() turns those slots into an immutable
     * answer. build() reads the slots without clearing them, so one builder can produce several
     * answers. Each answer reflects the values set up to that call.
     */
    public static class Builder
        extends LanvofenAnswer.Builder
    {

        private String id;
        private Integer chatroomId;
        private Integer communityId;
        private Member member;
        private String answer;
        private String createdAt;
        /**
         * state is boxed here, while the class field is a primitive. This lets build() tell "never
         * set" (null) apart from a real 0.
         */
        private Integer state;
        private List<LanvofenAttachment> attachments;
        private Boolean lastSeen;
        private OgTag lanvofenLink;
        private LanvofenPreview lanvofenPreview;
        private String date;
        private Boolean isEdited;
        private Integer memberId;
        private String replyConversation;
        private Integer deletedBy;
        private Long createdEpoch;
        private Integer attachmentCount;
        private Boolean attachmentsUploaded;
        private String uploadWorkerUUID;
        private String temporaryId;
        private Long localCreatedEpoch;
        private List<Reaction> reactions;
        private Boolean isAnonymous;
        private Boolean allowAddOption;
        private Integer pollType;
        private String pollTypeText;
        private String submitTypeText;
        private Long expiryTime;
        private Integer multipleSelectNum;
        private Integer multipleSelectState;
        private List<Poll> polls;
        private Boolean toShowResults;
        private String pollAnswerText;
        private String replyChatRoomId;

        /**
         * The no-argument constructor leaves every slot null, including state. id, answer and
         * state must each be set before build() will succeed.
         */
        public Builder() {
        }

        /**
         * This reads every value through the source's accessors, so it works for any
         * LanvofenAnswer and not only for this class. List references are carried over as they
         * are, so the builder and the source share the same list objects.
         */
        private Builder(LanvofenAnswer source) {
            this.id = source.id();
            this.chatroomId = source.chatroomId();
            this.communityId = source.communityId();
            this.member = source.member();
            this.answer = source.answer();
            this.createdAt = source.createdAt();
            // source.state() returns an int, which is boxed here. A builder made by copying
            // therefore never reports state as missing.
            this.state = source.state();
            this.attachments = source.attachments();
            this.lastSeen = source.lastSeen();
            this.lanvofenLink = source.lanvofenLink();
            this.lanvofenPreview = source.lanvofenPreview();
            this.date = source.date();
            this.isEdited = source.isEdited();
            this.memberId = source.memberId();
            this.replyConversation = source.replyConversation();
            this.deletedBy = source.deletedBy();
            this.createdEpoch = source.createdEpoch();
            this.attachmentCount = source.attachmentCount();
            this.attachmentsUploaded = source.attachmentsUploaded();
            this.uploadWorkerUUID = source.uploadWorkerUUID();
            this.temporaryId = source.temporaryId();
            this.localCreatedEpoch = source.localCreatedEpoch();
            this.reactions = source.reactions();
            this.isAnonymous = source.isAnonymous();
            this.allowAddOption = source.allowAddOption();
            this.pollType = source.pollType();
            this.pollTypeText = source.pollTypeText();
            this.submitTypeText = source.submitTypeText();
            this.expiryTime = source.expiryTime();
            this.multipleSelectNum = source.multipleSelectNum();
            this.multipleSelectState = source.multipleSelectState();
            this.polls = source.polls();
            this.toShowResults = source.toShowResults();
            this.pollAnswerText = source.pollAnswerText();
            this.replyChatRoomId = source.replyChatRoomId();
        }

        /**
         * The id setter rejects null at once with "Null id", the same message the constructor
         * uses. A bad value fails at the call that supplies it, not later in build().
         */
        @Override
        public LanvofenAnswer.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder chatroomId(Integer chatroomId) {
            this.chatroomId = chatroomId;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder communityId(Integer communityId) {
            this.communityId = communityId;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder member(Member member) {
            this.member = member;
            return this;
        }

        /**
         * Like id, answer is checked when it is set and throws "Null answer" for null. Other
         * setters in this builder accept null without complaint.
         */
        @Override
        public LanvofenAnswer.Builder answer(String answer) {
            if (answer == null) {
                throw new NullPointerException("Null answer");
            }
            this.answer = answer;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * The int argument is boxed into the Integer slot. Any call here, even state(0), marks
         * state as set for build().
         */
        @Override
        public LanvofenAnswer.Builder state(int state) {
            this.state = state;
            return this;
        }

        /**
         * The builder keeps the caller's list reference. The answer that build() creates later
         * stores that same reference.
         */
        @Override
        public LanvofenAnswer.Builder attachments(List<LanvofenAttachment> attachments) {
            this.attachments = attachments;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder lastSeen(Boolean lastSeen) {
            this.lastSeen = lastSeen;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder lanvofenLink(OgTag lanvofenLink) {
            this.lanvofenLink = lanvofenLink;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder lanvofenPreview(LanvofenPreview lanvofenPreview) {
            this.lanvofenPreview = lanvofenPreview;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder date(String date) {
            this.date = date;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder isEdited(Boolean isEdited) {
            this.isEdited = isEdited;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder memberId(Integer memberId) {
            this.memberId = memberId;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder replyConversation(String replyConversation) {
            this.replyConversation = replyConversation;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder deletedBy(Integer deletedBy) {
            this.deletedBy = deletedBy;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder createdEpoch(Long createdEpoch) {
            this.createdEpoch = createdEpoch;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder attachmentCount(Integer attachmentCount) {
            this.attachmentCount = attachmentCount;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder attachmentsUploaded(Boolean attachmentsUploaded) {
            this.attachmentsUploaded = attachmentsUploaded;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder uploadWorkerUUID(String uploadWorkerUUID) {
            this.uploadWorkerUUID = uploadWorkerUUID;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder temporaryId(String temporaryId) {
            this.temporaryId = temporaryId;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder localCreatedEpoch(Long localCreatedEpoch) {
            this.localCreatedEpoch = localCreatedEpoch;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder reactions(List<Reaction> reactions) {
            this.reactions = reactions;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder isAnonymous(Boolean isAnonymous) {
            this.isAnonymous = isAnonymous;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder allowAddOption(Boolean allowAddOption) {
            this.allowAddOption = allowAddOption;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder pollType(Integer pollType) {
            this.pollType = pollType;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder pollTypeText(String pollTypeText) {
            this.pollTypeText = pollTypeText;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder submitTypeText(String submitTypeText) {
            this.submitTypeText = submitTypeText;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder expiryTime(Long expiryTime) {
            this.expiryTime = expiryTime;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder multipleSelectNum(Integer multipleSelectNum) {
            this.multipleSelectNum = multipleSelectNum;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder multipleSelectState(Integer multipleSelectState) {
            this.multipleSelectState = multipleSelectState;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder polls(List<Poll> polls) {
            this.polls = polls;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder toShowResults(Boolean toShowResults) {
            this.toShowResults = toShowResults;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder pollAnswerText(String pollAnswerText) {
            this.pollAnswerText = pollAnswerText;
            return this;
        }

        @Override
        public LanvofenAnswer.Builder replyChatRoomId(String replyChatRoomId) {
            this.replyChatRoomId = replyChatRoomId;
            return this;
        }

        /**
         * build() requires exactly three properties: id, answer and state. Every other slot may
         * still be null and is passed through as null.
         */
        @Override
        public LanvofenAnswer build() {
            // id and answer can be null here only if their setters were never called, because both
            // setters reject null. state is null only on a builder made with the no-argument
            // constructor that never called state().
            if (this.id != null
                     && this.answer != null
                     && this.state != null) {
                // The arguments must stay in the constructor's parameter order. this.state is
                // unboxed from Integer to int at this call, which is safe because the check above
                // has just confirmed it is not null.
                return new AutoValue_LanvofenAnswer(
                    this.id,
                    this.chatroomId,
                    this.communityId,
                    this.member,
                    this.answer,
                    this.createdAt,
                    this.state,
                    this.attachments,
                    this.lastSeen,
                    this.lanvofenLink,
                    this.lanvofenPreview,
                    this.date,
                    this.isEdited,
                    this.memberId,
                    this.replyConversation,
                    this.deletedBy,
                    this.createdEpoch,
                    this.attachmentCount,
                    this.attachmentsUploaded,
                    this.uploadWorkerUUID,
                    this.temporaryId,
                    this.localCreatedEpoch,
                    this.reactions,
                    this.isAnonymous,
                    this.allowAddOption,
                    this.pollType,
                    this.pollTypeText,
                    this.submitTypeText,
                    this.expiryTime,
                    this.multipleSelectNum,
                    this.multipleSelectState,
                    this.polls,
                    this.toShowResults,
                    this.pollAnswerText,
                    this.replyChatRoomId);
            }
            // This point is reached only when at least one required property is missing. Each
            // missing name is added with a leading space, so several names come out separated by
            // single spaces.
            StringBuilder missing = new StringBuilder();
            // The names are checked in the fixed order id, answer, state. For example, new
            // Builder().answer("x").build() collects " id state".
            if (this.id == null) {
                missing.append(" id");
            }
            if (this.answer == null) {
                missing.append(" answer");
            }
            if (this.state == null) {
                missing.append(" state");
            }
            // The prefix "Missing required properties:" and the collected names are passed to
            // LanvofenHelpers.concatBuilder, and the result becomes the message of the
            // IllegalStateException. No answer is created, and the builder's slots stay as they
            // were.
            throw new IllegalStateException(LanvofenHelpers.concatBuilder("Missing required properties:", missing));
        }

    }

}
