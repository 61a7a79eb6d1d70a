/*
 * Zero-argument Function0 that holds a Financial Connections view model; each call to invoke
 * passes the RESET pane to the model's i method and returns Unit, so the same instance can be
 * called again and again.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetPaneLambda extends FunctionBase implements Function0 {
    public final FinancialConnectionsSheetNativeViewModel model;

    public ResetPaneLambda(FinancialConnectionsSheetNativeViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public final Object invoke() {
        this.model.i(FinancialConnectionsSessionManifest.Pane.RESET);
        return Unit.INSTANCE;
    }
}
