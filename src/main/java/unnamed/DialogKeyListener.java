/*
 * Handles the back key on the trailer or shipping number dialog. When the back key is released, a
 * field in error keeps the dialog open and shows an error snackbar; otherwise the dialog saves and
 * closes.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvomex.eld.R;

/**
 * Drives the trailer or shipping dialog (kind 1); kind 0, the date picker dialog, is in
 * DialogKeyListenerUnreached.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final BaseDialogFragment fragment;
    public final int kind;
    public final View view;

    public DialogKeyListener(BaseDialogFragment datePickerHandler, View datePicker, int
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
            default:
                // The fragment must be a TrailerShippingDialog. Any other type throws
                // ClassCastException on the first key event, whatever the key.
                TrailerShippingDialog dialog = (TrailerShippingDialog) fragment;

                // Only the back key's release is handled and consumed. The press and all other
                // keys return false and pass on to the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    try {
                        TextView numberField = dialog.numberField;

                        // A non-null error on the number field blocks saving. The message names
                        // the dialog's kind, trailer or shipping, in lower case.
                        if (numberField != null && numberField.getError() != null) {
                            String kindName;
                            if (dialog.isTrailers) {
                                kindName = dialog.getString(R.string.trailer);
                            } else {
                                kindName = dialog.getString(R.string.shipping);
                            }

                            String wrongString = dialog.getString(R.string.trailer_shipping_number_incorrect,
                                    kindName.toLowerCase());

                            SnackbarUtils.showError(dialog, view, wrongString, 48);
                        } else {
                            dialog.saveAndDismiss();
                            dialog.dismiss();
                        }
                    } catch (Exception exception) {
                        FanOutLogTree logger = AppLogger.rootTree;
                        logger.setTag("DialogTrailerShipping");
                        logger.logThrowable(exception);
                        dialog.dismiss();
                    }
                    // The release is reported as consumed in every branch: after an error message,
                    // after saving, and after a logged failure.
                    succeed = true;
                }

                return succeed;
        }
    }
}
