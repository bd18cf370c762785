/*
 * Abstract holder for the poll-creation sheet's views. The constructor copies each view it
 * receives into a public final field, so callers reach views by field instead of by lookup. It
 * reserves one observed-field slot in the library base. One parameter, the expiry-time view, is
 * stored under three field names.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaSwitch;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;

public abstract class PollCreateBindingBase extends ViewDataBinding {
    public final DordeNiaButton btnPost;
    public final ConstraintLayout layoutRoot;
    /**
     * Receives a ConstraintLayout distinct from layoutRoot; both are stored the same way and only
     * their parameter positions tell them apart.
     */
    public final ConstraintLayout layoutAdvanced;
    public final View dividerTop;
    public final View dividerAddOptions;
    public final View dividerAnonymous;
    /**
     * The question input; the subclass passes the view at slot 10.
     */
    public final DordeNiaEditText etPollQuestion;
    /**
     * A ConstraintLayout Group, so changing its visibility changes every view it references.
     */
    public final Group groupToolbar;
    /**
     * Holds a binding, not a view. The subclass passes the binding of the included progress_bar
     * layout and forwards its own rebinds to it.
     */
    public final ProgressBaseBinding optionsBinding;
    public final RecyclerView rvPollOptions;
    public final Spinner spinnerMultipleOption;
    public final Spinner spinnerMultipleValue;
    public final DordeNiaSwitch switchAddOptions;
    public final DordeNiaSwitch switchAnonymous;
    public final DordeNiaSwitch switchLiveResults;
    public final DordeNiaTextView tvTitle;
    public final DordeNiaTextView tvCancel;
    public final DordeNiaTextView tvPollQuestionTitle;
    public final DordeNiaTextView tvAnswerOptionsTitle;
    public final DordeNiaTextView tvAddOptions;
    public final DordeNiaTextView tvPollExpiresTitle;
    /**
     * The same object as tvPollExpireTimeStr and tvExpiryTime, so text set through any of the
     * three names shows in one view.
     */
    public final DordeNiaTextView tvPollExpireTime;
    /** The expiry time under the name the poll sheet reads it by. */
    public final DordeNiaTextView tvPollExpireTimeStr;
    /** The expiry time under the name the time picker's listener sets it by. */
    public final DordeNiaTextView tvExpiryTime;
    public final View dividerBottomLive;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View viewBar;
    public boolean mHasChanges;
    public static final int sDefaultFlag = 0;
    /**
     * Parameter order must match the subclass's super call exactly; many neighbours share a type
     * (View, DordeNiaTextView, Spinner), so a swap still compiles and only shows up as the wrong
     * view in the wrong field.
     */
    public PollCreateBindingBase(Object _bindingComponent, View _root, DordeNiaButton btnPost, ConstraintLayout layoutRoot, ConstraintLayout layoutAdvanced, View dividerTop, View dividerAddOptions, View dividerAnonymous, DordeNiaEditText etPollQuestion, Group groupToolbar, ProgressBaseBinding optionsBinding, RecyclerView rvPollOptions, Spinner spinnerMultipleOption, Spinner spinnerMultipleValue, DordeNiaSwitch switchAddOptions, DordeNiaSwitch switchAnonymous, DordeNiaSwitch switchLiveResults, DordeNiaTextView tvTitle, DordeNiaTextView tvCancel, DordeNiaTextView tvPollQuestionTitle, DordeNiaTextView tvAnswerOptionsTitle, DordeNiaTextView tvAddOptions, DordeNiaTextView tvPollExpiresTitle, DordeNiaTextView tvPollExpireTime, View dividerBottomLive, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View viewBar) {
        // The 1 tells the library to allocate one observed-field slot for this binding.
        super(_bindingComponent, _root, 1);
        // Assignments are plain copies in parameter order. Nothing is checked for null, so a slot
        // that mapBindings left empty leaves its field null.
        this.btnPost = btnPost;
        this.layoutRoot = layoutRoot;
        this.layoutAdvanced = layoutAdvanced;
        this.dividerTop = dividerTop;
        this.dividerAddOptions = dividerAddOptions;
        this.dividerAnonymous = dividerAnonymous;
        this.etPollQuestion = etPollQuestion;
        this.groupToolbar = groupToolbar;
        this.optionsBinding = optionsBinding;
        this.rvPollOptions = rvPollOptions;
        this.spinnerMultipleOption = spinnerMultipleOption;
        this.spinnerMultipleValue = spinnerMultipleValue;
        this.switchAddOptions = switchAddOptions;
        this.switchAnonymous = switchAnonymous;
        this.switchLiveResults = switchLiveResults;
        this.tvTitle = tvTitle;
        this.tvCancel = tvCancel;
        this.tvPollQuestionTitle = tvPollQuestionTitle;
        this.tvAnswerOptionsTitle = tvAnswerOptionsTitle;
        this.tvAddOptions = tvAddOptions;
        this.tvPollExpiresTitle = tvPollExpiresTitle;
        this.tvPollExpireTime = tvPollExpireTime;
        // Both aliases are filled from the tvPollExpireTime parameter. The constructor has no
        // separate parameters for them, so they always point at the same view as tvPollExpireTime.
        this.tvPollExpireTimeStr = tvPollExpireTime;
        this.tvExpiryTime = tvPollExpireTime;
        this.dividerBottomLive = dividerBottomLive;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.viewBar = viewBar;
    }
}
