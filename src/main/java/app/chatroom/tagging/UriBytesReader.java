/*
 * Coroutine body that reads the whole content behind a URI through the content resolver into
 * memory and posts the bytes to the view model's loadState LiveData. It copies the data in chunks
 * until read returns -1, then posts once and returns. Any throwable, checked I/O exceptions
 * included, is rethrown unchanged through sneakyThrow, so the coroutine fails with the original
 * exception.
 */
package app.chatroom.tagging;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import media.MediaRepository;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UriBytesReader extends ContinuationImpl implements Function2 {
    public final MediaBrowserViewModel chatRoomFragment;
    public final Context context;
    public final Uri uri;

    public UriBytesReader(MediaBrowserViewModel chatRoomFragment, Context context, Uri uri, Continuation continuation) {
        super(continuation);
        this.chatRoomFragment = chatRoomFragment;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UriBytesReader(this.chatRoomFragment, this.context, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriBytesReader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The try block exists only to pass checked exceptions out of invokeSuspend, which
        // declares none.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            MediaBrowserViewModel chatRoomFragment = this.chatRoomFragment;
            MutableLiveData mutableLiveData = (MutableLiveData) chatRoomFragment.loadState.getValue();
            MediaRepository communityRepository = chatRoomFragment.mediaRepository;
            Context context = this.context;
            Uri uri = this.uri;
            communityRepository.getClass();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "uri");
            // The resolver can return null here, and the loop below treats that as the end of the
            // data.
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Holds the length of the last chunk read; it is used only when that read did not
            // reach the end.
            int i = 0;
            // The buffer size limits each chunk, not the total, so the full content builds up in
            // memory. For example, 2500 bytes arrive as 1024, 1024 and 452, then -1.
            byte[] bArr = new byte[1024];
            while (true) {
                Integer num = null;
                // A null stream gives a null count, which ends the loop like the -1 end
                // condition.
                if (openInputStream != null) {
                    num = Integer.valueOf(openInputStream.read(bArr));
                }
                if (num != null) {
                    i = num.intValue();
                }
                if (num != null && num.intValue() != -1) {
                    // Writes only the bytes this read filled, since a short read leaves older data
                    // past index i.
                    byteArrayOutputStream.write(bArr, 0, i);
                } else {
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(byteArray, "byteBuffer.toByteArray()");
                    // When the stream was null, an empty array is posted rather than an error.
                    // Because setValue is used, this must run on the main thread.
                    mutableLiveData.setValue(byteArray);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked I/O exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable is thrown as it is, with no
        // wrapping.
        throw (T) thrown;
    }
}
