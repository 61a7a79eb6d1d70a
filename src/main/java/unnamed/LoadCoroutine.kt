/*
 * Emits key to one of two view-model flows: case 0 wraps it in a success state, other cases send
 * it bare.
 */
package unnamed

class LoadCoroutine(val this_: DriverLogViewModel2, val key : String, val case: Int) {
    suspend fun run() {
        return when (case) {
            0 -> {
                this_.eldStatusFlow.emit(UiState.successWith(Pair2(key, null)))
            }
            else -> {
                this_.syncFlow.emit(key);
            }
        }
    }
}
