/*
 * Lazily creates one frame callback and one runnable per instance and caches both. The runnable is
 * TaskRunnable case 0, which calls the subclass's doFrame with System.nanoTime().
 */
package app.tasks;

import android.view.Choreographer;

public abstract class FrameDispatcher {
  private Choreographer.FrameCallback mFrameCallback = null;
  private Runnable mRunnable = null;

  public Choreographer.FrameCallback getFrameCallback() {
    if (mFrameCallback == null) {
    	mFrameCallback = new androidx.databinding.d_2(this, 2);
    }
    return mFrameCallback;
  }
  
  public Runnable getRunnable() {
    if (mRunnable == null) {
    	mRunnable = new TaskRunnable(this, 0);
    }
    return mRunnable;
  }

  public abstract void doFrame(long frameTimeNanos);
}
