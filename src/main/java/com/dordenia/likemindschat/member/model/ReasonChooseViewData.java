/*
 * Abstract Parcelable list item of view type 139 holding a tagId, a value and a nullable
 * hideBottomLine flag. builder() returns $AutoValue_ReasonChooseViewData.Builder, and
 * AutoValue_ReasonChooseViewData does the parceling, writing a null hideBottomLine as its own
 * marker.
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcelable;

import app.ui.sheet.ListItem;

public abstract class ReasonChooseViewData implements ListItem, Parcelable {

    public abstract String tagId();

    public abstract String value();

    public abstract Boolean hideBottomLine();

    @Override
    public int getViewType() {
        return 139;
    }

    public static Builder builder() {
        return new $AutoValue_ReasonChooseViewData.Builder();
    }

    public static abstract class Builder {

        public abstract Builder tagId(String tagId);

        public abstract Builder value(String value);

        public abstract Builder hideBottomLine(Boolean hideBottomLine);

        public abstract ReasonChooseViewData build();
    }
}
