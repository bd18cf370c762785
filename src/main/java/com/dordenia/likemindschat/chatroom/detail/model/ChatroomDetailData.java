/*
 * Holds one immutable snapshot of a chatroom for its screen, together with the viewer and the
 * server's extra details. It is created only through Builder. To change it, call toBuilder, set
 * the changed fields, then build; this yields a new object and leaves the old one untouched. build
 * checks nothing, so any reference field may be null.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;

import java.util.List;

/**
 * What the chatroom screen shows about the room itself: the chatroom, the viewing member, and
 * what the server adds on fetch (actions, input placeholder, share links, participant count,
 * access to a secret room).
 */
public final class ChatroomDetailData {
    private final LanvofenViewData chatroom;
    private final MemberViewData currentMember;
    /**
     * A plain boolean, so unlike the boxed fields it is never unset: a Builder that never calls
     * isMemberNotPartOfCommunity yields false.
     */
    private final boolean isMemberNotPartOfCommunity;
    /**
     * The list is stored as given, not copied. Later changes the caller makes to it show through
     * getActions and through every copy made with toBuilder.
     */
    private final List<ChatroomActionViewData> actions;
    private final String placeholderText;
    private final ChatroomShareUrlData chatroomShareUrlData;
    /**
     * Boxed, so it may be null. A caller unboxing it into an int must check for null first, or the
     * unboxing throws NullPointerException.
     */
    private final Integer participantCount;
    private final Boolean canAccessSecretChatRoom;

    private ChatroomDetailData(Builder b) {
        chatroom = b.chatroom;
        currentMember = b.currentMember;
        isMemberNotPartOfCommunity = b.isMemberNotPartOfCommunity;
        actions = b.actions;
        placeholderText = b.placeholderText;
        chatroomShareUrlData = b.chatroomShareUrlData;
        participantCount = b.participantCount;
        canAccessSecretChatRoom = b.canAccessSecretChatRoom;
    }

    public LanvofenViewData getChatroom() { return chatroom; }
    public MemberViewData getCurrentMember() { return currentMember; }
    public boolean isMemberNotPartOfCommunity() { return isMemberNotPartOfCommunity; }
    public List<ChatroomActionViewData> getActions() { return actions; }
    public String getPlaceholderText() { return placeholderText; }
    public ChatroomShareUrlData getChatroomShareUrlData() { return chatroomShareUrlData; }
    public Integer getParticipantCount() { return participantCount; }
    public Boolean getCanAccessSecretChatRoom() { return canAccessSecretChatRoom; }

    /**
     * Passes every field, in declaration order, to a new Builder. A field added to the class must
     * be added here, or toBuilder().build() silently resets it to null or false.
     */
    public Builder toBuilder() {
        return new Builder().chatroom(chatroom).currentMember(currentMember)
                .isMemberNotPartOfCommunity(isMemberNotPartOfCommunity).actions(actions)
                .placeholderText(placeholderText).chatroomShareUrlData(chatroomShareUrlData)
                .participantCount(participantCount).canAccessSecretChatRoom(canAccessSecretChatRoom);
    }

    public static final class Builder {
        private LanvofenViewData chatroom;
        private MemberViewData currentMember;
        private boolean isMemberNotPartOfCommunity;
        private List<ChatroomActionViewData> actions;
        private String placeholderText;
        private ChatroomShareUrlData chatroomShareUrlData;
        private Integer participantCount;
        private Boolean canAccessSecretChatRoom;

        public Builder chatroom(LanvofenViewData v) { chatroom = v; return this; }
        public Builder currentMember(MemberViewData v) { currentMember = v; return this; }
        public Builder isMemberNotPartOfCommunity(boolean v) { isMemberNotPartOfCommunity = v; return this; }
        public Builder actions(List<ChatroomActionViewData> v) { actions = v; return this; }
        public Builder placeholderText(String v) { placeholderText = v; return this; }
        public Builder chatroomShareUrlData(ChatroomShareUrlData v) { chatroomShareUrlData = v; return this; }
        public Builder participantCount(Integer v) { participantCount = v; return this; }
        public Builder canAccessSecretChatRoom(Boolean v) { canAccessSecretChatRoom = v; return this; }

        /**
         * Takes the builder's values as they are at this moment. The same builder can be changed
         * and built again to get another instance; both share the same actions list.
         */
        public ChatroomDetailData build() {
            return new ChatroomDetailData(this);
        }
    }
}
