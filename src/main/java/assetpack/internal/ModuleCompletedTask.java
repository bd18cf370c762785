/*
 * Tells the remote pack service, through transaction code 7, that a module of a session has
 * completed. The request Bundle holds only the session id and the module name. The error code
 * goes, along with the session, callback, id and module, to the ChatRoomFragment listener that
 * receives the reply. A RemoteException is logged and fails the callback.
 */
package assetpack.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class ModuleCompletedTask extends coreinternal.RemoteTask {
    public final AssetPackService session;
    public final int sessionId;
    public final String moduleName;
    public final tasks.ProviderFactory callback;
    public final int errorCode;

    public ModuleCompletedTask(AssetPackService dependencyA, tasks.ProviderFactory dependencyB, int dependencyC, String moduleName, tasks.ProviderFactory dependencyD, int errorCode) {
        super(dependencyB);
        this.session = dependencyA;
        this.sessionId = dependencyC;
        this.moduleName = moduleName;
        this.callback = dependencyD;
        this.errorCode = errorCode;
    }

    @Override
    public final void execute() {

        try {
            coreinternal.PackServiceInterface service = (coreinternal.PackServiceInterface) this.session.connection.service;
            String packageName = this.session.packageName;
            Bundle request = new Bundle();
            request.putInt("session_id", this.sessionId);
            request.putString("module_name", this.moduleName);
            Bundle options = AssetPackService.extraOptions();
            ChatRoomFragment listener = new ChatRoomFragment(this.session, this.callback, this.sessionId, this.moduleName, this.errorCode);
            Parcel data = ((coreinternal.PackServiceProxy) service).obtainData();
            // The order must match the service side: package name, a 1 and the request Bundle, a 1
            // and the options Bundle, then the listener binder.
            data.writeString(packageName);
            int marker = coreinternal.ParcelCodec.marker;
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeInt(1);
            options.writeToParcel(data, 0);
            data.writeStrongBinder(listener);
            ((coreinternal.PackServiceProxy) service).transact(7, data);
        } catch (RemoteException e) {
            // On failure the error is logged and the callback is failed, so it is not left pending.
            AssetPackService.logger.logError(e, "notifyModuleCompleted");
            this.callback.setException(new RuntimeException(e));
        }

    }
}
