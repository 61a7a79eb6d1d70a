/*
 * Turns the Result of a payment-method call into what AddPaymentMethodActivity shows or returns,
 * as a one-argument function whose branch is picked by index. Both branches unwrap the Result the
 * same way: on failure they call t1(false) and pass the error message to u1. Index 0 then ends the
 * activity with a success carrying the payment method. Any other index, when the activity's z0
 * value is true, first asks the shared ClientCallbackRegistry to attach the method and observes
 * the outcome with a new index-0 handler, so the activity finishes only once that second Result
 * arrives.
 */
package unnamed;

import android.content.Intent;

import com.stripe.android.view.AddPaymentMethodActivity;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class AddPaymentMethodResultHandler extends FunctionBase implements Function1 {
    public final AddPaymentMethodActivity activity;
    /**
     * Index 0 handles an attach outcome; every other value handles the first result and may start
     * an attach.
     */
    public final int index;

    public AddPaymentMethodResultHandler(AddPaymentMethodActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        AddPaymentMethodActivity this$0 = this.activity;
        String string = "";
        switch (i) {
            case 0:
                Result result = (Result) p1;
                Intrinsics.checkNotNullExpressionValue(result, "result");
                Object value = result.value;
                Throwable error = Result.exceptionOrNull(value);
                if (error != null) {
                    this$0.t1(false);
                    string = error.getMessage();
                    // A Throwable may carry no message; the empty string keeps u1 from receiving
                    // null.
                    if (string == null) {
                        string = "";
                    }
                    this$0.u1(string);
                } else {
                    PaymentMethod paymentMethod = (PaymentMethod) value;
                    int i2 = AddPaymentMethodActivity.C0;
                    PaymentMethodSuccess success = new PaymentMethodSuccess(paymentMethod);
                    this$0.t1(false);
                    // Result code -1 is Activity.RESULT_OK; the outcome travels under the
                    // extra_activity_result key, and finish() delivers it to the activity that
                    // started this one.
                    this$0.setResult(-1, new Intent().putExtras(BundleUtils.bundleOf(new Pair2("extra_activity_result", success))));
                    this$0.finish();
                }
                return unit;
            default:
                Result result2 = (Result) p1;
                Intrinsics.checkNotNullExpressionValue(result2, "result");
                Object value2 = result2.value;
                Throwable error2 = Result.exceptionOrNull(value2);
                if (error2 != null) {
                    this$0.t1(false);
                    String message = error2.getMessage();
                    if (message != null) {
                        string = message;
                    }
                    this$0.u1(string);
                } else {
                    PaymentMethod pm = (PaymentMethod) value2;
                    // z0 is read as a Boolean; true means the new method must also be attached
                    // before the activity ends.
                    if (((Boolean) this$0.z0.getValue()).booleanValue()) {
                        Object session;
                        // A missing registry instance becomes an IllegalStateException that is
                        // caught and turned into a failure value, so both outcomes go through
                        // exceptionOrNull below.
                        try {
                            ClientCallbackRegistry instance = ClientCallbackRegistry.instance;
                            if (instance != null) {
                                session = instance;
                            } else {
                                throw new IllegalStateException("Attempted to get instance of CustomerSession without initialization.");
                            }
                        } catch (Throwable e) {
                            session = ResultKt.createFailure(e);
                        }
                        Throwable sessionError = Result.exceptionOrNull(session);
                        if (sessionError == null) {
                            ClientCallbackRegistry sessionResult = (ClientCallbackRegistry) session;
                            AddPaymentMethodViewModel it = (AddPaymentMethodViewModel) this$0.B0.getValue();
                            Intrinsics.checkNotNullParameter(pm, "paymentMethod");
                            Lifecycle2 liveData = new Lifecycle2();
                            String str = pm.id;
                            // string still holds the empty string here because the error branch
                            // did not run, so a method without an id is attached under "".
                            String id = str == null ? string : str;
                            Set productUsage = it.productUsage;
                            AttachCallback callback = new AttachCallback(liveData, it);
                            Intrinsics.checkNotNullParameter(productUsage, "productUsage");
                            // The request carries a fresh id from CacheLock.newId();
                            // AttachCallback receives the registry's answer and publishes it to
                            // liveData.
                            sessionResult.registerCallback(new AttachPaymentMethod(id, CacheLock.newId(), productUsage), callback);
                            AddPaymentMethodResultHandler observer = new AddPaymentMethodResultHandler(this$0, 0);
                            // The index-0 handler observes liveData tied to the activity's
                            // lifecycle, so its case 0 sets the final result once the attach
                            // finishes.
                            liveData.observe(this$0, new Forwarder(0, observer));
                        } else {
                            // A registry failure is still returned with RESULT_OK, wrapped in
                            // PaymentMethodFailure rather than signalled by another result code.
                            PaymentMethodFailure failure = new PaymentMethodFailure(sessionError);
                            this$0.t1(false);
                            this$0.setResult(-1, new Intent().putExtras(BundleUtils.bundleOf(new Pair2("extra_activity_result", failure))));
                            this$0.finish();
                        }
                    } else {
                        PaymentMethodSuccess success2 = new PaymentMethodSuccess(pm);
                        this$0.t1(false);
                        this$0.setResult(-1, new Intent().putExtras(BundleUtils.bundleOf(new Pair2("extra_activity_result", success2))));
                        this$0.finish();
                    }
                }
                return unit;
        }
    }
}
