/*
 * Starts an S3 upload through TransferUtility. It attaches an UploadListener built from the path
 * and callback to the returned TransferObserver, then registers a lifecycle observer that holds
 * that transfer observer.
 */
package storage.s3;

import androidx.lifecycle.Lifecycle;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.dordenia.likemindschat.utils.storage.Storage$upload$2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class S3Uploader {
    public final TransferUtility transferUtility;

    public S3Uploader(TransferUtility transferUtility) {
        Intrinsics.checkNotNullParameter(transferUtility, "transferUtility");
        this.transferUtility = transferUtility;
    }

    public final void upload(Lifecycle lifeCycleOwner, File file, String path, Function2 function2) {
        Intrinsics.checkNotNullParameter(path, "path");
        // path is the object key; the PublicRead canned ACL makes the uploaded object readable
        // without credentials. Only path is null-checked; file and the lifecycle are used as
        // given.
        TransferObserver observer = this.transferUtility.upload(path, file, CannedAccessControlList.PublicRead);
        observer.setTransferListener(new UploadListener(path, function2));
        lifeCycleOwner.addObserver(new Storage$upload$2(this, observer, lifeCycleOwner));
    }
}
