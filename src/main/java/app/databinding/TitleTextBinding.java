package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

/**
 * Base binding holding a single title text view, with no observable slots.
 */
public abstract class TitleTextBinding extends ViewDataBinding {
  public static final int DEFAULT_STYLE = 0;

  public final DordeNiaTextView titleText;

  public TitleTextBinding(Object _bindingComponent, View _root, DordeNiaTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
