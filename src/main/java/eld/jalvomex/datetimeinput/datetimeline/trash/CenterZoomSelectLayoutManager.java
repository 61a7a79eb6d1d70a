/*
 * Keeps a RecyclerView reference set in c0, where an AlignedSnapHelper built with true is
 * installed after the fling listener is cleared. N0 starts a ModeSmoothScroller built with
 * argument 1 toward position i. C0 hands the scroll to super only while f0 is 0, and o() returns
 * false. t0 scans the children when its argument is 0 and tracks the smallest distance between a
 * child's center and the RecyclerView's center.
 */
package eld.jalvomex.datetimeinput.datetimeline.trash;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e;
import androidx.recyclerview.widget.f;

import unnamed.AlignedSnapHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ModeSmoothScroller;
import unnamed.Obsolete;
import unnamed.RecyclerState;
import unnamed.SnapHelperBase;
import unnamed.TargetSmoothScroller;

@Obsolete
public final class CenterZoomSelectLayoutManager extends LinearLayoutManager {

  public RecyclerView recyclerView;


  @Override
  public final boolean o() {
    return false;
  }

  @Override
  public final int C0(int i, RecyclerState state, f recycler) {
    Intrinsics.checkNotNullParameter(recycler, "recycler");
    Intrinsics.checkNotNullParameter(state, "state");
    if (f0 == 0) {
      return super.C0(i, state, recycler);
    }
    return 0;
  }

  @Override
  public final void N0(RecyclerView recyclerView, final RecyclerState state, final int i) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    TargetSmoothScroller smoothScroller = new ModeSmoothScroller(recyclerView.getContext(),1);
    smoothScroller.targetPosition = i;
    O0(smoothScroller);
  }

  @Override
  public final void c0(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    SnapHelperBase snapHelper = new AlignedSnapHelper(true);
    // SnapHelper will not attach while another fling listener is set.
    recyclerView.setOnFlingListener(null);
    snapHelper.attachToRecyclerView(recyclerView);

  }

  @Override
  public final void t0(final int i) {
    if (i != 0) {
      return;
    }
    // recyclerView is set only in c0, so t0 needs c0 to have run first.
    int recyclerViewCenterX = (recyclerView.getRight() - recyclerView.getLeft()) / 2;
    int centerX = recyclerViewCenterX + recyclerView.getLeft();
    // Starting at the full width lets any nearer child win; strict less-than keeps the earliest
    // child on ties.
    int minDistance = recyclerView.getWidth();
    int childCount = G();
    for (int index = 0; index < childCount; index++) {
      View child = F(index);
      Intrinsics.checkNotNull(child);

      int left = e.L(child);
      // Integer math: a child with e.L 100 and e.O 300 has center 200.
      int distance = (int)Math.abs((double)((e.O(child) - e.L(child)) / 2 + left - centerX));
      if(distance < minDistance) {
        RecyclerView.P(child);
        minDistance = distance;
      }
    }

  }
}
