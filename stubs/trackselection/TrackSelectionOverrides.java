/* Stand-in for ExoPlayer's track selection overrides as DispatchClickListener's kind 2 reads them:
 * the overrides by track group. */
package trackselection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.android.exoplayer2.source.TrackGroup;

public final class TrackSelectionOverrides {
    public final Map<TrackGroup, Object> overrides;

    public TrackSelectionOverrides(HashMap<TrackGroup, Object> overrides) {
        this.overrides = Collections.unmodifiableMap(new HashMap<>(overrides));
    }
}
