/*
 * Non-cancelable dialog that takes the actual odometer reading and derives an offset against the
 * truck's latest reading, in miles or kilometers. updateOdometerValues fills odometerValues, and
 * the unit spinner and the input's text watcher recompute newOdometer and offset from it. OK sends
 * the unit and offset to the activity or parent fragment as an OdometerDialog result. The unit and
 * the displayed offset text survive recreation through the saved-instance bundle.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import eld.jalvomex.utilities.settings.SettingsVal;

public final class OdometerOffsetDialog extends BaseDialogFragment implements View.OnClickListener, TextWatcher, AdapterView.OnItemSelectedListener {

    /**
     * Index 0 holds the starting offset, taken from the saved text or the truck's stored offset.
     * Index 1 holds the latest odometer reading, rounded to whole units in the chosen unit.
     */
    public final int[] odometerValues = new int[2];
    public LayoutInflater inflater;
    public TextView currentOffsetView;
    public DialogResultListener listener;
    public EditText actualOdometerInput;
    public TextView actualOdometerLabel;
    public TextView odometerView;
    /**
     * Offset text restored after recreation; when set, it overrides the truck's stored offset and
     * must parse as an int, or updateOdometerValues throws NumberFormatException.
     */
    public String savedOffset;
    /**
     * The first update adopts the initial offset; later unit switches keep the edited value.
     */
    public int offset = -1;
    private boolean offsetInitialized;
    public boolean isKilometers;
    public int newOdometer;

    /**
     * Reloads both values for the given unit, then sets newOdometer to reading plus offset; for
     * example, a reading of 120450.6 km rounds to 120451, and with offset -51, newOdometer is
     * 120400.
     */
    public final void updateOdometerValues(boolean isKilometers) {
        this.isKilometers = isKilometers;
        SettingsVal.Truck truck = AppSettings.truck;
        String saved = this.savedOffset;
        if (saved == null) {
            this.odometerValues[0] = truck.getOdometerOffsetOrZero();
        } else {
            this.odometerValues[0] = Integer.parseInt(saved);
        }

        if (!this.offsetInitialized) {
            this.offset = this.odometerValues[0];
            this.offsetInitialized = true;
        }

        int[] values = this.odometerValues;
        values[1] = (int)Math.round(truck.getLatestOdometerValue(this.isKilometers));
        this.newOdometer = values[1] + this.offset;
    }

    /**
     * Shows the latest reading with its unit and prefills the input with newOdometer, clamped to 0
     * when not positive.
     */
    public final void updateViews() {
        TextView textView;
        StringBuilder text;
        String unit;
        if (this.isKilometers) {
            unit = this.getString(R.string.kilometers_ru_case);
        } else {
            unit = this.getString(R.string.miles_ru_case);
        }

        textView = this.actualOdometerLabel;
        textView.setText(String.format(this.getString(R.string.actual_odometer_with_args_colon), unit));
        textView = this.odometerView;
        text = new StringBuilder();
        text.append(this.odometerValues[1]);
        text.append(" ");
        text.append(unit);
        textView.setText(text.toString());
        int value = this.newOdometer;
        // Setting the input text fires afterTextChanged, which recomputes the offset from the
        // prefilled value; a clamped 0 therefore makes the offset minus the latest reading.
        if (value > 0) {
            this.actualOdometerInput.setText(String.valueOf(value));
        } else {
            this.actualOdometerInput.setText(String.valueOf(0));
        }

        value = this.offset;
        // A zero offset leaves the view's previous text in place instead of writing 0.
        if (value != 0) {
            this.currentOffsetView.setText(String.valueOf(value));
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String input = editable.toString();
        if (!input.isEmpty()) {
            this.newOdometer = 0;

            try {
                this.newOdometer = Double.valueOf(input).intValue();
            } catch (NumberFormatException e) {
                FanOutLogTree log = AppLogger.logger;
                log.tag("DialogOdometerOffset");
                log.logError(e);
            }

            this.offset = this.newOdometer - this.odometerValues[1];
        } else {
            this.newOdometer = 0;
            this.offset = 0;
        }

        this.currentOffsetView.setText(String.valueOf(this.offset));
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");

        try {
            DialogResultListener resultListener;
            // The host activity takes precedence as result listener; the parent fragment is used
            // only when no activity is attached, and a host without DialogResultListener fails
            // attachment.
            Object activity = this.getActivity();
            if (activity != null) {
                resultListener = (DialogResultListener)activity;
            } else {
                resultListener = (DialogResultListener)this.getParentFragment();
            }

            this.listener = resultListener;
        } catch (ClassCastException e) {
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.dialog_alert_msg_ok) {
            Bundle result = new Bundle();
            // The unit goes under DST_UNIT and the offset under ODM_OFFSET; a detached dialog
            // skips the callback but still dismisses.
            result.putBoolean("DST_UNIT", this.isKilometers);
            int currentOffset = this.offset;
            int initialOffset = this.odometerValues[0];
            if (currentOffset == initialOffset && currentOffset != 0) {
                result.putInt("ODM_OFFSET", initialOffset);
            } else {
                result.putInt("ODM_OFFSET", currentOffset);
            }

            DialogResultListener resultListener = this.listener;
            if (resultListener != null) {
                resultListener.onDialogResult("OdometerDialog", result);
            }

            this.dismiss();
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.setCancelable(false);
        androidx.appcompat.app.AlertDialog.Builder builder;
        if (savedInstanceState != null) {
            // The saved offset is read before the unit is restored, so updateOdometerValues
            // uses the saved offset.
            if (savedInstanceState.containsKey("mSavedOffset")) {
                this.savedOffset = savedInstanceState.getString("mSavedOffset");
            }

            if (savedInstanceState.containsKey("mIsDimensionKm")) {
                this.updateOdometerValues(savedInstanceState.getBoolean("mIsDimensionKm"));
            }

            builder = new androidx.appcompat.app.AlertDialog.Builder(this.inflater.getContext());
        } else {
            // A fresh dialog takes its unit from DIMEN_KM; without arguments, isKilometers stays
            // false and nothing is loaded here.
            Bundle arguments = this.getArguments();
            if (arguments != null) {
                boolean dimensionKm = arguments.getBoolean("DIMEN_KM");
                this.isKilometers = dimensionKm;
                this.updateOdometerValues(dimensionKm);
                builder = new androidx.appcompat.app.AlertDialog.Builder(this.inflater.getContext());
            } else {
                builder = new androidx.appcompat.app.AlertDialog.Builder(this.inflater.getContext());
            }
        }

        LayoutInflater layoutInflater = this.inflater;
        View view = layoutInflater.inflate(R.layout.dialog_alert_odometer_offset, null);
        this.currentOffsetView = (TextView)view.findViewById(R.id.odometer_offset_current);
        Spinner units = (Spinner)view.findViewById(R.id.units);
        // Position 0 is kilometers and 1 is miles, matching the position == 0 test in
        // onItemSelected.
        units.setSelection(!this.isKilometers ? 1 : 0);
        units.setOnItemSelectedListener(this);
        this.actualOdometerInput = (EditText)view.findViewById(R.id.actual_odometer);
        this.actualOdometerInput.addTextChangedListener(this);
        view.findViewById(R.id.dialog_alert_msg_ok).setOnClickListener(this);
        this.actualOdometerLabel = (TextView)view.findViewById(R.id.actual_odometer_label);
        this.odometerView = (TextView)view.findViewById(R.id.odometer);
        builder.setView(view);
        return builder.create();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.updateOdometerValues(position == 0);
        this.updateViews();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("mIsDimensionKm", this.isKilometers);
        // The offset is stored as its displayed text, which becomes savedOffset on recreation.
        outState.putString("mSavedOffset", this.currentOffsetView.getText().toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.updateViews();
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Shows only when no fragment already holds this tag, and uses showSafely once the manager
        // has saved its state.
        if ((OdometerOffsetDialog)manager.findFragmentByTag(tag) == null) {
            if (manager.isStateSaved()) {
                this.showSafely(manager, tag);
            } else {
                super.show(manager, tag);
            }
        }

    }
}
