/*
 * Watches an hour text field and, after each edit while the fragment is resumed, writes the hour
 * into the fragment's calendar and sets the minute picker's upper limit. The hour that matches the
 * bound hour caps minutes at maxMinute and clamps the current minute; any other hour allows up to
 * 59.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.NumberPicker;

public final class TimeTextWatcher implements TextWatcher {
    public final TextLayoutBuilder timeFragment;
    public final int boundHour;
    public final NumberPicker picker;
    public final int maxMinute;

    public TimeTextWatcher(TextLayoutBuilder timeFragment, int startingHour, NumberPicker picker, int maxMinute) {
        this.timeFragment = timeFragment;
        this.boundHour = startingHour;
        this.picker = picker;
        this.maxMinute = maxMinute;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        int hour;
        if (this.timeFragment.isResumed()) {
            // Empty text counts as hour 0; other text goes through parseInt, which throws
            // NumberFormatException for non-digit input.
            if (s.toString().isEmpty()) {
                hour = 0;
            } else {
                hour = Integer.parseInt(s.toString());
            }
            // Taken when the fragment is updating or the driver's "24-hour" setting is on; the
            // hour goes to calendar field 11 here and to field 10 on the 12-hour path.
            if (this.timeFragment.updating || AppSettings.driver.getBooleanSetting("24-hour")) {
                if (hour == this.boundHour) {
                    this.picker.setMaxValue(this.maxMinute);
                    this.picker.setValue(Math.min(this.timeFragment.calendar.get(12), this.maxMinute));
                } else {
                    this.picker.setMaxValue(59);
                }
                this.timeFragment.calendar.set(11, hour);
                return;
            }
            this.timeFragment.calendar.set(10, hour);
            if (((Integer) CountryCodes.amPmValues.get(1)).equals(this.timeFragment.selectedAmPm)) {
                // Example: boundHour 17, maxMinute 30, with the second amPmValues entry selected.
                // Typing 5 caps minutes at 30, and typing 4 restores 59.
                if (hour == this.boundHour - 12) {
                    this.picker.setMaxValue(this.maxMinute);
                    this.picker.setValue(Math.min(this.timeFragment.calendar.get(12), this.maxMinute));
                    return;
                }
                this.picker.setMaxValue(59);
            } else {
                if (hour == this.boundHour) {
                    this.picker.setMaxValue(this.maxMinute);
                    this.picker.setValue(Math.min(this.timeFragment.calendar.get(12), this.maxMinute));
                    return;
                }
                this.picker.setMaxValue(59);
            }
        }
    }
}
