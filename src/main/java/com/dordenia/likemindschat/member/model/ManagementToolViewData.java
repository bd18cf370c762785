/*
 * Abstract Parcelable list item for a tool entry with a title, an image URL, a route and a count,
 * created through builder().
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcelable;

import app.ui.sheet.ListItem;

public abstract class ManagementToolViewData implements ListItem, Parcelable {

  public abstract String title();

  public abstract String imageUrl();

  public abstract String route();

  public abstract Integer count();

  /**
   * The constant 140 keeps this type apart from the other view types in this package, which are
   * 106 to 111 and 139.
   */
  @Override
  public int getViewType() {
    return 140;
  }

  public static Builder builder() {
    return new $AutoValue_ManagementToolViewData.Builder();
  }

  public static abstract class Builder {

    public abstract Builder title(String title);

    public abstract Builder imageUrl(String imageUrl);

    public abstract Builder route(String route);

    public abstract Builder count(Integer count);

    public abstract ManagementToolViewData build();
  }
}
