/*
 * Produces one of the payment flow activity's values each time it is invoked, with mode choosing
 * which. Some modes build a new object, such as a view model factory, page adapter, router or view
 * binding, and others just return a value the activity already holds.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.stripe.android.view.PaymentFlowActivity
import com.stripe.android.view.PaymentFlowViewPager
import com.jalvomex.eld.R

class PaymentFlowLazyFactory(
    private val activity: PaymentFlowActivity,
    private val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (mode) {
        7 -> FlowViewModelFactory(
            activity.y0.value,
            activity.z0.value.sessionData
        )
        6 -> {
            // Mode 6 sets the stub's layout before inflating it, since inflating uses the layout
            // set at that moment; the pager is then required in the result.
            val stub = activity.s0
            stub.value.layoutResource = R.layout.stripe_payment_flow_activity
            val root = stub.value.inflate() as ViewGroup
            val pager = ViewBindings.findChildViewById<PaymentFlowViewPager>(root, R.id.shipping_flow_viewpager)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(R.id.shipping_flow_viewpager)
                )
            ActivityPaymentFlowBinding(root as FrameLayout, pager)
        }
        5 -> activity.defaultViewModelCreationExtras
        4 -> activity.viewModelStore
        3 -> activity.z0.value.config
        2 -> FlowPageAdapter(activity, activity.w1(), activity.w1().items, PaymentFlowCallback(activity, 1))
        1 -> PaymentFlowRouter(activity)
        // requireNotNull throws IllegalArgumentException when the launching intent carries no
        // arguments under this key.
        0 -> requireNotNull(activity.intent.getParcelableExtra<FlowArgs>("extra_activity_args"))
        else -> activity.w0.value.shippingFlowViewpager
    }
}
