/*
 * Apps-referrer setup listener that ignores the response code it receives.
 */
package attribution;

import com.miui.referrer.api.GetAppsReferrerStateListener;

public final class MiuiReferrerListener implements GetAppsReferrerStateListener {
    @Override // com.miui.referrer.api.GetAppsReferrerStateListener
    public final void onGetAppsReferrerSetupFinished(int i) {
    }
}
