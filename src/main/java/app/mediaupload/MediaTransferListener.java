/*
 * Handles one S3 transfer for a file of a conversation media upload worker. When the transfer
 * completes, the file's response is taken out of the shared RecentItemStore list and its download
 * URL is sent through the worker. A file with a thumbnail is sent alone only if it has no index.
 * Otherwise it waits in the worker's pending-media map, keyed by the response index, until both
 * halves have finished. A failed transfer or an error adds the response to the worker's file list
 * and runs the completion check for this position with the stored continuation.
 */
package app.mediaupload;


import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.elledor.sdk.db.model.LanvofenAnswerRO;
import com.elledor.sdk.media.worker.ConversationMediaUploadWorker;
import com.elledor.sdk.utils.model.AWSFileResponse;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;


public final class MediaTransferListener implements TransferListener {
    public final ConversationMediaUploadWorker worker;
    public final AWSFileResponse response;
    public final int position;
    public final Continuation continuation;

    public MediaTransferListener(ConversationMediaUploadWorker worker, AWSFileResponse response, int position, Continuation continuation) {
        this.worker = worker;
        this.response = response;
        this.position = position;
        this.continuation = continuation;
    }

    @Override
    public final void onStateChanged(int id, TransferState state) {
        // Once the worker is stopped, state changes are ignored: nothing is uploaded and no
        // completion check runs. onError has no such check.
        if (!worker.isStopped()) {
            int stateCase;
            if (state == null) {
                stateCase = -1;
            } else {
                // The table gives 1 for COMPLETED, 2 for FAILED and 0 for every other state; a
                // null state becomes -1. Cases 0 and -1 do nothing.
                stateCase = TransferStateMapping.$SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[state.ordinal()];
            }
            if (stateCase != 1) {
                if (stateCase == 2) {
                    // A failed upload is recorded before the completion check, so the check
                    // counts it.
                    worker.getFileList().add(response);
                    worker.checkUploadCompletion(position, continuation);
                }
            } else {
                // The file is taken out of the shared store's list only on success; a failed file
                // stays in it.
                RecentItemStore store = RecentItemStore.lock.getStore();
                store.items.remove(response);
                String downloadUrl = response.getDownloadUrl();
                Boolean thumbnail = response.isThumbnail();
                Boolean isTrue = Boolean.TRUE;
                // A file is sent alone, as (download URL, null), when neither flag is true, or
                // when it has no index and so cannot be paired.
                if (!Objects.equals(thumbnail, isTrue) && !Objects.equals(response.hasThumbnail(), isTrue) || response.index() == null) {
                    Pair urls = new Pair(downloadUrl, null);
                    int totalCount = ((Number) worker.totalMediaCount.getValue()).intValue();
                    LanvofenAnswerRO conversation = worker.conversation;
                    if (conversation == null) {
                        // This call always throws, so the throw null below is never reached; it is
                        // there only to end the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("conversation");
                        throw null;
                    }
                    worker.uploadConversationFile(urls, totalCount, response, position, conversation, continuation);
                } else if (worker.getPendingMedia().containsKey(response.index())) {
                    // The other half of the media/thumbnail pair is already uploaded: complete the pair and send it.
                    Object pending = worker.getPendingMedia().get(response.index());
                    Objects.requireNonNull(pending);
                    Pair urls = (Pair) pending;
                    // Each pair is (media URL, thumbnail URL). For example, thumbnail 3 finishes
                    // first and stores (null, t). When media 3 finishes, the pair becomes (m, t)
                    // and is sent.
                    if (urls.getFirst() == null) {
                        Map map = worker.getPendingMedia();
                        Integer index = response.index();
                        map.put(index, new Pair(downloadUrl, urls.getSecond()));
                    } else if (urls.getSecond() == null) {
                        Map map = worker.getPendingMedia();
                        Integer index = response.index();
                        map.put(index, new Pair(urls.getFirst(), downloadUrl));
                    }
                    Pair completeUrls = (Pair) worker.getPendingMedia().get(response.index());
                    int totalCount = ((Number) worker.totalMediaCount.getValue()).intValue();
                    LanvofenAnswerRO conversation = worker.conversation;
                    if (conversation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("conversation");
                        throw null;
                    }
                    worker.uploadConversationFile(completeUrls, totalCount, response, position, conversation, continuation);
                    // Removing the entry only after the upload call means a later file with the
                    // same index starts a new pair.
                    worker.getPendingMedia().remove(response.index());
                } else if (Objects.equals(response.isThumbnail(), isTrue)) {
                    // First half of the pair: keep its URL until the other half finishes.
                    Map map = worker.getPendingMedia();
                    Integer index = response.index();
                    map.put(index, new Pair(null, downloadUrl));
                } else {
                    Map map = worker.getPendingMedia();
                    Integer index = response.index();
                    map.put(index, new Pair(downloadUrl, null));
                }
            }
        }
    }

    @Override
    public final void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Progress is passed on with the transfer id, whether or not the worker is stopped.
        worker.reportProgress(id, bytesCurrent, bytesTotal);
    }

    @Override
    public final void onError(int id, Exception e) {
        if (e != null) {
            e.printStackTrace();
        }
        // This does the same work as the FAILED state, so an error and a failed transfer count
        // alike in the completion check.
        worker.getFileList().add(response);
        worker.checkUploadCompletion(position, continuation);
    }
}
