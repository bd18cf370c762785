package picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

import java.util.Calendar;

/**
 * Dialog fragment showing a date picker that opens on today's date and passes the chosen date to
 * dateListener.
 */
public final class DatePickerFragment extends DialogFragment implements TraceFieldInterface {
    public final DatePickerDialog.OnDateSetListener dateListener;
    /**
     * Earliest selectable date in epoch millis; null leaves the picker without a lower bound.
     */
    public final Long minDate;

    // used by the FragmentManager when it re-creates the dialog, e.g. after a rotation
    public DatePickerFragment() {
        this(null);
    }

    public DatePickerFragment(DatePickerDialog.OnDateSetListener dateListener) {
        this.dateListener = dateListener;
        this.minDate = null;
    }

    // minDate is the earliest selectable date in millis; null sets no lower bound
    public DatePickerFragment(DatePickerDialog.OnDateSetListener dateListener, Long minDate) {
        this.dateListener = dateListener;
        this.minDate = minDate;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // a re-created fragment has no listener to take the date, so close it
        if (dateListener == null) {
            dismiss();
        }
        // start the dialog at the current date
        final Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March gives 2, which is the form DatePickerDialog
        // expects.
        final int year = c.get(Calendar.YEAR);
        final int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);

        // create an instance of the DatePickerDialog class
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), dateListener, year, month, day);

        // set the minDate, do not proceed if null is passed
        if (minDate != null) {
            // Applied only when minDate is set; dates before it cannot be picked.
            datePickerDialog.getDatePicker().setMinDate(minDate);
        }
        // return the instance created
        return datePickerDialog;
    }

    /**
     * Left empty; the fragment keeps no trace state.
     */
    @Override
    public void _nr_setTrace(Trace trace) {
        // called by the New Relic agent
    }
}
