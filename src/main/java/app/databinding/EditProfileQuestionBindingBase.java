/*
 * Binds one question row: it holds the row's title, hint, divider, container and a nested
 * chip-scroll binding for the answers, plus the question data and position as bound variables.
 * Three of the views are reachable under two names each, both fields pointing at the same object.
 * The static inflate method creates a row from its layout and returns it typed as this class.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

public abstract class EditProfileQuestionBindingBase extends ViewDataBinding {

    /**
     * Public and unguarded; getQuestionData() returns whatever was last assigned here, which is
     * null until then.
     */
    public QuestionViewData mQuestionData;

    /**
     * Defaults to 0 until assigned.
     */
    public int mPosition;
    public static final int STATIC_FLAG;
    static  {
        STATIC_FLAG = 0;
    }

    public final View divider;

    public final ConstraintLayout root;

    public final BaseChipScrollBinding viewAnswerCollection;
    /** The question rows read viewAnswerCollection under this name. */
    public final BaseChipScrollBinding answerView;

    public final DordeNiaTextView viewTitle;
    /** The question rows read viewTitle under this name. */
    public final DordeNiaTextView titleText;

    public final DordeNiaTextView viewTitleHint;
    /** The question rows read viewTitleHint under this name. */
    public final DordeNiaTextView hintText;

    public EditProfileQuestionBindingBase(final Object _bindingComponent, final View _root
        , final View divider, final ConstraintLayout root
        , final BaseChipScrollBinding viewAnswerCollection, final DordeNiaTextView viewTitle
        , final DordeNiaTextView viewTitleHint) {
        // The 1 reserves one observable-field slot in ViewDataBinding for the bound data.
        super(_bindingComponent, _root, 1);
        this.divider = divider;
        this.root = root;
        this.viewAnswerCollection = viewAnswerCollection;
        // Alias of the same binding object; since both fields are final, the two names can never
        // point at different objects.
        this.answerView = this.viewAnswerCollection;
        this.viewTitle = viewTitle;
        this.titleText = this.viewTitle;
        this.viewTitleHint = viewTitleHint;
        this.hintText = this.viewTitleHint;
    }

    /** The question shown, as the form reads it. */
    public final QuestionViewData getQuestionData() {
        return mQuestionData;
    }

  /** The community question row's layout (item_community_question_multiple_item_dropdown). */
  public static EditProfileQuestionBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // No binding component is passed; attachToParent true adds the row to parent at once, while
    // false leaves that to the caller, as RecyclerView adapters need, and the result is cast to
    // this class.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_community_question_multiple_item_dropdown, parent, attachToParent, null);
  }
}
