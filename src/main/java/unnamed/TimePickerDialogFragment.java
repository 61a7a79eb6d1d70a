/*
 * Shows a time picker as one of two dialogs chosen by position: an alert dialog with a custom
 * title, buttons and optional step controls, or a bottom sheet. onCreateDialog restores saved
 * settings or records the opening time, binds the inflated layout, then builds the chosen dialog;
 * onSaveInstanceState writes the same keys back. In alert mode the positive button gets its
 * handler after show(). In bottom-sheet modes onCancel checks the picked time against optional
 * bounds and reports it to a ChangeListener that onAttach takes from the host. show() does nothing
 * when a fragment with the same tag already exists.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvomex.eld.R;

import eld.jalvomex.datetimeinput.dialogs.LocaleTimePicker;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;

public final class TimePickerDialogFragment extends DialogFragment {
   /**
    * Set only in onCreateDialog, once every required view is found. setTime, onCancel and
    * onSaveInstanceState dereference it, so they rely on the dialog having been created.
    */
   public TimePickerDialogBinding binding;
   public String tag;
   /**
    * 1 and 2 build a bottom sheet (1 with the shadowless style, 2 with the default one). Any other
    * value, including the default 0, builds an alert dialog. onCancel acts only in the
    * bottom-sheet modes.
    */
   public int position;
   /**
    * Time the picker opens at. After recreation it holds the picker's last value, because
    * onSaveInstanceState stores the current picker time under these keys.
    */
   public int hour;
   public int minute;
   /**
    * Baseline for change detection. It is copied from hour and minute on first creation only and
    * restored separately afterwards, so onCancel can tell whether the user moved away from the
    * opening time.
    */
   public int hourStart;
   public int minuteStart;
   /**
    * Optional bounds checked in onCancel; -1, the constructor default, turns a bound off. The
    * minute bounds apply only when the picked hour equals the matching hour bound.
    */
   public int hourMin;
   public int minuteMin;
   public int hourMax;
   public int minuteMax;
   public boolean is24HourFormat;
   public boolean cancelable;
   public String title;
   public String negativeButtonText;
   public String positiveButtonText;
   public final Calendar calendar;
   public int backgroundColor;
   public int titleColor;
   public int buttonColor;
   /**
    * When true, the bottom_line view is hidden in alert mode.
    */
   public boolean hideControls;
   /**
    * A non-null drawable makes the matching row of step buttons visible and becomes the image of
    * each button in that row.
    */
   public Drawable topDrawable;
   public Drawable bottomDrawable;
   /**
    * Receives the accepted time from onCancel. It may be supplied before attach; otherwise
    * onAttach resolves it from the host, and onDetach clears it.
    */
   public ChangeListener listener;

   /**
    * Sets defaults that differ from Java's zero values: all four bounds off, 24-hour display, and
    * a non-zero button color.
    */
   public TimePickerDialogFragment() {
      super();
      calendar = Calendar.getInstance();
      buttonColor = -1;
      hourMin = minuteMin = hourMax = minuteMax = -1;
      is24HourFormat = true;
   }

   /**
    * Pushes a time into the picker and works only after onCreateDialog has built the binding. The
    * alert path uses it; the bottom-sheet path sets the picker through setCurrentHour and
    * setCurrentMinute instead.
    */
   public final void setTime(int hour, int minute) {
      ((LocaleTimePicker) this.binding.timePickerControl).setHour(hour);
      ((LocaleTimePicker) this.binding.timePickerControl).setMinute(minute);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // A listener set beforehand is kept. Otherwise the activity is used. requireActivity throws
      // when there is none, and a host that does not implement ChangeListener fails the cast. Both
      // exceptions are swallowed, which leaves listener null, so accepted times are not reported.
      if (this.listener == null) {
         try {
            Object host = this.requireActivity();
            this.listener = (ChangeListener) (host == null ? this.getParentFragment() : host);
         } catch (Exception e) {
         }
      }
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      int position = this.position;
      // In the bottom sheet modes, dismissing the sheet confirms the picked time.
      if (position == 1 || position == 2) {
         Integer currentHour = ((LocaleTimePicker) this.binding.timePickerControl).getCurrentHour();
         // Unchanged time: if both picker values still equal the opening time, nothing is checked
         // or reported. Example: a picker opened at 09:15 and closed at 09:15 returns here.
         if (currentHour != null && currentHour.intValue() == this.hourStart) {
            Integer currentMinute = ((LocaleTimePicker) this.binding.timePickerControl).getCurrentMinute();
            if (currentMinute != null && currentMinute.intValue() == this.minuteStart) {
               return;
            }
         }

         String result = null;
         // Lower bound: an earlier hour fails outright, and within the bound's own hour the
         // minutes are compared. With hourMin 8 and minuteMin 30, 7:50 fails on the hour and 8:15
         // fails on the minute, while 8:30 passes.
         if (this.hourMin > -1
               && this.hourMin > ((LocaleTimePicker) this.binding.timePickerControl).getCurrentHour().intValue()) {
            result = "Selected time is less than the allowed";
         } else if (this.minuteMin > -1) {
            int hourMin = this.hourMin;
            Integer hourNow = ((LocaleTimePicker) this.binding.timePickerControl).getCurrentHour();
            if (hourNow != null && hourMin == hourNow.intValue()
                  && this.minuteMin > ((LocaleTimePicker) this.binding.timePickerControl).getCurrentMinute().intValue()) {
               result = "Selected time is less than the allowed";
            }
         }

         // The upper bound is checked second, so its message replaces a lower-bound message when
         // both apply. With hourMax 17 and minuteMax 0, 18:00 fails on the hour and 17:05 fails on
         // the minute.
         if (this.hourMax > -1
               && this.hourMax < ((LocaleTimePicker) this.binding.timePickerControl).getCurrentHour().intValue()) {
            result = "Selected time is more than the allowed";
         } else if (this.minuteMax > -1) {
            int hourMax = this.hourMax;
            Integer hourNow = ((LocaleTimePicker) this.binding.timePickerControl).getCurrentHour();
            if (hourNow != null && hourMax == hourNow.intValue()
                  && this.minuteMax < ((LocaleTimePicker) this.binding.timePickerControl).getCurrentMinute().intValue()) {
               result = "Selected time is more than the allowed";
            }
         }

         // Any bound violation shows a short toast and returns before the listener, so an
         // out-of-range time is never reported.
         if (!TextUtils.isEmpty(result)) {
            Toast.makeText(((ConstraintLayout) this.binding.root).getContext(), result, Toast.LENGTH_SHORT).show();
            return;
         }

         // Only a time that differs from the opening time and passes both bounds reaches the
         // listener, passed as hour then minute.
         ChangeListener listener = this.listener;
         if (listener != null) {
            Number selectedHour = ((LocaleTimePicker) this.binding.timePickerControl).getCurrentHour();
            int hourValue = selectedHour.intValue();
            Number selectedMinute = ((LocaleTimePicker) this.binding.timePickerControl).getCurrentMinute();
            listener.onRangeChanged(hourValue, selectedMinute.intValue());
         }
      }
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // A saved state means the dialog is being recreated. Each setting is restored only if its
      // key is present, so a missing key keeps the constructor or caller value.
      if (savedInstanceState != null) {
         if (savedInstanceState.containsKey("key_tag")) {
            this.tag = savedInstanceState.getString("key_tag");
         }

         if (savedInstanceState.containsKey("key_position")) {
            this.position = savedInstanceState.getInt("key_position");
         }

         if (savedInstanceState.containsKey("key_hour")) {
            this.hour = savedInstanceState.getInt("key_hour");
         }

         if (savedInstanceState.containsKey("key_minute")) {
            this.minute = savedInstanceState.getInt("key_minute");
         }

         if (savedInstanceState.containsKey("key_hour_start")) {
            this.hourStart = savedInstanceState.getInt("key_hour_start");
         }

         if (savedInstanceState.containsKey("key_minute_start")) {
            this.minuteStart = savedInstanceState.getInt("key_minute_start");
         }

         if (savedInstanceState.containsKey("key_hour_min")) {
            this.hourMin = savedInstanceState.getInt("key_hour_min");
         }

         if (savedInstanceState.containsKey("key_minute_min")) {
            this.minuteMin = savedInstanceState.getInt("key_minute_min");
         }

         if (savedInstanceState.containsKey("key_hour_max")) {
            this.hourMax = savedInstanceState.getInt("key_hour_max");
         }

         if (savedInstanceState.containsKey("key_minute_max")) {
            this.minuteMax = savedInstanceState.getInt("key_minute_max");
         }

         if (savedInstanceState.containsKey("key_is_24_format")) {
            this.is24HourFormat = savedInstanceState.getBoolean("key_is_24_format");
         }

         if (savedInstanceState.containsKey("key_title")) {
            this.title = savedInstanceState.getString("key_title");
         }

         if (savedInstanceState.containsKey("key_button_positive")) {
            this.positiveButtonText = savedInstanceState.getString("key_button_positive");
         }

         if (savedInstanceState.containsKey("key_button_negative")) {
            this.negativeButtonText = savedInstanceState.getString("key_button_negative");
         }

         if (savedInstanceState.containsKey("key_backgr_color")) {
            this.backgroundColor = savedInstanceState.getInt("key_backgr_color");
         }

         if (savedInstanceState.containsKey("key_backgr_title_color")) {
            this.titleColor = savedInstanceState.getInt("key_backgr_title_color");
         }

         if (savedInstanceState.containsKey("key_button_color")) {
            this.buttonColor = savedInstanceState.getInt("key_button_color");
         }

         if (savedInstanceState.containsKey("key_cancelable")) {
            this.cancelable = savedInstanceState.getBoolean("key_cancelable");
         }
      } else {
         // First creation records the requested time as the baseline that onCancel compares
         // against. On recreation the baseline comes from key_hour_start and key_minute_start
         // instead, because hour and minute then hold the picker's last value.
         this.hourStart = this.hour;
         this.minuteStart = this.minute;
      }

      // When the default locale is missing, has an empty tag, or differs from the resources'
      // configured locale, the default is replaced by the configured one before the picker is
      // inflated, so the two agree.
      if (Locale.getDefault() == null || TextUtils.isEmpty(Locale.getDefault().toLanguageTag())
            || !Objects.equals(Locale.getDefault().toLanguageTag(),
                  this.getResources().getConfiguration().locale.toLanguageTag())) {
         Locale.setDefault(this.getResources().getConfiguration().locale);
      }

      View view = this.getLayoutInflater().inflate(R.layout.time_picker_dialog, null, false);
      // missingId always names the view being looked up, and each successful lookup moves it to
      // the next id. If any required view is absent, the nested checks fall through to the
      // exception at the end, which reports that id; for example, bottom_control_minute when only
      // that child is missing.
      int missingId = R.id.bottom_control_container;
      ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottom_control_container);
      if (bottomContainer != null) {
         missingId = R.id.bottom_control_hour;
         ImageView bottomHour = (ImageView) ViewBindings.findChildViewById(view, R.id.bottom_control_hour);
         if (bottomHour != null) {
            missingId = R.id.bottom_control_minute;
            ImageView bottomMinute = (ImageView) ViewBindings.findChildViewById(view, R.id.bottom_control_minute);
            if (bottomMinute != null) {
               missingId = R.id.bottom_control_part_day;
               ImageView bottomPartDay = (ImageView) ViewBindings.findChildViewById(view, R.id.bottom_control_part_day);
               if (bottomPartDay != null) {
                  missingId = R.id.bottom_line;
                  View bottomLine = ViewBindings.findChildViewById(view, R.id.bottom_line);
                  if (bottomLine != null) {
                     ConstraintLayout root = (ConstraintLayout) view;
                     missingId = R.id.time_picker_control;
                     LocaleTimePicker picker = (LocaleTimePicker) ViewBindings.findChildViewById(view, R.id.time_picker_control);
                     if (picker != null) {
                        missingId = R.id.top_control_container;
                        ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top_control_container);
                        if (topContainer != null) {
                           missingId = R.id.top_control_hour;
                           ImageView topHour = (ImageView) ViewBindings.findChildViewById(view, R.id.top_control_hour);
                           if (topHour != null) {
                              missingId = R.id.top_control_minute;
                              ImageView topMinute = (ImageView) ViewBindings.findChildViewById(view, R.id.top_control_minute);
                              if (topMinute != null) {
                                 missingId = R.id.top_control_part_day;
                                 ImageView topPartDay = (ImageView) ViewBindings.findChildViewById(view, R.id.top_control_part_day);
                                 if (topPartDay != null) {
                                    // The binding is built only when all eleven views exist, and
                                    // everything below reads the views through it.
                                    this.binding = new TimePickerDialogBinding(root, bottomContainer, bottomHour, bottomMinute, bottomPartDay, bottomLine, picker, topContainer, topHour, topMinute, topPartDay);
                                    int position = this.position;
                                    Dialog dialog;
                                    // Alert mode, used for every position other than 1 and 2.
                                    if (position != 1 && position != 2) {
                                       Context context = root.getContext();
                                       AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                       MultiLayoutBinding titleBinding = MultiLayoutBinding.inflate(this.getLayoutInflater());
                                       TextView titleView = (TextView) titleBinding.secondaryView;
                                       int titleColor = this.titleColor;
                                       // A non-zero title color fills the title background and
                                       // turns the title text white; with 0 the layout's own
                                       // colors stay. An empty title falls back to the select_time
                                       // string.
                                       if (titleColor != 0) {
                                          ((LinearLayout) titleBinding.primaryView).setBackgroundColor(titleColor);
                                          titleView.setTextColor(this.getResources().getColor(android.R.color.white));
                                       }

                                       titleView.setText(TextUtils.isEmpty(this.title) ? this.getString(R.string.select_time) : this.title);
                                       builder.setCustomTitle((LinearLayout) titleBinding.rootView);
                                       ((LocaleTimePicker) this.binding.timePickerControl).setOnTimeChangedListener(new CalendarTimeListener(this));
                                       this.setTime(this.hour, this.minute);
                                       ((LocaleTimePicker) this.binding.timePickerControl).setIs24HourView(this.is24HourFormat);
                                       if (this.hideControls) {
                                          this.binding.bottomLine.setVisibility(View.GONE);
                                       }

                                       Drawable topDrawable = this.topDrawable;
                                       // Top step row: the hour and minute buttons get listener
                                       // kinds 0 and 1. The part-of-day button (kind 2) is shown
                                       // only in 12-hour mode and is hidden in 24-hour mode.
                                       if (topDrawable != null) {
                                          ((ConstraintLayout) this.binding.topContainer).setVisibility(View.VISIBLE);
                                          ((ImageView) this.binding.topHour).setImageDrawable(topDrawable);
                                          ((ImageView) this.binding.topMinute).setImageDrawable(topDrawable);
                                          ((ImageView) this.binding.topHour).setOnClickListener(new StepTimeClickListener(this, 0));
                                          ((ImageView) this.binding.topMinute).setOnClickListener(new StepTimeClickListener(this, 1));
                                          if (!this.is24HourFormat) {
                                             ((ImageView) this.binding.topPartDay).setVisibility(View.VISIBLE);
                                             ((ImageView) this.binding.topPartDay).setImageDrawable(topDrawable);
                                             ((ImageView) this.binding.topPartDay).setOnClickListener(new StepTimeClickListener(this, 2));
                                          } else {
                                             ((ImageView) this.binding.topPartDay).setVisibility(View.GONE);
                                          }
                                       }

                                       Drawable bottomDrawable = this.bottomDrawable;
                                       // The bottom step row mirrors the top one, using listener
                                       // kinds 3, 4 and 5.
                                       if (bottomDrawable != null) {
                                          ((ConstraintLayout) this.binding.bottomContainer).setVisibility(View.VISIBLE);
                                          ((ImageView) this.binding.bottomHour).setImageDrawable(bottomDrawable);
                                          ((ImageView) this.binding.bottomMinute).setImageDrawable(bottomDrawable);
                                          ((ImageView) this.binding.bottomHour).setOnClickListener(new StepTimeClickListener(this, 3));
                                          ((ImageView) this.binding.bottomMinute).setOnClickListener(new StepTimeClickListener(this, 4));
                                          if (!this.is24HourFormat) {
                                             ((ImageView) this.binding.bottomPartDay).setVisibility(View.VISIBLE);
                                             ((ImageView) this.binding.bottomPartDay).setImageDrawable(bottomDrawable);
                                             ((ImageView) this.binding.bottomPartDay).setOnClickListener(new StepTimeClickListener(this, 5));
                                          } else {
                                             ((ImageView) this.binding.bottomPartDay).setVisibility(View.GONE);
                                          }
                                       }

                                       builder.setView((ConstraintLayout) this.binding.root);
                                       AlertDialog alertDialog = builder.create();
                                       dialog = alertDialog;
                                       AlertDialog controller = alertDialog;
                                       // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and
                                       // BUTTON_POSITIVE. Empty button texts fall back to the
                                       // cancel and select strings.
                                       controller.setButton(-2, TextUtils.isEmpty(this.negativeButtonText) ? this.getString(R.string.cancel) : this.negativeButtonText, new CancelClickListener(3, dialog));
                                       controller.setButton(-1, TextUtils.isEmpty(this.positiveButtonText) ? this.getString(R.string.select) : this.positiveButtonText, (DialogInterface.OnClickListener) null);

                                       // The positive button gets no dialog listener: its click handler is set
                                       // below, once show() has made the button.
                                       // The positive button exists only after show(), so its
                                       // click handler is replaced and colors are set here. Any
                                       // failure is logged, and the dialog is still returned.
                                       try {
                                          dialog.show();
                                          Button positive = controller.getButton(-1);
                                          positive.setOnClickListener(new ClickActionListener(9, this, dialog));
                                          // A buttonColor of 0 keeps the theme's button colors.
                                          // The constructor default of -1 is non-zero, so both
                                          // button texts are recolored unless a caller chose 0.
                                          int buttonColor = this.buttonColor;
                                          if (buttonColor != 0) {
                                             controller.getButton(-2).setTextColor(buttonColor);
                                             positive.setTextColor(this.buttonColor);
                                          }
                                       } catch (Exception e) {
                                          Log.e("DialogTimePicker", e.toString());
                                       }
                                    } else {
                                       BottomSheetDialog bottomSheetDialog;
                                       // Position 1 uses the shadowless bottom-sheet style;
                                       // position 2 uses the default theme.
                                       if (position == 1) {
                                          Context context = ((ConstraintLayout) this.binding.root).getContext();
                                          bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogWithoutShadow);
                                       } else {
                                          Context context = ((ConstraintLayout) this.binding.root).getContext();
                                          bottomSheetDialog = new BottomSheetDialog(context);
                                       }

                                       // The sheet gets the same root view but no title, buttons
                                       // or step-control setup. The picker is only loaded with the
                                       // opening time and the hour format.
                                       bottomSheetDialog.setContentView((ConstraintLayout) this.binding.root);
                                       ((LocaleTimePicker) this.binding.timePickerControl).setCurrentHour(this.hour);
                                       ((LocaleTimePicker) this.binding.timePickerControl).setCurrentMinute(this.minute);
                                       ((LocaleTimePicker) this.binding.timePickerControl).setIs24HourView(this.is24HourFormat);

                                       // A failing show() is only logged, and the sheet is still
                                       // returned to the fragment.
                                       try {
                                          bottomSheetDialog.show();
                                       } catch (Exception e) {
                                          Log.e("DialogTimePicker", e.toString());
                                       }

                                       dialog = bottomSheetDialog;
                                    }

                                    return dialog;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required view was absent. The message uses the resource name of the id
      // left in missingId.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      // Dropping the listener releases the host; the next onAttach resolves it again.
      this.listener = null;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putString("key_tag", this.tag);
      outState.putInt("key_position", this.position);
      // The picker's current values, not the opening ones, are saved as key_hour and key_minute,
      // so a recreated dialog reopens at what the user had picked. The baseline is saved under
      // separate keys. This needs the binding, so it assumes onCreateDialog has run.
      Number currentHour = ((LocaleTimePicker) this.binding.timePickerControl).getCurrentHour();
      outState.putInt("key_hour", currentHour.intValue());
      Number currentMinute = ((LocaleTimePicker) this.binding.timePickerControl).getCurrentMinute();
      outState.putInt("key_minute", currentMinute.intValue());
      outState.putInt("key_hour_min", this.hourMin);
      outState.putInt("key_minute_min", this.minuteMin);
      outState.putInt("key_hour_max", this.hourMax);
      outState.putInt("key_minute_max", this.minuteMax);
      outState.putInt("key_hour_start", this.hourStart);
      outState.putInt("key_minute_start", this.minuteStart);
      outState.putBoolean("key_is_24_format", this.is24HourFormat);
      outState.putString("key_title", this.title);
      outState.putString("key_button_positive", this.positiveButtonText);
      outState.putString("key_button_negative", this.negativeButtonText);
      outState.putInt("key_backgr_color", this.backgroundColor);
      outState.putInt("key_backgr_title_color", this.titleColor);
      outState.putInt("key_button_color", this.buttonColor);
      outState.putBoolean("key_cancelable", this.cancelable);
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      // The tag is stored even when nothing is shown. If a fragment with this tag is already
      // registered, the call does nothing, so repeated requests do not stack dialogs.
      this.tag = tag;
      TimePickerDialogFragment findFragmentByTag = (TimePickerDialogFragment) manager.findFragmentByTag(tag);
      if (findFragmentByTag == null) {
         super.show(manager, tag);
      }
   }
}
