/*
 * Builds a fresh default Realm under Robolectric holding one community member and chatroom 42,
 * stores answers through LanvofenUpdater, and queries them with ChatroomDbReceiver. The paging
 * tests anchor on an answer's id and creation time and check which answers fall before and after
 * it, in what order and how many. The last test maps stored rows with CollabcardMapper into list
 * view data. openRealm must run before store, because stored answers point at the member and room
 * it writes. dropRealm deletes the file so no rows carry over between tests.
 */
package chatroomdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import app.elledor.sync.RealmRepository;

import cache.ChatDataMapper;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.db.model.LanvofenRO;
import com.elledor.sdk.lanvofen.model.LanvofenAnswer;
import com.elledor.sdk.member.model.Member;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import lanvofen.realm.LanvofenUpdater;

import mapper.CollabcardMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the chatroom screen's list rests on: the pages of answers around a given one, as the
 * screen pages up and down, and the stored rows as the list shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatroomPagesTest {
    private static final int CHATROOM = 42;
    /**
     * A fixed base time: each answer is created at T0 plus an offset, so the answers sort in the
     * order of their offsets.
     */
    private static final long T0 = 1_700_000_000_000L;
    private Realm realm;
    private final ChatroomDbReceiver db = new ChatroomDbReceiver();

    @Before
    public void openRealm() {
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        assertTrue(RealmRepository.INSTANCE.executeWriteOnDefault(r -> {
            // Member "5" in community "7" and the room are written first, so every stored answer
            // points at rows that already exist.
            r.insertOrUpdate(ChatDataMapper.lanvofenConverter.toCommunityMemberRO(member("5"), "7"));
            r.insertOrUpdate(new LanvofenRO.Builder(CHATROOM, "Room", 7).build());
            return Unit.INSTANCE;
        }));
    }

    @After
    public void dropRealm() {
        realm.close();
        // The Realm is closed before its file is deleted, so the next test starts with an empty
        // store.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }

    private static Member member(String id) {
        return new Member.Builder().id(id).name("Member " + id).communityId(7).build();
    }

    private static void store(String id, long createdEpoch, int state) {
        LanvofenAnswer answer = LanvofenAnswer.builder().id(id).chatroomId(CHATROOM).communityId(7)
                .answer("text " + id).state(state).createdEpoch(createdEpoch).member(member("5")).build();
        // The write must report success; otherwise a test would query rows that were never stored.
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
    public void pagesAroundAnAnswerRunOldestFirstWithoutItAndWithoutHiddenStates() {
        store("1", T0 + 1, 0);
        store("2", T0 + 2, 0);
        store("3", T0 + 3, 4);
        store("4", T0 + 4, 0);
        store("5", T0 + 5, 0);
        store("6", T0 + 6, 10);

        // With anchor "4" at T0 + 4, the earlier answers are 1, 2 and 3; 3 has state 4 and is left
        // out, and the anchor is in neither page. The later page keeps 6 even though its state is
        // 10.
        assertEquals(List.of("1", "2"), ids(db.previousAnswers(realm, CHATROOM, "4", T0 + 4)));
        assertEquals(List.of("5", "6"), ids(db.nextAnswers(realm, CHATROOM, "4", T0 + 4)));
    }

    @Test
    public void aPageHoldsTheHundredAnswersNearestTheAnchor() {
        for (int i = 0; i < 150; i++) {
            store("a" + i, T0 + i, 0);
        }

        List<String> before = ids(db.previousAnswers(realm, CHATROOM, "a149", T0 + 149));
        assertEquals(100, before.size());
        // There are 149 answers before a149 and the page keeps the 100 nearest, oldest first: a49
        // through a148, since 149 − 100 = 49.
        assertEquals("a49", before.get(0));
        assertEquals("a148", before.get(99));

        List<String> after = ids(db.nextAnswers(realm, CHATROOM, "a0", T0));
        assertEquals(100, after.size());
        // From a0 the next page starts at a1, and its hundredth entry is a100.
        assertEquals("a1", after.get(0));
        assertEquals("a100", after.get(99));
    }

    @Test
    public void storedAnswersReachTheListWithTheirMemberAndReplyAndNotWithoutAMember() {
        store("q", T0, 0);
        LanvofenAnswer reply = LanvofenAnswer.builder().id("r").chatroomId(CHATROOM).communityId(7)
                .answer("text r").state(0).createdEpoch(T0 + 1).member(member("5")).replyConversation("q").build();
        assertTrue(RealmRepository.INSTANCE.executeWriteOnDefault(new LanvofenUpdater(reply, CHATROOM)));

        LanvofenAnswerViewData viewData = CollabcardMapper.toAnswerViewData(db.lanvofenAnswer(realm, "r"), null);
        assertEquals("text r", viewData.answer());
        assertEquals("Member 5", viewData.memberViewData().getName());
        assertEquals(String.valueOf(CHATROOM), viewData.lanvofenId());
        // The reply's replyConversation id "q" resolves to the stored answer with that id.
        assertEquals("q", viewData.replyConversation().id());
        assertEquals(80, viewData.getViewType());

        LanvofenAnswerRO orphan = new LanvofenAnswerRO.Builder("o", "text o", 0, T0).build();
        // A row built without a member maps to null instead of view data.
        assertNull(CollabcardMapper.toAnswerViewData(orphan, null));
    }
}
