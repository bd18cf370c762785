/*
 * Parcelable, builder-built record of one FAQ entry: its question, answer, timestamps and the card
 * and chatroom ids it belongs to, all nullable. Builder collects values and build passes them to
 * the private constructor, while toBuilder copies them back for edits. writeToParcel and
 * Creator.createFromParcel share a positional format, so fields must be written and read in the
 * same order, with nullable numbers prefixed by a presence flag.
 */
package com.elledor.sdk.lanvofen.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations.JsonField

class Faq private constructor(

    /** Id of faq.  */
    @field:JsonField("id") val id: Int?,

    /** Question of faq.  */
    @field:JsonField("question") val question: String?,

    /** Answer of faq.  */
    @field:JsonField("answer") val answer: String?,

    /** Timestamp when a faq is created.  */
    @field:JsonField("created_at") val createdAt: Long?,

    /** Timestamp when a faq is updated.  */
    @field:JsonField("updated_at") val updatedAt: Long?,

    /** Id of card faq belongs to.  */
    @field:JsonField("card") val card: Int?,

    /** Id of chatroom faq belongs to.  */
    @field:JsonField("chatroom_id") val chatroomId: Int?,
) : Parcelable {

  fun toBuilder(): Builder {
    return Builder()
        .id(id)
        .question(question)
        .answer(answer)
        .createdAt(createdAt)
        .updatedAt(updatedAt)
        .card(card)
        .chatroomId(chatroomId)
  }

  /**
   * The order is id, question, answer, createdAt, updatedAt, card, chatroomId; a 0 flag alone
   * stands for null, and the reader then skips the value.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (id == null) {
      out.writeInt(0)
    } else {
      LanvofenHelpers.writeInteger(out, 1, id)
    }
    // Parcel.writeString accepts null itself, so strings need no presence flag.
    out.writeString(question)
    out.writeString(answer)
    // Flag then value: createdAt = 1700 writes 1 followed by the long 1700, while null writes only
    // 0.
    if (createdAt == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeLong(createdAt)
    }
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

  override fun describeContents(): Int {
    return 0
  }

  class Builder {

    private var id: Int? = null
    private var question: String? = null
    private var answer: String? = null
    private var createdAt: Long? = null
    private var updatedAt: Long? = null
    private var card: Int? = null
    private var chatroomId: Int? = null

    /** Id of faq.  */
    fun id(id: Int?) = apply { this.id = id }

    /** Question of faq.  */
    fun question(question: String?) = apply { this.question = question }

    /** Answer of faq.  */
    fun answer(answer: String?) = apply { this.answer = answer }

    /** Timestamp when a faq is created.  */
    fun createdAt(createdAt: Long?) = apply { this.createdAt = createdAt }

    /** Timestamp when a faq is updated.  */
    fun updatedAt(updatedAt: Long?) = apply { this.updatedAt = updatedAt }

    /** Id of card faq belongs to.  */
    fun card(card: Int?) = apply { this.card = card }

    /** Id of chatroom faq belongs to.  */
    fun chatroomId(chatroomId: Int?) = apply { this.chatroomId = chatroomId }

    /**
     * No field is checked, so unset values stay null.
     */
    fun build(): Faq =
        Faq(
            id = this.id,
            question = this.question,
            answer = this.answer,
            createdAt = this.createdAt,
            updatedAt = this.updatedAt,
            card = this.card,
            chatroomId = this.chatroomId
        )
  }

  class Creator : Parcelable.Creator<Faq> {
    override fun createFromParcel(parcel: Parcel): Faq {
      // Arguments are read in the order writeToParcel wrote them, and each flag read decides
      // whether the next value is read or null is used. For id, card and chatroomId this expects a
      // nonzero flag followed by the int.
      return Faq(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt())
    }

    override fun newArray(size: Int): Array<Faq?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * Android looks up this static CREATOR field to rebuild Faq objects from a Parcel.
     */
    @JvmField val CREATOR: Parcelable.Creator<Faq> = Creator()
  }
}
