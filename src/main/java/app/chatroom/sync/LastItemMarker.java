/*
 * UnaryOperator that copies a ChatViewData, setting isLastItem to true only when its identifier
 * equals the selected item's identifier.
 */
package app.chatroom.sync;

import com.dordenia.likemindschat.home.model.ChatViewData;

import java.util.function.UnaryOperator;

import kotlin.jvm.internal.Intrinsics;

public final class LastItemMarker implements UnaryOperator {
    public final ChatViewData selected;

    public LastItemMarker(ChatViewData chatViewData) {
        this.selected = chatViewData;
    }

    @Override
    public final Object apply(Object obj) {
        ChatViewData chatViewData = this.selected;
        ChatViewData chatViewData2 = (ChatViewData) obj;
        Intrinsics.checkNotNullParameter(chatViewData2, "chatViewData");
        // If selected is null, null is compared with each identifier, so only items whose
        // identifier is also null are marked as last.
        return chatViewData2.toBuilder().isLastItem(Intrinsics.areEqual(chatViewData != null ? chatViewData.getIdentifier() : null, chatViewData2.getIdentifier())).build();
    }
}
