package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Pictures in the chat screens (link previews, chatroom and member images).
 */
object ImageLoader {

    /** Loads [imageUrl] into [imageView], showing [placeholder] until it arrives or when it fails. */
    @JvmStatic
    fun load(imageView: ImageView, imageUrl: String?, placeholder: Int) {
        Glide.with(imageView).load(imageUrl).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
