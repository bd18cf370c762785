package com.elledor.sdk.db.model.preview

import io.realm.RealmObject

open class PollPreviewRO(
    var id: Int = 0,
    var text: String = "",
    var subText: String? = null,
    var isSelected: Boolean? = null,
    var percentage: Int? = null,
    var noVotes: Int? = null,
    var member: MemberPreviewRO? = null
) : RealmObject() {

    private constructor(builder: Builder) : this(
        builder.id,
        builder.text,
        builder.subText,
        builder.isSelected,
        builder.percentage,
        builder.noVotes,
        builder.member
    )

    companion object {
        // id and text are required up front; subText, isSelected, percentage, noVotes and member
        // stay null unless the block sets them.
        fun build(id: Int, text: String, block: Builder.() -> Unit): PollPreviewRO {
            val builder = Builder(id, text)
            builder.block()
            return builder.build()
        }
    }

    class Builder(var id: Int, var text: String) {
        var subText: String? = null
        var isSelected: Boolean? = null
        var percentage: Int? = null
        var noVotes: Int? = null
        /**
         * The member is passed by reference into the new poll preview, not copied, so both point
         * at the same MemberPreviewRO.
         */
        var member: MemberPreviewRO? = null

        fun build() = PollPreviewRO(this)
    }
}
