/*
 * Logs a failure to link more accounts and tracks it as a reset-pane error.
 */
package com.stripe.android.financialconnections.features.reset

import unnamed.PaneErrorState

internal suspend fun ResetViewModel.linkErrorHandler(error: Throwable) {
    logger.error("Error linking more accounts", error)
    eventTracker.track(PaneErrorState(ResetViewModel.PANE, error, null))
}
