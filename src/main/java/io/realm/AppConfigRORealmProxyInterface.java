/*
 * Declares one realmGet$ and one realmSet$ method for each of the five stored AppConfigRO
 * properties, matching the accessors that AppConfigRORealmProxy overrides.
 */
package io.realm;

/**
 * Accessor contract for an object with an id, three sync flags and a communities collection.
 */
public interface AppConfigRORealmProxyInterface{
    public int realmGet$id();
    public boolean realmGet$isCommunitiesSynced();
    public boolean realmGet$isConversationsSynced();
    public boolean realmGet$isChatroomsSynced();
    /**
     * The list is declared with a raw RealmList type, while the proxy returns RealmList<Integer>.
     */
    public RealmList realmGet$communities();

    public void realmSet$id(int id);
    public void realmSet$isCommunitiesSynced(boolean isCommunitiesSynced);
    public void realmSet$isConversationsSynced(boolean isConversationsSynced);
    public void realmSet$isChatroomsSynced(boolean isChatroomsSynced);
    public void realmSet$communities(RealmList communities);
}
