/*
 * Authentication callback that reads its target state through a weak reference on each event.
 * Errors are dropped while the state ignores errors. On success an unknown type is replaced, and
 * the result is then stored in a result collection that is created on first use.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Forwards authentication callbacks to a weakly held {@link AuthState}, only while it still awaits a result.
 */
public final class WeakAuthCallback extends AuthCallbackBase {
    public final WeakReference listenerRef;

    public WeakAuthCallback(AuthState listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onError(int i, CharSequence charSequence) {
        Reference ref = this.listenerRef;
        if (ref.get() != null && !((AuthState) ref.get()).ignoringErrors && ((AuthState) ref.get()).awaitingResult) {
            ((AuthState) ref.get()).setError(new AuthError(i, charSequence));
        }
    }

    @Override
    public final void onSucceeded(AuthResult result) {
        Reference ref = this.listenerRef;
        if (ref.get() != null && ((AuthState) ref.get()).awaitingResult) {
            int type = result.type;
            int unknown = -1;
            if (type == -1) {
                // Unknown result type: derive it from the allowed authenticators
                int authenticators;
                // Type -1 becomes 2 when the low 15 bits of the authenticators are nonzero and
                // they are not credential-only, for example when 0x000F passes the mask; otherwise
                // it stays -1. The payload is kept unchanged.
                result = new AuthResult(result.payload, ((authenticators = ((AuthState) ref.get()).getAuthenticators()) & 0x7fff) != 0 && !RequestIds.isCredentialOnly(authenticators) ? 2 : unknown);
            }
            AuthState state = (AuthState) ref.get();
            if (state.resultData == null) {
                state.resultData = new LiveDataCollection();
            }
            AuthState.update(state.resultData, result);
        }
    }
}
