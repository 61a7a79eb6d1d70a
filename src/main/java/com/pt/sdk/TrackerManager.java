/*
 * Drives a tracker over either a BLE GATT service or a USB serial link, turning incoming bytes
 * into control frames and outgoing requests and responses into writes. Bytes from both transports
 * feed one shared Framer. Each complete frame whose type starts with R goes to _onRxRequest, and
 * one starting with S goes to _onRxResponse; these wrap it in a typed object, update cached state
 * and hand it to the registered TrackerManagerCallbacks. A TrackerUpdater's state gates the
 * file-transfer frames, and a good transfer sets wasUpdatePerformed, so the next BLE-on event
 * requests tracker info whose reply pushes telemetry and fires onFwUpdated. sendRequest and
 * sendResponse choose the transport from isModeUsb, and SessionStats counts traffic and framing
 * errors.
 */
package com.pt.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.pt.TLog;
import com.pt.sdk.request.ConfigureVDashboard;
import com.pt.sdk.request.GetTrackerInfo;
import com.pt.sdk.request.inbound.FileTransferResultRequest;
import com.pt.sdk.request.inbound.SPNEventRequest;
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest;
import com.pt.sdk.request.inbound.TelemetryEventRequest;
import com.pt.sdk.request.inbound.VDashboardEventRequest;
import com.pt.sdk.response.ClearDiagTroubleCodesResponse;
import com.pt.sdk.response.ClearStoredEventsResponse;
import com.pt.sdk.response.ConfigureSPNEventResponse;
import com.pt.sdk.response.ConfigureVDashboardResponse;
import com.pt.sdk.response.GetDiagTroubleCodesResponse;
import com.pt.sdk.response.GetStoredEventsCountResponse;
import com.pt.sdk.response.GetSystemVarResponse;
import com.pt.sdk.response.GetTrackerInfoResponse;
import com.pt.sdk.response.GetVehicleInfoResponse;
import com.pt.sdk.response.RetrieveStoredEventsResponse;
import com.pt.sdk.response.SetSystemVarResponse;
import com.pt.sdk.response.outbound.AckVDashboardEvent;
import com.pt.sdk.response.outbound.CompleteFileTransfer;
import com.pt.ws.CHFirmwareMgt;
import com.pt.ws.Firmware;
import com.pt.ws.FirmwareMgt;
import com.pt.ws.PtError;
import com.pt.ws.TrackerInfo;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import no.nordicsemi.android.ble.MtuRequest;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

public class TrackerManager extends BleuManager {
    public static final String TAG = "PT";
    /**
     * Transport selectors passed as the first argument of CompleteFileTransfer and
     * AckVDashboardEvent. Every ack sent here uses FT_CTRL first, except the dashboard ack for an
     * event without parameters, which passes FT_BLE then FT_CTRL.
     */
    public static final int FT_CTRL = 0;
    public static final int FT_BLE  = 1;

    /**
     * Set in isRequiredServiceSupported and nulled in onDeviceDisconnected. sendRequest and
     * sendResponse write to RX, and TX delivers the notifications that feed the framer.
     */
    private BluetoothGattCharacteristic mTXCharacteristic;
    private BluetoothGattCharacteristic mRXCharacteristic;
    /**
     * Binary-channel characteristics; they are looked up with the others but are not needed for
     * the service to be accepted.
     */
    protected BluetoothGattCharacteristic mTXBinCharacteristic;
    protected BluetoothGattCharacteristic mRXBinCharacteristic;

    /**
     * Read only by writeType. Within this class it is only ever assigned false, so writes use the
     * default type unless a subclass sets it.
     */
    protected boolean mUseLongWrite = false;
    /**
     * Cached result of the last SIF response. It is null until one arrives and again after a
     * disconnect, and a null value makes isUpdateAvailable request it.
     */
    protected TrackerInfo mTrackerInfo = null;
    /**
     * Set when the tracker reports a good file transfer, and cleared once a later SIF response is
     * handled while an event is cached. It is not reset on disconnect, so it survives a reconnect.
     */
    boolean wasUpdatePerformed = false;
    /**
     * Most recent live telemetry event. Its location, time and odometer feed PushTelemetry, and
     * isUpdateAvailable returns false while it is null.
     */
    TelemetryEvent mLastEv = null;
    protected TrackerManagerCallbacks mCallbacks = null;
    /**
     * One framer serves both the BLE notification path and onSerialData, so partial data from
     * either transport lands in the same buffer.
     */
    Framer framer = new Framer();
    /**
     * Dashboard state updated in place by VDbParser from VDASH events and CONFIG_VDASH responses.
     */
    protected VirtualDashboard mVdbd = new VirtualDashboard();
    public SessionStats mStats = new SessionStats();
    /* firmware upgrade handler internal */
    private final TrackerUpdater mUHT = new TrackerUpdater(this);

    /**
     * Received frames are counted only after their handler returns. BLE sends are counted when the
     * write goes out, USB sends right after the serial write is issued, and frameErrCnt counts
     * each exception that made the framer reset.
     */
    public class SessionStats {
        public long requestTxCnt = 0;
        public long requestRxCnt = 0;
        public long responseTxCnt = 0;
        public long responseRxCnt = 0;
        public long frameErrCnt = 0;
        public void reset(){
            requestTxCnt = 0; requestRxCnt = 0;
            responseTxCnt = 0; responseRxCnt = 0;
            frameErrCnt = 0;
        }
    }

    /**
     * Per-connection GATT handler: it checks the service, wires the notification path into the
     * framer and clears cached state on disconnect.
     */
    public class TrackerGattCallback extends BleManagerGattCallback {
        /**
         * Cleared on every disconnect along with the other per-connection state.
         */
        protected StringBuffer mCtrlBuffer = new StringBuffer();

        /**
         * Private, so instances come only from getGattCallback.
         */
        private TrackerGattCallback() {}

        /**
         * Accepts the device only if RX and TX exist and RX allows a write, with or without
         * response. For example, an RX with only write-without-response passes, keeps its own
         * write type and leaves long writes off. The two binary characteristics are optional.
         */
        @Override
        public boolean isRequiredServiceSupported(final BluetoothGatt gatt) {
            final BluetoothGattService service = gatt.getService(Uart.RX_SERVICE_UUID);
            if (service != null) {
                mRXCharacteristic = service.getCharacteristic(Uart.RX_CHAR_UUID);
                mTXCharacteristic = service.getCharacteristic(Uart.TX_CHAR_UUID);
                mRXBinCharacteristic = service.getCharacteristic(Uart.RX_BIN_CHAR_UUID);
                mTXBinCharacteristic = service.getCharacteristic(Uart.TX_BIN_CHAR_UUID);
            }
            boolean writeRequest = false;
            boolean writeCommand = false;
            if (mRXCharacteristic != null) {
                final int rxProperties = mRXCharacteristic.getProperties();
                writeRequest = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
                writeCommand = (rxProperties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;

                // "Write Request" is used when supported; otherwise long writes are disabled.
                if (writeRequest) mRXCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                else mUseLongWrite = false;
            }
            return mRXCharacteristic != null && mTXCharacteristic != null && (writeRequest || writeCommand);
        }

        /**
         * Registers the notification handler before enabling notifications, so no packet arrives
         * without it; one packet may hold part of a frame or several frames.
         */
        @Override
        public void initialize() {
            setNotificationCallback(mTXCharacteristic).with(new DataReceivedCallback() {
            @Override
                public void onDataReceived(final BluetoothDevice device, final Data data) {
                    // Null devices and empty packets are dropped before the framer is touched, so
                    // they cannot disturb buffered data.
                    if (device == null) {
                        TLog.e(TAG, "A null device encountered, ignoring callback!");
                        return;
                    }
                    if ((data == null) || (data.size() == 0)) {
                        TLog.e(TAG, "No data encountered, ignoring callback!");
                        return;
                    }
                    // Decoded only for the log line; framing works on the raw bytes.
                    String incoming = data.getStringValue(0);
                    log(10, "\"" + incoming + "\" received");
                    framer.append(data.getValue());
                    try {
                        // Drains every complete frame in the buffer; an incomplete tail stays
                        // buffered for the next packet.
                        for (ControlFrame frame = framer.getFrame(); frame != null; frame = framer.getFrame()) {
                            // Only the first character of the type decides the path: R for tracker
                            // requests, S for responses. Anything else is logged and skipped.
                            if(frame.mType.startsWith("R")) {
                                // The counter rises after the handler returns, so a frame whose
                                // handler throws counts as a frame error instead.
                                onRxRequest(device, new BaseRequest(frame));
                                mStats.requestRxCnt++;
                            } else if(frame.mType.startsWith("S")) {
                                onRxResponse(device, new BaseResponse(frame));
                                mStats.responseRxCnt++;
                            } else {
                                TLog.w(TAG, "TM: Unexpected BLE control frame: " + frame.mType);
                            }
                        }
                    } catch (Exception ex) {
                        mStats.frameErrCnt++;
                        TLog.e(TAG, "TM: BLE Frame processing exception", ex.fillInStackTrace());
                        // Any exception discards all buffered bytes, including complete frames not
                        // yet processed, so the stream restarts at the next '$'.
                        framer.reset();
                    }
                }
            });
            // Request a larger MTU and enable notifications on the TX characteristic.
            MtuRequest request = requestMtu(260);
            // Queued ahead of enabling notifications on the same request queue.
            request.enqueue();
            enableNotifications(mTXCharacteristic).enqueue();

            // Each new connection starts with an empty framer. A pending post-update refresh is kept.
            framer.reset();
        }

        /**
         * Drops the characteristics, the cached tracker info and the last event, so a new
         * connection must rediscover the service and fetch info again. wasUpdatePerformed is left
         * as it is, and the framer is reset in initialize instead.
         */
        @Override
        public void onDeviceDisconnected() {

            mRXCharacteristic = null;
            mTXCharacteristic = null;
            mRXBinCharacteristic = null;
            mTXBinCharacteristic = null;
            mUseLongWrite = false;
            mCtrlBuffer.setLength(0);
            mTrackerInfo = null;
            mLastEv = null;
        }

        /**
         * Does nothing; characteristics are cleared only in onDeviceDisconnected.
         */
        @Override
        public void onServicesInvalidated() {

        }

        /**
         * This is called when the Request Frame is received from the Tracker.
         * Processes the Request message according to the {@link BaseRequest.Type}s and passes it to the {@link TrackerManagerCallbacks}.
         *
         * @param request the received request object from the Tracker
         */
        public void onRxRequest(final BluetoothDevice device, final BaseRequest request) {
            // On the BLE path the device address is the id handed to callbacks; the USB path uses
            // the device name instead.
            String devId = device.getAddress();
            _onRxRequest(devId, request);
        }

        /**
         * This is called when the Response Frame is received from the Tracker.
         * Processes the Response message according to the {@link BaseResponse.Type}s and passes it to the {@link TrackerManagerCallbacks}.
         *
         * @param response the received response object from the Tracker
         */
        public void onRxResponse(final BluetoothDevice device, final BaseResponse response) {
            String devId = device.getAddress();
            _onRxResponse(devId, response);
        }

    }

    /**
     * Returns a fresh handler on each call, each with its own empty control buffer.
     */
    @Override
    public BleManagerGattCallback getGattCallback() {
        return new TrackerGattCallback();
    }

    /**
     * Clears the dashboard and counters. Callbacks must still be set before any frame arrives,
     * because mCallbacks starts null and the receive handlers call it directly.
     */
    public TrackerManager(final Context context) {
        super(context);
        mVdbd.reset();
        mStats.reset();
    }

    public SessionStats getSessionStats(){ return mStats; }

    /**
     * May be null: only a SIF response fills it, and a disconnect clears it.
     */
    public TrackerInfo getTrackerInfo() {
        return mTrackerInfo;
    }

    public TrackerManagerCallbacks getTrackerManagerCallback() {
        return mCallbacks;
    }

    public void setTrackerManagerCallbacks(final TrackerManagerCallbacks callbacks) {
        Objects.requireNonNull(callbacks, "callbacks can not be null");
        mCallbacks = callbacks;
    }

    public VirtualDashboard getVirtualDashboard(){
        return mVdbd;
    }

    /**
     * Treats a chunk as console text when its last two bytes are CR then LF; for example, 'OK\r\n'
     * gives cr=2, lf=3 and true. With one byte, cr and lf both point to index 0, which cannot hold
     * both characters, so the result is false. An empty array makes the index read throw.
     */
    public boolean mayBeConsoleMsg(byte[] data){
        int cnt = data.length;
        int cr = 0;
        int lf = cnt - 1;
        if(cnt > 1) {
            cr = cnt - 2;
        }
        if(data[cr] == '\r' && data[lf] == '\n') return true;
        return false;
    }

    /* <USB> */
    @Override
    public void onSerialData(final byte[] data) {
        /* Let's dump hex stream first */
        TLog.v(TAG, "TM:onSerialData: " + XModem.toHexString(data));
        // The USB device name plays the role the BLE address plays on the other path.
        String devId = getUsbDevice().getDeviceName();
        /* check if it is a console message */
        if(mayBeConsoleMsg(data)) {
            // Such a chunk is only logged and never reaches the framer, even if it also holds
            // frame bytes.
            TLog.v(TAG, "TM:Console: " + new String(data));
            return;
        }

        /* Let's use framer */
        framer.append(data);
        // Same drain loop as the BLE path; on an exception the shared buffer is cleared and
        // frameErrCnt rises.
        try {
            for (ControlFrame frame = framer.getFrame(); frame != null; frame = framer.getFrame()) {
                if(frame.mType.startsWith("R")) {
                    _onRxRequest(devId, new BaseRequest(frame));
                    mStats.requestRxCnt++;
                } else if(frame.mType.startsWith("S")) {
                    _onRxResponse(devId, new BaseResponse(frame));
                    mStats.responseRxCnt++;
                } else {
                    TLog.w(TAG, "TM: USB Unexpected control frame: " + frame.mType);
                }
            }
        } catch (Exception ex) {
            mStats.frameErrCnt++;
            TLog.e(TAG, "TM: USB Frame processing exception", ex.fillInStackTrace());
            framer.reset();
        }
    }

    /**
     * This is called when the Request Frame is received from the Tracker.
     * Processes the Request message according to the {@link BaseRequest.Type}s and passes it to the {@link TrackerManagerCallbacks}.
     *
     * @param devId   notion for device from which we got request
     * @param request the received request object from the Tracker
     */
    public void _onRxRequest(String devId, final BaseRequest request) {

        // The event is cached before callbacks see it, so update checks made from inside a
        // callback already use it.
        if (request.mType.equals(BaseRequest.Type.EVENT.value())) {
            TelemetryEventRequest ewr = new TelemetryEventRequest(request);
            mLastEv = ewr.mTm;
            // A BLE-on event after a completed transfer asks for fresh tracker info, and the SIF
            // reply then finishes the post-update steps.
            if(mLastEv.mEvent == EventParam.EV_BLE_ON) {
                if(wasUpdatePerformed) {
                    /* refresh tracker info after the update */
                    sendRequest(new GetTrackerInfo(), null, null);
                }
            }
            mCallbacks.onRequest(devId, ewr);
        }
        // Stored events are passed on without touching mLastEv, so only live events feed update
        // checks and telemetry pushes.
        if (request.mType.equals(BaseRequest.Type.STORED_EVENTS.value())) {
            StoredTelemetryEventRequest behewr = new StoredTelemetryEventRequest(request);
            mCallbacks.onRequest(devId, behewr);
        }
        if (request.mType.equals(BaseRequest.Type.SPN_DATA_EVENT.value())) {
            SPNEventRequest sewr = new SPNEventRequest(request);
            mCallbacks.onRequest(devId, sewr);
        } else if (request.mType.equals(BaseRequest.Type.FT_END.value())) {
            // FT_END carries the result of a firmware transfer. An ack is sent back in every case,
            // and the unexpected case returns right after its ack.
            FileTransferResultRequest ftr = new FileTransferResultRequest(request);
            FileTransferResultRequest.FUP_STATUS st = ftr.getUpdateStatus();
            TLog.i(TAG, "TM: RFE, status=" + request.getValue(BaseRequest.Key.fus));
            /* validate state: the updater must be waiting for this result (state 104) */
            if(mUHT.mState != 104) {
                // Outside the waiting state the result is not passed to the updater at all.
                TLog.w(TAG, "TM: Ignoring unexpected RFE in state " + mUHT.mState);
                /* ack unexpected */
                sendResponse(new CompleteFileTransfer(FT_CTRL), null, null);
                return;
            }
            // A good result hands control back to the updater and marks the update for the refresh
            // on the next BLE-on event. Any other status fails the updater and marks it aborted.
            if (st == FileTransferResultRequest.FUP_STATUS.FILE_OK) {
                /* signal the updater that the transfer is done */
                mUHT.mHandler.sendEmptyMessage(5);
                wasUpdatePerformed = true;
            } else {
                mUHT.failed(6, "Tracker upgrade status: " + st);
                mUHT.mIsAborted = true; /* stop processing this update in case of failure */
            }
            CompleteFileTransfer ftcr = new CompleteFileTransfer(FT_CTRL);
            sendResponse(ftcr, null, null);
        }
        // Each dashboard event is acked with the event's mSen value. Changes are parsed into mVdbd
        // before the callback receives the list of changed items.
        if (request.mType.equals(BaseRequest.Type.EVENT_VDASH.value())) {
            VDashboardEventRequest vdbr = new VDashboardEventRequest(request);
            if(vdbr.vParam != null) {
                List<Integer> changes = VDbParser.parseEngineReport(mVdbd, vdbr.vParam.engReport);
                sendResponse(new AckVDashboardEvent(FT_CTRL, vdbr.mSen), null, null);
                mCallbacks.onVirtualDashboardUpdated(devId, changes);
            } else {
                // An event without parameters is still acked, but it neither touches the dashboard
                // nor fires a callback.
                sendResponse(new AckVDashboardEvent(FT_BLE, FT_CTRL), null, null);
            }
        }
    }

    /**
     * This is called when the Response Frame is received from the Tracker.
     * Processes the Response message according to the {@link BaseResponse.Type}s and passes it to the {@link TrackerManagerCallbacks}.
     *
     * @param devId notion for device from which we got request
     * @param response the received response object from the Tracker
     */
    public void _onRxResponse(String devId, final BaseResponse response) {
        // process incoming device info.
        if (response.mType.equals(BaseResponse.Type.SIF.value())) {
            // Caching happens before any callback, so getTrackerInfo already returns the new value
            // inside them.
            final GetTrackerInfoResponse tiResponse = new GetTrackerInfoResponse(response);
            mTrackerInfo = tiResponse.mTi;
            // The post-update step needs both the flag and a cached event. PushTelemetry runs on
            // its own thread, and onFwUpdated fires before the usual onResponse.
            if(wasUpdatePerformed && (mLastEv != null) ) {
                /* push telemetry with the updated info */
                Thread push = new Thread(new PushTelemetry(devId, mLastEv.mGeoloc, mLastEv.mDateTime, mLastEv.mOdometer, mTrackerInfo));
                push.start();
                wasUpdatePerformed = false;
                mCallbacks.onFwUpdated(devId, mTrackerInfo); /* fire fw update changed */
            }
            /* common callback */
            mCallbacks.onResponse(devId, tiResponse);
        } else if (response.mType.equals(BaseResponse.Type.FT_START.value())) {
            /* Starting file transfer, signal the updater to send binary blob */
            if(mUHT.mFileContent != null && mUHT.mFileContent.length > 0) {
                // FT_START is not forwarded to callbacks; it only starts sending the updater's
                // content, and it is ignored when there is none.
                mUHT.pushContent(mUHT.mFileContent);
            } else {
                TLog.w(TAG, "TM: Ignoring SFS, no file to send !!!");
            }
        } else if (response.mType.equals(BaseResponse.Type.GET_DTC.value())) {
            // The remaining types are wrapped and passed on unchanged; a type matching no branch
            // is dropped without a callback.
            final GetDiagTroubleCodesResponse gdtResponse = new GetDiagTroubleCodesResponse(response);
            mCallbacks.onResponse(devId, gdtResponse);
        } else if (response.mType.equals(BaseResponse.Type.CLEAR_STORED_EVENTS.value())) {
            final ClearStoredEventsResponse gdtResponse = new ClearStoredEventsResponse(response);
            mCallbacks.onResponse(devId, gdtResponse);
        } else if (response.mType.equals(BaseResponse.Type.GET_STORED_EVENTS_COUNT.value())) {
            final GetStoredEventsCountResponse gsecResponse = new GetStoredEventsCountResponse(response);
            mCallbacks.onResponse(devId, gsecResponse);
        } else if (response.mType.equals(BaseResponse.Type.RETRIEVE_STORED_EVENTS.value())) {
            final RetrieveStoredEventsResponse rsetResponse = new RetrieveStoredEventsResponse(response);
            mCallbacks.onResponse(devId, rsetResponse);
        } else if (response.mType.equals(BaseResponse.Type.CLEAR_DTC.value())) {
            final ClearDiagTroubleCodesResponse cdtcResponse = new ClearDiagTroubleCodesResponse(response);
            mCallbacks.onResponse(devId, cdtcResponse);
        } else if (response.mType.equals(BaseResponse.Type.GET_SYS_VAR.value())) {
            final GetSystemVarResponse gsdResponse = new GetSystemVarResponse(response);
            mCallbacks.onResponse(devId, gsdResponse);
        } else if (response.mType.equals(BaseResponse.Type.SET_SYS_VAR.value())) {
            final SetSystemVarResponse ssdResponse = new SetSystemVarResponse(response);
            mCallbacks.onResponse(devId, ssdResponse);
        } else if (response.mType.equals(BaseResponse.Type.GET_VEH_INFO.value())) {
            final GetVehicleInfoResponse gviResponse = new GetVehicleInfoResponse(response);
            mCallbacks.onResponse(devId, gviResponse);
        } else if (response.mType.equals(BaseResponse.Type.SET_SPN.value())) {
            final ConfigureSPNEventResponse sspnResponse = new ConfigureSPNEventResponse(response);
            mCallbacks.onResponse(devId, sspnResponse);
        } else if (response.mType.equals(BaseResponse.Type.CONFIG_VDASH.value())) {
            // CONFIG_VDASH updates the dashboard but fires only onVirtualDashboardUpdated, and
            // nothing at all when the response has no parameters.
            final ConfigureVDashboardResponse vdResponse = new ConfigureVDashboardResponse(response);
            if(vdResponse.vParam != null) {
                List<Integer> changes = VDbParser.parseEngineReport(mVdbd, vdResponse.vParam.engReport);
                mCallbacks.onVirtualDashboardUpdated(devId, changes);
            }
        }
    }

    /**
     * This methods sends the Request object to the Tracker.
     *
     * @param request the {@link BaseRequest} that needs to be sent to the Tracker
     */
    public void sendRequest(final BaseRequest request, final WriteSuccessCallback onSuccess, final WriteFailCallback onFail) {
        // Over USB the counter rises as soon as the write is handed to the serial socket; over BLE
        // it rises in onDataSent once the write goes out.
        Objects.requireNonNull(request, "request can not be null");
        if(isModeUsb){
            mSerialSocket.write(request, onSuccess, onFail);
            mStats.requestTxCnt++;
        } else {
            /* original BLE API */
            WriteRequest writeRequest = writeCharacteristic(mRXCharacteristic, request.toBytes(), writeType());
            // The logging callback is attached first, then the caller's done and fail handlers,
            // all before enqueue.
            writeRequest.with(new DataSentCallback() {
                @Override
                public void onDataSent(final BluetoothDevice device, final Data data) {
                    log(10, "\"" + data.getStringValue(0) + "\" sent");
                    mStats.requestTxCnt++;
                }
            });
            if (onSuccess != null)
                writeRequest.done(onSuccess);
            if (onFail != null)
                writeRequest.fail(onFail);

            writeRequest.enqueue();
        }
    }

    /**
     * This methods sends the response object received from the Tracker back to the Tracker.
     *
     * @param response the {@link BaseResponse} that needs to be sent to the Tracker
     */
    public void sendResponse(final BaseResponse response, final WriteSuccessCallback onSuccess, final WriteFailCallback onFail) {
        // Same flow as sendRequest, but it counts responseTxCnt.
        Objects.requireNonNull(response, "response can not be null");
        if(isModeUsb){
            mSerialSocket.write(response, onSuccess, onFail);
            mStats.responseTxCnt++;
        } else {
            // With no RX characteristic on BLE, the response is dropped silently and none of the
            // given callbacks run.
            if (mRXCharacteristic == null) return;

            WriteRequest writeRequest = writeCharacteristic(mRXCharacteristic, response.toBytes(), writeType());
            writeRequest.with(new DataSentCallback() {
                @Override
                public void onDataSent(final BluetoothDevice device, final Data data) {
                    log(10, "\"" + data.getStringValue(0) + "\" sent");
                    mStats.responseTxCnt++;
                }
            });
            if (onSuccess != null)
                writeRequest.done(onSuccess);
            if (onFail != null)
                writeRequest.fail(onFail);

            writeRequest.enqueue();
        }
    }

    /**
     * With long writes off, the write is forced to the default type; otherwise the RX
     * characteristic's own write type is used.
     */
    int writeType() {
        // With long writes off, this returns WRITE_TYPE_DEFAULT whatever the characteristic says.
        // With them on and RX present, it returns RX's write type, which
        // isRequiredServiceSupported set to default when RX supports write requests.
        if (!mUseLongWrite || mRXCharacteristic == null) {
            // Use the default write type instead of a long write
            return BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        }
        return mRXCharacteristic.getWriteType();
    }

    /**
     * Passes straight through to the base implementation; sendRequest and sendResponse call the
     * three-argument form with writeType().
     */
    @Override
    public WriteRequest writeCharacteristic(final BluetoothGattCharacteristic characteristic, final byte[] data) {
        WriteRequest req = super.writeCharacteristic(characteristic, data);
        return req;
    }

    public boolean isUpdating() {
        /* 100 is the updater's idle state */
        return mUHT.mState != 100;
    }

    /**
     * Does nothing while the updater is idle.
     */
    public void cancelUpdate() {
        if(isUpdating()) {
            mUHT.cancel();
        }
    }

    /**
     * Checks run in order: API key set, then a connected active network, then no update already
     * running. The first two failures throw; a running update returns -1, and otherwise the
     * updater starts and 0 is returned.
     */
    public int update(Context ctx){
        Objects.requireNonNull(ctx, "context can not be null");

        if (!TextUtils.isEmpty(Sdk.getInstance().getApiKey())) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {

                if (isUpdating()) {
                    return -1;
                }

                mUHT.init();
                return 0;
            }
            else throw new IllegalStateException("TM: No network connectivity!");
        }
        else throw new IllegalArgumentException("API Key is not configured!");
    }

    /**
     * Local-file variant: it skips the API key and network checks and requires context, name and
     * content. It accepts a null size and returns -1 when an update is already running.
     */
    public int update(Context ctx, String filename, Long size, byte[] content){
        Objects.requireNonNull(ctx, "context can not be null");
        Objects.requireNonNull(filename, "fileName can not be null");
        Objects.requireNonNull(content, "content can not be null");

        if (isUpdating()) {
            return -1;
        }

        mUHT.init(filename, size, content);
        return 0;
    }

    /**
     * Runs the firmware lookup on the calling thread. It throws on a missing API key, no connected
     * network or no device for the current mode. It returns true at once while updating, and false
     * while no event or tracker info is cached.
     */
    @SuppressLint("MissingPermission")
    public boolean isUpdateAvailable(Context ctx) {

        Objects.requireNonNull(ctx, "context can not be null");

        if (TextUtils.isEmpty(Sdk.getInstance().getApiKey())) {
            throw new IllegalArgumentException("TM: API Key is not configured!");
        }

        final ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            throw new IllegalStateException("TM: No network connectivity!");
        }

        if (isModeUsb) {
            if(getUsbDevice() == null)
                throw new IllegalStateException("TM: No USB device available!");
        } else {
            if(getBluetoothDevice() == null)
                throw new IllegalStateException("TM: No BLE device available!");
        }

        // Already updating, so an update is available
        if (isUpdating())
            return true;

        // No EV received yet
        if(mLastEv == null) return false;

        // request TM info as it is not cached yet
        if(mTrackerInfo == null) {
            // The request fills the cache only when its SIF reply arrives, so a later call can get
            // past this point.
            sendRequest(new GetTrackerInfo(), null, null);
            return false;
        }

        // Over USB there is no BLE device: the firmware service is asked without an address, as
        // the updater does.
        String macId = isModeUsb ? "" : getBluetoothDevice().getAddress();
        TLog.d(TAG, "TM: Chk for update for device "+macId+" ...");
        // Used only within this call; it becomes true once the lookup returns a non-empty list.
        AtomicBoolean hasUpdates = new AtomicBoolean();
        hasUpdates.set(false);

        /* push telemetry to registrar */
        Thread push = new Thread(new PushTelemetry(macId, mLastEv.mGeoloc, mLastEv.mDateTime, mLastEv.mOdometer, mTrackerInfo));
        // Telemetry is pushed on a separate thread, and the lookup below does not wait for it.
        push.start();

        List<Firmware> firmwares;
        PtError err = new PtError();
        // Over BLE, a device name starting with 'HOS' selects CHFirmwareMgt, which is given only
        // the tracker info. Other devices and USB use FirmwareMgt with the address, which is empty
        // on USB.
        boolean isCooHub = !isModeUsb && getBluetoothDevice().getName().startsWith("HOS");
        if(isCooHub)
            firmwares = CHFirmwareMgt.get(mTrackerInfo, err);
        else
            firmwares = FirmwareMgt.get(macId, mTrackerInfo, err);

        // A null list means the lookup failed: err is logged and the result stays false. An empty
        // list also gives false.
        if (firmwares != null) {
            if (!firmwares.isEmpty()) {
                hasUpdates.set(true);
            }
        } else TLog.w(TAG, "TM: WS Error:" + err.toString());

        TLog.d(TAG, "TM: Chk for update done.");
        return hasUpdates.get();
    }

    /**
     * Sends the request without callbacks; the tracker's CONFIG_VDASH response later updates the
     * dashboard in _onRxResponse.
     */
    public void setVirtualDashboard(boolean enabled) {
        sendRequest(new ConfigureVDashboard(enabled), null,null);
    }

    /**
     * Base handling runs first, then the disconnect is logged.
     */
    @Override
    public void onSerialIoError(Exception e) {
        super.onSerialIoError(e);
        TLog.e(TAG, "TM:Device disconnected!");
    }

    /**
     * Collects text from both transports and cuts out frames that run from a '$' to the next '\r'.
     * append and getFrame are synchronized on the same instance.
     */
    public static class Framer {
        boolean hasSof = false;
        int sof = 0;
        int eof = 0;
        StringBuffer sb = new StringBuffer(); /* grow over time */

        public Framer() {
            reset();
        }

        /**
         * Bytes are decoded with the platform default charset one chunk at a time and appended
         * with no size limit.
         */
        public synchronized void append(byte[] data) {
            sb.append(new String(data));
        }

        /* A frame starts with '$' and ends with '\r' */
        public synchronized ControlFrame getFrame() {
            // Each call rescans from index 0 with no start marker seen yet. A frame left
            // incomplete by the last call is found again by its '$'.
            int i = 0;
            // The last '$' before a '\r' starts the frame, and everything up to and including that
            // '\r' is removed. Example: 'x$A$RB\r$S' gives sof=3 and eof=6, returns '$RB\r' and
            // leaves '$S'; the next call finds no '\r' and returns null. A '\r' with no '$' before
            // it is skipped but stays in the buffer.
            hasSof = false;
            while(sb.length() > 0){
                if(sb.charAt(i) == '$') {
                    hasSof = true;
                    sof = i;
                } else if(sb.charAt(i) == '\r') {
                    if(hasSof)
                    {
                        eof = i;
                        StringBuffer cleaned = new StringBuffer(sb.substring(sof, eof+1));
                        sb.delete(0, eof+1);
                        return new ControlFrame(cleaned);
                    }
                }
                ++i;
                // Stops at the end of the buffer; the while condition only guards against an empty
                // buffer.
                if(i > (sb.length()-1)) break;
            }
            return null;
        }

        /**
         * Drops all buffered text, partial frames included; it runs on construction, on each
         * connection and after a frame error.
         */
        public void reset() {
            hasSof = false;
            sof = 0;
            eof = 0;
            sb.setLength(0);
        }
    }
}
