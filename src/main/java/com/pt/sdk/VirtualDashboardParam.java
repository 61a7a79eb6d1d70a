/*
 * Turns the hex ENGINE_DATA value of a request or a response into raw engine report bytes, and
 * rejects a null or empty value with IllegalArgumentException.
 */
package com.pt.sdk;

import android.text.TextUtils;

public class VirtualDashboardParam {
    public final byte[] engReport;

    /**
     * Two hex digits per byte, high digit first: "0A92" gives {0x0A, (byte)0x92}. With an odd
     * length the last substring runs past the end and throws, and a non-hex pair throws
     * NumberFormatException.
     */
    public static byte[] hexStringToBytes(String hs) {

        byte[] bs = new byte[hs.length() / 2];
        int sh = 0;
        int bh = 0;

        while (sh < hs.length()) {

            String s = hs.substring(sh, sh + 2);
            bs[bh] = (byte) Integer.parseInt(s, 16);
            sh += 2;
            bh++;
        }

        return bs;
    }

    public VirtualDashboardParam(BaseRequest res) {
        String data = res.getValue(BaseRequest.Key.ENGINE_DATA);
        if (TextUtils.isEmpty(data)) throw new IllegalArgumentException("no engine data found!");
        this.engReport = hexStringToBytes(data);
    }

    public VirtualDashboardParam(BaseResponse res) {
        String data = res.getValue(BaseResponse.Key.ENGINE_DATA);
        if (TextUtils.isEmpty(data)) throw new IllegalArgumentException("no engine data found!");
        this.engReport = hexStringToBytes(data);
    }
}
