/*
 * Re-enables the form's submit button on every text change, and for the two password fields flags
 * input that contains a space. fieldIndex picks the field: 0 is the password field, 1 the confirm
 * field, and any other value only enables the button. A space sets the not_spaces error and a red
 * tint, while text with no space restores the underline tint color.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

public final class ValidationTextWatcher implements TextWatcher {
    public final /* synthetic */ int fieldIndex;
    public final /* synthetic */ FormFragment fragment;

    public ValidationTextWatcher(FormFragment formFragment, int i) {
        this.fieldIndex = i;
        this.fragment = formFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // onTextChanged has already enabled the button before this runs; this enables it again and
        // then checks the text.
        switch (this.fieldIndex) {
            case 0:
                FormFragment formFragment = this.fragment;
                formFragment.submitButton.setEnabled(true);
                String string = s.toString();
                // indexOf treats the negative start as 0, so a space anywhere is found: "ab c"
                // gives 2 and is flagged, while "abc" gives -1.
                if (string.indexOf(" ", -1) >= 0) {
                    formFragment.passwordField.setError(formFragment.getString(com.jalvomex.eld.R.string.not_spaces));
                    formFragment.passwordField.setBackgroundTintList(ColorStateList.valueOf(formFragment.getResources().getColor(com.jalvomex.eld.R.color.md_red_500)));
                    return;
                } else {
                    // This branch changes only the tint.
                    formFragment.passwordField.setBackgroundTintList(ColorStateList.valueOf(formFragment.getResources().getColor(com.jalvomex.eld.R.color.eld_edittext_underline)));
                    return;
                }
            case 1:
                FormFragment formFragment2 = this.fragment;
                formFragment2.submitButton.setEnabled(true);
                String string2 = s.toString();
                // Same check as the password field, applied to the confirm field.
                if (string2.indexOf(" ", -1) >= 0) {
                    formFragment2.confirmPasswordField.setError(formFragment2.getString(com.jalvomex.eld.R.string.not_spaces));
                    formFragment2.confirmPasswordField.setBackgroundTintList(ColorStateList.valueOf(formFragment2.getResources().getColor(com.jalvomex.eld.R.color.md_red_500)));
                    return;
                } else {
                    formFragment2.confirmPasswordField.setBackgroundTintList(ColorStateList.valueOf(formFragment2.getResources().getColor(com.jalvomex.eld.R.color.eld_edittext_underline)));
                    return;
                }
            default:
                this.fragment.submitButton.setEnabled(true);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        // Every index does the same thing here.
        switch (this.fieldIndex) {
            case 0:
                this.fragment.submitButton.setEnabled(true);
                return;
            case 1:
                this.fragment.submitButton.setEnabled(true);
                return;
            default:
                this.fragment.submitButton.setEnabled(true);
                return;
        }
    }
}
