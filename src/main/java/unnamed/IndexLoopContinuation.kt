/*
 * A hand-built suspend lambda walks slot indices from 0 up to store.slotCount(). For each index
 * not yet in store.filled, it calls SlotStore.fill with a new SlotTask. When fill suspends, the
 * current index and total are saved in fields with label 1. On resume, the loop carries on from
 * the next index. It returns Unit once every index has been visited.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class IndexLoopContinuation(val store: SlotStore, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
   var index: Int = 0
   var count: Int = 0
   var label: Int = 0

   override fun invoke(scope: Any?, completion: Any?): Any? {
      return (this.create(scope, completion as Continuation<*>) as IndexLoopContinuation).invokeSuspend(Result.success(Unit))
   }

   public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return IndexLoopContinuation(this.store, completion as Continuation<Any?>)
   }

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      val suspended = COROUTINE_SUSPENDED
      val state = this.label
      val store = this.store
      val total: Int
      var i: Int
      // Label 1 means the coroutine is resuming after fill suspended, so the saved total and index
      // are restored instead of being read again.
      if (state != 0) {
         if (state != 1) {
            // Any label other than 0 or 1 means the state machine was resumed without a proper
            // start.
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
         }

         total = this.count
         val previous = this.index
         // A failure thrown from the suspended fill is rethrown here and ends the loop.
         result.getOrThrow()
         // Starting from previous + 1 stops the slot just filled from being filled again; for
         // example, resuming after index 2 continues at 3.
         i = previous + 1
      } else {
         result.getOrThrow()
         // The slot count is read only on first entry, so slots added while the loop is suspended
         // are not visited.
         total = store.slotCount()
         i = 0
      }

      while (i < total) {
         // Indices already present in filled are skipped, so filling an already complete store
         // makes no fill calls.
         if (!store.filled.containsKey(i)) {
            val task = SlotTask(store, i, 1)
            // Index, count and label have to be stored before fill runs, because fill may suspend
            // and later resume this same object.
            this.index = i
            this.count = total
            this.label = 1
            if (SlotStore.fill(store, i, task, this) === suspended) {
               return suspended
            }
         }

         i++
      }

      return Unit
   }
}
