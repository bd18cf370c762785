/*
 * Holds the details shown when replying to a chat message as an immutable value of fourteen
 * properties; the private constructor is called here only from the nested Builder's build(). Six
 * properties are required: memberName, imageUrl, attachmentType and the three Boolean flags.
 * build() refuses to create an instance while any of these is unset, and their setters reject null
 * at the call. The other eight may be null, and equals, hashCode and toString treat all fourteen
 * as the value's identity.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

/**
 * Domain object that represents the data needed to reply to a particular message.
 */
final class AutoValue_ChatReplyData extends ChatReplyData {

    private final String memberName;

    private final String answer;

    /**
     * A boxed Integer so that absence can be null; equals compares it by value, so two instances
     * holding the same number match even when the boxes differ.
     */
    private final Integer drawable;

    private final String imageUrl;

    private final String attachmentType;

    private final String internalLinkHeader;

    private final String internalLinkMessage;

    /**
     * These Boolean flags are boxed but required, since build() rejects a null one, so equals and
     * hashCode call them directly without null checks.
     */
    private final Boolean isInternalLinkView;

    private final Boolean isEditMessage;

    private final Boolean isMessageDeleted;

    private final String type;

    private final String repliedMemberState;

    private final String repliedMemberId;

    private final String deleteMessage;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ChatReplyData through its accessors. The six required fields call
        // equals directly, because build() never leaves them null. The eight optional ones go
        // through a null-aware check, so two nulls match and null against a value does not.
        if (o instanceof ChatReplyData) {
            ChatReplyData that = (ChatReplyData) o;
            return (this.memberName.equals(that.memberName()))
                    && ((this.answer == null) ? (that.answer() == null) : this.answer.equals(that.answer()))
                    && ((this.drawable == null) ? (that.drawable() == null) : this.drawable.equals(that.drawable()))
                    && (this.imageUrl.equals(that.imageUrl()))
                    && (this.attachmentType.equals(that.attachmentType()))
                    && ((this.internalLinkHeader == null) ? (that.internalLinkHeader() == null) : this.internalLinkHeader.equals(that.internalLinkHeader()))
                    && ((this.internalLinkMessage == null) ? (that.internalLinkMessage() == null) : this.internalLinkMessage.equals(that.internalLinkMessage()))
                    && (this.isInternalLinkView.equals(that.isInternalLinkView()))
                    && (this.isEditMessage.equals(that.isEditMessage()))
                    && (this.isMessageDeleted.equals(that.isMessageDeleted()))
                    && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
                    && ((this.repliedMemberState == null) ? (that.repliedMemberState() == null) : this.repliedMemberState.equals(that.repliedMemberState()))
                    && ((this.repliedMemberId == null) ? (that.repliedMemberId() == null) : this.repliedMemberId.equals(that.repliedMemberId()))
                    && ((this.deleteMessage == null) ? (that.deleteMessage() == null) : this.deleteMessage.equals(that.deleteMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes all fourteen fields in the same order as equals, multiplying by 1000003 before
        // each XOR; an optional null adds 0 and int overflow wraps. Values that are equal
        // therefore give equal hashes, as equals requires.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= memberName.hashCode();
        h$ *= 1000003;
        h$ ^= (answer == null) ? 0 : answer.hashCode();
        h$ *= 1000003;
        h$ ^= (drawable == null) ? 0 : drawable.hashCode();
        h$ *= 1000003;
        h$ ^= imageUrl.hashCode();
        h$ *= 1000003;
        h$ ^= attachmentType.hashCode();
        h$ *= 1000003;
        h$ ^= (internalLinkHeader == null) ? 0 : internalLinkHeader.hashCode();
        h$ *= 1000003;
        h$ ^= (internalLinkMessage == null) ? 0 : internalLinkMessage.hashCode();
        h$ *= 1000003;
        h$ ^= isInternalLinkView.hashCode();
        h$ *= 1000003;
        h$ ^= isEditMessage.hashCode();
        h$ *= 1000003;
        h$ ^= isMessageDeleted.hashCode();
        h$ *= 1000003;
        h$ ^= (type == null) ? 0 : type.hashCode();
        h$ *= 1000003;
        h$ ^= (repliedMemberState == null) ? 0 : repliedMemberState.hashCode();
        h$ *= 1000003;
        h$ ^= (repliedMemberId == null) ? 0 : repliedMemberId.hashCode();
        h$ *= 1000003;
        h$ ^= (deleteMessage == null) ? 0 : deleteMessage.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with a null field shown as "null".
        return "ChatReplyData{"
                + "memberName=" + memberName + ", "
                + "answer=" + answer + ", "
                + "drawable=" + drawable + ", "
                + "imageUrl=" + imageUrl + ", "
                + "attachmentType=" + attachmentType + ", "
                + "internalLinkHeader=" + internalLinkHeader + ", "
                + "internalLinkMessage=" + internalLinkMessage + ", "
                + "isInternalLinkView=" + isInternalLinkView + ", "
                + "isEditMessage=" + isEditMessage + ", "
                + "isMessageDeleted=" + isMessageDeleted + ", "
                + "type=" + type + ", "
                + "repliedMemberState=" + repliedMemberState + ", "
                + "repliedMemberId=" + repliedMemberId + ", "
                + "deleteMessage=" + deleteMessage
                + "}";
    }

    /**
     * Assigns without checking for null; the guarantee that the required fields are set comes from
     * Builder.build(), which checks those six fields before calling this constructor.
     */
    private AutoValue_ChatReplyData(
            String memberName,
            String answer,
            Integer drawable,
            String imageUrl,
            String attachmentType,
            String internalLinkHeader,
            String internalLinkMessage,
            Boolean isInternalLinkView,
            Boolean isEditMessage,
            Boolean isMessageDeleted,
            String type,
            String repliedMemberState,
            String repliedMemberId,
            String deleteMessage) {
        this.memberName = memberName;
        this.answer = answer;
        this.drawable = drawable;
        this.imageUrl = imageUrl;
        this.attachmentType = attachmentType;
        this.internalLinkHeader = internalLinkHeader;
        this.internalLinkMessage = internalLinkMessage;
        this.isInternalLinkView = isInternalLinkView;
        this.isEditMessage = isEditMessage;
        this.isMessageDeleted = isMessageDeleted;
        this.type = type;
        this.repliedMemberState = repliedMemberState;
        this.repliedMemberId = repliedMemberId;
        this.deleteMessage = deleteMessage;
    }

    /**
     * Accessors return the stored fields directly; the eight optional ones may return null, while
     * the six required ones never do for an instance made by build().
     */
    @Override
    public String answer() {
        return answer;
    }

    @Override
    public String attachmentType() {
        return attachmentType;
    }

    @Override
    public String deleteMessage() {
        return deleteMessage;
    }

    @Override
    public Integer drawable() {
        return drawable;
    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String internalLinkHeader() {
        return internalLinkHeader;
    }

    @Override
    public String internalLinkMessage() {
        return internalLinkMessage;
    }

    @Override
    public Boolean isEditMessage() {
        return isEditMessage;
    }

    @Override
    public Boolean isInternalLinkView() {
        return isInternalLinkView;
    }

    @Override
    public Boolean isMessageDeleted() {
        return isMessageDeleted;
    }

    @Override
    public String memberName() {
        return memberName;
    }

    @Override
    public String repliedMemberId() {
        return repliedMemberId;
    }

    @Override
    public String repliedMemberState() {
        return repliedMemberState;
    }

    @Override
    public String type() {
        return type;
    }

    /**
     * Collects values in mutable fields that all start null, so null means "not set". That is how
     * build() detects missing required properties, but it also means an optional property left
     * unset cannot be told apart from one set to null.
     */
    public static final class Builder extends ChatReplyData.Builder {
        private String memberName;
        private String answer;
        private Integer drawable;
        private String imageUrl;
        private String attachmentType;
        private String internalLinkHeader;
        private String internalLinkMessage;
        private Boolean isInternalLinkView;
        private Boolean isEditMessage;
        private Boolean isMessageDeleted;
        private String type;
        private String repliedMemberState;
        private String repliedMemberId;
        private String deleteMessage;
        @Override
        public ChatReplyData.Builder attachmentType(String attachmentType) {
            // Rejects null immediately, as all six required setters do, so a required field can
            // never be cleared back to unset through a setter.
            if (attachmentType == null) {
                throw new NullPointerException("Null attachmentType");
            }
            this.attachmentType = attachmentType;
            return this;
        }
        /**
         * build() leaves the fields as they are, so calling it again yields another instance with
         * the same values, and a setter called twice keeps only its last value.
         */
        @Override
        public ChatReplyData build() {
            // Tests the six required fields in one pass and, if any is unset, builds a message
            // naming each missing one in declaration order. For example, with only memberName and
            // imageUrl set, the message is "Missing required properties: attachmentType
            // isInternalLinkView isEditMessage isMessageDeleted".
            if (this.memberName == null
                    || this.imageUrl == null
                    || this.attachmentType == null
                    || this.isInternalLinkView == null
                    || this.isEditMessage == null
                    || this.isMessageDeleted == null) {
                StringBuilder missing = new StringBuilder();
                if (this.memberName == null) {
                    missing.append(" memberName");
                }
                if (this.imageUrl == null) {
                    missing.append(" imageUrl");
                }
                if (this.attachmentType == null) {
                    missing.append(" attachmentType");
                }
                if (this.isInternalLinkView == null) {
                    missing.append(" isInternalLinkView");
                }
                if (this.isEditMessage == null) {
                    missing.append(" isEditMessage");
                }
                if (this.isMessageDeleted == null) {
                    missing.append(" isMessageDeleted");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the fields in the constructor's parameter order. Swapping same-typed
            // neighbours such as internalLinkHeader and internalLinkMessage would still compile,
            // so this order must track the constructor.
            return new AutoValue_ChatReplyData(
                    this.memberName,
                    this.answer,
                    this.drawable,
                    this.imageUrl,
                    this.attachmentType,
                    this.internalLinkHeader,
                    this.internalLinkMessage,
                    this.isInternalLinkView,
                    this.isEditMessage,
                    this.isMessageDeleted,
                    this.type,
                    this.repliedMemberState,
                    this.repliedMemberId,
                    this.deleteMessage);
        }
        @Override
        public ChatReplyData.Builder imageUrl(String imageUrl) {
            if (imageUrl == null) {
                throw new NullPointerException("Null imageUrl");
            }
            this.imageUrl = imageUrl;
            return this;
        }
        @Override
        public ChatReplyData.Builder isEditMessage(Boolean isEditMessage) {
            if (isEditMessage == null) {
                throw new NullPointerException("Null isEditMessage");
            }
            this.isEditMessage = isEditMessage;
            return this;
        }
        @Override
        public ChatReplyData.Builder isInternalLinkView(Boolean isInternalLinkView) {
            if (isInternalLinkView == null) {
                throw new NullPointerException("Null isInternalLinkView");
            }
            this.isInternalLinkView = isInternalLinkView;
            return this;
        }
        @Override
        public ChatReplyData.Builder isMessageDeleted(Boolean isMessageDeleted) {
            if (isMessageDeleted == null) {
                throw new NullPointerException("Null isMessageDeleted");
            }
            this.isMessageDeleted = isMessageDeleted;
            return this;
        }
        @Override
        public ChatReplyData.Builder memberName(String memberName) {
            if (memberName == null) {
                throw new NullPointerException("Null memberName");
            }
            this.memberName = memberName;
            return this;
        }
        /**
         * Optional setters store the argument as given, null included, which resets an earlier
         * value to absent; the same holds for deleteMessage, drawable, the internal link texts,
         * the replied member fields and type.
         */
        @Override
        public ChatReplyData.Builder answer(String answer) {
            this.answer = answer;
            return this;
        }
        @Override
        public ChatReplyData.Builder deleteMessage(String deleteMessage) {
            this.deleteMessage = deleteMessage;
            return this;
        }
        @Override
        public ChatReplyData.Builder drawable(Integer drawable) {
            this.drawable = drawable;
            return this;
        }
        @Override
        public ChatReplyData.Builder internalLinkHeader(String internalLinkHeader) {
            this.internalLinkHeader = internalLinkHeader;
            return this;
        }
        @Override
        public ChatReplyData.Builder internalLinkMessage(String internalLinkMessage) {
            this.internalLinkMessage = internalLinkMessage;
            return this;
        }
        @Override
        public ChatReplyData.Builder repliedMemberId(String repliedMemberId) {
            this.repliedMemberId = repliedMemberId;
            return this;
        }
        @Override
        public ChatReplyData.Builder repliedMemberState(String repliedMemberState) {
            this.repliedMemberState = repliedMemberState;
            return this;
        }
        @Override
        public ChatReplyData.Builder type(String type) {
            this.type = type;
            return this;
        }
    }

}
