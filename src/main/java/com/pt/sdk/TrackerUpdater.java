/*
 * Runs a firmware update for a tracker as an event-driven state machine on its own background
 * thread. init() asks the firmware service which files the device needs, while init(fileName,
 * type, content) pushes a given file directly. Each step posts the next event to mHandler, so all
 * state changes happen one at a time on this thread. Each file is downloaded over FTP or HTTP,
 * then sent to the device as 20-byte framed BLE writes or by XModem over USB. Results go to the
 * TrackerManager callback, and complete, notRequired and failed each reset the shared file list
 * and state to idle.
 */
package com.pt.sdk;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.pt.TLog;
import com.pt.sdk.request.FileTransferStart;
import com.pt.ws.AwsClient;
import com.pt.ws.CHFirmwareMgt;
import com.pt.ws.Firmware;
import com.pt.ws.FirmwareMgt;
import com.pt.ws.FtpClient;
import com.pt.ws.PtError;
import com.pt.ws.TrackerInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.callback.WriteProgressCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.data.DataSplitter;

public class TrackerUpdater extends HandlerThread {

    public static final String TAG = "PT";

    private static final long RFE_WAIT_TO       = 15000;

    /**
     * Event codes handled by mHandler. Several are accepted only in particular states and
     * otherwise end the update with failed(-8, ...).
     */
    public static final int EV_START            = 0;
    public static final int EV_DS_RCVD          = 1;
    public static final int EV_FW_RCVD          = 2;
    public static final int EV_FILE_RCVD        = 3;
    public static final int EV_FILE_PUSH        = 4;
    public static final int EV_FILE_PUSHED      = 5;
    public static final int EV_CANCEL           = 6;
    public static final int EV_EOU              = 7;
    public static final int EV_TIMEOUT          = 10;
    public static final int EV_UPGRADE_NOT_REQUIRED = 11;
    public static final int EV_ERROR            = 12;


    /**
     * States of the update. ST_IDLE is the only state that accepts EV_START, and complete,
     * notRequired and failed all return to it.
     */
    public static final int ST_IDLE             = 100;
    public static final int ST_DS_RX            = 101; // Request device info
    public static final int ST_FW_RX            = 102; // Rx firmware info
    public static final int ST_FILE_RX          = 103; // Receiving file from server
    public static final int ST_FILE_PUSH        = 104; // Pushing chunked file contents

    final TrackerManager mTm;

    /**
     * Bound to this thread's looper, so handleMessage and every method it calls run on the update
     * thread, one event at a time.
     */
    protected Handler mHandler;
    public int mProgress = 0;
    protected int mState = ST_IDLE;
    /**
     * Files to install, in order; mFilePos indexes the file being downloaded or pushed. Both are
     * reset when the update completes, fails or is not required.
     */
    ArrayList<Firmware> mFileList = new ArrayList<>();
    int mFilePos = 0;
    /**
     * Bytes of the current file. They are filled by download or by init(fileName, type, content),
     * and read by push and pushContent.
     */
    protected byte[] mFileContent = null;
    /**
     * mIsCanceled stops frame splitting in pushContent and suppresses the completed and
     * not-required callbacks; failure callbacks are still sent.
     */
    boolean mIsCanceled = false;
    boolean mIsAborted = false;
    BaseResponse mLastStatus = null;

    /**
     * Per-frame counters used by pushContent. mSendleft is the data length of the frame being
     * built (0 to 19), mSeq is the 2-bit sequence number put in the header, and mNseq counts
     * frames and is kept within 0 to 9.
     */
    int mSendleft = 0;
    int mIndex = 0;
    int mSeq = 0;
    int mNseq = 0;

    /**
     * Reported as the device name when no BLE or USB device is available.
     */
    private static final String UNKNOWN_BLE_DEVICE = "00:00:00:00:00:00";
    private static final String UNKNOWN_USB_DEVICE = "/dev/bus/usb/?";

    public TrackerUpdater(TrackerManager tm) {
        // start() must run before getLooper(), which only returns a looper once the thread is
        // alive.
        super("UpgradeHandlerThread", Process.THREAD_PRIORITY_FOREGROUND);
        start();
        TLog.i(TAG, "UHT: Starting ...");
        mTm = tm;
        mProgress = 0;
        mHandler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                TLog.v(TAG,"ST:"+mState+",EV:"+msg.what);
                switch (msg.what) {
                    case EV_START:
                        if (mState == ST_IDLE) {
                            getDeviceStatus();
                        }
                        else {
                            // Code -8 marks an event that arrived in a state that does not accept
                            // it.
                            failed(-8,"Unhandled: State: "+mState+", Event: "+msg.what);
                        }
                        break;
                    case EV_DS_RCVD:
                        if (mState == ST_DS_RX) {
                            getFirmware();
                        }
                        else {
                            failed(-8,"Unhandled: State: "+mState+", Event: "+msg.what);
                        }
                        break;
                    case EV_FW_RCVD:
                        if (mState == ST_FW_RX) {
                            // The state moves to ST_FILE_RX before the first download so that the
                            // EV_FILE_RCVD it posts is accepted.
                            mState = ST_FILE_RX;
                            if (mFilePos < mFileList.size()) {
                                Firmware firm = mFileList.get(mFilePos);
                                download(firm);
                            }
                        }
                        else {
                            TLog.w(TAG,"UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        }
                        break;
                    case EV_UPGRADE_NOT_REQUIRED:
                        if (mState == ST_FW_RX) {
                            notRequired();
                        }
                        else {
                            TLog.w(TAG,"UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        }
                        break;
                    case EV_FILE_RCVD:
                        if (mState == ST_FILE_RX) {
                            // Switching to ST_FILE_PUSH lets the later EV_FILE_PUSHED and EV_EOU
                            // be accepted.
                            mState = ST_FILE_PUSH;
                            Firmware firm = mFileList.get(mFilePos);
                            push(firm, mFileContent);
                        }
                        else {
                            TLog.w(TAG,"UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        }
                        break;
                    // Runs in any state and sends whatever mFileContent holds over BLE.
                    case EV_FILE_PUSH:
                        pushContent(mFileContent);
                        break;
                    case EV_FILE_PUSHED:
                        // After a file is pushed, the update either moves on to the next file or
                        // posts EV_EOU. Moving on re-posts EV_FILE_PUSHED, which the ST_FILE_RX
                        // branch below turns into a download. Example with two files: file 0 is
                        // pushed, pos becomes 1, the state becomes ST_FILE_RX and the next event
                        // downloads file 1; once that is pushed, pos becomes 2 and EV_EOU
                        // completes the update.
                        if (mState == ST_FILE_PUSH) {
                            mFilePos++;
                            if (mFilePos < mFileList.size()) {
                                mState = ST_FILE_RX;
                                mHandler.sendEmptyMessage(EV_FILE_PUSHED);
                            } else {
                                mHandler.sendEmptyMessage(EV_EOU);
                            }
                        }
                        else if (mState == ST_FILE_RX) {
                            if (mFilePos < mFileList.size()) {
                                Firmware firm = mFileList.get(mFilePos);
                                download(firm);
                            }
                        }
                        else {
                            TLog.w(TAG,"UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        }
                        break;
                    case EV_EOU:
                        if (mState == ST_FILE_PUSH) {
                            TLog.i(TAG,"UHT: EOU");
                            complete();
                        }
                        else {
                            TLog.w(TAG,"UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                            failed(-8, "Unhandled: State: " + mState + ", Event: " + msg.what);
                        }
                        break;
                    // Accepted in any state. cancel() has already set mIsCanceled, so complete()
                    // resets the state without reporting success.
                    case EV_CANCEL:
                        TLog.i(TAG,"UHT: Cancel, State:"+mState);
                        complete();
                        break;
                    case EV_TIMEOUT:
                        // A timeout only matters while a push is waiting for the device; in other
                        // states it is ignored.
                        if (mState == ST_FILE_PUSH) {
                            failed(8, "No file ack from device");
                        }
                        break;
                    case EV_ERROR:
                    default:
                        TLog.w(TAG, "UHT: Unhandled: State: " + mState + ", Event: " + msg.what);
                }
            }
        };
    }

    /**
     * Starts the full update from ST_IDLE; EV_START in any other state fails with -8. It does not
     * clear mFileList or mFilePos, so it depends on the previous run having ended through
     * complete, failed or notRequired.
     */
    public void init() {
        mIsAborted = false;
        mIsCanceled = false;
        mProgress = 0;
        mSendleft = 0;
        mIndex = 0;
        mSeq = 0;
        mNseq = 0;
        mHandler.sendEmptyMessage(EV_START);
        TLog.v(TAG, "Upgrade initiated ...");
    }

    /**
     * Skips the status and firmware lookups. It queues a single file whose url is "/" + fileName,
     * sets ST_FILE_RX directly and posts EV_FILE_RCVD, so the given content is pushed at once. The
     * file is appended to mFileList, which must already be empty from a prior reset.
     */
    public void init(String fileName, Long type, byte[] content) {
        mIsAborted = false;
        mIsCanceled = false;
        mProgress = 0;
        mFilePos = 0;
        mSendleft = 0;
        mIndex = 0;
        mSeq = 0;
        mNseq = 0;
        mFileContent = content;
        Firmware firm = new Firmware();
        firm.type = type;
        firm.url = "/" + fileName;
        mFileList.add(firm);
        mState = ST_FILE_RX;
        mHandler.sendEmptyMessage(EV_FILE_RCVD);
    }

    /**
     * Packs a frame header into one byte: bit 7 marks the last frame, bits 5 and 6 hold seq (0 to
     * 3) and bits 0 to 4 hold len (up to 19 here). Example: isLast true, seq 2 and len 7 give 128
     * | 64 | 7 = 199, which is -57 as a signed byte. Values outside those ranges would overlap
     * other fields.
     */
    public byte getFrameHdr(boolean isLast,int seq,int len) {
        int mask=0;
        if (isLast) {
            mask |= 128;
        }
        mask |= (seq << 5);
        mask |= len;

        byte hdr = (byte) mask;
        return hdr;
    }

    /**
     * Sends no device query: it only records ST_DS_RX and posts EV_DS_RCVD, moving straight on to
     * the firmware lookup.
     */
    public void getDeviceStatus() {

        TLog.i(TAG,"UHT: Get Device Status ");
        mState = ST_DS_RX;
        mHandler.sendEmptyMessage(EV_DS_RCVD);
    }


    /**
     * Queries the firmware service for updates. A null result means a service error (code 6,
     * described by err), and an empty list means the device is up to date. Any other list is
     * appended to mFileList before EV_FW_RCVD starts the downloads. In USB mode macId stays empty.
     */
    public void getFirmware() {
        TLog.i(TAG,"UHT: Get Firmware ");

        mState = ST_FW_RX;
        TrackerInfo trackerInfo = mTm.mTrackerInfo;
        TLog.i(TAG,"Main Version Info:"+trackerInfo.mvi.text+","+trackerInfo.mvi.level);
        TLog.i(TAG,"BLE Version Info:"+trackerInfo.bvi.text+","+trackerInfo.bvi.level);

        PtError err = new PtError();
        String macId="";
        if (!mTm.isModeUsb) {
            if (mTm.getBluetoothDevice() == null) {
                failed(6, "BLE Device missing ");
                TLog.w(TAG, "BLE Device missing");
                return;
            }
            macId = mTm.getBluetoothDevice().getAddress();
        }

        List<Firmware> result;
        // BLE devices whose name starts with "HOS" use CHFirmwareMgt, which takes only the tracker
        // info; all others use FirmwareMgt with the MAC address.
        if (!mTm.isModeUsb && mTm.getBluetoothDevice().getName().startsWith("HOS")) {
            result = CHFirmwareMgt.get(trackerInfo, err);
        }
        else {
            result = FirmwareMgt.get(macId, trackerInfo, err);
        }
        if (result == null) {
            failed(6,err.toString());
            TLog.w(TAG,"PT WS Error: "+err.toString());
        }
        else if (result.isEmpty()) {
            mHandler.sendEmptyMessage(EV_UPGRADE_NOT_REQUIRED);
        }
        else {
            for (Firmware firm : result) {
                TLog.d(TAG, "Model:" + firm.model + "," + firm.versionLabel + "," + firm.versionLevel + "," + firm.url);
                mFileList.add(firm);
            }
            mHandler.sendEmptyMessage(EV_FW_RCVD);
        }
    }

    public void download(Firmware firm) {
        TLog.i(TAG,"UHT: download: "+firm.url);
        PtError err = new PtError();
        String fileName;
        if (firm.url.startsWith("ftp")) {
            Uri uri = Uri.parse(firm.url);
            fileName = uri.getLastPathSegment();
            FtpClient ftpC = new FtpClient();
            mFileContent = ftpC.getFile(firm.url, err);
        }
        else {
            Uri uri = Uri.parse("http://" + firm.url);
            if (!uri.isAbsolute()) {
                failed(6, "Firmware downloaded failed:malformed url");
                return;
            }
            fileName = uri.getLastPathSegment();
            AwsClient awsC = new AwsClient();
            mFileContent = awsC.getFile(firm.url, err);
        }
        if ((mFileContent == null) || (mFileContent.length <= 0)) {
            failed(6,"Downloaded failed:"+err.toString());
            return;
        }
        // The started notification and the next event are sent only while the thread is still
        // alive.
        if (isAlive()) {
            emitStartedNotifications(fileName);
            mHandler.sendEmptyMessage(EV_FILE_RCVD);
        }
    }

    public byte[] pull(int maxLen) {
        return null;
    }

    /**
     * Begins sending one file. Over BLE it only sends a FileTransferStart request with the type,
     * file name and size, and the frames go out later through pushContent. Over USB, XModem sends
     * the whole content.
     */
    public void push(Firmware firm, byte[] content) {

        TLog.i(TAG,"UHT: push: "+firm.url +" of size: "+content.length);

        TLog.d(TAG,"UHT: push: Thread:"+Thread.currentThread().getName());

        Uri furi = Uri.parse("http://" + firm.url);
        String fileName = furi.getLastPathSegment();
        int fileSize = content.length;

        if (!mTm.isModeUsb) {
            FileTransferStart mFileTransferStart = new FileTransferStart(Long.toString(firm.type), fileName, fileSize);
            mTm.sendRequest(mFileTransferStart, null, null);
        }
        else {
            XModem mXModem = new XModem(this,mTm.mSerialSocket, firm);
            mXModem.send(content);
        }
    }

    /**
     * Names the device by its USB device name or its BLE address, or by a placeholder when none is
     * present; the other emit methods below pick the name the same way.
     */
    public void emitProgressNotifications(Integer percent) {
        String deviceName = mTm.isModeUsb ? ((mTm.getUsbDevice() != null) ? mTm.getUsbDevice().getDeviceName() : UNKNOWN_USB_DEVICE)
                :( (mTm.getBluetoothDevice() != null) ? mTm.getBluetoothDevice().getAddress() : UNKNOWN_BLE_DEVICE);
        mTm.getTrackerManagerCallback().onFileUpdateProgress(deviceName, percent);
    }

    /**
     * Writes the whole file to mRXBinCharacteristic as one queued request. Unless long writes are
     * enabled, the request is split into 20-byte frames by segmentCallback, and progress is
     * reported per frame. Empty content sends nothing.
     */
    public void pushContent(final byte[] content) {

        // Brings the counters back into range before a new transfer; the splitter also sets mSeq
        // from the segment number.
        mSeq = mSeq % 4;
        mNseq = mNseq % 10;

        // Splits the file into 20-byte frames: 1 header byte + up to 19 data bytes
        DataSplitter segmentCallback = new DataSplitter() {

            @Override
            public byte[] chunk(final byte[] data, int segmentNumber, int segmentSize) {

                // Each frame carries 19 data bytes, so segment n starts at byte n * 19. Example
                // with 45 bytes: segments 0 and 1 carry 19 bytes each, segment 2 carries the last
                // 7 and is marked last, and segment 3 returns null, which ends the split.
                int pos = segmentNumber * 19;
                final int size = data.length;

                mSendleft = size - pos;
                // Returning null tells the splitter there is no more data, so cancel() ends an
                // ongoing transfer at the next frame.
                if (mIsCanceled) {
                    TLog.v(TAG, "TM - Canceled");
                    return null;
                }
                if (pos >= size) {
                    TLog.v(TAG, "TM - End of data");
                    return null;
                }

                boolean isLastSegment = false;
                if (mSendleft > 19) {
                    mSendleft = 19;
                } else {
                    isLastSegment = true;
                }
                mSeq = segmentNumber % 4;
                mNseq = mNseq % 10;
                // Frames are always 20 bytes. Bytes past 1 + mSendleft stay zero, and the length
                // bits in the header tell the receiver how many bytes are data.
                byte[] data1 = new byte[20];
                byte[] data2 = Arrays.copyOfRange(data, pos, (pos + mSendleft));
                data1[0] = getFrameHdr(isLastSegment, mSeq, mSendleft);
                System.arraycopy(data2, 0, data1, 1, mSendleft);

                ++mNseq;
                return data1;
            }
        };

        WriteProgressCallback progressCallback = new WriteProgressCallback() {

            @Override
            public void onPacketSent(BluetoothDevice device, byte[] data,
                                      int segmentNumber) {
                // Gives the percent of bytes sent so far, computed from the segment index; for 45
                // bytes, segment 1 gives 1 * 19 * 100 / 45 = 42.2, truncated to 42.
                emitProgressNotifications((int) (segmentNumber * 19 * 100.0F / content.length));
            }
        };

        if (content.length> 0) {
            WriteRequest writeRequest = mTm.writeCharacteristic(mTm.mRXBinCharacteristic, content);
            writeRequest.with(new DataSentCallback() {
                @Override
                public void onDataSent(BluetoothDevice device, Data data) {
                    TLog.v(TAG, "TM: -- file sent --");
                }
            });
            // Success reports 100% whether the write finished over BLE or USB.
            writeRequest.done(new WriteSuccessCallback() {
                @Override
                public void onRequestCompleted(BluetoothDevice device) {
                    emitProgressNotifications(100);
                    TLog.d(TAG, "TM: ------------ completed -----------");
                }
                @Override
                public void onUsbRequestCompleted(UsbDevice device) {
                    emitProgressNotifications(100);
                }
            });

            // With long writes the content goes out unsplit, so no frame headers are added and no
            // per-frame progress is reported.
            if (!mTm.mUseLongWrite) {

                writeRequest.split(segmentCallback, progressCallback);
            }
            writeRequest.enqueue();
        }
    }

    /**
     * Sets the flag before posting EV_CANCEL, so a transfer already being split stops at its next
     * frame even before the handler runs the cancel.
     */
    public void cancel() {
        mIsCanceled = true;
        if (isAlive()) {
            mHandler.sendEmptyMessage(EV_CANCEL);
        }
        TLog.d(TAG, "UHT: canceled.");
    }

    public void emitNotRequiredNotifications() {

        String deviceName = mTm.isModeUsb ? ((mTm.getUsbDevice() != null) ? mTm.getUsbDevice().getDeviceName() : UNKNOWN_USB_DEVICE)
                :( (mTm.getBluetoothDevice() != null) ? mTm.getBluetoothDevice().getAddress() : UNKNOWN_BLE_DEVICE);
        mTm.getTrackerManagerCallback().onFwUptodate(deviceName);

    }
    public void emitStartedNotifications(String fileName) {
        String deviceName = mTm.isModeUsb ? ((mTm.getUsbDevice() != null) ? mTm.getUsbDevice().getDeviceName() : UNKNOWN_USB_DEVICE)
                :( (mTm.getBluetoothDevice() != null) ? mTm.getBluetoothDevice().getAddress() : UNKNOWN_BLE_DEVICE);
        mTm.getTrackerManagerCallback().onFileUpdateStarted(deviceName, fileName);
    }

    public void emitCompletedNotifications() {
        String deviceName = mTm.isModeUsb ? ((mTm.getUsbDevice() != null) ? mTm.getUsbDevice().getDeviceName() : UNKNOWN_USB_DEVICE)
                :( (mTm.getBluetoothDevice() != null) ? mTm.getBluetoothDevice().getAddress() : UNKNOWN_BLE_DEVICE);
        mTm.getTrackerManagerCallback().onFileUpdateCompleted(deviceName);
    }

    public void emitErrorNotification(Integer value, String error) {
        String deviceName = mTm.isModeUsb ? ((mTm.getUsbDevice() != null) ? mTm.getUsbDevice().getDeviceName() : UNKNOWN_USB_DEVICE)
                :( (mTm.getBluetoothDevice() != null) ? mTm.getBluetoothDevice().getAddress() : UNKNOWN_BLE_DEVICE);
        mTm.getTrackerManagerCallback().onFileUpdateFailed(deviceName, new TSError(value, error));
    }

    /**
     * notRequired, complete and failed are the terminal paths. Each returns to ST_IDLE and drops
     * the file list, position and content.
     */
    public void notRequired () {
        if (!mIsCanceled)
            emitNotRequiredNotifications();
        mState = ST_IDLE;
        mFileList.clear();
        mFilePos = 0;
        mFileContent = null;
        TLog.i(TAG, "UHT: Update not required.");
    }
    public void complete() {
        if (!mIsCanceled)
            emitCompletedNotifications();
        mState = ST_IDLE;
        mFileList.clear();
        mFilePos = 0;
        mFileContent = null;
        TLog.i(TAG, "UHT: completed.");
    }
    /**
     * Always sends the error callback with the given code and description, even after a cancel.
     */
    public void failed(Integer error, String desc) {
        emitErrorNotification(error,desc);
        mState = ST_IDLE;
        mFileList.clear();
        mFilePos = 0;
        mFileContent = null;
        TLog.w(TAG, "UHT: Failed, Error:"+error+", cause:"+desc);
    }

}
