/*
 * Acts on the list view it is given, reading and writing its tapped item through the library's
 * internal accessors. The view holder passed in is only checked for null.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.view.PaymentMethodsRecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the tapped payment method, if any, to the selection callback
 * and then clears it.
 */
public final class TappedPaymentMethodClearer extends ViewHolderCallback {
    public final PaymentMethodsRecyclerView recyclerView;

    public TappedPaymentMethodClearer(PaymentMethodsRecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        PaymentMethodsRecyclerView recyclerView = this.recyclerView;
        PaymentMethodItem tappedPaymentMethod = recyclerView.getTappedPaymentMethod$payments_core_release();
        if (tappedPaymentMethod != null) {
            recyclerView.getPaymentMethodSelectedCallback$payments_core_release().invoke(tappedPaymentMethod);
        }
        // The tapped item is cleared even when nothing was tapped, so a later recycle reports
        // nothing unless a new tap sets it.
        recyclerView.setTappedPaymentMethod$payments_core_release(null);
    }
}
