/*
 * Selection callback that receives the chosen PaymentMethodModel.
 */
package unnamed;

public interface PaymentMethodListener extends SelectionCallback {
    void onSelected(PaymentMethodModel paymentMethod);
}
