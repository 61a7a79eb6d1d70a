package unnamed

import com.stripe.android.financialconnections.features.success.SuccessViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

class SuccessPaneLoader(private val model: SuccessViewModel) {

    /**
     * Either the pane load is tracked or the session is completed, never both in one call.
     */
    private suspend fun load(state: SuccessState) {
        // If the pane is not complete, emit a PaneLoaded event
        if (!state.isComplete) {
            model.eventTracker.track(PaneLoadedEvent(FinancialConnectionsSessionManifest.Pane.SUCCESS))
        } else {
            // If complete, launch the action
            Launchers.launchAction(
                model,
                { SuccessActions.completeSession(model) },
                SuccessStateFields.completeSession
            )
        }
    }
}
