package image;

import android.widget.ImageView;

import kotlin.coroutines.Continuation;

import mv.a0;

import ns.l_2;
import ns.q;

import ts.h_2;

/**
 * Coroutine body that shows a loaded bitmap in the image view.
 */
public final class ImageViewLoadCoroutine extends h_2 implements ys.c_2 {

    public final ImageView imageView;

    public final w4.c_2 resource;

    public ImageViewLoadCoroutine(ImageView imageView, w4.c_2 resource, Continuation continuation) {
        super(continuation);
        this.imageView = imageView;
        this.resource = resource;
    }

    @Override
    public final Object j(Object result) {
        ss.a_2 coroutineSingletons = ss.a_2.COROUTINE_SUSPENDED;
        l_2.S(result);
        // Setting CENTER_CROP here overrides whatever scale type was set on the view before.
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.imageView.setImageBitmap(this.resource.a());
        return q.a;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new ImageViewLoadCoroutine(this.imageView, this.resource, continuation);
    }

    /**
     * Builds a fresh coroutine instance for each start and runs its body at once.
     */
    @Override
    public final Object m(Object p1, Object p2) {
        a0 scope = (a0) p1;
        ImageViewLoadCoroutine coroutine = new ImageViewLoadCoroutine(this.imageView, this.resource, (Continuation) p2);
        q unit = q.a;
        // Runs synchronously with no suspension point, so Unit is returned directly.
        coroutine.j(unit);
        return unit;
    }
}
