/*
 * Vertical LinearLayoutManager whose E0 override divides the incoming dy by the zoom value from
 * zoomProvider before calling the superclass E0.
 */
package com.rajat.pdfviewer;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.f;

import unnamed.ZoomProvider;
import unnamed.p28;

public final class ZoomableLinearLayoutManager extends LinearLayoutManager {

    public final ZoomProvider zoomProvider;

    public ZoomableLinearLayoutManager(Context context, ZoomProvider zoomProvider) {
        // vertical orientation, not reversed
        super(1, false);
        this.zoomProvider = zoomProvider;
    }

    // Scales the scroll distance down by the current zoom factor
    @Override
    public final int E0(int dy, p28 recycler, f state) {
        // Example: dy 100 at zoom 2.0 passes 50. The int cast truncates toward zero, so dy 3 at
        // zoom 2.0 passes 1. The superclass result is returned unchanged.
        final int scrollRange = super.E0((int) (dy / ((Number) zoomProvider.getZoom()).floatValue()), recycler, state);
        return scrollRange;
    }

}
