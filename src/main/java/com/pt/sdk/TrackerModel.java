/*
 * Shared string constants for broadcast actions about tracker connection, file upload, sync and
 * diagnostic dump events, plus log tags and a frame size. A helper builds an IntentFilter covering
 * most of those actions, so one receiver registration can listen for tracker events.
 */
package com.pt.sdk;

import android.content.IntentFilter;

public class TrackerModel {

    public static final String TAG = "PT";
    public static final String TAG_MSG = "PT.MSG";

    public static final String ACTION_GATT_CONNECTED = "com.pt.UART.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.pt.UART.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.pt.UART.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.pt.UART.ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = "com.pt.UART.EXTRA_DATA";
    public static final String DEVICE_DOES_NOT_SUPPORT_UART = "com.pt.UART.DEVICE_DOES_NOT_SUPPORT_UART";
    public static final String DEVICE_SYNC_OK = "com.pt.UART.DEVICE_SYNC_OK";
    public static final String DEVICE_SYNC_FAILURE = "com.pt.UART.DEVICE_SYNC_FAIL";

    /**
     * Equals the 20-byte frame size that TrackerUpdater.pushContent builds from one header byte
     * and up to 19 data bytes.
     */
    public static final int BLE_NUS_MAX_DATA_LEN = 20;

    /**
     * Returns a new filter on each call. It matches the connection, upload, sync and diagnostic
     * actions but not ACTION_DATA_AVAILABLE, so data broadcasts need a separate filter; EXTRA_DATA
     * is an extra key, not an action.
     */
    public static IntentFilter getTrackerEventsIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(ACTION_GATT_CONNECTED);
        intentFilter.addAction(ACTION_GATT_DISCONNECTED);
        intentFilter.addAction(ACTION_GATT_SERVICES_DISCOVERED);
        intentFilter.addAction(DEVICE_DOES_NOT_SUPPORT_UART);

        // These upload and dump constants are declared further down; a method body may reference
        // static fields declared later in the class.
        intentFilter.addAction(ACTION_UPLOAD_PROGRESS);
        intentFilter.addAction(ACTION_UPLOAD_FAILED);
        intentFilter.addAction(ACTION_UPLOAD_COMPLETED);
        intentFilter.addAction(ACTION_UPGRADE_NOT_REQUIRED);

        intentFilter.addAction(DEVICE_SYNC_OK);
        intentFilter.addAction(DEVICE_SYNC_FAILURE);

        intentFilter.addAction(ACTION_DIAG_DUMP_COMPLETED);
        intentFilter.addAction(ACTION_DIAG_DUMP_FAILED);

        return intentFilter;
    }

    public static final String ACTION_UPLOAD_PROGRESS = "com.pt.FUP.ACTION_UPLOAD_PROGRESS";
    public static final String ACTION_UPLOAD_COMPLETED = "com.pt.FUP.ACTION_UPLOAD_COMPLETED";
    public static final String ACTION_UPLOAD_FAILED = "com.pt.FUP.ACTION_UPLOAD_FAILED";
    public static final String ACTION_DIAG_DUMP_COMPLETED = "com.pt.FUP.ACTION_DIAG_DUMP_COMPLETED";
    public static final String ACTION_DIAG_DUMP_FAILED = "com.pt.FUP.ACTION_DIAG_DUMP_FAILED";

    public static final String ACTION_UPGRADE_NOT_REQUIRED = "com.pt.FUP.ACTION_UPGRADE_NOT_REQUIRED";
}
