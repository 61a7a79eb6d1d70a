/*
 * Serializable value holding an optional ConfirmStatus for each of six status names, from
 * requires-payment-method through canceled. The constructor keeps only the values whose presence
 * bit is set. equals, hashCode and toString cover all six fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class PostConfirmStatusSpecAssociation {
    public static final PostConfirmStatusSpecAssociation$Companion Companion = new PostConfirmStatusSpecAssociation$Companion();
    /**
     * Each field is null when its bit was clear in the constructor mask, whatever argument was
     * passed.
     */
    public final ConfirmStatus canceled;
    public final ConfirmStatus processing;
    public final ConfirmStatus requiresAction;
    public final ConfirmStatus requiresConfirmation;
    public final ConfirmStatus requiresPaymentMethod;
    public final ConfirmStatus succeeded;

    // each bit of the mask tells whether the matching value was present
    public PostConfirmStatusSpecAssociation(int mask, ConfirmStatus requiresPaymentMethod, ConfirmStatus requiresConfirmation, ConfirmStatus requiresAction, ConfirmStatus processing, ConfirmStatus succeeded, ConfirmStatus canceled) {
        // Bits follow the parameter order: 1 requiresPaymentMethod, 2 requiresConfirmation, 4
        // requiresAction, 8 processing, 0x10 succeeded, 0x20 canceled. Example: mask 0x11 keeps
        // requiresPaymentMethod and succeeded and sets the other four to null, even if non-null
        // arguments were passed.
        if ((mask & 1) == 0) {
            this.requiresPaymentMethod = null;
        } else {
            this.requiresPaymentMethod = requiresPaymentMethod;
        }
        if ((mask & 2) == 0) {
            this.requiresConfirmation = null;
        } else {
            this.requiresConfirmation = requiresConfirmation;
        }
        if ((mask & 4) == 0) {
            this.requiresAction = null;
        } else {
            this.requiresAction = requiresAction;
        }
        if ((mask & 8) == 0) {
            this.processing = null;
        } else {
            this.processing = processing;
        }
        if ((mask & 0x10) == 0) {
            this.succeeded = null;
        } else {
            this.succeeded = succeeded;
        }
        if ((mask & 0x20) == 0) {
            this.canceled = null;
            // The early return only skips the final assignment, since the field has just been set
            // to null.
            return;
        }
        this.canceled = canceled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostConfirmStatusSpecAssociation)) {
            return false;
        }
        PostConfirmStatusSpecAssociation postConfirmStatusSpecAssociation = (PostConfirmStatusSpecAssociation) obj;
        // Each field uses null-safe equality. Two instances are equal when they have the same
        // statuses and the same ones absent.
        if (!Intrinsics.areEqual(this.requiresPaymentMethod, postConfirmStatusSpecAssociation.requiresPaymentMethod) || !Intrinsics.areEqual(this.requiresConfirmation, postConfirmStatusSpecAssociation.requiresConfirmation) || !Intrinsics.areEqual(this.requiresAction, postConfirmStatusSpecAssociation.requiresAction) || !Intrinsics.areEqual(this.processing, postConfirmStatusSpecAssociation.processing) || !Intrinsics.areEqual(this.succeeded, postConfirmStatusSpecAssociation.succeeded) || !Intrinsics.areEqual(this.canceled, postConfirmStatusSpecAssociation.canceled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ConfirmStatus confirmStatus = this.requiresPaymentMethod;
        // Folds the six fields with multiplier 31 in constructor order, counting a null field as
        // 0, which keeps it consistent with equals. An instance with every field null hashes to 0.
        int iHashCode = (confirmStatus == null ? 0 : confirmStatus.hashCode()) * 31;
        ConfirmStatus confirmStatus2 = this.requiresConfirmation;
        int iHashCode2 = (iHashCode + (confirmStatus2 == null ? 0 : confirmStatus2.hashCode())) * 31;
        ConfirmStatus confirmStatus3 = this.requiresAction;
        int iHashCode3 = (iHashCode2 + (confirmStatus3 == null ? 0 : confirmStatus3.hashCode())) * 31;
        ConfirmStatus confirmStatus4 = this.processing;
        int iHashCode4 = (iHashCode3 + (confirmStatus4 == null ? 0 : confirmStatus4.hashCode())) * 31;
        ConfirmStatus confirmStatus5 = this.succeeded;
        int iHashCode5 = (iHashCode4 + (confirmStatus5 == null ? 0 : confirmStatus5.hashCode())) * 31;
        ConfirmStatus confirmStatus6 = this.canceled;
        return iHashCode5 + (confirmStatus6 != null ? confirmStatus6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Absent fields print as null.
        return "PostConfirmStatusSpecAssociation(requiresPaymentMethod=" + this.requiresPaymentMethod + ", requiresConfirmation=" + this.requiresConfirmation + ", requiresAction=" + this.requiresAction + ", processing=" + this.processing + ", succeeded=" + this.succeeded + ", canceled=" + this.canceled + ")";
    }

}
