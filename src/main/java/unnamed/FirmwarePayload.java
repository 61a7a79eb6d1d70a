/*
 * Serializable firmware-update record holding a file name, a size and an update flag, with
 * field-by-field equality and a text form that reports an empty payload when the name is empty or
 * the size is zero.
 */
package unnamed;

import android.annotation.SuppressLint;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
@SuppressLint("UnsafeOptInUsageError")
public final class FirmwarePayload {
    public static final FirmwarePayloadCompanion Companion = new FirmwarePayloadCompanion();

    public final String fileName;

    public final long size;

    public final boolean hasUpdate;

    public FirmwarePayload() {
        this.fileName = "TEELD_firmware.zip";
        this.size = 0L;
        this.hasUpdate = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirmwarePayload)) {
            return false;
        }
        FirmwarePayload payload = (FirmwarePayload) other;
        if (!Intrinsics.areEqual(this.fileName, payload.fileName)) {
            return false;
        }
        if (this.size != payload.size) {
            return false;
        }
        return this.hasUpdate == payload.hasUpdate;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.fileName.hashCode();
        long j = this.size;
        // Combines the fields with the usual multiplier 31. The long is folded by XOR-ing its high
        // and low halves, and the boolean maps to 1231 or 1237, so equal payloads hash equally.
        int i = ((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        return i + (this.hasUpdate ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Either an empty name or a zero size gives the short empty text, even when hasUpdate is
        // true.
        if (this.fileName.length() == 0 || !(this.size != 0)) {
            return "Payload empty";
        }
        return "Access token for firmware: " + this.fileName + " size: " + this.size + " it has update: " + this.hasUpdate;
    }

    // bits of mask tell which of the values were supplied; missing ones take the defaults
    public FirmwarePayload(int mask, long j, String str, boolean z) {
        // Example: mask 3 takes the name and size from the arguments and leaves hasUpdate false,
        // while mask 0 gives the same values as the no-argument constructor.
        if ((mask & 1) == 0) {
            this.fileName = "TEELD_firmware.zip";
        } else {
            this.fileName = str;
        }
        if ((mask & 2) == 0) {
            this.size = 0L;
        } else {
            this.size = j;
        }
        if ((mask & 4) == 0) {
            this.hasUpdate = false;
        } else {
            this.hasUpdate = z;
        }
    }
}
