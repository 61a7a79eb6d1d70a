/*
 * Click handler for the date dialog's step buttons. action picks a field and a direction, shifts
 * the fragment's shared Calendar by one day, month or year, then pushes the new date into the
 * bound DatePicker. The Calendar persists across clicks, so repeated taps add up. If the binding
 * is not yet set, Kotlin's uninitialized-property exception is thrown after the calendar has
 * already moved.
 */
package unnamed;

import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class DateAdjustClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 step back by a day, a month and a year; 3 and 4 step forward by a day and a
     * month; any other value steps forward a year.
     */
    public final int action;

    public final DatePickerDialogFragment fragment;

    public DateAdjustClickListener(DatePickerDialogFragment datePickerDialogFragment, int i) {
        this.action = i;
        this.fragment = datePickerDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DatePickerDialogBinding headerBinding;
        DatePickerDialogFragment datePickerDialogFragment = this.fragment;
        switch (this.action) {
            case 0:
                Calendar calendar = datePickerDialogFragment.calendar;
                // Calendar.add carries into larger fields, so stepping back a day from 1 March
                // gives the last day of February, and from 1 January gives 31 December of the year
                // before.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                headerBinding = datePickerDialogFragment.binding;
                // Calendar months are zero-based, which is what DatePicker.updateDate expects, so
                // the values pass straight through.
                if (headerBinding != null) {
                    ((DatePicker) headerBinding.datePicker).updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Not reached, because the call above throws; this only ends the case.
                throw null;
            case 1:
                Calendar calendar2 = datePickerDialogFragment.calendar;
                // Stepping back a month from 31 March gives 28 or 29 February, because add clamps
                // the day to the shorter month's last day.
                calendar2.add(Calendar.MONTH, -1);
                headerBinding = datePickerDialogFragment.binding;
                if (headerBinding != null) {
                    ((DatePicker) headerBinding.datePicker).updateDate(calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                Calendar calendar3 = datePickerDialogFragment.calendar;
                // Stepping back a year from 29 February lands on 28 February.
                calendar3.add(Calendar.YEAR, -1);
                headerBinding = datePickerDialogFragment.binding;
                if (headerBinding != null) {
                    ((DatePicker) headerBinding.datePicker).updateDate(calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH), calendar3.get(Calendar.DAY_OF_MONTH));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                Calendar calendar4 = datePickerDialogFragment.calendar;
                calendar4.add(Calendar.DAY_OF_MONTH, 1);
                headerBinding = datePickerDialogFragment.binding;
                if (headerBinding != null) {
                    ((DatePicker) headerBinding.datePicker).updateDate(calendar4.get(Calendar.YEAR), calendar4.get(Calendar.MONTH), calendar4.get(Calendar.DAY_OF_MONTH));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                Calendar calendar5 = datePickerDialogFragment.calendar;
                calendar5.add(Calendar.MONTH, 1);
                headerBinding = datePickerDialogFragment.binding;
                if (headerBinding != null) {
                    ((DatePicker) headerBinding.datePicker).updateDate(calendar5.get(Calendar.YEAR), calendar5.get(Calendar.MONTH), calendar5.get(Calendar.DAY_OF_MONTH));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Calendar calendar6 = datePickerDialogFragment.calendar;
                calendar6.add(Calendar.YEAR, 1);
                headerBinding = datePickerDialogFragment.binding;
                if (headerBinding != null) {
                    ((DatePicker) headerBinding.datePicker).updateDate(calendar6.get(Calendar.YEAR), calendar6.get(Calendar.MONTH), calendar6.get(Calendar.DAY_OF_MONTH));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
