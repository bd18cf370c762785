package app.sync2;

import android.content.Context;
import android.content.SharedPreferences;

import com.elledor.sdk.SdkPreferences;
import com.dordenia.likemindschat.sdk.model.LogoutResponse;

import app.sdk.SdkViewModel;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Same kind-switched pattern. In case 0, flag is passed to handleEntry; in case 1, it is stored as
 * APP_ACCESS.
 */
public final class LogoutLambda extends zs.i_2 implements ys.b_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    // selects which body b runs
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
    public final Object b(Object obj) {
        int i = this.kind;
        ns.q unit = ns.q.a;
        switch (i) {
            case 0:
                BackStackEntry entry = (BackStackEntry) obj;
                fs.b_2.i(entry, "entry");
                ((zs.p_2) this.first).a = true;
                ((zs.p_2) this.second).a = true;
                ((NavController) this.third).handleEntry(entry, this.flag, (os.i_2) this.fourth);
                return unit;
            case 1:
                // True only when the local database was cleared. On false, no preferences are
                // touched.
                if (((Boolean) obj).booleanValue()) {
                    Context context = (Context) this.first;
                    fs.b_2.i(context, "context");
                    // master_pref holds in all_prefs_set the names of the preference files to
                    // clear. Mode 0 is MODE_PRIVATE.
                    SharedPreferences prefs = context.getSharedPreferences("master_pref", 0);
                    fs.b_2.h(prefs, "context.getSharedPrefere\u2026ODE_PRIVATE\n            )");
                    Set<String> stringSet = prefs.getStringSet("all_prefs_set", null);
                    List prefNames = stringSet != null ? os.o_2.d1(stringSet) : null;
                    // A missing or empty set clears nothing.
                    if (!(prefNames == null || prefNames.isEmpty())) {
                        int size = prefNames.size();
                        for (int index = 0; index < size; index++) {
                            // apply commits in the background, so the clears may finish after this
                            // callback returns.
                            context.getSharedPreferences((String) prefNames.get(index), 0).edit().clear().apply();
                        }
                    }
                    SdkPreferences preferences = ((SdkViewModel) this.second).sdkPreferences;
                    String apiKey = (String) this.third;
                    Objects.requireNonNull(preferences);
                    fs.b_2.i(apiKey, "apiKey");
                    // These are written after the clearing loop. Moving them before it would let a
                    // clear remove them if they share a file.
                    preferences.putString("API_KEY", apiKey);
                    ((SdkViewModel) this.second).sdkPreferences.putBoolean("APP_ACCESS", this.flag);
                    SdkViewModel.notifyLogout((SdkViewModel) this.second, (ys.b_2) this.fourth, new LogoutResponse(true, null));
                } else {
                    // The failure message is reported and the API key and access flag are left
                    // unchanged.
                    SdkViewModel.notifyLogout((SdkViewModel) this.second, (ys.b_2) this.fourth, new LogoutResponse(false, "Logout failed! There is some problem in clearing local database."));
                }
                return unit;
            default:
                fs.b_2.i((cv.h_2) obj, "kotlinTypeRefiner");
                ((bv.w0_2) this.first).j();
                return null;
        }
    }
}
