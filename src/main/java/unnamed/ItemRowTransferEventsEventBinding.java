/*
 * Binds the views of one transfer-events row. The static table maps each layout id to a slot in
 * the array that mapBindings fills, and the private constructor casts the slots it keeps into
 * public final fields. Slot 0 is not in the table and is read as the row's root layout.
 * Construction ends with invalidateAll, which marks the binding pending and requests a rebind.
 * Since nothing is bound, executeBindings only clears that mark.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.eld.R;

import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;

/**
 * Data binding of item_row_transfer_events_event: one event to transfer, with its check box, the
 * arrow that opens its details and the detail texts. The layout declares no variables, so binding
 * only clears the dirty flags; its views are mapped by static ids.
 */
public final class ItemRowTransferEventsEventBinding extends ViewDataBinding {
    /**
     * Uses slots 1 to 28. The label views and the guideline at slots 10, 11, 13, 15, 17, 19, 21,
     * 23, 25 and 27 are mapped but get no field.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 during construction, to 1 by invalidateAll and to 0 by executeBindings. It is read
     * and written only under this instance's lock.
     */
    public long dirtyFlags;
    public final ImageView arrowImage;
    public final IndeterminateCheckBox check;
    public final LinearLayout rowLayout;
    public final LinearLayout containerFirst;
    public final ConstraintLayout containerInfo;
    public final ConstraintLayout containerSecond;
    public final TextView textRowOrigin;
    public final TextView textRowOdometer;
    public final TextView textRowShipping;
    public final TextView textRowEngineHours;
    public final TextView textRowLongitude;
    public final TextView textRowTrailers;
    public final TextView textRowLatitude;
    public final TextView textRowEventType;
    public final TextView textRowStatus;
    public final TextView textRowTime;
    public final TextView textRowComment;
    public final TextView textRowTruckNumber;
    public final TextView textRowLocation;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_first, 1);
        sViewsWithIds.put(R.id.check, 2);
        sViewsWithIds.put(R.id.text_row_time, 3);
        sViewsWithIds.put(R.id.text_row_truck_number, 4);
        sViewsWithIds.put(R.id.text_row_status, 5);
        sViewsWithIds.put(R.id.container_second, 6);
        sViewsWithIds.put(R.id.text_row_odometer, 7);
        sViewsWithIds.put(R.id.arrow_image, 8);
        sViewsWithIds.put(R.id.container_info, 9);
        sViewsWithIds.put(R.id.guideline_vertical, 10);
        sViewsWithIds.put(R.id.text_row_location_name, 11);
        sViewsWithIds.put(R.id.text_row_location, 12);
        sViewsWithIds.put(R.id.text_row_latitude_name, 13);
        sViewsWithIds.put(R.id.text_row_latitude, 14);
        sViewsWithIds.put(R.id.text_row_longitude_name, 15);
        sViewsWithIds.put(R.id.text_row_longitude, 16);
        sViewsWithIds.put(R.id.text_row_engine_hours_name, 17);
        sViewsWithIds.put(R.id.text_row_engine_hours, 18);
        sViewsWithIds.put(R.id.text_row_trailers_name, 19);
        sViewsWithIds.put(R.id.text_row_trailers, 20);
        sViewsWithIds.put(R.id.text_row_shipping_name, 21);
        sViewsWithIds.put(R.id.text_row_shipping, 22);
        sViewsWithIds.put(R.id.text_row_comment_name, 23);
        sViewsWithIds.put(R.id.text_row_comment, 24);
        sViewsWithIds.put(R.id.text_row_event_type_name, 25);
        sViewsWithIds.put(R.id.text_row_event_type, 26);
        sViewsWithIds.put(R.id.text_row_origin_name, 27);
        sViewsWithIds.put(R.id.text_row_origin, 28);
    }

    public ItemRowTransferEventsEventBinding(DataBindingComponent bindingComponent, View root) {
        // The array size must stay one more than the highest slot in sViewsWithIds: slot 0 plus
        // the 28 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private ItemRowTransferEventsEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0);
        // Each cast must match the view type declared in the layout at that slot; a mismatch
        // throws ClassCastException while the binding is built.
        this.arrowImage = (ImageView) bindings[8];
        this.check = (IndeterminateCheckBox) bindings[2];
        this.rowLayout = (LinearLayout) bindings[0];
        this.containerFirst = (LinearLayout) bindings[1];
        this.containerInfo = (ConstraintLayout) bindings[9];
        this.containerSecond = (ConstraintLayout) bindings[6];
        this.textRowOrigin = (TextView) bindings[28];
        this.textRowOdometer = (TextView) bindings[7];
        this.textRowShipping = (TextView) bindings[22];
        this.textRowEngineHours = (TextView) bindings[18];
        this.textRowLongitude = (TextView) bindings[16];
        this.textRowTrailers = (TextView) bindings[20];
        this.textRowLatitude = (TextView) bindings[14];
        this.textRowEventType = (TextView) bindings[26];
        this.textRowStatus = (TextView) bindings[5];
        this.textRowTime = (TextView) bindings[3];
        this.textRowComment = (TextView) bindings[24];
        this.textRowTruckNumber = (TextView) bindings[4];
        this.textRowLocation = (TextView) bindings[12];
        dirtyFlags = -1L;
        // Clears the root view's plain tag before setRootTag attaches this binding to the root.
        rowLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1 with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on the flags, so executing only resets them; hasPendingBindings then
            // reports false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding as pending until executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }
}
