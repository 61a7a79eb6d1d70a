/*
 * Observable property delegate that pushes each newly assigned value into a CardMultilineWidget,
 * with kind selecting which part of the widget it drives. Kind 0 maps a Boolean to the postal code
 * config, US when true and Global otherwise. Kind 1 turns a string resource id into the expiry
 * placeholder, and kind 2 calls c() on the widget. Kinds 3 to 5, and any other value, set the
 * error listener on the card number, expiry, CVC and postal code fields in that order. afterChange
 * runs after every assignment, and the old values are cast but not read.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;
import kotlin.jvm.internal.Intrinsics;

public final class CardWidgetPropertyBinder extends ObservableProperty {
    public final CardMultilineWidget widget;
    /**
     * Picks the branch in afterChange and must match the property's value type, because each
     * branch casts newValue to Boolean, Integer, FieldState or ErrorListener.
     */
    public final int kind;

    public CardWidgetPropertyBinder(Object initialValue, CardMultilineWidget widget, int i) {
        super(initialValue);
        this.kind = i;
        this.widget = widget;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        int i = this.kind;
        CardMultilineWidget widget = this.widget;
        Intrinsics.checkNotNullParameter(property, "property");
        switch (i) {
            case 0:
                // Unboxing throws if null is assigned to a kind 0 property.
                boolean booleanValue = ((Boolean) newValue).booleanValue();
                ((Boolean) oldValue).getClass();
                if (booleanValue) {
                    widget.getPostalCodeEditText$payments_core_release().setConfig$payments_core_release(PostalCodeConfig.US);
                    return;
                } else {
                    widget.getPostalCodeEditText$payments_core_release().setConfig$payments_core_release(PostalCodeConfig.Global);
                    return;
                }
            case 1:
                Integer num = (Integer) newValue;
                Integer num2 = (Integer) oldValue;
                TextInputLayout expiryTextInputLayout = widget.getExpiryTextInputLayout();
                String str;
                if (num != null) {
                    int intValue = num.intValue();
                    str = widget.getResources().getString(intValue);
                } else {
                    str = null;
                }
                // A null resource id yields the empty string rather than null, so the placeholder
                // is cleared.
                expiryTextInputLayout.setPlaceholderText(str != null ? str : "");
                return;
            case 2:
                FieldState g = (FieldState) newValue;
                FieldState g2 = (FieldState) oldValue;
                KProperty[] delegatedProperties = CardMultilineWidget.t0;
                // Kind 2 ignores both FieldState values and only calls c() on the widget.
                widget.c();
                return;
            case 3:
                ErrorListener listener = (ErrorListener) newValue;
                ErrorListener listener2 = (ErrorListener) oldValue;
                widget.getCardNumberEditText().setErrorMessageListener(listener);
                return;
            case 4:
                ErrorListener listener3 = (ErrorListener) newValue;
                ErrorListener listener4 = (ErrorListener) oldValue;
                widget.getExpiryDateEditText().setErrorMessageListener(listener3);
                return;
            case 5:
                ErrorListener listener5 = (ErrorListener) newValue;
                ErrorListener listener6 = (ErrorListener) oldValue;
                widget.getCvcEditText().setErrorMessageListener(listener5);
                return;
            // Every kind above 5 lands here and sets the postal code error listener.
            default:
                ErrorListener listener7 = (ErrorListener) newValue;
                ErrorListener listener8 = (ErrorListener) oldValue;
                widget.getPostalCodeEditText$payments_core_release().setErrorMessageListener(listener7);
                return;
        }
    }

    public CardWidgetPropertyBinder(CardMultilineWidget widget, int i) {
        // Chooses the starting value from kind: kind 1 starts at the expiry hint resource id, and
        // every other kind starts at FALSE.
        super(i == 1 ? Integer.valueOf(com.jalvomex.eld.R.string.stripe_expiry_date_hint) : Boolean.FALSE);
        this.kind = i;
        this.widget = widget;
    }
}
