/*
 * A list item for one chat room on the explore screen, with a fixed view type and a builder that
 * derives a copy with a new follow or seen state.
 */
package com.dordenia.likemindschat.chatroom.explore.model

import app.ui.sheet.ListItem
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData

/**
 * A chat room on the explore screen: its picture, whether its creator is the member, whether the
 * member follows it and has seen it.
 */
class ExploreViewData(
    val id: String,
    val imageUrl: String?,
    val lanvofenViewData: LanvofenViewData,
    val isCreator: Boolean = false,
    val externalSeen: Boolean? = null,
    val followStatus: Boolean? = null
) : ListItem {

    /**
     * Every explore item reports the same view type, 175.
     */
    override fun getViewType(): Int = 175

    fun toBuilder(): Builder = Builder(this)

    /**
     * Only followStatus and externalSeen can change. id, imageUrl, lanvofenViewData and isCreator
     * always come from the source, so data.toBuilder().followStatus(true).build() differs from
     * data only in followStatus.
     */
    class Builder(private val data: ExploreViewData) {
        private var followStatus: Boolean? = data.followStatus
        private var externalSeen: Boolean? = data.externalSeen

        fun externalSeen(externalSeen: Boolean?): Builder {
            this.externalSeen = externalSeen
            return this
        }

        fun followStatus(followStatus: Boolean?): Builder {
            this.followStatus = followStatus
            return this
        }

        fun build(): ExploreViewData = ExploreViewData(
            data.id, data.imageUrl, data.lanvofenViewData, data.isCreator, externalSeen, followStatus
        )
    }
}
