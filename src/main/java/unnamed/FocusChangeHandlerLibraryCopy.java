package unnamed;

import android.view.View;

import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.StripeEditText;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0, 1, 2, 3, 5, 6 and the default branch of FocusChangeHandler, moved out of the merged class
 * with their lines unchanged: copies of library focus listeners (Stripe's card number, country,
 * CVC, expiry and base edit-text listeners, Material's exposed-dropdown end-icon listener and its
 * clear-text end icon's listener, kind 1). No app
 * code constructs these kinds and the libraries' own listeners are not public. Kept as a repeat,
 * out of the build.
 */
final class FocusChangeHandlerLibraryCopy implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    FocusChangeHandlerLibraryCopy(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.kind;
        int index = 0;
        Object obj = this.target;
        switch (i) {
            case 0:
                CardNumberEditText.d((CardNumberEditText) obj, hasFocus);
                return;
            case 1: {
                ResultHandler resultHandler = (ResultHandler) obj;
                // Visibility is recomputed on both gaining and losing focus.
                resultHandler.animateIcon(resultHandler.shouldBeVisible());
                return;
            }
            case 2:
                CountryTextInputLayout.A((CountryTextInputLayout) obj, hasFocus);
                return;
            case 3:
                CvcEditText.d((CvcEditText) obj, hasFocus);
                return;
            case 5: {
                ExposedDropdownMenuBehavior dropdownBehavior = (ExposedDropdownMenuBehavior) obj;
                dropdownBehavior.isEditingFocused = hasFocus;
                dropdownBehavior.refreshIconState();
                // On blur the popup is hidden and its dirty flag cleared, so the next focus starts
                // fresh.
                if (!hasFocus) {
                    dropdownBehavior.setDropdownPopupShown(false);
                    dropdownBehavior.dropdownPopupDirty = false;
                }
                return;
            }
            case 6: {
                ExpiryDateEditText expiryDateEditText = (ExpiryDateEditText) obj;
                Intrinsics.checkNotNullParameter(expiryDateEditText, "this$0");
                if (!hasFocus) {
                    CharSequence text = expiryDateEditText.getText();
                    // The error is shown only on blur, only for non-empty text, and only while q0
                    // is false.
                    if (text != null && text.length() != 0 && !expiryDateEditText.q0) {
                        expiryDateEditText.setShouldShowError(true);
                    }
                }
                return;
            }
            default: {
                StripeEditText stripeEditText = (StripeEditText) obj;
                ArrayList listeners = stripeEditText.m0;
                // Size is read once, so listeners added during dispatch are first called on the
                // next focus change. n0 always runs after the list.
                int size = listeners.size();
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((View.OnFocusChangeListener) listener).onFocusChange(view, hasFocus);
                }
                View.OnFocusChangeListener onFocusChangeListener = stripeEditText.n0;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(view, hasFocus);
                }
                return;
            }
        }
    }
}
