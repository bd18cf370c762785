/*
 * Finishes a page load on the lanvofen detail list. Both kinds need the fragment's
 * chatroomScrollListener to be initialised, or they throw. Kind 0 handles a page added at the top.
 * It re-enables top paging, clears the highlight, jumps to 0 when extremeScrollTo is 0, highlights
 * the replied conversation and chatroom, and tells the fragment the page loaded. Any other kind
 * handles a page added at the bottom. It re-enables bottom paging, scrolls to -1 when
 * extremeScrollTo is -1, and also reports the load.
 */
package app.chat.lanvofen;

import com.dordenia.likemindschat.chatroom.detail.model.PaginatedData;

import app.chat.navigation.ChatNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class PaginatedDataRunnable implements Runnable {

    /**
     * 0 handles a top page; any other value handles a bottom page.
     */
    public final int kind;

    public final LanvofenDetailFragment fragment;

    public final PaginatedData paginatedData;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LanvofenDetailFragment lanvofenDetailFragment = this.fragment;
                PaginatedData paginatedData2 = this.paginatedData;
                ChatNavigator chatNavigator = LanvofenDetailFragment.navigator;
                Intrinsics.checkNotNullParameter(lanvofenDetailFragment, "this$0");
                LanvofenScrollListener chatroomScrollListener = lanvofenDetailFragment.chatroomScrollListener;
                if (chatroomScrollListener != null) {
                    // Top paging is turned back on first, so the next scroll to the top can ask
                    // for another page.
                    chatroomScrollListener.topPageLoadable = true;
                    lanvofenDetailFragment.setHighlightedItem(null);
                    Integer extremeScrollTo = paginatedData2.getExtremeScrollTo();
                    // Only an extremeScrollTo of exactly 0 jumps; null or any other value leaves
                    // the position as it is.
                    if (extremeScrollTo != null && extremeScrollTo.intValue() == 0) {
                        lanvofenDetailFragment.clearScrollState();
                        lanvofenDetailFragment.scrollToPosition(0);
                    }
                    // The highlights are applied after any jump, using the ids carried in the page
                    // data.
                    lanvofenDetailFragment.highlightRepliedConversation(paginatedData2.getRepliedConversationId());
                    lanvofenDetailFragment.highlightRepliedChatroom(paginatedData2.getRepliedChatRoomId());
                    lanvofenDetailFragment.onPageLoaded();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("chatroomScrollListener");
                throw null;
            default:
                LanvofenDetailFragment lanvofenDetailFragment2 = this.fragment;
                PaginatedData paginatedData3 = this.paginatedData;
                ChatNavigator chatNavigator2 = LanvofenDetailFragment.navigator;
                Intrinsics.checkNotNullParameter(lanvofenDetailFragment2, "this$0");
                LanvofenScrollListener chatroomScrollListener2 = lanvofenDetailFragment2.chatroomScrollListener;
                if (chatroomScrollListener2 != null) {
                    // Only bottom paging is re-enabled here; the highlight is left as it was.
                    chatroomScrollListener2.bottomPageLoadable = true;
                    Integer extremeScrollTo2 = paginatedData3.getExtremeScrollTo();
                    // Only -1 triggers this scroll, and -1 is passed to scrollToPosition
                    // unchanged.
                    if (extremeScrollTo2 != null && extremeScrollTo2.intValue() == -1) {
                        lanvofenDetailFragment2.scrollToPosition(-1);
                    }
                    // Both branches end by reporting the load to the fragment.
                    lanvofenDetailFragment2.onPageLoaded();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("chatroomScrollListener");
                throw null;
        }
    }

    public PaginatedDataRunnable(LanvofenDetailFragment lanvofenDetailFragment, PaginatedData paginatedData2, int i) {
        this.kind = i;
        this.fragment = lanvofenDetailFragment;
        this.paginatedData = paginatedData2;
    }
}
