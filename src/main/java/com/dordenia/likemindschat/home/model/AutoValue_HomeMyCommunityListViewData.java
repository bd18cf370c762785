/*
 * Immutable list item holding a list of nested ListItem entries and an int scrollX. The nested
 * Builder starts empty or, through toBuilder, copies an existing instance. build refuses to create
 * an instance unless both values are set, so a caller can derive a changed copy, such as one with
 * a new scrollX, while keeping the same communities list.
 */
package com.dordenia.likemindschat.home.model;

import java.util.List;

import app.ui.sheet.ListItem;

final class AutoValue_HomeMyCommunityListViewData extends HomeMyCommunityListViewData {

  private final List<ListItem> communities;
  private final int scrollX;

  private AutoValue_HomeMyCommunityListViewData(
      List<ListItem> communities,
      final int scrollX) {
    // The list is stored without copying, so the instance shares the same list object the builder
    // was given.
    this.communities = communities;
    this.scrollX = scrollX;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeMyCommunityListViewData) {
      HomeMyCommunityListViewData that = (HomeMyCommunityListViewData) o;
      // List.equals decides the match, so element order and each element's own equals affect the
      // result.
      return (this.communities.equals(that.communities()))
           && (this.scrollX == that.scrollX());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.communities.hashCode();
    h$ *= 1000003;
    h$ ^= this.scrollX;
    return h$;
  }

  @Override
  public String toString() {
    return "HomeMyCommunityListViewData{"
        + "communities=" + communities + ", "
        + "scrollX=" + scrollX
        + "}";
  }

  @Override
  public List<ListItem> communities() {
    return communities;
  }

  @Override
  public int scrollX() {
    return scrollX;
  }

  @Override
  public HomeMyCommunityListViewData.Builder toBuilder() {
    // Starts a builder that already holds this instance's values, so a caller can change one
    // property and build a new instance.
    return new AutoValue_HomeMyCommunityListViewData.Builder(this);
  }

  public static final class Builder extends HomeMyCommunityListViewData.Builder {
    private List<ListItem> communities;
    private Integer scrollX;
    /**
     * Copies both properties, and scrollX is boxed here, so a builder made by toBuilder passes
     * build's checks without further calls.
     */
    private Builder(HomeMyCommunityListViewData source) {
      communities = source.communities();
      scrollX = source.scrollX();
    }
    public Builder() {
    }
    @Override
    public HomeMyCommunityListViewData.Builder communities(List<ListItem> communities) {
      if (communities == null) {
        throw new NullPointerException("Null communities");
      }
      this.communities = communities;
      return this;
    }
    @Override
    public HomeMyCommunityListViewData.Builder scrollX(int scrollX) {
      this.scrollX = scrollX;
      return this;
    }
    @Override
    public HomeMyCommunityListViewData build() {
      if (this.communities != null
          && this.scrollX != null) {
        return new AutoValue_HomeMyCommunityListViewData(
            this.communities,
            this.scrollX);
      }
      // Collects the names of unset properties; for example, with both unset the message is
      // "Missing required properties: communities scrollX".
      StringBuilder missing = new StringBuilder();
      if (this.communities == null) {
        missing.append(" communities");
      }
      if (this.scrollX == null) {
        missing.append(" scrollX");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
