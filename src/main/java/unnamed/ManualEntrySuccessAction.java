package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

/**
 * When invoked, moves the flow to the manual-entry success pane and returns the unit value.
 */
public final class ManualEntrySuccessAction extends nb5 implements q74 {
   public final FinancialConnectionsSheetNativeViewModel model;

   public ManualEntrySuccessAction(FinancialConnectionsSheetNativeViewModel model) {
      super(0);
      this.model = model;
   }

   @Override
   public final Object b() {
      this.model.j(FinancialConnectionsSessionManifest.Pane.MANUAL_ENTRY_SUCCESS);
      return r7a.a;
   }
}
