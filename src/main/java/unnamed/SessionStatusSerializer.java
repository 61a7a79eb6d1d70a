/*
 * Singleton serializer for session statuses, passing every Status constant and UNKNOWN to the base
 * class as its value set and unknown value.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSession;

public final class SessionStatusSerializer extends UnknownEnumSerializer {
    public static final SessionStatusSerializer INSTANCE = new SessionStatusSerializer(
            FinancialConnectionsSession.Status.values(),
            FinancialConnectionsSession.Status.UNKNOWN);

    public SessionStatusSerializer(Enum[] values, Enum unknownValue) {
        super(values, unknownValue);
    }
}
