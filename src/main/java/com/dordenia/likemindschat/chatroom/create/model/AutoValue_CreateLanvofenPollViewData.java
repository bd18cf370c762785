/*
 * Implements the poll-creation item as two optional strings, subText and text. The private
 * constructor is reached only through Builder.build() and never checks its inputs. toBuilder
 * copies both values into a new Builder, and hashCode mixes them with nulls counted as zero.
 */
package com.dordenia.likemindschat.chatroom.create.model;

/**
 * Both fields may be null. There is no equals here, so the identity equals in
 * CreateLanvofenPollViewData applies, even though hashCode is still value-based.
 */
final class AutoValue_CreateLanvofenPollViewData extends CreateLanvofenPollViewData {

  private final String subText;

  private final String text;

  private AutoValue_CreateLanvofenPollViewData(
      String subText, String text) {
    this.subText = subText;
    this.text = text;
  }

  @Override
  public String subText() {
    return subText;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "CreateLanvofenPollViewData{"
         + "subText=" + subText + ", "
         + "text=" + text
        + "}";
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each null field contributes 0. With both fields null, the value is (1*1000003)^0, then times
    // 1000003, which wraps past the int range to -721379959.
    h$ ^= (subText == null) ? 0 : subText.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    return h$;
  }

  @Override
  public CreateLanvofenPollViewData.Builder toBuilder() {
    // The copy keeps nulls as they are, so rebuilding it yields an equal hashCode but, under
    // identity equals, a different item.
    return new AutoValue_CreateLanvofenPollViewData.Builder(this);
  }

  public static final class Builder extends CreateLanvofenPollViewData.Builder {
    private String subText;
    private String text;
    public Builder() {
    }
    private Builder(CreateLanvofenPollViewData source) {
      this.subText = source.subText();
      this.text = source.text();
    }
    @Override
    public CreateLanvofenPollViewData.Builder subText(String subText) {
      this.subText = subText;
      return this;
    }
    @Override
    public CreateLanvofenPollViewData.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public CreateLanvofenPollViewData build() {
      // Never throws: no field is required, so an untouched Builder yields an item with both
      // fields null.
      return new AutoValue_CreateLanvofenPollViewData(
          this.subText,
          this.text);
    }
  }

}
