/*
 * Reports that no web browser can launch the auth flow. It sends an UNEXPECTED_ERROR pane state,
 * then awaits the sheet state and passes it with a failure marker to g.
 */
package unnamed

import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

suspend fun unexpectedErrorCoroutine(
    viewModel: FinancialConnectionsSheetViewModel
) {
    // The same cause object goes into both the pane state and the failure marker.
    val cause = HttpErrorException(
        null, null, 0, null,
        "No Web browser available to launch AuthFlow"
    )
    (viewModel.m as PaneErrorSender).send(
                PaneErrorState(
                    FinancialConnectionsSessionManifest.Pane.UNEXPECTED_ERROR,
                    cause,
                    null
                )
            )
    val state: FinancialConnectionsSheetState = viewModel.c.awaitState()
    FinancialConnectionsSheetViewModel.g(viewModel, state, ConnectionsFailureMarker(cause))
}
