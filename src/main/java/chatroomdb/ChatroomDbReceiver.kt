/*
 * Realm reads and writes for the chatroom screen. The query methods take a Realm the caller owns
 * and return managed objects that stay valid only while that Realm is open; findMember instead
 * opens its own default Realm and returns a detached copy. The writes go through RealmRepository
 * on the default Realm, so callers need no open Realm for them. Answer pages leave out the anchor
 * answer and keep only the states that ConversationsState accepts.
 */
package chatroomdb

import app.elledor.sync.RealmRepository
import com.elledor.sdk.db.model.LanvofenAnswerRO
import com.elledor.sdk.db.model.LanvofenRO
import com.elledor.sdk.db.model.MemberRO
import com.elledor.sdk.lanvofen.model.ConversationsState
import com.elledor.sdk.lanvofen.model.LanvofenAnswer
import io.realm.Realm
import io.realm.Sort
import lanvofen.realm.AnswerSaver

/**
 * The chatroom screen's reads and writes on the local database: the chatroom, its answers in
 * pages around a given one, and the few fields the screen changes itself.
 */
class ChatroomDbReceiver {

    /** The answer states the chatroom lists show. */
    @JvmField
    val conversationStates: List<Int> = (0..17).filter { ConversationsState.contains(it) }

    fun lanvofen(realm: Realm, id: Int): LanvofenRO? =
        realm.where(LanvofenRO::class.java).equalTo("id", id).findFirst()

    fun lanvofenAnswer(realm: Realm, id: String): LanvofenAnswerRO? =
        realm.where(LanvofenAnswerRO::class.java).equalTo("id", id).findFirst()

    /** The chatrooms of a community. */
    fun getCommunityCollabcards(realm: Realm, communityId: Int): List<LanvofenRO> =
        realm.where(LanvofenRO::class.java).equalTo("communityId", communityId).findAll()

    fun findChatrooms(realm: Realm, communityId: Int): List<LanvofenRO> =
        getCommunityCollabcards(realm, communityId)

    /**
     * use closes the Realm before returning, so the member is copied out with copyFromRealm,
     * because a managed object would be invalid once its Realm closes.
     */
    fun findMember(id: String): MemberRO? = Realm.getDefaultInstance().use { realm ->
        realm.where(MemberRO::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
    }

    /**
     * The base query for both pages: the same chatroom, a shown state, and never the anchor
     * answer. previousAnswers sorts newest first so that limit keeps the 100 answers closest to
     * the anchor, then reverses them to oldest first.
     */
    private fun shownAnswers(realm: Realm, chatroomId: Int, answerId: String) =
        realm.where(LanvofenAnswerRO::class.java)
            .equalTo("chatroomId", chatroomId)
            .`in`("state", conversationStates.toTypedArray())
            .notEqualTo("id", answerId)

    /** Up to a page of answers at or before [createdEpoch], oldest first. */
    fun previousAnswers(realm: Realm, chatroomId: Int, answerId: String, createdEpoch: Long): List<LanvofenAnswerRO> =
        shownAnswers(realm, chatroomId, answerId)
            .lessThanOrEqualTo("createdEpoch", createdEpoch)
            .sort("createdEpoch", Sort.DESCENDING)
            .limit(PAGE_SIZE)
            .findAll()
            .reversed()

    /** Up to a page of answers at or after [createdEpoch], oldest first. */
    fun nextAnswers(realm: Realm, chatroomId: Int, answerId: String, createdEpoch: Long): List<LanvofenAnswerRO> =
        shownAnswers(realm, chatroomId, answerId)
            .greaterThanOrEqualTo("createdEpoch", createdEpoch)
            .sort("createdEpoch", Sort.ASCENDING)
            .limit(PAGE_SIZE)
            .findAll()

    /**
     * Stores a conversation from the server. With [updateMedia] false it replaces the temporary
     * copy made when it was sent.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateAnswer(conversation: LanvofenAnswer, updateMedia: Boolean) {
        // AnswerSaver is handed over as the write block, cast to a function on Realm.
        RealmRepository.INSTANCE.executeWriteOnDefault(AnswerSaver(conversation, updateMedia) as (Realm) -> Unit)
    }

    fun setChatroomFollowState(chatroomId: Int, followStatus: Boolean) {
        // If no chatroom has this id, ?. skips the assignment and the write changes nothing.
        RealmRepository.INSTANCE.executeWriteOnDefault { realm ->
            lanvofen(realm, chatroomId)?.followStatus = followStatus
        }
    }

    fun updateAnswerState(answerId: Int, answerText: String) {
        // The Int id is turned into text to match the String id field; a missing answer changes
        // nothing.
        RealmRepository.INSTANCE.executeWriteOnDefault { realm ->
            lanvofenAnswer(realm, answerId.toString())?.answer = answerText
        }
    }

    fun saveDraft(chatroomId: Int, draft: String?) {
        // A null draft clears the stored draft.
        RealmRepository.INSTANCE.executeWriteOnDefault { realm ->
            lanvofen(realm, chatroomId)?.draftConversation = draft
        }
    }

    companion object {
        /**
         * A Long because Realm's limit takes a long; each page holds at most 100 answers.
         */
        const val PAGE_SIZE = 100L
    }
}
