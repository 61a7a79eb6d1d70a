package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsAccount$SupportedPaymentMethodTypes;

public final class PaymentMethodTypesSerializerProvider {
    public final DataSerializer serializer() {
        // Returns the lazily built serializer cached on the generated model class.
        return (DataSerializer) FinancialConnectionsAccount$SupportedPaymentMethodTypes.$cachedSerializer$delegate.getValue();
    }
}
