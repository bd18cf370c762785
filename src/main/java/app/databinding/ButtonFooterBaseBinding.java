/*
 * Holds the views of a footer: an action button, a footer text, a divider and an included progress
 * layout. The progress layout's binding is kept as footerInclude, so its own views are reached
 * through it. Subclasses resolve the views, and the constructor only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ButtonFooterBaseBinding extends ViewDataBinding {

    public final DordeNiaButton btnAction;

    public final ProgressBaseBinding footerInclude;

    public final DordeNiaTextView tvFooterText;

    public final View vDivider;

    public static final int sLayoutVersion = 0;
    public ButtonFooterBaseBinding(Object popBindingComponent,
                                      View view,
                                      com.dordenia.likemindschat.base.customview.DordeNiaButton btnAction,
                                      ProgressBaseBinding footerInclude,
                                      com.dordenia.likemindschat.base.customview.DordeNiaTextView tvFooterText,
                                      android.view.View vDivider){
        // One observable-field slot is reserved, unlike the bases here that pass 0.
        super(popBindingComponent, view, 1);
        this.btnAction = btnAction;
        this.footerInclude = footerInclude;
        this.tvFooterText = tvFooterText;
        this.vDivider = vDivider;
    }
}
