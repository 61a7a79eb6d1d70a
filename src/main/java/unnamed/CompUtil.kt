package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The certification page's start (kind 7): its view model takes the days to certify from the
 * logout dialog's state.
 */
class CompUtil(
    private val fragment: CertificationFragment,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.certificateViewModel.load(fragment.viewModel.state)
    }
}
