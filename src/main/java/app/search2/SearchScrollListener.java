/*
 * Scroll listener that asks the fragment for its next search page when a downward scroll brings
 * the last visible row near the end of the list. canLoadMore gates the request: it is set false
 * when a page is requested and set true again by the results observer when a page arrives that
 * allows pagination, so a further request waits until then.
 */
package app.search2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.search.view.SearchFragment;

import no.ResourceKey;

import kotlin.jvm.internal.Intrinsics;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment fragment;
    /**
     * Refreshed from the layout manager on each downward scroll before the threshold test.
     */
    public int itemCount;
    public boolean canLoadMore = true;

    public SearchScrollListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        // Only downward scrolls (positive dy) can trigger loading; upward or zero movement is
        // ignored, as are layout managers that are not linear.
        if (i2 > 0) {
            LinearLayoutManager linearLayoutManager = null;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) layoutManager;
            }
            if (linearLayoutManager != null) {
                this.itemCount = linearLayoutManager.getItemCount();
                int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // The threshold is 20 rows from the end, compared as a double because of the 20.0
                // literal. With 100 items, position 81 passes (81 > 80.0) and position 80 does
                // not.
                if (this.canLoadMore && findLastVisibleItemPosition > this.itemCount - 20.0) {
                    // Cleared before the request, so further scroll events do not request the same
                    // page again while it loads.
                    this.canLoadMore = false;
                    SearchFragment searchFragment = this.fragment;
                    int i3 = SearchFragment.NO_FLAGS;
                    searchFragment.loadNextPage();
                    ((ResourceKey) this.fragment.getViewModel()).setLoading(false);
                }
            }
        }
    }
}
