/*
 * Immutable AutoValue value type for one attachment: folder and local file paths for the media and
 * its thumbnail, optional dimensions, a URL, metadata, type, recording flag, timestamps, index and
 * name. Instances are made through builder() or copied and changed through toBuilder(). Gson reads
 * and writes them through the generated adapter that typeAdapter returns.
 */
package com.elledor.sdk.lanvofen.model;

import androidx.annotation.Nullable;

import app.annotations.JsonField;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LanvofenAttachment {

    public abstract String awsFolderPath();

    public abstract String localFilePath();

    @androidx.annotation.Nullable
    public abstract Integer width();

    @androidx.annotation.Nullable
    public abstract Integer height();

    @Nullable
    public abstract String thumbnailAWSFolderPath();

    public abstract String thumbnailLocalFilePath();

    /**
     * The url key is read from any of url, image_url, video_url or file_url, so one property holds
     * the address whichever media kind the payload names.
     */
    @Nullable
    @JsonField(value = "url", alternate = {"image_url","video_url", "file_url"})
    public abstract String url();
    @Nullable
    @JsonField(value = "thumbnail_url")
    public abstract String thumbnail();
    @Nullable
    @JsonField(value = "about")
    public abstract String about();

    @Nullable
    @JsonField(value = "id")
    public abstract Integer id();

    @Nullable
    @JsonField(value = "meta")
    public abstract AttachmentMeta meta();

    public abstract String type();

    @JsonField(value = "is_recording")
    @Nullable
    public abstract Boolean isRecording();


    @Nullable
    @JsonField(value = "created_at")
    public abstract Long createdAt();

    @Nullable
    @JsonField(value = "updated_at")
    public abstract Long updatedAt();

    public abstract Integer index();

    public abstract String name();

    /**
     * Returns a builder preloaded with this instance's values, so a copy can change one field,
     * such as a new localFilePath, and keep the rest.
     */
    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_LanvofenAttachment.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder awsFolderPath(String val);

        public abstract Builder localFilePath(String val);

        public abstract Builder width(Integer val);

        public abstract Builder height(Integer val);

        public abstract Builder thumbnailAWSFolderPath(String val);

        public abstract Builder thumbnailLocalFilePath(String val);

        public abstract Builder url(String val);

        public abstract Builder thumbnail(String val);

        public abstract Builder about(String val);

        public abstract Builder id(Integer val);

        public abstract Builder meta(AttachmentMeta val);

        public abstract Builder type(String val);

        public abstract Builder isRecording(Boolean val);

        public abstract Builder createdAt(Long val);

        public abstract Builder updatedAt(Long val);

        public abstract Builder index(Integer val);

        public abstract Builder name(String val);

        /**
         * AutoValue's generated build() rejects an unset value for any property not marked
         * Nullable: awsFolderPath, localFilePath, thumbnailLocalFilePath, type, index and name.
         */
        public abstract LanvofenAttachment build();

    }


    public static TypeAdapter typeAdapter(Gson val) {
        return new AutoValue_LanvofenAttachment.GsonTypeAdapter(val);
    }

}
