package unnamed;

import android.view.View;

import eld.jalvomex.activityforms.authorization.subfragment.LoginFragment;

/**
 * action selects the behaviour: 0 requests the login, 1 opens the user-type step, 2 opens the
 * biometric login screen, and any other value updates the login state.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int n) {
        this.action = n;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                BaseMviFragment authFragment = this.fragment;
                authFragment.hideKeyboard();
                // A new attempt starts with no error in the state.
                RegistrationViewModel attempt = authFragment.getState();
                attempt.updateState(LoginUiState.copy(attempt.model, null, null, null, null, false, null, null, null, null, false, false, 30847));
                // The login request is raised on the form; the next render checks the network and
                // the fields, then logs in.
                RegistrationViewModel state = authFragment.getState();
                state.setLoginState(LoginFormState.copy(state.model.form, null, null, null, null, null, null, true, false, false, false, false, false, false, false, false, false,
                        false, false, null, false, false, false, false, 134217663));
                return;
            }
            case 1: {
                BaseMviFragment authFragment = this.fragment;
                authFragment.hideKeyboard();
                authFragment.setItems(Screen.USER_TYPE);
                return;
            }
            case 2: {
                LoginFragment loginFragment = this.fragment;
                // statusHolder may hold null, in which case the click does nothing.
                BiometricGate biometricGate = (BiometricGate)loginFragment.statusHolder.getValue();
                if(biometricGate != null) {
                    biometricGate.showLoginScreen(loginFragment);
                }
                return;
            }
            default: {
                // Reached for every action value other than 0, 1 and 2.
                RegistrationViewModel biometricViewModel = this.fragment.getState();

                LoginFormState loginFormState = biometricViewModel.model.form;
                biometricViewModel.setLoginState(LoginFormState.copy(loginFormState, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false,
                        false, false, null, false, true, false, false, 125829119));
            }
        }
    }
}
