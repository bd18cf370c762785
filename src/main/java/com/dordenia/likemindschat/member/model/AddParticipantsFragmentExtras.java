/*
 * Describes the parcelable extras handed to an add-participants screen: community, chat room, room
 * name and secrecy, an edit flag, selected cohorts and the ids already in the room. Callers get a
 * Builder from builder(), set values on it and call build() to get an instance.
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public abstract class AddParticipantsFragmentExtras implements Parcelable {
    /**
     * Presets editMode to false, so a caller that never sets this primitive flag still gets a
     * value.
     */
    public static Builder builder() {
        return new $AutoValue_AddParticipantsFragmentExtras.Builder()
                .editMode(false);
    }

    public abstract String communityId();

    public abstract String chatRoomId();

    public abstract String chatroomName();

    public abstract Boolean isSecretChatroom();

    public abstract boolean editMode();

    public abstract ArrayList<CohortViewData> selectCohorts();

    public abstract List<Integer> chatRoomParticipants();

    public abstract static class Builder {
        public abstract Builder communityId(String communityId);

        public abstract Builder chatRoomId(String chatRoomId);

        public abstract Builder chatroomName(String chatroomName);

        public abstract Builder isSecretChatroom(Boolean isSecretChatroom);

        public abstract Builder editMode(boolean editMode);

        public abstract Builder selectCohorts(ArrayList<CohortViewData> selectCohorts);

        public abstract Builder chatRoomParticipants(List<Integer> chatRoomParticipants);

        public abstract AddParticipantsFragmentExtras build();
    }
}
