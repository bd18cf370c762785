/*
 * Immutable launch arguments for the chatroom screen that can travel through an Android Parcel.
 * Builder gathers the values and build copies them into final fields. toBuilder copies them back
 * out so a changed instance can be made. writeToParcel and CREATOR convert an instance to bytes
 * and back in one fixed order. The six plain booleans travel together in one array. The boxed
 * Booleans use writeValue, so a reader can still tell null from false after the round trip.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;

/**
 * What the chatroom screen is opened with: the chatroom (its id at least), where it was opened
 * from, and one-shot requests such as a conversation to scroll to. Built through Builder or
 * toBuilder; unset flags are false and unset values null.
 */
public final class ChatroomDetailExtras implements Parcelable {
    private final String chatroomId;
    private final String communityId;
    /**
     * Written in full with writeParcelable, not just its id. It may be null when only chatroomId
     * was set, since nothing checks it.
     */
    private final LanvofenViewData lanvofenViewData;
    private final String source;
    private final boolean fromNotification;
    private final boolean isFromSearchChatroom;
    private final boolean isFromSearchMessage;
    private final boolean scrollToExtremeTopForHighlightingTitle;
    private final String conversationId;
    private final String reportedConversationId;
    /**
     * registerEvent, joinEvent, openedFromLink, showNewChatInfo and loadFromTop are boxed.
     * writeValue and readValue preserve null, so three states survive parceling: true, false and
     * unset.
     */
    private final Boolean registerEvent;
    private final Boolean joinEvent;
    /**
     * openAttachmentsScreen and loadingAfterSync are declared here but parceled inside the boolean
     * array, at indexes 4 and 5, ahead of conversationId.
     */
    private final boolean openAttachmentsScreen;
    private final boolean loadingAfterSync;
    private final String sourceChatroomId;
    private final String sourceCommunityId;
    private final String sourceLinkOrRoute;
    private final Boolean openedFromLink;
    private final String prefilledText;
    private final ShareExternalData shareExternalData;
    private final Boolean showNewChatInfo;
    private final Boolean loadFromTop;

    /**
     * Copies the builder fields one by one without validation, so extras with no chatroomId still
     * build.
     */
    private ChatroomDetailExtras(Builder b) {
        chatroomId = b.chatroomId;
        communityId = b.communityId;
        lanvofenViewData = b.lanvofenViewData;
        source = b.source;
        fromNotification = b.fromNotification;
        isFromSearchChatroom = b.isFromSearchChatroom;
        isFromSearchMessage = b.isFromSearchMessage;
        scrollToExtremeTopForHighlightingTitle = b.scrollToExtremeTopForHighlightingTitle;
        conversationId = b.conversationId;
        reportedConversationId = b.reportedConversationId;
        registerEvent = b.registerEvent;
        joinEvent = b.joinEvent;
        openAttachmentsScreen = b.openAttachmentsScreen;
        loadingAfterSync = b.loadingAfterSync;
        sourceChatroomId = b.sourceChatroomId;
        sourceCommunityId = b.sourceCommunityId;
        sourceLinkOrRoute = b.sourceLinkOrRoute;
        openedFromLink = b.openedFromLink;
        prefilledText = b.prefilledText;
        shareExternalData = b.shareExternalData;
        showNewChatInfo = b.showNewChatInfo;
        loadFromTop = b.loadFromTop;
    }

    public String getChatroomId() { return chatroomId; }
    public String getCommunityId() { return communityId; }
    public LanvofenViewData getLanvofenViewData() { return lanvofenViewData; }
    public String getSource() { return source; }
    public boolean getFromNotification() { return fromNotification; }
    public boolean isFromSearchChatroom() { return isFromSearchChatroom; }
    public boolean isFromSearchMessage() { return isFromSearchMessage; }
    public boolean getScrollToExtremeTopForHighlightingTitle() { return scrollToExtremeTopForHighlightingTitle; }
    public String getConversationId() { return conversationId; }
    public String getReportedConversationId() { return reportedConversationId; }
    public Boolean getRegisterEvent() { return registerEvent; }
    public Boolean getJoinEvent() { return joinEvent; }
    public boolean getOpenAttachmentsScreen() { return openAttachmentsScreen; }
    public boolean getLoadingAfterSync() { return loadingAfterSync; }
    public String getSourceChatroomId() { return sourceChatroomId; }
    public String getSourceCommunityId() { return sourceCommunityId; }
    public String getSourceLinkOrRoute() { return sourceLinkOrRoute; }
    public Boolean getOpenedFromLink() { return openedFromLink; }
    public String getPrefilledText() { return prefilledText; }
    public ShareExternalData getShareExternalData() { return shareExternalData; }
    public Boolean getShowNewChatInfo() { return showNewChatInfo; }
    public Boolean getLoadFromTop() { return loadFromTop; }

    /** Copies every field; a field added to the class must be added here too. */
    public Builder toBuilder() {
        // Sets the builder's private fields directly, which works because Builder is nested here.
        // The returned builder is independent, so changing it leaves this instance as it is.
        Builder b = new Builder();
        b.chatroomId = chatroomId;
        b.communityId = communityId;
        b.lanvofenViewData = lanvofenViewData;
        b.source = source;
        b.fromNotification = fromNotification;
        b.isFromSearchChatroom = isFromSearchChatroom;
        b.isFromSearchMessage = isFromSearchMessage;
        b.scrollToExtremeTopForHighlightingTitle = scrollToExtremeTopForHighlightingTitle;
        b.conversationId = conversationId;
        b.reportedConversationId = reportedConversationId;
        b.registerEvent = registerEvent;
        b.joinEvent = joinEvent;
        b.openAttachmentsScreen = openAttachmentsScreen;
        b.loadingAfterSync = loadingAfterSync;
        b.sourceChatroomId = sourceChatroomId;
        b.sourceCommunityId = sourceCommunityId;
        b.sourceLinkOrRoute = sourceLinkOrRoute;
        b.openedFromLink = openedFromLink;
        b.prefilledText = prefilledText;
        b.shareExternalData = shareExternalData;
        b.showNewChatInfo = showNewChatInfo;
        b.loadFromTop = loadFromTop;
        return b;
    }

    /**
     * Each setter returns this same builder so calls chain. One builder may build several
     * instances, and each takes the values set so far.
     */
    public static final class Builder {
        private String chatroomId;
        private String communityId;
        private LanvofenViewData lanvofenViewData;
        private String source;
        private boolean fromNotification;
        private boolean isFromSearchChatroom;
        private boolean isFromSearchMessage;
        private boolean scrollToExtremeTopForHighlightingTitle;
        private String conversationId;
        private String reportedConversationId;
        private Boolean registerEvent;
        private Boolean joinEvent;
        private boolean openAttachmentsScreen;
        private boolean loadingAfterSync;
        private String sourceChatroomId;
        private String sourceCommunityId;
        private String sourceLinkOrRoute;
        private Boolean openedFromLink;
        private String prefilledText;
        private ShareExternalData shareExternalData;
        private Boolean showNewChatInfo;
        private Boolean loadFromTop;

        public Builder chatroomId(String v) { chatroomId = v; return this; }
        public Builder communityId(String v) { communityId = v; return this; }
        public Builder lanvofenViewData(LanvofenViewData v) { lanvofenViewData = v; return this; }
        public Builder source(String v) { source = v; return this; }
        public Builder fromNotification(boolean v) { fromNotification = v; return this; }
        public Builder isFromSearchChatroom(boolean v) { isFromSearchChatroom = v; return this; }
        public Builder isFromSearchMessage(boolean v) { isFromSearchMessage = v; return this; }
        public Builder scrollToExtremeTopForHighlightingTitle(boolean v) { scrollToExtremeTopForHighlightingTitle = v; return this; }
        public Builder conversationId(String v) { conversationId = v; return this; }
        public Builder reportedConversationId(String v) { reportedConversationId = v; return this; }
        public Builder registerEvent(Boolean v) { registerEvent = v; return this; }
        public Builder joinEvent(Boolean v) { joinEvent = v; return this; }
        public Builder openAttachmentsScreen(boolean v) { openAttachmentsScreen = v; return this; }
        public Builder loadingAfterSync(boolean v) { loadingAfterSync = v; return this; }
        public Builder sourceChatroomId(String v) { sourceChatroomId = v; return this; }
        public Builder sourceCommunityId(String v) { sourceCommunityId = v; return this; }
        public Builder sourceLinkOrRoute(String v) { sourceLinkOrRoute = v; return this; }
        public Builder openedFromLink(Boolean v) { openedFromLink = v; return this; }
        public Builder prefilledText(String v) { prefilledText = v; return this; }
        public Builder shareExternalData(ShareExternalData v) { shareExternalData = v; return this; }
        public Builder showNewChatInfo(Boolean v) { showNewChatInfo = v; return this; }
        public Builder loadFromTop(Boolean v) { loadFromTop = v; return this; }

        public ChatroomDetailExtras build() {
            return new ChatroomDetailExtras(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire format. CREATOR reads chatroomId, communityId, the view data and
        // source, then the boolean array, then the rest. A new field must go in at the same place
        // in both methods.
        out.writeString(chatroomId);
        out.writeString(communityId);
        out.writeParcelable(lanvofenViewData, flags);
        out.writeString(source);
        // Index order: fromNotification 0, isFromSearchChatroom 1, isFromSearchMessage 2,
        // scrollToExtremeTopForHighlightingTitle 3, openAttachmentsScreen 4, loadingAfterSync 5.
        // writeBooleanArray stores the length and then each value.
        out.writeBooleanArray(new boolean[] {fromNotification, isFromSearchChatroom, isFromSearchMessage,
                scrollToExtremeTopForHighlightingTitle, openAttachmentsScreen, loadingAfterSync});
        out.writeString(conversationId);
        out.writeString(reportedConversationId);
        // writeValue tags the Boolean with its type, or writes a null marker, so readValue returns
        // TRUE, FALSE or null.
        out.writeValue(registerEvent);
        out.writeValue(joinEvent);
        out.writeString(sourceChatroomId);
        out.writeString(sourceCommunityId);
        out.writeString(sourceLinkOrRoute);
        out.writeValue(openedFromLink);
        out.writeString(prefilledText);
        // Written with its class name, so CREATOR's readParcelable needs a class loader that can
        // find that class. A null writes only a null marker.
        out.writeParcelable(shareExternalData, flags);
        out.writeValue(showNewChatInfo);
        out.writeValue(loadFromTop);
    }

    /** Reads in the order writeToParcel writes. */
    public static final Creator<ChatroomDetailExtras> CREATOR = new Creator<ChatroomDetailExtras>() {
        @Override
        public ChatroomDetailExtras createFromParcel(Parcel in) {
            // One loader, taken from this class, serves every readParcelable and readValue below.
            // The nested Parcelables are looked up through it by their written class names.
            ClassLoader loader = ChatroomDetailExtras.class.getClassLoader();
            Builder b = new Builder().chatroomId(in.readString()).communityId(in.readString())
                    .lanvofenViewData(in.readParcelable(loader)).source(in.readString());
            // The length must equal the six values writeToParcel packs. readBooleanArray fills
            // this array and fails when the stored length differs, so adding a flag means changing
            // both places.
            boolean[] flags = new boolean[6];
            in.readBooleanArray(flags);
            // Index i here must match position i in the written array; for example, flags[4] was
            // openAttachmentsScreen. Swapping two indexes would compile and silently exchange the
            // flags.
            b.fromNotification(flags[0]).isFromSearchChatroom(flags[1]).isFromSearchMessage(flags[2])
                    .scrollToExtremeTopForHighlightingTitle(flags[3]).openAttachmentsScreen(flags[4])
                    .loadingAfterSync(flags[5]);
            // Each read runs as its setter's argument is evaluated, so the order of this chain is
            // the read order and must mirror writeToParcel after the array. The Boolean casts hold
            // because only Booleans or null were written with writeValue.
            return b.conversationId(in.readString()).reportedConversationId(in.readString())
                    .registerEvent((Boolean) in.readValue(loader)).joinEvent((Boolean) in.readValue(loader))
                    .sourceChatroomId(in.readString()).sourceCommunityId(in.readString())
                    .sourceLinkOrRoute(in.readString()).openedFromLink((Boolean) in.readValue(loader))
                    .prefilledText(in.readString()).shareExternalData(in.readParcelable(loader))
                    .showNewChatInfo((Boolean) in.readValue(loader)).loadFromTop((Boolean) in.readValue(loader))
                    .build();
        }

        @Override
        public ChatroomDetailExtras[] newArray(int size) {
            return new ChatroomDetailExtras[size];
        }
    };
}
