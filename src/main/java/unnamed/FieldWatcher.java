package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of one registration form field: each change of the text is written into the
 * registration data of the view model. kind names the field: 0 address, 1 city, 2 zip code,
 * 3 phone number, 4 driver licence number, 5 organisation pin, 6 company name, 7 USDOT number,
 * 8 MC number, 9 first name, 10 last name, 11 e-mail, 12 password, 13 password confirmation.
 */
public final class FieldWatcher implements TextWatcher {
    /** RegistrationData.copy keeps every field whose bit is set. */
    private static final int KEEP_ALL = (1 << 25) - 1;

    public final RegistrationViewModel state;
    public final int kind;

    public FieldWatcher(RegistrationViewModel state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The bit of this watcher's field among RegistrationData.copy's arguments. */
    private int fieldBit() {
        switch (this.kind) {
            case 0: return 15;
            case 1: return 18;
            case 2: return 20;
            case 3: return 21;
            case 4: return 11;
            case 5: return 2;
            case 6: return 3;
            case 7: return 4;
            case 8: return 5;
            case 9: return 6;
            case 10: return 7;
            case 11: return 8;
            case 12: return 9;
            case 13: return 10;
            default: throw new IllegalArgumentException("Unknown form field " + this.kind);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable == null ? "" : editable.toString();
        RegistrationData data = this.state.model.registrationData;
        // Only the field's own bit is cleared, so only that field takes the text.
        int mask = KEEP_ALL & ~(1 << fieldBit());
        this.state.setFormState(RegistrationData.copy(data, null, null, text, text, text, text, text, text, text, text, text, text,
                text, text, false, text, text, text, text, text, text, text, null, null, mask));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // The new text is taken in afterTextChanged only.
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The new text is taken in afterTextChanged only.
    }
}
