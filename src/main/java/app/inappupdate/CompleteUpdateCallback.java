/*
 * Handles the remote service's completion reply. It ends the outstanding service call, then
 * completes the pending task with an UpdateException carrying the reply's error code, or with a
 * null result when that code is 0.
 */
package app.inappupdate;

import android.os.Bundle;

import components.UpdateException;

import remote.ServiceLogger;

import taskbridge.ProviderFactory;

public final class CompleteUpdateCallback extends UpdateCallback {
    public CompleteUpdateCallback(UpdateManagerCore updateManagerCore, ProviderFactory providerFactory) {
        super(updateManagerCore, new ServiceLogger("OnCompleteUpdateCallback"), providerFactory);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) {
        this.manager.service.finishCall();
        this.logger.log(4, "onCompleteUpdate", new Object[0]);
        // A bundle without error.code reads as -2, so it is treated as a failure.
        int errorCode = bundle.getInt("error.code", -2);
        if (errorCode != 0) {
            this.callback.setError(new UpdateException(bundle.getInt("error.code", -2), 1));
            return;
        }
        this.callback.setResult(null);
    }
}
