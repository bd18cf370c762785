/*
 * Base binding for a layout with a text input area, a member-tagging view, a list, an overlay view
 * and an included progress binding. It also holds a root and an input ConstraintLayout, several
 * images, a floating action button, four text views and two dividers. Each field is final and is
 * set once in the constructor. No inflate method is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elledor.membertagging.MemberTaggingView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;

public abstract class MemberTaggingBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final ConstraintLayout rootLayout;
  public final ImageView imageAttach;
  public final ImageView imageFirst;
  public final ImageView imageSecond;
  public final FloatingActionButton floatingButton;
  public final ConstraintLayout inputLayout;
  public final DordeNiaEditText inputField;
  public final ImageView imageIcon;
  public final View overlayView;
  public final MemberTaggingView taggingView;
  /**
   * This is a nested binding for an included layout, not a view, so its root and inner views are
   * reached through it.
   */
  public final ProgressBaseBinding progressBar;
  public final RecyclerView recyclerView;
  public final DordeNiaTextView hintText;
  public final DordeNiaTextView titleText;
  public final DordeNiaTextView subtitleText;
  public final DordeNiaTextView captionText;
  public final View dividerTop;
  public final View dividerBottom;

  static {
    DEFAULT_VALUE = 0;
  }

  public MemberTaggingBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView imageAttach,
      ImageView imageFirst, ImageView imageSecond, FloatingActionButton floatingButton, ConstraintLayout inputLayout,
      DordeNiaEditText inputField, ImageView imageIcon, View overlayView, MemberTaggingView taggingView,
      ProgressBaseBinding progressBar, RecyclerView recyclerView, DordeNiaTextView hintText,
      DordeNiaTextView titleText, DordeNiaTextView subtitleText, DordeNiaTextView captionText,
      View dividerTop, View dividerBottom) {
    // Reserves one local-field slot in the base class for change tracking of a value that a
    // subclass observes.
    super(bindingComponent, root, 1
    );
    // Fields are assigned in parameter order, so callers must pass the views in exactly this
    // order. Several parameters share a type (imageAttach, imageFirst, imageSecond and imageIcon,
    // for example), and a swap would compile but bind the wrong view.
    this.rootLayout = rootLayout;
    this.imageAttach = imageAttach;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.floatingButton = floatingButton;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.imageIcon = imageIcon;
    this.overlayView = overlayView;
    this.taggingView = taggingView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.hintText = hintText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
