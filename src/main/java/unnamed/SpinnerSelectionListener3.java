/*
 * Links two spinners: choosing an item in the watched spinner refills the dependent spinner with
 * the option array at that index, records the choice in the owner's billing state, and restores
 * the dependent spinner's remembered selection.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import eld.jalvomex.view.BillingEditText;

public final class SpinnerSelectionListener3 implements AdapterView.OnItemSelectedListener {
    public final BillingForm owner;
    public final Spinner spinner;
    /**
     * Indexed by the watched spinner's position, so it needs an entry for every item that spinner
     * can show.
     */
    public final String[][] options;
    public final BillingEditText editText;

    public SpinnerSelectionListener3(BillingForm billingForm, Spinner spinner, String[][] strArr, BillingEditText billingEditText) {
        this.owner = billingForm;
        this.spinner = spinner;
        this.options = strArr;
        this.editText = billingEditText;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        // All work is skipped when the adapter view has no context.
        if (adapterView.getContext() != null) {
            ArrayAdapter arrayAdapterCreateAdapter = BillingForm.createAdapter(adapterView, this.options[i]);
            Spinner spinner = this.spinner;
            spinner.setAdapter(arrayAdapterCreateAdapter);
            SpinnerState spinnerState = this.owner.state.billingFields[2];
            // The new index is stored in the third billing field before setSelection, and that
            // field's dependentIndex decides which dependent item is shown.
            spinnerState.selectedIndex = i;
            spinner.setSelection(spinnerState.dependentIndex);
            this.editText.getCheckState();
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        if (adapterView.getContext() != null) {
            // When nothing is selected, the dependent spinner falls back to the first option
            // array.
            this.spinner.setAdapter(BillingForm.createAdapter(adapterView, this.options[0]));
        }
    }
}
