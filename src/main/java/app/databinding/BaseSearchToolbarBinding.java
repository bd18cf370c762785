/*
 * Exposes the views of a searchable list screen: search bar, floating action button, icon,
 * empty-state text, list and toolbar. Each is a final field that the subclass constructor sets
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.search.util.CustomSearchBar;

public abstract class BaseSearchToolbarBinding extends androidx.databinding.ViewDataBinding {

    public final CustomSearchBar searchBar;
    public final FloatingActionButton fab;
    public final ImageView icon;
    public final DordeNiaTextView emptyText;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * A subclass passes the views in this order, which differs from the order of the field
     * declarations above.
     */
    public BaseSearchToolbarBinding(Object obj, View view, FloatingActionButton fab, ImageView icon, RecyclerView recyclerView, CustomSearchBar searchBar, DordeNiaTextView emptyText, Toolbar toolbar) {
        super(obj, view, 0);
        this.fab = fab;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }
}
