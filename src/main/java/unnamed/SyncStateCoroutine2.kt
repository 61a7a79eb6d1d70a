package unnamed

class SyncStateCoroutine2(
    private val cache: CertificationViewModel,
    val state: Int
) {

    suspend fun run() {
        when (state) {
            0 -> cache.uiState.emit(UiState.inactive())
            // Modes 1 and 3 behave the same.
            1, 3 -> cache.certificationFlow.emit(cache.model)
            2 -> cache.syncFlow.collect(EventSyncHandler(cache, 0))
            4 -> cache.state.source.distinct().cold()
                .collect(EventSyncHandler(cache, 1))
            5 -> {
                // Emits the checked keys first, then drops those days from certification and
                // clears the checked set.
                cache.uiState.emit(UiState.successWith(cache.model.checkedEvents.keys))
                cache.model.checkedEvents.run {
                    forEach { (key, _) ->
                        cache.model.daysForCertification.remove(key)
                    }
                }
                cache.model.checkedEvents = hashMapOf()
            }
            else -> cache.repository.checkSyncingWithServer.cold()
                .collect(EventSyncHandler(cache, 2))
        }
    }
}
