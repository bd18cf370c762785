/*
 * Tells the remote pack service that a session has failed, through transaction code 9, with a
 * request that holds only the session id. The reply goes to a ServiceCallback bound to the
 * callback. A RemoteException is logged and fails that callback.
 */
package assetpack.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionFailedTask extends coreinternal.RemoteTask {

    public final AssetPackService session;
    public final int sessionId;
    public final tasks.ProviderFactory callback;

    /**
     * parent goes to RemoteTask. callback is the one that the listener completes or that the catch
     * block fails.
     */
    public SessionFailedTask(AssetPackService session, tasks.ProviderFactory parent, int sessionId, tasks.ProviderFactory callback) {
        super(parent);
        this.session = session;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {

        try {
            coreinternal.PackServiceInterface service = (coreinternal.PackServiceInterface) this.session.connection.service;
            String packageName = this.session.packageName;
            Bundle request = new Bundle();
            request.putInt("session_id", this.sessionId);
            Bundle options = AssetPackService.extraOptions();
            ServiceCallback listener = new ServiceCallback(this.session, this.callback);
            Parcel data = ((coreinternal.PackServiceProxy) service).obtainData();
            // The Parcel order matches the other session tasks: package name, a 1 and the request,
            // a 1 and the options, then the listener binder.
            data.writeString(packageName);
            int marker = coreinternal.ParcelCodec.marker;
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeInt(1);
            options.writeToParcel(data, 0);
            data.writeStrongBinder(listener);
            ((coreinternal.PackServiceProxy) service).transact(9, data);
        } catch (RemoteException e) {
            // On failure the error is logged and the callback is failed, so it is not left pending.
            AssetPackService.logger.logError(e, "notifySessionFailed");
            this.callback.setException(new RuntimeException(e));
        }
    }
}
