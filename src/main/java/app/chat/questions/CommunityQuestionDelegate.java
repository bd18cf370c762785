/*
 * Builds, tints and fills the rows of a community question list, with one delegate per row kind,
 * chosen by the integer viewType fixed at construction. Each step the list calls (the binder type,
 * createView inflation with its one-time listeners, the two tint hooks and bind) switches on that
 * same viewType, so a row's binding class, data class and tint targets must all belong to one
 * case. The row kinds are a header with title and member avatar, a community header, text-entry
 * questions that share one layout but differ in height and input type, a chip option question, a
 * dropdown-style question and an upload question. Question rows are filled from QuestionViewData
 * and tied to the adapter listener, which two paths cast to the edit-profile fragment to reach its
 * view model or to launch the options picker for a result. Text answers get a character counter
 * whose limits come from the question's minimum and maximum strings, read as 0 when absent or not
 * a number.
 */
package app.chat.questions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.lorsalix.OptionClickListener;

import com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.elledor.sdk.member.model.Member;
import com.google.android.material.chip.ChipGroup;
import com.dordenia.likemindschat.AppFontConfig;
import com.dordenia.likemindschat.base.customview.DordeNiaChip;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.common.model.AppBarViewData;
import com.dordenia.likemindschat.editprofile.model.CommunityQuestionAppBarViewData;
import com.dordenia.likemindschat.editprofile.model.OptionViewData;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;
import com.dordenia.likemindschat.editprofile.model.SelectOptionExtras;
import com.dordenia.likemindschat.editprofile.view.SelectOptionsActivity;
import com.fenvetra.manmatters.R;

import app.databinding.ChatFabBinding;
import app.databinding.ChipBinding;
import app.databinding.ContainerBaseBinding;
import app.databinding.EditProfileQuestionBindingBase;
import app.databinding.JoinErrorBinding;
import app.databinding.EditTextInputBinding;
import app.databinding.ErrorDialogBinding;
import app.databinding.ItemCommunityQuestionBinding;
import app.databinding.MemberListItemBaseBinding;
import app.databinding.QuestionItemBinding;
import app.databinding.QuestionItemBinding2;
import app.databinding.DropdownQuestionBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.fragments.EditMemberProfileFragment;

import errorstate.InputErrorListener;
import errorstate.JoinErrorListener;

import imageloader.ProfileImageLoader;

import binding.BindingAdapters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;

import com.dordenia.likemindschat.editprofile.view.SelectOptionsActivity.Companion;

import app.profile.form.EditProfileViewModel;

import chatroom.adapter.CommunityQuestionAdapterListener;

import questionui.QuestionBindingUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.click.DispatchClickListener;

import kotlin.collections.CollectionsKt;

import views.ViewUtils;
import kotlin.text.StringsKt;

/**
 * A single class serves every row kind; nothing but viewType separates them, so adding a kind
 * means adding a matching case to each switch below and keeping the default branches in mind,
 * since unknown values fall through to them.
 */
public final class CommunityQuestionDelegate extends ViewBinder {

    /**
     * Selects the branch taken by every switch in this class and never changes after construction;
     * the values handled run from 0 to 12, and anything else takes each switch's default.
     */
    public final int viewType;
    /**
     * Passed to the question binding helpers and to the chip close actions; bind case 2 and
     * openOptionsPicker cast it to EditMemberProfileFragment, so those rows fail with a
     * ClassCastException when any other listener implementation is supplied.
     */
    public final CommunityQuestionAdapterListener listener;

    /**
     * Every branch does the same thing, so any viewType is accepted; viewType is stored before the
     * null check, and a null listener makes the check throw before the listener field is set.
     */
    public CommunityQuestionDelegate(CommunityQuestionAdapterListener communityQuestionAdapterListener, int viewType) {
        this.viewType = viewType;

        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 9:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 10:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 11:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            case 12:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
            default:
                Intrinsics.checkNotNullParameter(communityQuestionAdapterListener, "communityQuestionAdapterListener");
                this.listener = communityQuestionAdapterListener;
                return;
        }
    }

    /**
     * Maps this delegate's viewType to the type number the list uses to pair rows with binders;
     * the numbers must stay distinct between delegates sharing a list, and viewType 12 and any
     * unknown value both return the default number.
     */
    @Override
    public final int getBinderViewType() {
        switch (this.viewType) {
            case 0:
                return 57;
            case 1:
                return 253;
            case 2:
                return 54;
            case 3:
                return 53;
            case 4:
                return 51;
            case 5:
                return 236;
            case 6:
                return 46;
            case 7:
                return 232;
            case 8:
                return 50;
            case 9:
                return 45;
            case 10:
                return 49;
            case 11:
                return 52;
            default:
                return 86;
        }
    }

    /**
     * Inflates a new row for this kind and attaches listeners that do not depend on the row's
     * data, so they are set once per view rather than on every bind; data-dependent listeners are
     * attached in bind instead.
     */
    @Override
    public final ViewDataBinding createView(ViewGroup viewGroup) {
        switch (this.viewType) {
            case 0: {
                // The helper is given the parent and the parameter name, in the same style as the
                // null checks elsewhere, and its result is used as the inflater.
                LayoutInflater inflater = LanvofenHelpers.inflateLayout(viewGroup, "parent");
                ContainerBaseBinding binding = ContainerBaseBinding.inflate(inflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                // Click actions are told apart by the integer passed with them; the badge gets 1
                // here, while the fab set in bind gets 0.
                binding.contentBinding.badgeView.setOnClickListener(new OwnerClickListener(this, 1));
                return binding;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
                // Attaches the character counter and focus checks; of the text question kinds only
                // 1, 9 and 10 get them here, so kinds 4, 5, 7, 8 and 11 have no limit checks.
                watchCharacterLimits(binding);
                return binding;
            }
            case 2: {
                LayoutInflater inflater = LanvofenHelpers.inflateLayout(viewGroup, "parent");
                EditProfileQuestionBindingBase binding = EditProfileQuestionBindingBase.inflate(inflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
                // The whole answer area and its add button carry separate actions, 0 and 1, built
                // from the same binding and delegate, so tapping either one reaches this row's
                // handlers.
                binding.answerView.getRoot().setOnClickListener(new QuestionClickListener(binding, this, 0));
                binding.answerView.addButton.setOnClickListener(new QuestionClickListener(binding, this, 1));
                return binding;
            }
            case 3: {
                LayoutInflater inflater = LanvofenHelpers.inflateLayout(viewGroup, "parent");
                QuestionItemBinding binding = QuestionItemBinding.inflate(inflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
                // The dropdown row reacts to taps on its input field rather than to typed text;
                // the dispatcher carries the binding and this delegate so the action can read the
                // row's current question.
                binding.optionsList.inputField.setOnClickListener(new ClickDispatcher(binding, this, 24));
                return binding;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
                // Fixes the field height in pixels from density-independent units, e.g. 48 on a
                // screen of density 2.0 gives 96 px; the int cast drops any fraction, so density
                // 1.5 gives exactly 72.
                binding.answerEditText.setHeight((int) (48 * Resources.getSystem().getDisplayMetrics().density));
                // Kinds 4 and 5 are configured identically here and in createBinding and
                // bindQuestion, so they differ only in the binder type number they report.
                binding.answerEditText.setInputType(33);
                return binding;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
                binding.answerEditText.setHeight((int) (48 * Resources.getSystem().getDisplayMetrics().density));
                binding.answerEditText.setInputType(33);
                return binding;
            }
            case 6: {
                LayoutInflater inflater = LanvofenHelpers.inflateLayout(viewGroup, "parent");
                QuestionItemBinding2 binding = QuestionItemBinding2.inflate(inflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
                // The upload row's single action sits on its answer button; the button's label is
                // set on each bind from the question's stored value.
                binding.answerButton.setOnClickListener(new ClickDispatcher(this, binding, 25));
                return binding;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
                // The answer field of kind 7 acts as a button: bindQuestion makes it
                // non-focusable, so a tap reaches this click listener instead of starting text
                // entry.
                binding.answerEditText.setOnClickListener(new ClickDispatcher(binding, this, 26));
                return binding;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
                binding.answerEditText.setHeight((int) (48 * Resources.getSystem().getDisplayMetrics().density));
                // Same fixed 48 unit height as kinds 4 and 5, but with a different input type, and
                // no character limit checks.
                binding.answerEditText.setInputType(3);
                return binding;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
                // A minimum height rather than a fixed one, so the field can grow with longer
                // answers beyond 84 units (168 px at density 2.0).
                binding.answerEditText.setMinHeight((int) (84 * Resources.getSystem().getDisplayMetrics().density));
                watchCharacterLimits(binding);
                return binding;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
                binding.answerEditText.setHeight((int) (48 * Resources.getSystem().getDisplayMetrics().density));
                // Kind 10 combines the fixed single-line height with the character limit checks
                // that kind 4 and 5 rows lack.
                binding.answerEditText.setInputType(1);
                watchCharacterLimits(binding);
                return binding;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
                // Kind 11 keeps the layout exactly as inflated, without height, input type or
                // listener changes.
                return binding;
            }
            default: {
                LayoutInflater inflater = LanvofenHelpers.inflateLayout(viewGroup, "parent");
                // Reached for viewType 12 and any unknown value; bind's default branch expects a
                // CommunityQuestionAppBarViewData for this binding.
                MemberListItemBaseBinding binding = MemberListItemBaseBinding.inflate(inflater, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
                // The badge's action is attached once here; bind then only toggles the badge's
                // visibility per row.
                binding.badgeImage.setOnClickListener(new DispatchClickListener(this, 19));
                return binding;
            }
        }
    }

    /**
     * Applies one colour to a freshly attached row; kinds 2 and 3 and any unknown viewType only
     * null-check the binding and change nothing.
     */
    @Override
    public final void onBindingAttached(ViewDataBinding viewDataBinding, int color) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
                ContainerBaseBinding containerBaseBinding = (ContainerBaseBinding) viewDataBinding;
                // The icon, progress bar and fab of the header all take the same single colour
                // here, unlike onBindingChanged which splits them between two colours.
                containerBaseBinding.contentBinding.iconView.setImageTintList(ColorStateList.valueOf(color));
                containerBaseBinding.contentBinding.progressBar.setProgressTintList(ColorStateList.valueOf(color));
                containerBaseBinding.contentBinding.fab.setBackgroundTintList(ColorStateList.valueOf(color));
                return;
            case 1:
                // The text question kinds all share applyTint, which tints the same two views
                // whatever the viewType.
                applyTint((ItemCommunityQuestionBinding) viewDataBinding, color);
                return;
            case 4:
                applyTint((ItemCommunityQuestionBinding) viewDataBinding, color);
                return;
            case 5:
                applyTint((ItemCommunityQuestionBinding) viewDataBinding, color);
                return;
            case 6:
                // The upload row tints only its button text, not its error or title views.
                Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
                ((QuestionItemBinding2) viewDataBinding).answerButton.setTextColor(color);
                return;
            case 7:
                applyTint((ItemCommunityQuestionBinding) viewDataBinding, color);
                return;
            case 8:
                applyTint((ItemCommunityQuestionBinding) viewDataBinding, color);
                return;
            case 9:
                applyTint((ItemCommunityQuestionBinding) viewDataBinding, color);
                return;
            case 10:
                applyTint((ItemCommunityQuestionBinding) viewDataBinding, color);
                return;
            case 11:
                applyTint((ItemCommunityQuestionBinding) viewDataBinding, color);
                return;
            case 12:
                // The community header takes the colour as its whole background rather than as a
                // tint.
                Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
                ((MemberListItemBaseBinding) viewDataBinding).rootLayout.setBackgroundColor(color);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
                return;
        }
    }

    /**
     * Re-tints an existing row when colours change; each kind picks which of the three colours to
     * use, and kinds 2 and 3 and unknown viewTypes change nothing.
     */
    @Override
    public final void onBindingChanged(ViewDataBinding viewDataBinding, int primaryColor, int secondaryColor, int tertiaryColor) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
                ContainerBaseBinding containerBaseBinding = (ContainerBaseBinding) viewDataBinding;
                containerBaseBinding.contentBinding.iconView.setImageTintList(ColorStateList.valueOf(primaryColor));
                // The icon follows the primary colour while the progress bar and fab follow the
                // secondary one.
                containerBaseBinding.contentBinding.progressBar.setProgressTintList(ColorStateList.valueOf(secondaryColor));
                containerBaseBinding.contentBinding.fab.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                return;
            case 1:
                // For the text question kinds only the secondary colour reaches the views, through
                // applyTints.
                applyTints((ItemCommunityQuestionBinding) viewDataBinding, primaryColor, secondaryColor, tertiaryColor);
                return;
            case 4:
                applyTints((ItemCommunityQuestionBinding) viewDataBinding, primaryColor, secondaryColor, tertiaryColor);
                return;
            case 5:
                applyTints((ItemCommunityQuestionBinding) viewDataBinding, primaryColor, secondaryColor, tertiaryColor);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
                ((QuestionItemBinding2) viewDataBinding).answerButton.setTextColor(secondaryColor);
                return;
            case 7:
                applyTints((ItemCommunityQuestionBinding) viewDataBinding, primaryColor, secondaryColor, tertiaryColor);
                return;
            case 8:
                applyTints((ItemCommunityQuestionBinding) viewDataBinding, primaryColor, secondaryColor, tertiaryColor);
                return;
            case 9:
                applyTints((ItemCommunityQuestionBinding) viewDataBinding, primaryColor, secondaryColor, tertiaryColor);
                return;
            case 10:
                applyTints((ItemCommunityQuestionBinding) viewDataBinding, primaryColor, secondaryColor, tertiaryColor);
                return;
            case 11:
                applyTints((ItemCommunityQuestionBinding) viewDataBinding, primaryColor, secondaryColor, tertiaryColor);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
                ((MemberListItemBaseBinding) viewDataBinding).rootLayout.setBackgroundColor(primaryColor);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
                return;
        }
    }

    /**
     * Every branch, including the default, does the same: the option text background and the
     * counter's progress ring both take the secondary colour, and the primary and tertiary
     * arguments do not reach any view.
     */
    public final void applyTints(ItemCommunityQuestionBinding itemCommunityQuestionBinding, int primaryColor, int secondaryColor, int tertiaryColor) {
        switch (this.viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(secondaryColor));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(secondaryColor));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(secondaryColor));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(secondaryColor));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(secondaryColor));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(secondaryColor));
                return;
            case 10:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(secondaryColor));
                return;
            case 11:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(secondaryColor));
                return;
            default:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(secondaryColor));
                return;
        }
    }

    /**
     * Same two targets as applyTints but with one colour; the branches are identical, so the
     * result does not depend on viewType.
     */
    public final void applyTint(ItemCommunityQuestionBinding itemCommunityQuestionBinding, int color) {
        switch (this.viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(color));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(color));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(color));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(color));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(color));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(color));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(color));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(color));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(color));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(color));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(color));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(color));
                return;
            case 10:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(color));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(color));
                return;
            default:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                itemCommunityQuestionBinding.optionTwoText.setBackgroundTintList(ColorStateList.valueOf(color));
                itemCommunityQuestionBinding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(color));
                return;
        }
    }

    /**
     * Fills a row from its list item; the binding and item are cast to the classes this kind's
     * createView produced and this kind's data uses, so a mismatched pair fails with a
     * ClassCastException before anything is drawn.
     */
    @Override
    public final void bind(ViewDataBinding viewDataBinding, ListItem listItem, int position) {
        switch (this.viewType) {
            case 0: {
                ContainerBaseBinding containerBaseBinding = (ContainerBaseBinding) viewDataBinding;
                AppBarViewData appBarViewData = (AppBarViewData) listItem;
                Intrinsics.checkNotNullParameter(containerBaseBinding, "binding");
                Intrinsics.checkNotNullParameter(appBarViewData, "data");
                ChatFabBinding chatFabBinding = containerBaseBinding.contentBinding;
                Intrinsics.checkNotNullExpressionValue(chatFabBinding, "binding.appBar");
                // Title and subtitle must be non-null, though only the title is written to a view
                // in this branch.
                String title = appBarViewData.getTitle();
                String subTitle = appBarViewData.getSubTitle();
                Member member = appBarViewData.getMember();
                String memberImage = appBarViewData.getMemberImage();
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(subTitle, "subTitle");
                chatFabBinding.titleText.setText(title);
                // An explicit image URL on the item wins; otherwise the member's own image is
                // used, and with neither the loader is given null alongside the member's name and
                // id.
                if (memberImage == null) {
                    memberImage = member != null ? member.getImageUrl() : null;
                }
                String memberName = member != null ? member.getName() : null;
                String memberId = member != null ? member.getId() : null;
                CircleImageView memberImageView = chatFabBinding.memberImage;
                Intrinsics.checkNotNullExpressionValue(memberImageView, "layoutAppBarBinding.memberImage");
                // The loader receives the name and id too, which it can use when no image URL is
                // available; all three are null when the item has no member.
                ProfileImageLoader.load(memberImage, memberName, memberId, memberImageView, false);
                // A new listener is attached on every bind, replacing the previous one, so a
                // recycled header never keeps an older action.
                containerBaseBinding.contentBinding.fab.setOnClickListener(
                        new OwnerClickListener(this, 0)
                );
                return;
            }
            case 1:
                // Text question kinds 1, 4, 5, 7, 8, 9, 10 and 11 are all filled by bindQuestion,
                // which varies only in focusability and the stored position.
                bindQuestion((ItemCommunityQuestionBinding) viewDataBinding,
                        (QuestionViewData) listItem, position);
                return;
            case 2: {
                EditProfileQuestionBindingBase editProfileQuestionBindingBase = (EditProfileQuestionBindingBase) viewDataBinding;
                QuestionViewData questionViewData = (QuestionViewData) listItem;
                Intrinsics.checkNotNullParameter(editProfileQuestionBindingBase, "binding");
                Intrinsics.checkNotNullParameter(questionViewData, "data");
                Intrinsics.checkNotNullParameter(listener, "communityQuestionAdapterListener");
                // The cast requires the inflated binding to be a JoinErrorBinding; the two fields
                // it sets keep this row's question and position on the binding for its own use.
                EditProfileQuestionBindingBase questionBindingImpl = (JoinErrorBinding) editProfileQuestionBindingBase;
                questionBindingImpl.mQuestionData = questionViewData;
                questionBindingImpl.mPosition = position;
                String helpText = questionViewData.getHelpText();
                // The hint comes from the first rule that applies: a non-empty help text, then
                // whether other options may be added, then the plain select prompt. For example,
                // no help text, other options allowed and an option list that is null or empty
                // gives "Enter an option".
                if (helpText != null && helpText.length() > 0) {
                    editProfileQuestionBindingBase.answerView.hintInput.setHint(helpText);
                } else if (Intrinsics.areEqual(questionViewData.getCanAddOtherOptions(), Boolean.TRUE)) {
                    List<OptionViewData> listOfOptions = questionViewData.getListOfOptions();
                    // A null option list counts as size 0, so it gets the same hint as an empty
                    // one.
                    if ((listOfOptions != null ? listOfOptions.size() : 0) == 0) {
                        editProfileQuestionBindingBase.answerView.hintInput.setHint("Enter an option");
                    } else {
                        editProfileQuestionBindingBase.answerView.hintInput.setHint(
                                "Select or enter an option");
                    }
                } else {
                    editProfileQuestionBindingBase.answerView.hintInput.setHint("Select an option");
                }
                DordeNiaTextView titleView = editProfileQuestionBindingBase.titleText;
                Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvCommunityJoinQuestionTitle");
                QuestionBindingUtils.bindTitle(questionViewData, titleView);
                // The question's current answers as strings, one chip per entry; an empty list
                // hides the chip area instead.
                ArrayList<String> values = questionViewData.valueList();
                if (!values.isEmpty()) {
                    QuestionBindingUtils.setChipsVisible(editProfileQuestionBindingBase, true);
                    // Chips are rebuilt from scratch on each bind, so a recycled row never shows
                    // chips left over from the question it held before.
                    editProfileQuestionBindingBase.answerView.chipGroup.removeAllViews();
                    // The list capacity is taken from the values' size, and one entry is added per
                    // chip created.
                    ArrayList<Unit> chipResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                    for (String value : values) {
                        LayoutInflater from = LayoutInflater.from(
                                editProfileQuestionBindingBase.getRoot().getContext());
                        ChipGroup chipGroup = editProfileQuestionBindingBase.answerView.chipGroup;
                        ChipBinding chipBinding = ChipBinding.inflate(from, chipGroup, false);
                        Intrinsics.checkNotNullExpressionValue(chipBinding, "inflate(\n               \u2026      false\n            )");
                        // Each chip is styled from the shared font and colour configuration at
                        // bind time, so a change to its primary colour shows on the next bind.
                        DordeNiaChip dordeNiaChip = chipBinding.chipView;
                        Intrinsics.checkNotNullExpressionValue(dordeNiaChip, "chipBinding.chip");
                        AppFontConfig appFontConfig = AppFontConfig.instance;
                        dordeNiaChip.setTextColor(ColorStateList.valueOf(appFontConfig.getPrimaryColor()));
                        dordeNiaChip.setChipStrokeColor(ColorStateList.valueOf(appFontConfig.getPrimaryColor()));
                        dordeNiaChip.setChipBackgroundColor(ColorStateList.valueOf(-1));
                        dordeNiaChip.setCloseIconTint(ColorStateList.valueOf(appFontConfig.getPrimaryColor()));
                        DordeNiaChip chipView = chipBinding.chipView;
                        chipView.setText(value);
                        // Removing a chip reports the row's adapter position to the listener as
                        // action 2; the position is captured now, so it is the one current at this
                        // bind.
                        chipView.setOnCloseIconClickListener(
                                new OptionClickListener(listener, position, 2));

                        editProfileQuestionBindingBase.answerView.chipGroup.addView(chipBinding.chipView);
                        chipResults.add(Unit.INSTANCE);
                    }
                } else {
                    QuestionBindingUtils.setChipsVisible(editProfileQuestionBindingBase, false);
                }
                // Error display follows the question's flag on every bind, so a recycled row
                // clears any error it showed for an earlier question.
                if (questionViewData.getToShowError()) {
                    View errorText = editProfileQuestionBindingBase.hintText;
                    Intrinsics.checkNotNullExpressionValue(errorText, "tvErrorMessage");
                    // The error text and its background are shown or hidden
                    // together.
                    errorText.setVisibility(View.VISIBLE);
                    View errorBackground = editProfileQuestionBindingBase.divider;
                    Intrinsics.checkNotNullExpressionValue(errorBackground, "backgroundError");
                    errorBackground.setVisibility(View.VISIBLE);
                } else {
                    DordeNiaTextView errorText = editProfileQuestionBindingBase.hintText;
                    Intrinsics.checkNotNullExpressionValue(errorText, "tvErrorMessage");
                    ViewUtils.hide(errorText);
                    View errorBackground = editProfileQuestionBindingBase.divider;
                    Intrinsics.checkNotNullExpressionValue(errorBackground, "backgroundError");
                    ViewUtils.hide(errorBackground);
                }

                // Actions that show and clear the question's error state
                JoinErrorListener errorView = new JoinErrorListener(editProfileQuestionBindingBase, 0);
                JoinErrorListener clearErrorView = new JoinErrorListener(editProfileQuestionBindingBase, 1);
                // The question receives the actions that show and clear the error, so later
                // validation can update this row without rebinding it.
                QuestionBindingUtils.bindErrorHandlers(questionViewData, errorView, clearErrorView);

                Intrinsics.checkNotNullParameter(listener, "communityQuestionAdapterListener");
                // Records the live binding by adapter position in the view model. A recycled view
                // loses its entry under its old position before it is stored under its new one.
                EditProfileViewModel viewModel = (EditProfileViewModel) ((EditMemberProfileFragment) listener).getViewModel();
                viewModel.bindings.values().remove(editProfileQuestionBindingBase);
                viewModel.bindings.put(Integer.valueOf(position), editProfileQuestionBindingBase);

                return;
            }
            // Fills a dropdown-style question row; its hint rules match case 2, but the chosen
            // answer is shown as text in the input field instead of chips.
            case 3: {
                Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
                Intrinsics.checkNotNullParameter(listItem, "data");
                QuestionItemBinding questionItemBinding = (QuestionItemBinding) viewDataBinding;
                QuestionViewData questionViewData = (QuestionViewData) listItem;
                // The cast requires the binding to be a DropdownQuestionBinding; the question and
                // position are stored on it for the row's own use.
                QuestionItemBinding questionItemBindingImpl = (DropdownQuestionBinding) questionItemBinding;
                questionItemBindingImpl.question = questionViewData;
                questionItemBindingImpl.position = position;
                String helpText = questionViewData.getHelpText();
                if (helpText != null && helpText.length() > 0) {
                    questionItemBinding.optionsList.inputField.setHint(helpText);
                } else if (Intrinsics.areEqual(questionViewData.getCanAddOtherOptions(), Boolean.TRUE)) {
                    List<OptionViewData> listOfOptions = questionViewData.getListOfOptions();
                    if ((listOfOptions != null ? listOfOptions.size() : 0) == 0) {
                        questionItemBinding.optionsList.inputField.setHint("Enter an option");
                    } else {
                        questionItemBinding.optionsList.inputField.setHint(
                                "Select or enter an option");
                    }
                } else {
                    questionItemBinding.optionsList.inputField.setHint("Select an option");
                }
                DordeNiaTextView titleView = questionItemBinding.titleView;
                Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvCommunityJoinQuestionTitle");
                QuestionBindingUtils.bindTitle(questionViewData, titleView);
                String value = questionViewData.getValue();
                // A null, empty or whitespace-only answer shows an empty field, e.g. "  " counts
                // as no answer.
                if (value != null && !StringsKt.isBlank(value)) {
                    questionItemBinding.optionsList.inputField.setText(value);
                } else {
                    // Writing the empty text clears an answer left by a question this recycled
                    // view showed before.
                    questionItemBinding.optionsList.inputField.setText("");
                }
                if (questionViewData.getToShowError()) {
                    View errorText = questionItemBinding.descriptionView;
                    Intrinsics.checkNotNullExpressionValue(errorText, "tvErrorMessage");
                    errorText.setVisibility(View.VISIBLE);
                    View errorBackground = questionItemBinding.divider;
                    Intrinsics.checkNotNullExpressionValue(errorBackground, "backgroundError");
                    errorBackground.setVisibility(View.VISIBLE);
                } else {
                    DordeNiaTextView errorText = questionItemBinding.descriptionView;
                    Intrinsics.checkNotNullExpressionValue(errorText, "tvErrorMessage");
                    ViewUtils.hide(errorText);
                    View errorBackground = questionItemBinding.divider;
                    Intrinsics.checkNotNullExpressionValue(errorBackground, "backgroundError");
                    ViewUtils.hide(errorBackground);
                }

                // Actions that show and clear the question's error state
                InputErrorListener errorStateAction = new InputErrorListener(
                        questionItemBinding,
                        0
                );

                InputErrorListener clearErrorStateAction = new InputErrorListener(
                        questionItemBinding,
                        1
                );

                QuestionBindingUtils.bindErrorHandlers(questionViewData, errorStateAction,
                        clearErrorStateAction);

                // Position and listener are given to the binding on each bind, so actions from
                // this row report the row's current position.
                QuestionBindingUtils.bindPositionAndListener(questionItemBinding, position, listener);

                return;
            }
            case 4:
                bindQuestion((ItemCommunityQuestionBinding) viewDataBinding,
                        (QuestionViewData) listItem, position);
                return;
            case 5:
                bindQuestion((ItemCommunityQuestionBinding) viewDataBinding,
                        (QuestionViewData) listItem, position);
                return;
            // Fills an upload question row, with the button label derived from the stored value.
            case 6: {
                Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
                Intrinsics.checkNotNullParameter(listItem, "data");
                QuestionItemBinding2 fileUploadBinding = (QuestionItemBinding2) viewDataBinding;
                QuestionViewData questionViewData = (QuestionViewData) listItem;
                // The cast requires the binding to be an ErrorDialogBinding, which holds this
                // row's question and position.
                ErrorDialogBinding errorDialogBinding = (ErrorDialogBinding) fileUploadBinding;
                errorDialogBinding.mQuestion = questionViewData;
                errorDialogBinding.mPosition = position;
                String helpText = questionViewData.getHelpText();
                // The title view shows the help text only when it has at least one character.
                if (helpText != null && helpText.length() > 0) {
                    fileUploadBinding.titleText.setVisibility(View.VISIBLE);
                    fileUploadBinding.titleText.setText(helpText);
                } else {
                    // No space is kept for missing help text.
                    fileUploadBinding.titleText.setVisibility(View.GONE);
                }
                String value = questionViewData.getValue();
                TextView textView = fileUploadBinding.answerButton;
                String buttonText;
                // An empty or null value leaves the button with the upload label.
                if (value != null && value.length() > 0) {
                    // The stored value is split on "$#" with no limit, e.g. "a$#b$#c" gives three
                    // parts.
                    List<String> uploadList = StringsKt.split(value, new String[]{"$#"}, false, 0);
                    // Three or more parts use the second one as the label, so "a$#b$#c" shows "b";
                    // a value with exactly two parts, such as "a$#b", takes the URI path branch
                    // below.
                    if (uploadList.size() > 2) {
                        buttonText = uploadList.get(1);
                    } else {
                        // Falls back to the last path segment of the URI
                        Uri parse = Uri.parse(value);
                        buttonText = parse != null ? parse.getLastPathSegment()
                                : fileUploadBinding.getRoot().getContext().getString(R.string.upload);
                    }
                } else {
                    buttonText = fileUploadBinding.getRoot().getContext().getString(R.string.upload);
                }
                textView.setText(buttonText);
                if (questionViewData.getToShowError()) {
                    View errorText = fileUploadBinding.subtitleText;
                    Intrinsics.checkNotNullExpressionValue(errorText, "tvErrorMessage");
                    errorText.setVisibility(View.VISIBLE);
                    View errorBackground = fileUploadBinding.rootDivider;
                    Intrinsics.checkNotNullExpressionValue(errorBackground, "backgroundError");
                    errorBackground.setVisibility(View.VISIBLE);
                } else {
                    DordeNiaTextView errorText = fileUploadBinding.subtitleText;
                    Intrinsics.checkNotNullExpressionValue(errorText, "tvErrorMessage");
                    ViewUtils.hide(errorText);
                    View errorBackground = fileUploadBinding.rootDivider;
                    Intrinsics.checkNotNullExpressionValue(errorBackground, "backgroundError");
                    ViewUtils.hide(errorBackground);
                }

                // Actions that show and clear the question's error state
                ViewStateAction viewStateAction = new ViewStateAction(fileUploadBinding, 0);
                ViewStateAction clearViewStateAction = new ViewStateAction(fileUploadBinding, 1);
                QuestionBindingUtils.bindErrorHandlers(questionViewData, viewStateAction,
                        clearViewStateAction);

                // Unlike cases 2 and 3, the title is bound after the error handlers, on the hint
                // view of this binding.
                DordeNiaTextView titleView = fileUploadBinding.hintText;
                Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
                QuestionBindingUtils.bindTitle(questionViewData, titleView);

                QuestionBindingUtils.bindPositionAndListener(fileUploadBinding, position, listener);

                return;
            }
            case 7:
                bindQuestion((ItemCommunityQuestionBinding) viewDataBinding,
                        (QuestionViewData) listItem, position);
                return;
            case 8:
                bindQuestion((ItemCommunityQuestionBinding) viewDataBinding,
                        (QuestionViewData) listItem, position);
                return;
            case 9:
                bindQuestion((ItemCommunityQuestionBinding) viewDataBinding,
                        (QuestionViewData) listItem, position);
                return;
            case 10:
                bindQuestion((ItemCommunityQuestionBinding) viewDataBinding,
                        (QuestionViewData) listItem, position);
                return;
            case 11:
                bindQuestion((ItemCommunityQuestionBinding) viewDataBinding,
                        (QuestionViewData) listItem, position);
                return;
            // Fills the community header row for viewType 12 and any unknown value, from a
            // CommunityQuestionAppBarViewData.
            default: {
                Intrinsics.checkNotNullParameter(viewDataBinding, "binding");
                Intrinsics.checkNotNullParameter(listItem, "data");
                MemberListItemBaseBinding memberListItemBaseBinding = (MemberListItemBaseBinding) viewDataBinding;
                CommunityQuestionAppBarViewData communityQuestionAppBarViewData = (CommunityQuestionAppBarViewData) listItem;
                memberListItemBaseBinding.roleView.setText(communityQuestionAppBarViewData.getTitle());
                memberListItemBaseBinding.timeView.setText(communityQuestionAppBarViewData.getSubtitle());
                CircleImageView circleImageView = memberListItemBaseBinding.profileImage;
                Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.communityImage");
                // The community's name goes to the image loader with a null id, so any fallback it
                // makes depends only on the name.
                ProfileImageLoader.load(communityQuestionAppBarViewData.getImageUrl(), communityQuestionAppBarViewData.getCommunityName(), null, circleImageView, false);
                memberListItemBaseBinding.statusView.setText(communityQuestionAppBarViewData.getCommunityName());
                TextView managedByView = memberListItemBaseBinding.nameView;
                // The label is the fixed prefix followed by the manager text, e.g. "Managed by
                // Admins"; a null manager gives "Managed by null".
                StringBuilder managedBy = new StringBuilder();
                managedBy.append("Managed by ");
                managedBy.append(communityQuestionAppBarViewData.getManagedBy());
                managedByView.setText(managedBy.toString());
                TextView memberCountView = memberListItemBaseBinding.countView;
                // The count is joined to a fixed suffix, e.g. 42 gives "42 Members".
                memberCountView.setText(communityQuestionAppBarViewData.getMemberCount() + " Members");
                // Hiding the badge also removes its click target set
                // in createView.
                if (communityQuestionAppBarViewData.getHideBackButton()) {
                    memberListItemBaseBinding.badgeImage.setVisibility(View.GONE);
                } else {
                    memberListItemBaseBinding.badgeImage.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    /**
     * Inflates a text question row with the same per-kind height, input type and kind 7 click
     * action as createView, but attaches no character limit watchers for any kind, and viewType
     * 11, 12 and unknown values all fall to the plain default.
     */
    public final ItemCommunityQuestionBinding createBinding(ViewGroup viewGroup) {
        switch (this.viewType) {
            // Kind 1 here is the bare layout; createView also attaches the character watchers for
            // this kind.
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup
                );

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
                return binding;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup
                );

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
                binding.answerEditText.setHeight((int) (48 * Resources.getSystem().getDisplayMetrics().density));
                binding.answerEditText.setInputType(33);
                return binding;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup
                );

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
                binding.answerEditText.setHeight((int) (48 * Resources.getSystem().getDisplayMetrics().density));
                binding.answerEditText.setInputType(33);
                return binding;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup
                );

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
                binding.answerEditText.setOnClickListener(new ClickDispatcher(binding, this, 26));
                return binding;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup
                );

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
                binding.answerEditText.setHeight((int) (48 * Resources.getSystem().getDisplayMetrics().density));
                binding.answerEditText.setInputType(3);
                return binding;
            }
            // The 84 unit minimum height matches createView, without the watchers createView adds.
            case 9: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup
                );

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
                binding.answerEditText.setMinHeight((int) (84 * Resources.getSystem().getDisplayMetrics().density));
                return binding;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup
                );

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
                binding.answerEditText.setHeight((int) (48 * Resources.getSystem().getDisplayMetrics().density));
                binding.answerEditText.setInputType(1);
                return binding;
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                ItemCommunityQuestionBinding binding = ItemCommunityQuestionBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup
                );

                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
                return binding;
            }
        }
    }

    /**
     * Stores the question on the binding, fills its views and hands over position and listener;
     * the branches differ only in focusability and whether the position is stored too.
     */
    public final void bindQuestion(ItemCommunityQuestionBinding itemCommunityQuestionBinding, QuestionViewData questionViewData, int position) {
        switch (this.viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                Intrinsics.checkNotNullParameter(questionViewData, "data");
                ((EditTextInputBinding) itemCommunityQuestionBinding).questionViewData = questionViewData;
                QuestionBindingUtils.bindQuestionData(itemCommunityQuestionBinding, questionViewData);
                QuestionBindingUtils.bindPositionAndListener(itemCommunityQuestionBinding, position, listener);
                // Kind 1 and the default force the field focusable on every bind, so typing works
                // even in a view whose focusability was changed elsewhere.
                itemCommunityQuestionBinding.answerEditText.setFocusable(true);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                Intrinsics.checkNotNullParameter(questionViewData, "data");
                ((EditTextInputBinding) itemCommunityQuestionBinding).questionViewData = questionViewData;
                QuestionBindingUtils.bindQuestionData(itemCommunityQuestionBinding, questionViewData);
                QuestionBindingUtils.bindPositionAndListener(itemCommunityQuestionBinding, position, listener);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                Intrinsics.checkNotNullParameter(questionViewData, "data");
                ((EditTextInputBinding) itemCommunityQuestionBinding).questionViewData = questionViewData;
                QuestionBindingUtils.bindQuestionData(itemCommunityQuestionBinding, questionViewData);
                QuestionBindingUtils.bindPositionAndListener(itemCommunityQuestionBinding, position, listener);
                return;
            // Kind 7 is the only kind that also stores the position on the binding, beside passing
            // it to the listener.
            case 7: {
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                Intrinsics.checkNotNullParameter(questionViewData, "data");
                EditTextInputBinding editTextInputBinding = (EditTextInputBinding) itemCommunityQuestionBinding;
                editTextInputBinding.questionViewData = questionViewData;
                editTextInputBinding.position = position;
                QuestionBindingUtils.bindQuestionData(itemCommunityQuestionBinding, questionViewData);
                QuestionBindingUtils.bindPositionAndListener(itemCommunityQuestionBinding, position, listener);
                // Made non-focusable on each bind so taps go to the click action set in createView
                // rather than opening the keyboard.
                itemCommunityQuestionBinding.answerEditText.setFocusable(false);
                return;
            }
            case 8:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                Intrinsics.checkNotNullParameter(questionViewData, "data");
                ((EditTextInputBinding) itemCommunityQuestionBinding).questionViewData = questionViewData;
                QuestionBindingUtils.bindQuestionData(itemCommunityQuestionBinding, questionViewData);
                QuestionBindingUtils.bindPositionAndListener(itemCommunityQuestionBinding, position, listener);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                Intrinsics.checkNotNullParameter(questionViewData, "data");
                ((EditTextInputBinding) itemCommunityQuestionBinding).questionViewData = questionViewData;
                QuestionBindingUtils.bindQuestionData(itemCommunityQuestionBinding, questionViewData);
                QuestionBindingUtils.bindPositionAndListener(itemCommunityQuestionBinding, position, listener);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                Intrinsics.checkNotNullParameter(questionViewData, "data");
                ((EditTextInputBinding) itemCommunityQuestionBinding).questionViewData = questionViewData;
                QuestionBindingUtils.bindQuestionData(itemCommunityQuestionBinding, questionViewData);
                QuestionBindingUtils.bindPositionAndListener(itemCommunityQuestionBinding, position, listener);
                return;
            default:
                Intrinsics.checkNotNullParameter(itemCommunityQuestionBinding, "binding");
                Intrinsics.checkNotNullParameter(questionViewData, "data");
                ((EditTextInputBinding) itemCommunityQuestionBinding).questionViewData = questionViewData;
                QuestionBindingUtils.bindQuestionData(itemCommunityQuestionBinding, questionViewData);
                QuestionBindingUtils.bindPositionAndListener(itemCommunityQuestionBinding, position, listener);
                itemCommunityQuestionBinding.answerEditText.setFocusable(true);
                return;
        }
    }

    /**
     * Opens the option selection screen for a question, unless the question is locked; nothing
     * happens when the question has no option list.
     */
    public final void openOptionsPicker(QuestionViewData questionViewData, int position) {
        boolean isLocked;
        // Only the edit flow can lock, and only when an answer already exists and the answer is
        // not marked editable. For example: edit flow TRUE, value "Red" and isAnswerEditable null
        // gives locked, so the method returns; the same question with an empty value stays open.
        if (Intrinsics.areEqual(questionViewData.isEditFlow(), Boolean.TRUE)) {
            String value = questionViewData.getValue();
            // An answered question in the edit flow can only be changed when its answer is editable
            isLocked = value != null && value.length() != 0
                    && !Intrinsics.areEqual(questionViewData.isAnswerEditable(), Boolean.TRUE);
        } else {
            isLocked = false;
        }
        if (isLocked) {
            return;
        }
        // A null option list skips the picker entirely, even for questions that allow other
        // options.
        List<OptionViewData> listOfOptions = questionViewData.getListOfOptions();
        if (listOfOptions != null) {
            // Both the title and the display header given to the picker come from the question
            // title, so the two always match.
            String questionTitle = questionViewData.getQuestionTitle();
            String title = questionViewData.getQuestionTitle();

            // The picker receives option values as plain strings, in the order of the option list;
            // null entries pass through unchanged.
            ArrayList<String> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listOfOptions, 10));
            for (OptionViewData optionViewData : listOfOptions) {
                options.add(optionViewData.getValue());
            }

            Boolean canAddOtherOptions = questionViewData.getCanAddOtherOptions();
            // A null flag counts as false, so the picker offers no free-entry option.
            boolean hasOtherOption = canAddOtherOptions != null ? canAddOtherOptions.booleanValue() : false;
            // The already chosen answers are passed as the selection, with an empty list in place
            // of null, so the picker opens with them checked.
            ArrayList<String> valueList = questionViewData.valueList();
            // The listener must be the edit-profile fragment, since the picker is started from it
            // and its result returns to it.
            Fragment fragment = (EditMemberProfileFragment) listener;
            Objects.requireNonNull(fragment);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(questionTitle, "displayHeader");
            // Multiple selection is always enabled, and the row position travels in the extras so
            // the result can be matched back to this question.
            SelectOptionExtras extras = new SelectOptionExtras.Builder().title(title)
                    .displayHeader(questionTitle).viewPosition(position).options(options)
                    .selectedOptions(valueList == null ? new ArrayList<>() : valueList).isMultipleSelectEnabled(true)
                    .hasOtherOption(hasOtherOption).build();
            Companion companion = SelectOptionsActivity.Companion;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Started for a result through the fragment, so the result arrives in that fragment's
            // result callback under request code 111.
            fragment.startActivityForResult(companion.getIntent(context, extras), 111);
        }
    }

    /**
     * Once an answer has reached its minimum, or left the field short of it, every edit is checked
     * against the limits (CharacterCountWatcher, QuestionFocusListener).
     */
    public boolean validationEnabled;

    /** A text answer's counter and its limits' checks, as the answer is typed and left. */
    public final void watchCharacterLimits(ItemCommunityQuestionBinding binding) {
        // Counts and checks the answer as each character changes; watcher and focus listener both
        // get this delegate, so they share its validationEnabled flag.
        binding.answerEditText.addTextChangedListener(new CharacterCountWatcher(binding, this));
        // Setting a focus listener replaces any earlier one on the field, so the field keeps only
        // this check for losing focus.
        binding.answerEditText.setOnFocusChangeListener(new QuestionFocusListener(binding, this));
    }

    /** The question's minimum and maximum answer lengths; 0 where it sets none. */
    public final kotlin.Pair<Integer, Integer> getCharacterLimits(QuestionViewData question) {
        // Both limits go through characterLimit, e.g. minimum "10" and maximum null give the pair
        // (10, 0).
        return new kotlin.Pair<>(characterLimit(question.getMinChars()), characterLimit(question.getMaxChars()));
    }

    /**
     * Turns a limit string into an int: null gives 0, " 25 " gives 25 after trimming, and text
     * that is not a whole number such as "abc" or "2.5" gives 0.
     */
    private static int characterLimit(String limit) {
        if (limit == null) {
            return 0;
        }
        try {
            return Integer.parseInt(limit.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The counter's ring turns scarlet: the answer is outside its limits. */
    public final void showErrorProgress(ItemCommunityQuestionBinding binding) {
        // The colour is resolved through the row's own context, so it follows the resources of
        // that context.
        Context context = binding.getRoot().getContext();
        // Only the progress ring changes; the counter's tint set in applyTint or applyTints comes
        // back only when those run again.
        binding.circleProgress.progressBar.setProgressTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, com.fenvetra.manmatters.R.color.scarlet)));
    }

    /**
     * Shows the question's minimum length below the answer, as "Minimum characters: " followed by
     * the parsed minimum.
     */
    public final void showMinimumCharactersMessage(ItemCommunityQuestionBinding binding) {
        QuestionViewData question = binding.questionViewData;
        // The question is set on the binding in bindQuestion; before that, the message is not
        // shown.
        if (question == null) {
            return;
        }
        // A minimum that is absent or not a number shows as 0, e.g. "Minimum characters: 0"; "15"
        // shows as "Minimum characters: 15".
        binding.optionTwoText.setText("Minimum characters: " + getCharacterLimits(question).getFirst());
        binding.optionTwoText.setVisibility(View.VISIBLE);
    }
}
