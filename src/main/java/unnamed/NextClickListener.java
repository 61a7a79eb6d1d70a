package unnamed;

import android.view.View;

import org.card.view.CardEditText;
import org.card.view.CvvEditText;
import org.card.view.ExpirationDateEditText;

/**
 * kind 1: the payment method page's next. The card's number, expiry and CVV must be valid and the
 * name and phone filled in; the customer then goes to the order and the payment page follows.
 */
public final class NextClickListener implements View.OnClickListener {
    public final PaymentMethodFragment fragment;
    public final CardEditText cardNumber;
    public final ExpirationDateEditText expiration;
    public final CvvEditText cvv;
    public final int kind;

    public NextClickListener(PaymentMethodFragment fragment, CardEditText cardNumber, ExpirationDateEditText expiration,
                             CvvEditText cvv, int kind) {
        this.fragment = fragment;
        this.cardNumber = cardNumber;
        this.expiration = expiration;
        this.cvv = cvv;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StoreViewModel host = fragment.storeCallBack;
        if (!cardNumber.isValid() || !expiration.isValid() || !cvv.isValid()) {
            host.showStatus(fragment.getString(com.jalvomex.eld.R.string.store_card_invalid));
            return;
        }
        CustomerInfo customer = fragment.customer;
        customer.name = fragment.nameView.getText().toString().trim();
        customer.phone = fragment.phoneView.getText().toString().trim();
        if (customer.name.isEmpty() || customer.phone.isEmpty()) {
            host.showStatus(fragment.getString(com.jalvomex.eld.R.string.store_fill_billing));
            return;
        }
        host.billing = customer;
        host.showStatus(null);
        host.showPage(StoreViewModel.PAGE_PAYMENT);
    }
}
