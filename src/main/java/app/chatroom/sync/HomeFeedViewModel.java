/*
 * Backs the app's home feed screen by keeping a live, sorted list of the member's joined chatrooms
 * and turning it into the rows the feed displays. observeChatrooms runs a Realm query for the
 * stored community, and its change stream feeds a LanvofenLoader that shares this view model's
 * state. toChatViewData maps each stored chatroom into a chat card, choosing preview text, time
 * and hint flags. buildHomeFeedItems then lays out the header, the section title, a shimmer, the
 * cards or an empty screen, and a closing blank row. initialize must run before any query exists,
 * and onCleared releases the listener, subscriptions, Realm instance and Firebase listener in that
 * order.
 */
package app.chatroom.sync;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import analytics.AnalyticsLogger;
import app.inappupdate.Analytics;
import binding.BindingAdapters;
import chatroom.lanvofen.LanvofenUtilsKt;
import community.CommunityRepository;
import lanvofen.realm.ChangeSetMapper;
import lanvofen.realm.ListenerCallback;
import filters.RealmFilters;
import app.chatroom.actions.HomeItemType;
import app.community.network.FileUploader;
import login.LoginPreferences;
import mapper.CollabcardMapper;
import repo.ApiHolder;
import repo.UserRepository;
import notification.NotificationManager2;
import database.ConversationDatabase;
import util.DateFormatter;

import com.elledor.sdk.DordeNiaSdk;
import com.elledor.sdk.db.model.AttachmentRO;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityRO;
import com.elledor.sdk.db.model.LastConversationRO;
import com.elledor.sdk.db.model.MemberRO;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.common.model.EmptyScreenViewData;
import com.dordenia.likemindschat.home.model.ChatViewData;
import com.dordenia.likemindschat.home.model.ChatroomListShimmerViewData;
import com.dordenia.likemindschat.home.model.ContentHeaderViewData;
import com.dordenia.likemindschat.home.model.HomeBlankSpaceViewData;
import com.dordenia.likemindschat.home.model.HomeFeedViewData;
import com.dordenia.likemindschat.home.model.HomeLineBreakViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.fenvetra.manmatters.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONObject;

public final class HomeFeedViewModel extends ViewModel {

    /**
     * Paired with valueChangeSubscription: onCleared detaches this listener from that reference,
     * so it must be set whenever the reference is.
     */
    public ChatBridge valueChangeListener;
    public DatabaseReference valueChangeSubscription;
    /**
     * Totals shown in the feed header row that buildHomeFeedItems builds first.
     */
    public int totalChatRooms;
    public int newChatRooms;
    public final ApiHolder homeRepository;
    public final CommunityRepository communityRepository;
    public final LoginPreferences loginPreferences;
    public final ConversationDatabase sdkPreferences;
    public final FileUploader homePreferences;
    public final DordeNiaSdk sdk;
    public final NotificationManager2 sdkRepository;
    public final UserRepository userRepository;
    public final CompositeDisposable disposables;
    /**
     * Capacity -2 asks kotlinx.coroutines for its default buffered size; SUSPEND makes senders
     * wait instead of dropping values when the buffer is full.
     */
    public final Channel updateChannel;
    /**
     * receiveAsFlow hands each value to only one collector, so two collectors of this flow split
     * the updates between them.
     */
    public final Flow updateCollector;
    /**
     * Cards of type ChatViewData; buildHomeFeedItems rewrites this list in place to move the
     * last-item flag.
     */
    public final ArrayList chatroomList;

    public final MutableLiveData homeFeedData;
    public final MutableLiveData shimmerState;
    /**
     * A separate LiveData from shimmerState, unlike shimmerStateObservable, which is the same
     * object.
     */
    public final MutableLiveData shimmerStateLiveData = new MutableLiveData();
    public final MutableLiveData shimmerStateObservable;
    public final MutableLiveData feedState;
    public final MutableLiveData feedStateObservable;
    public final MutableLiveData chatroomState;
    public final MutableLiveData chatroomStateObservable;
    /**
     * Opened on the thread that builds the view model and closed only in onCleared, so every query
     * here runs against this one instance.
     */
    public final Realm realm;
    /**
     * Receives the mapped change sets from the chatroom query and is told when that stream is
     * disposed or ends.
     */
    public final LanvofenLoader realmChangeListener;
    public final Lazy shimmerViewData;
    public final Lazy lineBreakViewData;
    public final Lazy blankSpaceViewData;

    public HomeFeedViewModel(
            ApiHolder homeRepository,
            CommunityRepository communityRepository,
            LoginPreferences loginPreferences,
            ConversationDatabase sdkPreferences,
            FileUploader homePreferences,
            DordeNiaSdk sdk,
            NotificationManager2 sdkRepository,
            UserRepository userRepository) {
        super();
        this.homeRepository = homeRepository;
        this.communityRepository = communityRepository;
        this.loginPreferences = loginPreferences;
        this.sdkPreferences = sdkPreferences;
        this.homePreferences = homePreferences;
        this.sdk = sdk;
        this.sdkRepository = sdkRepository;
        this.userRepository = userRepository;
        this.disposables = new CompositeDisposable();
        // -2 with BufferOverflow.SUSPEND gives a bounded buffer where a full channel suspends the
        // sender.
        Channel channel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.updateChannel = channel;
        this.updateCollector = FlowKt.receiveAsFlow(channel);
        this.chatroomList = new ArrayList();
        this.homeFeedData = new MutableLiveData();
        this.shimmerState = new MutableLiveData();
        // Alias of shimmerState, not a copy, so a value posted to either is seen by observers of
        // both.
        this.shimmerStateObservable = shimmerState;
        this.feedState = new MutableLiveData();
        this.feedStateObservable = feedState;
        this.chatroomState = new MutableLiveData();
        this.chatroomStateObservable = chatroomState;
        // Realm.getDefaultInstance opens a reference-counted instance that onCleared must balance
        // with close.
        this.realm = Realm.getDefaultInstance();
        this.realmChangeListener = new LanvofenLoader(this);
        // Each lazy row is built once on first getValue and reused, so every call to
        // buildHomeFeedItems adds the same instances.
        this.shimmerViewData = LazyKt.lazy(HomeItemType.ROW_TYPE_40);
        this.lineBreakViewData = LazyKt.lazy(HomeItemType.LINE_BREAK);
        this.blankSpaceViewData = LazyKt.lazy(HomeItemType.BLANK_SPACE);
    }

    /**
     * Static form taking the view model explicitly; it reads loginPreferences and homePreferences
     * from it for the member name and the hint flags. The card always gets viewType 124,
     * hideCommunityName true and isLastItem true; buildHomeFeedItems later corrects the last-item
     * flag for the whole list.
     */
    public static final ChatViewData toChatViewData(HomeFeedViewModel viewModel, LanvofenRO chatroom) {
        CollabcardMapper mapper = CollabcardMapper.INSTANCE;
        LanvofenViewData.Builder communityName = LanvofenViewData.builder()
                .id(String.valueOf(chatroom.getId()))
                .communityId(String.valueOf(chatroom.getCommunityId()));
        CommunityRO community = chatroom.getCommunity();
        String linkTitle = null;
        // Community name and member state are left null when the chatroom has no community object.
        LanvofenViewData.Builder memberState = communityName.communityName(community != null ? community.getName() : null);
        CommunityRO memberCommunity = chatroom.getCommunity();
        LanvofenViewData build = memberState.memberState(memberCommunity != null ? memberCommunity.getMemberState() : null)
                .memberViewData(mapper.mapMember(chatroom.getMember())).createdAt(chatroom.getCreatedAt())
                .title(LanvofenUtilsKt.stripUpgradeMessages(chatroom.getTitle()))
                .answerText(LanvofenUtilsKt.stripUpgradeMessages(chatroom.getAnswerText()))
                .state(chatroom.getState()).attachmentCount(chatroom.getAttachmentCount())
                .attachmentsUploaded(chatroom.getAttachmentsUploaded()).type(chatroom.getType())
                .header(chatroom.getHeader()).viewType(124).muteStatus(chatroom.getMuteStatus())
                .followStatus(chatroom.getFollowStatus()).date(chatroom.getDate()).isTagged(chatroom.isTagged())
                .isPending(chatroom.isPending()).deletedBy(chatroom.getDeletedBy())
                .updatedAt(chatroom.getUpdatedAt()).isSecret(chatroom.isSecret())
                .unseenCount(chatroom.getUnseenCount()).isEdited(chatroom.isEdited())
                .chatroomImageUrl(chatroom.getChatroomImageUrl())
                .accessWithoutSubscription(chatroom.getAccessWithoutSubscription()).build();

        // Other members of the chatroom, excluding its creator
        RealmList lastFiveUniqueMembers = chatroom.getLastFiveUniqueMembers();
        // Keeps members whose id differs from the creator's. With [A creator, B, C, D] this yields
        // B, C, D, and take(2) then keeps B and C. If the creator is null, any member with a
        // non-null id is kept.
        ArrayList otherMembers = new ArrayList();
        for (Object element : lastFiveUniqueMembers) {
            String id = ((MemberRO) element).getId();
            MemberRO member = chatroom.getMember();
            if (!Intrinsics.areEqual(id, member != null ? member.getId() : null)) {
                otherMembers.add(element);
            }
        }
        Iterable memberList = CollectionsKt.take(otherMembers, 2);
        ArrayList<MemberViewData> memberRef = new ArrayList<>();
        // Members the mapper turns into null are dropped, so the card may show fewer than two
        // avatars.
        for (MemberRO m : (Iterable<MemberRO>) memberList) {
            MemberViewData memberViewData = CollabcardMapper.INSTANCE.mapMember(m);
            if (memberViewData != null) {
                memberRef.add(memberViewData);
            }
        }

        CollabcardMapper mapper3 = CollabcardMapper.INSTANCE;
        LastConversationRO roLastConversation = chatroom.getLastConversationRO();
        LanvofenAnswerViewData lastConversation;
        // Builds the preview from the LastConversationRO form when present.
        if (roLastConversation == null) {
            lastConversation = null;
        } else {
            LanvofenAnswerViewData.Builder answerBuilder = LanvofenAnswerViewData.builder()
                    .id(roLastConversation.getId()).memberViewData(mapper3.mapMember(roLastConversation.getMember()))
                    .createdAt(String.valueOf(roLastConversation.getCreatedAt()))
                    .answer(LanvofenUtilsKt.stripUpgradeMessages(roLastConversation.getAnswer()))
                    .state(roLastConversation.getState());
            RealmList attachments = roLastConversation.getAttachments();
            ArrayList<LanvofenAttachmentViewData> attachmentList = new ArrayList<>();
            for (AttachmentRO attachment : (Iterable<AttachmentRO>) attachments) {
                LanvofenAttachmentViewData attachmentViewData = CollabcardMapper.INSTANCE.mapAttachment(attachment, null, null);
                if (attachmentViewData != null) {
                    attachmentList.add(attachmentViewData);
                }
            }
            LanvofenAnswerViewData.Builder detailsBuilder = answerBuilder.attachments(attachmentList)
                    .lanvofenLinkViewData(mapper3.mapLink(roLastConversation.getLink()))
                    .date(roLastConversation.getDate()).deletedBy(roLastConversation.getDeletedBy())
                    .attachmentCount(roLastConversation.getAttachmentCount())
                    .attachmentsUploaded(roLastConversation.getAttachmentsUploaded())
                    .uploadWorkerUUID(roLastConversation.getUploadWorkerUUID());
            String answer = roLastConversation.getAnswer();
            String shortAnswer;
            // shortAnswer holds the first 1000 characters only for longer answers: an answer of
            // 1500 characters gives 1000, one of exactly 1000 gives null.
            if (answer == null || answer.length() <= 1000) {
                shortAnswer = null;
            } else {
                shortAnswer = answer.substring(0, 1000);
            }
            lastConversation = detailsBuilder.shortAnswer(shortAnswer).build();
        }
        // The LastConversationRO form wins; the older LanvofenAnswerRO last conversation is
        // mapped the same way only when the first is absent.
        if (lastConversation == null) {
            LanvofenAnswerRO chatroomLastConversation = chatroom.getLastConversation();
            if (chatroomLastConversation == null) {
                lastConversation = null;
            } else {
                LanvofenAnswerViewData.Builder answerBuilder = LanvofenAnswerViewData.builder()
                        .id(chatroomLastConversation.getId())
                        .memberViewData(mapper3.mapMember(chatroomLastConversation.getMember()))
                        .createdAt(String.valueOf(chatroomLastConversation.getCreatedAt()))
                        .answer(LanvofenUtilsKt.stripUpgradeMessages(chatroomLastConversation.getAnswer()))
                        .state(chatroomLastConversation.getState());
                RealmList attachments = chatroomLastConversation.getAttachments();
                ArrayList<LanvofenAttachmentViewData> attachmentList = new ArrayList<>();
                for (AttachmentRO attachment : (Iterable<AttachmentRO>) attachments) {
                    LanvofenAttachmentViewData attachmentViewData = CollabcardMapper.INSTANCE.mapAttachment(attachment, null, null);
                    if (attachmentViewData != null) {
                        attachmentList.add(attachmentViewData);
                    }
                }
                LanvofenAnswerViewData.Builder detailsBuilder = answerBuilder.attachments(attachmentList)
                        .lanvofenLinkViewData(mapper3.mapLink(chatroomLastConversation.getLink()))
                        .date(chatroomLastConversation.getDate()).deletedBy(chatroomLastConversation.getDeletedBy())
                        .attachmentCount(chatroomLastConversation.getAttachmentCount())
                        .attachmentsUploaded(chatroomLastConversation.getAttachmentsUploaded())
                        .uploadWorkerUUID(chatroomLastConversation.getUploadWorkerUUID());
                String answer = chatroomLastConversation.getAnswer();
                String shortAnswer;
                if (answer == null || answer.length() <= 1000) {
                    shortAnswer = null;
                } else {
                    shortAnswer = answer.substring(0, 1000);
                }
                lastConversation = detailsBuilder.shortAnswer(shortAnswer).build();
            }
        }
        LanvofenAnswerViewData chatLastConversation = lastConversation;
        // The display name is resolved even when there is no last conversation; then a null member
        // is passed.
        String chatLastConversationMemberName = BindingAdapters.getMemberDisplayName(viewModel.loginPreferences,
                chatLastConversation != null ? chatLastConversation.memberViewData() : null);
        String chatLastConversationText;
        if (chatLastConversation != null) {
            chatLastConversationText = chatLastConversation.answer();
        } else {
            chatLastConversationText = null;
        }
        // Without an answer text, fall back to the link title
        if (chatLastConversationText == null || StringsKt.isBlank(chatLastConversationText)) {
            if (chatLastConversation != null) {
                LanvofenLinkViewData lanvofenLinkViewData = chatLastConversation.lanvofenLinkViewData();
                if (lanvofenLinkViewData != null) {
                    linkTitle = lanvofenLinkViewData.title();
                }
            }
            // A blank link title is ignored, so the text stays as it was.
            if (linkTitle != null && !StringsKt.isBlank(linkTitle)) {
                chatLastConversationText = linkTitle;
            }
        }
        // Still nothing to show: describe the attachments instead
        if (chatLastConversationText == null || StringsKt.isBlank(chatLastConversationText)) {
            // Each pass counts one attachment type in the last conversation; the counts only
            // decide singular or plural labels below.
            int imageCount = 0;
            Iterable imageAttachments;
            if (chatLastConversation != null && (imageAttachments = chatLastConversation.attachments()) != null) {
                for (Object element : imageAttachments) {
                    if (Intrinsics.areEqual(((LanvofenAttachmentViewData) element).type(), "image")) {
                        imageCount++;
                    }
                }
            }
            int gifCount = 0;
            Iterable gifAttachments;
            if (chatLastConversation != null && (gifAttachments = chatLastConversation.attachments()) != null) {
                for (Object element : gifAttachments) {
                    if (Intrinsics.areEqual(((LanvofenAttachmentViewData) element).type(), "gif")) {
                        gifCount++;
                    }
                }
            }
            int videoCount = 0;
            Iterable videoAttachments;
            if (chatLastConversation != null && (videoAttachments = chatLastConversation.attachments()) != null) {
                for (Object element : videoAttachments) {
                    if (Intrinsics.areEqual(((LanvofenAttachmentViewData) element).type(), "video")) {
                        videoCount++;
                    }
                }
            }
            int audioCount = 0;
            Iterable audioAttachments;
            if (chatLastConversation != null && (audioAttachments = chatLastConversation.attachments()) != null) {
                for (Object element : audioAttachments) {
                    if (Intrinsics.areEqual(((LanvofenAttachmentViewData) element).type(), "audio")) {
                        audioCount++;
                    }
                }
            }
            int pdfCount = 0;
            Iterable pdfAttachments;
            if (chatLastConversation != null && (pdfAttachments = chatLastConversation.attachments()) != null) {
                for (Object element : pdfAttachments) {
                    if (Intrinsics.areEqual(((LanvofenAttachmentViewData) element).type(), "pdf")) {
                        pdfCount++;
                    }
                }
            }
            int voiceNoteCount = 0;
            Iterable voiceNoteAttachments;
            if (chatLastConversation != null && (voiceNoteAttachments = chatLastConversation.attachments()) != null) {
                for (Object element : voiceNoteAttachments) {
                    if (Intrinsics.areEqual(((LanvofenAttachmentViewData) element).type(), "voice_note")) {
                        voiceNoteCount++;
                    }
                }
            }
            // The label follows the type that getMinIndexAttachmentType returns, not the most
            // frequent type.
            String attachmentType = LanvofenUtilsKt.getMinIndexAttachmentType(
                    chatLastConversation != null ? chatLastConversation.attachments() : null);
            // A mix of images and videos gets an empty label, whatever the other counts. For
            // example, two images plus one gif, with image returned as the type, gives "Photos"; a
            // single gif gives "GIF".
            if (imageCount > 0 && videoCount > 0) {
                chatLastConversationText = "";
            } else if (Intrinsics.areEqual(attachmentType, "image")) {
                chatLastConversationText = imageCount > 1 ? "Photos" : "Photo";
            } else if (Intrinsics.areEqual(attachmentType, "gif")) {
                chatLastConversationText = gifCount > 1 ? "Gifs" : "GIF";
            } else if (Intrinsics.areEqual(attachmentType, "video")) {
                chatLastConversationText = videoCount > 1 ? "Videos" : "Video";
            } else if (Intrinsics.areEqual(attachmentType, "pdf")) {
                chatLastConversationText = pdfCount > 1 ? "Documents" : "Document";
            } else if (Intrinsics.areEqual(attachmentType, "audio")) {
                chatLastConversationText = audioCount > 1 ? "Audios" : "Audio";
            } else if (Intrinsics.areEqual(attachmentType, "voice_note")) {
                chatLastConversationText = voiceNoteCount > 1 ? "Voice Notes" : "Voice Note";
            }
        }
        // Only null becomes ""; a blank text that matched no attachment type stays blank.
        if (chatLastConversationText == null) {
            chatLastConversationText = "";
        }
        Boolean draft = chatroom.isDraft();
        String lastConversationTime;
        // Drafts show the card creation time, or "" when there is none; other chatrooms format
        // updatedAt.
        if (Intrinsics.areEqual(draft, Boolean.TRUE)) {
            String cardCreationTime = build.cardCreationTime();
            lastConversationTime = cardCreationTime == null ? "" : cardCreationTime;
        } else {
            lastConversationTime = DateFormatter.formatTime(build.updatedAt());
        }
        ChatViewData.Builder chatBuilder = ChatViewData.builder().chatroom(build).lastConversation(chatLastConversation)
                .lastConversationTime(lastConversationTime);
        Number unseenCount = build.unseenCount();
        // A missing unseen count shows as 0.
        ChatViewData.Builder countBuilder = chatBuilder
                .unseenConversationCount((unseenCount == null ? Integer.valueOf(0) : unseenCount).intValue())
                .viewType(124);
        Boolean isDraft = chatroom.isDraft();
        // A null draft flag counts as not a draft.
        ChatViewData.Builder detailsBuilder = countBuilder.isDraft(isDraft != null ? isDraft.booleanValue() : false)
                .chatTypeDrawableId(LanvofenUtilsKt.getRoomIconResId(build.type())).members(memberRef)
                .lastConversationText(chatLastConversationText)
                .lastConversationMemberName(chatLastConversationMemberName);

        // The "why am I seeing this" hint shows until its card kind has been seen once
        boolean showWhySeeing;
        Integer introType = build.type();
        // Intro cards (type 1) show the hint only to their own creator and only until
        // INTRO_CARD_SEEING_STATUS is set.
        if (introType != null && introType.intValue() == 1
                && !viewModel.homePreferences.getBoolean("INTRO_CARD_SEEING_STATUS", false)
                && Intrinsics.areEqual(build.memberViewData().getId(), viewModel.loginPreferences.getMemberId())) {
            showWhySeeing = true;
        } else {
            Integer announcementType = build.type();
            // Announcement cards (type 7) show it to everyone until
            // ANNOUNCEMENT_CARD_SEEING_STATUS is set.
            if (announcementType != null && announcementType.intValue() == 7
                    && !viewModel.homePreferences.getBoolean("ANNOUNCEMENT_CARD_SEEING_STATUS", false)) {
                showWhySeeing = true;
            } else {
                boolean tagged = false;
                // Tagged cards show it until TAGGED_CARD_SEEING_STATUS is set, but types 1 and 7
                // are excluded. So an intro card created by another member gets no hint, even when
                // it is tagged.
                if (Intrinsics.areEqual(build.isTagged(), Boolean.TRUE)
                        && !viewModel.homePreferences.getBoolean("TAGGED_CARD_SEEING_STATUS", false)) {
                    Integer taggedIntroType = build.type();
                    if (taggedIntroType == null || taggedIntroType.intValue() != 1) {
                        Integer taggedAnnouncementType = build.type();
                        if (taggedAnnouncementType == null || taggedAnnouncementType.intValue() != 7) {
                            tagged = true;
                        }
                    }
                }
                showWhySeeing = tagged;
            }
        }
        return detailsBuilder.showWhySeeingThisDialog(showWhySeeing).isLastItem(true)
                .chatroomImageUrl(build.chatroomImageUrl()).hideCommunityName(true).build();
    }

    /**
     * Instance shortcut to the static mapper, passing this view model.
     */
    public final ChatViewData toChatViewData(LanvofenRO chatroom) {
        return toChatViewData(this, chatroom);
    }

    /**
     * Row order is always: header with counts, line break, the joined-chatrooms title with 16
     * margins, one body section, then the blank space. The body is the shimmer while
     * SHOW_HOME_FEED_SHIMMER is false or unset, otherwise the cards, or the empty screen when
     * there are none.
     */
    public final List buildHomeFeedItems(Context applicationContext) {
        ArrayList items = new ArrayList();
        items.add(new HomeFeedViewData.Builder().totalChatRooms(totalChatRooms).newChatRooms(newChatRooms).build());
        items.add((HomeLineBreakViewData) lineBreakViewData.getValue());
        String text = applicationContext.getString(R.string.joined_chatrooms);
        ContentHeaderViewData contentHeaderData = ContentHeaderViewData.builder().title(text).marginStart(16)
                .marginEnd(16).marginTop(16).build();
        items.add(contentHeaderData);
        if (!sdkPreferences.getBoolean("SHOW_HOME_FEED_SHIMMER", false)) {
            items.add((ChatroomListShimmerViewData) shimmerViewData.getValue());
        } else if (!chatroomList.isEmpty()) {
            // Cards come from toChatViewData already marked as the last item, so the list is
            // rebuilt around the actual final card.
            ChatViewData lastRecord = (ChatViewData) CollectionsKt.lastOrNull(chatroomList);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // LastItemMarker receives the final card and rewrites each element in place
                // through replaceAll.
                chatroomList.replaceAll(new LastItemMarker(lastRecord));
            } else {
                // Mark only the last chatroom as the last item
                ArrayList chatrooms = chatroomList;
                // The builder comparison sets isLastItem true only where a card's identifier
                // equals the final card's. Two cards sharing that identifier would both be marked.
                ArrayList updatedChatrooms = new ArrayList(CollectionsKt.collectionSizeOrDefault(chatrooms, 10));
                for (ChatViewData it : (ArrayList<ChatViewData>) chatrooms) {
                    updatedChatrooms.add(it.toBuilder()
                            .isLastItem(Intrinsics.areEqual(lastRecord != null ? lastRecord.getIdentifier() : null,
                                    it.getIdentifier()))
                            .build());
                }
                // Clearing and refilling keeps the same list object, which the view model holds as
                // a final field.
                chatroomList.clear();
                chatroomList.addAll(updatedChatrooms);
            }
            items.addAll(chatroomList);
        } else {
            String text2 = applicationContext.getString(R.string.empty_chat_room_title);
            // The empty screen has a title and an empty subtitle.
            items.add(new EmptyScreenViewData(text2, ""));
        }
        HomeBlankSpaceViewData blankSpaceData = (HomeBlankSpaceViewData) blankSpaceViewData.getValue();
        items.add(blankSpaceData);
        return items;
    }

    public final void observeChatrooms() {
        // Without a stored community id there is nothing to query, and existing subscriptions are
        // left running.
        CharSequence charSequence = sdkPreferences.getCommunityId();
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        String communityIdText = sdkPreferences.getCommunityId();
        if (communityIdText != null) {
            // A non-numeric id such as "12a" parses to null, so the method returns without
            // clearing or subscribing.
            Integer communityId = StringsKt.toIntOrNull(communityIdText);
            if (communityId != null) {
                int communityId2 = communityId;
                // Disposes any earlier query stream first, so only one chatroom subscription is
                // active at a time.
                disposables.clear();
                // Matches chatrooms that are not deleted, belong to the community, are not of type
                // 10, 2 or 6, and are followed or drafts; the grouped OR keeps the two flags apart
                // from the AND conditions. Newest updatedAt comes first.
                RealmQuery query = realm.where(LanvofenRO.class);
                query.isNull("deletedBy");
                query.equalTo("communityId", communityId2);
                query.notEqualTo("type", 10);
                query.notEqualTo("type", 2);
                query.notEqualTo("type", 6);
                query.beginGroup();
                Boolean enabled = Boolean.TRUE;
                query.equalTo("followStatus", enabled);
                query.or();
                query.equalTo("isDraft", enabled);
                query.endGroup();
                query.sort("updatedAt", Sort.DESCENDING);
                // findAllAsync runs the query off the calling thread, and Realm delivers its
                // results to a Looper thread. Each change set that passes the filter is handed to
                // realmChangeListener, which is also called back on dispose and on termination.
                Observable observable = query.findAllAsync().asChangesetObservable()
                        .filter(RealmFilters.CHANGESET_PREDICATE)
                        .map(new ChangeSetMapper(realmChangeListener, 0))
                        .doOnDispose(new ListenerCallback(realmChangeListener, 0))
                        .doOnTerminate(new ListenerCallback(realmChangeListener, 1));
                // Subscribing with no consumer means the work happens in the map and callback
                // steps; the Disposable is kept so clear and dispose can stop it.
                Disposable disposable = observable.subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.newThread()).subscribe();
                disposables.add(disposable);
            }
        }
    }

    public final void initialize() {
        // The flag lives on the shared sdk object, so once any view model holding that object has
        // initialized, later calls do nothing.
        if (!sdk.initialized) {
            disposables.clear();
            // Refresh brings this Realm instance up to date before the query is built, so the
            // first results include recent writes.
            realm.refresh();
            observeChatrooms();
            sdk.initialized = true;
        }
    }

    /**
     * An empty source logs nothing. A null source throws inside the try and is rethrown.
     */
    public final void trackPageOpened(String source) {
        try {
            if (source.length() != 0) {
                AnalyticsLogger analytics = Analytics.logger;
                JSONObject properties = new JSONObject();
                properties.put("source", source);
                analytics.track("Home feed page opened", properties);
            }
        } catch (Throwable error) {
            // JSONObject.put declares the checked JSONException; it and any other error escape
            // unchanged through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    public final void setShimmerVisible(boolean visible) {
        // Read by buildHomeFeedItems: true shows the chatroom cards or empty screen, false shows
        // the shimmer row.
        sdkPreferences.setBoolean("SHOW_HOME_FEED_SHIMMER", visible);
    }

    @Override
    public final void onCleared() {
        // Order matters: the listener is closed, then disposing the stream fires its dispose
        // callback, and the Realm is closed last, once no query is using it.
        realmChangeListener.close();
        disposables.dispose();
        realm.close();
        // A DatabaseReference is a Query, so the stored reference can detach its listener here.
        Query subscription = valueChangeSubscription;
        if (subscription != null) {
            ChatBridge chatBridge = valueChangeListener;
            // A reference without a listener raises Kotlin's uninitialized-property exception
            // instead of skipping the removal.
            if (chatBridge == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueChangeListener");
                throw null;
            }
            subscription.removeEventListener(chatBridge);
        }
        // Cleared so a second onCleared call does not try to remove the listener again.
        valueChangeSubscription = null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the erased cast lets the
        // original throwable pass through unchanged. The method never returns, so callers write
        // throw sneakyThrow(e) to satisfy the compiler.
        throw (T) thrown;
    }
}
