/*
 * Click handler for an answer row with two actions chosen by variant. Variant 0 retries a failed
 * answer, or adds it to the selection while the fragment is in select mode, and otherwise ignores
 * the click. Any other variant asks the fragment's view model to enqueue a media upload for the
 * answer. It then launches a Realm write that links the upload's uuid to the answer id. Both paths
 * reach the fragment by casting the adapter listener to LanvofenDetailFragment.
 */
package app.chat.ui;

import android.content.Context;
import android.view.View;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import java.util.Objects;

import app.chat.lanvofen.LanvofenDetailFragment;

import app.chat.diff.LanvofenDetailAdapterListener;

import app.chatroom.actions.ChatroomDetailViewModel;

import app.chatroom.ChatroomRepository;

import lanvofen.realm.LanvofenUpdateTransaction;

import app.elledor.sync.RealmRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ConversationClickListener implements View.OnClickListener {

    public final int variant;
    public final LanvofenDetailAdapterListener adapterListener;
    public final LanvofenAnswerViewData conversation;
    public final int position;

    /**
     * Parameter order differs from field order: the third argument becomes position and the fourth
     * becomes variant.
     */
    public ConversationClickListener(LanvofenAnswerViewData conversationData, LanvofenDetailAdapterListener listener, int uploadIndex, int i) {
        variant = i;
        conversation = conversationData;
        adapterListener = listener;
        position = uploadIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                LanvofenAnswerViewData conversation = this.conversation;
                LanvofenDetailAdapterListener adapterListener = this.adapterListener;
                int position = this.position;
                Intrinsics.checkNotNullParameter(conversation, "$conversation");
                Intrinsics.checkNotNullParameter(adapterListener, "$adapterListener");
                if (conversation.isFailed()) {
                    ((LanvofenDetailFragment) adapterListener).retryFailedAnswer(conversation, position);
                    return;
                } else {
                    if (((LanvofenDetailFragment) adapterListener).isSelectMode()) {
                        ((LanvofenDetailFragment) adapterListener).selectAnswer(conversation, position, "long press");
                        return;
                    }
                    // Outside select mode, a click on an answer that has not failed has no effect.
                    return;
                }
            default:
                LanvofenAnswerViewData conversation2 = this.conversation;
                LanvofenDetailAdapterListener adapterListener2 = this.adapterListener;
                int position2 = this.position;
                // The upload branch returns quietly on a null conversation, id or listener,
                // whereas variant 0 throws on a null conversation or listener.
                String id = conversation2 == null ? null : conversation2.id();
                if (id != null && adapterListener2 != null) {
                    String id2 = conversation2.id();
                    Intrinsics.checkNotNullExpressionValue(id2, "conversation.id()");
                    LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) adapterListener2;
                    ChatroomDetailViewModel chatroomDetailViewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
                    Context requireContext = lanvofenDetailFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // An empty id or a position of 0 or less stops before anything is queued; for
                    // example, position 0 with a valid id does nothing, while position 2 proceeds
                    // to enqueue.
                    if ((id2.length() == 0) || position2 <= 0) {
                        return;
                    }
                    // Only the Pair's second element is used, taken as the upload uuid.
                    Pair enqueueMediaUpload = chatroomDetailViewModel.enqueueMediaUpload(requireContext, id2, position2);
                    ChatroomRepository chatroomRepository = chatroomDetailViewModel.chatroomRepository;
                    String uuid = (String) enqueueMediaUpload.getSecond();
                    Objects.requireNonNull(chatroomRepository);
                    Intrinsics.checkNotNullParameter(uuid, "uuid");
                    RealmRepository realmRepository = RealmRepository.INSTANCE;
                    Objects.requireNonNull(realmRepository);
                    // The write happens after enqueueing, so it can use the uuid that
                    // enqueueMediaUpload just produced; the transaction receives the answer id,
                    // that uuid and 0.
                    realmRepository.launchWrite(new LanvofenUpdateTransaction(id2, uuid, 0), null);
                    return;
                }
                return;
        }
    }
}
