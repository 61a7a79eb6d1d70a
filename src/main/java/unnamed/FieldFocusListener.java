package unnamed;

import android.view.View;

/**
 * Focus change of the add-driver form's name fields; kind tells which: 0 the first name, 1 the
 * last name. Leaving the field checks that its text is Latin (isEnglishInputValid clears and
 * reports text that is not).
 */
public final class FieldFocusListener implements View.OnFocusChangeListener {
    public final FormFragment fragment;
    public final int kind;

    public FieldFocusListener(FormFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        switch (kind) {
            case 0:
                fragment.isEnglishInputValid(fragment.firstNameField);
                return;
            case 1:
                fragment.isEnglishInputValid(fragment.lastNameField);
                return;
            default:
                throw new IllegalStateException("No focus handler of kind " + kind);
        }
    }
}
