/*
 * RxJava consumer for the media browser view model's community fetch. Kind 0 maps the received
 * CommunityRO to view data and sets it on the view model's liveData. Any other kind logs the
 * received throwable as an error.
 */
package app.chatroom.tagging;

import android.util.Log;

import mapper.CollabcardMapper;

import com.elledor.sdk.db.model.CommunityRO;
import com.dordenia.likemindschat.community.model.CommunityViewData;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelResultConsumer implements Consumer {
    public final int kind;
    public final MediaBrowserViewModel chatRoomFragment;

    public ViewModelResultConsumer(MediaBrowserViewModel chatRoomFragment, int i) {
        this.kind = i;
        this.chatRoomFragment = chatRoomFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MediaBrowserViewModel chatRoomFragment = this.chatRoomFragment;
                CommunityRO communityRO = (CommunityRO) obj;
                Intrinsics.checkNotNullParameter(chatRoomFragment, "this$0");
                CollabcardMapper lanvofenMapper = CollabcardMapper.INSTANCE;
                CommunityViewData map = lanvofenMapper.convertCommunity(communityRO);
                // A null mapping result leaves liveData unchanged, so observers keep the previous
                // value.
                if (map != null) {
                    chatRoomFragment.liveData.setValue(map);
                    return;
                }
                return;
            default:
                MediaBrowserViewModel chatRoomFragment2 = this.chatRoomFragment;
                Throwable th = (Throwable) obj;
                chatRoomFragment2.getClass();
                // The error is only logged; nothing is posted to observers, and the stream is not
                // retried here.
                Log.e("MediaViewModel", "fetch - ", th);
                return;
        }
    }
}
