/*
 * Runs each handler in the vector's first size slots, in index order, each with a new
 * BoundAction(13, target) through HandlerRunner.
 */
package unnamed

class HandlerChain {
    val handlers = ItemVector(arrayOfNulls<ChainHandler>(16))

    suspend fun dispatch(target: ChainTarget) {
        val vector = handlers
        val items = vector.content
        val count = vector.size
        for (index in 0 until count) {
            val handler = items[index] as ChainHandler
            HandlerRunner.runHandler(handler, BoundAction(13, target))
        }
    }
}
