/*
 * Abstract list item of view type 110 that carries a list of ListItem entries. builder() returns
 * the concrete Builder, which rejects a null list but accepts an empty one.
 */
package com.dordenia.likemindschat.member.model;

import java.util.List;

import app.ui.sheet.ListItem;

public abstract class SecondaryPhoneListViewData implements ListItem {

  @Override
  public int getViewType() {
    return 110;
  }

  public abstract List<ListItem> mobiles();

  public static Builder builder() {
    return new AutoValue_SecondaryPhoneListViewData.Builder();
  }

  public static abstract class Builder {

    public abstract Builder mobiles(List<ListItem> mobiles);

    public abstract SecondaryPhoneListViewData build();
  }
}
