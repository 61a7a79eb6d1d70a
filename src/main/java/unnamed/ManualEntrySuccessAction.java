/*
 * A no-argument Kotlin lambda that, when invoked, calls j on the Stripe Financial Connections
 * sheet view model with the MANUAL_ENTRY_SUCCESS pane and returns Unit. The view model is fixed at
 * construction.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ManualEntrySuccessAction extends Lambda implements Function0 {
   public final FinancialConnectionsSheetNativeViewModel model;

   public ManualEntrySuccessAction(FinancialConnectionsSheetNativeViewModel model) {
      super(0);
      this.model = model;
   }

   @Override
   public final Object invoke() {
      this.model.j(FinancialConnectionsSessionManifest.Pane.MANUAL_ENTRY_SUCCESS);
      return Unit.INSTANCE;
   }
}
