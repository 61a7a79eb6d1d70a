/*
 * Compose content lambda for the link account picker that chooses what to draw from the payload
 * returned by the state's c(). An Idle or StateAction payload shows BundleUtils.showPlaceholder. A
 * Success payload goes to BundleUtils.showContent together with the state's other values and the
 * callbacks. A Failure shows IconComponents.showError with onError. Any other payload draws
 * nothing. Every branch calls X with its own constant before drawing and p(false) after.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LinkAccountPickerContent extends FunctionBase implements Function3 {
    public final LinkAccountPickerState state;
    public final ItemContent onSelectAccount;
    public final ActionCallback onAddAccount;
    public final ActionCallback onRetry;
    public final UiEventHandler onDismiss;
    public final BackCallback onBack;
    public final UiEventHandler onError;

    public LinkAccountPickerContent(LinkAccountPickerState state, ItemContent onSelectAccount, ActionCallback onAddAccount, ActionCallback onRetry, UiEventHandler onDismiss, BackCallback onBack, int changedFlags, UiEventHandler onError) {
        super(3);
        this.state = state;
        this.onSelectAccount = onSelectAccount;
        this.onAddAccount = onAddAccount;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues it = (PaddingValues)paddingArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // When the changed argument masked with 81 equals 16 and z() returns true, only Q() runs
        // and nothing is drawn. The values 16 and 18 pass the mask test; 17 does not.
        if ((changed & 81) == 16 && ((ComposerImpl)composer).z()) {
            ((ComposerImpl)composer).Q();
        } else {
            ItemState2 payloadState = this.state.c();
            if (!Intrinsics.areEqual(payloadState, Idle.INSTANCE) && !(payloadState instanceof StateAction)) {
                if (payloadState instanceof Success) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    composerImpl.X(492306572);
                    // The cast expects a Success value to be an AccountSelectionPayload; any other
                    // value throws ClassCastException here.
                    AccountSelectionPayload payload = (AccountSelectionPayload)((Success)payloadState).value;
                    String firstText = this.state.b();
                    String secondText = this.state.e();
                    ItemState2 selectionState = this.state.d();
                    BackCallback backCallback = this.onBack;
                    BundleUtils.showContent(secondText, selectionState, payload, this.onSelectAccount, this.onAddAccount, this.onRetry, this.onDismiss, backCallback, firstText, composerImpl, 576);

                    composerImpl.p(false);
                } else if (payloadState instanceof Failure) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    composerImpl.X(492307145);
                    IconComponents.showError(((Failure)payloadState).error, this.onError, composerImpl, 8);

                    composerImpl.p(false);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    composerImpl.X(492307295);
                    composerImpl.p(false);
                }
            } else {
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.X(492306519);
                BundleUtils.showPlaceholder(0, composerImpl);

                composerImpl.p(false);
            }
        }

        return Unit.INSTANCE;
    }
}
