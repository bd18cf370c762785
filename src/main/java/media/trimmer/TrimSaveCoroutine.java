/*
 * Coroutine body that cuts the trimmer's selected range of its source video into outputFile.
 * create and invoke each build a new instance bound to the given continuation. invoke then runs
 * invokeSuspend directly, which never suspends and always returns Unit. The cut is started through
 * Assertions.startTrim with the trimmer's listener. Any exception thrown while starting it is
 * logged and reported to the edit screen instead of propagating.
 */
package media.trimmer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dordenia.likemindschat.media.customviews.VideoTrimmer;
import com.dordenia.likemindschat.media.model.VideoTrimExtras;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.chat.lanvofen.ActionListener;
import app.chat.lanvofen.FragmentCallback;
import media.Assertions;
import strings.StringUtils;

public final class TrimSaveCoroutine extends ContinuationImpl implements Function2 {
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
  public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result passed in by the coroutine machinery is rethrown before any work starts.
      ResultKt.throwOnFailure(result);
      try {
          Context context = this.trimmer.getContext();
          VideoTrimmer trimmer = this.trimmer;
          Uri source = trimmer.mSrc;

          // Start and end are truncated from float milliseconds to long, so 1500.9 becomes 1500.
          Assertions.startTrim(context, source, this.outputFile, (long) trimmer.startPosition, (long) trimmer.endPosition, trimmer.listener,
                  this.extras);
      } catch (Exception exception) {
          Log.e("VideoTrimmer", StringUtils.newBuilder("onSaveClicked startTrim ").append(exception.getLocalizedMessage()).toString());
          exception.printStackTrace();
          // Without a trimListener the failure is only logged. When a trimListener is set, it must
          // be a FragmentCallback or the cast throws.
          ActionListener listener = this.trimmer.trimListener;
          if (listener != null) {
              // The cut runs off the main thread; the screen is told on it, as startTrim tells of a cut.
              new Handler(Looper.getMainLooper()).post(((FragmentCallback) listener)::onMediaError);
          }
      }

      return Unit.INSTANCE;
  }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // The new instance completes to the continuation passed in here; the scope argument is not
        // used.
        TrimSaveCoroutine coroutine = new TrimSaveCoroutine(this.trimmer, this.outputFile, this.extras, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrimSaveCoroutine(this.trimmer, this.outputFile, this.extras, completion);
    }
}
