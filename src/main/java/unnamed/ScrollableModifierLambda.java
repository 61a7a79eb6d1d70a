/*
 * Builds a scroll modifier for an OrientedOffsetState during composition. It picks the scroll
 * direction from the orientation and the layout direction. It remembers a delta callback and a
 * scroll state across recompositions and wraps them in a ScrollableStateAdapter, which is passed
 * on with the orientation, the enabled check and the fling behavior.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScrollableModifierLambda extends Lambda implements Function3 {
   public final OrientedOffsetState offsetState;
   public final boolean enabled;
   public final EventBus3 flingBehavior;

   public ScrollableModifierLambda(OrientedOffsetState offsetState, boolean enabled, EventBus3 flingBehavior) {
      super(3);
      this.offsetState = offsetState;
      this.enabled = enabled;
      this.flingBehavior = flingBehavior;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      OrientedOffsetState state = this.offsetState;
      MutableState layoutState = state.layoutState;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.W(805428266);
      Object layoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection);
      boolean isRtl = layoutDirection == LayoutDirection.Rtl;
      // Reverse unless the layout is horizontal and right-to-left
      boolean reverseDirection = (Orientation)layoutState.getValue() == Orientation.Vertical || !isRtl;

      // The delta callback is rebuilt only when state changes, so recompositions with the same
      // state reuse it.
      boolean stateChanged = composerImpl.changed(state);
      Object deltaCallback = composerImpl.rememberedValue();
      EmptyMarker empty = ComposerConstants.EMPTY;
      if (stateChanged || deltaCallback == empty) {
         deltaCallback = new MultiActionLambda(15, state);
         composerImpl.updateRememberedValue(deltaCallback);
      }

      // The ScrollableStateImpl is created once and reads the callback through the updated state,
      // so it keeps working after the callback is rebuilt, without being recreated.
      State updatedCallback = SharedHelpers.rememberUpdatedState((Function1)deltaCallback, composerImpl);
      Object rememberedState = composerImpl.rememberedValue();
      if (rememberedState == empty) {
         StateLambda lambda = new StateLambda(updatedCallback, 8);
         ScrollableStateImpl stateImpl = new ScrollableStateImpl(lambda);
         composerImpl.updateRememberedValue(stateImpl);
         rememberedState = stateImpl;
      }

      ScrollDeltaState deltaState = (ScrollDeltaState)rememberedState;
      // The adapter depends on both the remembered scroll state and offsetState, so a change in
      // either one rebuilds it.
      boolean changed = composerImpl.changed(deltaState) | composerImpl.changed(state);
      Object adapter = composerImpl.rememberedValue();
      if (changed || adapter == empty) {
         adapter = new ScrollableStateAdapter(deltaState, state);
         composerImpl.updateRememberedValue(adapter);
      }

      // Scrolling is passed as disabled when sizeOffset is exactly 0, even if enabled is true.
      Combiner result = androidx.compose.foundation.gestures.a.b((ScrollableStateAdapter)adapter, (Orientation)layoutState.getValue(), this.enabled && state.sizeOffset.getFloatValue() != 0.0F, reverseDirection, this.flingBehavior);
      composerImpl.p(false);
      return result;
   }
}
