/*
 * Abstract list item of view type 107 that carries a list of ListItem entries. builder() returns
 * the concrete Builder, which rejects a null list but allows an empty one.
 */
package com.dordenia.likemindschat.member.model;

import java.util.List;

import app.ui.sheet.ListItem;

public abstract class SecondaryEmailListViewData implements ListItem {

  public abstract List<ListItem> emails();

  @Override
  public int getViewType() {
    return 107;
  }

  public static Builder builder() {
    return new AutoValue_SecondaryEmailListViewData.Builder();
  }

  public static abstract class Builder {

    public abstract Builder emails(List<ListItem> emails);

    public abstract SecondaryEmailListViewData build();
  }
}
