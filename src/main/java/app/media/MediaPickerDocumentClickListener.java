/*
 * Click handler for MediaPickerDocumentFragment, with its behaviour fixed by the mode given at
 * construction. Mode 0 sends a back press to the host activity. Any other mode collects the values
 * of the map returned by Y() and passes them to Z().
 */
package app.media;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dordenia.likemindschat.media.view.MediaPickerDocumentFragment;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class MediaPickerDocumentClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaPickerDocumentFragment fragment;

    public MediaPickerDocumentClickListener(MediaPickerDocumentFragment mediaPickerDocumentFragment, int mode) {
        this.mode = mode;
        this.fragment = mediaPickerDocumentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.fragment;
                int ignored = MediaPickerDocumentFragment.l;
                // requireActivity throws IllegalStateException when the fragment is detached.
                fragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                MediaPickerDocumentFragment mediaPickerDocumentFragment = this.fragment;
                int ignored = MediaPickerDocumentFragment.l;
                // CollectionsKt.toList copies the map's values into a new list in the map's
                // iteration order, so Z() receives a list separate from the map.
                Collection values = mediaPickerDocumentFragment.Y().values();
                mediaPickerDocumentFragment.Z(CollectionsKt.toList(values));
                return;
            }
        }
    }
}
