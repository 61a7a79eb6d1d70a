/*
 * Tracks the scroll offset of a one-axis scrollable area and keeps a target rectangle in view.
 * updateBounds resets the maximum offset on every call. When the target's start corner has moved,
 * it shifts the offset along the orientation's axis by the least amount that shows the target. It
 * then clamps the offset into range and records currentMin.
 */
package unnamed;

public final class OrientedOffsetState {

   public static final DeleteAction DEFAULT_SPEC = CollectionUtils2.saverOf(SaveLambdas.SCROLLER_SAVE, SemanticsLambda.SCROLLER_RESTORE);
   public final AnimatableValue offset;
   public final AnimatableValue sizeOffset;
   public final Counter lastSize;
   public Rect4f bounds;
   public long sizeKey;
   public final MutableBoolean layoutState;

   public OrientedOffsetState(ScrollOrientation orientation, float offsetAmount) {
      this.offset = new AnimatableValue(offsetAmount);
      this.sizeOffset = new AnimatableValue(0.0F);
      this.lastSize = new Counter(0);
      this.bounds = Rect4f.ZERO;
      this.sizeKey = RangeConstants.ZERO;
      QueueSentinels policy = QueueSentinels.DEFAULT_POLICY;
      this.layoutState = new MutableBoolean(orientation, policy);
   }

   public final void updateBounds(ScrollOrientation orientation, Rect4f bounds, int currentMin, int delta) {
      // The range is delta minus currentMin; for example, 1000 and 300 give a maximum offset of
      // 700.
      float maxOffset = (float)(delta - currentMin);
      this.sizeOffset.setValue(maxOffset);
      float boundStart = bounds.left;
      float boundTop = bounds.top;
      Rect4f previous = this.bounds;
      AnimatableValue offset = this.offset;
      // Only a change in the left or top edge triggers the shift, so repeated layouts with the
      // same target leave an offset the user scrolled to alone.
      if (boundStart != previous.left || boundTop != previous.top) {
         int direction;
         if (orientation == ScrollOrientation.Vertical) {
            direction = 1;
         } else {
            direction = 0;
         }

         // Vertical uses top and bottom; any other orientation uses left and right.
         if (direction != 0) {
            boundStart = boundTop;
         }

         float boundEnd;
         if (direction != 0) {
            boundEnd = bounds.bottom;
         } else {
            boundEnd = bounds.right;
         }

         // Shift the offset just enough to bring the new bounds into view.
         float currentOffset = offset.getValue();
         float viewport = (float)currentMin;
         float offsetEnd = currentOffset + viewport;
         // Take an offset of 100 and a viewport of 300, which shows 100..400. A target of 350..450
         // passes the end and shifts by +50. A target of 50..150 starts too early but fits, so it
         // shifts by -50, and a target inside the view gives 0.
         float shift = boundEnd > offsetEnd || boundStart < currentOffset && boundEnd - boundStart > viewport
               ? boundEnd - offsetEnd
               : boundStart < currentOffset && boundEnd - boundStart <= viewport ? boundStart - currentOffset : 0.0F;
         offset.setValue(offset.getValue() + shift);
         this.bounds = bounds;
      }

      // The clamp runs on every call, so a shrinking range also pulls the offset back; for
      // example, an offset of 700 with a new maximum of 500 becomes 500.
      offset.setValue(BitIndex.clamp(offset.getValue(), 0.0F, maxOffset));
      this.lastSize.setValue(currentMin);
   }
}
