/*
 * Immutable value pairing a required item list with a selected index. Equality, hash and text all
 * use both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsState {
    public final List items;
    public final int selectedIndex;

    public PaymentOptionsState(int selectedIndex, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentOptionsState)) {
            return false;
        }
        PaymentOptionsState paymentOptionsState = (PaymentOptionsState) obj;
        if (!Intrinsics.areEqual(this.items, paymentOptionsState.items) || this.selectedIndex != paymentOptionsState.selectedIndex) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the items' hash times 31 plus the index. For example, an empty list, whose
        // hash is 1, with index 2 gives 33. The index is not checked against the list size, so -1
        // or past-end values are kept as given.
        return (this.items.hashCode() * 31) + this.selectedIndex;
    }

    @Override
    public String toString() {
        return "PaymentOptionsState(items=" + this.items + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
