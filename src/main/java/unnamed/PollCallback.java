package unnamed;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;

import com.pt.sdk.WriteSuccessCallback;

import java.io.IOException;

import kotlin.Lazy;

/**
 * One callback type serving HTTP firmware polling and device request completion; owner and
 * delegate are cast per callback.
 */
public final class PollCallback implements WriteSuccessCallback, PollMarker {
    public Object owner;
    public Object delegate;
    public long requestId;

    public PollCallback(long requestId, Object owner, Object delegate) {
        this.owner = owner;
        this.delegate = delegate;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        FirmwareUpdater firmwareUpdater = (FirmwareUpdater) this.owner;
        long id = this.requestId;
        UpdateListener updateListener = (UpdateListener) this.delegate;
        try {
            Lazy lazy = FirmwareUpdater.httpClientLazy;
            CachedState cache;
            parse: {
                // Every path that lacks a decodable body still yields a fresh CachedState, so
                // cache is never null below.
                if (!response.successful) {
                    cache = new CachedState();
                } else {
                    HttpBody body = response.body;
                    if (body != null) {
                        String text = body.readText();
                        // An empty body is treated like a missing one rather than passed to the
                        // JSON decoder, which would fail on it.
                        if (text.length() > 0) {
                            CachedStateCompanion companion = CachedState.Companion;
                            cache = (CachedState) JsonFactory.create(new ConfigLambda(6)).decode(companion.serializer(), text);
                        } else {
                            cache = new CachedState();
                        }
                        if (cache != null) {
                            break parse;
                        }
                    }
                    cache = new CachedState();
                }
            }
            // The cache is always marked invalid and stamped with this request's id, whether or
            // not decoding succeeded.
            cache.valid = false;
            cache.requestId = id;
            FirmwareUpdater.cachedState = cache;
            // The UI update runs on the main thread because HTTP callbacks arrive on a background
            // thread.
            new Handler(Looper.getMainLooper()).post(new UpdateRunnable(firmwareUpdater, 1));
            if (updateListener != null) {
                // The listener gets the value just stored in the static field, read back after
                // assignment.
                CachedState cachedState = FirmwareUpdater.cachedState;
                new Handler(Looper.getMainLooper()).post(new CallbackRunnable(updateListener, cachedState, 0));
            }
        } catch (Throwable e) {
            // Rethrowing inside try/finally closes the response with the original exception
            // attached before it propagates.
            try {
                throw e;
            } finally {
                CloseabilityKt.closeFinally(response, e);
            }
        }
        // Reached only on success; the failure path closes the response in the finally above.
        response.close();
    }

    @Override
    public void onFailure(HttpCall call, IOException exception) {
        FirmwareUpdater firmwareUpdater = (FirmwareUpdater) this.owner;
        Lazy lazy = FirmwareUpdater.httpClientLazy;
        // A network failure still publishes an invalid cache with this request id, so observers
        // see the attempt ended.
        CachedState cachedState = new CachedState();
        long id = this.requestId;
        cachedState.valid = false;
        cachedState.requestId = id;
        FirmwareUpdater.cachedState = cachedState;
        // Mode 2 distinguishes the failure update from the response update, which uses 1.
        new Handler(Looper.getMainLooper()).post(new UpdateRunnable(firmwareUpdater, 2));
        UpdateListener updateListener = (UpdateListener) this.delegate;
        if (updateListener != null) {
            CachedState current = FirmwareUpdater.cachedState;
            new Handler(Looper.getMainLooper()).post(new CallbackRunnable(updateListener, current, 1));
        }
    }

    @Override
    public void onRequestCompleted(BluetoothDevice device) {
        ((RequestCallbackHolder) this.owner).complete(((TrackerObserver) this.delegate).requestDtc(this.requestId));
    }

    @Override
    public void onUsbRequestCompleted(UsbDevice usbDevice) {
        ((RequestCallbackHolder) this.owner).complete(((TrackerObserver) this.delegate).requestDtc(this.requestId));
    }

    public PollCallback() {
    }
}
