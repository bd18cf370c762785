/*
 * Click handler for the add-poll-option dialog, with kind choosing the button. Kind 0 only
 * dismisses the dialog. Any other kind copies the dialog's extras with the typed option text and
 * hands them to the listener, which is cast to LanvofenDetailFragment. That fragment hides its
 * progress view and, when the extras carry a conversation id, launches AddPollOptionTask in its
 * view model's scope. The dialog is then dismissed in every case that gets this far.
 * addPollOptionExtras must be initialised before a submit click, or it throws.
 */
package app.chat.lanvofen;

import android.view.View;

import com.dordenia.likemindschat.chatroom.detail.model.AddPollOptionExtras;

import app.chatroom.actions.AddPollOptionTask;
import app.chatroom.actions.ChatroomDetailViewModel;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.databinding.ChatroomBinding;
import app.databinding.InputDialogBinding;
import app.databinding.ProgressBaseBinding;

import chatcommon.AddPollOptionListener;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PollOptionClickListener implements View.OnClickListener {

    /**
     * 0 cancels; any other value submits the typed option.
     */
    public final int kind;

    public final AddPollOptionDialog owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogFragment this$0 = this.owner;
                int stability = AddPollOptionDialog.STABILITY;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            default:
                AddPollOptionDialog this$02 = this.owner;
                int stability2 = AddPollOptionDialog.STABILITY;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AddPollOptionExtras addPollOptionExtras = this$02.addPollOptionExtras;
                if (addPollOptionExtras != null) {
                    AddPollOptionExtras.Builder builder = addPollOptionExtras.toBuilder();
                    ViewBinding dialogBinding = this$02.binding;
                    Intrinsics.checkNotNull(dialogBinding);
                    // The stored extras are not changed; a new copy is built that holds the typed
                    // text.
                    AddPollOptionExtras build = builder.pollOptionText(String.valueOf(((InputDialogBinding) dialogBinding).inputEditText.getText())).build();
                    AddPollOptionListener listener = this$02.listener;
                    if (listener != null) {
                        // The listener must be a LanvofenDetailFragment, because the cast here
                        // would fail for any other AddPollOptionListener.
                        LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) listener;
                        Intrinsics.checkNotNullParameter(build, "addPollOptionExtras");
                        ViewUtils viewUtils = ViewUtils.INSTANCE;
                        ViewBinding fragmentBinding = lanvofenDetailFragment.binding;
                        Intrinsics.checkNotNull(fragmentBinding);
                        ProgressBaseBinding progressBar = ((ChatroomBinding) fragmentBinding).progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                        // The progress view's root is set to not visible before the request is
                        // launched.
                        viewUtils.setVisible(progressBar.getRoot(), false);
                        // Without a conversation id nothing is sent, but the dialog below is still
                        // dismissed.
                        if (build.getConversationId() != null) {
                            ChatroomDetailViewModel viewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
                            String conversationId = build.getConversationId();
                            Intrinsics.checkNotNull(conversationId);
                            String pollOptionText = build.getPollOptionText();
                            // A null option text is sent as an empty string; the task runs in the
                            // view model's scope, so it outlives this dialog.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddPollOptionTask(conversationId, viewModel, pollOptionText == null ? "" : pollOptionText, null));
                        }
                    }
                    // Dismiss also happens when there is no listener, so the typed text is then
                    // dropped.
                    this$02.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("addPollOptionExtras");
                throw null;
        }
    }

    public PollOptionClickListener(AddPollOptionDialog dialog, int i) {
        this.kind = i;
        this.owner = dialog;
    }
}
