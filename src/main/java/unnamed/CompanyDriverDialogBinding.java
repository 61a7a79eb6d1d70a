/*
 * Binds the views of a company-and-driver dialog layout to typed fields for the data-binding
 * framework. The public constructor has the framework collect the layout's views into an 18-slot
 * array: the root sits at slot 0 and the tagged children sit at the slots listed in VIEW_IDS. The
 * private constructor then casts each slot to its view type and passes them to the base class in
 * the base class's parameter order. The layout has no variables or observable fields, so
 * executeBindings only clears the dirty flags that invalidateAll sets.
 */
package unnamed;

import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.jalvomex.eld.R;

import eld.jalvomex.utilities.DialogHeadView;
import eld.jalvomex.view.LatinEditText;

public final class CompanyDriverDialogBinding extends DialogHomeTerminalBinding {
    /**
     * Maps each view id to its slot in the binding array; slot 0 is left for the root, so entries
     * run from 1 to 17.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Nonzero means a rebind is pending; it is read and written only under the instance lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.dialog_alert_title, 1);
        VIEW_IDS.put(R.id.container_content, 2);
        VIEW_IDS.put(R.id.dialog_select_company, 3);
        VIEW_IDS.put(R.id.dialog_select_company_name, 4);
        VIEW_IDS.put(R.id.dialog_address_company_name, 5);
        VIEW_IDS.put(R.id.dialog_address_company, 6);
        VIEW_IDS.put(R.id.dialog_timezone_company_name, 7);
        VIEW_IDS.put(R.id.dialog_timezone_company, 8);
        VIEW_IDS.put(R.id.dialog_select_driver, 9);
        VIEW_IDS.put(R.id.dialog_select_driver_name, 10);
        VIEW_IDS.put(R.id.dialog_address_driver_name, 11);
        VIEW_IDS.put(R.id.dialog_address_driver, 12);
        VIEW_IDS.put(R.id.dialog_address_driver_count, 13);
        VIEW_IDS.put(R.id.dialog_timezone_driver_name, 14);
        VIEW_IDS.put(R.id.dialog_timezone_driver, 15);
        VIEW_IDS.put(R.id.dialog_alert_cancel, 16);
        VIEW_IDS.put(R.id.dialog_alert_save, 17);
    }

    public CompanyDriverDialogBinding(Object viewHolderHost, View view, TextView textView, TextView textView2, LatinEditText latinEditText, TextView textView3, TextView textView4, Button button, Button button2, DialogHeadView dialogHeadView, SwitchCompat switchCompat, TextView textView5, SwitchCompat switchCompat2, TextView textView6, TextView textView7, TextView textView8, Spinner spinner, TextView textView9) {
        super(viewHolderHost, view, textView, textView2, latinEditText, textView3, textView4, button, button2, dialogHeadView, switchCompat, textView5, switchCompat2, textView6, textView7, textView8, spinner, textView9);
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
        // The lock keeps a concurrent invalidateAll from interleaving with this reset.
        synchronized (this) {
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
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released; requestRebind schedules a later executeBindings pass.
        requestRebind();
    }

    /** Maps the views of the layout under root and binds them; the app's binder mapper builds it so. */
    public CompanyDriverDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 18 must cover the root plus the highest slot in VIEW_IDS, which is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
    }

    private CompanyDriverDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 comes first and
        // slot 1 eighth. Changing VIEW_IDS means updating these indexes and casts together.
        this(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[5], (LatinEditText) bindings[12], (TextView) bindings[13], (TextView) bindings[11], (Button) bindings[16], (Button) bindings[17], (DialogHeadView) bindings[1], (SwitchCompat) bindings[3], (TextView) bindings[4], (SwitchCompat) bindings[9], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[7], (Spinner) bindings[15], (TextView) bindings[14]);
        // Starts with every bit dirty; invalidateAll below overwrites this with 1 and requests the
        // first rebind.
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }
}
