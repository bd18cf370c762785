/* Stand-in for the player as ExoPlayer's styled control view reads it in DispatchClickListener's
 * kinds 2 and 4 (library code R8 merged into the app; the served ExoPlayer 2.14 has no such API). */
package playback;

import trackselection.TrackSelectionParameters;

public interface Player {
    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);
}
