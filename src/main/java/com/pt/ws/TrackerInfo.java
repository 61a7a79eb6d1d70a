package com.pt.ws;

import java.io.Serializable;

/**
 * What a tracker reports about itself: product, serial number, main and BLE firmware versions.
 */
public class TrackerInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String product;
    public final String SN;
    public final VersionInfo mvi;
    public final VersionInfo bvi;

    public TrackerInfo(String product, String sn, VersionInfo mvi, VersionInfo bvi) {
        this.product = product;
        this.SN = sn;
        this.mvi = mvi;
        this.bvi = bvi;
    }

    @Override
    public String toString() {
        return "product=" + product + ",SN=" + SN + ",mvi=" + mvi + ",bvi=" + bvi;
    }
}
