/*
 * Finishes a logout after a clean-up step reports success or failure as the Boolean argument. On
 * success, it clears every SharedPreferences file named in master_pref's all_prefs_set. It then
 * writes the API key and access flag back to the SDK preferences and hands a successful
 * LogoutResponse to the callback. On failure, it hands over an unsuccessful response with a
 * message and leaves all preferences untouched.
 */
package app.sync2;

import android.content.Context;
import android.content.SharedPreferences;

import database.ConversationDatabase;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.dordenia.likemindschat.sdk.model.LogoutResponse;

import app.sdk.SdkViewModel;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Same kind-switched pattern. Kind 1 ends a logout: flag is stored as APP_ACCESS. Only kind 1 is
 * built (by SdkViewModel.onLogoutComplete).
 */
public final class LogoutLambda extends Lambda implements Function1 {
    /**
     * Context in kind 1, used to open master_pref and each listed preferences file.
     */
    public final Object first;
    /**
     * SdkViewModel in kind 1; supplies the SDK preferences and the notifyLogout call.
     */
    public final Object second;
    /**
     * API key String in kind 1, written back after the clearing.
     */
    public final Object third;
    public final boolean flag;
    /**
     * Function1 callback in kind 1; notifyLogout hands the LogoutResponse to it.
     */
    public final Object fourth;
    // selects which body invoke runs
    public final int kind;

    public LogoutLambda(Object first, Object second, Object third, boolean flag, Object fourth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1:
                // Unboxing throws on a null argument; only TRUE takes the clearing path.
                if (((Boolean) obj).booleanValue()) {
                    Context context = (Context) this.first;
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences prefs = context.getSharedPreferences("master_pref", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026ODE_PRIVATE\n            )");
                    Set<String> stringSet = prefs.getStringSet("all_prefs_set", null);
                    List prefNames = stringSet != null ? CollectionsKt.toList(stringSet) : null;
                    // A missing or empty set skips clearing; a set of three names clears three
                    // files, each committed with apply, which writes asynchronously. master_pref
                    // itself is cleared only if it names itself in the set.
                    if (!(prefNames == null || prefNames.isEmpty())) {
                        int size = prefNames.size();
                        for (int index = 0; index < size; index++) {
                            context.getSharedPreferences((String) prefNames.get(index), 0).edit().clear().apply();
                        }
                    }
                    // Objects.requireNonNull throws if the view model returns no preferences,
                    // before anything is written.
                    ConversationDatabase preferences = ((SdkViewModel) this.second).getSdkPreferences();
                    String apiKey = (String) this.third;
                    Objects.requireNonNull(preferences);
                    Intrinsics.checkNotNullParameter(apiKey, "apiKey");
                    // The key is written after the clearing loop, so it is kept even if its file
                    // was among those cleared.
                    preferences.putString("API_KEY", apiKey);
                    ((SdkViewModel) this.second).getSdkPreferences().putBoolean("APP_ACCESS", this.flag);
                    ((SdkViewModel) this.second).notifyLogout((Function1) this.fourth, new LogoutResponse(true, null));
                } else {
                    ((SdkViewModel) this.second).notifyLogout((Function1) this.fourth, new LogoutResponse(false, "Logout failed! There is some problem in clearing local database."));
                }
                return unit;
            default:
                return null;
        }
    }
}
