/*
 * Parcelable, builder-built record of a highlight with its name, url, timestamps and owning card
 * and chatroom ids, all nullable. The private constructor is reached through Builder.build and the
 * Parcel creator, and toBuilder gives a copy to edit. Writing to and reading from a Parcel are
 * positional and must match: nullable numbers carry an int presence flag, and strings go straight
 * through.
 */
package com.elledor.sdk.lanvofen.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations.JsonField

class Highlight private constructor(

    /** Id of highlight.  */
    @field:JsonField("id") val id: Int?,

    /** Name of highlight.  */
    @field:JsonField("highlight") val highlight: String?,

    /** Url of highlight.  */
    @field:JsonField("url") val url: String?,

    /** Timestamp when a highlight is created.  */
    @field:JsonField("created_at") val createdAt: Long?,

    /** Timestamp when a highlight is updated.  */
    @field:JsonField("updated_at") val updatedAt: Long?,

    /** Id of card highlight belongs to.  */
    @field:JsonField("card") val card: Int?,

    /** Id of chatroom highlight belongs to.  */
    @field:JsonField("chatroom_id") val chatroomId: Int?,
) : Parcelable {

  fun toBuilder(): Builder {
    return Builder()
        .id(id)
        .highlight(highlight)
        .url(url)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
        .card(card)
        .chatroomId(chatroomId)
  }

  /**
   * The write order is id, highlight, url, createdAt, updatedAt, card, chatroomId; Creator reads
   * back in exactly this order, so reordering either side misaligns every later field.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (id == null) {
      out.writeInt(0)
    } else {
      LanvofenHelpers.writeInteger(out, 1, id)
    }
    // Strings carry no flag because writeString and readString handle null directly.
    out.writeString(highlight)
    out.writeString(url)
    if (createdAt == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(createdAt)
    }
    // A null updatedAt writes just 0; a value such as 42 writes 1 and then the long 42.
    if (updatedAt == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(updatedAt)
    }
    if (card == null) {
      out.writeInt(0)
    } else {
      LanvofenHelpers.writeInteger(out, 1, card)
    }
    if (chatroomId == null) {
      out.writeInt(0)
    } else {
      LanvofenHelpers.writeInteger(out, 1, chatroomId)
    }
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  class Builder {

    private var id: Int? = null
    private var highlight: String? = null
    private var url: String? = null
    private var createdAt: Long? = null
    private var updatedAt: Long? = null
    private var card: Int? = null
    private var chatroomId: Int? = null

    /** Id of highlight.  */
    fun id(id: Int?) = apply { this.id = id }

    /** Name of highlight.  */
    fun highlight(highlight: String?) = apply { this.highlight = highlight }

    /** Url of highlight.  */
    fun url(url: String?) = apply { this.url = url }

    /** Timestamp when a highlight is created.  */
    fun createdAt(createdAt: Long?) = apply { this.createdAt = createdAt }

    /** Timestamp when a highlight is updated.  */
    fun updatedAt(updatedAt: Long?) = apply { this.updatedAt = updatedAt }

    /** Id of card highlight belongs to.  */
    fun card(card: Int?) = apply { this.card = card }

    /** Id of chatroom highlight belongs to.  */
    fun chatroomId(chatroomId: Int?) = apply { this.chatroomId = chatroomId }

    /**
     * Values pass through unchecked, so any field left unset is null in the result.
     */
    fun build(): Highlight =
        Highlight(
            id = this.id,
            highlight = this.highlight,
            url = this.url,
            createdAt = this.createdAt,
            updatedAt = this.updatedAt,
            card = this.card,
            chatroomId = this.chatroomId
        )
  }

  class Creator : Parcelable.Creator<Highlight> {
    override fun createFromParcel(parcel: Parcel): Highlight {
      // A readInt flag of 0 yields null and skips the value; otherwise the following int or long
      // is read. So id, card and chatroomId expect a nonzero flag before the int.
      return Highlight(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt())
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<Highlight?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * Static field that Android requires on Parcelable classes to find the creator.
     */
    @JvmField val CREATOR: Parcelable.Creator<Highlight> = Creator()
  }
}
