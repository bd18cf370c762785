/*
 * Base binding for the option picker layout, holding its submit button, chip group, divider, group
 * and list as final fields. It observes no fields, and its static inflate returns the layout's
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.dordenia.likemindschat.base.customview.DordeNiaButton;

@SuppressWarnings("unused")
public abstract class ChipListBinding extends ViewDataBinding {
  public static final int VIEW_COUNT = 0;

  @NonNull
  public final DordeNiaButton submitButton;

  @NonNull
  public final ChipGroup tagChips;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupView;

  @NonNull
  public final RecyclerView itemList;

  public ChipListBinding(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull DordeNiaButton submitButton, @NonNull ChipGroup tagChips,
      @NonNull View divider, @NonNull Group groupView, @NonNull RecyclerView itemList) {
    // 0 local observable fields: nothing here is watched for changes.
    super(bindingComponent, root, 0);
    this.submitButton = submitButton;
    this.tagChips = tagChips;
    this.divider = divider;
    this.groupView = groupView;
    this.itemList = itemList;
  }

  /** The option picker's layout, bound by SelectOptionsBindingImpl. */
  public static ChipListBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root to a container.
    // The generic return of inflateInternal is taken as this type.
    return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.fragment_select_options, null, false, null);
  }
}
