/*
 * Keeps a shared counter that fetchItems reads and fetchDetails increments through the
 * AtomicInteger in counter.value, and runs caller blocks under one Mutex.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SharedCounterSource(dataSourceName: String) : DataSourceApi {

    private val counter = AutoSizeHelper(7)
    private val mutex = Mutex()

    override suspend fun fetchItems(): Int = (counter.value as AtomicInteger).get()
    override suspend fun fetchDetails(): Int = (counter.value as AtomicInteger).incrementAndGet()

    override suspend fun <T> submitRequest(block: suspend () -> T): T = mutex.withLock(null) { block() }

    override suspend fun <T> submitWithBody(block: suspend (isLocked: Boolean) -> T): T {
        // Does not wait for the lock: the block runs either way and is told whether it holds the
        // mutex, and only a lock that was won is released.
        val isLocked = mutex.tryLock()
        try {
            return block(isLocked)
        } finally {
            if (isLocked) mutex.unlock()
        }
    }

    override val scope: Flow<Any?> = ProducerFlow(ProducerBlock(2, null, 5))
}
