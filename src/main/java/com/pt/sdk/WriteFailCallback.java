/*
 * Write-failure callback: the BLE library's failure call with device and status, plus a USB
 * counterpart that takes only the device.
 */
package com.pt.sdk;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;

import no.nordicsemi.android.ble.callback.FailCallback;

public interface WriteFailCallback extends FailCallback {

    @Override
    void onRequestFailed(BluetoothDevice bd, int status);

    void onUsbRequestFailed(UsbDevice ud);

}
