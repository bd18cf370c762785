/*
 * Abstract binding base for a text-entry sheet with a send button, attach icon, title, subtitle
 * and an included progress layout. A static factory inflates the sheet's layout, and a getter
 * exposes the edit field under a second name.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;

public abstract class ComposeBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final DordeNiaButton btnSend;
    public final DordeNiaEditText etMessage;
    public final ImageView ivAttach;
    public final ProgressBaseBinding progressLayout;
    public final DordeNiaTextView tvSubtitle;
    public final DordeNiaTextView tvTitle;
    public final View viewDivider;

    static {
        DEFAULT_VALUE = 0;
    }

    public ComposeBinding(Object obj, View view, DordeNiaButton dordeNiaButton, DordeNiaEditText dordeNiaEditText, ImageView imageView, ProgressBaseBinding progressBaseBinding, DordeNiaTextView dordeNiaTextView, DordeNiaTextView dordeNiaTextView2, View view2) {
        // One local field slot is reserved, matching the single included binding held in
        // progressLayout.
        super(obj, view, 1);
        this.btnSend = dordeNiaButton;
        this.etMessage = dordeNiaEditText;
        this.ivAttach = imageView;
        this.progressLayout = progressBaseBinding;
        // The first text view argument becomes the title and the second the subtitle.
        this.tvTitle = dordeNiaTextView;
        this.tvSubtitle = dordeNiaTextView2;
        this.viewDivider = view2;
    }

    /** The other-option sheet reads the text field under this name. */
    public final DordeNiaEditText getEditTextName() {
        return etMessage;
    }

    /** The other-option sheet's layout, bound by TitleInputDialogBinding. */
    public static ComposeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned binding's
        // root view to a dialog or container itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_other_search_option, null, false, null);
    }
}
