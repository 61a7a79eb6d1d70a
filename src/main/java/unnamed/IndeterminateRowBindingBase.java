package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;

/**
 * Data binding of item_row_transfer_events_carrier_edits_option: one carrier edit to accept or
 * reject, with its check box, who it is from and what it requests. IndeterminateRowBinding is its
 * implementation, made by the app's binder mapper.
 */
public abstract class IndeterminateRowBindingBase extends ViewDataBinding {
    public final IndeterminateCheckBox check;
    public final LinearLayout rowLayout;
    public final TextView textRowFrom;
    public final TextView textRowRequest;

    public IndeterminateRowBindingBase(Object bindingComponent, View root, IndeterminateCheckBox check, LinearLayout rowLayout, TextView textRowFrom, TextView textRowRequest) {
        super(bindingComponent, root, 0);
        this.check = check;
        this.rowLayout = rowLayout;
        this.textRowFrom = textRowFrom;
        this.textRowRequest = textRowRequest;
    }
}
