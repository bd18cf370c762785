/*
 * Stores a chatroom preview record through Realm, holding text, attachments, polls, event details
 * such as location and co-hosts, and counters, most of them nullable. Each public property
 * forwards to an open realmGet$/realmSet$ pair. On a plain instance that pair reads and writes a
 * private realm* field seeded from the primary constructor. A subclass implementing
 * RealmObjectProxy can override those pairs and gets its object context in the init block.
 * Instances come from the constructor directly or from the nested Builder, whose build() goes
 * through a private constructor that forwards every builder field, in order, to the primary one.
 * toBuilder() runs the reverse path, copying every current value into a fresh Builder so an
 * altered copy can be built.
 */
package com.elledor.sdk.db.model.preview

import com.elledor.sdk.db.model.AttachmentRO
import com.elledor.sdk.db.model.LinkRO

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Every primary-constructor parameter has a default, so Kotlin on the JVM also emits a
 * parameterless constructor that a subclass can call. The parameters are plain parameters, not
 * properties, and serve only to seed the private realm* fields further down. The class and all its
 * accessors are open, so a subclass can change where values are stored without callers noticing.
 */
open class ChatroomPreviewRO(
    id: Int = 0,
    title: String = "",
    communityId: Int = 0,
    member: MemberPreviewRO? = null,
    createdAt: String? = null,
    answerText: String? = null,
    attachments: RealmList<AttachmentRO> = RealmList(),
    link: LinkRO? = null,
    attachmentCount: Int? = null,
    attachmentsUploaded: Boolean? = null,
    type: Int? = null,
    dateTime: Long? = null,
    endDate: Long? = null,
    polls: RealmList<PollPreviewRO> = RealmList(),
    pollsCount: Int? = null,
    attendingCount: Int? = null,
    about: String? = null,
    location: String? = null,
    locationLat: Double? = null,
    locationLong: Double? = null,
    coHosts: RealmList<MemberPreviewRO> = RealmList(),
    onlineLink: String? = null,
    header: String? = null,
    cardCreationTime: String? = null,
    totalResponseCount: Int? = null,
    multipleSelectNum: Int? = null,
    multipleSelectState: Int? = null,
    date: String? = null,
    lastFiveUniqueMembers: RealmList<MemberPreviewRO> = RealmList(),
    pollType: Int? = null,
    pollTypeText: String? = null,
    submitTypeText: String? = null,
    expiryTime: Long? = null,
    isAnonymous: Boolean? = null,
    allowAddOption: Boolean? = null,
    isPending: Boolean? = null,
    deletedBy: Int? = null,
    dateEpoch: Long? = null,
    imageUrlRound: String? = null,
    unreadConversations: Int? = null,

    ) : RealmObject() {

    /**
     * Passes the builder's values by position, so this argument order must match the primary
     * constructor's parameter order exactly. Many neighbours share a type (dateTime and endDate
     * are both Long?, for instance), so swapping two same-typed arguments would still compile and
     * silently move data between fields. Being private, it is reachable only from Builder.build()
     * inside this class.
     */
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


    /**
     * build() runs block with the Builder as receiver and returns the result of Builder.build().
     * For example, build(7, "General") { communityId = 3; pollsCount = 2 } creates Builder(7,
     * "General", 0), the block sets communityId to 3 and pollsCount to 2, and the result has every
     * other scalar null and every list empty. communityId is not a parameter here, so it stays 0
     * unless the block sets it.
     */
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

    /**
     * A mutable staging area whose fields mirror the primary constructor's parameters and
     * defaults. Only id, title and communityId can be set through its constructor; every other
     * scalar starts null, and each list starts as a new empty RealmList per Builder.
     */
    class Builder(_id: Int = 0, _title: String = "", _communityId: Int = 0) {
        var id = _id
        var title = _title
        var communityId = _communityId
        var member: MemberPreviewRO? = null
        var createdAt: String? = null
        var answerText: String? = null
        /**
         * Each Builder creates its own empty list, so two Builders never share a default list. The
         * constructor stores whatever list reference it is handed, so items added to this list
         * appear in the built object's attachments.
         */
        var attachments = RealmList<AttachmentRO>()
        var link: LinkRO? = null
        var attachmentCount: Int? = null
        var attachmentsUploaded: Boolean? = null
        var type: Int? = null
        var dateTime: Long? = null
        var endDate: Long? = null
        var polls = RealmList<PollPreviewRO>()
        var pollsCount: Int? = null
        var attendingCount: Int? = null
        var about: String? = null
        var location: String? = null
        var locationLat: Double? = null
        var locationLong: Double? = null
        var coHosts = RealmList<MemberPreviewRO>()
        var onlineLink: String? = null
        var header: String? = null
        var cardCreationTime: String? = null
        var totalResponseCount: Int? = null
        var multipleSelectNum: Int? = null
        var multipleSelectState: Int? = null
        var date: String? = null
        var lastFiveUniqueMembers = RealmList<MemberPreviewRO>()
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
         * Can be called more than once, and each call creates a new instance. Lists are handed
         * over by reference, though, so objects built from the same Builder share its RealmList
         * instances.
         */
        fun build() = ChatroomPreviewRO(this)
    }


    /**
     * Reads each value through the public properties, so it sees whatever the realmGet$ functions
     * return when it is called, and writes that value into the matching Builder field. A typical
     * use is obj.toBuilder().apply { header = "x" }.build(), which yields a new instance that
     * differs from obj only in header.
     */
    fun toBuilder(): Builder {
        val builder = Builder(id, title)
        builder.id = this.id
        builder.title = this.title
        // communityId is not passed to the Builder constructor above, so this line alone carries
        // it over; without it the copy would have communityId 0.
        builder.communityId = this.communityId
        builder.member = this.member
        builder.createdAt = this.createdAt
        builder.answerText = this.answerText
        // Copies the list reference, not its items. When the getter returns the instance's own
        // field, the Builder and anything built from it share this RealmList with the source, so
        // adding to one shows in the other. The same holds for polls, coHosts and
        // lastFiveUniqueMembers, and for the member and link objects.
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

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    var id: Int
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    /**
     * Like id just above, each property in this block has no backing field of its own; get and set
     * delegate to the open realmGet$/realmSet$ pair, so overriding that pair changes where the
     * value lives. On a plain instance, the non-null properties (id, title, communityId and the
     * four lists) never yield null, because their fields are seeded from non-null parameters.
     */
    var title: String
        get() = `realmGet$title`()
        set(value) { `realmSet$title`(value) }
    var communityId: Int
        get() = `realmGet$communityId`()
        set(value) { `realmSet$communityId`(value) }
    var member: MemberPreviewRO?
        get() = `realmGet$member`()
        set(value) { `realmSet$member`(value) }
    var createdAt: String?
        get() = `realmGet$createdAt`()
        set(value) { `realmSet$createdAt`(value) }
    var answerText: String?
        get() = `realmGet$answerText`()
        set(value) { `realmSet$answerText`(value) }
    var attachments: RealmList<AttachmentRO>
        get() = `realmGet$attachments`()
        set(value) { `realmSet$attachments`(value) }
    var link: LinkRO?
        get() = `realmGet$link`()
        set(value) { `realmSet$link`(value) }
    var attachmentCount: Int?
        get() = `realmGet$attachmentCount`()
        set(value) { `realmSet$attachmentCount`(value) }
    var attachmentsUploaded: Boolean?
        get() = `realmGet$attachmentsUploaded`()
        set(value) { `realmSet$attachmentsUploaded`(value) }
    var type: Int?
        get() = `realmGet$type`()
        set(value) { `realmSet$type`(value) }
    var dateTime: Long?
        get() = `realmGet$dateTime`()
        set(value) { `realmSet$dateTime`(value) }
    var endDate: Long?
        get() = `realmGet$endDate`()
        set(value) { `realmSet$endDate`(value) }
    var polls: RealmList<PollPreviewRO>
        get() = `realmGet$polls`()
        set(value) { `realmSet$polls`(value) }
    var pollsCount: Int?
        get() = `realmGet$pollsCount`()
        set(value) { `realmSet$pollsCount`(value) }
    var attendingCount: Int?
        get() = `realmGet$attendingCount`()
        set(value) { `realmSet$attendingCount`(value) }
    var about: String?
        get() = `realmGet$about`()
        set(value) { `realmSet$about`(value) }
    var location: String?
        get() = `realmGet$location`()
        set(value) { `realmSet$location`(value) }
    var locationLat: Double?
        get() = `realmGet$locationLat`()
        set(value) { `realmSet$locationLat`(value) }
    var locationLong: Double?
        get() = `realmGet$locationLong`()
        set(value) { `realmSet$locationLong`(value) }
    var coHosts: RealmList<MemberPreviewRO>
        get() = `realmGet$coHosts`()
        set(value) { `realmSet$coHosts`(value) }
    var onlineLink: String?
        get() = `realmGet$onlineLink`()
        set(value) { `realmSet$onlineLink`(value) }
    var header: String?
        get() = `realmGet$header`()
        set(value) { `realmSet$header`(value) }
    var cardCreationTime: String?
        get() = `realmGet$cardCreationTime`()
        set(value) { `realmSet$cardCreationTime`(value) }
    var totalResponseCount: Int?
        get() = `realmGet$totalResponseCount`()
        set(value) { `realmSet$totalResponseCount`(value) }
    var multipleSelectNum: Int?
        get() = `realmGet$multipleSelectNum`()
        set(value) { `realmSet$multipleSelectNum`(value) }
    var multipleSelectState: Int?
        get() = `realmGet$multipleSelectState`()
        set(value) { `realmSet$multipleSelectState`(value) }
    var date: String?
        get() = `realmGet$date`()
        set(value) { `realmSet$date`(value) }
    /**
     * Stores whichever list it is given. Nothing in this class trims, orders or deduplicates it,
     * so any size or uniqueness rule depends on whoever fills it.
     */
    var lastFiveUniqueMembers: RealmList<MemberPreviewRO>
        get() = `realmGet$lastFiveUniqueMembers`()
        set(value) { `realmSet$lastFiveUniqueMembers`(value) }
    var pollType: Int?
        get() = `realmGet$pollType`()
        set(value) { `realmSet$pollType`(value) }
    var pollTypeText: String?
        get() = `realmGet$pollTypeText`()
        set(value) { `realmSet$pollTypeText`(value) }
    var submitTypeText: String?
        get() = `realmGet$submitTypeText`()
        set(value) { `realmSet$submitTypeText`(value) }
    var expiryTime: Long?
        get() = `realmGet$expiryTime`()
        set(value) { `realmSet$expiryTime`(value) }
    var isAnonymous: Boolean?
        get() = `realmGet$isAnonymous`()
        set(value) { `realmSet$isAnonymous`(value) }
    var allowAddOption: Boolean?
        get() = `realmGet$allowAddOption`()
        set(value) { `realmSet$allowAddOption`(value) }
    var isPending: Boolean?
        get() = `realmGet$isPending`()
        set(value) { `realmSet$isPending`(value) }
    var deletedBy: Int?
        get() = `realmGet$deletedBy`()
        set(value) { `realmSet$deletedBy`(value) }
    var dateEpoch: Long?
        get() = `realmGet$dateEpoch`()
        set(value) { `realmSet$dateEpoch`(value) }
    var imageUrlRound: String?
        get() = `realmGet$imageUrlRound`()
        set(value) { `realmSet$imageUrlRound`(value) }
    var unreadConversations: Int?
        get() = `realmGet$unreadConversations`()
        set(value) { `realmSet$unreadConversations`(value) }
    /**
     * In a property initializer, a primary-constructor parameter shadows the property of the same
     * name. So id on this line is the constructor argument, not the id getter; reading the getter
     * instead would go through realmGet$id and read realmId before it is assigned. These
     * initializers run in declaration order, all before the init block below.
     */
    private var realmId: Int = id
    private var realmTitle: String = title
    private var realmCommunityId: Int = communityId
    private var realmMember: MemberPreviewRO? = member
    private var realmCreatedAt: String? = createdAt
    private var realmAnswerText: String? = answerText
    private var realmAttachments: RealmList<AttachmentRO> = attachments
    private var realmLink: LinkRO? = link
    private var realmAttachmentCount: Int? = attachmentCount
    private var realmAttachmentsUploaded: Boolean? = attachmentsUploaded
    private var realmType: Int? = type
    private var realmDateTime: Long? = dateTime
    private var realmEndDate: Long? = endDate
    private var realmPolls: RealmList<PollPreviewRO> = polls
    private var realmPollsCount: Int? = pollsCount
    private var realmAttendingCount: Int? = attendingCount
    private var realmAbout: String? = about
    private var realmLocation: String? = location
    private var realmLocationLat: Double? = locationLat
    private var realmLocationLong: Double? = locationLong
    private var realmCoHosts: RealmList<MemberPreviewRO> = coHosts
    private var realmOnlineLink: String? = onlineLink
    private var realmHeader: String? = header
    private var realmCardCreationTime: String? = cardCreationTime
    private var realmTotalResponseCount: Int? = totalResponseCount
    private var realmMultipleSelectNum: Int? = multipleSelectNum
    private var realmMultipleSelectState: Int? = multipleSelectState
    private var realmDate: String? = date
    private var realmLastFiveUniqueMembers: RealmList<MemberPreviewRO> = lastFiveUniqueMembers
    private var realmPollType: Int? = pollType
    private var realmPollTypeText: String? = pollTypeText
    private var realmSubmitTypeText: String? = submitTypeText
    private var realmExpiryTime: Long? = expiryTime
    private var realmIsAnonymous: Boolean? = isAnonymous
    private var realmAllowAddOption: Boolean? = allowAddOption
    private var realmIsPending: Boolean? = isPending
    private var realmDeletedBy: Int? = deletedBy
    private var realmDateEpoch: Long? = dateEpoch
    private var realmImageUrlRound: String? = imageUrlRound
    private var realmUnreadConversations: Int? = unreadConversations
    /**
     * These open getters are the only code that reads the realm* fields, so a subclass that
     * overrides one stops using the field behind it entirely.
     */
    open fun `realmGet$id`(): Int { return realmId }
    open fun `realmGet$title`(): String { return realmTitle }
    open fun `realmGet$communityId`(): Int { return realmCommunityId }
    open fun `realmGet$member`(): MemberPreviewRO? { return realmMember }
    open fun `realmGet$createdAt`(): String? { return realmCreatedAt }
    open fun `realmGet$answerText`(): String? { return realmAnswerText }
    open fun `realmGet$attachments`(): RealmList<AttachmentRO> { return realmAttachments }
    open fun `realmGet$link`(): LinkRO? { return realmLink }
    open fun `realmGet$attachmentCount`(): Int? { return realmAttachmentCount }
    open fun `realmGet$attachmentsUploaded`(): Boolean? { return realmAttachmentsUploaded }
    open fun `realmGet$type`(): Int? { return realmType }
    open fun `realmGet$dateTime`(): Long? { return realmDateTime }
    open fun `realmGet$endDate`(): Long? { return realmEndDate }
    open fun `realmGet$polls`(): RealmList<PollPreviewRO> { return realmPolls }
    open fun `realmGet$pollsCount`(): Int? { return realmPollsCount }
    open fun `realmGet$attendingCount`(): Int? { return realmAttendingCount }
    open fun `realmGet$about`(): String? { return realmAbout }
    open fun `realmGet$location`(): String? { return realmLocation }
    open fun `realmGet$locationLat`(): Double? { return realmLocationLat }
    open fun `realmGet$locationLong`(): Double? { return realmLocationLong }
    open fun `realmGet$coHosts`(): RealmList<MemberPreviewRO> { return realmCoHosts }
    open fun `realmGet$onlineLink`(): String? { return realmOnlineLink }
    open fun `realmGet$header`(): String? { return realmHeader }
    open fun `realmGet$cardCreationTime`(): String? { return realmCardCreationTime }
    open fun `realmGet$totalResponseCount`(): Int? { return realmTotalResponseCount }
    open fun `realmGet$multipleSelectNum`(): Int? { return realmMultipleSelectNum }
    open fun `realmGet$multipleSelectState`(): Int? { return realmMultipleSelectState }
    open fun `realmGet$date`(): String? { return realmDate }
    open fun `realmGet$lastFiveUniqueMembers`(): RealmList<MemberPreviewRO> { return realmLastFiveUniqueMembers }
    open fun `realmGet$pollType`(): Int? { return realmPollType }
    open fun `realmGet$pollTypeText`(): String? { return realmPollTypeText }
    open fun `realmGet$submitTypeText`(): String? { return realmSubmitTypeText }
    open fun `realmGet$expiryTime`(): Long? { return realmExpiryTime }
    open fun `realmGet$isAnonymous`(): Boolean? { return realmIsAnonymous }
    open fun `realmGet$allowAddOption`(): Boolean? { return realmAllowAddOption }
    open fun `realmGet$isPending`(): Boolean? { return realmIsPending }
    open fun `realmGet$deletedBy`(): Int? { return realmDeletedBy }
    open fun `realmGet$dateEpoch`(): Long? { return realmDateEpoch }
    open fun `realmGet$imageUrlRound`(): String? { return realmImageUrlRound }
    open fun `realmGet$unreadConversations`(): Int? { return realmUnreadConversations }
    /**
     * Each setter mirrors its getter, and in this class only the public property setters call
     * them. The constructor seeds the fields directly and never goes through these functions, so
     * an override sees only assignments made after construction.
     */
    open fun `realmSet$id`(id: Int) { realmId = id }
    open fun `realmSet$title`(title: String) { realmTitle = title }
    open fun `realmSet$communityId`(communityId: Int) { realmCommunityId = communityId }
    open fun `realmSet$member`(member: MemberPreviewRO?) { realmMember = member }
    open fun `realmSet$createdAt`(createdAt: String?) { realmCreatedAt = createdAt }
    open fun `realmSet$answerText`(answerText: String?) { realmAnswerText = answerText }
    /**
     * Replaces the stored list reference with the one given; the previous list is neither cleared
     * nor merged into the new one, and anything else still holding it keeps its items.
     */
    open fun `realmSet$attachments`(attachments: RealmList<AttachmentRO>) { realmAttachments = attachments }
    open fun `realmSet$link`(link: LinkRO?) { realmLink = link }
    open fun `realmSet$attachmentCount`(attachmentCount: Int?) { realmAttachmentCount = attachmentCount }
    open fun `realmSet$attachmentsUploaded`(attachmentsUploaded: Boolean?) { realmAttachmentsUploaded = attachmentsUploaded }
    open fun `realmSet$type`(type: Int?) { realmType = type }
    open fun `realmSet$dateTime`(dateTime: Long?) { realmDateTime = dateTime }
    open fun `realmSet$endDate`(endDate: Long?) { realmEndDate = endDate }
    open fun `realmSet$polls`(polls: RealmList<PollPreviewRO>) { realmPolls = polls }
    open fun `realmSet$pollsCount`(pollsCount: Int?) { realmPollsCount = pollsCount }
    open fun `realmSet$attendingCount`(attendingCount: Int?) { realmAttendingCount = attendingCount }
    open fun `realmSet$about`(about: String?) { realmAbout = about }
    open fun `realmSet$location`(location: String?) { realmLocation = location }
    open fun `realmSet$locationLat`(locationLat: Double?) { realmLocationLat = locationLat }
    open fun `realmSet$locationLong`(locationLong: Double?) { realmLocationLong = locationLong }
    open fun `realmSet$coHosts`(coHosts: RealmList<MemberPreviewRO>) { realmCoHosts = coHosts }
    open fun `realmSet$onlineLink`(onlineLink: String?) { realmOnlineLink = onlineLink }
    open fun `realmSet$header`(header: String?) { realmHeader = header }
    open fun `realmSet$cardCreationTime`(cardCreationTime: String?) { realmCardCreationTime = cardCreationTime }
    open fun `realmSet$totalResponseCount`(totalResponseCount: Int?) { realmTotalResponseCount = totalResponseCount }
    open fun `realmSet$multipleSelectNum`(multipleSelectNum: Int?) { realmMultipleSelectNum = multipleSelectNum }
    open fun `realmSet$multipleSelectState`(multipleSelectState: Int?) { realmMultipleSelectState = multipleSelectState }
    open fun `realmSet$date`(date: String?) { realmDate = date }
    open fun `realmSet$lastFiveUniqueMembers`(lastFiveUniqueMembers: RealmList<MemberPreviewRO>) { realmLastFiveUniqueMembers = lastFiveUniqueMembers }
    open fun `realmSet$pollType`(pollType: Int?) { realmPollType = pollType }
    open fun `realmSet$pollTypeText`(pollTypeText: String?) { realmPollTypeText = pollTypeText }
    open fun `realmSet$submitTypeText`(submitTypeText: String?) { realmSubmitTypeText = submitTypeText }
    open fun `realmSet$expiryTime`(expiryTime: Long?) { realmExpiryTime = expiryTime }
    open fun `realmSet$isAnonymous`(isAnonymous: Boolean?) { realmIsAnonymous = isAnonymous }
    open fun `realmSet$allowAddOption`(allowAddOption: Boolean?) { realmAllowAddOption = allowAddOption }
    open fun `realmSet$isPending`(isPending: Boolean?) { realmIsPending = isPending }
    open fun `realmSet$deletedBy`(deletedBy: Int?) { realmDeletedBy = deletedBy }
    open fun `realmSet$dateEpoch`(dateEpoch: Long?) { realmDateEpoch = dateEpoch }
    open fun `realmSet$imageUrlRound`(imageUrlRound: String?) { realmImageUrlRound = imageUrlRound }
    open fun `realmSet$unreadConversations`(unreadConversations: Int?) { realmUnreadConversations = unreadConversations }

    /**
     * Declared after every realm* field initializer, so it runs once they are all assigned. A
     * plain instance is not a RealmObjectProxy and skips the block, keeping only its
     * constructor-seeded fields.
     */
    init {
        // A proxy takes its realm and row from the object context before any field is read.
        if (this is RealmObjectProxy) {
            // Reached at most once per construction. The is-check smart-casts this, so the
            // RealmObjectProxy member can be called without an explicit cast.
            `realm$injectObjectContext`()
        }
    }
}
