/*
 * Kotlin no-argument function that hides a dialog and then runs a dismiss callback. It sets the
 * shared visible state to false before invoking onDismiss, so the callback already sees the hidden
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResetOnDismissAction extends Lambda implements Function0 {
    public final int variant;
    public final of6 $visibleState;
    public final Function0 $onDismiss;

    public ResetOnDismissAction(of6 visibleState, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.$visibleState = visibleState;
        this.$onDismiss = onDismiss;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Both variants run the same two steps, so the variant value does not change the result.
        switch (this.variant) {
            case 0:
                {
                    this.$visibleState.setValue(Boolean.FALSE);
                    this.$onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.$visibleState.setValue(Boolean.FALSE);
                    this.$onDismiss.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
