/*
 * Gives typed access to the views of one unassigned-event row: the check box, the arrow image,
 * four layouts and eleven detail texts. inflate runs the data-binding machinery, which builds the
 * concrete binding and hands the found views to this constructor. Because every field is final,
 * each field keeps the view found at inflation for the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;

/**
 * Data binding of item_row_unassign_events_event: one unassigned event row, with its check box, the
 * arrow that opens its details and the detail texts. TrackRowBinding is its implementation, made by
 * the app's binder mapper.
 */
public abstract class RowBindingBase extends ViewDataBinding {
    public final ImageView arrowImage;
    public final IndeterminateCheckBox check;
    public final LinearLayout rowLayout;
    public final LinearLayout containerFirst;
    public final ConstraintLayout containerInfo;
    public final ConstraintLayout containerSecond;
    public final TextView textRowComment;
    public final TextView textRowEngineHours;
    public final TextView textRowLatitude;
    public final TextView textRowLocation;
    public final TextView textRowLongitude;
    public final TextView textRowOdometer;
    public final TextView textRowShipping;
    public final TextView textRowStatus;
    public final TextView textRowTime;
    public final TextView textRowTrailers;
    public final TextView textRowTruckNumber;

    public RowBindingBase(Object bindingComponent, View root, ImageView arrowImage, IndeterminateCheckBox check, LinearLayout rowLayout, LinearLayout containerFirst, ConstraintLayout containerInfo, ConstraintLayout containerSecond, TextView textRowComment, TextView textRowEngineHours, TextView textRowLatitude, TextView textRowLocation, TextView textRowLongitude, TextView textRowOdometer, TextView textRowShipping, TextView textRowStatus, TextView textRowTime, TextView textRowTrailers, TextView textRowTruckNumber) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no observable
        // variable triggers a re-bind of the row by itself.
        super(bindingComponent, root, 0);
        this.arrowImage = arrowImage;
        this.check = check;
        this.rowLayout = rowLayout;
        this.containerFirst = containerFirst;
        this.containerInfo = containerInfo;
        this.containerSecond = containerSecond;
        this.textRowComment = textRowComment;
        this.textRowEngineHours = textRowEngineHours;
        this.textRowLatitude = textRowLatitude;
        this.textRowLocation = textRowLocation;
        this.textRowLongitude = textRowLongitude;
        this.textRowOdometer = textRowOdometer;
        this.textRowShipping = textRowShipping;
        this.textRowStatus = textRowStatus;
        this.textRowTime = textRowTime;
        this.textRowTrailers = textRowTrailers;
        this.textRowTruckNumber = textRowTruckNumber;
    }

    /**
     * Pass false when a list adds the row itself, as RecyclerView requires of a newly created item
     * view. Pass true to add the row to parent at once.
     */
    public static RowBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal uses parent for the row's layout parameters and attaches the row only
        // when attachToParent is true. It resolves binding adapters through DataBindingUtil's
        // default component, because no component is passed in here.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvomex.eld.R.layout.item_row_unassign_events_event, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
