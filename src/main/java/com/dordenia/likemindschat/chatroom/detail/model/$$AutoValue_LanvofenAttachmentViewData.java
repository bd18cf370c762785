/*
 * Holds one attachment's data as a value object whose fields are set once in the constructor and
 * never changed. The data covers identity, display text, sizes, file and thumbnail locations,
 * playback progress, timestamps, nested attachments and links to a parent conversation and chat
 * room. Only uri and type are required: the constructor and their builder setters throw
 * NullPointerException on null, and build() throws IllegalStateException naming whichever is
 * unset. equals, hashCode and toString all walk the same 29 properties in the same fixed order. To
 * change a value, callers get a Builder from toBuilder(), call setters, and call build() to get a
 * new instance; the original is left as it was.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.net.Uri;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.create.model.AttachmentMetaViewData;

import java.util.List;

/**
 * Abstract and package-private, with the property set fixed by its final fields. The builder's
 * build() returns an AutoValue_LanvofenAttachmentViewData, the subclass that is actually
 * instantiated.
 */
abstract class $$AutoValue_LanvofenAttachmentViewData extends LanvofenAttachmentViewData {

  /**
   * Every property except uri and type may be null. Accessors hand back null as-is, so callers
   * must check before unboxing numeric or Boolean values.
   */
  private final Integer id;

  private final String name;

  /**
   * Required: the constructor rejects null, so this field is never null once an instance exists.
   * hashCode and equals rely on that and call its methods without a null check.
   */
  private final Uri uri;

  /**
   * Required like uri: never null after construction, and likewise used unguarded in equals and
   * hashCode.
   */
  private final String type;

  private final Integer index;

  private final Integer width;

  private final Integer height;

  private final Integer viewType;

  private final Integer mediaLeft;

  private final String title;

  private final String subTitle;

  /**
   * Stored by reference with no copy, so changes the caller later makes to this list show through
   * attachments() and change the results of equals and hashCode.
   */
  private final List<LanvofenAttachmentViewData> attachments;

  /**
   * Both parent links count toward equality and the hash. Two attachments with identical own data
   * but different parents are therefore unequal.
   */
  private final LanvofenAnswerViewData parentConversation;

  private final LanvofenViewData parentChatRoom;

  private final Integer parentViewItemPosition;

  private final String awsFolderPath;

  private final String localFilePath;

  private final String thumbnail;

  private final String thumbnailAWSFolderPath;

  private final String thumbnailLocalFilePath;

  private final AttachmentMetaViewData meta;

  private final Integer progress;

  private final String currentDuration;

  private final String mediaState;

  private final Integer communityId;

  private final Long createdAt;

  private final Long updatedAt;

  /**
   * Boxed Boolean with three states: true, false and null. equals treats null as different from
   * false.
   */
  private final Boolean isRecording;

  private final String about;

  /**
   * Arguments must arrive in exactly this order. Several neighbours share a type (the Integer
   * sizes, the String paths), so a swapped pair would still compile and silently mix properties.
   * Only uri and type are checked, and uri is checked first, so when both are null the message is
   * "Null uri".
   */
  public $$AutoValue_LanvofenAttachmentViewData(
      Integer id,
      String name,
      Uri uri,
      String type,
      Integer index,
      Integer width,
      Integer height,
      Integer viewType,
      Integer mediaLeft,
      String title,
      String subTitle,
      List<LanvofenAttachmentViewData> attachments,
      LanvofenAnswerViewData parentConversation,
      LanvofenViewData parentChatRoom,
      Integer parentViewItemPosition,
      String awsFolderPath,
      String localFilePath,
      String thumbnail,
      String thumbnailAWSFolderPath,
      String thumbnailLocalFilePath,
      AttachmentMetaViewData meta,
      Integer progress,
      String currentDuration,
      String mediaState,
      Integer communityId,
      Long createdAt,
      Long updatedAt,
      Boolean isRecording,
      String about) {
    this.id = id;
    this.name = name;
    // Failing here keeps a half-built object from existing, which lets the rest of the class treat
    // uri as always present.
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    // Same guard for type. It runs after uri has already passed, so only one of the two failures
    // can ever be reported per call.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.index = index;
    this.width = width;
    this.height = height;
    this.viewType = viewType;
    this.mediaLeft = mediaLeft;
    this.title = title;
    this.subTitle = subTitle;
    this.attachments = attachments;
    this.parentConversation = parentConversation;
    this.parentChatRoom = parentChatRoom;
    this.parentViewItemPosition = parentViewItemPosition;
    this.awsFolderPath = awsFolderPath;
    this.localFilePath = localFilePath;
    this.thumbnail = thumbnail;
    this.thumbnailAWSFolderPath = thumbnailAWSFolderPath;
    this.thumbnailLocalFilePath = thumbnailLocalFilePath;
    this.meta = meta;
    this.progress = progress;
    this.currentDuration = currentDuration;
    this.mediaState = mediaState;
    this.communityId = communityId;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.isRecording = isRecording;
    this.about = about;
  }

  /**
   * Each accessor returns the stored value directly, with no copy or default. A null given to the
   * constructor comes back as null.
   */
  @Override
  public String about() {
    return about;
  }

  @Override
  public List<LanvofenAttachmentViewData> attachments() {
    return attachments;
  }

  @Override
  public String awsFolderPath() {
    return awsFolderPath;
  }

  @Override
  public Integer communityId() {
    return communityId;
  }

  @Override
  public Long createdAt() {
    return createdAt;
  }

  @Override
  public String currentDuration() {
    return currentDuration;
  }

  @Override
  public Integer height() {
    return height;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Integer index() {
    return index;
  }

  @Override
  public Boolean isRecording() {
    return isRecording;
  }

  @Override
  public String localFilePath() {
    return localFilePath;
  }

  @Override
  public Integer mediaLeft() {
    return mediaLeft;
  }

  @Override
  public String mediaState() {
    return mediaState;
  }

  @Override
  public AttachmentMetaViewData meta() {
    return meta;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public LanvofenViewData parentChatRoom() {
    return parentChatRoom;
  }

  @Override
  public LanvofenAnswerViewData parentConversation() {
    return parentConversation;
  }

  @Override
  public Integer parentViewItemPosition() {
    return parentViewItemPosition;
  }

  @Override
  public Integer progress() {
    return progress;
  }

  @Override
  public String subTitle() {
    return subTitle;
  }

  @Override
  public String thumbnail() {
    return thumbnail;
  }

  @Override
  public String thumbnailAWSFolderPath() {
    return thumbnailAWSFolderPath;
  }

  @Override
  public String thumbnailLocalFilePath() {
    return thumbnailLocalFilePath;
  }

  @Override
  public String title() {
    return title;
  }

  /**
   * Starts a Builder seeded with all 29 current values through the private copy constructor.
   * Changing the builder and calling build() gives a new instance; this object is not touched.
   */
  @Override
  public LanvofenAttachmentViewData.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public Long updatedAt() {
    return updatedAt;
  }

  @Override
  public Uri uri() {
    return uri;
  }

  @Override
  public Integer viewType() {
    return viewType;
  }

  @Override
  public Integer width() {
    return width;
  }

  /**
   * Prints every property in constructor order, with nulls as "null". The attachment list and both
   * parents print through their own toString, so the output can be long when nesting is deep.
   */
  @Override
  public String toString() {
    return "LanvofenAttachmentViewData{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "uri=" + uri + ", "
        + "type=" + type + ", "
        + "index=" + index + ", "
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "viewType=" + viewType + ", "
        + "mediaLeft=" + mediaLeft + ", "
        + "title=" + title + ", "
        + "subTitle=" + subTitle + ", "
        + "attachments=" + attachments + ", "
        + "parentConversation=" + parentConversation + ", "
        + "parentChatRoom=" + parentChatRoom + ", "
        + "parentViewItemPosition=" + parentViewItemPosition + ", "
        + "awsFolderPath=" + awsFolderPath + ", "
        + "localFilePath=" + localFilePath + ", "
        + "thumbnail=" + thumbnail + ", "
        + "thumbnailAWSFolderPath=" + thumbnailAWSFolderPath + ", "
        + "thumbnailLocalFilePath=" + thumbnailLocalFilePath + ", "
        + "meta=" + meta + ", "
        + "progress=" + progress + ", "
        + "currentDuration=" + currentDuration + ", "
        + "mediaState=" + mediaState + ", "
        + "communityId=" + communityId + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "isRecording=" + isRecording + ", "
        + "about=" + about
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object is always equal to itself, so the property walk is skipped.
    if (o == this) {
      return true;
    }
    if (o instanceof LanvofenAttachmentViewData) {
      LanvofenAttachmentViewData that = (LanvofenAttachmentViewData) o;
      // Equality compares every property by value through the other object's accessors, so any
      // LanvofenAttachmentViewData can compare equal to this one, not just this class. Boxed
      // numbers go through equals(), not ==, so two Integer ids of 1000 still match. A null field
      // equals only a null field.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.name == null ? that.name() == null : this.name.equals(that.name()))
          && this.uri.equals(that.uri())
          && this.type.equals(that.type())
          && (this.index == null ? that.index() == null : this.index.equals(that.index()))
          && (this.width == null ? that.width() == null : this.width.equals(that.width()))
          && (this.height == null ? that.height() == null : this.height.equals(that.height()))
          && (this.viewType == null ? that.viewType() == null : this.viewType.equals(that.viewType()))
          && (this.mediaLeft == null ? that.mediaLeft() == null : this.mediaLeft.equals(that.mediaLeft()))
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.subTitle == null ? that.subTitle() == null : this.subTitle.equals(that.subTitle()))
          && (this.attachments == null ? that.attachments() == null : this.attachments.equals(that.attachments()))
          && (this.parentConversation == null ? that.parentConversation() == null : this.parentConversation.equals(that.parentConversation()))
          && (this.parentChatRoom == null ? that.parentChatRoom() == null : this.parentChatRoom.equals(that.parentChatRoom()))
          && (this.parentViewItemPosition == null ? that.parentViewItemPosition() == null : this.parentViewItemPosition.equals(that.parentViewItemPosition()))
          && (this.awsFolderPath == null ? that.awsFolderPath() == null : this.awsFolderPath.equals(that.awsFolderPath()))
          && (this.localFilePath == null ? that.localFilePath() == null : this.localFilePath.equals(that.localFilePath()))
          && (this.thumbnail == null ? that.thumbnail() == null : this.thumbnail.equals(that.thumbnail()))
          && (this.thumbnailAWSFolderPath == null ? that.thumbnailAWSFolderPath() == null : this.thumbnailAWSFolderPath.equals(that.thumbnailAWSFolderPath()))
          && (this.thumbnailLocalFilePath == null ? that.thumbnailLocalFilePath() == null : this.thumbnailLocalFilePath.equals(that.thumbnailLocalFilePath()))
          && (this.meta == null ? that.meta() == null : this.meta.equals(that.meta()))
          && (this.progress == null ? that.progress() == null : this.progress.equals(that.progress()))
          && (this.currentDuration == null ? that.currentDuration() == null : this.currentDuration.equals(that.currentDuration()))
          && (this.mediaState == null ? that.mediaState() == null : this.mediaState.equals(that.mediaState()))
          && (this.communityId == null ? that.communityId() == null : this.communityId.equals(that.communityId()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.isRecording == null ? that.isRecording() == null : this.isRecording.equals(that.isRecording()))
          && (this.about == null ? that.about() == null : this.about.equals(that.about()));
    }
    // Reached for null too, since instanceof is false for null, so equals(null) gives false
    // without an exception.
    return false;
  }

  /**
   * The hash starts at 1 and, for each property in the same order as equals, multiplies by 1000003
   * and then XORs in that property's hash. A null property contributes 0. Example for the first
   * step: id 5 gives 1*1000003 = 1000003, and 1000003 ^ 5 = 1000006, while a null id leaves
   * 1000003. int overflow in later steps just wraps. Because the same properties are used as in
   * equals, equal objects produce equal hashes, and reordering steps changes every hash value.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    // No null check here because the constructor guarantees uri and type are set.
    h$ ^= this.uri.hashCode();
    h$ *= 1000003;
    h$ ^= this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (index == null) ? 0 : this.index.hashCode();
    h$ *= 1000003;
    h$ ^= (width == null) ? 0 : this.width.hashCode();
    h$ *= 1000003;
    h$ ^= (height == null) ? 0 : this.height.hashCode();
    h$ *= 1000003;
    h$ ^= (viewType == null) ? 0 : this.viewType.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaLeft == null) ? 0 : this.mediaLeft.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (subTitle == null) ? 0 : this.subTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (attachments == null) ? 0 : this.attachments.hashCode();
    h$ *= 1000003;
    h$ ^= (parentConversation == null) ? 0 : this.parentConversation.hashCode();
    h$ *= 1000003;
    h$ ^= (parentChatRoom == null) ? 0 : this.parentChatRoom.hashCode();
    h$ *= 1000003;
    h$ ^= (parentViewItemPosition == null) ? 0 : this.parentViewItemPosition.hashCode();
    h$ *= 1000003;
    h$ ^= (awsFolderPath == null) ? 0 : this.awsFolderPath.hashCode();
    h$ *= 1000003;
    h$ ^= (localFilePath == null) ? 0 : this.localFilePath.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnail == null) ? 0 : this.thumbnail.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailAWSFolderPath == null) ? 0 : this.thumbnailAWSFolderPath.hashCode();
    h$ *= 1000003;
    h$ ^= (thumbnailLocalFilePath == null) ? 0 : this.thumbnailLocalFilePath.hashCode();
    h$ *= 1000003;
    h$ ^= (meta == null) ? 0 : this.meta.hashCode();
    h$ *= 1000003;
    h$ ^= (progress == null) ? 0 : this.progress.hashCode();
    h$ *= 1000003;
    h$ ^= (currentDuration == null) ? 0 : this.currentDuration.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaState == null) ? 0 : this.mediaState.hashCode();
    h$ *= 1000003;
    h$ ^= (communityId == null) ? 0 : this.communityId.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (isRecording == null) ? 0 : this.isRecording.hashCode();
    h$ *= 1000003;
    h$ ^= (about == null) ? 0 : this.about.hashCode();
    return h$;
  }

  /**
   * Mutable holder that collects values before build(). All fields start null. Any setter may be
   * called any number of times; the last call wins.
   */
  public static class Builder extends LanvofenAttachmentViewData.Builder {
    private Integer id;
    private String name;
    private Uri uri;
    private String type;
    private Integer index;
    private Integer width;
    private Integer height;
    private Integer viewType;
    private Integer mediaLeft;
    private String title;
    private String subTitle;
    private List<LanvofenAttachmentViewData> attachments;
    private LanvofenAnswerViewData parentConversation;
    private LanvofenViewData parentChatRoom;
    private Integer parentViewItemPosition;
    private String awsFolderPath;
    private String localFilePath;
    private String thumbnail;
    private String thumbnailAWSFolderPath;
    private String thumbnailLocalFilePath;
    private AttachmentMetaViewData meta;
    private Integer progress;
    private String currentDuration;
    private String mediaState;
    private Integer communityId;
    private Long createdAt;
    private Long updatedAt;
    private Boolean isRecording;
    private String about;
    /**
     * An empty builder: build() fails until uri and type have both been set.
     */
    public Builder() {
    }
    /**
     * Used only by toBuilder(). It reads through accessors rather than fields, so it can copy any
     * LanvofenAttachmentViewData. The attachments list and parent objects are shared with the
     * source, not copied.
     */
    private Builder(LanvofenAttachmentViewData source) {
      this.id = source.id();
      this.name = source.name();
      this.uri = source.uri();
      this.type = source.type();
      this.index = source.index();
      this.width = source.width();
      this.height = source.height();
      this.viewType = source.viewType();
      this.mediaLeft = source.mediaLeft();
      this.title = source.title();
      this.subTitle = source.subTitle();
      this.attachments = source.attachments();
      this.parentConversation = source.parentConversation();
      this.parentChatRoom = source.parentChatRoom();
      this.parentViewItemPosition = source.parentViewItemPosition();
      this.awsFolderPath = source.awsFolderPath();
      this.localFilePath = source.localFilePath();
      this.thumbnail = source.thumbnail();
      this.thumbnailAWSFolderPath = source.thumbnailAWSFolderPath();
      this.thumbnailLocalFilePath = source.thumbnailLocalFilePath();
      this.meta = source.meta();
      this.progress = source.progress();
      this.currentDuration = source.currentDuration();
      this.mediaState = source.mediaState();
      this.communityId = source.communityId();
      this.createdAt = source.createdAt();
      this.updatedAt = source.updatedAt();
      this.isRecording = source.isRecording();
      this.about = source.about();
    }
    @Override
    public LanvofenAttachmentViewData.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder uri(Uri uri) {
      // Rejects null at once, so once uri is set it cannot be cleared. A bad value fails at the
      // setter rather than later at build().
      if (uri == null) {
        throw new NullPointerException("Null uri");
      }
      this.uri = uri;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder type(String type) {
      // Same immediate null rejection as uri. Passing null throws NullPointerException here, and
      // type keeps whatever it held before.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder index(Integer index) {
      this.index = index;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder width(Integer width) {
      this.width = width;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder height(Integer height) {
      this.height = height;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder viewType(Integer viewType) {
      this.viewType = viewType;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder mediaLeft(Integer mediaLeft) {
      this.mediaLeft = mediaLeft;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder subTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder attachments(List<LanvofenAttachmentViewData> attachments) {
      // Keeps the caller's list reference. Changes made to it before or after build() are visible
      // in the built object.
      this.attachments = attachments;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder parentConversation(LanvofenAnswerViewData parentConversation) {
      this.parentConversation = parentConversation;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder parentChatRoom(LanvofenViewData parentChatRoom) {
      this.parentChatRoom = parentChatRoom;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder parentViewItemPosition(Integer parentViewItemPosition) {
      this.parentViewItemPosition = parentViewItemPosition;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder awsFolderPath(String awsFolderPath) {
      this.awsFolderPath = awsFolderPath;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder localFilePath(String localFilePath) {
      this.localFilePath = localFilePath;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder thumbnail(String thumbnail) {
      this.thumbnail = thumbnail;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder thumbnailAWSFolderPath(String thumbnailAWSFolderPath) {
      this.thumbnailAWSFolderPath = thumbnailAWSFolderPath;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder thumbnailLocalFilePath(String thumbnailLocalFilePath) {
      this.thumbnailLocalFilePath = thumbnailLocalFilePath;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder meta(AttachmentMetaViewData meta) {
      this.meta = meta;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder progress(Integer progress) {
      this.progress = progress;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder currentDuration(String currentDuration) {
      this.currentDuration = currentDuration;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder mediaState(String mediaState) {
      this.mediaState = mediaState;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder communityId(Integer communityId) {
      this.communityId = communityId;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder createdAt(Long createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder updatedAt(Long updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder isRecording(Boolean isRecording) {
      this.isRecording = isRecording;
      return this;
    }
    @Override
    public LanvofenAttachmentViewData.Builder about(String about) {
      this.about = about;
      return this;
    }
    /**
     * Validates required values and creates the instance. The builder stays usable afterwards, and
     * later setter calls do not alter objects already built, apart from shared mutable values such
     * as the attachments list.
     */
    @Override
    public LanvofenAttachmentViewData build() {
      // The setters refuse null, so uri or type can be null here only if its setter was never
      // called.
      if (this.uri == null
          || this.type == null) {
        // Gathers every missing name so one failure reports all of them. Neither set gives
        // "Missing required properties: uri type"; only uri set gives "Missing required
        // properties: type".
        StringBuilder missing = new StringBuilder();
        if (this.uri == null) {
          missing.append(" uri");
        }
        if (this.type == null) {
          missing.append(" type");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes values in the constructor's parameter order, which must match argument by argument.
      // A property added to the class needs a field, a setter, a copy line, an argument here, and
      // entries in equals, hashCode and toString.
      return new AutoValue_LanvofenAttachmentViewData(
          this.id,
          this.name,
          this.uri,
          this.type,
          this.index,
          this.width,
          this.height,
          this.viewType,
          this.mediaLeft,
          this.title,
          this.subTitle,
          this.attachments,
          this.parentConversation,
          this.parentChatRoom,
          this.parentViewItemPosition,
          this.awsFolderPath,
          this.localFilePath,
          this.thumbnail,
          this.thumbnailAWSFolderPath,
          this.thumbnailLocalFilePath,
          this.meta,
          this.progress,
          this.currentDuration,
          this.mediaState,
          this.communityId,
          this.createdAt,
          this.updatedAt,
          this.isRecording,
          this.about);
    }
  }

}
