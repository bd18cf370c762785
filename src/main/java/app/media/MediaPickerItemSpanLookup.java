/*
 * Gives each grid position a span width from the view type that the fragment's X() result reports
 * for it, so the grid layout can size its cells position by position.
 */
package app.media;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dordenia.likemindschat.media.view.MediaPickerItemFragment;

import org.jetbrains.annotations.NotNull;

public final class MediaPickerItemSpanLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * Kept as a reference, and the view type is queried on every getSpanSize call rather than
     * cached.
     */
    public final MediaPickerItemFragment fragment;

    public MediaPickerItemSpanLookup(@NotNull MediaPickerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // Items of view type 63 take three spans, all others take one.
        boolean isFirstHeaderItem = fragment.X().getItemViewType(position) == 63;
        return isFirstHeaderItem ? 3 : 1;
    }
}
