package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import eld.jalvomex.activityforms.ifta.IftaActivity;

/**
 * Stores the parsed text of one IFTA field on the view model record, and after a change of the
 * quantity or the cost per unit shows the computed total; only afterTextChanged does any work.
 */
public final class ActivityTextWatcher implements TextWatcher {
    // Selects which IFTA value this watcher writes to.
    public final int fieldIndex;
    public final IftaActivity mActivity;

    public ActivityTextWatcher(IftaActivity iftaActivity, int i) {
        this.fieldIndex = i;
        this.mActivity = iftaActivity;
    }

    private final void beforeFirstFieldChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSecondFieldChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeThirdFieldChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onFirstFieldChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSecondFieldChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onThirdFieldChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Index 0 sets the first amount, 1 the second, and any other index the third.
        switch (this.fieldIndex) {
            case 0:
                IftaFormViewModel vm = this.mActivity.getViewModel();
                // String.valueOf turns a null Editable into the text "null" before parsing.
                double milage = BaseGlideModule.parseDoubleOrZero(String.valueOf(editable));
                vm.formState.iftaCurrent.setVolume(milage);
                showTotal(vm);
                break;
            case 1:
                IftaFormViewModel vm2 = this.mActivity.getViewModel();
                double milage2 = BaseGlideModule.parseDoubleOrZero(String.valueOf(editable));
                vm2.formState.iftaCurrent.setPricePerUnit(milage2);
                showTotal(vm2);
                break;
            default:
                IftaFormViewModel vm3 = this.mActivity.getViewModel();
                double milage3 = BaseGlideModule.parseDoubleOrZero(String.valueOf(editable));
                vm3.formState.iftaCurrent.setPrice(milage3);
                break;
        }
    }

    /**
     * The total field shows quantity times cost per unit, in cents, once both are given; the
     * total's own watcher then stores it as the purchase's price.
     */
    private void showTotal(IftaFormViewModel vm) {
        Double volume = vm.formState.iftaCurrent.getVolume();
        Double pricePerUnit = vm.formState.iftaCurrent.getPricePerUnit();
        if (volume != null && pricePerUnit != null && volume > 0.0 && pricePerUnit > 0.0) {
            this.mActivity.getBinding().totalInput.setText(String.format(java.util.Locale.US, "%.2f", volume * pricePerUnit));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Every branch returns at once, so nothing is recorded before or during an edit.
        switch (this.fieldIndex) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.fieldIndex) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
