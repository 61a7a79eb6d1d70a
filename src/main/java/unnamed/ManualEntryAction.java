package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;

public final class ManualEntryAction extends nb5 implements q74 {
    public final FinancialConnectionsSheetNativeViewModel $viewModel;

    public ManualEntryAction(FinancialConnectionsSheetNativeViewModel financialConnectionsSheetNativeViewModel) {
        super(0);
        this.$viewModel = financialConnectionsSheetNativeViewModel;
    }

    @Override
    public final Object b() {
        // Each call passes the MANUAL_ENTRY pane to the view model's i method. The call always
        // returns r7a.a.
        this.$viewModel.i(FinancialConnectionsSessionManifest.Pane.MANUAL_ENTRY);
        return r7a.a;
    }
}
