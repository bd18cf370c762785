/*
 * Connects an image-load callback to a task. A loaded bitmap completes the task with that bitmap.
 * A failure is logged together with the image URL and completes the task with null, so the task is
 * never failed.
 */
package app.storage2;

import android.graphics.Bitmap;
import app.miraren.core.Logger;
import com.google.android.gms.tasks.TaskCompletionSource;
import imaging.ImageCallback;
import loading.LoadError;
import loading.ThrowableLoadError;
import text.StringUtils;

public final class ImageLoadCallback extends ImageCallback {
    public final TaskCompletionSource taskSource;
    public final String imageUrl;

    public ImageLoadCallback(TaskCompletionSource taskSource, String imageUrl) {
        this.taskSource = taskSource;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onSuccess(Bitmap result) {
        taskSource.setResult(result);
    }

    @Override
    public final void onFailure(LoadError error) {
        // Assumes every failure is a ThrowableLoadError; any other LoadError type throws
        // ClassCastException before the task completes.
        Logger.e("ResourceUtils", StringUtils.newBuilder("Failed to load an image: ").append(imageUrl).toString(), ((ThrowableLoadError)error).getThrowable());
        // A failed load becomes a successful null result, so callers must check for null rather
        // than handle a task exception.
        taskSource.setResult(null);
    }
}
