package unnamed

/**
 * Modes 1-4 and the default mode of CertificationOutcomeTask, moved out with their lines unchanged:
 * nothing launches them (the certification page launches modes 0 and 5), and they read a
 * certification flow, a sync flow, a state source, a server-sync check and EventSyncHandler that
 * stand nowhere in the program. Kept as a repeat, out of the build.
 */
class SyncStateCoroutine2Unreached(
    private val cache: CertificationViewModel,
    val state: Int
) {

    suspend fun run() {
        when (state) {
            // Modes 1 and 3 behave the same.
            1, 3 -> cache.certificationFlow.emit(cache.model)
            2 -> cache.syncFlow.collect(EventSyncHandler(cache, 0))
            4 -> cache.state.source.distinct().cold()
                .collect(EventSyncHandler(cache, 1))
            else -> cache.repository.checkSyncingWithServer.cold()
                .collect(EventSyncHandler(cache, 2))
        }
    }
}
