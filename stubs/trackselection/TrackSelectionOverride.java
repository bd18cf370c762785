/* Stand-in for one ExoPlayer track selection override (see TrackSelectionOverrides), as
 * MultiPurposeClickListener's kind 1 builds it: a track group and the chosen tracks in it. */
package trackselection;

import java.util.List;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.MimeTypes;

public final class TrackSelectionOverride {
    public final TrackGroup trackGroup;
    public final List<Integer> trackIndices;

    /**
     * Neither copies nor bounds-checks the indices, as ExoPlayer's override does.
     */
    public TrackSelectionOverride(TrackGroup trackGroup, List<Integer> trackIndices) {
        this.trackGroup = trackGroup;
        this.trackIndices = trackIndices;
    }

    public int getTrackType() {
        return MimeTypes.getTrackType(trackGroup.getFormat(0).sampleMimeType);
    }
}
