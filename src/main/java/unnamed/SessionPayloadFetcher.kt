/*
 * Fetches the session's payload for a class name and emits PayloadFetchedMessage only after the
 * fetch returns, so a throwing fetch emits nothing.
 */
package unnamed

class SessionPayloadFetcher(
    val coordinator: PayloadCoordinator,
    val repository: SessionRepository,
    val session: SessionSource
) {
    suspend fun fetchPayload(className: String) = run {
        val id = session.sessionId
        val result = (repository as SessionRepositoryImpl)
            .fetch(id, className)

        coordinator.events.emit(PayloadFetchedMessage)
        result
    }
}
