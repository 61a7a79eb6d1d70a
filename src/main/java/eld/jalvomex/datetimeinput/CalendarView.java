/*
 * Builds one date-time picker view from its XML styled attributes and hosts it as its child, then
 * forwards the public setters and getters to that picker. The constructor first creates the picker
 * chosen by one attribute, building and configuring the text-field variant inline. It next applies
 * the shared styling attributes to whichever picker it made, and only then adds it. Every other
 * method calls the held picker after a null check and falls back to null, 0 or a fixed step value
 * when none is held.
 */
package eld.jalvomex.datetimeinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvomex.eld.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AndroidCompat;
import unnamed.BaseDatePickerView;
import unnamed.DateTimeChangeListener;
import unnamed.DateTimeInputView;
import unnamed.DateTimeLineView;
import unnamed.DateTimePickerView;
import unnamed.StringUtils;
import unnamed.ViewActionClickListener;

public final class CalendarView extends FrameLayout {

   /**
    * The picker every method forwards to; it is public and replaceable through setViewObject,
    * which is why each method re-checks it for null.
    */
   public BaseDatePickerView pickerView;

   public CalendarView(@NonNull Context context, @NonNull AttributeSet attrs) {
      super(context, attrs);

      int[] attrIds = R.styleable.DatetimeViewAttrsSInput;
      // This array must stay open until the shared attributes below are read; it is recycled only
      // after them, and reading a recycled TypedArray throws.
      TypedArray ar = this.getContext().getTheme().obtainStyledAttributes(attrs, attrIds, 0, 0);
      // Attribute 44 selects the picker implementation.
      switch (ar.getInt(44, 0)) {
         // Values 1, 3 and 4 all create a timeline view and differ only in the layout resource; 2
         // builds a text-field picker inline; any other value, including the default 0 when the
         // attribute is absent, creates a DateTimeInputView.
         case 1:
            this.pickerView = new DateTimeLineView(context, attrs, R.layout.date_picker_timeline);
            break;
         case 2: {
            // The picker's fields are filled directly, and its text view layout is inflated into
            // it first so that clickView exists before the attributes that style it are applied.
            DateTimePickerView dateTimePicker = new DateTimePickerView(context, attrs);
            dateTimePicker.defaultTimeZone = TimeZone.getDefault();
            dateTimePicker.calendar = Calendar.getInstance();
            View.inflate(dateTimePicker.getContext(), R.layout.date_time_textview, dateTimePicker);
            TextView dateView = (TextView) dateTimePicker.findViewById(R.id.date);
            dateTimePicker.clickView = dateView;
            if (dateView != null) {
               // With focus disabled, a tap does not give the text view input focus and is handled
               // by the click listener attached below.
               dateView.setFocusable(false);
            }
            // From API 24 the first configured locale is used; older devices read the single
            // legacy locale field.
            dateTimePicker.locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                  ? dateTimePicker.getResources().getConfiguration().getLocales().get(0)
                  : dateTimePicker.getResources().getConfiguration().locale;
            // Defaults that the attributes below may override: a day-month-year date and a 24-hour
            // time.
            dateTimePicker.datePattern = "dd-MMM-yyyy";
            dateTimePicker.timePattern = "HH:mm";
            dateTimePicker.set24HourFormat(true);

            // A second array over the same attributes holds the picker-specific values and is
            // recycled on its own before the shared array is used again.
            TypedArray pickerAttrs = dateTimePicker.getContext().getTheme().obtainStyledAttributes(attrs, attrIds, 0, 0);
            // Each picker attribute is guarded by hasValue, so an absent one keeps the default set
            // above.
            if (pickerAttrs.hasValue(41)) {
               dateTimePicker.pickerMode = pickerAttrs.getInt(41, 0);
            }

            if (pickerAttrs.hasValue(36)) {
               TextView textView = dateTimePicker.clickView;
               // The size is read in pixels; the date_text_size dimension is only the fallback
               // used if the present value cannot be read.
               if (textView != null) {
                  // unit 0 = pixels
                  textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        pickerAttrs.getDimensionPixelSize(36,
                              dateTimePicker.getResources().getDimensionPixelSize(R.dimen.date_text_size)));
               }
            }

            if (pickerAttrs.hasValue(34)) {
               TextView textView = dateTimePicker.clickView;
               if (textView != null) {
                  textView.setTextColor(pickerAttrs.getColor(34, 0));
               }
            }

            if (pickerAttrs.hasValue(15)) {
               TextView textView = dateTimePicker.clickView;
               if (textView != null) {
                  int alignment = pickerAttrs.getInt(15, 0);
                  // 1 = left, 2 = right, otherwise centered
                  textView.setGravity(alignment != 1 ? alignment != 2 ? Gravity.CENTER : Gravity.RIGHT : Gravity.LEFT);
               }
            }

            if (pickerAttrs.hasValue(6)) {
               // Values 0 to 2 give day-month-year, 3 to 5 month-day-year and 6 to 8
               // year-month-day, each group using a dash, a dot or a space as separator; any other
               // value keeps the current pattern.
               switch (pickerAttrs.getInt(6, 0)) {
                  case 0:
                     dateTimePicker.datePattern = "dd-MMM-yyyy";
                     break;
                  case 1:
                     dateTimePicker.datePattern = "dd.MMM.yyyy";
                     break;
                  case 2:
                     dateTimePicker.datePattern = "dd MMM yyyy";
                     break;
                  case 3:
                     dateTimePicker.datePattern = "MMM-dd-yyyy";
                     break;
                  case 4:
                     dateTimePicker.datePattern = "MMM.dd.yyyy";
                     break;
                  case 5:
                     dateTimePicker.datePattern = "MMM dd yyyy";
                     break;
                  case 6:
                     dateTimePicker.datePattern = "yyyy-MMM-dd";
                     break;
                  case 7:
                     dateTimePicker.datePattern = "yyyy.MMM.dd";
                     break;
                  case 8:
                     dateTimePicker.datePattern = "yyyy MMM dd";
                     break;
                  default:
                     break;
               }
            }

            if (pickerAttrs.hasValue(22)) {
               // Only the value 1 selects the 12-hour pattern with an AM/PM marker; any other
               // present value resets to 24-hour.
               if (pickerAttrs.getInt(22, 0) == 1) {
                  dateTimePicker.set24HourFormat(false);
                  dateTimePicker.timePattern = "hh:mm aa";
               } else {
                  dateTimePicker.set24HourFormat(true);
                  dateTimePicker.timePattern = "HH:mm";
               }
            }

            pickerAttrs.recycle();

            // 1 = date only, 2 = time only, otherwise date and time
            int displayMode = dateTimePicker.pickerMode;
            // Built only after every attribute is read, so it uses the final patterns; with the
            // defaults, mode 1 gives "dd-MMM-yyyy", mode 2 gives "HH:mm" and any other mode gives
            // "dd-MMM-yyyy, HH:mm".
            dateTimePicker.dateFormat = displayMode != 1
                  ? displayMode != 2
                        ? new SimpleDateFormat(StringUtils.concat(dateTimePicker.datePattern, ", ", dateTimePicker.timePattern), dateTimePicker.locale)
                        : new SimpleDateFormat(dateTimePicker.timePattern, dateTimePicker.locale)
                  : new SimpleDateFormat(dateTimePicker.datePattern, dateTimePicker.locale);
            View clickTarget = dateTimePicker.clickView;
            // The listener is attached to the text view, and refresh runs only once dateFormat is
            // in place.
            clickTarget.setOnClickListener(new ViewActionClickListener(dateTimePicker, 1));
            dateTimePicker.refresh();
            this.pickerView = dateTimePicker;
            break;
         }
         case 3:
            this.pickerView = new DateTimeLineView(context, attrs, R.layout.date_picker_timeline_2);
            break;
         case 4:
            this.pickerView = new DateTimeLineView(context, attrs, R.layout.date_picker_timeline_3);
            break;
         default:
            this.pickerView = new DateTimeInputView(context, attrs);
      }

      BaseDatePickerView newView = this.pickerView;
      if (newView != null) {
         // The shared attributes apply to whichever picker was made; the black and white colors
         // are only getColor defaults, since the hasValue guards leave a field untouched when its
         // attribute is absent.
         if (ar.hasValue(37)) {
            newView.highlightColor = ar.getColor(37, this.getResources().getColor(R.color.black));
         }

         if (ar.hasValue(5)) {
            newView.accentColor = ar.getColor(5, this.getResources().getColor(R.color.black));
         }

         if (ar.hasValue(2)) {
            newView.textColor = ar.getColor(2, this.getResources().getColor(R.color.white));
         }

         if (ar.hasValue(39)) {
            newView.title = ar.getString(39);
         }

         if (ar.hasValue(26)) {
            newView.okText = ar.getString(26);
         }

         if (ar.hasValue(28)) {
            newView.cancelText = ar.getString(28);
         }

         if (ar.hasValue(40)) {
            newView.tag = ar.getString(40);
         }

         if (ar.hasValue(27)) {
            newView.subtitle = ar.getString(27);
         }

         if (ar.hasValue(29)) {
            newView.hint = ar.getString(29);
         }

         if (ar.hasValue(11)) {
            newView.enableHaptics = ar.getBoolean(11, false);
         }

         if (ar.hasValue(13)) {
            newView.prevIcon = ar.getDrawable(13);
         }

         if (ar.hasValue(12)) {
            newView.nextIcon = ar.getDrawable(12);
         }
      }

      ar.recycle();

      if (this.pickerView == null) {
         this.pickerView = new DateTimeInputView(context, attrs);
      }

      // The picker becomes this layout's child only after all styling is applied.
      addView(this.pickerView);
   }

   /**
    * Like the other forwarders, this does nothing when no picker is held.
    */
   public final void setChangeDateTimeListener(@NonNull DateTimeChangeListener changeDateTimeListener) {
      BaseDatePickerView newView = this.pickerView;
      if (newView != null) {
         newView.setChangeDateTimeListener(changeDateTimeListener);
      }

   }

   public final void setLocale(@NonNull Locale locale) {
      BaseDatePickerView newView = this.pickerView;
      if (newView != null) {
         newView.setLocale(locale);
      }

   }

   public final void setDateRange(long startDateMillis, long endDateMillis) {
      BaseDatePickerView newView = this.pickerView;
      if (newView != null) {
         newView.setDisplayRange(startDateMillis, endDateMillis);
      }

   }

   public final void setTimeMillis(long milliseconds) {
      BaseDatePickerView newView = this.pickerView;
      if (newView != null) {
         newView.setTimeCalendar(milliseconds);
      }

   }

   public final void setTimeZone(@NonNull TimeZone timeZone) {
      BaseDatePickerView newView = this.pickerView;
      if (newView != null) {
         newView.setTimeZone(timeZone);
      }

   }

   @Nullable
   public final Locale getLocale() {
      BaseDatePickerView newView = this.pickerView;
      Locale tempVal;
      if (newView != null) {
         tempVal = newView.getLocale();
      } else {
         tempVal = null;
      }

      return tempVal;
   }

   @Nullable
   public final Calendar getTimeCalendar() {
      BaseDatePickerView newView = this.pickerView;
      Calendar cal;
      if (newView != null) {
         cal = newView.getTimeCalendar();
      } else {
         cal = null;
      }

      return cal;
   }

   /**
    * Returns 0 when no picker is held, which cannot be told apart from a real time of 0
    * milliseconds.
    */
   public final long getTimeMillis() {
      BaseDatePickerView newView = this.pickerView;
      long millis;
      if (newView != null) {
         millis = newView.getTimeMillis();
      } else {
         millis = 0L;
      }

      return millis;
   }

   @Nullable
   public final TimeZone getTimeZone() {
      // The zone comes from the picker's current calendar, so the result is null when there is no
      // picker or when its calendar is null.
      TimeZone timeZone = null;
      BaseDatePickerView newView = this.pickerView;
      if (newView != null) {
         Calendar cal = newView.getTimeCalendar();
         if (cal != null) {
            timeZone = cal.getTimeZone();
         }
      }

      return timeZone;
   }

   public final int getValidStepAfterChangeDate() {
      BaseDatePickerView newView = this.pickerView;
      // The value -10 is returned only when no picker is held; otherwise the picker supplies the
      // step.
      int step = -10;
      if (newView != null) {
         step = newView.getStepFromNewDatePicker();
      }

      return step;
   }

   @Nullable
   public final BaseDatePickerView getViewObject() {
      return this.pickerView;
   }

   /**
    * Only the reference used by the forwarding methods is replaced; the child added in the
    * constructor stays in the layout, and the new view is not added.
    */
   public final void setViewObject(@Nullable BaseDatePickerView viewObject) {
      this.pickerView = viewObject;
   }
}
