/*
 * Routes a click on a media-picker item to the owning adapter's listener. The callback is chosen
 * by the viewType fixed at construction: 0 calls onMediaClick, and every other value, 1 included,
 * calls onMediaSelected. The media and index are read from the binding at click time, not at
 * construction, so a view that is rebound reports its current item.
 */
package app.listeners;

import android.view.View;

import com.dordenia.likemindschat.media.model.MediaViewData;
import app.databinding.ProgressMediaBindingBase;

public final class MediaClickListener
implements View.OnClickListener {
    /**
     * Selects the callback in onClick; only 0 behaves differently.
     */
    public final int viewType;
    public final ProgressMediaBindingBase binding;
    public final MediaPickerAdapter owner;

    /**
     * The argument order differs from the field order, and the int comes last.
     */
    public MediaClickListener(ProgressMediaBindingBase progressMediaBindingBase, MediaPickerAdapter mediaPickerAdapter, int n) {
        this.viewType = n;
        this.binding = progressMediaBindingBase;
        this.owner = mediaPickerAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.viewType) {
            default: {
                Integer index;
                ProgressMediaBindingBase progressMediaBindingBase = this.binding;
                MediaPickerAdapter mediaPickerAdapter = this.owner;
                MediaViewData mediaViewData = progressMediaBindingBase.getMMedia();
                // The click is ignored unless the binding holds both a media item and an index.
                if (mediaViewData != null && (index = progressMediaBindingBase.getMIndex()) != null) {
                    mediaPickerAdapter.listener.onMediaSelected(mediaViewData, index.intValue());
                    return;
                }
                return;
            }
            case 0: {
                Integer index;
                ProgressMediaBindingBase progressMediaBindingBase = this.binding;
                MediaPickerAdapter mediaPickerAdapter = this.owner;
                MediaViewData mediaViewData = progressMediaBindingBase.getMMedia();
                if (mediaViewData != null && (index = progressMediaBindingBase.getMIndex()) != null) {
                    mediaPickerAdapter.listener.onMediaClick(mediaViewData, index.intValue());
                    return;
                }
                return;
            }
            // Case 1 exits the switch and runs the onMediaSelected path below, which behaves the
            // same as the default.
            case 1: 
        }
        Integer index;
        ProgressMediaBindingBase progressMediaBindingBase = this.binding;
        MediaPickerAdapter mediaPickerAdapter = this.owner;
        MediaViewData mediaViewData = progressMediaBindingBase.getMMedia();
        // Uses the same null guard as the other branches.
        if (mediaViewData == null || (index = progressMediaBindingBase.getMIndex()) == null) return;
        mediaPickerAdapter.listener.onMediaSelected(mediaViewData, index.intValue());
    }
}
