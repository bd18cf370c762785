/*
 * Sets an AppCompatTextView's typeface from a font-style attribute when the view is created from
 * XML. The values "medium", "regular" and "bold" resolve to AppFontConfig asset fonts if those are
 * configured, and to bundled Roboto weights if not. Anything else resolves to regular Roboto.
 */
package com.dordenia.likemindschat.base.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dordenia.likemindschat.AppFontConfig
import com.fenvetra.manmatters.R
import androidx.core.content.res.ResourcesCompat

class DordeNiaTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Only the two-argument constructor exists, so the view can be inflated from layouts but has
     * no context-only constructor.
     */
    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DordeNiaTextView)
        val fonts = AppFontConfig.fonts
        // index 0 holds the font style name
        val typeface = when (styledAttributes.getString(0)) {
            "medium" -> {
                if (fonts != null) {
                    Typeface.createFromAsset(context.assets, fonts.medium)
                } else {
                    ResourcesCompat.getFont(context, R.font.roboto_medium)
                }
            }

            "regular" -> {
                if (fonts != null) {
                    Typeface.createFromAsset(context.assets, fonts.regular)
                } else {
                    ResourcesCompat.getFont(context, R.font.roboto_regular)
                }
            }

            "bold" -> {
                if (fonts != null) {
                    Typeface.createFromAsset(context.assets, fonts.bold)
                } else {
                    ResourcesCompat.getFont(context, R.font.roboto_bold)
                }
            }

            else -> ResourcesCompat.getFont(context, R.font.roboto_regular)
        }
        // The typeface is chosen once, here; a later change to AppFontConfig.fonts does not
        // restyle views already built.
        this.typeface = typeface
        styledAttributes.recycle()
    }
}
