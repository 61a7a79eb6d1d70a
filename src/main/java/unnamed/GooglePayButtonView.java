/*
 * Builds a payment button view by inflating a layout into itself and binding three required
 * children: a relative layout that wraps a pay button and a primary button. If any child is
 * missing, construction throws. After that, setEnabled keeps this frame, both buttons and the
 * wrapper's alpha in step. The alpha also depends on the currentState field, which other code
 * sets.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.wallet.button.PayButton;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import androidx.viewbinding.ViewBindings;

public final class GooglePayButtonView extends FrameLayout {
    public final GooglePayButtonBinding binding;
    public ButtonState currentState;

    public GooglePayButtonView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(com.jalvomex.eld.R.layout.stripe_google_pay_button, this);

        // i always holds the id of the child about to be looked up, so when a lookup returns null
        // the exception below names that exact child.
        int i = com.jalvomex.eld.R.id.google_pay_button_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(this, com.jalvomex.eld.R.id.google_pay_button_layout);
        if (relativeLayout != null) {
            i = com.jalvomex.eld.R.id.google_pay_payment_button;
            PayButton payButton = (PayButton) ViewBindings.findChildViewById(this, com.jalvomex.eld.R.id.google_pay_payment_button);
            if (payButton != null) {
                i = com.jalvomex.eld.R.id.google_pay_primary_button;
                PrimaryButton primaryButton = (PrimaryButton) ViewBindings.findChildViewById(this, com.jalvomex.eld.R.id.google_pay_primary_button);
                if (primaryButton != null) {
                    this.binding = new GooglePayButtonBinding(this, relativeLayout, payButton, primaryButton);
                    setClickable(true);
                    // Calls the superclass directly, which sets only this frame's own flag and
                    // skips the override that touches the children and the alpha.
                    super.setEnabled(true);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final GooglePayButtonBinding getViewBinding$paymentsheet_release() {
        return this.binding;
    }

    @Override // android.view.View
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        GooglePayButtonBinding buttonBinding = this.binding;
        buttonBinding.primaryButton.setEnabled(z);
        buttonBinding.payButton.setEnabled(z);
        // Alpha is 1.0 when the view is enabled, or when a non-null state other than
        // ReadyButtonState is set. Only a disabled view whose state is null or ready is dimmed to
        // 0.5.
        buttonBinding.buttonLayout.setAlpha((this.currentState != null && !(this.currentState instanceof ReadyButtonState)) || isEnabled() ? 1.0f : 0.5f);
    }
}
