/*
 * Lays out a horizontal date-time strip. While scrolling, it can enlarge the children that sit
 * near the center. When scrolling stops, it reports the settled item to a host. onAttachedToWindow
 * stores the RecyclerView and installs a snap helper chosen by layoutMode and useSmoothScroll.
 * onScrollStateChanged later reads the same RecyclerView to find the child nearest the center
 * (layoutMode 0) or nearest a right-aligned slot (layoutMode 1), and passes that adapter item to
 * the host; skipNextSnap lets a caller suppress one such report.
 */
package eld.jalvomex.datetimeinput.datetimeline;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import unnamed.AbstractDateTimeView;
import unnamed.AlignedSnapHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ModeSmoothScroller;

public final class ZoomSelectLayoutManager extends LinearLayoutManager {
  public final AbstractDateTimeView selectionHost;
  /**
   * Raw scale falls from 1.0 at the center to 1 - 0.15 = 0.85 at the edge of the scaling range.
   */
  public final float edgeScaleReduction = 0.15f;
  /**
   * The scaling range is this fraction of half the width, so a 1000 px wide list scales over 450
   * px either side of its center.
   */
  public final float scaleRangeFactor = 0.9f;
  public final boolean canScroll = true;
  public boolean useSmoothScroll = true;
  /**
   * Mode 0 snaps to the center and mode 1 to the right edge; the value also picks the smooth
   * scroller argument and the snap helper flag.
   */
  public int layoutMode = 0;
  /**
   * Stays null until onAttachedToWindow runs.
   */
  public RecyclerView recyclerView;
  public boolean scaleEnabled;
  /**
   * Set to skip the host update for one idle event; onScrollStateChanged clears it every time it
   * reaches the report step.
   */
  public boolean skipNextSnap;
  private SnapHelper attachedSnapHelper;

  public ZoomSelectLayoutManager(AbstractDateTimeView host, int flags) {
    // Orientation 0 is HORIZONTAL.
    super(null, 0, false);
    // Bit 16 of flags drops the host, leaving selectionHost null.
    host = (flags & 16) != 0 ? null : host;
    selectionHost = host;
  }

  /** The date-time views build it with their context only, so no host is told of the settled item. */
  public ZoomSelectLayoutManager(Context context) {
    super(context, HORIZONTAL, false);
    selectionHost = null;
  }


  @Override
  public final int scrollHorizontallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(recycler, "recycler");
    Intrinsics.checkNotNullParameter(state, "state");
    if (getOrientation() == HORIZONTAL) {
      int scrolled = super.scrollHorizontallyBy(i, recycler, state);
      // Example for width 1000, giving center 500 and range 450: a child centered at 510 gets raw
      // 1 - 10 * 0.15 / 450 ≈ 0.9967, so it is drawn at about 1.196. A child centered at 600 gets
      // about 0.967, which is below 0.993, so it stays at 1.0. Only children within about 21 px of
      // the center pass the threshold.
      if (scaleEnabled) {
        // Children near the center get enlarged, the others keep their normal size
        float center = getWidth() / 2.0F;
        float scaleRange = scaleRangeFactor * center;
        float minScale = 1.0F - edgeScaleReduction;
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
          View child = getChildAt(index);
          Intrinsics.checkNotNull(child);
          int right = getDecoratedRight(child);
          float scale = ((float) Math.min(scaleRange, Math.abs((double) (center - (getDecoratedLeft(child) + right) / 2.0F))) - 0.0F)
              * (minScale - 1.0F) / (scaleRange - 0.0F) + 1.0F;
          float finalScale;
          if (scale < 0.993) {
            finalScale = 1.0F;
          } else {
            finalScale = scale * 1.2F / 1.0F;
          }
          child.setScaleX(finalScale);
          child.setScaleY(finalScale);
        }
      }
      return scrolled;
    }
    // In vertical orientation no horizontal distance is consumed.
    return 0;
  }

  @Override
  public final void smoothScrollToPosition(RecyclerView recyclerView, final RecyclerView.State state, final int i) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    // Mode 1 uses scroller argument 5 and other modes use 4; with smooth scrolling off, the
    // default LinearLayoutManager scroller runs.
    if (useSmoothScroll) {
      LinearSmoothScroller smoothScroller;
      if (layoutMode == 1) {
        smoothScroller = new ModeSmoothScroller(recyclerView.getContext(), 5);
      } else {
        smoothScroller = new ModeSmoothScroller(recyclerView.getContext(), 4);
      }
      smoothScroller.setTargetPosition(i);
      startSmoothScroll(smoothScroller);
    } else {
      super.smoothScrollToPosition(recyclerView, state, i);
    }
  }

  @Override
  public final void onAttachedToWindow(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    boolean smooth = useSmoothScroll;

    // Installed here because the snap helper needs the RecyclerView, which is known only once
    // attached.
    attachSnapHelper(layoutMode, smooth);
  }

  @Override
  public final boolean canScrollHorizontally() {
    // canScroll is always true, so the result follows the orientation check in super.
    return canScroll && super.canScrollHorizontally();
  }

  @Override
  public final void onScrollStateChanged(int i) {
    // Only the idle state (0) picks a snap target; dragging and settling return early.
    if (i != 0) {
      return;
    }
    int toSnapPosition = -1;
    if (layoutMode == 1) {
      // Find the child closest to the right-aligned slot
      int right = recyclerView != null ? recyclerView.getWidth() : 0;
      int childCount = getChildCount();
      for (int left = 0; left < childCount; left++) {
        View child = getChildAt(left);
        if (child != null) {
          float centerX = (getDecoratedRight(child) - getDecoratedLeft(child)) / 2.0F + getDecoratedLeft(child);
          Intrinsics.checkNotNull(recyclerView);
          int rightEdge = recyclerView.getWidth();
          // This is the center a child of this width would have when flush with the right edge.
          // Example: in a 1000 px list, a child spanning 780 to 980 has center 880 against a slot
          // center of 900, a distance of 20.
          float rightEdgeCenterX = ((float) rightEdge - (getDecoratedRight(child) - getDecoratedLeft(child)) / 2.0F);
          float distance = Math.abs(centerX - rightEdgeCenterX);
          if ((int) distance < right) {
            toSnapPosition = recyclerView != null ? recyclerView.getChildAdapterPosition(child) : 0;
            right = (int) distance;
          }
        }
      }
    } else {
      int minDist;
      if (recyclerView != null) {
        // minDist first supplies the view center, then serves as the running smallest distance.
        minDist = recyclerView.getWidth();
      } else {
        minDist = 0;
      }
      float viewCenter = (float) minDist / 2.0F;
      int snapCandidate = -1;
      int childCount = getChildCount();
      for (int index = 0; index < childCount; index++) {
        View child = getChildAt(index);
        if (child != null) {
          int left = getDecoratedLeft(child);
          int right = getDecoratedRight(child);
          // A child covering the center wins right away
          if ((float) left <= viewCenter && viewCenter <= (float) right) {
            Intrinsics.checkNotNull(recyclerView);
            snapCandidate = recyclerView.getChildAdapterPosition(child);
            break;
          }
          // Measures the child's own center against the view center.
          float distance = Math.abs((float) (left + right) / 2.0F - viewCenter);
          if (distance < minDist) {
            minDist = (int) distance;
            if (recyclerView != null) {
              snapCandidate = recyclerView.getChildAdapterPosition(child);
            } else {
              snapCandidate = 0;
            }
          }
        }
      }
      // Stays -1 when there are no children, which the range check below ignores.
      toSnapPosition = snapCandidate;
    }

    if (!skipNextSnap) {
      AbstractDateTimeView hostCallback = selectionHost;

      if (hostCallback != null) {

        AbstractDateTimeView host = hostCallback;
        // Positions outside the host adapter's items are ignored, so nothing is reported for -1.
        if (toSnapPosition >= 0 && toSnapPosition <= host.getAdapterMain().items.size() - 1) {
          // The item at the snap position is passed to the host as a long.
          host.setCurrentTimeMillis(((Number) host.getAdapterMain().items.get(toSnapPosition)).longValue());
        }
      }
    }
    // Cleared whether or not it suppressed anything, so it affects only one idle event.
    skipNextSnap = false;
  }


  public final void attachSnapHelper(final int mode, final boolean smooth) {
    SnapHelper snapHelper;
    if (smooth) {
      // With smooth on, AlignedSnapHelper gets true for any nonzero mode; otherwise a plain
      // LinearSnapHelper is used.
      snapHelper = new AlignedSnapHelper(mode != 0);
    } else {
      snapHelper = new LinearSnapHelper();
    }
    if (attachedSnapHelper != null) {
      // The previous helper is detached first so two helpers never handle the same flings.
      attachedSnapHelper.attachToRecyclerView(null);
    }
    attachedSnapHelper = snapHelper;
    if (recyclerView != null) {
      // SnapHelper refuses to attach while a fling listener is already set, so the old one is
      // cleared.
      recyclerView.setOnFlingListener(null);
    }
    // Before attachment recyclerView is null, so the helper is stored but not bound to any view.
    snapHelper.attachToRecyclerView(recyclerView);

  }
}
