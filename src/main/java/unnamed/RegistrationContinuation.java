/*
 * Runs one of two coroutine bodies against a RegistrationController: mode 0 shows and any other
 * mode hides. Showing creates a ShowEvent once, sends it on the controller's event bus in a
 * coroutine launched in the controller's scope, and remembers it in shownEvent. Hiding wraps that
 * remembered event in a HideEvent, sends it the same way and clears the field.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RegistrationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 selects show; any other value acts as hide, and create copies keep that split as 0 or 1.
    */
   public final int mode;
   public final RegistrationController owner;

   public RegistrationContinuation(RegistrationController owner, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch(this.mode) {
      case 0: {
         // Each mode builds a fresh instance for the given completion and runs its body at once,
         // returning Unit.
         RegistrationContinuation continuation = (RegistrationContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      default: {
         RegistrationContinuation continuation = (RegistrationContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         continuation.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.mode) {
         case 0:
            return new RegistrationContinuation(this.owner, completion, 0);
         default:
            return new RegistrationContinuation(this.owner, completion, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.mode) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows when the body is resumed with a failed result.
         ResultKt.throwOnFailure(result);
         RegistrationController controller = this.owner;
         // A non-null shownEvent makes repeat shows do nothing, so only one ShowEvent is held
         // until a hide clears it.
         if (controller.shownEvent == null) {
            ShowEvent showEvent = new ShowEvent();
            EventBus3 eventBus = controller.eventBus;
            if (eventBus != null) {
               BuildersKt.launch(controller.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskContinuation(eventBus, showEvent, null, 0));
            }

            // Recorded even when eventBus is null, so a later hide clears it without sending
            // anything.
            controller.shownEvent = showEvent;
         }

         return Unit.INSTANCE;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         RegistrationController controller = this.owner;
         ShowEvent shownEvent = controller.shownEvent;
         if (shownEvent != null) {
            // The HideEvent carries the ShowEvent being dismissed; with no shown event, a hide
            // does nothing.
            HideEvent hideEvent = new HideEvent(shownEvent);
            EventBus3 eventBus = controller.eventBus;
            if (eventBus != null) {
               BuildersKt.launch(controller.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskContinuation(eventBus, hideEvent, null, 1));
            }

            controller.shownEvent = null;
         }

         return Unit.INSTANCE;
      }
      }
   }
}
