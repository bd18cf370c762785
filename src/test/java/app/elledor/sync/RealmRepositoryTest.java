/*
 * Each test opens the default Realm on a database seeded with one member and one chatroom, writes
 * conversations through LanvofenUpdater inside RealmRepository's default-Realm write, and reads
 * them back with RealmRepository's finders. The checks cover createdEpoch ordering including ties;
 * the chatroom's own conversation list, last conversation, count and update time; null results for
 * missing rows; deletion; and change listeners that fire only once the main looper runs. The
 * seeding write must succeed before any test body runs, and teardown closes the test's instance
 * before deleting the database.
 */
package app.elledor.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cache.ChatDataMapper;

import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.member.model.Member;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import lanvofen.realm.LanvofenUpdater;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Conversations stored and read the way the chat does: the chatroom and its members as the sync
 * maps them, each sent conversation through LanvofenUpdater, reads through RealmRepository.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmRepositoryTest {
    /**
     * The chatroom id that every answer and the seeded chatroom share; 7 is the community id used
     * throughout.
     */
    private static final int CHATROOM = 42;
    /**
     * Base time in epoch milliseconds; tests add small offsets, so ordering depends only on those
     * differences.
     */
    private static final long T0 = 1_700_000_000_000L;
    private Realm realm;

    @Before
    public void openRealm() {
        // Realm.init must run before getDefaultInstance; this instance stays open for the whole
        // test and is closed in dropRealm.
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        // Seeds member "5" under community "7" and the chatroom, so conversations by member "5"
        // have a member and a room to attach to; a false result stops the test here.
        assertTrue(RealmRepository.INSTANCE.executeWriteOnDefault(r -> {
            r.insertOrUpdate(ChatDataMapper.lanvofenConverter.toCommunityMemberRO(member("5"), "7"));
            r.insertOrUpdate(new LanvofenRO.Builder(CHATROOM, "Room", 7).build());
            return Unit.INSTANCE;
        }));
    }

    @After
    public void dropRealm() {
        // Closing first is required, because Realm.deleteRealm refuses to delete a database that
        // still has an open instance.
        realm.close();
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }

    private static Member member(String id) {
        return new Member.Builder().id(id).name("Member " + id).communityId(7).build();
    }

    private static LanvofenAnswer answer(String id, long createdEpoch, String memberId) {
        return LanvofenAnswer.builder().id(id).chatroomId(CHATROOM).communityId(7).answer("text " + id)
                .state(0).createdEpoch(createdEpoch).member(member(memberId)).build();
    }

    // As CreateConversationSuspend stores a sent conversation.
    private static void send(LanvofenAnswer answer) {
        // Only the boolean result is checked, and a conversation that is not stored still returns
        // true, as the unstored-member case shows.
        assertTrue(RealmRepository.INSTANCE.executeWriteOnDefault(new LanvofenUpdater(answer, CHATROOM)));
    }

    private static List<String> ids(List<LanvofenAnswerRO> answers) {
        List<String> ids = new ArrayList<>();
        for (LanvofenAnswerRO answer : answers) {
            ids.add(answer.getId());
        }
        return ids;
    }

    @Test
    public void sentConversationsReadBackFromTheChatroomInTimeOrder() {
        send(answer("b", T0 + 2000, "5"));
        send(answer("a", T0 + 1000, "5"));
        send(answer("c", T0 + 3000, "5"));

        // The answers were written in the order b, a, c, so sorting the query ascending by
        // createdEpoch gives a, b, c.
        RealmResults<LanvofenAnswerRO> answers = RealmRepository.INSTANCE.findAnswersByChatroom(realm, CHATROOM)
                .sort("createdEpoch", Sort.ASCENDING);
        assertEquals(List.of("a", "b", "c"), ids(answers));
        assertEquals("text a", answers.first().getAnswer());
        assertEquals("Member 5", answers.first().getMember().getName());

        LanvofenRO chatroom = RealmRepository.INSTANCE.findLanvofen(realm, CHATROOM);
        // Unlike the sorted query, the chatroom's own list keeps write order (b, a, c); its last
        // conversation is c, which is both the last written and the newest, and updatedAt is c's
        // T0 + 3000.
        assertEquals(List.of("b", "a", "c"), ids(chatroom.getConversations()));
        assertEquals("c", chatroom.getLastConversationRO().getId());
        assertEquals(3, chatroom.getTotalResponseCount());
        assertEquals(Long.valueOf(T0 + 3000), chatroom.getUpdatedAt());
    }

    @Test
    public void missingRowsReadAsNull() {
        assertNull(RealmRepository.INSTANCE.findLanvofen(realm, 99));
        // A null id is accepted and reads as null, as does an empty answer id.
        assertNull(RealmRepository.INSTANCE.findLanvofen(realm, null));
        assertNull(RealmRepository.INSTANCE.findAnswer(realm, ""));
        // Member "6" was never seeded, so this lookup finds nothing.
        assertNull(RealmRepository.INSTANCE.findMemberByIdOrUid(realm, 7, CHATROOM, "6"));
        // a conversation by a member who is not stored is not written at all
        send(answer("x", T0, "6"));
        assertNull(RealmRepository.INSTANCE.findAnswer(realm, "x"));
        // The chatroom from setup still exists, and its count stays 0 because the answer was never
        // stored.
        assertEquals(0, RealmRepository.INSTANCE.findLanvofen(realm, CHATROOM).getTotalResponseCount());
    }

    @Test
    public void equalTimesKeepTheirWriteOrderInBothDirections() {
        send(answer("first", T0, "5"));
        send(answer("second", T0, "5"));
        send(answer("later", T0 + 1, "5"));

        RealmResults<LanvofenAnswerRO> all = RealmRepository.INSTANCE.findAnswersByChatroom(realm, CHATROOM);
        // Ties at T0 keep their write order in both directions: descending puts "later" (T0 + 1)
        // first, then "first" before "second" rather than reversed.
        assertEquals(List.of("first", "second", "later"), ids(all.sort("createdEpoch", Sort.ASCENDING)));
        assertEquals(List.of("later", "first", "second"), ids(all.sort("createdEpoch", Sort.DESCENDING)));
    }

    @Test
    public void aDeletedConversationLeavesQueriesAndItsChatroom() {
        send(answer("a", T0, "5"));
        send(answer("b", T0 + 1, "5"));

        assertTrue(RealmRepository.INSTANCE.executeWrite(realm, r -> {
            // The delete runs inside a write on the test's own instance, so the reads below see it
            // without waiting for a refresh.
            RealmRepository.INSTANCE.findAnswer(r, "b").deleteFromRealm();
            return Unit.INSTANCE;
        }));

        assertNull(RealmRepository.INSTANCE.findAnswer(realm, "b"));
        assertEquals(List.of("a"), ids(RealmRepository.INSTANCE.findAnswersByChatroom(realm, CHATROOM)));
        LanvofenRO chatroom = RealmRepository.INSTANCE.findLanvofen(realm, CHATROOM);
        assertEquals(List.of("a"), ids(chatroom.getConversations()));
        // The chatroom's list loses "b" along with the query, and its last seen conversation reads
        // null.
        assertNull(chatroom.getLastSeenConversation());
    }

    @Test
    public void aListenerHearsOfACommittedConversation() {
        send(answer("a", T0, "5"));
        RealmResults<LanvofenAnswerRO> answers = RealmRepository.INSTANCE.findAnswersByChatroom(realm, CHATROOM)
                .sort("createdEpoch", Sort.ASCENDING);
        List<int[]> insertions = new ArrayList<>();
        // Realm delivers change sets through this thread's looper, so nothing reaches the listener
        // until the looper is idled.
        answers.addChangeListener((results, changes) -> insertions.add(changes.getInsertions()));

        send(answer("b", T0 + 1, "5"));
        assertTrue(insertions.isEmpty());
        ShadowLooper.idleMainLooper();

        assertEquals(1, insertions.size());
        // Index 1 is the new answer's place in the ascending results: "a" at T0, then "b" at T0 +
        // 1.
        assertArrayEquals(new int[]{1}, insertions.get(0));
        // A write whose body throws returns false rather than propagating the exception, and since
        // nothing was committed, the listener still has only one call after idling.
        assertFalse(RealmRepository.INSTANCE.executeWrite(realm, r -> {
            throw new IllegalStateException("write fails");
        }));
        ShadowLooper.idleMainLooper();
        assertEquals(1, insertions.size());
    }
}
