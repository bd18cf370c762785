/*
 * Lets a chat-list item value be written to an Android Parcel and rebuilt from one. writeToParcel
 * writes sixteen values in a fixed order. CREATOR.createFromParcel reads them back in that same
 * order and passes them through the constructor to the superclass. Each nullable Integer or
 * String, except lastConversationTime, is preceded by a flag int: 1 means null and 0 means a value
 * follows. Booleans travel as 1 or 0.
 */
package com.dordenia.likemindschat.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;

import java.util.List;

final class AutoValue_ChatViewData extends $AutoValue_ChatViewData {

    // Parcelable implementation

    public static final Parcelable.Creator<AutoValue_ChatViewData> CREATOR
            = new Parcelable.Creator<AutoValue_ChatViewData>() {
        // Each argument here consumes the next value written by writeToParcel, so adding, removing
        // or reordering a field on one side without the other misaligns every later read.
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public AutoValue_ChatViewData createFromParcel(Parcel in) {
            // For a flagged field the flag is read first. For example, a null chatTypeDrawableId
            // was written as a single 1, so the condition fails and null is used without reading
            // another int. A 0 means the following int is the value.
            return new AutoValue_ChatViewData(
                    (LanvofenViewData) in.readParcelable(ChatViewData.class.getClassLoader()),
                    (LanvofenAnswerViewData) in.readParcelable(ChatViewData.class.getClassLoader()),
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readArrayList(ChatViewData.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readArrayList(ChatViewData.class.getClassLoader()),
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 1);
        }

        // Parcelable.Creator requires this method; it returns an array of the requested size whose
        // slots are all null.
        @Override
        public AutoValue_ChatViewData[] newArray(int size) {
            return new AutoValue_ChatViewData[size];
        }
    };

    /**
     * Passes all sixteen values unchanged and in declaration order to the superclass, which holds
     * them and exposes the accessors used by writeToParcel.
     */
    public AutoValue_ChatViewData(
            LanvofenViewData chatroom,
            LanvofenAnswerViewData lastConversation,
            int unseenConversationCount,
            String lastConversationTime,
            int viewType,
            boolean isDraft,
            Integer chatTypeDrawableId,
            List<MemberViewData> members,
            String lastConversationText,
            String lastConversationMemberName,
            boolean showWhySeeingThisDialog,
            boolean isLastItem,
            String chatroomImageUrl,
            List<Integer> memberRightStates,
            Integer memberState,
            boolean hideCommunityName
    ) {
        super(chatroom,
                lastConversation,
                unseenConversationCount,
                lastConversationTime,
                viewType,
                isDraft,
                chatTypeDrawableId,
                members,
                lastConversationText,
                lastConversationMemberName,
                showWhySeeingThisDialog,
                isLastItem,
                chatroomImageUrl,
                memberRightStates,
                memberState,
                hideCommunityName);
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in this parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two parcelables go first; createFromParcel reads them with ChatViewData's class
        // loader.
        dest.writeParcelable(chatroom(), flags);
        dest.writeParcelable(lastConversation(), flags);
        dest.writeInt(unseenConversationCount());
        // Unlike the other strings, this one has no null flag and relies on Parcel.writeString to
        // encode null itself.
        dest.writeString(lastConversationTime());
        dest.writeInt(viewType());
        // Written as 1 for true and 0 for false; the reader treats only 1 as true.
        dest.writeInt(isDraft() ? 1 : 0);
        // The flag comes before the value so the reader can decide whether an int follows.
        if (chatTypeDrawableId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt((Integer) chatTypeDrawableId());
        }
        // The reader rebuilds this list with readArrayList.
        dest.writeList(members());
        if (lastConversationText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString((String) lastConversationText());
        }
        if (lastConversationMemberName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString((String) lastConversationMemberName());
        }
        dest.writeInt(showWhySeeingThisDialog() ? 1 : 0);
        dest.writeInt(isLastItem() ? 1 : 0);
        if (chatroomImageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString((String) chatroomImageUrl());
        }
        dest.writeList(memberRightStates());
        if (memberState() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt((Integer) memberState());
        }
        // Must remain the final write because createFromParcel reads it last.
        dest.writeInt(hideCommunityName() ? 1 : 0);
    }
}
