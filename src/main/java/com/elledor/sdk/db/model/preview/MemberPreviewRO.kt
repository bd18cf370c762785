package com.elledor.sdk.db.model.preview

import com.elledor.sdk.db.model.LanvofenRO
import com.elledor.sdk.db.model.CommunityRO
import io.realm.RealmObject

/**
 * Default values on every parameter give Realm the no-argument constructor it needs; the class
 * must stay open for Realm's generated subclass.
 */
open class MemberPreviewRO(var id: String = "",
                           var name: String = "",
                           var imageUrl: String = "",
                           var state: Int = 0,
                           var removeState: Int? = null,
                           var customIntroText: String? = null,
                           var customClickText: String? = null,
                           var customTitle: String? = null,
                           var chatroomId: Int? = null,
                           var communityId: Int? = null,
                           var isOwner: Boolean? = null) : RealmObject() {

    /**
     * Copies every stored field into a new Builder so a changed preview can be made without
     * touching this managed object; chatroom and community stay null because they are not stored
     * here.
     */
    fun toBuilder(): Builder {
        return Builder(id).apply {
            name = this@MemberPreviewRO.name
            imageUrl = this@MemberPreviewRO.imageUrl
            state = this@MemberPreviewRO.state
            removeState = this@MemberPreviewRO.removeState
            customIntroText = this@MemberPreviewRO.customIntroText
            customClickText = this@MemberPreviewRO.customClickText
            customTitle = this@MemberPreviewRO.customTitle
            chatroomId = this@MemberPreviewRO.chatroomId
            communityId = this@MemberPreviewRO.communityId
            isOwner = this@MemberPreviewRO.isOwner
        }
    }

    private constructor(builder: Builder) : this(
        builder.id,
        builder.name,
        builder.imageUrl,
        builder.state,
        builder.removeState,
        builder.customIntroText,
        builder.customClickText,
        builder.customTitle,
        builder.chatroomId,
        builder.communityId,
        builder.isOwner
    )

    companion object {
        // Every field except id keeps its Builder default unless the block assigns it, so an empty
        // block yields an empty-named preview with state 0 and all optional fields null.
        fun build(id: String, block: Builder.() -> Unit): MemberPreviewRO {
            val builder = Builder(id)
            builder.block()
            return builder.build()
        }
    }

    class Builder(var id: String) {
        var name: String = ""
        var imageUrl: String = ""
        var state: Int = 0
        var removeState: Int? = null
        var customIntroText: String? = null
        var customClickText: String? = null
        var customTitle: String? = null
        /**
         * The constructor never reads chatroom or community, so values set here are dropped; only
         * chatroomId and communityId reach the stored preview.
         */
        var chatroom: LanvofenRO? = null
        var chatroomId: Int? = null
        var community: CommunityRO? = null
        var communityId: Int? = null
        var isOwner: Boolean? = null

        fun build() = MemberPreviewRO(this)
    }
}
