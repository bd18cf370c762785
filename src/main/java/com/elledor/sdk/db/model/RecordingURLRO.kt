/*
 * Stores a recording link record as a Realm model: an id, an OgTagRO, a recording flag, a
 * description, created and updated times as Long values, and a chatroom id, all nullable.
 * Properties delegate to realmGet$/realmSet$ accessors, which here keep the values in private
 * fields. This Builder takes all seven values in its constructor, so toBuilder, the companion
 * build and direct construction each supply the complete set. The companion's block can then
 * change any of them before build.
 */
package com.elledor.sdk.db.model

import io.realm.internal.RealmObjectProxy
import io.realm.RealmObject
import io.realm.RecordingURLRealmProxyInterface

open class RecordingURLRO : RealmObject, RecordingURLRealmProxyInterface {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var id: Int?
        get() = `realmGet$id`()
        set(value) { `realmSet$id`(value) }
    var ogTagRO: OgTagRO?
        get() = `realmGet$ogTagRO`()
        set(value) { `realmSet$ogTagRO`(value) }
    var isRecording: Boolean?
        get() = `realmGet$isRecording`()
        set(value) { `realmSet$isRecording`(value) }
    var aboutRecording: String?
        get() = `realmGet$aboutRecording`()
        set(value) { `realmSet$aboutRecording`(value) }
    var createdAt: Long?
        get() = `realmGet$createdAt`()
        set(value) { `realmSet$createdAt`(value) }
    var updatedAt: Long?
        get() = `realmGet$updatedAt`()
        set(value) { `realmSet$updatedAt`(value) }
    var chatroomId: Int?
        get() = `realmGet$chatroomId`()
        set(value) { `realmSet$chatroomId`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    private constructor(builder: Builder) : this(builder.id, builder.ogTagRO, builder.isRecording,
                                                 builder.aboutRecording, builder.createdAt,
                                                 builder.updatedAt, builder.chatroomId)
    /**
     * With no arguments every value is null, and a bare call picks this form over the all-defaults
     * constructor.
     */
    constructor() : this(null, null, null, null, null, null, null)
    constructor(id: Int? = null,
                ogTagRO: OgTagRO? = null,
                isRecording: Boolean? = null,
                aboutRecording: String? = null,
                createdAt: Long? = null,
                updatedAt: Long? = null,
                chatroomId: Int? = null) : super() {
        // Injects the object context before the setters below run, and only when the runtime
        // object is a RealmObjectProxy subclass. A plain instance skips this and writes to its
        // private fields through the accessors.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // A null argument is stored as null, with no fallback filled in, so a record built with no
        // arguments has no id or timestamps.
        this.`realmSet$id`(id)
        this.`realmSet$ogTagRO`(ogTagRO)
        this.`realmSet$isRecording`(isRecording)
        this.`realmSet$aboutRecording`(aboutRecording)
        this.`realmSet$createdAt`(createdAt)
        this.`realmSet$updatedAt`(updatedAt)
        this.`realmSet$chatroomId`(chatroomId)
    }

    //-------------------------------------------------------------------------------
    // MARK: Methods
    fun toBuilder(): Builder =
        Builder(
            id = `realmGet$id`(),
            ogTagRO = `realmGet$ogTagRO`(),
            isRecording = `realmGet$isRecording`(),
            aboutRecording = `realmGet$aboutRecording`(),
            createdAt = `realmGet$createdAt`(),
            updatedAt = `realmGet$updatedAt`(),
            chatroomId = `realmGet$chatroomId`()
        )

    //-------------------------------------------------------------------------------
    // MARK: Builder Class
    class Builder(var id: Int?,
                  var ogTagRO: OgTagRO?,
                  var isRecording: Boolean?,
                  var aboutRecording: String?,
                  var createdAt: Long?,
                  var updatedAt: Long?,
                  var chatroomId: Int?) {
        // Builds through the private constructor, which passes the seven fields in declaration
        // order to the public constructor.
        fun build(): RecordingURLRO = RecordingURLRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmId: Int? = null
    private var realmOgTagRO: OgTagRO? = null
    private var realmIsRecording: Boolean? = null
    private var realmAboutRecording: String? = null
    private var realmCreatedAt: Long? = null
    private var realmUpdatedAt: Long? = null
    private var realmChatroomId: Int? = null

    /**
     * Each getter returns its private field and each setter overwrites it. The field initializers
     * run before the constructor body, so the constructor's values are the ones kept.
     */
    override fun `realmGet$id`(): Int? { return realmId }
    override fun `realmGet$ogTagRO`(): OgTagRO? { return realmOgTagRO }
    override fun `realmGet$isRecording`(): Boolean? { return realmIsRecording }
    override fun `realmGet$aboutRecording`(): String? { return realmAboutRecording }
    override fun `realmGet$createdAt`(): Long? { return realmCreatedAt }
    override fun `realmGet$updatedAt`(): Long? { return realmUpdatedAt }
    override fun `realmGet$chatroomId`(): Int? { return realmChatroomId }
    override fun `realmSet$id`(id: Int?) { realmId = id }
    override fun `realmSet$ogTagRO`(ogTagRO: OgTagRO?) { realmOgTagRO = ogTagRO }
    override fun `realmSet$isRecording`(isRecording: Boolean?) { realmIsRecording = isRecording }
    override fun `realmSet$aboutRecording`(aboutRecording: String?) { realmAboutRecording = aboutRecording }
    override fun `realmSet$createdAt`(createdAt: Long?) { realmCreatedAt = createdAt }
    override fun `realmSet$updatedAt`(updatedAt: Long?) { realmUpdatedAt = updatedAt }
    override fun `realmSet$chatroomId`(chatroomId: Int?) { realmChatroomId = chatroomId }

    companion object {
        /**
         * All seven values are required parameters even when null, and the block runs against the
         * filled builder. For example, build(null, null, true, null, 10L, 10L, 5) { updatedAt =
         * 20L } returns a record with updatedAt 20 and createdAt 10.
         */
        fun build(id: Int?,
                  ogTagRO: OgTagRO?,
                  isRecording: Boolean?,
                  aboutRecording: String?,
                  createdAt: Long?,
                  updatedAt: Long?,
                  chatroomId: Int?,
                  block: Builder.() -> Unit): RecordingURLRO {
            val builder = Builder(id, ogTagRO, isRecording, aboutRecording, createdAt, updatedAt, chatroomId)
            block(builder)
            return builder.build()
        }
    }
}
