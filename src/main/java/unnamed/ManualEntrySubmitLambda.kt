package unnamed

import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.s

/**
 * Creates the payment account from the entered bank details, navigates to the pane that
 * follows it and returns the created account.
 */
fun ManualEntryViewModel.submitManualEntry(): suspend () -> s = {
    val state = c.a() as ManualEntryState
    val sessionManifest = i.a()
    val routingNumber = requireNotNull(state.h())
    val last4Ending = requireNotNull(state.b())
    val response = g.a(
        sessionManifest,
        null,
        null,
        BankAccountParams(routingNumber, last4Ending)
    )
    val params = mapOf(
        "microdeposits" to response.c.value,
        "last4" to last4Ending.takeLast(4)
    )
    val nextPane = response.e
        ?: FinancialConnectionsSessionManifest.Pane.MANUAL_ENTRY_SUCCESS
    j.tryNavigateTo(destinationFor(nextPane).route(ManualEntryViewModel.l, params))
    response
}
