/*
 * Performs one of two remote calls to the update service when run on its connection. Kind 0, set
 * by the constructor that takes the package name before the callback factory, requests update info
 * for that package; kind 1 asks the service to complete an update. Both write the app's own
 * package name, a marker, a request bundle and a callback binder into a parcel, then transact with
 * a call-specific code, and the callback later completes the shared ProviderFactory. A
 * RemoteException is logged with the package name and set on that factory as a RuntimeException
 * error.
 */
package app.inappupdate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import remote.BinderProxy;
import remote.ParcelSupport;
import remote.RemoteTask;
import remote.RemoteUpdateService;
import remote.RemoteUpdateServiceProxy;

import taskbridge.ProviderFactory;

public final class UpdateInfoRequestTask extends RemoteTask {
    public final int kind;
    public final UpdateManagerCore manager;
    public final ProviderFactory callback;
    public final String packageName;

    /**
     * The first factory goes to the superclass as the task's own source and the second becomes the
     * callback; AppUpdateManager passes the same factory for both.
     */
    public UpdateInfoRequestTask(UpdateManagerCore updateManagerCore, ProviderFactory providerFactory, String str, ProviderFactory providerFactory2) {
        this.kind = 0;
        this.manager = updateManagerCore;
        this.packageName = str;
        this.callback = providerFactory2;
        super(providerFactory);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    UpdateManagerCore core = manager;
                    RemoteUpdateService service = (RemoteUpdateService) core.service.remote;
                    String ownPackage = core.ownPackageName;
                    Bundle bundle = UpdateManagerCore.createRequestBundle(core, packageName);
                    // The callback binder receives the same factory and package name, so the reply
                    // completes the result the caller is holding.
                    UpdateInfoCallback infoCallback = new UpdateInfoCallback(manager, callback, packageName);
                    BinderProxy proxy = (RemoteUpdateServiceProxy) service;
                    Parcel parcel = proxy.obtainData();
                    parcel.writeString(ownPackage);
                    int parcelFlag = ParcelSupport.flag;
                    // Following the AIDL convention, 1 marks that a non-null Parcelable follows,
                    // and the bundle is written right after it.
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(infoCallback);
                    proxy.transact(2, parcel);
                } catch (RemoteException e) {
                    UpdateManagerCore.logger.logError(e, "requestUpdateInfo(%s)", packageName);
                    callback.setError(new RuntimeException(e));
                }
                return;
            default:
                try {
                    UpdateManagerCore core = manager;
                    RemoteUpdateService service = (RemoteUpdateService) core.service.remote;
                    String ownPackage = core.ownPackageName;
                    // The completion bundle is not package-specific; packageName serves only in
                    // the error log.
                    Bundle bundle = UpdateManagerCore.createCompleteBundle();
                    CompleteUpdateCallback completeCallback = new CompleteUpdateCallback(manager, callback);
                    BinderProxy proxy = (RemoteUpdateServiceProxy) service;
                    Parcel parcel = proxy.obtainData();
                    parcel.writeString(ownPackage);
                    int parcelFlag = ParcelSupport.flag;
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(completeCallback);
                    proxy.transact(3, parcel);
                } catch (RemoteException e) {
                    UpdateManagerCore.logger.logError(e, "completeUpdate(%s)", packageName);
                    callback.setError(new RuntimeException(e));
                }
                return;
        }
    }

    public UpdateInfoRequestTask(UpdateManagerCore updateManagerCore, ProviderFactory providerFactory, ProviderFactory providerFactory2, String str) {
        this.kind = 1;
        this.manager = updateManagerCore;
        this.callback = providerFactory2;
        this.packageName = str;
        super(providerFactory);
    }
}
