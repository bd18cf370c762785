package viewutils

import android.view.View
import formatting.DurationFormatter

/** Tells the member [message] in a short snackbar over this view. */
fun View.snack(message: String) = DurationFormatter.showSnackbar(this, message)
