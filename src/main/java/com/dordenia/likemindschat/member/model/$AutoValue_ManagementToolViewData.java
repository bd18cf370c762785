/*
 * Holds an immutable management tool entry of title, image URL, optional count and route, and
 * gives it value-based equality, hashing and text form. Instances come from the constructor or
 * from the nested Builder, whose build() checks the three required values and then hands them to
 * the concrete parcelable subclass. Title, imageUrl and route must be non-null at every step, and
 * count is the one value allowed to be null.
 */
package com.dordenia.likemindschat.member.model;

abstract class $AutoValue_ManagementToolViewData extends ManagementToolViewData {

  private final String title;

  private final String imageUrl;

  private final Integer count;

  private final String route;

  /**
   * Rejects a null title, imageUrl or route with a NullPointerException that names the field.
   * Count is stored as given, so callers must expect a null count.
   */
  public $AutoValue_ManagementToolViewData(String title, String imageUrl, Integer count, String route) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    this.count = count;
    if (route == null) {
      throw new NullPointerException("Null route");
    }
    this.route = route;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any ManagementToolViewData subclass
    // holding the same four values is equal, not only this class. A null count equals only another
    // null count.
    if (o instanceof ManagementToolViewData) {
      ManagementToolViewData that = (ManagementToolViewData) o;
      return (this.title.equals(that.title()))
           && (this.imageUrl.equals(that.imageUrl()))
           && (this.count == null ? that.count() == null : this.count.equals(that.count()))
           && (this.route.equals(that.route()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in declaration order, letting int
    // overflow wrap. A null count adds 0, and because order matters, swapping the title and route
    // values gives a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (count == null) ? 0 : count.hashCode();
    h$ *= 1000003;
    h$ ^= route.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ManagementToolViewData{"
         + "title=" + title + ", "
         + "imageUrl=" + imageUrl + ", "
         + "count=" + count + ", "
         + "route=" + route
        + "}";
  }

  @Override
  public Integer count() {
    return count;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String route() {
    return route;
  }

  @Override
  public String title() {
    return title;
  }

  /**
   * Collects values one setter at a time. Setters reject null for the three required fields at
   * once, while a field that is never set stays null until build() checks it.
   */
  public static class Builder extends ManagementToolViewData.Builder {
    private String title;
    private String imageUrl;
    private Integer count;
    private String route;
    @Override
    public ManagementToolViewData.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public ManagementToolViewData.Builder imageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public ManagementToolViewData.Builder count(Integer count) {
      this.count = count;
      return this;
    }
    @Override
    public ManagementToolViewData.Builder route(String route) {
      if (route == null) {
        throw new NullPointerException("Null route");
      }
      this.route = route;
      return this;
    }
    @Override
    public ManagementToolViewData build() {
      // Lists every missing required field, not just the first. For example, a builder with only
      // title set fails with "Missing required properties: imageUrl route".
      if (this.title == null
          || this.imageUrl == null
          || this.route == null) {
        StringBuilder missing = new StringBuilder();
        if (this.title == null) {
          missing.append(" title");
        }
        if (this.imageUrl == null) {
          missing.append(" imageUrl");
        }
        if (this.route == null) {
          missing.append(" route");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ManagementToolViewData(
          this.title,
          this.imageUrl,
          this.count,
          this.route);
    }
  }

}
