/*
 * Serves a chatroom screen by pairing a local database source with the SDK's network APIs. Local
 * state writes (follow, draft, answer text, answer updates, mute) go straight to storage, and
 * reads take a Realm the caller owns. The only exception is getParentAnswerFromDb, which opens and
 * closes its own Realm. enrichChatroomDetail layers two network results onto detail data the
 * caller already holds. insertAnswerToDb stores an outgoing conversation before createConversation
 * is called. The companion maps Realm object changes into view data and emits a value only when
 * listed fields change.
 */
package app.chatroom

import app.chatroom.network.ChatroomApi
import app.api.conversation.ConversationApi
import utils.WorkerFutures
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.chatroom.model.FollowChatroomRequest
import com.elledor.sdk.chatroom.model.MuteChatroomRequest
import com.elledor.sdk.conversation.model.SubmitPollRequest
import app.elledor.sync.LanvofenFlagUpdate
import app.elledor.sync.RealmRepository
import com.elledor.sdk.lanvofen.model.LanvofenAnswer
import com.elledor.sdk.lanvofen.model.LanvofenType
import com.elledor.sdk.conversation.model.CreateConversationRequest
import com.elledor.sdk.db.model.LanvofenAnswerRO
import com.elledor.sdk.db.model.LanvofenRO
import com.elledor.sdk.db.model.CommunityRO
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomActionViewData
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailData
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomShareUrlData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.community.model.CommunityViewData
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.Optional
import io.realm.rx.ObjectChange
import mapper.CollabcardMapper
import memberdb.MemberDb
import com.elledor.sdk.OwnMemberHolder
import com.elledor.sdk.lanvofen.model.LanvofenAttachment
import lanvofen.realm.AddAnswerTransaction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.di.JsonApiModule
import chatroomdb.ChatroomDbReceiver
import lanvofen.realm.AnswerLookup
import chatroom.lanvofen.LanvofenUtilsKt.getLanvofenCode as getViewType

class ChatroomRepository(
    elledorSdk: DordeNiaSdk,
) {

    /**
     * Declared var, so it can be reassigned after construction; every chatroom network call below
     * reads it at call time.
     */
    var chatroomApi: ChatroomApi = elledorSdk.chatroomApiImpl
    @JvmField
    val dbSource = AnswerLookup(ChatroomDbReceiver(), JsonApiModule())
    val memberDb: MemberDb = elledorSdk.memberDbImpl
    val conversationApi: ConversationApi = elledorSdk.conversationApiImpl

    fun setChatroomFollowState(chatroomId: String, followStatus: Boolean) {
        // toInt throws NumberFormatException when chatroomId is not numeric.
        dbSource.source.setChatroomFollowState(chatroomId.toInt(), followStatus)
    }

    fun saveDraft(chatroomId: Int, draft: String?) {
        dbSource.source.saveDraft(chatroomId, draft)
    }

    fun updateAnswerState(answerId: Int, answerText: String) {
        dbSource.source.updateAnswerState(answerId, answerText)
    }

    /**
     * The id for both network calls comes from the chatroom inside chatroomDetailData, or is ""
     * when that chatroom is null. The chatroomId parameter is used only as the second argument of
     * the share URL request.
     */
    suspend fun enrichChatroomDetail(
        chatroomDetailData: ChatroomDetailData,
        chatroomId: String,
    ): ChatroomDetailData {
        val id = chatroomDetailData.chatroom?.id() ?: ""
        // Each async block is awaited at once, so the detail call finishes before the share URL
        // call starts. An Error response turns into null, which leaves every field copied from
        // result null.
        val result = when (val response = CoroutineScope(Dispatchers.IO).async {
            return@async chatroomApi.getChatroom(id)
        }.await()) {
            is NetworkResponse.Error -> null
            is NetworkResponse.Success -> response.body.data
        }

        // Announcement rooms, introduction rooms and rooms whose isSecret() is true get no share
        // URL data and make no share URL request.
        val shareUrlData =
            if (LanvofenType.isAnnouncementRoom(chatroomDetailData.chatroom?.type()) || LanvofenType.isIntroductionRoom(
                    chatroomDetailData.chatroom?.type()
                ) || chatroomDetailData.chatroom?.isSecret() == true
            ) {
                null
            } else {
                when (val shareUrlNetworkResponse = CoroutineScope(Dispatchers.IO).async {
                    return@async chatroomApi.getChatroomShareUrl(id, chatroomId)
                }.await()) {
                    is NetworkResponse.Error -> null
                    is NetworkResponse.Success -> {
                        val shareUrlResponse = shareUrlNetworkResponse.body.data

                        ChatroomShareUrlData.Builder()
                            .shareUrl(shareUrlResponse?.chatRoomShare?.shareUrl)
                            .creatorShareUrl(shareUrlResponse?.chatRoomShare?.creatorShareUrl)
                            .linkCreatedAt(shareUrlResponse?.chatRoomShare?.linkCreatedAt)
                            .build()
                    }
                }
            }

        // toBuilder keeps every field of the input and replaces only these five. Action ids are
        // converted to strings.
        return chatroomDetailData.toBuilder()
            .actions(result?.chatroomActions?.map { action ->
                ChatroomActionViewData.Builder()
                    .id(action.id.toString())
                    .title(action.title)
                    .route(action.route)
                    .build()
            })
            .placeholderText(result?.placeHolder)
            .chatroomShareUrlData(shareUrlData)
            .participantCount(result?.participantCount)
            .canAccessSecretChatRoom(result?.canAccessSecretChatroom)
            .build()
    }

    fun getLanvofen(realm: Realm, lanvofenId: Int): LanvofenRO? {
        return dbSource.source.lanvofen(realm, lanvofenId)
    }

    fun getLanvofenAnswer(realm: Realm, conversationId: String?): LanvofenAnswerRO? {
        // A null or empty id returns null without querying storage.
        return if (conversationId.isNullOrEmpty()) null else dbSource.source
            .lanvofenAnswer(realm, conversationId)
    }

    fun getAnswersBefore(
        realm: Realm,
        chatroomId: Int,
        key: LanvofenAnswerViewData,
    ): List<LanvofenAnswerViewData> {
        // A temporary key has no stored neighbours to page from, so the result is empty.
        if (key.isTemporaryConversation) return emptyList()
        val answerId = key.id()
        // The key's created epoch is passed as the fourth query argument. The !! throws when it is
        // null.
        val lanvofenId = key.createdEpoch()!!
        // The query result is filtered again by id. Temporary items stay when their Long id is
        // greater than the key's. Server items stay when their Int id is smaller: with key "120",
        // "119" stays and "121" is dropped. Items the mapper turns into null are dropped.
        return dbSource.source.previousAnswers(
            realm, chatroomId, answerId, lanvofenId
        ).filter {
            // temporary ids are compared as Long, server ids as Int
            if (it.isTemporaryConversation) {
                it.id.toLong() > key.id().toLong()
            } else {
                // toInt throws when either id does not fit an Int.
                it.id.toInt() < key.id().toInt()
            }
        }.mapNotNull {
            CollabcardMapper.convertConversation(it, null)
        }
    }

    fun getAnswersAfter(
        realm: Realm,
        chatroomId: Int,
        key: LanvofenAnswerViewData,
    ): List<LanvofenAnswerViewData> {
        // Mirrors getAnswersBefore with both comparisons reversed. With key "120", server item
        // "121" stays and "119" is dropped, and temporary items stay when their Long id is
        // smaller.
        if (key.isTemporaryConversation) return emptyList()
        val answerId = key.id()
        val lanvofenId = key.createdEpoch()!!
        return dbSource.source.nextAnswers(
            realm, chatroomId, answerId, lanvofenId
        ).filter {
            // temporary ids are compared as Long, server ids as Int
            if (it.isTemporaryConversation) {
                it.id.toLong() < key.id().toLong()
            } else {
                it.id.toInt() > key.id().toInt()
            }
        }.mapNotNull {
            CollabcardMapper.convertConversation(it, null)
        }
    }

    fun updateAnswer(conversation: LanvofenAnswer, updateMedia: Boolean) {
        dbSource.source.updateAnswer(conversation, updateMedia)
    }

    /**
     * Stores the conversation being sent under its temporary id, as the own member's, so the
     * list shows it before the server answers; returns it as stored.
     */
    fun insertAnswerToDb(
        request: CreateConversationRequest,
        communityId: Int?,
        attachments: ArrayList<LanvofenAttachment>?,
    ): LanvofenAnswer {
        // The single now value drives the fallback id, both epochs and the formatted date, so all
        // four agree. With no temporaryId and now = 1000, the id becomes "-1000".
        // attachmentsUploaded is true only when attachments is null or empty.
        val now = System.currentTimeMillis()
        val answer = LanvofenAnswer.builder()
            .id(request.temporaryId ?: "-$now")
            .temporaryId(request.temporaryId)
            .chatroomId(request.chatroomId.toInt())
            .communityId(communityId)
            .memberId(OwnMemberHolder.INSTANCE.getOwnMemberId()?.toIntOrNull())
            .answer(request.text)
            .state(0)
            .createdEpoch(now)
            .localCreatedEpoch(now)
            .date(SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date(now)))
            .attachments(attachments)
            .attachmentCount(request.attachmentCount)
            .attachmentsUploaded(attachments.isNullOrEmpty())
            .replyConversation(request.repliedConversationId)
            .replyChatRoomId(request.repliedChatroomId)
            .lanvofenLink(request.ogTags)
            .build()
        // The write runs through dbSource.transaction with 0 as its second argument. The method
        // returns the built object, not a copy read back from storage.
        dbSource.transaction(AddAnswerTransaction(answer, 0) as (Realm) -> Unit)
        return answer
    }

    /** The stored conversation [answer] replies to, when any. */
    fun getParentAnswerFromDb(answer: LanvofenAnswer): LanvofenAnswerRO? =
        Realm.getDefaultInstance().use { realm ->
            getLanvofenAnswer(realm, answer.replyConversation())?.let { realm.copyFromRealm(it) }
        }

    /**
     * These suspend wrappers and the ones below return the API result unchanged, with no local
     * write.
     */
    suspend fun createConversation(request: CreateConversationRequest) =
        conversationApi.createConversation(request)

    suspend fun followChatroom(request: FollowChatroomRequest) =
        chatroomApi.followChatroom(request)

    suspend fun muteChatroom(request: MuteChatroomRequest) = chatroomApi.muteChatroom(request)

    @Suppress("UNCHECKED_CAST")
    fun setChatroomMuteState(chatroomId: String, muteStatus: Boolean) {
        // The mute flag is written through RealmRepository on the default Realm rather than
        // through dbSource. toInt throws on a non-numeric id.
        RealmRepository.INSTANCE.executeWriteOnDefault(LanvofenFlagUpdate(chatroomId.toInt(), muteStatus, 2) as (Realm) -> Unit)
    }

    suspend fun submitPoll(request: SubmitPollRequest) = conversationApi.submitPoll(request)

    /**
     * queryMap is passed to the API as given.
     */
    suspend fun getTaggingList(queryMap: HashMap<String, Any>) = chatroomApi.getTaggingList(queryMap)

    companion object {
        // The !! throws when the change carries no changeset. Only a change to
        // downloadableContentTypes produces a value, which is the converted community rebuilt
        // unchanged. Any other change gives Optional.empty, so observers can skip it.
        fun mapCommunityChange(objectChange: ObjectChange<CommunityRO>): Optional<CommunityViewData> {
            return if (containsAny(
                    objectChange.changeset!!.changedFields,
                    "downloadableContentTypes"
                )
            ) {
                Optional.of(
                    CollabcardMapper.convertCommunity(objectChange.`object`)!!.toBuilder()
                        .build()
                )
            } else {
                Optional.empty()
            }
        }


        // As in mapCommunityChange, the !! throws when no changeset is present. A change to fields
        // outside the listed ten yields Optional.empty.
        fun mapLanvofenChange(objectChange: ObjectChange<LanvofenRO>): Optional<LanvofenViewData> {
            return when {
                // Emit only when one of these fields has changed
                (containsAny(
                    objectChange.changeset!!.changedFields,
                    "pollTypeText",
                    "uploadWorkerUUID",
                    "deletedBy",
                    "attachmentsUploaded",
                    "hasBeenNamed",
                    "header",
                    "title",
                    "answerText",
                    "pollsCount",
                    "attendingStatus"
                )
                        ) -> {
                    // getViewType is computed twice. One result is passed to the converter, and
                    // the other overwrites viewType on the rebuilt value. The !! throws if the
                    // converter returns null.
                    val chatroom = objectChange.`object`
                    Optional.of(
                        CollabcardMapper.convertChatroom(
                            chatroom,
                            getViewType(chatroom)
                        )!!.toBuilder()
                            .viewType(getViewType(chatroom)).build()
                    )
                }

                else -> Optional.empty<LanvofenViewData>()
            }
        }
    }
}

/** Whether any of [names] is among the changed [fields]. */
private fun containsAny(fields: Array<String>, vararg names: String): Boolean =
    names.any { it in fields }
