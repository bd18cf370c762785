/*
 * Holds one upload's description as an immutable value. Callers fill a Builder through setters
 * that return the builder for chaining, build() copies every field into a new GenericFileRequest,
 * and the accessors read them back. Nothing is validated or defaulted, so any field left unset
 * reads back as null, the Boolean flags included. One Builder may be built again after more
 * setters, and each result keeps the values it had at its own build().
 */
package com.elledor.sdk.utils.model;

import android.net.Uri;

import com.elledor.sdk.lanvofen.model.AttachmentMeta;

/**
 * One file to upload: where it is on the device, where it goes on the file server, and what the
 * server needs to know about it. The thumbnail fields are set for videos only.
 */
public final class GenericFileRequest {
    /**
     * All fields are final and set only in the constructor, so a built request never changes
     * afterwards.
     */
    private final String name;
    private final Uri fileUri;
    private final String fileType;
    /**
     * Width and height are boxed Integers, so they stay null when the builder never received them.
     */
    private final Integer width;
    private final Integer height;
    private final AttachmentMeta meta;
    private final Integer index;
    private final String localFilePath;
    private final String awsFolderPath;
    private final Uri thumbnailUri;
    private final String thumbnailLocalFilePath;
    private final String thumbnailAWSFolderPath;
    /**
     * Both flags are boxed; unboxing either into a boolean throws NullPointerException when it was
     * never set.
     */
    private final Boolean isThumbnail;
    private final Boolean hasThumbnail;

    /**
     * Reads the builder's fields at this moment, so setters called on the builder afterwards do
     * not reach this instance.
     */
    private GenericFileRequest(Builder b) {
        isThumbnail = b.isThumbnail;
        hasThumbnail = b.hasThumbnail;
        name = b.name;
        fileUri = b.fileUri;
        fileType = b.fileType;
        width = b.width;
        height = b.height;
        meta = b.meta;
        index = b.index;
        localFilePath = b.localFilePath;
        awsFolderPath = b.awsFolderPath;
        thumbnailUri = b.thumbnailUri;
        thumbnailLocalFilePath = b.thumbnailLocalFilePath;
        thumbnailAWSFolderPath = b.thumbnailAWSFolderPath;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String name() { return name; }
    public Uri fileUri() { return fileUri; }
    public String fileType() { return fileType; }
    public Integer width() { return width; }
    public Integer height() { return height; }
    public AttachmentMeta meta() { return meta; }
    public Integer index() { return index; }
    public String localFilePath() { return localFilePath; }
    public String awsFolderPath() { return awsFolderPath; }
    public Uri thumbnailUri() { return thumbnailUri; }
    public String thumbnailLocalFilePath() { return thumbnailLocalFilePath; }
    public String thumbnailAWSFolderPath() { return thumbnailAWSFolderPath; }
    public Boolean isThumbnail() { return isThumbnail; }
    public Boolean hasThumbnail() { return hasThumbnail; }

    /**
     * A mutable accumulator: each setter overwrites the earlier value for its field, and passing
     * null clears it.
     */
    public static final class Builder {
        private String name;
        private Uri fileUri;
        private String fileType;
        private Integer width;
        private Integer height;
        private AttachmentMeta meta;
        private Integer index;
        private String localFilePath;
        private String awsFolderPath;
        private Uri thumbnailUri;
        private String thumbnailLocalFilePath;
        private String thumbnailAWSFolderPath;
        private Boolean isThumbnail;
        private Boolean hasThumbnail;

        public Builder name(String v) { name = v; return this; }
        public Builder fileUri(Uri v) { fileUri = v; return this; }
        public Builder fileType(String v) { fileType = v; return this; }
        public Builder width(Integer v) { width = v; return this; }
        public Builder height(Integer v) { height = v; return this; }
        public Builder meta(AttachmentMeta v) { meta = v; return this; }
        public Builder index(Integer v) { index = v; return this; }
        public Builder localFilePath(String v) { localFilePath = v; return this; }
        public Builder awsFolderPath(String v) { awsFolderPath = v; return this; }
        public Builder thumbnailUri(Uri v) { thumbnailUri = v; return this; }
        public Builder thumbnailLocalFilePath(String v) { thumbnailLocalFilePath = v; return this; }
        public Builder thumbnailAWSFolderPath(String v) { thumbnailAWSFolderPath = v; return this; }
        public Builder isThumbnail(Boolean v) { isThumbnail = v; return this; }
        public Builder hasThumbnail(Boolean v) { hasThumbnail = v; return this; }

        /**
         * Makes no checks, so an empty builder yields a request whose every accessor returns null.
         */
        public GenericFileRequest build() {
            return new GenericFileRequest(this);
        }
    }
}
