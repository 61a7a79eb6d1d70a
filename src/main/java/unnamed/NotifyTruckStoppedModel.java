/*
 * Value holder for one mutable list, createdAdditionalEvents, with equality, hash code and text
 * all based on that list alone. Two instances are equal when both lists are null or the lists are
 * equal by their own equals.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyTruckStoppedModel {

    /**
     * May be null; equals, hashCode and toString all accept a null list.
     */
    public List createdAdditionalEvents;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyTruckStoppedModel)) {
            return false;
        }
        NotifyTruckStoppedModel other = (NotifyTruckStoppedModel) obj;
        if (!Intrinsics.areEqual(this.createdAdditionalEvents, other.createdAdditionalEvents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0, consistent with equals, which accepts null.
        return this.createdAdditionalEvents == null ? 0 : this.createdAdditionalEvents.hashCode();
    }

    @Override
    public final String toString() {
        // The list's own toString is embedded, so a null list prints as "null".
        return "NotifyTruckStoppedModel(createdAdditionalEvents=" + this.createdAdditionalEvents + ")";
    }
}
