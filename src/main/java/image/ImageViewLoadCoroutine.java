/*
 * Coroutine body, written as a SuspendLambda, that shows the first frame of a GIF drawable as a
 * still, center-cropped bitmap in an ImageView. create and invoke each build a fresh instance that
 * carries the same view and drawable, and invokeSuspend does all of the work in one step without
 * suspending.
 */
package image;

import android.widget.ImageView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class ImageViewLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ImageView imageView;

    public final GifDrawable resource;

    public ImageViewLoadCoroutine(ImageView imageView, GifDrawable resource, Continuation continuation) {
        // Arity 2 matches the Function2 signature of (scope, continuation).
        super(2, continuation);
        this.imageView = imageView;
        this.resource = resource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, this rethrows before the view is
        // touched.
        ResultKt.throwOnFailure(result);
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.imageView.setImageBitmap(this.resource.getFirstFrame());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageViewLoadCoroutine(this.imageView, this.resource, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        ImageViewLoadCoroutine coroutine = new ImageViewLoadCoroutine(this.imageView, this.resource, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body directly on the new instance and returns Unit without going through
        // the continuation machinery.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
