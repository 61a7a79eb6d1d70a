/*
 * Loads activity forms for an hour range with the stored tag, running the load on the IO
 * dispatcher and returning its result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RetryWithDelayCoroutine(
    private val source: DependencyHolder,
    private val tag: String
) {
    suspend operator fun invoke(startHour: Int, endHour: Int): Any? {
        return withContext(Dispatchers.IO) {
            source.loadActivityForms(startHour, endHour, tag)
        }
    }
}
