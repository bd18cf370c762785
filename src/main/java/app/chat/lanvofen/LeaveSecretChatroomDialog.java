/*
 * Bottom-sheet confirmation for leaving a secret chatroom. setupViews wires textSecond to confirm
 * and textFirst to cancel through LeaveChatroomClickListener kinds 0 and 1. Both color overloads
 * recolor only textSecond. Every view comes from the binding made in createBinding, which must
 * exist before setupViews or updateTextColor runs.
 */
package app.chat.lanvofen;

import androidx.annotation.NonNull;

import base.BaseBottomSheet;
import app.databinding.LeaveChatroomDialogBindingImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class LeaveSecretChatroomDialog extends BaseBottomSheet {
    /**
     * Typed as DialogListener, but the confirm click casts it to LanvofenDetailFragment, so
     * confirming with a listener that is not one throws ClassCastException.
     */
    public final DialogListener listener;

    public LeaveSecretChatroomDialog(@NonNull DialogListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
    }

    @Override
    public final void updateTextColor(int textColorInt, int textColor) {
        ViewBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((LeaveChatroomDialogBindingImpl) currentBinding).textSecond.setTextColor(textColor);
    }

    @Override
    public final void updateTextColor(int textColor) {
        ViewBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((LeaveChatroomDialogBindingImpl) currentBinding).textSecond.setTextColor(textColor);
    }

    @Override
    public final ViewBinding createBinding() {
        // The inflated LeaveChatroomDialogBindingImpl is what setupViews and updateTextColor later
        // cast the binding back to.
        LeaveChatroomDialogBindingImpl inflate = LeaveChatroomDialogBindingImpl.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public final int getPeekHeight() {
        return 50;
    }

    @Override
    public final boolean shouldCloseOnBackPress() {
        return true;
    }

    @Override
    public final void setupViews() {
        ViewBinding binding1 = binding;
        Intrinsics.checkNotNull(binding1);
        ((LeaveChatroomDialogBindingImpl) binding1).textSecond.setOnClickListener(new LeaveChatroomClickListener(this, 0));
        ViewBinding binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        ((LeaveChatroomDialogBindingImpl) binding2).textFirst.setOnClickListener(new LeaveChatroomClickListener(this, 1));

    }

    @Override
    public final Class<?> getViewModelClass() {
        return null;
    }

}
