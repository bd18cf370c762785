package com.elledor.sdk.lanvofen.model

import app.annotations.JsonField

/**
 * Attachment metadata; every field is nullable and null means the value was absent.
 */
class AttachmentMeta private constructor(

    /** Number of pages of attachment.  */
    @field:JsonField("number_of_page") val numberOfPage: Int?,

    /** Size of attachment file.  */
    val size: Long?,

    /** Duration of attachment.  */
    val duration: Int?,
) {

  fun toBuilder(): Builder {
    return Builder()
        .duration(duration)
        .numberOfPage(numberOfPage)
        .size(size)
  }

  class Builder {

    private var numberOfPage: Int? = null
    private var size: Long? = null
    private var duration: Int? = null

    /**
     * Number of pages of attachment.
     */
    fun numberOfPage(numberOfPage: Int?) = apply { this.numberOfPage = numberOfPage }

    /**
     * Size of attachment file.
     */
    fun size(size: Long?) = apply { this.size = size }

    /**
     * Duration of attachment.
     */
    fun duration(duration: Int?) = apply { this.duration = duration }

    fun build(): AttachmentMeta = AttachmentMeta(
        numberOfPage = this.numberOfPage,
        size = this.size,
        duration = this.duration,
    )
  }
}
