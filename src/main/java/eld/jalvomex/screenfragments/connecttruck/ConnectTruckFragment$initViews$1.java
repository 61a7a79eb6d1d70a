package eld.jalvomex.screenfragments.connecttruck;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager used by the connect-truck list; P0 is overridden to return true unconditionally.
 */
public final class ConnectTruckFragment$initViews$1 extends LinearLayoutManager {
    public ConnectTruckFragment$initViews$1(Context context) {
        super(context);
    }

    @Override
    public final boolean P0() {
        return true;
    }
}
