/*
 * Runs the repository's reload on its own dispatcher and suspends the caller until it returns.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun SuspendedReload(source: ReloadSource, input: Boolean, useCase: Boolean): Any? {
    val repository = source as ReloadRepository
    return withContext(repository.dispatcher) {
        repository.reload(input, useCase)
    }
}
