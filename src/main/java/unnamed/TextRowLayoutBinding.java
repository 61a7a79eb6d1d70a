/*
 * Data binding for a row layout that has no variables. The static table maps ten view ids to slots
 * 1–10, mapBindings fills an 11-slot array with the row LinearLayout in slot 0, and the private
 * constructor hands those views to the superclass. dirtyFlags is the only state. It is set to -1
 * at construction, then invalidateAll sets it to 1 and asks for a rebind. executeBindings clears
 * it to 0 because there is nothing to bind, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;

public final class TextRowLayoutBinding extends UnidentifiedEventRowBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // Each value is a slot index in the array that mapBindings returns, and must stay below
        // the 11 passed there.
        sparseIntArray.put(R.id.check, 1);
        viewIdIndexes.put(R.id.text_row_time, 2);
        viewIdIndexes.put(R.id.text_row_status, 3);
        viewIdIndexes.put(R.id.text_row_status_canada, 4);
        viewIdIndexes.put(R.id.text_row_location, 5);
        viewIdIndexes.put(R.id.text_row_location_canada, 6);
        viewIdIndexes.put(R.id.text_row_odometer, 7);
        viewIdIndexes.put(R.id.text_row_engine, 8);
        viewIdIndexes.put(R.id.text_row_duration_canada_line, 9);
        viewIdIndexes.put(R.id.text_row_duration_canada, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags completes a bind pass, since the layout has no expressions to
            // evaluate.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    public TextRowLayoutBinding(Object host, View root, IndeterminateCheckBox check, LinearLayout layout, TextView timeCol, View statusCol, TextView statusCanadaCol, TextView locationCol, TextView locationCanadaCol, TextView odometerCol, TextView engineCol, TextView durationCanadaLineCol, TextView durationCanadaCol) {
        super(host, root, check, layout, timeCol, statusCol, statusCanadaCol, locationCol, locationCanadaCol, odometerCol, engineCol, durationCanadaLineCol, durationCanadaCol);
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
    public TextRowLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, one for the root row plus one for each of the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdIndexes));
    }

    private TextRowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are read from fixed slot indices, so any change to viewIdIndexes or the slot count
        // must be mirrored in these indices.
        this(bindingComponent, root, (IndeterminateCheckBox) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[10], (View) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        dirtyFlags = -1L;
        // setRootTag marks root with this binding, and invalidateAll then replaces the -1 flags
        // with 1 and schedules the first bind.
        rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
