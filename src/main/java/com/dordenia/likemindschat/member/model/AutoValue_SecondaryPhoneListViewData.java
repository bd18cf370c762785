/*
 * Immutable list item of view type 110 that carries a list of ListItem entries, with equals,
 * hashCode and toString taken from that list. The Builder needs a non-null list before build()
 * succeeds, and an empty list is allowed. The list is kept as the same reference passed to the
 * builder, so later changes the caller makes to it show up in mobiles(), equals and hashCode.
 */
package com.dordenia.likemindschat.member.model;

import java.util.List;

import app.ui.sheet.ListItem;

final class AutoValue_SecondaryPhoneListViewData extends SecondaryPhoneListViewData {

  private final List<ListItem> mobiles;

  private AutoValue_SecondaryPhoneListViewData(
      List<ListItem> mobiles) {
    this.mobiles = mobiles;
  }

  @Override
  public List<ListItem> mobiles() {
    return mobiles;
  }

  @Override
  public String toString() {
    return "SecondaryPhoneListViewData{"
        + "mobiles=" + mobiles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecondaryPhoneListViewData) {
      SecondaryPhoneListViewData that = (SecondaryPhoneListViewData) o;
      // List.equals is used, so instances match only when their items are equal and in the same
      // order.
      return this.mobiles.equals(that.mobiles());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mobiles.hashCode();
    return h$;
  }

  public static final class Builder extends SecondaryPhoneListViewData.Builder {
    private List<ListItem> mobiles;
    @Override
    public SecondaryPhoneListViewData.Builder mobiles(List<ListItem> mobiles) {
      if (mobiles == null) {
        throw new NullPointerException("Null mobiles");
      }
      this.mobiles = mobiles;
      return this;
    }
    @Override
    public SecondaryPhoneListViewData build() {
      String missing = "";
      if (this.mobiles == null) {
        missing += " mobiles";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SecondaryPhoneListViewData(
          this.mobiles);
    }
  }

}
