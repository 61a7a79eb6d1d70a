/*
 * Stores the cursor's next index in a shared counter, hands the value to the consumer, then
 * optionally posts its state to the cursor's sink, using the value's hash code as the id, or 0 for
 * null.
 */
package unnamed

class SyncAndReport(private val counter: IntRef, private val cursor: CursorState, private val value: Any?, private val report: Boolean) {
    suspend fun run(consumer: Consumer) {
        counter.element = (cursor.nextIndex().await() as Number).toInt()

        consumer.consume(value)

        if (report) {
            cursor.sink.post(
                ContentState(
                    id = value?.hashCode() ?: 0,
                    index = counter.element,
                    element = value
                )
            )
        }
    }
}
