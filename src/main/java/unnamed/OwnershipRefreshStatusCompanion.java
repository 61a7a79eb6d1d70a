/*
 * Returns the serializer held in OwnershipRefresh$Status's cached lazy delegate, cast to m85.
 */
package unnamed;

import com.stripe.android.financialconnections.model.OwnershipRefresh$Status;

public final class OwnershipRefreshStatusCompanion {
    public final m85 serializer() {
        return (m85) OwnershipRefresh$Status.$cachedSerializer$delegate.getValue();
    }
}
