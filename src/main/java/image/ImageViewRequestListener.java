/*
 * Glide listener for GIF loads. When the drawable is ready, it launches a coroutine on the main
 * dispatcher that puts the drawable's first frame into the ImageView. Load failures are passed
 * through untouched. Either way it returns false, so Glide keeps its default target handling.
 */
package image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ImageViewRequestListener implements RequestListener<GifDrawable> {
    public final ImageView imageView;

    public ImageViewRequestListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        GifDrawable bitmapResource = resource;
        Context context = this.imageView.getContext();
        if (context != null) {
            // A context that is not an Activity passes the check. An Activity context must be
            // neither destroyed nor finishing, so the views of a closing screen are left alone.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity == null || !(activity.isDestroyed() || activity.isFinishing())) {
                // The view update has to run on the UI thread, so the coroutine is launched on the
                // main dispatcher.
                MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageViewLoadCoroutine(this.imageView, bitmapResource, null));
            }
        }
        // Returning false lets Glide also deliver the drawable to the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide call the target's own failure handling.
        return false;
    }
}
