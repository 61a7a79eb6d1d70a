/*
 * Passes a biometric authentication result's authentication type straight back to the caller,
 * unchanged.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/**
 * Wrapper for BiometricPrompt.AuthenticationResult#getAuthenticationType (API 30+).
 */
public abstract class BiometricAuthUtil {

    public static int auth(BiometricPrompt.AuthenticationResult result) {
        return result.getAuthenticationType();
    }
}
