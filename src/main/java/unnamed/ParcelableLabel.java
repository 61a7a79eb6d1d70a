/*
 * Interface extending AuthResult that exposes a payment intent's identity, status, next-action
 * details and payment method data. Callers reading next-action data must handle the JSONException
 * it declares.
 */
package unnamed;

import com.stripe.android.model.StripeIntent$NextActionType;
import com.stripe.android.model.StripeIntent$Status;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

public
interface ParcelableLabel extends AuthResult {
    String getClientSecret();

    String getId();

    StripeIntent$NextActionType getNextActionType();

    Map getNextActionData() throws JSONException;

    StripeIntent$Status getIntentStatus();

    boolean isLiveMode();

    boolean isConfirmed();

    List getUnmetRequirements();

    List getRequiredActions();

    AbstractChannelBase getPaymentMethodOptions();

    List getPaymentMethodsList();

    PaymentMethod getBillingDetails();
}
