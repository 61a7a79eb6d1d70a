package unnamed

import com.stripe.android.financialconnections.features.manualentrysuccess.ManualEntrySuccessViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

/** Sends a pane event for the manual entry success pane to the view model's tracker. */
internal class ManualEntrySuccessPaneEmitter(private val viewModel: ManualEntrySuccessViewModel) {

  suspend fun emit() {
    // The event carries only the pane value and nothing from the session.
    viewModel.g.track(
      PaneEvent(FinancialConnectionsSessionManifest.Pane.MANUAL_ENTRY_SUCCESS)
    )
  }
}
