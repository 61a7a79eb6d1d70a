/*
 * Captures one complete set of arguments for c.h, so invoking this object with a composer repeats
 * that call with the same values. Only the composer comes from invoke's arguments; the flags
 * passed on are derived from the stored changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NetworkingLinkSignupScreenLambda extends FunctionBase implements Function2 {
    public final ErrorState errorState;
    public final BackAction onBack;
    public final AuthorityNormalization3 state;
    public final ItemState2 emailField, phoneField;
    public final boolean enabled, isLoading;
    public final LinkAccountManifestKeys callbacks;
    public final ItemContent onSubmit;
    public final int changedFlags;

    public NetworkingLinkSignupScreenLambda(AuthorityNormalization3 state, boolean enabled, LinkAccountManifestKeys callbacks, ItemState2 emailField, ItemState2 phoneField, boolean isLoading, ErrorState errorState, ItemContent onSubmit, BackAction onBack, int changedFlags) {
        super(2);
        this.state = state;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 is forced on before ChangedFlags.spreadBits is applied, so changedFlags 6 becomes
        // 7 first.
        int updatedFlags = ChangedFlags.spreadBits(changedFlags | 1);

        com.stripe.android.financialconnections.features.networkinglinksignup.c.h(state, enabled, callbacks, emailField, phoneField, isLoading, errorState, onSubmit, onBack, composerValue, updatedFlags);

        return Unit.INSTANCE;
    }
}
