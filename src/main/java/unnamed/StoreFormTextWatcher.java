/*
 * Copies each edit of one form field into the shared customer or address object, so the store
 * pages read typed values without querying views. The kind picks which fragment subclass the host
 * is cast to, and fieldId picks the target field.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a store form's field in its holder as it is typed. kind 0: the payment method page (the
 * customer's name, phone and billing address); 1: the shipping address page's address.
 */
public final class StoreFormTextWatcher implements TextWatcher {
    public final BaseStoreFragment fragment;
    public final int fieldId;
    public final int kind;

    public StoreFormTextWatcher(BaseStoreFragment fragment, int fieldId, int kind) {
        this.fragment = fragment;
        this.fieldId = fieldId;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        AddressInfo address;
        // For kind 0, name and phone are stored on the customer itself and return early; every
        // other id falls through to the customer's first address.
        if (kind == 0) {
            CustomerInfo customer = ((PaymentMethodFragment) fragment).customer;
            if (fieldId == com.jalvomex.eld.R.id.name) {
                customer.name = text;
                return;
            } else if (fieldId == com.jalvomex.eld.R.id.phone) {
                customer.phone = text;
                return;
            }
            address = customer.addresses[0];
        } else {
            address = ((ShippingAddressFragment) fragment).shippingAddress;
        }
        // Ids other than address, city and postal code match no branch, so a watcher on any other
        // field changes nothing.
        if (fieldId == com.jalvomex.eld.R.id.address) {
            address.address = text;
        } else if (fieldId == com.jalvomex.eld.R.id.city) {
            address.city = text;
        } else if (fieldId == com.jalvomex.eld.R.id.postal_code) {
            address.postalCode = text;
        }
    }
}
