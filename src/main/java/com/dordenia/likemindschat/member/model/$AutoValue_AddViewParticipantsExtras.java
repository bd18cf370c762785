/*
 * Carries the arguments for a screen that adds or views chat room participants as one immutable
 * value. It holds a community id, an integer screen type, optional room details, participant ids,
 * secret and auto-follow flags, two cohort lists, an edit-mode flag and a cohort id. The nested
 * Builder collects these, requires communityId and screenType, and passes all eleven values to the
 * concrete subclass constructor. equals, hashCode and toString cover the same eleven fields, and
 * nullable fields count as equal when both are null.
 */
package com.dordenia.likemindschat.member.model;

import com.elledor.sdk.lanvofen.model.Cohort;

import java.util.ArrayList;
import java.util.List;

abstract class $AutoValue_AddViewParticipantsExtras extends AddViewParticipantsExtras {

  /**
   * The only argument the constructor rejects when null.
   */
  private final String communityId;

  /**
   * Primitive int with no range check, so any value, including 0 or a negative, is accepted.
   */
  private final int screenType;

  private final String chatRoomId;

  private final String chatroomName;

  private final List<Integer> chatRoomParticipants;

  private final Boolean isSecret;

  private final Boolean isAutoFollowEnabled;

  private final List<Cohort> cohorts;

  /**
   * Declared as ArrayList rather than List, unlike the other list fields, so callers must supply
   * that concrete class.
   */
  private final ArrayList<CohortViewData> selectedCohorts;

  /**
   * Boxed Boolean, unlike in the other extras type, so it may be null, and build() does not
   * require it.
   */
  private final Boolean editMode;

  /**
   * May be null; equals uses Integer.equals, so two instances holding the same cohort number
   * compare equal even with distinct Integer objects.
   */
  private final Integer cohortId;

  /**
   * Throws NullPointerException for a null communityId before storing anything; the other ten
   * values, nulls included, are stored as given.
   */
  public $AutoValue_AddViewParticipantsExtras(
      String communityId,
      int screenType,
      String chatRoomId,
      String chatroomName,
      List<Integer> chatRoomParticipants,
      Boolean isSecret,
      Boolean isAutoFollowEnabled,
      List<Cohort> cohorts,
      ArrayList<CohortViewData> selectedCohorts,
      Boolean editMode,
      Integer cohortId) {
    if (communityId == null) {
      throw new NullPointerException("Null communityId");
    }
    this.communityId = communityId;
    this.screenType = screenType;
    this.chatRoomId = chatRoomId;
    this.chatroomName = chatroomName;
    this.chatRoomParticipants = chatRoomParticipants;
    this.isSecret = isSecret;
    this.isAutoFollowEnabled = isAutoFollowEnabled;
    this.cohorts = cohorts;
    this.selectedCohorts = selectedCohorts;
    this.editMode = editMode;
    this.cohortId = cohortId;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares against any AddViewParticipantsExtras through its accessors. screenType uses ==
    // because it is primitive, and the remaining fields use equals or a both-null check.
    if (obj instanceof AddViewParticipantsExtras) {
      AddViewParticipantsExtras that = (AddViewParticipantsExtras) obj;
      return (this.communityId.equals(that.communityId()))
           && (this.screenType == that.screenType())
           && ((this.chatRoomId == null) ? (that.chatRoomId() == null) : this.chatRoomId.equals(that.chatRoomId()))
           && ((this.chatroomName == null) ? (that.chatroomName() == null) : this.chatroomName.equals(that.chatroomName()))
           && ((this.chatRoomParticipants == null) ? (that.chatRoomParticipants() == null) : this.chatRoomParticipants.equals(that.chatRoomParticipants()))
           && ((this.isSecret == null) ? (that.isSecret() == null) : this.isSecret.equals(that.isSecret()))
           && ((this.isAutoFollowEnabled == null) ? (that.isAutoFollowEnabled() == null) : this.isAutoFollowEnabled.equals(that.isAutoFollowEnabled()))
           && ((this.cohorts == null) ? (that.cohorts() == null) : this.cohorts.equals(that.cohorts()))
           && ((this.selectedCohorts == null) ? (that.selectedCohorts() == null) : this.selectedCohorts.equals(that.selectedCohorts()))
           && ((this.editMode == null) ? (that.editMode() == null) : this.editMode.equals(that.editMode()))
           && ((this.cohortId == null) ? (that.cohortId() == null) : this.cohortId.equals(that.cohortId()));
    }
    return false;
  }

  /**
   * Uses a multiply-by-1000003-then-XOR fold over the fields in declaration order, with 0 standing
   * in for each null field.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.communityId.hashCode();
    h$ *= 1000003;
    // The int is mixed in directly, since an int's hash is its own value; for example, a
    // screenType of 2 flips only the bit worth 2 in the running value.
    h$ ^= this.screenType;
    h$ *= 1000003;
    h$ ^= (chatRoomId == null) ? 0 : this.chatRoomId.hashCode();
    h$ *= 1000003;
    h$ ^= (chatroomName == null) ? 0 : this.chatroomName.hashCode();
    h$ *= 1000003;
    h$ ^= (chatRoomParticipants == null) ? 0 : this.chatRoomParticipants.hashCode();
    h$ *= 1000003;
    h$ ^= (isSecret == null) ? 0 : this.isSecret.hashCode();
    h$ *= 1000003;
    h$ ^= (isAutoFollowEnabled == null) ? 0 : this.isAutoFollowEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (cohorts == null) ? 0 : this.cohorts.hashCode();
    h$ *= 1000003;
    h$ ^= (selectedCohorts == null) ? 0 : this.selectedCohorts.hashCode();
    h$ *= 1000003;
    // editMode is boxed here, so Boolean.hashCode gives 1231 or 1237, and a null editMode
    // contributes 0, a third distinct outcome.
    h$ ^= (editMode == null) ? 0 : this.editMode.hashCode();
    h$ *= 1000003;
    h$ ^= (cohortId == null) ? 0 : this.cohortId.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Prints all eleven fields in declaration order, with nulls shown as the text null.
    return "AddViewParticipantsExtras{"
        + "communityId=" + communityId + ", "
        + "screenType=" + screenType + ", "
        + "chatRoomId=" + chatRoomId + ", "
        + "chatroomName=" + chatroomName + ", "
        + "chatRoomParticipants=" + chatRoomParticipants + ", "
        + "isSecret=" + isSecret + ", "
        + "isAutoFollowEnabled=" + isAutoFollowEnabled + ", "
        + "cohorts=" + cohorts + ", "
        + "selectedCohorts=" + selectedCohorts + ", "
        + "editMode=" + editMode + ", "
        + "cohortId=" + cohortId
        + "}";
  }

  @Override
  public String communityId() {
    return communityId;
  }

  @Override
  public int screenType() {
    return screenType;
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
  public List<Integer> chatRoomParticipants() {
    return chatRoomParticipants;
  }

  @Override
  public Boolean isSecret() {
    return isSecret;
  }

  @Override
  public Boolean isAutoFollowEnabled() {
    return isAutoFollowEnabled;
  }

  @Override
  public List<Cohort> cohorts() {
    return cohorts;
  }

  @Override
  public ArrayList<CohortViewData> selectedCohorts() {
    return selectedCohorts;
  }

  /**
   * Returns null when editMode was never set on the builder, so unboxing the result can throw
   * NullPointerException.
   */
  @Override
  public Boolean editMode() {
    return editMode;
  }

  @Override
  public Integer cohortId() {
    return cohortId;
  }

  /**
   * Stores every value boxed, including screenType, so build() can tell unset values from set
   * ones.
   */
  public static class Builder extends AddViewParticipantsExtras.Builder {
    private String communityId;
    /**
     * Integer rather than int, so null marks a screenType that was never set; screenType(int)
     * autoboxes into it.
     */
    private Integer screenType;
    private String chatRoomId;
    private String chatroomName;
    private List<Integer> chatRoomParticipants;
    private Boolean isSecret;
    private Boolean isAutoFollowEnabled;
    private List<Cohort> cohorts;
    private ArrayList<CohortViewData> selectedCohorts;
    private Boolean editMode;
    private Integer cohortId;
    public Builder() {
    }
    /**
     * Rejects null at the setter call, so a null communityId never reaches build().
     */
    @Override
    public AddViewParticipantsExtras.Builder communityId(String communityId) {
      if (communityId == null) {
        throw new NullPointerException("Null communityId");
      }
      this.communityId = communityId;
      return this;
    }
    @Override
    public AddViewParticipantsExtras.Builder screenType(int screenType) {
      this.screenType = screenType;
      return this;
    }
    @Override
    public AddViewParticipantsExtras.Builder chatRoomId(String chatRoomId) {
      this.chatRoomId = chatRoomId;
      return this;
    }
    @Override
    public AddViewParticipantsExtras.Builder chatroomName(String chatroomName) {
      this.chatroomName = chatroomName;
      return this;
    }
    @Override
    public AddViewParticipantsExtras.Builder chatRoomParticipants(List<Integer> chatRoomParticipants) {
      this.chatRoomParticipants = chatRoomParticipants;
      return this;
    }
    @Override
    public AddViewParticipantsExtras.Builder isSecret(Boolean isSecret) {
      this.isSecret = isSecret;
      return this;
    }
    @Override
    public AddViewParticipantsExtras.Builder isAutoFollowEnabled(Boolean isAutoFollowEnabled) {
      this.isAutoFollowEnabled = isAutoFollowEnabled;
      return this;
    }
    @Override
    public AddViewParticipantsExtras.Builder cohorts(List<Cohort> cohorts) {
      this.cohorts = cohorts;
      return this;
    }
    @Override
    public AddViewParticipantsExtras.Builder selectedCohorts(ArrayList<CohortViewData> selectedCohorts) {
      this.selectedCohorts = selectedCohorts;
      return this;
    }
    @Override
    public AddViewParticipantsExtras.Builder editMode(Boolean editMode) {
      this.editMode = editMode;
      return this;
    }
    @Override
    public AddViewParticipantsExtras.Builder cohortId(Integer cohortId) {
      this.cohortId = cohortId;
      return this;
    }
    /**
     * Names each missing required property. With communityId set but screenType not, the message
     * is "Missing required properties: screenType". Every other field may stay null.
     */
    @Override
    public AddViewParticipantsExtras build() {
      if (this.communityId == null
          || this.screenType == null) {
        StringBuilder missing = new StringBuilder();
        if (this.communityId == null) {
          missing.append(" communityId");
        }
        if (this.screenType == null) {
          missing.append(" screenType");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // screenType is unboxed into the int constructor parameter here, which cannot fail because
      // the check above excluded null; the argument order must match the constructor's.
      return new AutoValue_AddViewParticipantsExtras(
          this.communityId,
          this.screenType,
          this.chatRoomId,
          this.chatroomName,
          this.chatRoomParticipants,
          this.isSecret,
          this.isAutoFollowEnabled,
          this.cohorts,
          this.selectedCohorts,
          this.editMode,
          this.cohortId);
    }
  }

}
