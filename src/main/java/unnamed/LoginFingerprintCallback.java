/*
 * Fingerprint authentication callback for the login screen. Errors and help messages become the
 * state's message text and clear the login, a failed scan shows a fixed string resource, and
 * success restores the last saved password. In kind 0 each callback first calls the framework
 * method; for any other kind each callback does nothing.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.authorization.subfragment.LoginFragment;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import androidx.lifecycle.MutableLiveData;

/**
 * kind 0 drives the login screen. The other kinds' branches (androidx.biometric's fingerprint
 * callback, constructed by no app code) moved to FingerprintCallback2LibraryCopy.
 */
public final class LoginFingerprintCallback extends FingerprintManager.AuthenticationCallback {

    /**
     * Only 0 has behaviour, and target must then be a LoginFragment.
     */
    public final int kind;

    public final Object target;

    public LoginFingerprintCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAuthenticationError(int i, CharSequence charSequence) {
        switch (this.kind) {
            case 0:
                super.onAuthenticationError(i, charSequence);
                // The framework may pass a null message; in that case neither the state nor the
                // login is touched.
                if (charSequence != null) {
                    LoginFragment loginFragment = (LoginFragment) this.target;
                    String message = charSequence.toString();
                    RegistrationViewModel stateHolder = loginFragment.getState();
                    stateHolder.updateState(LoginUiState.copy(stateHolder.model, null, null, null, null, false, null, message, null, null, false, false, 32383));
                    loginFragment.getState().clearLoginState();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        switch (this.kind) {
            case 0:
                super.onAuthenticationFailed();
                LoginFragment loginFragment = (LoginFragment) this.target;
                // Passes the failure string's resource id; unlike the error path, no system text
                // is shown.
                loginFragment.getState().setPageIndex(R.string.failed_to_scan_finger);
                loginFragment.getState().clearLoginState();
                return;
        }
    }

    @Override
    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        switch (this.kind) {
            case 0:
                super.onAuthenticationHelp(i, charSequence);
                // Help messages take the same path as errors, so a passing hint such as a dirty
                // sensor also clears the login.
                if (charSequence != null) {
                    LoginFragment loginFragment = (LoginFragment) this.target;
                    String message = charSequence.toString();
                    RegistrationViewModel stateHolder = loginFragment.getState();
                    stateHolder.updateState(LoginUiState.copy(stateHolder.model, null, null, null, null, false, null, message, null, null, false, false, 32383));
                    loginFragment.getState().clearLoginState();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        switch (this.kind) {
            case 0:
                // Success does not inspect the result's crypto object; it only restores the stored
                // password.
                super.onAuthenticationSucceeded(authenticationResult);
                ((LoginFragment) this.target).restoreLastPassword();
                return;
        }
    }
}
