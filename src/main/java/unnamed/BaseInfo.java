/*
 * An immutable, serializable record of eight fields: type, time, stored-message count, protocol,
 * hardware and firmware version strings, device UID and VIN. The bitmask constructor serves
 * deserialization, where only type and time are required and every other field falls back to 0 or
 * an empty string. The plain constructor demands every value and rejects null strings. equals,
 * hashCode and toString all cover the same eight fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SuppressLint({"UnsafeOptInUsageError"})
@Serializable
public final class BaseInfo {
    // Single companion instance, created once when the class loads.
    public static final BaseInfoCompanion Companion = new BaseInfoCompanion();
    public final String FWVersion;
    public final String DeviceUID;
    public final String HWVersion;
    // Defaults to 0 when absent from serialized input.
    public final int countOfStoredMessages;
    public final String protocolVersion;
    public final long time;
    public final int type;
    public final String vin;

    // Deserialization constructor: each bit of i marks a field that was present; type and time are required.
    public BaseInfo(int i, int i2, long j, int i3, String str, String str2, String str3, String str4, String str5) {
        // Bits 0 and 1 (mask 3) stand for type and time, and both must be set; for example i = 5
        // gives 5 & 3 = 1, so the missing-field exception is raised.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, unnamed.BaseInfoSerializer.INSTANCE.getDescriptor());
            // This throw only closes the branch for the compiler so the final fields need no
            // assignment here; it runs only if the call above returns.
            throw null;
        }
        this.type = i2;
        this.time = j;
        // Each later field has its own bit: 4 count, 8 protocolVersion, 16 HWVersion, 32
        // FWVersion, 64 DeviceUID, 128 vin. For i = 67 (64 + 2 + 1) only DeviceUID is taken from
        // its argument, and the other arguments are ignored in favour of 0 or an empty string.
        if ((i & 4) == 0) {
            this.countOfStoredMessages = 0;
        } else {
            this.countOfStoredMessages = i3;
        }
        if ((i & 8) == 0) {
            this.protocolVersion = "";
        } else {
            this.protocolVersion = str;
        }
        if ((i & 16) == 0) {
            this.HWVersion = "";
        } else {
            this.HWVersion = str2;
        }
        if ((i & 32) == 0) {
            this.FWVersion = "";
        } else {
            this.FWVersion = str3;
        }
        if ((i & 64) == 0) {
            this.DeviceUID = "";
        } else {
            this.DeviceUID = str4;
        }
        if ((i & 128) == 0) {
            this.vin = "";
        } else {
            this.vin = str5;
        }
    }

    // Direct constructor: every field is supplied, and each string is checked for null up front,
    // throwing before any field is set.
    public BaseInfo(int i, long j, int i2, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "protocolVersion");
        Intrinsics.checkNotNullParameter(str2, "HWVersion");
        Intrinsics.checkNotNullParameter(str3, "FWVersion");
        Intrinsics.checkNotNullParameter(str4, "DeviceUID");
        Intrinsics.checkNotNullParameter(str5, "vin");
        this.type = i;
        this.time = j;
        this.countOfStoredMessages = i2;
        this.protocolVersion = str;
        this.HWVersion = str2;
        this.FWVersion = str3;
        this.DeviceUID = str4;
        this.vin = str5;
    }

    // Equal only to another BaseInfo whose eight fields all match, with numbers compared by value
    // and strings by content.
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof unnamed.BaseInfo)) {
            return false;
        }
        unnamed.BaseInfo baseInfo = (unnamed.BaseInfo) obj;
        return this.type == baseInfo.type && this.time == baseInfo.time && this.countOfStoredMessages == baseInfo.countOfStoredMessages && Intrinsics.areEqual(this.protocolVersion, baseInfo.protocolVersion) && Intrinsics.areEqual(this.HWVersion, baseInfo.HWVersion) && Intrinsics.areEqual(this.FWVersion, baseInfo.FWVersion) && Intrinsics.areEqual(this.DeviceUID, baseInfo.DeviceUID) && Intrinsics.areEqual(this.vin, baseInfo.vin);
    }

    public final int hashCode() {
        // The long time is folded into an int by XORing its upper and lower halves, e.g.
        // 0x100000002 gives 1 ^ 2 = 3, before the fields are chained with the multiplier 31.
        long time = this.time;
        int combined = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep((((this.type * 31) + ((int) (time ^ (time >>> 32)))) * 31 + this.countOfStoredMessages) * 31, 31, this.protocolVersion), 31, this.HWVersion), 31, this.FWVersion), 31, this.DeviceUID);
        // vin is added last without another multiplication; the result depends only on fields that
        // equals also compares.
        return this.vin.hashCode() + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BaseInfo(type=");
        sb.append(this.type);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", countOfStoredMessages=");
        sb.append(this.countOfStoredMessages);
        sb.append(", protocolVersion=");
        sb.append(this.protocolVersion);
        // Each appendFields call receives two label/value pairs, keeping the output order type,
        // time, count, protocolVersion, HWVersion, FWVersion, DeviceUID, vin.
        StringUtils.appendFields(sb, ", HWVersion=", this.HWVersion, ", FWVersion=", this.FWVersion);
        StringUtils.appendFields(sb, ", DeviceUID=", this.DeviceUID, ", vin=", this.vin);
        return sb.append(")").toString();
    }
}
