/*
 * Stand-in for CurrencyEditText (com.cottacush:CurrencyEditText, not served by the registry): an
 * amount field that takes decimal numbers and reads back the value without grouping separators.
 */
package com.cottacush.android.currencyedittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyEditText extends AppCompatEditText {

    public CurrencyEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /** The typed amount, with grouping separators and other characters dropped; 0 when empty. */
    public double getNumericValue() {
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
        StringBuilder digits = new StringBuilder();
        CharSequence text = getText();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (Character.isDigit(c)) {
                    digits.append(c);
                } else if (c == symbols.getDecimalSeparator() && digits.indexOf(".") < 0) {
                    digits.append('.');
                }
            }
        }
        return digits.length() == 0 || ".".contentEquals(digits) ? 0d : Double.parseDouble(digits.toString());
    }
}
