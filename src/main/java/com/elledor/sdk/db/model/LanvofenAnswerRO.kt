/*
 * Holds one stored record of text, poll settings, attachments, reactions and a link to another
 * record of the same type. Three computed members add to the stored values: a check on the id
 * prefix and two filtered lists of attachments. Each reads the current values on every call and
 * stores nothing. As in the other models, each property routes through open realmGet$ and
 * realmSet$ methods backed by private fields on an unmanaged instance. Builder requires id,
 * answer, state and createdEpoch, and the companion build() runs the builder block before copying
 * every value through the setters.
 */
package com.elledor.sdk.db.model

import com.elledor.sdk.db.model.preview.PreviewRO
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Stored model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object. The primary key is id.
 */
open class LanvofenAnswerRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var id: String
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    /**
     * attachmentCount and attachmentsUploaded are stored separately from this list; nothing in
     * this class recomputes them when the list changes, so they can disagree with it.
     */
    var attachments: RealmList<AttachmentRO>?
        get() = `realmGet$attachments`()
        set(value) { `realmSet$attachments`(value) }
    var attachmentCount: Int?
        get() = `realmGet$attachmentCount`()
        set(value) { `realmSet$attachmentCount`(value) }
    var attachmentsUploaded: Boolean?
        get() = `realmGet$attachmentsUploaded`()
        set(value) { `realmSet$attachmentsUploaded`(value) }
    /**
     * Non-null text required by the builder; the private field starts as an empty string for a
     * no-argument instance.
     */
    var answer: String
        get() = `realmGet$answer`()
        set(value) { `realmSet$answer`(value) }
    var date: String?
        get() = `realmGet$date`()
        set(value) { `realmSet$date`(value) }
    var createdAt: String?
        get() = `realmGet$createdAt`()
        set(value) { `realmSet$createdAt`(value) }
    /**
     * pollType and its related fields are all nullable and start as null, so a record without poll
     * data simply leaves them unset.
     */
    var pollType: Int?
        get() = `realmGet$pollType`()
        set(value) { `realmSet$pollType`(value) }
    var pollTypeText: String?
        get() = `realmGet$pollTypeText`()
        set(value) { `realmSet$pollTypeText`(value) }
    var submitTypeText: String?
        get() = `realmGet$submitTypeText`()
        set(value) { `realmSet$submitTypeText`(value) }
    var isAnonymous: Boolean?
        get() = `realmGet$isAnonymous`()
        set(value) { `realmSet$isAnonymous`(value) }
    var allowAddOption: Boolean?
        get() = `realmGet$allowAddOption`()
        set(value) { `realmSet$allowAddOption`(value) }
    var deletedBy: Int?
        get() = `realmGet$deletedBy`()
        set(value) { `realmSet$deletedBy`(value) }
    var expiryTime: Long?
        get() = `realmGet$expiryTime`()
        set(value) { `realmSet$expiryTime`(value) }
    var preview: PreviewRO?
        get() = `realmGet$preview`()
        set(value) { `realmSet$preview`(value) }
    var isEdited: Boolean?
        get() = `realmGet$isEdited`()
        set(value) { `realmSet$isEdited`(value) }
    /**
     * Non-null state required by the builder; a no-argument instance reports 0.
     */
    var state: Int
        get() = `realmGet$state`()
        set(value) { `realmSet$state`(value) }
    var member: MemberRO?
        get() = `realmGet$member`()
        set(value) { `realmSet$member`(value) }
    var multipleSelectNum: Int?
        get() = `realmGet$multipleSelectNum`()
        set(value) { `realmSet$multipleSelectNum`(value) }
    var multipleSelectState: Int?
        get() = `realmGet$multipleSelectState`()
        set(value) { `realmSet$multipleSelectState`(value) }
    /**
     * On an unmanaged instance the base getter returns the same list object that was set, not a
     * copy.
     */
    var polls: RealmList<PollRO>?
        get() = `realmGet$polls`()
        set(value) { `realmSet$polls`(value) }
    var link: LinkRO?
        get() = `realmGet$link`()
        set(value) { `realmSet$link`(value) }
    var uploadWorkerUUID: String?
        get() = `realmGet$uploadWorkerUUID`()
        set(value) { `realmSet$uploadWorkerUUID`(value) }
    /**
     * A reference to another record of this same type. replyConversationId is a separate string,
     * and nothing here keeps the two in step, so either can be set without the other.
     */
    var replyConversation: LanvofenAnswerRO?
        get() = `realmGet$replyConversation`()
        set(value) { `realmSet$replyConversation`(value) }
    var replyConversationId: String?
        get() = `realmGet$replyConversationId`()
        set(value) { `realmSet$replyConversationId`(value) }
    var reactions: RealmList<MessageReactionRO>?
        get() = `realmGet$reactions`()
        set(value) { `realmSet$reactions`(value) }
    /**
     * isTemporaryConversation tests id, not this field. An id of "-42" counts as temporary even
     * when temporaryId is null, and an id of "42" does not, even when temporaryId is set.
     */
    var temporaryId: String?
        get() = `realmGet$temporaryId`()
        set(value) { `realmSet$temporaryId`(value) }
    /**
     * communityId and chatroomId are non-null Ints whose builder defaults are 0, so a record built
     * without assigning them reports 0 for both.
     */
    var communityId: Int
        get() = `realmGet$communityId`()
        set(value) { `realmSet$communityId`(value) }
    var chatroomId: Int
        get() = `realmGet$chatroomId`()
        set(value) { `realmSet$chatroomId`(value) }
    var lastSeen: Boolean
        get() = `realmGet$lastSeen`()
        set(value) { `realmSet$lastSeen`(value) }
    /**
     * Required by the builder; localSavedEpoch and lastUpdatedAt are optional and default to 0L.
     */
    var createdEpoch: Long
        get() = `realmGet$createdEpoch`()
        set(value) { `realmSet$createdEpoch`(value) }
    var localSavedEpoch: Long
        get() = `realmGet$localSavedEpoch`()
        set(value) { `realmSet$localSavedEpoch`(value) }
    var lastUpdatedAt: Long
        get() = `realmGet$lastUpdatedAt`()
        set(value) { `realmSet$lastUpdatedAt`(value) }
    var replyChatRoomId: String?
        get() = `realmGet$replyChatRoomId`()
        set(value) { `realmSet$replyChatRoomId`(value) }
    var toShowResults: Boolean?
        get() = `realmGet$toShowResults`()
        set(value) { `realmSet$toShowResults`(value) }
    var pollAnswerText: String?
        get() = `realmGet$pollAnswerText`()
        set(value) { `realmSet$pollAnswerText`(value) }

    /** Temporary ids are the negative local epoch ("-" + millis) given before the server's id. */
    val isTemporaryConversation: Boolean
        get() = id.startsWith("-")

    /** The attachments still to upload: those whose upload folder path is still set. */
    fun attachmentsToUpload(): List<AttachmentRO> = attachments?.filter { !it.isUploaded() } ?: emptyList()

    /** The thumbnails still to upload: attachments with a thumbnail's local file and folder path. */
    fun thumbnailsToUpload(): List<AttachmentRO> = attachments?.filter {
        // Both conditions must hold: an attachment with a local thumbnail path but a null or empty
        // folder path is left out. This filter ignores isUploaded(), so one attachment can appear
        // both here and in attachmentsToUpload(). When attachments is null the elvis yields an
        // empty list; otherwise filter returns a new list rather than the RealmList itself.
        it.thumbnailLocalFilePath != null && !it.thumbnailAWSFolderPath.isNullOrEmpty()
    } ?: emptyList()

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        // Only an instance that implements RealmObjectProxy passes this check; objects from
        // Builder never do.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Runs after all property initializers, so none of the values copied here are replaced by the
     * private fields' defaults.
     */
    private constructor(builder: Builder) : this() {
        `realmSet$id`(builder.id)
        `realmSet$attachments`(builder.attachments)
        `realmSet$attachmentCount`(builder.attachmentCount)
        `realmSet$attachmentsUploaded`(builder.attachmentsUploaded)
        `realmSet$answer`(builder.answer)
        `realmSet$date`(builder.date)
        `realmSet$createdAt`(builder.createdAt)
        `realmSet$pollType`(builder.pollType)
        `realmSet$pollTypeText`(builder.pollTypeText)
        `realmSet$submitTypeText`(builder.submitTypeText)
        `realmSet$isAnonymous`(builder.isAnonymous)
        `realmSet$allowAddOption`(builder.allowAddOption)
        `realmSet$deletedBy`(builder.deletedBy)
        `realmSet$expiryTime`(builder.expiryTime)
        `realmSet$preview`(builder.preview)
        `realmSet$isEdited`(builder.isEdited)
        `realmSet$state`(builder.state)
        `realmSet$member`(builder.member)
        `realmSet$multipleSelectNum`(builder.multipleSelectNum)
        `realmSet$multipleSelectState`(builder.multipleSelectState)
        `realmSet$polls`(builder.polls)
        `realmSet$link`(builder.link)
        `realmSet$uploadWorkerUUID`(builder.uploadWorkerUUID)
        // Assigned by reference: the built record points at the very object held by the builder,
        // not at a copy.
        `realmSet$replyConversation`(builder.replyConversation)
        `realmSet$replyConversationId`(builder.replyConversationId)
        `realmSet$reactions`(builder.reactions)
        `realmSet$temporaryId`(builder.temporaryId)
        `realmSet$communityId`(builder.communityId)
        `realmSet$chatroomId`(builder.chatroomId)
        `realmSet$lastSeen`(builder.lastSeen)
        `realmSet$createdEpoch`(builder.createdEpoch)
        `realmSet$localSavedEpoch`(builder.localSavedEpoch)
        `realmSet$lastUpdatedAt`(builder.lastUpdatedAt)
        `realmSet$replyChatRoomId`(builder.replyChatRoomId)
        `realmSet$toShowResults`(builder.toShowResults)
        `realmSet$pollAnswerText`(builder.pollAnswerText)
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var id: String, var answer: String, var state: Int, var createdEpoch: Long) {
        /**
         * Optional values start as null, or as 0, 0L or false for the non-null ones, matching the
         * private fields' initial values.
         */
        var attachments: RealmList<AttachmentRO>? = null
        var attachmentCount: Int? = null
        var attachmentsUploaded: Boolean? = null
        var date: String? = null
        var createdAt: String? = null
        var pollType: Int? = null
        var pollTypeText: String? = null
        var submitTypeText: String? = null
        var isAnonymous: Boolean? = null
        var allowAddOption: Boolean? = null
        var deletedBy: Int? = null
        var expiryTime: Long? = null
        var preview: PreviewRO? = null
        var isEdited: Boolean? = null
        var member: MemberRO? = null
        var multipleSelectNum: Int? = null
        var multipleSelectState: Int? = null
        var polls: RealmList<PollRO>? = null
        var link: LinkRO? = null
        var uploadWorkerUUID: String? = null
        var replyConversation: LanvofenAnswerRO? = null
        var replyConversationId: String? = null
        var reactions: RealmList<MessageReactionRO>? = null
        var temporaryId: String? = null
        var communityId: Int = 0
        var chatroomId: Int = 0
        var lastSeen: Boolean = false
        var localSavedEpoch: Long = 0L
        var lastUpdatedAt: Long = 0L
        var replyChatRoomId: String? = null
        var toShowResults: Boolean? = null
        var pollAnswerText: String? = null
        /**
         * Each call builds a separate record; repeated calls share any list, link, member, preview
         * or reply object the builder holds.
         */
        fun build(): LanvofenAnswerRO = LanvofenAnswerRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmId: String = ""
    /**
     * Backing storage read and written only by the base accessors below.
     */
    private var realmAttachments: RealmList<AttachmentRO>? = null
    private var realmAttachmentCount: Int? = null
    private var realmAttachmentsUploaded: Boolean? = null
    private var realmAnswer: String = ""
    private var realmDate: String? = null
    private var realmCreatedAt: String? = null
    private var realmPollType: Int? = null
    private var realmPollTypeText: String? = null
    private var realmSubmitTypeText: String? = null
    private var realmIsAnonymous: Boolean? = null
    private var realmAllowAddOption: Boolean? = null
    private var realmDeletedBy: Int? = null
    private var realmExpiryTime: Long? = null
    private var realmPreview: PreviewRO? = null
    private var realmIsEdited: Boolean? = null
    private var realmState: Int = 0
    private var realmMember: MemberRO? = null
    private var realmMultipleSelectNum: Int? = null
    private var realmMultipleSelectState: Int? = null
    private var realmPolls: RealmList<PollRO>? = null
    private var realmLink: LinkRO? = null
    private var realmUploadWorkerUUID: String? = null
    private var realmReplyConversation: LanvofenAnswerRO? = null
    private var realmReplyConversationId: String? = null
    private var realmReactions: RealmList<MessageReactionRO>? = null
    private var realmTemporaryId: String? = null
    private var realmCommunityId: Int = 0
    private var realmChatroomId: Int = 0
    private var realmLastSeen: Boolean = false
    private var realmCreatedEpoch: Long = 0L
    private var realmLocalSavedEpoch: Long = 0L
    private var realmLastUpdatedAt: Long = 0L
    private var realmReplyChatRoomId: String? = null
    private var realmToShowResults: Boolean? = null
    private var realmPollAnswerText: String? = null
    /**
     * Open getters that the properties and the helper methods above call; a subclass override
     * changes what all of them see.
     */
    open fun `realmGet$id`(): String { return realmId }
    open fun `realmGet$attachments`(): RealmList<AttachmentRO>? { return realmAttachments }
    open fun `realmGet$attachmentCount`(): Int? { return realmAttachmentCount }
    open fun `realmGet$attachmentsUploaded`(): Boolean? { return realmAttachmentsUploaded }
    open fun `realmGet$answer`(): String { return realmAnswer }
    open fun `realmGet$date`(): String? { return realmDate }
    open fun `realmGet$createdAt`(): String? { return realmCreatedAt }
    open fun `realmGet$pollType`(): Int? { return realmPollType }
    open fun `realmGet$pollTypeText`(): String? { return realmPollTypeText }
    open fun `realmGet$submitTypeText`(): String? { return realmSubmitTypeText }
    open fun `realmGet$isAnonymous`(): Boolean? { return realmIsAnonymous }
    open fun `realmGet$allowAddOption`(): Boolean? { return realmAllowAddOption }
    open fun `realmGet$deletedBy`(): Int? { return realmDeletedBy }
    open fun `realmGet$expiryTime`(): Long? { return realmExpiryTime }
    open fun `realmGet$preview`(): PreviewRO? { return realmPreview }
    open fun `realmGet$isEdited`(): Boolean? { return realmIsEdited }
    open fun `realmGet$state`(): Int { return realmState }
    open fun `realmGet$member`(): MemberRO? { return realmMember }
    open fun `realmGet$multipleSelectNum`(): Int? { return realmMultipleSelectNum }
    open fun `realmGet$multipleSelectState`(): Int? { return realmMultipleSelectState }
    open fun `realmGet$polls`(): RealmList<PollRO>? { return realmPolls }
    open fun `realmGet$link`(): LinkRO? { return realmLink }
    open fun `realmGet$uploadWorkerUUID`(): String? { return realmUploadWorkerUUID }
    open fun `realmGet$replyConversation`(): LanvofenAnswerRO? { return realmReplyConversation }
    open fun `realmGet$replyConversationId`(): String? { return realmReplyConversationId }
    open fun `realmGet$reactions`(): RealmList<MessageReactionRO>? { return realmReactions }
    open fun `realmGet$temporaryId`(): String? { return realmTemporaryId }
    open fun `realmGet$communityId`(): Int { return realmCommunityId }
    open fun `realmGet$chatroomId`(): Int { return realmChatroomId }
    open fun `realmGet$lastSeen`(): Boolean { return realmLastSeen }
    open fun `realmGet$createdEpoch`(): Long { return realmCreatedEpoch }
    open fun `realmGet$localSavedEpoch`(): Long { return realmLocalSavedEpoch }
    open fun `realmGet$lastUpdatedAt`(): Long { return realmLastUpdatedAt }
    open fun `realmGet$replyChatRoomId`(): String? { return realmReplyChatRoomId }
    open fun `realmGet$toShowResults`(): Boolean? { return realmToShowResults }
    open fun `realmGet$pollAnswerText`(): String? { return realmPollAnswerText }
    /**
     * Setters store the argument as given, with no validation of id format or value ranges.
     */
    open fun `realmSet$id`(id: String) { realmId = id }
    open fun `realmSet$attachments`(attachments: RealmList<AttachmentRO>?) { realmAttachments = attachments }
    open fun `realmSet$attachmentCount`(attachmentCount: Int?) { realmAttachmentCount = attachmentCount }
    open fun `realmSet$attachmentsUploaded`(attachmentsUploaded: Boolean?) { realmAttachmentsUploaded = attachmentsUploaded }
    open fun `realmSet$answer`(answer: String) { realmAnswer = answer }
    open fun `realmSet$date`(date: String?) { realmDate = date }
    open fun `realmSet$createdAt`(createdAt: String?) { realmCreatedAt = createdAt }
    open fun `realmSet$pollType`(pollType: Int?) { realmPollType = pollType }
    open fun `realmSet$pollTypeText`(pollTypeText: String?) { realmPollTypeText = pollTypeText }
    open fun `realmSet$submitTypeText`(submitTypeText: String?) { realmSubmitTypeText = submitTypeText }
    open fun `realmSet$isAnonymous`(isAnonymous: Boolean?) { realmIsAnonymous = isAnonymous }
    open fun `realmSet$allowAddOption`(allowAddOption: Boolean?) { realmAllowAddOption = allowAddOption }
    open fun `realmSet$deletedBy`(deletedBy: Int?) { realmDeletedBy = deletedBy }
    open fun `realmSet$expiryTime`(expiryTime: Long?) { realmExpiryTime = expiryTime }
    open fun `realmSet$preview`(preview: PreviewRO?) { realmPreview = preview }
    open fun `realmSet$isEdited`(isEdited: Boolean?) { realmIsEdited = isEdited }
    open fun `realmSet$state`(state: Int) { realmState = state }
    open fun `realmSet$member`(member: MemberRO?) { realmMember = member }
    open fun `realmSet$multipleSelectNum`(multipleSelectNum: Int?) { realmMultipleSelectNum = multipleSelectNum }
    open fun `realmSet$multipleSelectState`(multipleSelectState: Int?) { realmMultipleSelectState = multipleSelectState }
    open fun `realmSet$polls`(polls: RealmList<PollRO>?) { realmPolls = polls }
    open fun `realmSet$link`(link: LinkRO?) { realmLink = link }
    open fun `realmSet$uploadWorkerUUID`(uploadWorkerUUID: String?) { realmUploadWorkerUUID = uploadWorkerUUID }
    /**
     * Storing a record here does not touch replyConversationId; callers that rely on both must set
     * each one.
     */
    open fun `realmSet$replyConversation`(replyConversation: LanvofenAnswerRO?) { realmReplyConversation = replyConversation }
    open fun `realmSet$replyConversationId`(replyConversationId: String?) { realmReplyConversationId = replyConversationId }
    open fun `realmSet$reactions`(reactions: RealmList<MessageReactionRO>?) { realmReactions = reactions }
    open fun `realmSet$temporaryId`(temporaryId: String?) { realmTemporaryId = temporaryId }
    open fun `realmSet$communityId`(communityId: Int) { realmCommunityId = communityId }
    open fun `realmSet$chatroomId`(chatroomId: Int) { realmChatroomId = chatroomId }
    open fun `realmSet$lastSeen`(lastSeen: Boolean) { realmLastSeen = lastSeen }
    open fun `realmSet$createdEpoch`(createdEpoch: Long) { realmCreatedEpoch = createdEpoch }
    open fun `realmSet$localSavedEpoch`(localSavedEpoch: Long) { realmLocalSavedEpoch = localSavedEpoch }
    open fun `realmSet$lastUpdatedAt`(lastUpdatedAt: Long) { realmLastUpdatedAt = lastUpdatedAt }
    open fun `realmSet$replyChatRoomId`(replyChatRoomId: String?) { realmReplyChatRoomId = replyChatRoomId }
    open fun `realmSet$toShowResults`(toShowResults: Boolean?) { realmToShowResults = toShowResults }
    open fun `realmSet$pollAnswerText`(pollAnswerText: String?) { realmPollAnswerText = pollAnswerText }

    companion object {
        /**
         * Example: build("-1700", "hi", 1, 1700L) { chatroomId = 9 } gives a record whose
         * isTemporaryConversation is true, with communityId 0, chatroomId 9 and null attachments,
         * so both upload helpers return empty lists.
         */
        fun build(id: String, answer: String, state: Int, createdEpoch: Long, block: Builder.() -> Unit): LanvofenAnswerRO {
            val builder = Builder(id, answer, state, createdEpoch)
            // The block can reassign the four required values as well, since they are vars; the
            // record is created only after the block returns.
            block(builder)
            return builder.build()
        }
    }
}
