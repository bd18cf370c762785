/*
 * Wraps Realm access for community, chatroom, answer and member records. It also derives summary
 * fields on a LanvofenRO from its answers, and runs write blocks in transactions while counting
 * how many writes are in flight. Most query helpers use a Realm the caller supplies and owns.
 * findDetachedMemberByUid, isInitialSyncPending and executeWriteOnDefault open the default
 * instance and close it themselves. populateLanvofen sets fields on managed objects and calls
 * setBoolean on managed results, which Realm only allows inside a write transaction, so callers
 * run it from a block passed to executeWrite or executeWriteOnDefault.
 */
package app.elledor.sync;

import android.util.Log;


import com.elledor.sdk.OwnMemberHolder;
import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.db.model.AppConfigRO;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.db.model.CommunityRO;
import com.elledor.sdk.db.model.LastConversationRO;
import com.elledor.sdk.db.model.MemberRO;
import com.elledor.sdk.member.model.Member;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


import assetpack.internal.ConversationMapper;

public final class RealmRepository {
    /**
     * Shared instance; the static updateWithOptionalFields routes its write through it.
     */
    public static final RealmRepository INSTANCE = new RealmRepository();
    /**
     * Number of writes in progress across all threads. Both write helpers raise it before the
     * transaction starts and lower it in finally, so it returns to its old value even when the
     * block throws.
     */
    public static final AtomicInteger activeWrites = new AtomicInteger(0);

    // ==========================================
    // 1. Query Helpers
    // ==========================================

    public final AppConfigRO findAppConfig(Realm realm) {
        // Treats the config as a single row: the first AppConfigRO is returned, or null when the
        // table is empty.
        return (AppConfigRO) realm.where(AppConfigRO.class).findFirst();
    }

    public final LanvofenRO findLanvofen(Realm realm, Integer id) {
        // A null id returns null at once instead of building an equalTo query on null.
        if (id == null) {
            return null;
        }
        RealmQuery query = realm.where(LanvofenRO.class);
        query.equalTo("id", id);
        return (LanvofenRO) query.findFirst();
    }

    public final RealmResults findAnswersByChatroom(Realm realm, int chatroomId) {
        RealmQuery query = realm.where(LanvofenAnswerRO.class);
        query.equalTo("chatroomId", chatroomId);
        return query.findAll();
    }

    public final RealmResults findCollabcardsByCommunity(Realm realm, int communityId) {
        RealmQuery query = realm.where(LanvofenRO.class);
        query.equalTo("communityId", communityId);
        return query.findAll();
    }

    public final CommunityRO findCommunity(Realm realm, Integer id) {
        if (id == null) {
            return null;
        }
        RealmQuery query = realm.where(CommunityRO.class);
        query.equalTo("id", id);
        return (CommunityRO) query.findFirst();
    }

    public final RealmResults findAnswersByCommunity(Realm realm, int communityId) {
        RealmQuery query = realm.where(LanvofenAnswerRO.class);
        query.equalTo("communityId", communityId);
        return query.findAll();
    }

    public final LanvofenAnswerRO findAnswer(Realm realm, String id) {
        // Both null and empty ids return null without running a query.
        if (id == null || id.length() == 0) {
            return null;
        }
        RealmQuery query = realm.where(LanvofenAnswerRO.class);
        query.equalTo("id", id);
        return (LanvofenAnswerRO) query.findFirst();
    }

    public final MemberRO findMemberForAnswer(Realm realm, LanvofenAnswer answer) {
        Integer communityId = answer.communityId();
        Integer chatroomId = answer.chatroomId();

        // The numeric memberId is preferred; the nested member's id is only the fallback. If both
        // are missing, memberId stays null and the lookup uids become "null#<id>".
        Integer answerMemberId = answer.memberId();
        String memberId;
        if (answerMemberId != null) {
            memberId = String.valueOf(answerMemberId);
        } else {
            Member member = answer.member();
            memberId = member != null ? member.getId() : null;
        }

        return findMemberByIdOrUid(realm, communityId, chatroomId, memberId);
    }

    /**
     * Returns up to five distinct members who recently answered in the chatroom, newest first.
     * Only answers in states 0, 2, 6 or 3 are considered.
     */
    public final RealmList findRecentMembers(Realm realm, int chatroomId) {
        RealmQuery query = realm.where(LanvofenAnswerRO.class);
        query.equalTo("chatroomId", chatroomId);
        query.and();
        query.beginGroup();
        query.equalTo("state", 0);
        query.or();
        query.equalTo("state", 2);
        query.or();
        query.equalTo("state", 6);
        query.or();
        query.equalTo("state", 3);
        query.endGroup();
        // Sorting before distinct keeps each member's newest matching answer. For example, with
        // answers by member 9 at epochs 500 and 800, only the 800 one survives.
        query.sort("createdEpoch", Sort.DESCENDING);
        query.distinct("member.id");
        // The state-3 filter runs on the already-distinct results. A member whose newest answer is
        // state 3 is therefore dropped entirely rather than represented by an older answer. The
        // limit of five applies after that filter.
        RealmQuery recent = query.findAll().where();
        recent.notEqualTo("state", 3);
        recent.limit(5L);
        RealmResults answers = recent.findAll();
        ArrayList<MemberRO> members = new ArrayList<>();
        // Answers without a member are skipped, so the list can hold fewer than five entries.
        for (Object item : answers) {
            MemberRO member = ((LanvofenAnswerRO) item).getMember();
            if (member != null) {
                members.add(member);
            }
        }
        return ConversationMapper.toRealmList(members);
    }

    /**
     * Member uids are scoped as memberId#scopeId. For example, member 42 in community 7 and
     * chatroom 3 tries "42#7" first and then "42#3".
     */
    public final MemberRO findMemberByIdOrUid(Realm realm, Integer communityId, Integer chatroomId, String memberId) {
        String communityUid = memberId + "#" + communityId;
        String chatroomUid = memberId + "#" + chatroomId;

        MemberRO result = findMemberByUid(realm, communityUid);
        if (result == null) {
            result = findMemberByUid(realm, chatroomUid);
        }
        if (result == null) {
            // A miss in both scopes is logged and null is returned; it is not thrown.
            Log.e("Member not found", communityUid + ", " + chatroomUid);
        }
        return result;
    }

    public final MemberRO findMemberByUid(Realm realm, String uid) {
        RealmQuery query = realm.where(MemberRO.class);
        query.equalTo("uid", uid);
        return (MemberRO) query.findFirst();
    }

    /**
     * Opens and closes its own default Realm instance.
     */
    public final MemberRO findDetachedMemberByUid(String uid) {
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmQuery query = realm.where(MemberRO.class);
            query.equalTo("uid", uid);
            MemberRO member = (MemberRO) query.findFirst();
            if (member == null) {
                return null;
            }
            // copyFromRealm gives an unmanaged copy, so the result stays readable after the
            // try-with-resources block closes the Realm.
            return (MemberRO) realm.copyFromRealm(member);
        }
    }

    /**
     * Counts answers in the chatroom that are not flagged lastSeen and were not written by the own
     * member. Realm's long count is narrowed to int.
     */
    public final int countUnseenAnswers(Realm realm, int chatroomId) {
        RealmQuery query = realm.where(LanvofenAnswerRO.class);
        query.equalTo("chatroomId", chatroomId);
        query.notEqualTo("member.id", OwnMemberHolder.INSTANCE.getOwnMemberId());
        query.equalTo("lastSeen", Boolean.FALSE);
        return (int) query.count();
    }

    public final boolean isInitialSyncPending() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Throws if the instance is already closed, before the schema walk.
            realm.checkIfValid();
            // Tables prefixed with "__" are not counted
            boolean tableMinesEmpty = true;
            Iterator iterator = realm.getSchema().getAll().iterator();
            while (iterator.hasNext()) {
                RealmObjectSchema schema = (RealmObjectSchema) iterator.next();
                // One non-empty user table is enough to stop the scan; internal "__" tables never
                // count.
                if (!schema.getClassName().startsWith("__") && schema.table.size() > 0L) {
                    tableMinesEmpty = false;
                    break;
                }
            }

            if (tableMinesEmpty) {
                return true;
            }

            // A populated Realm with no config row still reports the initial sync as pending.
            AppConfigRO config = (AppConfigRO) realm.where(AppConfigRO.class).findFirst();
            if (config == null) {
                return true;
            }

            // Pending only while all three sync flags are false. For example, conversations synced
            // with chatrooms and communities not synced gives false.
            return !config.isConversationsSynced() && !config.isChatroomsSynced() && !config.isCommunitiesSynced();
        }
    }

    // ==========================================
    // 2. Model Population
    // ==========================================

    public final void populateLanvofen(LanvofenRO lanvofen, RealmResults answers) {
        // Every answer becomes a conversation of the lanvofen, whatever its state.
        lanvofen.setConversations(ConversationMapper.toRealmList(answers));

        if (lanvofen.getLastSeenConversationId() != null) {
            RealmQuery lastSeenQuery = answers.where();
            // The stored last-seen id is turned into a string because answer ids are compared as
            // strings.
            lastSeenQuery.equalTo("id", String.valueOf(lanvofen.getLastSeenConversationId()));
            LanvofenAnswerRO lastSeen = (LanvofenAnswerRO) lastSeenQuery.findFirst();
            if (lastSeen != null) {
                lanvofen.setLastSeenConversation(lastSeen);

                RealmQuery unseenQuery = answers.where();
                unseenQuery.equalTo("lastSeen", Boolean.FALSE);
                // Every unseen answer created at or before the last-seen one is flagged as seen.
                // With last-seen at epoch 1000, answers at 900 and 1000 are flagged and one at
                // 1100 stays unseen. Nothing is flagged when the last-seen id matches no answer.
                unseenQuery.lessThanOrEqualTo("createdEpoch", lastSeen.getCreatedEpoch());
                unseenQuery.findAll().setBoolean("lastSeen", true);
            }
        }

        LanvofenAnswerRO topic;
        if (lanvofen.getTopicId() != null) {
            RealmQuery topicQuery = answers.where();
            topicQuery.equalTo("id", lanvofen.getTopicId());
            topic = (LanvofenAnswerRO) topicQuery.findFirst();
        } else {
            topic = null;
        }
        // The topic is cleared to null when there is no topic id or when no answer carries it.
        lanvofen.setTopic(topic);

        Integer type = lanvofen.getType();
        Long updatedTimestamp;
        // Type 10 takes its timestamp from getLastConversation. Other types prefer the
        // LastConversationRO epoch. Without one, they use the newest answer in state 0 or 10, or
        // in state 2 when written by the own member.
        if (type == null || type.intValue() != 10) {
            if (lanvofen.getLastConversationRO() != null) {
                LastConversationRO lastConversationRO = lanvofen.getLastConversationRO();
                updatedTimestamp = lastConversationRO != null ? lastConversationRO.getCreatedEpoch() : null;
            } else {
                RealmQuery latestQuery = answers.where();
                latestQuery.beginGroup();
                latestQuery.equalTo("state", 0);
                latestQuery.or();
                latestQuery.equalTo("state", 10);
                latestQuery.or();
                latestQuery.beginGroup();
                latestQuery.equalTo("state", 2);
                latestQuery.and();
                latestQuery.equalTo("member.id", OwnMemberHolder.INSTANCE.getOwnMemberId());
                latestQuery.endGroup();
                latestQuery.endGroup();
                latestQuery.sort("createdEpoch", Sort.DESCENDING);
                LanvofenAnswerRO latest = (LanvofenAnswerRO) latestQuery.findFirst();
                updatedTimestamp = latest != null ? latest.getCreatedEpoch() : null;
            }
        } else {
            LanvofenAnswerRO lastConversation = lanvofen.getLastConversation();
            updatedTimestamp = lastConversation != null ? lastConversation.getCreatedEpoch() : null;
        }

        // Falls back to dateEpoch times 1000, for example 5 becomes 5000. updatedAt is left
        // unchanged when neither source gives a value.
        Long finalTimestamp = null;
        if (updatedTimestamp != null) {
            finalTimestamp = updatedTimestamp;
        } else if (lanvofen.getDateEpoch() != null) {
            Long dateEpoch = lanvofen.getDateEpoch();
            finalTimestamp = dateEpoch * 1000;
        }

        if (finalTimestamp != null) {
            lanvofen.setUpdatedAt(finalTimestamp);
        }

        Integer countType = lanvofen.getType();
        int totalResponseCount;
        // Non-type-10 counts only answers in state 0 or 10; type 10 counts every answer. For
        // example, answers in states 0, 2 and 10 give 2 and 3 respectively.
        if (countType == null || countType.intValue() != 10) {
            RealmQuery countQuery = answers.where();
            countQuery.equalTo("state", 0);
            countQuery.or();
            countQuery.equalTo("state", 10);
            totalResponseCount = (int) countQuery.count();
        } else {
            totalResponseCount = answers.size();
        }
        lanvofen.setTotalResponseCount(totalResponseCount);

        // The LastConversationRO adds one to the total, so 4 answers plus a LastConversationRO
        // gives 5.
        lanvofen.setTotalAllResponseCount(lanvofen.getLastConversationRO() != null ? answers.size() + 1 : answers.size());

        // Cleared last, once all derived fields are set.
        lanvofen.setRelationshipNeeded(false);
    }

    // ==========================================
    // 3. Write Execution Helpers
    // ==========================================

    public final boolean executeWrite(Realm realm, Function1<Realm, Unit> block) {
        activeWrites.incrementAndGet();
        try {
            // Realm cancels the transaction when the block throws. The exception is then printed,
            // logged and reported as false instead of reaching the caller.
            realm.executeTransaction(new RealmBlockCallback(block, 1));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Realm Write", "", e);
            return false;
        } finally {
            activeWrites.decrementAndGet();
        }
    }

    public final boolean executeWriteOnDefault(Function1<Realm, Unit> block) {
        activeWrites.incrementAndGet();
        // The default instance is closed by try-with-resources after the inner finally has already
        // lowered the counter.
        try (Realm realm = Realm.getDefaultInstance()) {
            try {
                realm.executeTransaction(new RealmBlockCallback(block, 0));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Realm Write", "", e);
                return false;
            } finally {
                activeWrites.decrementAndGet();
            }
        }
    }

    public final Job launchWrite(Function1<Realm, Unit> write, Function1<Boolean, Unit> onSuccess) {
        // Runs on the IO dispatcher in a new scope that belongs to no owner. The returned Job is
        // the only handle for cancelling it.
        return BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new StatusCheckCoroutine(write, onSuccess, null));
    }

    // Each set bit of defaultsMask replaces the matching optional argument with null
    public static void updateWithOptionalFields(
            int id,
            Long unread,
            Long updatedAt,
            Long additionCommentDate,
            Long updateAnswerDate,
            Long updateDate,
            int defaultsMask) {
        RealmRepository repository = RealmRepository.INSTANCE;
        // Mask bit 1 is never checked and id cannot be defaulted. For example, a mask of 6 nulls
        // unread and updatedAt and keeps the other dates.
        Long unreadValue = (defaultsMask & 2) != 0 ? null : unread;
        Long updatedAtValue = (defaultsMask & 4) != 0 ? null : updatedAt;
        Long additionCommentDateValue = (defaultsMask & 8) != 0 ? null : additionCommentDate;
        Long updateAnswerDateValue = (defaultsMask & 0x10) != 0 ? null : updateAnswerDate;
        Long updateDateValue = (defaultsMask & 0x20) != 0 ? null : updateDate;
        // The success flag returned by the write is ignored.
        repository.executeWriteOnDefault(new LanvofenSyncTimestamps(
                id,
                unreadValue,
                updatedAtValue,
                additionCommentDateValue,
                updateAnswerDateValue,
                updateDateValue));
    }

    public final void markChatroomRead(int chatroomId) {
        // Runs on the default instance; the success flag it returns is ignored.
        executeWriteOnDefault(new LanvofenFlagUpdate(chatroomId, true, 0));
    }
}
