/*
 * Describes one media folder entry as an immutable list item with a builder. builder() hands out
 * the generated builder, and toBuilder() returns a builder for changing a copy.
 */
package com.dordenia.likemindschat.media.model;

import android.net.Uri;
import android.os.Parcelable;

import app.ui.sheet.ListItem;

public abstract class MediaFolderViewData implements ListItem, Parcelable {
    public abstract Uri thumbnailUri();
    public abstract String title();
    public abstract int itemCount();
    public abstract String bucketId();
    public abstract MediaFolderType folderType();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new com.dordenia.likemindschat.media.model.$AutoValue_MediaFolderViewData.Builder();
    }

    @Override
    public int getViewType() {
      return 15;
    }

    public abstract static class Builder {
        public abstract Builder thumbnailUri(Uri thumbnailUri);
        public abstract Builder title(String title);
        public abstract Builder itemCount(int itemCount);
        public abstract Builder bucketId(String bucketId);
        public abstract Builder folderType(MediaFolderType folderType);

        public abstract MediaFolderViewData build();
    }
}
