/*
 * Describes one stored attachment: its remote and local locations, thumbnail paths, size, pages,
 * duration and dimensions, and the chatroom and community it belongs to. A plain object keeps its
 * values in private realm fields. Builder takes url, chatroomId and communityId up front.
 * toBuilder copies every field back into a Builder, so a changed copy can be built without
 * touching this object, and meta repackages page count, size and duration for the upload request.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Stored embedded model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object.
 */
open class AttachmentRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var id: Int
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    /**
     * Non-null; a plain object holds an empty string until set.
     */
    var url: String
        get() = `realmGet$url`()
        set(value) { `realmSet$url`(value) }
    /**
     * chatroomId and communityId are ints, 0 in a plain object until set.
     */
    var chatroomId: Int
        get() = `realmGet$chatroomId`()
        set(value) { `realmSet$chatroomId`(value) }
    var communityId: Int
        get() = `realmGet$communityId`()
        set(value) { `realmSet$communityId`(value) }
    /**
     * Nullable, unlike url and type.
     */
    var name: String?
        get() = `realmGet$name`()
        set(value) { `realmSet$name`(value) }
    /**
     * Non-null; Builder defaults it to an empty string.
     */
    var type: String
        get() = `realmGet$type`()
        set(value) { `realmSet$type`(value) }
    /**
     * index, width and height are nullable Ints and stay null unless set.
     */
    var index: Int?
        get() = `realmGet$index`()
        set(value) { `realmSet$index`(value) }
    var width: Int?
        get() = `realmGet$width`()
        set(value) { `realmSet$width`(value) }
    var height: Int?
        get() = `realmGet$height`()
        set(value) { `realmSet$height`(value) }
    /**
     * isUploaded reads this field: null or empty counts as uploaded, and any text counts as not
     * yet uploaded.
     */
    var awsFolderPath: String?
        get() = `realmGet$awsFolderPath`()
        set(value) { `realmSet$awsFolderPath`(value) }
    var localFilePath: String?
        get() = `realmGet$localFilePath`()
        set(value) { `realmSet$localFilePath`(value) }
    /**
     * thumbnail is nullable, like its two path fields.
     */
    var thumbnail: String?
        get() = `realmGet$thumbnail`()
        set(value) { `realmSet$thumbnail`(value) }
    /**
     * The thumbnail has its own folder and local paths. isUploaded looks only at awsFolderPath,
     * not at these.
     */
    var thumbnailAWSFolderPath: String?
        get() = `realmGet$thumbnailAWSFolderPath`()
        set(value) { `realmSet$thumbnailAWSFolderPath`(value) }
    var thumbnailLocalFilePath: String?
        get() = `realmGet$thumbnailLocalFilePath`()
        set(value) { `realmSet$thumbnailLocalFilePath`(value) }
    /**
     * numberOfPage, size and duration are copied into meta each time it is read.
     */
    var numberOfPage: Int?
        get() = `realmGet$numberOfPage`()
        set(value) { `realmSet$numberOfPage`(value) }
    /**
     * size is a Long and duration an Int, and both are nullable.
     */
    var size: Long?
        get() = `realmGet$size`()
        set(value) { `realmSet$size`(value) }
    var duration: Int?
        get() = `realmGet$duration`()
        set(value) { `realmSet$duration`(value) }
    /**
     * createdAt and updatedAt are nullable Longs that nothing here fills in.
     */
    var createdAt: Long?
        get() = `realmGet$createdAt`()
        set(value) { `realmSet$createdAt`(value) }
    var updatedAt: Long?
        get() = `realmGet$updatedAt`()
        set(value) { `realmSet$updatedAt`(value) }
    /**
     * A nullable Boolean, so it can be true, false or unset.
     */
    var isRecording: Boolean?
        get() = `realmGet$isRecording`()
        set(value) { `realmSet$isRecording`(value) }
    var about: String?
        get() = `realmGet$about`()
        set(value) { `realmSet$about`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        // Only a proxy gets its Realm context here; a plain object, such as one from Builder,
        // skips this.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Runs this() first, then writes every builder field through the setters. The object made here
     * is always a plain AttachmentRO, so the values go into the private fields.
     */
    private constructor(builder: Builder) : this() {
        `realmSet$id`(builder.id)
        `realmSet$url`(builder.url)
        `realmSet$chatroomId`(builder.chatroomId)
        `realmSet$communityId`(builder.communityId)
        `realmSet$name`(builder.name)
        `realmSet$type`(builder.type)
        `realmSet$index`(builder.index)
        `realmSet$width`(builder.width)
        `realmSet$height`(builder.height)
        `realmSet$awsFolderPath`(builder.awsFolderPath)
        `realmSet$localFilePath`(builder.localFilePath)
        `realmSet$thumbnail`(builder.thumbnail)
        `realmSet$thumbnailAWSFolderPath`(builder.thumbnailAWSFolderPath)
        `realmSet$thumbnailLocalFilePath`(builder.thumbnailLocalFilePath)
        `realmSet$numberOfPage`(builder.numberOfPage)
        `realmSet$size`(builder.size)
        `realmSet$duration`(builder.duration)
        `realmSet$createdAt`(builder.createdAt)
        `realmSet$updatedAt`(builder.updatedAt)
        `realmSet$isRecording`(builder.isRecording)
        `realmSet$about`(builder.about)
    }

    /**
     * Fills a fresh Builder from this object's current values, reading through the accessors, so
     * for a proxy the values come from the database at call time. Example: toBuilder().apply {
     * width = 640 }.build() gives a new plain object equal to this one except for width.
     */
    fun toBuilder(): Builder {
        // The three required values go into the Builder's constructor, and the rest are set one by
        // one below.
        val builder = Builder(`realmGet$url`(), `realmGet$chatroomId`(), `realmGet$communityId`())
        builder.id = `realmGet$id`()
        builder.name = `realmGet$name`()
        builder.type = `realmGet$type`()
        builder.index = `realmGet$index`()
        builder.width = `realmGet$width`()
        builder.height = `realmGet$height`()
        builder.awsFolderPath = `realmGet$awsFolderPath`()
        builder.localFilePath = `realmGet$localFilePath`()
        builder.thumbnail = `realmGet$thumbnail`()
        builder.thumbnailAWSFolderPath = `realmGet$thumbnailAWSFolderPath`()
        builder.thumbnailLocalFilePath = `realmGet$thumbnailLocalFilePath`()
        builder.numberOfPage = `realmGet$numberOfPage`()
        builder.size = `realmGet$size`()
        builder.duration = `realmGet$duration`()
        builder.createdAt = `realmGet$createdAt`()
        builder.updatedAt = `realmGet$updatedAt`()
        builder.isRecording = `realmGet$isRecording`()
        // This must list every property, or the copy falls back to the Builder default for any one
        // left out.
        builder.about = `realmGet$about`()
        return builder
    }

    /**
     * An attachment is uploaded once the server's url replaced its upload folder path, which is
     * then left empty.
     */
    fun isUploaded(): Boolean = awsFolderPath.isNullOrEmpty()

    /** The attachment's metadata as the upload request carries it: pages, size and duration. */
    val meta: com.elledor.sdk.lanvofen.model.AttachmentMeta
        get() = com.elledor.sdk.lanvofen.model.AttachmentMeta.Builder()
            .numberOfPage(numberOfPage).size(size).duration(duration).build()

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var url: String, var chatroomId: Int, var communityId: Int) {
        // id defaults to 0 and type to an empty string; every other optional field starts null.
        var id: Int = 0
        var name: String? = null
        var type: String = ""
        var index: Int? = null
        var width: Int? = null
        var height: Int? = null
        var awsFolderPath: String? = null
        var localFilePath: String? = null
        var thumbnail: String? = null
        var thumbnailAWSFolderPath: String? = null
        var thumbnailLocalFilePath: String? = null
        var numberOfPage: Int? = null
        var size: Long? = null
        var duration: Int? = null
        var createdAt: Long? = null
        var updatedAt: Long? = null
        var isRecording: Boolean? = null
        var about: String? = null
        // Each call makes a new plain object from the builder's current values, so calling it
        // twice gives two separate objects.
        fun build(): AttachmentRO = AttachmentRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmId: Int = 0
    /**
     * Backing values for a plain object. The non-null ones start at 0 or an empty string, and the
     * nullable ones start at null, as in Builder.
     */
    private var realmUrl: String = ""
    private var realmChatroomId: Int = 0
    private var realmCommunityId: Int = 0
    private var realmName: String? = null
    private var realmType: String = ""
    private var realmIndex: Int? = null
    private var realmWidth: Int? = null
    private var realmHeight: Int? = null
    private var realmAwsFolderPath: String? = null
    private var realmLocalFilePath: String? = null
    private var realmThumbnail: String? = null
    private var realmThumbnailAWSFolderPath: String? = null
    private var realmThumbnailLocalFilePath: String? = null
    private var realmNumberOfPage: Int? = null
    private var realmSize: Long? = null
    private var realmDuration: Int? = null
    private var realmCreatedAt: Long? = null
    private var realmUpdatedAt: Long? = null
    private var realmIsRecording: Boolean? = null
    private var realmAbout: String? = null
    /**
     * The getters and setters are open so a proxy subclass can override them. In this class they
     * only read or write the fields above.
     */
    open fun `realmGet$id`(): Int { return realmId }
    open fun `realmGet$url`(): String { return realmUrl }
    open fun `realmGet$chatroomId`(): Int { return realmChatroomId }
    open fun `realmGet$communityId`(): Int { return realmCommunityId }
    open fun `realmGet$name`(): String? { return realmName }
    open fun `realmGet$type`(): String { return realmType }
    open fun `realmGet$index`(): Int? { return realmIndex }
    open fun `realmGet$width`(): Int? { return realmWidth }
    open fun `realmGet$height`(): Int? { return realmHeight }
    /**
     * isUploaded goes through this getter, so for a proxy it checks the stored value.
     */
    open fun `realmGet$awsFolderPath`(): String? { return realmAwsFolderPath }
    open fun `realmGet$localFilePath`(): String? { return realmLocalFilePath }
    open fun `realmGet$thumbnail`(): String? { return realmThumbnail }
    open fun `realmGet$thumbnailAWSFolderPath`(): String? { return realmThumbnailAWSFolderPath }
    open fun `realmGet$thumbnailLocalFilePath`(): String? { return realmThumbnailLocalFilePath }
    open fun `realmGet$numberOfPage`(): Int? { return realmNumberOfPage }
    open fun `realmGet$size`(): Long? { return realmSize }
    open fun `realmGet$duration`(): Int? { return realmDuration }
    open fun `realmGet$createdAt`(): Long? { return realmCreatedAt }
    open fun `realmGet$updatedAt`(): Long? { return realmUpdatedAt }
    open fun `realmGet$isRecording`(): Boolean? { return realmIsRecording }
    open fun `realmGet$about`(): String? { return realmAbout }
    /**
     * The setters store each value as given, without checks.
     */
    open fun `realmSet$id`(id: Int) { realmId = id }
    open fun `realmSet$url`(url: String) { realmUrl = url }
    open fun `realmSet$chatroomId`(chatroomId: Int) { realmChatroomId = chatroomId }
    open fun `realmSet$communityId`(communityId: Int) { realmCommunityId = communityId }
    open fun `realmSet$name`(name: String?) { realmName = name }
    open fun `realmSet$type`(type: String) { realmType = type }
    open fun `realmSet$index`(index: Int?) { realmIndex = index }
    open fun `realmSet$width`(width: Int?) { realmWidth = width }
    open fun `realmSet$height`(height: Int?) { realmHeight = height }
    open fun `realmSet$awsFolderPath`(awsFolderPath: String?) { realmAwsFolderPath = awsFolderPath }
    open fun `realmSet$localFilePath`(localFilePath: String?) { realmLocalFilePath = localFilePath }
    open fun `realmSet$thumbnail`(thumbnail: String?) { realmThumbnail = thumbnail }
    open fun `realmSet$thumbnailAWSFolderPath`(thumbnailAWSFolderPath: String?) { realmThumbnailAWSFolderPath = thumbnailAWSFolderPath }
    open fun `realmSet$thumbnailLocalFilePath`(thumbnailLocalFilePath: String?) { realmThumbnailLocalFilePath = thumbnailLocalFilePath }
    open fun `realmSet$numberOfPage`(numberOfPage: Int?) { realmNumberOfPage = numberOfPage }
    open fun `realmSet$size`(size: Long?) { realmSize = size }
    open fun `realmSet$duration`(duration: Int?) { realmDuration = duration }
    open fun `realmSet$createdAt`(createdAt: Long?) { realmCreatedAt = createdAt }
    open fun `realmSet$updatedAt`(updatedAt: Long?) { realmUpdatedAt = updatedAt }
    open fun `realmSet$isRecording`(isRecording: Boolean?) { realmIsRecording = isRecording }
    open fun `realmSet$about`(about: String?) { realmAbout = about }

    /**
     * Lets callers give the required and optional values in one call.
     */
    companion object {
        /**
         * Takes the three required values as arguments and the rest in block. Example: build(url,
         * 7, 3) { width = 640 } gives chatroomId 7, communityId 3, width 640, id 0 and type empty.
         */
        fun build(url: String, chatroomId: Int, communityId: Int, block: Builder.() -> Unit): AttachmentRO {
            val builder = Builder(url, chatroomId, communityId)
            block(builder)
            return builder.build()
        }
    }
}
