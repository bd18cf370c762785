/*
 * Handle to one sample of a TrackSampleList, identified by its zero-based index; toString prints
 * the index and the value track.sampleSizes.r gives for it.
 */
package mp4;

public final class Sample implements hl.d_2 {

    public final TrackSampleList track;

    public int index;

    public Sample(TrackSampleList track, int index) {
        this.track = track;
        this.index = index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Sample(index: ");
        sb.append(index);
        sb.append(" size: ");
        sb.append(track.sampleSizes.r(index));
        sb.append(')');
        return sb.toString();
    }
}
