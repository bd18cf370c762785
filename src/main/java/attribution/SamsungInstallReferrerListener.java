/*
 * Samsung install referrer listener whose setup and disconnect callbacks are both empty, so
 * neither event has any effect.
 */
package attribution;

import com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener;

public final class SamsungInstallReferrerListener implements InstallReferrerStateListener {
    @Override // com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override // com.samsung.android.sdk.sinstallreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int i) {
    }
}
