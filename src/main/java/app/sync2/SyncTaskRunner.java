/*
 * Runs one of many small callbacks behind a single one-argument function, chosen by the integer
 * kind fixed at construction, with two captured objects, input and target, whose types depend on
 * that kind. invoke switches on kind: kinds 3 to 8 pass the Realm argument to applyToRealm, kinds
 * 9 and 10 pass a Boolean to onBooleanResult, and the rest run inline and return a value, null or
 * Unit. The Realm kinds store branding, poll results, app config community ids, chatrooms and
 * answers, then set relationshipNeeded on the related community and chatroom rows. Every branch
 * casts input, target and the argument without checks, so a kind paired with the wrong objects
 * fails with ClassCastException.
 */
package app.sync2;

import android.app.Application;
import android.util.Log;

import bv.z0;

import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.lanvofen.model.Poll;
import com.elledor.sdk.db.model.AppConfigRO;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityBranding;
import com.elledor.sdk.db.model.CommunityRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.db.model.PollRO;
import com.elledor.sdk.homefeed.model.Branding;
import com.elledor.sdk.homefeed.model.BrandingAdvanced;
import com.elledor.sdk.homefeed.model.BrandingBasic;
import com.elledor.sdk.sync.api.model.IdResponse;
import com.elledor.sdk.sync.api.model.UserMetaResponse;
import com.elledor.sdk.sync.worker.AppConfigSyncWorker;
import com.elledor.sdk.sync.worker.ChatroomSyncWorker;
import com.elledor.sdk.sync.worker.ConversationSyncWorker;
import com.dordenia.likemindschat.AnalyticsManager;
import com.dordenia.likemindschat.ChatClient;
import com.dordenia.likemindschat.utils.sdk.RefreshAccessTokenWorker;

import app.elledor.sync.RealmRepository;
import data.ManagedLinkList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cache.ChatDataMapper;

import assetpack.internal.ConversationMapper;

import viewmodel.ChatViewModel;

/**
 * Extends Lambda with arity 1 as set in the constructor; all three fields are final, so an
 * instance always runs the same branch on the same captured objects.
 */
public final class SyncTaskRunner extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke, applyToRealm and onBooleanResult; invoke has no case for 1 or 2
     * or anything above 17, so those values reach its default branch.
     */
    public final int kind;
    /**
     * First constructor argument: a ChatClient for kind 9, a user id string for 10, an id string
     * for 3 to 5, a UserMetaResponse for 6 and a list of server objects for 7 and 8.
     */
    public final Object input;
    /**
     * Second constructor argument: an Application for kind 9, a ChatViewModel for 10, a Branding
     * for 3, the new Poll list for 4, one Poll for 5 and the calling sync worker for 6 to 8.
     */
    public final Object target;

    /**
     * Does nothing when value is false; kind 9 takes the first branch and kind 10, the only other
     * kind invoke sends here, takes the default.
     */
    public final void onBooleanResult(boolean value) {
        switch (this.kind) {
            case 9:
                if (value) {
                    ChatClient client = (ChatClient) this.input;
                    // A missing ACCESS_TOKEN_TIMESTAMP reads as 0, so the age becomes the whole
                    // current epoch time and a refresh is queued; ManagedLinkList can still veto
                    // it through isTokenRefreshBlocked.
                    Application application = (Application) this.target;
                    // Refresh the access token once it is older than 14 minutes
                    if (System.currentTimeMillis() - client.getPreferences().getSharedPreferences().getLong("ACCESS_TOKEN_TIMESTAMP", 0L) > 840000L
                            && !ManagedLinkList.INSTANCE.isTokenRefreshBlocked()) {
                        Log.d("DordeNia", "refreshing token");
                        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RefreshAccessTokenWorker.class).build();
                        // enqueue returns without waiting for the worker, so the analytics user id
                        // below is set before any refresh has run.
                        WorkManager.getInstance(application).enqueue(Collections.singletonList(request));
                    }
                    // Runs on every true result, whether or not a refresh was queued; the id comes
                    // from the client's stored preferences.
                    AnalyticsManager.INSTANCE.setUserId(((ChatClient) this.input).getPreferences().getUserId());
                }
                return;
            default:
                if (value) {
                    // Kind 10: the captured user id goes to analytics, then sessionReady on the
                    // view model is set to TRUE; a false result leaves both untouched.
                    AnalyticsManager.INSTANCE.setUserId((String) this.input);
                    ((ChatViewModel) this.target).sessionReady.setValue(Boolean.TRUE);
                }
                return;
        }
    }

    /**
     * Inserts and changes managed Realm objects, so it has to run inside a Realm write
     * transaction; invoke passes its Realm argument straight through.
     */
    public final void applyToRealm(Realm realm) {
        switch (this.kind) {
            case 3:
                {
                    BrandingBasic basic;
                    BrandingAdvanced advanced;
                    BrandingAdvanced advancedButtons;
                    BrandingAdvanced advancedLinks;
                    // Kind 3: input is the community id as decimal text, and parseInt throws
                    // NumberFormatException when it is not one. Each colour is null when its
                    // section is absent; for example input "42" with a basic section and no
                    // advanced one gives (42, primary colour, null, null, null).
                    CommunityBranding branding = new CommunityBranding(Integer.parseInt((String) this.input),
                            (basic = ((Branding) this.target).getBasic()) != null ? basic.getPrimaryColor() : null,
                            (advanced = ((Branding) this.target).getAdvanced()) != null ? advanced.getHeaderColor() : null,
                            (advancedButtons = ((Branding) this.target).getAdvanced()) != null ? advancedButtons.getButtonsIconsColor()
                            : null,
                            (advancedLinks = ((Branding) this.target).getAdvanced()) != null ? advancedLinks.getTextLinksColor() : null);
                    // insertOrUpdate replaces a stored row that has the same primary key, if the
                    // class has one, and otherwise adds a row.
                    realm.insertOrUpdate(branding);
                    return;
                }
            case 4:
                {
                    // Kind 4: input is the answer id and target the new Poll list; when no stored
                    // answer has that id, nothing is written.
                    LanvofenAnswerRO conversation = RealmRepository.INSTANCE.findAnswer(realm, (String) this.input);
                    if (conversation != null) {
                        List polls = (List) this.target;
                        RealmList storedPolls = conversation.getPolls();
                        int votedCount;
                        // Counts stored options with more than zero votes, a null count read as 0,
                        // before any of them are updated, so hadVotes reflects the state before
                        // this sync; the negative check throws only if the int count overflows.
                        if (storedPolls instanceof Collection && storedPolls.isEmpty()) {
                            votedCount = 0;
                        } else {
                            votedCount = 0;
                            for (PollRO storedPoll : (Iterable<PollRO>) storedPolls) {
                                Integer noVotes = storedPoll.getNoVotes();
                                if ((noVotes != null ? noVotes.intValue() : 0) > 0 && ++votedCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        boolean hadVotes = votedCount > 0;
                        // Pairs each new Poll with the stored option at the same position, so both
                        // lists must be in the same order and the stored list at least as long as
                        // the new one.
                        Iterator iterator = polls.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Poll poll = (Poll) next;
                            PollRO pollRO = (PollRO) conversation.getPolls().get(index);
                            // Writes only when selection, vote count or percentage differs, and
                            // then writes all three fields; a null stored option is skipped.
                            if ((!Intrinsics.areEqual(pollRO != null ? pollRO.isSelected() : null, poll.isSelected())
                                    || !Intrinsics.areEqual(pollRO != null ? pollRO.getNoVotes() : null, poll.getNoVotes())
                                    || !Intrinsics.areEqual(pollRO != null ? pollRO.getPercentage() : null, poll.getPercentage()))
                                    && pollRO != null) {
                                pollRO.setSelected(poll.isSelected());
                                pollRO.setNoVotes(poll.getNoVotes());
                                pollRO.setPercentage(poll.getPercentage());
                            }
                            index = nextIndex;
                        }
                        // Counts new options whose vote count is exactly 1, so an option with 2
                        // votes or a null count adds nothing.
                        int singleVoteCount = 0;
                        if (!polls.isEmpty()) {
                            Iterator pollIterator = polls.iterator();
                            while (pollIterator.hasNext()) {
                                Integer noVotes = ((Poll) pollIterator.next()).getNoVotes();
                                if (noVotes != null && noVotes.intValue() == 1 && ++singleVoteCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Only the first vote on a poll without earlier votes sets the text
                        if (singleVoteCount >= 1 && !hadVotes) {
                            // For example, stored counts [0, 0] give hadVotes false, and new
                            // counts [1, 0] give singleVoteCount 1, so the text is set; stored
                            // counts [1, 0] block it.
                            conversation.setPollAnswerText("1 member voted on this poll");
                        }
                        // Whenever the answer exists, its chatroom is marked followed and its
                        // updatedAt set to now, even if no poll field changed.
                        LanvofenRO chatroom = RealmRepository.INSTANCE.findLanvofen(realm, conversation.getChatroomId());
                        if (chatroom != null) {
                            long currentTimeMillis = System.currentTimeMillis();
                            chatroom.setFollowStatus(Boolean.TRUE);
                            chatroom.setUpdatedAt(currentTimeMillis);
                        }
                    }
                    return;
                }
            case 5:
                {
                    LanvofenAnswerRO conversation = RealmRepository.INSTANCE.findAnswer(realm, (String) this.input);
                    if (conversation != null) {
                        Poll poll = (Poll) this.target;
                        // Kind 5: builds one new option with the stored answer's chatroom and
                        // community ids and the poll's own user id, then appends it to the end of
                        // the answer's poll list; a null conversion is skipped.
                        PollRO pollRO = ChatDataMapper.lanvofenConverter.toPollRO(realm, conversation.getChatroomId(), conversation.getCommunityId(), poll, poll.getUserId());
                        if (pollRO != null) {
                            conversation.getPolls().add(pollRO);
                        }
                    }
                    return;
                }
            case 6:
                {
                    // Kind 6: replaces the community list of the stored AppConfigRO, or inserts a
                    // new one built with only that list when none is stored; both paths keep the
                    // server order of the ids.
                    AppConfigRO appConfig = RealmRepository.INSTANCE.findAppConfig(realm);
                    if (appConfig != null) {
                        Iterable communityIds = ((UserMetaResponse) this.input).getCommunityIds();
                        // collectionSizeOrDefault takes the size of a Collection and 10 for any
                        // other Iterable, and is used only as the initial ArrayList capacity.
                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(communityIds, 10));
                        for (IdResponse idResponse : (Iterable<IdResponse>) communityIds) {
                            ids.add(Integer.valueOf(idResponse.getId()));
                        }
                        appConfig.setCommunities(ConversationMapper.toRealmList(ids));
                    } else {
                        UserMetaResponse userMetaResponse = (UserMetaResponse) this.input;
                        AppConfigRO.Builder builder = new AppConfigRO.Builder();
                        Iterable communityIds = userMetaResponse.getCommunityIds();
                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(communityIds, 10));
                        for (IdResponse idResponse : (Iterable<IdResponse>) communityIds) {
                            ids.add(Integer.valueOf(idResponse.getId()));
                        }
                        builder.setCommunities(ConversationMapper.toRealmList(ids));
                        realm.insertOrUpdate(builder.build());
                    }
                    AppConfigSyncWorker appConfigSyncWorker = (AppConfigSyncWorker) this.target;
                    // Runs after the config write; on a first sync an empty list is saved instead
                    // of comparing against stored communities.
                    if (!appConfigSyncWorker.isFirstTime) {
                        // Keep only the communities that are not stored yet
                        Iterable communityIds = ((UserMetaResponse) this.input).getCommunityIds();
                        ArrayList missing = new ArrayList<>();
                        for (Object item : communityIds) {
                            IdResponse idResponse = (IdResponse) item;
                            // Only ids without a CommunityRO row count as new; for example server
                            // ids [1, 2, 3] with rows for 1 and 3 save [2].
                            if (RealmRepository.INSTANCE.findCommunity(realm, Integer.valueOf(idResponse.getId())) == null) {
                                missing.add(item);
                            }
                        }
                        ArrayList missingIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(missing, 10));
                        for (IdResponse idResponse : (ArrayList<IdResponse>) missing) {
                            missingIds.add(Integer.valueOf(idResponse.getId()));
                        }
                        ((AppConfigSyncWorker) this.target).preferences.saveNewCommunities(missingIds);
                    } else {
                        appConfigSyncWorker.preferences.saveNewCommunities(EmptyList.INSTANCE);
                    }
                    return;
                }
            case 7:
                {
                    // Kind 7: input is the server chatroom list and target the ChatroomSyncWorker;
                    // when conversion yields no chatrooms, nothing is written or flagged.
                    RealmList chatrooms = ChatDataMapper.lanvofenConverter.toLanvofenROs(realm, (List) this.input);
                    if (!chatrooms.isEmpty()) {
                        realm.insertOrUpdate(chatrooms);
                        ChatroomSyncWorker chatroomSyncWorker = (ChatroomSyncWorker) this.target;
                        // Three ways to flag communities: with a draft, only the first chatroom's
                        // community; else with a communityId, that community; else every community
                        // any chatroom belongs to.
                        if (chatroomSyncWorker.draft != null) {
                            RealmRepository queries = RealmRepository.INSTANCE;
                            LanvofenRO firstChatroom = (LanvofenRO) CollectionsKt.firstOrNull((List) chatrooms);
                            // The list is not empty here, so firstOrNull returns a chatroom and
                            // the lookup gets a real id.
                            CommunityRO community = queries.findCommunity(realm, firstChatroom != null ? Integer.valueOf(firstChatroom.getCommunityId()) : null);
                            if (community != null) {
                                community.setRelationshipNeeded(true);
                            }
                        } else {
                            Integer communityId = chatroomSyncWorker.communityId;
                            if (communityId != null) {
                                CommunityRO community = RealmRepository.INSTANCE.findCommunity(realm, communityId);
                                if (community != null) {
                                    community.setRelationshipNeeded(true);
                                }
                            } else {
                                // Keeps the first chatroom per community id, in order; for example
                                // chatrooms in communities 5, 5 and 7 give ids [5, 7].
                                HashSet seen = new HashSet<>();
                                ArrayList distinct = new ArrayList<>();
                                for (Object item : chatrooms) {
                                    if (seen.add(((LanvofenRO) item).getCommunityId())) {
                                        distinct.add(item);
                                    }
                                }
                                ArrayList communityIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinct, 10));
                                for (LanvofenRO chatroom : (ArrayList<LanvofenRO>) distinct) {
                                    communityIds.add(Integer.valueOf(chatroom.getCommunityId()));
                                }
                                Integer[] ids = (Integer[]) communityIds.toArray(new Integer[0]);
                                RealmQuery query = realm.where(CommunityRO.class);
                                query.in("id", ids);
                                // setBoolean sets the field on every matched row in one call; ids
                                // with no stored community match nothing and are skipped.
                                query.findAll().setBoolean("relationshipNeeded", true);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Kind 8 and the default: input is the server answer list and target the
                    // ConversationSyncWorker; each answer is converted with its stored member, and
                    // null results are dropped.
                    Iterable conversations = (List) this.input;
                    ArrayList answerROs = new ArrayList<>();
                    for (LanvofenAnswer lanvofenAnswer : (Iterable<LanvofenAnswer>) conversations) {
                        MemberRO member = RealmRepository.INSTANCE.findMemberForAnswer(realm, lanvofenAnswer);
                        LanvofenAnswerRO answerRO = ChatDataMapper.lanvofenConverter.toAnswerRO(realm, lanvofenAnswer, member, false);
                        if (answerRO != null) {
                            answerROs.add(answerRO);
                        }
                    }
                    RealmList answers = ConversationMapper.toRealmList(answerROs);
                    // Flagging takes one of three paths: a communityId, else a syncType, else
                    // neither, decided in that order.
                    if (!answers.isEmpty()) {
                        realm.insertOrUpdate(answers);
                        ConversationSyncWorker conversationSyncWorker = (ConversationSyncWorker) this.target;
                        Integer communityId = conversationSyncWorker.communityId;
                        // With a communityId, one LanvofenRO looked up by that same value is
                        // flagged, along with the community of the first stored answer.
                        if (communityId != null) {
                            RealmRepository queries = RealmRepository.INSTANCE;
                            LanvofenRO chatroom = queries.findLanvofen(realm, communityId);
                            if (chatroom != null) {
                                chatroom.setRelationshipNeeded(true);
                            }
                            LanvofenAnswerRO firstAnswer = (LanvofenAnswerRO) CollectionsKt.firstOrNull((List) answers);
                            CommunityRO community = queries.findCommunity(realm, firstAnswer != null ? Integer.valueOf(firstAnswer.getCommunityId()) : null);
                            if (community != null) {
                                community.setRelationshipNeeded(true);
                            }
                        } else if (conversationSyncWorker.syncType != null) {
                            // With a syncType, every distinct chatroom of the answers is flagged,
                            // keeping first-seen order.
                            HashSet seen = new HashSet<>();
                            ArrayList distinct = new ArrayList<>();
                            for (Object item : answers) {
                                if (seen.add(((LanvofenAnswerRO) item).getChatroomId())) {
                                    distinct.add(item);
                                }
                            }
                            ArrayList chatroomIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinct, 10));
                            for (LanvofenAnswerRO answer : (ArrayList<LanvofenAnswerRO>) distinct) {
                                chatroomIds.add(Integer.valueOf(answer.getChatroomId()));
                            }
                            Integer[] ids = (Integer[]) chatroomIds.toArray(new Integer[0]);
                            RealmQuery query = realm.where(LanvofenRO.class);
                            query.in("id", ids);
                            query.findAll().setBoolean("relationshipNeeded", true);
                            // syncType is parsed with toIntOrNull, so "12" gives 12 and text that
                            // is not an integer gives null as the id passed to findCommunity.
                            CommunityRO community = RealmRepository.INSTANCE.findCommunity(realm, kotlin.text.StringsKt.toIntOrNull(((ConversationSyncWorker) this.target).syncType));
                            if (community != null) {
                                community.setRelationshipNeeded(true);
                            }
                        } else {
                            // With neither set, every distinct community and every distinct
                            // chatroom of the answers is flagged; for example answers in
                            // (community 1, chatroom 10), (1, 11) and (2, 20) give communities [1,
                            // 2] and chatrooms [10, 11, 20].
                            HashSet seenCommunities = new HashSet<>();
                            ArrayList distinctByCommunity = new ArrayList<>();
                            for (Object item : answers) {
                                if (seenCommunities.add(((LanvofenAnswerRO) item).getCommunityId())) {
                                    distinctByCommunity.add(item);
                                }
                            }
                            ArrayList communityIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctByCommunity, 10));
                            for (LanvofenAnswerRO answer : (ArrayList<LanvofenAnswerRO>) distinctByCommunity) {
                                communityIds.add(Integer.valueOf(answer.getCommunityId()));
                            }
                            Integer[] communityIdArray = (Integer[]) communityIds.toArray(new Integer[0]);
                            HashSet seenChatrooms = new HashSet<>();
                            ArrayList distinctByChatroom = new ArrayList<>();
                            for (Object item : answers) {
                                if (seenChatrooms.add(((LanvofenAnswerRO) item).getChatroomId())) {
                                    distinctByChatroom.add(item);
                                }
                            }
                            ArrayList chatroomIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctByChatroom, 10));
                            for (LanvofenAnswerRO answer : (ArrayList<LanvofenAnswerRO>) distinctByChatroom) {
                                chatroomIds.add(Integer.valueOf(answer.getChatroomId()));
                            }
                            Integer[] chatroomIdArray = (Integer[]) chatroomIds.toArray(new Integer[0]);
                            RealmQuery communityQuery = realm.where(CommunityRO.class);
                            communityQuery.in("id", communityIdArray);
                            RealmResults communities = communityQuery.findAll();
                            RealmQuery chatroomQuery = realm.where(LanvofenRO.class);
                            chatroomQuery.in("id", chatroomIdArray);
                            RealmResults chatrooms = chatroomQuery.findAll();
                            // Both queries are built before either update, then each result set is
                            // flagged with one call.
                            communities.setBoolean("relationshipNeeded", true);
                            chatrooms.setBoolean("relationshipNeeded", true);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Object result = null;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0: fills the builder from a freshly filled n1.d_2, sets i and j to -1,
                    // and sets c and e only when the input destination is an n1.d0_2 and the check
                    // below finds no match.
                    n1.j0_2 optionsBuilder = (n1.j0_2) arg;
                    n1.b_2 animSetup = n1.b_2.e;
                    n1.d_2 anim = new n1.d_2();
                    animSetup.b(anim);
                    n1.h0_2 options = optionsBuilder.a;
                    options.g = anim.a;
                    options.h = anim.b;
                    options.i = -1;
                    options.j = -1;
                    n1.a0 destination = (n1.a0) this.input;
                    boolean isGraph = destination instanceof n1.d0_2;
                    int popUp = 0;
                    if (isGraph) {
                        // Pop up only when no destination in the hierarchy is the current destination's parent
                        kv.k_2 hierarchy = kv.p_2.W(destination, n1.b_2.i);
                        n1.f0_2 controller = (n1.f0_2) this.target;
                        Iterator iterator = hierarchy.iterator();
                        // The loop stops with noneMatch 0 on the first matching element, or with 1
                        // once the hierarchy is used up; with no current entry, the comparison is
                        // against null, so only a null element matches.
                        while (true) {
                            int noneMatch;
                            if (iterator.hasNext()) {
                                n1.a0 ancestor = (n1.a0) iterator.next();
                                n1.a0 current = controller.f();
                                if (!Intrinsics.areEqual(ancestor, current == null ? null : current.b)) {
                                    continue;
                                }
                                noneMatch = 0;
                            } else {
                                noneMatch = 1;
                            }
                            if (noneMatch != 0) {
                                popUp = 1;
                            }
                            break;
                        }
                    }
                    if (popUp != 0) {
                        // The id for c is read from field h of what n1.d0_2.o.y returns for the
                        // target's h(), and e comes from an n1.w0_2 filled by n1.b_2.f.
                        int startId = n1.d0_2.o.y(((n1.f0_2) this.target).h()).h;
                        n1.b_2 popUpSetup = n1.b_2.f;
                        optionsBuilder.c = startId;
                        n1.w0_2 popUpTo = new n1.w0_2();
                        popUpSetup.b(popUpTo);
                        optionsBuilder.e = popUpTo.a;
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                // Kinds 3 to 8 share applyToRealm, which switches on kind again; kind 8 has no
                // case there and runs its default branch.
                applyToRealm((Realm) arg);
                return Unit.INSTANCE;
            case 4:
                applyToRealm((Realm) arg);
                return Unit.INSTANCE;
            case 5:
                applyToRealm((Realm) arg);
                return Unit.INSTANCE;
            case 6:
                applyToRealm((Realm) arg);
                return Unit.INSTANCE;
            case 7:
                applyToRealm((Realm) arg);
                return Unit.INSTANCE;
            case 8:
                applyToRealm((Realm) arg);
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 10 unbox the argument to a boolean, so a null argument throws
                // NullPointerException; kind 10 runs the default branch of onBooleanResult.
                onBooleanResult((Boolean) arg);
                return Unit.INSTANCE;
            case 10:
                onBooleanResult((Boolean) arg);
                return Unit.INSTANCE;
            case 11:
                {
                    ku.g_2 accessorName = (ku.g_2) arg;
                    // Kind 11: when the name argument equals the input's getName(), returns u2.f.M
                    // of the input; otherwise it combines the results of yt.n_2.v and yt.n_2.w for
                    // that name.
                    return Intrinsics.areEqual(((pt.s0_2) this.input).getName(), accessorName) ? u2.f.M((pt.s0_2) this.input)
                            : os.o_2.P0(yt.n_2.v((yt.n_2) this.target, accessorName), yt.n_2.w((yt.n_2) this.target, accessorName));
                }
            case 12:
                {
                    ku.g_2 name = (ku.g_2) arg;
                    // Kind 12: a name missing from the set supplied by input.r.d() is looked up in
                    // the map from input.s.d(); with no entry there, the result is null.
                    if (!((Set) ((yt.n_2) this.input).r.d()).contains(name)) {
                        st.w_2 javaField = (st.w_2) ((Map) ((yt.n_2) this.input).s.d()).get(name);
                        if (javaField != null) {
                            av.t_2 storageManager = ((tv.m_2) this.target).i();
                            yt.n_2 scope = (yt.n_2) this.input;
                            yt.m_2 computation = new yt.m_2(scope, 2);
                            av.p_2 lockBasedStorage = (av.p_2) storageManager;
                            // The n1-free lazy value wraps a yt.m_2 built on the scope, so its
                            // computation is deferred to whoever reads it through the storage
                            // manager.
                            av.k_2 lazyValue = new av.k_2(lockBasedStorage, computation);
                            result = pt.v.z0(((tv.m_2) this.target).i(), ((yt.n_2) this.input).n, name, lazyValue,
                                    com.facebook.imagepipeline.nativecode.b_2.O((tv.m_2) this.target, javaField),
                                    ((x7.g_2) ((xt.a_2) ((tv.m_2) this.target).a).j).w(javaField));
                        }
                    } else {
                        rt.b_2 classFinder = ((xt.a_2) ((tv.m_2) this.target).a).b;
                        // A name in that set is treated as nested: checkNotNull throws if the
                        // input's n yields no id, and a class finder miss returns null.
                        ku.b_2 outerClassId = ru.c_2.f(((yt.n_2) this.input).n);
                        Intrinsics.checkNotNull(outerClassId);
                        ku.b_2 nestedClassId = outerClassId.d(name);
                        bu.g_2 outerClass = ((yt.n_2) this.input).o;
                        bu.g_2 nestedClass = classFinder.a(new ut.r_2(nestedClassId, outerClass, 2));
                        if (nestedClass != null) {
                            tv.m_2 context = (tv.m_2) this.target;
                            yt.n_2 scope = (yt.n_2) this.input;
                            yt.i_2 descriptor = new yt.i_2(context, scope.n, nestedClass, null);
                            result = descriptor;
                        }
                    }
                    return result;
                }
            case 13:
                {
                    // Kind 13: resolves a request against the input's package name; it returns
                    // null directly when a class id is found and k() or c is true.
                    yt.r_2 request = (yt.r_2) arg;
                    ku.c_2 packageFqName = ((yt.v) this.input).o.e;
                    ku.g_2 requestName = request.a;
                    ku.b_2 classId = new ku.b_2(packageFqName, requestName);
                    bu.g_2 requestClass = request.b;
                    com.bumptech.glide.e_2 findResult;
                    if (requestClass != null) {
                        findResult = ((rt.d_2) ((xt.a_2) ((tv.m_2) this.target).a).c).b(requestClass);
                    } else {
                        findResult = ((rt.d_2) ((xt.a_2) ((tv.m_2) this.target).a).c).c(classId);
                    }
                    du.d0_2 kotlinClass;
                    if (findResult != null) {
                        kotlinClass = ((du.y_2) findResult).g;
                    } else {
                        kotlinClass = null;
                    }
                    ku.b_2 foundClassId;
                    if (kotlinClass != null) {
                        foundClassId = ((rt.c_2) kotlinClass).a();
                    } else {
                        foundClassId = null;
                    }
                    // Otherwise the lookup result picks the path: yt.s_2 returns its stored value,
                    // yt.u_2 returns null, yt.t_2 tries the Java class path, and any other type
                    // throws.
                    if (foundClassId == null || !foundClassId.k() && !foundClassId.c) {
                        yt.b0_2 packageScope = (yt.v) this.input;
                        uv.f lookup;
                        if (kotlinClass == null) {
                            lookup = yt.t_2.d;
                        } else {
                            rt.c_2 reflectClass = (rt.c_2) kotlinClass;
                            // Only a reflected class whose kind is eu.b_2.CLASS is deserialized; a
                            // null descriptor falls back to yt.t_2.d, and every other kind gives
                            // yt.u_2.d.
                            if ((eu.b_2) reflectClass.b.c == eu.b_2.CLASS) {
                                du.q deserializer = ((xt.a_2) packageScope.b.a).d;
                                xu.g_2 classData = deserializer.g(kotlinClass);
                                mt.g_2 classDescriptor;
                                if (classData == null) {
                                    classDescriptor = null;
                                } else {
                                    classDescriptor = deserializer.c().s.a(reflectClass.a(), classData);
                                }
                                if (classDescriptor != null) {
                                    lookup = new yt.s_2(classDescriptor);
                                } else {
                                    lookup = yt.t_2.d;
                                }
                            } else {
                                lookup = yt.u_2.d;
                            }
                        }
                        if (lookup instanceof yt.s_2) {
                            result = ((yt.s_2) lookup).d;
                        } else if (!(lookup instanceof yt.u_2)) {
                            if (!(lookup instanceof yt.t_2)) {
                                throw new androidx.fragment.app.x_2();
                            }
                            bu.g_2 javaClass = request.b;
                            if (javaClass == null) {
                                javaClass = ((xt.a_2) ((tv.m_2) this.target).a).b.a(new ut.r_2(classId, null, 4));
                            }
                            // When bu.r_2.BINARY is null, throws IllegalStateException with both
                            // finder results in the message, to help find the class that could not
                            // be resolved.
                            if (bu.r_2.BINARY == null) {
                                StringBuilder builder = new StringBuilder()
                                        .append("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                        .append(javaClass).append("\nClassId: ").append(classId)
                                        .append("\nfindKotlinClass(JavaClass) = ");
                                du.z_2 kotlinClassFinder = ((xt.a_2) ((tv.m_2) this.target).a).c;
                                com.bumptech.glide.e_2 javaClassResult = ((rt.d_2) kotlinClassFinder).b(javaClass);
                                String message = builder.append(javaClassResult != null ? ((du.y_2) javaClassResult).g : null)
                                        .append("\nfindKotlinClass(ClassId) = ")
                                        .append(ns.l_2.z(((xt.a_2) ((tv.m_2) this.target).a).c, classId)).append('\n').toString();
                                throw new IllegalStateException(message);
                            }
                            ku.c_2 fqName;
                            if (javaClass != null) {
                                fqName = ((st.q) javaClass).d();
                            } else {
                                fqName = null;
                            }
                            // Builds a descriptor only when the Java class has a name, d() is
                            // false and e() equals the input's package name; in every other case
                            // it returns null.
                            if (fqName != null && !fqName.d() && Intrinsics.areEqual(fqName.e(), ((yt.v) this.input).o.e)) {
                                yt.i_2 descriptor = new yt.i_2((tv.m_2) this.target, ((yt.v) this.input).o, javaClass, null);
                                result = descriptor;
                            }
                        }
                    }
                    return result;
                }
            case 14:
                {
                    // Kind 14: an entry for the index in the input table's map wins; a null table,
                    // null map or missing entry falls back to the target array.
                    int index = ((Number) arg).intValue();
                    cu.r_2 table = (cu.r_2) this.input;
                    cu.c_2 qualifiers;
                    if (table != null) {
                        Map byIndex = table.a;
                        if (byIndex != null) {
                            qualifiers = (cu.c_2) byIndex.get(index);
                            if (qualifiers != null) {
                                return qualifiers;
                            }
                        }
                    }
                    cu.c_2[] defaults = (cu.c_2[]) this.target;
                    // The array is used only when index is not negative and not above os.l_2.r0 of
                    // the array; any other index, such as -1, returns cu.c_2.f.
                    if (index >= 0 && index <= os.l_2.r0(defaults)) {
                        qualifiers = defaults[index];
                    } else {
                        qualifiers = cu.c_2.f;
                    }
                    return qualifiers;
                }
            case 15:
                {
                    cu.a_2 typeInfo = (cu.a_2) arg;
                    // Kind 15: when the input's e flag is set and the type resolves through C0 and
                    // h to a value, it returns null at once.
                    if (((cu.p_2) this.input).e) {
                        ev.f type = typeInfo.a;
                        bv.h0_2 typeParameter;
                        ev.e_2 constructorOfType;
                        if (type != null && (constructorOfType = ((ev.k_2) this.target).C0(type)) != null) {
                            typeParameter = ((ev.k_2) this.target).h(constructorOfType);
                        } else {
                            typeParameter = null;
                        }
                        if (typeParameter != null) {
                            return result;
                        }
                    }
                    // A null type, null constructor or null parameter list also returns null;
                    // otherwise a list is built from parameters and arguments.
                    ev.f type = typeInfo.a;
                    if (type != null) {
                        ev.i_2 typeConstructor = ((ev.k_2) this.target).i0(type);
                        if (typeConstructor != null) {
                            Iterable parameters = ((ev.k_2) this.target).w(typeConstructor);
                            if (parameters != null) {
                                Iterable arguments = ((ev.k_2) this.target).d0(typeInfo.a);
                                ev.k_2 typeContext = (ev.k_2) this.target;
                                cu.p_2 enhancement = (cu.p_2) this.input;
                                Iterator parameterIterator = parameters.iterator();
                                Iterator argumentIterator = arguments.iterator();
                                int min = Math.min(CollectionsKt.collectionSizeOrDefault(parameters, 10), CollectionsKt.collectionSizeOrDefault(arguments, 10));
                                ArrayList list = new ArrayList<>(min);
                                // Pairs parameters and arguments by position and stops at the
                                // shorter; for example 3 parameters and 2 arguments give 2 items,
                                // the list capacity being that same minimum.
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object nextParameter = parameterIterator.next();
                                    z0 argument = (z0) argumentIterator.next();
                                    ev.j_2 parameter = (ev.j_2) nextParameter;
                                    cu.a_2 item;
                                    // When s0 holds for the argument, the item gets a null type
                                    // and the default qualifiers as they are; otherwise the
                                    // qualifiers are merged with those of the argument's type.
                                    if (typeContext.s0(argument)) {
                                        ut.a0 defaultQualifiers = typeInfo.b;
                                        item = new cu.a_2(null, defaultQualifiers, parameter);
                                    } else {
                                        ev.f argumentType = typeContext.o0(argument);
                                        ut.a0 defaultQualifiers = typeInfo.b;
                                        ut.b_2 typeQualifiers = enhancement.b();
                                        ut.a0 mergedQualifiers = typeQualifiers.b(defaultQualifiers, ((bv.d0_2) argumentType).m());
                                        item = new cu.a_2(argumentType, mergedQualifiers, parameter);
                                    }
                                    list.add(item);
                                }
                                result = list;
                            }
                        }
                    }
                    return result;
                }
            case 16:
                {
                    ku.g_2 name = (ku.g_2) arg;
                    // Kind 16: returns null for a name missing from the input's map; otherwise the
                    // member is built lazily through a zu.a_2 around an s6.a_2 made from the scope
                    // and entry.
                    fu.t_2 entry = (fu.t_2) ((Map) ((u2.n_2) this.input).b).get(name);
                    if (entry != null) {
                        zu.i_2 scope = (zu.i_2) this.target;
                        u2.n_2 memberIndex = (u2.n_2) this.input;
                        result = pt.v.z0(scope.l.o(), scope, name, (av.r_2) memberIndex.d, new zu.a_2(scope.l.o(), new s6.a_2(scope, entry, 20)),
                                mt.u0_2.a);
                    }
                    return result;
                }
            case 17:
                {
                    ((nv.c_2) this.input).c.removeCallbacks((Runnable) this.target);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default branch, also reached by kinds 1 and 2: holding the input's monitor
                    // while calling g() on the target keeps it from running alongside other code
                    // that synchronizes on that object.
                    tw.i_2 lock = (tw.i_2) this.input;
                    i4.c_2 editor = (i4.c_2) this.target;
                    synchronized (lock) {
                        editor.g();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The argument order is input, target, then kind, and super(1) gives arity 1 to match invoke's
     * single argument.
     */
    public SyncTaskRunner(Object obj, Object obj2, int i) {
        super(1);
        this.kind = i;
        this.input = obj;
        this.target = obj2;
    }
}
