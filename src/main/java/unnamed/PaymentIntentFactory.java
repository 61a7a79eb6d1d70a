/*
 * Builds the confirm and create parameter objects for a payment intent given by its client secret,
 * with the request options kept at construction. The payment method's type decides which mandate
 * options go with the request. Confirming maps the type through a switch table. Creating matches
 * the type code string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentIntentFactory extends FlowKt2 {
    public final String clientSecret;
    public final RequestOptions requestOptions;

    public PaymentIntentFactory(String clientSecret, RequestOptions requestOptions) {
        super();
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        this.clientSecret = clientSecret;
        this.requestOptions = requestOptions;
    }

    @Override
    public final Labeled buildConfirmParams(PaymentMethodInfo paymentMethod) {
        PaymentSource mandateOffSession;
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        // An unknown payment method id becomes an empty string and does not stop the request.
        DutyEnum dutyEnum = paymentMethod.type;
        String str = paymentMethod.id;
        if (str == null) {
            str = "";
        }
        // A null type stays at -1. The switch-map value 1 gives blank options, 2 gives off-session
        // options, and any other value gives no options.
        int i = -1;
        if (dutyEnum != null) {
            i = EnumSwitchMap3.$SwitchMap$unnamed$DutyEnum[dutyEnum.ordinal()];
        }
        if (i != 1) {
            mandateOffSession = i != 2 ? null : new OffSessionOptions(MandateCollectionMode.OffSession);
        } else {
            mandateOffSession = new BlankOptions(null, null, MandateCollectionMode.Blank, null);
        }
        ExtraParams extraParams = new ExtraParams(ExtraParamsKey.DEFAULT);
        // Extra params are sent only when the type is non-null and requires them.
        ExtraParams extraParams2 = (dutyEnum == null || !dutyEnum.requiresExtraParams) ? null : extraParams;
        String clientSecret = this.clientSecret;
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        return new ConfirmPaymentParams(null, str, clientSecret, null, mandateOffSession, extraParams2, this.requestOptions, 8365);
    }

    @Override
    public final Labeled buildCreateParams(SessionIdentity createParams, PaymentSource paymentSource, MandateCollectionMode mandateCollectionMode) {
        Intrinsics.checkNotNullParameter(createParams, "createParams");
        String type = createParams.typeCode;
        // The card and us_bank_account type codes carry the given mandate mode. For blik and
        // konbini the caller's paymentSource is kept unchanged, link sends none, and any other
        // type gets all-null blank options.
        if (Intrinsics.areEqual(type, "card")) {
            paymentSource = new BlankOptions(null, null, mandateCollectionMode, null);
        } else if (Intrinsics.areEqual(type, "us_bank_account")) {
            paymentSource = new OffSessionOptions(mandateCollectionMode);
        } else if (!Intrinsics.areEqual(type, "blik") && !Intrinsics.areEqual(type, "konbini")) {
            if (Intrinsics.areEqual(type, "link")) {
                paymentSource = null;
            } else {
                paymentSource = new BlankOptions(null, null, null, null);
            }
        }
        RequestOptions requestOptions = this.requestOptions;
        // The chosen options, client secret and request options go to the shared create-params
        // builder.
        return EldEventMapper.buildFromCreateParams(createParams, clientSecret, requestOptions, paymentSource, 60);
    }
}
