/*
 * Shows a dialog asking for a login name and password, with the name prefilled from the customer
 * that AppSettings.pov selects. It reports back to the host RootSettingsFragment. Save checks both
 * fields and passes them to DriverAuthManager.requestLoginType, whose loginFlow is observed
 * through a ResultDispatcher registered on the first click. Delete clears the saved login on the
 * host and dismisses the dialog. The host reference is set in onAttach and dropped in onDetach.
 * mCloseOnBackPressed is kept across recreation and decides whether cancelling or stopping clears
 * the saved login.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;

import eld.jalvomex.screenfragments.settings.RootSettingsFragment;
import eld.jalvomex.utilities.DialogHeadView;
import eld.jalvomex.utilities.settings.SettingsVal;
import androidx.lifecycle.MutableLiveData;

public final class SavedLoginDataDialog
extends BaseDialogFragment
implements View.OnClickListener {

    public DialogHeadView headView;
    public boolean mCloseOnBackPressed = false;
    public MutableLiveData loginLiveData;
    public LayoutInflater mLayoutInflater;
    public EditText mLoginNameInput;
    public EditText mPasswordInput;
    public RootSettingsFragment mSettingsFragment;
    public ImageButton showPasswordButton;
    /**
     * Created directly with this instance. Its loginFlow is the LiveData that onClick observes.
     */
    public final DriverAuthManager viewModel = new DriverAuthManager();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host is the parent fragment, or the activity when there is none. A host of
            // another type fails the cast and is rethrown with its own message. A null host leaves
            // mSettingsFragment null, which the later calls check.
            Object fragment = this.getParentFragment();
            if (fragment == null) {
                fragment = this.getActivity();
            }
            this.mSettingsFragment = (RootSettingsFragment)fragment;
        }
        catch (ClassCastException classCastException) {
            throw new ClassCastException("Main activity must implement Listener");
        }
        // Taken here because onCreateDialog, which runs after attach, needs it for both the
        // builder context and the layout.
        this.mLayoutInflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        RootSettingsFragment rootSettingsFragment = this.mSettingsFragment;
        // Cancelling clears the saved login only when mCloseOnBackPressed is true. onStop handles
        // the false case.
        if (rootSettingsFragment != null && this.mCloseOnBackPressed) {
            rootSettingsFragment.clearSavedLogin();
        }
    }

    @Override
    public void onClick(View view) {
        // Registered once, on the first click of any button wired to this listener. The activity
        // is the lifecycle owner, so the observer follows the activity rather than this dialog.
        if (this.loginLiveData == null) {
            this.loginLiveData = this.viewModel.loginFlow;
            this.loginLiveData.observe(this.getActivity(), new ResultDispatcher(13, this));
        }
        switch (view.getId()) {
            default: {
                return;
            }
            case com.jalvomex.eld.R.id.dialog_saved_login_data_save: {
                String loginName = this.mLoginNameInput.getText().toString();
                // The login name is checked before the password, so with both empty only the login
                // warning shows. Whitespace counts as filled.
                if (loginName.equals("")) {
                    this.headView.setWarningAndShow(com.jalvomex.eld.R.string.enter_login_name);
                    return;
                }
                String password = this.mPasswordInput.getText().toString();
                if (password.equals("")) {
                    this.headView.setWarningAndShow(com.jalvomex.eld.R.string.enter_password);
                    return;
                }
                // The dialog stays open here. The outcome arrives through the observer set up
                // above.
                this.viewModel.requestLoginType(loginName, password, false);
                return;
            }
            case com.jalvomex.eld.R.id.show_password_button: {
                // Toggles masking. A masked field is unmasked and gets the closed-eye icon, and an
                // unmasked one is masked again and gets the open-eye icon.
                if (this.mPasswordInput.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    this.mPasswordInput.setTransformationMethod(null);
                    this.showPasswordButton.setImageResource(com.jalvomex.eld.R.drawable.ic_close_eye_24);
                    return;
                }
                this.mPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                this.showPasswordButton.setImageResource(com.jalvomex.eld.R.drawable.ic_eye);
                return;
            }
            // The delete case has no body and falls out of the switch into the clear and dismiss
            // steps below.
            case com.jalvomex.eld.R.id.dialog_saved_login_data_delete: 
        }
        if (this.mSettingsFragment != null) {
            this.mSettingsFragment.clearSavedLogin();
        }
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.mCloseOnBackPressed = savedInstanceState.getBoolean("mCloseOnBackPressed");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.mLayoutInflater.getContext());
        View view = this.mLayoutInflater.inflate(com.jalvomex.eld.R.layout.dialog_saved_login_data, null);
        this.mLoginNameInput = (EditText)view.findViewById(com.jalvomex.eld.R.id.login_name);
        this.mPasswordInput = (EditText)view.findViewById(com.jalvomex.eld.R.id.login_password);
        this.showPasswordButton = (ImageButton)view.findViewById(com.jalvomex.eld.R.id.show_password_button);
        this.showPasswordButton.setOnClickListener(this);
        this.headView = (DialogHeadView)view.findViewById(com.jalvomex.eld.R.id.dialog_alert_head);
        this.headView.setTitle(com.jalvomex.eld.R.string.write_data_for_login);
        // Picks driver for "driver", coDriver for "co-driver", and manager for any other value,
        // null included.
        SettingsVal.Customer customer = "driver".equals(AppSettings.pov) ? AppSettings.driver :
                ("co-driver".equals(AppSettings.pov) ? AppSettings.coDriver : AppSettings.manager);
        this.mLoginNameInput.setText(customer.getLoginName());
        ((Button)view.findViewById(com.jalvomex.eld.R.id.dialog_saved_login_data_save)).setOnClickListener(this);
        ((Button)view.findViewById(com.jalvomex.eld.R.id.dialog_saved_login_data_delete)).setOnClickListener(this);
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the host is null, so any later callback skips the host calls.
        this.mSettingsFragment = null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("mCloseOnBackPressed", this.mCloseOnBackPressed);
    }

    @Override
    public void onStop() {
        super.onStop();
        // With mCloseOnBackPressed false, every stop clears the saved login on the host. With it
        // true, only onCancel does.
        if (this.mSettingsFragment != null && !this.mCloseOnBackPressed) {
            this.mSettingsFragment.clearSavedLogin();
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String string) {
        // Only one instance of the dialog per tag
        if ((SavedLoginDataDialog)fragmentManager.findFragmentByTag(string) == null) {
            super.show(fragmentManager, string);
        }
    }
}
