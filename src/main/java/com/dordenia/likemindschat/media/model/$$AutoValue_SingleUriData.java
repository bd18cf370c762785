/*
 * Describes one picked file or media item as an immutable value in which uri and fileType are
 * required and seven other properties may be null. The constructor and the Builder setters for uri
 * and fileType throw NullPointerException on null, and build() throws IllegalStateException if
 * either was never set. equals and hashCode cover all nine properties and use null-safe checks for
 * the optional ones. toBuilder() copies an existing value into a fresh Builder, so a caller can
 * change a few properties and call build() to get a new instance while the source stays unchanged.
 */
package com.dordenia.likemindschat.media.model;

import android.net.Uri;

/**
 * Left abstract, so instances come from the subclass that build() creates.
 */
abstract class $$AutoValue_SingleUriData extends SingleUriData {

  private final Uri uri;

  private final String fileType;

  /**
   * width, height, size, pdfPageCount and duration are boxed so that null can be stored and
   * returned unchanged instead of a default of 0.
   */
  private final Integer width;

  private final Integer height;

  private final Uri thumbnailUri;

  private final Long size;

  private final String mediaName;

  private final Integer pdfPageCount;

  private final Integer duration;

  public $$AutoValue_SingleUriData(
        Uri uri,
        String fileType,
        Integer width,
        Integer height,
        Uri thumbnailUri,
        Long size,
        String mediaName,
        Integer pdfPageCount,
        Integer duration) {
    // The checks run in order, so when both uri and fileType are null the exception names uri.
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    // fileType is the second required value, and equals and hashCode later call its methods
    // without a null guard.
    if (fileType == null) {
      throw new NullPointerException("Null fileType");
    }
    this.fileType = fileType;
    this.width = width;
    this.height = height;
    this.thumbnailUri = thumbnailUri;
    this.size = size;
    this.mediaName = mediaName;
    this.pdfPageCount = pdfPageCount;
    this.duration = duration;
  }

  @Override
  public Uri uri() {
    return uri;
  }

  @Override
  public String fileType() {
    return fileType;
  }

  @Override
  public Integer width() {
    return width;
  }

  @Override
  public Integer height() {
    return height;
  }

  @Override
  public Uri thumbnailUri() {
    return thumbnailUri;
  }

  @Override
  public Long size() {
    return size;
  }

  @Override
  public String mediaName() {
    return mediaName;
  }

  @Override
  public Integer pdfPageCount() {
    return pdfPageCount;
  }

  @Override
  public Integer duration() {
    return duration;
  }

  @Override
  public String toString() {
    return "SingleUriData{"
        + "uri=" + uri + ", "
        + "fileType=" + fileType + ", "
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "thumbnailUri=" + thumbnailUri + ", "
        + "size=" + size + ", "
        + "mediaName=" + mediaName + ", "
        + "pdfPageCount=" + pdfPageCount + ", "
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any SingleUriData through accessors, so a value equals one from another
    // implementation holding the same data.
    if (o instanceof SingleUriData) {
      SingleUriData that = (SingleUriData) o;
      // uri and fileType compare directly because neither can be null. Each optional field equals
      // the other side only if both are null or both are equal by equals().
      return this.uri.equals(that.uri())
          && this.fileType.equals(that.fileType())
          && (this.width == null ? that.width() == null : this.width.equals(that.width()))
          && (this.height == null ? that.height() == null : this.height.equals(that.height()))
          && (this.thumbnailUri == null ? that.thumbnailUri() == null : this.thumbnailUri.equals(that.thumbnailUri()))
          && (this.size == null ? that.size() == null : this.size.equals(that.size()))
          && (this.mediaName == null ? that.mediaName() == null : this.mediaName.equals(that.mediaName()))
          && (this.pdfPageCount == null ? that.pdfPageCount() == null : this.pdfPageCount.equals(that.pdfPageCount()))
          && (this.duration == null ? that.duration() == null : this.duration.equals(that.duration()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other value types: multiply by 1000003, then XOR in each field's hash,
    // where null adds 0. Boxed fields use their own hashCode, so a width of 0 and a null width
    // give the same contribution.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= uri.hashCode();
    h$ *= 1000003;
    h$ ^= fileType.hashCode();
    h$ *= 1000003;
    h$ ^= (width == null) ? 0 : width.hashCode();
    h$ *= 1000003;
    h$ ^= (height == null) ? 0 : height.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailUri == null) ? 0 : thumbnailUri.hashCode();
    h$ *= 1000003;
    h$ ^= (size == null) ? 0 : size.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaName == null) ? 0 : mediaName.hashCode();
    h$ *= 1000003;
    h$ ^= (pdfPageCount == null) ? 0 : pdfPageCount.hashCode();
    h$ *= 1000003;
    h$ ^= (duration == null) ? 0 : duration.hashCode();
    return h$;
  }

  @Override
  public SingleUriData.Builder toBuilder() {
    // Gives a new Builder seeded from this instance. Changes made through it never affect this
    // immutable object.
    return new Builder(this);
  }

  public static class Builder extends SingleUriData.Builder {
    private Uri uri;
    private String fileType;
    private Integer width;
    private Integer height;
    private Uri thumbnailUri;
    private Long size;
    private String mediaName;
    private Integer pdfPageCount;
    private Integer duration;
    public Builder() {
    }
    /**
     * Copies through the accessors, so it works for any SingleUriData. Because uri and fileType
     * are already set, build() succeeds right away if nothing is changed.
     */
    private Builder(SingleUriData source) {
      this.uri = source.uri();
      this.fileType = source.fileType();
      this.width = source.width();
      this.height = source.height();
      this.thumbnailUri = source.thumbnailUri();
      this.size = source.size();
      this.mediaName = source.mediaName();
      this.pdfPageCount = source.pdfPageCount();
      this.duration = source.duration();
    }
    @Override
    public SingleUriData.Builder uri(Uri uri) {
      // Rejects null at once. A builder therefore cannot hold a null uri once one has been set or
      // copied in.
      if (uri == null) {
        throw new NullPointerException("Null uri");
      }
      this.uri = uri;
      return this;
    }
    @Override
    public SingleUriData.Builder fileType(String fileType) {
      // Same rule as for uri: a null fileType fails here, not later in build().
      if (fileType == null) {
        throw new NullPointerException("Null fileType");
      }
      this.fileType = fileType;
      return this;
    }
    @Override
    public SingleUriData.Builder width(Integer width) {
      // Passing null is allowed and clears a value that was set earlier or copied by toBuilder().
      this.width = width;
      return this;
    }
    @Override
    public SingleUriData.Builder height(Integer height) {
      this.height = height;
      return this;
    }
    @Override
    public SingleUriData.Builder thumbnailUri(Uri thumbnailUri) {
      this.thumbnailUri = thumbnailUri;
      return this;
    }
    @Override
    public SingleUriData.Builder size(Long size) {
      this.size = size;
      return this;
    }
    @Override
    public SingleUriData.Builder mediaName(String mediaName) {
      this.mediaName = mediaName;
      return this;
    }
    @Override
    public SingleUriData.Builder pdfPageCount(Integer pdfPageCount) {
      this.pdfPageCount = pdfPageCount;
      return this;
    }
    @Override
    public SingleUriData.Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public SingleUriData build() {
      // Lists every unset required property. Example: new Builder().build() throws "Missing
      // required properties: uri fileType".
      if (this.uri == null
          || this.fileType == null) {
        StringBuilder missing = new StringBuilder();
        if (this.uri == null) {
          missing.append(" uri");
        }
        if (this.fileType == null) {
          missing.append(" fileType");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All optional values pass through as they are, nulls included.
      return new AutoValue_SingleUriData(
          this.uri,
          this.fileType,
          this.width,
          this.height,
          this.thumbnailUri,
          this.size,
          this.mediaName,
          this.pdfPageCount,
          this.duration);
    }
  }

}
