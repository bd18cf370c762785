/* Stand-in for ExoPlayer DefaultTrackSelector's TrackInfo.Factory, package-private in the served
 * ExoPlayer; R8 merged one of its lambdas into app.lorsalix.SyncTaskHandler. Nothing in the app calls it. */
package selection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public interface ItemFactory {
    List create(int rendererIndex, TrackGroup group, int[] formatSupport);
}
