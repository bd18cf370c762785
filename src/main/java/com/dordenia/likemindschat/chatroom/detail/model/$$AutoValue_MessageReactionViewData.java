/*
 * Holds one member's reaction to a message as an immutable value. The member and the reaction text
 * are required and never null, while the conversation and chatroom ids may be null. The
 * constructor and the Builder both enforce that split, and equals and hashCode treat all four
 * properties as the identity of the value. The Builder's build() hands the collected values to
 * AutoValue_MessageReactionViewData.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import com.dordenia.likemindschat.member.model.MemberViewData;

/**
 * Domain object that represents the reaction of the member on a message.
 */
@SuppressWarnings("unused")
abstract class $$AutoValue_MessageReactionViewData extends MessageReactionViewData {

    private final MemberViewData memberViewData;

    private final String reaction;

    private final String conversationId;

    private final String chatroomId;

    /**
     * Rejects a null member or reaction here, so equals, hashCode and the accessors can use those
     * two fields without null checks; the two ids are stored as given, null included.
     */
    public $$AutoValue_MessageReactionViewData(
            MemberViewData memberViewData,
            String reaction,
            String conversationId,
            String chatroomId) {
        if (memberViewData == null) {
            throw new NullPointerException("Null memberViewData");
        }
        this.memberViewData = memberViewData;
        if (reaction == null) {
            throw new NullPointerException("Null reaction");
        }
        this.reaction = reaction;
        this.conversationId = conversationId;
        this.chatroomId = chatroomId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MessageReactionViewData, not just this class, and reads the other side
        // through its accessors, so equal values from different implementations compare equal;
        // only the ids need a null-aware check, because only they may be null.
        if (o instanceof MessageReactionViewData) {
            MessageReactionViewData that = (MessageReactionViewData) o;
            return (this.memberViewData.equals(that.memberViewData()))
                    && (this.reaction.equals(that.reaction()))
                    && ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
                    && ((this.chatroomId == null) ? (that.chatroomId() == null) : this.chatroomId.equals(that.chatroomId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each property in with a multiply by 1000003 and then an XOR, in the same order as
        // equals; a null id contributes 0 and int overflow simply wraps. Starting from 1, the
        // first multiply gives 1000003 before the member's hash is mixed in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= memberViewData.hashCode();
        h$ *= 1000003;
        h$ ^= reaction.hashCode();
        h$ *= 1000003;
        h$ ^= (conversationId == null) ? 0 : conversationId.hashCode();
        h$ *= 1000003;
        h$ ^= (chatroomId == null) ? 0 : chatroomId.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "MessageReactionViewData{"
                + "memberViewData=" + memberViewData + ", "
                + "reaction=" + reaction + ", "
                + "conversationId=" + conversationId + ", "
                + "chatroomId=" + chatroomId
                + "}";
    }

    @Override
    public String chatroomId() {
        return chatroomId;
    }

    @Override
    public String conversationId() {
        return conversationId;
    }

    @Override
    public MemberViewData memberViewData() {
        return memberViewData;
    }

    @Override
    public String reaction() {
        return reaction;
    }

    public static class Builder extends MessageReactionViewData.Builder {
        private MemberViewData memberViewData;
        private String reaction;
        private String conversationId;
        private String chatroomId;
        /**
         * Checks both required properties together so one exception names every missing one; with
         * neither set the message reads "Missing required properties: memberViewData reaction".
         * The two ids may stay null.
         */
        @Override
        public MessageReactionViewData build() {
            if (this.memberViewData == null
                    || this.reaction == null) {
                StringBuilder missing = new StringBuilder();
                if (this.memberViewData == null) {
                    missing.append(" memberViewData");
                }
                if (this.reaction == null) {
                    missing.append(" reaction");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_MessageReactionViewData(
                    this.memberViewData,
                    this.reaction,
                    this.conversationId,
                    this.chatroomId);
        }
        /**
         * Fails at the call rather than at build() when given null, so a null member never reaches
         * the constructor through this Builder.
         */
        @Override
        public MessageReactionViewData.Builder memberViewData(MemberViewData memberViewData) {
            if (memberViewData == null) {
                throw new NullPointerException("Null memberViewData");
            }
            this.memberViewData = memberViewData;
            return this;
        }
        @Override
        public MessageReactionViewData.Builder reaction(String reaction) {
            if (reaction == null) {
                throw new NullPointerException("Null reaction");
            }
            this.reaction = reaction;
            return this;
        }
        @Override
        public MessageReactionViewData.Builder chatroomId(String chatroomId) {
            this.chatroomId = chatroomId;
            return this;
        }
        @Override
        public MessageReactionViewData.Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
    }

}
