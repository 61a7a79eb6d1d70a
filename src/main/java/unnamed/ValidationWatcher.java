/*
 * Validates form text as the user types and gates the fragment's add button. onTextChanged
 * disables the button, and afterTextChanged enables it again only when
 * AddTruckFragment.checkEnglishOnly accepts the watched field, clearing that field's error at the
 * same time. Positions 0 to 4 watch truck number, VIN, license, make and model in that order;
 * positions 0 to 2 also reset the underline tint first. The VIN field adds format, space and
 * length checks on top.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import java.util.regex.Pattern;

/**
 * One watcher per form field, chosen by position 0 to 4; any other position acts on the device field.
 */
public final class ValidationWatcher implements TextWatcher {
    public final int position;
    public final AddTruckFragment fragment;

    private final void beforeField0Changed(int start, int count, int after, CharSequence text) {}

    private final void beforeField1Changed(int start, int count, int after, CharSequence text) {}

    private final void beforeField2Changed(int start, int count, int after, CharSequence text) {}

    private final void beforeField3Changed(int start, int count, int after, CharSequence text) {}

    private final void beforeField4Changed(int start, int count, int after, CharSequence text) {}

    private final void beforeField5Changed(int start, int count, int after, CharSequence text) {}

    public ValidationWatcher(AddTruckFragment formFragment, int position) {
        this.position = position;
        this.fragment = formFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        int position = this.position;
        AddTruckFragment fragment = this.fragment;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position != 4) {
                            // When the check fails, the field keeps its error and the button stays
                            // disabled from onTextChanged.
                            if (AddTruckFragment.checkEnglishOnly(fragment, fragment.deviceInput)) {
                                fragment.deviceInput.setError(null);
                                fragment.addButton.setEnabled(true);
                                return;
                            }
                            return;
                        }
                        if (AddTruckFragment.checkEnglishOnly(fragment, fragment.modelInput)) {
                            fragment.modelInput.setError(null);
                            fragment.addButton.setEnabled(true);
                            return;
                        }
                        return;
                    }
                    if (AddTruckFragment.checkEnglishOnly(fragment, fragment.makeInput)) {
                        fragment.makeInput.setError(null);
                        fragment.addButton.setEnabled(true);
                        return;
                    }
                    return;
                }
                fragment.licenseInput.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(com.jalvomex.eld.R.color.eld_edittext_underline)));
                if (AddTruckFragment.checkEnglishOnly(fragment, fragment.licenseInput)) {
                    fragment.licenseInput.setError(null);
                    fragment.addButton.setEnabled(true);
                    return;
                }
                return;
            }
            // The button can be enabled here before the format checks below, which only change the
            // tint and the error.
            fragment.vinInput.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(com.jalvomex.eld.R.color.eld_edittext_underline)));
            boolean hasPrefix = true;
            if (AddTruckFragment.checkEnglishOnly(fragment, fragment.vinInput)) {
                fragment.vinInput.setError(null);
                fragment.addButton.setEnabled(true);
            }
            String vinChar = fragment.vinInput.getText().toString().trim();
            // A VIN here is 17 characters from digits and capital letters without I, O and Q,
            // optionally led by a hyphen or an em dash; text failing both patterns gets the error
            // tint if it passes checkEnglishOnly.
            if (!Pattern.compile("^[-—][A-HJ-NPR-Z0-9]{17}$").matcher(vinChar).matches() && !Pattern.compile("[A-HJ-NPR-Z0-9]{17}$").matcher(vinChar).matches()) {
                if (AddTruckFragment.checkEnglishOnly(fragment, fragment.vinInput)) {
                    fragment.vinInput.setBackgroundTintList(ColorStateList.valueOf(fragment.errorColor));
                }
            }
            // Any space sets the not-spaces error, which also stops the length check below.
            int spacePos = editable.toString().indexOf(" ", -1);
            if (spacePos >= 0) {
                fragment.vinInput.setError(fragment.getString(com.jalvomex.eld.R.string.not_spaces));
            }
            // The length warning is shown only for text longer than the allowed length with no space.
            if (editable.toString().length() <= 17 || editable.toString().indexOf(" ", -1) >= 0) {
                return;
            }
            // 8212 is the em dash, the same prefix the first pattern allows.
            if (editable.toString().charAt(0) != '-' && editable.toString().charAt(0) != 8212) {
                hasPrefix = false;
            }
            // A prefixed VIN may be 18 characters: a hyphen plus 17 characters passes, while 19
            // prefixed characters show 19/18 and 18 unprefixed ones show 18/17.
            if (hasPrefix && editable.toString().length() <= 18) {
                return;
            }
            // The counter error is drawn with a deep orange underline and replaces any error set
            // above.
            fragment.vinInput.setError(Html.fromHtml(editable.toString().length() + (hasPrefix ? "/18" : "/17")));
            fragment.vinInput.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(com.jalvomex.eld.R.color.md_deep_orange_400)));
            return;
        }
        // Reached only for position 0.
        fragment.truckNumberInput.setBackgroundTintList(ColorStateList.valueOf(fragment.getResources().getColor(com.jalvomex.eld.R.color.eld_edittext_underline)));
        if (AddTruckFragment.checkEnglishOnly(fragment, fragment.truckNumberInput)) {
            fragment.truckNumberInput.setError(null);
            fragment.addButton.setEnabled(true);
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Disabling happens on every edit, even one that leaves the text valid, so the button is off
     * until afterTextChanged runs its check.
     */
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.position) {
            case 0:
                this.fragment.addButton.setEnabled(false);
                return;
            case 1:
                this.fragment.addButton.setEnabled(false);
                return;
            case 2:
                this.fragment.addButton.setEnabled(false);
                return;
            case 3:
                this.fragment.addButton.setEnabled(false);
                return;
            case 4:
                this.fragment.addButton.setEnabled(false);
                return;
            default:
                this.fragment.addButton.setEnabled(false);
                return;
        }
    }
}
