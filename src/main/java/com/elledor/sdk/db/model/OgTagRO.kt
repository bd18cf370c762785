/*
 * Holds four nullable strings: title, image, description and url. Each property forwards to
 * realmGet$/realmSet$ accessors that a stored object's proxy overrides, while a plain instance
 * uses private backing fields that start null. The companion build passes all four values to the
 * Builder and runs the block, and the private constructor then copies them through the setters.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Stored model; every property reads and writes through its realmGet$/realmSet$ pair, which
 * the generated proxy overrides for a stored object.
 */
open class OgTagRO : RealmObject {
    //-------------------------------------------------------------------------------
    // MARK: Properties
    var title: String?
        get() = `realmGet$title`()
        set(value) { `realmSet$title`(value) }
    var image: String?
        get() = `realmGet$image`()
        set(value) { `realmSet$image`(value) }
    var description: String?
        get() = `realmGet$description`()
        set(value) { `realmSet$description`(value) }
    var url: String?
        get() = `realmGet$url`()
        set(value) { `realmSet$url`(value) }

    //-------------------------------------------------------------------------------
    // MARK: Lifecycle
    /**
     * Realm requires a public no-argument constructor for model classes.
     */
    constructor() : super() {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * this() runs the null field initializers first, so these setters leave the builder's values
     * in place.
     */
    private constructor(builder: Builder) : this() {
        `realmSet$title`(builder.title)
        `realmSet$image`(builder.image)
        `realmSet$description`(builder.description)
        `realmSet$url`(builder.url)
    }

    //-------------------------------------------------------------------------------
    // MARK: Builder
    class Builder(var title: String?, var image: String?, var description: String?, var url: String?) {
        /**
         * The builder has no fields beyond its constructor values, so a block passed to the
         * companion build can only reassign those four.
         */
        fun build(): OgTagRO = OgTagRO(this)
    }

    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    private var realmTitle: String? = null
    private var realmImage: String? = null
    private var realmDescription: String? = null
    private var realmUrl: String? = null
    open fun `realmGet$title`(): String? { return realmTitle }
    open fun `realmGet$image`(): String? { return realmImage }
    open fun `realmGet$description`(): String? { return realmDescription }
    open fun `realmGet$url`(): String? { return realmUrl }
    open fun `realmSet$title`(title: String?) { realmTitle = title }
    open fun `realmSet$image`(image: String?) { realmImage = image }
    open fun `realmSet$description`(description: String?) { realmDescription = description }
    open fun `realmSet$url`(url: String?) { realmUrl = url }

    companion object {
        /**
         * All four arguments may be null; build(null, null, null, null) {} yields an object whose
         * getters all return null.
         */
        fun build(title: String?, image: String?, description: String?, url: String?, block: Builder.() -> Unit): OgTagRO {
            val builder = Builder(title, image, description, url)
            block(builder)
            return builder.build()
        }
    }
}
