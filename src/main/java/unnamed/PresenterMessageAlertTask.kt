package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import eld.jalvomex.activityforms.host.ConnectHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ConnectHost's job on its truck view model (kind 17): the presenter's messages (flowA, posted
 * for example when Bluetooth must be turned on before connecting), collected while the host is at
 * least STARTED; each one is shown as an alert and then consumed (PresenterTask kind 25), so it is
 * not shown twice. completion is the launching coroutine's and is not kept.
 */
class PresenterMessageAlertTask(
    private val model: TruckEventViewModel,
    private val host: ConnectHost,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> host.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.adapterA.collect { value ->
                    if (value.status == ResourceStatus.SUCCESS) {
                        host.showAlert(value.getMessage(host))
                        model.viewModelScope.launch(block = PresenterTask(model, null, 25))
                    }
                }
            }
            else -> throw IllegalArgumentException("No host task of kind $kind")
        }
    }
}
