/*
 * A one-argument callback that reacts to a new focus state for a text field. When focus flips, it
 * stores the new value and starts or stops an input session. On a gain it also launches a
 * coroutine, if a layout is available, and on a loss it clears the controller. All collaborators
 * are fixed at construction, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StateChangeHandler extends FunctionBase implements Function1 {
   public final Guard guard;
   public final boolean editable;
   public final ProgressSink progressSink;
   public final AnimatedDestination destination;
   public final ImeOptions imeOptions;
   public final OffsetMapper offsetMapper;
   public final Controller controller;
   public final CoroutineScope scope;
   public final HandlerChain handlerChain;

   public StateChangeHandler(Guard guard, boolean editable, ProgressSink progressSink, AnimatedDestination destination, ImeOptions imeOptions, OffsetMapper offsetMapper, Controller controller, CoroutineScope scope, HandlerChain handlerChain) {
      super(1);
      this.guard = guard;
      this.editable = editable;
      this.progressSink = progressSink;
      this.destination = destination;
      this.imeOptions = imeOptions;
      this.offsetMapper = offsetMapper;
      this.controller = controller;
      this.scope = scope;
      this.handlerChain = handlerChain;
   }

   @Override
   public final Object invoke(Object value) {
      FocusState focusState = (FocusState)value;
      Guard state = this.guard;
      FocusStateImpl focus = (FocusStateImpl)focusState;
      // Only a change matters; a repeat of the current focus does nothing.
      if (state.hasFocus() != focus.isFocused()) {
         boolean focused = focus.isFocused();
         state.focusedState.setValue(focused);
         // After the new focus is stored, a session starts only when the field is focused and
         // editable. A focused but read-only field, or any loss of focus, stops the session
         // instead.
         if (state.hasFocus() && this.editable) {
            ImeOptions hs = this.imeOptions;
            OffsetMapper mapper = this.offsetMapper;
            GuardUtil.startSession(this.progressSink, state, this.destination, hs, mapper);
         } else {
            GuardUtil.stopSession(state);
         }

         if (focus.isFocused()) {
            LayoutResultHolder layout = state.getLayoutResult();
            if (layout != null) {
               SuspendBlock task = new SuspendBlock(this.handlerChain, this.destination, state, layout, this.offsetMapper, null, 6);
               // launch returns at once, so invoke never waits for the block; nothing is launched
               // while no layout result exists.
               BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
            }
         }

         if (!focus.isFocused()) {
            this.controller.update(null);
         }
      }

      return Unit.INSTANCE;
   }
}
