/*
 * Three-argument function that inflates the primary button fragment layout and wraps its root in
 * PrimaryButtonBinding. The singleton INSTANCE passes its arity, owner class, name and signature
 * to the base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonBindingFactory extends ContentHolder2 implements BindingInflater {
    public static final PrimaryButtonBindingFactory INSTANCE = new PrimaryButtonBindingFactory(3, PrimaryButtonBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/stripe/android/paymentsheet/databinding/StripeFragmentPaymentSheetPrimaryButtonBinding;", 0);

    public PrimaryButtonBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflating with attach false and then calling addView makes the returned root the
        // inflated view itself rather than the parent; viewGroup must be non-null whenever
        // attachToParent is true.
        View inflate = p0.inflate(R.layout.stripe_fragment_payment_sheet_primary_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The root is cast to FragmentContainerView, so the layout's root element must be one.
        return new PrimaryButtonBinding((FragmentContainerView) inflate);
    }
}
