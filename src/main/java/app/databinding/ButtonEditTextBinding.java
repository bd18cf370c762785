/*
 * Base binding that holds the views of the fragment_member_moderation layout: a toolbar with back
 * and avatar images, a search input, a list with its counter, empty and hint texts, two item
 * texts, dividers, an action button and an included progress binding. Each field is final and is
 * set once in the constructor. The static inflate method builds the layout through the library's
 * shared inflation path and returns it typed as this class.
 */
package app.databinding;

import com.fenvetra.manmatters.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ButtonEditTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final DordeNiaButton actionButton;
  public final View dividerTop;
  public final View dividerBottom;
  public final DordeNiaEditText searchInput;
  public final ImageView backImage;
  public final CircleImageView avatarImage;
  /**
   * This is a nested binding for an included layout, not a view, so its own views are reached
   * through it.
   */
  public final ProgressBaseBinding progressBar;
  public final RecyclerView recyclerView;
  public final Toolbar toolbar;
  public final DordeNiaTextView counterText;
  public final DordeNiaTextView emptyText;
  public final DordeNiaTextView hintText;
  public final DordeNiaTextView viewItemSubtitle;
  public final DordeNiaTextView viewItemTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonEditTextBinding(Object bindingComponent, View root, DordeNiaButton actionButton, View dividerTop,
      View dividerBottom, DordeNiaEditText searchInput, ImageView backImage, CircleImageView avatarImage,
      ProgressBaseBinding progressBar, RecyclerView recyclerView, Toolbar toolbar, DordeNiaTextView counterText,
      DordeNiaTextView emptyText, DordeNiaTextView hintText, DordeNiaTextView viewItemSubtitle,
      DordeNiaTextView viewItemTitle) {
    // Reserves one local-field slot in the base class for change tracking of a value that a
    // subclass observes.
    super(bindingComponent, root, 1
    );
    this.actionButton = actionButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.searchInput = searchInput;
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.counterText = counterText;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.viewItemSubtitle = viewItemSubtitle;
    this.viewItemTitle = viewItemTitle;
  }

  public static ButtonEditTextBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_moderation, null, false, null);
  }
}
