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
    /** Kind 9: the load board's call-back number field (PhoneNumberDialog). */
    public android.widget.EditText editText;

    /** Kind 9: each edit of the call-back number clears the field's error mark. */
    public PhoneNumberTextWatcher() {
        this.kind = 9;
        this.owner = null;
    }

    public PhoneNumberTextWatcher(int kind, TrailerShippingDialog dialog) {
        this.kind = kind;
        this.owner = dialog;
    }

    /** Kind 4: the comment field of the location editor; each edit goes to its view model's comment. */
    public PhoneNumberTextWatcher(int kind, EditLocationFragment fragment) {
        this.kind = kind;
        this.owner = fragment;
    }

    /** Kind 0: the truck number field of the additional-info form; each edit goes to its view model's typed truck number. */
    public PhoneNumberTextWatcher(int kind, eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity activity) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 0) {
            ((eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity) owner).getViewModel().inputState.truckNumber.setValue(String.valueOf(s));
        } else if (kind == 4) {
            ((EditLocationFragment) owner).getViewModel().secondaryFlow.setValue(String.valueOf(s));
            // The typed comment is the form's entry's comment, which the form checks and saves.
            ((EditLocationFragment) owner).viewModel().setComment(String.valueOf(s));
        } else if (kind == 7) {
            TrailerShippingDialog dialog = (TrailerShippingDialog) owner;
            dialog.resetTextColor(dialog.numberField);
            dialog.updateRemainingCount();
        } else if (kind == 9 && editText != null) {
            editText.setError(null);
        }
    }
}
