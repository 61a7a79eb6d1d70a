/*
 * API error that names the affected Institution and a boolean flag, and passes a fixed name and
 * the underlying HTTP exception to ApiErrorBase.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstitutionUnplannedDowntimeError extends ApiErrorBase {
    public final Institution institution;
    public final boolean flag;

    public InstitutionUnplannedDowntimeError(Institution institution, BaseHttpException originalException, boolean flag) {
        super("InstitutionUnplannedDowntimeError", originalException);
        // A null institution throws only after the superclass constructor has run.
        Intrinsics.checkNotNullParameter(institution, "institution");
        this.institution = institution;
        this.flag = flag;
    }
}
