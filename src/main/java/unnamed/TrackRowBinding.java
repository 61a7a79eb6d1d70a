/*
 * Data binding for a track row layout that has views but no variables or observable fields. The
 * static table gives 24 view ids fixed slot indices. The DataBindingComponent constructor maps the
 * inflated views into 25 slots, casts them into the base constructor, clears the row's tag, links
 * the root and schedules a first rebind. mDirtyFlags records pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under a lock on this binding.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;

public final class TrackRowBinding extends RowBindingBase {
    // Maps layout view ids to their binding indices.
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending. The methods below change it under a lock on this binding.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write into the views, so running the bindings
            // only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 set at construction.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 1 marks the row dirty before requestRebind schedules executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        // No id maps to index 0, so mapBindings fills that slot from the view tags it reads.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Keys are resource ids and values are slots in the 25-element array that mapBindings
        // builds. Changing a value moves a view into a different slot.
        viewsWithIds.put(R.id.container_first, 1);
        viewsWithIds.put(R.id.check, 2);
        viewsWithIds.put(R.id.text_row_time, 3);
        viewsWithIds.put(R.id.text_row_truck_number, 4);
        viewsWithIds.put(R.id.text_row_status, 5);
        viewsWithIds.put(R.id.container_second, 6);
        viewsWithIds.put(R.id.text_row_odometer, 7);
        viewsWithIds.put(R.id.arrow_image, 8);
        viewsWithIds.put(R.id.container_info, 9);
        viewsWithIds.put(R.id.guideline_vertical, 10);
        viewsWithIds.put(R.id.text_row_location_name, 11);
        viewsWithIds.put(R.id.text_row_location, 12);
        viewsWithIds.put(R.id.text_row_latitude_name, 13);
        viewsWithIds.put(R.id.text_row_latitude, 14);
        viewsWithIds.put(R.id.text_row_longitude_name, 15);
        viewsWithIds.put(R.id.text_row_longitude, 16);
        viewsWithIds.put(R.id.text_row_engine_hours_name, 17);
        viewsWithIds.put(R.id.text_row_engine_hours, 18);
        viewsWithIds.put(R.id.text_row_trailers_name, 19);
        viewsWithIds.put(R.id.text_row_trailers, 20);
        viewsWithIds.put(R.id.text_row_shipping_name, 21);
        viewsWithIds.put(R.id.text_row_shipping, 22);
        viewsWithIds.put(R.id.text_row_comment_name, 23);
        viewsWithIds.put(R.id.text_row_comment, 24);
    }

    /**
     * Passes the views it is given straight to the base class, in the same order.
     */
    public TrackRowBinding(Object trackRowHolderTemplate, View view, ImageView arrowImageView, IndeterminateCheckBox check, LinearLayout checkContainer, LinearLayout containerSecond, ConstraintLayout containerInfo, ConstraintLayout containerLocation, TextView textRowTime, TextView textRowTruckNumber, TextView textRowStatus, TextView textRowOdometer, TextView textRowLocationName, TextView textRowLocation, TextView textRowLatitudeName, TextView textRowLatitude, TextView textRowLongitudeName, TextView textRowLongitude, TextView textRowEngineHours) {
        super(trackRowHolderTemplate, view, arrowImageView, check, checkContainer, containerSecond, containerInfo, containerLocation, textRowTime, textRowTruckNumber, textRowStatus, textRowOdometer, textRowLocationName, textRowLocation, textRowLatitudeName, textRowLatitude, textRowLongitudeName, textRowLongitude, textRowEngineHours);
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

    /** Maps the views of the layout under root and binds them; the app's binder mapper builds it so. */
    public TrackRowBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is the slot count, indices 0 to 24, which is one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private TrackRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects at that position. A slot
        // that mapBindings left empty arrives as null.
        this(bindingComponent, root, (ImageView) bindings[8], (IndeterminateCheckBox) bindings[2], (LinearLayout) bindings[0], (LinearLayout) bindings[1], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[6], (TextView) bindings[24], (TextView) bindings[18], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[22], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[4]);
        // Starts fully dirty, and invalidateAll below then sets the flag to 1.
        mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find this view.
        rowLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }
}
