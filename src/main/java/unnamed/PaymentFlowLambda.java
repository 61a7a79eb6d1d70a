/*
 * Kotlin function object whose action depends on kind; each kind acts on one PaymentFlowActivity
 * and returns Unit. Kind 0 runs as a back-press callback that moves the page index kept on x1()
 * back by one and shows that page on y1(). Kind 1 records the shipping option it receives on x1().
 * Any other kind takes a Result: on success it submits the session's shipping information for
 * validation, and on failure it reports the error and rewrites the session state.
 */
package unnamed;

import com.stripe.android.view.PaymentFlowActivity;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;

public final class PaymentFlowLambda extends Lambda implements Function1 {
    public final int kind;
    public final PaymentFlowActivity activity;

    public PaymentFlowLambda(PaymentFlowActivity paymentFlowActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = paymentFlowActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PaymentFlowActivity paymentFlowActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((BackPressCallback4) obj, "$this$addCallback");
                int i2 = PaymentFlowActivity.E0;
                // The index is decremented before setCurrentItem reads it, so the pager lands on
                // the previous page; for example, page 2 goes to page 1.
                paymentFlowActivity.x1().currentPage--;
                paymentFlowActivity.y1().setCurrentItem(paymentFlowActivity.x1().currentPage);
                return unit;
            case 1:
                ShippingOption shippingOption = (ShippingOption) obj;
                Intrinsics.checkNotNullParameter(shippingOption, "it");
                int i3 = PaymentFlowActivity.E0;
                paymentFlowActivity.x1().selectedShippingOption = shippingOption;
                return unit;
            default:
                Result result = (Result) obj;
                Intrinsics.checkNotNullExpressionValue(result, "result");
                Object value = result.value;
                Throwable exception = Result.exceptionOrNull(value);
                if (exception == null) {
                    List list = (List) value;
                    int i4 = PaymentFlowActivity.E0;
                    ShippingInformation shippingInformation = paymentFlowActivity.x1().sessionState.shippingInformation;
                    // Without shipping information in the session, nothing is submitted and the
                    // success list goes unused.
                    if (shippingInformation != null) {
                        PaymentFlowModel x1 = paymentFlowActivity.x1();
                        x1.submittedShippingInformation = shippingInformation;
                        MutableLiveData mutableLiveData = new MutableLiveData();
                        ClientCallbackRegistry clientCallbackRegistry = x1.callbackRegistry;
                        Set set = PaymentFlowModel.productUsage;
                        ErrorForwarder errorForwarder = new ErrorForwarder(x1, mutableLiveData);
                        clientCallbackRegistry.getClass();
                        Intrinsics.checkNotNullParameter(set, "productUsage");
                        // The validation request goes through the registry with the fixed
                        // productUsage set. ErrorForwarder is built over x1() and mutableLiveData,
                        // which the activity then observes.
                        clientCallbackRegistry.enqueue(new ShippingValidationRequest(shippingInformation, TabIndicatorAnimator.current(), set), errorForwarder);
                        StateLambda stateLambda = new StateLambda(22, paymentFlowActivity, list);
                        // The observer is bound to the activity as lifecycle owner and carries the
                        // success list into StateLambda kind 22.
                        mutableLiveData.observe(paymentFlowActivity, new Forwarder(1, stateLambda));
                    }
                } else {
                    int i5 = PaymentFlowActivity.E0;
                    String message = exception.getMessage();
                    paymentFlowActivity.t1(false);
                    // A missing or empty exception message falls back to the
                    // invalid-shipping-information string resource.
                    if (message == null || message.length() == 0) {
                        String string = paymentFlowActivity.getString(com.jalvomex.eld.R.string.stripe_invalid_shipping_information);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.strip…lid_shipping_information)");
                        paymentFlowActivity.u1(string);
                    } else {
                        paymentFlowActivity.u1(message);
                    }
                    paymentFlowActivity.x1().sessionState = PaymentSessionState.copy(paymentFlowActivity.x1().sessionState, null, null, 239);
                }
                return unit;
        }
    }
}
