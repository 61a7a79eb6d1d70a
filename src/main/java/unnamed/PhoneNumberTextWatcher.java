package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of an input field; kind names the field. Kind 7 is the number field of the
 * trailer/shipping dialog: each edit clears its error colour and recounts the characters left.
 */
public final class PhoneNumberTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public PhoneNumberTextWatcher(int kind, TrailerShippingDialog dialog) {
        this.kind = kind;
        this.owner = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 7) {
            TrailerShippingDialog dialog = (TrailerShippingDialog) owner;
            dialog.resetTextColor(dialog.numberField);
            dialog.updateRemainingCount();
        }
    }
}
