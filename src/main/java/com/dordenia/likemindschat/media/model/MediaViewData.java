/*
 * Describes one media file as a value read through abstract accessors. It can be made with
 * builder() or copied and changed with toBuilder(). It is a ListItem, so lists can show it, and a
 * Parcelable, so it can travel inside MediaPickerResult.
 */
package com.dordenia.likemindschat.media.model;

import android.net.Uri;
import android.os.Parcelable;
import app.ui.sheet.ListItem;
import java.util.List;

/**
 * One media file of the device gallery as the picker lists it. Value class, builder and
 * Parcelable form are AutoValue's; this base was written from the Parcelable class and the
 * members its callers use.
 */
public abstract class MediaViewData implements ListItem, Parcelable {

  public abstract Uri uri();

  public abstract String mimeType();

  public abstract String mediaType();

  public abstract long date();

  public abstract long size();

  public abstract Integer duration();

  public abstract String bucketId();

  public abstract String dateTimeStampHeader();

  public abstract String mediaName();

  public abstract Integer viewType();

  public abstract List<String> filteredKeywords();

  public abstract Integer pdfPageCount();

  public abstract String playOrPause();

  public abstract Integer audioProgress();

  public abstract Builder toBuilder();

  /**
   * Every new value starts from this builder; an existing value is changed through toBuilder
   * instead.
   */
  public static Builder builder() {
    return new $AutoValue_MediaViewData.Builder();
  }

  /** A missing viewType reads as 0. */
  @Override
  public int getViewType() {
    // viewType is a boxed Integer, so it is unboxed only after the null check; unboxing a null
    // directly would throw. For example, null gives 0 and 5 gives 5.
    Integer type = viewType();
    return type == null ? 0 : type;
  }

  public abstract static class Builder {
    public abstract Builder uri(Uri uri);

    public abstract Builder mimeType(String mimeType);

    public abstract Builder mediaType(String mediaType);

    public abstract Builder date(long date);

    public abstract Builder size(long size);

    public abstract Builder duration(Integer duration);

    public abstract Builder bucketId(String bucketId);

    public abstract Builder dateTimeStampHeader(String dateTimeStampHeader);

    public abstract Builder mediaName(String mediaName);

    public abstract Builder viewType(Integer viewType);

    public abstract Builder filteredKeywords(List<String> filteredKeywords);

    public abstract Builder pdfPageCount(Integer pdfPageCount);

    public abstract Builder playOrPause(String playOrPause);

    public abstract Builder audioProgress(Integer audioProgress);

    public abstract MediaViewData build();
  }
}
