/* Stand-in for a row of a track list of ExoPlayer's styled control view (see TrackListAdapter), as
 * MultiPurposeClickListener's kind 1 reads it: its group's track type, its index and its name. */
package controls;

public final class TrackItem {
    public final GroupInfo groupInfo;
    public final int trackIndex;
    public final String trackName;

    public TrackItem(GroupInfo groupInfo, int trackIndex, String trackName) {
        this.groupInfo = groupInfo;
        this.trackIndex = trackIndex;
        this.trackName = trackName;
    }

    public static final class GroupInfo {
        public final int trackType;

        public GroupInfo(int trackType) {
            this.trackType = trackType;
        }
    }
}
