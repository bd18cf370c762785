/*
 * Presents the samples of one MP4 track as a list and precomputes where each sample sits: which
 * chunk holds it, its byte offset inside that chunk, and each chunk's total size. The constructor
 * finds the track and reads its chunk offsets. It then walks the sample-to-chunk entries twice,
 * first to size the per-chunk arrays and then to record each chunk's first sample number, and
 * finally walks the samples once to fill sizes and offsets. findChunk searches firstSampleInChunk
 * from a cursor kept between calls, and get hands out Sample objects that point back to this list.
 */
package mp4;

import gl.e_2;

import java.lang.ref.SoftReference;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ms.b2_2;

import ol.a_2;

import s7.b_2;
import s7.c_2;
import s7.f;
import s7.h0_2;
import s7.r_2;
import s7.x_2;
import s7.z_2;

import assetpack.internal.n0_2;

public final class TrackSampleList extends AbstractList {

    public static final a_2 LOGGER = (a_2) n0_2.z(TrackSampleList.class);
    public h0_2 track = null;
    public f dataSource;
    public long[] chunkOffsets;
    public long[] chunkSizes;
    public SoftReference[] sampleCache = null;
    /**
     * For each chunk, the offset of each of its samples measured from the chunk's start, so a
     * chunk's first sample is at 0.
     */
    public long[][] sampleOffsets;
    public x_2 sampleSizes;
    public int[] firstSampleInChunk;
    /**
     * Index of the chunk found by the last findChunk call; the next search starts here.
     */
    public int cursor = 0;

    public TrackSampleList(long trackId, f dataSource) {
        int chunk = 0;
        this.dataSource = dataSource;
        List<h0_2> tracks = (List<h0_2>) ((r_2) ((e_2) dataSource).j(r_2.class).get(0)).j(h0_2.class);
        // The loop does not stop at a match, so if several tracks carry trackId, the last one
        // wins.
        for (h0_2 track : tracks) {
            if (track.J().q() == trackId) {
                this.track = track;
            }
        }
        if (this.track == null) {
            throw new RuntimeException("This MP4 does not contain track " + trackId);
        }
        // the first chunk offset box of the track
        Iterator iterator = this.track.I().h().iterator();
        c_2 chunkOffsetBox = null;
        while (iterator.hasNext()) {
            b_2 box = (b_2) iterator.next();
            if (box instanceof c_2) {
                chunkOffsetBox = (c_2) box;
                break;
            }
        }
        this.chunkOffsets = chunkOffsetBox.q();
        this.chunkSizes = new long[this.chunkOffsets.length];
        this.sampleCache = new SoftReference[this.chunkOffsets.length];
        // Arrays.fill puts the same empty SoftReference instance into every slot.
        Arrays.fill(this.sampleCache, new SoftReference(null));
        this.sampleOffsets = new long[this.chunkOffsets.length][];
        this.sampleSizes = this.track.I().J();
        List entryList = this.track.I().S().q();
        z_2[] stsc = (z_2[]) entryList.toArray(new z_2[entryList.size()]);
        if (stsc.length == 0) {
            throw new RuntimeException("Track " + trackId + " has no sample-to-chunk entries");
        }

        // counts the chunks and sizes the per-chunk offset arrays from the sample-to-chunk entries
        z_2 entry = stsc[0];
        long nextFirstChunk = entry.a;
        int nextSamplesPerChunk = b2_2.Q(entry.b);
        // size() reads this.track, so it may only be called after the track lookup above.
        int sampleCount = size();
        int chunkCount = 0;
        int nextEntry = 1;
        int samplesPerChunk = 0;
        int sampleNumber = 1;
        // Example: entries (first chunk 1, count 3) and (first chunk 3, count 2), with 8 samples
        // and 4 chunk offsets. Chunks 1, 2 and 3 get arrays of 3, 3 and 2 slots, sampleNumber goes
        // 4, 7, 9, and the loop ends with chunkCount 3.
        do {
            chunkCount++;
            if (chunkCount == nextFirstChunk) {
                if (stsc.length > nextEntry) {
                    z_2 next = stsc[nextEntry];
                    int followingSamplesPerChunk = b2_2.Q(next.b);
                    nextFirstChunk = next.a;
                    samplesPerChunk = nextSamplesPerChunk;
                    nextSamplesPerChunk = followingSamplesPerChunk;
                    nextEntry++;
                } else {
                    samplesPerChunk = nextSamplesPerChunk;
                    nextSamplesPerChunk = -1;
                    nextFirstChunk = Long.MAX_VALUE;
                }
            }
            if (chunkCount > this.chunkOffsets.length || samplesPerChunk < 0) {
                throw new RuntimeException("Malformed sample-to-chunk table in track " + trackId);
            }
            int samplesInChunk = Math.min(samplesPerChunk, sampleCount - sampleNumber + 1);
            this.sampleOffsets[chunkCount - 1] = new long[Math.max(samplesInChunk, 0)];
            // A chunk holding samples advances by its count. Chunks before the first entry's first
            // chunk still have samplesPerChunk 0, so they get empty arrays and do not advance.
            sampleNumber += Math.max(samplesInChunk, 1) == samplesInChunk ? samplesInChunk : samplesPerChunk;
        } while (sampleNumber <= sampleCount);

        // records the number of the first sample in each chunk, ended by Integer.MAX_VALUE
        this.firstSampleInChunk = new int[chunkCount + 1];
        entry = stsc[0];
        nextFirstChunk = entry.a;
        nextSamplesPerChunk = b2_2.Q(entry.b);
        int index = 0;
        int firstSample = 1;
        nextEntry = 1;
        samplesPerChunk = 0;
        // For the example above, this writes 1, 4 and 7 and then the sentinel, giving [1, 4, 7,
        // MAX_VALUE].
        while (true) {
            int nextIndex = index + 1;
            this.firstSampleInChunk[index] = firstSample;
            if (nextIndex == nextFirstChunk) {
                if (stsc.length > nextEntry) {
                    z_2 next = stsc[nextEntry];
                    int followingSamplesPerChunk = b2_2.Q(next.b);
                    nextFirstChunk = next.a;
                    samplesPerChunk = nextSamplesPerChunk;
                    nextEntry++;
                    nextSamplesPerChunk = followingSamplesPerChunk;
                } else {
                    samplesPerChunk = nextSamplesPerChunk;
                    nextSamplesPerChunk = -1;
                    nextFirstChunk = Long.MAX_VALUE;
                }
            }
            firstSample += Math.min(samplesPerChunk, sampleCount - firstSample + 1);
            if (firstSample > sampleCount) {
                this.firstSampleInChunk[nextIndex] = Integer.MAX_VALUE;
                break;
            }
            index = nextIndex;
        }

        // sums the chunk sizes and the offsets of the samples inside their chunks
        long offsetWritten = 0L;
        for (int sample = 1; sample <= this.sampleSizes.q(); sample++) {
            // A while rather than an if steps over empty chunks that share a start number.
            // Afterwards chunk is one past the current chunk's index, hence the chunk - 1 below.
            while (sample == this.firstSampleInChunk[chunk]) {
                chunk++;
                offsetWritten = 0L;
            }
            this.chunkSizes[chunk - 1] += this.sampleSizes.r(sample - 1);
            // In the example, samples 4, 5 and 6 land in chunk index 1 at offsets 0, s4 and s4+s5,
            // where sN is the value sampleSizes.r gives for sample N.
            this.sampleOffsets[chunk - 1][sample - this.firstSampleInChunk[chunk - 1]] = offsetWritten;
            offsetWritten += this.sampleSizes.r(sample - 1);
        }
    }

    /**
     * Returns the index of the chunk holding the given zero-based sample, searching from the last chunk found.
     */
    public final synchronized int findChunk(int sampleNumber) {
        // Synchronized because every call reads and moves the shared cursor. With [1, 4, 7,
        // MAX_VALUE] and cursor 0, findChunk(5) looks for sample 6. It lies neither in nor before
        // chunk 0, so the forward scan moves to 1, sees the next start 7 above 6, and returns 1.
        sampleNumber = sampleNumber + 1;
        int firstOfCurrent = this.firstSampleInChunk[cursor];

        int current = cursor;
        if (sampleNumber >= firstOfCurrent && sampleNumber < this.firstSampleInChunk[current + 1]) {
            return cursor;
        } else if (sampleNumber < this.firstSampleInChunk[cursor]) {
            // A sample before the cursor's chunk restarts the scan from chunk 0.
            cursor = 0;
            while (true) {
                int firstOfNext = this.firstSampleInChunk[cursor + 1];

                if (firstOfNext <= sampleNumber) {
                    ++cursor;
                } else {
                    return cursor;
                }
            }
        } else {
            // For any sample in the track, the MAX_VALUE sentinel stops this scan before it can
            // pass the end of the array.
            ++this.cursor;
            while (true) {
                int firstOfNext = this.firstSampleInChunk[cursor + 1];

                if (firstOfNext <= sampleNumber) {
                    ++cursor;
                } else {
                    return cursor;
                }
            }
        }
    }

    @Override
    public final Object get(int i) {
        if (i >= sampleSizes.q()) {
            throw new IndexOutOfBoundsException();
        }
        // Each call builds a new Sample; nothing is cached.
        return new Sample(this, i);
    }

    @Override
    public final int size() {
        return b2_2.Q(this.track.I().J().q());
    }
}
