/*
 * Holds a request body made of an app secret string and an optional device description, as a
 * serializable value with field-wise equality. One constructor takes both values directly. The
 * other takes a presence bitmask and fills absent fields with defaults.
 */
package unnamed;

import android.annotation.SuppressLint;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class FirmwareRequest {
    public static final FirmwareRequestCompanion Companion = new FirmwareRequestCompanion();
    public final String appSecret;
    public final BaseInfo device;

    /**
     * Bit 1 of i marks appSecret as present and bit 2 marks device. For example, i = 2 gives
     * appSecret "" and the passed device, and i = 0 gives "" and null.
     */
    public FirmwareRequest(int i, String str, BaseInfo firmwareDevice) {
        if ((i & 1) == 0) {
            str = "";
        }
        this.appSecret = str;
        if ((i & 2) == 0) {
            this.device = null;
        } else {
            this.device = firmwareDevice;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareRequest)) {
            return false;
        }
        FirmwareRequest firmwareRequest = (FirmwareRequest) obj;
        return Intrinsics.areEqual(this.appSecret, firmwareRequest.appSecret) && Intrinsics.areEqual(this.device, firmwareRequest.device);
    }

    public int hashCode() {
        // The hash is 31 times the appSecret hash plus the device hash, with 0 used for a null
        // device.
        int hashCode = this.appSecret.hashCode() * 31;
        BaseInfo firmwareDevice = this.device;
        return hashCode + (firmwareDevice == null ? 0 : firmwareDevice.hashCode());
    }

    public String toString() {
        return "FirmwareRequest(appSecret=" + this.appSecret + ", device=" + this.device + ")";
    }

    public FirmwareRequest(BaseInfo firmwareDevice, String str) {
        Intrinsics.checkNotNullParameter(str, "appSecret");
        this.appSecret = str;
        this.device = firmwareDevice;
    }
}
