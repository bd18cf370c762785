/* Stand-in for the track list of ExoPlayer's styled control view as DispatchClickListener's kinds
 * 2 and 4 use it (see PlayerControlView): the control view it belongs to. */
package controls;

public class TrackSelectionDialog {
    public final PlayerControlView controlView;

    public TrackSelectionDialog(PlayerControlView controlView) {
        this.controlView = controlView;
    }
}
