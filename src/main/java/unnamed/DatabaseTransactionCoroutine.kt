package unnamed

import androidx.room.coroutines.RawConnectionAccessor

/**
 * Connection-scoped block: cases 0 and 1 hand the raw connection of the given accessor to
 * [transactor] and return its result; any other case passes the argument as is and returns Unit.
 */
class DatabaseTransactionCoroutine(
    val caseId: Int,
    val transactor: (Any) -> Any?,
) {
    /**
     * Defaults to case 2, which takes the else branch: no cast, and Unit is returned.
     */
    constructor(transactor: (Any) -> Any?) : this(2, transactor)

    suspend operator fun invoke(connection: Any): Any? {
        return when (caseId) {
            // Throws ClassCastException if the argument is not a RawConnectionAccessor.
            0 -> transactor((connection as RawConnectionAccessor).rawConnection)
            1 -> transactor((connection as RawConnectionAccessor).rawConnection)
            else -> {
                transactor(connection)
                // The transactor's own result is discarded here.
                Unit
            }
        }
    }
}
