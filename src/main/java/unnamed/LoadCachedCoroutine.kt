package unnamed

/**
 * Returns the cached session, else the stored one, else fetches it.
 */
suspend fun loadCached(repository: SessionRepository2, key: String, first: Int, second: Int): Result<Any?> {
    // Each source is tried only when the one before it returns null; the fetch is the last resort.
    return repository.getCachedSession(key) ?: repository.getStoredSession(key)
    ?: repository.fetchSession(key, first, second)
}
