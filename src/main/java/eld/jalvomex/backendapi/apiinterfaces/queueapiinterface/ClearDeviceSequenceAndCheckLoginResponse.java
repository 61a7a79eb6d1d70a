/*
 * Response that tells the client which logout type applies and which of up to two drivers to log
 * out. The ids arrive as Longs and are handed out as strings, or as null when absent. The masked
 * constructor supplies null defaults, and the no-argument constructor uses it so that every field
 * starts as null.
 */
package eld.jalvomex.backendapi.apiinterfaces.queueapiinterface;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ClearDeviceSequenceAndCheckLoginResponse {

    @SerializedName("logoutType")
    @SerializationOptions
    private final String logoutType;
    @SerializedName("driverId1ToLogout")
    @SerializationOptions
    private final Long driverId1ToLogout;
    @SerializedName("driverId2ToLogout")
    @SerializationOptions
    private final Long driverId2ToLogout;

    /**
     * String.valueOf turns 1234L into "1234"; a missing id stays null rather than becoming the
     * text "null".
     */
    public final String getDriverId1ToLogout() {
        Long driverId1ToLogout = this.driverId1ToLogout;
        return driverId1ToLogout != null ? String.valueOf(driverId1ToLogout) : null;
    }

    public final String getDriverId2ToLogout() {
        Long driverId2ToLogout = this.driverId2ToLogout;
        return driverId2ToLogout != null ? String.valueOf(driverId2ToLogout) : null;
    }

    public ClearDeviceSequenceAndCheckLoginResponse(String logoutType, Long driverId1ToLogout, Long driverId2ToLogout) {
        this.logoutType = logoutType;
        this.driverId1ToLogout = driverId1ToLogout;
        this.driverId2ToLogout = driverId2ToLogout;
    }

    /**
     * Mask 7 is binary 111, so bits 1, 2 and 4 are all set and all three fields start as null.
     */
    public ClearDeviceSequenceAndCheckLoginResponse() {
        this(null, null, null, 7, null);
    }

    // Each set bit of mask replaces the matching argument with null
    public ClearDeviceSequenceAndCheckLoginResponse(String logoutType, Long driverId1ToLogout, Long driverId2ToLogout, int mask, DefaultConstructorMarker marker) {
        // marker is never read. For example, mask 2 (binary 010) keeps logoutType and
        // driverId2ToLogout and nulls only driverId1ToLogout.
        this((mask & 1) != 0 ? null : logoutType, (mask & 2) != 0 ? null : driverId1ToLogout,
                (mask & 4) != 0 ? null : driverId2ToLogout);
    }

    @Override
    public final String toString() {
        String logoutType = this.logoutType;
        // An empty logoutType prints as null, the same as a missing one.
        if (logoutType == null || logoutType.length() == 0) {
            logoutType = "null";
        }
        Object driverId1ToLogout = this.driverId1ToLogout;
        if (driverId1ToLogout == null) {
            driverId1ToLogout = "null";
        }
        Object driverId2ToLogout = this.driverId2ToLogout;
        if (driverId2ToLogout == null) {
            driverId2ToLogout = "null";
        }
        return "ClearDeviceSequenceAndCheckLoginResponse{logoutType=" + logoutType + ", driverId1ToLogout=" + driverId1ToLogout + ", driverId2ToLogout=" + driverId2ToLogout + "}";
    }
}
