/*
 * Write-completion callback: the BLE library's completion call, plus a USB counterpart that
 * receives the USB device.
 */
package com.pt.sdk;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;

import no.nordicsemi.android.ble.callback.SuccessCallback;

public interface WriteSuccessCallback extends SuccessCallback {

    @Override
    void onRequestCompleted(BluetoothDevice bd);

    void onUsbRequestCompleted(UsbDevice ud);

}
