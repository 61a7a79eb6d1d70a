package eld.jalvomex.backendapi.apiinterfaces.reminderapiintreface;

import unnamed.JsonKey;
import unnamed.ObjectChecks;

/**
 * Both fields are required, and the constructor rejects null for either before assignment.
 */
public final class ReminderApiModel$FirmwareUpdateReactionRequest {

    @JsonKey("serialNumber")
    private final String serialNumber;

    @JsonKey("firmwareUpdateReaction")
    private final String firmwareUpdateReaction;

    public ReminderApiModel$FirmwareUpdateReactionRequest(String serialNumber, String firmwareUpdateReaction) {
        // These checks are why hashCode can call hashCode on both fields without null guards.
        ObjectChecks.checkParameterNotNull(serialNumber, "serialNumber");
        ObjectChecks.checkParameterNotNull(firmwareUpdateReaction, "firmwareUpdateReaction");
        this.serialNumber = serialNumber;
        this.firmwareUpdateReaction = firmwareUpdateReaction;
    }

    public String toString() {
        return "FirmwareUpdateReactionRequest(serialNumber=" + this.serialNumber + ", firmwareUpdateReaction=" + this.firmwareUpdateReaction + ")";
    }

    public int hashCode() {
        // The serial number is weighted by 31 before adding the reaction, so swapping the two
        // values changes the hash.
        int i = this.serialNumber.hashCode() * 31;
        return this.firmwareUpdateReaction.hashCode() + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderApiModel$FirmwareUpdateReactionRequest)) {
            return false;
        }
        ReminderApiModel$FirmwareUpdateReactionRequest request = (ReminderApiModel$FirmwareUpdateReactionRequest) obj;
        if (!ObjectChecks.isEqual(this.serialNumber, request.serialNumber)) {
            return false;
        }
        if (!ObjectChecks.isEqual(this.firmwareUpdateReaction, request.firmwareUpdateReaction)) {
            return false;
        }
        return true;
    }
}
