package unnamed

class ConditionLoop<T>(
        val condition: suspend (value: T?) -> Boolean,
        val state: FlowState<T?>,
        val mode: Int,
) : ValueCollector<T?> {

    // Keeps the first value that matches the condition and stops the collection
    override suspend fun invokeUntilStop(value: T?) {
        // Throwing ends the collection at the first match, so later values never overwrite state.
        if (condition.invoke(value)) {
            state.value = value
            throw StopLoopException(this)
        }
    }
}
