package com.elledor.sdk.db.model.preview

import com.elledor.sdk.db.model.LinkRO

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm needs this class to be open and to have a no-argument constructor. Giving every parameter
 * a default satisfies the second requirement, so any new field must also get a default.
 */
open class ChatroomPreviewRO(
    var id: Int = 0,
    var title: String = "",
    var communityId: Int = 0,
    var member: MemberPreviewRO? = null,
    var createdAt: String? = null,
    var answerText: String? = null,
    var attachments: RealmList<Any> = RealmList(),
    var link: LinkRO? = null,
    var attachmentCount: Int? = null,
    var attachmentsUploaded: Boolean? = null,
    var type: Int? = null,
    var dateTime: Long? = null,
    var endDate: Long? = null,
    var polls: RealmList<Any> = RealmList(),
    var pollsCount: Int? = null,
    var attendingCount: Int? = null,
    var about: String? = null,
    var location: String? = null,
    var locationLat: Double? = null,
    var locationLong: Double? = null,
    var coHosts: RealmList<Any> = RealmList(),
    var onlineLink: String? = null,
    var header: String? = null,
    var cardCreationTime: String? = null,
    var totalResponseCount: Int? = null,
    var multipleSelectNum: Int? = null,
    var multipleSelectState: Int? = null,
    var date: String? = null,
    var lastFiveUniqueMembers: RealmList<Any> = RealmList(),
    var pollType: Int? = null,
    var pollTypeText: String? = null,
    var submitTypeText: String? = null,
    var expiryTime: Long? = null,
    var isAnonymous: Boolean? = null,
    var allowAddOption: Boolean? = null,
    var isPending: Boolean? = null,
    var deletedBy: Int? = null,
    var dateEpoch: Long? = null,
    var imageUrlRound: String? = null,
    var unreadConversations: Int? = null,

    ) : RealmObject() {

    // Arguments are positional and must stay in the primary constructor's order. Many neighbours
    // share a type (Int?, String?, Long?), so swapping two of them still compiles and silently
    // puts each value into the wrong field.
    private constructor(builder: Builder) : this(
        builder.id,
        builder.title,
        builder.communityId,
        builder.member,
        builder.createdAt,
        builder.answerText,
        builder.attachments,
        builder.link,
        builder.attachmentCount,
        builder.attachmentsUploaded,
        builder.type,
        builder.dateTime,
        builder.endDate,
        builder.polls,
        builder.pollsCount,
        builder.attendingCount,
        builder.about,
        builder.location,
        builder.locationLat,
        builder.locationLong,
        builder.coHosts,
        builder.onlineLink,
        builder.header,
        builder.cardCreationTime,
        builder.totalResponseCount,
        builder.multipleSelectNum,
        builder.multipleSelectState,
        builder.date,
        builder.lastFiveUniqueMembers,
        builder.pollType,
        builder.pollTypeText,
        builder.submitTypeText,
        builder.expiryTime,
        builder.isAnonymous,
        builder.allowAddOption,
        builder.isPending,
        builder.deletedBy,
        builder.dateEpoch,
        builder.imageUrlRound,
        builder.unreadConversations
    )


    // Only id and title are taken up front, so communityId stays 0 unless the block sets it. The
    // block runs after those two are set, so it can still overwrite them.
    companion object {
        /**
         * Create an instance of [ChatroomPreviewRO].
         */
        inline fun build(
            id: Int,
            title: String,
            block: Builder.() -> Unit
        ): ChatroomPreviewRO = Builder(id, title).apply(block).build()
    }

    // A fresh Builder starts with id 0, an empty title, communityId 0, every nullable field null
    // and four new empty lists.
    class Builder(_id: Int = 0, _title: String = "", _communityId: Int = 0) {
        var id = _id
        var title = _title
        var communityId = _communityId
        var member: MemberPreviewRO? = null
        var createdAt: String? = null
        var answerText: String? = null
        /**
         * Each Builder gets its own new list here, so builders made this way never share list
         * contents with each other.
         */
        var attachments = RealmList<Any>()
        var link: LinkRO? = null
        var attachmentCount: Int? = null
        var attachmentsUploaded: Boolean? = null
        var type: Int? = null
        var dateTime: Long? = null
        var endDate: Long? = null
        var polls = RealmList<Any>()
        var pollsCount: Int? = null
        var attendingCount: Int? = null
        var about: String? = null
        var location: String? = null
        var locationLat: Double? = null
        var locationLong: Double? = null
        var coHosts = RealmList<Any>()
        var onlineLink: String? = null
        var header: String? = null
        var cardCreationTime: String? = null
        var totalResponseCount: Int? = null
        var multipleSelectNum: Int? = null
        var multipleSelectState: Int? = null
        var date: String? = null
        var lastFiveUniqueMembers = RealmList<Any>()
        var pollType: Int? = null
        var pollTypeText: String? = null
        var submitTypeText: String? = null
        var expiryTime: Long? = null
        var isAnonymous: Boolean? = null
        var allowAddOption: Boolean? = null
        var isPending: Boolean? = null
        var deletedBy: Int? = null
        var dateEpoch: Long? = null
        var imageUrlRound: String? = null
        var unreadConversations: Int? = null

        /**
         * The built object takes the builder's list references as they are. Changing a list on the
         * builder after build() also changes the built object.
         */
        fun build() = ChatroomPreviewRO(this)
    }


    // The returned builder shares the RealmList instances (attachments, polls, coHosts,
    // lastFiveUniqueMembers) with this object rather than copying them, so adding to or clearing a
    // list on the builder also changes this object's list. If this object is managed by Realm,
    // those lists are managed too, and the usual Realm rules on writes and threads apply to the
    // builder's lists and to any object built from it.
    fun toBuilder(): Builder {
        // id and title are assigned again right below. Those later assignments are what decide the
        // values, so the constructor arguments here make no difference.
        val builder = Builder(id, title)
        builder.id = this.id
        builder.title = this.title
        builder.communityId = this.communityId
        builder.member = this.member
        builder.createdAt = this.createdAt
        builder.answerText = this.answerText
        builder.attachments = this.attachments
        builder.link = this.link
        builder.attachmentCount = this.attachmentCount
        builder.attachmentsUploaded = this.attachmentsUploaded
        builder.type = this.type
        builder.dateTime = this.dateTime
        builder.endDate = this.endDate
        builder.polls = this.polls
        builder.pollsCount = this.pollsCount
        builder.attendingCount = this.attendingCount
        builder.about = this.about
        builder.location = this.location
        builder.locationLat = this.locationLat
        builder.locationLong = this.locationLong
        builder.coHosts = this.coHosts
        builder.onlineLink = this.onlineLink
        builder.header = this.header
        builder.cardCreationTime = this.cardCreationTime
        builder.totalResponseCount = this.totalResponseCount
        builder.multipleSelectNum = this.multipleSelectNum
        builder.multipleSelectState = this.multipleSelectState
        builder.date = this.date
        builder.lastFiveUniqueMembers = this.lastFiveUniqueMembers
        builder.pollType = this.pollType
        builder.pollTypeText = this.pollTypeText
        builder.submitTypeText = this.submitTypeText
        builder.expiryTime = this.expiryTime
        builder.isAnonymous = this.isAnonymous
        builder.allowAddOption = this.allowAddOption
        builder.isPending = this.isPending
        builder.deletedBy = this.deletedBy
        builder.dateEpoch = this.dateEpoch
        builder.imageUrlRound = this.imageUrlRound
        builder.unreadConversations = this.unreadConversations
        return builder
    }
}
