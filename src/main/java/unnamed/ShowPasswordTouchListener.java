/*
 * Makes a press-and-hold button reveal passwords. While a finger is down or moving, two password
 * fields show plain text and the button shows the closed-eye icon; any other action masks them
 * again and shows the eye icon. kind picks the host: 0 means a FormFragment, and any other value a
 * ResetPasswordDialog with a CustomImageButton. onTouch always returns false, so events are not
 * consumed here.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import eld.jalvomex.view.CustomImageButton;

public final class ShowPasswordTouchListener implements View.OnTouchListener {
    /**
     * Selects which casts onTouch applies; fragment and button must match it or onTouch throws
     * ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;
    public final ImageButton button;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                FormFragment formFragment = (FormFragment) this.fragment;
                ImageView icon = this.button;
                switch (event.getAction()) {
                    // Action codes 0 and 2 are MotionEvent.ACTION_DOWN and ACTION_MOVE; a null
                    // transformation shows the text as typed.
                    case 0:
                    case 2:
                        formFragment.passwordField.setTransformationMethod(null);
                        formFragment.confirmPasswordField.setTransformationMethod(null);
                        icon.setImageResource(com.jalvomex.eld.R.drawable.ic_close_eye_24);
                        return false;
                    // Up, cancel and every other action restore masking.
                    default:
                        formFragment.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        formFragment.confirmPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        icon.setImageResource(com.jalvomex.eld.R.drawable.ic_eye);
                        return false;
                }
            }
            default: {
                ResetPasswordDialog dialog = (ResetPasswordDialog) this.fragment;
                CustomImageButton imageButton = (CustomImageButton) this.button;
                // Runs on every event, move events included, before the action is checked.
                imageButton.performClick();
                switch (event.getAction()) {
                    case 0:
                    case 2:
                        dialog.newPasswordField.setTransformationMethod(null);
                        dialog.confirmPasswordField.setTransformationMethod(null);
                        imageButton.setImageResource(com.jalvomex.eld.R.drawable.ic_close_eye_24);
                        return false;
                    default:
                        dialog.newPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        dialog.confirmPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        imageButton.setImageResource(com.jalvomex.eld.R.drawable.ic_eye);
                        return false;
                }
            }
        }
    }

    /**
     * id becomes kind; see onTouch for the values it accepts.
     */
    public ShowPasswordTouchListener(Fragment fragment, ImageButton button, int id) {
        this.kind = id;
        this.fragment = fragment;
        this.button = button;
    }
}
