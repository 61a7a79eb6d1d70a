/*
 * Key listener for two targets chosen by kind. Kind 0 forwards key-down events to a
 * SeekBarPreference's view, and any other kind drives a time picker dialog from key-up events. For
 * the dialog, Tab validates typed input and Enter confirms the time and dismisses. Delete
 * announces the last typed entry and refreshes the display. Digit or AM/PM keys start or extend
 * keyboard entry.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class PickerKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public PickerKeyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Only ACTION_DOWN (0) is handled; other actions return false.
                if (event.getAction() == 0) {
                    SeekBarPreference seekBarPreference = (SeekBarPreference) this.target;
                    boolean adjust = seekBarPreference.K0;
                    // DPAD left and right (21, 22) reach the seek bar only when K0 is set, and
                    // DPAD center (23) and Enter (66) are never forwarded. For example, keyCode 22
                    // with K0 false returns false.
                    if ((adjust || keyCode != 21 && keyCode != 22) && keyCode != 23 && keyCode != 66) {
                        View view = seekBarPreference.I0;
                        if (view == null) {
                            Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
                        } else {
                            z = view.onKeyDown(keyCode, event);
                        }
                    }
                }
                return z;

            default:
                // Only ACTION_UP (1) is handled. The key is consumed (true) unless a branch
                // returns early.
                if (event.getAction() == 1) {
                    DialogFragmentBase us = (DialogFragmentBase) this.target;
                    if (keyCode == 61) {
                        // Tab (61) outside input mode returns false. In input mode it is consumed,
                        // and valid input sets the valid flag.
                        if (!us.inputMode) {
                            return z;
                        }
                        if (us.isInputValid()) {
                            us.setValid(true);
                        }
                    } else if (keyCode == 66) {
                        // In input mode, Enter with invalid input is consumed without closing the
                        // dialog. Valid input clears the valid flag before the listener receives
                        // the hours and minutes.
                        if (us.inputMode) {
                            if (!us.isInputValid()) {
                                return true;
                            }
                            us.setValid(false);
                        }
                        ActionCallback2 listener = us.listener;
                        if (listener != null) {
                            int hours = us.timePicker.getHours();
                            int minutes = us.timePicker.getMinutes();
                            us.timePicker.getSeconds();
                            listener.onTimeSet(hours, minutes);
                        }
                        us.dismiss();
                    } else if (keyCode == 67) {
                        // Delete (67) acts only in input mode with typed digits. The announced
                        // text is the AM or PM label when the digit matches key value 0 or 1,
                        // otherwise the digit formatted with the dialog's format. Delete returns
                        // false even when it acts.
                        if (us.inputMode && !us.typedDigits.isEmpty()) {
                            int digit = us.getCurrentDigit();
                            String format = digit == us.getKeyValue(0) ? us.amText : digit == us.getKeyValue(1) ? us.pmText : String.format(us.timeFormat, "%d", Integer.valueOf(DialogFragmentBase.toDigit(digit)));
                            AccessibilityUtils.announce(us.timePicker, String.format(us.deleteFormat, format));
                            us.updateDisplay(true);
                        }
                        return z;
                    } else {
                        // Keys 7 to 16 are the digits 0 to 9. The two AM/PM key values are also
                        // accepted, but only while allowAllKeys is false. Any other key returns
                        // false.
                        if (keyCode != 7 && keyCode != 8 && keyCode != 9 && keyCode != 10 && keyCode != 11 && keyCode != 12 && keyCode != 13 && keyCode != 14 && keyCode != 15 && keyCode != 16 && (us.allowAllKeys || keyCode != us.getKeyValue(0) && keyCode != us.getKeyValue(1))) {
                            return z;
                        }
                        // Outside input mode, the first key starts keyboard entry by clearing
                        // earlier digits and adding this key. In input mode, the display updates
                        // only for keys that isValidDigitKey accepts.
                        if (!us.inputMode) {
                            if (us.timePicker == null) {
                                Log.e("TimePickerDialog", "Unable to initiate keyboard mode, TimePicker was null.");
                            } else {
                                us.typedDigits.clear();
                                us.addKeyInput(keyCode);
                            }
                        } else if (us.isValidDigitKey(keyCode)) {
                            us.updateDisplay(false);
                        }
                    }
                    z = true;
                }
                return z;
        }
    }
}
