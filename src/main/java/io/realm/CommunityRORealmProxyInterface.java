/*
 * Declares the accessor contract for a community record: each stored property has a realmSet$ and
 * realmGet$ pair with matching types, so code can read and write fields through this interface
 * without knowing the implementing class. Most properties are plain strings, numbers or flags. One
 * property holds a linked object, and four hold whole lists.
 */
package io.realm;

import com.elledor.sdk.db.model.CommunityBranding;

/**
 * One getter and setter pair per stored property.
 */
public interface CommunityRORealmProxyInterface {
    void realmSet$name(String value);

    String realmGet$name();

    void realmSet$imageURL(String value);

    String realmGet$imageURL();

    void realmSet$purpose(String value);

    String realmGet$purpose();

    void realmSet$about(String value);

    String realmGet$about();

    void realmSet$websiteUrl(String value);

    String realmGet$websiteUrl();

    /**
     * The counts declared as primitive int, such as membersCount, have no null state; an unset
     * value can only read back as a number.
     */
    void realmSet$membersCount(int value);

    int realmGet$membersCount();

    void realmSet$pendingMembersCount(int value);

    int realmGet$pendingMembersCount();

    void realmSet$collabcardsUnseen(int value);

    int realmGet$collabcardsUnseen();

    /**
     * chatRoomCount, canShowPinnedBanner, orderTime, type, subType, memberState and clickState are
     * boxed and may be null; the other number and flag fields are primitives.
     */
    void realmSet$chatRoomCount(Integer value);

    Integer realmGet$chatRoomCount();

    void realmSet$pendingChatRoomCount(int value);

    int realmGet$pendingChatRoomCount();

    /**
     * id is a primitive int here, so this interface gives no way to leave it unset.
     */
    void realmSet$id(int value);

    int realmGet$id();

    /**
     * The three is-prefixed flags are primitive booleans and always return true or false.
     */
    void realmSet$isFreemiumCommunity(boolean value);

    boolean realmGet$isFreemiumCommunity();

    void realmSet$isPaid(boolean value);

    boolean realmGet$isPaid();

    void realmSet$isDmEnabled(boolean value);

    boolean realmGet$isDmEnabled();

    void realmSet$dordeNiaPlan(String value);

    String realmGet$dordeNiaPlan();

    /**
     * brandColor holds a linked CommunityBranding object, not a plain value.
     */
    void realmSet$brandColor(CommunityBranding value);

    CommunityBranding realmGet$brandColor();

    void realmSet$updatedAt(String value);

    String realmGet$updatedAt();

    void realmSet$pinnedSubTitle(String value);

    String realmGet$pinnedSubTitle();

    void realmSet$canShowPinnedBanner(Boolean value);

    Boolean realmGet$canShowPinnedBanner();

    void realmSet$relationshipNeeded(boolean value);

    boolean realmGet$relationshipNeeded();

    void realmSet$type(Integer value);

    Integer realmGet$type();

    void realmSet$subType(Integer value);

    Integer realmGet$subType();

    void realmSet$autoApproval(boolean value);

    boolean realmGet$autoApproval();

    /**
     * conversations, chatrooms, actions and downloadableContentTypes are RealmList fields, set and
     * read as whole lists.
     */
    void realmSet$conversations(RealmList value);

    /**
     * RealmList is declared without an element type, so the interface does not fix what each list
     * holds; callers must know it.
     */
    RealmList realmGet$conversations();

    void realmSet$orderTime(Long value);

    Long realmGet$orderTime();

    void realmSet$openReportsCount(int value);

    int realmGet$openReportsCount();

    void realmSet$memberState(Integer value);

    Integer realmGet$memberState();

    void realmSet$clickState(Integer value);

    Integer realmGet$clickState();

    void realmSet$chatrooms(RealmList value);

    RealmList realmGet$chatrooms();

    void realmSet$actions(RealmList value);

    RealmList realmGet$actions();

    /**
     * memberRightStates is a single String, not a list like the other collection-style properties.
     */
    void realmSet$memberRightStates(String value);

    String realmGet$memberRightStates();

    void realmSet$downloadableContentTypes(RealmList value);

    RealmList realmGet$downloadableContentTypes();

    /**
     * syncedAt is a primitive long, unlike the nullable Long orderTime.
     */
    void realmSet$syncedAt(long value);

    long realmGet$syncedAt();
}
