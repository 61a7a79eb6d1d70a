/*
 * Holds the Resources plus a BufferPool built with 25, with value semantics over both: equality
 * compares both fields, the hash is 31 times the resources hash plus the pool hash, and toString
 * prints both.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class LpmRepositoryArguments {

    public final BufferPool isFinancialConnectionsAvailable;

    public final Resources resources;

    public LpmRepositoryArguments(Resources resources) {
        // Each instance builds its own pool, so two instances compare equal only if BufferPool's
        // equals treats separate pools as equal.
        BufferPool pool = new BufferPool(25);
        this.resources = resources;
        this.isFinancialConnectionsAvailable = pool;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LpmRepositoryArguments) {
                LpmRepositoryArguments arguments = (LpmRepositoryArguments)other;
                // Intrinsics.areEqual compares with equals and also accepts nulls on either side.
                if (Intrinsics.areEqual(this.resources, arguments.resources) && Intrinsics.areEqual(this.isFinancialConnectionsAvailable, arguments.isFinancialConnectionsAvailable)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.resources.hashCode() * 31;
        return this.isFinancialConnectionsAvailable.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "LpmRepositoryArguments(resources=" + this.resources + ", isFinancialConnectionsAvailable=" + this.isFinancialConnectionsAvailable + ")";
    }

}
