/*
 * Releases the shared wake lock held in BackgroundTaskHolder when the React host is destroyed.
 * Pause and resume do nothing.
 */
package app.backgroundtask;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public final class BackgroundTaskLifecycleListener implements LifecycleEventListener {
    @Override
    public final void onHostDestroy() {
        // Only a lock still held counts as a running task. In that case JavaScript gets
        // backgroundTaskExpired with the stored taskId.
        if (BackgroundTaskHolder.wakeLock.isHeld()) {
            BackgroundTaskHolder.wakeLock.release();
            ReactContext reactContext = BackgroundTaskHolder.reactContext;
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("backgroundTaskExpired", BackgroundTaskHolder.taskId);
        }
    }

    @Override
    public final void onHostPause() {
    }

    @Override
    public final void onHostResume() {
    }
}
