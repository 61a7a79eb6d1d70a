/*
 * Copies each time-picker change into the owning dialog fragment's hour, minute and calendar.
 */
package unnamed;

import android.widget.TimePicker;

import java.util.Calendar;

public final class CalendarTimeListener implements TimePicker.OnTimeChangedListener {

   public final TimePickerDialogFragment owner;

   public CalendarTimeListener(TimePickerDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onTimeChanged(TimePicker timePicker, int hour, int minute){
      owner.hour = hour;
      owner.minute = minute;
      Calendar calendar = owner.calendar;
      // Year, month and day are read back from the same calendar, so only hour and minute change
      // and seconds stay as they were.
      calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, minute);
   }

}
