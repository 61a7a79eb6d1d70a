/*
 * View binding that holds a root FrameLayout and its PaymentFlowViewPager. getRoot returns the
 * frame, and the pager is reachable directly as a field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.stripe.android.view.PaymentFlowViewPager;
import androidx.viewbinding.ViewBinding;

public final class PaymentFlowViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final PaymentFlowViewPager pager;

    @Override
    public View getRoot() {
        return this.root;
    }

    public PaymentFlowViewBinding(FrameLayout root, PaymentFlowViewPager pager) {
        super();
        this.root = root;
        this.pager = pager;
    }
}
