package com.pt.sdk;

import android.hardware.usb.UsbDevice;

import com.pt.TLog;

import java.io.IOException;
import java.util.Arrays;

/**
 * The tracker link over USB serial: frames and raw bytes go out through the port, and a reader
 * thread hands every chunk read to the listener (or, while a file transfer holds it, to the tap).
 * The port is the transport seam: any byte pipe to a tracker can stand behind it.
 */
public class SerialSocket implements Runnable {

    /** A serial byte pipe to the tracker. */
    public interface Port {
        /** Reads up to dest.length bytes, waiting at most timeoutMillis; returns the count read (0 on timeout). */
        int read(byte[] dest, int timeoutMillis) throws IOException;

        void write(byte[] src, int timeoutMillis) throws IOException;

        void close() throws IOException;
    }

    /** Receives what the reader thread reads, or the error that ended it. */
    public interface Listener {
        void onSerialData(byte[] data);

        void onSerialIoError(Exception e);
    }

    static final int READ_TIMEOUT_MS = 200;
    static final int WRITE_TIMEOUT_MS = 2000;

    private final UsbDevice mDevice;
    private final Port mPort;
    private volatile Listener mListener;
    private volatile Listener mTap;
    private volatile boolean mConnected = false;
    private Thread mThread;

    public SerialSocket(UsbDevice device, Port port) {
        mDevice = device;
        mPort = port;
    }

    public UsbDevice getDevice() {
        return mDevice;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public synchronized void connect(Listener listener) {
        mListener = listener;
        mConnected = true;
        mThread = new Thread(this, "SerialSocket");
        mThread.start();
    }

    public synchronized void disconnect() {
        mConnected = false;
        mTap = null;
        try {
            mPort.close();
        } catch (IOException e) {
            TLog.w(TrackerManager.TAG, "USB: close", e);
        }
        if (mThread != null && mThread != Thread.currentThread()) {
            mThread.interrupt();
        }
        mThread = null;
    }

    /** Routes incoming bytes to the tap instead of the listener; null gives them back. */
    public void setTap(Listener tap) {
        mTap = tap;
    }

    public void write(byte[] data) throws IOException {
        if (!mConnected) throw new IOException("USB serial not connected");
        mPort.write(data, WRITE_TIMEOUT_MS);
    }

    public void write(ControlFrame frame, WriteSuccessCallback onSuccess, WriteFailCallback onFail) {
        try {
            write(frame.toBytes());
            if (onSuccess != null) onSuccess.onUsbRequestCompleted(mDevice);
        } catch (IOException e) {
            TLog.w(TrackerManager.TAG, "USB: write failed", e);
            if (onFail != null) onFail.onUsbRequestFailed(mDevice);
        }
    }

    @Override
    public void run() {
        byte[] buffer = new byte[4096];
        try {
            while (mConnected) {
                int len = mPort.read(buffer, READ_TIMEOUT_MS);
                if (len > 0) {
                    byte[] data = Arrays.copyOf(buffer, len);
                    Listener tap = mTap;
                    if (tap != null) tap.onSerialData(data);
                    else if (mListener != null) mListener.onSerialData(data);
                }
            }
        } catch (IOException e) {
            if (mConnected) {
                mConnected = false;
                if (mListener != null) mListener.onSerialIoError(e);
            }
        }
    }
}
