/*
 * Holds an immutable list header with a required title, an optional boxed margin and four int side
 * margins. The nested Builder collects the values, and build checks that title and all four side
 * margins were set before it calls the private constructor. equals and hashCode cover every
 * property, and a null margin matches only another null margin, so two headers built from the same
 * values are interchangeable in lists and hash-based collections.
 */
package com.dordenia.likemindschat.home.model;

final class AutoValue_ContentHeaderViewData extends ContentHeaderViewData {

  private final String title;
  /**
   * Boxed and never checked for null, so it may be absent; equals, hashCode and toString all
   * handle the null case.
   */
  private final Integer margin;
  private final int marginStart;
  private final int marginTop;
  private final int marginEnd;
  private final int marginBottom;

  private AutoValue_ContentHeaderViewData(
      String title,
      Integer margin,
      int marginStart,
      int marginTop,
      int marginEnd,
      int marginBottom) {
    this.title = title;
    this.margin = margin;
    this.marginStart = marginStart;
    this.marginTop = marginTop;
    this.marginEnd = marginEnd;
    this.marginBottom = marginBottom;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentHeaderViewData) {
      ContentHeaderViewData that = (ContentHeaderViewData) o;
      // The other object's values are read through its accessors, so any ContentHeaderViewData
      // with the same values counts as equal. title is dereferenced directly because the builder
      // rejects a null title.
      return (this.title.equals(that.title()))
           && ((this.margin == null) ? (that.margin() == null) : this.margin.equals(that.margin()))
           && (this.marginStart == that.marginStart())
           && (this.marginTop == that.marginTop())
           && (this.marginEnd == that.marginEnd())
           && (this.marginBottom == that.marginBottom());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and XORs in the next property, so property
    // order affects the result; a null margin contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (this.margin == null) ? 0 : this.margin.hashCode();
    h$ *= 1000003;
    h$ ^= this.marginStart;
    h$ *= 1000003;
    h$ ^= this.marginTop;
    h$ *= 1000003;
    h$ ^= this.marginEnd;
    h$ *= 1000003;
    h$ ^= this.marginBottom;
    return h$;
  }

  @Override
  public String toString() {
    return "ContentHeaderViewData{"
        + "title=" + title + ", "
        + "margin=" + margin + ", "
        + "marginStart=" + marginStart + ", "
        + "marginTop=" + marginTop + ", "
        + "marginEnd=" + marginEnd + ", "
        + "marginBottom=" + marginBottom
        + "}";
  }

  @Override
  public Integer margin() {
    return margin;
  }

  @Override
  public int marginBottom() {
    return marginBottom;
  }

  @Override
  public int marginEnd() {
    return marginEnd;
  }

  @Override
  public int marginStart() {
    return marginStart;
  }

  @Override
  public int marginTop() {
    return marginTop;
  }

  @Override
  public String title() {
    return title;
  }

  public static final class Builder extends ContentHeaderViewData.Builder {
    private String title;
    private Integer margin;
    /**
     * The side margins are boxed here so build can tell an unset margin (null) from one set to 0.
     * ContentHeaderViewData.builder presets all four to 0.
     */
    private Integer marginStart;
    private Integer marginTop;
    private Integer marginEnd;
    private Integer marginBottom;
    public Builder() {
    }
    @Override
    public ContentHeaderViewData.Builder title(String title) {
      // A null title fails here at the call site rather than later in build, where title is
      // required.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public ContentHeaderViewData.Builder margin(Integer margin) {
      // There is no null check, so a null margin is accepted and carried into the built object.
      this.margin = margin;
      return this;
    }
    @Override
    public ContentHeaderViewData.Builder marginStart(int marginStart) {
      this.marginStart = marginStart;
      return this;
    }
    @Override
    public ContentHeaderViewData.Builder marginTop(int marginTop) {
      this.marginTop = marginTop;
      return this;
    }
    @Override
    public ContentHeaderViewData.Builder marginEnd(int marginEnd) {
      this.marginEnd = marginEnd;
      return this;
    }
    @Override
    public ContentHeaderViewData.Builder marginBottom(int marginBottom) {
      this.marginBottom = marginBottom;
      return this;
    }
    @Override
    public ContentHeaderViewData build() {
      // When every required property is set, the boxed margins unbox into the constructor's int
      // parameters.
      if (this.title != null
          && this.marginStart != null
          && this.marginTop != null
          && this.marginEnd != null
          && this.marginBottom != null) {
        return new AutoValue_ContentHeaderViewData(
            this.title,
            this.margin,
            this.marginStart,
            this.marginTop,
            this.marginEnd,
            this.marginBottom);
      }
      // Lists each missing property name with a leading space; for example, a builder with no
      // title gives "Missing required properties: title".
      StringBuilder missing = new StringBuilder();
      if (this.title == null) {
        missing.append(" title");
      }
      if (this.marginStart == null) {
        missing.append(" marginStart");
      }
      if (this.marginTop == null) {
        missing.append(" marginTop");
      }
      if (this.marginEnd == null) {
        missing.append(" marginEnd");
      }
      if (this.marginBottom == null) {
        missing.append(" marginBottom");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
  }

}
