/*
 * Click listener that moves a time picker fragment's calendar by a fixed step, then passes the new
 * hour and minute to the fragment's setTime. Steps 0, 1 and 2 subtract one hour, one minute and
 * twelve hours. Steps 3 and 4 add one hour and one minute, and any other value adds twelve hours.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

public final class StepTimeClickListener implements View.OnClickListener {
    public final int step;
    public final TimePickerDialogFragment fragment;

    public StepTimeClickListener(TimePickerDialogFragment fragment, int step) {
        this.step = step;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (step) {
            case 0: {
                // Calendar.add rolls into the date, so 00:30 minus one hour is 23:30 of the
                // previous day; only the hour and minute reach the fragment.
                fragment.calendar.add(Calendar.HOUR_OF_DAY, -1);
                Calendar calendar = fragment.calendar;
                fragment.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                return;
            }
            case 1: {
                // Minute steps carry into the hour, so 10:00 minus one minute shows 09:59.
                fragment.calendar.add(Calendar.MINUTE, -1);
                Calendar calendar = fragment.calendar;
                fragment.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                return;
            }
            case 2: {
                // Twelve hours keeps the minute and flips the half of the day, so 14:05 becomes
                // 02:05.
                fragment.calendar.add(Calendar.HOUR_OF_DAY, -12);
                Calendar calendar = fragment.calendar;
                fragment.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                return;
            }
            case 3: {
                fragment.calendar.add(Calendar.HOUR_OF_DAY, 1);
                Calendar calendar = fragment.calendar;
                fragment.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                return;
            }
            case 4: {
                fragment.calendar.add(Calendar.MINUTE, 1);
                Calendar calendar = fragment.calendar;
                fragment.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                return;
            }
            default: {
                // Any step outside 0 to 4 ends here and acts as +12 hours, so 09:15 becomes 21:15.
                fragment.calendar.add(Calendar.HOUR_OF_DAY, 12);
                Calendar calendar = fragment.calendar;
                fragment.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                return;
            }
        }
    }
}
