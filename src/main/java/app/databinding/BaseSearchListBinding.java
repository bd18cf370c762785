/*
 * Exposes a RecyclerView and a CustomSearchBar from the search fragment layout, and inflate
 * creates that layout and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetra.manmatters.R;

import com.dordenia.likemindschat.search.util.CustomSearchBar;

public abstract class BaseSearchListBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;
    public final CustomSearchBar searchBar;

    public BaseSearchListBinding(Object obj, View view, RecyclerView recyclerView, CustomSearchBar customSearchBar) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.searchBar = customSearchBar;
    }

    public static BaseSearchListBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached (null parent, no attach), so the caller must add the
        // root view to its hierarchy itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null, false, null);
    }
}
