/*
 * Holds one driver's ELD subscription state: an id, whether ELD service is active, and the start
 * and end of a trial period. Gson's SerializedName maps each field to a JSON key, and the class is
 * also marked for kotlinx.serialization. On that path, writeSelf$driverId writes and the seen1
 * constructor reads, both using element indices 0 to 3 in field order with the same defaults of 0
 * and false. The mask constructor and the no-argument constructor give ordinary callers those
 * defaults. Instances are immutable, and equals, hashCode and toString use all four fields.
 */
package eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DriverServiceCompanion;
import com.google.gson.annotations.SerializedName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class DriverService {
    /**
     * Shared static DriverServiceCompanion instance, created once when the class is loaded.
     */
    public static final DriverServiceCompanion Companion = new DriverServiceCompanion();

    @SerializedName("driverId")
    private final long driverId;

    @SerializedName("hasActiveELDService")
    private final boolean isHasActiveELDService;

    @SerializedName("trialPeriodStartDate")
    private final long trialPeriodStartDate;

    @SerializedName("trialPeriodEndDate")
    private final long trialPeriodEndDate;

    public DriverService(long driverId, boolean isHasActiveELDService, long trialPeriodStartDate, long trialPeriodEndDate) {
        this.driverId = driverId;
        this.isHasActiveELDService = isHasActiveELDService;
        this.trialPeriodStartDate = trialPeriodStartDate;
        this.trialPeriodEndDate = trialPeriodEndDate;
    }

    // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
    public static final void writeSelf$driverId(DriverService self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Indices 0 to 3 must match the order of the serial descriptor. For example, a driverId of
        // 0 is left out unless shouldEncodeElementDefault returns true for index 0, and the seen1
        // constructor then restores it as 0.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.driverId != 0L) {
            output.encodeLongElement(serialDesc, 0, self.driverId);
        }

        // false is the default here, so an inactive service is written only when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isHasActiveELDService) {
            output.encodeBooleanElement(serialDesc, 1, self.isHasActiveELDService);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.trialPeriodStartDate != 0L) {
            output.encodeLongElement(serialDesc, 2, self.trialPeriodStartDate);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.trialPeriodEndDate != 0L) {
            output.encodeLongElement(serialDesc, 3, self.trialPeriodEndDate);
        }

    }

    public final long getDriverId() {
        return this.driverId;
    }

    public final boolean isHasActiveELDService() {
        return this.isHasActiveELDService;
    }

    public final long getTrialPeriodEndDate() {
        return this.trialPeriodEndDate;
    }

    public DriverService() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every argument is replaced: driverId 0, inactive,
        // both trial dates 0. The null marker only selects the overload.
        this(0L, false, 0L, 0L, 15, (DefaultConstructorMarker)null);
    }

    // Deserialization constructor: a field whose bit is not set in seen1 gets its default value.
    public DriverService(int seen1, long driverId, boolean hasActiveELDService, long trialPeriodStartDate, long trialPeriodEndDate, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 is driverId, 2 the active flag, 4 the trial start and 8 the trial end. For
        // example, seen1 = 5 keeps driverId and trialPeriodStartDate and sets the flag to false
        // and the end date to 0.
        if ((seen1 & 1) == 0) {
            this.driverId = 0L;
        } else {
            this.driverId = driverId;
        }

        if ((seen1 & 2) == 0) {
            this.isHasActiveELDService = false;
        } else {
            this.isHasActiveELDService = hasActiveELDService;
        }

        if ((seen1 & 4) == 0) {
            this.trialPeriodStartDate = 0L;
        } else {
            this.trialPeriodStartDate = trialPeriodStartDate;
        }

        if ((seen1 & 8) == 0) {
            this.trialPeriodEndDate = 0L;
        } else {
            this.trialPeriodEndDate = trialPeriodEndDate;
        }

    }

    // Arguments whose bit is set in mask are replaced by their default values.
    public DriverService(long driverId, boolean isHasActiveELDService, long trialPeriodStartDate, long trialPeriodEndDate, int mask, DefaultConstructorMarker marker) {
        // Bits sit in the same positions as in seen1, so mask 8 keeps the first three arguments
        // and sets trialPeriodEndDate to 0.
        this((mask & 1) != 0 ? 0L : driverId, (mask & 2) != 0 ? false : isHasActiveELDService,
                (mask & 4) != 0 ? 0L : trialPeriodStartDate, (mask & 8) != 0 ? 0L : trialPeriodEndDate);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("DriverService(driverId=").append(this.driverId).append(", isHasActiveELDService=").append(this.isHasActiveELDService).append(", trialPeriodStartDate=").append(this.trialPeriodStartDate).append(", trialPeriodEndDate=");
        builder.append(this.trialPeriodEndDate);
        builder.append(')');

        return builder.toString();
    }

    @Override
    public final int hashCode() {
        long value = this.driverId;
        // This is a 31-multiplier fold over the fields in declaration order. For driverId 1,
        // active true and both dates 0, it gives ((1 * 31 + 1231) * 31 + 0) * 31 + 0 = 1212782.
        int result = (Long.hashCode(value) * 31 + Boolean.hashCode(this.isHasActiveELDService)) * 31;
        value = this.trialPeriodStartDate;
        result = (result + Long.hashCode(value)) * 31;
        value = this.trialPeriodEndDate;

        return result + Long.hashCode(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in the same order hashCode folds them, so equal objects share a
        // hash. All four are primitives, so no null checks are needed.
        if (this == other) {
            return true;
        } else if (!(other instanceof DriverService)) {
            return false;
        } else {

            DriverService service = (DriverService) other;

            if (this.driverId != service.driverId) {
                return false;
            } else if (this.isHasActiveELDService != service.isHasActiveELDService) {
                return false;
            } else if (this.trialPeriodStartDate != service.trialPeriodStartDate) {
                return false;
            } else {
                return this.trialPeriodEndDate == service.trialPeriodEndDate;
            }
        }
    }

}
