/*
 * Carries the details of one uploaded conversation file, each field sent under its JSON name. The
 * constructor is private, so instances come only from Builder. No field is required, and build()
 * passes along whatever was set, with unset fields left null.
 */
package com.elledor.sdk.lanvofen.model

import app.annotations.JsonField

/**
 * Tells the server about one file uploaded for a conversation; built with Builder.
 */
class UploadConversationFileRequest private constructor(
    @JsonField("name") val name: String?,
    @JsonField("conversation_id") val conversationId: String?,
    @JsonField("files_count") val filesCount: Int?,
    @JsonField("url") val url: String?,
    @JsonField("thumbnail_url") val thumbnailUrl: String?,
    @JsonField("type") val type: String?,
    @JsonField("index") val index: Int?,
    @JsonField("width") val width: Int?,
    @JsonField("height") val height: Int?,
    @JsonField("meta") val meta: AttachmentMeta?
) {
    /**
     * Each setter returns this same Builder through apply, so calls chain. Setting a field twice
     * keeps the last value.
     */
    class Builder {
        private var name: String? = null
        private var conversationId: String? = null
        private var filesCount: Int? = null
        private var url: String? = null
        private var thumbnailUrl: String? = null
        private var type: String? = null
        private var index: Int? = null
        private var width: Int? = null
        private var height: Int? = null
        private var meta: AttachmentMeta? = null

        fun name(name: String?) = apply { this.name = name }
        fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        fun filesCount(filesCount: Int?) = apply { this.filesCount = filesCount }
        fun url(url: String?) = apply { this.url = url }
        fun thumbnailUrl(thumbnailUrl: String?) = apply { this.thumbnailUrl = thumbnailUrl }
        fun type(type: String?) = apply { this.type = type }
        fun index(index: Int?) = apply { this.index = index }
        fun width(width: Int?) = apply { this.width = width }
        fun height(height: Int?) = apply { this.height = height }
        fun meta(meta: AttachmentMeta?) = apply { this.meta = meta }
        /**
         * Reads the current values on every call, so one builder can make several requests. A
         * later setter changes only the requests built after it.
         */
        fun build() = UploadConversationFileRequest(name, conversationId, filesCount, url, thumbnailUrl, type, index, width, height, meta)
    }
}
