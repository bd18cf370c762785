/*
 * Serves as an abstract base binding for an input dialog. It holds the submit button, edit text,
 * close image, nested progress binding and a container view, each set once from the constructor in
 * argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;

public abstract class InputDialogBinding extends ViewDataBinding {

    public static final int bindingVersion;
    public final DordeNiaButton submitButton;
    public final DordeNiaEditText inputEditText;
    public final ImageView closeImage;
    public final ProgressBaseBinding progressBarBinding;
    public final View container;

    static {
        bindingVersion = 0;
    }

    public InputDialogBinding(
            Object bindingComponent,
            View root,
            DordeNiaButton button,
            DordeNiaEditText editText,
            ImageView image,
            ProgressBaseBinding progressLayout,
            View view
    ) {
        // Reserves one observable local-field slot for the subclass; the static bindingVersion is
        // a fixed 0.
        super(bindingComponent, root, 1);
        submitButton = button;
        inputEditText = editText;
        closeImage = image;
        progressBarBinding = progressLayout;
        container = view;
    }
}
