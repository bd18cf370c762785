/*
 * Runs a WorkManager coroutine job that checks its inputs, loads a conversation, then suspends on
 * the IO dispatcher until the subclass's uploads resume it with a result code. Transfer callbacks
 * feed reportProgress, which sums bytes over all transfers into the work's progress data. As each
 * file is reported to the server through uploadConversationFile, the reply is stored and the file
 * is counted as uploaded or added to the failed list under a lock. checkUploadCompletion then
 * resumes the suspended work once the two add up to the expected count. A code of 1 ends in
 * success; any other code fails with the failed indexes.
 */
package com.elledor.sdk.media.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.network.media.AwsFolders
import app.network.media.FileApiImpl as UploadSettings
import chatroomdb.ChatroomDbReceiver
import app.di.JsonApiModule
import com.elledor.sdk.utils.retrofit.NetworkResponse
import lanvofen.realm.AddAnswerTransaction
import kotlin.coroutines.suspendCoroutine
import lanvofen.realm.AnswerLookup
import com.elledor.sdk.lanvofen.model.UploadConversationFileRequest
import com.elledor.sdk.db.model.LanvofenAnswerRO
import com.elledor.sdk.utils.model.AWSFileResponse
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap

/**
 * Base worker that uploads media files and reports their combined progress.
 */
abstract class MediaUploadWorker(
    appContext: Context,
    private val params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * These service objects come from WorkerComponents and are built only on first use.
     */
    protected val awsFolders: AwsFolders by lazy {
        WorkerComponents.awsFolders()
    }

    protected val uploadSettings: UploadSettings by lazy {
        WorkerComponents.uploadSettings()
    }

    /**
     * Built from new database and JSON objects for each worker; the conversation lookup and the
     * storing of server replies both go through it.
     */
    protected val answerLookup by lazy { AnswerLookup(ChatroomDbReceiver(), JsonApiModule()) }

    protected val transferUtility: TransferUtility by lazy {
        WorkerComponents.transferUtility()
    }

    /**
     * Responses whose server call failed. Its size counts the failed files in the completion
     * check, and its indexes become ARG_FAILED_INDEXES.
     */
    private val fileList = ArrayList<AWSFileResponse>()

    /**
     * This class only hands this map out through getProgressMap; reportProgress does not touch it.
     */
    private val progressMapCache = HashMap<Int, Pair<Long, Long>>()

    /**
     * Latest (bytes sent, bytes in all) for each transfer id, overwritten on every report.
     */
    private val progressMap = HashMap<Int, Pair<Long, Long>>()

    /**
     * Incremented under the lock in uploadConversationFileBlock each time the server accepts a
     * file.
     */
    var uploadedCount = 0

    override suspend fun doWork(): Result {
        try {
            // If either call throws an Exception, the work ends as success, so WorkManager does
            // not retry it.
            validateInputs()
            loadConversation()
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.success()
        }
        return withContext(Dispatchers.IO) {
            runUploadWorkBlock()
        }
    }

    abstract fun validateInputs()

    abstract fun loadConversation()

    abstract fun uploadFiles(block: Continuation<Int>)

    // Resumes once every file is accounted for: 1 when all were uploaded, 3 otherwise.
    fun checkUploadCompletion(filesCount: Int, continuation: Continuation<Int>) {
        // Example: with filesCount 3, two uploaded and one failed give 3 == 2 + 1, so the work
        // resumes with 3; with one uploaded and one failed, 3 != 2 and it keeps waiting.
        if (filesCount == uploadedCount + getFileList().size) {
            if (filesCount == uploadedCount) continuation.resume(1)
            else continuation.resume(3)
        }
    }

    protected fun requireArgument(argName: String) {
        // Throws when the input Data holds no value under that key.
        if (!params.inputData.keyValueMap.containsKey(argName))
            throw Error("$argName is required")
    }

    fun reportProgress(id: Int, bytesTransferred: Long, bytesTotal: Long) {
        // Example: transfers 1:(50,100) and 2:(0,200) sum to (50,300), which is published as the
        // work's progress.
        progressMap[id] = Pair(bytesTransferred, bytesTotal)

        // Sum the progress of every tracked transfer
        var transferred = 0L
        var total = 0L
        progressMap.values.forEach { progress ->
            transferred += progress.first
            total += progress.second
        }
        // Nothing is published until some bytes are sent and a size is known, so observers see no
        // zero-byte updates.
        if (transferred > 0 && total > 0) {
            val data = Data.Builder()
                .putLongArray(ARG_PROGRESS, longArrayOf(transferred, total))
                .build()
            setProgressAsync(data)
        }
    }

    fun uploadConversationFile(
        urls: Pair<String, String>?, filesCount: Int, awsFileResponse: AWSFileResponse,
        fileCount: Int, attachment: LanvofenAnswerRO, continuation: Continuation<Int>
    ) {
        // The urls pair holds the media url first and the thumbnail url second. filesCount goes
        // into the request, while fileCount is the count that the completion check uses.
        val request = UploadConversationFileRequest.Builder()
            .name(awsFileResponse.name())
            .conversationId(attachment.id)
            .filesCount(filesCount)
            .url(urls?.first)
            .thumbnailUrl(urls?.second)
            .type(awsFileResponse.fileType())
            .index(awsFileResponse.index())
            .width(awsFileResponse.width())
            .height(awsFileResponse.height())
            .meta(awsFileResponse.meta())
            .build()
        // Runs in its own IO scope, not the worker's, so the server call and the completion check
        // carry on after this method returns.
        CoroutineScope(Dispatchers.IO).launch {
            uploadConversationFileBlock(request, fileCount, attachment, awsFileResponse, continuation)
        }
    }

    fun getFileList(): ArrayList<AWSFileResponse> {
        return fileList
    }

    protected fun getProgressMap(): HashMap<Int, Pair<Long, Long>> {
        return progressMapCache
    }

    /**
     * Uploads the files and waits until each one is uploaded or failed: all uploaded ends the work
     * as success, else it fails with the failed files' indexes under ARG_FAILED_INDEXES.
     */
    private suspend fun runUploadWorkBlock(): Result {
        // Suspends until uploadFiles or a later completion check resumes with a code; 1 means
        // every file was uploaded.
        val code = suspendCoroutine<Int> { uploadFiles(it) }
        if (code == 1) return Result.success()
        // Entries without an index are left out of the failed list.
        val failed = getFileList().mapNotNull { it.index() }.toIntArray()
        return Result.failure(Data.Builder().putIntArray(ARG_FAILED_INDEXES, failed).build())
    }

    /**
     * Sends one uploaded file's urls to the server; the conversation it answers with is stored, and
     * the file counts as uploaded, or on an error as failed, for the completion check.
     */
    private suspend fun uploadConversationFileBlock(
        request: UploadConversationFileRequest, fileCount: Int, attachment: LanvofenAnswerRO,
        awsFileResponse: AWSFileResponse, continuation: Continuation<Int>
    ) {
        val response = awsFolders.mediaUploadApi.uploadConversationFile(request)
        // A file counts as uploaded only when the call succeeded and its body also reports
        // success.
        val uploaded = response is NetworkResponse.Success && response.body.success
        if (uploaded) {
            (response as NetworkResponse.Success).body.data?.conversation?.let {
                @Suppress("UNCHECKED_CAST")
                answerLookup.transaction(AddAnswerTransaction(it, 1) as (io.realm.Realm) -> Unit)
            }
        }
        // Several IO coroutines can finish at once, so the count update and the completion check
        // run under one lock; otherwise two callers could read a stale total or both resume the
        // continuation.
        synchronized(this) {
            if (uploaded) uploadedCount++ else fileList.add(awsFileResponse)
            checkUploadCompletion(fileCount, continuation)
        }
    }

    companion object {
        /**
         * ARG_PROGRESS holds a two-long array of bytes sent and bytes in all, which parseProgress
         * reads back from WorkInfo; ARG_FAILED_INDEXES carries the failed file indexes in the
         * failure output.
         */
        const val ARG_PROGRESS = "ARG_PROGRESS"
        const val ARG_FAILED_INDEXES = "ARG_FAILED_INDEXES"

        /** The upload's progress as (bytes sent, bytes in all), or null before any is reported. */
        fun parseProgress(workInfo: androidx.work.WorkInfo): Pair<Long, Long>? =
            workInfo.progress.getLongArray(ARG_PROGRESS)?.let { Pair(it[0], it[1]) }
    }
}
