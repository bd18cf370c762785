/*
 * Base binding for a layout with a toolbar, a background image, an animated list and a text view,
 * kept as final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.utils.recyclerview.AnimatedRecyclerView;

@SuppressWarnings("unused")
public abstract class ToolbarListBinding extends ViewDataBinding {
  public static final int VIEW_COUNT = 0;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AnimatedRecyclerView recyclerView;

  @NonNull
  public final DordeNiaTextView emptyText;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarListBinding(@Nullable Object bindingComponent,
      @NonNull View root, @NonNull ImageView backgroundImage,
      @NonNull AnimatedRecyclerView recyclerView, @NonNull DordeNiaTextView emptyText,
      @NonNull Toolbar toolbar) {
    // 0 local observable fields; the four views are stored as given and never reassigned.
    super(bindingComponent, root, 0);
    this.backgroundImage = backgroundImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }
}
