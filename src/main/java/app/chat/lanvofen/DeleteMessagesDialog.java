/*
 * Bottom-sheet confirmation for deleting one or more chat answers. It holds the answers to delete,
 * an optional topic answer and the listener that performs the delete. setupViews picks the prompt
 * text from whether a topic is present and how many answers are selected, then wires the confirm
 * and cancel labels to DeleteDialogClickListener kinds 0 and 1. Every view access goes through the
 * binding built by createBinding, so that binding must exist before setupViews or either
 * updateTextColor runs.
 */
package app.chat.lanvofen;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.fenvetra.manmatters.R;

import java.util.List;

import base.BaseBottomSheet;
import app.databinding.ConfirmDialogBinding2;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class DeleteMessagesDialog extends BaseBottomSheet {
    /**
     * The confirm click casts this to LanvofenDetailFragment, so a listener of any other type
     * throws ClassCastException when the user confirms.
     */
    public final ConversationDeleteListener listener;
    public final List<LanvofenAnswerViewData> conversations;
    /**
     * Nullable; when non-null the prompt uses the topic strings, and confirming also clears the
     * topic from the chatroom detail.
     */
    public final LanvofenAnswerViewData topic;

    public DeleteMessagesDialog(@NonNull ConversationDeleteListener listener,
                                @NonNull List<LanvofenAnswerViewData> conversations,
                                @Nullable LanvofenAnswerViewData topic) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // Stored by reference, so setupViews and the click handler see the list as it is when they
        // run, not as it was at construction.
        this.conversations = conversations;
        this.topic = topic;
    }

    @Override
    public final void updateTextColor(int textColorInt, int textColor) {
        ViewBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ConfirmDialogBinding2) currentBinding).secondLabel.setTextColor(textColor);
    }

    @Override
    public final void updateTextColor(int textColor) {
        ViewBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ConfirmDialogBinding2) currentBinding).secondLabel.setTextColor(textColor);
    }

    @Override
    public final ViewBinding createBinding() {
        ConfirmDialogBinding2 inflate = ConfirmDialogBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public final int getPeekHeight() {
        return 30;
    }

    @Override
    public final boolean shouldCloseOnBackPress() {
        return true;
    }

    @Override
    public final void setupViews() {
        String multiple;
        if (topic != null) {
            // More than one answer selects the plural text, while exactly one or an empty list
            // selects the singular text; for example, 2 selected answers with a topic give
            // topic_delete_multiple_messages.
            if (conversations.size() > 1) {
                multiple = getString(R.string.topic_delete_multiple_messages);
            } else {
                multiple = getString(R.string.topic_delete_single_messages);
            }
        } else {
            if (conversations.size() > 1) {
                multiple = getString(R.string.delete_multiple_message);
            } else {
                multiple = getString(R.string.delete_single_message);
            }
        }
        Intrinsics.checkNotNullExpressionValue(multiple, "if (topic != null) {\n   …)\n            }\n        }");
        ViewBinding binding1 = binding;
        Intrinsics.checkNotNull(binding1);
        ((ConfirmDialogBinding2) binding1).thirdLabel.setText(multiple);
        ViewBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        ((ConfirmDialogBinding2) binding2).secondLabel.setOnClickListener(new DeleteDialogClickListener(this, 0));
        ViewBinding binding3 = binding;
        Intrinsics.checkNotNull(binding3);
        ((ConfirmDialogBinding2) binding3).firstLabel.setOnClickListener(new DeleteDialogClickListener(this, 1));

    }

    @Override
    public final Class<?> getViewModelClass() {
        return null;
    }

}
