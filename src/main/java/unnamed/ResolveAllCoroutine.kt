package unnamed

/**
 * Reads the stored state, runs the pending init tasks against it, marks initialization
 * as complete and returns the resulting snapshot with its hash and version.
 */
class ResolveAllCoroutine(
    @JvmField val repository: StoreEngine,
    @JvmField val listSource: InitTaskHolder
) : suspend () -> StoreSnapshot {

    override suspend fun invoke(): StoreSnapshot {
        val lock = SuspendLocks.create()
        val initializationComplete = BooleanHolder()
        val currentData = ValueHolder()
        // State is read once up front; tasks work on this copy through the scope rather than
        // rereading storage.
        currentData.value = repository.readState(true).value
        val api = InitializerScope(lock, initializationComplete, currentData, repository)
        val tasks = listSource.tasks as List<suspend (InitializerScope) -> Unit>?
        if (tasks != null) {
            for (task in tasks) {
                // Tasks run one after another in list order, each seeing changes from earlier
                // ones.
                task(api)
            }
        }
        // Clearing the list means a later invocation runs no tasks again.
        listSource.tasks = null
        // The flag is set under the same lock the tasks receive, so no task can see a
        // half-finished switch.
        lock.lock()
        try {
            initializationComplete.value = true
        } finally {
            lock.unlock(null)
        }
        val data = currentData.value
        // A null value hashes to 0.
        val hash = if (data != null) data.hashCode() else 0
        val version: Int = repository.versionCounter().currentVersion()
        return StoreSnapshot(hash, version, data)
    }
}
