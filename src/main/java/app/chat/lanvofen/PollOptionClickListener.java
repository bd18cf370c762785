package app.chat.lanvofen;

import android.view.View;

import com.dordenia.likemindschat.chatroom.detail.model.AddPollOptionExtras;

import app.chatroom.actions.AddPollOptionTask;
import app.chatroom.actions.ChatroomDetailViewModel;
import app.databinding.ChatroomBinding;
import app.databinding.ProgressBaseBinding;
import app.databinding.SubmitBinding;

import bindings.LayoutBinding;
import chatcommon.AddPollOptionListener;
import dialogs.BaseDialog;
import launching.CoroutineLauncher;
import runtime.NullChecks;
import scopes.ViewModelScopes;
import viewutils.ViewUtils;

/**
 * Click handler for the add-poll-option dialog; kind 0 only dismisses it and any other kind
 * submits the typed option first.
 */
public final class PollOptionClickListener implements View.OnClickListener {

    public final int kind;

    public final AddPollOptionDialog owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseDialog this$0 = this.owner;
                int stability = AddPollOptionDialog.STABILITY;
                NullChecks.checkParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            default:
                AddPollOptionDialog this$02 = this.owner;
                int stability2 = AddPollOptionDialog.STABILITY;
                NullChecks.checkParameter(this$02, "this$0");
                // A null extras object means the dialog was shown before setup, which throws as an
                // uninitialized field.
                AddPollOptionExtras addPollOptionExtras = this$02.addPollOptionExtras;
                if (addPollOptionExtras != null) {
                    AddPollOptionExtras.Builder builder = addPollOptionExtras.toBuilder();
                    LayoutBinding dialogBinding = this$02.binding;
                    NullChecks.checkNotNull(dialogBinding);
                    // The option text is taken as typed, so an empty field still produces an empty
                    // string and not null.
                    AddPollOptionExtras build = builder.pollOptionText(String.valueOf(((SubmitBinding) dialogBinding).etPollOption.getText())).build();
                    AddPollOptionListener listener = this$02.listener;
                    if (listener != null) {
                        // The listener is cast straight to the detail fragment, so any other
                        // listener type fails here.
                        LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) listener;
                        NullChecks.checkParameter(build, "addPollOptionExtras");
                        ViewUtils viewUtils = ViewUtils.INSTANCE;
                        LayoutBinding fragmentBinding = lanvofenDetailFragment.binding;
                        NullChecks.checkNotNull(fragmentBinding);
                        ProgressBaseBinding progressBar = ((ChatroomBinding) fragmentBinding).progressBar;
                        NullChecks.checkExpression(progressBar, "binding.progressBar");
                        viewUtils.setVisible(progressBar, false);
                        // Without a conversation id no request starts, but the dialog is still
                        // dismissed.
                        if (build.getConversationId() != null) {
                            ChatroomDetailViewModel viewModel = (ChatroomDetailViewModel) lanvofenDetailFragment.getViewModel();
                            String conversationId = build.getConversationId();
                            NullChecks.checkNotNull(conversationId);
                            String pollOptionText = build.getPollOptionText();
                            // A null option text is sent as an empty string.
                            CoroutineLauncher.launch(ViewModelScopes.of(viewModel), new AddPollOptionTask(conversationId, viewModel, pollOptionText == null ? "" : pollOptionText, null));
                        }
                    }
                    this$02.dismiss();
                    return;
                }
                NullChecks.throwUninitialized("addPollOptionExtras");
                throw null;
        }
    }

    public PollOptionClickListener(AddPollOptionDialog dialog, int i) {
        this.kind = i;
        this.owner = dialog;
    }
}
