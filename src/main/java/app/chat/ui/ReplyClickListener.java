/*
 * Handles a tap on the quoted reply inside an answer. In select mode the tapped answer is selected
 * instead. Otherwise a quoted answer opens through navigateToReply with that answer's id. A quoted
 * lanvofen held in the Ref starts a scroll coroutine on the fragment's lifecycle scope, unless the
 * fragment reports that chatroom as already loaded. With neither quote present, the click does
 * nothing.
 */
package app.chat.ui;

import android.view.View;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import app.chat.lanvofen.ChatroomScrollCoroutine;
import app.chat.lanvofen.LanvofenDetailFragment;

import app.chat.diff.LanvofenDetailAdapterListener;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ReplyClickListener implements View.OnClickListener {
    public final LanvofenDetailAdapterListener listener;
    public final LanvofenAnswerViewData conversation;
    public final int position;
    public final LanvofenAnswerViewData replyConversation;
    /**
     * Held as a Ref, so the element is read at click time and a value assigned after construction
     * is still seen.
     */
    public final Ref.ObjectRef<LanvofenViewData> replyChatRoom;

    public ReplyClickListener(LanvofenDetailAdapterListener lanvofenDetailAdapterListener, LanvofenAnswerViewData lanvofenAnswerViewData, int position, LanvofenAnswerViewData replyViewData, Ref.ObjectRef<LanvofenViewData> objectRef) {
        this.listener = lanvofenDetailAdapterListener;
        this.conversation = lanvofenAnswerViewData;
        this.position = position;
        this.replyConversation = replyViewData;
        this.replyChatRoom = objectRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanvofenDetailAdapterListener lanvofenDetailAdapterListener = this.listener;
        LanvofenAnswerViewData lanvofenAnswerViewData = this.conversation;
        int i = this.position;
        LanvofenAnswerViewData lanvofenAnswerViewData2 = this.replyConversation;
        Ref.ObjectRef<LanvofenViewData> objectRef = this.replyChatRoom;
        Intrinsics.checkNotNullParameter(lanvofenDetailAdapterListener, "$listener");
        Intrinsics.checkNotNullParameter(lanvofenAnswerViewData, "$conversation");
        // replyConversation is not checked here because null is a valid state meaning the quote is
        // a lanvofen or absent.
        Intrinsics.checkNotNullParameter(objectRef, "$replyChatRoom");
        LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) lanvofenDetailAdapterListener;
        if (lanvofenDetailFragment.isSelectMode()) {
            lanvofenDetailFragment.selectAnswer(lanvofenAnswerViewData, i, "long press");
            return;
        }
        // A quoted answer takes precedence over the lanvofen in the Ref when both are set.
        if (lanvofenAnswerViewData2 != null) {
            String id = lanvofenAnswerViewData2.id();
            Intrinsics.checkNotNullExpressionValue(id, "replyConversation.id()");
            lanvofenDetailFragment.navigateToReply(lanvofenAnswerViewData, id);
        } else if (objectRef.element != null) {
            String id2 = objectRef.element.id();
            Intrinsics.checkNotNullExpressionValue(id2, "replyChatRoom.id()");
            // If the chatroom is already loaded, no coroutine is launched, so repeated taps do not
            // queue extra scrolls.
            if (lanvofenDetailFragment.isChatroomLoaded(id2)) {
                return;
            }
            // Launching on the lifecycle scope ties the coroutine to the fragment's lifecycle, so
            // it is cancelled when that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lanvofenDetailFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatroomScrollCoroutine(lanvofenDetailFragment, id2, null));
        }
    }
}
