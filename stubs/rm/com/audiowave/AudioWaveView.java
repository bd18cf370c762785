/* Stand-in for audiowave-progressbar's AudioWaveView (not served by the registry): a plain view
 * where the waveform of a voice note is drawn. */
package rm.com.audiowave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws no wave, unlike the library's view.
 */
public class AudioWaveView extends View {
    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
