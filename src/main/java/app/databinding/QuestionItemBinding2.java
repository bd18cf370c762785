package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

/**
 * Holds a question row; mQuestion and mPosition are the bound variables.
 */
public abstract class QuestionItemBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public QuestionViewData mQuestion;

  /**
   * Defaults to 0 until a subclass setter assigns it, so the first row and an unset row look
   * alike.
   */
  public int mPosition;

  @NonNull
  public final DordeNiaButton btnAction;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View line;

  @NonNull
  public final DordeNiaTextView tvAnswerHint;

  @NonNull
  public final DordeNiaTextView tvQAndACategory;

  @NonNull
  public final DordeNiaTextView tvQAndAQuestion;

  static {
    DEFAULT_VALUE = 0;
  }

  public QuestionItemBinding2(Object _bindingComponent, View _root, View line,
      DordeNiaButton btnAction, ConstraintLayout cl, DordeNiaTextView tvAnswerHint,
      DordeNiaTextView tvQAndACategory, DordeNiaTextView tvQAndAQuestion) {
    // The 0 means this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.btnAction = btnAction;
    this.cl = cl;
    this.line = line;
    this.tvAnswerHint = tvAnswerHint;
    this.tvQAndACategory = tvQAndACategory;
    this.tvQAndAQuestion = tvQAndAQuestion;
  }
}
