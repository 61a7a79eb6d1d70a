/*
 * Passes platform BiometricPrompt results on to a BiometricFragmentListener. Errors go straight to
 * the listener, failures set a flag on a view model reached through a weak reference, and help
 * messages are dropped. On success, the returned crypto object is packaged with an authentication
 * type before onSuccess is called.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import androidx.lifecycle.MutableLiveData;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricFragmentListener listener;

    public BiometricAuthCallback(BiometricFragmentListener biometricFragmentListener) {
        super();
        this.listener = biometricFragmentListener;
    }

    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public void onAuthenticationError(int i, CharSequence charSequence) {
        this.listener.onError(i, charSequence);
    }

    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public void onAuthenticationFailed() {
        // The listener must be a WeakAuthCallback or the cast throws. A cleared reference, or a
        // view model not awaiting a result, leaves the failure unrecorded.
        Reference ref = ((WeakAuthCallback) this.listener).listenerRef;
        if (ref.get() != null && ((BiometricViewModel) ref.get()).awaitingResult) {
            BiometricViewModel biometricViewModel = (BiometricViewModel) ref.get();
            // The LiveData is created on the first failure and then set to TRUE.
            if (biometricViewModel.authenticationFailed == null) {
                biometricViewModel.authenticationFailed = new MutableLiveData();
            }
            BiometricViewModel.updateValue(biometricViewModel.authenticationFailed, Boolean.TRUE);
        }
    }

    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public void onAuthenticationHelp(int i, CharSequence charSequence) {
    }

    @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authenticationResult) {
        // The cipher, signature or MAC is wrapped, checked in that order, and on API 30 and up an
        // identity credential after them. With no result, no crypto object or nothing found, the
        // holder stays null.
        CryptoHolder cryptoHolder = null;
        if (authenticationResult != null) {
            BiometricPrompt.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
            if (cryptoObject != null) {
                Cipher cipher = CryptoObjectUtil.getCipher(cryptoObject);
                if (cipher != null) {
                    cryptoHolder = new CryptoHolder(cipher);
                } else {
                    Signature signature = CryptoObjectUtil.getSignature(cryptoObject);
                    if (signature != null) {
                        cryptoHolder = new CryptoHolder(3, signature);
                    } else {
                        Mac mac = CryptoObjectUtil.getMac(cryptoObject);
                        if (mac != null) {
                            cryptoHolder = new CryptoHolder(mac);
                        } else if (Build.VERSION.SDK_INT >= 30) {
                            IdentityCredential credential = BiometricCryptoUtils.getIdentityCredential(cryptoObject);
                            if (credential != null) {
                                cryptoHolder = new CryptoHolder(credential);
                            }
                        }
                    }
                }
            }
        }
        // The authentication type is read from the result on API 30 and up, or is -1 if the result
        // is null. It is -1 on API 29 and 2 below 29.
        int sdkInt = Build.VERSION.SDK_INT;
        int authenticationType = -1;
        if (sdkInt >= 30) {
            if (authenticationResult != null) {
                authenticationType = BiometricAuthUtil.getAuthenticationType(authenticationResult);
            }
        } else if (sdkInt != 29) {
            authenticationType = 2;
        }
        IndexedRef indexedRef = new IndexedRef(cryptoHolder, authenticationType);
        this.listener.onSuccess(indexedRef);
    }
}
