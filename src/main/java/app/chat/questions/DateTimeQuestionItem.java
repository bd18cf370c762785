/*
 * Binds date/time question rows in the profile question list. createView inflates the row layout
 * and puts a click dispatcher on its transparent overlay; bind fills in help text, the current
 * answer, title, enabled state and error state from a QuestionViewData. The position field follows
 * the row's latest index through onBindingAttached and onBindingChanged. listener receives answers
 * from DateSetListener, YearFormatListener and MonthYearFormatListener, each of which holds this
 * item as its owner.
 */
package app.chat.questions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import chatroom.adapter.CommunityQuestionAdapterListener;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;
import com.fenvetra.manmatters.R;

import app.databinding.InputErrorBaseBinding;
import app.databinding.InputErrorBinding;

import helpers.QuestionBindingHelper;

import kotlin.text.StringsKt;

import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;

import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;

public final class DateTimeQuestionItem extends ViewBinder {
    /**
     * Receives picked answers; the date and year listeners cast it to EditMemberProfileFragment,
     * so it must be one when they run.
     */
    public final CommunityQuestionAdapterListener listener;
    /**
     * Index from the latest attach or change callback; bind does not set it and uses its own
     * argument instead.
     */
    public int position;
    /** The theme of the year and month pickers this row opens; 0 takes the activity's. */
    public int pickerStyle;

    public DateTimeQuestionItem(CommunityQuestionAdapterListener communityQuestionAdapterListener) {
        Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
        this.listener = communityQuestionAdapterListener;
    }

    @Override // app.ui.sheet.ViewBinder
    public final void bind(ViewDataBinding viewBinding, ListItem listItem, int i) {
        InputErrorBaseBinding inputErrorBaseBinding = (InputErrorBaseBinding) viewBinding;
        Intrinsics.checkNotNullParameter(inputErrorBaseBinding, "binding");
        QuestionViewData questionViewData = (QuestionViewData) listItem;
        Intrinsics.checkNotNullParameter(questionViewData, "data");
        // The binding is cast again so mViewData and mPosition can be set, so the inflated binding
        // must be an InputErrorBinding.
        InputErrorBinding inputErrorBinding= (InputErrorBinding) inputErrorBaseBinding;
        inputErrorBinding.mViewData = questionViewData;
        inputErrorBinding.mPosition = i;

        String helpText = questionViewData.getHelpText();
        // Null or empty help text hides the view; "   " is still shown, because only the length is
        // checked.
        if (helpText != null && helpText.length() > 0) {
            inputErrorBaseBinding.tvHelpText.setVisibility(View.VISIBLE);
            inputErrorBaseBinding.tvHelpText.setText(helpText);
        } else {
            inputErrorBaseBinding.tvHelpText.setVisibility(View.GONE);
        }

        String value = questionViewData.getValue();
        // Unlike help text, blank answers such as "   " are shown as empty.
        if (value != null && !StringsKt.isBlank(value)) {
            inputErrorBaseBinding.tvDescription.setText(value);
        } else {
            // Clearing explicitly keeps a binding that was earlier bound to another question from
            // showing that question's answer.
            inputErrorBaseBinding.tvDescription.setText("");
        }

        DordeNiaTextView dordeNiaTextView = inputErrorBaseBinding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(dordeNiaTextView, "binding.tvTitle");
        QuestionBindingHelper.bindTitle(questionViewData,dordeNiaTextView);

        QuestionBindingHelper.bindListener(inputErrorBaseBinding,i,listener);

        // State 0 greys out the row and disables its overlay; state 1 restores it.
        QuestionBindingHelper.handleEnabledState(questionViewData,new ButtonStateAction(inputErrorBaseBinding,0),new ButtonStateAction(inputErrorBaseBinding,1));
        // The error message and its background are shown or hidden together, following
        // toShowError.
        if (questionViewData.getToShowError()){
            DordeNiaTextView dordeNiaTextView2 = inputErrorBaseBinding.tvErrorMessage;
            Intrinsics.checkNotNullExpressionValue(dordeNiaTextView2, "tvErrorMessage");
            ViewUtils.show(dordeNiaTextView2);
            View view = inputErrorBaseBinding.backgroundError;
            Intrinsics.checkNotNullExpressionValue(view, "backgroundError");
            ViewUtils.show(view);
        } else {
            DordeNiaTextView dordeNiaTextView3 = inputErrorBaseBinding.tvErrorMessage;
            Intrinsics.checkNotNullExpressionValue(dordeNiaTextView3, "tvErrorMessage");
            ViewUtils.hide(dordeNiaTextView3);
            View view2 = inputErrorBaseBinding.backgroundError;
            Intrinsics.checkNotNullExpressionValue(view2, "backgroundError");
            ViewUtils.hide(view2);
        }

    }

    @Override // app.ui.sheet.ViewBinder
    public final ViewDataBinding createView(ViewGroup viewGroup) {
        LayoutInflater inflateLayout = LayoutInflater.from(viewGroup.getContext());
        int i = InputErrorBaseBinding.sLayoutVersion;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Inflated with the parent so it gets layout params, but not attached to it.
        InputErrorBaseBinding inputErrorBaseBinding = (InputErrorBaseBinding) ViewDataBinding.inflateInternal(inflateLayout, R.layout.item_community_question_date_time, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inputErrorBaseBinding, "inflate(\n            Lay\u2026          false\n        )");
        // Set once for each inflated view, with this item and that binding captured for the
        // dispatcher.
        inputErrorBaseBinding.transparentView.setOnClickListener(new com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher(this, inputErrorBaseBinding, 23));
        return inputErrorBaseBinding;
    }

    @Override // app.ui.sheet.ViewBinder
    public final int getBinderViewType() {
        return 47;
    }

    @Override // app.ui.sheet.ViewBinder
    public final void onBindingAttached(ViewDataBinding binding, int i) {
        Intrinsics.checkNotNullParameter((InputErrorBaseBinding) binding, "binding");
        // Keeps position in step with the row's index when its binding is attached.
        this.position = i;
    }

    @Override // app.ui.sheet.ViewBinder
    public final void onBindingChanged(ViewDataBinding binding, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter((InputErrorBaseBinding) binding, "binding");
        // On a change the second int becomes the new position; the first and third are ignored.
        this.position = i2;
    }
}
