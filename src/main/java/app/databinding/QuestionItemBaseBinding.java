/*
 * Holds the views of a question list item (a divider, an icon, the question text and an option
 * text) and the question data it shows in mQuestionData. The constructor stores the views once and
 * reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

public abstract class QuestionItemBaseBinding extends ViewDataBinding {

    /**
     * This field is public and not final, unlike the views, so the shown question can be swapped
     * while the views stay fixed.
     */
    public QuestionViewData mQuestionData;

    public final View divider;

    public final ImageView ivIcon;

    public final DordeNiaTextView tvQuestion;

    public final DordeNiaTextView tvOption;

    public static final int sLayoutVersion = 0;
    public QuestionItemBaseBinding(Object popBindingComponent,
                                      View view,
                                      android.view.View divider,
                                      android.widget.ImageView ivIcon,
                                      com.dordenia.likemindschat.base.customview.DordeNiaTextView tvQuestion,
                                      com.dordenia.likemindschat.base.customview.DordeNiaTextView tvOption){
        super(popBindingComponent, view, 0);
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.tvQuestion = tvQuestion;
        this.tvOption = tvOption;
    }
}
