/*
 * Dialog fragment for setting a new password. onAttach looks for the listener first on the host
 * activity and then on the parent fragment, onCreateDialog builds the view and wires its
 * listeners, and onClick validates the two fields. onPause writes the current password back into
 * the arguments and onSaveInstanceState keeps the warning text, so both come back when the dialog
 * is recreated. show and dismissExisting go by fragment tag so a second copy is not added under
 * the same tag.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import eld.jalvomex.utilities.DialogHeadView;
import eld.jalvomex.view.CustomImageButton;

/**
 * Asks for a new password twice and reports the result to a ServerInputListener. The current
 * password comes from the "password" argument.
 */
public class ResetPasswordDialog extends BaseDialogFragment implements View.OnClickListener, DialogInterface.OnCancelListener
{
    public String currentPassword;
    public ServerInputListener resetListener;
    public LayoutInflater layoutInflater;
    public DialogHeadView dialogHeadView;
    public EditText newPasswordField;
    public EditText confirmPasswordField;
    public boolean cancelable = false;
    public boolean visibleFlag = false;

    public static void dismissExisting(final FragmentManager fragmentManager) {
        // Looks only under the default tag; dialogs shown under a custom tag are not found here.
        final BaseDialogFragment dialog = (ResetPasswordDialog)fragmentManager.findFragmentByTag("DialogResetPassword");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        layoutInflater = (LayoutInflater)context.getSystemService("layout_inflater");
        try {
            // The activity takes precedence, and the parent fragment is used only if the activity
            // is not a ServerInputListener. If neither is one, resetListener stays null and the
            // callbacks below are skipped.
            Object parentFragment = this.getActivity();
            if (!(parentFragment instanceof ServerInputListener)) {
                parentFragment = this.getParentFragment();
            }
            if (parentFragment instanceof ServerInputListener) {
                resetListener = (ServerInputListener)parentFragment;
            }
        }
        catch (ClassCastException e) {
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        if (resetListener != null) {
            resetListener.cancel();
        }
    }

    @Override
    public final void onClick(final View view) {
        final int id = view.getId();
        // The cancel button notifies the listener and closes the dialog. The reset button
        // validates and reports, and it leaves the dialog open in both outcomes. Clicks on any
        // other view are ignored.
        if (id != com.jalvomex.eld.R.id.cancel) {
            if (id == com.jalvomex.eld.R.id.reset_button) {
                final String string = newPasswordField.getText().toString();
                final String string2 = confirmPasswordField.getText().toString();
                // Clears any previous warning so that only the first failing check is shown.
                dialogHeadView.clearWarning();
                if (string.isEmpty()) {
                    dialogHeadView.setWarningAndShow(com.jalvomex.eld.R.string.enter_password);
                    return;
                }
                if (!string.equals(confirmPasswordField.getText().toString())) {
                    dialogHeadView.setWarningAndShow(com.jalvomex.eld.R.string.passwords_do_not_match);
                    return;
                }
                // Both fields are equal at this point, so this enforces a minimum of 8 characters
                // on the new password.
                if (string2.length() < 8) {
                    dialogHeadView.setWarningAndShow(com.jalvomex.eld.R.string.password_requirement);
                    return;
                }
                // Rejects a new password that contains the current one; for example, with a
                // current password of abc12345 the value xabc12345y is refused. currentPassword
                // must have been supplied through the "password" argument before reset is pressed,
                // or this call is made on null.
                if (currentPassword.equals(newPasswordField.getText().toString()) || string.contains(currentPassword)) {
                    dialogHeadView.setWarningAndShow(com.jalvomex.eld.R.string.new_password_must_not_match);
                    return;
                }
                if (resetListener != null) {
                    // Only a password that passed every check reaches the listener.
                    resetListener.onServerUrlEntered(string);
                }
            }
        }
        else {
            if (resetListener != null) {
                resetListener.cancel();
            }
            this.dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final BaseBundle arguments = this.getArguments();
        if (arguments != null && arguments.containsKey("password")) {
            // Restores the current password saved in the arguments by onPause after recreation.
            currentPassword = arguments.getString("password");
        }
        // The fragment is made non-cancelable first, so the builder below also receives false from
        // isCancelable.
        this.setCancelable(false);
        final androidx.appcompat.app.AlertDialog.Builder holder = new androidx.appcompat.app.AlertDialog.Builder(layoutInflater.getContext());
        holder.setCancelable(this.isCancelable());
        holder.setOnCancelListener(this);
        final View inflate = layoutInflater.inflate(com.jalvomex.eld.R.layout.dialog_reset_password, null, false);
        inflate.findViewById(com.jalvomex.eld.R.id.cancel).setOnClickListener(this);
        inflate.findViewById(com.jalvomex.eld.R.id.reset_button).setOnClickListener(this);
        newPasswordField = (EditText)inflate.findViewById(com.jalvomex.eld.R.id.new_login_password);
        confirmPasswordField = (EditText)inflate.findViewById(com.jalvomex.eld.R.id.confirm_login_password);
        dialogHeadView = (DialogHeadView)inflate.findViewById(com.jalvomex.eld.R.id.dialog_alert_head);
        dialogHeadView.setTitle(com.jalvomex.eld.R.string.reset_password);
        final int h = new LogUtils(this.getContext()).resolveThemeAttribute(android.R.attr.textColorPrimary);
        // Only the confirm field gets the show-password toggle, tinted with the theme's primary
        // text colour.
        final CustomImageButton viewById = (CustomImageButton)inflate.findViewById(com.jalvomex.eld.R.id.show_confirm_login_password_button);
        viewById.setColorFilter(h);
        viewById.setOnTouchListener(new ShowPasswordTouchListener(this, viewById, 1));
        // Index 0 binds the focus and text listeners to the new-password field, and index 1 binds
        // them to the confirm field.
        newPasswordField.setOnFocusChangeListener(new PasswordFocusListener(this, 0));
        newPasswordField.addTextChangedListener(new PasswordTextWatcher(this, 0));
        confirmPasswordField.setOnFocusChangeListener(new PasswordFocusListener(this, 1));
        confirmPasswordField.addTextChangedListener(new PasswordTextWatcher(this, 1));
        // Shows again the warning text that onSaveInstanceState stored under "dialogHeadView".
        if (bundle != null) {
            dialogHeadView.setWarningAndShow(bundle.getString("dialogHeadView"));
        }
        holder.setOnDismissListener(this);
        holder.setView(inflate);
        return holder.create();
    }

    @Override
    public final void onPause() {
        final Bundle arguments = new Bundle();
        // Replaces the arguments with a bundle holding only the current password, so
        // onCreateDialog can read it again after recreation.
        arguments.putString("password", currentPassword);
        this.setArguments(arguments);
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Requires the dialog view to exist, since the warning is read from dialogHeadView.
        bundle.putString("dialogHeadView", dialogHeadView.getWarning());
    }

    @Override
    public final void show(final FragmentManager fragmentManager, String dialogResetPassword) {
        // A null or empty tag falls back to the same default tag that dismissExisting looks up.
        if (dialogResetPassword == null || dialogResetPassword.isEmpty()) {
            dialogResetPassword = "DialogResetPassword";
        }
        // Adds the dialog only when no fragment already holds this tag, which prevents duplicates.
        if ((ResetPasswordDialog)fragmentManager.findFragmentByTag(dialogResetPassword) == null) {
            super.show(fragmentManager, dialogResetPassword);
        }
    }
}
