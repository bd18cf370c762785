/*
 * Shows a member's picture in an ImageView: load sets the view's content description, tags the
 * view with the member id when taggable is true, then has Glide fetch imageUrl into it. loadImage,
 * the form for Java callers, passes imageUrl, name, id, imageView and taggable on to load.
 */
package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Member pictures in the chat screens.
 */
object ProfileImageLoader {

    /**
     * Loads the member's picture into [imageView], named by [name] for accessibility; a [taggable]
     * view carries the member's [id] as its tag.
     */
    @JvmStatic
    fun load(imageUrl: String?, name: String?, id: String?, imageView: ImageView, taggable: Boolean = false) {
        imageView.contentDescription = name
        if (taggable) imageView.tag = id
        Glide.with(imageView).load(imageUrl).into(imageView)
    }

    /** Called from Java with the defaults mask of the Kotlin form; the placeholder is the loader's own. */
    @JvmStatic
    fun loadImage(
        imageUrl: String?, name: String?, id: String?, imageView: ImageView, taggable: Boolean, circular: Boolean,
        placeholder: Int?, mask: Int
    ) = load(imageUrl, name, id, imageView, taggable)
}
