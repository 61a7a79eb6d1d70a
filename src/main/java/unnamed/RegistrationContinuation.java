package unnamed;

public final class RegistrationContinuation extends xh9 implements SuspendFunction2 {
   public final int mode;
   public final RegistrationController owner;

   /**
    * mode 0 shows the event and any other mode hides it; p keeps the same mode in every copy.
    */
   public RegistrationContinuation(RegistrationController owner, Continuation2 completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object o(Object scope, Object completion) {
      switch(this.mode) {
      case 0: {
         RegistrationContinuation continuation = (RegistrationContinuation)this.p((Continuation2)completion, (q42)scope);
         r7a unit = r7a.a;
         continuation.r(unit);
         return unit;
      }
      default: {
         RegistrationContinuation continuation = (RegistrationContinuation)this.p((Continuation2)completion, (q42)scope);
         r7a unit = r7a.a;
         continuation.r(unit);
         return unit;
      }
      }
   }

   @Override
   public final Continuation2 p(Continuation2 completion, Object value) {
      switch(this.mode) {
         case 0:
            return new RegistrationContinuation(this.owner, completion, 0);
         default:
            return new RegistrationContinuation(this.owner, completion, 1);
      }
   }

   @Override
   public final Object r(Object result) {
      switch(this.mode) {
      case 0: {
         r42 suspended = r42.COROUTINE_SUSPENDED;
         ua4.m0(result);
         RegistrationController controller = this.owner;
         // Show is skipped when an event is already shown, so repeated calls post it only once.
         if (controller.shownEvent == null) {
            ShowEvent showEvent = new ShowEvent();
            EventBus3 eventBus = controller.eventBus;
            if (eventBus != null) {
               rsa.J(controller.scope(), null, null, new SuspendTaskContinuation(eventBus, showEvent, null, 0), 3);
            }

            // shownEvent is set even without an event bus, so a later hide still clears it.
            controller.shownEvent = showEvent;
         }

         return r7a.a;
      }
      default: {
         r42 suspended = r42.COROUTINE_SUSPENDED;
         ua4.m0(result);
         RegistrationController controller = this.owner;
         ShowEvent shownEvent = controller.shownEvent;
         if (shownEvent != null) {
            // Hide refers to the event that was shown, and clearing shownEvent afterwards lets the
            // next show post again.
            HideEvent hideEvent = new HideEvent(shownEvent);
            EventBus3 eventBus = controller.eventBus;
            if (eventBus != null) {
               rsa.J(controller.scope(), null, null, new SuspendTaskContinuation(eventBus, hideEvent, null, 1), 3);
            }

            controller.shownEvent = null;
         }

         return r7a.a;
      }
      }
   }
}
