package unnamed;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import eld.jalvomex.activityforms.authorization.subfragment.LoginFragment;

/**
 * The biometric gate below API 29: the platform fingerprint manager scans the finger and
 * LoginFingerprintCallback (kind 0) passes the outcome to the login screen. A reset cancels a scan
 * still waiting.
 */
public final class LegacyBiometricChecker extends BiometricGate {
    public CancellationSignal cancellationSignal;

    public LegacyBiometricChecker(BaseNavActivity context) {
        super(context);
    }

    @Override
    public final void onAuthReset() {
        CancellationSignal signal = this.cancellationSignal;
        if (signal != null) {
            signal.cancel();
            this.cancellationSignal = null;
        }
    }

    @Override
    public final void showLoginScreen(LoginFragment fragment) {
        // No fingerprint hardware or feature: nothing to scan with.
        FingerprintManager manager = FingerprintProvider.getManager(this.context);
        if (manager == null) {
            return;
        }
        onAuthReset();
        this.cancellationSignal = new CancellationSignal();
        manager.authenticate(null, this.cancellationSignal, 0, new LoginFingerprintCallback(0, fragment), null);
    }
}
