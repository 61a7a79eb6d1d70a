/*
 * Data binding for a row with an IndeterminateCheckBox, a LinearLayout and two text views; it
 * binds no variables and no observable fields. The public constructor maps the layout's views into
 * four slots, and the private one casts them into place. dirtyFlags then only tracks whether a
 * rebind is pending, and it is read and written under the binding's monitor.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;

public final class IndeterminateRowBinding extends IndeterminateRowBindingBase {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Zero means nothing is pending; invalidateAll sets it to 1 and executeBindings clears it.
     */
    public long dirtyFlags;

    public IndeterminateRowBinding(DataBindingComponent dataBindingComponent, View view, IndeterminateCheckBox indeterminateCheckBox, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, indeterminateCheckBox, linearLayout, textView, textView2);
    }

    @Override // unnamed.IndeterminateRowBindingBase
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.IndeterminateRowBindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // unnamed.IndeterminateRowBindingBase
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Gives the check box slot 1 and the two text views slots 2 and 3 in the four-slot array
        // that mapBindings fills.
        sparseIntArray.put(R.id.check, 1);
        sparseIntArray.put(R.id.text_row_request, 2);
        sparseIntArray.put(R.id.text_row_from, 3);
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
    public IndeterminateRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private IndeterminateRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is read as the LinearLayout; slot 3, text_row_from, fills the first TextView
        // parameter and slot 2, text_row_request, fills the second.
        this(bindingComponent, root, (IndeterminateCheckBox) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        dirtyFlags = -1L;
        // Clears the row layout's tag before the root tag is set; invalidateAll then marks the
        // binding as pending.
        rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
