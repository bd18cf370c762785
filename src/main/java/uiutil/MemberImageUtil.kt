/*
 * Builds a fresh oval placeholder on each call and hands it, with the URL, to
 * ImageBindingAdapters.loadImage, passing an empty URL as null. The colour index comes from the
 * id's hash, or from the name's when the id is null.
 */
package uiutil

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import app.databinding.ImageBindingAdapters

/**
 * A member's round picture: the image at its URL, or, without one, a round placeholder whose
 * colour follows the member id, so one member keeps one colour across rows.
 */
object MemberImageUtil {
    private val PLACEHOLDER_COLORS = intArrayOf(
        Color.parseColor("#00897B"), Color.parseColor("#5C6BC0"), Color.parseColor("#EF6C00"),
        Color.parseColor("#8E24AA"), Color.parseColor("#43A047"), Color.parseColor("#D81B60")
    )

    @JvmStatic
    fun setImage(imageUrl: String?, name: String?, id: String?, imageView: ImageView) {
        val placeholder = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // A round image view draws a drawable at its own size: one without a size shows nothing.
            setSize(96, 96)
            // floorMod keeps the index within 0..5 for negative hashes: a hash of -7 gives 5,
            // where % would give -1 and throw.
            setColor(PLACEHOLDER_COLORS[Math.floorMod((id ?: name ?: "").hashCode(), PLACEHOLDER_COLORS.size)])
        }
        // Screen readers announce the member's name for the picture.
        imageView.contentDescription = name
        ImageBindingAdapters.loadImage(imageView, imageUrl?.takeIf { it.isNotEmpty() }, placeholder, true, null, true)
    }
}

/** Refuses taps that reach the element while another window covers it (tapjacking). */
fun View.tapProtectElement() {
    filterTouchesWhenObscured = true
}
