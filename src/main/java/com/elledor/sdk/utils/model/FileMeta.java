/*
 * An immutable AutoValue value pairing a file's uri and type, made through its Builder and
 * parcelable; typeAdapter returns the generated Gson adapter that reads and writes it as JSON.
 */
package com.elledor.sdk.utils.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A file to upload: its uri and its type; both are required.
 */
@AutoValue
public abstract class FileMeta implements Parcelable {

    public abstract String uri();

    public abstract String type();

    public static Builder builder() {
        return new $$AutoValue_FileMeta.Builder();
    }

    public static TypeAdapter<FileMeta> typeAdapter(Gson gson) {
        return new $AutoValue_FileMeta.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder uri(String uri);

        public abstract Builder type(String type);

        /**
         * AutoValue's build throws IllegalStateException when uri or type was never set.
         */
        public abstract FileMeta build();
    }
}
