/*
 * Builds a VersionInfo from a "code,name" response value, or wraps a VersionInfo that already
 * exists.
 */
package com.pt.sdk;

import com.pt.ws.VersionInfo;

public class VersionInfoParam {
    public final VersionInfo vi;

    public VersionInfoParam(BaseResponse res, BaseResponse.Key key) {
        String resp = res.getValue(key);
        // split drops trailing empty parts, so "12," yields one part and is rejected below.
        String[] arr = resp.split(",");

        if (arr.length != 2) {
            throw new IllegalArgumentException("Bad version info = " + resp);
        }

        // A code that is not a number becomes 0, so "x,1.0" still builds a VersionInfo with code
        // 0.
        int code = 0;
        try {
            code = Integer.parseInt(arr[0]);

        } catch (NumberFormatException ignored) {
        }

        this.vi = new VersionInfo(code, arr[1]);
    }

    public VersionInfoParam(VersionInfo vi) {
        this.vi = vi;
    }
}
