/* Stand-in for a track list of ExoPlayer's styled control view as MultiPurposeClickListener's kind
 * 1 reaches into it (see PlayerControlView): the control view it belongs to. */
package controls;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TrackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PlayerControlView controlView;

    protected TrackListAdapter(PlayerControlView controlView) {
        this.controlView = controlView;
    }
}
