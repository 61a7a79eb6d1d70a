/*
 * Keeps a RecyclerView reference set in c0, where an EdgeAwareSnapHelper is installed after the
 * fling listener is cleared. N0 starts a ModeSmoothScroller built with argument 2 toward position
 * i, and o() returns false. t0 scans the children when its argument is 0, looking for the smallest
 * distance between a child's center and the center it would have flush against the right edge.
 */
package eld.jalvomex.datetimeinput.datetimeline.trash;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e;

import unnamed.EdgeAwareSnapHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ModeSmoothScroller;
import unnamed.Obsolete;
import unnamed.RecyclerState;
import unnamed.SnapHelperBase;
import unnamed.TargetSmoothScroller;

@Obsolete
public final class RightZoomSelectLayoutManager extends LinearLayoutManager {

  public RecyclerView recyclerView;


  @Override
  public final boolean o() {
    return false;
  }

  @Override
  public final void N0(RecyclerView recyclerView, final RecyclerState state, final int i) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    TargetSmoothScroller smoothScroller = new ModeSmoothScroller(recyclerView.getContext(),2);
    smoothScroller.targetPosition = i;
    O0(smoothScroller);
  }

  @Override
  public final void c0(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    SnapHelperBase snapHelper = new EdgeAwareSnapHelper();
    // SnapHelper will not attach while another fling listener is set.
    recyclerView.setOnFlingListener(null);
    snapHelper.attachToRecyclerView(recyclerView);

  }

  @Override
  public final void t0(final int i) {
    if (i != 0) {
      return;
    }
    float spaceToPushItemRight = 0.0F;
    // recyclerView is set only in c0, so t0 needs c0 to have run first; this start value lets any
    // child nearer than the full width win.
    int minDistance = recyclerView.getWidth();
    int childCount = G();

    for(int index = 0; index < childCount; ++index) {
      View child = F(index);
      Intrinsics.checkNotNull(child);
      spaceToPushItemRight = (float)(e.O(child) - e.L(child)) / 2.0F;

      // Example: with width 1000, e.L 780 and e.O 980 give a half width of 100, so 880 - 900
      // yields a distance of 20.
      int distance = (int)Math.abs((double)(e.L(child) + spaceToPushItemRight - ((float)recyclerView.getWidth() - spaceToPushItemRight)));
      if(distance < minDistance) {
        RecyclerView.P(child);
        minDistance = distance;
      }
    }

  }
}
