/*
 * Receives biometric prompt outcomes for LoginFragment. Errors and failures update the fragment's
 * state and then clear login state, while success restores the last password.
 */
package unnamed;

import androidx.biometric.BiometricPrompt;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.authorization.subfragment.LoginFragment;

public final class FingerprintCallback extends BiometricPrompt.AuthenticationCallback {
   public final LoginFragment loginFragment;

   public FingerprintCallback(LoginFragment loginFragment) {
      this.loginFragment = loginFragment;
   }

   @Override
   public final void onAuthenticationError(int errorCode, CharSequence sequence) {
      // A null error message leaves the state untouched; otherwise a copy of the current model
      // carrying the message text replaces the state.
      if (sequence != null) {
         String text = sequence.toString();
         LoginFragment fragment = this.loginFragment;
         RegistrationViewModel state = fragment.getState();
         state.updateState(LoginUiState.copy(state.model, null, null, null, null, false, null, text, null, null, false, false, 32383));
         fragment.getState().clearLoginState();
      }
   }

   @Override
   public final void onAuthenticationFailed() {
      LoginFragment fragment = this.loginFragment;
      // A failed scan passes the failed_to_scan_finger string resource to setPageIndex.
      fragment.getState().setPageIndex(R.string.failed_to_scan_finger);
      fragment.getState().clearLoginState();
   }

   @Override
   public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
      this.loginFragment.restoreLastPassword();
   }
}
