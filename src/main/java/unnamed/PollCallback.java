package unnamed;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;

import com.pt.sdk.WriteSuccessCallback;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.io.CloseableKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One callback type serving HTTP firmware polling and device request completion (and, as a value
 * holder, the hours checker's spans); owner and delegate are cast per callback.
 */
public final class PollCallback implements WriteSuccessCallback, Callback {
    public Object owner;
    public Object delegate;
    public long requestId;

    public PollCallback(long requestId, Object owner, Object delegate) {
        this.owner = owner;
        this.delegate = delegate;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        FirmwareUpdater firmwareUpdater = (FirmwareUpdater) this.owner;
        long id = this.requestId;
        FirmwareCallback updateListener = (FirmwareCallback) this.delegate;
        try {
            Lazy lazy = FirmwareUpdater.httpClientLazy;
            FirmwareState cache;
            parse: {
                // Every path that lacks a decodable body still yields a fresh FirmwareState, so
                // cache is never null below.
                if (!response.isSuccessful()) {
                    cache = new FirmwareState();
                } else {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String text = body.string();
                        // An empty body is treated like a missing one rather than passed to the
                        // JSON decoder, which would fail on it.
                        if (text.length() > 0) {
                            FirmwareState.Companion companion = FirmwareState.Companion;
                            cache = (FirmwareState) JsonKt.Json(Json.Default, new EldDatabaseTask(6)).decodeFromString(companion.serializer(), text);
                        } else {
                            cache = new FirmwareState();
                        }
                        if (cache != null) {
                            break parse;
                        }
                    }
                    cache = new FirmwareState();
                }
            }
            // The cache is always marked no longer pending and stamped with this request's time,
            // whether or not decoding succeeded.
            cache.pending = false;
            cache.timestamp = id;
            FirmwareUpdater.cachedState = cache;
            // The UI update runs on the main thread because HTTP callbacks arrive on a background
            // thread.
            new Handler(Looper.getMainLooper()).post(new UpdateRunnable(firmwareUpdater, 1));
            if (updateListener != null) {
                // The listener gets the value just stored in the static field, read back after
                // assignment.
                FirmwareState cachedState = FirmwareUpdater.cachedState;
                new Handler(Looper.getMainLooper()).post(new FileCheckRunnable(updateListener, cachedState, 0));
            }
        } catch (Throwable e) {
            // Rethrowing inside try/finally closes the response with the original exception
            // attached before it propagates.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(response, e);
            }
        }
        // Reached only on success; the failure path closes the response in the finally above.
        response.close();
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        FirmwareUpdater firmwareUpdater = (FirmwareUpdater) this.owner;
        Lazy lazy = FirmwareUpdater.httpClientLazy;
        // A network failure still publishes a cache that is no longer pending, stamped with this
        // request's time, so observers see the attempt ended.
        FirmwareState cachedState = new FirmwareState();
        long id = this.requestId;
        cachedState.pending = false;
        cachedState.timestamp = id;
        FirmwareUpdater.cachedState = cachedState;
        // Mode 2 distinguishes the failure update from the response update, which uses 1.
        new Handler(Looper.getMainLooper()).post(new UpdateRunnable(firmwareUpdater, 2));
        FirmwareCallback updateListener = (FirmwareCallback) this.delegate;
        if (updateListener != null) {
            FirmwareState current = FirmwareUpdater.cachedState;
            new Handler(Looper.getMainLooper()).post(new FileCheckRunnable(updateListener, current, 1));
        }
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
