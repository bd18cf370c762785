/*
 * Runs the JavaScript idle callbacks for one frame when enough of that frame's time is left. The
 * frame start is turned into wall-clock milliseconds. The owner's send flag is read under its
 * lock. After the callbacks are sent, currentIdleCallback is cleared.
 */
package app.tasks;

import android.os.SystemClock;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.JSTimers;
import com.facebook.react.modules.core.TimingModule;

import timing.TimerExecutor;

public final class IdleCallbackRunnable implements Runnable { 
  public final TimerManager owner;
  public volatile boolean cancelled;
  public final long frameTimeNanos;
  
    public IdleCallbackRunnable(TimerManager owner, long frameTimeNanos)
  {
	  this.owner = owner;
	  cancelled = false;
	  this.frameTimeNanos = frameTimeNanos;
  }
  
  @Override
  public final void run() {
    if (cancelled) {
      return;
    }
    
    long frameTimeMillis = frameTimeNanos/1000000;
    long timeSinceFrameTime = SystemClock.uptimeMillis() - frameTimeMillis;
    // Moves the wall clock back by the elapsed uptime, so currentTime approximates when the frame
    // began, in epoch milliseconds.
    long currentTime = System.currentTimeMillis() - timeSinceFrameTime;
    // This uses a 60 Hz budget. For example, 10 ms after the frame start leaves 6.67 ms, while 16
    // ms leaves 0.67. Anything under 1 returns early, and in that case currentIdleCallback is left
    // set.
    float frameTimeRemaining = 16.666666f - (float) timeSinceFrameTime;
    if (frameTimeRemaining < 1) {
      return;
    }
    
    TimerManager timerManager;
    boolean sendIdleEvents;
    synchronized (owner.idleCallbackLock) {
      timerManager = owner;
      sendIdleEvents = timerManager.sendIdleEvents;
    }
    if (sendIdleEvents) {
      TimerExecutor executor = timerManager.timerExecutor;
      double idleTime = currentTime;
      ReactContext context = ((TimingModule) executor.module).getReactApplicationContextIfActiveOrWarn();
      if (context != null) {
        context.getJSModule(JSTimers.class).callIdleCallbacks(idleTime);
      }
    }
    owner.currentIdleCallback = null;
  }
}
