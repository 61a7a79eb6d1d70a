package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Focus change of ResetPasswordDialog's password fields; kind tells which: 0 the new password,
 * 1 the confirmation. Leaving a field that holds fewer than 8 characters shows the length rule
 * in the dialog head, the same rule the reset button checks.
 */
public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final ResetPasswordDialog dialog;
    public final int kind;

    public PasswordFocusListener(ResetPasswordDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        EditText field = kind == 0 ? dialog.newPasswordField : dialog.confirmPasswordField;
        String text = field.getText().toString();
        if (!text.isEmpty() && text.length() < 8) {
            dialog.dialogHeadView.setWarningAndShow(com.jalvomex.eld.R.string.password_requirement);
        }
    }
}
