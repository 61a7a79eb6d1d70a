package unnamed

import androidx.lifecycle.asFlow
import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The additional-info screen's collectors, launched in its lifecycle scope: kind picks one of the
 * view model's flows (or the IFTA upload status) and hands each value to
 * AdditionalInfoContinuation of the same kind, which renders it. The value types match that
 * class's cases: 0 the save result, 1 the trucks state, 2 the IFTA receipt upload, 3 the events
 * state, 4 the trailer and shipping texts, 5 the location description, 6 the dialog bundle, 7 the
 * truck number, 8 the truck numbers list, 9 the comments state, any other kind the loading state.
 */
class AdditionalInfoEffectCollector(
    val activity: AdditionalInfoActivity,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    // The form the Java caller uses: the activity, the caller's continuation (unused, each launch
    // passes its own) and the kind.
    constructor(activity: AdditionalInfoActivity, completion: Continuation<*>?, kind: Int) : this(activity, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { invoke(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** Collects until the lifecycle scope is cancelled; a newer value cancels the previous handler. */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        val flow: Flow<Any?> = when (kind) {
            0 -> viewModel.save
            1 -> viewModel.trucks
            2 -> viewModel.iftaRepository.uploadStatus.asFlow()
            3 -> viewModel.events
            4 -> viewModel.coordinates
            5 -> viewModel.locationDescription
            6 -> viewModel.dialog
            7 -> viewModel.navigation
            8 -> viewModel.truckNumbers
            9 -> viewModel.comments
            else -> viewModel.loading
        } as Flow<Any?>
        flow.collectLatest(AdditionalInfoContinuation(activity, null, kind) as suspend (Any?) -> Unit)
    }
}
