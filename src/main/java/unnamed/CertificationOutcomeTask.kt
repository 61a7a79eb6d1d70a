package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The certification page's tasks (CertificateViewModel): 0 clears the outcome once it is shown;
 * 5 gives the checked days as the outcome and drops them from the page. Modes 1-4 and the rest,
 * which nothing launches, stand in SyncStateCoroutine2Unreached.kt.
 */
class CertificationOutcomeTask(
    private val cache: CertificateViewModel,
    completion: Continuation<*>?,
    val state: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (state) {
            0 -> cache.uiState.emit(UiState.inactive())
            5 -> {
                // Emits the checked keys first, then drops those days from certification and
                // clears the checked set.
                cache.uiState.emit(UiState.successWith(cache.model.checkedEvents.keys))
                cache.model.checkedEvents.run {
                    forEach { (key, _) ->
                        cache.model.daysForCertification.remove(key)
                    }
                }
                cache.model.checkedEvents = hashMapOf<Any?, Any?>()
            }
        }
    }
}
