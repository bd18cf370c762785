/*
 * Wraps Glide for three uses: loading into a view with a placeholder, fetching a bitmap for a
 * callback, and loadImage's configurable view load. Each call builds one request and shares no
 * state. The view loads follow the view's lifecycle, while getBitmap is tied to the application
 * context.
 */
package imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey

/**
 * Pictures in the chat screens (link previews, chatroom and member images).
 */
object ImageLoader {

    /** Loads [imageUrl] into [imageView], showing [placeholder] until it arrives or when it fails. */
    @JvmStatic
    fun load(imageView: ImageView, imageUrl: String?, placeholder: Int) {
        // The same resource serves as placeholder and error, so a failed or null url leaves the
        // placeholder showing.
        Glide.with(imageView).load(imageUrl).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /**
     * Loads [url] as a bitmap (round when [circleCrop]) and hands it to [onLoaded] on the main
     * thread: null when there is none or it can't be loaded.
     */
    @JvmStatic
    fun getBitmap(context: Context, url: String?, circleCrop: Boolean = false, onLoaded: (Bitmap?) -> Unit) {
        // The application context keeps the request alive past any screen, so onLoaded may run
        // after the caller's view is gone.
        var request = Glide.with(context.applicationContext).asBitmap().load(url)
        if (circleCrop) request = request.transform(CircleCrop())
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource)
            override fun onLoadFailed(errorDrawable: Drawable?) = onLoaded(null)
            // Nothing is released here: the bitmap goes to onLoaded and is not held.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}

/**
 * Loads [url] (a URL string or a Uri) into this view: [placeholder] while it loads and when it
 * fails, round when [isCircle], else with [cornerRadius] dp corners, cropped to fill when
 * [centerCrop]; [cacheKey] keeps one cached copy per key.
 */
fun ImageView.loadImage(
    url: Any?,
    placeholder: Int? = null,
    isCircle: Boolean = false,
    cornerRadius: Int = 0,
    centerCrop: Boolean = false,
    skipMemoryCache: Boolean = false,
    cacheKey: String? = null
) {
    var request = Glide.with(this).load(url).skipMemoryCache(skipMemoryCache)
    if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
    // The cache key becomes part of the signature, so a new cacheKey for the same url loads afresh
    // instead of reusing the cached copy.
    if (cacheKey != null) request = request.signature(ObjectKey(cacheKey))
    val transforms = mutableListOf<Transformation<Bitmap>>()
    // Transformations run in list order: the image is first cropped to fill and then rounded, so
    // the rounding lands on the visible corners.
    if (centerCrop) transforms += CenterCrop()
    if (isCircle) {
        transforms += CircleCrop()
    } else if (cornerRadius > 0) {
        // Dp is converted to px: 8 dp at density 2.75 becomes 22 px. A circle takes precedence
        // over cornerRadius.
        transforms += RoundedCorners(Math.round(cornerRadius * resources.displayMetrics.density))
    }
    if (transforms.isNotEmpty()) request = request.transform(*transforms.toTypedArray())
    request.into(this)
}
