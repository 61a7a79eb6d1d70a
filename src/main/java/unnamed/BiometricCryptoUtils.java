/*
 * Converts between an identity credential and the platform biometric prompt's crypto object, in
 * both directions, so a credential can be passed through a biometric prompt and read back out
 * afterwards.
 */
package unnamed;

import android.security.identity.IdentityCredential;

public abstract class BiometricCryptoUtils {
    public static android.hardware.biometrics.BiometricPrompt.CryptoObject toCryptoObject(IdentityCredential identityCredential) {
        return new android.hardware.biometrics.BiometricPrompt.CryptoObject(identityCredential);
    }

    public static IdentityCredential toIdentityCredential(android.hardware.biometrics.BiometricPrompt.CryptoObject cryptoObject) {
        return cryptoObject.getIdentityCredential();
    }
}
