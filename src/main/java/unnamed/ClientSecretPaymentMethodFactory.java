/*
 * Builds confirm parameters for a payment flow identified by a stored client secret, either from
 * an existing payment method or from session-creation parameters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClientSecretPaymentMethodFactory extends ConfirmParamsFactory {
    public final String clientSecret;

    public ClientSecretPaymentMethodFactory(String str) {
        Intrinsics.checkNotNullParameter(str, "clientSecret");
        this.clientSecret = str;
    }

    @Override
    public final Labeled confirmWithPaymentMethod(PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        String str = paymentMethod.id;
        // A payment method without an id is passed on with an empty string rather than null.
        if (str == null) {
            str = "";
        }
        // Options are attached only when the payment method has a type.
        ClientSecretOptions options = paymentMethod.type != null ? new ClientSecretOptions(SetupType.DEFAULT) : null;
        String secret = this.clientSecret;
        Intrinsics.checkNotNullParameter(secret, "clientSecret");
        return new PaymentIntentParams(secret, str, null, options, 28);
    }

    @Override
    public final Labeled confirmWithCreateParams(SessionIdentity sessionIdentity, PaymentSource paymentSource, ExtraParams extraParams) {
        Intrinsics.checkNotNullParameter(sessionIdentity, "createParams");
        // Creation-parameter confirms go entirely through the shared builder with the same secret.
        return ConfirmParamsBuilder.build(sessionIdentity, this.clientSecret);
    }
}
