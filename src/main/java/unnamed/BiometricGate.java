/*
 * Abstract base holding a navigation activity that reports how ready biometric unlock is on the
 * device, leaving reset and login-screen handling to subclasses. getAuthStatus uses the activity
 * for system services and permission checks, and may ask it for the fingerprint permission as a
 * side effect.
 */
package unnamed;

import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import eld.jalvomex.activityforms.authorization.subfragment.LoginFragment;

public abstract class BiometricGate {
    public final BaseNavActivity context;

    public BiometricGate(BaseNavActivity ctx) {this.context = ctx;}

    /**
     * Returns 1 when biometrics are unavailable, 2 when the keyguard is not secure, 3 when
     * FingerprintProvider yields no manager or no enrolled fingerprint, and 4 otherwise; the
     * permission request is asynchronous, so this call judges the state from before any dialog.
     */
    public final int getAuthStatus() {
        BaseNavActivity act = this.context;
        KeyguardManager km = (KeyguardManager) act.getSystemService("keyguard");
        int sdk = Build.VERSION.SDK_INT;
        FingerprintManager fpm = (FingerprintManager) act.getSystemService("fingerprint");
        boolean hasPermission = ContextCompat.checkSelfPermission(act, "android.permission.USE_FINGERPRINT") == 0;
        if (!hasPermission) {
            ActivityCompat.requestPermissions(act, new String[]{"android.permission.USE_FINGERPRINT"}, 100200);
        }
        // Before API 29 the fingerprint hardware is queried directly, later the biometric check decides
        boolean available = sdk < 29
                ? hasPermission && km != null && fpm != null && km.isKeyguardSecure() && fpm.hasEnrolledFingerprints()
                : BiometricManager.from(act).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
        if (!available) return 1;
        KeyguardManager km2 = (KeyguardManager) act.getSystemService("keyguard");
        if (!km2.isKeyguardSecure()) return 2;
        FingerprintManager fpm2 = FingerprintProvider.getManager(act);
        return fpm2 != null && fpm2.hasEnrolledFingerprints() ? 4 : 3;
    }

    public abstract void onAuthReset();

    public abstract void showLoginScreen(LoginFragment frag);
}
