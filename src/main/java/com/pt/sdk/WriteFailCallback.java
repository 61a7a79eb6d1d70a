package com.pt.sdk;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;

import unnamed.BluetoothRequestFailCallback;

/**
 * Reports a failed write over either Bluetooth or USB.
 */
public interface WriteFailCallback extends BluetoothRequestFailCallback {

    @Override
    void onRequestFailed(BluetoothDevice bd, int status);

    void onUsbRequestFailed(UsbDevice ud);

}
