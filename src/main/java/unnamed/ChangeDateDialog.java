package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

/**
 * The fuel purchase form's date picker (IftaActivityCallback shows it for DIALOG_TAG_CHANGE_DATE):
 * it starts on the year, month (zero-based) and day of its arguments, keeps to their min and max
 * dates (zero or less: no bound), and reports the picked date, with its tag, to the fragment that
 * showed it (the driver subscriptions' request and on-hold dates) or else to the host activity,
 * when that is an IftaListener.
 */
public final class ChangeDateDialog extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        DatePickerDialog picker = new DatePickerDialog(requireContext(), com.jalvomex.eld.R.style.NewPickerStyle, this,
                args.getInt("date-picker-bundle-key-year"), args.getInt("date-picker-bundle-key-month"),
                args.getInt("date-picker-bundle-key-date"));
        long minDate = args.getLong("date-picker-bundle-key-min-date");
        long maxDate = args.getLong("date-picker-bundle-key-max-date");
        if (minDate > 0) {
            picker.getDatePicker().setMinDate(minDate);
        }
        if (maxDate > 0) {
            picker.getDatePicker().setMaxDate(maxDate);
        }
        return picker;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (getParentFragment() instanceof IftaListener) {
            ((IftaListener) getParentFragment()).onDateSet(year, month, dayOfMonth, getTag());
        } else if (getActivity() instanceof IftaListener) {
            ((IftaListener) getActivity()).onDateSet(year, month, dayOfMonth, getTag());
        }
    }
}
