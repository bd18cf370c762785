/*
 * Sends a chatroom answer to the server as a new conversation and then registers any attached
 * media for upload. It builds a CreateConversationRequest from LanvofenAnswerViewData, including a
 * fully rebuilt preview of a linked chatroom or community. Before the network call it stamps the
 * answer's local saved time in Realm. After a successful response it queues a media upload, builds
 * one GenericFileRequest per attachment (with an optional thumbnail), attaches them to the
 * returned conversation, updates the stored answer and records the send through the view model.
 * The class is also a Function2 so it can be passed straight to a coroutine launch.
 */
package app.chatroom.actions

import android.content.Context
import android.net.Uri
import app.lanvofen.mapper.LanvofenMapper
import app.elledor.sync.RealmRepository.INSTANCE as RealmRepository
import io.realm.Realm
import app.fileutil.FileUtils
import androidx.work.Operation as CancellableJob
import app.network.media.FolderPaths
import lanvofen.realm.SetLocalSavedEpochTransaction
import com.elledor.sdk.lanvofen.model.AttachmentMeta
import com.elledor.sdk.lanvofen.model.Lanvofen
import com.elledor.sdk.lanvofen.model.LanvofenAttachment
import com.elledor.sdk.lanvofen.model.LanvofenPreview
import com.elledor.sdk.lanvofen.model.Poll
import com.elledor.sdk.community.model.Community
import com.elledor.sdk.community.model.MemberState
import com.elledor.sdk.conversation.model.CreateConversationRequest
import com.elledor.sdk.conversation.model.CreateConversationResponse
import com.elledor.sdk.member.model.Member
import com.elledor.sdk.utils.model.APIResponse
import com.elledor.sdk.utils.model.GenericFileRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only its constructor inputs, so each instance sends exactly one answer; all state it reads
 * or writes lives in the view model, the answer data and Realm.
 */
class LanvofenAnswerSender(
    private val viewModel: ChatroomDetailViewModel,
    private val answerData: LanvofenAnswerViewData,
    private val context: Context,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** As MessageOptionsMenuListener hands it to launch: the last argument is the launch's continuation. */
    constructor(viewModel: ChatroomDetailViewModel, answerData: LanvofenAnswerViewData, context: Context, completion: Continuation<*>?) :
        this(viewModel, answerData, context)

    /**
     * Lets a coroutine builder call this object as a suspend block. The suspend invoke is wrapped
     * and started on the given continuation without interception, so the call returns either the
     * suspension marker or the finished result. The scope argument is never read.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Runs the whole send in order: build the request, stamp the local time, create the
     * conversation, then handle attachments and bookkeeping only on success.
     */
    suspend operator fun invoke() {
        // With no chatroom or no chatroom id, nothing is sent and the local saved time is not
        // written either, because that write comes later.
        val chatroomId = viewModel.chatroomDetail.chatroom?.id() ?: return

        // Preview is null when the answer has no preview data; otherwise it carries either a
        // rebuilt chatroom, a rebuilt community, or both. attachmentCount here is the size of the
        // attachments list, or null when there is no list, while the upload step further down uses
        // answerData.attachmentCount() instead.
        val request = CreateConversationRequest.Builder()
            .chatroomId(chatroomId)
            .text(answerData.answer())
            .shareLink(answerData.lanvofenLinkViewData()?.url())
            .ogTags(LanvofenMapper.mapLink(answerData.lanvofenLinkViewData()))
            .internalLink(answerData.lanvofenPreviewViewData()?.internalLink())
            .preview(
                answerData.lanvofenPreviewViewData()?.let { previewData ->
                    LanvofenPreview.builder()
                        .action(previewData.action())
                        .actionRoute(previewData.actionRoute())
                        .title(previewData.title())
                        .chatroom(previewData.chatroom()?.let { chatroomData ->
                            val lanvofenId = chatroomData.id().toInt()
                            // Rebuilds the previewed chatroom field by field from its view data.
                            // The lanvofenId computed just above from the chatroom id is reused
                            // for every mapMember call below: creator, poll members, co-hosts,
                            // last responders and chatroomWithUser.
                            Lanvofen.builder()
                                .id(chatroomData.id())
                                .communityId(chatroomData.communityId())
                                .communityName(chatroomData.communityName())
                                .member(
                                    LanvofenMapper.mapMember(
                                        chatroomData.memberViewData(),
                                        lanvofenId
                                    )
                                )
                                .memberId(chatroomData.memberViewData()?.id)
                                .createdAt(chatroomData.createdAt())
                                .title(chatroomData.title())
                                .answerText(chatroomData.answerText())
                                .attachments(chatroomData.attachments()?.filter { it.uri() != null }
                                    ?.map { LanvofenMapper.mapAttachment(it) } as ArrayList<LanvofenAttachment>?)
                                .state(chatroomData.state())
                                .lanvofenLink(LanvofenMapper.mapLink(chatroomData.lanvofenLinkViewData()))
                                .attachmentCount(chatroomData.attachmentCount())
                                .type(chatroomData.type())
                                .dateTime(chatroomData.dateTime())
                                .endDate(chatroomData.endDate())
                                .polls(
                                    chatroomData.pollInfoData()?.pollViewDataList?.mapNotNull { data ->
                                        data?.let {
                                            // Null entries in the poll list are dropped by
                                            // mapNotNull, so a list of three entries with one null
                                            // produces two Poll objects.
                                            Poll.Builder()
                                                .id(data.id)
                                                .isSelected(data.isSelected)
                                                .member(
                                                    LanvofenMapper.mapMember(
                                                        data.member,
                                                        lanvofenId
                                                    )
                                                )
                                                .noVotes(data.noVotes)
                                                .percentage(data.percentage)
                                                .text(data.text)
                                                .build()
                                        }
                                    } as ArrayList<Poll>?
                                )
                                .attendingCount(chatroomData.attendingCount())
                                .about(chatroomData.about())
                                .location(chatroomData.location())
                                .locationLat(chatroomData.locationLat())
                                .locationLong(chatroomData.locationLong())
                                .coHosts(chatroomData.coHosts()?.mapNotNull {
                                    // Co-hosts that map to null are dropped. The safe cast means a
                                    // result that is not an ArrayList becomes null rather than
                                    // throwing.
                                    LanvofenMapper.mapMember(it, lanvofenId)
                                } as? ArrayList<Member>)
                                .onlineLink(chatroomData.onlineLink())
                                .header(chatroomData.header())
                                .cardCreationTime(chatroomData.cardCreationTime())
                                .totalResponseCount(chatroomData.totalResponseCount()?.toString())
                                .multipleSelectNum(chatroomData.pollInfoData()?.multipleSelectNum)
                                .multipleSelectState(chatroomData.pollInfoData()?.multipleSelectState)
                                .date(chatroomData.date())
                                .lastResponseMembers(chatroomData.lastResponseMembers()
                                    ?.mapNotNull {
                                        // Handled like co-hosts: members mapping to null are
                                        // skipped and the list is passed as an ArrayList or null.
                                        LanvofenMapper.mapMember(
                                            it,
                                            lanvofenId
                                        )
                                    } as? ArrayList<Member>)
                                .pollType(chatroomData.pollInfoData()?.pollType)
                                .pollTypeText(chatroomData.pollInfoData()?.pollTypeText)
                                .submitTypeText(chatroomData.pollInfoData()?.submitTypeText)
                                .isAnonymous(chatroomData.pollInfoData()?.isAnonymous)
                                .allowAddOption(chatroomData.pollInfoData()?.allowAddOption)
                                .isPending(chatroomData.isPending())
                                .deletedBy(chatroomData.deletedBy())
                                .updatedAt(chatroomData.updatedAt())
                                .isSecret(chatroomData.isSecret())
                                .secretChatRoomParticipants(chatroomData.secretChatRoomParticipants())
                                .secretChatRoomLeft(chatroomData.secretChatRoomLeft())
                                .isEdited(chatroomData.isEdited())
                                .chatroomWithUser(
                                    LanvofenMapper.mapMember(
                                        chatroomData.chatroomWithUser(),
                                        lanvofenId
                                    )
                                )
                                .chatroomWithUserId(chatroomData.chatroomWithUserId())
                                .recordingUploadWorkerUUID(chatroomData.recordingUploadWorkerUUID())
                                .aboutRecording(chatroomData.aboutRecording())
                                .recordingUrl(LanvofenMapper.mapLink(chatroomData.recordingUrl()))
                                .recordingAttachmentsView(chatroomData.recordingAttachmentsView())
                                .recordingAttachments(chatroomData.recordingAttachments()
                                    ?.map { LanvofenMapper.mapAttachment(it) } as? ArrayList<LanvofenAttachment>)
                                .chatroomImageUrl(chatroomData.chatroomImageUrl())
                                .build()
                        })
                        .community(previewData.community()?.let { communityData ->
                            Community.Builder()
                                .id(communityData.id())
                                .imageUrl(communityData.imageURL())
                                .name(communityData.name())
                                .purpose(communityData.purpose())
                                .about(communityData.about())
                                .membersCount(communityData.membersCount())
                                .isMember(MemberState.isMember(communityData.memberState()))
                                .pendingMembersCount(communityData.pendingMembersCount())
                                .pendingChatRoomCount(communityData.pendingChatRoomCount())
                                .openReportsCount(communityData.openReportsCount())
                                .chatroomUnseen(communityData.collabcardsUnseen())
                                .isAdmin(MemberState.isAdmin(communityData.memberState()))
                                .memberState(communityData.memberState())
                                .createdBy(communityData.createdBy())
                                .updatedAt(communityData.updatedAt())
                                .type(communityData.type())
                                .subType(communityData.subType())
                                .build()
                        })
                        .internalLink(previewData.internalLink())
                        .previewText(previewData.previewText())
                        .previewType(previewData.previewType())
                        .build()
                }
            ).repliedConversationId(answerData.replyConversation()?.id())
            .repliedChatroomId(answerData.replyChatRoomId())
            .attachmentCount(answerData.attachments()?.size)
            .temporaryId(answerData.temporaryId())
            .build()

        // Runs before the network call, so the Realm record is stamped even when creation later
        // fails. A null saved epoch falls back to the current time.
        updateLocalSavedTime(answerData.id(), answerData.localSavedEpoch())

        // Suspends until the repository returns a NetworkResponse.
        val result = viewModel.chatroomRepository.createConversation(request)
        // An error ends the send quietly: no live data update, no upload and no tracking.
        if (result is NetworkResponse.Error) {
            return
        }

        // Any response type other than Error or Success also falls through and ends the method
        // with nothing further done.
        if (result is NetworkResponse.Success) {
            // The body is cast to APIResponse and its data to CreateConversationResponse; null
            // data gives a null response here.
            val conversationResponse = (result.body as APIResponse<*>).data as CreateConversationResponse?
            if (conversationResponse?.conversation == null) {
                // A missing response or conversation is still posted to sentLiveData, possibly as
                // null, and the attachment steps are skipped.
                viewModel.sentLiveData.value = conversationResponse
                return
            }

            // Stays empty when the answer has no attachments, so attachFiles then receives an
            // empty list and a null upload id.
            val metaData = ArrayList<GenericFileRequest>()
            // first: the upload job, second: the upload id
            var taggingResult: Pair<CancellableJob?, String?>? = null
            // Only an answer with at least one attachment queues an upload; a null or empty list
            // skips this whole block.
            if (answerData.attachments()?.isNotEmpty() == true) {
                // The response id is force-unwrapped and throws if missing. A null attachment
                // count is sent as 0.
                taggingResult = viewModel.enqueueMediaUpload(
                    context,
                    conversationResponse.id!!,
                    answerData.attachmentCount()?.toInt() ?: 0,
                )

                // One request is built per attachment, tagged with its list position, so
                // attachments at positions 0, 1 and 2 keep that order in the metadata.
                answerData.attachments()?.forEachIndexed { index, attachmentViewData ->
                    val mediaFile = FileUtils.getFileData(context, attachmentViewData.uri()).path

                    // When the attachment has no name, the last path segment of its URI is used,
                    // so a URI ending in /images/photo.jpg gives the name photo.jpg.
                    var mediaFileRequest = GenericFileRequest.builder()
                        .name(attachmentViewData.name() ?: attachmentViewData.uri().lastPathSegment)
                        .fileUri(attachmentViewData.uri())
                        .fileType(attachmentViewData.type())
                        .width(attachmentViewData.width())
                        .height(attachmentViewData.height())
                        .meta(attachmentViewData.meta()?.let { AttachmentMeta.Builder().duration(it.duration).size(it.size).numberOfPage(it.numberOfPage).build() })
                        .index(index)

                    // Folder path for the main file; the thumbnail call below differs only in
                    // passing the thumbnail file and true as the last argument.
                    val awsFileServerUrl = FolderPaths.buildFolderPath(
                        answerData.lanvofenId(),
                        answerData.id(),
                        attachmentViewData.type(),
                        File(mediaFile),
                        false,
                    )

                    // thumbnail file data
                    if (!attachmentViewData.thumbnail().isNullOrEmpty()) {
                        // The thumbnail string is parsed twice: once to resolve a local file path
                        // through FileUtils and once below to keep it as a URI.
                        val thumbnailFile = FileUtils.getFileData(
                            context,
                            Uri.parse(attachmentViewData.thumbnail())
                        ).path
                        // Stored on the request so both the thumbnail URI and its resolved local
                        // path are sent.
                        val thumbnailUri = Uri.parse(attachmentViewData.thumbnail())
                        // This name shadows the outer folder path only inside the if block, so the
                        // main file's path is still the one passed to awsFolderPath below.
                        val awsFileServerUrl = FolderPaths.buildFolderPath(
                            answerData.lanvofenId(),
                            answerData.id(),
                            attachmentViewData.type(),
                            File(thumbnailFile),
                            true,
                        )
                        // The builder result is reassigned, which works whether the builder
                        // methods return the same instance or a new one.
                        mediaFileRequest = mediaFileRequest
                            .thumbnailUri(thumbnailUri)
                            .thumbnailLocalFilePath(thumbnailFile)
                            .thumbnailAWSFolderPath(awsFileServerUrl)
                    }


                    // The main file's local path and folder path are set last, after any thumbnail
                    // fields, then the finished request is collected.
                    metaData.add(
                        mediaFileRequest
                            .localFilePath(mediaFile)
                            .awsFolderPath(awsFileServerUrl)
                            .build()
                    )
                }
            }

            // Combines the created conversation with the collected file requests and the upload id
            // from the queued job, or null when nothing was queued.
            val attachment = viewModel.attachFiles(
                conversationResponse.conversation,
                metaData,
                taggingResult?.second,
            )

            // The attached result replaces the stored answer; false is passed as the second
            // argument.
            viewModel.chatroomRepository.updateAnswer(attachment, false)
            answerData.lanvofenPreviewViewData()
            // Records the sent conversation with an empty list and nulls for the remaining
            // optional arguments.
            viewModel.trackMessageSent(conversationResponse, emptyList<Any>(), answerData, null, null, null)

            taggingResult?.first?.result?.cancel(false)
        }
    }

    /**
     * A null epoch is replaced with the current time in milliseconds, so the transaction always
     * receives a value.
     */
    private fun updateLocalSavedTime(answerId: String?, savedEpochMillis: Long?) {
        // The transaction is cast to a Realm write block and queued with null as the second
        // argument; the write is launched, not awaited, before this method returns.
        RealmRepository.launchWrite(
            SetLocalSavedEpochTransaction(
                answerId,
                savedEpochMillis ?: System.currentTimeMillis(),
            ) as (Realm) -> Unit,
            null,
        )
    }
}
