package eld.jalvomex.backendapi.apiinterfaces.reminderapiintreface;

import unnamed.JsonKey;
import unnamed.MiscHelpers;
import unnamed.ObjectChecks;

/**
 * All three fields are nullable, and every method guards against null.
 */
public final class ReminderApiModel$GetForceUpdateResponse {

    @JsonKey("deviceId")
    private final String deviceId;

    @JsonKey("serialNumber")
    private final String serialNumber;

    @JsonKey("forceFirmwareUpdate")
    private final String forceFirmwareUpdate;

    public ReminderApiModel$GetForceUpdateResponse(String deviceId, String serialNumber, String forceFirmwareUpdate) {
        this.deviceId = deviceId;
        this.serialNumber = serialNumber;
        this.forceFirmwareUpdate = forceFirmwareUpdate;
    }

    public final String getForceFirmwareUpdate() {
        return this.forceFirmwareUpdate;
    }

    public String toString() {
        // Equivalent to concatenating the prefix pieces in order, and the builder then receives
        // the last value and the closing parenthesis.
        StringBuilder builder = MiscHelpers.builderOf("GetForceUpdateResponse(deviceId=", this.deviceId, ", serialNumber=", this.serialNumber, ", forceFirmwareUpdate=");
        builder.append(this.forceFirmwareUpdate);
        builder.append(")");
        return builder.toString();
    }

    public int hashCode() {
        // Hash over deviceId, serialNumber and forceFirmwareUpdate, in that order, with each null
        // counted as 0. For example, all-null fields give 0.
        int i = (this.deviceId == null ? 0 : this.deviceId.hashCode()) * 31;
        int i1 = (i + (this.serialNumber == null ? 0 : this.serialNumber.hashCode())) * 31;
        String str = this.forceFirmwareUpdate;
        return i1 + (str != null ? str.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderApiModel$GetForceUpdateResponse)) {
            return false;
        }
        ReminderApiModel$GetForceUpdateResponse getForceUpdateResponse = (ReminderApiModel$GetForceUpdateResponse) obj;
        if (!ObjectChecks.isEqual(this.deviceId, getForceUpdateResponse.deviceId)) {
            return false;
        }
        if (!ObjectChecks.isEqual(this.serialNumber, getForceUpdateResponse.serialNumber)) {
            return false;
        }
        if (!ObjectChecks.isEqual(this.forceFirmwareUpdate, getForceUpdateResponse.forceFirmwareUpdate)) {
            return false;
        }
        return true;
    }
}
