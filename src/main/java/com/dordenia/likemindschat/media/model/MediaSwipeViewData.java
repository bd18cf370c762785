/*
 * Holds the data for one media list item: uri, thumbnail, type, view type, index and titles. It is
 * built through the generated builder and can be read from or written to JSON through a Gson
 * TypeAdapter. The view type is stored per instance, and getViewType returns it unchanged.
 */
package com.dordenia.likemindschat.media.model;

import android.net.Uri;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.ui.sheet.ListItem;

public abstract class MediaSwipeViewData implements ListItem, Parcelable {

    public abstract Uri uri();
    public abstract String thumbnail();
    public abstract String type();
    public abstract int viewType();
    public abstract int index();
    public abstract String title();
    public abstract String subTitle();

    public static Builder builder() {
        // index is preset to 0, so build() succeeds when a caller never sets it, and calling
        // index() later overrides that default.
        return new com.dordenia.likemindschat.media.model.$$AutoValue_MediaSwipeViewData.Builder()
            .index(0);
    }

    @Override
    public int getViewType() {
        return viewType();
    }


    public abstract static class Builder {
        public abstract Builder uri(Uri uri);
        public abstract Builder thumbnail(String thumbnail);
        public abstract Builder type(String mimeType);
        public abstract Builder viewType(int viewType);
        public abstract Builder index(int index);
        public abstract Builder title(String title);
        public abstract Builder subTitle(String subTitle);

        public abstract MediaSwipeViewData build();
    }

    /**
     * Returns the generated adapter bound to the given Gson instance, for registering this type
     * with Gson.
     */
    public static TypeAdapter<MediaSwipeViewData> typeAdapter(Gson gson) {
        return new com.dordenia.likemindschat.media.model.$AutoValue_MediaSwipeViewData.GsonTypeAdapter(gson);
    }
}
