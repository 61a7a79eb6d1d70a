package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the numbers of the trucks the IFTA form shows (IftaFormViewModel.loadTrucks) on the
 * form's mode flow, which the truck picker reads.
 */
class SaveTruckListJob(
    private val viewModel: IftaFormViewModel,
    private val truckNumbers: List<String?>
) : suspend (CoroutineScope) -> Unit {

    /** Callers pass a completion and a job id after the list, as to a suspend lambda; neither is kept. */
    constructor(viewModel: IftaFormViewModel, truckNumbers: List<String?>, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(viewModel, truckNumbers)

    override suspend fun invoke(scope: CoroutineScope) {
        // A truck without a number shows as an empty entry, so positions still match the list.
        viewModel.modeHolder.emit(truckNumbers.map { it ?: "" })
    }
}
