/*
 * Stand-in for the card form's CVV field (org.card.view, a card-entry library that no registry
 * serves): valid with the 3 or 4 digits printed on a card.
 */
package org.card.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CvvEditText extends AppCompatEditText {

    public CvvEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    public boolean isValid() {
        return getText() != null && getText().toString().trim().matches("\\d{3,4}");
    }
}
