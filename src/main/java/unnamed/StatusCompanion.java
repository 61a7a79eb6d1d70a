/*
 * Returns the serializer for the FinancialConnectionsSession status, taken from that class's
 * lazily created cached delegate.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSession$Status;
import kotlinx.serialization.KSerializer;

public final class StatusCompanion {
    public final KSerializer serializer() {
        return (KSerializer) FinancialConnectionsSession$Status.$cachedSerializer$delegate.getValue();
    }
}
