/*
 * Immutable list item carrying one int, space, created through the nested Builder, which requires
 * space to be set before build.
 */
package com.dordenia.likemindschat.home.model;

final class AutoValue_HomeBlankSpaceViewData extends HomeBlankSpaceViewData {

  private final int space;

  private AutoValue_HomeBlankSpaceViewData(
      final int space) {
    this.space = space;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeBlankSpaceViewData) {
      HomeBlankSpaceViewData that = (HomeBlankSpaceViewData) o;
      return (this.space == that.space());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is 1 times 1000003, XORed with space; for example, space 8 gives 1000003 ^ 8 =
    // 1000011.
    h$ ^= this.space;
    return h$;
  }

  @Override
  public String toString() {
    return "HomeBlankSpaceViewData{"
        + "space=" + space
        + "}";
  }

  @Override
  public int space() {
    return space;
  }

  public static final class Builder extends HomeBlankSpaceViewData.Builder {
    /**
     * Boxed so build can detect that space(int) was never called, since there is no default value.
     */
    private Integer space;
    public Builder() {
    }
    @Override
    public HomeBlankSpaceViewData.Builder space(int space) {
      this.space = space;
      return this;
    }
    @Override
    public HomeBlankSpaceViewData build() {
      if (this.space == null) {
        throw new IllegalStateException("Missing required properties: space");
      }
      return new AutoValue_HomeBlankSpaceViewData(
          this.space);
    }
  }

}
