/*
 * Gives a Material button a typeface picked by a style attribute read when the view is inflated.
 * The value "medium" or "regular" chooses a weight, and for that weight an asset font from
 * AppFontConfig wins over the bundled Roboto resource. Any other value, including a missing
 * attribute or "bold", yields regular Roboto.
 */
package com.dordenia.likemindschat.base.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.dordenia.likemindschat.AppFontConfig
import com.fenvetra.manmatters.R
import androidx.core.content.res.ResourcesCompat

class DordeNiaButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs) {
    /**
     * Runs after the MaterialButton constructor has applied its own styling, so the typeface set
     * here replaces any font from XML or theme.
     */
    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DordeNiaButton)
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
            else -> ResourcesCompat.getFont(context, R.font.roboto_regular)
        }

        this.typeface = typeface
        styledAttributes.recycle()
    }
}
