package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CardStatus;
import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CustomerBilling;

public interface CustomerBillingApi {
    @PostEndpoint("eld/customer?actionName=createStripeCustomer")
    ApiCall<JsonSource> createStripeCustomer(@BodyParam CustomerBilling customerBilling);

    @GetEndpoint("eld/customer?actionName=checkCard")
    ApiCall<CardStatus> checkCard();
}
