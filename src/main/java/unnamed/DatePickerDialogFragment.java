/*
 * Shows a date picker either in a bottom sheet or in an alert dialog with a custom title, optional
 * step arrows and select and cancel buttons, all configured through public fields set before show.
 * onCreateDialog restores those fields from the saved bundle or falls back to today, binds the
 * inflated layout, then builds the dialog kind chosen by position. A chosen date reaches the
 * DateSetListener with a 1-based month, from the select button in the alert dialog or from
 * onCancel in the bottom sheet. Picker changes and arrow clicks share the calendar field, and
 * arrow visibility follows minDate and maxDate.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvomex.eld.R;

import java.util.Calendar;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;

public final class DatePickerDialogFragment extends DialogFragment {

    /**
     * Keys for the instance-state bundle. onSaveInstanceState writes every one of them, and
     * onCreateDialog reads each back only if it is present, so a field whose key is absent keeps
     * the value it already had.
     */
    private static final String KEY_TAG = "key_tag";
    private static final String KEY_POSITION = "key_position";
    private static final String KEY_YEAR = "key_year";
    private static final String KEY_MONTH = "key_month";
    private static final String KEY_DAY = "key_day";
    private static final String KEY_YEAR_START = "key_year_start";
    private static final String KEY_MONTH_START = "key_month_start";
    private static final String KEY_DAY_START = "key_day_start";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_BUTTON_POSITIVE = "key_button_positive";
    private static final String KEY_BUTTON_NEGATIVE = "key_button_negative";
    private static final String KEY_BACK_COLOR = "key_backgr_color";
    private static final String KEY_HEADER_BACK_COLOR = "key_backgr_title_color";
    private static final String KEY_BUTTON_COLOR = "key_button_color";
    private static final String KEY_MIN_DATE = "key_min_date";
    private static final String KEY_MAX_DATE = "key_max_date";
    private static final String KEY_CANCELABLE = "key_cancelable";

    /**
     * Working date shared by the change listener and the arrow listeners: the picker writes each
     * change into it, and each arrow click steps it and pushes the result back into the picker.
     */
    public final Calendar calendar = Calendar.getInstance();

    //tag
    public String tag;

    //current position
    public int position;

    //current data
    public int year;
    /**
     * Month is zero-based, as in Calendar.MONTH and DatePicker, while the listener is always
     * handed month + 1.
     */
    public int month;
    public int day;

    //start date
    public int startYear;
    /**
     * Snapshot of the date the dialog opened with, taken once when there is no saved state and
     * then carried through the bundle. onCancel reports a date only if the picker has moved away
     * from it.
     */
    public int startMonth;
    public int startDay;

    //title;
    public String title;

    //buttons
    public String positiveText;
    public String negativeText;

    //custom background color
    public int backgroundColor;
    public int titleColor;
    /**
     * Applied to both alert-dialog buttons after show; zero skips recoloring and leaves the
     * theme's colors.
     */
    public int buttonColor = Color.WHITE;

    //minimum and maximum dates
    public long minDate;
    /**
     * Bounds in epoch milliseconds. A value of zero or below (minDate defaults to 0, maxDate to
     * -1) means no bound, because both the picker setup and the arrow checks act only on values
     * above zero.
     */
    public long maxDate = -1L;

    //flag for hiding the bottom line
    public boolean hideHeader;

    //calendar navigation arrows
    public Drawable nextIcon;
    public Drawable previousIcon;

    //flag for dialog cancelable
    public boolean cancelable;

    //dialog binding
    public DatePickerDialogBinding binding;

    //listeners
    public DateSetListener listener;


    /**
     * The "previous" arrows are checked against minDate and the "next" arrows against maxDate. The
     * arrows on a side are hidden once the current date reaches that bound.
     */
    public void updateArrowVisibility() {

        // Skipped when there are no previous arrows or no lower bound, leaving their visibility
        // untouched. The bound is split into year, zero-based month and day in the default time
        // zone. INVISIBLE rather than GONE keeps each hidden arrow's space, so the others do not
        // shift.
        if (previousIcon != null && minDate > 0) {
            Calendar minCal = Calendar.getInstance();
            minCal.setTimeInMillis(minDate);
            int minYear = minCal.get(Calendar.YEAR);
            int minMonth = minCal.get(Calendar.MONTH);
            int minDay = minCal.get(Calendar.DAY_OF_MONTH);

            // Example with the bound at month index 2, day 10 of the current year: at month 2 day
            // 10 all three previous arrows hide; at day 11 only previousDay shows; in month 3
            // previousMonth shows as well, while previousYear needs a later year. Adding 1 to both
            // sides of the month comparisons changes no result.
            binding.previousYear.setVisibility(year > minYear ? View.VISIBLE : View.INVISIBLE);
            binding.previousMonth.setVisibility((year < minYear) || (year == minYear && (month + 1) <= (minMonth + 1)) ? View.INVISIBLE : View.VISIBLE);
            binding.previousDay.setVisibility((year < minYear) || (year == minYear && (month + 1) < (minMonth + 1))
                    || (year == minYear && (month + 1) == (minMonth + 1) && day <= minDay) ? View.INVISIBLE : View.VISIBLE);
        }

        // Mirror of the block above against maxDate: the next year, month and day arrows hide once
        // the current date has reached the upper bound's year, month or day respectively.
        if (nextIcon != null && maxDate > 0) {
            Calendar maxCal = Calendar.getInstance();
            maxCal.setTimeInMillis(maxDate);
            int maxYear = maxCal.get(Calendar.YEAR);
            int maxMonth = maxCal.get(Calendar.MONTH);
            int maxDay = maxCal.get(Calendar.DAY_OF_MONTH);

            binding.nextYear.setVisibility(year < maxYear ? View.VISIBLE : View.INVISIBLE);
            binding.nextMonth.setVisibility((year > maxYear) || (year == maxYear && (month + 1) >= (maxMonth + 1)) ? View.INVISIBLE : View.VISIBLE);
            binding.nextDay.setVisibility((year > maxYear) || (year == maxYear && (month + 1) > (maxMonth + 1))
                    || (year == maxYear && (month + 1) == (maxMonth + 1) && day >= maxDay) ? View.INVISIBLE: View.VISIBLE);
        }
    }


    @Override
    public void onAttach(final @NonNull Context context) {
        super.onAttach(context);

        // Only fills the listener when none was assigned directly. The host activity is cast to
        // DateSetListener; any exception, such as a host that does not implement it, is swallowed
        // and leaves the listener null, so the select and cancel paths skip the callback.
        if (listener == null) {
            try {
                Object target = requireActivity();

                if (target == null) {
                    target = getParentFragment();
                }

                listener = (DateSetListener) target;
            } catch (Exception e) {
                // no listener available from the host
            }
        }
    }


    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Reads the picker directly, so it reflects what the user spun to; month becomes 1-based
        // here.
        int year = ((DatePicker) binding.datePicker).getYear();
        int month = ((DatePicker) binding.datePicker).getMonth() + 1;
        int day = ((DatePicker) binding.datePicker).getDayOfMonth();

        // Only the bottom-sheet positions report on cancel, since that dialog gets no select
        // button here. Example: start month 4 and picker month 4 give month 5, equal to startMonth
        // + 1, so an unchanged date is not reported.
        if (isDialogConfirmAvailable()) {
            if (year != startYear || month != startMonth + 1 || day != startDay) {
                if (listener != null) {
                    listener.onDateSet(year, month, day);
                }
            }
        }
    }

    /**
     * Runs in three stages whose order matters: restore or default the fields, bind the views and
     * store the binding, then build and show one of two dialog kinds that read both.
     */
    @Override
    public @NonNull Dialog onCreateDialog(final @Nullable Bundle savedInstanceState) {
        // With saved state every value comes from the bundle, including the start date, so a
        // recreated dialog still compares against the date it first opened with, and the fallback
        // to today is skipped.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_TAG)) {
                this.tag = savedInstanceState.getString(KEY_TAG);
            }

            if (savedInstanceState.containsKey(KEY_POSITION)) {
                this.position = savedInstanceState.getInt(KEY_POSITION);
            }

            if (savedInstanceState.containsKey(KEY_YEAR)) {
                // The saved year, month and day hold the picker's date at save time, not the date
                // the dialog opened with.
                this.year = savedInstanceState.getInt(KEY_YEAR);
            }

            if (savedInstanceState.containsKey(KEY_MONTH)) {
                this.month = savedInstanceState.getInt(KEY_MONTH);
            }

            if (savedInstanceState.containsKey(KEY_DAY)) {
                this.day = savedInstanceState.getInt(KEY_DAY);
            }

            if (savedInstanceState.containsKey(KEY_YEAR_START)) {
                this.startYear = savedInstanceState.getInt(KEY_YEAR_START);
            }

            if (savedInstanceState.containsKey(KEY_MONTH_START)) {
                this.startMonth = savedInstanceState.getInt(KEY_MONTH_START);
            }

            if (savedInstanceState.containsKey(KEY_DAY_START)) {
                this.startDay = savedInstanceState.getInt(KEY_DAY_START);
            }

            if (savedInstanceState.containsKey(KEY_TITLE)) {
                this.title = savedInstanceState.getString(KEY_TITLE);
            }

            if (savedInstanceState.containsKey(KEY_BUTTON_POSITIVE)) {
                this.positiveText = savedInstanceState.getString(KEY_BUTTON_POSITIVE);
            }

            if (savedInstanceState.containsKey(KEY_BUTTON_NEGATIVE)) {
                this.negativeText = savedInstanceState.getString(KEY_BUTTON_NEGATIVE);
            }

            if (savedInstanceState.containsKey(KEY_BACK_COLOR)) {
                this.backgroundColor = savedInstanceState.getInt(KEY_BACK_COLOR);
            }

            if (savedInstanceState.containsKey(KEY_HEADER_BACK_COLOR)) {
                this.titleColor = savedInstanceState.getInt(KEY_HEADER_BACK_COLOR);
            }

            if (savedInstanceState.containsKey(KEY_BUTTON_COLOR)) {
                this.buttonColor = savedInstanceState.getInt(KEY_BUTTON_COLOR);
            }

            if (savedInstanceState.containsKey(KEY_MIN_DATE)) {
                this.minDate = savedInstanceState.getLong(KEY_MIN_DATE);
            }

            if (savedInstanceState.containsKey(KEY_MAX_DATE)) {
                this.maxDate = savedInstanceState.getLong(KEY_MAX_DATE);
            }

            if (savedInstanceState.containsKey(KEY_CANCELABLE)) {
                this.cancelable = savedInstanceState.getBoolean(KEY_CANCELABLE);
            }
        } else {
            // A year or day of zero or below, or a negative month, means the date was not
            // supplied (fields default to 0), and today is used instead.
            if (year <= 0 || month < 0 || day <= 0) {
                Calendar calendar = Calendar.getInstance();
                this.year = calendar.get(Calendar.YEAR);
                this.month = calendar.get(Calendar.MONTH);
                this.day = calendar.get(Calendar.DAY_OF_MONTH);
            }

            // The snapshot is taken after the fallback, so a date that was never supplied makes
            // today the start date as well.
            this.startYear = this.year;
            this.startMonth = this.month;
            this.startDay = this.day;
        }

        // Makes the default locale match the resources' configuration locale when the default is
        // null, has an empty language tag, or has a different tag.
        if (Locale.getDefault() == null || TextUtils.isEmpty(Locale.getDefault().toLanguageTag())
                || !Locale.getDefault().toLanguageTag().equals(getResources().getConfiguration().locale.toLanguageTag())) {
            Locale.setDefault(getResources().getConfiguration().locale);
        }

        // Inflated with no parent; its root is later handed to the bottom sheet or the alert
        // builder as the dialog content.
        View view = getLayoutInflater().inflate(R.layout.date_picker_dialog, null, false);

        //bind the dialog views, the first missing one is reported
        DatePickerDialogBinding binding = null;
        int missingId;
        // Labeled block: missingId is set before each lookup, so a break leaves it naming the
        // first view not found, and binding stays null.
        bindViews:
        {
            missingId = R.id.bottom_control_container;
            ConstraintLayout bottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottom_control_container);
            if (bottomContainer == null) {
                break bindViews;
            }

            missingId = R.id.bottom_control_day;
            ImageView bottomDay = (ImageView) ViewBindings.findChildViewById(view, R.id.bottom_control_day);
            if (bottomDay == null) {
                break bindViews;
            }

            missingId = R.id.bottom_control_month;
            ImageView bottomMonth = (ImageView) ViewBindings.findChildViewById(view, R.id.bottom_control_month);
            if (bottomMonth == null) {
                break bindViews;
            }

            missingId = R.id.bottom_control_year;
            ImageView bottomYear = (ImageView) ViewBindings.findChildViewById(view, R.id.bottom_control_year);
            if (bottomYear == null) {
                break bindViews;
            }

            missingId = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(view, R.id.bottom_line);
            if (bottomLine == null) {
                break bindViews;
            }

            // Reached only after the bottom views are found; the inflated root must be a
            // ConstraintLayout for this cast to succeed.
            ConstraintLayout root = (ConstraintLayout) view;

            missingId = R.id.date_picker_control;
            DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(view, R.id.date_picker_control);
            if (datePicker == null) {
                break bindViews;
            }

            missingId = R.id.top_control_container;
            ConstraintLayout topContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top_control_container);
            if (topContainer == null) {
                break bindViews;
            }

            missingId = R.id.top_control_day;
            ImageView topDay = (ImageView) ViewBindings.findChildViewById(view, R.id.top_control_day);
            if (topDay == null) {
                break bindViews;
            }

            missingId = R.id.top_control_month;
            ImageView topMonth = (ImageView) ViewBindings.findChildViewById(view, R.id.top_control_month);
            if (topMonth == null) {
                break bindViews;
            }

            missingId = R.id.top_control_year;
            ImageView topYear = (ImageView) ViewBindings.findChildViewById(view, R.id.top_control_year);
            if (topYear == null) {
                break bindViews;
            }

            binding = new DatePickerDialogBinding(root, bottomContainer, bottomDay, bottomMonth, bottomYear, bottomLine, datePicker,
                    topContainer, topDay, topMonth, topYear);
        }

        // Fails at once with the full resource name of the first missing id, so a layout lacking
        // any required view cannot produce a half-built dialog.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        // Stored before either branch, because updateArrowVisibility, the inner listeners and
        // onSaveInstanceState all read this field.
        this.binding = binding;

        @NonNull Dialog dialog;

        //positions 1 and 2 show the picker in a bottom sheet
        if (this.position == 1 || this.position == 2) {

            // Position 1 applies a dedicated bottom-sheet style; position 2 uses the default
            // theme.
            if (this.position == 1) {
                dialog = new BottomSheetDialog(binding.root.getContext(), R.style.BottomSheetDialogWithoutShadow);
            } else {
                dialog = new BottomSheetDialog(binding.root.getContext());
            }

            ((BottomSheetDialog) dialog).setContentView(binding.root);
            ((BottomSheetDialog) dialog).setCancelable(cancelable);

            //set minimum date
            if (minDate > 0) {
                ((DatePicker) binding.datePicker).setMinDate(minDate);
            }

            //set maximum date
            if (maxDate > 0) {
                ((DatePicker) binding.datePicker).setMaxDate(maxDate);
            }

            //display spinner always
            ((DatePicker) binding.datePicker).setSpinnersShown(true);
            ((DatePicker) binding.datePicker).setCalendarViewShown(false);

            ((DatePicker) binding.datePicker).updateDate(this.year, this.month, this.day);

            // In this mode no change listener, arrows or title are installed, so calendar is not
            // updated and the date is read back only in onCancel and onSaveInstanceState. An
            // exception from show is logged and the dialog is still returned.
            try {
                dialog.show();
            } catch (Exception e) {
                Log.e("DialogDatePicker", e.toString());
            }
        } else {
            // Every other position, including the default 0, gets an AlertDialog built from the
            // binding's context.
            Context context = binding.root.getContext();

            AlertDialog.Builder holder = new AlertDialog.Builder(context);

            // The title, content view and buttons are set on the builder before building.

            MultiLayoutBinding titleLayoutBinding = MultiLayoutBinding.inflate(getLayoutInflater());

            TextView titleText = (TextView) titleLayoutBinding.secondaryView;
            // A nonzero titleColor fills the title bar and forces white text, while zero keeps the
            // layout's defaults; a null or empty title falls back to the select_date string.
            if (this.titleColor != 0) {
                ((LinearLayout) titleLayoutBinding.primaryView).setBackgroundColor(this.titleColor);
                titleText.setTextColor(getResources().getColor(android.R.color.white));
            }
            titleText.setText(TextUtils.isEmpty(this.title) ? getString(R.string.select_date) : this.title);

            //set custom title
            holder.setCustomTitle((LinearLayout) titleLayoutBinding.rootView);

            //set minimum date
            if (minDate > 0) {
                ((DatePicker) binding.datePicker).setMinDate(minDate);
            }

            //set maximum date
            if (maxDate > 0) {
                ((DatePicker) binding.datePicker).setMaxDate(maxDate);
            }

            //display spinner always
            ((DatePicker) binding.datePicker).setSpinnersShown(true);
            ((DatePicker) binding.datePicker).setCalendarViewShown(false);

            //init datepicker
            ((DatePicker) binding.datePicker).init(this.year, this.month, this.day, new DatePickerChangeListener(this));

            //set calendar fields
            this.calendar.set(this.year, this.month, this.day);

            // Runs once the binding is stored and the fields hold the initial date; with no icons
            // or no bounds it changes nothing.
            updateArrowVisibility();

            //hide bottom line
            if (this.hideHeader) {
                binding.bottomLine.setVisibility(View.GONE);
            }

            //next arrows icon
            if (this.nextIcon != null) {
                // Next arrows appear only when an icon is supplied: the container is shown, all
                // three buttons share the one drawable, and each gets a listener that steps by its
                // own unit.
                binding.nextContainer.setVisibility(View.VISIBLE);

                ((ImageView) binding.nextDay).setImageDrawable(nextIcon);
                ((ImageView) binding.nextMonth).setImageDrawable(nextIcon);
                ((ImageView) binding.nextYear).setImageDrawable(nextIcon);

                binding.nextDay.setOnClickListener(new ArrowClickListener(this, ArrowClickListener.TYPE_NEXT_DAY));
                binding.nextMonth.setOnClickListener(new ArrowClickListener(this, ArrowClickListener.TYPE_NEXT_MONTH));
                binding.nextYear.setOnClickListener(new ArrowClickListener(this, ArrowClickListener.TYPE_NEXT_YEAR));
            }

            //previous arrows icon
            if (this.previousIcon != null) {
                // Same setup for the previous side, driven by previousIcon.
                binding.previousContainer.setVisibility(View.VISIBLE);
                ((ImageView) binding.previousDay).setImageDrawable(previousIcon);
                ((ImageView) binding.previousMonth).setImageDrawable(previousIcon);
                ((ImageView) binding.previousYear).setImageDrawable(previousIcon);

                binding.previousDay.setOnClickListener(new ArrowClickListener(this, ArrowClickListener.TYPE_PREV_DAY));
                binding.previousMonth.setOnClickListener(new ArrowClickListener(this, ArrowClickListener.TYPE_PREV_MONTH));
                binding.previousYear.setOnClickListener(new ArrowClickListener(this, ArrowClickListener.TYPE_PREV_YEAR));
            }

            //set custom view
            holder.setView(binding.root);

            // Null or empty button texts fall back to the cancel and select string resources.
            String negativeText = TextUtils.isEmpty(this.negativeText) ? getString(R.string.cancel) : this.negativeText;
            // The negative button only dismisses, so no date reaches the listener from it.
            DismissClickListener dismissListener = new DismissClickListener();

            //set negative button
            holder.setNegativeButton(negativeText, dismissListener);

            String positiveText = TextUtils.isEmpty(this.positiveText) ? getString(R.string.select) : this.positiveText;
            // The positive button reads the picker's date and reports it with a 1-based month.
            SelectClickListener selectListener = new SelectClickListener(this);

            //set positive button
            holder.setPositiveButton(positiveText, selectListener);

            dialog = holder.create();

            ((AlertDialog) dialog).setCancelable(cancelable);

            try {
                ((AlertDialog) dialog).show();

                // Button views exist only after show, so recoloring must follow it; button1 and
                // button2 are the positive and negative buttons. Any exception here is logged
                // rather than thrown.
                if (buttonColor != 0) {
                    Button button1 = dialog.findViewById(android.R.id.button1);
                    button1.setTextColor(buttonColor);
                    Button button2 = dialog.findViewById(android.R.id.button2);
                    button2.setTextColor(buttonColor);
                }
            } catch (Exception e) {
                Log.e("DialogDatePicker", e.toString());
            }
        }

        // Returned even when show failed, since both paths catch and log instead of rethrowing.
        return dialog;
    }

    private boolean isDialogConfirmAvailable() {
        // True only for the bottom-sheet positions, the ones where cancelling reports a changed
        // date.
        return position == 1 || position == 2;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host being left; since the field is then null, the next
        // onAttach looks the listener up again.
        listener = null;
    }

    @Override
    public void onSaveInstanceState(final @NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_TAG, tag);
        outState.putInt(KEY_POSITION, position);
        // The current date comes from the picker with a zero-based month, so a recreated dialog
        // reopens on the date the user had reached, while the start fields keep the original.
        outState.putInt(KEY_YEAR, ((DatePicker) binding.datePicker).getYear());
        outState.putInt(KEY_MONTH, ((DatePicker) binding.datePicker).getMonth());
        outState.putInt(KEY_DAY, ((DatePicker) binding.datePicker).getDayOfMonth());
        outState.putInt(KEY_YEAR_START, startYear);
        outState.putInt(KEY_MONTH_START, startMonth);
        outState.putInt(KEY_DAY_START, startDay);
        outState.putString(KEY_TITLE, title);
        outState.putString(KEY_BUTTON_POSITIVE, positiveText);
        outState.putString(KEY_BUTTON_NEGATIVE, negativeText);
        outState.putInt(KEY_BACK_COLOR, backgroundColor);
        outState.putInt(KEY_HEADER_BACK_COLOR, titleColor);
        outState.putInt(KEY_BUTTON_COLOR, buttonColor);
        outState.putLong(KEY_MIN_DATE, minDate);
        outState.putLong(KEY_MAX_DATE, maxDate);
        outState.putBoolean(KEY_CANCELABLE, cancelable);
    }

    @Override
    public void show(final @NonNull FragmentManager fm, @Nullable String tag) {
        // The tag is stored even when no new dialog is shown. If any fragment already holds this
        // tag the call does nothing, so repeated calls do not stack a second copy.
        this.tag = tag;

        DatePickerDialogFragment fragment = (DatePickerDialogFragment) fm.findFragmentByTag(tag);
        if (fragment == null) {
            super.show(fm, tag);
        }
    }


    //--------------------------- inner classes -------------------------------

    private static class DismissClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Closes the dialog without reporting a date.
            dialog.dismiss();
        }
    }

    private static class SelectClickListener implements DialogInterface.OnClickListener {

        private final DatePickerDialogFragment fragment;

        public SelectClickListener(DatePickerDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismisses, then reads the picker and reports the date with a 1-based month, so
            // picker month 0 is sent as 1; with no listener the date is dropped.
            dialog.dismiss();

            int year = ((DatePicker) fragment.binding.datePicker).getYear();
            int month = ((DatePicker) fragment.binding.datePicker).getMonth() + 1;
            int day = ((DatePicker) fragment.binding.datePicker).getDayOfMonth();

            if (fragment.listener != null) {
                fragment.listener.onDateSet(year, month, day);
            }
        }
    }

    private static class DatePickerChangeListener implements DatePicker.OnDateChangedListener {

        private final DatePickerDialogFragment fragment;

        public DatePickerChangeListener(DatePickerDialogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Same checks as updateArrowVisibility, but against the date the picker just reported
            // rather than the fragment's year, month and day fields.
            if (fragment.previousIcon != null && fragment.minDate > 0) {
                Calendar minCal = Calendar.getInstance();
                minCal.setTimeInMillis(fragment.minDate);
                int minYear = minCal.get(Calendar.YEAR);
                int minMonth = minCal.get(Calendar.MONTH);
                int minDay = minCal.get(Calendar.DAY_OF_MONTH);

                fragment.binding.previousYear.setVisibility(year > minYear ? View.VISIBLE : View.INVISIBLE);
                fragment.binding.previousMonth.setVisibility((year < minYear) || (year == minYear && (monthOfYear + 1) <= (minMonth + 1)) ? View.INVISIBLE : View.VISIBLE);
                fragment.binding.previousDay.setVisibility((year < minYear) || (year == minYear && (monthOfYear + 1) < (minMonth + 1))
                        || (year == minYear && (monthOfYear + 1) == (minMonth + 1) && dayOfMonth <= minDay) ? View.INVISIBLE : View.VISIBLE);
            }

            if (fragment.nextIcon != null && fragment.maxDate > 0) {
                Calendar maxCal = Calendar.getInstance();
                maxCal.setTimeInMillis(fragment.maxDate);
                int maxYear = maxCal.get(Calendar.YEAR);
                int maxMonth = maxCal.get(Calendar.MONTH);
                int maxDay = maxCal.get(Calendar.DAY_OF_MONTH);

                fragment.binding.nextYear.setVisibility(year < maxYear ? View.VISIBLE : View.INVISIBLE);
                fragment.binding.nextMonth.setVisibility((year > maxYear) || (year == maxYear && (monthOfYear + 1) >= (maxMonth + 1)) ? View.INVISIBLE : View.VISIBLE);
                fragment.binding.nextDay.setVisibility((year > maxYear) || (year == maxYear && (monthOfYear + 1) > (maxMonth + 1))
                        || (year == maxYear && (monthOfYear + 1) == (maxMonth + 1) && dayOfMonth >= maxDay) ? View.INVISIBLE: View.VISIBLE);
            }

            // Keeps calendar in step, so the next arrow click starts from the date the user spun
            // to.
            fragment.calendar.set(year, monthOfYear, dayOfMonth);
        }
    }

    private static class ArrowClickListener implements View.OnClickListener {

        /**
         * Type codes: 0 to 2 step forward and animate nextIcon, 3 to 5 step back and animate
         * previousIcon.
         */
        private static final int TYPE_NEXT_DAY = 0;
        private static final int TYPE_NEXT_MONTH = 1;
        private static final int TYPE_NEXT_YEAR = 2;
        private static final int TYPE_PREV_DAY = 3;
        private static final int TYPE_PREV_MONTH = 4;
        private static final int TYPE_PREV_YEAR = 5;

        private final DatePickerDialogFragment fragment;
        private final int type;

        public ArrowClickListener(DatePickerDialogFragment fragment, int type) {
            this.fragment = fragment;
            this.type = type;
        }

        @Override
        public void onClick(final @NonNull View view) {
            // Calendar.add carries into larger fields and clamps the day: one day past day 31 of a
            // 31-day month gives day 1 of the next month, and one month past day 31 of month index
            // 0 gives the last day of month index 1. An unknown type steps nothing but still
            // resyncs below.
            switch (type) {
                case TYPE_NEXT_DAY:
                    fragment.calendar.add(Calendar.DAY_OF_MONTH, 1);

                    AnimatedDrawables.startAnimatedVector(fragment.nextIcon);
                    break;
                case TYPE_NEXT_MONTH:
                    fragment.calendar.add(Calendar.MONTH, 1);

                    AnimatedDrawables.startAnimatedVector(fragment.nextIcon);
                    break;
                case TYPE_NEXT_YEAR:
                    fragment.calendar.add(Calendar.YEAR, 1);

                    AnimatedDrawables.startAnimatedVector(fragment.nextIcon);
                    break;
                case TYPE_PREV_DAY:
                    fragment.calendar.add(Calendar.DAY_OF_MONTH, -1);

                    AnimatedDrawables.startAnimatedVector(fragment.previousIcon);
                    break;
                case TYPE_PREV_MONTH:
                    fragment.calendar.add(Calendar.MONTH, -1);

                    AnimatedDrawables.startAnimatedVector(fragment.previousIcon);
                    break;
                case TYPE_PREV_YEAR:
                    fragment.calendar.add(Calendar.YEAR, -1);

                    AnimatedDrawables.startAnimatedVector(fragment.previousIcon);
                    break;
            }

            ((DatePicker) fragment.binding.datePicker).updateDate
                    (fragment.calendar.get(Calendar.YEAR),
                            fragment.calendar.get(Calendar.MONTH),
                            fragment.calendar.get(Calendar.DAY_OF_MONTH));

            // Reads back from the picker, not from calendar, so the fields hold whatever date the
            // picker accepted before updateArrowVisibility checks them against the bounds.
            fragment.year = ((DatePicker) fragment.binding.datePicker).getYear();
            fragment.month = ((DatePicker) fragment.binding.datePicker).getMonth();
            fragment.day = ((DatePicker) fragment.binding.datePicker).getDayOfMonth();
            fragment.updateArrowVisibility();
        }
    }
}
