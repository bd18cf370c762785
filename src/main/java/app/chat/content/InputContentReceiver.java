/*
 * Accepts rich content that a keyboard commits through an input connection and hands it to a
 * ContentUriCallback. onCommitContent checks the keyboard's flags and requests read access when
 * needed, then launches a ContentCommitCoroutine on the main dispatcher. That coroutine reads this
 * receiver's listener field and passes on the URI and first MIME type.
 */
package app.chat.content;

import android.os.Build;
import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class InputContentReceiver implements InputConnectionCompat.OnCommitContentListener {

    public InputContentReceiver(ContentUriCallback listener) {

        this.listener = listener;
    }

    /**
     * May be null, in which case ContentCommitCoroutine still runs but delivers nothing.
     */
    public final ContentUriCallback listener;

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inputContentInfo, "inputContentInfo");
        // URI read permission is requested only on API 25 and above, and if the request fails the
        // commit is rejected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception unused) {
                return false;
            }
        }
        // A new main-dispatcher scope is created for each commit so the callback runs on the UI
        // thread; this method does not wait for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentCommitCoroutine(inputContentInfo, this, null));
        // True tells the keyboard the content was taken, even if listener is null and nothing is
        // delivered.
        return true;
    }
}
