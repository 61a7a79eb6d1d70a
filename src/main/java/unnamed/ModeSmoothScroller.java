package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of the date strip (ZoomSelectLayoutManager). Kind 5, used in layout mode 1,
 * brings the target cell to the list's right edge, the right-aligned slot; any other kind (4)
 * brings it to the centre, where the selected cell sits.
 */
public final class ModeSmoothScroller extends LinearSmoothScroller {
   public final int kind;

   public ModeSmoothScroller(Context context, int kind) {
      super(context);
      this.kind = kind;
   }

   @Override
   public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
      if (kind == 5) {
         return boxEnd - viewEnd;
      }
      return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
   }
}
