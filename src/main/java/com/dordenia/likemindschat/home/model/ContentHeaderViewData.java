/*
 * Defines the header list item's properties and its abstract builder, reporting view type 154.
 */
package com.dordenia.likemindschat.home.model;

import app.ui.sheet.ListItem;

public abstract class ContentHeaderViewData implements ListItem {

  /**
   * Presets all four side margins to 0, so a caller only has to set title before build; margin is
   * not preset and stays null unless set.
   */
  public static Builder builder() {
    return new AutoValue_ContentHeaderViewData.Builder()
        .marginStart(0)
        .marginTop(0)
        .marginEnd(0)
        .marginBottom(0);
  }

  @Override
  public int getViewType() {
    return 154;
  }

  public abstract String title();

  public abstract Integer margin();

  public abstract int marginStart();

  public abstract int marginTop();

  public abstract int marginEnd();

  public abstract int marginBottom();

  public abstract static class Builder {

    public abstract Builder title(String title);

    public abstract Builder margin(Integer margin);

    public abstract Builder marginStart(int marginStart);

    public abstract Builder marginTop(int marginTop);

    public abstract Builder marginEnd(int marginEnd);

    public abstract Builder marginBottom(int marginBottom);

    public abstract ContentHeaderViewData build();
  }
}
