/*
 * RecyclerView scroll listener that asks for the next page when the user scrolls near the end of a
 * linear list. In this code, loading being true means a request may fire. A request clears it, and
 * it is set again once the item count grows past the count recorded at the request. If no new
 * items arrived and the last item is visible, onLoadMore receives -100.
 */
package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int currentPage;

    public final LinearLayoutManager layoutManager;
    public boolean loading;
    public int previousTotalItemCount;
    public final int visibleThreshold;
    public int visibleItemCount;
    public int totalItemCount;

    public abstract void onLoadMore(int currentPage);

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.loading = true;
        this.visibleThreshold = 5;
        // The page starts at 1, so the first request passes 2.
        this.currentPage = 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        boolean reverseLayout = this.layoutManager.getReverseLayout();
        // Continues only when scrolling toward the list end, or when not moving: dy >= 0 normally,
        // dy <= 0 in a reversed layout.
        if (!(!reverseLayout && dy >= 0 || reverseLayout && dy <= 0)) {
            return;
        }
        this.visibleItemCount = recyclerView.getChildCount();
        this.totalItemCount = this.layoutManager.getItemCount();
        int firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
        if (this.loading) {
            int i = this.totalItemCount;
            // Example: with 50 items, 10 children and a threshold of 5, this fires once the first
            // visible position exceeds 35.
            if (firstVisibleItem > (i - this.visibleThreshold) - this.visibleItemCount) {
                // Recording the count lets the arrival of new items be detected and set loading
                // back to true.
                this.previousTotalItemCount = i;
                this.loading = false;
                int i2 = this.currentPage + 1;
                this.currentPage = i2;
                onLoadMore(i2);
                return;
            }
            return;
        }
        int i3 = this.totalItemCount;
        if (i3 > this.previousTotalItemCount) {
            this.loading = true;
        } else if (this.layoutManager.findLastVisibleItemPosition() == this.layoutManager.getItemCount() - 1) {
            // Last item is visible and no new items arrived
            onLoadMore(-100);
        }
    }
}
