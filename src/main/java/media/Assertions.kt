/*
 * Cuts a time span out of an MP4 with mp4parser. startTrim reads the source through a
 * content-resolver file descriptor and asks syncSampleTime for cut times snapped to key frames. It
 * then crops every track to those times and writes a new container to the destination. Times are
 * handled in seconds: each sample's duration divided by its track's timescale.
 */
package media

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.coremedia.iso.boxes.Container
import com.dordenia.likemindschat.media.model.VideoTrimExtras
import com.googlecode.mp4parser.FileDataSourceImpl
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/** The video trimmer's cut (TrimSaveCoroutine), on mp4parser. */
object Assertions {

    /**
     * Writes to [dst] the part of the MP4 video [src] from [startMs] to [endMs], its start moved
     * back to the key frame before it so the cut video starts with a whole picture; then hands
     * [extras] to [listener] on the main thread. Throws when the video can't be read or cut.
     */
    @JvmStatic
    fun startTrim(
        context: Context, src: Uri, dst: File, startMs: Long, endMs: Long,
        listener: ((VideoTrimExtras?) -> Unit)?, extras: VideoTrimExtras?,
    ) {
        // A provider that returns no descriptor is treated as an unreadable source.
        val descriptor = context.contentResolver.openFileDescriptor(src, "r")
            ?: throw IOException("Can't open $src")
        descriptor.use {
            FileInputStream(it.fileDescriptor).channel.use { channel ->
                val movie = MovieCreator.build(FileDataSourceImpl(channel))
                val tracks = movie.tracks
                // The original tracks are set aside and the movie is emptied, so only the cropped
                // tracks are written.
                movie.tracks = ArrayList()
                var startTime = startMs / 1000.0
                var endTime = endMs / 1000.0
                // Cutting at a key frame: the track with key frames decides where the cut falls.
                tracks.firstOrNull { it.syncSamples != null && it.syncSamples.isNotEmpty() }?.let {
                    startTime = syncSampleTime(it, startTime, false)
                    // The start moves back and the end moves forward, so the kept span always
                    // covers the requested one.
                    endTime = syncSampleTime(it, endTime, true)
                }
                for (track in tracks) {
                    var currentSample = 0L
                    var currentTime = 0.0
                    var startSample = -1L
                    var endSample = -1L
                    // startSample ends as the last sample starting at or before startTime, and
                    // endSample as the last starting at or before endTime. For example, with
                    // timescale 1000 and each delta 500 (half a second per sample), times of 2.0
                    // and 4.0 s give startSample 4 and endSample 8.
                    for (delta in track.sampleDurations) {
                        if (currentTime <= startTime) startSample = currentSample
                        if (currentTime <= endTime) endSample = currentSample
                        currentTime += delta.toDouble() / track.trackMetaData.timescale
                        currentSample++
                    }
                    // A track whose span would be empty is left out. A track ending before
                    // startTime sets both values to its last sample, so it fails endSample >
                    // startSample.
                    if (startSample >= 0 && endSample > startSample) {
                        movie.addTrack(CroppedTrack(track, startSample, endSample))
                    }
                }
                val container: Container = DefaultMp4Builder().build(movie)
                // An existing file at dst is overwritten.
                FileOutputStream(dst).use { out -> container.writeContainer(out.channel) }
            }
        }
        // The listener runs only after the file is written; if anything above throws, it is never
        // called.
        Handler(Looper.getMainLooper()).post { listener?.invoke(extras) }
    }

    /** The time of the key frame before (or, with [next], after) [cutHere] seconds in [track]. */
    private fun syncSampleTime(track: Track, cutHere: Double, next: Boolean): Double {
        // Sync sample numbers are 1-based in MP4, which is why the loop matches on currentSample +
        // 1. Times are stored in the same order as the sync sample list.
        val timeOfSyncSamples = DoubleArray(track.syncSamples.size)
        var currentSample = 0L
        var currentTime = 0.0
        for (delta in track.sampleDurations) {
            val index = track.syncSamples.indexOfFirst { it == currentSample + 1 }
            if (index >= 0) timeOfSyncSamples[index] = currentTime
            currentTime += delta.toDouble() / track.trackMetaData.timescale
            currentSample++
        }
        // Worked case with key frames at 0, 2 and 4 s: cutHere 2.5 gives 2 backward or 4 with
        // next. cutHere 5 is past every key frame, so it gives 4 backward or the track's full
        // length forward.
        var previous = 0.0
        for (time in timeOfSyncSamples) {
            if (time > cutHere) return if (next) time else previous
            previous = time
        }
        return if (next) currentTime else previous
    }
}
