package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_row_malf_diagnost_event: one malfunction or diagnostic event row, with its
 * time, status, location, odometer, engine hours and origin. TextRowsBinding is its implementation,
 * made by the app's binder mapper.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final LinearLayout rowLayout;
    public final TextView textRowEngine;
    public final TextView textRowLocation;
    public final TextView textRowOdometer;
    public final TextView textRowOrigin;
    public final TextView textRowStatus;
    public final TextView textRowTime;

    public ViewDataBindingBase(Object bindingComponent, View root, LinearLayout rowLayout, TextView textRowEngine, TextView textRowLocation, TextView textRowOdometer, TextView textRowOrigin, TextView textRowStatus, TextView textRowTime) {
        super(bindingComponent, root, 0);
        this.rowLayout = rowLayout;
        this.textRowEngine = textRowEngine;
        this.textRowLocation = textRowLocation;
        this.textRowOdometer = textRowOdometer;
        this.textRowOrigin = textRowOrigin;
        this.textRowStatus = textRowStatus;
        this.textRowTime = textRowTime;
    }
}
