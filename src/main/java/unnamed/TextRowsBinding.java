/*
 * Data binding for a row layout with six text views and no bound variables. The public constructor
 * maps the views under root through the id table and passes them to the base class. It then marks
 * everything dirty and requests a rebind. executeBindings only clears the dirty flags, since
 * nothing is bound. The flags are read and written under the instance lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvomex.eld.R;

public final class TextRowsBinding extends ViewDataBindingBase {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root LinearLayout, so
     * the six text views take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_row_time, 1);
        sViewsWithIds.put(R.id.text_row_status, 2);
        sViewsWithIds.put(R.id.text_row_location, 3);
        sViewsWithIds.put(R.id.text_row_odometer, 4);
        sViewsWithIds.put(R.id.text_row_engine, 5);
        sViewsWithIds.put(R.id.text_row_origin, 6);
    }
    public long dirtyFlags;

    public TextRowsBinding(
            @NonNull final Object bindingComponent,
            @NonNull final View root,
            @NonNull final LinearLayout rowLayout,
            @NonNull final TextView timeView,
            @NonNull final TextView statusView,
            @NonNull final TextView locationView,
            @NonNull final TextView odometerView,
            @NonNull final TextView engineView,
            @NonNull final TextView originView) {
        super(bindingComponent, root, rowLayout, timeView, statusView, locationView, odometerView, engineView, originView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, such as 1 after invalidateAll, reports pending work until
            // executeBindings resets it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    public TextRowsBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array: the layout plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TextRowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Set to all bits first, then invalidateAll narrows it to the single pending bit.
        dirtyFlags = -1L;
        // The layout tag is cleared and the root tag is set before invalidateAll requests the
        // first rebind.
        rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
