/*
 * Immutable value pairing labeled confirm parameters with a deferred flag, compared and hashed on
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Confirm implements Listener {
    public final Labeled confirmParams;
    public final boolean isDeferred;

    public Confirm(Labeled confirmParams, boolean isDeferred) {
        Intrinsics.checkNotNullParameter(confirmParams, "confirmParams");
        this.confirmParams = confirmParams;
        this.isDeferred = isDeferred;
    }

    @Override // unnamed.Listener
    public final int getKind() {
        // A deferred confirm reports kind 1 and an immediate one reports kind 0.
        return this.isDeferred ? 1 : 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Confirm) {
            Confirm confirm = (Confirm) obj;
            return Intrinsics.areEqual(this.confirmParams, confirm.confirmParams) && this.isDeferred == confirm.isDeferred;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.confirmParams.hashCode();
        int i = this.isDeferred ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        // Combines as 31 times the parameters' hash plus 1 or 0; a parameters hash of 10 with
        // isDeferred true gives 311.
        return i + (hashCode * 31);
    }

    public final String toString() {
        return "Confirm(confirmParams=" + this.confirmParams + ", isDeferred=" + this.isDeferred + ")";
    }
}
