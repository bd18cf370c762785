/*
 * Holds a preview entry as an immutable value of eight fields. Five are nullable: internal link,
 * preview text, title, a community and a chatroom. Three are required strings: previewType, action
 * and actionRoute. The constructor throws NullPointerException if a required value is null, and
 * the Builder also rejects null in those setters and refuses to build until all three are set.
 * equals and hashCode cover every field and delegate to CommunityViewData and LanvofenViewData for
 * the nested objects, so those types' own equality decides whether two previews match.
 */
package com.dordenia.likemindschat.chatroom.common.model;

import com.dordenia.likemindschat.community.model.CommunityViewData;

abstract class $$AutoValue_LanvofenPreviewViewData extends LanvofenPreviewViewData {

  private final String internalLink;

  private final String previewType;

  private final String previewText;

  private final String title;

  private final CommunityViewData community;

  private final LanvofenViewData chatroom;

  private final String action;

  private final String actionRoute;

  /**
   * Checks run in parameter order, so when several required values are null the exception names
   * the first one, previewType before action before actionRoute. The nullable fields are stored as
   * given.
   */
  public $$AutoValue_LanvofenPreviewViewData(
          String internalLink,
          String previewType,
          String previewText,
          String title,
          CommunityViewData community,
          LanvofenViewData chatroom,
          String action,
          String actionRoute) {
    this.internalLink = internalLink;
    if (previewType == null) {
      throw new NullPointerException("Null previewType");
    }
    this.previewType = previewType;
    this.previewText = previewText;
    this.title = title;
    this.community = community;
    this.chatroom = chatroom;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    if (actionRoute == null) {
      throw new NullPointerException("Null actionRoute");
    }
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
  public String title() {
    return title;
  }

  @Override
  public CommunityViewData community() {
    return community;
  }

  @Override
  public LanvofenViewData chatroom() {
    return chatroom;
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
    // The nested community and chatroom appear through their own toString, and null fields print
    // as null.
    return "LanvofenPreviewViewData{"
         + "internalLink=" + internalLink + ", "
         + "previewType=" + previewType + ", "
         + "previewText=" + previewText + ", "
         + "title=" + title + ", "
         + "community=" + community + ", "
         + "chatroom=" + chatroom + ", "
         + "action=" + action + ", "
         + "actionRoute=" + actionRoute
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LanvofenPreviewViewData) {
      LanvofenPreviewViewData that = (LanvofenPreviewViewData) o;
      // For the five nullable fields, two nulls match. The three required fields are compared with
      // equals directly, because the constructor has already made them non-null on this side.
      return (this.internalLink == null ? that.internalLink() == null : this.internalLink.equals(that.internalLink()))
           && this.previewType.equals(that.previewType())
           && (this.previewText == null ? that.previewText() == null : this.previewText.equals(that.previewText()))
           && (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.community == null ? that.community() == null : this.community.equals(that.community()))
           && (this.chatroom == null ? that.chatroom() == null : this.chatroom.equals(that.chatroom()))
           && this.action.equals(that.action())
           && this.actionRoute.equals(that.actionRoute());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in declaration order, using 0 for a null
    // optional field. The required fields are hashed without a null check because the constructor
    // guarantees they are set.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (internalLink == null) ? 0 : this.internalLink.hashCode();
    h$ *= 1000003;
    h$ ^= this.previewType.hashCode();
    h$ *= 1000003;
    h$ ^= (previewText == null) ? 0 : this.previewText.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (community == null) ? 0 : this.community.hashCode();
    h$ *= 1000003;
    h$ ^= (chatroom == null) ? 0 : this.chatroom.hashCode();
    h$ *= 1000003;
    h$ ^= this.action.hashCode();
    h$ *= 1000003;
    h$ ^= this.actionRoute.hashCode();
    return h$;
  }

  /**
   * Starts with every field null. The required setters throw NullPointerException at once on null,
   * while the optional setters accept null, which clears a value set earlier.
   */
  public static class Builder extends LanvofenPreviewViewData.Builder {
    private String internalLink;
    private String previewType;
    private String previewText;
    private String title;
    private CommunityViewData community;
    private LanvofenViewData chatroom;
    private String action;
    private String actionRoute;
    @Override
    public LanvofenPreviewViewData.Builder internalLink(String internalLink) {
      this.internalLink = internalLink;
      return this;
    }
    @Override
    public LanvofenPreviewViewData.Builder previewType(String previewType) {
      if (previewType == null) {
        throw new NullPointerException("Null previewType");
      }
      this.previewType = previewType;
      return this;
    }
    @Override
    public LanvofenPreviewViewData.Builder previewText(String previewText) {
      this.previewText = previewText;
      return this;
    }
    @Override
    public LanvofenPreviewViewData.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public LanvofenPreviewViewData.Builder community(CommunityViewData community) {
      this.community = community;
      return this;
    }
    @Override
    public LanvofenPreviewViewData.Builder chatroom(LanvofenViewData chatroom) {
      this.chatroom = chatroom;
      return this;
    }
    @Override
    public LanvofenPreviewViewData.Builder action(String action) {
      if (action == null) {
        throw new NullPointerException("Null action");
      }
      this.action = action;
      return this;
    }
    @Override
    public LanvofenPreviewViewData.Builder actionRoute(String actionRoute) {
      if (actionRoute == null) {
        throw new NullPointerException("Null actionRoute");
      }
      this.actionRoute = actionRoute;
      return this;
    }
    @Override
    public LanvofenPreviewViewData build() {
      // Collects every missing required property before failing. For example, a builder with only
      // previewType set throws IllegalStateException with the message "Missing required
      // properties: action actionRoute".
      if (this.previewType == null
          || this.action == null
          || this.actionRoute == null) {
        StringBuilder missing = new StringBuilder();
        if (this.previewType == null) {
          missing.append(" previewType");
        }
        if (this.action == null) {
          missing.append(" action");
        }
        if (this.actionRoute == null) {
          missing.append(" actionRoute");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // This point is reached only when all three required values are set, so the constructor's
      // null checks pass here.
      return new AutoValue_LanvofenPreviewViewData(
          this.internalLink,
          this.previewType,
          this.previewText,
          this.title,
          this.community,
          this.chatroom,
          this.action,
          this.actionRoute);
    }
  }

}
