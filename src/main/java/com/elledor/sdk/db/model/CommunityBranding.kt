/*
 * Stores one community's branding colors as a Realm object: a community id that defaults to 0 and
 * four color strings that default to null. Each public property passes through an open
 * realmGet$/realmSet$ pair, which a subclass can override; in a plain instance the pair reads and
 * writes the private fields below. No parsing or checking is done, so any string, or null, is kept
 * exactly as given.
 */
package com.elledor.sdk.db.model

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy

open class CommunityBranding(
    communityId: Int = 0,
    primaryColor: String? = null,
    headerColor: String? = null,
    buttonsIconsColor: String? = null,
    textLinksColor: String? = null
): RealmObject() {
    //-------------------------------------------------------------------------------
    // MARK: Realm proxy accessors
    var communityId: Int
        get() = `realmGet$communityId`()
        set(value) { `realmSet$communityId`(value) }
    var primaryColor: String?
        get() = `realmGet$primaryColor`()
        set(value) { `realmSet$primaryColor`(value) }
    var headerColor: String?
        get() = `realmGet$headerColor`()
        set(value) { `realmSet$headerColor`(value) }
    var buttonsIconsColor: String?
        get() = `realmGet$buttonsIconsColor`()
        set(value) { `realmSet$buttonsIconsColor`(value) }
    var textLinksColor: String?
        get() = `realmGet$textLinksColor`()
        set(value) { `realmSet$textLinksColor`(value) }
    /**
     * Field initializers run in declaration order, before the init block. They write the
     * constructor values straight into these fields and bypass the open setters.
     */
    private var realmCommunityId: Int = communityId
    private var realmPrimaryColor: String? = primaryColor
    private var realmHeaderColor: String? = headerColor
    private var realmButtonsIconsColor: String? = buttonsIconsColor
    private var realmTextLinksColor: String? = textLinksColor
    open fun `realmGet$communityId`(): Int { return realmCommunityId }
    open fun `realmGet$primaryColor`(): String? { return realmPrimaryColor }
    open fun `realmGet$headerColor`(): String? { return realmHeaderColor }
    open fun `realmGet$buttonsIconsColor`(): String? { return realmButtonsIconsColor }
    open fun `realmGet$textLinksColor`(): String? { return realmTextLinksColor }
    open fun `realmSet$communityId`(communityId: Int) { realmCommunityId = communityId }
    open fun `realmSet$primaryColor`(primaryColor: String?) { realmPrimaryColor = primaryColor }
    open fun `realmSet$headerColor`(headerColor: String?) { realmHeaderColor = headerColor }
    open fun `realmSet$buttonsIconsColor`(buttonsIconsColor: String?) { realmButtonsIconsColor = buttonsIconsColor }
    open fun `realmSet$textLinksColor`(textLinksColor: String?) { realmTextLinksColor = textLinksColor }

    /**
     * It is declared last, so every backing field is already initialized when the proxy check
     * runs.
     */
    init {
        // A proxy takes its realm and row from the object context before any field is read.
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }
}
