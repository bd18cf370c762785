package com.elledor.sdk.db.model

import io.realm.RealmObject

/**
 * communityId defaults to 0 while every color may be null.
 */
open class CommunityBranding(
    var communityId: Int = 0,
    var primaryColor: String? = null,
    var headerColor: String? = null,
    var buttonsIconsColor: String? = null,
    var textLinksColor: String? = null
): RealmObject()
