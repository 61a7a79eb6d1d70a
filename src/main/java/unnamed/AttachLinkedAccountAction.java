/*
 * Zero-argument Kotlin function object: when invoked, it passes the ATTACH_LINKED_PAYMENT_ACCOUNT
 * pane to the held view model's j method and returns Unit, so it can be handed to any code that
 * expects a Function0.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttachLinkedAccountAction extends FunctionBase implements Function0 {
    public final FinancialConnectionsSheetNativeViewModel viewModel;

    public AttachLinkedAccountAction(FinancialConnectionsSheetNativeViewModel financialConnectionsSheetNativeViewModel) {
        super(0);
        this.viewModel = financialConnectionsSheetNativeViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.j(FinancialConnectionsSessionManifest.Pane.ATTACH_LINKED_PAYMENT_ACCOUNT);
        return Unit.INSTANCE;
    }
}
