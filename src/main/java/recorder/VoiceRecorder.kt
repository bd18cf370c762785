/*
 * Keeps one MediaRecorder at a time: startRecording creates, configures and starts it, and
 * stopRecording stops and releases it and turns the written file into the attachment. The recorder
 * field doubles as the recording flag, while file and startedAt carry the output path and the
 * start time from one call to the other. Calls must pair up, since a start while recording is
 * ignored and a stop without a recording returns null.
 */
package recorder

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.SystemClock
import com.dordenia.likemindschat.media.model.SingleUriData
import com.elledor.sdk.media.model.MediaType
import java.io.File

/**
 * Records the chat room's voice notes: AAC from the microphone into the file the screen names,
 * handed back as an audio attachment when the recording stops.
 */
class VoiceRecorder(private val context: Context) {

    /**
     * Non-null only between a successful start and the next stop; if prepare or start throws, the
     * assignment after apply never happens and isRecording stays false.
     */
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt = 0L

    fun isRecording(): Boolean = recorder != null

    fun startRecording(filePath: String) {
        if (isRecording()) return
        file = File(filePath)
        startedAt = SystemClock.elapsedRealtime()
        recorder = (if (android.os.Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else MediaRecorder()).apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(filePath)
            prepare()
            start()
        }
    }

    /** Stops the recording; the note recorded, or null when nothing was recorded. */
    fun stopRecording(context: Context): SingleUriData? {
        val active = recorder ?: return null
        recorder = null
        val recorded = file ?: return null
        try {
            active.stop()
        } catch (e: RuntimeException) {
            // Stopped right after starting: no audio was written.
            recorded.delete()
            return null
        } finally {
            active.release()
        }
        // Whole seconds, truncated by integer division: 2999 ms of recording gives 2.
        val seconds = ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
        return SingleUriData.builder().uri(Uri.fromFile(recorded)).fileType(MediaType.VOICE_NOTE.value)
            .size(recorded.length()).mediaName(recorded.name).duration(seconds).build()
    }
}
