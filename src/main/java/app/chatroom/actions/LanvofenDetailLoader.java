/*
 * Coroutine body behind the lanvofen detail screen's first load. It parses the chatroom id from
 * the extras and reads the lanvofen. A bad id or a deleted lanvofen goes to handleCase, and a
 * lanvofen that is not stored yet gets a lone shimmer. Otherwise it maps the member and the
 * lanvofen, picks the first list and scroll index from the first matching case among seven, and
 * closes the Realm. Only that last path goes on to loadInitialData, marking the chatroom read,
 * fetching member rights and observing chatroom changes. The view model's isDisplayingPolls flag
 * links runs: the shimmer path sets it and case 5 clears it.
 */
package app.chatroom.actions;

import android.content.Context;
import android.util.Log;

import app.chatroom.ChatroomRepository;
import app.coroutines.ContinuationImpl;
import chatroom.lanvofen.LanvofenUtilsKt;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.MemberRO;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailData;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailExtras;
import com.dordenia.likemindschat.chatroom.detail.model.ConversationListShimmerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.InitialData;

import app.elledor.sync.RealmRepository;
import lanvofen.realm.AnswerLookup;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import mapper.CollabcardMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

/**
 * Coroutine body that builds the first page of a lanvofen detail screen from the default Realm,
 * publishes it, then starts the follow-up work. Each run opens its own Realm instance.
 */
public final class LanvofenDetailLoader extends ContinuationImpl implements Function2 {
    public final ChatroomDetailExtras $chatroomDetailExtras;
    public final ChatroomDetailViewModel $detailViewModel;
    public final Context $context;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // toIntOrNull turns "123" into 123 but "abc" or "" into null; a null id ends the run in
        // handleCase before any Realm is opened.
        Integer parseIntOrNull = StringsKt.toIntOrNull(this.$chatroomDetailExtras.getChatroomId());
        if (parseIntOrNull == null) {
            ChatroomDetailViewModel.handleCase(this.$detailViewModel, null, 3);
            return Unit.INSTANCE;
        }
        Realm defaultInstance = Realm.getDefaultInstance();
        if (this.$chatroomDetailExtras.getLoadingAfterSync()) {
            // After a sync the instance is moved to the latest committed version, so the read
            // below sees the synced lanvofen.
            defaultInstance.refresh();
        }
        ChatroomRepository chatroomRepository = this.$detailViewModel.chatroomRepository;
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "realm");
        LanvofenRO lanvofen = chatroomRepository.getLanvofen(defaultInstance, parseIntOrNull);
        ArrayList arrayList = new ArrayList();
        if (lanvofen == null) {
            // Lanvofen is not stored yet: show a shimmer until it arrives
            Log.d("LanvofenDetail", "case 1");
            // Set before publishing, so a later run that finds the lanvofen stored takes case 5
            // and builds the full answer list, unless a conversation id or a zero response count
            // picks case 3 or 4 first.
            this.$detailViewModel.isDisplayingPolls = true;
            arrayList.add(new ConversationListShimmerViewData());
            ChatroomDetailViewModel viewModel = this.$detailViewModel;
            InitialData shimmerData = new InitialData(null, arrayList, -1);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishInitialDataCoroutine(viewModel, shimmerData, null));
            defaultInstance.close();
            return Unit.INSTANCE;
        } else if (lanvofen.getDeletedBy() != null) {
            Log.d("LanvofenDetail", "case 2");
            // The open Realm is passed to handleCase, and this path does not close it itself.
            ChatroomDetailViewModel.handleCase(this.$detailViewModel, defaultInstance, 1);
            return Unit.INSTANCE;
        } else {
            ChatroomDetailViewModel chatroomDetailViewModel = this.$detailViewModel;
            ChatroomRepository chatroomRepository2 = chatroomDetailViewModel.chatroomRepository;
            int communityId = lanvofen.getCommunityId();
            int intValue = parseIntOrNull.intValue();
            String memberId = this.$detailViewModel.loginPreferences.getMemberId();
            // Each requireNonNull throws NullPointerException before the member lookup if the
            // repository, its db source or that db source's source is null.
            Objects.requireNonNull(chatroomRepository2);
            AnswerLookup dbSource = chatroomRepository2.dbSource;
            Objects.requireNonNull(dbSource);
            Objects.requireNonNull(dbSource.source);
            // The member is looked up by community id, chatroom id and the logged-in member id;
            // pendingMember is whatever mapMember makes of the result, and
            // isMemberNotPartOfCommunity is true exactly when that is null.
            MemberRO member = RealmRepository.INSTANCE.findMemberByIdOrUid(defaultInstance, communityId, intValue, memberId);
            CollabcardMapper lanvofenMapper = CollabcardMapper.INSTANCE;
            chatroomDetailViewModel.pendingMember = lanvofenMapper.mapMember(member);
            LanvofenViewData mapLanvofen = lanvofenMapper.mapLanvofen(lanvofen, LanvofenUtilsKt.getLanvofenCode(lanvofen));
            // A null mapped lanvofen throws NullPointerException here, so every case below can use
            // mapLanvofen without a null check.
            Intrinsics.checkNotNull(mapLanvofen);
            this.$detailViewModel.setChatroomDetail(new ChatroomDetailData.Builder().isMemberNotPartOfCommunity(this.$detailViewModel.pendingMember == null).chatroom(mapLanvofen).currentMember(this.$detailViewModel.pendingMember).build());
            this.$detailViewModel.errorLiveData.setValue(Boolean.TRUE);
            // Prefer the requested conversation, then the reported one
            CharSequence conversationId = this.$chatroomDetailExtras.getConversationId();
            boolean z = true;
            if (conversationId != null && conversationId.length() != 0) {
                z = false;
            }
            String conversationId2 = !z ? this.$chatroomDetailExtras.getConversationId() : null;
            if (conversationId2 == null) {
                // z is still true here only if the conversation id was null or empty, which is the
                // only case in which the reported id is used.
                CharSequence reportedConversationId = this.$chatroomDetailExtras.getReportedConversationId();
                if (reportedConversationId != null && reportedConversationId.length() != 0) {
                    z = false;
                }
                if (!z) {
                    conversationId2 = this.$chatroomDetailExtras.getReportedConversationId();
                }
            }
            InitialData initialData;
            if (conversationId2 != null) {
                Log.d("LanvofenDetail", "case 3");
                ChatroomDetailViewModel viewModel2 = this.$detailViewModel;
                // Answers around the target conversation come first and the header items follow,
                // so the header items never shift the answers' positions.
                arrayList.addAll(ChatroomDetailViewModel.buildAnswerPage(viewModel2, defaultInstance, mapLanvofen, null, conversationId2, 4));
                arrayList.addAll(ChatroomDetailViewModel.buildHeaderItems(viewModel2, this.$context, this.$chatroomDetailExtras));
                ChatroomDetailViewModel viewModel3 = this.$detailViewModel;
                // The scroll index is looked up for the target conversation id inside the built list.
                int indexOfAnswer = ChatroomDetailViewModel.indexOfAnswer(viewModel3, viewModel3.chatroomRepository.getLanvofenAnswer(defaultInstance, conversationId2), arrayList);
                initialData = new InitialData(mapLanvofen, arrayList, indexOfAnswer);
            } else if (Intrinsics.areEqual(mapLanvofen.totalAllResponseCount(), 0)) {
                Log.d("LanvofenDetail", "case 4");
                arrayList.add(this.$detailViewModel.createDateItem(mapLanvofen.date()));
                arrayList.add(mapLanvofen);
                arrayList.addAll(ChatroomDetailViewModel.buildHeaderItems(this.$detailViewModel, this.$context, this.$chatroomDetailExtras));
                initialData = new InitialData(mapLanvofen, arrayList, 0);
            } else if (this.$detailViewModel.isDisplayingPolls) {
                Log.d("LanvofenDetail", "case 5");
                ChatroomDetailViewModel viewModel4 = this.$detailViewModel;
                arrayList.addAll(ChatroomDetailViewModel.buildAnswerList(viewModel4, defaultInstance, mapLanvofen));
                arrayList.addAll(ChatroomDetailViewModel.buildHeaderItems(this.$detailViewModel, this.$context, this.$chatroomDetailExtras));
                this.$detailViewModel.isDisplayingPolls = false;
                initialData = new InitialData(mapLanvofen, arrayList, -1);
            } else if (lanvofen.getLastSeenConversation() == null || Intrinsics.areEqual(this.$chatroomDetailExtras.getLoadFromTop(), Boolean.TRUE)) {
                Log.d("LanvofenDetail", "case 6");
                arrayList.add(ChatroomDetailViewModel.buildShimmer(this.$detailViewModel));
                initialData = new InitialData(mapLanvofen, arrayList, -1);
            } else if (!lanvofen.isConversationStored()) {
                Log.d("LanvofenDetail", "case 7");
                arrayList.add(ChatroomDetailViewModel.buildShimmer(this.$detailViewModel));
                initialData = new InitialData(mapLanvofen, arrayList, -1);
            } else if (lanvofen.getUnseenCount() == 0) {
                Log.d("LanvofenDetail", "case 8");
                ChatroomDetailViewModel viewModel5 = this.$detailViewModel;
                arrayList.addAll(ChatroomDetailViewModel.buildAnswerList(viewModel5, defaultInstance, mapLanvofen));
                arrayList.addAll(ChatroomDetailViewModel.buildHeaderItems(this.$detailViewModel, this.$context, this.$chatroomDetailExtras));
                initialData = new InitialData(mapLanvofen, arrayList, -1);
            } else {
                Log.d("LanvofenDetail", "case 9");
                ChatroomDetailViewModel viewModel6 = this.$detailViewModel;
                // Otherwise a page around the last-seen conversation, scrolled to that
                // conversation's position in the built list.
                arrayList.addAll(ChatroomDetailViewModel.buildAnswerPage(viewModel6, defaultInstance, mapLanvofen, lanvofen.getLastSeenConversation(), null, 8));
                arrayList.addAll(ChatroomDetailViewModel.buildHeaderItems(this.$detailViewModel, this.$context, this.$chatroomDetailExtras));
                ChatroomDetailViewModel viewModel7 = this.$detailViewModel;
                int indexOfAnswer2 = ChatroomDetailViewModel.indexOfAnswer(viewModel7, lanvofen.getLastSeenConversation(), arrayList);
                initialData = new InitialData(mapLanvofen, arrayList, indexOfAnswer2);
            }
            // Every Realm read must sit above this line; the follow-up work below receives only
            // initialData, the view model, the chatroom id and mapLanvofen.
            defaultInstance.close();
            ChatroomDetailViewModel chatroomDetailViewModel1 = this.$detailViewModel;
            // Publishing is launched first; loadInitialData, marking the chatroom read (with the
            // id as text, 123 becoming "123"), fetching member rights and observing changes then
            // start in that order.
            BuildersKt.launch(ViewModelKt.getViewModelScope(chatroomDetailViewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishInitialDataCoroutine(chatroomDetailViewModel1, initialData, null));
            this.$detailViewModel.loadInitialData();
            ChatroomDetailViewModel chatroomDetailViewModel2 = this.$detailViewModel;
            MarkChatroomReadTaskKt.launchMarkChatroomRead(chatroomDetailViewModel2, parseIntOrNull.toString());
            ChatroomDetailViewModel chatroomDetailViewModel3 = this.$detailViewModel;
            FetchMemberRightsKt.launchFetchMemberRights(chatroomDetailViewModel3);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.$detailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveChatroomChanges(this.$detailViewModel, parseIntOrNull, mapLanvofen, null));
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanvofenDetailLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public LanvofenDetailLoader(ChatroomDetailExtras extras, ChatroomDetailViewModel viewModel, Context context, Continuation continuation) {
        super(continuation);
        $chatroomDetailExtras = extras;
        $detailViewModel = viewModel;
        $context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanvofenDetailLoader($chatroomDetailExtras, $detailViewModel, $context, continuation);
    }
}
