/*
 * Handles the resend and delete entries of the popup menu for one chat answer shown at a given
 * adapter position. Resend copies the answer with localSavedEpoch set to the current time,
 * launches a LanvofenAnswerSender coroutine with the copy and swaps the copy into the adapter.
 * Delete parses the view model's chatroom id as an int, launches a Realm write through RealmUpdate
 * for that chatroom and answer id, and removes the row from the adapter. Every click is reported
 * as handled.
 */
package app.chat.lanvofen;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.fenvetra.manmatters.R;

import java.util.Objects;

import app.chatroom.actions.ChatroomDetailViewModel;
import app.chatroom.actions.LanvofenAnswerSender;
import app.chat.navigation.ChatNavigator;
import lanvofen.realm.AnswerLookup;
import lanvofen.realm.RealmUpdate;
import app.chatroom.ChatroomRepository;
import app.elledor.sync.RealmRepository;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MessageOptionsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final LanvofenAnswerViewData conversation;
    public final LanvofenDetailFragment fragment;
    /**
     * Adapter position captured when the menu was built; updateItem and removeItem use it as is,
     * so it must still point at this answer when an entry is clicked.
     */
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
        ChatNavigator companion = LanvofenDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(lanvofenDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(lanvofenAnswerViewData, "$conversation");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_resend) {
            // The resent copy carries the current time in localSavedEpoch, and that same copy goes
            // to the sender and replaces the adapter item.
            LanvofenAnswerViewData build = lanvofenAnswerViewData.toBuilder().localSavedEpoch(System.currentTimeMillis()).build();
            ChatroomDetailViewModel chatroomDetailViewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
            Context requireContext = lanvofenDetailFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(build, "updatedConversation");
            BuildersKt.launch(ViewModelKt.getViewModelScope(chatroomDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanvofenAnswerSender(chatroomDetailViewModel, build, requireContext, null));
            // The adapter shows the updated copy right away, while sending runs in the launched
            // coroutine.
            lanvofenDetailFragment.getAdapter().updateItem(i, build);
        } else if (itemId == R.id.menu_delete) {
            String id = lanvofenAnswerViewData.id();
            Intrinsics.checkNotNullExpressionValue(id, "conversation.id()");
            ChatroomDetailViewModel chatroomDetailViewModel2 = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
            ChatroomRepository chatroomRepository = chatroomDetailViewModel2.chatroomRepository;
            String chatroomId = chatroomDetailViewModel2.getChatroomId();
            // A missing chatroom id becomes an empty string; it, like any non-numeric id,
            // cannot be parsed, and then nothing is deleted.
            if (chatroomId == null) {
                chatroomId = "";
            }
            Objects.requireNonNull(chatroomRepository);
            AnswerLookup answerLookup = chatroomRepository.dbSource;
            int chatroomIdValue;
            try {
                chatroomIdValue = Integer.parseInt(chatroomId);
            } catch (NumberFormatException e) {
                // Returns before any database write or adapter change, so the row stays listed; a
                // chatroom id such as "abc" ends here just like the empty one.
                return true;
            }
            Objects.requireNonNull(answerLookup);
            Objects.requireNonNull(answerLookup.source);
            // The write gets the parsed chatroom id, the answer id and 0, and the adapter row is
            // removed right after launchWrite returns.
            RealmRepository.INSTANCE.launchWrite(new RealmUpdate(chatroomIdValue, id, 0), null);
            lanvofenDetailFragment.getAdapter().removeItem(i);
        }
        // true marks the click as consumed for every menu id, including ids neither branch
        // handles.
        return true;
    }
}
