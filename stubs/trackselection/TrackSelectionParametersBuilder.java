/* Stand-in for the builder of ExoPlayer's track selection parameters (see TrackSelectionParameters). */
package trackselection;

import java.util.Set;

import collect.ImmutableList;

public final class TrackSelectionParametersBuilder {
    private TrackSelectionOverrides overrides;
    private ImmutableList<Integer> disabledTrackTypes;

    public TrackSelectionParametersBuilder(TrackSelectionParameters parameters) {
        this.overrides = parameters.overrides;
        this.disabledTrackTypes = parameters.disabledTrackTypes;
    }

    public TrackSelectionParametersBuilder setOverrides(TrackSelectionOverrides overrides) {
        this.overrides = overrides;
        return this;
    }

    public TrackSelectionParametersBuilder setDisabledTrackTypes(Set<Integer> trackTypes) {
        this.disabledTrackTypes = ImmutableList.of(trackTypes.size(), trackTypes.toArray());
        return this;
    }

    /**
     * Only the overrides and disabled track types carry over here, while ExoPlayer's builder keeps
     * every other parameter too.
     */
    public TrackSelectionParameters build() {
        return new TrackSelectionParameters(overrides, disabledTrackTypes);
    }
}
