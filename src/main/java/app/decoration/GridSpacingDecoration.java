/*
 * Spaces the cells of a two-column RecyclerView grid 12 pixels apart by filling each item's offset
 * rectangle from its adapter position. The column is the position modulo 2, and positions 0 and 1
 * form the first row. The reverse flag, set false by the constructor, selects a variant that also
 * pads the outer edges and bottom.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final boolean reverse;

    public GridSpacingDecoration() {
        reverse = false;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // Two columns are assumed: position 5 gives 5 % 2 = 1, the right column.
        int spanIndex = position % 2;
        if (reverse) {
            // Column 0 gets left 12 and right 6, column 1 left 6 and right 12, so outer edges and
            // the middle gap each total 12.
            outRect.left = 12 - ((12 / 2) * spanIndex);
            outRect.right = (12 / 2) * (spanIndex + 1);
            if (position < 2) {
                outRect.top = 12;
            }
            outRect.bottom = 12;
            return;
        }
        // Column 0 gets left 0 and right 6, column 1 left 6 and right 0, so the halves meet as one
        // 12-pixel gap and the outer edges stay flush.
        outRect.left = (12 / 2) * spanIndex;
        outRect.right = 12 - ((12 / 2) * (spanIndex + 1));
        // Rows from the second on get a top gap of 12; the first row stays flush with the top.
        if (position >= 2) {
            outRect.top = 12;
        }
    }
}
