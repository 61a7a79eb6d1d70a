/*
 * Holds a constant one-element set made from a single PaymentMethodKind value.
 */
package unnamed;

import java.util.Set;

public abstract class PaymentMethodSets {
    public static final Set weChatPayMethods = SetFactory.of(PaymentMethodKind.WeChatPay);
}
