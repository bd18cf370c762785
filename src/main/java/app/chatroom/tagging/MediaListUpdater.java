/*
 * Receives a list of media from a one-argument Kotlin callback and pushes it into a
 * MediaBrowserViewModel. The kind fixed at construction decides what happens. Kind 0 replaces the
 * view model's media list and has it post the items with headers. Kind 1 replaces its document
 * list and republishes cached items. Any other kind builds a flat list with a header before each
 * run of items that share a date-time stamp header, then sets it on itemsLiveData. Kinds 0 and 1
 * change the view model's own lists in place, so that state is shared with the view model.
 */
package app.chatroom.tagging;

import androidx.lifecycle.MutableLiveData;

import com.dordenia.likemindschat.media.model.MediaHeaderViewData;
import com.dordenia.likemindschat.media.model.MediaViewData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaListUpdater extends Lambda implements Function1 {
    /**
     * Chooses the branch in updateMedias; every value other than 0 and 1 goes to the
     * header-grouping branch.
     */
    public final int kind;
    public final MediaBrowserViewModel chatRoomFragment;

    public MediaListUpdater(MediaBrowserViewModel chatRoomFragment, int i) {
        super(1);
        this.kind = i;
        this.chatRoomFragment = chatRoomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch hands off to updateMedias, which switches on kind again, and then returns
        // Unit as a Function1 result.
        switch (this.kind) {
            case 0:
                updateMedias((List) obj);
                return Unit.INSTANCE;
            case 1:
                updateMedias((List) obj);
                return Unit.INSTANCE;
            default:
                updateMedias((List) obj);
                return Unit.INSTANCE;
        }
    }

    public final void updateMedias(List list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "medias");
                MediaBrowserViewModel chatRoomFragment = this.chatRoomFragment;
                // Clearing before addAll makes the list an exact copy of the input rather than a
                // growing collection; that same list object is then posted.
                chatRoomFragment.getMediaList().clear();
                chatRoomFragment.getMediaList().addAll(list);
                chatRoomFragment.postItemsWithHeader(chatRoomFragment.getMediaList());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(list, "medias");
                this.chatRoomFragment.getDocumentList().clear();
                this.chatRoomFragment.getDocumentList().addAll(list);
                this.chatRoomFragment.publishCachedItems();
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "medias");
                ArrayList arrayList = new ArrayList();
                MediaBrowserViewModel chatRoomFragment2 = this.chatRoomFragment;
                Iterator it = list.iterator();
                // Holds the header of the current run, and a header item is added only when an
                // item's stamp differs from it. Grouping therefore assumes the input is already
                // ordered by stamp. For example, stamps A, A, B give header A, item, item, header
                // B, item.
                String str = "";
                while (it.hasNext()) {
                    MediaViewData mediaViewData = (MediaViewData) it.next();
                    if (!Intrinsics.areEqual(mediaViewData.dateTimeStampHeader(), str)) {
                        String dateTimeStampHeader = mediaViewData.dateTimeStampHeader();
                        Intrinsics.checkNotNullExpressionValue(dateTimeStampHeader, "media.dateTimeStampHeader()");
                        chatRoomFragment2.getClass();
                        arrayList.add(new MediaHeaderViewData.Builder().title(dateTimeStampHeader).build());
                        String dateTimeStampHeader2 = mediaViewData.dateTimeStampHeader();
                        Intrinsics.checkNotNullExpressionValue(dateTimeStampHeader2, "media.dateTimeStampHeader()");
                        str = dateTimeStampHeader2;
                    }
                    arrayList.add(mediaViewData);
                }
                ((MutableLiveData) chatRoomFragment2.itemsLiveData.getValue()).setValue(arrayList);
                return;
        }
    }
}
