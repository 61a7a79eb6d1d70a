/*
 * Combines six coroutine inputs into the primary button's label state: a selection, a boolean, an
 * optional formatter, an optional config and a previously built result. Each invoke copies those
 * inputs into a new instance and runs its body at once, and the body has no suspension point. A
 * non-null previous result is returned unchanged. Otherwise a label is picked from the view
 * state's configuration, a pay label or a setup label, and the new result is returned only while
 * the selection is visible.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

public final class PaymentButtonLabelResolver extends SuspendLambda implements HexaFunction {
    public ExpandableContent selection;
    public boolean isSelected;
    public LabelFormatter formatter;
    public ParcelableFlag config;
    public ButtonLabelResult result;
    public final AttachViewState viewState;

    public PaymentButtonLabelResolver(AttachViewState viewState, CoroutineContinuation continuation) {
        super(6, continuation);
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        ExpandableContent selection = (ExpandableContent) obj;
        boolean booleanValue = (Boolean) obj2;
        LabelFormatter formatter = (LabelFormatter) obj3;
        ParcelableFlag config = (ParcelableFlag) obj4;
        ButtonLabelResult result = (ButtonLabelResult) obj5;
        CoroutineContinuation continuation = (CoroutineContinuation) obj6;
        // A new instance per call keeps each combination's inputs apart from the fields of the
        // receiving instance.
        PaymentButtonLabelResolver resolver = new PaymentButtonLabelResolver(this.viewState, continuation);
        resolver.selection = selection;
        resolver.isSelected = booleanValue;
        resolver.formatter = formatter;
        resolver.config = config;
        resolver.result = result;
        return resolver.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ExpandableContent selection = this.selection;
        boolean z = this.isSelected;
        LabelFormatter formatter = this.formatter;
        ParcelableFlag config = this.config;
        ButtonLabelResult result = this.result;
        // Any earlier result short-circuits everything below, including the visibility check.
        if (result == null) {
            AttachViewState state = this.viewState;
            Context context = (Application) state.application;
            ParcelableTarget configuration = (ParcelableTarget) state.configuration;
            // A label set in the configuration overrides both the pay default and the setup
            // default.
            String callToAction = configuration != null ? configuration.primaryButtonLabel : null;
            if (callToAction != null) {
                callToAction = configuration.primaryButtonLabel;
            } else if (state.isPaymentMode) {
                callToAction = context.getString(R.string.stripe_paymentsheet_pay_button_label);
                Intrinsics.checkNotNullExpressionValue(callToAction, "context.getString(R.stri…ntsheet_pay_button_label)");
                // In payment mode a formatter, when present, replaces the default pay text with
                // text it builds from the resources.
                if (formatter != null) {
                    Resources resources = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                    callToAction = formatter.format(resources);
                }
            } else {
                callToAction = context.getString(R.string.stripe_setup_button_label);
                Intrinsics.checkNotNullExpressionValue(callToAction, "{\n            context.ge…p_button_label)\n        }");
            }
            FunctionBase onClick = (FunctionBase) state.onClick;
            // The third flag is true only when the boolean input is true and a config exists; for
            // example, true with a null config gives false. The fourth flag is always true.
            boolean z1 = z && config != null;
            ButtonLabelResult labelResult = new ButtonLabelResult(callToAction, (Function0) onClick, z1, true);
            // An invisible selection yields null instead of a label.
            if (selection.isVisible()) {
                return labelResult;
            }
            return null;
        }
        return result;
    }
}
