package unnamed;

import android.view.View;

import com.jalvomex.messenger.ui.dialogs.MessageDialog;

/**
 * Case 7 of FocusChangeHandler, moved out of the merged class with its lines unchanged: no code in
 * the program constructs this kind (the app builds kinds 5 and 8); MessageDialog's Kotlin source
 * sets its input's focus listener in its own lambda and holds no onFocusChanged. Kept as a repeat,
 * out of the build.
 */
final class FocusChangeHandlerUnreached implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    FocusChangeHandlerUnreached(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object obj = this.target;
        switch (this.kind) {
            case 7:
                MessageDialog.onFocusChanged((MessageDialog) obj, view, hasFocus);
                return;
        }
    }
}
