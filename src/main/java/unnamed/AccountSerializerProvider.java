package unnamed;

public final class AccountSerializerProvider
{
    /**
     * Returns a fixed serializer instance each call.
     */
    public final DataSerializer serializer() {
        return com.stripe.android.financialconnections.model.v.a;
    }
}
