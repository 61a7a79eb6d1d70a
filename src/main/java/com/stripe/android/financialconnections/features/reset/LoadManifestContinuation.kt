/*
 * Marks the session as linking more accounts, then emits a reset message, tracks the pane load and
 * navigates to the manifest's next pane.
 */
package com.stripe.android.financialconnections.features.reset

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import unnamed.PaneDestinations
import unnamed.PaneLoadedEvent
import unnamed.ResetFlowMessage

internal suspend fun ResetViewModel.loadManifest() {
    // If this call throws, no message, event or navigation follows.
    val manifest: FinancialConnectionsSessionManifest = linkMoreAccounts.repository.markLinkingMoreAccounts(
        linkMoreAccounts.configuration.clientSecret
    )

    flowCoordinator.messages.emit(ResetFlowMessage)

    eventTracker.track(PaneLoadedEvent(ResetViewModel.PANE))

    navigationManager.navigateTo(
        PaneDestinations.destinationFor(manifest.nextPane)
            .routeFor(ResetViewModel.PANE, emptyMap())
    )
}
