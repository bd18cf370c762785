/*
 * A popup window that lists the entries of a ParticipantsAdapter in a RecyclerView about 200 dp
 * wide.
 */
package app.media2

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.databinding.RecyclerCardBinding as PopupOverflowMenuBinding
import participants.ParticipantsAdapter

class OverflowMenuPopup(val context: Context, val adapter: ParticipantsAdapter) :
    PopupWindow(context) {

    companion object {}

    /**
     * The view passed in is ignored; the popup always inflates its own layout and attaches the
     * adapter to it.
     */
    override fun setContentView(contentView: View?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = PopupOverflowMenuBinding.inflate(inflater, null, false)

        setBackgroundDrawable(null)
        binding.recyclerView.adapter = adapter

        super.setContentView(binding.root)

        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width comes from the system display density; for example, 200 at density 2.75 gives
        // 550 pixels.
        val density = Resources.getSystem().displayMetrics.density
        width = (200 * density).toInt()
        elevation = 10f
        // Made focusable so the popup takes input, and a transparent background drawable is set
        // after the content is in place.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
