package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The certification page's tasks: kind 0 clears the certification outcome once it is shown;
 * kind 5 certifies the checked days, gives them as the outcome and drops them from the page.
 */
class CertificationTask(
    private val viewModel: CertificateViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            viewModel.eventFlow.emit(UiState.inactive<Any?>())
            return
        }
        val model = viewModel.stateFlow.value
        val days = HashSet(model.checkedEvents.keys.map { it as String })
        viewModel.certifyDays(days)
        viewModel.eventFlow.emit(UiState.successWith(days))
        days.forEach { model.daysForCertification.remove(it) }
        model.checkedEvents = HashMap<Any?, Any?>()
    }
}
