package app.chat.lanvofen;

import androidx.annotation.NonNull;

import base.BaseBottomSheet;
import databinding.DialogLeaveSecretChatroomBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation sheet for leaving a secret chatroom; the listener is used as the fragment that
 * carries out the leave.
 */
public final class LeaveSecretChatroomDialog extends BaseBottomSheet {
    public final DialogListener listener;

    public LeaveSecretChatroomDialog(@NonNull DialogListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
    }

    @Override
    public final void updateTextColor(int textColorInt, int textColor) {
        f2.a_2 currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((DialogLeaveSecretChatroomBinding) currentBinding).textSecond.setTextColor(textColor);
    }

    @Override
    public final void updateTextColor(int textColor) {
        f2.a_2 currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        ((DialogLeaveSecretChatroomBinding) currentBinding).textSecond.setTextColor(textColor);
    }

    @Override
    public final f2.a_2 createBinding() {
        DialogLeaveSecretChatroomBinding inflate = DialogLeaveSecretChatroomBinding.inflate(getLayoutInflater());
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
        f2.a_2 binding1 = binding;
        Intrinsics.checkNotNull(binding1);
        ((DialogLeaveSecretChatroomBinding) binding1).textSecond.setOnClickListener(new LeaveChatroomClickListener(this, 0));
        f2.a_2 binding2 = binding;
        Intrinsics.checkNotNull(binding2);
        ((DialogLeaveSecretChatroomBinding) binding2).textFirst.setOnClickListener(new LeaveChatroomClickListener(this, 1));

    }

    @Override
    public final Class<?> getViewModelClass() {
        return null;
    }

}
