package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text changes of ResetPasswordDialog's password fields; kind tells which: 0 the new password,
 * 1 the confirmation. Editing either field clears the warning left by the last check, so a
 * message about the old text is not shown over the new one.
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final ResetPasswordDialog dialog;
    public final int kind;

    public PasswordTextWatcher(ResetPasswordDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        dialog.dialogHeadView.clearWarning();
    }
}
