/*
 * Holds one stored conversation entry (its text, owning chatroom and community, author, link,
 * attachments and upload state) as a Realm model. Every public property forwards to an open
 * realmGet$/realmSet$ pair; on a plain object those pairs read and write private backing fields,
 * and a managed proxy replaces them. New records are assembled through Builder, or through the
 * companion build that takes a configuration block. Builder output is always a plain, unmanaged
 * instance whose values live only in the private fields.
 */
package com.elledor.sdk.db.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Stored model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object. The primary key is id.
 */
open class LastConversationRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var id: String
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    /**
     * Nullable, unlike chatroomId and communityId, so an unset value reads back as null rather
     * than 0.
     */
    var deletedBy: Int?
        get() = `realmGet$deletedBy`()
        set(value) { `realmSet$deletedBy`(value) }
    var chatroomId: Int
        get() = `realmGet$chatroomId`()
        set(value) { `realmSet$chatroomId`(value) }
    var answer: String
        get() = `realmGet$answer`()
        set(value) { `realmSet$answer`(value) }
    var communityId: Int
        get() = `realmGet$communityId`()
        set(value) { `realmSet$communityId`(value) }
    var member: MemberRO?
        get() = `realmGet$member`()
        set(value) { `realmSet$member`(value) }
    var createdAt: String?
        get() = `realmGet$createdAt`()
        set(value) { `realmSet$createdAt`(value) }
    var date: String?
        get() = `realmGet$date`()
        set(value) { `realmSet$date`(value) }
    /**
     * Non-null Long that the Builder constructor requires, so it never falls back to the backing
     * field's 0L default on that path.
     */
    var createdEpoch: Long
        get() = `realmGet$createdEpoch`()
        set(value) { `realmSet$createdEpoch`(value) }
    var link: LinkRO?
        get() = `realmGet$link`()
        set(value) { `realmSet$link`(value) }
    var state: Int
        get() = `realmGet$state`()
        set(value) { `realmSet$state`(value) }
    var attachmentCount: Int?
        get() = `realmGet$attachmentCount`()
        set(value) { `realmSet$attachmentCount`(value) }
    var attachmentsUploaded: Boolean?
        get() = `realmGet$attachmentsUploaded`()
        set(value) { `realmSet$attachmentsUploaded`(value) }
    /**
     * Kept separately from attachmentCount and attachmentsUploaded, and nothing in this class
     * keeps the three in step, so callers must update them together.
     */
    var attachments: RealmList<AttachmentRO>?
        get() = `realmGet$attachments`()
        set(value) { `realmSet$attachments`(value) }
    var uploadWorkerUUID: String?
        get() = `realmGet$uploadWorkerUUID`()
        set(value) { `realmSet$uploadWorkerUUID`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        // Only a proxy subclass passes this check; it binds its object context before any accessor
        // runs. A plain instance skips the call and uses the private fields.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Delegating to this() first keeps the proxy check above in the path. Values go straight
     * through the realmSet$ methods, so on this unmanaged object every assignment lands in a
     * private field.
     */
    private constructor(builder: Builder) : this() {
        `realmSet$id`(builder.id)
        `realmSet$deletedBy`(builder.deletedBy)
        `realmSet$chatroomId`(builder.chatroomId)
        `realmSet$answer`(builder.answer)
        `realmSet$communityId`(builder.communityId)
        `realmSet$member`(builder.member)
        `realmSet$createdAt`(builder.createdAt)
        `realmSet$date`(builder.date)
        `realmSet$createdEpoch`(builder.createdEpoch)
        `realmSet$link`(builder.link)
        `realmSet$state`(builder.state)
        `realmSet$attachmentCount`(builder.attachmentCount)
        `realmSet$attachmentsUploaded`(builder.attachmentsUploaded)
        `realmSet$attachments`(builder.attachments)
        `realmSet$uploadWorkerUUID`(builder.uploadWorkerUUID)
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var id: String, var answer: String, var state: Int, var createdEpoch: Long) {
        /**
         * Optional settings: anything the caller leaves alone stays null, and chatroomId and
         * communityId stay 0.
         */
        var deletedBy: Int? = null
        var chatroomId: Int = 0
        var communityId: Int = 0
        var member: MemberRO? = null
        var createdAt: String? = null
        var date: String? = null
        var link: LinkRO? = null
        var attachmentCount: Int? = null
        var attachmentsUploaded: Boolean? = null
        var attachments: RealmList<AttachmentRO>? = null
        var uploadWorkerUUID: String? = null
        /**
         * Every call returns a new object, but the member, link and attachments references are
         * handed over as they are, so two builds from one builder share those objects.
         */
        fun build(): LastConversationRO = LastConversationRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmId: String = ""
    /**
     * These fields hold state only while the object is unmanaged; a proxy's overridden accessors
     * bypass them. Their initial values are what a no-argument instance reports until a setter
     * runs.
     */
    private var realmDeletedBy: Int? = null
    private var realmChatroomId: Int = 0
    private var realmAnswer: String = ""
    private var realmCommunityId: Int = 0
    private var realmMember: MemberRO? = null
    private var realmCreatedAt: String? = null
    private var realmDate: String? = null
    private var realmCreatedEpoch: Long = 0L
    private var realmLink: LinkRO? = null
    private var realmState: Int = 0
    private var realmAttachmentCount: Int? = null
    private var realmAttachmentsUploaded: Boolean? = null
    private var realmAttachments: RealmList<AttachmentRO>? = null
    private var realmUploadWorkerUUID: String? = null
    /**
     * The accessors are open so a proxy subclass can redirect each read and write to stored data.
     */
    open fun `realmGet$id`(): String { return realmId }
    open fun `realmGet$deletedBy`(): Int? { return realmDeletedBy }
    open fun `realmGet$chatroomId`(): Int { return realmChatroomId }
    open fun `realmGet$answer`(): String { return realmAnswer }
    open fun `realmGet$communityId`(): Int { return realmCommunityId }
    open fun `realmGet$member`(): MemberRO? { return realmMember }
    open fun `realmGet$createdAt`(): String? { return realmCreatedAt }
    open fun `realmGet$date`(): String? { return realmDate }
    open fun `realmGet$createdEpoch`(): Long { return realmCreatedEpoch }
    open fun `realmGet$link`(): LinkRO? { return realmLink }
    open fun `realmGet$state`(): Int { return realmState }
    open fun `realmGet$attachmentCount`(): Int? { return realmAttachmentCount }
    open fun `realmGet$attachmentsUploaded`(): Boolean? { return realmAttachmentsUploaded }
    open fun `realmGet$attachments`(): RealmList<AttachmentRO>? { return realmAttachments }
    open fun `realmGet$uploadWorkerUUID`(): String? { return realmUploadWorkerUUID }
    /**
     * Setters only assign, with no validation, so any range or consistency rule has to be enforced
     * by the caller.
     */
    open fun `realmSet$id`(id: String) { realmId = id }
    open fun `realmSet$deletedBy`(deletedBy: Int?) { realmDeletedBy = deletedBy }
    open fun `realmSet$chatroomId`(chatroomId: Int) { realmChatroomId = chatroomId }
    open fun `realmSet$answer`(answer: String) { realmAnswer = answer }
    open fun `realmSet$communityId`(communityId: Int) { realmCommunityId = communityId }
    open fun `realmSet$member`(member: MemberRO?) { realmMember = member }
    open fun `realmSet$createdAt`(createdAt: String?) { realmCreatedAt = createdAt }
    open fun `realmSet$date`(date: String?) { realmDate = date }
    open fun `realmSet$createdEpoch`(createdEpoch: Long) { realmCreatedEpoch = createdEpoch }
    open fun `realmSet$link`(link: LinkRO?) { realmLink = link }
    open fun `realmSet$state`(state: Int) { realmState = state }
    open fun `realmSet$attachmentCount`(attachmentCount: Int?) { realmAttachmentCount = attachmentCount }
    open fun `realmSet$attachmentsUploaded`(attachmentsUploaded: Boolean?) { realmAttachmentsUploaded = attachmentsUploaded }
    open fun `realmSet$attachments`(attachments: RealmList<AttachmentRO>?) { realmAttachments = attachments }
    open fun `realmSet$uploadWorkerUUID`(uploadWorkerUUID: String?) { realmUploadWorkerUUID = uploadWorkerUUID }

    companion object {
        /**
         * The four required values are set first and the block can then fill in the rest. Example:
         * build("a", "hi", 1, 42L) { chatroomId = 5 } gives chatroomId 5, communityId 0, member
         * null and createdEpoch 42.
         */
        fun build(id: String, answer: String, state: Int, createdEpoch: Long, block: Builder.() -> Unit): LastConversationRO {
            val builder = Builder(id, answer, state, createdEpoch)
            // The block runs after the constructor arguments are stored, and Builder's required
            // fields are vars, so the block can also overwrite id, answer, state or createdEpoch.
            block(builder)
            return builder.build()
        }
    }
}
