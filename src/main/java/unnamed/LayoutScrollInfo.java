/*
 * Adapts a LayoutState to ScrollInfo. Offsets and extent come from the layout config, and
 * positions combine the main and cross axis sizes. Scrolling goes to LayoutState's suspending
 * implementation. The reverse flag changes only the direction pair.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class LayoutScrollInfo implements ScrollInfo {
   public final LayoutState layout;
   public final boolean reverse;

   public LayoutScrollInfo(LayoutState layout, boolean reverse) {
      this.layout = layout;
      this.reverse = reverse;
   }

   /**
    * Vertical takes the low 32 bits and any other orientation shifts right by 32. For example,
    * packed (100 << 32) | 200 gives 200 when vertical and 100 otherwise.
    */
   @Override
   public final int getMainAxisOffset() {
      LayoutState state = this.layout;
      // the packed size keeps the width in the high and the height in the low 32 bits
      return (int)(
            state.getConfig().orientation == Orientation.Vertical
               ? state.getConfig().getPacked() & 4294967295L
               : state.getConfig().getPacked() >> 32
         );
   }

   @Override
   public final float getFloatPosition() {
      LayoutState state = this.layout;
      // Packs two sizes into one float as main*500 + cross; main 3 and cross 7 give 1507.
      return state.measures.mainAxis.getSize() * 500
         + state.measures.crossAxis.getSize();
   }

   @Override
   public final int getExtent() {
      LayoutState state = this.layout;
      // For example, start 20 and end 120 give an extent of 100.
      return -state.getConfig().start + state.getConfig().end;
   }

   @Override
   public final float getAdjustedPosition() {
      LayoutState state = this.layout;
      int mainOffset = state.measures.mainAxis.getSize();
      int crossOffset = state.measures.crossAxis.getSize();
      // Adds 100 when the layout reports overflow; main 3 and cross 7 then give 1607.
      return state.hasOverflow()
         ? (float)(mainOffset * 500 + crossOffset) + 100.0F
         : mainOffset * 500 + crossOffset;
   }

   @Override
   public final ScrollDirection getScrollDirection() {
      return this.reverse ? new ScrollDirection(-1, 1) : new ScrollDirection(1, -1);
   }

   @Override
   public final Object scrollSuspend(int offset, Continuation continuation) {
      Object result = LayoutState.scrollSuspendImpl(this.layout, offset, continuation);
      // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result becomes
      // Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
