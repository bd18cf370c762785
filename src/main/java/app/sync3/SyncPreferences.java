/*
 * Keeps sync progress in the "sync_prefs" preferences: per-sync last-updated timestamps, a commit
 * version and two new-sync timestamps. Each is read with a default of 0 when absent and reset by
 * writing 0, so a reset value reads the same as one never stored.
 */
package app.sync3;

import android.app.Application;

import com.elledor.sdk.BasePreferences;
import com.elledor.sdk.CustomTypeAdapterFactory;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SyncPreferences extends BasePreferences {

    public SyncPreferences(Application application) {
        super("sync_prefs", application);
        Intrinsics.checkNotNullParameter(application, "application");
        GsonBuilder gsonBuilder = new GsonBuilder();
        TypeAdapterFactory adapterFactory = CustomTypeAdapterFactory.createFactory();
        gsonBuilder.registerTypeAdapterFactory(adapterFactory);
        gsonBuilder.create();
    }

    /** Stores a sync's latest server timestamp under its key. */
    public final void saveLastUpdated(String key, long timestamp) {
        // The getters read fixed keys, so a saved timestamp is seen only by the getter whose key
        // matches. For example, saving under "LAST_UPDATED_COMMUNITY" is what
        // getLastUpdatedCommunity returns.
        putLong(key, timestamp);
    }

    public final long getLastUpdatedCommunity() {
        return preferences.getLong("LAST_UPDATED_COMMUNITY", 0L);
    }

    public final long getLastUpdatedConversationsFollowed() {
        return preferences.getLong("LAST_UPDATED_CONVERSATIONS_FOLLOWED", 0L);
    }

    public final long getLastUpdatedChatroomFollowed() {
        return preferences.getLong("LAST_UPDATED_CHATROOM_FOLLOWED", 0L);
    }

    /**
     * Members are tracked under three separate keys, for guests, members and removed members, and
     * each is read on its own.
     */
    public final long getLastUpdatedMembersGuest() {
        return preferences.getLong("LAST_UPDATED_MEMBERS_GUEST", 0L);
    }

    public final long getLastUpdatedMembersMember() {
        return preferences.getLong("LAST_UPDATED_MEMBERS_MEMBER", 0L);
    }

    public final long getLastUpdatedMembersRemoved() {
        return preferences.getLong("LAST_UPDATED_MEMBERS_REMOVED", 0L);
    }

    /** The database version the conversation diff sync starts from (0 when none is stored). */
    public final int getCommitVersion() {
        return preferences.getInt("COMMIT_VERSION", 0);
    }

    /**
     * Same key that saveLastUpdated writes when given "LAST_UPDATED_COMMUNITY".
     */
    public final void setLastUpdatedCommunity(long j) {
        putLong("LAST_UPDATED_COMMUNITY", j);
    }

    public final void resetConversationsFollowed() {
        // Pairs with getLastUpdatedConversationsFollowed, which then returns 0.
        putLong("LAST_UPDATED_CONVERSATIONS_FOLLOWED", 0L);
    }

    public final void resetConversationsUnfollowed() {
        putLong("LAST_UPDATED_CONVERSATIONS_UNFOLLOWED", 0L);
    }

    public final void resetDmChatrooms() {
        putLong("LAST_UPDATED_DM_CHATROOMS", 0L);
    }

    public final void resetChatroomFollowed() {
        putLong("LAST_UPDATED_CHATROOM_FOLLOWED", 0L);
    }

    public final void resetMembersMember() {
        putLong("LAST_UPDATED_MEMBERS_MEMBER", 0L);
    }

    public final void saveNewCommunities(List list) {
        // Elements are joined by their string forms with commas, so [3, 9] is stored as "3,9".
        putString("TEMP_NEW_COMMUNITIES", android.text.TextUtils.join(",", list));
    }

    public final void resetChatroomUnfollowed() {
        putLong("LAST_UPDATED_CHATROOM_UNFOLLOWED", 0L);
    }

    /**
     * Upper end, in seconds, of the window the first chatroom sync fetched; the next sync starts
     * there.
     */
    public final long getTimestampForNewSyncChatroom() {
        return preferences.getLong("TIMESTAMP_FOR_NEW_SYNC_CHATROOM", 0L);
    }

    public final void setTimestampForNewSyncChatroom(long timestamp) {
        // Overwrites any earlier value; the getter returns exactly what was last set.
        putLong("TIMESTAMP_FOR_NEW_SYNC_CHATROOM", timestamp);
    }

    public final long getTimestampForNewSyncConversation() {
        return preferences.getLong("TIMESTAMP_FOR_NEW_SYNC_CONVERSATION", 0L);
    }

    public final void setTimestampForNewSyncConversation(long timestamp) {
        // Written under its own key, separate from the chatroom timestamp, and read back unchanged
        // by getTimestampForNewSyncConversation.
        putLong("TIMESTAMP_FOR_NEW_SYNC_CONVERSATION", timestamp);
    }
}
