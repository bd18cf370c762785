/*
 * Defines the list item holding a list of ListItem entries and an int scrollX, reporting view type
 * 156.
 */
package com.dordenia.likemindschat.home.model;

import java.util.List;

import app.ui.sheet.ListItem;

public abstract class HomeMyCommunityListViewData implements ListItem {

  /**
   * The builder has no defaults, so both communities and scrollX must be set before build.
   */
  public static Builder builder() {
    return new AutoValue_HomeMyCommunityListViewData.Builder();
  }

  @Override
  public int getViewType() {
    return 156;
  }

  public abstract List<ListItem> communities();

  public abstract int scrollX();

  /**
   * Returns a builder prefilled with this instance's values, which is how modified copies are
   * made.
   */
  public abstract Builder toBuilder();

  public abstract static class Builder {

    public abstract Builder communities(List<ListItem> communities);

    public abstract Builder scrollX(int scrollX);

    public abstract HomeMyCommunityListViewData build();
  }
}
