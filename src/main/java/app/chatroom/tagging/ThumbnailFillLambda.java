/*
 * Coroutine body that creates thumbnails for the media items still lacking one and publishes only
 * those newly thumbnailed items to the view model's browserState. It filters the inputs by null
 * thumbnailUri and asks ConversationMapper.createThumbnail for each remaining item. Any item for
 * which no URI comes back is dropped. Items that already had a thumbnail are left out of the
 * published list entirely.
 */
package app.chatroom.tagging;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.dordenia.likemindschat.media.model.SingleUriData;

import assetpack.internal.ConversationMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ThumbnailFillLambda extends ContinuationImpl implements Function2 {
    public final List medias;
    public final MediaBrowserViewModel chatRoomFragment;
    public final Context context;

    public ThumbnailFillLambda(List list, MediaBrowserViewModel chatRoomFragment, Context context, Continuation continuation) {
        super(continuation);
        this.medias = list;
        this.chatRoomFragment = chatRoomFragment;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThumbnailFillLambda(this.medias, this.chatRoomFragment, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the caller's continuation and runs the body at once.
        return ((ThumbnailFillLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.medias;
        Context context = this.context;
        MediaBrowserViewModel chatRoomFragment = this.chatRoomFragment;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Keeps only the items with no thumbnail. For example, if three items come in and one
            // already has a thumbnail, two go on to thumbnail creation.
            if (((SingleUriData) next).thumbnailUri() == null) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            SingleUriData singleUriData = (SingleUriData) it2.next();
            Uri thumbnail = ConversationMapper.createThumbnail(context, singleUriData.uri());
            // A null thumbnail yields null, so the item is skipped rather than published without a
            // thumbnail. The published list can therefore be shorter than the filtered list.
            SingleUriData build = thumbnail != null ? singleUriData.toBuilder().thumbnailUri(thumbnail).build() : null;
            if (build != null) {
                arrayList2.add(build);
            }
        }
        ((MutableLiveData) chatRoomFragment.browserState.getValue()).setValue(arrayList2);
        return Unit.INSTANCE;
    }
}
