/*
 * Stand-in for the card form's expiry field (org.card.view, a card-entry library that no registry
 * serves): the month and year as MM/YY, valid from this month on; the date may be typed or, after
 * useDialogForExpirationDateEntry, picked in a date dialog.
 */
package org.card.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Calendar;
import java.util.Locale;

public class ExpirationDateEditText extends AppCompatEditText {

    public ExpirationDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
    }

    /** With useDialog, a click opens a date dialog whose month and year fill the field. */
    public void useDialogForExpirationDateEntry(Activity activity, boolean useDialog) {
        setOnClickListener(!useDialog ? null : view -> {
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(activity, (picker, year, month, day) -> setText(
                    String.format(Locale.US, "%02d/%02d", month + 1, year % 100)),
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1).show();
        });
    }

    public boolean isValid() {
        String text = getText() == null ? "" : getText().toString().trim();
        if (!text.matches("(0[1-9]|1[0-2])/\\d{2}")) {
            return false;
        }
        int month = Integer.parseInt(text.substring(0, 2));
        int year = 2000 + Integer.parseInt(text.substring(3));
        Calendar now = Calendar.getInstance();
        return year > now.get(Calendar.YEAR) || (year == now.get(Calendar.YEAR) && month >= now.get(Calendar.MONTH) + 1);
    }
}
