package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The number field of the trailer/shipping dialog: the keyboard's done key (or enter) saves the
 * entry, as the add/hook button does.
 */
public final class NumberEditorActionListener implements TextView.OnEditorActionListener {
    public final TrailerShippingDialog dialog;

    public NumberEditorActionListener(TrailerShippingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_DONE || enter) {
            dialog.saveEntry();
            return true;
        }
        return false;
    }
}
