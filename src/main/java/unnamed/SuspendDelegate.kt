/*
 * Tags each emitted value with this delegate's index before passing it on. Kind 0 wraps the value
 * in an IndexedItem, sends it to a queue channel and then yields. Any other kind wraps a LoadHint
 * in a GenerationalLoadHint and emits it to a downstream collector.
 */
package unnamed

class SuspendDelegate(
    val index: Int,
    val kind: Int,
    val delegate: Any
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val target: CompletableTask = delegate as QueueChannel
                val item = IndexedItem(index, value)
                target.send(item)
                AutofillUtils.yieldCoroutine()
            }
            else -> {
                val downstream = delegate as ValueCollector
                val hint = value as LoadHint
                val generationalHint = GenerationalLoadHint(index, hint)
                downstream.emit(generationalHint)
            }
        }
    }
}
