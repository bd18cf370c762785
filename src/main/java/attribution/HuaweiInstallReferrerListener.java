/*
 * Huawei install referrer listener whose callbacks are empty, so it ignores both setup results and
 * disconnects.
 */
package attribution;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;

public final class HuaweiInstallReferrerListener implements InstallReferrerStateListener {
    @Override // com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override // com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int i) {
    }
}
