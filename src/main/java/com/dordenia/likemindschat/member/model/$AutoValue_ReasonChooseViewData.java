/*
 * Holds an immutable choice entry of tag id, display value and an optional flag for hiding its
 * bottom line, with value-based equality, hashing and text form. Tag id and value are required,
 * and both the constructor and the Builder setters reject them when null; the flag may stay null.
 * The Builder's build() reports any required value that was never set and otherwise hands the
 * three values to the concrete subclass.
 */
package com.dordenia.likemindschat.member.model;

abstract class $AutoValue_ReasonChooseViewData extends ReasonChooseViewData {

  private final String tagId;

  private final String value;

  private final Boolean hideBottomLine;

  public $AutoValue_ReasonChooseViewData(String tagId, String value, Boolean hideBottomLine) {
    if (tagId == null) {
      throw new NullPointerException("Null tagId");
    }
    this.tagId = tagId;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    // hideBottomLine is a nullable Boolean, so null is a third state that readers must handle
    // apart from false.
    this.hideBottomLine = hideBottomLine;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReasonChooseViewData) {
      ReasonChooseViewData that = (ReasonChooseViewData) o;
      // A null hideBottomLine equals only null, so an entry with the flag unset does not equal an
      // otherwise identical entry holding false.
      return (this.tagId.equals(that.tagId()))
           && (this.value.equals(that.value()))
           && (this.hideBottomLine == null ? that.hideBottomLine() == null : this.hideBottomLine.equals(that.hideBottomLine()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tagId.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    // A null flag adds 0, while Boolean.FALSE adds its own hash, which keeps hashing in step with
    // equals.
    h$ ^= (hideBottomLine == null) ? 0 : hideBottomLine.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ReasonChooseViewData{"
         + "tagId=" + tagId + ", "
         + "value=" + value + ", "
         + "hideBottomLine=" + hideBottomLine
        + "}";
  }

  @Override
  public Boolean hideBottomLine() {
    return hideBottomLine;
  }

  @Override
  public String tagId() {
    return tagId;
  }

  @Override
  public String value() {
    return value;
  }

  public static class Builder extends ReasonChooseViewData.Builder {
    private String tagId;
    private String value;
    private Boolean hideBottomLine;
    @Override
    public ReasonChooseViewData.Builder tagId(String tagId) {
      if (tagId == null) {
        throw new NullPointerException("Null tagId");
      }
      this.tagId = tagId;
      return this;
    }
    @Override
    public ReasonChooseViewData.Builder value(String value) {
      if (value == null) {
        throw new NullPointerException("Null value");
      }
      this.value = value;
      return this;
    }
    @Override
    public ReasonChooseViewData.Builder hideBottomLine(Boolean hideBottomLine) {
      this.hideBottomLine = hideBottomLine;
      return this;
    }
    @Override
    public ReasonChooseViewData build() {
      // For example, a builder with only hideBottomLine set fails with "Missing required
      // properties: tagId value".
      if (this.tagId == null
          || this.value == null) {
        StringBuilder missing = new StringBuilder();
        if (this.tagId == null) {
          missing.append(" tagId");
        }
        if (this.value == null) {
          missing.append(" value");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ReasonChooseViewData(
          this.tagId,
          this.value,
          this.hideBottomLine);
    }
  }

}
