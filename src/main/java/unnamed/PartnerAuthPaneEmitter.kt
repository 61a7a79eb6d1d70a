package unnamed

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel

/** Sends a pane event for the partner auth pane to the view model's tracker. */
internal class PartnerAuthPaneEmitter(private val viewModel: PartnerAuthViewModel) {

  suspend fun emit() {
    // The pane comes from PartnerAuthViewModel.s, not from the caller.
    viewModel.j.track(
      PartnerAuthPaneEvent(PartnerAuthViewModel.s)
    )
  }
}
