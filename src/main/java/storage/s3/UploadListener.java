/*
 * Adapts the S3 transfer utility's listener callbacks to a two-argument Kotlin function, passing a
 * Boolean success flag and the path given at construction.
 */
package storage.s3;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import kotlin.jvm.functions.Function2;

/**
 * Hands an upload's outcome to the caller's callback once: (true, path) when the transfer
 * completes, (false, path) when it fails or is cancelled.
 */
public final class UploadListener implements TransferListener {
    public final String path;
    public final Function2 callback;

    public UploadListener(String path, Function2 callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        // States other than completed, failed and cancelled, such as in progress or waiting, pass
        // without a call.
        if (state == TransferState.COMPLETED) {
            callback.invoke(Boolean.TRUE, path);
        } else if (state == TransferState.FAILED || state == TransferState.CANCELED) {
            callback.invoke(Boolean.FALSE, path);
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onError(int id, Exception ex) {
        // onError reports false on its own, apart from any state change the utility delivers.
        callback.invoke(Boolean.FALSE, path);
    }
}
