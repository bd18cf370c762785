/*
 * An edit text that sets its typeface once, at construction, and can pass keyboard images to
 * either of two optional listeners. The init block picks a face from the styleable's first
 * attribute. It loads asset fonts when AppFontConfig.fonts is set and the bundled Roboto faces
 * otherwise. Assigning richContentListener registers or clears a receive-content handler at once.
 * commitContentListener is read only when an input connection is created, so a value set later
 * takes effect from the next connection.
 */
package com.dordenia.likemindschat.base.customview.edittext

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OnReceiveContentListener
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import com.dordenia.likemindschat.AppFontConfig
import com.fenvetra.manmatters.R

/**
 * The chat SDK's text input: like its text views, it takes its typeface once at inflation from
 * the style name in XML, medium, regular or bold.
 */
class DordeNiaEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DordeNiaEditText)
        val fonts = AppFontConfig.fonts
        // Index 0 is the styleable's first attribute; a missing or unmatched value, null included,
        // falls to the else branch and gives the regular face.
        val typeface = when (styledAttributes.getString(0)) {
            "medium" -> if (fonts != null) {
                Typeface.createFromAsset(context.assets, fonts.medium)
            } else {
                ResourcesCompat.getFont(context, R.font.roboto_medium)
            }
            "bold" -> if (fonts != null) {
                Typeface.createFromAsset(context.assets, fonts.bold)
            } else {
                ResourcesCompat.getFont(context, R.font.roboto_bold)
            }
            else -> if (fonts != null) {
                Typeface.createFromAsset(context.assets, fonts.regular)
            } else {
                ResourcesCompat.getFont(context, R.font.roboto_regular)
            }
        }
        this.typeface = typeface
        styledAttributes.recycle()
    }

    /** Gets the images the keyboard commits (rich content) in place of their insertion as text. */
    var richContentListener: ((Uri) -> Unit)? = null
        set(value) {
            field = value
            ViewCompat.setOnReceiveContentListener(this, value?.let { arrayOf("image/*") }, value?.let { listener ->
                OnReceiveContentListener { _, payload ->
                    // Items with a uri go to the listener; text is left to the default insertion.
                    val split = payload.partition { it.uri != null }
                    // partition returns the items with a uri first and the rest second; either
                    // side is null when it would be empty, hence the safe calls.
                    split.first?.clip?.let { clip ->
                        for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let(listener)
                    }
                    // Returning the unmatched part hands it to the default handling, so pasted
                    // text is still inserted; returning null would mark everything as consumed.
                    split.second
                }
            })
        }

    /** Gets the images the keyboard commits through the input connection (their uri and MIME type). */
    var commitContentListener: InputConnectionCompat.OnCommitContentListener? = null

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        // Without a listener the connection is returned untouched, and no image MIME types are
        // announced to the keyboard.
        val listener = commitContentListener ?: return connection
        EditorInfoCompat.setContentMimeTypes(outAttrs, arrayOf("image/*"))
        // The wrapper forwards the keyboard's commitContent calls to the listener, whose return
        // value decides whether the image is accepted.
        return InputConnectionCompat.createWrapper(connection, outAttrs, listener)
    }
}
