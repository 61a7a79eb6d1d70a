/*
 * Text watcher that copies each edit of one form field into the registration view model. The mode
 * fixed at construction picks the field. Modes 0 to 13 rebuild registrationData through
 * RegistrationData.copy with the new text in one argument slot and pass the result to
 * setFormState. Mode 14 and every other value rebuild the login form through LoginFormState.copy
 * and setLoginState. Only onTextChanged acts, and each update starts from the model's current
 * data, so values already stored for other fields are carried into the copy.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class FormTextWatcher implements TextWatcher {
    /**
     * Fixes the one field this watcher writes, so each field needs its own instance with its own
     * mode.
     */
    public final int mode;

    public final RegistrationViewModel viewModel;

    public FormTextWatcher(RegistrationViewModel registrationViewModel, int i) {
        this.mode = i;
        this.viewModel = registrationViewModel;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Does nothing after the change, because the update was already made in onTextChanged.
        int i = this.mode;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Does nothing before the change either.
        int i4 = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        RegistrationViewModel registrationViewModel = this.viewModel;
        // Cases differ only in which copy argument receives the text and in the trailing constant
        // passed with it.
        switch (i4) {
            case 0: {
                String str;
                // A null sequence, or one whose toString gives null, becomes the empty string, so
                // a cleared field stores "" rather than null.
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                // Dereferences the view model, so a null reference throws NullPointerException
                // before any copy is built.
                registrationViewModel.getClass();
                // Mode 0: the text goes in the argument right after the false literal, and the
                // copy becomes the new form state.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, str, null, null, null, null, null, null, null, null, 33521663));
                return;
            }
            case 1: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 1: the text goes in the fourth argument after false.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, str, null, null, null, null, null, 33292287));
                return;
            }
            case 2: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 2: the text goes in the sixth argument after false.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, str, null, null, null, 32505855));
                return;
            }
            case 3: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 3: the text goes in the seventh argument after false.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, str, null, null, 31457279));
                return;
            }
            case 4: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 4: the text goes in the twelfth argument after the source data, ahead of
                // the false literal.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, null, null, null, null, null, null, null, str, null, null, false, null, null, null, null, null, null, null, null, null, 33552383));
                return;
            }
            case 5: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 5: the text goes in the third argument after the source data.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, str, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 33554427));
                return;
            }
            case 6: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 6: the text goes in the fourth argument after the source data.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, str, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 33554423));
                return;
            }
            case 7: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 7: the text goes in the fifth argument after the source data.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, str, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 33554415));
                return;
            }
            case 8: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 8: the text goes in the sixth argument after the source data.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, null, str, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 33554399));
                return;
            }
            case 9: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 9: the text goes in the seventh argument after the source data.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, null, null, str, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 33554367));
                return;
            }
            case 10: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 10: the text goes in the eighth argument after the source data.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, null, null, null, str, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 33554303));
                return;
            }
            case 11: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 11: the text goes in the ninth argument after the source data.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, null, null, null, null, str, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 33554175));
                return;
            }
            case 12: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 12: the text goes in the tenth argument after the source data.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, null, null, null, null, null, str, null, null, null, null, false, null, null, null, null, null, null, null, null, null, 33553919));
                return;
            }
            case 13: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 13: the text goes in the eleventh argument after the source data.
                registrationViewModel.setFormState(RegistrationData.copy(registrationViewModel.model.registrationData, null, null, null, null, null, null, null, null, null, null, str, null, null, null, false, null, null, null, null, null, null, null, null, null, 33553407));
                return;
            }
            case 14: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Mode 14 writes to the login form instead: the text becomes the first argument
                // after the current form, and the result goes through setLoginState.
                registrationViewModel.setLoginState(LoginFormState.copy(registrationViewModel.model.form, str, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134217726));
                return;
            }
            default: {
                String str;
                if (charSequence == null || (str = charSequence.toString()) == null) {
                    str = "";
                }
                registrationViewModel.getClass();
                // Any mode above 14 or below 0 lands here and writes the text as the second
                // argument after the current login form.
                registrationViewModel.setLoginState(LoginFormState.copy(registrationViewModel.model.form, null, str, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134217725));
                return;
            }
        }
    }
}
