package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.eld.R;

/**
 * Data binding of item_row_malf_diagnost_event: one malfunction or diagnostic event row, with its
 * time, event description (text_row_status), location, odometer, engine hours and record origin
 * (text_row_origin, the field statusText). TextRowsBinding is its implementation, made by the app's
 * binder mapper; the views come in TextRowsBinding's order.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final LinearLayout rowLayout;
    public final TextView timestampText;
    public final TextView descriptionText;
    public final TextView locationText;
    public final TextView odometerText;
    public final TextView engineHoursText;
    public final TextView statusText;

    public ViewDataBindingBase(Object bindingComponent, View root, LinearLayout rowLayout, TextView timestampText, TextView descriptionText, TextView locationText, TextView odometerText, TextView engineHoursText, TextView statusText) {
        super(bindingComponent, root, 0);
        this.rowLayout = rowLayout;
        this.timestampText = timestampText;
        this.descriptionText = descriptionText;
        this.locationText = locationText;
        this.odometerText = odometerText;
        this.engineHoursText = engineHoursText;
        this.statusText = statusText;
    }

    public static ViewDataBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_row_malf_diagnost_event, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
