package com.dordenia.likemindschat.media.model;

import android.net.Uri;
import android.os.Parcelable;

import com.elledor.sdk.lanvofen.model.AttachmentMeta;
import com.dordenia.likemindschat.chatroom.create.model.AttachmentMetaViewData;

/**
 * Describes one picked file by its Uri, with optional dimensions, size, name, page count and
 * duration.
 */
public abstract class SingleUriData implements Parcelable {

  public abstract Uri uri();
  public abstract String fileType();
  public abstract Integer width();
  public abstract Integer height();
  public abstract Uri thumbnailUri();
  public abstract Long size();
  public abstract String mediaName();
  public abstract Integer pdfPageCount();
  public abstract Integer duration();

  public abstract Builder toBuilder();

  /*
      Returns the name present in [mediaName] field. If it is null then retrieve
      the name from [uri], or an empty string if that has none.
  */
  public String getName() {
    if (mediaName() != null) {
      return mediaName();
    } else {
      String name = uri().getLastPathSegment();
      return name != null ? name : "";
    }
  }
  
  /*
      Returns the AttachmentMeta instance if size, page or duration params are present
  */
  public AttachmentMeta getMeta() {
    // Returns null only when all three of size, page count and duration are absent. Otherwise the
    // missing ones are passed to the builder as null.
    if (size() == null && pdfPageCount() == null && duration() == null) {
      return null;
    } else {
      return new AttachmentMeta.Builder()
          .duration(duration())
          .numberOfPage(pdfPageCount())
          .size(size())
          .build();
    }
  }
  
  /*
      Returns the AttachmentMetaViewData instance if size, page or duration params are present
  */
  public AttachmentMetaViewData getMetaViewData() {
    // This follows the same rule as getMeta, so the two methods agree on when meta data exists.
    if (size() == null && pdfPageCount() == null && duration() == null) {
      return null;
    } else {
      return new AttachmentMetaViewData.Builder()
          .duration(duration())
          .numberOfPage(pdfPageCount())
          .size(size())
          .build();
    }
  }

  public static Builder builder() {
    return new com.dordenia.likemindschat.media.model.$$AutoValue_SingleUriData.Builder();
  }


  public abstract static class Builder {

    public abstract Builder uri(Uri uri);
    public abstract Builder fileType(String mimeType);
    public abstract Builder width(Integer width);
    public abstract Builder height(Integer height);
    public abstract Builder thumbnailUri(Uri thumbNailUri);
    public abstract Builder size(Long size);
    public abstract Builder mediaName(String mediaName);
    public abstract Builder pdfPageCount(Integer pageCount);
    public abstract Builder duration(Integer duration);

    public abstract SingleUriData build();
  }

}
