/*
 * Wraps the message_reactions_pref preference store. It reads whether the user has reacted once
 * (default false), how many times the reaction hint has been shown (default 0) and the cap on
 * showings (default 5). It writes booleans through to the base class.
 */
package app.chat.ui;

import android.app.Application;

import com.elledor.sdk.BasePreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionHintPrefs extends BasePreferences {

    public ReactionHintPrefs(Application application) {
        // Kotlin's null check runs only after super, so a null application reaches the base
        // constructor first.
        super("message_reactions_pref", application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    public final boolean hasReacted() {
        return getBoolean("HAS_USER_REACTED_ONCE", false);
    }

    public final int getShownHintCount() {
        // These counters are read from preferences directly, so an absent key yields the default
        // shown in the call.
        return preferences.getInt("NO_OF_TIMES_HINT_SHOWN", 0);
    }

    public final int getMaxHintCount() {
        return preferences.getInt("TOTAL_NO_OF_TIMES_HINT_CAN_BE_SHOWN", 5);
    }

    /** hasReacted under the name the reaction tasks read. */
    public final boolean hasUserReactedOnce() {
        return hasReacted();
    }

    public final void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }
}
