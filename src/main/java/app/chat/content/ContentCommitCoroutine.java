package app.chat.content;

import android.net.Uri;

import kotlin.coroutines.Continuation;

import mv.a0;

import ns.l_2;
import ns.q;

import t0.g_2;

import ts.h_2;

/**
 * Coroutine body launched by InputContentReceiver. It sends the committed content URI and its
 * first MIME type to the listener.
 */
public final class ContentCommitCoroutine extends h_2 implements ys.c_2 {
    public final yk.c_2 $inputInfo;
    public final InputContentReceiver $listener;

    public ContentCommitCoroutine(yk.c_2 inputContentInfo, InputContentReceiver receiver, Continuation continuation) {
        super(continuation);
        this.$inputInfo = inputContentInfo;
        this.$listener = receiver;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        // Recreates the coroutine with the same captured input and listener for each new
        // continuation.
        return new ContentCommitCoroutine(this.$inputInfo, this.$listener, continuation);
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        a0 scope = (a0) obj;
        Continuation continuation = (Continuation) obj2;
        ContentCommitCoroutine coroutine = new ContentCommitCoroutine(this.$inputInfo, this.$listener, continuation);
        q unit = q.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        ss.a_2 suspended = ss.a_2.COROUTINE_SUSPENDED;
        l_2.S(obj);
        // Content that declares no MIME type is dropped silently. Without this check,
        // getMimeType(0) would fail.
        if (this.$inputInfo.z().getMimeTypeCount() > 0) {
            ContentUriCallback callback = this.$listener.listener;
            // The listener may be null, in which case the content is consumed without any
            // callback.
            if (callback != null) {
                Uri uri = ((g_2) this.$inputInfo.b).a();
                fs.b_2.h(uri, "inputContentInfo.contentUri");
                String mimeType = this.$inputInfo.z().getMimeType(0);
                fs.b_2.h(mimeType, "inputContentInfo.description.getMimeType(0)");
                callback.onContentReceived(uri, mimeType);
            }
        }
        return q.a;
    }
}
