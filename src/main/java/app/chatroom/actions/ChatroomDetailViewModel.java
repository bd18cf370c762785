/*
 * Backs a chatroom detail screen: it keeps the loaded ChatroomDetailData in one field, and most
 * getters read it through getChatroomDetail, which throws until setChatroomDetail has run. From
 * Realm it builds the screen's list items: a first window of up to 100 answers, a window around
 * one answer, or a page before or after an anchor. Each list has date separators inserted, and the
 * chatroom header and the first answer with state 1 are placed when the start of the history is
 * reached. Results go out through LiveData fields, many created lazily, plus two buffered
 * channels. It also logs analytics events, queues WorkManager media uploads and writes a
 * placeholder member row. It owns one Realm instance, opened in the constructor and closed in
 * onCleared together with the disposables and the running job.
 */
package app.chatroom.actions;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elledor.sdk.MemberSaveLambda;
import com.elledor.sdk.OwnMemberHolder;
import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.lanvofen.model.LanvofenAttachment;
import com.elledor.sdk.lanvofen.model.LanvofenType;
import com.elledor.sdk.community.model.MemberState;
import com.elledor.sdk.conversation.model.CreateConversationResponse;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.media.worker.ConversationMediaUploadWorker;
import com.elledor.sdk.utils.model.GenericFileRequest;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.AutoFollowedTaggedActionViewData;
import com.dordenia.likemindschat.chatroom.detail.model.ChatReplyData;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailData;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenDateViewData;
import com.dordenia.likemindschat.chatroom.detail.model.ConversationListShimmerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.FollowItemViewData;
import com.dordenia.likemindschat.chatroom.detail.model.NewChatIntroViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;
import com.dordenia.likemindschat.chatroom.detail.model.PendingApprovalActionViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;

import analytics.AnalyticsLogger;
import chatroomdb.ChatroomDbReceiver;
import lanvofen.realm.AnswerLookup;
import app.chat.ui.ReactionHintPrefs;
import app.chatroom.ChatroomRepository;
import database.ConversationDatabase;
import login.LoginPreferences;
import preference.PreferenceStore;
import community.CommunityRepository;
import app.ui.sheet.ListItem;
import repo.UserRepository;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.IndexedValue;
import kotlinx.coroutines.Job;
import app.chat.lanvofen.LanvofenTypes;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import app.elledor.sync.RealmRepository;
import chatroom.lanvofen.LanvofenUtilsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import mapper.CollabcardMapper;
import kotlin.comparisons.ComparisonsKt;
import app.inappupdate.Analytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;

public final class ChatroomDetailViewModel extends ViewModel {
    public boolean firstLoadDone;
    public String introMemberName;
    public ChatroomDetailData chatroomDetail;
    public MemberViewData secondaryMember;
    /**
     * The key of the job held in runningJob. cancelRunningJob clears this key but leaves the Job
     * reference in place.
     */
    public String runningJobKey;
    public Job runningJob;
    public MemberViewData currentMember;
    public boolean scrollPending;
    public boolean isPaginating;
    public final ChatroomRepository chatroomRepository;
    public final CommunityRepository communityRepository;
    public final CommunityRepository mediaRepository;
    public final LoginPreferences loginPreferences;
    public final PreferenceStore profileRepository;
    public final UserRepository userRepository;
    public final ReactionHintPrefs messageReactionsPreferences;
    public final ConversationDatabase sdkPreferences;
    /**
     * Opened once in the constructor on the constructing thread and closed in onCleared. A Realm
     * instance is confined to the thread that opened it, so this one should not be passed to IO
     * coroutines.
     */
    public final Realm realm;
    public final CompositeDisposable disposables;
    public final MutableLiveData eventsLiveData;
    public final Channel messageChannel;
    public final Flow messageFlow;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final Lazy chatroomDetailLiveData;
    public final Lazy optionalResultLiveData;
    public final MutableLiveData sentLiveData;
    public final MutableLiveData mutableTitleLiveData;
    public final MutableLiveData titleLiveData;
    public final ArrayList answerList;
    public final MutableLiveData mutableSubtitleLiveData;
    public final MutableLiveData subtitleLiveData;
    public final MutableLiveData jobResultLiveData;
    public final MutableLiveData mutablePinnedLiveData;
    public final MutableLiveData pinnedLiveData;
    public final Lazy deleteResultLiveData;
    public final MutableLiveData mutableAttachmentLiveData;
    public final MutableLiveData attachmentLiveData;
    public final MutableLiveData pollsLiveData;
    public final Lazy scrollStateLiveData;
    public final Lazy paginationLiveData;
    public final MutableLiveData mutableUploadLiveData;
    public final MutableLiveData uploadLiveData;
    public final Lazy reactionsLiveData;
    public final Lazy unreadLiveData;
    public final MutableLiveData chatroomLiveData;
    public final MutableLiveData mutableProgressLiveData;
    public final MutableLiveData progressLiveData;
    public final MutableLiveData mutableReplyLiveData;
    public final MutableLiveData replyLiveData;
    public final MutableLiveData pollsEnabledLiveData;
    public final MutableLiveData mutableMemberLiveData;
    public final MutableLiveData<LanvofenLinkViewData> memberLiveData;

    /**
     * Stores the injected collaborators, then creates every channel and LiveData the screen
     * observes. No chatroom detail is set here, so getChatroomDetail throws until
     * setChatroomDetail is called.
     */
    public ChatroomDetailViewModel(ChatroomRepository chatroomRepository, CommunityRepository communityRepository,
            CommunityRepository mediaRepository, LoginPreferences loginPreferences, PreferenceStore profileRepository,
            UserRepository userRepository, ReactionHintPrefs messageReactionsPreferences,
            ConversationDatabase sdkPreferences) {
        super();
        this.chatroomRepository = chatroomRepository;
        this.communityRepository = communityRepository;
        this.mediaRepository = mediaRepository;
        this.loginPreferences = loginPreferences;
        this.profileRepository = profileRepository;
        this.userRepository = userRepository;
        this.messageReactionsPreferences = messageReactionsPreferences;
        this.sdkPreferences = sdkPreferences;
        // The matching close is in onCleared; an instance left open holds its Realm resources.
        realm = Realm.getDefaultInstance();
        disposables = new CompositeDisposable();
        eventsLiveData = new MutableLiveData();
        // Capacity -2 is the coroutine library's buffered default. With SUSPEND, senders wait when
        // the buffer is full instead of dropping items. receiveAsFlow hands each element to a
        // single collector, not to all of them.
        Channel messageBuffer = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        messageChannel = messageBuffer;
        messageFlow = FlowKt.receiveAsFlow(messageBuffer);
        Channel eventBuffer = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        eventChannel = eventBuffer;
        eventFlow = FlowKt.receiveAsFlow(eventBuffer);
        // Created on the first call to getChatroomDetailLiveData, which casts Lazy.getValue back
        // to MutableLiveData.
        chatroomDetailLiveData = LazyKt.lazy(MutableLiveData::new);
        optionalResultLiveData = LazyKt.lazy(MutableLiveData::new);
        sentLiveData = new MutableLiveData();
        mutableTitleLiveData = new MutableLiveData();
        // The read-only alias is the same object as the mutable field, so a value posted to either
        // reaches observers of both; the other mutable/alias pairs below follow the same pattern.
        titleLiveData = mutableTitleLiveData;
        answerList = new ArrayList<>();
        mutableSubtitleLiveData = new MutableLiveData();
        subtitleLiveData = mutableSubtitleLiveData;
        jobResultLiveData = new MutableLiveData();
        mutablePinnedLiveData = new MutableLiveData();
        pinnedLiveData = mutablePinnedLiveData;
        deleteResultLiveData = LazyKt.lazy(MutableLiveData::new);
        mutableAttachmentLiveData = new MutableLiveData();
        attachmentLiveData = mutableAttachmentLiveData;
        pollsLiveData = new MutableLiveData();
        scrollStateLiveData = LazyKt.lazy(MutableLiveData::new);
        paginationLiveData = LazyKt.lazy(MutableLiveData::new);
        mutableUploadLiveData = new MutableLiveData();
        uploadLiveData = mutableUploadLiveData;
        reactionsLiveData = LazyKt.lazy(MutableLiveData::new);
        unreadLiveData = LazyKt.lazy(MutableLiveData::new);
        chatroomLiveData = new MutableLiveData();
        mutableProgressLiveData = new MutableLiveData();
        progressLiveData = mutableProgressLiveData;
        mutableReplyLiveData = new MutableLiveData();
        replyLiveData = mutableReplyLiveData;
        // Starts at TRUE, so isMicroPollsEnabled depends only on the preference until something
        // stores FALSE here.
        pollsEnabledLiveData = new MutableLiveData(Boolean.TRUE);
        mutableMemberLiveData = new MutableLiveData();
        memberLiveData = mutableMemberLiveData;
    }

    // Bits of mask mark the arguments that were left at their defaults.
    public static void launchRefreshDefault(ChatroomDetailViewModel viewModel, Realm realm, int mask) {
        // Bit value 2 marks the realm argument as defaulted, which turns it into null.
        if ((mask & 2) != 0) {
            realm = null;
        }
        // The coroutine gets no realm, since both trailing arguments are null. launch returns
        // immediately, and the work runs later on the IO dispatcher inside viewModelScope, so it
        // is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PublishInitialDataCoroutine(viewModel, null, null));
        // This close runs right after scheduling, not after the coroutine finishes; the coroutine
        // never receives this realm.
        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Publishes the Optional's content, or null when it is empty. LiveData.setValue must be called
     * on the main thread.
     */
    public static void handleOptionalResult(ChatroomDetailViewModel viewModel, Optional optional) {
        if (optional.isPresent()) {
            viewModel.getOptionalResultLiveData().setValue(optional.get());
        } else {
            viewModel.getOptionalResultLiveData().setValue(null);
        }
    }

    /**
     * Builds a copy of the chatroom with a truncated title as its shortAnswer, stores it into a
     * new ChatroomDetailData and publishes that. An empty Optional publishes null and leaves
     * chatroomDetail untouched.
     */
    public static void handleChatroomUpdate(ChatroomDetailViewModel viewModel, Optional optional) {
        boolean present = optional.isPresent();
        String shortTitle = null;
        if (present) {
            LanvofenViewData.Builder builder = ((LanvofenViewData) optional.get()).toBuilder();
            String title = ((LanvofenViewData) optional.get()).title();
            // The preference READ_MORE_COUNT caps the preview length and defaults to 1000
            // characters.
            int readMoreCount = viewModel.loginPreferences.preferences.getInt("READ_MORE_COUNT", 1000);
            // A title is truncated only when it is longer than the limit. With a limit of 1000, a
            // 1200-character title keeps its first 1000 characters; an 800-character title leaves
            // shortAnswer null.
            if (title != null && title.length() > readMoreCount) {
                shortTitle = title.substring(0, readMoreCount);
            }
            LanvofenViewData chatroom = builder.shortAnswer(shortTitle).build();
            // getChatroomDetail throws when no detail has been set yet, so this path needs an
            // earlier setChatroomDetail.
            viewModel.setChatroomDetail(viewModel.getChatroomDetail().toBuilder().chatroom(chatroom).build());
            viewModel.getChatroomDetailLiveData().setValue(viewModel.getChatroomDetail());
        } else {
            viewModel.getChatroomDetailLiveData().setValue(null);
        }
    }

    /**
     * Loads the newest 100 answers of the chatroom that are in the store's allowed states and
     * shows them oldest first. When that covers the whole history, the date item, the chatroom
     * header and the first state 1 answer are put at the front. Date separators are inserted
     * between answers.
     */
    public static final List loadInitialAnswers(ChatroomDetailViewModel viewModel, Realm realm,
            LanvofenViewData chatroom) {
        ArrayList items = new ArrayList<>();
        ChatroomRepository repository = viewModel.chatroomRepository;
        String chatroomIdText = chatroom.id();
        // parseInt throws NumberFormatException if the chatroom id is not numeric.
        int chatroomId = Integer.parseInt(chatroomIdText);
        AnswerLookup localSource = repository.dbSource;
        ChatroomDbReceiver answerStore = localSource.source;
        RealmQuery query = realm.where(LanvofenAnswerRO.class);
        query.equalTo("chatroomId", chatroomId);
        query.and();
        query.beginGroup();
        query.in("state", (Integer[]) answerStore.conversationStates.toArray(new Integer[0]));
        query.endGroup();
        Sort descending = Sort.DESCENDING;
        // Newest first, with id breaking ties between equal epochs, so that limit(100) keeps the
        // latest 100 answers.
        query.sort("createdEpoch", descending, "id", descending);
        query.limit(100);
        // This re-queries the limited results and sorts them ascending. With 250 stored answers,
        // the newest 100 come back, ordered from oldest to newest within that set.
        RealmQuery latestQuery = query.findAll().where();
        Sort ascending = Sort.ASCENDING;
        latestQuery.sort("createdEpoch", ascending, "id", ascending);
        RealmResults results = latestQuery.findAll();
        ArrayList answers = new ArrayList<>();
        List remaining = answers;
        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            LanvofenAnswerRO answerRO = (LanvofenAnswerRO) iterator.next();
            // The mapper can return null; such rows are skipped rather than added.
            LanvofenAnswerViewData answer = CollabcardMapper.INSTANCE.toAnswerViewData(answerRO, null);
            if (answer != null) {
                answers.add(answer);
            }
        }
        Integer totalCount = chatroom.totalAllResponseCount();
        // A missing total count throws NullPointerException here.
        Objects.requireNonNull(totalCount);
        // With a total of at most 100, every answer is already loaded, so the start of the chat
        // (date and header) belongs in the list. With a total of 40 the list starts with the date
        // and the chatroom; with 300 neither is added, because older answers are still unloaded.
        if (totalCount.intValue() <= 100) {
            items.add(viewModel.createDateItem(chatroom.date()));
            items.add(chatroom);
            LanvofenAnswerViewData stateOneAnswer = viewModel.findFirstStateOneAnswer(remaining);
            if (stateOneAnswer != null) {
                // Index 0 places this answer ahead of the date item and the header. drop then
                // removes one answer from the head of remaining before separators are added.
                items.add(0, stateOneAnswer);
                remaining = CollectionsKt.drop(remaining, 1);
            }
        }
        // A null previousItem makes the first answer compare against chatroom.date(), so a
        // separator appears only when the first answer falls on another day than the chatroom.
        items.addAll(viewModel.insertDateSeparators(remaining, chatroom, null));
        return items;
    }

    /**
     * Returns at most one header item, chosen in priority order: pending approval, then the
     * new-chat intro (only for non-secret rooms whose extras ask for it), then the auto-follow tag
     * item, then the follow item. Otherwise it returns an empty list. getChatroom throws if no
     * detail is loaded.
     */
    public static final List buildHeaderItems(ChatroomDetailViewModel viewModel, Context context,
            ChatroomDetailExtras extras) {
        ArrayList items = new ArrayList<>();
        LanvofenViewData chatroom = viewModel.getChatroom();
        MemberState.Companion companion = MemberState.Companion;
        MemberViewData member;
        Integer state;
        if (chatroom != null && (member = chatroom.memberViewData()) != null) {
            state = member.getState();
        } else {
            state = null;
        }
        // A chatroom or member that is absent passes null to isAdmin.
        boolean admin = companion.isAdmin(state);
        boolean defaultValue = false;
        if (chatroom != null ? Objects.equals(chatroom.isPending(), Boolean.TRUE) : false) {
            items.add(new PendingApprovalActionViewData());
        } else if ((chatroom != null ? !Objects.equals(chatroom.isSecret(), Boolean.TRUE) : true)
                && (extras != null ? Objects.equals(extras.getShowNewChatInfo(), Boolean.TRUE) : false)) {
            String name = viewModel.introMemberName;
            String title;
            String subtitle;
            if (admin) {
                title = context.getString(com.fenvetra.manmatters.R.string.chat_room_created);
                subtitle = context.getString(com.fenvetra.manmatters.R.string.chat_room_created_info);
            } else if (name == null || name.length() == 0 ? false : !defaultValue) {
                title = "Help " + name + " find buddies";
                subtitle = "Know someone who may like to chat with " + name + "?\nTag or share to invite them here.";
            } else {
                title = context.getString(com.fenvetra.manmatters.R.string.chat_room_created);
                subtitle = context.getString(com.fenvetra.manmatters.R.string.new_chatroom_info_user);
            }
            items.add(new NewChatIntroViewData.Builder().id("new chat").title(title).subtitle(subtitle).isAdmin(admin)
                    .build());
        } else if (chatroom != null ? Objects.equals(chatroom.showFollowAutoTag(), Boolean.TRUE) : false) {
            items.add(new AutoFollowedTaggedActionViewData());
        } else if (chatroom != null ? Objects.equals(chatroom.showFollowTelescope(), Boolean.TRUE) : defaultValue) {
            items.add(new FollowItemViewData());
        }
        return items;
    }

    public static final ConversationListShimmerViewData createShimmer(ChatroomDetailViewModel viewModel) {
        return new ConversationListShimmerViewData();
    }

    /**
     * Linear scan for the first answer item whose id equals the row's id, returning its position
     * or -1. A null answerRO matches an answer item whose id is null. Items that are not answers
     * still advance the index.
     */
    public static final int indexOfAnswer(ChatroomDetailViewModel viewModel, LanvofenAnswerRO answerRO, List items) {
        int index = 0;
        for (ListItem item : (List<ListItem>) items) {
            if ((item instanceof LanvofenAnswerViewData
                    && Objects.equals(((LanvofenAnswerViewData) item).id(),
                            answerRO != null ? answerRO.getId() : null) ? 1 : 0) != 0) {
                return index;
            }
            index++;
        }
        index = -1;
        return index;
    }

    // Bits of mask mark the arguments that were left at their defaults.
    public static List loadAnswersAroundDefault(ChatroomDetailViewModel viewModel, Realm realm,
            LanvofenViewData chatroom, LanvofenAnswerRO answerRO, String answerId, int mask) {
        // Bit 4 marks answerRO as defaulted and bit 8 marks answerId. Either one becomes null.
        if ((mask & 4) != 0) {
            answerRO = null;
        }
        if ((mask & 8) != 0) {
            answerId = null;
        }
        // Without a row, the answer is looked up by id. If neither gives a row, the caller gets an
        // empty list and nothing is queried further.
        if (answerRO == null) {
            answerRO = viewModel.chatroomRepository.getLanvofenAnswer(realm, answerId);
            if (answerRO == null) {
                return EmptyList.INSTANCE;
            }
        }
        LanvofenAnswerViewData anchor = CollabcardMapper.INSTANCE.toAnswerViewData(answerRO, null);
        List result;
        if (anchor == null) {
            result = EmptyList.INSTANCE;
        } else {
            ArrayList items = new ArrayList<>();
            ChatroomRepository beforeRepository = viewModel.chatroomRepository;
            String chatroomIdText = chatroom.id();
            // The before-query uses the chatroom argument's id. The after-query below uses the
            // view model's current chatroom id, and 0 when there is none.
            List before = beforeRepository.getAnswersBefore(realm, Integer.parseInt(chatroomIdText), anchor);
            ChatroomRepository afterRepository = viewModel.chatroomRepository;
            String currentChatroomId = viewModel.getChatroomId();
            List after = afterRepository.getAnswersAfter(realm,
                    currentChatroomId != null ? Integer.parseInt(currentChatroomId) : 0, anchor);
            // Joined in chronological order: the answers before, then the anchor, then the answers
            // after.
            List answers = CollectionsKt.plus(CollectionsKt.plus(before, anchor), (Iterable) after);
            // The header is added unless three things all hold: before holds 100 or more answers,
            // the oldest of them has a state other than 1, and Realm still has earlier answers in
            // the room. For example, 100 answers before, the oldest in state 2 and 5 earlier ones
            // gives no header. With 40 answers before, the header is always added.
            checkStart: {
                if (before.size() >= 100) {
                    LanvofenAnswerViewData oldest = (LanvofenAnswerViewData) CollectionsKt.firstOrNull(before);
                    if ((oldest != null && oldest.state() == 1 ? 1 : 0) == 0) {
                        if (viewModel.countEarlierAnswers(realm,
                                (LanvofenAnswerViewData) CollectionsKt.firstOrNull(before)) == 0) {
                            items.add(chatroom);
                            LanvofenAnswerViewData stateOneAnswer = viewModel.findFirstStateOneAnswer(answers);
                            if (stateOneAnswer != null) {
                                items.add(0, stateOneAnswer);
                                answers = CollectionsKt.drop(answers, 1);
                            }
                        }
                        // Leaves the block so the header logic below does not run a second time.
                        break checkStart;
                    }
                }
                items.add(chatroom);
                LanvofenAnswerViewData stateOneAnswer = viewModel.findFirstStateOneAnswer(answers);
                if (stateOneAnswer != null) {
                    items.add(0, stateOneAnswer);
                    answers = CollectionsKt.drop(answers, 1);
                }
            }
            // In introduction rooms, an answer is hidden when its preview links to a chatroom of
            // this community that has unread messages.
            if (viewModel.isIntroductionRoom()) {
                ChatroomRepository repository = viewModel.chatroomRepository;
                String communityIdText = viewModel.getCommunityId();
                // A missing community id becomes -1 for the lookup.
                int communityId = communityIdText != null ? Integer.parseInt(communityIdText) : -1;
                AnswerLookup localSource = repository.dbSource;
                Iterable chatrooms = localSource.source.findChatrooms(realm, communityId);
                ArrayList chatroomIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chatrooms, 10));
                for (LanvofenRO chatroomRO : (Iterable<LanvofenRO>) chatrooms) {
                    chatroomIds.add(Integer.valueOf(chatroomRO.getId()));
                }
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = answers.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    LanvofenAnswerViewData answer = (LanvofenAnswerViewData) item;
                    LanvofenPreviewViewData preview = answer.lanvofenPreviewViewData();
                    LanvofenViewData previewChatroom;
                    String previewChatroomId;
                    Integer linkedChatroomId;
                    if (preview != null && (previewChatroom = preview.chatroom()) != null
                            && (previewChatroomId = previewChatroom.id()) != null) {
                        linkedChatroomId = Integer.parseInt(previewChatroomId);
                    } else {
                        linkedChatroomId = null;
                    }
                    int hidden;
                    // Answers without a linked chatroom give a null id, which the integer list
                    // never contains, so those answers are always kept.
                    if (CollectionsKt.contains(chatroomIds, linkedChatroomId)) {
                        LanvofenPreviewViewData linkedPreview = answer.lanvofenPreviewViewData();
                        LanvofenViewData linkedChatroom;
                        Integer unreadCount;
                        if (linkedPreview != null && (linkedChatroom = linkedPreview.chatroom()) != null) {
                            unreadCount = linkedChatroom.unreadConversations();
                        } else {
                            unreadCount = null;
                        }
                        // A linked chatroom in the community that has no unread count throws
                        // NullPointerException here.
                        Objects.requireNonNull(unreadCount);
                        if (unreadCount.intValue() > 0) {
                            hidden = 1;
                        } else {
                            hidden = 0;
                        }
                    } else {
                        hidden = 0;
                    }
                    if (hidden == 0) {
                        filtered.add(item);
                    }
                }
                answers = filtered;
            }
            // No header date item is added on this path. The first answer is compared against the
            // chatroom's date.
            items.addAll(viewModel.insertDateSeparators(answers, chatroom, null));
            result = items;
        }
        return result;
    }

    // Bits of mask mark the arguments that were left at their defaults.
    public static PaginatedData loadPageDefault(ChatroomDetailViewModel viewModel, Realm realm, int direction,
            LanvofenAnswerViewData anchor, List currentItems, Integer scrollPosition, String scrollToId,
            String highlightId, int mask) {
        PaginatedData page = null;
        Integer position;
        if ((mask & 0x10) != 0) {
            position = null;
        } else {
            position = scrollPosition;
        }
        String targetId;
        if ((mask & 0x20) != 0) {
            targetId = null;
        } else {
            targetId = scrollToId;
        }
        String highlight;
        if ((mask & 0x40) != 0) {
            highlight = null;
        } else {
            highlight = highlightId;
        }
        LanvofenViewData chatroom = viewModel.getChatroom();
        if (chatroom != null) {
            String chatroomIdText = chatroom.id();
            int chatroomId = Integer.parseInt(chatroomIdText);
            List answers;
            if (direction == 0) {
                answers = viewModel.chatroomRepository.getAnswersBefore(realm, chatroomId, anchor);
            } else {
                answers = viewModel.chatroomRepository.getAnswersAfter(realm, chatroomId, anchor);
            }
            if (!answers.isEmpty()) {
                int loadedCount;
                // Counts only answer items among those already shown; date and header items are
                // skipped.
                if (currentItems instanceof Collection && currentItems.isEmpty()) {
                    loadedCount = 0;
                } else {
                    Iterator iterator = currentItems.iterator();
                    loadedCount = 0;
                    while (iterator.hasNext()) {
                        // Kotlin's counting guard: the count can only go negative if it overflows
                        // past Integer.MAX_VALUE.
                        if ((ListItem) iterator.next() instanceof LanvofenAnswerViewData && ++loadedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // With 60 answers shown and 40 fetched before them, total is 100. If the room's
                // total is 100, the start is reached, so the page gets the date and header. With a
                // total of 120 it gets a plain page.
                int total = answers.size() + loadedCount;
                Number totalCount = chatroom.totalAllResponseCount();
                // A missing total counts as 0, so the header branch can then match only when
                // nothing is loaded at all.
                int allCount = (totalCount == null ? Integer.valueOf(0) : totalCount).intValue();
                if (direction == 0 && total == allCount) {
                    ArrayList items = new ArrayList<>();
                    items.add(viewModel.createDateItem(chatroom.date()));
                    items.add(chatroom);
                    LanvofenAnswerViewData stateOneAnswer = viewModel.findFirstStateOneAnswer(answers);
                    if (stateOneAnswer != null) {
                        items.add(0, stateOneAnswer);
                        answers = CollectionsKt.drop(answers, 1);
                    }
                    items.addAll(viewModel.insertDateSeparators(answers, viewModel.getChatroomDetail().getChatroom(),
                            null));
                    page = new PaginatedData(direction, items, position, targetId, highlight);
                } else {
                    // The first answer of the page is compared against the last item of
                    // currentItems, so a separator is added only on a change of date.
                    page = new PaginatedData(direction,
                            viewModel.insertDateSeparators(answers, viewModel.getChatroomDetail().getChatroom(),
                                    (ListItem) CollectionsKt.lastOrNull(currentItems)),
                            position, targetId, highlight);
                }
            }
        }
        return page;
    }

    /**
     * Counts answers in the current chatroom with a createdEpoch strictly greater than the given
     * answer's, excluding its id. Answers with exactly the same epoch are not counted. A null
     * answer gives 0 and a missing chatroom id queries chatroom 0. A null createdEpoch throws.
     */
    public final int countLaterAnswers(Realm realm, LanvofenAnswerViewData answer) {
        int fallback = 0;
        if (answer == null) {
            return 0;
        }
        String chatroomIdText = getChatroomId();
        int chatroomId = chatroomIdText != null ? Integer.parseInt(chatroomIdText) : fallback;
        String answerId = answer.id();
        Long createdEpoch = answer.createdEpoch();
        Objects.requireNonNull(createdEpoch);
        long createdAt = createdEpoch;
        RealmQuery query = realm.where(LanvofenAnswerRO.class);
        query.equalTo("chatroomId", chatroomId);
        query.greaterThan("createdEpoch", createdAt);
        query.notEqualTo("id", answerId);
        return (int) query.count();
    }

    public final LanvofenDateViewData createDateItem(String date) {
        return new LanvofenDateViewData.Builder().date(date).build();
    }

    /**
     * Returns the first item that is an answer in state 1, or null. Other items are skipped by the
     * continue, and an empty list returns null straight away.
     */
    public final LanvofenAnswerViewData findFirstStateOneAnswer(List items) {
        Iterator iterator = items.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            LanvofenAnswerViewData none = null;
            Object found;
            if (hasNext) {
                found = iterator.next();
                ListItem item = (ListItem) found;
                boolean isAnswer = item instanceof LanvofenAnswerViewData;
                int matches = 1;
                if (!isAnswer || ((LanvofenAnswerViewData) item).state() != 1) {
                    matches = 0;
                }
                if (matches == 0) {
                    continue;
                }
            } else {
                found = null;
            }
            return found instanceof LanvofenAnswerViewData ? (LanvofenAnswerViewData) found : none;
        }
    }

    /**
     * Walks backwards from the end and returns the last answer item, skipping date and header
     * items. It returns null when the list holds no answer.
     */
    public final LanvofenAnswerViewData findLastAnswer(List items) {
        ListIterator iterator = items.listIterator(items.size());
        while (true) {
            boolean hasPrevious = iterator.hasPrevious();
            LanvofenAnswerViewData none = null;
            Object found;
            if (hasPrevious) {
                found = iterator.previous();
                if (!((ListItem) found instanceof LanvofenAnswerViewData)) {
                    continue;
                }
            } else {
                found = null;
            }
            return found instanceof LanvofenAnswerViewData ? (LanvofenAnswerViewData) found : none;
        }
    }

    /**
     * When the logged-in member is the chatroom's chatroomWithUser, the other party is the
     * chatroom's memberViewData; otherwise it is chatroomWithUser. If both ids are null,
     * Objects.equals treats them as equal, which also selects memberViewData. getChatroom throws
     * if no detail is loaded.
     */
    public final MemberViewData getOtherMember() {
        String userId = loginPreferences.getMemberId();
        LanvofenViewData chatroom = getChatroom();
        MemberViewData member = null;
        MemberViewData chatroomWithUser;
        String id;
        if (chatroom != null && (chatroomWithUser = chatroom.chatroomWithUser()) != null) {
            id = chatroomWithUser.getId();
        } else {
            id = null;
        }
        if (Objects.equals(userId, id)) {
            LanvofenViewData current = getChatroom();
            if (current != null) {
                member = current.memberViewData();
            }
        } else {
            LanvofenViewData current = getChatroom();
            if (current != null) {
                member = current.chatroomWithUser();
            }
        }
        return member;
    }

    /**
     * Applies the same READ_MORE_COUNT cut as handleChatroomUpdate. It returns null for null text
     * or text no longer than the limit.
     */
    public final String getShortAnswer(LanvofenAnswerViewData answer) {
        int readMoreCount = loginPreferences.preferences.getInt("READ_MORE_COUNT", 1000);
        String text = answer.answer();
        String shortText = null;
        if (text != null && text.length() > readMoreCount) {
            shortText = text.substring(0, readMoreCount);
        }
        return shortText;
    }

    /**
     * Both must hold: the preference must be on and the LiveData must hold TRUE. A null value
     * counts as off.
     */
    public final boolean isMicroPollsEnabled() {
        return loginPreferences.getBoolean("MICRO_POLLS_ENABLED", false)
                && Objects.equals(pollsEnabledLiveData.getValue(), Boolean.TRUE);
    }

    public final boolean isVoiceNoteEnabled() {
        return loginPreferences.getBoolean("VOICE_NOTE_SUPPORT_ENABLED", false);
    }

    /**
     * Logs up to three analytics events for a sent message (reply, response and voice note) and
     * then publishes the server response on sentLiveData. Because that is the last step, any
     * exception from event building is rethrown unchecked and the response is never published.
     */
    public final void onConversationPosted(CreateConversationResponse response, List taggedUsers,
            LanvofenAnswerViewData answer, ChatReplyData replyData, String repliedConversationId,
            String repliedChatroomId) {
        try {
            int none = 0;
            if (replyData != null) {
                String repliedMemberId = replyData.repliedMemberId();
                String repliedMemberState = replyData.repliedMemberState();
                // The replied-to message id is the conversation id when one is present; otherwise
                // the chatroom id is used.
                String repliedMessageId = repliedConversationId == null ? repliedChatroomId : repliedConversationId;
                String replyType = replyData.type();
                LanvofenViewData chatroom = getLoadedChatroom();
                if (chatroom != null) {
                    AnalyticsLogger logger = Analytics.logger;
                    Pair[] properties = new Pair[7];
                    String messageType = LanvofenUtilsKt.getAttachmentSummary(answer);
                    properties[0] = new Pair("message_type", messageType);
                    String chatroomId = chatroom.id();
                    properties[1] = new Pair("chatroom_id", chatroomId);
                    String communityId = chatroom.communityId();
                    properties[2] = new Pair("community_id", communityId);
                    properties[3] = new Pair("replied_to_member_id", repliedMemberId);
                    properties[4] = new Pair("replied_to_member_state", repliedMemberState);
                    properties[5] = new Pair("replied_to_message_id", repliedMessageId);
                    properties[6] = new Pair("type", replyType);
                    logger.track("Message Reply", properties);
                }
            }
            String answerId = null;
            if (answer != null) {
                String text = answer.answer();
                if (text == null) {
                    text = "";
                }
                int length = text.length();
                // The logged text is capped at 511 characters: a 600-character message logs its
                // first 511, and a null text logs an empty string.
                String messageText = text.substring(0, length > 511 ? 511 : length);
                AnalyticsLogger logger = Analytics.logger;
                JSONObject object = new JSONObject();
                // getLoadedChatroom, used for the reply event, tolerates missing detail, while
                // getChatroom here throws in that case.
                LanvofenViewData chatroom = getChatroom();
                object.put("chatroom_name", chatroom != null ? chatroom.header() : null);
                LanvofenViewData typeChatroom = getChatroom();
                object.put("chatroom_type", typeChatroom != null ? LanvofenTypes.getTypeName(typeChatroom) : null);
                object.put("message_type", LanvofenUtilsKt.getAttachmentSummary(answer));
                object.put("count_tagged_user", taggedUsers.size());
                object.put("message_text", messageText);
                // A limit of -1 joins every tagged user, so the "..." truncation marker never
                // applies.
                object.put("name_tagged_user",
                        CollectionsKt.joinToString(taggedUsers, ", ", "", "", -1, "...", null));
                LanvofenViewData communityChatroom = getChatroom();
                object.put("community_id", communityChatroom != null ? communityChatroom.communityId() : null);
                MemberState.Companion companion = MemberState.Companion;
                MemberViewData member = this.currentMember;
                object.put("member_state",
                        companion.getMemberState(member != null ? Integer.valueOf(member.getState()) : null));
                object.put("source", "chatroom");
                logger.track("Chatroom responded", object);
            }
            if (Objects.equals(LanvofenUtilsKt.getAttachmentSummary(answer), "voice_note")) {
                if (answer != null) {
                    answerId = answer.id();
                }
                // The voice-note event is sent only when the answer has a non-empty id.
                if ((answerId == null || answerId.length() == 0 ? 1 : none) == 0) {
                    LanvofenViewData chatroom = getLoadedChatroom();
                    if (chatroom != null) {
                        AnalyticsLogger logger = Analytics.logger;
                        JSONObject object = new JSONObject();
                        object.put("chatroom_id", chatroom.id());
                        object.put("community_id", chatroom.communityId());
                        object.put("chatroom_type", chatroom.type());
                        object.put("message_id", answerId);
                        logger.track("Voice message sent", object);
                    }
                }
            }
            // setValue requires the main thread, so this method must be called there.
            sentLiveData.setValue(response);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends nothing while no chatroom detail is loaded.
     */
    public final void trackLinkClicked(String messageId, String url) {
        LanvofenViewData chatroom = getLoadedChatroom();
        if (chatroom != null) {
            AnalyticsLogger logger = Analytics.logger;
            Pair[] properties = new Pair[6];
            String chatroomId = chatroom.id();
            properties[0] = new Pair("chatroom_id", chatroomId);
            String communityId = chatroom.communityId();
            properties[1] = new Pair("community_id", communityId);
            String userId = loginPreferences.getMemberId();
            properties[2] = new Pair("user_id", userId);
            properties[3] = new Pair("message_id", messageId);
            properties[4] = new Pair("url", url);
            properties[5] = new Pair("type", "link");
            logger.track("Chat link clicked", properties);
        }
    }

    /**
     * getChatroom throws when detail is missing, and that exception goes through the catch and is
     * rethrown unchanged.
     */
    public final void trackMuteToggled(boolean muted) {
        try {
            AnalyticsLogger logger = Analytics.logger;
            String eventName = muted ? "Chatroom muted" : "Chatroom unmuted";
            JSONObject object = new JSONObject();
            LanvofenViewData chatroom = getChatroom();
            object.put("chatroom_name", chatroom != null ? chatroom.header() : null);
            LanvofenViewData communityChatroom = getChatroom();
            object.put("community_id", communityChatroom != null ? communityChatroom.communityId() : null);
            logger.track(eventName, object);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A stable sort by createdEpoch, so answers with equal epochs keep their input order.
     * compareValues puts null epochs first.
     */
    public final void launchWithSortedAnswers(List answers) {
        List sorted = CollectionsKt.sortedWith(answers, (a, b) -> ComparisonsKt.compareValues(((LanvofenAnswerViewData) a).createdEpoch(), ((LanvofenAnswerViewData) b).createdEpoch()));
        DispatchAnswersKt.launchUpdateAnswers(this, sorted);
    }

    public final void trackEmoticonTrayOpened(String from, String messageId, String chatRoomId, String communityId) {
        try {
            AnalyticsLogger logger = Analytics.logger;
            JSONObject object = new JSONObject();
            object.put("from", from);
            object.put("message_id", messageId);
            object.put("chatroom_id", chatRoomId);
            object.put("community_id", communityId);
            logger.track("Emoticon Tray Opened", object);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void trackPollAnswersViewed(String conversationId) {
        LanvofenViewData chatroom = getLoadedChatroom();
        if (chatroom != null) {
            AnalyticsLogger logger = Analytics.logger;
            Pair[] properties = new Pair[5];
            properties[0] = new Pair("conversation_id", conversationId);
            String chatroomId = chatroom.id();
            properties[1] = new Pair("chatroom_id", chatroomId);
            String header = chatroom.header();
            properties[2] = new Pair("chatroom_title", header);
            String communityId = chatroom.communityId();
            properties[3] = new Pair("community_id", communityId);
            String communityName = chatroom.communityName();
            properties[4] = new Pair("community_name", communityName);
            logger.track("Poll answers viewed", properties);
        }
    }

    public final void trackVoiceMessageCanceled() {
        try {
            LanvofenViewData chatroom = getLoadedChatroom();
            if (chatroom != null) {
                AnalyticsLogger logger = Analytics.logger;
                JSONObject object = new JSONObject();
                object.put("chatroom_id", chatroom.id());
                object.put("community_id", chatroom.communityId());
                object.put("chatroom_type", chatroom.type());
                logger.track("Voice message canceled", object);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the chatroom's attachments. When uploaded is true it also marks them uploaded, sets
     * the worker UUID to an empty string and clears the progress. Without a chatroom, null is
     * stored as the chatroom. postValue allows calls from background threads, and several posts
     * before the main thread runs deliver only the last.
     */
    public final void updateAttachments(List attachments, boolean uploaded) {
        LanvofenViewData chatroom = getChatroom();
        LanvofenViewData updated = null;
        LanvofenViewData.Builder builder;
        LanvofenViewData.Builder withAttachments;
        if (chatroom != null && (builder = chatroom.toBuilder()) != null) {
            withAttachments = builder.attachments(attachments);
        } else {
            withAttachments = null;
        }
        if (uploaded) {
            if (withAttachments != null) {
                LanvofenViewData.Builder uploadedBuilder = withAttachments.attachmentsUploaded(Boolean.TRUE);
                if (uploadedBuilder != null) {
                    LanvofenViewData.Builder workerBuilder = uploadedBuilder.uploadWorkerUUID("");
                    if (workerBuilder != null) {
                        LanvofenViewData.Builder progressBuilder = workerBuilder.attachmentUploadProgress(null);
                        if (progressBuilder != null) {
                            updated = progressBuilder.build();
                        }
                    }
                }
            }
        } else if (withAttachments != null) {
            updated = withAttachments.build();
        }
        setChatroomDetail(getChatroomDetail().toBuilder().chatroom(updated).build());
        getChatroomDetailLiveData().postValue(getChatroomDetail());
    }

    /**
     * Sets followStatus to true and hides the follow telescope, so buildHeaderItems stops offering
     * FollowItemViewData. The detail is only stored, not posted, so observers see the change with
     * the next publish.
     */
    public final void markChatroomFollowed() {
        LanvofenViewData chatroom = getChatroom();
        LanvofenViewData.Builder builder;
        LanvofenViewData.Builder followBuilder;
        LanvofenViewData.Builder telescopeBuilder;
        LanvofenViewData updated;
        if (chatroom != null && (builder = chatroom.toBuilder()) != null
                && (followBuilder = builder.followStatus(Boolean.TRUE)) != null
                && (telescopeBuilder = followBuilder.showFollowTelescope(false)) != null) {
            updated = telescopeBuilder.build();
        } else {
            updated = null;
        }
        setChatroomDetail(getChatroomDetail().toBuilder().chatroom(updated).build());
    }

    /**
     * Queues a one-off ConversationMediaUploadWorker that receives the conversation id and the
     * media count. It runs only with a network connection, retries with linear backoff from
     * WorkManager's minimum delay, and is tagged with the conversation id so the work can be found
     * by that tag. It returns the enqueue Operation and the request's UUID string.
     */
    public final Pair<Operation, String> enqueueMediaUpload(Context context, String conversationId, int totalMediaCount) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ConversationMediaUploadWorker.class);
        Pair[] inputPairs = new Pair[2];
        Pair conversationPair = new Pair("ARG_CONVERSATION_ID", conversationId);
        int index = 0;
        inputPairs[0] = conversationPair;
        Integer mediaCount = totalMediaCount;
        inputPairs[1] = new Pair("ARG_TOTAL_MEDIA_COUNT", mediaCount);
        Data.Builder dataBuilder = new Data.Builder();
        for (; index < 2; index++) {
            Pair pair = inputPairs[index];
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data inputData = dataBuilder.build();
        builder.setInputData(inputData);
        NetworkType notRequired = NetworkType.NOT_REQUIRED;
        LinkedHashSet triggers = new LinkedHashSet<>();
        NetworkType connected = NetworkType.CONNECTED;
        // No content URI triggers are registered; the set is empty on every API level.
        Set triggerSet = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? CollectionsKt.toSet(triggers) : EmptySet.INSTANCE;
        OneTimeWorkRequest.Builder constrainedBuilder = builder
                .setConstraints(new Constraints(connected, false, false, false, false, -1L, -1L, triggerSet));
        BackoffPolicy backoff = BackoffPolicy.LINEAR;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        OneTimeWorkRequest request = constrainedBuilder
                .setBackoffCriteria(backoff, WorkRequest.MIN_BACKOFF_MILLIS, unit).addTag(conversationId).build();
        Operation operation = WorkManager.getInstance(context).enqueue(request);
        String requestId = request.getId().toString();
        return new Pair(operation, requestId);
    }

    /**
     * Returns the answers with a date item placed before each answer whose date differs from the
     * one before it. The first answer is checked against previousItem: its date if it is an answer
     * or a date item, or otherwise the chatroom's date. Example: previousItem dated d1 and answers
     * dated d1, d1, d2 give [a1, a2, Date(d2), a3]. Every element must be an answer or the cast
     * throws, and an empty input gives an empty list.
     */
    public final List insertDateSeparators(List answers, LanvofenViewData chatroom, ListItem previousItem) {
        ArrayList items = new ArrayList<>();
        for (IndexedValue indexed : (Iterable<IndexedValue>) CollectionsKt.withIndex(answers)) {
            int previousIndex = indexed.getIndex() - 1;
            if (previousIndex > -1) {
                LanvofenAnswerViewData previous = (LanvofenAnswerViewData) answers.get(previousIndex);
                LanvofenAnswerViewData current = (LanvofenAnswerViewData) answers.get(indexed.getIndex());
                if (!Objects.equals(previous.date(), current.date())) {
                    items.add(createDateItem(current.date()));
                }
                items.add(indexed.getValue());
                continue;
            }
            if (previousItem instanceof LanvofenAnswerViewData) {
                if (!Objects.equals(((LanvofenAnswerViewData) previousItem).date(),
                        ((LanvofenAnswerViewData) indexed.getValue()).date())) {
                    items.add(createDateItem(((LanvofenAnswerViewData) indexed.getValue()).date()));
                }
            } else if (previousItem instanceof LanvofenDateViewData) {
                if (!Objects.equals(((LanvofenDateViewData) previousItem).getDate(),
                        ((LanvofenAnswerViewData) indexed.getValue()).date())) {
                    items.add(createDateItem(((LanvofenAnswerViewData) indexed.getValue()).date()));
                }
            } else if (!Objects.equals(chatroom != null ? chatroom.date() : null,
                    ((LanvofenAnswerViewData) indexed.getValue()).date())) {
                items.add(createDateItem(((LanvofenAnswerViewData) indexed.getValue()).date()));
            }
            items.add(indexed.getValue());
        }
        return items;
    }

    /**
     * With no file requests the answer comes back unchanged and no worker UUID is set. Otherwise
     * each request becomes one attachment, in request order. Because String.valueOf is used, a
     * null file URI is stored as the text "null".
     */
    public final LanvofenAnswer attachFiles(LanvofenAnswer answer, ArrayList fileRequests, String uploadWorkerUUID) {
        if ((fileRequests.isEmpty() ? 1 : 0) == 0) {
            ArrayList<LanvofenAttachment> attachments = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(fileRequests, 10));
            for (GenericFileRequest request : (ArrayList<GenericFileRequest>) fileRequests) {
                LanvofenAttachment.Builder builder = LanvofenAttachment.builder().name(request.name())
                        .url(String.valueOf(request.fileUri())).type(request.fileType()).index(request.index())
                        .width(request.width()).height(request.height()).awsFolderPath(request.awsFolderPath())
                        .localFilePath(request.localFilePath()).meta(request.meta());
                // Thumbnail fields are copied only when a thumbnail URI exists; otherwise the
                // builder keeps its defaults for them.
                if (request.thumbnailUri() != null) {
                    builder = builder.thumbnail(String.valueOf(request.thumbnailUri()))
                            .thumbnailAWSFolderPath(request.thumbnailAWSFolderPath())
                            .thumbnailLocalFilePath(request.thumbnailLocalFilePath());
                }
                attachments.add(builder.build());
            }
            answer = answer.toBuilder().uploadWorkerUUID(uploadWorkerUUID).attachments(attachments).build();
        }
        return answer;
    }

    /**
     * Cancelling a Job that is already done does nothing. The job reference stays set, so calling
     * this again only posts null once more.
     */
    public final void cancelRunningJob() {
        Job job = runningJob;
        if (job != null) {
            job.cancel(null);
        }
        runningJobKey = null;
        jobResultLiveData.postValue(null);
    }

    /**
     * Stops the running job and the Rx subscriptions before closing the realm, so that nothing
     * started here keeps reading it after the close. Runs on the main thread, where the realm was
     * opened.
     */
    @Override
    public final void onCleared() {
        Job job = runningJob;
        if (job != null) {
            job.cancel(null);
        }
        disposables.dispose();
        realm.close();
    }

    /**
     * Returns a value only when the member is not part of the community. The ids are parsed
     * leniently, so a non-numeric id skips creation. The placeholder row key is the own member id,
     * "#" and the chatroom id: own id 42 and chatroom 7 give "42#7". The row is written with state
     * 0 only when no member with that key exists. In every other case memberRO stays null before
     * mapping.
     */
    public final MemberViewData createPendingMember() {
        boolean memberNotPartOfCommunity = getChatroomDetail().isMemberNotPartOfCommunity();
        MemberRO memberRO = null;
        if (memberNotPartOfCommunity) {
            ChatroomRepository repository = chatroomRepository;
            String chatroomIdText = getChatroomId();
            String communityIdText = getCommunityId();
            CollabcardMapper mapper = CollabcardMapper.INSTANCE;
            AnswerLookup localSource = repository.dbSource;
            Integer chatroomId;
            if (chatroomIdText != null) {
                chatroomId = StringsKt.toIntOrNull(chatroomIdText);
            } else {
                chatroomId = null;
            }
            Integer communityId;
            if (communityIdText != null) {
                communityId = StringsKt.toIntOrNull(communityIdText);
            } else {
                communityId = null;
            }
            if (chatroomId != null && communityId != null) {
                MemberRO ownMember = OwnMemberHolder.INSTANCE.getOwnMember();
                if (ownMember != null) {
                    String memberKey = ownMember.getId() + "#" + chatroomId;
                    if (localSource.source.findMember(memberKey) == null) {
                        MemberRO.Companion companion = MemberRO.Companion;
                        String id = ownMember.getId();
                        MemberRO.Builder builder = new MemberRO.Builder(memberKey, id);
                        builder.setName(ownMember.getName());
                        builder.setImageUrl(ownMember.getImageUrl());
                        builder.setCommunityId(communityId);
                        builder.setChatroomId(chatroomId);
                        builder.setState(0);
                        memberRO = builder.build();
                        RealmRepository.INSTANCE.executeWriteOnDefault(new MemberSaveLambda(memberRO, 2));
                    }
                }
            }
            return mapper.toMemberViewData(memberRO);
        }
        return null;
    }

    /**
     * A null-tolerant form of getChatroom that returns null instead of throwing while detail is
     * unset.
     */
    public final LanvofenViewData getLoadedChatroom() {
        return chatroomDetail != null ? getChatroomDetail().getChatroom() : null;
    }

    /**
     * Returns null for empty results or null indices. Otherwise it returns the rows at the given
     * positions in index order, and the same index may repeat. An index outside the results makes
     * get throw.
     */
    public final List getAnswersByIndices(RealmResults results, int[] indices) {
        boolean empty = results.isEmpty();
        int i = 0;
        ArrayList answers = null;
        if ((empty ? 1 : 0) != 0) {
            return null;
        }
        if (indices != null) {
            answers = new ArrayList<>(indices.length);
            int length = indices.length;
            for (; i < length; i++) {
                Object item = results.get(indices[i]);
                Objects.requireNonNull(item);
                answers.add((LanvofenAnswerRO) item);
            }
        }
        return answers;
    }

    /**
     * The mirror of countLaterAnswers, counting strictly earlier answers. Unlike that method it
     * throws when there is no chatroom, instead of falling back to id 0.
     */
    public final int countEarlierAnswers(Realm realm, LanvofenAnswerViewData answer) {
        if (answer == null) {
            return 0;
        }
        LanvofenViewData chatroom = getChatroom();
        Objects.requireNonNull(chatroom);
        String chatroomIdText = chatroom.id();
        int chatroomId = Integer.parseInt(chatroomIdText);
        String answerId = answer.id();
        Long createdEpoch = answer.createdEpoch();
        Objects.requireNonNull(createdEpoch);
        long createdAt = createdEpoch;
        RealmQuery query = realm.where(LanvofenAnswerRO.class);
        query.equalTo("chatroomId", chatroomId);
        query.lessThan("createdEpoch", createdAt);
        query.notEqualTo("id", answerId);
        return (int) query.count();
    }

    public static final MutableLiveData getScrollStateLiveData(ChatroomDetailViewModel viewModel) {
        return (MutableLiveData) viewModel.scrollStateLiveData.getValue();
    }

    public static final MutableLiveData getPaginationLiveData(ChatroomDetailViewModel viewModel) {
        return (MutableLiveData) viewModel.paginationLiveData.getValue();
    }

    /**
     * A missing current member passes null to isAdmin.
     */
    public final boolean isCurrentMemberAdmin() {
        MemberState.Companion companion = MemberState.Companion;
        MemberViewData member = this.currentMember;
        return companion.isAdmin(member != null ? Integer.valueOf(member.getState()) : null);
    }

    public final boolean isAnnouncementRoom() {
        LanvofenType.Companion companion = LanvofenType.Companion;
        // Reads the detail directly, so this throws while no detail is set.
        LanvofenViewData chatroom = getChatroomDetail().getChatroom();
        return companion.isAnnouncementRoom(chatroom != null ? chatroom.type() : null);
    }

    /**
     * Type 10 is checked directly, not through LanvofenType.
     */
    public final boolean isTypeTenRoom() {
        // A missing chatroom or a null type gives false.
        LanvofenViewData chatroom = getChatroom();
        boolean matches = false;
        if (chatroom != null) {
            Integer type = chatroom.type();
            if (type != null && type.intValue() == 10) {
                matches = true;
            }
        }
        return matches;
    }

    public final boolean isIntroductionRoom() {
        LanvofenType.Companion companion = LanvofenType.Companion;
        LanvofenViewData chatroom = getChatroomDetail().getChatroom();
        return companion.isIntroductionRoom(chatroom != null ? chatroom.type() : null);
    }

    /**
     * Stores only; nothing is published, so callers post to a LiveData themselves when observers
     * need the value.
     */
    public final void setChatroomDetail(ChatroomDetailData data) {
        chatroomDetail = data;
    }

    public final void loadChatroom(ChatroomDetailExtras extras, boolean reload, String answerId) {
        // Hands off to a coroutine launcher; the result comes back through this view model's
        // LiveData, not as a return value.
        FollowChatroomKt.launchFollowChatroom(this, extras, reload, answerId);
    }

    public final String getChatroomId() {
        LanvofenViewData chatroom = getChatroom();
        return chatroom != null ? chatroom.id() : null;
    }

    public final String getCommunityId() {
        LanvofenViewData chatroom = getChatroom();
        return chatroom != null ? chatroom.communityId() : null;
    }

    public final void startInitialLoad() {
        FetchChatroomDetailKt.launchFetchChatroomDetail(this);
    }

    /**
     * Throws while the detail is unset, and may return null once it is set.
     */
    public final LanvofenViewData getChatroom() {
        return getChatroomDetail().getChatroom();
    }

    /**
     * The explicit null check makes reading before the first set fail with IllegalStateException
     * rather than return null.
     */
    public final ChatroomDetailData getChatroomDetail() {
        ChatroomDetailData data = chatroomDetail;
        if (data == null) {
            throw new IllegalStateException("lateinit property chatroomDetail has not been initialized");
        }
        return data;
    }

    public final MutableLiveData getChatroomDetailLiveData() {
        return (MutableLiveData) chatroomDetailLiveData.getValue();
    }

    public final MutableLiveData getOptionalResultLiveData() {
        return (MutableLiveData) optionalResultLiveData.getValue();
    }

    // The names the chatroom screen's other classes call these members by.
    public boolean isDisplayingPolls;
    /** Set while the screen fills the input from the room's placeholder, so onStop saves no draft. */
    public boolean isFetching;
    public String userName;
    /** A vote's outcome for the screen: (result code, flag, the poll's info). */
    public final MutableLiveData<kotlin.Triple<Integer, Integer, Object>> dateLiveData = new MutableLiveData<>();

    /** When voting ends, as the vote dialog shows it; null without an expiry. */
    public final String getPollEndsTime(Long expiryTime) {
        if (expiryTime == null) return null;
        return new java.text.SimpleDateFormat("d MMM yyyy, hh:mm a", java.util.Locale.getDefault())
                .format(new java.util.Date(expiryTime));
    }
    public MemberViewData pendingMember;
    /** Whether the member may send messages here; the member rights fetched decide it. */
    public final MutableLiveData errorLiveData = new MutableLiveData();
    /** A failed chatroom edit's message, for the screen to show. */
    public final MutableLiveData<String> errorMessageEvent = new MutableLiveData<>();
    /** The poll as the server returned it after an option was added. */
    public final MutableLiveData headerLiveData = new MutableLiveData();

    public static void handleCase(ChatroomDetailViewModel viewModel, Realm realm, int mask) {
        launchRefreshDefault(viewModel, realm, mask);
    }

    public static List buildAnswerList(ChatroomDetailViewModel viewModel, Realm realm, LanvofenViewData chatroom) {
        return loadInitialAnswers(viewModel, realm, chatroom);
    }

    public static List buildAnswerPage(ChatroomDetailViewModel viewModel, Realm realm, LanvofenViewData chatroom,
            LanvofenAnswerRO answerRO, String answerId, int mask) {
        return loadAnswersAroundDefault(viewModel, realm, chatroom, answerRO, answerId, mask);
    }

    /**
     * The trailing Object is ignored; the mask alone decides which arguments are reset.
     */
    public static List buildAnswerPage$default(ChatroomDetailViewModel viewModel, Realm realm, LanvofenViewData chatroom,
            LanvofenAnswerRO answerRO, String answerId, int mask, Object unused) {
        return loadAnswersAroundDefault(viewModel, realm, chatroom, answerRO, answerId, mask);
    }

    public static PaginatedData buildPaginatedData$default(ChatroomDetailViewModel viewModel, Realm realm, int direction,
            LanvofenAnswerViewData anchor, List currentItems, Integer scrollPosition, String scrollToId,
            String highlightId, int mask) {
        return loadPageDefault(viewModel, realm, direction, anchor, currentItems, scrollPosition, scrollToId,
                highlightId, mask);
    }

    public static PaginatedData buildPaginatedData(ChatroomDetailViewModel viewModel, Realm realm, int direction,
            LanvofenAnswerViewData anchor, List currentItems, Integer scrollPosition, String scrollToId,
            String highlightId) {
        // A mask of 0 keeps all three optional values as passed.
        return loadPageDefault(viewModel, realm, direction, anchor, currentItems, scrollPosition, scrollToId,
                highlightId, 0);
    }

    public static ConversationListShimmerViewData buildShimmer(ChatroomDetailViewModel viewModel) {
        return createShimmer(viewModel);
    }

    public static void onChatroomTitleLoaded(ChatroomDetailViewModel viewModel, Optional optional) {
        handleChatroomUpdate(viewModel, optional);
    }

    public static void onChatroomChanged(ChatroomDetailViewModel viewModel, Optional optional) {
        handleOptionalResult(viewModel, optional);
    }

    /** Pages built while scrolling or jumping to a reply. */
    public static MutableLiveData getTitleLiveData(ChatroomDetailViewModel viewModel) {
        // Returns the paginationLiveData object, the same one getPaginatedLiveData returns, not
        // the titleLiveData field.
        return getPaginationLiveData(viewModel);
    }

    public static MutableLiveData getPaginatedLiveData(ChatroomDetailViewModel viewModel) {
        return getPaginationLiveData(viewModel);
    }

    /** Pages that replace the shown list: search results and reloads. */
    public static MutableLiveData getSubtitleLiveData(ChatroomDetailViewModel viewModel) {
        // Returns the scroll-state LiveData, the same object getListUpdateLiveData returns, not
        // the subtitleLiveData field.
        return getScrollStateLiveData(viewModel);
    }

    public static MutableLiveData getListUpdateLiveData(ChatroomDetailViewModel viewModel) {
        return getScrollStateLiveData(viewModel);
    }

    public final int countAnswersAfter(Realm realm, LanvofenAnswerViewData answer) {
        return countLaterAnswers(realm, answer);
    }

    public final int countAnswersBefore(Realm realm, LanvofenAnswerViewData answer) {
        return countEarlierAnswers(realm, answer);
    }

    public final LanvofenAnswerViewData findFirstPublishedAnswer(List items) {
        return findFirstStateOneAnswer(items);
    }

    public final LanvofenViewData getChatroomOrNull() {
        return getLoadedChatroom();
    }

    public final LanvofenViewData getCurrentChatroom() {
        return getLoadedChatroom();
    }

    public final LanvofenViewData getChatroom2() {
        return getChatroom();
    }

    public final MutableLiveData getAnswersLiveData() {
        // This LiveData carries the whole ChatroomDetailData, not a list of answers.
        return getChatroomDetailLiveData();
    }

    public final MutableLiveData getPollsLiveData() {
        return pollsLiveData;
    }

    public final void loadInitialData() {
        startInitialLoad();
    }

    public final void fetchChatroomDetail(ChatroomDetailExtras extras, boolean follow, String source) {
        loadChatroom(extras, follow, source);
    }

    public final void trackChatroomMuted(boolean muted) {
        trackMuteToggled(muted);
    }

    public final void updateChatroomOrder(List answers) {
        launchWithSortedAnswers(answers);
    }

    public final MemberViewData getOrCreateMember() {
        // May write a member row to Realm as a side effect, as createPendingMember does.
        return createPendingMember();
    }

    public final void trackMessageSent(CreateConversationResponse response, List taggedUsers,
            LanvofenAnswerViewData answer, ChatReplyData replyData, String repliedConversationId,
            String repliedChatroomId) {
        onConversationPosted(response, taggedUsers, answer, replyData, repliedConversationId, repliedChatroomId);
    }

    // Rethrows checked exceptions (such as those of JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is rethrown as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)", which ends the
        // catch branch for Java's flow analysis.
        throw (T) thrown;
    }
}
