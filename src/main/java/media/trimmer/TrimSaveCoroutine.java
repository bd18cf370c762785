package media.trimmer;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.dordenia.likemindschat.media.customviews.VideoTrimmer;
import com.dordenia.likemindschat.media.model.VideoTrimExtras;

import java.io.File;

import kotlin.coroutines.Continuation;

import app.chat.lanvofen.FragmentCallback;
import listeners.TrimListener;
import media.Assertions;
import mv.a0;
import ns.q;
import utils.StringUtils;

/**
 * Coroutine body that trims the video to the selected range and writes it to the output file.
 */
public final class TrimSaveCoroutine extends ts.h_2 implements ys.c_2 {
    public final File outputFile;
    public final VideoTrimExtras extras;
    public final VideoTrimmer trimmer;


    public TrimSaveCoroutine(VideoTrimmer trimmer, File outputFile, VideoTrimExtras extras, Continuation completion) {
        super(completion);
        this.trimmer = trimmer;
        this.outputFile = outputFile;
        this.extras = extras;
    }

  @Override
  public final Object j(Object result) {
      ss.a_2 suspended = ss.a_2.COROUTINE_SUSPENDED;
      ns.l_2.S(result);
      try {
          Context context = this.trimmer.getContext();
          VideoTrimmer trimmer = this.trimmer;
          Uri source = trimmer.mSrc;

          // Positions are cut to whole milliseconds.
          Assertions.startTrim(context, source, this.outputFile, (long) trimmer.startPosition, (long) trimmer.endPosition, trimmer.listener,
                  this.extras);
      } catch (Exception exception) {
          Log.e("VideoTrimmer", StringUtils.newBuilder("onSaveClicked startTrim ").append(exception.getLocalizedMessage()).toString());
          exception.printStackTrace();
          TrimListener listener = this.trimmer.listener;
          if (listener != null) {
              ((FragmentCallback) listener).onFailed();
          }
      }

      return q.a;
  }

    @Override
    public final Object m(Object scope, Object completion) {
        a0 coroutineScope = (a0) scope;
        Continuation continuation = (Continuation) completion;
        // Each invocation runs a fresh copy that carries the same trimmer, file and extras.
        TrimSaveCoroutine coroutine = new TrimSaveCoroutine(this.trimmer, this.outputFile, this.extras, continuation);
        q unit = q.a;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final Continuation a(Object value, Continuation completion) {
        return new TrimSaveCoroutine(this.trimmer, this.outputFile, this.extras, completion);
    }
}
