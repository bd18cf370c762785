/*
 * Glide bitmap transformation that copies the source into a pooled ARGB_8888 bitmap of the same
 * size, lays a translucent white wash over it, and then blurs that bitmap in place with
 * RenderScript's intrinsic blur. transform draws and calls blur while holding a lock on this
 * instance. If RenderScript fails, the stack trace is printed and the tinted but unblurred bitmap
 * is returned. The requested output width and height are not used, so the result keeps the source
 * dimensions. updateDiskCacheKey feeds a fixed string, so every instance shares one cache key.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class BlurTransformation extends BitmapTransformation {

    public final Context context;

    public BlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "pool[scaledWidth, scaled\u2026 Bitmap.Config.ARGB_8888]");
        Context context = this.context;
        // Alpha 50 out of 255 gives a white layer of roughly 20 percent opacity over the copied
        // image.
        int overlayColor = Color.argb(50, 255, 255, 255);
        synchronized (this) {
            Intrinsics.checkNotNullParameter(context, "context");
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // Flag value 2 is Paint.FILTER_BITMAP_FLAG, which turns on bilinear filtering while
            // the source bitmap is drawn.
            paint.setFlags(2);
            canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);
            canvas.drawColor(overlayColor);
            try {
                blur(context, bitmap);
            } catch (RSRuntimeException e) {
                e.printStackTrace();
            }
        }
        BitmapResource resource = BitmapResource.obtain(bitmap, pool);
        return resource != null ? resource.get() : null;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // The key is constant, so a change to the radius or the overlay also needs a new string
        // here, or Glide may serve stale cached results.
        byte[] bytes = "blur transformation".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }

    /**
     * Wraps the bitmap in an input allocation, runs the blur into an output allocation of the same
     * type, copies the result back into the same bitmap and returns it.
     */
    public final Bitmap blur(Context context, Bitmap bitmapOriginal) {
        Allocation input = null;
        Allocation output = null;
        RenderScript rs = null;
        ScriptIntrinsicBlur script = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            // Usage flag 1 is Allocation.USAGE_SCRIPT, so a script can read this allocation.
            input = Allocation.createFromBitmap(rs, bitmapOriginal, Allocation.MipmapControl.MIPMAP_NONE, 1);
            output = Allocation.createTyped(rs, input.getType());
            // U8_4 matches the four 8-bit channels of the ARGB_8888 bitmap created in transform.
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            // 25 is the largest radius that ScriptIntrinsicBlur accepts.
            script.setRadius(25.0f);
            script.forEach(output);
            output.copyTo(bitmapOriginal);
            return bitmapOriginal;
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (script != null) {
                script.destroy();
            }
        }
    }
}
