/*
 * Carries four values about an edit, all objects and all allowed to be null, fixed at
 * construction. equals, hashCode and toString cover all four, with the nested media data compared
 * through its own equals. The builder has no required values, so build always succeeds, even on a
 * fresh builder. toBuilder copies an instance's values so that a few can be changed.
 */
package com.dordenia.likemindschat.media.model;

import java.util.Objects;

/**
 * Value class of VideoTrimExtras (AutoValue's, written from the base class and the final
 * Parcelable class): fields, accessors, equals/hashCode over all of them, and the builder.
 */
abstract class $AutoValue_VideoTrimExtras extends VideoTrimExtras {

  /**
   * Even the flags are boxed, so each of them has three states: true, false and null.
   */
  private final Boolean initiatedSendMessage;
  private final Boolean newMediaSelected;
  private final Integer updatedMediaPosition;
  private final SmallMediaViewData updatedMediaData;

  $AutoValue_VideoTrimExtras(Boolean initiatedSendMessage, Boolean newMediaSelected, Integer updatedMediaPosition, SmallMediaViewData updatedMediaData) {
    this.initiatedSendMessage = initiatedSendMessage;
    this.newMediaSelected = newMediaSelected;
    this.updatedMediaPosition = updatedMediaPosition;
    this.updatedMediaData = updatedMediaData;
  }

  @Override
  public Boolean initiatedSendMessage() {
    return initiatedSendMessage;
  }

  @Override
  public Boolean newMediaSelected() {
    return newMediaSelected;
  }

  @Override
  public Integer updatedMediaPosition() {
    return updatedMediaPosition;
  }

  @Override
  public SmallMediaViewData updatedMediaData() {
    return updatedMediaData;
  }

  @Override
  public String toString() {
    return "VideoTrimExtras{"
        + "initiatedSendMessage=" + initiatedSendMessage + ", "
        + "newMediaSelected=" + newMediaSelected + ", "
        + "updatedMediaPosition=" + updatedMediaPosition + ", "
        + "updatedMediaData=" + updatedMediaData + "}"
        ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VideoTrimExtras with matching values is equal, whatever its concrete class.
    if (!(o instanceof VideoTrimExtras)) {
      return false;
    }
    VideoTrimExtras that = (VideoTrimExtras) o;
    // All four use Objects.equals, so an unset flag and false differ: null against FALSE is not
    // equal.
    return Objects.equals(this.initiatedSendMessage, that.initiatedSendMessage())
        && Objects.equals(this.newMediaSelected, that.newMediaSelected())
        && Objects.equals(this.updatedMediaPosition, that.updatedMediaPosition())
        && Objects.equals(this.updatedMediaData, that.updatedMediaData());
  }

  @Override
  public int hashCode() {
    // Follows equals over the same four values, so equal extras share a hash.
    return Objects.hash(initiatedSendMessage, newMediaSelected, updatedMediaPosition, updatedMediaData);
  }

  @Override
  public VideoTrimExtras.Builder toBuilder() {
    // The copy holds the same SmallMediaViewData object, not a new one.
    return new Builder(this);
  }

  static class Builder extends VideoTrimExtras.Builder {
    private Boolean initiatedSendMessage;
    private Boolean newMediaSelected;
    private Integer updatedMediaPosition;
    private SmallMediaViewData updatedMediaData;

    Builder() {
    }

    Builder(VideoTrimExtras source) {
      this.initiatedSendMessage = source.initiatedSendMessage();
      this.newMediaSelected = source.newMediaSelected();
      this.updatedMediaPosition = source.updatedMediaPosition();
      this.updatedMediaData = source.updatedMediaData();
    }

    @Override
    public VideoTrimExtras.Builder initiatedSendMessage(Boolean initiatedSendMessage) {
      // Each setter replaces one value and returns this builder for chaining; passing null clears
      // it.
      this.initiatedSendMessage = initiatedSendMessage;
      return this;
    }

    @Override
    public VideoTrimExtras.Builder newMediaSelected(Boolean newMediaSelected) {
      this.newMediaSelected = newMediaSelected;
      return this;
    }

    @Override
    public VideoTrimExtras.Builder updatedMediaPosition(Integer updatedMediaPosition) {
      this.updatedMediaPosition = updatedMediaPosition;
      return this;
    }

    @Override
    public VideoTrimExtras.Builder updatedMediaData(SmallMediaViewData updatedMediaData) {
      this.updatedMediaData = updatedMediaData;
      return this;
    }

    @Override
    public VideoTrimExtras build() {
      // No checks: values left unset reach the instance as null.
      return new AutoValue_VideoTrimExtras(this.initiatedSendMessage, this.newMediaSelected, this.updatedMediaPosition, this.updatedMediaData);
    }
  }
}
