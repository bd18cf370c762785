/* Stand-in for the builder of ExoPlayer's track selection overrides (see TrackSelectionOverrides):
 * a copy of the overrides from which those of one track type can be cleared. */
package trackselection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.MimeTypes;

public final class TrackSelectionOverridesBuilder {
    public final HashMap<TrackGroup, Object> map;

    public TrackSelectionOverridesBuilder(Map<TrackGroup, Object> overrides, Object unused) {
        this.map = new HashMap<>(overrides);
    }

    public void clearType(int trackType) {
        Iterator<TrackGroup> groups = map.keySet().iterator();
        while (groups.hasNext()) {
            TrackGroup group = groups.next();
            if (MimeTypes.getTrackType(group.getFormat(0).sampleMimeType) == trackType) {
                groups.remove();
            }
        }
    }
}
