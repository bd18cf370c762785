/*
 * Abstract binding base for a screen with a submit button, an input field, an icon, a list, and
 * heading and description texts. It keeps the views a subclass hands in. Its inflate method builds
 * the view tree and its binding from one layout in a single call.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;

public abstract class ChatInputBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final DordeNiaButton submitButton;
  @NonNull
  public final DordeNiaEditText inputField;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final DordeNiaTextView headingView;
  @NonNull
  public final DordeNiaTextView descriptionView;

  public ChatInputBaseBinding(Object _bindingComponent, View _root,
      DordeNiaButton submitButton, DordeNiaEditText inputField, ImageView iconView,
      RecyclerView listView, DordeNiaTextView headingView, DordeNiaTextView descriptionView) {
    // The count of observable fields this binding listens to is zero.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.iconView = iconView;
    this.listView = listView;
    this.headingView = headingView;
    this.descriptionView = descriptionView;
  }

  public static ChatInputBaseBinding inflate(LayoutInflater inflater) {
    // Inflates R.layout.fragment_report with no parent and without attaching it, using the default
    // component. The return type is inferred from the generic call, so a ClassCastException
    // follows if that layout's binding is not this class.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report, null, false, null);
  }
}
