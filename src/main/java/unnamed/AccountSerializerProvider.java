/*
 * Returns the KSerializer kept in the static field a of class v.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AccountSerializerProvider
{
    public final KSerializer serializer() {
        return com.stripe.android.financialconnections.model.v.a;
    }
}
