/*
 * Declares realmGet$ and realmSet$ pairs for the thirteen MemberRO fields under the names that
 * MemberRORealmProxy overrides to read and write rows.
 */
package io.realm;

/**
 * Accessor pairs for a stored object. state is a primitive int and can never be null; every other
 * field is boxed and can hold null.
 */
public interface MemberRORealmProxyInterface {
    public Integer realmGet$chatroomId();
    public Integer realmGet$communityId();
    public String realmGet$customClickText();
    public String realmGet$customIntroText();
    public String realmGet$customTitle();
    public String realmGet$id();
    public String realmGet$imageUrl();
    public Boolean realmGet$isGuest();
    public Boolean realmGet$isOwner();
    public String realmGet$name();
    public Integer realmGet$removeState();
    public int realmGet$state();
    public String realmGet$uid();
    public void realmSet$chatroomId(Integer value);
    public void realmSet$communityId(Integer value);
    public void realmSet$customClickText(String value);
    public void realmSet$customIntroText(String value);
    public void realmSet$customTitle(String value);
    public void realmSet$id(String value);
    public void realmSet$imageUrl(String value);
    public void realmSet$isGuest(Boolean value);
    public void realmSet$isOwner(Boolean value);
    public void realmSet$name(String value);
    public void realmSet$removeState(Integer value);
    public void realmSet$state(int value);
    /**
     * The setter is declared here, but on a finished MemberRORealmProxy it always throws, because
     * uid is the key that copyOrUpdate searches by.
     */
    public void realmSet$uid(String value);
}
