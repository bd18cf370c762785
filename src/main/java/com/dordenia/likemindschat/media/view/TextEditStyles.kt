/*
 * Supplies the choices the text tools step through. typefaces and iconResIds line up by index,
 * four of each, so entry i of one pairs with entry i of the other; fontSizes is a separate
 * three-step cycle.
 */
package com.dordenia.likemindschat.media.view

import android.content.Context
import android.graphics.Typeface
import com.fenvetra.manmatters.R

/**
 * The image editor's text styles, cycled by the text button: a typeface and its button icon for
 * each, and the text sizes (sp) the size button steps through.
 */
object TextEditStyles {
    fun fontSizes(): List<Float> = listOf(18f, 26f, 36f)

    fun typefaces(context: Context): List<Typeface?> =
        listOf(Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.create("sans-serif-condensed", Typeface.NORMAL),
            Typeface.create("cursive", Typeface.NORMAL))

    fun iconResIds(): List<Int> =
        listOf(R.drawable.ic_text, R.drawable.ic_text_bold, R.drawable.ic_text_condensed, R.drawable.ic_text_signature)
}
