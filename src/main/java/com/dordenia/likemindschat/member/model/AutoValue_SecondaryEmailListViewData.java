/*
 * Immutable list item of view type 107 that carries a list of ListItem entries, with equals,
 * hashCode and toString taken from that list. The Builder needs a non-null list before build()
 * succeeds, and an empty list is accepted. The list is kept as the same reference the builder
 * received, so later changes the caller makes to it show up in emails(), equals and hashCode.
 */
package com.dordenia.likemindschat.member.model;

import java.util.List;

import app.ui.sheet.ListItem;

final class AutoValue_SecondaryEmailListViewData extends SecondaryEmailListViewData {

  private final List<ListItem> emails;

  private AutoValue_SecondaryEmailListViewData(
      List<ListItem> emails) {
    this.emails = emails;
  }

  @Override
  public List<ListItem> emails() {
    return emails;
  }

  @Override
  public String toString() {
    return "SecondaryEmailListViewData{"
        + "emails=" + emails
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SecondaryEmailListViewData) {
      SecondaryEmailListViewData that = (SecondaryEmailListViewData) o;
      // List.equals is used, so two instances match only when their items are equal and in the
      // same order.
      return this.emails.equals(that.emails());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= emails.hashCode();
    return h$;
  }

  public static final class Builder extends SecondaryEmailListViewData.Builder {
    private List<ListItem> emails;
    @Override
    public SecondaryEmailListViewData.Builder emails(List<ListItem> emails) {
      if (emails == null) {
        throw new NullPointerException("Null emails");
      }
      this.emails = emails;
      return this;
    }
    @Override
    public SecondaryEmailListViewData build() {
      String missing = "";
      if (this.emails == null) {
        missing += " emails";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SecondaryEmailListViewData(
          this.emails);
    }
  }

}
