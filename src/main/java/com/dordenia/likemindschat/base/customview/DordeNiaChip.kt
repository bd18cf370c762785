/*
 * Sets a Chip's typeface from the first attribute of its styleable, read once when the view is
 * inflated. The values "medium", "regular" and "bold" map to AppFontConfig asset paths when those
 * are configured, and otherwise to the Roboto font resource of the same weight.
 */
package com.dordenia.likemindschat.base.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.dordenia.likemindschat.AppFontConfig
import com.fenvetra.manmatters.R
import androidx.core.content.res.ResourcesCompat

class DordeNiaChip(context: Context, attrs: AttributeSet?) :
    com.google.android.material.chip.Chip(context, attrs) {
    init {
        // With null attrs the returned array holds no values, so the lookup below gets null and
        // takes the regular Roboto fallback.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DordeNiaChip)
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

        this.typeface = typeface
        // Recycled only after the string has been read; the TypedArray must not be touched after
        // this call.
        styledAttributes.recycle()
    }
}
