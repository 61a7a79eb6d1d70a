package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Two background tasks of the main window:
 * - as a coroutine body (MainActivity): leaves a dialog answer that the main window does not handle
 *   itself to the screen it shows: the dialog's tag, the answer and its arguments go out on the view
 *   model's result flow, kind 0 for an input dialog's result (bundleResultFlow), kind 1 for a confirm
 *   dialog's option (messageResultFlow);
 * - as a Runnable (the queue-upload progress dialog's button, ClickActionListener case 10): runs the
 *   checker's missing-required-data check, kind 0 clearing the diagnostic and 1 logging it.
 */
class EventCheckTask : suspend (CoroutineScope) -> Unit, Runnable {
    private val viewModel: DriverLogViewModel2?
    private val purpose: String?
    private val data: String?
    private val params: Bundle?
    private val checker: UnidentifiedEventChecker?
    private val kind: Int

    constructor(
        viewModel: DriverLogViewModel2,
        purpose: String,
        data: String?,
        params: Bundle?,
        continuation: Continuation<*>?,
        kind: Int
    ) {
        this.viewModel = viewModel
        this.purpose = purpose
        this.data = data
        this.params = params
        this.checker = null
        this.kind = kind
    }

    constructor(checker: UnidentifiedEventChecker, kind: Int) {
        this.viewModel = null
        this.purpose = null
        this.data = null
        this.params = null
        this.checker = checker
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel ?: return
        val flow = if (kind == 0) viewModel.bundleResultFlow else viewModel.messageResultFlow
        flow.emit(UiState.successWith<Any>(kotlin.Triple(purpose, data, params)))
    }

    override fun run() {
        checker?.checkMissingRequiredData(kind == 1)
    }
}
