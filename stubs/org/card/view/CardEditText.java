/*
 * Stand-in for the card form's card number field (org.card.view, a card-entry library that no
 * registry serves): a number field that reads back the digits typed and says whether they make a
 * card number (13 to 19 digits that pass the Luhn check).
 */
package org.card.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CardEditText extends AppCompatEditText {

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** The digits typed, without spaces or dashes. */
    public String getCardNumber() {
        return getText() == null ? "" : getText().toString().replaceAll("[\\s-]", "");
    }

    public boolean isValid() {
        String number = getCardNumber();
        if (!number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
