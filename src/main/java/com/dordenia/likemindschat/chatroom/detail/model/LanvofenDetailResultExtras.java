/*
 * Carries the chatroom screen's result back to its caller as a Parcelable: a chatroom id, a flag
 * saying the room was left, and a reported conversation id with a flag saying whether to act on
 * it. Values are made through Builder, whose setters may be chained in any order; toBuilder copies
 * an existing value so one field can be changed. writeToParcel and CREATOR write and read the four
 * fields in one fixed order, so a round trip through a Parcel restores the same values.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the chatroom screen hands back when it closes: the chatroom, whether it was left (deleted
 * for the member), and a reported message to act on.
 */
public final class LanvofenDetailResultExtras implements Parcelable {
    private final String lanvofenId;
    private final boolean isLanvofenDeleted;
    private final boolean takeActionOnReportedMessage;
    private final String reportedConversationId;

    /**
     * The constructor is private, so Builder and CREATOR are the only ways to create an instance.
     */
    private LanvofenDetailResultExtras(String lanvofenId, boolean isLanvofenDeleted,
                                       boolean takeActionOnReportedMessage, String reportedConversationId) {
        this.lanvofenId = lanvofenId;
        this.isLanvofenDeleted = isLanvofenDeleted;
        this.takeActionOnReportedMessage = takeActionOnReportedMessage;
        this.reportedConversationId = reportedConversationId;
    }

    public String getLanvofenId() {
        return lanvofenId;
    }

    public boolean isLanvofenDeleted() {
        return isLanvofenDeleted;
    }

    public boolean getTakeActionOnReportedMessage() {
        return takeActionOnReportedMessage;
    }

    public String getReportedConversationId() {
        return reportedConversationId;
    }

    /**
     * Carries all four fields over. takeActionOnReportedMessage is boxed on the way in and comes
     * back as the same true or false.
     */
    public Builder toBuilder() {
        return new Builder().lanvofenId(lanvofenId).isLanvofenDeleted(isLanvofenDeleted)
                .takeActionOnReportedMessage(takeActionOnReportedMessage)
                .reportedConversationId(reportedConversationId);
    }

    public static final class Builder {
        private String lanvofenId;
        private boolean isLanvofenDeleted;
        private boolean takeActionOnReportedMessage;
        private String reportedConversationId;

        public Builder lanvofenId(String lanvofenId) {
            this.lanvofenId = lanvofenId;
            return this;
        }

        public Builder isLanvofenDeleted(boolean isLanvofenDeleted) {
            this.isLanvofenDeleted = isLanvofenDeleted;
            return this;
        }

        /**
         * Takes a Boolean so callers can pass a nullable value. Only TRUE stores true; null and
         * FALSE both store false. For example, passing null leaves the flag false.
         */
        public Builder takeActionOnReportedMessage(Boolean takeActionOnReportedMessage) {
            this.takeActionOnReportedMessage = Boolean.TRUE.equals(takeActionOnReportedMessage);
            return this;
        }

        public Builder reportedConversationId(String reportedConversationId) {
            this.reportedConversationId = reportedConversationId;
            return this;
        }

        public LanvofenDetailResultExtras build() {
            return new LanvofenDetailResultExtras(lanvofenId, isLanvofenDeleted,
                    takeActionOnReportedMessage, reportedConversationId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match createFromParcel exactly: string, int, int, string. The
        // booleans go out as the ints 1 or 0.
        out.writeString(lanvofenId);
        out.writeInt(isLanvofenDeleted ? 1 : 0);
        out.writeInt(takeActionOnReportedMessage ? 1 : 0);
        out.writeString(reportedConversationId);
    }

    public static final Creator<LanvofenDetailResultExtras> CREATOR = new Creator<LanvofenDetailResultExtras>() {
        @Override
        public LanvofenDetailResultExtras createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readInt fills isLanvofenDeleted
            // and the second fills takeActionOnReportedMessage. Any int other than 1 reads as
            // false.
            return new LanvofenDetailResultExtras(in.readString(), in.readInt() == 1, in.readInt() == 1,
                    in.readString());
        }

        @Override
        public LanvofenDetailResultExtras[] newArray(int size) {
            return new LanvofenDetailResultExtras[size];
        }
    };
}
