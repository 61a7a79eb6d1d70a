/*
 * Reports a click on the disconnect link of the success pane by building a tracked event named
 * click.disconnect_link, whose only parameter is the pane value, and sending it through the
 * model's tracker.
 */
package unnamed

import com.stripe.android.financialconnections.features.success.SuccessViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import kotlinx.coroutines.CoroutineScope

class SuccessDisconnectClickSuspend(val model: SuccessViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = model.g
        val pane = FinancialConnectionsSessionManifest.Pane.SUCCESS
        val value = pane.value
        val params = CursorUtil.filterParams(mapOf("pane" to value))
        val event = TrackedEvent("click.disconnect_link", params, true)
        (tracker as DefaultEventTracker).track(event)
    }
}
