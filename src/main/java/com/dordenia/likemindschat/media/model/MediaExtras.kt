/*
 * Carries the media screen's arguments and its result as one Parcelable, which can only be made
 * through Builder because the constructor is private. A caller fills a Builder, calls build and
 * puts the object in an intent. A screen that answers calls toBuilder on what it received, changes
 * a few fields such as mediaUris or conversation, and builds a new object. Every field except
 * isExternallyShared and mediaScreenType may be null, and all are var, so a receiver can also
 * change them in place.
 */
package com.dordenia.likemindschat.media.model

import android.os.Parcelable
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData
import kotlinx.parcelize.Parcelize

/**
 * What the media screen (MediaActivity) opens with and hands back: which screen to show
 * (mediaScreenType), the media to view (medias, attachments) or to edit and send (mediaUris,
 * singleUriData), the chatroom they belong to, and the caption typed for them (conversation).
 */
@Parcelize
class MediaExtras private constructor(
    var isExternallyShared: Boolean,
    var mediaScreenType: Int,
    var chatroomId: String?,
    var communityId: Int?,
    var communityName: String?,
    var chatroomType: String?,
    var searchKey: String?,
    var conversationId: String?,
    var title: String?,
    var subtitle: String?,
    var position: Int?,
    var medias: List<MediaSwipeViewData>?,
    var attachments: List<LanvofenAttachmentViewData>?,
    var mediaUris: ArrayList<SingleUriData>?,
    var singleUriData: SingleUriData?,
    var cropSquare: Boolean?,
    var text: String?,
    var conversation: String?,
) : Parcelable {

    /**
     * Copies every field into a fresh Builder, so setters called on it leave this object
     * untouched. The lists are passed by reference, so they are shared, not copied.
     */
    fun toBuilder(): Builder {
        return Builder()
            .isExternallyShared(isExternallyShared)
            .mediaScreenType(mediaScreenType)
            .chatroomId(chatroomId)
            .communityId(communityId)
            .communityName(communityName)
            .chatroomType(chatroomType)
            .searchKey(searchKey)
            .conversationId(conversationId)
            .title(title)
            .subtitle(subtitle)
            .position(position)
            .medias(medias)
            .attachments(attachments)
            .mediaUris(mediaUris)
            .singleUriData(singleUriData)
            .cropSquare(cropSquare)
            .text(text)
            .conversation(conversation)
    }

    /**
     * Starts with every nullable field null, isExternallyShared false and mediaScreenType -1. Each
     * setter returns the same Builder through apply, so calls chain, and a later call overwrites
     * an earlier one.
     */
    class Builder {
        private var isExternallyShared: Boolean = false
        /**
         * -1 matches none of MediaActivity's screen constants, so extras built without a type
         * start on its media edit fragment through the else branch of startDestination.
         */
        private var mediaScreenType: Int = -1
        private var chatroomId: String? = null
        private var communityId: Int? = null
        private var communityName: String? = null
        private var chatroomType: String? = null
        private var searchKey: String? = null
        private var conversationId: String? = null
        private var title: String? = null
        private var subtitle: String? = null
        private var position: Int? = null
        private var medias: List<MediaSwipeViewData>? = null
        private var attachments: List<LanvofenAttachmentViewData>? = null
        /**
         * Holds the picked media to edit or send; the GIF send screen uses only its first element.
         */
        private var mediaUris: ArrayList<SingleUriData>? = null
        private var singleUriData: SingleUriData? = null
        /**
         * MediaActivity reads a null here as false when it builds the crop screen's arguments.
         */
        private var cropSquare: Boolean? = null
        private var text: String? = null
        private var conversation: String? = null

        fun isExternallyShared(isExternallyShared: Boolean) = apply { this.isExternallyShared = isExternallyShared }
        fun mediaScreenType(mediaScreenType: Int) = apply { this.mediaScreenType = mediaScreenType }
        fun chatroomId(chatroomId: String?) = apply { this.chatroomId = chatroomId }
        fun communityId(communityId: Int?) = apply { this.communityId = communityId }
        fun communityName(communityName: String?) = apply { this.communityName = communityName }
        fun chatroomType(chatroomType: String?) = apply { this.chatroomType = chatroomType }
        fun searchKey(searchKey: String?) = apply { this.searchKey = searchKey }
        fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        fun title(title: String?) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun position(position: Int?) = apply { this.position = position }
        fun medias(medias: List<MediaSwipeViewData>?) = apply { this.medias = medias }
        fun attachments(attachments: List<LanvofenAttachmentViewData>?) = apply { this.attachments = attachments }
        fun mediaUris(mediaUris: ArrayList<SingleUriData>?) = apply { this.mediaUris = mediaUris }
        fun singleUriData(singleUriData: SingleUriData?) = apply { this.singleUriData = singleUriData }
        fun cropSquare(cropSquare: Boolean?) = apply { this.cropSquare = cropSquare }
        fun text(text: String?) = apply { this.text = text }
        fun conversation(conversation: String?) = apply { this.conversation = conversation }

        /**
         * Passes the fields by position to the private constructor, so this order must match the
         * constructor's parameter order. Swapping two of the String? arguments would still
         * compile.
         */
        fun build(): MediaExtras {
            return MediaExtras(
                isExternallyShared, mediaScreenType, chatroomId, communityId, communityName,
                chatroomType, searchKey, conversationId, title, subtitle, position, medias,
                attachments, mediaUris, singleUriData, cropSquare, text, conversation
            )
        }
    }
}
