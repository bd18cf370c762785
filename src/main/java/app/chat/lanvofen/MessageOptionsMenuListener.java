package app.chat.lanvofen;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.fenvetra.manmatters.R;

import java.util.Objects;

import actions.ChatroomDetailViewModel;
import app.chatroom.actions.LanvofenAnswerSender;
import companions.CollabcardDetailCompanion;
import lanvofen.realm.AnswerLookup;
import lanvofen.realm.RealmUpdate;
import app.chatroom.ChatroomRepository;
import app.elledor.sync.RealmRepository;

/**
 * Popup menu actions for a single answer at a known adapter position: resend or delete.
 */
public final class MessageOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final LanvofenAnswerViewData conversation;
    public final LanvofenDetailFragment fragment;
    public final int position;

    public MessageOptionsMenuListener(LanvofenDetailFragment lanvofenDetailFragment, LanvofenAnswerViewData lanvofenAnswerViewData, int i) {
        this.fragment = lanvofenDetailFragment;
        this.conversation = lanvofenAnswerViewData;
        this.position = i;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LanvofenDetailFragment lanvofenDetailFragment = this.fragment;
        LanvofenAnswerViewData lanvofenAnswerViewData = this.conversation;
        int i = this.position;
        CollabcardDetailCompanion companion = LanvofenDetailFragment.Companion;
        fs.b_2.i(lanvofenDetailFragment, "this$0");
        fs.b_2.i(lanvofenAnswerViewData, "$conversation");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_resend) {
            // Resending gives the answer a fresh localSavedEpoch, so the copy is stamped with the
            // time of the retry.
            LanvofenAnswerViewData build = lanvofenAnswerViewData.toBuilder().localSavedEpoch(System.currentTimeMillis()).build();
            ChatroomDetailViewModel chatroomDetailViewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
            Context requireContext = lanvofenDetailFragment.requireContext();
            fs.b_2.h(requireContext, "requireContext()");
            fs.b_2.h(build, "updatedConversation");
            l2.j0_2.z(tv.j_2.v(chatroomDetailViewModel), new LanvofenAnswerSender(chatroomDetailViewModel, build, requireContext, null));
            // The row is updated at once, without waiting for the send to finish.
            lanvofenDetailFragment.getAdapter().updateItem(i, build);
        } else if (itemId == R.id.menu_delete) {
            String id = lanvofenAnswerViewData.id();
            fs.b_2.h(id, "conversation.id()");
            ChatroomDetailViewModel chatroomDetailViewModel2 = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
            ChatroomRepository chatroomRepository = chatroomDetailViewModel2.chatroomRepository;
            String chatroomId = chatroomDetailViewModel2.getChatroomId();
            // A missing chatroom id becomes an empty string, and Integer.parseInt throws
            // NumberFormatException on it, as it does on any non-numeric id.
            if (chatroomId == null) {
                chatroomId = "";
            }
            Objects.requireNonNull(chatroomRepository);
            AnswerLookup answerLookup = chatroomRepository.dbSource;
            int chatroomIdValue = Integer.parseInt(chatroomId);
            Objects.requireNonNull(answerLookup);
            Objects.requireNonNull(answerLookup.source);
            // The delete is written locally through RealmRepository only, and the row is then
            // removed from the adapter.
            RealmRepository.INSTANCE.launchWrite(new RealmUpdate(chatroomIdValue, id, 0), null);
            lanvofenDetailFragment.getAdapter().removeItem(i);
        }
        // Returns true for every item, including ones that match neither action.
        return true;
    }
}
