package app.chat.lanvofen;

import androidx.annotation.NonNull;

import base.BaseBottomSheet;
import databinding.DialogLeaveSecretChatroomBinding;

/**
 * Confirmation sheet for leaving a secret chatroom; the listener is used as the fragment that
 * carries out the leave.
 */
public final class LeaveSecretChatroomDialog extends BaseBottomSheet {
    public final DialogListener listener;

    public LeaveSecretChatroomDialog(@NonNull DialogListener listener) {
        fs.b_2.i(listener, "listener");

        this.listener = listener;
    }

    @Override
    public final void updateTextColor(int textColorInt, int textColor) {
        f2.a_2 currentBinding = binding;
        fs.b_2.f(currentBinding);
        ((DialogLeaveSecretChatroomBinding) currentBinding).textSecond.setTextColor(textColor);
    }

    @Override
    public final void updateTextColor(int textColor) {
        f2.a_2 currentBinding = binding;
        fs.b_2.f(currentBinding);
        ((DialogLeaveSecretChatroomBinding) currentBinding).textSecond.setTextColor(textColor);
    }

    @Override
    public final f2.a_2 createBinding() {
        DialogLeaveSecretChatroomBinding inflate = DialogLeaveSecretChatroomBinding.inflate(getLayoutInflater());
        fs.b_2.h(inflate, "inflate(layoutInflater)");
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
        fs.b_2.f(binding1);
        ((DialogLeaveSecretChatroomBinding) binding1).textSecond.setOnClickListener(new LeaveChatroomClickListener(this, 0));
        f2.a_2 binding2 = binding;
        fs.b_2.f(binding2);
        ((DialogLeaveSecretChatroomBinding) binding2).textFirst.setOnClickListener(new LeaveChatroomClickListener(this, 1));

    }

    @Override
    public final Class<?> getViewModelClass() {
        return null;
    }

}
