package com.pt.sdk;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import no.nordicsemi.android.ble.BleManager;

/**
 * The Nordic BLE manager with a second transport: a USB serial link (SerialSocket). While
 * isModeUsb is set, requests go to the serial socket and its data comes to onSerialData.
 */
public abstract class BleuManager extends BleManager implements SerialSocket.Listener {

    public boolean isModeUsb = false;
    public SerialSocket mSerialSocket = null;

    public BleuManager(final Context context) {
        super(context);
    }

    public UsbDevice getUsbDevice() {
        return mSerialSocket != null ? mSerialSocket.getDevice() : null;
    }

    /** Switches to the USB serial transport and starts reading from it. */
    public void connectUsb(SerialSocket socket) {
        disconnectUsb();
        mSerialSocket = socket;
        isModeUsb = true;
        socket.connect(this);
    }

    public void disconnectUsb() {
        SerialSocket socket = mSerialSocket;
        mSerialSocket = null;
        isModeUsb = false;
        if (socket != null) socket.disconnect();
    }

    @Override
    public abstract void onSerialData(byte[] data);

    @Override
    public void onSerialIoError(Exception e) {
        disconnectUsb();
    }
}
