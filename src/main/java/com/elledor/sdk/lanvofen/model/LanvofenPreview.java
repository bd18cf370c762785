/*
 * Immutable AutoValue model of a preview card: a title, preview text and type, an action with
 * optional internal link and action route, the Community it belongs to, and an optional Lanvofen
 * chatroom. Instances come from builder() or toBuilder(), and Gson uses the generated adapter from
 * typeAdapter.
 */
package com.elledor.sdk.lanvofen.model;

import androidx.annotation.Nullable;

import app.annotations.JsonField;

import com.elledor.sdk.community.model.Community;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LanvofenPreview {

    public abstract String title();

    @Nullable
    @JsonField(value = "internal_link")
    public abstract String internalLink();

    @Nullable
    @JsonField(value = "action_route")
    public abstract String actionRoute();

    public abstract String action();

    public abstract Community community();

    @JsonField(value = "preview_text")
    public abstract String previewText();

    @JsonField(value = "preview_type")
    public abstract String previewType();

    @Nullable
    public abstract Lanvofen chatroom();


    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_LanvofenPreview.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {


        public abstract Builder title(String val);

        public abstract Builder internalLink(String val);

        public abstract Builder actionRoute(String val);

        public abstract Builder action(String val);

        public abstract Builder community(Community val);

        public abstract Builder previewText(String val);

        public abstract Builder previewType(String val);

        public abstract Builder chatroom(Lanvofen val);

        /**
         * build() fails when title, action, community, previewText or previewType is unset, since
         * only internalLink, actionRoute and chatroom are Nullable.
         */
        public abstract LanvofenPreview build();

    }

    public static TypeAdapter typeAdapter(Gson val) {
        return new AutoValue_LanvofenPreview.GsonTypeAdapter(val);
    }
}
