/*
 * A no-argument function object that, when invoked, hands the MANUAL_ENTRY pane to the captured
 * view model and returns Unit.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ManualEntryAction extends Lambda implements Function0 {
    public final FinancialConnectionsSheetNativeViewModel $viewModel;

    public ManualEntryAction(FinancialConnectionsSheetNativeViewModel financialConnectionsSheetNativeViewModel) {
        // The arity passed to Lambda is zero, matching Function0.
        super(0);
        this.$viewModel = financialConnectionsSheetNativeViewModel;
    }

    @Override
    public final Object invoke() {
        this.$viewModel.i(FinancialConnectionsSessionManifest.Pane.MANUAL_ENTRY);
        return Unit.INSTANCE;
    }
}
