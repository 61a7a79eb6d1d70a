/*
 * Handles changes on the AM/PM picker. It stores the chosen label and AM_PM on the fragment's
 * calendar. For PM, it caps the hour and minute pickers so the time cannot pass maxHour:maxMinute;
 * for AM, it restores the upper limits to 11 and 59.
 */
package unnamed;

import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.List;

public final class TimePickerValueListener implements NumberPicker.OnValueChangeListener {
    public final TimePickerFragment fragment;
    public final int maxHour;
    public final int maxMinute;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;

    public TimePickerValueListener(TimePickerFragment fragment, NumberPicker hourPicker, int maxHour, NumberPicker minutePicker, int maxMinute) {
        this.fragment = fragment;
        this.hourPicker = hourPicker;
        this.maxHour = maxHour;
        this.minutePicker = minutePicker;
        this.maxMinute = maxMinute;
    }

    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        TimePickerFragment fragment = this.fragment;
        fragment.getClass();
        List list = CountryCodes.amPmValues;
        // newVal indexes the list of AM/PM string resources, where 0 is AM and 1 is PM.
        fragment.amPmLabel = fragment.getString((Integer) list.get(newVal));
        // Any nonzero value counts as PM.
        fragment.calendar.set(Calendar.AM_PM, newVal == 0 ? 0 : 1);
        // Compares the PM string label with the current label, so this branch runs when PM is
        // selected and the else branch resets the limits otherwise.
        if (fragment.getString((Integer) list.get(1)).equals(fragment.amPmLabel)) {
            NumberPicker hourPick = hourPicker;
            // maxHour is on a 24-hour scale, so the PM picker tops out at maxHour - 12; for
            // example, 17 gives 5.
            hourPick.setMaxValue(this.maxHour - 12);
            // An hour past maxHour is clamped to the limit, and an hour equal to it caps the
            // minutes. Example: maxHour 17, maxMinute 30, calendar at 19:10 gives hour 5 and
            // minute 30.
            if (!(fragment.calendar.get(Calendar.HOUR_OF_DAY) > this.maxHour)) {
                if (fragment.calendar.get(Calendar.HOUR_OF_DAY) == this.maxHour) {
                    minutePicker.setMaxValue(this.maxMinute);
                    minutePicker.setValue(this.maxMinute);
                }
            } else {
                hourPick.setValue(this.maxHour - 12);
                minutePicker.setMaxValue(this.maxMinute);
                minutePicker.setValue(this.maxMinute);
            }
        } else {
            hourPicker.setMaxValue(11);
            minutePicker.setMaxValue(59);
        }
    }
}
