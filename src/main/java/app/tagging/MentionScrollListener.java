/*
 * Requests the next page of tagging members while the user scrolls toward the end of the list.
 * Once the first visible position passes totalCount - 5 - visibleCount, it bumps page and calls
 * the view's listener with the page and current search query, then waits until the item count
 * grows past the count seen at that request before it can ask again.
 */
package app.tagging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mention.MentionListener;

import com.elledor.membertagging.MemberTaggingView;
import kotlin.jvm.internal.Intrinsics;

/**
 * OnScrollListener implementation for scrolling mention list.
 * It is used for incrementing the page when we reach the
 * end of member list
 */
public final class MentionScrollListener extends RecyclerView.OnScrollListener {
    public final MemberTaggingView memberView;
    public final LinearLayoutManager mLayoutManager;
    public int visibleCount;
    public int totalCount;
    public int previousTotal;
    public boolean loading = true;
    public final int visibleThreshold = 5;
    public int page = 1;

    public MentionScrollListener(LinearLayoutManager layoutManager, MemberTaggingView memberView) {
        this.memberView = memberView;
        this.mLayoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);

        // Only scrolls toward the list end count: dy >= 0 in a normal layout, dy <= 0 in a
        // reversed one.
        if ((!mLayoutManager.getReverseLayout() && dy >= 0) || (mLayoutManager.getReverseLayout() && dy <= 0)) {
            visibleCount = recyclerView.getChildCount();
            totalCount = mLayoutManager.getItemCount();
            int firstVisible = mLayoutManager.findFirstVisibleItemPosition();

            if (loading) {
                // Example: 30 items with 8 on screen gives 30 - 5 - 8 = 17, so a request fires
                // once position 18 is first visible, asking for page 2 the first time.
                if (firstVisible > (totalCount - visibleThreshold - visibleCount)) {
                    previousTotal = totalCount;
                    loading = false;
                    page++;
                    if (page > 0) {
                        MentionListener listener = memberView.listener;
                        if (listener != null) {
                            listener.onSearchRequested(page, memberView.searchQuery);
                        }
                    }
                }
            } else {
                if (totalCount > previousTotal) {
                    loading = true;
                } else {
                    mLayoutManager.findLastVisibleItemPosition();
                    mLayoutManager.getItemCount();
                }
            }
        }
    }
}
