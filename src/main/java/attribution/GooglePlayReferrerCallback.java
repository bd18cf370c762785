/*
 * Listener that turns one install-referrer connection into a single ReferrerResult. On setup it
 * reads the referrer bundle when the response code is 0 and otherwise completes with null, closing
 * the connection in both cases. A disconnect completes with null only if the result is still
 * waiting.
 */
package attribution;

import installreferrer.InstallReferrerClient;
import installreferrer.InstallReferrerStateListener;
import installreferrer.ReferrerResponse;

import app.store.CollectionUtils;

import job.ActiveReferrerResult;
import job.ReferrerResult;
import job.ReferrerResultImpl;

import referrer.ReferrerDetails;

import share.ShareKey;

public final class GooglePlayReferrerCallback implements InstallReferrerStateListener {
    public final ReferrerResult continuation;
    public final InstallReferrerClient client;

    public GooglePlayReferrerCallback(ReferrerResult referrerResult, InstallReferrerClient installReferrerClient) {
        this.continuation = referrerResult;
        this.client = installReferrerClient;
    }

    @Override // installreferrer.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int i) {
        ReferrerDetails referrerDetails;
        CollectionUtils.log("getGooglePlayStoreReferrerDetails onInstallReferrerSetupFinished response code: " + i);
        // Any code other than 0 skips the read and reports null.
        if (i == 0) {
            ReferrerResult referrerResult = this.continuation;
            try {
                ReferrerResponse installReferrer = this.client.getInstallReferrer();
                // Built from the bundle's install begin time, referrer string and click time,
                // tagged with the Google Play Store key; a failure in getInstallReferrer or in the
                // bundle reads leaves null.
                referrerDetails = new ReferrerDetails(ShareKey.Google_Play_Store.getKey(), installReferrer.bundle.getLong("install_begin_timestamp_seconds"), installReferrer.bundle.getString("install_referrer"), installReferrer.bundle.getLong("referrer_click_timestamp_seconds"));
            } catch (Exception e) {
                CollectionUtils.log("getGooglePlayStoreReferrerDetails installReferrer exception: " + e);
                referrerDetails = null;
            }
            ((ReferrerResultImpl) referrerResult).complete(referrerDetails);
        } else {
            ((ReferrerResultImpl) this.continuation).complete(null);
        }
        // Ends the connection after the result is completed, whatever the response code.
        this.client.endConnection();
    }

    @Override // installreferrer.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
        // Keeps a late disconnect from completing a result that setup has already delivered.
        if (!((ActiveReferrerResult) this.continuation).isActive()) {
            return;
        }
        ((ReferrerResultImpl) this.continuation).complete(null);
    }
}
