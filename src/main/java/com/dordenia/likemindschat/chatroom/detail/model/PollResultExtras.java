/*
 * Carries the poll results screen's inputs in a Parcelable that is made only through Builder. The
 * ids and the community name are plain strings that may be left null. selectedPoll is an int, and
 * the builder passes -1 when it is never set. writeToParcel and CREATOR move the five fields in
 * one fixed order.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the poll results screen shows: the poll conversation, its chatroom and community, and the
 * option to open on (-1: the first).
 */
public final class PollResultExtras implements Parcelable {
    private final String communityId;
    private final String communityName;
    private final String conversationId;
    private final String chatroomId;
    private final int selectedPoll;

    /**
     * Private, so Builder.build and CREATOR are the only callers.
     */
    private PollResultExtras(String communityId, String communityName, String conversationId,
                             String chatroomId, int selectedPoll) {
        this.communityId = communityId;
        this.communityName = communityName;
        this.conversationId = conversationId;
        this.chatroomId = chatroomId;
        this.selectedPoll = selectedPoll;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public int getSelectedPoll() {
        return selectedPoll;
    }

    public static final class Builder {
        private String communityId;
        private String communityName;
        private String conversationId;
        private String chatroomId;
        /**
         * Starts at -1 rather than Java's int default of 0. This keeps an unset choice distinct
         * from choosing index 0.
         */
        private int selectedPoll = -1;

        public Builder communityId(String communityId) {
            this.communityId = communityId;
            return this;
        }

        public Builder communityName(String communityName) {
            this.communityName = communityName;
            return this;
        }

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder chatroomId(String chatroomId) {
            this.chatroomId = chatroomId;
            return this;
        }

        public Builder selectedPoll(int selectedPoll) {
            this.selectedPoll = selectedPoll;
            return this;
        }

        public PollResultExtras build() {
            return new PollResultExtras(communityId, communityName, conversationId, chatroomId, selectedPoll);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order is four strings, then one int, and createFromParcel reads in the same order.
        // Swapping two writeString lines would silently swap those ids on the reading side.
        out.writeString(communityId);
        out.writeString(communityName);
        out.writeString(conversationId);
        out.writeString(chatroomId);
        out.writeInt(selectedPoll);
    }

    public static final Creator<PollResultExtras> CREATOR = new Creator<PollResultExtras>() {
        @Override
        public PollResultExtras createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the four readString calls fill
            // communityId, communityName, conversationId and chatroomId in turn.
            return new PollResultExtras(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt());
        }

        @Override
        public PollResultExtras[] newArray(int size) {
            return new PollResultExtras[size];
        }
    };
}
