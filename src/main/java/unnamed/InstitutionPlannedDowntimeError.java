/*
 * An API error that carries the affected institution, a planned flag and a timestamp, and passes a
 * fixed name and the cause to ApiErrorBase.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstitutionPlannedDowntimeError extends ApiErrorBase {

    public final Institution institution;
    public final boolean isPlanned;
    public final long timestamp;

    public InstitutionPlannedDowntimeError(Institution institution, boolean isPlanned, long timestamp, ErrorCause errorCause) {
        super("InstitutionPlannedDowntimeError", errorCause);
        // A null institution throws here, after the superclass constructor has already run.
        Intrinsics.checkNotNullParameter(institution, "institution");
        this.institution = institution;
        this.isPlanned = isPlanned;
        this.timestamp = timestamp;
    }
}
