/* Stand-in for one of ExoPlayer DefaultTrackSelector's package-private track infos (the one
 * SyncTaskHandler's merged lambda builds); only its constructor is called. */
package selection;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class SelectionItem {
    /**
     * Keeps no argument, where ExoPlayer's track info stores and rates them.
     */
    public SelectionItem(int rendererIndex, TrackGroup trackGroup, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport, boolean hasMappedVideoTracks) {
    }
}
