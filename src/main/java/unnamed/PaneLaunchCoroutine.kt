/*
 * Wraps the next pane in a PaneEvent and dispatches it through the view model's k, cast to
 * PaneEventDispatcher.
 */
package unnamed

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel

internal suspend fun launchPane(viewModel: FinancialConnectionsSheetNativeViewModel, nextPane: FinancialConnectionsSessionManifest.Pane) {
    (viewModel.k as PaneEventDispatcher).dispatch(PaneEvent(nextPane))
}
