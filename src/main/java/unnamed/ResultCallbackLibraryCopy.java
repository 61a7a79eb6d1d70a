package unnamed;

import com.stripe.android.core.StripeError;

/**
 * ResultCallback.2.java of the first commit, moved here with its lines unchanged: the payment SDK's
 * error callback (a numeric code, a StripeError and a message), a copy of library code. It shared
 * the name of the app's ResultCallback (ResultCallback.java). No app code implements or calls it.
 * Kept as a repeat, out of the build.
 */
interface ResultCallbackLibraryCopy {
    /**
     * One callback carrying a numeric code, a StripeError and a message.
     */
    void onResult(int errorCode, StripeError error, String errorMessage);
}
