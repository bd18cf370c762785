/*
 * Delivers content that a keyboard commits to the chat input to a ContentUriCallback.
 * InputContentReceiver launches one instance on the main dispatcher, and its body passes the
 * content URI and the first listed MIME type to the receiver's callback. Nothing is delivered when
 * the description lists no MIME types or when the receiver holds no callback.
 */
package app.chat.content;

import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.coroutines.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ContentCommitCoroutine extends ContinuationImpl implements Function2 {
    public final InputContentInfoCompat $inputInfo;
    public final InputContentReceiver $listener;

    public ContentCommitCoroutine(InputContentInfoCompat inputContentInfo, InputContentReceiver receiver, Continuation continuation) {
        super(continuation);
        this.$inputInfo = inputContentInfo;
        this.$listener = receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance for the given continuation that carries over the same content info
        // and receiver; the first argument is not read.
        return new ContentCommitCoroutine(this.$inputInfo, this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope argument is not used: a fresh instance runs the body at once on the calling
        // thread, and Unit is returned because the body always finishes without suspending.
        ContentCommitCoroutine coroutine = new ContentCommitCoroutine(this.$inputInfo, this.$listener, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result, before any
        // content is touched.
        ResultKt.throwOnFailure(obj);
        // Guards getMimeType(0) below, since a description with zero MIME types has no index 0 to
        // read.
        if (this.$inputInfo.getDescription().getMimeTypeCount() > 0) {
            ContentUriCallback callback = this.$listener.listener;
            if (callback != null) {
                Uri uri = this.$inputInfo.getContentUri();
                Intrinsics.checkNotNullExpressionValue(uri, "inputContentInfo.contentUri");
                // Only the first MIME type is passed on; a description listing several types still
                // yields a single callback with type 0.
                String mimeType = this.$inputInfo.getDescription().getMimeType(0);
                Intrinsics.checkNotNullExpressionValue(mimeType, "inputContentInfo.description.getMimeType(0)");
                callback.onContentReceived(uri, mimeType);
            }
        }
        return Unit.INSTANCE;
    }
}
