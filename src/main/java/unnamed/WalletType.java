/*
 * Lists the supported wallet types, each with the set of lowercase string aliases that identify
 * it; GooglePay is the only one with two.
 */
package unnamed;

import java.util.Set;

public enum WalletType {
   ApplePay(CollectionHelpers.setOf("apple_pay")),
   GooglePay(ArrayHelpers.toSet(new String[]{"android_pay", "google"})),
   Masterpass(CollectionHelpers.setOf("masterpass")),
   VisaCheckout(CollectionHelpers.setOf("visa_checkout"));

   public static final EnumCompanion Companion = new EnumCompanion(10);
   public final Set aliases;

   WalletType(Set aliases) {
      this.aliases = aliases;
   }
}
