/*
 * Holds the views of a question input row with an error state, along with the row position and its
 * question data. The views are an error background, a view named transparentView, and the title,
 * input, description and error texts. tvHelpText is a second final name for the view in tvInput,
 * fixed in the constructor, so both always refer to one object.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

public abstract class InputErrorBaseBinding extends ViewDataBinding {

    public int mPosition;

    public QuestionViewData mViewData;

    public final View backgroundError;

    public final ConstraintLayout clRoot;

    public final View transparentView;

    public final DordeNiaTextView tvTitle;

    public final DordeNiaTextView tvInput;
    /** The question rows read tvInput under this name. */
    public final DordeNiaTextView tvHelpText;

    public final DordeNiaTextView tvDescription;

    public final DordeNiaTextView tvErrorMessage;

    public static final int sLayoutVersion = 0;
    public InputErrorBaseBinding(Object popBindingComponent,
                                    View view,
                                    android.view.View backgroundError,
                                    androidx.constraintlayout.widget.ConstraintLayout clRoot,
                                    android.view.View transparentView,
                                    com.dordenia.likemindschat.base.customview.DordeNiaTextView tvTitle,
                                    com.dordenia.likemindschat.base.customview.DordeNiaTextView tvInput,
                                    com.dordenia.likemindschat.base.customview.DordeNiaTextView tvDescription,
                                    com.dordenia.likemindschat.base.customview.DordeNiaTextView tvErrorMessage){
        // No observable-field slots are reserved.
        super(popBindingComponent, view, 0);
        this.backgroundError = backgroundError;
        this.clRoot = clRoot;
        this.transparentView = transparentView;
        this.tvTitle = tvTitle;
        this.tvInput = tvInput;
        // This copies the field just set, so tvHelpText equals whatever the subclass passed as
        // tvInput, including null.
        this.tvHelpText = this.tvInput;
        this.tvDescription = tvDescription;
        this.tvErrorMessage = tvErrorMessage;
    }
}
