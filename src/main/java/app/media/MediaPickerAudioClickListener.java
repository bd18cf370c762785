/*
 * Click handler for MediaPickerAudioFragment whose behaviour is chosen by the mode given at
 * construction. Mode 0 sends a back press to the host activity; any other mode hands the
 * fragment's collected values to Z().
 */
package app.media;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dordenia.likemindschat.media.view.MediaPickerAudioFragment;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class MediaPickerAudioClickListener implements View.OnClickListener {
    public final int mode;
    public final MediaPickerAudioFragment fragment;

    public MediaPickerAudioClickListener(MediaPickerAudioFragment mediaPickerAudioFragment, int mode) {
        this.mode = mode;
        this.fragment = mediaPickerAudioFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.fragment;
                int ignored = MediaPickerAudioFragment.m;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                fragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                MediaPickerAudioFragment mediaPickerAudioFragment = this.fragment;
                int ignored = MediaPickerAudioFragment.m;
                // Every value in the map from Y() is passed on, converted by CollectionsKt.toList before Z()
                // receives it.
                Collection values = mediaPickerAudioFragment.Y().values();
                mediaPickerAudioFragment.Z(CollectionsKt.toList(values));
                return;
            }
        }
    }
}
