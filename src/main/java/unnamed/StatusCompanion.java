package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSession$Status;

public final class StatusCompanion {
    /**
     * Returns the serializer held in the status class's cached delegate.
     */
    public final DataSerializer serializer() {
        return (DataSerializer) FinancialConnectionsSession$Status.$cachedSerializer$delegate.getValue();
    }
}
