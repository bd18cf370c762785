/*
 * Drives the app's date dialog from the native side, the way JS would. Each test starts
 * MainActivity so its React host creates the RNDatePicker module, then calls openPicker with fixed
 * props. Both callbacks only append a tagged line to toJs, so the order and number of answers to
 * JS can be checked as one list. The main looper is idled after each call, because the dialog and
 * the callbacks only happen once the queued tasks run.
 */
package com.quanevik.date_picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.fenvetra.manmatters.MainActivity;
import com.fenvetra.manmatters.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The date dialog JS opens through the RNDatePicker module that the app's package list creates.
 */
@RunWith(RobolectricTestRunner.class)
public class DatePickerModuleTest {
    private final List<String> toJs = new ArrayList<>();
    private DatePickerModule module;

    @Before
    public void startApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The module comes from the running React context, so the test uses the instance the app
        // registered.
        module = (DatePickerModule) ((ReactApplication) main.getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext().getNativeModule("RNDatePicker");
    }

    private AlertDialog open() {
        WritableMap props = Arguments.createMap();
        props.putString("date", "2024-05-01T10:00:00.000Z");
        props.putString("mode", "date");
        props.putString("locale", "en-US");
        props.putString("title", "Date of birth");
        props.putString("confirmText", "Confirm");
        props.putString("cancelText", "Cancel");
        // The date is 2024-05-01 at 10:00 UTC. The two lambdas take the place of the JS callbacks
        // and record their arguments with Arrays.toString.
        module.openPicker(props, args -> toJs.add("confirm " + Arrays.toString(args)), args -> toJs.add("cancel " + Arrays.toString(args)));
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is taken to be the latest AlertDialog Robolectric saw.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void confirmAnswersJsWithThePickedDate() {
        AlertDialog dialog = open();
        assertTrue(dialog.isShowing());
        assertEquals("Date of birth", shadowOf(dialog).getTitle().toString());
        TextView year = dialog.findViewById(R.id.year);
        assertEquals("2024", year.getText().toString());
        assertEquals("May", ((TextView) dialog.findViewById(R.id.month)).getText().toString());
        assertEquals("1", ((TextView) dialog.findViewById(R.id.date)).getText().toString());

        // The person turns the year wheel one year on.
        ((vl.f.PickerView) year).setValue(((vl.f.PickerView) year).getValue() + 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Moving the year wheel from 2024 to 2025 keeps the month, the day and the 10:00 UTC time,
        // so the one confirm answer is 2025-05-01T10:00:00.000Z.
        assertEquals(List.of("confirm [2025-05-01T10:00:00.000Z]"), toJs);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelAndBackAnswerJsWithCancel() {
        AlertDialog dialog = open();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        open().cancel();
        shadowOf(Looper.getMainLooper()).idle();

        // The Cancel button and cancel(), the back path, each answer once with an empty argument
        // list.
        assertEquals(List.of("cancel []", "cancel []"), toJs);
    }

    @Test
    public void closeBeforeAnyOpenIsIgnored() {
        // No dialog is open yet. The call must not throw, and the module must still open one
        // afterwards.
        module.closePicker();

        assertTrue(open().isShowing());
    }
}
