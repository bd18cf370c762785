/*
 * Declares an immutable AutoValue value type whose instances are made through the nested Builder;
 * builder() presets several defaults before callers fill in the rest and call build().
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ChatReplyData {

  public abstract String answer();

  @Nullable
  public abstract Integer drawable();

  @Nullable
  public abstract String type();

  @Nullable
  public abstract String attachmentType();

  @Nullable
  public abstract String repliedMemberId();

  @Nullable
  public abstract String repliedMemberState();

  @Nullable
  public abstract String memberName();

  @Nullable
  public abstract String imageUrl();

  @Nullable
  public abstract String deleteMessage();

  @Nullable
  public abstract Boolean isMessageDeleted();

  @Nullable
  public abstract String internalLinkHeader();

  @Nullable
  public abstract String internalLinkMessage();

  @Nullable
  public abstract Boolean isInternalLinkView();

  public abstract Boolean isEditMessage();

  /**
   * Presets memberName and imageUrl to empty strings and the three flags to false, so those return
   * non-null values unless overwritten; the other optional fields default to null.
   */
  public static ChatReplyData.Builder builder() {
    return new AutoValue_ChatReplyData.Builder()
        .memberName("")
        .imageUrl("")
        .isInternalLinkView(false)
        .isEditMessage(false)
        .isMessageDeleted(false);
  }

  /**
   * Each setter returns the builder for chaining; AutoValue supplies the implementation of the
   * setters and of build().
   */
  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder answer(String answer);

    public abstract Builder drawable(Integer drawable);

    public abstract Builder type(String type);

    public abstract Builder attachmentType(String type);

    public abstract Builder repliedMemberId(String repliedMemberId);

    public abstract Builder repliedMemberState(String repliedMemberState);

    public abstract Builder memberName(String member);

    public abstract Builder imageUrl(String imageUrl);

    public abstract Builder deleteMessage(String deleteMessage);

    public abstract Builder isMessageDeleted(Boolean isMessageDeleted);

    public abstract Builder internalLinkHeader(String internalLinkHeader);

    public abstract Builder internalLinkMessage(String internalLinkMessage);

    public abstract Builder isInternalLinkView(Boolean isInternalLinkView);

    public abstract Builder isEditMessage(Boolean isEditMessage);

    public abstract ChatReplyData build();
  }
}
