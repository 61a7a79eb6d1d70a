package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

/**
 * Case 0 of DialogKeyListener (the date picker dialog's keys), moved out of the merged class with its
 * lines unchanged: no code in the program constructs kind 0 (TrailerShippingDialog builds kind 1), and
 * it uses DatePickerHandler, a dialog no file here holds. Kept as a repeat, out of the build.
 */
final class DialogKeyListenerUnreached implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment fragment;
    public final int kind;
    public final View view;

    public DialogKeyListenerUnreached(BaseDialogFragment datePickerHandler, View datePicker, int
            query)
    {
        this.kind = query;
        this.fragment = datePickerHandler;
        this.view = datePicker;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(@NonNull DialogInterface anInterface, int keyCode, KeyEvent event)
    {
        boolean succeed = false;

        switch (kind) {
            case 0:
                DatePickerHandler handler = (DatePickerHandler) fragment;
                DatePicker picker = (DatePicker) view;

                // -2 and -1 equal DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE. -2
                // dismisses, -1 reports the picked date and then dismisses. Any other code is not
                // consumed.
                if (keyCode == -2)
                {
                    anInterface.dismiss();
                }

                else
                {

                    if (keyCode != -1)
                    {
                        return succeed;
                    }

                    handler.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    anInterface.dismiss();

                }
                return true;

            default:
                return succeed;
        }
    }
}
