package unnamed;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;

import com.pt.sdk.WriteSuccessCallback;

/**
 * One callback type serving device request completion (and, as a value holder, the hours
 * checker's spans); owner and delegate are cast per callback. The HTTP firmware polling moved to
 * PollCallbackLibraryCopy.
 */
public final class PollCallback implements WriteSuccessCallback {
    public Object owner;
    public Object delegate;
    public long requestId;

    public PollCallback(long requestId, Object owner, Object delegate) {
        this.owner = owner;
        this.delegate = delegate;
        this.requestId = requestId;
    }

    @Override
    public void onRequestCompleted(BluetoothDevice device) {
        ((DeviceCallback) this.owner).complete(((TrackerObserver) this.delegate).requestDtc(this.requestId));
    }

    @Override
    public void onUsbRequestCompleted(UsbDevice usbDevice) {
        ((DeviceCallback) this.owner).complete(((TrackerObserver) this.delegate).requestDtc(this.requestId));
    }

    public PollCallback() {
    }
}
