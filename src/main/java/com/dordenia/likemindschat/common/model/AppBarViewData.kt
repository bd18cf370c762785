/*
 * Holds the title, subtitle, community id, member and member image for an app bar list item. The
 * constructor is private, so instances come only from the nested Builder, and toBuilder gives a
 * builder for edited copies.
 */
package com.dordenia.likemindschat.common.model

import app.ui.sheet.ListItem
import com.elledor.sdk.member.model.Member

class AppBarViewData private constructor(
    var title: String,
    var subTitle: String,
    var communityId: String,
    var member: Member?,
    var memberImage: String?
) : ListItem {

    override fun getViewType(): Int {
        return 57
    }

    /**
     * Copies all five fields into a fresh Builder, so build() on it unchanged yields a new
     * instance with the same values.
     */
    fun toBuilder(): Builder {
        return Builder()
            .title(title)
            .subTitle(subTitle)
            .communityId(communityId)
            .member(member)
            .memberImage(memberImage)
    }

    class Builder {
        /**
         * Every setter left uncalled keeps these defaults of null or empty string in the built
         * object.
         */
        private var member: Member? = null
        private var memberImage: String? = null
        private var title = ""
        private var subTitle = ""
        private var communityId = ""

        fun title(title: String) = apply { this.title = title }
        fun subTitle(subTitle: String) = apply { this.subTitle = subTitle }
        fun communityId(communityId: String) = apply { this.communityId = communityId }
        fun member(member: Member?) = apply { this.member = member }
        fun memberImage(memberImage: String?) = apply { this.memberImage = memberImage }

        fun build() = AppBarViewData(title, subTitle, communityId, member, memberImage)
    }
}
