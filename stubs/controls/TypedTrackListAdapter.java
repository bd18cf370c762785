/* Stand-in for the track lists of ExoPlayer's styled control view as one class with an adapter
 * type (R8 merged them; see TrackListAdapter), as MultiPurposeClickListener's kind 1 reads it. */
package controls;

public abstract class TypedTrackListAdapter extends TrackListAdapter {
    public final int adapterType;
    public final PlayerControlView parentView;

    protected TypedTrackListAdapter(PlayerControlView controlView, int adapterType) {
        super(controlView);
        this.adapterType = adapterType;
        this.parentView = controlView;
    }
}
