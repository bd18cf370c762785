package database;

import android.app.Application;

import com.elledor.sdk.BasePreferences;
import com.elledor.sdk.OwnMemberHolder;

/**
 * The SDK's own settings: the host's API key, the session tokens and the signed-in community.
 */
public final class ConversationDatabase extends BasePreferences {

    public ConversationDatabase(Application application) {
        super("sdk_prefs", application);
    }

    public final String getApiKey() {
        return getString("API_KEY", null);
    }

    public final String getAccessToken() {
        return getString("ACCESS_TOKEN", "");
    }

    public final void saveAccessToken(String accessToken) {
        putString("ACCESS_TOKEN", accessToken);
    }

    public final void saveAccessTokenTime(long time) {
        putLong("ACCESS_TOKEN_TIMESTAMP", time);
    }

    public final String getRefreshToken() {
        return getString("REFRESH_TOKEN", "");
    }

    public final void saveRefreshToken(String refreshToken) {
        putString("REFRESH_TOKEN", refreshToken);
    }

    /** The signed-in member's id (InitiateJob keeps it with the login preferences). */
    public final String getUserId() {
        return OwnMemberHolder.INSTANCE.getOwnMemberId();
    }

    public final boolean getIsGuest() {
        return getBoolean("IS_GUEST", false);
    }

    public final String getCommunityId() {
        return getString("COMMUNITY_ID", null);
    }

    public final void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    /** Whether the host hides the secret chatroom's lock icon (HIDE_SECRET_CHATROOM_LOCK_ICON). */
    public final boolean isSecretChatroom() {
        return getBoolean("HIDE_SECRET_CHATROOM_LOCK_ICON", false);
    }

    /** The host's small icon for chat notifications (NOTIFICATION_ICON), 0 when it set none. */
    public final int getNotificationIcon() {
        return preferences.getInt("NOTIFICATION_ICON", 0);
    }

    public final String getCommunityKey() {
        return getCommunityId();
    }
}
