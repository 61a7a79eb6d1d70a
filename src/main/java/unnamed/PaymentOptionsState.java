/*
 * Bundles the four state flows a payment-options view reads (payment methods, googlePayState, link
 * enablement, current selection) with an OptionsConfig and an enabled flag; all fields are final.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsState {
    public final OptionsConfig config;
    public final ComposeDriver currentSelection;
    public final ComposeDriver isLinkEnabled;
    public final ComposeDriver googlePayState;
    public final ComposeDriver paymentMethods;
    public final boolean isEnabled;

    public PaymentOptionsState(
            StateFlow paymentMethods,
            StateFlow googlePayState,
            MutableFlowState isLinkEnabled,
            StateFlow currentSelection,
            OptionsConfig config,
            boolean isEnabled) {
        // The four flows fail fast with an exception naming the parameter when null; config is not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        Intrinsics.checkNotNullParameter(googlePayState, "googlePayState");
        Intrinsics.checkNotNullParameter(isLinkEnabled, "isLinkEnabled");
        Intrinsics.checkNotNullParameter(currentSelection, "currentSelection");
        this.paymentMethods = paymentMethods;
        this.googlePayState = googlePayState;
        this.isLinkEnabled = isLinkEnabled;
        this.currentSelection = currentSelection;
        this.config = config;
        this.isEnabled = isEnabled;
    }

}
