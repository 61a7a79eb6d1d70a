/*
 * Walks a chain of entries threaded through a long array, starting at the owner's cursor index,
 * and passes each entry's element to the scope's b method, suspending after each one. The first
 * run reads the array and the start index from owner.cursor. Each later resumption restores them
 * from the saved fields, so the whole walk uses the array taken at the start. Before each element
 * is handed over, the target's index is set to that element's position.
 */
package unnamed

class ArrayEmitter(
    @JvmField val owner: ScatterSetWrapper,
    @JvmField val target: CollectionIterator,
    completion2: Continuation2<Unit>,
) : f88(2, completion2), v74 {
    lateinit var collector: CollectionIterator
    lateinit var source: ScatterSetWrapper
    lateinit var longs: LongArray

    @JvmField
    var index = 0

    @JvmField
    var stage = 0

    @JvmField
    var emitter: Any? = null

    /**
     * Builds a fresh instance through p, which stores p1 as the scope, then runs it from stage 0.
     */
    override fun o(p1: Any?, p2: Any?): Any? {
        return (p(p2 as Continuation2<*>, p1) as ArrayEmitter).r(r7a.a)
    }

    override fun p(completion: Continuation2<*>, thisRef: Any?): Continuation2<Unit> {
        val df = ArrayEmitter(owner, target, completion as Continuation2<Unit>)
        df.emitter = thisRef
        return df
    }

    override fun r(result: Any?): Any? {
        val suspended = r42.COROUTINE_SUSPENDED
        val i: Int
        val value: LongArray
        val set: ScatterSetWrapper
        val iterator: CollectionIterator
        val scope: sn8
        if (stage != 0) {
            if (stage != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Stage 1 restores the locals saved before the last suspension, and index already
            // holds the successor, so the walk advances.
            i = index
            value = longs
            set = source
            iterator = collector
            scope = emitter as sn8
            ua4.m0(result)
        } else {
            ua4.m0(result)
            scope = emitter as sn8
            set = owner
            val cursor = set.cursor
            value = cursor.bits
            i = cursor.index
            iterator = target
        }
        // Int.MAX_VALUE marks the end of the chain
        if (i != Int.MAX_VALUE) {
            // the next index to visit is packed into bits 31..61 of the current entry
            val next = ((value[i] shr 31) and 0x7fffffffL).toInt()
            iterator.index = i
            // Element values are read through set.cursor on each step, while the packed links come
            // from the saved array.
            val element = set.cursor.values[i]
            emitter = scope
            collector = iterator
            source = set
            longs = value
            index = next
            stage = 1
            scope.b(this, element)
            return suspended
        }
        return r7a.a
    }
}
