package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

// Runs the state sync on the given context and returns its result.
internal suspend fun syncStateContext(
    context: CoroutineContext,
    db: DatabaseCustomEntity,
    usePartialData: Boolean,
    isCycleSeeder: Boolean,
    includeCompliancePhase: suspend () -> Unit,
) = withContext(context) {
    // Blocks the caller until the sync finishes on the supplied context, whose dispatcher decides
    // which thread runs it.
    eld.jalvomex.utilities.event.InternalDbSyncUtils.syncState(
        db = db,
        usePartialData = usePartialData,
        isCycleSeeder = isCycleSeeder,
        includeCompliancePhase = includeCompliancePhase,
    )
}
