/*
 * Holds three nullable share-link strings for a chatroom, built through Builder and copied through
 * toBuilder. Its properties are var, so a built instance can still be changed in place.
 */
package com.dordenia.likemindschat.chatroom.detail.model

class ChatroomShareUrlData private constructor(
    var shareUrl: String?,
    var creatorShareUrl: String?,
    var linkCreatedAt: String?
) {

    /**
     * The setters run in a different order than the constructor parameters; this is harmless
     * because each setter only stores its own field.
     */
    fun toBuilder() = Builder()
        .creatorShareUrl(creatorShareUrl)
        .linkCreatedAt(linkCreatedAt)
        .shareUrl(shareUrl)

    class Builder {
        private var shareUrl: String? = null
        private var creatorShareUrl: String? = null
        private var linkCreatedAt: String? = null

        fun shareUrl(shareUrl: String?) = apply { this.shareUrl = shareUrl }
        fun creatorShareUrl(creatorShareUrl: String?) =
            apply { this.creatorShareUrl = creatorShareUrl }

        fun linkCreatedAt(linkCreatedAt: String?) = apply { this.linkCreatedAt = linkCreatedAt }

        fun build() = ChatroomShareUrlData(
            shareUrl,
            creatorShareUrl,
            linkCreatedAt
        )
    }
}
