/*
 * Describes the parcelable extras for a screen that adds or views chat room participants. They
 * carry the community, a screen type, room details, secrecy and auto-follow flags, an edit flag, a
 * cohort id, and both raw and selected cohort lists. Values are set through the Builder returned
 * by builder() and fixed once build() is called.
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcelable;

import com.elledor.sdk.lanvofen.model.Cohort;

import java.util.ArrayList;
import java.util.List;

public abstract class AddViewParticipantsExtras implements Parcelable {

    /**
     * Starts with no preset values, unlike the add-participants extras, which preset editMode.
     */
    public static Builder builder() {
        return new $AutoValue_AddViewParticipantsExtras.Builder();
    }

    public abstract String communityId();

    /**
     * screenType is a primitive int, so it always has a value. The Boolean, Integer and String
     * values may be null, as the parcel writer's null markers allow.
     */
    public abstract int screenType();

    public abstract String chatRoomId();

    public abstract String chatroomName();

    public abstract List<Integer> chatRoomParticipants();

    public abstract Boolean isSecret();

    public abstract Boolean editMode();

    public abstract Boolean isAutoFollowEnabled();

    public abstract Integer cohortId();

    public abstract List<Cohort> cohorts();

    public abstract ArrayList<CohortViewData> selectedCohorts();

    public abstract static class Builder {

        public abstract Builder communityId(String communityId);

        public abstract Builder screenType(int screenType);

        public abstract Builder chatRoomId(String chatRoomId);

        public abstract Builder chatroomName(String chatroomName);

        public abstract Builder chatRoomParticipants(List<Integer> chatRoomParticipants);

        public abstract Builder isSecret(Boolean secret);

        public abstract Builder isAutoFollowEnabled(Boolean isAutoFollowEnabled);

        public abstract Builder editMode(Boolean editMode);

        public abstract Builder selectedCohorts(ArrayList<CohortViewData> selectedCohorts);

        public abstract Builder cohortId(Integer cohortId);

        public abstract Builder cohorts(List<Cohort> cohorts);

        public abstract AddViewParticipantsExtras build();
    }
}
