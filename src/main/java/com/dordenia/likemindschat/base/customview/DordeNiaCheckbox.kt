/*
 * Applies a typeface to a Material checkbox from a style attribute read at inflation. For
 * "medium", "regular" and "bold", the asset path for that weight from AppFontConfig is used when
 * its fonts are set; otherwise the bundled Roboto font of that weight is used.
 */
package com.dordenia.likemindschat.base.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.dordenia.likemindschat.AppFontConfig
import com.fenvetra.manmatters.R
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.checkbox.MaterialCheckBox

class DordeNiaCheckbox(context: Context, attrs: AttributeSet?) :
    MaterialCheckBox(context, attrs) {
    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DordeNiaCheckbox)
        // Read once into a local so that the null check and the later property reads see the same
        // value, which also lets Kotlin smart-cast it.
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

        // An unset or unrecognised attribute value lands here as regular Roboto even when
        // AppFontConfig has fonts, because the else branch never consults it.
        this.typeface = typeface
        styledAttributes.recycle()
    }
}
