/*
 * Form element tied to a SameAsShippingController and identified by a ConfigKeys value; it always
 * reports itself as the same-as-shipping element. Raw form values reach the controller by looking
 * up the identifier, and the controller's flow is wrapped for observers. Equality and hashing use
 * both the identifier and the controller.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SameAsShippingElement extends FormElement {
    public final SameAsShippingController controller;
    public final ConfigKeys identifier;

    /**
     * The identifier is checked after being passed to the superclass.
     */
    public SameAsShippingElement(ConfigKeys identifier, SameAsShippingController controller) {
        super(identifier);
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.identifier = identifier;
        this.controller = controller;
    }

    @Override
    public final ConfigKeys getIdentifier() {
        return this.identifier;
    }

    @Override
    public final ResultCallback11 createFlow() {
        // Wraps the controller's flow together with this element, using wrapper case 17.
        return new SuspendBlockWrapper(17, this.controller.flow, this);
    }

    @Override
    public final boolean isSameAsShipping() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SameAsShippingElement)) {
            return false;
        }
        SameAsShippingElement sameAsShippingElement = (SameAsShippingElement) obj;
        if (!Intrinsics.areEqual((Object) this.identifier, (Object) sameAsShippingElement.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.controller, (Object) sameAsShippingElement.controller)) {
            return false;
        }
        return true;
    }

    @Override
    public final void updateFromRawValues(Map rawValuesMap) {
        Intrinsics.checkNotNullParameter(rawValuesMap, "rawValuesMap");
        // A missing or null entry under this identifier leaves the controller untouched.
        String str = (String) rawValuesMap.get(this.identifier);
        if (str != null) {
            this.controller.onValueChanged(str);
        }
    }

    @Override
    public final FormController getController() {
        return this.controller;
    }

    @Override
    public final int hashCode() {
        // The hash is the identifier's hash times 31, plus the controller's hash.
        return this.controller.hashCode() + (this.identifier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SameAsShippingElement(identifier=" + this.identifier + ", controller=" + this.controller + ")";
    }
}
