/*
 * Colors the buttons of the fragment's AlertDialog when that dialog is shown. The negative button
 * gets the black_40 color and the positive button gets an accent color. Each button is skipped
 * when the fragment's dialog field or the button itself is null.
 */
package app.chat.lanvofen;

import android.content.DialogInterface;
import android.widget.TextView;

import com.dordenia.likemindschat.AppFontConfig;
import com.fenvetra.manmatters.R;

import app.chat.navigation.ChatNavigator;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import kotlin.Triple;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final LanvofenDetailFragment fragment;

    public DialogButtonColorListener(LanvofenDetailFragment lanvofenDetailFragment) {
        this.fragment = lanvofenDetailFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {

        LanvofenDetailFragment lanvofenDetailFragment = this.fragment;
        ChatNavigator companion = LanvofenDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(lanvofenDetailFragment, "this$0");
        AlertDialog dialog = lanvofenDetailFragment.dialog;
        if (dialog != null) {
            // -2 is DialogInterface.BUTTON_NEGATIVE.
            TextView button = dialog.getButton(-2);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(lanvofenDetailFragment.requireContext(), R.color.black_40));
            }
        }
        AlertDialog dialog2 = lanvofenDetailFragment.dialog;
        if (dialog2 != null) {
            // -1 is DialogInterface.BUTTON_POSITIVE.
            TextView button2 = dialog2.getButton(-1);
            if (button2 != null) {
                // Fallback chain: a non-null cachedColor is used as is; otherwise the second value
                // of advancedColors is used, and if advancedColors is null or its second value is
                // null, the teal resource color is used.
                Integer num = AppFontConfig.cachedColor;
                if (num == null) {
                    Triple pair = AppFontConfig.advancedColors;
                    if (pair != null) {
                        num = (Integer) pair.getSecond();
                    } else {
                        num = null;
                    }
                    if (num == null) {
                        num = Integer.valueOf(ContextCompat.getColor(lanvofenDetailFragment.requireContext(), R.color.teal));
                    }
                }
                button2.setTextColor(num.intValue());
            }
        }
    }
}
