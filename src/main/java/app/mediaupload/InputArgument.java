/*
 * Reads one required value from a conversation media upload worker's input data, returned by the
 * no-argument invoke. The kind fixed at construction chooses the key. A missing value throws an
 * Error instead of returning null.
 */
package app.mediaupload;

import com.elledor.sdk.media.worker.ConversationMediaUploadWorker;
import com.elledor.sdk.media.worker.MediaUploadWorker;

import androidx.work.Data;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import utils.WorkerFuturesKt;

import utils.WorkerFuturesKt;

public final class InputArgument extends Lambda implements Function0 {
    // 0 = conversation id, any other value = total media count
    public final int kind;
    public final ConversationMediaUploadWorker worker;

    public InputArgument(ConversationMediaUploadWorker conversationMediaUploadWorker, int i) {
        // Arity 0 matches the Function0 contract of invoke.
        super(0);
        this.kind = i;
        this.worker = conversationMediaUploadWorker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MediaUploadWorker worker = this.worker;
                // Throws NullPointerException if the worker was null at construction, before its
                // input data is read.
                Objects.requireNonNull(worker);
                String id = worker.getInputData().getString("ARG_CONVERSATION_ID");
                if (id == null) {
                    throw new Error("ARG_CONVERSATION_ID is required");
                }
                return id;
            }
            default: {
                MediaUploadWorker worker = this.worker;
                Objects.requireNonNull(worker);
                Data inputData = worker.getInputData();
                // A null result is treated as an absent key, so a stored count of 0 is still
                // returned.
                Integer count = WorkerFuturesKt.getNullableInt(inputData, "ARG_TOTAL_MEDIA_COUNT");
                if (count == null) {
                    throw new Error("ARG_TOTAL_MEDIA_COUNT is required");
                }
                // The int is boxed back to an Integer, since invoke returns Object.
                return count.intValue();
            }
        }
    }
}
