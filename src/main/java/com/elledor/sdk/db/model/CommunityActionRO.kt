package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

/**
 * Both fields default to an empty string rather than null, so readers never see null here.
 */
open class CommunityActionRO(
    route: String = "",
    title: String = ""
): RealmObject() {
    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    var route: String
        get() = `realmGet$route`()
        set(value) { `realmSet$route`(value) }
    var title: String
        get() = `realmGet$title`()
        set(value) { `realmSet$title`(value) }
    private var realmRoute: String = route
    private var realmTitle: String = title
    open fun `realmGet$route`(): String { return realmRoute }
    open fun `realmGet$title`(): String { return realmTitle }
    open fun `realmSet$route`(route: String) { realmRoute = route }
    open fun `realmSet$title`(title: String) { realmTitle = title }

    init {
        // A proxy takes its realm and row from the object context before any field is read.
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }
}
