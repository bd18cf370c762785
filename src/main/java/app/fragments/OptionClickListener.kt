package app.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class OptionClickListener(val owner: OtherSearchOptionDialog, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Mode 0 closes the dialog, any other mode submits the typed option
        when (mode) {
            // Mode 0 closes without hiding the keyboard or reading the text field.
            0 -> owner.dismiss()
            else -> {
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                val listener = owner.listener
                // The listener is cast to SelectOptionsFragment below, so any other
                // OtherSearchOptionListener parent throws ClassCastException on submit.
                if (listener != null) {
                    // 1. Find the text
                    val option = owner.binding.editTextName.text.toString().trim()

                    // 2. Pass the option to the listener
                    (listener as SelectOptionsFragment).apply {
                        val extras = this.extras
                        // A null extras counts as single select, so the typed text is returned at
                        // once.
                        if (extras?.isMultipleSelectEnabled == true) {
                            // Multi-select: toggle the option in the selected list
                            if (selectedOptions.contains(option)) {
                                selectedOptions.remove(option)
                            } else {
                                selectedOptions.add(option)
                            }
                            refreshSelectedChips()
                        } else {
                            // Single select: return immediately
                            finishWithOption(option)
                        }
                    }
                }

                // 3. Dismiss Other Options bottom sheet
                owner.dismiss()
            }
        }
    }
}
