package com.dordenia.likemindschat.base.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.a4_2
import com.dordenia.likemindschat.AppFontConfig
import com.fenvetra.manmatters.R
import g0.o_2
import styleable.Styleables.switchStyleable

/**
 * Applies a typeface once at construction from the XML style name, covering medium, regular and
 * bold.
 */
class DordeNiaSwitch(context: Context, attrs: AttributeSet?) : a4_2(context, attrs) {
    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, switchStyleable)
        val fonts = AppFontConfig.fonts

        // index 0 holds the font style name
        val typeface = when (styledAttributes.getString(0)) {
            "medium" -> {
                // The configured asset path takes priority; the bundled font is used only when no
                // font set is configured.
                if (fonts != null) {
                    Typeface.createFromAsset(context.assets, fonts.medium)
                } else {
                    o_2.b(context, R.font.roboto_medium)
                }
            }

            "regular" -> {
                if (fonts != null) {
                    Typeface.createFromAsset(context.assets, fonts.regular)
                } else {
                    o_2.b(context, R.font.roboto_regular)
                }
            }

            "bold" -> {
                if (fonts != null) {
                    Typeface.createFromAsset(context.assets, fonts.bold)
                } else {
                    o_2.b(context, R.font.roboto_bold)
                }
            }

            else -> o_2.b(context, R.font.roboto_regular)
        }

        // If the attribute is absent, getString returns null, which reaches else and gives
        // regular.
        this.typeface = typeface
        // Recycle after the final read, and never read from the typed array after this point.
        styledAttributes.recycle()
    }
}
