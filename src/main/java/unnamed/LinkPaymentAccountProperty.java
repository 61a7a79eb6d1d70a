/*
 * Kotlin property reference to ManualEntryState's linkPaymentAccount. The shared instance carries
 * the owner class, the name and the JVM getter signature.
 */
package unnamed;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;

public final class LinkPaymentAccountProperty extends ReflectedProperty {
   public static final LinkPaymentAccountProperty LINK_PAYMENT_ACCOUNT = new LinkPaymentAccountProperty(ManualEntryState.class, "linkPaymentAccount", "getLinkPaymentAccount()Lcom/airbnb/mvrx/Async;", 0);

   @Override
   public final Object get(Object receiver) {
      // Throws ClassCastException for any receiver that is not a ManualEntryState.
      return ((ManualEntryState)receiver).getLinkPaymentAccount();
   }

   public LinkPaymentAccountProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
