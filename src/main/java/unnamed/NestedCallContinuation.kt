/*
 * A suspend lambda runs one of two bodies, chosen by case. Case 0 awaits ChannelValue.refresh on
 * the controller and returns Unit. Case 1 asks the controller's repository to fetch using the
 * target and channel from its args, then returns the value wrapped in Result.success. create
 * passes the case on, so a fresh instance runs the same body. Label 0 marks first entry and label
 * 1 marks a resume after the single suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class NestedCallContinuation(val controller: ChannelValue, completion: Continuation<Any?>?, val case: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
   var label: Int = 0

   override fun invoke(scope: Any?, completion: Any?): Any? {
      val continuation = completion as Continuation<*>
      // Both branches create a fresh instance for the completion and start it with a Unit result.
      when (this.case) {
         0 -> {
            return (this.create(scope, continuation) as NestedCallContinuation).invokeSuspend(Result.success(Unit))
         }
         else -> {
            return (this.create(scope, continuation) as NestedCallContinuation).invokeSuspend(Result.success(Unit))
         }
      }
   }

   public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      when (this.case) {
         0 -> {
            return NestedCallContinuation(this.controller, completion as Continuation<Any?>, 0)
         }
         else -> {
            // Any case other than 0 is normalized to 1 in the copy.
            return NestedCallContinuation(this.controller, completion as Continuation<Any?>, 1)
         }
      }
   }

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      when (this.case) {
         0 -> {
            val suspended = COROUTINE_SUSPENDED
            val state = this.label
            if (state != 0) {
               if (state != 1) {
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
               }

               result.getOrThrow()
            } else {
               result.getOrThrow()
               // The label is set before the call so that a later resume goes into the state-1
               // branch rather than calling refresh again.
               this.label = 1
               if (ChannelValue.refresh(this.controller, this) === suspended) {
                  return suspended
               }
            }

            return Unit
         }
         else -> {
            val suspended = COROUTINE_SUSPENDED
            val state = this.label
            val value: Any?
            if (state != 0) {
               if (state != 1) {
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
               }

               val resumed = result.getOrThrow()
               // On resume, the delivered object is cast to Result and its stored value is taken
               // out, then wrapped again by Result.success below.
               value = (resumed as Result<*>).value
            } else {
               result.getOrThrow()
               val holder = this.controller
               val repository = holder.repository
               val args = holder.args
               val target = args.target
               val channel = args.channel
               this.label = 1
               // The repository must be a ChannelRepositoryImpl, or this cast throws. If fetch
               // completes without suspending, its return value is wrapped directly.
               value = (repository as ChannelRepositoryImpl).fetch(target, channel, this)
               if (value === suspended) {
                  return suspended
               }
            }

            return Result.success(value)
         }
      }
   }
}
