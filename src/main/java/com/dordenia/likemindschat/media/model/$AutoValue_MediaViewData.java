/*
 * Holds the fourteen values a media item is shown with, all fixed at construction and read back
 * through the accessors. Two items are equal when every value matches, so equal items hash alike
 * and can serve as map keys or set members; toString prints them all. New instances come from the
 * nested builder, which takes any subset of values and checks at build that the two primitive ones
 * were set. toBuilder starts a builder from an existing item so that a few values can be changed.
 */
package com.dordenia.likemindschat.media.model;

import android.net.Uri;
import java.util.List;
import java.util.Objects;

/**
 * Value class of MediaViewData (AutoValue's, written from the base class and the final
 * Parcelable class): fields, accessors, equals/hashCode over all of them, and the builder.
 */
abstract class $AutoValue_MediaViewData extends MediaViewData {

  private final Uri uri;
  private final String mimeType;
  private final String mediaType;
  /**
   * Primitive, unlike the other values, so an item always has a date and a size; the builder
   * enforces that both were given.
   */
  private final long date;
  private final long size;
  private final Integer duration;
  private final String bucketId;
  private final String dateTimeStampHeader;
  private final String mediaName;
  private final Integer viewType;
  private final List<String> filteredKeywords;
  private final Integer pdfPageCount;
  private final String playOrPause;
  private final Integer audioProgress;

  /**
   * Takes every value as given with no checks, so each reference field may be null; only code in
   * this package can call it.
   */
  $AutoValue_MediaViewData(Uri uri, String mimeType, String mediaType, long date, long size, Integer duration, String bucketId, String dateTimeStampHeader, String mediaName, Integer viewType, List<String> filteredKeywords, Integer pdfPageCount, String playOrPause, Integer audioProgress) {
    this.uri = uri;
    this.mimeType = mimeType;
    this.mediaType = mediaType;
    this.date = date;
    this.size = size;
    this.duration = duration;
    this.bucketId = bucketId;
    this.dateTimeStampHeader = dateTimeStampHeader;
    this.mediaName = mediaName;
    this.viewType = viewType;
    this.filteredKeywords = filteredKeywords;
    this.pdfPageCount = pdfPageCount;
    this.playOrPause = playOrPause;
    this.audioProgress = audioProgress;
  }

  /**
   * The accessors return the stored values as they are, the keyword list included, with no copy.
   */
  @Override
  public Uri uri() {
    return uri;
  }

  @Override
  public String mimeType() {
    return mimeType;
  }

  @Override
  public String mediaType() {
    return mediaType;
  }

  @Override
  public long date() {
    return date;
  }

  @Override
  public long size() {
    return size;
  }

  @Override
  public Integer duration() {
    return duration;
  }

  @Override
  public String bucketId() {
    return bucketId;
  }

  @Override
  public String dateTimeStampHeader() {
    return dateTimeStampHeader;
  }

  @Override
  public String mediaName() {
    return mediaName;
  }

  @Override
  public Integer viewType() {
    return viewType;
  }

  @Override
  public List<String> filteredKeywords() {
    return filteredKeywords;
  }

  @Override
  public Integer pdfPageCount() {
    return pdfPageCount;
  }

  @Override
  public String playOrPause() {
    return playOrPause;
  }

  @Override
  public Integer audioProgress() {
    return audioProgress;
  }

  @Override
  public String toString() {
    // Lists every value by name, the list through its own toString; null values print as null.
    return "MediaViewData{"
        + "uri=" + uri + ", "
        + "mimeType=" + mimeType + ", "
        + "mediaType=" + mediaType + ", "
        + "date=" + date + ", "
        + "size=" + size + ", "
        + "duration=" + duration + ", "
        + "bucketId=" + bucketId + ", "
        + "dateTimeStampHeader=" + dateTimeStampHeader + ", "
        + "mediaName=" + mediaName + ", "
        + "viewType=" + viewType + ", "
        + "filteredKeywords=" + filteredKeywords + ", "
        + "pdfPageCount=" + pdfPageCount + ", "
        + "playOrPause=" + playOrPause + ", "
        + "audioProgress=" + audioProgress + "}"
        ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the base type and values are read through the accessors, so any
    // MediaViewData with the same values compares equal, whatever its class.
    if (!(o instanceof MediaViewData)) {
      return false;
    }
    MediaViewData that = (MediaViewData) o;
    // Object fields use the null-tolerant Objects.equals, so two nulls match; date and size, as
    // primitives, are compared directly.
    return Objects.equals(this.uri, that.uri())
        && Objects.equals(this.mimeType, that.mimeType())
        && Objects.equals(this.mediaType, that.mediaType())
        && this.date == that.date()
        && this.size == that.size()
        && Objects.equals(this.duration, that.duration())
        && Objects.equals(this.bucketId, that.bucketId())
        && Objects.equals(this.dateTimeStampHeader, that.dateTimeStampHeader())
        && Objects.equals(this.mediaName, that.mediaName())
        && Objects.equals(this.viewType, that.viewType())
        && Objects.equals(this.filteredKeywords, that.filteredKeywords())
        && Objects.equals(this.pdfPageCount, that.pdfPageCount())
        && Objects.equals(this.playOrPause, that.playOrPause())
        && Objects.equals(this.audioProgress, that.audioProgress());
  }

  @Override
  public int hashCode() {
    // Uses the same fourteen values as equals, so equal items give the same hash; date and size
    // are boxed for it.
    return Objects.hash(uri, mimeType, mediaType, date, size, duration, bucketId, dateTimeStampHeader, mediaName, viewType, filteredKeywords, pdfPageCount, playOrPause, audioProgress);
  }

  @Override
  public MediaViewData.Builder toBuilder() {
    // The new builder starts with this item's values, so only the setters called on it change the
    // copy.
    return new Builder(this);
  }

  static class Builder extends MediaViewData.Builder {
    private Uri uri;
    private String mimeType;
    private String mediaType;
    /**
     * Boxed here, though primitive in the item, so null can mean not yet set and build can tell.
     */
    private Long date;
    private Long size;
    private Integer duration;
    private String bucketId;
    private String dateTimeStampHeader;
    private String mediaName;
    private Integer viewType;
    private List<String> filteredKeywords;
    private Integer pdfPageCount;
    private String playOrPause;
    private Integer audioProgress;

    /**
     * Starts with every value unset; build fails unless date and size are given afterwards.
     */
    Builder() {
    }

    /**
     * Copies references: the keyword list is the same list object as the source's.
     */
    Builder(MediaViewData source) {
      this.uri = source.uri();
      this.mimeType = source.mimeType();
      this.mediaType = source.mediaType();
      this.date = source.date();
      this.size = source.size();
      this.duration = source.duration();
      this.bucketId = source.bucketId();
      this.dateTimeStampHeader = source.dateTimeStampHeader();
      this.mediaName = source.mediaName();
      this.viewType = source.viewType();
      this.filteredKeywords = source.filteredKeywords();
      this.pdfPageCount = source.pdfPageCount();
      this.playOrPause = source.playOrPause();
      this.audioProgress = source.audioProgress();
    }

    @Override
    public MediaViewData.Builder uri(Uri uri) {
      // Each setter replaces one value and returns this builder so calls can chain; null is
      // accepted for every object field.
      this.uri = uri;
      return this;
    }

    @Override
    public MediaViewData.Builder mimeType(String mimeType) {
      this.mimeType = mimeType;
      return this;
    }

    @Override
    public MediaViewData.Builder mediaType(String mediaType) {
      this.mediaType = mediaType;
      return this;
    }

    @Override
    public MediaViewData.Builder date(long date) {
      this.date = date;
      return this;
    }

    @Override
    public MediaViewData.Builder size(long size) {
      this.size = size;
      return this;
    }

    @Override
    public MediaViewData.Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public MediaViewData.Builder bucketId(String bucketId) {
      this.bucketId = bucketId;
      return this;
    }

    @Override
    public MediaViewData.Builder dateTimeStampHeader(String dateTimeStampHeader) {
      this.dateTimeStampHeader = dateTimeStampHeader;
      return this;
    }

    @Override
    public MediaViewData.Builder mediaName(String mediaName) {
      this.mediaName = mediaName;
      return this;
    }

    @Override
    public MediaViewData.Builder viewType(Integer viewType) {
      this.viewType = viewType;
      return this;
    }

    @Override
    public MediaViewData.Builder filteredKeywords(List<String> filteredKeywords) {
      this.filteredKeywords = filteredKeywords;
      return this;
    }

    @Override
    public MediaViewData.Builder pdfPageCount(Integer pdfPageCount) {
      this.pdfPageCount = pdfPageCount;
      return this;
    }

    @Override
    public MediaViewData.Builder playOrPause(String playOrPause) {
      this.playOrPause = playOrPause;
      return this;
    }

    @Override
    public MediaViewData.Builder audioProgress(Integer audioProgress) {
      this.audioProgress = audioProgress;
      return this;
    }

    @Override
    public MediaViewData build() {
      // Names of unset required values are collected so that one exception reports all of them.
      String missing = "";
      if (this.date == null) {
        missing += " date";
      }
      if (this.size == null) {
        missing += " size";
      }
      if (!missing.isEmpty()) {
        // With neither set, the message reads: Missing required properties: date size.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // date and size are unboxed here, and the checks above keep them from being null; the other
      // values pass through even when null.
      return new AutoValue_MediaViewData(this.uri, this.mimeType, this.mediaType, this.date, this.size, this.duration, this.bucketId, this.dateTimeStampHeader, this.mediaName, this.viewType, this.filteredKeywords, this.pdfPageCount, this.playOrPause, this.audioProgress);
    }
  }
}
