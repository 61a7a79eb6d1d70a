/*
 * Singleton three-argument function that inflates the primary-button fragment layout and wraps its
 * root view in a PrimaryButtonBinding. It takes an inflater, a parent and an attach flag, and can
 * be passed wherever a BindingInflater is expected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonBindingInflater extends ContentHolder2 implements BindingInflater {
    public static final PrimaryButtonBindingInflater INSTANCE = new PrimaryButtonBindingInflater(3, PrimaryButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/stripe/android/paymentsheet/databinding/StripeFragmentPaymentOptionsPrimaryButtonBinding;", 0);

    @Override // unnamed.BindingInflater
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with attach set to false, and the view is added by hand when
        // requested. This way the returned root is always the inflated view, not the parent.
        View view = layoutInflater.inflate(com.jalvomex.eld.R.layout.stripe_fragment_payment_options_primary_button, viewGroup, false);
        if (attachToParent) {
            // A true attach flag needs a non-null parent here.
            viewGroup.addView(view);
        }
        if (view != null) {
            // The root must be a FragmentContainerView, or the cast throws.
            return new PrimaryButtonBinding((FragmentContainerView) view, 0);
        }
        throw new NullPointerException("rootView");
    }

    public PrimaryButtonBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
