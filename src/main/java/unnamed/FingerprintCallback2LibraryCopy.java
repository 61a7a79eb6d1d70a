/*
 * Fingerprint-manager authentication callback that forwards each outcome through target. Target is
 * a MultiTypeHolder2 whose callbackHolder is an HttpRequest, and that request's third slot is a
 * WeakAuthCallback. Errors go straight to that callback. Failures and help messages are written
 * into the LocationModel its viewModelRef points to, creating the live data on first use. A
 * success wraps the result's crypto object and passes it on. Every switch has only a default
 * branch, so all methods take the same path whatever kind holds.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import androidx.lifecycle.MutableLiveData;

/**
 * The non-zero kinds of LoginFingerprintCallback, moved out of the merged class with their lines
 * unchanged: a copy of androidx.biometric's fingerprint-manager callback (forwarding to the
 * library's own callback and view model). No app code constructs LoginFingerprintCallback with a kind
 * other than 0 (LegacyBiometricChecker uses kind 0), and the library class is not public, so this
 * copy stays out of the build as a repeat.
 */
public final class FingerprintCallback2LibraryCopy extends FingerprintManager.AuthenticationCallback {

    /**
     * Any value behaves the same, since no switch has a case label.
     */
    public final int kind;

    /**
     * Must be a MultiTypeHolder2, or each callback throws ClassCastException.
     */
    public final Object target;

    public FingerprintCallback2LibraryCopy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAuthenticationError(int i, CharSequence charSequence) {
        switch (this.kind) {
            default:
                ((WeakAuthCallback) ((HttpRequest) ((MultiTypeHolder2) this.target).callbackHolder).third).onError(i, charSequence);
                return;
        }
    }

    public final void onAuthenticationFailed() {
        switch (this.kind) {
            default:
                Reference reference = ((WeakAuthCallback) ((HttpRequest) ((MultiTypeHolder2) this.target).callbackHolder).third).viewModelRef;
                // A failure is recorded only while the model is still reachable and awaiting a
                // result; otherwise it is dropped.
                if (reference.get() != null && ((LocationModel) reference.get()).awaitingResult) {
                    LocationModel locationModel = (LocationModel) reference.get();
                    // The live data is created lazily on the first failure.
                    if (locationModel.failedEvent == null) {
                        locationModel.failedEvent = new MutableLiveData();
                    }
                    LocationModel.updateValue(locationModel.failedEvent, Boolean.TRUE);
                }
                return;
        }
    }

    public final void onAuthenticationHelp(int i, CharSequence charSequence) {
        switch (this.kind) {
            default:
                Reference reference = ((WeakAuthCallback) ((HttpRequest) ((MultiTypeHolder2) this.target).callbackHolder).third).viewModelRef;
                // Help text is forwarded whether or not a result is awaited, unlike failures.
                if (reference.get() != null) {
                    LocationModel locationModel = (LocationModel) reference.get();
                    if (locationModel.helpMessage == null) {
                        locationModel.helpMessage = new MutableLiveData();
                    }
                    LocationModel.updateValue(locationModel.helpMessage, charSequence);
                    return;
                }
                return;
        }
    }

    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        switch (this.kind) {
            default:
                MultiTypeHolder2 multiTypeHolder2 = (MultiTypeHolder2) this.target;
                FingerprintManager.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
                HttpRequest wrapper = null;
                // Only the first non-null crypto primitive is wrapped, in the order cipher,
                // signature, mac. As the reads below show, it lands in the second, first or third
                // slot respectively.
                if (cryptoObject != null) {
                    if (cryptoObject.getCipher() != null) {
                        wrapper = new HttpRequest(cryptoObject.getCipher());
                    } else if (cryptoObject.getSignature() != null) {
                        wrapper = new HttpRequest(cryptoObject.getSignature());
                    } else if (cryptoObject.getMac() != null) {
                        wrapper = new HttpRequest(cryptoObject.getMac());
                    }
                }
                // Throws NullPointerException on a null target before anything is forwarded.
                multiTypeHolder2.getClass();
                CryptoHolder cryptoHolder = null;
                // With no crypto object, or none of the three set, cryptoHolder stays null.
                if (wrapper != null) {
                    Cipher cipher = (Cipher) wrapper.second;
                    if (cipher != null) {
                        cryptoHolder = new CryptoHolder(cipher);
                    } else {
                        Signature signature = (Signature) wrapper.first;
                        if (signature != null) {
                            cryptoHolder = new CryptoHolder(3, signature);
                        } else {
                            Mac mac = (Mac) wrapper.third;
                            if (mac != null) {
                                cryptoHolder = new CryptoHolder(mac);
                            }
                        }
                    }
                }
                // onSuccess always receives an IndexedRef, even around a null holder.
                IndexedRef indexed = new IndexedRef(cryptoHolder, 2);
                ((WeakAuthCallback) ((HttpRequest) multiTypeHolder2.callbackHolder).third).onSuccess(indexed);
                return;
        }
    }
}
