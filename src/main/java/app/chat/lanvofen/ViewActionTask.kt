package app.chat.lanvofen

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// Mode 0 hides the soft keyboard for the view; any other mode redraws it.
internal class ViewActionTask(private val view: View, private val mode: Int) : () -> Unit {
  /**
   * Only mode 0 hides the keyboard; every other value just redraws the view.
   */
  override operator fun invoke() {
    when (mode) {
      0 -> {
        val inputMethodManager =
          view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for the keyboard to be hidden with no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
      } 
      else -> {
        view.invalidate()
      }
    }
  }
}
