package eld.jalvomex.screenfragments.hos.hosfragments.dotinspect;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for the DOT inspection list that always answers false to P0().
 */
public final class DOTInspectAdapter$DotInspectLinearLayoutManager extends LinearLayoutManager {

  DOTInspectAdapter$DotInspectLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  /**
   * Always returns false, whatever the orientation or reverse-layout setting passed to the
   * constructor.
   */
  @Override
  public final boolean P0() {
    return false;
  }
}
