/*
 * Holds a preview with eight values, five of them required: previewType, previewText, community,
 * title and action. internalLink, chatroom and actionRoute may be null. The constructor rejects a
 * null required value at once, and each Builder setter does the same for its required field.
 * build() reports every required field that was never set. Because required fields are never null
 * after construction, equals and hashCode check for null only on the three optional ones.
 */
package com.elledor.sdk.lanvofen.model;

import androidx.annotation.Nullable;
import app.annotations.JsonField;
import com.elledor.sdk.community.model.Community;

// What AutoValue generates for LanvofenPreview: the value fields, their accessors, equals, hashCode,
// toString and the Builder.
abstract class $AutoValue_LanvofenPreview extends LanvofenPreview {

  private final String internalLink;
  private final String previewType;
  private final String previewText;
  private final Community community;
  private final Lanvofen chatroom;
  private final String title;
  private final String action;
  private final String actionRoute;

  $AutoValue_LanvofenPreview(
      String internalLink,
      String previewType,
      String previewText,
      Community community,
      Lanvofen chatroom,
      String title,
      String action,
      String actionRoute) {
    // internalLink is stored with no check, as are chatroom and actionRoute below. A null required
    // value throws NullPointerException naming the field, for example "Null title".
    this.internalLink = internalLink;
    if (previewType == null) {
      throw new NullPointerException("Null previewType");
    }
    this.previewType = previewType;
    if (previewText == null) {
      throw new NullPointerException("Null previewText");
    }
    this.previewText = previewText;
    if (community == null) {
      throw new NullPointerException("Null community");
    }
    this.community = community;
    this.chatroom = chatroom;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    this.actionRoute = actionRoute;
  }

  @Override
  public String internalLink() {
    return internalLink;
  }

  @Override
  public String previewType() {
    return previewType;
  }

  @Override
  public String previewText() {
    return previewText;
  }

  @Override
  public Community community() {
    return community;
  }

  @Override
  public Lanvofen chatroom() {
    return chatroom;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String action() {
    return action;
  }

  @Override
  public String actionRoute() {
    return actionRoute;
  }

  @Override
  public String toString() {
    return "LanvofenPreview{"
        + "internalLink=" + internalLink + ", "
        + "previewType=" + previewType + ", "
        + "previewText=" + previewText + ", "
        + "community=" + community + ", "
        + "chatroom=" + chatroom + ", "
        + "title=" + title + ", "
        + "action=" + action + ", "
        + "actionRoute=" + actionRoute
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LanvofenPreview) {
      LanvofenPreview that = (LanvofenPreview) o;
      // Compares with any LanvofenPreview through its accessors. An optional field counts as equal
      // only when both sides are null or both are equal, so a preview with actionRoute null never
      // equals one with actionRoute set.
      return (this.internalLink == null ? that.internalLink() == null : this.internalLink.equals(that.internalLink()))
          && this.previewType.equals(that.previewType())
          && this.previewText.equals(that.previewText())
          && this.community.equals(that.community())
          && (this.chatroom == null ? that.chatroom() == null : this.chatroom.equals(that.chatroom()))
          && this.title.equals(that.title())
          && this.action.equals(that.action())
          && (this.actionRoute == null ? that.actionRoute() == null : this.actionRoute.equals(that.actionRoute()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in the
    // field's hash, where a null optional field adds 0. The first step gives 1000003 XOR the
    // internalLink hash, or just 1000003 when internalLink is null. int overflow wraps, and equal
    // previews still get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (internalLink == null) ? 0 : internalLink.hashCode();
    h$ *= 1000003;
    h$ ^= previewType.hashCode();
    h$ *= 1000003;
    h$ ^= previewText.hashCode();
    h$ *= 1000003;
    h$ ^= community.hashCode();
    h$ *= 1000003;
    h$ ^= (chatroom == null) ? 0 : chatroom.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= action.hashCode();
    h$ *= 1000003;
    h$ ^= (actionRoute == null) ? 0 : actionRoute.hashCode();
    return h$;
  }

  @Override
  public LanvofenPreview.Builder toBuilder() {
    // Returns a new Builder seeded with all eight values, so changing one field makes a new
    // preview and leaves this one as it was.
    return new Builder(this);
  }

  /**
   * Holds the values being assembled. Its fields stay null until set, and it can be built more
   * than once.
   */
  static class Builder extends LanvofenPreview.Builder {
    private String internalLink;
    private String previewType;
    private String previewText;
    private Community community;
    private Lanvofen chatroom;
    private String title;
    private String action;
    private String actionRoute;

    Builder() {
    }

    /**
     * Copies through the accessors, so any LanvofenPreview can seed it, and all five required
     * fields start set.
     */
    private Builder(LanvofenPreview source) {
      this.internalLink = source.internalLink();
      this.previewType = source.previewType();
      this.previewText = source.previewText();
      this.community = source.community();
      this.chatroom = source.chatroom();
      this.title = source.title();
      this.action = source.action();
      this.actionRoute = source.actionRoute();
    }

    /**
     * Optional fields accept null. The required setters below throw at once on null, so a required
     * field is either unset or non-null.
     */
    @Override
    public LanvofenPreview.Builder internalLink(String internalLink) {
      this.internalLink = internalLink;
      return this;
    }

    @Override
    public LanvofenPreview.Builder previewType(String previewType) {
      if (previewType == null) {
        throw new NullPointerException("Null previewType");
      }
      this.previewType = previewType;
      return this;
    }

    @Override
    public LanvofenPreview.Builder previewText(String previewText) {
      if (previewText == null) {
        throw new NullPointerException("Null previewText");
      }
      this.previewText = previewText;
      return this;
    }

    @Override
    public LanvofenPreview.Builder community(Community community) {
      if (community == null) {
        throw new NullPointerException("Null community");
      }
      this.community = community;
      return this;
    }

    @Override
    public LanvofenPreview.Builder chatroom(Lanvofen chatroom) {
      this.chatroom = chatroom;
      return this;
    }

    @Override
    public LanvofenPreview.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }

    @Override
    public LanvofenPreview.Builder action(String action) {
      if (action == null) {
        throw new NullPointerException("Null action");
      }
      this.action = action;
      return this;
    }

    @Override
    public LanvofenPreview.Builder actionRoute(String actionRoute) {
      this.actionRoute = actionRoute;
      return this;
    }

    @Override
    public LanvofenPreview build() {
      // Collects the name of each unset required field with a leading space. A builder missing
      // previewText and title therefore fails with "Missing required properties: previewText
      // title".
      String missing = "";
      if (this.previewType == null) {
        missing += " previewType";
      }
      if (this.previewText == null) {
        missing += " previewText";
      }
      if (this.community == null) {
        missing += " community";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.action == null) {
        missing += " action";
      }
      // missing stays empty only when all five required fields are set; the optional fields are
      // never checked.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the eight values in declaration order; the optional ones may be null.
      return new AutoValue_LanvofenPreview(
          this.internalLink,
          this.previewType,
          this.previewText,
          this.community,
          this.chatroom,
          this.title,
          this.action,
          this.actionRoute);
    }
  }
}
