/*
 * Uploads a stored conversation answer's pending attachments and thumbnails to S3; the
 * conversation is found through the id given in the work's input arguments. Each file becomes a
 * request, thumbnails first. A file whose earlier transfer the transfer utility still knows is
 * tracked again rather than sent again, and images are recompressed before sending. Every started
 * upload is recorded in the shared RecentItemStore and handed to a MediaTransferListener together
 * with the attachment count and the continuation that the base class's completion check later
 * resumes. loadConversation must run before uploadFiles, because it sets the conversation field.
 */
package com.elledor.sdk.media.worker

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.work.WorkerParameters
import app.mediaupload.InputArgument
import app.mediaupload.MediaTransferListener
import app.mediaupload.RecentItemStore
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.elledor.sdk.db.model.LanvofenAnswerRO
import com.elledor.sdk.utils.model.AWSFileResponse
import com.elledor.sdk.utils.model.GenericFileRequest
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import androidx.exifinterface.media.ExifInterface as ExifHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Uploads every attachment and thumbnail of a conversation and reports the upload progress.
 */
class ConversationMediaUploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : MediaUploadWorker(context, workerParams) {

    /**
     * Set by loadConversation; reading it before that call throws, so the order of doWork's calls
     * matters.
     */
    lateinit var conversation: LanvofenAnswerRO

    private val conversationId by lazy(InputArgument(this, 0) as () -> String)
    /**
     * Kept as a Lazy rather than a delegate, so callers read the count through its value property;
     * this class only checks that the argument exists.
     */
    @JvmField val totalMediaCount = lazy(InputArgument(this, 1) as () -> Int)

    override fun validateInputs() {
        requireArgument(ARG_CONVERSATION_ID)
        requireArgument(ARG_TOTAL_MEDIA_COUNT)
    }

    override fun loadConversation() {
        // The !! throws when no answer has that id; doWork catches this and ends the work as
        // success without uploading anything.
        conversation = answerLookup.findAnswerById(conversationId)!!
    }

    override fun uploadFiles(
        continuation: Continuation<Int>
    ) {
        // filesCount below counts attachments only, not thumbnails.
        val fileResponseList = conversation.attachmentsToUpload()
        val thumbResponseList = conversation.thumbnailsToUpload()

        // TODO: Hack to know if file upload finished or not
        val filesCount = fileResponseList.size

        // With nothing to send, the work resumes at once with 1, which the base class treats as
        // all uploaded; returning here keeps the loops below from running.
        if (fileResponseList.isEmpty() && thumbResponseList.isNullOrEmpty()) {
            continuation.resume(1)
            return
        }
        val fileList = ArrayList<GenericFileRequest>()
        // Queue up all attachments and thumbnails to upload
        thumbResponseList.forEach { thumb ->
            fileList.add(
                GenericFileRequest.builder()
                    .fileType(thumb.type)
                    .awsFolderPath(thumb.thumbnailAWSFolderPath)
                    .localFilePath(thumb.thumbnailLocalFilePath)
                    .index(thumb.index)
                    .isThumbnail(true)
                    .build()
            )
        }
        // Attachments are queued after thumbnails and carry hasThumbnail when their thumbnail has
        // a folder path, while thumbnail requests carry isThumbnail instead.
        fileResponseList.forEach { file ->
            fileList.add(
                GenericFileRequest.builder()
                    .name(file.name)
                    .fileType(file.type)
                    .awsFolderPath(file.awsFolderPath)
                    .localFilePath(file.localFilePath)
                    .index(file.index)
                    .width(file.width)
                    .height(file.height)
                    .hasThumbnail(file.thumbnailAWSFolderPath != null)
                    .meta(file.meta)
                    .build()
            )
        }
        // Upload all attachments and thumbnails to AWS and report progress via worker
        fileList.forEach {
            // Resume uploads
            val awsFileResponse = RecentItemStore.instance.items.filterIsInstance<AWSFileResponse>().firstOrNull { response ->
                response.awsFolderPath() != null && response.awsFolderPath().equals(it.awsFolderPath())
            }
            // A stored response with the same folder path marks an upload started by an earlier
            // run. If the transfer utility still has its transfer id, only listening resumes;
            // otherwise the file is uploaded again from scratch.
            if (awsFileResponse != null) {
                val observer = transferUtility.getTransferById(awsFileResponse.transferObserver().id)
                if (observer == null)
                    uploadFile(it, filesCount, continuation)
                else
                    trackUpload(awsFileResponse, filesCount, continuation)
            } else
                uploadFile(it, filesCount, continuation)
        }
    }

    private fun uploadFile(
        request: GenericFileRequest,
        filesCount: Int,
        continuation: Continuation<Int>
    ) {
        val af = awsFolders
        var awsFileResponse: AWSFileResponse? = null
        // Every response built in this run is tagged with the conversation's upload worker UUID.
        val uuid = conversation.uploadWorkerUUID
        // A request without a local path builds no response, so it is neither uploaded nor
        // tracked.
        if (request.localFilePath() != null) {
            var tempFile: File? = null
            // Only images are recompressed; any other type is sent from its original path.
            if (request.fileType() == "image") {
                try {
                    // Orientation is read before decoding because the compressed copy is a new
                    // file that carries none of the source's EXIF data.
                    val orientation = ExifHelper(request.localFilePath()!!).getAttribute("Orientation")
                    val bitmap = BitmapFactoryInstrumentation.decodeFile(request.localFilePath()!!)
                    if (bitmap != null) {
                        val dir = File(af.context.cacheDir, "images")
                        dir.mkdirs() // Note: if dir already exist, it won't overwrite
                        val imageFile = File(dir, System.currentTimeMillis().toString() + ".png")

                        val bos = FileOutputStream(imageFile)
                        // Compresses at quality 70 on the 0 to 100 scale; the stream is closed
                        // before EXIF is written, because ExifInterface reopens the file by its
                        // path.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos)
                        bos.flush()
                        bos.close()
                        // Keep the original orientation on the compressed copy
                        if (orientation != null) {
                            val exif = ExifHelper(imageFile.absolutePath)
                            exif.setAttribute(ExifHelper.TAG_ORIENTATION, orientation)
                            exif.saveAttributes()
                        }
                        // Set only after compression succeeds; on a failed decode or IOException
                        // the original file is uploaded instead.
                        tempFile = imageFile
                    }
                } catch (e: IOException) {
                    Log.e("FileReceiver", "IOException while trying to compress file: " + e.localizedMessage)
                }
                if (tempFile == null) tempFile = File(request.localFilePath()!!)
            } else {
                tempFile = File(request.localFilePath()!!)
            }

            // Initiate upload to S3
            val observer = af.transferUtility.upload(request.awsFolderPath(), tempFile, CannedAccessControlList.PublicRead)
            // The response keeps the transfer observer plus the request's metadata, which
            // uploadConversationFile later sends to the server.
            awsFileResponse = AWSFileResponse.builder()
                .transferObserver(observer)
                .name(request.name() ?: "")
                .awsFolderPath(request.awsFolderPath())
                .index(request.index())
                .fileType(request.fileType())
                .width(request.width())
                .height(request.height())
                .isThumbnail(request.isThumbnail())
                .hasThumbnail(request.hasThumbnail())
                .meta(request.meta())
                .uuid(uuid)
                .build()
        }
        // Recording the response in RecentItemStore is what lets a later run find this transfer by
        // its folder path and resume it.
        awsFileResponse?.let {
            RecentItemStore.instance.items.add(it)
            trackUpload(it, filesCount, continuation)
        }
    }

    private fun trackUpload(awsFileResponse: AWSFileResponse, filesCount: Int, continuation: Continuation<Int>) {
        // Report the current progress, then listen for further transfer updates.
        awsFileResponse.transferObserver().let { observer ->
            reportProgress(observer.id, observer.bytesTransferred, observer.bytesTotal)
            // The listener receives this worker, the response, the attachment count and the
            // continuation, which is everything the base class's completion check needs.
            observer.setTransferListener(
                MediaTransferListener(this, awsFileResponse, filesCount, continuation)
            )
        }
    }

    /** The uploaded halves of media/thumbnail url pairs by index, until the other half is up. */
    fun getPendingMedia() = getProgressMap()

    /**
     * Input data keys; validateInputs rejects work whose input lacks either of them.
     */
    companion object {
        const val ARG_CONVERSATION_ID = "ARG_CONVERSATION_ID"
        const val ARG_TOTAL_MEDIA_COUNT = "ARG_TOTAL_MEDIA_COUNT"
    }
}
