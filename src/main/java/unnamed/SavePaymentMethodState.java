/*
 * Holds a boolean save choice in a mutable flow and derives the UI state from it. The choice flow
 * is wrapped in a transform that feeds an EventStore, together with a flow fixed at true. The
 * message flow starts out null, and the label flow holds a string resource id. setEnabledFromText
 * parses text into a new choice.
 */
package unnamed;

import com.jalvomex.eld.R;

public final class SavePaymentMethodState implements CvcControllerBase {
    public final EventStore uiState;
    public final MutableFlowHolder saveSelected;
    public final MutableFlowHolder saveSelectedFlow;
    public final MutableFlowHolder message;
    public final MutableFlowHolder label = FlowFactory.mutableFlow(Integer.valueOf(R.string.stripe_save_for_future_payments_with_merchant_name));

    public SavePaymentMethodState(boolean initialValue) {
        this.saveSelected = FlowFactory.mutableFlow(Boolean.valueOf(initialValue));
        MutableFlowHolder selected = this.saveSelected;
        // Both fields refer to the same flow object, so an update made through either one is seen
        // through the other.
        this.saveSelectedFlow = selected;
        FlowTransform transform = new FlowTransform(selected, 12);
        this.message = FlowFactory.mutableFlow(null);
        this.uiState = new EventStore(FlowFactory.mutableFlow(Boolean.TRUE), transform, new NamedSuspendLambda(3, null, 6), 1);
    }

    @Override // unnamed.CvcControllerBase
    public final Flow2 getMessage() {
        return this.message;
    }

    @Override // unnamed.CvcControllerBase
    public final Flow2 getUiState() {
        return this.uiState;
    }

    @Override // unnamed.CvcControllerBase
    public final void setEnabledFromText(String str) {
        Boolean parsed = StringExtensionsKt.toBooleanOrNull(str);
        // When toBooleanOrNull returns null for the text, the choice becomes true.
        boolean booleanValue = parsed != null ? parsed.booleanValue() : true;
        MutableFlowHolder mutableFlowHolder = this.saveSelected;
        // The getClass call fails at once with a NullPointerException if the field is null.
        mutableFlowHolder.getClass();
        mutableFlowHolder.updateState(null, Boolean.valueOf(booleanValue));
    }
}
