/*
 * Shows a platform date picker dialog seeded from fragment arguments and writes the picked date
 * back into a BaseDatePickerView host. onCreateDialog reads year, month, day and the min/max
 * bounds from the arguments, then builds the dialog with this fragment as listener. onDateSet
 * copies the host calendar, applies the picked date to resolve a new step against
 * host.maxCalendar, and only then updates host.calendar and notifies the host. The host field is
 * not set here and is cleared in onDestroy, so a pick arriving after destroy does nothing.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public int year;
    public int month;
    public int day;
    public long maxDate;
    public long minDate;
    public BaseDatePickerView host;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps these fields, including host, across configuration changes
        // instead of recreating the fragment.
        setRetainInstance(true);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle bundle = getArguments();

        // Without arguments the fields keep their previous values, which are zero on a fresh
        // instance, leaving both bounds unset.
        if (bundle != null && !bundle.isEmpty()) {
            year = bundle.getInt("date-picker-bundle-key-year");
            month = bundle.getInt("date-picker-bundle-key-month");
            day = bundle.getInt("date-picker-bundle-key-date");
            minDate = bundle.getLong("date-picker-bundle-key-min-date");
            maxDate = bundle.getLong("date-picker-bundle-key-max-date");
        }

        // The default locale is replaced by the resource configuration's locale when its tag is
        // empty or differs, so the dialog built below sees the configured locale.
        if (TextUtils.isEmpty(Locale.getDefault().toLanguageTag()) || !Locale.getDefault().toLanguageTag().equals(getResources().getConfiguration().locale.toLanguageTag())) {
            Locale.setDefault(getResources().getConfiguration().locale);
        }

        //date picker dialog
        long offset = TimeZone.getDefault().getOffset(maxDate);
        DatePickerDialog picker = new DatePickerDialog(requireContext(), com.jalvomex.eld.R.style.NewPickerStyle, this, this.year, this.month, this.day);
        // A bound of zero or less counts as unset. Both bounds are shifted by the default zone's
        // offset at maxDate; with an offset of 3600000 ms, a maxDate of 7200000 becomes 3600000.
        if (minDate > 0) {
            picker.getDatePicker().setMinDate(minDate - offset);
        }
        if (maxDate > 0) {
            picker.getDatePicker().setMaxDate(maxDate - offset);
        }
        return picker;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        BaseDatePickerView host = this.host;
        if (host != null) {

            Intrinsics.checkNotNull(host.calendar);
            // Works on a copy in the host's time zone, so host.calendar stays unchanged while the
            // step is resolved from the new date and host.maxCalendar.
            Calendar calendar = Calendar.getInstance(host.calendar.getTimeZone());
            Intrinsics.checkNotNull(host.calendar);
            calendar.setTimeInMillis(host.calendar.getTimeInMillis());

            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, day);

            host.setStepFromNewDatePicker(CalendarUtils.resolveStep(calendar.getTimeInMillis(), host.maxCalendar.getTimeInMillis(), host.calendar.getTimeZone()));

            host.calendar.set(Calendar.YEAR, year);
            host.calendar.set(Calendar.MONTH, month);
            host.calendar.set(Calendar.DATE, day);

            host.notifyDateTimeChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // With the host cleared, a late onDateSet call is ignored.
        this.host = null;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Nothing is shown when a fragment with this tag is already in the manager, so repeated
        // calls do not stack dialogs.
        if ((DatePickerFragment) manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }
}
