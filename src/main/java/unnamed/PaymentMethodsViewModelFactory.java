/*
 * Builds on demand one of nine objects a PaymentMethodsActivity uses, chosen by a type code fixed
 * at construction. The nine are its view model, a dialog presenter, the launch arguments from the
 * intent, theme resources, the ViewModel store and creation extras, the session-active flag, the
 * inflated view binding, and the view-model factory. Each invoke reads the activity again, and the
 * branches that construct objects return a new one every time. The branches that read the intent,
 * layout inflater or application need the activity to be created first.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.stripe.android.view.PaymentMethodsActivity;
import com.stripe.android.view.PaymentMethodsRecyclerView;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PaymentMethodsViewModelFactory extends Lambda implements Function0 {
    public final int type;
    public final PaymentMethodsActivity activity;

    public PaymentMethodsViewModelFactory(PaymentMethodsActivity paymentMethodsActivity, int i) {
        super(0);
        this.type = i;
        this.activity = paymentMethodsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        PaymentMethodsActivity paymentMethodsActivity = this.activity;
        switch (i) {
            case 0:
                {
                    int companionValue = PaymentMethodsActivity.z0;
                    // Takes the object returned by u1, four of its values and the selected id from
                    // w1. u1 is called separately for each argument.
                    return new PaymentMethodsViewModel(paymentMethodsActivity.u1(), paymentMethodsActivity.u1().paymentMethodTypes, paymentMethodsActivity.w1().selectedPaymentMethodId, paymentMethodsActivity.u1().shouldShowGooglePay, paymentMethodsActivity.u1().useGooglePay, paymentMethodsActivity.u1().canDeletePaymentMethods);
                }
            case 1:
                return new AlertDialogPresenter(paymentMethodsActivity);
            case 2:
                {
                    Intent intent = paymentMethodsActivity.getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "intent");
                    // A missing "extra_activity_args" extra fails at once with
                    // IllegalArgumentException instead of returning null. The cast assumes the
                    // extra is an ActivityArgs.
                    Parcelable parcelable = intent.getParcelableExtra("extra_activity_args");
                    if (parcelable == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return (ActivityArgs) parcelable;
                }
            case 3:
                return new ThemeResources(paymentMethodsActivity);
            case 4:
                return paymentMethodsActivity.getViewModelStore();
            case 5:
                return paymentMethodsActivity.getDefaultViewModelCreationExtras();
            case 6:
                {
                    int companionValue = PaymentMethodsActivity.z0;
                    return paymentMethodsActivity.u1().isPaymentSessionActive;
                }
            case 7:
                {
                    // Inflated with no parent, so the root view is cast to CoordinatorLayout
                    // directly.
                    View inflate = paymentMethodsActivity.getLayoutInflater().inflate(com.jalvomex.eld.R.layout.stripe_payment_methods_activity, null, false);
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                    // i2 always holds the id being looked up, so the exception names the first
                    // missing child. For example, a layout without progress_bar reports that name.
                    int i2 = com.jalvomex.eld.R.id.footer_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.footer_container);
                    if (frameLayout != null) {
                        i2 = com.jalvomex.eld.R.id.progress_bar;
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.progress_bar);
                        if (linearProgressIndicator != null) {
                            i2 = com.jalvomex.eld.R.id.recycler;
                            PaymentMethodsRecyclerView paymentMethodsRecyclerView = (PaymentMethodsRecyclerView) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.recycler);
                            if (paymentMethodsRecyclerView != null) {
                                i2 = com.jalvomex.eld.R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.toolbar);
                                if (toolbar != null) {
                                    // The coordinator root fills both of the first two arguments,
                                    // followed by the four children in lookup order.
                                    return new PaymentMethodsActivityBinding(coordinatorLayout, coordinatorLayout, frameLayout, linearProgressIndicator, paymentMethodsRecyclerView, toolbar);
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                }
            default:
                {
                    Application application = paymentMethodsActivity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "application");
                    // The values of s0 and r0 are read when this branch runs. The Result value is
                    // unwrapped, and r0 must yield a non-null Boolean or unboxing throws.
                    return new PaymentViewModelFactory(application, ((Result) paymentMethodsActivity.s0.getValue()).value, paymentMethodsActivity.u1().initialPaymentMethodId, ((Boolean) paymentMethodsActivity.r0.getValue()).booleanValue());
                }
        }
    }
}
