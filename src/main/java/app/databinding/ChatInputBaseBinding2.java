/*
 * Serves as an abstract base binding for a message-input layout. It keeps final references to a
 * reply header, a nested root-layout binding, two constraint layouts, the EditText, two progress
 * bindings, a loading binding, nine reply text views, two dividers and two nested text bindings.
 * Subclasses pass every view in one positional constructor call, and each argument lands in the
 * field of the same position. Swapping two arguments of the same type still compiles but wires the
 * wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBaseBinding2 extends ViewDataBinding {

    public final AttachmentBarBinding replyHeader;
    public final BaseRootLayoutBinding2 replyInput;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    public final EditText messageInput;
    public final ProgressBaseBinding progressBarSend;
    public final ProgressBaseBinding progressBarUpload;
    public final ProgressLoadingBindingBase attachmentView;
    public final TextView tvReplyTitle;
    public final TextView tvReplyText;
    public final TextView tvReplyTime;
    public final TextView tvReplyName;
    public final TextView tvReplyStatus;
    public final TextView tvReplyCount;
    public final TextView tvReplyLabel;
    public final TextView tvReplyHint;
    public final TextView tvReplyDate;
    public final View viewTopDivider;
    public final View viewBottomDivider;
    public final TwoTextBinding twoTextContainer;
    public final PostTitleBinding postTitleContainer;

    public ChatInputBaseBinding2(
            Object bindingComponent,
            View root,
            AttachmentBarBinding header,
            BaseRootLayoutBinding2 baseRootLayoutBinding2,
            ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3,
            EditText edit,
            ProgressBaseBinding progressSend,
            ProgressBaseBinding progressUpload,
            ProgressLoadingBindingBase progressLoading,
            TextView text1,
            TextView text2,
            TextView text3,
            TextView text4,
            TextView text5,
            TextView text6,
            TextView text7,
            TextView text8,
            TextView text9,
            View divider1,
            View divider2,
            TwoTextBinding twoTextBinding,
            PostTitleBinding postTitleBinding
    ) {
        // The 7 is the localFieldCount handed to ViewDataBinding. It sizes the table of observed
        // local fields a subclass may register; it is not the number of views.
        super(bindingComponent, root, 7);
        replyHeader = header;
        replyInput = baseRootLayoutBinding2;
        layoutTop = constraintLayout2;
        layoutBottom = constraintLayout3;
        messageInput = edit;
        progressBarSend = progressSend;
        progressBarUpload = progressUpload;
        attachmentView = progressLoading;
        // text1 through text9 go, in order, to title, text, time, name, status, count, label, hint
        // and date, so a caller must pass them in that sequence.
        tvReplyTitle = text1;
        tvReplyText = text2;
        tvReplyTime = text3;
        tvReplyName = text4;
        tvReplyStatus = text5;
        tvReplyCount = text6;
        tvReplyLabel = text7;
        tvReplyHint = text8;
        tvReplyDate = text9;
        viewTopDivider = divider1;
        viewBottomDivider = divider2;
        twoTextContainer = twoTextBinding;
        postTitleContainer = postTitleBinding;
    }
}
