/*
 * Shows the fingerprint login prompt on Android P and later and does nothing on older versions. On
 * R and later only weak biometrics are allowed, and P and Q pass zero as the authenticator set.
 * The prompt is titled with the scan-your-finger string, has a cancel button, runs its callbacks
 * on the main thread and sends its results to a FingerprintCallback built around the given
 * LoginFragment. Resetting authentication does nothing here.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import androidx.biometric.BiometricManager;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.authorization.subfragment.LoginFragment;

import java.util.concurrent.Executor;

public final class BiometricAuthLauncher extends BiometricGate {
   public BiometricAuthLauncher(BaseNavActivity context) {
      super(context);
   }

   @Override
   public final void onAuthReset() {
   }

   @Override
   public final void showLoginScreen(LoginFragment callback) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         int authenticators;
         String negativeText;
         String fingerprintVal;
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Zero goes to the builder on Q, as in the P branch, so the weak-biometric restriction
            // only applies from R on.
            authenticators = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? BiometricManager.Authenticators.BIOMETRIC_WEAK : 0;
            negativeText = this.context.getString(R.string.cancel);
         } else {
            authenticators = 0;
            // Both branches use the same cancel label, so only the authenticator value differs
            // between P and Q.
            negativeText = this.context.getString(R.string.cancel);
         }

         fingerprintVal = this.context.getString(R.string.scan_your_finger);
         // Builder.build() throws for an empty title, an unsupported authenticator combination and
         // a negative text that is missing or set beside the device-credential fallback.
         BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder().setTitle(fingerprintVal).setNegativeButtonText(negativeText).setAllowedAuthenticators(authenticators).build();
               // Context.getMainExecutor exists from API 28, which the outer P check guarantees.
               Executor executor = this.context.getMainExecutor();
               FingerprintCallback callbackInstance = new FingerprintCallback(callback);
         new BiometricPrompt(this.context, executor, callbackInstance).authenticate(info);
      }

   }
}
