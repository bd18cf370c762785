/*
 * Carries the trim screen's answer as a Parcelable value. The value is read through abstract
 * accessors and made through builder(), or through toBuilder() when starting from an existing
 * value. All four fields are object types rather than primitives.
 */
package com.dordenia.likemindschat.media.model;

import android.os.Parcelable;

/**
 * What the video trim screen hands back: whether to send at once, whether new media was
 * picked, and the edited item. Value class, builder and Parcelable form are AutoValue's; this
 * base was written from the Parcelable class and its callers.
 */
public abstract class VideoTrimExtras implements Parcelable {

  public abstract Boolean initiatedSendMessage();

  public abstract Boolean newMediaSelected();

  public abstract Integer updatedMediaPosition();

  public abstract SmallMediaViewData updatedMediaData();

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new $AutoValue_VideoTrimExtras.Builder();
  }

  /**
   * Each setter returns the Builder so calls chain, and build produces the value.
   */
  public abstract static class Builder {
    public abstract Builder initiatedSendMessage(Boolean initiatedSendMessage);

    public abstract Builder newMediaSelected(Boolean newMediaSelected);

    public abstract Builder updatedMediaPosition(Integer updatedMediaPosition);

    public abstract Builder updatedMediaData(SmallMediaViewData updatedMediaData);

    public abstract VideoTrimExtras build();
  }
}
