/* Stand-in for ExoPlayer's track selection parameters as DispatchClickListener's kinds 2 and 4 read
 * them (fields R8 inlined into the app): the overrides and the disabled track types. */
package trackselection;

import collect.ImmutableList;

public final class TrackSelectionParameters {
    public final TrackSelectionOverrides overrides;
    public final ImmutableList<Integer> disabledTrackTypes;

    public TrackSelectionParameters(TrackSelectionOverrides overrides, ImmutableList<Integer> disabledTrackTypes) {
        this.overrides = overrides;
        this.disabledTrackTypes = disabledTrackTypes;
    }

    public TrackSelectionParametersBuilder buildUpon() {
        return new TrackSelectionParametersBuilder(this);
    }
}
