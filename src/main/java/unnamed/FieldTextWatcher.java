/*
 * Text watcher for a trailer and shipping dialog field that acts only after a change. The first
 * edit after a restore from a saved bundle reapplies the header warning stored there. Every later
 * edit resets the second field's text colour. The pending flag links the two phases and is
 * consumed once.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Mode 0 watches a trailer/shipping dialog field. Mode 1 (emoji processing for an EditText, a
 * library copy nothing constructs) moved to FieldTextWatcherLibraryCopy.
 */
public final class FieldTextWatcher implements TextWatcher {
    public final int mode;
    public Object warningState;
    public final Object target;
    /**
     * True only when built with a non-null bundle; afterTextChanged clears it on the first edit,
     * so the saved warning is restored at most once.
     */
    public boolean pending;

    public FieldTextWatcher(TrailerShippingDialog trailerShippingDialog, Bundle bundle) {
        this.mode = 0;
        this.warningState = trailerShippingDialog;
        this.target = bundle;
        this.pending = bundle != null;
    }

    private final void noopAfterEdit(Editable editable) {
    }

    private final void noopBeforeEdit(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noopOnChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noopOnDelete(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable e) {
        int i = this.mode;
        if (i == 0) {
            Bundle savedInstanceState = (Bundle) this.target;
            TrailerShippingDialog trailerShippingDialog = (TrailerShippingDialog) warningState;
            if (this.pending) {
                this.pending = false;
                // If the bundle lacks the warning key, the first edit does nothing at all, not
                // even the colour reset.
                if (savedInstanceState != null && savedInstanceState.containsKey("trailer-shipping-bundle-key-header-view-warning")) {
                    String warning = savedInstanceState.getString("trailer-shipping-bundle-key-header-view-warning");
                    // A stored warning that is null or empty resets the colour instead of showing
                    // an empty warning.
                    if (!TextUtils.isEmpty(warning)) {
                        trailerShippingDialog.headView.setWarningAndShow(warning);
                        return;
                    } else {
                        trailerShippingDialog.resetTextColor(trailerShippingDialog.secondField);
                        return;
                    }
                }
                return;
            }
            trailerShippingDialog.resetTextColor(trailerShippingDialog.secondField);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int i = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = this.mode;
        if (i == 0) {
            return;
        }
    }
}
