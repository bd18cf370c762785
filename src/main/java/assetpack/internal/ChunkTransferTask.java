/*
 * Sends one chunk request for an asset pack session to the bound remote service and routes the
 * reply to a callback. The action field picks the call: 0 reports that a chunk was transferred,
 * and any other value asks for the chunk's file descriptor. Both calls build the same request from
 * session id, pack, module and chunk index, plus shared extra options, write them into a Parcel in
 * a fixed order and transact. A RemoteException is logged and turned into a failed callback.
 */
package assetpack.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class ChunkTransferTask extends coreinternal.RemoteTask {

    public final AssetPackService session;
    public final int sessionId;
    public final String packName;
    public final String moduleName;
    public final int chunkIndex;
    /**
     * Gets the result through the listener binder, or a RuntimeException that wraps the remote
     * failure.
     */
    public final tasks.ProviderFactory callback;
    public final int action;

    public ChunkTransferTask(AssetPackService session, tasks.ProviderFactory parent, int sessionId, String packName, String moduleName, int chunkIndex, tasks.ProviderFactory callback, int action) {
        super(parent);
        this.action = action;
        this.session = session;
        this.sessionId = sessionId;
        this.packName = packName;
        this.moduleName = moduleName;
        this.chunkIndex = chunkIndex;
        this.callback = callback;
    }

    @Override
    public final void execute() {

        // Action 0 uses transaction code 6 with a ServiceCallback listener, and every other action
        // uses code 11 with a ChunkFileCallback.
        switch (action) {
            case 0:
                try {
                    coreinternal.PackServiceInterface service = (coreinternal.PackServiceInterface) session.connection.service;
                    String packageName = session.packageName;
                    Bundle request = AssetPackService.chunkBundle(sessionId, packName, moduleName, chunkIndex);
                    Bundle options = AssetPackService.extraOptions();
                    ServiceCallback listener = new ServiceCallback(this.session, this.callback);
                    Parcel data = ((coreinternal.PackServiceProxy) service).obtainData();
                    // The Parcel layout must match what the service reads: the package name, then
                    // a 1 before each Bundle's contents, then the listener binder.
                    data.writeString(packageName);
                    int marker = coreinternal.ParcelCodec.marker;
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    data.writeInt(1);
                    options.writeToParcel(data, 0);
                    data.writeStrongBinder(listener);
                    ((coreinternal.PackServiceProxy) service).transact(6, data);
                } catch (RemoteException e) {
                    // A failed notification is logged and fails the callback, so it is not left pending.
                    AssetPackService.logger.logError(e, "notifyChunkTransferred");
                    this.callback.setException(new RuntimeException(e));
                }
                return;
            default:
                try {
                    coreinternal.PackServiceInterface service = (coreinternal.PackServiceInterface) session.connection.service;
                    String packageName = session.packageName;
                    Bundle request = AssetPackService.chunkBundle(sessionId, packName, moduleName, chunkIndex);
                    Bundle options = AssetPackService.extraOptions();
                    ChunkFileCallback listener = new ChunkFileCallback(this.session, this.callback);
                    Parcel data = ((coreinternal.PackServiceProxy) service).obtainData();
                    data.writeString(packageName);
                    int marker = coreinternal.ParcelCodec.marker;
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    data.writeInt(1);
                    options.writeToParcel(data, 0);
                    data.writeStrongBinder(listener);
                    ((coreinternal.PackServiceProxy) service).transact(11, data);
                } catch (RemoteException e) {
                    // The log line names the pack, module, chunk index and session, so the failed
                    // request can be identified.
                    String format = "getChunkFileDescriptor(%s, %s, %d, session=%d)";
                    Object[] args = new Object[]{this.packName, this.moduleName, this.chunkIndex, Integer.valueOf(this.sessionId)};
                    AssetPackService.logger.log(6, format, args);
                    // As on the notify path, a failed descriptor request fails the callback so
                    // the caller is not left waiting.
                    this.callback.setException(new RuntimeException(e));
                }
                return;
        }
    }
}
