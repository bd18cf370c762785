/*
 * Abstract base holding a paging layout's page indicator, action button, text view and pager as
 * final fields set once by the constructor. getTvSkip returns the text view under another name.
 * inflate builds the binding for a fixed layout with no parent, leaving the caller to attach the
 * root.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordenia.likemindschat.base.customview.DordeNiaExtendedFAB;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ViewPagerBindingBase extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;
  public ViewPagerBindingBase(Object _bindingComponent, View _root,
                                 DotsIndicator pageIndicator, DordeNiaExtendedFAB addFab, DordeNiaTextView emptyText, ViewPager2 viewPager
  ){
    super(_bindingComponent, _root, DEFAULT_FLAGS);
    this.pageIndicator = pageIndicator;
    this.addFab = addFab;
    this.emptyText = emptyText;
    this.viewPager = viewPager;
  }
  @NonNull
  public final DotsIndicator pageIndicator;
  @NonNull
  public final DordeNiaExtendedFAB addFab;
  @NonNull
  public final DordeNiaTextView emptyText;
  @NonNull
  public final ViewPager2 viewPager;

  /** The skip button (tv_skip), under the name the onboarding screen reads it by. */
  public DordeNiaTextView getTvSkip() {
    return emptyText;
  }

  public static ViewPagerBindingBase inflate(LayoutInflater inflater) {
    // The generated binding for this layout must extend this class, or the implicit cast throws
    // ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, null, false, null);
  }
}
