/*
 * Defines the add-media row around one fileType string, with view type 158. Items are made through
 * builder() or copied through toBuilder().
 */
package com.dordenia.likemindschat.chatroom.create.model;

import android.os.Parcelable;

import app.ui.sheet.ListItem;

public abstract class LanvofenAddMediaViewData implements ListItem, Parcelable {

  public abstract String fileType();

  @Override
  public int getViewType() {
    return 158;
  }

  public static Builder builder() {
    // build() on this fresh builder throws until fileType has been given a non-null value.
    return new $AutoValue_LanvofenAddMediaViewData.Builder();
  }

  public abstract static class Builder {
    public abstract Builder fileType(String fileType);

    public abstract LanvofenAddMediaViewData build();
  }

  public abstract Builder toBuilder();
}
