/*
 * Models one reaction with its id, reaction text and user id, plus an optional chatroom id,
 * conversation id and member, with each field mapped to a JSON key. The constructor is private, so
 * code outside the class creates instances only through Builder.build. toBuilder copies every
 * current field into a fresh Builder, so a caller can change a few values and build a separate
 * instance.
 */
package com.elledor.sdk.sync.api.model

import app.annotations.JsonField

import com.elledor.sdk.member.model.Member

class ReactionMeta private constructor(@JsonField("id")
                                       var id: Int,
                                       @JsonField("reaction")
                                       var reaction: String,
                                       @JsonField("chatroom_id")
                                       var chatroomId: Int?,
                                       @JsonField("conversation_id")
                                       var conversationId: Int?,
                                       @JsonField("user_id")
                                       var userId: Int,
                                       @JsonField("member")
                                       var member: Member?) {

    fun toBuilder(): Builder {
        return Builder()
                .id(id)
                .reaction(reaction)
                .chatroomId(chatroomId)
                .conversationId(conversationId)
                .userId(userId)
                .member(member)
    }

    /**
     * Only id, reaction and userId are printed, for example "id: 7 reaction: like userId: 3";
     * chatroomId, conversationId and member are left out.
     */
    override fun toString(): String {
        return "id: " + id + " reaction: " + reaction + " userId: " + userId
    }

    class Builder {
        /**
         * Fields start at 0, an empty string or null, and build performs no checks, so any setter
         * not called leaves that default in the built instance.
         */
        private var id: Int = 0
        private var reaction: String = ""
        private var chatroomId: Int? = null
        private var conversationId: Int? = null
        private var userId: Int = 0
        private var member: Member? = null

        fun id(id: Int): Builder {
            this.id = id;
            return this
        }

        fun reaction(reaction: String): Builder {
            this.reaction = reaction;
            return this
        }

        fun chatroomId(chatroomId: Int?): Builder {
            this.chatroomId = chatroomId;
            return this
        }

        fun conversationId(conversationId: Int?): Builder {
            this.conversationId = conversationId;
            return this
        }

        fun userId(userId: Int): Builder {
            this.userId = userId;
            return this
        }

        fun member(member: Member?): Builder {
            this.member = member
            return this
        }

        fun build(): ReactionMeta {
            return ReactionMeta(
                    id, reaction, chatroomId, conversationId, userId, member
            )
        }
    }

}
