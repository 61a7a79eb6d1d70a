/*
 * Customizes the library time picker dialog. It refuses to show twice under one tag, keeps two
 * flags across recreation, follows the system night mode for its dark theme, and applies a custom
 * theme and colors to the library's views. Unless typeSelect is set, it shows only the minutes;
 * when typeSelect is set, seconds and minutes are both turned off in onCreate. initialize passes
 * the shared action handler as the time-set listener and picks the library's second layout
 * version.
 */
package unnamed;

import com.google.android.material.color.MaterialColors;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public class TimePickerDialogFragment2 extends TimePickerDialog {
   public boolean nightSelect;
   public boolean typeSelect;
   public final ActionCallback2 actionHandler;
   public BaseDatePickerView listener;

   public TimePickerDialogFragment2() {
      this.actionHandler = new ActionCallback2(3, this);
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      // Skips showing when a fragment with this tag is already registered, so repeated calls do
      // not add a second dialog.
      if (manager.findFragmentByTag(tag) == null) {
         super.show(manager, tag);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Each flag is read only if its key was saved, so a missing key keeps the field's current
      // value.
      if (savedInstanceState != null) {
         if (savedInstanceState.containsKey("type_select")) {
            this.typeSelect = savedInstanceState.getBoolean("type_select", false);
         }

         if (savedInstanceState.containsKey("night_select")) {
            this.nightSelect = savedInstanceState.getBoolean("night_select");
         }
      }

      // Masking with 48 keeps the Configuration night bits, and 32 means night mode is on; the
      // nightSelect flag plays no part here.
      int nightMode = this.requireContext().getResources().getConfiguration().uiMode & 48;
      boolean isNight = false;
      if (32 == nightMode) {
         isNight = true;
      }

      this.setThemeDark(isNight);
      boolean typeSelect = this.typeSelect;
      // typeSelect is read after the restore above, so a recreated dialog gets the same seconds
      // and minutes setup.
      if (typeSelect) {
         this.enableSeconds(false);
      }

      this.enableMinutes(!typeSelect);
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // These keys must match the ones read in onCreate.
      outState.putBoolean("type_select", this.typeSelect);
      outState.putBoolean("night_select", this.nightSelect);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      if (this.listener != null) {
         // Dropping the reference means the destroyed dialog no longer holds the listener.
         this.listener = null;
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if (this.getContext() != null) {
         // The theme is set before super.onCreateView, which builds the dialog's views; without a
         // context nothing is changed.
         this.getContext().setTheme(com.jalvomex.eld.R.style.MaterialTimePickerTheme);
      }

      return super.onCreateView(inflater, container, savedInstanceState);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      View root = this.getView();
      if (root != null) {
         View timeDisplay = root.findViewById(com.jalvomex.eld.R.id.mdtp_time_display);
         if (timeDisplay != null) {
            // The header color comes from the picker header attribute, with colorAccent also
            // passed to the helper.
            timeDisplay.setBackgroundColor(ThemeColors.getThemeColor(root.getContext(),
                  com.jalvomex.eld.R.attr.dtv_timepicker_header_background,
                  com.jalvomex.eld.R.attr.colorAccent));
         }

         View timePicker = root.findViewById(com.jalvomex.eld.R.id.mdtp_time_picker);
         if (timePicker != null) {
            // MaterialColors.getColor throws if the attribute does not resolve in the view's
            // theme.
            timePicker.setBackgroundColor(MaterialColors.getColor(root, com.jalvomex.eld.R.attr.eld_BackgroundPage));
         }

         View doneBackground = root.findViewById(com.jalvomex.eld.R.id.mdtp_done_background);
         if (doneBackground != null) {
            doneBackground.setBackgroundColor(MaterialColors.getColor(root, com.jalvomex.eld.R.attr.eld_BackgroundPage));
         }

         TextView okButton = (Button)root.findViewById(com.jalvomex.eld.R.id.mdtp_ok);
         TextView cancelButton = (Button)root.findViewById(com.jalvomex.eld.R.id.mdtp_cancel);
         if (okButton != null) {
            okButton.setTextColor(MaterialColors.getColor(root, com.jalvomex.eld.R.attr.eld_textColor));
         }

         if (cancelButton != null) {
            cancelButton.setTextColor(MaterialColors.getColor(root, com.jalvomex.eld.R.attr.eld_textColor));
         }
      }

      if (view != null) {
         View separator = view.findViewById(com.jalvomex.eld.R.id.mdtp_separator);
         if (separator != null) {
            separator.setVisibility(View.GONE);
         }

         // without type selection only the minutes are shown, centered
         if (!this.typeSelect) {
            View hours = view.findViewById(com.jalvomex.eld.R.id.mdtp_hours);
            View minutes = view.findViewById(com.jalvomex.eld.R.id.mdtp_minutes);
            View amPmLayout = view.findViewById(com.jalvomex.eld.R.id.mdtp_ampm_layout);
            View minutesSpace = view.findViewById(com.jalvomex.eld.R.id.mdtp_minutes_space);
            // Triggers the minutes view's click handling before the hour and AM/PM views are
            // hidden.
            minutes.callOnClick();
            if (hours != null) {
               hours.setVisibility(View.GONE);
            }

            if (amPmLayout != null) {
               amPmLayout.setVisibility(View.GONE);
            }

            if (minutesSpace != null) {
               RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)minutesSpace.getLayoutParams();
               layoutParams.addRule(13);
               minutesSpace.setLayoutParams(layoutParams);
            }
         }
      }

      // outside portrait the picker is shrunk to a square
      if (view != null && this.getResources().getConfiguration().orientation != 1) {
         View timePicker = view.findViewById(com.jalvomex.eld.R.id.mdtp_time_picker);
         if (timePicker != null) {
            // Converts 15dp to pixels. At density 2 that is 30px, so a 300px picker dimension
            // gives a 270 by 270 square, rounded to the nearest pixel.
            float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0F, this.getResources().getDisplayMetrics());
            int size = Math.round(this.getResources().getDimension(com.jalvomex.eld.R.dimen.mdtp_picker_dimen) - margin);
            timePicker.setLayoutParams(new LinearLayout.LayoutParams(size, size));
         }
      }

      // The library's own view setup runs only after these changes.
      super.onViewCreated(view, savedInstanceState);
   }

   public final void initialize(int hour, int minute, boolean is24HourMode) {
      // The library's initialize sets the listener, time and mode, and resets keyboard mode, title,
      // theme, vibration, dismiss-on-pause, seconds, minutes, the OK/Cancel texts and the picker.
      this.initialize(this.actionHandler, hour, minute, 0, is24HourMode);
      // Seconds are passed as 0, and the layout version is chosen after initialize returns.
      this.setVersion(TimePickerDialog.Version.VERSION_2);
   }
}
