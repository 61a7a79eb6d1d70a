/*
 * Immutable pair of a prerequisite id, which is rejected at construction when null, and a label
 * that may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Prerequisite {
    public final String label;
    public final String prerequisiteId;

    public Prerequisite(String label, String prerequisiteId) {
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.label = label;
        this.prerequisiteId = prerequisiteId;
    }
}
