/*
 * Holds the seven properties of one swipe-view item as an immutable value, built either through
 * the constructor or through the nested Builder. The constructor and the Builder's uri setter both
 * refuse a null uri, while thumbnail, title, subTitle and type may stay null. equals and hashCode
 * use all seven properties and treat two nulls as equal, so instances can serve as map keys or be
 * compared in lists. Builder keeps its values in mutable fields, and build() checks that uri,
 * viewType and index were all set before it passes them to AutoValue_MediaSwipeViewData.
 */
package com.dordenia.likemindschat.media.model;

import android.net.Uri;

/**
 * Left abstract, so instances come from a concrete subclass such as the one build() creates.
 */
abstract class $$AutoValue_MediaSwipeViewData extends MediaSwipeViewData {

  private final Uri uri;

  private final String thumbnail;

  private final int viewType;

  private final int index;

  private final String title;

  private final String subTitle;

  private final String type;

  public $$AutoValue_MediaSwipeViewData(
        Uri uri,
        String thumbnail,
        int viewType,
        int index,
        String title,
        String subTitle,
        String type) {
    // uri is the only constructor argument checked for null, so equals and hashCode may call its
    // methods without a guard.
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    this.thumbnail = thumbnail;
    this.viewType = viewType;
    this.index = index;
    this.title = title;
    this.subTitle = subTitle;
    this.type = type;
  }

  @Override
  public Uri uri() {
    return uri;
  }

  @Override
  public String thumbnail() {
    return thumbnail;
  }

  @Override
  public int viewType() {
    return viewType;
  }

  @Override
  public int index() {
    return index;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String subTitle() {
    return subTitle;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "MediaSwipeViewData{"
        + "uri=" + uri + ", "
        + "thumbnail=" + thumbnail + ", "
        + "viewType=" + viewType + ", "
        + "index=" + index + ", "
        + "title=" + title + ", "
        + "subTitle=" + subTitle + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Same reference short-circuits before any field comparison.
    if (o == this) {
      return true;
    }
    // Matches against the abstract MediaSwipeViewData and reads the other side through its
    // accessors, so any implementation with equal values compares equal, not only this class.
    if (o instanceof MediaSwipeViewData) {
      MediaSwipeViewData that = (MediaSwipeViewData) o;
      // The nullable strings use a null-safe comparison in which null equals only null, while the
      // primitives compare with ==.
      return this.uri.equals(that.uri())
          && (this.thumbnail == null ? that.thumbnail() == null : this.thumbnail.equals(that.thumbnail()))
          && this.viewType == that.viewType()
          && this.index == that.index()
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.subTitle == null ? that.subTitle() == null : this.subTitle.equals(that.subTitle()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // null giving 0; int overflow wraps silently. Example: if uri.hashCode() is 5, then after the
    // first two steps h$ = 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uri.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
    h$ *= 1000003;
    // viewType and index are ints, so each is XORed in directly as its own hash.
    h$ ^= viewType;
    h$ *= 1000003;
    h$ ^= index;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (subTitle == null) ? 0 : subTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    return h$;
  }

  public static class Builder extends MediaSwipeViewData.Builder {
    private Uri uri;
    private String thumbnail;
    /**
     * Boxed so that null can mean never set, which a primitive default of 0 could not show;
     * build() relies on this.
     */
    private Integer viewType;
    private Integer index;
    private String title;
    private String subTitle;
    private String type;
    public Builder() {
    }
    @Override
    public MediaSwipeViewData.Builder uri(Uri uri) {
      // Fails at the setter call, so the uri check in build() only catches a uri that was never
      // set.
      if (uri == null) {
        throw new NullPointerException("Null uri");
      }
      this.uri = uri;
      return this;
    }
    @Override
    public MediaSwipeViewData.Builder thumbnail(String thumbnail) {
      this.thumbnail = thumbnail;
      return this;
    }
    @Override
    public MediaSwipeViewData.Builder viewType(int viewType) {
      this.viewType = viewType;
      return this;
    }
    @Override
    public MediaSwipeViewData.Builder index(int index) {
      this.index = index;
      return this;
    }
    @Override
    public MediaSwipeViewData.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public MediaSwipeViewData.Builder subTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }
    @Override
    public MediaSwipeViewData.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public MediaSwipeViewData build() {
      // Collects every missing required property before throwing. Example: a builder given only a
      // uri throws "Missing required properties: viewType index".
      if (this.uri == null
          || this.viewType == null
          || this.index == null) {
        StringBuilder missing = new StringBuilder();
        if (this.uri == null) {
          missing.append(" uri");
        }
        if (this.viewType == null) {
          missing.append(" viewType");
        }
        if (this.index == null) {
          missing.append(" index");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer fields are known to be non-null here and unbox into the int constructor
      // parameters.
      return new AutoValue_MediaSwipeViewData(
          this.uri,
          this.thumbnail,
          this.viewType,
          this.index,
          this.title,
          this.subTitle,
          this.type);
    }
  }

}
