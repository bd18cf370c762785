/*
 * Small helpers and extensions for views. They toggle visibility, bounds-check list positions,
 * tint drawables, dismiss the soft keyboard and colour a search field. The View extensions and the
 * nullable-view helpers all end in hide and show, so every visibility change in these files goes
 * through the same two lines.
 */
package views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * View helpers of the chat screens: visibility, tints, the keyboard and list positions.
 */
object ViewUtils {

    @JvmStatic
    fun hide(view: View?) {
        // GONE removes the view from layout as well as hiding it, so neighbours close up the
        // space; a null view does nothing.
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // Null passes straight through to hide or show, which ignore it.
        if (visible) show(view) else hide(view)
    }

    /** A position is valid when it is not negative and, for a given list, inside it. */
    @JvmStatic
    fun isValidPosition(position: Int, items: List<*>?): Boolean {
        // With a 3-item list, 2 is valid and 3 is not; with a null list any position from 0 up
        // passes, and -1 always fails.
        return position >= 0 && (items == null || position < items.size)
    }

    @JvmStatic
    fun setTint(drawable: Drawable, context: Context, @ColorRes colorRes: Int) {
        // The resource id is resolved to a colour for the given context first, so theme-dependent
        // colours follow that context.
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes))
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for the keyboard to be hidden with no extra conditions, for whichever window
        // the view belongs to.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // Focus is cleared after hiding, so the field does not keep a cursor that a focus change
        // could reopen the keyboard from.
        view.clearFocus()
    }

    /** Dark text with a grey hint, readable on the white search bar. */
    @JvmStatic
    fun styleSearchInput(editText: EditText) {
        // Fixed colours rather than theme attributes, so the field looks the same under any theme.
        editText.setTextColor(Color.BLACK)
        editText.setHintTextColor(Color.GRAY)
    }
}

/**
 * Non-null receiver, so unlike ViewUtils.hide it can never be a no-op on null.
 */
fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

/** Takes this control out of use (greyed by its state list), or back. */
fun View.disable() {
    // Only the enabled flag changes; visibility and click listeners stay as they were.
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}
