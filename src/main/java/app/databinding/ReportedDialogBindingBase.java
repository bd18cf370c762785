/*
 * Holds the OK button, sub-header and header of a dialog layout, each stored once from the
 * constructor arguments; STATIC_FLAG is always 0 and no bound variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ReportedDialogBindingBase extends ViewDataBinding {

    public static final int STATIC_FLAG;
    static  {
        STATIC_FLAG = 0;
    }

    public final DordeNiaButton okButton;

    public final DordeNiaTextView subHeaderText;

    public final DordeNiaTextView headerText;

    public ReportedDialogBindingBase(final Object _bindingComponent, final View _root
        , final DordeNiaButton okButton, final DordeNiaTextView subHeaderText
        , final DordeNiaTextView headerText) {
        // No observable fields for ViewDataBinding to watch.
        super(_bindingComponent, _root, 0);
        this.okButton = okButton;
        this.subHeaderText = subHeaderText;
        this.headerText = headerText;
    }

}
