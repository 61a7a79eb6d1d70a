/*
 * Keeps a DateTimeInputView's calendar in step with one of its text fields: mode 0 is the hour
 * field, any other mode the minute field. beforeTextChanged saves the old text. afterTextChanged
 * acts only if the text differs: it parses the number, caps it, writes it to the calendar,
 * notifies the view and moves the cursor to the end.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class TimeFieldWatcher implements TextWatcher {
    public final int mode;
    /**
     * The text as it was before the current edit, set in beforeTextChanged and read in
     * afterTextChanged.
     */
    public String previousText;
    public final DateTimeInputView owner;

    public TimeFieldWatcher(DateTimeInputView datePickerView, int i) {
        this.mode = i;
        this.owner = datePickerView;
        this.previousText = "";
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int hour;
        int minute;
        switch (this.mode) {
            case 0:
                DateTimeInputView dstPickerView = owner;
                Intrinsics.checkNotNullParameter(editable, "s");
                // Text equal to the saved snapshot skips the whole update, cursor move included.
                if (!Intrinsics.areEqual(previousText, editable.toString())) {
                    hour = 0;
                    try {
                        // Empty text counts as hour 0.
                        if (editable.toString().length() == 0) {
                            hour = 0;
                        } else {
                            // Non-numeric text throws here and the catch below swallows it. The
                            // calendar is left unchanged and the view is not notified, but the
                            // cursor still moves.
                            hour = Integer.parseInt(editable.toString());
                        }
                        // Typing 75 stores hour 23.
                        if (hour > 23) {
                            hour = 23;
                        }
                        Calendar it = dstPickerView.calendar;
                        // A null calendar throws and is swallowed by the same catch, so nothing is
                        // set.
                        Intrinsics.checkNotNull(it);
                        // Calendar field 11 is HOUR_OF_DAY. The hour is clamped to 23, so a
                        // value such as 25 does not roll into the next day.
                        it.set(Calendar.HOUR_OF_DAY, hour);
                        dstPickerView.notifyDateTimeChanged();
                    } catch (Exception e) {
                    }
                    // The cursor goes to the end of the hour field's current text, whether or not
                    // the parse succeeded.
                    EditText editText = dstPickerView.hourEditText;
                    if (editText != null) {
                        editText.setSelection(String.valueOf(editText != null ? editText.getText() : null).length());
                    }
                }
                return;
            default:
                DateTimeInputView dstPickerView0 = owner;
                Intrinsics.checkNotNullParameter(editable, "s");
                if (!Intrinsics.areEqual(previousText, editable.toString())) {
                    minute = 0;
                    try {
                        // Empty text counts as minute 0.
                        if (editable.toString().length() == 0) {
                            minute = 0;
                        } else {
                            // Non-numeric text throws here and is swallowed the same way; the
                            // cursor still moves.
                            minute = Integer.parseInt(editable.toString());
                        }
                        // Typing 75 stores minute 59.
                        if (minute > 59) {
                            minute = 59;
                        }
                        Calendar it0 = dstPickerView0.calendar;
                        Intrinsics.checkNotNull(it0);
                        it0.set(Calendar.MINUTE, minute);
                        dstPickerView0.notifyDateTimeChanged();
                    } catch (Exception e) {
                    }
                    // Same cursor handling as the hour branch, applied to the minute field.
                    EditText editText0 = dstPickerView0.minuteEditText;
                    if (editText0 != null) {
                        editText0.setSelection(String.valueOf(editText0 != null ? editText0.getText() : null).length());
                    }
                }
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Both modes save the snapshot the same way.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                previousText = charSequence.toString();
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                previousText = charSequence.toString();
                return;
        }
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only the null check runs; all handling happens in afterTextChanged.
        switch (this.mode) {
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
        }
    }
}
