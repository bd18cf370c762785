/*
 * Writes the mdat box of an MP4 file. The constructor interleaves the chunks of all tracks into
 * one ordered list of sample runs. write() emits a 16-byte header declaring contentSize plus 16,
 * then every sample's bytes in that order. The bytes come from the sample's ChunkSampleList, which
 * maps chunks from the data source and caches them through soft references. The declared size is
 * only correct when contentSize equals the total size of the samples written; getSize reports the
 * same value. parse does nothing.
 */
package media.mp4;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.SoftReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.solver.ComparatorAdapter;
import boxes.Box;
import boxes.Container;
import datasource.DataSource;
import datasource.DataSourceHolder;
import mp4.ChunkSampleList;
import muxer.Sample;
import muxer.Track;
import parsing.BoxUtil;
import parsing.ParseContext;
import sampling.SampleGroup;
import util.NumberCasts;

public final class Mp4MdatBox implements Box {
    public Container parent;
    /**
     * One entry per chunk: a run of consecutive samples of one track, in the order they are
     * written.
     */
    public ArrayList<List<Sample>> samples = new ArrayList();
    public long contentSize;
    public List entries;

    public Mp4MdatBox(final SampleGroup sampleGroup, final Map<Track, int[]> chunkSizes, final long contentSize) {
        this.contentSize = contentSize;
        this.entries = (List) sampleGroup.tracks;
        final ArrayList<Track> builder = new ArrayList();
        builder.addAll(chunkSizes.keySet());
        // The sorted order decides ties, because the selection loop below replaces a candidate
        // only when another track's time is strictly smaller.
        Collections.sort(builder, new ComparatorAdapter(this, 13));
        // Per track: index of the next chunk to take, number of samples already taken, and seconds
        // of media already placed.
        final HashMap tracksToNextChunks = new HashMap();
        final HashMap tracksToNumSamples = new HashMap();
        final HashMap track2time = new HashMap();
        for (final Track track : builder) {
            tracksToNextChunks.put(track, 0);
            tracksToNumSamples.put(track, 0);
            track2time.put(track, 0.0);
        }

        // interleaves chunks: always takes the next chunk of the track that lags behind in time
        while (true) {
            Track candi = null;
            for (final Track track2 : builder) {
                // Tracks with no chunks left are skipped. For example, with audio at 0.5 s and
                // video at 0.4 s, the video chunk is taken next. The loop ends once every track
                // has used all its chunk sizes.
                if (candi == null || (double) track2time.get(track2) < (double) track2time.get(candi)) {
                    if ((int) tracksToNextChunks.get(track2) >= chunkSizes.get(track2).length) continue;

                    candi = track2;
                }
            }
            if (candi == null) {
                break;
            }
            int nextChunkIndex = (int) tracksToNextChunks.get(candi);
            final int size2 = chunkSizes.get(candi)[nextChunkIndex];
            final int samplesSoFar = (int) tracksToNumSamples.get(candi);
            double time2 = (double) track2time.get(candi);
            // Time advances by the chunk's sample durations over the track timescale; three
            // samples of 1024 at 44100 add about 0.0697 s.
            for (int j = samplesSoFar; j < samplesSoFar + size2; ++j) {
                time2 += candi.getSampleDurations()[j] / (double) candi.getMediaHeader().timescale;
            }
            // The chunk is a subList view of the track's samples from samplesSoFar up to
            // samplesSoFar plus the chunk size.
            samples.add(candi.getSamples().subList(samplesSoFar, samplesSoFar + size2));
            tracksToNextChunks.put(candi, ++nextChunkIndex);
            tracksToNumSamples.put(candi, samplesSoFar + size2);
            track2time.put(candi, time2);
        }

    }

    @Override
    public final void parse(DataSourceHolder dataSourceHolder, ByteBuffer header, long contentSize, ParseContext parseContext) {
    }

    @Override
    public final void write(WritableByteChannel sink) throws IOException {
        // The 32-bit form is used while contentSize + 24 stays below 2^32. For contentSize 1000 it
        // writes 1016, "mdat" and 8 zero bytes, which count inside the declared size. Otherwise
        // the size field is 1 and the 64-bit size follows the type.
        ByteBuffer header = ByteBuffer.allocate(16);
        long size = contentSize + 16L;
        final long length = 8L + size;
        if (length < 4294967296L) {
            header.putInt((int) size);
        } else {
            header.putInt((int) 1L);
        }
        header.put(BoxUtil.fourCc(getType()));
        if (length < 4294967296L) {
            header.put(new byte[8]);
        } else {
            header.putLong(size);
        }
        ((Buffer) header).rewind();
        sink.write(header);

        SampleTable.logger.logDebug("About to write " + contentSize);

        long writtenSinceLast = 0;
        long writtenMegabytes = 0;
        for (List<? extends Sample> vec : samples) {
            for (Sample sample : vec) {
                mp4.Sample chunkSample = (mp4.Sample) sample;
                ByteBuffer sampleBuffer;
                synchronized (chunkSample) {
                    int chunkIndex = chunkSample.list.getChunkForSample(chunkSample.index);
                    ChunkSampleList list = chunkSample.list;
                    SoftReference reference = list.chunkCache[chunkIndex];
                    // The stored first-sample number is one above the zero-based index. A value of
                    // 11 gives index 10, so sample 12 is at position 2 in its chunk.
                    int firstSampleInChunk = list.chunkFirstSample[chunkIndex] - 1;
                    int indexInChunk = chunkSample.index - firstSampleInChunk;
                    long[][] sampleOffsets = list.sampleOffsets;
                    long chunk = chunkIndex;
                    long[] chunkSampleOffsets = sampleOffsets[NumberCasts.toInt(chunk)];
                    long sampleOffset = chunkSampleOffsets[indexInChunk];
                    ByteBuffer chunkBuffer;
                    // the chunk is read from the source again when its cached buffer is gone
                    if (reference == null || (chunkBuffer = (ByteBuffer) reference.get()) == null) {
                        try {
                            ChunkSampleList sourceList = chunkSample.list;
                            DataSourceHolder source = sourceList.dataSource;
                            long chunkOffset = sourceList.chunkOffsets[NumberCasts.toInt(chunk)];
                            // The mapped length runs from the chunk start to the end of its last
                            // sample: that sample's offset plus its size.
                            long chunkSize = chunkSampleOffsets[chunkSampleOffsets.length - 1]
                                    + chunkSample.list.sampleSizes.getSizeAt(firstSampleInChunk + chunkSampleOffsets.length - 1);
                            chunkBuffer = ((DataSource) source).map(chunkOffset, chunkSize);
                            // A soft reference lets the collector reclaim the mapped chunk under
                            // memory pressure; the next sample from that chunk maps it again.
                            chunkSample.list.chunkCache[chunkIndex] = new SoftReference<>(chunkBuffer);
                        } catch (IOException e) {
                            StringWriter writer = new StringWriter();
                            e.printStackTrace(new PrintWriter(writer));
                            ChunkSampleList.logger.logError(writer.toString());
                            // The read failure is logged with its stack trace and rethrown
                            // unchecked with the same message, because write can only throw
                            // IOException from the sink.
                            throw new IndexOutOfBoundsException(e.getMessage());
                        }
                    }
                    // Duplicating keeps the cached buffer's position and limit untouched, so other
                    // samples of the same chunk can slice it too; the slice starts at the sample
                    // offset and is limited to the sample's size.
                    sampleBuffer = (ByteBuffer) ((Buffer) ((ByteBuffer) ((Buffer) chunkBuffer.duplicate())
                            .position(NumberCasts.toInt(sampleOffset))).slice())
                            .limit(NumberCasts.toInt(chunkSample.list.sampleSizes.getSizeAt(chunkSample.index)));
                }
                sink.write(sampleBuffer);

                writtenSinceLast += chunkSample.list.sampleSizes.getSizeAt(chunkSample.index);
                // At most one megabyte is counted per sample and the rest carries over. After 1.5
                // MB, "Written 1MB" is logged and 0.5 MB remains.
                if (writtenSinceLast > 1024*1024) {
                    writtenSinceLast -= 1024*1024;
                    writtenMegabytes += 1;
                    SampleTable.logger.logDebug("Written " + writtenMegabytes + "MB");
                }
            }
        }
    }

    @Override
    public final long getSize() {
        // Matches the size field declared in the header: the content plus the 16 header bytes.
        return contentSize + 16;
    }

    @Override
    public final String getType() {
        return "mdat";
    }

    @Override
    public final void setParent(Container parent) {
        this.parent = parent;
    }

    @Override
    public final Container getParent() {
        return parent;
    }
}
