package unnamed

import kotlinx.coroutines.flow.Flow

class ParallelTaskRunner(
    private val scope: ci5,
    private val dispatcher: sh5,
    private val source: Flow<*>,
    private val collector: FlowConsumer,
    private val workerCount: Int
) {
    suspend fun run() {
        when (workerCount) {
            // Only zero selects body mode 0; every other count uses mode 1.
            0 ->
                scope.runParallel(dispatcher = dispatcher, block = ParallelTaskBody(source, null, collector, 0))

            else ->
                scope.runParallel(dispatcher = dispatcher, block = ParallelTaskBody(source, null, collector, 1))
        }
    }
}
