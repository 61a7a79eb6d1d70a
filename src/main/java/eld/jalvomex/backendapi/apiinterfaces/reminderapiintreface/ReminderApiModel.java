/*
 * Gson-mapped bodies for firmware update reminders: a request that sends a device serial number
 * with a reaction string, and a response carrying a device id, a serial number and a force-update
 * value. Both types are immutable values whose equals and hashCode cover all their fields. Only
 * the response accepts nulls.
 */
package eld.jalvomex.backendapi.apiinterfaces.reminderapiintreface;

import com.google.gson.annotations.SerializedName;
import unnamed.MiscHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the nested classes of ReminderApiModel.
 */
public final class ReminderApiModel {

    /**
     * Both strings are required, and the constructor throws if either is null.
     */
    public static final class FirmwareUpdateReactionRequest {

        @SerializedName("serialNumber")
        private final String serialNumber;

        @SerializedName("firmwareUpdateReaction")
        private final String firmwareUpdateReaction;

        public FirmwareUpdateReactionRequest(String serialNumber, String firmwareUpdateReaction) {
            Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
            Intrinsics.checkNotNullParameter(firmwareUpdateReaction, "firmwareUpdateReaction");
            this.serialNumber = serialNumber;
            this.firmwareUpdateReaction = firmwareUpdateReaction;
        }

        public String toString() {
            return "FirmwareUpdateReactionRequest(serialNumber=" + this.serialNumber + ", firmwareUpdateReaction=" + this.firmwareUpdateReaction + ")";
        }

        public int hashCode() {
            // No null checks are needed because the constructor forbids null fields. The result is
            // serialNumber.hashCode() * 31 plus firmwareUpdateReaction.hashCode().
            int i = this.serialNumber.hashCode() * 31;
            return this.firmwareUpdateReaction.hashCode() + i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReminderApiModel.FirmwareUpdateReactionRequest)) {
                return false;
            }
            ReminderApiModel.FirmwareUpdateReactionRequest request = (ReminderApiModel.FirmwareUpdateReactionRequest) obj;
            if (!Intrinsics.areEqual(this.serialNumber, request.serialNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firmwareUpdateReaction, request.firmwareUpdateReaction)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Every field may be null. forceFirmwareUpdate is kept as the raw string from its JSON key and
     * is not parsed into a flag here.
     */
    public static final class GetForceUpdateResponse {

        @SerializedName("deviceId")
        private final String deviceId;

        @SerializedName("serialNumber")
        private final String serialNumber;

        @SerializedName("forceFirmwareUpdate")
        private final String forceFirmwareUpdate;

        public GetForceUpdateResponse(String deviceId, String serialNumber, String forceFirmwareUpdate) {
            this.deviceId = deviceId;
            this.serialNumber = serialNumber;
            this.forceFirmwareUpdate = forceFirmwareUpdate;
        }

        /**
         * This is the only accessor on the type; deviceId and serialNumber are read only by
         * equals, hashCode and toString.
         */
        public final String getForceFirmwareUpdate() {
            return this.forceFirmwareUpdate;
        }

        public String toString() {
            // The builder returned by MiscHelpers.concat is extended with the last field and the
            // closing bracket.
            StringBuilder builder = MiscHelpers.concat("GetForceUpdateResponse(deviceId=", this.deviceId, ", serialNumber=", this.serialNumber, ", forceFirmwareUpdate=");
            builder.append(this.forceFirmwareUpdate);
            builder.append(")");
            return builder.toString();
        }

        public int hashCode() {
            int i = (this.deviceId == null ? 0 : this.deviceId.hashCode()) * 31;
            // Null fields count as 0. With only serialNumber set, the result is
            // serialNumber.hashCode() * 31.
            int i1 = (i + (this.serialNumber == null ? 0 : this.serialNumber.hashCode())) * 31;
            String str = this.forceFirmwareUpdate;
            return i1 + (str != null ? str.hashCode() : 0);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReminderApiModel.GetForceUpdateResponse)) {
                return false;
            }
            ReminderApiModel.GetForceUpdateResponse getForceUpdateResponse = (ReminderApiModel.GetForceUpdateResponse) obj;
            if (!Intrinsics.areEqual(this.deviceId, getForceUpdateResponse.deviceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.serialNumber, getForceUpdateResponse.serialNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.forceFirmwareUpdate, getForceUpdateResponse.forceFirmwareUpdate)) {
                return false;
            }
            return true;
        }
    }
}
