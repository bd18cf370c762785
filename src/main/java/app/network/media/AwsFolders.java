/*
 * Holds three dependencies passed in through the constructor for the upload code; all three are
 * final, so they are set once and never replaced.
 */
package app.network.media;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

/**
 * The SDK's file uploader: the upload API, the application context and the S3 transfer utility it
 * uploads with, as the network graph (app/di AppComponent.createUploader) hands them in.
 */
public final class AwsFolders {
    public final MediaUploadApi mediaUploadApi;
    public final Context context;
    public final TransferUtility transferUtility;

    public AwsFolders(MediaUploadApi mediaUploadApi, Context context, TransferUtility transferUtility) {
        this.mediaUploadApi = mediaUploadApi;
        this.context = context;
        this.transferUtility = transferUtility;
    }
}
