package com.elledor.sdk.db.model

import io.realm.RealmObject

/**
 * Both fields default to an empty string rather than null, so readers never see null here.
 */
open class CommunityActionRO(
    var route: String = "",
    var title: String = ""
): RealmObject()
