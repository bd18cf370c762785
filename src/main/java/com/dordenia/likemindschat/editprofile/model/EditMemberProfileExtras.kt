/*
 * Holds the arguments for the edit-profile screen as a Parcelable value that can only be created
 * through its nested Builder. The companion build() makes a Builder from the two required values,
 * runs the caller's block to set optional fields, and passes the builder to the private secondary
 * constructor, which copies each field into the primary constructor. toBuilder() goes the other
 * way, so a changed copy is made by calling toBuilder, editing the builder, then calling build.
 */
package com.dordenia.likemindschat.editprofile.model

import android.os.Parcelable
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import kotlinx.parcelize.Parcelize

@Parcelize
class EditMemberProfileExtras private constructor(
    val communityId: String,
    val joinType: JoinType,
    val chatroom: LanvofenViewData? = null,
    val editProfileImage: Boolean? = null,
    val communityName: String? = null,
    val aj: String? = null,
    val source: String? = null,
    val shareSource: String? = null,
    val sharedBy: String? = null,
    val questions: List<QuestionViewData>? = null,
    val toolbarTitle: String? = null,
    val toolbarSubTitle: String? = null
) : Parcelable {

    /**
     * Copies all twelve values into a new builder, so fields the original left null stay null in
     * any copy built from it.
     */
    fun toBuilder(): Builder {
        val builder = Builder(communityId, joinType)
        builder.chatroom = chatroom
        builder.editProfileImage = editProfileImage
        builder.communityName = communityName
        builder.aj = aj
        builder.source = source
        builder.shareSource = shareSource
        builder.sharedBy = sharedBy
        builder.questions = questions
        builder.toolbarTitle = toolbarTitle
        builder.toolbarSubTitle = toolbarSubTitle
        return builder
    }

    companion object {
        fun build(
            communityId: String,
            joinType: JoinType,
            block: Builder.() -> Unit
        ): EditMemberProfileExtras {
            // apply runs the block with the builder as receiver, so the block sets only the fields
            // it needs; any it skips stay null.
            return Builder(communityId, joinType).apply(block).build()
        }
    }

    class Builder(
        var communityId: String,
        var joinType: JoinType
    ) {
        var chatroom: LanvofenViewData? = null
        var editProfileImage: Boolean? = null
        var communityName: String? = null
        var aj: String? = null
        var source: String? = null
        var shareSource: String? = null
        var sharedBy: String? = null
        var questions: List<QuestionViewData>? = null
        var toolbarTitle: String? = null
        var toolbarSubTitle: String? = null

        fun build(): EditMemberProfileExtras {
            return EditMemberProfileExtras(this)
        }
    }

    /**
     * Private, like the primary constructor, so instances come only from Builder.build; it passes
     * values by position, so their order must match the primary constructor's parameters.
     */
    private constructor(builder: Builder) : this(
        builder.communityId,
        builder.joinType,
        builder.chatroom,
        builder.editProfileImage,
        builder.communityName,
        builder.aj,
        builder.source,
        builder.shareSource,
        builder.sharedBy,
        builder.questions,
        builder.toolbarTitle,
        builder.toolbarSubTitle
    )
}
