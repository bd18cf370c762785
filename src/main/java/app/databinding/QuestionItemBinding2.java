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
  /** The question rows read btnAction under this name. */
  public final DordeNiaButton answerButton;

  @NonNull
  public final ConstraintLayout cl;
  /** The question rows read cl under this name. */
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View line;
  /** The question rows read line under this name. */
  public final View rootDivider;

  @NonNull
  public final DordeNiaTextView tvAnswerHint;
  /** The question rows read tvAnswerHint under this name. */
  public final DordeNiaTextView titleText;

  @NonNull
  public final DordeNiaTextView tvQAndACategory;
  /** The question rows read tvQAndACategory under this name. */
  public final DordeNiaTextView subtitleText;

  @NonNull
  public final DordeNiaTextView tvQAndAQuestion;
  /** The question rows read tvQAndAQuestion under this name. */
  public final DordeNiaTextView hintText;

  static {
    DEFAULT_VALUE = 0;
  }

  public QuestionItemBinding2(Object _bindingComponent, View _root, View line,
      DordeNiaButton btnAction, ConstraintLayout cl, DordeNiaTextView tvAnswerHint,
      DordeNiaTextView tvQAndACategory, DordeNiaTextView tvQAndAQuestion) {
    // The 0 means this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.btnAction = btnAction;
    this.answerButton = this.btnAction;
    this.cl = cl;
    this.itemLayout = this.cl;
    this.line = line;
    this.rootDivider = this.line;
    this.tvAnswerHint = tvAnswerHint;
    this.titleText = this.tvAnswerHint;
    this.tvQAndACategory = tvQAndACategory;
    this.subtitleText = this.tvQAndACategory;
    this.tvQAndAQuestion = tvQAndAQuestion;
    this.hintText = this.tvQAndAQuestion;
  }

  /** The community question row's layout (item_community_question_file_upload). */
  public static QuestionItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_community_question_file_upload, parent, attachToParent, null);
  }
}
