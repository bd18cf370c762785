/*
 * Gives an extended floating action button a typeface chosen by a style attribute at inflation
 * time. The string value selects a weight. When AppFontConfig fonts are present, the asset path
 * for that weight is loaded; otherwise the bundled Roboto resource of that weight is used.
 */
package com.dordenia.likemindschat.base.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.dordenia.likemindschat.AppFontConfig
import com.fenvetra.manmatters.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import androidx.core.content.res.ResourcesCompat

class DordeNiaExtendedFAB(context: Context, attrs: AttributeSet?) :
    ExtendedFloatingActionButton(context, attrs) {

    /**
     * Runs after the ExtendedFloatingActionButton constructor, so the typeface assigned here
     * overrides whatever font the superclass applied from XML or theme.
     */
    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DordeNiaExtendedFAB)
        val fonts = AppFontConfig.fonts
        // index 0 holds the font style name
        val typeface = when (styledAttributes.getString(0)) {
            "medium" -> {
                if (fonts != null) {
                    // Loads a new Typeface from that path inside the app's assets on every
                    // inflation of this view.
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
        styledAttributes.recycle()
    }
}
