/*
 * Abstract data-binding holder for one community question row: an answer edit text, option and
 * title texts, two dividers, the parent layout and an included progress binding. The constructor
 * stores these and also exposes progressView and tvOptionTwo under a second name each, pointing to
 * the same object. viewData, questionViewData and position are plain mutable fields with no setter
 * logic. inflate builds the row from item_community_question without attaching it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;
import com.fenvetra.manmatters.R;

public abstract class ItemCommunityQuestionBinding extends ViewDataBinding {
   public final DordeNiaEditText answerEditText;

   public final View divider;

   public final ConstraintLayout parentLayout;

   public final ProgressLoadingBindingBase progressView;
   /** The question rows read progressView under this name. */
   public final ProgressLoadingBindingBase circleProgress;

   public final DordeNiaTextView subtitleText;

   public final DordeNiaTextView textViewOptionOne;

   public final DordeNiaTextView textViewOptionThree;

   public final DordeNiaTextView tvOptionTwo;
   /** The question rows read tvOptionTwo under this name. */
   public final DordeNiaTextView optionTwoText;

   public final DordeNiaTextView tvTitle;

   public final View viewDivider;

   /**
    * Independent of questionViewData; assigning one leaves the other unchanged.
    */
   public QuestionViewData viewData;

   /** The question as the question rows and the form's submit set and read it. */
   public QuestionViewData questionViewData;

   /**
    * Plain field; writing it does not by itself trigger a rebind.
    */
   public int position;

   public ItemCommunityQuestionBinding(
      final Object _bindingComponent,
      final View _root,
      final DordeNiaEditText answerEditText,
      final View divider,
      final ConstraintLayout parentLayout,
      final ProgressLoadingBindingBase progressView,
      final DordeNiaTextView subtitleText,
      final DordeNiaTextView textViewOptionOne,
      final DordeNiaTextView textViewOptionThree,
      final DordeNiaTextView tvOptionTwo,
      final DordeNiaTextView tvTitle,
      final View viewDivider
   ) {
      // Passes 1 as the count of observable local fields the base class tracks.
      super(_bindingComponent, _root, 1);
      this.answerEditText = answerEditText;
      this.divider = divider;
      this.parentLayout = parentLayout;
      this.progressView = progressView;
      // Alias of the field just assigned, so circleProgress == progressView; likewise
      // optionTwoText == tvOptionTwo below.
      this.circleProgress = this.progressView;
      this.subtitleText = subtitleText;
      this.textViewOptionOne = textViewOptionOne;
      this.textViewOptionThree = textViewOptionThree;
      this.tvOptionTwo = tvOptionTwo;
      this.optionTwoText = this.tvOptionTwo;
      this.tvTitle = tvTitle;
      this.viewDivider = viewDivider;
   }

   /**
    * Always passes attachToRoot as false, so the caller must add the returned root to a parent
    * itself. The cast throws ClassCastException if the binding generated for
    * item_community_question is not a subclass of this type.
    */
   public static ItemCommunityQuestionBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
      // Reading the mapper makes sure DataBindingUtil is initialized before inflating.
      DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
      return (ItemCommunityQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_question, root, false, null);
   }
}
