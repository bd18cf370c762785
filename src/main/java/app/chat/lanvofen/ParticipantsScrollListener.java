/*
 * Endless-scroll paging for two screens, chosen by kind. Kind 0 serves the participants fragment:
 * it asks its view model for the requested page of the chatroom's participants, passing the
 * secret-chatroom flag, the chatroom id and the current search query. Any other kind serves the
 * explore fragment: it loads the requested page, passing TRUE when the view model is filtered and
 * null otherwise. In both cases a page number of 0 or less is ignored.
 */
package app.chat.lanvofen;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dordenia.likemindschat.chatroom.detail.model.ViewParticipantsExtra;
import com.dordenia.likemindschat.chatroom.detail.view.ViewParticipantsFragment;
import com.dordenia.likemindschat.chatroom.explore.view.LanvofenExploreFragment;

import app.chatroom.actions.LanvofenActionViewModel;

import app.ui.sheet.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import scroll.EndlessScrollListener;

public final class ParticipantsScrollListener extends EndlessScrollListener {

    /**
     * 0 means the owner is a ViewParticipantsFragment; any other value means it is a
     * LanvofenExploreFragment.
     */
    public final int kind;

    public final BaseFragment owner;

    @Override
    public final void onLoadMore(int i) {
        switch (this.kind) {
            case 0:
                // Pages at or below 0 send no request. For example, page 2 sends a request and
                // page 0 does nothing.
                if (i > 0) {
                    BaseFragment participantsFragment = (ViewParticipantsFragment) this.owner;
                    int stability = ViewParticipantsFragment.STABILITY;
                    LanvofenActionViewModel viewModel = (LanvofenActionViewModel) participantsFragment.getViewModel();
                    // The fragment's extra must be set before paging starts, or both reads throw.
                    ViewParticipantsExtra viewParticipantsExtra = ((ViewParticipantsFragment) this.owner).extra;
                    if (viewParticipantsExtra != null) {
                        boolean isSecretChatroom = viewParticipantsExtra.isSecretChatroom();
                        ViewParticipantsExtra viewParticipantsExtra2 = ((ViewParticipantsFragment) this.owner).extra;
                        if (viewParticipantsExtra2 != null) {
                            // The current searchQuery goes with each page, so later pages keep the
                            // active search.
                            viewModel.submitMessage(isSecretChatroom, viewParticipantsExtra2.getChatroomId(), i, ((ViewParticipantsFragment) this.owner).searchQuery);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("extra");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("extra");
                        throw null;
                    }
                }
                return;
            default:
                if (i > 0) {
                    // The filtered flag is read at the moment each page is requested, so a page
                    // asked for after the filter changes uses the new flag.
                    if (LanvofenExploreFragment.viewModelOf((LanvofenExploreFragment) this.owner).isFiltered) {
                        LanvofenExploreFragment.viewModelOf((LanvofenExploreFragment) this.owner).loadPage(i, Boolean.TRUE);
                    } else {
                        LanvofenExploreFragment.viewModelOf((LanvofenExploreFragment) this.owner).loadPage(i, null);
                    }
                }
                return;
        }
    }

    public ParticipantsScrollListener(LinearLayoutManager linearLayoutManager, BaseFragment fragment, int i) {
        super(linearLayoutManager);
        this.kind = i;
        this.owner = fragment;
    }
}
