/*
 * Holds the arguments for adding participants to a chat room as one immutable value: a community
 * id, an optional room id, name and secret flag, an edit-mode flag, the selected cohorts and the
 * participant ids. Instances come from the constructor or from the nested Builder. The Builder's
 * build() checks that communityId and editMode were set, then passes every field to the concrete
 * subclass constructor. equals, hashCode and toString all read the same seven fields, so instances
 * with equal field values compare equal and hash alike.
 */
package com.dordenia.likemindschat.member.model;

import java.util.ArrayList;
import java.util.List;

abstract class $AutoValue_AddParticipantsFragmentExtras extends AddParticipantsFragmentExtras {

  /**
   * The constructor checks only this field for null; every other reference field may be null, and
   * equals, hashCode and toString handle that case.
   */
  private final String communityId;

  private final String chatRoomId;

  private final String chatroomName;

  private final Boolean isSecretChatroom;

  /**
   * Primitive, so it is always true or false here; the Builder keeps it boxed so it can tell
   * whether it was ever set.
   */
  private final boolean editMode;

  private final ArrayList<CohortViewData> selectCohorts;

  private final List<Integer> chatRoomParticipants;

  /**
   * Rejects a null communityId with NullPointerException before any field is assigned; all other
   * arguments, including the lists, are stored as the same references the caller passed.
   */
  public $AutoValue_AddParticipantsFragmentExtras(
      String communityId,
      String chatRoomId,
      String chatroomName,
      Boolean isSecretChatroom,
      boolean editMode,
      ArrayList<CohortViewData> selectCohorts,
      List<Integer> chatRoomParticipants) {
    if (communityId == null) {
      throw new NullPointerException("Null communityId");
    }
    this.communityId = communityId;
    this.chatRoomId = chatRoomId;
    this.chatroomName = chatroomName;
    this.isSecretChatroom = isSecretChatroom;
    this.editMode = editMode;
    this.selectCohorts = selectCohorts;
    this.chatRoomParticipants = chatRoomParticipants;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any AddParticipantsFragmentExtras, not only this class, and reads the other side
    // through its accessors. Nullable fields count as equal when both are null, and the lists are
    // compared with List.equals, which compares elements in order.
    if (obj instanceof AddParticipantsFragmentExtras) {
      AddParticipantsFragmentExtras that = (AddParticipantsFragmentExtras) obj;
      return (this.communityId.equals(that.communityId()))
           && ((this.chatRoomId == null) ? (that.chatRoomId() == null) : this.chatRoomId.equals(that.chatRoomId()))
           && ((this.chatroomName == null) ? (that.chatroomName() == null) : this.chatroomName.equals(that.chatroomName()))
           && ((this.isSecretChatroom == null) ? (that.isSecretChatroom() == null) : this.isSecretChatroom.equals(that.isSecretChatroom()))
           && (this.editMode == that.editMode())
           && ((this.selectCohorts == null) ? (that.selectCohorts() == null) : this.selectCohorts.equals(that.selectCohorts()))
           && ((this.chatRoomParticipants == null) ? (that.chatRoomParticipants() == null) : this.chatRoomParticipants.equals(that.chatRoomParticipants()));
    }
    return false;
  }

  /**
   * Folds the fields in declaration order: multiply the running value by 1000003, then XOR in the
   * field's hash, using 0 for a null field. Starting from 1, the first step gives 1000003 XOR
   * communityId.hashCode(), and each later field is mixed in the same way.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.communityId.hashCode();
    h$ *= 1000003;
    h$ ^= (chatRoomId == null) ? 0 : this.chatRoomId.hashCode();
    h$ *= 1000003;
    h$ ^= (chatroomName == null) ? 0 : this.chatroomName.hashCode();
    h$ *= 1000003;
    h$ ^= (isSecretChatroom == null) ? 0 : this.isSecretChatroom.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the primitive
    // flag hashes as its boxed form would.
    h$ ^= this.editMode ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (selectCohorts == null) ? 0 : this.selectCohorts.hashCode();
    h$ *= 1000003;
    h$ ^= (chatRoomParticipants == null) ? 0 : this.chatRoomParticipants.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Prints every field, and null fields appear as the text null.
    return "AddParticipantsFragmentExtras{"
        + "communityId=" + communityId + ", "
        + "chatRoomId=" + chatRoomId + ", "
        + "chatroomName=" + chatroomName + ", "
        + "isSecretChatroom=" + isSecretChatroom + ", "
        + "editMode=" + editMode + ", "
        + "selectCohorts=" + selectCohorts + ", "
        + "chatRoomParticipants=" + chatRoomParticipants
        + "}";
  }

  @Override
  public String communityId() {
    return communityId;
  }

  @Override
  public String chatRoomId() {
    return chatRoomId;
  }

  @Override
  public String chatroomName() {
    return chatroomName;
  }

  @Override
  public Boolean isSecretChatroom() {
    return isSecretChatroom;
  }

  @Override
  public boolean editMode() {
    return editMode;
  }

  /**
   * Returns the stored list itself, so changes made through it change what equals and hashCode
   * see.
   */
  @Override
  public ArrayList<CohortViewData> selectCohorts() {
    return selectCohorts;
  }

  @Override
  public List<Integer> chatRoomParticipants() {
    return chatRoomParticipants;
  }

  /**
   * Collects values through chained setters that each return this. build() does not reset the
   * builder, so calling it again yields another instance with the same values.
   */
  public static class Builder extends AddParticipantsFragmentExtras.Builder {
    private String communityId;
    private String chatRoomId;
    private String chatroomName;
    private Boolean isSecretChatroom;
    /**
     * Boxed so that null means never set; the editMode(boolean) setter autoboxes its argument, and
     * build() treats null as missing.
     */
    private Boolean editMode;
    private ArrayList<CohortViewData> selectCohorts;
    private List<Integer> chatRoomParticipants;
    public Builder() {
    }
    /**
     * Fails at the setter call on null instead of waiting for build(), so the exception points at
     * the bad call.
     */
    @Override
    public AddParticipantsFragmentExtras.Builder communityId(String communityId) {
      if (communityId == null) {
        throw new NullPointerException("Null communityId");
      }
      this.communityId = communityId;
      return this;
    }
    @Override
    public AddParticipantsFragmentExtras.Builder chatRoomId(String chatRoomId) {
      this.chatRoomId = chatRoomId;
      return this;
    }
    @Override
    public AddParticipantsFragmentExtras.Builder chatroomName(String chatroomName) {
      this.chatroomName = chatroomName;
      return this;
    }
    @Override
    public AddParticipantsFragmentExtras.Builder isSecretChatroom(Boolean isSecretChatroom) {
      this.isSecretChatroom = isSecretChatroom;
      return this;
    }
    @Override
    public AddParticipantsFragmentExtras.Builder editMode(boolean editMode) {
      this.editMode = editMode;
      return this;
    }
    @Override
    public AddParticipantsFragmentExtras.Builder selectCohorts(ArrayList<CohortViewData> selectCohorts) {
      this.selectCohorts = selectCohorts;
      return this;
    }
    @Override
    public AddParticipantsFragmentExtras.Builder chatRoomParticipants(List<Integer> chatRoomParticipants) {
      this.chatRoomParticipants = chatRoomParticipants;
      return this;
    }
    /**
     * Lists every missing required property in one message, in field order. A builder with neither
     * communityId nor editMode set throws IllegalStateException with "Missing required properties:
     * communityId editMode". Optional fields left unset simply pass null onward.
     */
    @Override
    public AddParticipantsFragmentExtras build() {
      if (this.communityId == null
          || this.editMode == null) {
        StringBuilder missing = new StringBuilder();
        if (this.communityId == null) {
          missing.append(" communityId");
        }
        if (this.editMode == null) {
          missing.append(" editMode");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments go in constructor parameter order. Unboxing editMode here cannot throw, because
      // the check above ruled out null.
      return new AutoValue_AddParticipantsFragmentExtras(
          this.communityId,
          this.chatRoomId,
          this.chatroomName,
          this.isSecretChatroom,
          this.editMode,
          this.selectCohorts,
          this.chatRoomParticipants);
    }
  }

}
