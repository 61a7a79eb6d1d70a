/*
 * Pairs an identifier with a controller, exposes the controller through getController, and gives
 * value equality and hashing over both fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CvcElement extends CvcElementBase {
    public final CvcIdentifier _identifier;
    public final CvcController controller;

    public CvcElement(CvcIdentifier cvcIdentifier, CvcController cvcController) {
        // The identifier goes to the base class and is also kept here for equals, hashCode and
        // toString.
        super(cvcIdentifier);
        this._identifier = cvcIdentifier;
        this.controller = cvcController;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CvcElement)) {
            return false;
        }
        CvcElement cvcElement = (CvcElement) obj;
        return Intrinsics.areEqual(this._identifier, cvcElement._identifier) && Intrinsics.areEqual(this.controller, cvcElement.controller);
    }

    @Override
    public CvcControllerBase getController() {
        return this.controller;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashing requires a non-null identifier and controller.
        return this.controller.hashCode() + (this._identifier.hashCode() * 31);
    }

    @Override
    public void setRawValues(Map map) {
        // Only checks the map for null; its values are ignored.
        Intrinsics.checkNotNullParameter(map, "rawValuesMap");
    }

    public String toString() {
        return "CvcElement(_identifier=" + this._identifier + ", controller=" + this.controller + ")";
    }
}
