/*
 * Handles clicks on the two buttons of DeleteMessagesDialog, and kind picks the action. Kind 0
 * confirms: it casts the dialog's listener to LanvofenDetailFragment and launches a
 * DeleteConversations coroutine in that fragment's view model scope. When the dialog carries a
 * topic it also clears the topic from the chatroom detail, and it stops audio if the selected
 * answer is among those deleted. It then dismisses the dialog, while any other kind only
 * dismisses.
 */
package app.chat.lanvofen;

import android.view.View;

import androidx.annotation.NonNull;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.ChatroomDetailData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.media.util.MediaAudioForegroundService;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.chatroom.actions.ChatroomDetailViewModel;
import app.chatroom.actions.DeleteConversations;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DeleteDialogClickListener implements View.OnClickListener {

    /**
     * 0 for the confirm label and any other value for cancel; DeleteMessagesDialog.setupViews
     * passes 0 and 1.
     */
    public final int kind;
    public final DeleteMessagesDialog dialog;

    public DeleteDialogClickListener(@NonNull DeleteMessagesDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DeleteMessagesDialog deleteMessagesDialog = dialog;
                Intrinsics.checkNotNullParameter(deleteMessagesDialog, "this$0");
                ConversationDeleteListener listener = deleteMessagesDialog.listener;
                List<LanvofenAnswerViewData> conversations = deleteMessagesDialog.conversations;
                LanvofenAnswerViewData topic = deleteMessagesDialog.topic;
                // The listener must be a LanvofenDetailFragment; any other
                // ConversationDeleteListener fails on this cast.
                LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) listener;
                Objects.requireNonNull(lanvofenDetailFragment);
                Intrinsics.checkNotNullParameter(conversations, "conversations");
                ChatroomDetailViewModel deleteViewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
                // launch returns without waiting, so the deletion may still be running when the
                // topic and playback steps below execute.
                BuildersKt.launch(ViewModelKt.getViewModelScope(deleteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteConversations(conversations, deleteViewModel, null));
                // Runs only when the dialog was opened with a topic. The chatroom detail is
                // rebuilt with its lanvofen's topic set to null, and then the fragment's current
                // lanvofen data is passed back to setLanvofenData.
                if (topic != null) {
                    ChatroomDetailViewModel chatroomDetailViewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
                    ChatroomDetailData chatroomDetail = chatroomDetailViewModel.getChatroomDetail();
                    ChatroomDetailData.Builder builder = chatroomDetail.toBuilder();
                    LanvofenViewData lanvofenData = chatroomDetailViewModel.getChatroom2();
                    LanvofenViewData.Builder lanvofenBuilder = lanvofenData != null ? lanvofenData.toBuilder() : null;
                    LanvofenViewData.Builder topicBuilder = lanvofenBuilder != null ? lanvofenBuilder.topic(null) : null;
                    // A missing lanvofen leaves the chatroom field null in the rebuilt detail.
                    chatroomDetailViewModel.setChatroomDetail(builder.chatroom(topicBuilder != null ? topicBuilder.build() : null).build());
                    LanvofenViewData lanvofenData2 = lanvofenDetailFragment.getLanvofenData();
                    // Throws if the fragment holds no lanvofen data at this point, so a topic
                    // delete needs that data to be loaded.
                    Intrinsics.checkNotNull(lanvofenData2);
                    lanvofenDetailFragment.setLanvofenData(lanvofenData2);
                }
                Object obj;
                // Linear search for the first deleted answer whose id equals the fragment's
                // selectedAnswerId; obj stays null when none matches, which includes an empty
                // list.
                Iterator<LanvofenAnswerViewData> iterator = conversations.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((LanvofenAnswerViewData) next).id(), lanvofenDetailFragment.selectedAnswerId)) {
                        obj = next;
                        break;
                    }
                }
                LanvofenAnswerViewData lanvofenAnswerViewData = (LanvofenAnswerViewData) obj;
                MediaAudioForegroundService mediaAudioForegroundService = lanvofenDetailFragment.audioService;
                // Playback stops only when all three hold: the service exists, isPlaying() returns
                // exactly Boolean.TRUE (a null result counts as not playing), and the selected
                // answer was among those deleted.
                if (mediaAudioForegroundService != null && Intrinsics.areEqual(mediaAudioForegroundService.isPlaying(), Boolean.TRUE) && lanvofenAnswerViewData != null) {
                    lanvofenDetailFragment.stopPlayback();
                }
                deleteMessagesDialog.dismiss();
                return;
            }
            // Cancel branch: closes the sheet without deleting anything.
            default: {
                DeleteMessagesDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
            }
        }
    }
}
