/*
 * Base for the binder callbacks that the remote update service invokes. It keeps the core whose
 * service connection must be told that each call has finished, a logger, and the ProviderFactory
 * whose result or error subclasses set. The default handlers only end the call and log, so a
 * subclass overrides the handler for the reply it expects.
 */
package app.inappupdate;

import android.os.Bundle;

import remote.ServiceLogger;
import remote.UpdateCallbackStub;

import taskbridge.ProviderFactory;

public abstract class UpdateCallback extends UpdateCallbackStub {
    public final ProviderFactory callback;
    public final ServiceLogger logger;
    public final UpdateManagerCore manager;

    public UpdateCallback(UpdateManagerCore updateManagerCore, ServiceLogger serviceLogger, ProviderFactory providerFactory) {
        this.manager = updateManagerCore;
        super();
        this.logger = serviceLogger;
        this.callback = providerFactory;
    }

    @Override
    public void onRequestInfo(Bundle bundle) {
        this.manager.service.finishCall();
        this.logger.log(4, "onRequestInfo", new Object[0]);
    }

    @Override
    public void onCompleteUpdate(Bundle bundle) {
        this.manager.service.finishCall();
        this.logger.log(4, "onCompleteUpdate", new Object[0]);
    }
}
