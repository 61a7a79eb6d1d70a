package unnamed;

/*
 * GooglePayReadinessChecker, moved here whole with its lines unchanged (only the class name now
 * names this file): a copy of the payment library's default Google Pay repository (isReadyToPay
 * request through the Play services payments client). No app code constructs it: it was built
 * only by the library's Google Pay launcher view model factory (ViewModelFactory6LibraryCopy kind 5) and the library's repository factory lambda
 * (StateLambda case 0). The served library class is
 * com.stripe.android.googlepaylauncher.DefaultGooglePayRepository. Kept as a repeat, out of the build.
 */

import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an isReadyToPay request for Google Pay and reports the answer asynchronously through a
 * value flow.
 */
final class GooglePayReadinessCheckerLibraryCopy implements ReadinessCheck {
    public final Context context;
    public final Environment2 environment;
    public final PaymentMethodConfig paymentMethodConfig;
    public final boolean existingPaymentMethodRequired;
    public final boolean billingAddressRequired;
    public final ClientProvider clientProvider;
    public final RequestFactory requestFactory;
    public final Lazy paymentsClient;

    public GooglePayReadinessCheckerLibraryCopy(Context context, Environment2 environment, PaymentMethodConfig paymentMethodConfig, boolean existingPaymentMethodRequired, boolean billingAddressRequired, ClientProvider clientProvider) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.context = context;
        this.environment = environment;
        this.paymentMethodConfig = paymentMethodConfig;
        this.existingPaymentMethodRequired = existingPaymentMethodRequired;
        this.billingAddressRequired = billingAddressRequired;
        this.clientProvider = clientProvider;
        this.requestFactory = new RequestFactory(context);
        // The payments client is created lazily on first use, so building this checker does not
        // touch Play services.
        this.paymentsClient = LazyKt.lazy(new ProviderFactory6(29, this));
    }

    public final ReadinessResult isReadyToPay() {
        try {
            // Starts as null and is filled in only when the success listener runs; on failure it
            // stays null.
            ValueFlow readyState = StateFlowKt.MutableStateFlow(null);
            Boolean billingAddressRequired = this.billingAddressRequired;
            RequestFactory requestFactory = this.requestFactory;
            requestFactory.getClass();
            // Request uses API version 2.0 with exactly one allowed payment method built from the
            // config and the billing address flag.
            JSONObject request = new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0).put("allowedPaymentMethods", new JSONArray().put(requestFactory.buildPaymentMethodRequest(this.paymentMethodConfig, billingAddressRequired)));
            request.put("existingPaymentMethodRequired", this.existingPaymentMethodRequired);
            String string = request.toString();
            ItemParcelable itemParcelable = new ItemParcelable();
            CommonUtils.checkNotNull(string, "isReadyToPayRequestJson cannot be null!");
            itemParcelable.summary = string;
            PaymentsClientApi paymentsClientApi = (PaymentsClientApi) this.paymentsClient.getValue();
            paymentsClientApi.getClass();
            BottomSheetCallback bottomSheetCallback = BottomSheetCallback.newBuilder();
            bottomSheetCallback.featureId = 23705;
            bottomSheetCallback.delegate = new ActivityHost(9, itemParcelable);
            // Returns at once without waiting for the task; callers have to watch readyState for
            // the result.
            paymentsClientApi.enqueue(0, bottomSheetCallback.build()).addOnSuccessListener(new SuccessListener(6, this, readyState));
            return new ReadinessResult(readyState, 9);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
