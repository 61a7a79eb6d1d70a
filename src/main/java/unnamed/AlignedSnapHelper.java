package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper of the date strip (ZoomSelectLayoutManager in smooth mode). Right-aligned, it snaps
 * the cell nearest the list's right edge to that edge, the slot layout mode 1 reads the selection
 * from; otherwise it snaps the cell nearest the centre to the centre.
 */
public final class AlignedSnapHelper extends LinearSnapHelper {
   public final boolean alignRight;
   private OrientationHelper horizontalHelper;

   public AlignedSnapHelper(boolean alignRight) {
      this.alignRight = alignRight;
   }

   private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
      if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
         horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
      }
      return horizontalHelper;
   }

   @Override
   public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
      if (!alignRight || !layoutManager.canScrollHorizontally()) {
         return super.calculateDistanceToFinalSnap(layoutManager, targetView);
      }
      OrientationHelper helper = getHorizontalHelper(layoutManager);
      return new int[] {helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding(), 0};
   }

   @Override
   public View findSnapView(RecyclerView.LayoutManager layoutManager) {
      if (!alignRight || !layoutManager.canScrollHorizontally()) {
         return super.findSnapView(layoutManager);
      }
      OrientationHelper helper = getHorizontalHelper(layoutManager);
      int end = helper.getEndAfterPadding();
      View closest = null;
      int closestDistance = Integer.MAX_VALUE;
      for (int index = 0; index < layoutManager.getChildCount(); index++) {
         View child = layoutManager.getChildAt(index);
         int distance = Math.abs(helper.getDecoratedEnd(child) - end);
         if (distance < closestDistance) {
            closestDistance = distance;
            closest = child;
         }
      }
      return closest;
   }
}
