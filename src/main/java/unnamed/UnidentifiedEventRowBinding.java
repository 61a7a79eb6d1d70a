/*
 * Holds the eleven views of one unidentified event row for data binding. UnidentifiedListAdapter's
 * RecordViewHolder fills five of its texts from a TrackEvent, picks the row background by the
 * event's synced flag, hides the check box and hands textRowStatusCanada to
 * UnidentifiedRecordsAdapter's status binder.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;

/**
 * Data binding of item_row_unidentified_records_event: one unidentified record row, with its check
 * box and its texts (the Canadian duration, status and location included). TextRowLayoutBinding is
 * its implementation, made by the app's binder mapper.
 */
public abstract class UnidentifiedEventRowBinding extends ViewDataBinding {
    public final IndeterminateCheckBox check;
    public final LinearLayout rowLayout;
    public final TextView textRowDurationCanada;
    public final View textRowDurationCanadaLine;
    public final TextView textRowEngine;
    public final TextView textRowLocation;
    public final TextView textRowLocationCanada;
    public final TextView textRowOdometer;
    public final TextView textRowStatus;
    public final TextView textRowStatusCanada;
    public final TextView textRowTime;

    public UnidentifiedEventRowBinding(Object bindingComponent, View root, IndeterminateCheckBox check, LinearLayout rowLayout, TextView textRowDurationCanada, View textRowDurationCanadaLine, TextView textRowEngine, TextView textRowLocation, TextView textRowLocationCanada, TextView textRowOdometer, TextView textRowStatus, TextView textRowStatusCanada, TextView textRowTime) {
        // The 0 tells ViewDataBinding that this binding has no observable local fields, so it
        // registers no change listeners.
        super(bindingComponent, root, 0);
        this.check = check;
        this.rowLayout = rowLayout;
        this.textRowDurationCanada = textRowDurationCanada;
        this.textRowDurationCanadaLine = textRowDurationCanadaLine;
        this.textRowEngine = textRowEngine;
        this.textRowLocation = textRowLocation;
        this.textRowLocationCanada = textRowLocationCanada;
        this.textRowOdometer = textRowOdometer;
        this.textRowStatus = textRowStatus;
        this.textRowStatusCanada = textRowStatusCanada;
        this.textRowTime = textRowTime;
    }

    public static UnidentifiedEventRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal infers its return type from this method, so the layout must map to a
        // subclass of this binding in the binder mapper. The binding component is
        // DataBindingUtil's default, which is null unless one was set.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvomex.eld.R.layout.item_row_unidentified_records_event, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
