/*
 * Sends a new chat message for the chatroom held by ChatroomDetailViewModel, with optional
 * attachments, a reply target and a link. First the attachment specs get image sizes or video
 * thumbnails. Then a request is built, stored locally under a temporary id, and its parsed local
 * copy is dispatched before the server call. On success, the media uploads are queued, and upload
 * requests with local paths and remote folder paths are attached to the returned conversation and
 * written back to the stored answer. On a network error, a failure event goes to messageChannel.
 */
package app.chatroom.actions

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import app.fileutil.FileUtils
import app.network.media.FolderPaths
import androidx.work.Operation
import com.elledor.sdk.lanvofen.model.LanvofenAnswer
import io.realm.Realm
import mapper.CollabcardMapper
import com.elledor.sdk.lanvofen.model.AttachmentMeta
import com.elledor.sdk.lanvofen.model.LanvofenAttachment
import com.elledor.sdk.lanvofen.model.OgTag
import com.elledor.sdk.conversation.model.CreateConversationRequest
import com.elledor.sdk.utils.model.GenericFileRequest
import com.elledor.sdk.utils.retrofit.NetworkResponse
import com.dordenia.likemindschat.chatroom.detail.model.ChatReplyData
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData
import com.dordenia.likemindschat.media.model.SingleUriData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException

/**
 * Stores a temporary conversation locally, sends it to the server and
 * queues the upload of its attachments.
 */
internal suspend fun ChatroomDetailViewModel.createConversation(
    context: Context,
    attachments: List<SingleUriData>? = null,
    text: String?,
    repliedConversationId: String? = null,
    repliedChatroomId: String? = null,
    link: String? = null,
    isInternalLink: Boolean = false,
    previousAnswers: List<LanvofenAnswerViewData?>?,
    replyData: ChatReplyData? = null,
) {
    // Without a loaded chatroom id, nothing is stored or sent and the function returns quietly;
    // the community id may still be null.
    val chatroomId = getChatroomDetail()?.chatroom?.id() ?: return
    val communityId = getChatroomDetail()?.chatroom?.communityId()

    // generates a temporary id for conversation
    val temporaryId = StringBuilder()
        .append('-')
        .append(System.currentTimeMillis()).toString()

    // add dimensions to images and thumbnails to videos
    var mAttachments = attachments?.map { spec ->
        when (spec.fileType()) {
            "gif", "image" -> {
                // Only the bounds are read, not the pixels; a file that cannot be opened gives 0
                // by 0.
                val pair = getImageAspectRatio(context, spec.uri())
                spec.toBuilder()
                    .width(pair.first)
                    .height(pair.second)
                    .build()
            }
            "video" -> {
                // When no thumbnail URI comes back, the builder keeps whatever thumbnail the spec
                // already had.
                val thumbnailUri = FileUtils.getVideoThumbnailUri(context, spec.uri())

                spec.toBuilder()
                    .apply {
                        thumbnailUri?.let {
                            thumbnailUri(it)
                        }
                    }
                    .build()
            }

            //if spec matches none of the above cases, just return the spec as it is
            else -> spec
        }
    }

    // build conversation request
    val requestBuilder = CreateConversationRequest.Builder()
        .chatroomId(chatroomId)
        .text(text ?: "")
        .repliedConversationId(repliedConversationId)
        .attachmentCount(mAttachments?.size)
        .temporaryId(temporaryId)
        .repliedChatroomId(repliedChatroomId)

    // A null or empty link skips all link handling. Otherwise exactly one branch applies, in this
    // order: internal link, email address, matching loaded preview, then the reachability check.
    if (!link.isNullOrEmpty()) {
        if (isInternalLink) {
            requestBuilder.internalLink(link)
        } else if (Patterns.EMAIL_ADDRESS.matcher(link).matches()) {
            // An email address is sent with neither OG tags nor a share link.
            requestBuilder.ogTags(null).shareLink(null)
        } else {
            // add a lanvofen preview if the loaded preview belongs to this link
            val linkPreview = memberLiveData.value
            // The loaded preview is reused only when its URL equals the link exactly and its
            // title, image and description are all non-null. A preview for another URL, or one
            // missing any of these, falls through to the check below.
            if (linkPreview?.url() == link
                && linkPreview.description() != null
                && linkPreview.image() != null
                && linkPreview.title() != null
            ) {
                requestBuilder.ogTags(
                    OgTag(
                        linkPreview.title(),
                        linkPreview.image(),
                        linkPreview.description(),
                        linkPreview.url()
                    )
                ).shareLink(link)
            } else {
                // otherwise share the link only when the check on the IO dispatcher accepts it
                val isLinkValid = viewModelScope.async(Dispatchers.IO) {
                    // Suspends until the check returns; a false result sends the message with no
                    // share link at all.
                    UrlReachabilityCheck(link).invoke()
                }.await()
                if (isLinkValid) {
                    requestBuilder.shareLink(link)
                }
            }
        }
    }

    getOrCreateMember()
    // The request carries the temporary id, a minus sign followed by the current epoch
    // milliseconds, so a send at 12345 ms gets "-12345".
    val request = requestBuilder.build()

    // Local attachment records use the local URI string for both url and localFilePath at this
    // point, and index keeps the order of the picked attachments.
    val mTasks = mAttachments?.mapIndexed { index, spec ->
        val builder = LanvofenAttachment.builder()
            .name(spec.name)
            .url(spec.uri().toString())
            .type(spec.fileType())
            .index(index)
            .width(spec.width())
            .height(spec.height())
            .localFilePath(spec.uri().toString())
            .thumbnail(spec.thumbnailUri()?.toString())
            .thumbnailLocalFilePath(spec.thumbnailUri()?.toString())
            .meta(spec.meta)
        // build LanvofenAttachments
        builder.build()
    }?.let {
        ArrayList(it)
    }

    // create lanvofen answer object
    val repository = chatroomRepository
    // A community id that is not numeric becomes null here rather than failing.
    val answer = repository.insertAnswerToDb(
        request,
        communityId?.toIntOrNull(),
        mTasks
    )

    val parentMessage = repository.getParentAnswerFromDb(answer)

    // add details to data
    val parsedAnswer = parseChatroomAnswerFromDb(chatroomRepository, answer, parentMessage)
    // If the stored answer cannot be mapped, nothing is dispatched, but the server call below
    // still goes ahead.
    if (parsedAnswer != null) {
        // Launched as its own coroutine, so the dispatch does not hold up the server call.
        viewModelScope.launch {
            DispatchAnswer(this@createConversation, parsedAnswer)()
        }
    }

    // The same request, with the same temporary id, is sent only after the local copy has been
    // stored.
    when (val response = repository.createConversation(request)) {
        is NetworkResponse.Success -> {
            val data = response.body.data
            // A success body without a conversation is only posted to sentLiveData; no upload is
            // queued.
            if (data?.conversation != null) {
                val attachments = mAttachments
                val uris = ArrayList<GenericFileRequest>()
                // The pair's second value goes to attachFiles, and its first is cancelled as an
                // Operation result once tracking is done. data.id!! throws if the response has a
                // conversation but no id.
                val featuredImageConversionObj = if (!attachments.isNullOrEmpty()) {
                    enqueueMediaUpload(
                        context, data.id!!, attachments.size
                    )
                } else null

                if (!attachments.isNullOrEmpty()) {
                    // This chatroom id is read again and may be null; it is used only for the
                    // remote folder paths.
                    val chatroomId = getChatroomDetail()?.chatroom?.id()

                    val uriBodies = ArrayList<GenericFileRequest>().apply {
                        attachments.forEachIndexed { index, spec ->
                            val media = GenericFileRequest.builder()
                                .name(spec.name)
                                .fileUri(spec.uri())
                                .fileType(spec.fileType())
                                .width(spec.width())
                                .height(spec.height())
                                .meta(
                                    if (spec.meta != null) {
                                        // Only duration, size and page count are copied into the
                                        // upload meta.
                                        AttachmentMeta.Builder()
                                            .duration(spec.meta?.duration)
                                            .size(spec.meta?.size)
                                            .numberOfPage(spec.meta?.numberOfPage)
                                            .build()
                                    } else null
                                )
                                .index(index)

                            // update the media spec
                            val fileData = FileUtils.getFileData(context, spec.uri())
                            val localFilePath = fileData.path
                            // The remote folder path is built from the chatroom id, the server
                            // conversation id, the file type and the resolved local file.
                            // Thumbnails get their own path with isThumbnail set to true.
                            val awsFolderPath =
                                FolderPaths.buildFolderPath(
                                    chatroomId = chatroomId,
                                    conversationId = data.id,
                                    fileType = spec.fileType(),
                                    file = File(fileData.path),
                                    isThumbnail = false
                                )

                            // Only specs that have a thumbnail, such as videos given one above,
                            // get thumbnail upload fields.
                            if (spec.thumbnailUri() != null) {
                                val thumbnailFileData = FileUtils.getFileData(context, spec.thumbnailUri()!!)
                                val thumbnailLocalFilePath = thumbnailFileData.path
                                val thumbnailAwsFolderPath =
                                    FolderPaths.buildFolderPath(
                                        chatroomId = chatroomId,
                                        conversationId = data.id,
                                        fileType = spec.fileType(),
                                        file = File(thumbnailFileData.path),
                                        isThumbnail = true
                                    )
                                media.thumbnailUri(spec.thumbnailUri()!!)
                                    .thumbnailLocalFilePath(thumbnailLocalFilePath)
                                    .thumbnailAWSFolderPath(thumbnailAwsFolderPath)
                            }

                            add(
                                media
                                    .localFilePath(localFilePath)
                                    .awsFolderPath(awsFolderPath)
                                    .build()
                            )
                        }
                    }
                    // With no attachments, uris stays empty, so attachFiles receives an empty
                    // list.
                    uris.addAll(uriBodies)
                }
                run {
                    // The server conversation, the upload requests and the second value from the
                    // enqueue result are combined, and the result is written to the stored answer
                    // with updateMedia set to false.
                    val conv = attachFiles(
                        data.conversation, uris, featuredImageConversionObj?.second
                    )
                    repository.updateAnswer(
                        conv, updateMedia = false
                    )
                }
                trackMessageSent(
                    data, previousAnswers, parsedAnswer, replyData, repliedConversationId, repliedChatroomId
                )
                (featuredImageConversionObj?.first as? Operation)?.result?.cancel(false)
            } else {
                sentLiveData.postValue(data)
            }
        }
        is NetworkResponse.Error -> {
            // On error the answer stored locally above is left as it is by this function; only a
            // log line and a CreateConversationFailure event are produced.
            val errormsg = response.body.errorMessage
            Log.e("DordeNia", "create conversation failed: $errormsg")
            messageChannel.send(CreateConversationFailure(errormsg))
        }
    }

}

/**
 * Reads only the bounds of the image behind [uri] and returns its width and height,
 * or (0, 0) when the file cannot be opened.
 */
private fun getImageAspectRatio(context: Context, uri: Uri): Pair<Int, Int> {
    return try {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds, the decode returns no bitmap and fills only outWidth and
        // outHeight, which are -1 when the data cannot be decoded.
        options.inJustDecodeBounds = true
        val descriptor = context.contentResolver.openFileDescriptor(uri, "r")
        // A null descriptor throws a NullPointerException, which is not caught; only
        // FileNotFoundException maps to (0, 0).
        BitmapFactory.decodeFileDescriptor(descriptor!!.fileDescriptor, null, options)
        Pair(options.outWidth, options.outHeight)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        Pair(0, 0)
    }
}

/**
 * The stored answer just written for [answer], as the list shows it; its reply, when any, is the
 * stored [parentMessage].
 */
private fun parseChatroomAnswerFromDb(
    repository: app.chatroom.ChatroomRepository,
    answer: LanvofenAnswer,
    parentMessage: com.elledor.sdk.db.model.LanvofenAnswerRO?,
): LanvofenAnswerViewData? = Realm.getDefaultInstance().use { realm ->
    val viewData = CollabcardMapper.toAnswerViewData(repository.getLanvofenAnswer(realm, answer.id()), null)
    // A reply missing from the mapped record is filled from parentMessage; a null viewData stays
    // null, and the Realm instance is closed by use either way.
    if (viewData?.replyConversation() == null && parentMessage != null) {
        viewData?.toBuilder()?.replyConversation(CollabcardMapper.toAnswerViewData(parentMessage, null))?.build()
    } else {
        viewData
    }
}
