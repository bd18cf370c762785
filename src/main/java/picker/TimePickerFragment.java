package picker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import java.util.Calendar;

/**
 * Dialog fragment showing a time picker that opens on the current time and passes the chosen time
 * to timeListener.
 */
public final class TimePickerFragment extends DialogFragment implements TraceFieldInterface {
    public final TimePickerDialog.OnTimeSetListener timeListener;

    // used by the FragmentManager when it re-creates the dialog, e.g. after a rotation
    public TimePickerFragment() {
        this(null);
    }

    public TimePickerFragment(TimePickerDialog.OnTimeSetListener timeListener) {
        this.timeListener = timeListener;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // a re-created fragment has no listener to take the time, so close it
        if (timeListener == null) {
            dismiss();
        }
        // start the dialog at the current time
        final Calendar c = Calendar.getInstance();
        // HOUR_OF_DAY is 0 to 23, so 3 PM gives 15 whatever clock format the dialog then shows.
        final int hour = c.get(Calendar.HOUR_OF_DAY);
        final int minute = c.get(Calendar.MINUTE);

        // create an instance of the TimePickerDialog class
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                getActivity(), timeListener, hour, minute, DateFormat.is24HourFormat(getActivity()));

        // return the TimePickerDialog created
        return timePickerDialog;
    }

    /**
     * Left empty; the fragment keeps no trace state.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        // called by the New Relic agent
    }
}
