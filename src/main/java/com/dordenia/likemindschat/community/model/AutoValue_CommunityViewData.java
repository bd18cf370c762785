/*
 * Writes and reads a community's fields to and from a Parcel, in one fixed order shared by
 * writeToParcel and CREATOR. Nullable strings, numbers and Booleans go as an int flag (1 means
 * null, 0 means a value follows) and then the value. Primitives go bare, lists go through
 * writeList/readArrayList, and nested parcelables go through writeParcelable. The constructor only
 * forwards the 43 values to the value class, so a field added there must be added here in the same
 * position in all three places.
 */
package com.dordenia.likemindschat.community.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.dordenia.likemindschat.home.model.CommunityHomeActionViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.elledor.sdk.homefeed.model.Branding;
import java.util.List;

/**
 * Parcelable form of CommunityViewData: AutoValue's final class, written from the value
 * class's constructor. Fields go in constructor order, nullable ones after a 0/1 flag.
 */
final class AutoValue_CommunityViewData extends $AutoValue_CommunityViewData {

  /**
   * Parcelable requires a static field with this name; the framework uses it to rebuild instances
   * from a Parcel.
   */
  public static final Parcelable.Creator<AutoValue_CommunityViewData> CREATOR =
      new Parcelable.Creator<AutoValue_CommunityViewData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_CommunityViewData createFromParcel(Parcel in) {
          // The reads must mirror writeToParcel one for one. Reading one int too few or too many
          // shifts every later field, for example making a string read consume a flag.
          return new AutoValue_CommunityViewData(
              in.readString(),
              in.readInt() == 0 ? in.readString() : null,
              in.readString(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt(),
              in.readInt(),
              in.readInt(),
              in.readInt(),
              in.readInt(),
              in.readInt(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 1,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              (List<String>) in.readArrayList(CommunityViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readString() : null,
              (CommunityLeaveData) in.readParcelable(CommunityViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() : null,
              (List<CommunityHomeActionViewData>) in.readArrayList(CommunityViewData.class.getClassLoader()),
              (List<MemberViewData>) in.readArrayList(CommunityViewData.class.getClassLoader()),
              (List<MemberViewData>) in.readArrayList(CommunityViewData.class.getClassLoader()),
              (List<Integer>) in.readArrayList(CommunityViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null,
              (CommunityShareUrlData) in.readParcelable(CommunityViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() : null,
              (List<String>) in.readArrayList(CommunityViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() == 1 : null,
              (Branding) in.readParcelable(CommunityViewData.class.getClassLoader()));
        }

        // Lets the framework allocate typed arrays when it unparcels arrays of this class.
        @Override
        public AutoValue_CommunityViewData[] newArray(int size) {
          return new AutoValue_CommunityViewData[size];
        }
      };

  /**
   * Parameter order is the parcel order, and both must match the value class's constructor.
   */
  AutoValue_CommunityViewData(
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
    super(
        id,
        imageURL,
        name,
        purpose,
        about,
        membersCount,
        viewType,
        pendingMembersCount,
        pendingChatRoomCount,
        openReportsCount,
        collabcardsUnseen,
        updatedAt,
        isLast,
        memberState,
        createdBy,
        managedBy,
        type,
        subType,
        clickState,
        menu,
        communityToast,
        totalChatRooms,
        date,
        communityLeaveData,
        hideBottomLine,
        chatRoomCount,
        homeActions,
        newChatRoomUsers,
        chatRoomUsers,
        memberRightStates,
        canShowPinnedBanner,
        pinnedBannerSubTitle,
        communityShareUrlData,
        isPaid,
        autoApproval,
        gracePeriod,
        isDiscoverable,
        websiteUrl,
        referralEnabled,
        accessControlCommunityType,
        downloadableContentType,
        isCommunitySelected,
        branding);
  }

  /**
   * No special contents such as file descriptors are flagged.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id and name are written with no flag; writeString carries null by itself.
    dest.writeString(id());
    // Flag convention: 1 for null, and 0 followed by the value.
    if (imageURL() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageURL());
    }
    dest.writeString(name());
    if (purpose() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(purpose());
    }
    if (about() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(about());
    }
    // These six counts are primitives, so they have no flag and are always written.
    dest.writeInt(membersCount());
    dest.writeInt(viewType());
    dest.writeInt(pendingMembersCount());
    dest.writeInt(pendingChatRoomCount());
    dest.writeInt(openReportsCount());
    dest.writeInt(collabcardsUnseen());
    if (updatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(updatedAt());
    }
    // A primitive boolean travels as one int, 1 or 0.
    dest.writeInt(isLast() ? 1 : 0);
    if (memberState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(memberState());
    }
    if (createdBy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createdBy());
    }
    if (managedBy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(managedBy());
    }
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(type());
    }
    if (subType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(subType());
    }
    if (clickState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(clickState());
    }
    // writeList handles a null list by itself, and each element must be a type Parcel can write as
    // a value.
    dest.writeList(menu());
    if (communityToast() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(communityToast());
    }
    if (totalChatRooms() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(totalChatRooms());
    }
    if (date() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(date());
    }
    // A null parcelable is written by Parcel itself and reads back as null.
    dest.writeParcelable(communityLeaveData(), flags);
    if (hideBottomLine() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // A nullable Boolean takes two ints, the flag and then 1 or 0; null takes one int.
      dest.writeInt(hideBottomLine() ? 1 : 0);
    }
    if (chatRoomCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(chatRoomCount());
    }
    // These four lists must stay in this order to line up with the four readArrayList calls.
    dest.writeList(homeActions());
    dest.writeList(newChatRoomUsers());
    dest.writeList(chatRoomUsers());
    dest.writeList(memberRightStates());
    if (canShowPinnedBanner() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(canShowPinnedBanner() ? 1 : 0);
    }
    if (pinnedBannerSubTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(pinnedBannerSubTitle());
    }
    dest.writeParcelable(communityShareUrlData(), flags);
    if (isPaid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isPaid() ? 1 : 0);
    }
    if (autoApproval() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(autoApproval() ? 1 : 0);
    }
    if (gracePeriod() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The only long in the parcel, read back with readLong after its flag.
      dest.writeLong(gracePeriod());
    }
    if (isDiscoverable() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isDiscoverable() ? 1 : 0);
    }
    if (websiteUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(websiteUrl());
    }
    if (referralEnabled() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(referralEnabled() ? 1 : 0);
    }
    if (accessControlCommunityType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(accessControlCommunityType());
    }
    dest.writeList(downloadableContentType());
    if (isCommunitySelected() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isCommunitySelected() ? 1 : 0);
    }
    // Written last, so it must be read last.
    dest.writeParcelable(branding(), flags);
  }
}
