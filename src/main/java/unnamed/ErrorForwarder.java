/*
 * Handles a failed request by clearing the owner's inProgress flag and then handing a new
 * RuntimeException built from the message, passed through ua4.v and i88, to the emitter's l
 * method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ErrorForwarder implements ResultCallback {
    public final RequestController owner;
    public final MutableLiveData emitter;

    public ErrorForwarder(RequestController owner, MutableLiveData emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public final void onError(int code, gb9 stripeError, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The flag is cleared first, so it is already false when the emitter is called; code and
        // stripeError are not used.
        this.owner.inProgress = false;
        this.emitter.l(new i88(ua4.v(new RuntimeException(errorMessage))));
    }
}
