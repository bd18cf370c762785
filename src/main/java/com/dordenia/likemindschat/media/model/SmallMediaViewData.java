/*
 * Wraps one SingleUriData with a selection flag and an optional list view type. builder() presets
 * isSelected to false, and getViewType falls back to 91 when no view type was set.
 */
package com.dordenia.likemindschat.media.model;

import android.os.Parcelable;

import app.ui.sheet.ListItem;

public abstract class SmallMediaViewData implements ListItem, Parcelable {
    public abstract SingleUriData singleUriData();
    public abstract boolean isSelected();
    public abstract Integer viewType();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_SmallMediaViewData.Builder().isSelected(false);
    }

    @Override
    public int getViewType() {
        // viewType() is a boxed Integer, so it is checked for null before returning, which keeps a
        // null from being unboxed into a NullPointerException.
        if (viewType() != null) {
            return viewType();
        }
        // default view type when none is set
        return 91;
    }

    public abstract static class Builder {
        public abstract Builder singleUriData(SingleUriData singleUriData);
        public abstract Builder isSelected(boolean isSelected);
        public abstract Builder viewType(Integer viewType);

        public abstract SmallMediaViewData build();
    }
}
