/*
 * Value pair of an optional customer and a required user role, with equality, hashing and text all
 * built from both.
 */
package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCustomer {
   public final SettingsVal.Customer currentCustomer;
   public final AccountRole currentUser;

   public AuthCustomer(SettingsVal.Customer currentCustomer, AccountRole currentUser) {
      // Only currentUser is null-checked; currentCustomer may be null.
      Intrinsics.checkNotNullParameter(currentUser, "currentUser");
      this.currentCustomer = currentCustomer;
      this.currentUser = currentUser;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AuthCustomer)) {
         return false;
      } else {
         AuthCustomer that = (AuthCustomer) other;
         // The role is compared by identity with ==, while the customer uses null-aware equality.
         return !Intrinsics.areEqual(this.currentCustomer, that.currentCustomer) ? false : this.currentUser == that.currentUser;
      }
   }

   @Override
   public final int hashCode() {
      SettingsVal.Customer customer = this.currentCustomer;
      // A null customer counts as 0, so the hash is then just the role's hash; otherwise it is the
      // customer hash times 31 plus the role hash.
      return this.currentUser.hashCode() + (customer == null ? 0 : customer.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      return "AuthCustomer(currentCustomer=" + this.currentCustomer + ", currentUser=" + this.currentUser + ")";
   }
}
