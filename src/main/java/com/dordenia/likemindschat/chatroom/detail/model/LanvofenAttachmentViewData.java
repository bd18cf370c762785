/*
 * Describes one attachment as a value with only getters, for use as a list row and for passing in
 * a Parcel. The abstract accessors are implemented by the generated $$AutoValue_ class. Callers
 * get instances from builder(), or copy one with toBuilder() and change a few properties. Every
 * property is a boxed type or an object reference, so any of them may be absent. getViewType is
 * the only behaviour here: it turns the boxed viewType into the int that a list adapter reads
 * through ListItem.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.net.Uri;
import android.os.Parcelable;
import app.ui.sheet.ListItem;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.create.model.AttachmentMetaViewData;
import java.util.List;

/**
 * One attachment (image, video, audio, document) of a message or chatroom, as the screens show
 * it. The value class and builder are AutoValue's ($$AutoValue_); this base was written from it
 * and from the members its callers use.
 */
public abstract class LanvofenAttachmentViewData implements ListItem, Parcelable {

  public abstract Integer id();

  public abstract String name();

  public abstract Uri uri();

  public abstract String type();

  public abstract Integer index();

  public abstract Integer width();

  public abstract Integer height();

  public abstract Integer viewType();

  public abstract Integer mediaLeft();

  public abstract String title();

  public abstract String subTitle();

  /**
   * Nested attachments of this same type, so one item can carry a group. Nothing here limits how
   * deep the nesting goes.
   */
  public abstract List<LanvofenAttachmentViewData> attachments();

  /**
   * These are back-references to the message or chatroom that holds the attachment. Nothing here
   * requires either one to be set.
   */
  public abstract LanvofenAnswerViewData parentConversation();

  public abstract LanvofenViewData parentChatRoom();

  public abstract Integer parentViewItemPosition();

  public abstract String awsFolderPath();

  public abstract String localFilePath();

  public abstract String thumbnail();

  public abstract String thumbnailAWSFolderPath();

  public abstract String thumbnailLocalFilePath();

  public abstract AttachmentMetaViewData meta();

  /**
   * Per-view media state (progress, currentDuration, mediaState) is part of the value. To update
   * it, build a changed copy with toBuilder() and hand that copy to the list.
   */
  public abstract Integer progress();

  public abstract String currentDuration();

  public abstract String mediaState();

  public abstract Integer communityId();

  public abstract Long createdAt();

  public abstract Long updatedAt();

  public abstract Boolean isRecording();

  public abstract String about();

  /**
   * Copies every property into a new Builder. Calling one setter and then build() gives an updated
   * value, and the value it was copied from is unchanged.
   */
  public abstract Builder toBuilder();

  public static Builder builder() {
    // The concrete builder is the generated $$AutoValue_ class. Any check on unset properties at
    // build() time is made there.
    return new $$AutoValue_LanvofenAttachmentViewData.Builder();
  }


  /** A missing viewType reads as 0. */
  @Override
  public int getViewType() {
    // A null Integer unboxed straight into the int return would throw NullPointerException. The
    // value is therefore read once and checked before it is returned.
    Integer type = viewType();
    return type == null ? 0 : type;
  }

  public abstract static class Builder {
    public abstract Builder id(Integer id);

    public abstract Builder name(String name);

    public abstract Builder uri(Uri uri);

    public abstract Builder type(String type);

    public abstract Builder index(Integer index);

    public abstract Builder width(Integer width);

    public abstract Builder height(Integer height);

    public abstract Builder viewType(Integer viewType);

    public abstract Builder mediaLeft(Integer mediaLeft);

    public abstract Builder title(String title);

    public abstract Builder subTitle(String subTitle);

    public abstract Builder attachments(List<LanvofenAttachmentViewData> attachments);

    public abstract Builder parentConversation(LanvofenAnswerViewData parentConversation);

    public abstract Builder parentChatRoom(LanvofenViewData parentChatRoom);

    public abstract Builder parentViewItemPosition(Integer parentViewItemPosition);

    public abstract Builder awsFolderPath(String awsFolderPath);

    public abstract Builder localFilePath(String localFilePath);

    public abstract Builder thumbnail(String thumbnail);

    public abstract Builder thumbnailAWSFolderPath(String thumbnailAWSFolderPath);

    public abstract Builder thumbnailLocalFilePath(String thumbnailLocalFilePath);

    public abstract Builder meta(AttachmentMetaViewData meta);

    public abstract Builder progress(Integer progress);

    public abstract Builder currentDuration(String currentDuration);

    public abstract Builder mediaState(String mediaState);

    public abstract Builder communityId(Integer communityId);

    public abstract Builder createdAt(Long createdAt);

    public abstract Builder updatedAt(Long updatedAt);

    public abstract Builder isRecording(Boolean isRecording);

    public abstract Builder about(String about);

    public abstract LanvofenAttachmentViewData build();
  }
}
