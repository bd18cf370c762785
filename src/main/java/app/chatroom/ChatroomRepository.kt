package app.chatroom

import chatroom.sync.ChatroomSyncApi
import app.conversation.sync.ConversationSyncApiImpl
import utils.WorkerFutures
import com.elledor.sdk.DordeNiaSdk
import com.elledor.sdk.chatroom.model.FollowChatroomRequest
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
import ls.b_2
import mapper.CollabcardMapper
import memberdb.MemberDb
import viewtype.getViewType

class ChatroomRepository(
    elledorSdk: DordeNiaSdk,
) {

    var chatroomApi: ChatroomSyncApi = elledorSdk.chatroomApiImpl
    val answerLookup = elledorSdk.chatroomDb
    val memberDb: MemberDb = elledorSdk.memberDbImpl
    val conversationApi: ConversationSyncApiImpl = elledorSdk.conversationApiImpl

    fun setChatroomFollowState(chatroomId: String, followStatus: Boolean) {
        // chatroomId must be a decimal integer string; anything else throws NumberFormatException
        // here.
        answerLookup.source().setChatroomFollowState(chatroomId.toInt(), followStatus)
    }

    fun updateAnswerState(answerId: Int, answerText: String) {
        answerLookup.source().updateAnswerState(answerId, answerText)
    }

    suspend fun enrichChatroomDetail(
        chatroomDetailData: ChatroomDetailData,
        chatroomId: String,
    ): ChatroomDetailData {
        // With no chatroom on the detail data the lookup uses an empty id; an error response
        // leaves result null and every field below is then set to null.
        val id = chatroomDetailData.chatroom?.id() ?: ""
        // Each network call runs on Dispatchers.IO and is awaited at once, so the two requests run
        // one after the other, not in parallel.
        val result = when (val response = CoroutineScope(Dispatchers.IO).async {
            return@async chatroomApi.getChatroom(id)
        }.await()) {
            is NetworkResponse.Error -> null
            is NetworkResponse.Success -> response.body.data
        }

        // Announcement, introduction and secret rooms skip the share-url request entirely, so
        // their share data is always null.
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

        // Only actions, placeholder, share data, participant count and secret-room access are
        // replaced; all other fields keep the values from chatroomDetailData.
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
        return answerLookup.source().lanvofen(realm, lanvofenId)
    }

    fun getLanvofenAnswer(realm: Realm, conversationId: String?): LanvofenAnswerRO? {
        // Null or empty conversation ids return null without querying the store.
        return if (conversationId.isNullOrEmpty()) null else answerLookup.source()
            .lanvofenAnswer(realm, conversationId)
    }

    fun getPreviousAnswers(
        realm: Realm,
        chatroomId: Int,
        key: LanvofenAnswerViewData,
    ): List<LanvofenAnswerViewData> {
        // A temporary key has no neighbours to page from, so the result is always empty for it.
        if (key.isTemporaryConversation) return emptyList()
        val answerId = key.id()
        // createdEpoch() must be non-null for a non-temporary key, or this throws; the value is
        // passed to previousAnswers as its last argument.
        val lanvofenId = key.createdEpoch()!!
        return answerLookup.source().previousAnswers(
            realm, chatroomId, answerId, lanvofenId
        ).filter {
            // temporary ids are compared as Long, server ids as Int
            if (it.isTemporaryConversation) {
                // Temporary and server ids sort in opposite directions: a temporary row counts as
                // "previous" when its id is larger, a server row when its id is smaller.
                it.id.toLong() > key.id().toLong()
            } else {
                it.id.toInt() < key.id().toInt()
            }
        }.mapNotNull {
            CollabcardMapper.convertConversation(it, null)
        }
    }

    fun getNextAnswers(
        realm: Realm,
        chatroomId: Int,
        key: LanvofenAnswerViewData,
    ): List<LanvofenAnswerViewData> {
        if (key.isTemporaryConversation) return emptyList()
        val answerId = key.id()
        val lanvofenId = key.createdEpoch()!!
        return answerLookup.source().nextAnswers(
            realm, chatroomId, answerId, lanvofenId
        ).filter {
            // temporary ids are compared as Long, server ids as Int
            if (it.isTemporaryConversation) {
                // Mirror of getPreviousAnswers: a temporary row counts as "next" when its id is
                // smaller, a server row when its id is larger.
                it.id.toLong() < key.id().toLong()
            } else {
                // toInt throws NumberFormatException for a non-numeric id on either side;
                // temporary ids use toLong, so a value above Int range only works on that branch.
                it.id.toInt() > key.id().toInt()
            }
        }.mapNotNull {
            CollabcardMapper.convertConversation(it, null)
        }
    }

    fun updateAnswer(conversation: LanvofenAnswer, canStore: Boolean) {
        answerLookup.source().updateAnswer(conversation, canStore)
    }

    suspend fun createConversation(request: CreateConversationRequest) =
        conversationApi.createConversation(request)

    suspend fun followChatroom(request: FollowChatroomRequest) =
        chatroomApi.followChatroom(request)

    companion object {
        // Only a change touching downloadableContentTypes yields a value; any other community
        // change gives Optional.empty. The change-set b must be non-null or this throws.
        fun mapCommunityChange(objectChange: b_2<CommunityRO>): Optional<CommunityViewData> {
            return if (WorkerFutures.containsAny(
                    objectChange.b!!.b as Array<String>,
                    "downloadableContentTypes"
                )
            ) {
                Optional.of(
                    CollabcardMapper.convertCommunity(objectChange.a)!!.toBuilder()
                        .build()
                )
            } else {
                Optional.empty()
            }
        }


        fun mapLanvofenChange(objectChange: b_2<LanvofenRO>): Optional<LanvofenViewData> {
            return when {
                // Emit only when one of these fields has changed
                (WorkerFutures.containsAny(
                    objectChange.b!!.b as Array<String>,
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
                    val chatroom = objectChange.a
                    // getViewType is applied both in conversion and again on the builder, so the
                    // result always carries the computed view type; a null conversion throws here.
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
