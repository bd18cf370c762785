/*
 * Holds a media item's uri data, whether it is selected, and its view type, all fixed at
 * construction. equals and hashCode cover all three. The builder requires only the selection flag,
 * so the other two may stay null.
 */
package com.dordenia.likemindschat.media.model;

import java.util.Objects;

/**
 * Value class of SmallMediaViewData (AutoValue's, written from the base class and the final
 * Parcelable class): fields, accessors, equals/hashCode over all of them, and the builder.
 */
abstract class $AutoValue_SmallMediaViewData extends SmallMediaViewData {

  private final SingleUriData singleUriData;
  /**
   * A primitive, so an item is always either selected or not.
   */
  private final boolean isSelected;
  private final Integer viewType;

  $AutoValue_SmallMediaViewData(SingleUriData singleUriData, boolean isSelected, Integer viewType) {
    this.singleUriData = singleUriData;
    this.isSelected = isSelected;
    this.viewType = viewType;
  }

  @Override
  public SingleUriData singleUriData() {
    return singleUriData;
  }

  @Override
  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public Integer viewType() {
    return viewType;
  }

  @Override
  public String toString() {
    return "SmallMediaViewData{"
        + "singleUriData=" + singleUriData + ", "
        + "isSelected=" + isSelected + ", "
        + "viewType=" + viewType + "}"
        ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SmallMediaViewData with the same three values is equal, whatever its class; the flag
    // compares directly and the others with Objects.equals, so two nulls match.
    if (!(o instanceof SmallMediaViewData)) {
      return false;
    }
    SmallMediaViewData that = (SmallMediaViewData) o;
    return Objects.equals(this.singleUriData, that.singleUriData())
        && this.isSelected == that.isSelected()
        && Objects.equals(this.viewType, that.viewType());
  }

  @Override
  public int hashCode() {
    return Objects.hash(singleUriData, isSelected, viewType);
  }

  @Override
  public SmallMediaViewData.Builder toBuilder() {
    // A copy made this way, with only the changed values replaced, keeps the same SingleUriData
    // object as the source.
    return new Builder(this);
  }

  static class Builder extends SmallMediaViewData.Builder {
    private SingleUriData singleUriData;
    /**
     * Boxed so build can tell an unset flag from false.
     */
    private Boolean isSelected;
    private Integer viewType;

    Builder() {
    }

    Builder(SmallMediaViewData source) {
      this.singleUriData = source.singleUriData();
      this.isSelected = source.isSelected();
      this.viewType = source.viewType();
    }

    @Override
    public SmallMediaViewData.Builder singleUriData(SingleUriData singleUriData) {
      this.singleUriData = singleUriData;
      return this;
    }

    @Override
    public SmallMediaViewData.Builder isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      return this;
    }

    @Override
    public SmallMediaViewData.Builder viewType(Integer viewType) {
      this.viewType = viewType;
      return this;
    }

    @Override
    public SmallMediaViewData build() {
      String missing = "";
      // Leaving the flag unset makes build throw with: Missing required properties: isSelected.
      if (this.isSelected == null) {
        missing += " isSelected";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SmallMediaViewData(this.singleUriData, this.isSelected, this.viewType);
    }
  }
}
