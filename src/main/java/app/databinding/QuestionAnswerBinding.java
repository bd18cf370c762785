/*
 * Binds a question row to a QuestionViewData. setData stores the data and calls invalidateAll,
 * which marks the row dirty and requests a rebind. executeBindings later reads the image URL, the
 * title and the hide-bottom-line flag and pushes them into the icon, the title and the divider.
 * The constructor maps the root, three tagged views and question_answer_value into a five-slot
 * array. The getters expose the option text, the icon and the current data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvetra.manmatters.R;

public final class QuestionAnswerBinding extends QuestionItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only this view is found by id; slots 1 to 3 hold views found by binding tag.
    sViewsWithIds.put(R.id.question_answer_value, 4);
  }
  public long mDirtyFlags = -1L;

  public QuestionAnswerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private QuestionAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.view.View) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[2]
      , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[4]
      );
    // Clears the binding tags that located these views during mapping.
    this.divider.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.ivIcon.setTag(null);
    this.tvQuestion.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is invalidate-all, and together with 0x1 it forms the 0x3 mask that executeBindings
        // tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String questionDataImageUrl = null;
    java.lang.Boolean questionDataHideBottomLine = null;
    int questionDataHideBottomLineViewINVISIBLEViewVISIBLE = 0;
    com.dordenia.likemindschat.editprofile.model.QuestionViewData questionData = mQuestionData;
    java.lang.String questionDataQuestionTitle = null;

    // After setData the flags are 0x2, and 0x2 & 0x3 = 2, so all three values are read and bound.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null questionData leaves all three values null, so the title is cleared and
                // the divider stays visible.
                if (questionData != null) {
                    // read questionData.imageUrl
                    questionDataImageUrl = questionData.getImageUrl();
                    // read questionData.hideBottomLine
                    questionDataHideBottomLine = questionData.getHideBottomLine();
                    // read questionData.questionTitle
                    questionDataQuestionTitle = questionData.getQuestionTitle();
                }
                // read ViewDataBinding.safeUnbox(questionData.hideBottomLine)
                boolean questionDataHideBottomLineJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(questionDataHideBottomLine);
            // safeUnbox has turned a null hideBottomLine into false. Bit 0x8 records the true case
            // and 0x4 the false case, only in the local copy, and nothing later in this method
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(questionDataHideBottomLineJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(questionData.hideBottomLine) ? View.INVISIBLE : View.VISIBLE
                questionDataHideBottomLineViewINVISIBLEViewVISIBLE = ((questionDataHideBottomLineJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE hides the divider but keeps its space in the layout.
            this.divider.setVisibility(questionDataHideBottomLineViewINVISIBLEViewVISIBLE);
            ImageBindingAdapters.loadImage(this.ivIcon, questionDataImageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvQuestion, questionDataQuestionTitle);
        }
  }


    /**
     * Inflates item_question_answer into the given parent, attaching it only when attachToRoot is
     * true.
     */
    public static QuestionAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_question_answer, root, attachToRoot, null);
    }

  public com.dordenia.likemindschat.base.customview.DordeNiaTextView getQuestionAnswerValue() { return tvOption; }

  public android.widget.ImageView getQuestionAnswerIcon() { return ivIcon; }

  public com.dordenia.likemindschat.editprofile.model.QuestionViewData getData() { return mQuestionData; }

  public void setData(com.dordenia.likemindschat.editprofile.model.QuestionViewData data) {
    mQuestionData = data;
    // Rebinds the whole row even when data is the same object as before.
    invalidateAll();
  }
}
