/*
 * Serializer for the cancelled-reason enum in a financial connections session's status details. It
 * hands all enum values to the superclass with UNKNOWN as the default, and one shared instance is
 * kept.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSession$StatusDetails$Cancelled$Reason;

public final class CancelledReasonEnum extends DefaultingEnumSerializer {
    public static final CancelledReasonEnum cancelledReasonEnum = new CancelledReasonEnum(FinancialConnectionsSession$StatusDetails$Cancelled$Reason.values(), FinancialConnectionsSession$StatusDetails$Cancelled$Reason.UNKNOWN);
    public CancelledReasonEnum(Enum[] values, Enum defaultValue) {
        super(values, defaultValue);
    }
}
