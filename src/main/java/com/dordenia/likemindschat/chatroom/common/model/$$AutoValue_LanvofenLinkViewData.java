/*
 * Holds the four nullable link strings as an immutable value with value semantics: equals and
 * hashCode use all four fields, and toString prints them. The nested Builder collects the same
 * fields one at a time and passes them to AutoValue_LanvofenLinkViewData, a subclass of this
 * class, on build. No field is required, so a builder with nothing set yields an object whose four
 * fields are all null.
 */
package com.dordenia.likemindschat.chatroom.common.model;

abstract class $$AutoValue_LanvofenLinkViewData extends LanvofenLinkViewData {

  private final String title;

  private final String image;

  private final String description;

  private final String url;

  /**
   * Stores the arguments as given, with no null checks, so any of them may be null.
   */
  public $$AutoValue_LanvofenLinkViewData(
          String title,
          String image,
          String description,
          String url) {
    this.title = title;
    this.image = image;
    this.description = description;
    this.url = url;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    // A null field prints as the text null, for example title=null.
    return "LanvofenLinkViewData{"
         + "title=" + title + ", "
         + "image=" + image + ", "
         + "description=" + description + ", "
         + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LanvofenLinkViewData) {
      LanvofenLinkViewData that = (LanvofenLinkViewData) o;
      // Equality compares through the accessors of the other object, so any LanvofenLinkViewData
      // subclass with equal properties counts as equal. Two nulls match each other.
      return (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.image == null ? that.image() == null : this.image.equals(that.image()))
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with a null field
    // adding 0, so the result depends on field order. With all four fields null the result is
    // 1000003 to the fourth power, wrapped to 32 bits.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : this.image.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    return h$;
  }

  /**
   * Each setter overwrites the previous value and returns the same builder for chaining. build may
   * be called more than once, and each call creates a new object from the current values.
   */
  public static class Builder extends LanvofenLinkViewData.Builder {
    private String title;
    private String image;
    private String description;
    private String url;
    @Override
    public LanvofenLinkViewData.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public LanvofenLinkViewData.Builder image(String image) {
      this.image = image;
      return this;
    }
    @Override
    public LanvofenLinkViewData.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public LanvofenLinkViewData.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public LanvofenLinkViewData build() {
      return new AutoValue_LanvofenLinkViewData(
          this.title,
          this.image,
          this.description,
          this.url);
    }
  }

}
