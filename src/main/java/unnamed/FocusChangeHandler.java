/*
 * Listens for focus changes, and kind selects how target is handled: kind 4 treats it as a
 * DateTimeInputView, kind 8 as a MultiLineLocation, and any other kind does nothing. For a
 * location input, losing focus with text outside an allowed character set rewrites the text
 * through an ICU transliterator to Latin-ASCII. Gaining focus shows an error when the model's
 * state has no code.
 */
package unnamed;

import android.icu.text.Transliterator;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

import eld.jalvomex.utilities.locationview.MultiLineLocation;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.kind;
        int index = 0;
        Object obj = this.target;
        switch (i) {
            case 4: {
                DateTimeInputView dateTimeInputView = (DateTimeInputView) obj;
                // Disabled (read-only) inputs ignore focus entirely. Otherwise the caret is moved
                // to the end of the hour text.
                if (dateTimeInputView.isEnabled()) {
                    // The picker flag follows focus, and refresh applies it before the caret is
                    // placed at the end so that typing appends.
                    dateTimeInputView.isPickerEnabled = hasFocus;
                    dateTimeInputView.refresh();
                    EditText hourEditText = dateTimeInputView.hourEditText;
                    if (hourEditText != null) {
                        hourEditText.setSelection(String.valueOf(hourEditText.getText()).length());
                    }
                }
                return;
            }
            case 8: {
                MultiLineLocation multiLineLocation = (MultiLineLocation) obj;
                LocationModel model = multiLineLocation.model;
                AutoCompleteTextView st = multiLineLocation.locationTextView;
                // Runs only on focus loss with non-empty text.
                if (!hasFocus && st.getText() != null && st.getText().length() > 0) {
                    String input = st.getText().toString();
                    // True exactly when the text is non-empty and fails the pattern; for example,
                    // text containing a non-ASCII letter fails, while "Main St, 5" passes.
                    if ((input == null || !input.matches("^[-A-Za-z0-9!'@#`$%^&*()/\u2116_+=?<>~&,;\"^%:\\s\\.]+$")
                            || input.length() <= 0) && input.length() != 0) {
                        // replace characters outside the allowed set with their Latin transliteration
                        String edited = st.getText().toString();
                        // The same test is repeated on a fresh read of the text. Only failing text
                        // is replaced with its Any-Latin, NFD, Latin-ASCII transliteration.
                        st.setText(edited != null && !edited.isEmpty()
                                && (!edited.matches("^[-A-Za-z0-9!'@#`$%^&*()/\u2116_+=?<>~&,;\"^%:\\s\\.]+$")
                                || edited.length() <= 0) && edited.length() != 0
                                ? Transliterator.getInstance("Any-Latin; NFD; Latin-Ascii").transliterate(edited) : edited);
                        st.clearFocus();
                        return;
                    }
                }
                // On gaining focus, a state with a null or empty code shows the
                // choose-a-valid-state error; a null model or null state shows nothing.
                if (hasFocus && model != null && model.getState() != null) {
                    String c = model.getState().getCode();
                    if (c == null || c.isEmpty()) {
                        multiLineLocation.showError(multiLineLocation.getContext()
                                .getString(com.jalvomex.eld.R.string.please_choose_valid_state_prov));
                    }
                }
                return;
            }
        }
    }
}
