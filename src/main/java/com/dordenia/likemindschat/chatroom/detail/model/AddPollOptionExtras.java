/*
 * Carries a poll conversation id and the option text typed for it through an Android Parcel, so
 * the dialog's arguments survive being passed on or recreated. Instances come only from Builder.
 * toBuilder gives a copy on which one field can be changed. Neither field is checked, so either
 * may be null.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-option dialog works on: the poll conversation, and the option text once typed.
 */
public final class AddPollOptionExtras implements Parcelable {
    private final String conversationId;
    private final String pollOptionText;

    private AddPollOptionExtras(String conversationId, String pollOptionText) {
        this.conversationId = conversationId;
        this.pollOptionText = pollOptionText;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getPollOptionText() {
        return pollOptionText;
    }

    /**
     * Copies both fields into a fresh Builder, so text can be added to extras that so far hold
     * only the id, as in extras.toBuilder().pollOptionText(text).build(), while the original stays
     * unchanged.
     */
    public Builder toBuilder() {
        return new Builder().conversationId(conversationId).pollOptionText(pollOptionText);
    }

    public static final class Builder {
        private String conversationId;
        private String pollOptionText;

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder pollOptionText(String pollOptionText) {
            this.pollOptionText = pollOptionText;
            return this;
        }

        public AddPollOptionExtras build() {
            return new AddPollOptionExtras(conversationId, pollOptionText);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null, so an unset text comes back as null. The order written here,
        // id then text, is the order createFromParcel reads.
        out.writeString(conversationId);
        out.writeString(pollOptionText);
    }

    public static final Creator<AddPollOptionExtras> CREATOR = new Creator<AddPollOptionExtras>() {
        @Override
        public AddPollOptionExtras createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills conversationId
            // and the second fills pollOptionText, matching writeToParcel.
            return new AddPollOptionExtras(in.readString(), in.readString());
        }

        @Override
        public AddPollOptionExtras[] newArray(int size) {
            return new AddPollOptionExtras[size];
        }
    };
}
