/*
 * Holds the 43 properties of a community view in final fields and gives them value-based equality,
 * hashing, a readable string form and a mutable Builder. Callers set values through chained
 * Builder setters, then build checks the nine required properties and passes every value, in a
 * fixed order, to the concrete AutoValue_CommunityViewData subclass, which hands them to this
 * class's constructor. toBuilder runs the path in reverse: it loads a fresh Builder from an
 * existing instance so a caller can change a few properties and build a new object. id and name
 * are never null in any instance, and every other reference property may be null.
 */
package com.dordenia.likemindschat.community.model;

import com.elledor.sdk.homefeed.model.Branding;
import com.dordenia.likemindschat.home.model.CommunityHomeActionViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;

import java.util.List;

abstract class $AutoValue_CommunityViewData extends CommunityViewData {

  /**
   * Never null, because both the constructor and Builder.id reject null. equals and hashCode
   * therefore call methods on it without a null guard.
   */
  private final String id;

  /**
   * Optional, so null is accepted. In equals a null matches only another null, and in hashCode it
   * counts as 0, the pattern every nullable property here follows.
   */
  private final String imageURL;

  /**
   * The second required reference. It has the same non-null guarantee as id, and equals and
   * hashCode rely on it directly.
   */
  private final String name;

  private final String purpose;

  private final String about;

  /**
   * First of six primitive int counters. A primitive can't be null, so the Builder keeps them as
   * Integer to tell whether each one was ever set.
   */
  private final int membersCount;

  private final int viewType;

  private final int pendingMembersCount;

  private final int pendingChatRoomCount;

  private final int openReportsCount;

  private final int collabcardsUnseen;

  private final String updatedAt;

  /**
   * Primitive boolean, required by build like the int counters.
   */
  private final boolean isLast;

  /**
   * Boxed Integer, unlike the counters above, so null is allowed and build does not require it.
   */
  private final Integer memberState;

  private final String createdBy;

  private final String managedBy;

  private final Integer type;

  private final Integer subType;

  private final Integer clickState;

  /**
   * Stored as the reference the constructor receives, with no copy made in this class. If that
   * list is mutable, later changes to it show through menu() and alter the results of equals,
   * hashCode and toString.
   */
  private final List<String> menu;

  private final String communityToast;

  private final Integer totalChatRooms;

  private final String date;

  private final CommunityLeaveData communityLeaveData;

  private final Boolean hideBottomLine;

  private final Integer chatRoomCount;

  /**
   * Like menu, this list and the three after it are kept by reference, so the same caution about
   * outside changes applies.
   */
  private final List<CommunityHomeActionViewData> homeActions;

  private final List<MemberViewData> newChatRoomUsers;

  private final List<MemberViewData> chatRoomUsers;

  private final List<Integer> memberRightStates;

  private final Boolean canShowPinnedBanner;

  private final String pinnedBannerSubTitle;

  private final CommunityShareUrlData communityShareUrlData;

  private final Boolean isPaid;

  private final Boolean autoApproval;

  /**
   * The only Long property. It is nullable, and in hashCode its Long.hashCode folds the high and
   * low 32 bits together before the XOR.
   */
  private final Long gracePeriod;

  private final Boolean isDiscoverable;

  private final String websiteUrl;

  private final Boolean referralEnabled;

  private final Integer accessControlCommunityType;

  private final List<String> downloadableContentType;

  private final Boolean isCommunitySelected;

  /**
   * Last property in every ordered listing: fields, constructor parameters, equals, hashCode,
   * toString, Builder fields, the copy constructor and the build call. A new property has to be
   * added in each of those places, or equality and hashing stop agreeing.
   */
  private final Branding branding;

  /**
   * Takes every property in declaration order and stores it unchanged, checking only id and name.
   * build passes arguments by position in this same order, so adding, removing or reordering a
   * parameter means changing the build call to match. Neighbours of the same type, such as the six
   * int counters, would be swapped silently if misordered.
   */
  public $AutoValue_CommunityViewData(
      String id,
      String imageURL,
      String name,
      String purpose,
      String about,
      int membersCount,
      int viewType,
      int pendingMembersCount,
      int pendingChatRoomCount,
      int openReportsCount,
      int collabcardsUnseen,
      String updatedAt,
      boolean isLast,
      Integer memberState,
      String createdBy,
      String managedBy,
      Integer type,
      Integer subType,
      Integer clickState,
      List<String> menu,
      String communityToast,
      Integer totalChatRooms,
      String date,
      CommunityLeaveData communityLeaveData,
      Boolean hideBottomLine,
      Integer chatRoomCount,
      List<CommunityHomeActionViewData> homeActions,
      List<MemberViewData> newChatRoomUsers,
      List<MemberViewData> chatRoomUsers,
      List<Integer> memberRightStates,
      Boolean canShowPinnedBanner,
      String pinnedBannerSubTitle,
      CommunityShareUrlData communityShareUrlData,
      Boolean isPaid,
      Boolean autoApproval,
      Long gracePeriod,
      Boolean isDiscoverable,
      String websiteUrl,
      Boolean referralEnabled,
      Integer accessControlCommunityType,
      List<String> downloadableContentType,
      Boolean isCommunitySelected,
      Branding branding) {
    // Throws NullPointerException with the message "Null id" before the field is assigned, so no
    // instance with a null id can exist.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.imageURL = imageURL;
    // Checked after id is already assigned. A failure here still aborts construction, so the
    // partly filled object is never returned.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.purpose = purpose;
    this.about = about;
    // When reached from build, these values come from Builder Integers that build has already
    // checked for null, so unboxing them cannot throw.
    this.membersCount = membersCount;
    this.viewType = viewType;
    this.pendingMembersCount = pendingMembersCount;
    this.pendingChatRoomCount = pendingChatRoomCount;
    this.openReportsCount = openReportsCount;
    this.collabcardsUnseen = collabcardsUnseen;
    this.updatedAt = updatedAt;
    this.isLast = isLast;
    this.memberState = memberState;
    this.createdBy = createdBy;
    this.managedBy = managedBy;
    this.type = type;
    this.subType = subType;
    this.clickState = clickState;
    this.menu = menu;
    this.communityToast = communityToast;
    this.totalChatRooms = totalChatRooms;
    this.date = date;
    this.communityLeaveData = communityLeaveData;
    this.hideBottomLine = hideBottomLine;
    this.chatRoomCount = chatRoomCount;
    // List references are assigned as given, so the constructor never copies or inspects their
    // contents.
    this.homeActions = homeActions;
    this.newChatRoomUsers = newChatRoomUsers;
    this.chatRoomUsers = chatRoomUsers;
    this.memberRightStates = memberRightStates;
    this.canShowPinnedBanner = canShowPinnedBanner;
    this.pinnedBannerSubTitle = pinnedBannerSubTitle;
    this.communityShareUrlData = communityShareUrlData;
    this.isPaid = isPaid;
    this.autoApproval = autoApproval;
    this.gracePeriod = gracePeriod;
    this.isDiscoverable = isDiscoverable;
    this.websiteUrl = websiteUrl;
    this.referralEnabled = referralEnabled;
    this.accessControlCommunityType = accessControlCommunityType;
    this.downloadableContentType = downloadableContentType;
    this.isCommunitySelected = isCommunitySelected;
    this.branding = branding;
  }

  /**
   * Accepts any CommunityViewData, not only this class, and reads the other side through its
   * accessors. Two objects are therefore equal exactly when all 43 property values match. A null
   * argument fails the instanceof test and gives false.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips all 43 comparisons when an object is compared with itself.
    if (o == this) {
      return true;
    }
    if (o instanceof CommunityViewData) {
      CommunityViewData that = (CommunityViewData) o;
      // id and name are compared without null guards because the constructor forbids null for
      // them. Each optional property treats null as equal only to null, and the primitives use ==.
      // The && chain stops at the first mismatch, so two communities with different ids are told
      // apart after one comparison.
      return this.id.equals(that.id())
          && (this.imageURL == null ? that.imageURL() == null : this.imageURL.equals(that.imageURL()))
          && this.name.equals(that.name())
          && (this.purpose == null ? that.purpose() == null : this.purpose.equals(that.purpose()))
          && (this.about == null ? that.about() == null : this.about.equals(that.about()))
          && this.membersCount == that.membersCount()
          && this.viewType == that.viewType()
          && this.pendingMembersCount == that.pendingMembersCount()
          && this.pendingChatRoomCount == that.pendingChatRoomCount()
          && this.openReportsCount == that.openReportsCount()
          && this.collabcardsUnseen == that.collabcardsUnseen()
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && this.isLast == that.isLast()
          && (this.memberState == null ? that.memberState() == null : this.memberState.equals(that.memberState()))
          && (this.createdBy == null ? that.createdBy() == null : this.createdBy.equals(that.createdBy()))
          && (this.managedBy == null ? that.managedBy() == null : this.managedBy.equals(that.managedBy()))
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.subType == null ? that.subType() == null : this.subType.equals(that.subType()))
          && (this.clickState == null ? that.clickState() == null : this.clickState.equals(that.clickState()))
          && (this.menu == null ? that.menu() == null : this.menu.equals(that.menu()))
          && (this.communityToast == null ? that.communityToast() == null : this.communityToast.equals(that.communityToast()))
          && (this.totalChatRooms == null ? that.totalChatRooms() == null : this.totalChatRooms.equals(that.totalChatRooms()))
          && (this.date == null ? that.date() == null : this.date.equals(that.date()))
          && (this.communityLeaveData == null ? that.communityLeaveData() == null : this.communityLeaveData.equals(that.communityLeaveData()))
          && (this.hideBottomLine == null ? that.hideBottomLine() == null : this.hideBottomLine.equals(that.hideBottomLine()))
          && (this.chatRoomCount == null ? that.chatRoomCount() == null : this.chatRoomCount.equals(that.chatRoomCount()))
          && (this.homeActions == null ? that.homeActions() == null : this.homeActions.equals(that.homeActions()))
          && (this.newChatRoomUsers == null ? that.newChatRoomUsers() == null : this.newChatRoomUsers.equals(that.newChatRoomUsers()))
          && (this.chatRoomUsers == null ? that.chatRoomUsers() == null : this.chatRoomUsers.equals(that.chatRoomUsers()))
          && (this.memberRightStates == null ? that.memberRightStates() == null : this.memberRightStates.equals(that.memberRightStates()))
          && (this.canShowPinnedBanner == null ? that.canShowPinnedBanner() == null : this.canShowPinnedBanner.equals(that.canShowPinnedBanner()))
          && (this.pinnedBannerSubTitle == null ? that.pinnedBannerSubTitle() == null : this.pinnedBannerSubTitle.equals(that.pinnedBannerSubTitle()))
          && (this.communityShareUrlData == null ? that.communityShareUrlData() == null : this.communityShareUrlData.equals(that.communityShareUrlData()))
          && (this.isPaid == null ? that.isPaid() == null : this.isPaid.equals(that.isPaid()))
          && (this.autoApproval == null ? that.autoApproval() == null : this.autoApproval.equals(that.autoApproval()))
          && (this.gracePeriod == null ? that.gracePeriod() == null : this.gracePeriod.equals(that.gracePeriod()))
          && (this.isDiscoverable == null ? that.isDiscoverable() == null : this.isDiscoverable.equals(that.isDiscoverable()))
          && (this.websiteUrl == null ? that.websiteUrl() == null : this.websiteUrl.equals(that.websiteUrl()))
          && (this.referralEnabled == null ? that.referralEnabled() == null : this.referralEnabled.equals(that.referralEnabled()))
          && (this.accessControlCommunityType == null ? that.accessControlCommunityType() == null : this.accessControlCommunityType.equals(that.accessControlCommunityType()))
          && (this.downloadableContentType == null ? that.downloadableContentType() == null : this.downloadableContentType.equals(that.downloadableContentType()))
          && (this.isCommunitySelected == null ? that.isCommunitySelected() == null : this.isCommunitySelected.equals(that.isCommunitySelected()))
          && (this.branding == null ? that.branding() == null : this.branding.equals(that.branding()));
    }
    // Reached for null and for any object that is not a CommunityViewData.
    return false;
  }

  /**
   * Folds all 43 properties in the same order as equals, so equal instances always give equal
   * hashes, which hash-based collections depend on. Nothing is cached, so every call walks all
   * properties again.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one property's hash, and int overflow
    // simply wraps. For example, the first step turns 1 into 1000003 before id's hash is mixed in.
    // Because a multiply comes before each XOR, the same value placed in a different property
    // usually gives a different result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (imageURL == null) ? 0 : this.imageURL.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (purpose == null) ? 0 : this.purpose.hashCode();
    h$ *= 1000003;
    h$ ^= (about == null) ? 0 : this.about.hashCode();
    h$ *= 1000003;
    // The int counters are mixed in by their raw value, which is the same number Integer.hashCode
    // would give.
    h$ ^= this.membersCount;
    h$ *= 1000003;
    h$ ^= this.viewType;
    h$ *= 1000003;
    h$ ^= this.pendingMembersCount;
    h$ *= 1000003;
    h$ ^= this.pendingChatRoomCount;
    h$ *= 1000003;
    h$ ^= this.openReportsCount;
    h$ *= 1000003;
    h$ ^= this.collabcardsUnseen;
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns, so isLast hashes the same way the
    // nullable Boolean properties do when they are non-null.
    h$ ^= this.isLast ? 1231 : 1237;
    h$ *= 1000003;
    // From here on, a null property adds 0 to the XOR, but the multiply before it still runs, so
    // each property's position still shapes the final hash.
    h$ ^= (memberState == null) ? 0 : this.memberState.hashCode();
    h$ *= 1000003;
    h$ ^= (createdBy == null) ? 0 : this.createdBy.hashCode();
    h$ *= 1000003;
    h$ ^= (managedBy == null) ? 0 : this.managedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : this.type.hashCode();
    h$ *= 1000003;
    h$ ^= (subType == null) ? 0 : this.subType.hashCode();
    h$ *= 1000003;
    h$ ^= (clickState == null) ? 0 : this.clickState.hashCode();
    h$ *= 1000003;
    // A List's hash is computed over every element in order, so hashing large menu or member lists
    // costs time in proportion to their size on every call.
    h$ ^= (menu == null) ? 0 : this.menu.hashCode();
    h$ *= 1000003;
    h$ ^= (communityToast == null) ? 0 : this.communityToast.hashCode();
    h$ *= 1000003;
    h$ ^= (totalChatRooms == null) ? 0 : this.totalChatRooms.hashCode();
    h$ *= 1000003;
    h$ ^= (date == null) ? 0 : this.date.hashCode();
    h$ *= 1000003;
    h$ ^= (communityLeaveData == null) ? 0 : this.communityLeaveData.hashCode();
    h$ *= 1000003;
    h$ ^= (hideBottomLine == null) ? 0 : this.hideBottomLine.hashCode();
    h$ *= 1000003;
    h$ ^= (chatRoomCount == null) ? 0 : this.chatRoomCount.hashCode();
    h$ *= 1000003;
    h$ ^= (homeActions == null) ? 0 : this.homeActions.hashCode();
    h$ *= 1000003;
    h$ ^= (newChatRoomUsers == null) ? 0 : this.newChatRoomUsers.hashCode();
    h$ *= 1000003;
    h$ ^= (chatRoomUsers == null) ? 0 : this.chatRoomUsers.hashCode();
    h$ *= 1000003;
    h$ ^= (memberRightStates == null) ? 0 : this.memberRightStates.hashCode();
    h$ *= 1000003;
    h$ ^= (canShowPinnedBanner == null) ? 0 : this.canShowPinnedBanner.hashCode();
    h$ *= 1000003;
    h$ ^= (pinnedBannerSubTitle == null) ? 0 : this.pinnedBannerSubTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (communityShareUrlData == null) ? 0 : this.communityShareUrlData.hashCode();
    h$ *= 1000003;
    h$ ^= (isPaid == null) ? 0 : this.isPaid.hashCode();
    h$ *= 1000003;
    h$ ^= (autoApproval == null) ? 0 : this.autoApproval.hashCode();
    h$ *= 1000003;
    h$ ^= (gracePeriod == null) ? 0 : this.gracePeriod.hashCode();
    h$ *= 1000003;
    h$ ^= (isDiscoverable == null) ? 0 : this.isDiscoverable.hashCode();
    h$ *= 1000003;
    h$ ^= (websiteUrl == null) ? 0 : this.websiteUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (referralEnabled == null) ? 0 : this.referralEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (accessControlCommunityType == null) ? 0 : this.accessControlCommunityType.hashCode();
    h$ *= 1000003;
    h$ ^= (downloadableContentType == null) ? 0 : this.downloadableContentType.hashCode();
    h$ *= 1000003;
    h$ ^= (isCommunitySelected == null) ? 0 : this.isCommunitySelected.hashCode();
    h$ *= 1000003;
    // Last fold. The accumulated value is returned with no further mixing.
    h$ ^= (branding == null) ? 0 : this.branding.hashCode();
    return h$;
  }

  /**
   * Prints every property as name=value in declaration order inside CommunityViewData{...}. Nulls
   * print as null and lists use their own toString, so member lists can make the string long.
   */
  @Override
  public String toString() {
    return "CommunityViewData{"
        + "id=" + id + ", "
        + "imageURL=" + imageURL + ", "
        + "name=" + name + ", "
        + "purpose=" + purpose + ", "
        + "about=" + about + ", "
        + "membersCount=" + membersCount + ", "
        + "viewType=" + viewType + ", "
        + "pendingMembersCount=" + pendingMembersCount + ", "
        + "pendingChatRoomCount=" + pendingChatRoomCount + ", "
        + "openReportsCount=" + openReportsCount + ", "
        + "collabcardsUnseen=" + collabcardsUnseen + ", "
        + "updatedAt=" + updatedAt + ", "
        + "isLast=" + isLast + ", "
        + "memberState=" + memberState + ", "
        + "createdBy=" + createdBy + ", "
        + "managedBy=" + managedBy + ", "
        + "type=" + type + ", "
        + "subType=" + subType + ", "
        + "clickState=" + clickState + ", "
        + "menu=" + menu + ", "
        + "communityToast=" + communityToast + ", "
        + "totalChatRooms=" + totalChatRooms + ", "
        + "date=" + date + ", "
        + "communityLeaveData=" + communityLeaveData + ", "
        + "hideBottomLine=" + hideBottomLine + ", "
        + "chatRoomCount=" + chatRoomCount + ", "
        + "homeActions=" + homeActions + ", "
        + "newChatRoomUsers=" + newChatRoomUsers + ", "
        + "chatRoomUsers=" + chatRoomUsers + ", "
        + "memberRightStates=" + memberRightStates + ", "
        + "canShowPinnedBanner=" + canShowPinnedBanner + ", "
        + "pinnedBannerSubTitle=" + pinnedBannerSubTitle + ", "
        + "communityShareUrlData=" + communityShareUrlData + ", "
        + "isPaid=" + isPaid + ", "
        + "autoApproval=" + autoApproval + ", "
        + "gracePeriod=" + gracePeriod + ", "
        + "isDiscoverable=" + isDiscoverable + ", "
        + "websiteUrl=" + websiteUrl + ", "
        + "referralEnabled=" + referralEnabled + ", "
        + "accessControlCommunityType=" + accessControlCommunityType + ", "
        + "downloadableContentType=" + downloadableContentType + ", "
        + "isCommunitySelected=" + isCommunitySelected + ", "
        + "branding=" + branding
        + "}";
  }

  /**
   * Never null, per the constructor check. The accessors that follow just return their fields, and
   * any reference or boxed property other than id and name may be null.
   */
  @Override
  public String id() {
    return id;
  }

  @Override
  public String imageURL() {
    return imageURL;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String purpose() {
    return purpose;
  }

  @Override
  public String about() {
    return about;
  }

  /**
   * Returns a primitive. build refuses to run without this value, so a built instance has no unset
   * state to report.
   */
  @Override
  public int membersCount() {
    return membersCount;
  }

  @Override
  public int viewType() {
    return viewType;
  }

  @Override
  public int pendingMembersCount() {
    return pendingMembersCount;
  }

  @Override
  public int pendingChatRoomCount() {
    return pendingChatRoomCount;
  }

  @Override
  public int openReportsCount() {
    return openReportsCount;
  }

  @Override
  public int collabcardsUnseen() {
    return collabcardsUnseen;
  }

  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @Override
  public boolean isLast() {
    return isLast;
  }

  /**
   * Boxed return that may be null. Unboxing it into an int without a null check throws
   * NullPointerException.
   */
  @Override
  public Integer memberState() {
    return memberState;
  }

  @Override
  public String createdBy() {
    return createdBy;
  }

  @Override
  public String managedBy() {
    return managedBy;
  }

  @Override
  public Integer type() {
    return type;
  }

  @Override
  public Integer subType() {
    return subType;
  }

  @Override
  public Integer clickState() {
    return clickState;
  }

  /**
   * Returns the stored list itself. If that list is mutable, a caller who changes it also changes
   * this instance's equals, hashCode and toString results.
   */
  @Override
  public List<String> menu() {
    return menu;
  }

  @Override
  public String communityToast() {
    return communityToast;
  }

  @Override
  public Integer totalChatRooms() {
    return totalChatRooms;
  }

  @Override
  public String date() {
    return date;
  }

  @Override
  public CommunityLeaveData communityLeaveData() {
    return communityLeaveData;
  }

  /**
   * May be null. Using it directly as an if condition unboxes it and throws NullPointerException
   * in that case.
   */
  @Override
  public Boolean hideBottomLine() {
    return hideBottomLine;
  }

  @Override
  public Integer chatRoomCount() {
    return chatRoomCount;
  }

  @Override
  public List<CommunityHomeActionViewData> homeActions() {
    return homeActions;
  }

  @Override
  public List<MemberViewData> newChatRoomUsers() {
    return newChatRoomUsers;
  }

  @Override
  public List<MemberViewData> chatRoomUsers() {
    return chatRoomUsers;
  }

  @Override
  public List<Integer> memberRightStates() {
    return memberRightStates;
  }

  @Override
  public Boolean canShowPinnedBanner() {
    return canShowPinnedBanner;
  }

  @Override
  public String pinnedBannerSubTitle() {
    return pinnedBannerSubTitle;
  }

  @Override
  public CommunityShareUrlData communityShareUrlData() {
    return communityShareUrlData;
  }

  @Override
  public Boolean isPaid() {
    return isPaid;
  }

  @Override
  public Boolean autoApproval() {
    return autoApproval;
  }

  @Override
  public Long gracePeriod() {
    return gracePeriod;
  }

  @Override
  public Boolean isDiscoverable() {
    return isDiscoverable;
  }

  @Override
  public String websiteUrl() {
    return websiteUrl;
  }

  @Override
  public Boolean referralEnabled() {
    return referralEnabled;
  }

  @Override
  public Integer accessControlCommunityType() {
    return accessControlCommunityType;
  }

  @Override
  public List<String> downloadableContentType() {
    return downloadableContentType;
  }

  @Override
  public Boolean isCommunitySelected() {
    return isCommunitySelected;
  }

  @Override
  public Branding branding() {
    return branding;
  }

  /**
   * Returns a Builder preloaded with all 43 values of this instance, so building it unchanged
   * gives an object equal to this one. The list properties are shared with this instance, not
   * copied.
   */
  @Override
  public CommunityViewData.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable collector of property values whose setters each return this Builder for chaining.
   * build can be called more than once, and each call passes the same stored list references to a
   * new instance.
   */
  public static class Builder extends CommunityViewData.Builder {
    /**
     * id and name start as null and are the only reference fields that build requires.
     */
    private String id;
    private String imageURL;
    private String name;
    private String purpose;
    private String about;
    /**
     * Primitive properties are held boxed so that null can mean "never set", and build reports any
     * that are still null. For example, a fresh Builder with only id and name set fails on all six
     * counters and on isLast.
     */
    private Integer membersCount;
    private Integer viewType;
    private Integer pendingMembersCount;
    private Integer pendingChatRoomCount;
    private Integer openReportsCount;
    private Integer collabcardsUnseen;
    private String updatedAt;
    private Boolean isLast;
    private Integer memberState;
    private String createdBy;
    private String managedBy;
    private Integer type;
    private Integer subType;
    private Integer clickState;
    private List<String> menu;
    private String communityToast;
    private Integer totalChatRooms;
    private String date;
    private CommunityLeaveData communityLeaveData;
    private Boolean hideBottomLine;
    private Integer chatRoomCount;
    private List<CommunityHomeActionViewData> homeActions;
    private List<MemberViewData> newChatRoomUsers;
    private List<MemberViewData> chatRoomUsers;
    private List<Integer> memberRightStates;
    private Boolean canShowPinnedBanner;
    private String pinnedBannerSubTitle;
    private CommunityShareUrlData communityShareUrlData;
    private Boolean isPaid;
    private Boolean autoApproval;
    private Long gracePeriod;
    private Boolean isDiscoverable;
    private String websiteUrl;
    private Boolean referralEnabled;
    private Integer accessControlCommunityType;
    private List<String> downloadableContentType;
    private Boolean isCommunitySelected;
    private Branding branding;
    /**
     * Starts with every field null, so id, name, the six counters and isLast must all be set
     * before build succeeds.
     */
    public Builder() {
    }
    /**
     * Called only from toBuilder. It copies every property and autoboxes the primitives. Given a
     * source with non-null id and name, the resulting Builder already meets all of build's
     * required checks.
     */
    private Builder(CommunityViewData source) {
      this.id = source.id();
      this.imageURL = source.imageURL();
      this.name = source.name();
      this.purpose = source.purpose();
      this.about = source.about();
      this.membersCount = source.membersCount();
      this.viewType = source.viewType();
      this.pendingMembersCount = source.pendingMembersCount();
      this.pendingChatRoomCount = source.pendingChatRoomCount();
      this.openReportsCount = source.openReportsCount();
      this.collabcardsUnseen = source.collabcardsUnseen();
      this.updatedAt = source.updatedAt();
      this.isLast = source.isLast();
      this.memberState = source.memberState();
      this.createdBy = source.createdBy();
      this.managedBy = source.managedBy();
      this.type = source.type();
      this.subType = source.subType();
      this.clickState = source.clickState();
      this.menu = source.menu();
      this.communityToast = source.communityToast();
      this.totalChatRooms = source.totalChatRooms();
      this.date = source.date();
      this.communityLeaveData = source.communityLeaveData();
      this.hideBottomLine = source.hideBottomLine();
      this.chatRoomCount = source.chatRoomCount();
      this.homeActions = source.homeActions();
      this.newChatRoomUsers = source.newChatRoomUsers();
      this.chatRoomUsers = source.chatRoomUsers();
      this.memberRightStates = source.memberRightStates();
      this.canShowPinnedBanner = source.canShowPinnedBanner();
      this.pinnedBannerSubTitle = source.pinnedBannerSubTitle();
      this.communityShareUrlData = source.communityShareUrlData();
      this.isPaid = source.isPaid();
      this.autoApproval = source.autoApproval();
      this.gracePeriod = source.gracePeriod();
      this.isDiscoverable = source.isDiscoverable();
      this.websiteUrl = source.websiteUrl();
      this.referralEnabled = source.referralEnabled();
      this.accessControlCommunityType = source.accessControlCommunityType();
      this.downloadableContentType = source.downloadableContentType();
      this.isCommunitySelected = source.isCommunitySelected();
      this.branding = source.branding();
    }
    /**
     * Rejects null at once, so the exception points at the call that passed it rather than
     * appearing later in build.
     */
    @Override
    public CommunityViewData.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Optional setters accept null, which also clears a value that toBuilder copied in.
     */
    @Override
    public CommunityViewData.Builder imageURL(String imageURL) {
      this.imageURL = imageURL;
      return this;
    }
    /**
     * Same immediate null check as id.
     */
    @Override
    public CommunityViewData.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public CommunityViewData.Builder purpose(String purpose) {
      this.purpose = purpose;
      return this;
    }
    @Override
    public CommunityViewData.Builder about(String about) {
      this.about = about;
      return this;
    }
    /**
     * The int argument is autoboxed into the Integer field, which marks the property as set even
     * when the value is 0.
     */
    @Override
    public CommunityViewData.Builder membersCount(int membersCount) {
      this.membersCount = membersCount;
      return this;
    }
    @Override
    public CommunityViewData.Builder viewType(int viewType) {
      this.viewType = viewType;
      return this;
    }
    @Override
    public CommunityViewData.Builder pendingMembersCount(int pendingMembersCount) {
      this.pendingMembersCount = pendingMembersCount;
      return this;
    }
    @Override
    public CommunityViewData.Builder pendingChatRoomCount(int pendingChatRoomCount) {
      this.pendingChatRoomCount = pendingChatRoomCount;
      return this;
    }
    @Override
    public CommunityViewData.Builder openReportsCount(int openReportsCount) {
      this.openReportsCount = openReportsCount;
      return this;
    }
    @Override
    public CommunityViewData.Builder collabcardsUnseen(int collabcardsUnseen) {
      this.collabcardsUnseen = collabcardsUnseen;
      return this;
    }
    @Override
    public CommunityViewData.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    /**
     * Autoboxing marks isLast as set whether the value is true or false.
     */
    @Override
    public CommunityViewData.Builder isLast(boolean isLast) {
      this.isLast = isLast;
      return this;
    }
    @Override
    public CommunityViewData.Builder memberState(Integer memberState) {
      this.memberState = memberState;
      return this;
    }
    @Override
    public CommunityViewData.Builder createdBy(String createdBy) {
      this.createdBy = createdBy;
      return this;
    }
    @Override
    public CommunityViewData.Builder managedBy(String managedBy) {
      this.managedBy = managedBy;
      return this;
    }
    @Override
    public CommunityViewData.Builder type(Integer type) {
      this.type = type;
      return this;
    }
    @Override
    public CommunityViewData.Builder subType(Integer subType) {
      this.subType = subType;
      return this;
    }
    @Override
    public CommunityViewData.Builder clickState(Integer clickState) {
      this.clickState = clickState;
      return this;
    }
    /**
     * Keeps the caller's list reference, with no copy made here.
     */
    @Override
    public CommunityViewData.Builder menu(List<String> menu) {
      this.menu = menu;
      return this;
    }
    @Override
    public CommunityViewData.Builder communityToast(String communityToast) {
      this.communityToast = communityToast;
      return this;
    }
    @Override
    public CommunityViewData.Builder totalChatRooms(Integer totalChatRooms) {
      this.totalChatRooms = totalChatRooms;
      return this;
    }
    @Override
    public CommunityViewData.Builder date(String date) {
      this.date = date;
      return this;
    }
    @Override
    public CommunityViewData.Builder communityLeaveData(CommunityLeaveData communityLeaveData) {
      this.communityLeaveData = communityLeaveData;
      return this;
    }
    @Override
    public CommunityViewData.Builder hideBottomLine(Boolean hideBottomLine) {
      this.hideBottomLine = hideBottomLine;
      return this;
    }
    @Override
    public CommunityViewData.Builder chatRoomCount(Integer chatRoomCount) {
      this.chatRoomCount = chatRoomCount;
      return this;
    }
    @Override
    public CommunityViewData.Builder homeActions(List<CommunityHomeActionViewData> homeActions) {
      this.homeActions = homeActions;
      return this;
    }
    @Override
    public CommunityViewData.Builder newChatRoomUsers(List<MemberViewData> newChatRoomUsers) {
      this.newChatRoomUsers = newChatRoomUsers;
      return this;
    }
    @Override
    public CommunityViewData.Builder chatRoomUsers(List<MemberViewData> chatRoomUsers) {
      this.chatRoomUsers = chatRoomUsers;
      return this;
    }
    @Override
    public CommunityViewData.Builder memberRightStates(List<Integer> memberRightStates) {
      this.memberRightStates = memberRightStates;
      return this;
    }
    @Override
    public CommunityViewData.Builder canShowPinnedBanner(Boolean canShowPinnedBanner) {
      this.canShowPinnedBanner = canShowPinnedBanner;
      return this;
    }
    @Override
    public CommunityViewData.Builder pinnedBannerSubTitle(String pinnedBannerSubTitle) {
      this.pinnedBannerSubTitle = pinnedBannerSubTitle;
      return this;
    }
    @Override
    public CommunityViewData.Builder communityShareUrlData(CommunityShareUrlData communityShareUrlData) {
      this.communityShareUrlData = communityShareUrlData;
      return this;
    }
    @Override
    public CommunityViewData.Builder isPaid(Boolean isPaid) {
      this.isPaid = isPaid;
      return this;
    }
    @Override
    public CommunityViewData.Builder autoApproval(Boolean autoApproval) {
      this.autoApproval = autoApproval;
      return this;
    }
    @Override
    public CommunityViewData.Builder gracePeriod(Long gracePeriod) {
      // A null Long is accepted here and passes build unchecked.
      this.gracePeriod = gracePeriod;
      return this;
    }
    @Override
    public CommunityViewData.Builder isDiscoverable(Boolean isDiscoverable) {
      this.isDiscoverable = isDiscoverable;
      return this;
    }
    @Override
    public CommunityViewData.Builder websiteUrl(String websiteUrl) {
      this.websiteUrl = websiteUrl;
      return this;
    }
    @Override
    public CommunityViewData.Builder referralEnabled(Boolean referralEnabled) {
      this.referralEnabled = referralEnabled;
      return this;
    }
    @Override
    public CommunityViewData.Builder accessControlCommunityType(Integer accessControlCommunityType) {
      this.accessControlCommunityType = accessControlCommunityType;
      return this;
    }
    @Override
    public CommunityViewData.Builder downloadableContentType(List<String> downloadableContentType) {
      this.downloadableContentType = downloadableContentType;
      return this;
    }
    @Override
    public CommunityViewData.Builder isCommunitySelected(Boolean isCommunitySelected) {
      this.isCommunitySelected = isCommunitySelected;
      return this;
    }
    @Override
    public CommunityViewData.Builder branding(Branding branding) {
      this.branding = branding;
      return this;
    }
    /**
     * Checks the nine required properties, then passes all 43 values by position to
     * AutoValue_CommunityViewData. The constructor's own id and name checks never fail on this
     * path, because build has already caught those nulls.
     */
    @Override
    public CommunityViewData build() {
      // Gathers every missing name before throwing, so a single failure reports all the gaps. Each
      // name is appended with a leading space, giving for example "Missing required properties: id
      // isLast" when only those two are unset.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      // The counters and isLast are checked only for null, so any int value passes, including
      // negative ones.
      if (this.membersCount == null) {
        missing += " membersCount";
      }
      if (this.viewType == null) {
        missing += " viewType";
      }
      if (this.pendingMembersCount == null) {
        missing += " pendingMembersCount";
      }
      if (this.pendingChatRoomCount == null) {
        missing += " pendingChatRoomCount";
      }
      if (this.openReportsCount == null) {
        missing += " openReportsCount";
      }
      if (this.collabcardsUnseen == null) {
        missing += " collabcardsUnseen";
      }
      if (this.isLast == null) {
        missing += " isLast";
      }
      // IllegalStateException signals that the Builder is incomplete, not that an argument was
      // bad. No instance is created in that case.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The argument order must match the constructor's parameter order exactly. The Integer
      // counters and the Boolean isLast are unboxed on the way, which is safe only because of the
      // null checks above.
      return new AutoValue_CommunityViewData(
          this.id,
          this.imageURL,
          this.name,
          this.purpose,
          this.about,
          this.membersCount,
          this.viewType,
          this.pendingMembersCount,
          this.pendingChatRoomCount,
          this.openReportsCount,
          this.collabcardsUnseen,
          this.updatedAt,
          this.isLast,
          this.memberState,
          this.createdBy,
          this.managedBy,
          this.type,
          this.subType,
          this.clickState,
          this.menu,
          this.communityToast,
          this.totalChatRooms,
          this.date,
          this.communityLeaveData,
          this.hideBottomLine,
          this.chatRoomCount,
          this.homeActions,
          this.newChatRoomUsers,
          this.chatRoomUsers,
          this.memberRightStates,
          this.canShowPinnedBanner,
          this.pinnedBannerSubTitle,
          this.communityShareUrlData,
          this.isPaid,
          this.autoApproval,
          this.gracePeriod,
          this.isDiscoverable,
          this.websiteUrl,
          this.referralEnabled,
          this.accessControlCommunityType,
          this.downloadableContentType,
          this.isCommunitySelected,
          this.branding);
    }
  }

}
