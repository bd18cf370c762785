/*
 * Immutable request model carrying a chatroom id and text plus optional link, preview, reply,
 * attachment-count and timing fields, then a group of poll settings, each tagged with its JSON
 * key. Only the nested Builder can create it, since the constructor is private. The caller chains
 * setters and ends with build(), and toBuilder() reverses that to derive a modified copy. Only
 * chatroomId and text are non-null, so every other value may be absent in a built request.
 */
package com.elledor.sdk.conversation.model

import app.annotations.JsonField

import com.elledor.sdk.lanvofen.model.LanvofenPreview
import com.elledor.sdk.lanvofen.model.OgTag
import com.elledor.sdk.lanvofen.model.Poll

/**
 * Private so that values arrive only through Builder.build() or toBuilder().
 */
class CreateConversationRequest private constructor(
    @JsonField("chatroom_id") val chatroomId: String,
    @JsonField("text") val text: String,
    @JsonField("share_link") val shareLink: String?,
    @JsonField("og_tags") val ogTags: OgTag?,
    @JsonField("internal_link") val internalLink: String?,
    @JsonField("preview") val preview: LanvofenPreview?,
    @JsonField("replied_conversation_id") val repliedConversationId: String?,
    @JsonField("attachment_count") val attachmentCount: Int?,
    @JsonField("temporary_id") val temporaryId: String?,
    @JsonField("created_at") val createdAt: Long?,

    @JsonField("poll_type") val pollType: Int?,
    @JsonField("allow_add_option") val allowAddOption: Boolean?,
    @JsonField("expiry_time") val expiryTime: Long?,
    @JsonField("polls") val polls: List<Poll>?,
    @JsonField("is_anonymous") val isAnonymous: Boolean?,
    @JsonField("multiple_select_no") val multipleSelectNo: Int?,
    @JsonField("multiple_select_state") val multipleSelectState: Int?,
    @JsonField("state") val state: Int?,
    @JsonField("replied_chatroom_id") val repliedChatroomId: String?
) {

    class Builder {

        /**
         * chatroomId and text default to empty strings rather than null, so build() never fails
         * for a missing id or text; a Builder with no setters called produces an empty id, empty
         * text and 17 nulls.
         */
        private var chatroomId: String = ""
        private var text: String = ""
        private var shareLink: String? = null
        private var ogTags: OgTag? = null
        private var internalLink: String? = null
        private var preview: LanvofenPreview? = null
        private var repliedConversationId: String? = null
        private var attachmentCount: Int? = null
        private var temporaryId: String? = null
        private var createdAt: Long? = null

        /**
         * Poll settings start null like the fields above, and the Builder checks nothing across
         * them, so for example polls can be set while pollType stays null.
         */
        private var pollType: Int? = null
        private var allowAddOption: Boolean? = null
        private var expiryTime: Long? = null
        private var polls: List<Poll>? = null
        private var isAnonymous: Boolean? = null
        private var multipleSelectNo: Int? = null
        private var multipleSelectState: Int? = null
        private var state: Int? = null
        private var repliedChatroomId: String? = null

        /**
         * Values go to the constructor by position. shareLink, internalLink, repliedConversationId
         * and temporaryId are all String?, so reordering any of them compiles and sends the value
         * under another key.
         */
        fun build(): CreateConversationRequest {
            return CreateConversationRequest(
                chatroomId,
                text,
                shareLink,
                ogTags,
                internalLink,
                preview,
                repliedConversationId,
                attachmentCount,
                temporaryId,
                createdAt,
                pollType,
                allowAddOption,
                expiryTime,
                polls,
                isAnonymous,
                multipleSelectNo,
                multipleSelectState,
                state,
                repliedChatroomId
            )
        }

        fun allowAddOption(allowAddOption: Boolean?): Builder {
            this.allowAddOption = allowAddOption
            return this
        }

        /**
         * Accepts any Int or null; no check ties it to other fields.
         */
        fun attachmentCount(attachmentCount: Int?): Builder {
            this.attachmentCount = attachmentCount
            return this
        }

        fun chatroomId(chatroomId: String): Builder {
            this.chatroomId = chatroomId
            return this
        }

        fun createdAt(createdAt: Long?): Builder {
            this.createdAt = createdAt
            return this
        }

        /**
         * Stored as given; nothing compares it with createdAt, so an expiry earlier than the
         * creation time passes through.
         */
        fun expiryTime(expiryTime: Long?): Builder {
            this.expiryTime = expiryTime
            return this
        }

        fun internalLink(internalLink: String?): Builder {
            this.internalLink = internalLink
            return this
        }

        fun isAnonymous(isAnonymous: Boolean?): Builder {
            this.isAnonymous = isAnonymous
            return this
        }

        fun multipleSelectNo(multipleSelectNo: Int?): Builder {
            this.multipleSelectNo = multipleSelectNo
            return this
        }

        fun multipleSelectState(multipleSelectState: Int?): Builder {
            this.multipleSelectState = multipleSelectState
            return this
        }

        fun ogTags(ogTags: OgTag?): Builder {
            this.ogTags = ogTags
            return this
        }

        fun pollType(pollType: Int?): Builder {
            this.pollType = pollType
            return this
        }

        /**
         * The list is kept by reference, so a mutable list changed after this call changes the
         * built request too.
         */
        fun polls(polls: List<Poll>?): Builder {
            this.polls = polls
            return this
        }

        fun preview(preview: LanvofenPreview?): Builder {
            this.preview = preview
            return this
        }

        fun repliedChatroomId(repliedChatroomId: String?): Builder {
            this.repliedChatroomId = repliedChatroomId
            return this
        }

        fun repliedConversationId(repliedConversationId: String?): Builder {
            this.repliedConversationId = repliedConversationId
            return this
        }

        fun shareLink(shareLink: String?): Builder {
            this.shareLink = shareLink
            return this
        }

        /**
         * state is an opaque Int here; the Builder neither validates nor derives it.
         */
        fun state(state: Int?): Builder {
            this.state = state
            return this
        }

        fun temporaryId(temporaryId: String?): Builder {
            this.temporaryId = temporaryId
            return this
        }

        fun text(text: String): Builder {
            this.text = text
            return this
        }
    }

    /**
     * Rebuilds a Builder from all 19 properties. For example,
     * request.toBuilder().text("edited").build() returns a new request with identical settings and
     * new text. Any property later added must be added to this chain as well, or copies reset it
     * to its Builder default.
     */
    fun toBuilder(): Builder {
        return Builder()
            .chatroomId(chatroomId)
            .text(text)
            .shareLink(shareLink)
            .ogTags(ogTags)
            .internalLink(internalLink)
            .preview(preview)
            .repliedConversationId(repliedConversationId)
            .attachmentCount(attachmentCount)
            .temporaryId(temporaryId)
            .createdAt(createdAt)
            .pollType(pollType)
            .allowAddOption(allowAddOption)
            .expiryTime(expiryTime)
            .polls(polls)
            .isAnonymous(isAnonymous)
            .multipleSelectNo(multipleSelectNo)
            .multipleSelectState(multipleSelectState)
            .state(state)
            .repliedChatroomId(repliedChatroomId)
    }
}
