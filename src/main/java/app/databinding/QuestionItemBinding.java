/*
 * Holds the views of a community question row, with its options in a nested InputFieldBinding. It
 * also holds the bound question, the selected option and the row position, all plain fields that
 * callers set directly.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

public abstract class QuestionItemBinding extends ViewDataBinding {
  public static final int includeId;

  static {
    includeId = 0;
  }

  public final View divider;

  public final ConstraintLayout container;

  public final InputFieldBinding optionsList;

  public final DordeNiaTextView titleView;

  public final DordeNiaTextView descriptionView;

  public QuestionViewData question;

  /**
   * A plain int, 0 until a caller assigns it.
   */
  public int selectedOption;

  /** The row's place in the form, set when it is bound. */
  public int position;

  public QuestionItemBinding(Object dataBindingComponent, View root, View divider,
      ConstraintLayout container, InputFieldBinding optionsList, DordeNiaTextView titleView,
      DordeNiaTextView descriptionView) {
    // Reserves one observable-local slot.
    super(dataBindingComponent, root, 1);
    this.divider = divider;
    this.container = container;
    this.optionsList = optionsList;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  /** The community question row's layout (item_community_question_dropdown). */
  public static QuestionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Passes the caller's parent and attach choice straight through; the result is cast by
    // inference to QuestionItemBinding.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_community_question_dropdown, parent, attachToParent, null);
  }
}
