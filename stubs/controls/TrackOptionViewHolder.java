/* Stand-in for a settings row of ExoPlayer's styled control view as DispatchClickListener's kind 3
 * uses it (see PlayerControlView). */
package controls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TrackOptionViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView controlView;

    public TrackOptionViewHolder(View itemView, PlayerControlView controlView) {
        super(itemView);
        this.controlView = controlView;
    }
}
