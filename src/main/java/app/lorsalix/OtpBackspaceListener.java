/*
 * Makes backspace in an empty OTP field, other than the first, move focus to the previous field
 * and clear it, so one key press deletes the prior digit. It returns false in every case, so the
 * event is never consumed and the field's normal key handling still runs.
 */
package app.lorsalix;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class OtpBackspaceListener implements View.OnKeyListener {
    public final CodOtpFragment screen;
    public int index;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            EditText otpField = screen.otpFields[this.index];
            String text = otpField.getText().toString();
            // Index 0 has no previous field, so backspace there only acts on its own text.
            if (text.isEmpty() && this.index != 0) {
                EditText previousOtpField = screen.otpFields[this.index - 1];
                previousOtpField.requestFocus();
                screen.otpFields[this.index - 1].setText("");
                return false;
            }
        }
        return false;
    }

    public OtpBackspaceListener(CodOtpFragment screen, int index) {
        this.screen = screen;
        this.index = index;
    }
}
