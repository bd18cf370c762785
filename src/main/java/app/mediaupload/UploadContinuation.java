/*
 * Resumes the suspended MediaUploadWorker.runUploadWork. It stores the resumed value and marks its
 * state, then calls runUploadWork again with itself.
 */
package app.mediaupload;

import com.elledor.sdk.media.worker.MediaUploadWorker;

import app.coroutines.ContinuationImpl2;

import kotlin.coroutines.Continuation;

public final class UploadContinuation extends ContinuationImpl2 {
    public final MediaUploadWorker worker;
    public int state;
    public Object result;

    public UploadContinuation(MediaUploadWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit and keeps the low bits of state, which runUploadWork reads from
        // this object.
        this.state |= Integer.MIN_VALUE;
        return MediaUploadWorker.runUploadWork(worker, this);
    }
}
