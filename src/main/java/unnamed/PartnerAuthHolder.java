/*
 * An immutable value holding the direct-flow flag, an institution and an auth session, with
 * equality and hashing over all three. The constructor rejects a null institution or session with
 * the Kotlin null-check exception, so equals and hashCode can rely on both being present.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerAuthHolder {
    public final boolean isStripeDirect;
    public final FinancialConnectionsInstitution institution;
    public final com.stripe.android.financialconnections.model.c authSession;

    public PartnerAuthHolder(boolean isStripeDirect, FinancialConnectionsInstitution institution, com.stripe.android.financialconnections.model.c authSession) {
        Intrinsics.checkNotNullParameter(institution, "institution");
        Intrinsics.checkNotNullParameter(authSession, "authSession");
        this.isStripeDirect = isStripeDirect;
        this.institution = institution;
        this.authSession = authSession;
    }

    /**
     * Values are equal only when the flag and both objects match, with the objects compared
     * through their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartnerAuthHolder)) {
            return false;
        }
        PartnerAuthHolder that = (PartnerAuthHolder) other;
        if (this.isStripeDirect != that.isStripeDirect) {
            return false;
        }
        if (!Intrinsics.areEqual(this.institution, that.institution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authSession, that.authSession)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((flag * 31) + institutionHash) * 31 + sessionHash, with the flag as 1 or 0;
        // for flag true, institution hash 5 and session hash 7 this gives (31 + 5) * 31 + 7 =
        // 1123.
        return this.authSession.hashCode() + ((this.institution.hashCode() + ((this.isStripeDirect ? 1 : 0) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text is labelled Payload rather than with the class name.
        return "Payload(isStripeDirect=" + this.isStripeDirect + ", institution=" + this.institution + ", authSession=" + this.authSession + ")";
    }
}
