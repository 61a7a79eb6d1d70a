/*
 * Passes every FinancialConnectionsAccount.Status constant to FallbackEnumSerializer, with UNKNOWN
 * as the value to use for anything outside that set.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsAccount;

public final class AccountStatusMap extends FallbackEnumSerializer {
   public static final AccountStatusMap DEFAULT = new AccountStatusMap((Enum[])FinancialConnectionsAccount.Status.values(), FinancialConnectionsAccount.Status.UNKNOWN);

   public AccountStatusMap(Enum[] enumClasses, Enum unknownValue) {
      super(enumClasses, unknownValue);
   }
}
