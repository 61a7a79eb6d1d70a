// STAND-IN for MPAndroidChart (com.github.mikephil.charting, JitPack only, not served here): own code
// written from the app's calls. The chart's gesture callback; the stand-in chart reports single taps.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
    void onChartSingleTapped(MotionEvent me);
}
