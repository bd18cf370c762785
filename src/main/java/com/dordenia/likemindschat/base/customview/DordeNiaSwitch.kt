/*
 * Applies a weight-specific typeface to a SwitchCompat using a style attribute read during
 * construction. When AppFontConfig's font set is non-null, it supplies asset paths for "medium",
 * "regular" and "bold". Without it, the matching Roboto resources are used.
 */
package com.dordenia.likemindschat.base.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.dordenia.likemindschat.AppFontConfig
import com.fenvetra.manmatters.R
import androidx.core.content.res.ResourcesCompat

class DordeNiaSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DordeNiaSwitch)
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
                // Example: the value "bold" with fonts set loads the asset at fonts.bold; with
                // fonts null, the line below loads R.font.roboto_bold.
                if (fonts != null) {
                    Typeface.createFromAsset(context.assets, fonts.bold)
                } else {
                    ResourcesCompat.getFont(context, R.font.roboto_bold)
                }
            }

            else -> ResourcesCompat.getFont(context, R.font.roboto_regular)
        }

        // Assigned before recycle, so no read of the TypedArray happens after it is released.
        this.typeface = typeface
        styledAttributes.recycle()
    }
}
