package app.lorsalix;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.fenvetra.manmatters.R;

import androidx.core.content.ContextCompat;

/**
 * Keeps each OTP field to one character and moves focus forward after a character is entered.
 * onTextChanged captures only the inserted text, and afterTextChanged writes the first character
 * of it back into the field. After each edit it turns the submit button green when all four fields
 * hold one character, and gray otherwise.
 */
public final class OtpTextWatcher implements TextWatcher {
    /**
     * Holds the trimmed text inserted by the latest change, which afterTextChanged then reads.
     */
    public String text;

    public int index;

    /**
     * True only for the index equal to otpFields.length - 1. The focus-advance step skips that
     * field because no next field exists.
     */
    public boolean lastField;
    public final CodOtpFragment screen;

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Takes only the inserted span. Typing "7" after "3" gives start 1 and count 1, so text is
        // "7" and the field becomes "7". Pasting "1234" is cut to "1" later. A deletion has count
        // 0, which empties the field.
        text = sequence.subSequence(start, count + start).toString().trim();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String formatText = text;
        if (formatText.length() > 1) {
            formatText = String.valueOf(text.charAt(0));
        }

        // The watcher is detached while it rewrites the field, so its own setText does not trigger
        // it again. It is reattached afterwards.
        screen.otpFields[index].removeTextChangedListener(this);
        screen.otpFields[index].setText(formatText);
        screen.otpFields[index].setSelection(formatText.length());

        screen.otpFields[index].addTextChangedListener(this);

        // Focus moves only when a character was kept, so deleting does not advance to the next
        // field.
        if (formatText.length() == 1 && lastField == false) {
            screen.otpFields[index + 1].requestFocus();
        }

        // Assumes exactly four fields, matching the array built in CodOtpFragment.
        if (screen.otpFields[0].length() == 1 &&
                screen.otpFields[1].length() == 1 &&
                screen.otpFields[2].length() == 1 &&
                screen.otpFields[3].length() == 1) {
            Drawable myDrawable = ContextCompat.getDrawable(screen.getController().getHostActivity(), R.drawable.bg_rounded_green_gk);
            screen.submitButton.setBackground(myDrawable);
        } else {
            Drawable myDrawable = ContextCompat.getDrawable(screen.getController().getHostActivity(), R.drawable.bg_rounded_gray_gk);
            screen.submitButton.setBackground(myDrawable);
        }

    }

    public OtpTextWatcher(CodOtpFragment screen, int index) {
        this.screen = screen;
        this.lastField = false;
        this.text = "";
        this.index = index;
        // otpFields must already be assigned when this constructor runs, because it reads the
        // array length here.
        if (this.index != 0) {
            if (this.index == screen.otpFields.length - 1) {
                this.lastField = true;
            }
        }
    }
}
