/*
 * Abstract binding base for a search screen with a floating add button, a back button, a
 * RecyclerView, a custom search bar, a toolbar, and title and subtitle texts. A subclass finds
 * these views and passes them in, and this class keeps them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.search.util.CustomSearchBar;

public abstract class SearchBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  @NonNull
  public final FloatingActionButton addFab;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CustomSearchBar searchBar;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final DordeNiaTextView titleView;
  @NonNull
  public final DordeNiaTextView subtitleView;

  public SearchBaseBinding(Object _bindingComponent, View _root,
      FloatingActionButton addFab, ImageView backButton, RecyclerView recyclerView,
      CustomSearchBar searchBar, Toolbar toolbar, DordeNiaTextView titleView,
      DordeNiaTextView subtitleView) {
    // The 0 means there are no observable fields to watch, so changes in the list or the search
    // bar do not mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.addFab = addFab;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
