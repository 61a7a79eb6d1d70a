/*
 * Returns the serializer for the cancellation reason type, read from its cached serializer
 * delegate and cast to m85.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSession$StatusDetails$Cancelled$Reason;

public final class CancelReasonCompanion {
    public final m85 serializer() {
        return (m85) FinancialConnectionsSession$StatusDetails$Cancelled$Reason.$cachedSerializer$delegate.getValue();
    }
}
