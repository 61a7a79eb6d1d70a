package com.pt.sdk;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;

import unnamed.BluetoothRequestCallback;

/**
 * Reports a completed write over either Bluetooth or USB.
 */
public interface WriteSuccessCallback extends BluetoothRequestCallback {

    @Override
    void onRequestCompleted(BluetoothDevice bd);

    void onUsbRequestCompleted(UsbDevice ud);

}
