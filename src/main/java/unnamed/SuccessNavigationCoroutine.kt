package unnamed

import com.stripe.android.financialconnections.features.success.SuccessViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

/**
 * Passes a request for the success pane to the view model's pane handler.
 */
suspend fun navigateToSuccess(model: SuccessViewModel) {
    // Hands a SUCCESS pane request to the collector on model.g and suspends until that call
    // returns.
    model.g.collect(PaneRequest(FinancialConnectionsSessionManifest.Pane.SUCCESS))
}
