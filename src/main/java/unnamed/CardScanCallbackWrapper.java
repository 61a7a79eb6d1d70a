/*
 * Adapts a ResultCallback6 to the card-scan result callback interface and makes equality follow
 * the wrapped callback, so two wrappers around one callback compare equal and hash alike.
 */
package unnamed;

import com.stripe.android.stripecardscan.cardscan.CardScanSheet;

public final class CardScanCallbackWrapper implements CardScanSheet.CardScanResultCallback, FunctionDelegateHolder {
    public final ResultCallback6 callback;

    public CardScanCallbackWrapper(ResultCallback6 callback) {
        this.callback = callback;
    }

    @Override
    public final CallableFunction getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Equal to any object that is both a CardScanResultCallback and a FunctionDelegateHolder whose
     * delegate equals this callback; anything else, null included, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof CardScanSheet.CardScanResultCallback) && (obj instanceof FunctionDelegateHolder)) {
            return this.callback.equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
