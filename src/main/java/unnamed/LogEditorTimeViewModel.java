/*
 * Backs a time picker for editing a log event. It exposes state flows for the current time,
 * minutes, offset, edited minute, duration and end. It converts between a minute of the day and
 * absolute timestamps in the editor driver's time zone. The constructor seeds those flows and
 * launches a PollSuspendLambda in the view model scope, which is cancelled when the view model is
 * cleared. setMinuteOfDay clamps, publishes and writes a timestamp back to the EventFormViewModel.
 * updateStoredOffset records a minute offset in AppSettings before it sets the event timestamp.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.AndroidViewModel;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import eld.jalvomex.utilities.settings.SettingsVal.Driver;

import java.util.Calendar;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LogEditorTimeViewModel extends AndroidViewModel {

   public final EventFormViewModel editorModel;
   public final MutableStateFlow currentTimeState;
   public final StateFlow currentTimeFlow;

   /**
    * currentTime is in epoch milliseconds because getMinuteOfDay passes it to
    * Calendar.setTimeInMillis.
    */
   public long pendingTime;
   public long currentTime;
   public long baseTime;
   public int selectedMinutes;

   public final MutableStateFlow minutesState;
   public final StateFlow minutesFlow;
   public final StateFlow offsetFlow;
   public final MutableStateFlow editedMinutesState;
   public final StateFlow editedMinutesFlow;
   public final MutableStateFlow durationState;
   public final StateFlow durationFlow;
   public final MutableStateFlow endState;
   public final StateFlow endFlow;

   public LogEditorTimeViewModel(Application application, EventFormViewModel logEditorViewModel) {
      super(application);
      editorModel = logEditorViewModel;
      // currentTime is still 0 at this point, so the current-time flow starts at 0.
      MutableStateFlow timeState = StateFlowKt.MutableStateFlow(currentTime);
      currentTimeState = timeState;
      currentTimeFlow = FlowKt.asStateFlow(timeState);
      selectedMinutes = 1440;
      MutableStateFlow minutes = StateFlowKt.MutableStateFlow(1440);
      minutesState = minutes;
      minutesFlow = FlowKt.asStateFlow(minutes);
      // No field keeps this mutable flow, so nothing in this class changes the offset after it is
      // created.
      MutableStateFlow offset = StateFlowKt.MutableStateFlow(0);
      offsetFlow = FlowKt.asStateFlow(offset);
      // Stays null until setMinuteOfDay publishes a minute.
      MutableStateFlow editedMinutes = StateFlowKt.MutableStateFlow(null);
      editedMinutesState = editedMinutes;
      editedMinutesFlow = FlowKt.asStateFlow(editedMinutes);
      // Duration and end both start from the same boxed Long zero.
      Long zero = 0L;
      MutableStateFlow duration = StateFlowKt.MutableStateFlow(zero);
      durationState = duration;
      durationFlow = FlowKt.asStateFlow(duration);
      MutableStateFlow end = StateFlowKt.MutableStateFlow(zero);
      endState = end;
      endFlow = FlowKt.asStateFlow(end);
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollSuspendLambda(this, null, 0));
   }

   /**
    * For example, 14:35 local time gives 14*60 + 35 = 875.
    */
   public final int getMinuteOfDay() {
      Calendar calendar = Calendar.getInstance(this.editorModel.getDriver().getTimeZone());
      calendar.setTimeInMillis(this.currentTime);
      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minutes = calendar.get(Calendar.MINUTE);
      return hour * 60 + minutes;
   }

   /**
    * month is the zero-based Calendar month. Calendar.set leaves the seconds and milliseconds from
    * getInstance, so the timestamp keeps the current seconds.
    */
   public final void updateStoredOffset(long baseTime, int year, int month, int day, int hour, int minute) {
      Calendar calendar = Calendar.getInstance(this.editorModel.getDriver().getTimeZone());
      calendar.set(year, month, day, hour, minute);
      long timestamp = calendar.getTimeInMillis();
      EventFormModel model = this.editorModel.currentModel;
      long dayStart = model.getStartTime();
      int offsetMinutes = CalendarUtils.minutesBetween(timestamp, dayStart, calendar.getTimeZone());
      // The offset goes to pendingCount when the editor's driver equals AppSettings.driver, and to
      // retryCount otherwise.
      if (AppSettings.driver.equals(this.editorModel.getDriver())) {
         AppSettings.pendingCount = offsetMinutes;
      } else {
         AppSettings.retryCount = offsetMinutes;
      }

      // The event timestamp comes from the baseTime argument; the timestamp computed above only
      // feeds the offset.
      this.editorModel.setEventTimestamp(baseTime);
   }

   public final void setMinuteOfDay(int requestedMinutes) {
      // Does nothing when the request already equals the current minute of day.
      if (this.getMinuteOfDay() != requestedMinutes) {
         EventFormViewModel editor = this.editorModel;
         // keep the requested minute inside the range the editor allows
         if (requestedMinutes < editor.getPreviousElapsedMinutes()) {
            requestedMinutes = editor.getPreviousElapsedMinutes();
         }

         // The upper clamp runs second, so it wins if the bounds cross. With bounds 300 and 600, a
         // request of 200 becomes 300 and 700 becomes 600.
         if (requestedMinutes > editor.getElapsedMinutes()) {
            requestedMinutes = editor.getElapsedMinutes();
         }

         Integer value = requestedMinutes;
         MutableStateFlow editedState = this.editedMinutesState;
         // The value is published before the 24:00 adjustment, so a request of 1440 shows as 1440
         // while the timestamp uses 1439.
         editedState.setValue(value);
         Driver localDriver = editor.getDriver();
         Calendar calendar = Calendar.getInstance(localDriver.getTimeZone());
         // 24:00 becomes the last minute of the day
         if (requestedMinutes / 60 == 24) {
            requestedMinutes = 1439;
         }

         EventFormModel model = editor.currentModel;
         calendar.setTimeInMillis(model.getState().getTimestamp());
         // Moves the calendar to midnight of the event's current day; milliseconds from the event
         // timestamp are not cleared.
         calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
         // Minute 875 at midnight M gives M + 52,500,000 ms.
         long timestamp = (long)requestedMinutes * 60000L + calendar.getTimeInMillis();
         model = editor.currentModel;
         long dayStart = model.getStartTime();
         // Caps the result at the model's start time, so it never lands later than that.
         if (timestamp > dayStart) {
            timestamp = dayStart;
         }

         editor.setEventTimestamp(timestamp);
      }
   }
}
