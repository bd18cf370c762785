/*
 * Describes one file handled through an S3 transfer: its name, folder path, transfer observer,
 * position index, file type, optional image size, thumbnail flags, attachment meta and uuid.
 * Instances are made through builder() or toBuilder(), which produce AutoValue_AWSFileResponse.
 */
package com.elledor.sdk.utils.model;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.elledor.sdk.SdkConstants;
import com.elledor.sdk.lanvofen.model.AttachmentMeta;

public abstract class AWSFileResponse {
    public abstract String name();
    public abstract String awsFolderPath();
    public abstract TransferObserver transferObserver();
    public abstract Integer index();
    public abstract String fileType();
    public abstract Integer width();
    public abstract Integer height();
    public abstract Boolean isThumbnail();
    public abstract Boolean hasThumbnail();
    public abstract AttachmentMeta meta();
    public abstract String uuid();

    public String getDownloadUrl() {
        // Appends awsFolderPath directly to the BUCKET_BASE_URL entry of
        // SdkConstants.DEFAULT_OPTIONS with no separator added, so the base must end where the
        // path begins; for example, base B and path p/f.png give Bp/f.png.
        return (String) SdkConstants.DEFAULT_OPTIONS.get("BUCKET_BASE_URL") + awsFolderPath();
    }
    public static Builder builder() {
        return new AutoValue_AWSFileResponse.Builder();
    }

    public abstract static class Builder {
        public abstract Builder name(String file);
        public abstract Builder awsFolderPath(String folder);
        public abstract Builder transferObserver(TransferObserver observer);
        public abstract Builder index(Integer index);
        public abstract Builder fileType(String type);
        public abstract Builder width(Integer width);
        public abstract Builder height(Integer height);
        public abstract Builder isThumbnail(Boolean isThumbnail);
        public abstract Builder hasThumbnail(Boolean hasThumbnail);
        public abstract Builder meta(AttachmentMeta meta);
        public abstract Builder uuid(String uuid);
        public abstract AWSFileResponse build();
    }

    public abstract Builder toBuilder();

}
