/*
 * Represents one media folder entry as an immutable value in which all five properties are
 * required. The constructor and each Builder setter for a reference property throw
 * NullPointerException on null. build() also throws IllegalStateException naming every property
 * never set, itemCount included. Because no field can be null, equals and hashCode call the
 * fields' methods directly. toBuilder() seeds a fresh Builder from an existing value, so a caller
 * can make a changed copy, for example with a new itemCount, without touching the original.
 */
package com.dordenia.likemindschat.media.model;

import android.net.Uri;

/**
 * Left abstract, so instances come from the subclass that build() creates.
 */
abstract class $AutoValue_MediaFolderViewData extends MediaFolderViewData {

  private final Uri thumbnailUri;

  private final String title;

  private final int itemCount;

  private final String bucketId;

  private final MediaFolderType folderType;

  public $AutoValue_MediaFolderViewData(
        Uri thumbnailUri,
        String title,
        int itemCount,
        String bucketId,
        MediaFolderType folderType) {
    // The four reference arguments are checked one after another, and the first null one is named
    // in the exception. itemCount is a primitive int and needs no check.
    if (thumbnailUri == null) {
      throw new NullPointerException("Null thumbnailUri");
    }
    this.thumbnailUri = thumbnailUri;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.itemCount = itemCount;
    if (bucketId == null) {
      throw new NullPointerException("Null bucketId");
    }
    this.bucketId = bucketId;
    if (folderType == null) {
      throw new NullPointerException("Null folderType");
    }
    this.folderType = folderType;
  }

  @Override
  public Uri thumbnailUri() {
    return thumbnailUri;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public int itemCount() {
    return itemCount;
  }

  @Override
  public String bucketId() {
    return bucketId;
  }

  @Override
  public MediaFolderType folderType() {
    return folderType;
  }

  @Override
  public String toString() {
    return "MediaFolderViewData{"
        + "thumbnailUri=" + thumbnailUri + ", "
        + "title=" + title + ", "
        + "itemCount=" + itemCount + ", "
        + "bucketId=" + bucketId + ", "
        + "folderType=" + folderType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MediaFolderViewData implementation can compare equal, since the other side is read
    // through its accessors.
    if (o instanceof MediaFolderViewData) {
      MediaFolderViewData that = (MediaFolderViewData) o;
      // No null-safe branches are needed because the constructor makes every reference field
      // non-null. The enum folderType compares by equals, which for enums is identity.
      return this.thumbnailUri.equals(that.thumbnailUri())
          && this.title.equals(that.title())
          && this.itemCount == that.itemCount()
          && this.bucketId.equals(that.bucketId())
          && this.folderType.equals(that.folderType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in declaration order. Example: after the title
    // step, the itemCount step computes h$ * 1000003 and then XORs in the raw count, such as 12.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= thumbnailUri.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= itemCount;
    h$ *= 1000003;
    h$ ^= bucketId.hashCode();
    h$ *= 1000003;
    h$ ^= folderType.hashCode();
    return h$;
  }

  @Override
  public MediaFolderViewData.Builder toBuilder() {
    // Returns a Builder preloaded with this value's properties. This instance stays unchanged.
    return new Builder(this);
  }

  public static class Builder extends MediaFolderViewData.Builder {
    private Uri thumbnailUri;
    private String title;
    /**
     * Boxed so that build() can tell an itemCount that was never set from a count of 0.
     */
    private Integer itemCount;
    private String bucketId;
    private MediaFolderType folderType;
    public Builder() {
    }
    /**
     * Copies all five properties, and the int itemCount is boxed, so every required check in
     * build() already passes for a copied builder.
     */
    private Builder(MediaFolderViewData source) {
      this.thumbnailUri = source.thumbnailUri();
      this.title = source.title();
      this.itemCount = source.itemCount();
      this.bucketId = source.bucketId();
      this.folderType = source.folderType();
    }
    @Override
    public MediaFolderViewData.Builder thumbnailUri(Uri thumbnailUri) {
      if (thumbnailUri == null) {
        throw new NullPointerException("Null thumbnailUri");
      }
      this.thumbnailUri = thumbnailUri;
      return this;
    }
    @Override
    public MediaFolderViewData.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public MediaFolderViewData.Builder itemCount(int itemCount) {
      // No range check is made, so negative counts are stored as given.
      this.itemCount = itemCount;
      return this;
    }
    @Override
    public MediaFolderViewData.Builder bucketId(String bucketId) {
      if (bucketId == null) {
        throw new NullPointerException("Null bucketId");
      }
      this.bucketId = bucketId;
      return this;
    }
    @Override
    public MediaFolderViewData.Builder folderType(MediaFolderType folderType) {
      if (folderType == null) {
        throw new NullPointerException("Null folderType");
      }
      this.folderType = folderType;
      return this;
    }
    @Override
    public MediaFolderViewData build() {
      // Example: a new Builder given only a title throws "Missing required properties:
      // thumbnailUri itemCount bucketId folderType".
      if (this.thumbnailUri == null
          || this.title == null
          || this.itemCount == null
          || this.bucketId == null
          || this.folderType == null) {
        StringBuilder missing = new StringBuilder();
        if (this.thumbnailUri == null) {
          missing.append(" thumbnailUri");
        }
        if (this.title == null) {
          missing.append(" title");
        }
        if (this.itemCount == null) {
          missing.append(" itemCount");
        }
        if (this.bucketId == null) {
          missing.append(" bucketId");
        }
        if (this.folderType == null) {
          missing.append(" folderType");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every value is non-null here, so the constructor's null checks cannot fail on this path.
      return new AutoValue_MediaFolderViewData(
          this.thumbnailUri,
          this.title,
          this.itemCount,
          this.bucketId,
          this.folderType);
    }
  }

}
