/*
 * Immutable navigation request holding a route and two flags, popUpToCurrent and inclusive. equals
 * and hashCode use all three fields, and the text form always reports isSingleTop=true, although
 * no field holds it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateTo {
    public final String route;
    public final boolean popUpToCurrent;
    public final boolean inclusive;

    public NavigateTo(String route, boolean popUpToCurrent, boolean inclusive) {
        Intrinsics.checkNotNullParameter(route, "route");
        this.route = route;
        this.popUpToCurrent = popUpToCurrent;
        this.inclusive = inclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof NavigateTo) {
                NavigateTo that = (NavigateTo)other;
                if (Intrinsics.areEqual(this.route, that.route) && this.popUpToCurrent == that.popUpToCurrent && this.inclusive == that.inclusive) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.route.hashCode();
        result = result * 31 + (this.popUpToCurrent ? 1 : 0);
        result = result * 31 + (this.inclusive ? 1 : 0);
        // Adds a fixed 1 for the single-top flag that is always true. It changes no equality
        // result, only the resulting number.
        result = result * 31 + 1;
        return result;
    }

    @Override
    public final String toString() {
        return EventTypeUtils.appendSingleTop(new StringBuilder("NavigateTo(route=").append(this.route).append(", popUpToCurrent=").append(this.popUpToCurrent).append(", inclusive="), this.inclusive, ", isSingleTop=true)");
    }
}
