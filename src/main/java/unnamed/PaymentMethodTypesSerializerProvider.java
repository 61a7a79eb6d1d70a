/*
 * Returns the kotlinx serializer for supported payment method types, read from that type's lazily
 * cached serializer delegate.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsAccount$SupportedPaymentMethodTypes;
import kotlinx.serialization.KSerializer;

public final class PaymentMethodTypesSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) FinancialConnectionsAccount$SupportedPaymentMethodTypes.$cachedSerializer$delegate.getValue();
    }
}
