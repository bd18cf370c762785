/*
 * Runs as a coroutine body that reads the embedded picture of each given media URI and saves it as
 * a cached bitmap file. It then posts copies of the inputs, each carrying its cached thumbnail
 * URI, to the view model's resultLiveData. The whole pass runs without suspending, so create and
 * invoke only rebuild the instance with a new continuation and call invokeSuspend. Output order
 * matches input order, and an item with no embedded picture keeps a null thumbnail.
 */
package app.chatroom.tagging;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.fileutil.FileUtils;

import com.dordenia.likemindschat.media.model.SingleUriData;

import media.MediaRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ThumbnailExtractor extends ContinuationImpl implements Function2 {
    public final MediaBrowserViewModel chatRoomFragment;
    public final Context context;
    /**
     * Holds SingleUriData items; when it is null, a null value is posted instead of a list.
     */
    public final List uris;

    public ThumbnailExtractor(MediaBrowserViewModel chatRoomFragment, Context context, List list, Continuation continuation) {
        super(continuation);
        this.chatRoomFragment = chatRoomFragment;
        this.context = context;
        this.uris = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThumbnailExtractor(this.chatRoomFragment, this.context, this.uris, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the caller's continuation and runs the body at once.
        return ((ThumbnailExtractor) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result the coroutine was resumed with carries a failure.
        ResultKt.throwOnFailure(obj);
        MediaBrowserViewModel chatRoomFragment = this.chatRoomFragment;
        MutableLiveData mutableLiveData = chatRoomFragment.resultLiveData;
        MediaRepository communityRepository = chatRoomFragment.mediaRepository;
        Context context = this.context;
        List<SingleUriData> list = this.uris;
        communityRepository.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        BitmapFactory.Options options = new BitmapFactory.Options();
        ArrayList arrayList = null;
        if (list != null) {
            // Sized to the input list, because each input produces exactly one output item.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (SingleUriData singleUriData : list) {
                // A single retriever is reused, and each setDataSource call points it at the next
                // URI.
                mediaMetadataRetriever.setDataSource(context, singleUriData.uri());
                byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                Uri uri = null;
                if (embeddedPicture != null) {
                    // The picture bytes are decoded with a fresh default options object, written
                    // to the cache, and the returned URI becomes the thumbnail.
                    uri = FileUtils.INSTANCE.saveBitmapToCache(context, BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length, options), false, false);
                }
                arrayList2.add(singleUriData.toBuilder().thumbnailUri(uri).build());
            }
            arrayList = arrayList2;
        }
        // Posted with setValue, so this body must run on the main thread.
        mutableLiveData.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
