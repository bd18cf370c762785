/*
 * Once the dialog is shown, colors the buttons of an alert dialog or sets a bottom sheet's state,
 * choosing by the kind code. Kinds 0 and 1 give the negative button a fixed resource color and the
 * positive button a configured color. Any other kind finds the sheet's container view and applies
 * the fragment's layoutMode to its behavior, logging any failure.
 */
package app.chat.lanvofen

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dordenia.likemindschat.AppFontConfig
import com.fenvetra.manmatters.R
import app.ui.sheet.BaseBottomSheetFragment

class DialogShowListener(val dialog: Dialog, val fragment: Fragment, val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 both need an AlertDialog shown from a LanvofenDetailFragment, or
                // the casts throw.
                val dlg = dialog as AlertDialog
                val frag = fragment as LanvofenDetailFragment
                // getButton returns null for a button the dialog lacks, so the safe call skips
                // tinting it.
                dlg.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                    ContextCompat.getColor(
                        frag.requireContext(),
                        R.color.teal
                    )
                )
                // Uses the first non-null of cachedColor and the third of advancedColors, or teal
                // if both are null.
                dlg.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                    AppFontConfig.cachedColor ?: AppFontConfig.advancedColors?.third ?: ContextCompat.getColor(
                        frag.requireContext(),
                        R.color.teal
                    )
                )
            }

            1 -> {
                val dlg = dialog as AlertDialog
                val frag = fragment as LanvofenDetailFragment
                // Differs from kind 0 only in this negative-button color.
                dlg.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                    ContextCompat.getColor(
                        frag.requireContext(),
                        R.color.black_40
                    )
                )
                dlg.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                    AppFontConfig.cachedColor ?: AppFontConfig.advancedColors?.third ?: ContextCompat.getColor(
                        frag.requireContext(),
                        R.color.teal
                    )
                )
            }

            else -> {
                // This cast is outside the try, so a fragment of another type throws from onShow
                // instead of being logged.
                val dlg = fragment as BaseBottomSheetFragment<*, *>
                try {
                    // Apply the fragment's requested state to the sheet's behavior
                    val bottomSheet = (dialog as BottomSheetDialog)
                        .findViewById<View>(`in`.juspay.hypersdk.R.id.design_bottom_sheet) as FrameLayout
                    BottomSheetBehavior.from(bottomSheet).state = dlg.layoutMode
                } catch (e: Exception) {
                    // Any failure, such as a missing view or another dialog type, leaves the
                    // sheet's state unchanged.
                    e.printStackTrace()
                }
            }
        }
    }
}
