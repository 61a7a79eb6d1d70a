/*
 * Form element that pairs a CvcIdentifier with a CardNumberFieldBase controller and hands that
 * controller back through getController. Raw values are not applied to it, and two elements are
 * equal when both the identifier and the controller are equal.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CardNumberElement extends CvcElementBase {

    public final CvcIdentifier identifier;
    public final CardNumberFieldBase controller;

    public CardNumberElement(CvcIdentifier cvcIdentifier, CardNumberFieldBase cardNumberFieldBase) {
        super(cvcIdentifier);
        this.identifier = cvcIdentifier;
        this.controller = cardNumberFieldBase;
    }

    @Override
    public final CvcControllerBase getController() {
        return this.controller;
    }

    @Override
    public final void applyRawValues(Map rawValuesMap) {
        // Only the null check runs, so the map's entries never reach the controller.
        Intrinsics.checkNotNullParameter(rawValuesMap, "rawValuesMap");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardNumberElement)) {
            return false;
        }
        CardNumberElement cardNumberElement = (CardNumberElement) obj;
        return Intrinsics.areEqual(this.identifier, cardNumberElement.identifier) && Intrinsics.areEqual(this.controller, cardNumberElement.controller);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * identifier hash + controller hash, using the same two fields that
        // equals compares.
        return this.controller.hashCode() + (this.identifier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CardNumberElement(_identifier=" + this.identifier + ", controller=" + this.controller + ")";
    }
}
