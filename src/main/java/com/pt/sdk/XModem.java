/*
 * Runs an XMODEM send on the calling thread while the serial reader thread feeds replies into a
 * blocking queue. send takes over the socket's incoming bytes and turns any failure into a call to
 * the updater's failed method; transfer waits for the start byte, sends each packet until
 * acknowledged while reporting progress, then ends with EOT.
 */
package com.pt.sdk;

import com.pt.TLog;
import com.pt.ws.Firmware;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Sends a firmware file over the USB serial link with XMODEM (128-byte blocks, CRC-16 when the
 * receiver asks with 'C', else the 8-bit checksum). While sending it holds the socket's incoming
 * bytes for itself; the tracker then reports the result with its file-transfer-end request.
 */
public class XModem implements SerialSocket.Listener {

    static final byte SOH = 0x01;
    static final byte EOT = 0x04;
    static final byte ACK = 0x06;
    static final byte NAK = 0x15;
    static final byte CAN = 0x18;
    static final byte CRC_MODE = 'C';
    static final byte PAD = 0x1A;
    static final int BLOCK_SIZE = 128;
    static final int MAX_RETRIES = 10;
    static final long REPLY_TIMEOUT_MS = 10000;

    final TrackerUpdater mUpdater;
    final SerialSocket mSocket;
    final Firmware mFirmware;
    /**
     * Filled by the reader thread through onSerialData and drained by transfer with timed polls.
     */
    final LinkedBlockingQueue<Byte> mRx = new LinkedBlockingQueue<>();

    public XModem(TrackerUpdater updater, SerialSocket socket, Firmware firmware) {
        mUpdater = updater;
        mSocket = socket;
        mFirmware = firmware;
    }

    /**
     * Formats bytes as space-separated uppercase hex pairs, e.g. {0x01, 0xFE} gives "01 FE".
     */
    public static String toHexString(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (byte b : data) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    @Override
    public void onSerialData(byte[] data) {
        for (byte b : data) mRx.offer(b);
    }

    @Override
    public void onSerialIoError(Exception e) {
        // Queues CAN so a transfer waiting for its start or a block reply stops with "canceled by
        // receiver" instead of timing out.
        mRx.offer(CAN);
    }

    public void send(byte[] content) {
        if (mSocket == null) {
            mUpdater.failed(6, "USB device missing");
            return;
        }
        // Clearing first keeps bytes left from earlier traffic from being read as the start byte.
        mRx.clear();
        mSocket.setTap(this);
        try {
            String err = transfer(content);
            if (err != null) {
                mUpdater.failed(6, "XMODEM: " + err);
            } else {
                TLog.i(TrackerManager.TAG, "XMODEM: " + mFirmware.url + " sent, " + content.length + " bytes");
            }
        } catch (IOException e) {
            mUpdater.failed(6, "XMODEM: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            mUpdater.failed(6, "XMODEM: interrupted");
        } finally {
            // Runs on every path, so the listener gets incoming bytes back after success, failure
            // or interruption.
            mSocket.setTap(null);
        }
    }

    /** Returns null when the receiver took every block and the end of transfer, else the reason. */
    String transfer(byte[] content) throws IOException, InterruptedException {
        // The first wait allows six reply timeouts, 60 seconds; other bytes are skipped, with 10
        // seconds for each next one.
        Byte start = mRx.poll(REPLY_TIMEOUT_MS * 6, TimeUnit.MILLISECONDS);
        while (start != null && start != CRC_MODE && start != NAK && start != CAN) {
            start = mRx.poll(REPLY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        }
        if (start == null) return "no start from receiver";
        if (start == CAN) return "canceled by receiver";
        boolean useCrc = start == CRC_MODE;

        // Ceiling division: 300 bytes give (300 + 127) / 128 = 3 blocks, the last with 44 bytes
        // and 84 pad bytes; empty content gives 0 blocks and goes straight to EOT.
        int blocks = (content.length + BLOCK_SIZE - 1) / BLOCK_SIZE;
        for (int i = 0; i < blocks; i++) {
            if (mUpdater.mIsCanceled) {
                mSocket.write(new byte[]{CAN, CAN});
                return "canceled";
            }
            byte[] packet = packet(content, i, useCrc);
            int tries = 0;
            // A NAK, a timeout or any other byte resends the same packet, up to 10 writes per
            // block.
            while (true) {
                mSocket.write(packet);
                Byte reply = mRx.poll(REPLY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                if (reply != null && reply == ACK) break;
                if (reply != null && reply == CAN) return "canceled by receiver";
                if (++tries >= MAX_RETRIES) return "block " + (i + 1) + " not acknowledged";
            }
            // The long product avoids int overflow; block 1 of 3 reports 33, the last block 100.
            mUpdater.emitProgressNotifications((int) ((i + 1) * 100L / blocks));
        }
        for (int tries = 0; tries < MAX_RETRIES; tries++) {
            mSocket.write(new byte[]{EOT});
            Byte reply = mRx.poll(REPLY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            if (reply != null && reply == ACK) return null;
        }
        return "end of transfer not acknowledged";
    }

    static byte[] packet(byte[] content, int index, boolean useCrc) {
        byte[] p = new byte[3 + BLOCK_SIZE + (useCrc ? 2 : 1)];
        // Block numbers start at 1 and wrap modulo 256, so index 255 goes out as block 0; the next
        // byte is its complement, 254 for block 1.
        int blk = (index + 1) & 0xFF;
        p[0] = SOH;
        p[1] = (byte) blk;
        p[2] = (byte) (255 - blk);
        int from = index * BLOCK_SIZE;
        for (int i = 0; i < BLOCK_SIZE; i++) {
            p[3 + i] = (from + i < content.length) ? content[from + i] : PAD;
        }
        if (useCrc) {
            int crc = crc16(p, 3, BLOCK_SIZE);
            p[3 + BLOCK_SIZE] = (byte) (crc >> 8);
            p[4 + BLOCK_SIZE] = (byte) crc;
        } else {
            int sum = 0;
            // The byte cast keeps the sum's low 8 bits, so a sum of 300 is sent as 44.
            for (int i = 0; i < BLOCK_SIZE; i++) sum += p[3 + i] & 0xFF;
            p[3 + BLOCK_SIZE] = (byte) sum;
        }
        return p;
    }

    static int crc16(byte[] data, int off, int len) {
        // Polynomial 0x1021, initial value 0, most significant bit first; bits shifted above 16
        // are dropped by the final mask.
        int crc = 0;
        for (int i = off; i < off + len; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) {
                crc = ((crc & 0x8000) != 0) ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
