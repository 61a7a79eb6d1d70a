/*
 * Form element for an email field that pairs an identifier with an initial value and a
 * ScreenStateImpl controller built around an EmailValidator. The int argument is a bit mask: bit 1
 * replaces the passed identifier with ConfigKeys.EMAIL. The resolved identifier goes both to the
 * FormElement superclass and to this class's own field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmailElement extends FormElement {
    public final ConfigKeys identifier;
    public final String initialValue;
    public final ScreenState controller;

    public EmailElement(ConfigKeys identifier, String initialValue, int defaults) {
        // resolveIdentifier runs here and again below; it has no side effects, so both calls
        // return the same value.
        super(resolveIdentifier(identifier, defaults));

        ScreenStateImpl state = new ScreenStateImpl(new EmailValidator(), false, initialValue, 2);
        this.identifier = resolveIdentifier(identifier, defaults);
        this.initialValue = initialValue;
        this.controller = state;
    }

    private static ConfigKeys resolveIdentifier(ConfigKeys identifier, int defaults) {
        // For example, defaults 1 or 3 force EMAIL, while 0 or 2 keep the argument, which then has
        // to be non-null or the check throws.
        if ((defaults & 1) != 0) {
            identifier = ConfigKeys.EMAIL;
        }
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        return identifier;
    }

    @Override
    public ConfigKeys getIdentifier() {
        return this.identifier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailElement)) {
            return false;
        }
        EmailElement element = (EmailElement) other;
        if (!Intrinsics.areEqual(identifier, element.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(initialValue, element.initialValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(controller, element.controller)) {
            return false;
        }
        return true;
    }

    @Override
    public FieldController getController() {
        return this.controller;
    }

    @Override
    public int hashCode() {
        int result = identifier.hashCode() * 31;
        String value = this.initialValue;
        // Combines as (identifier * 31 + initialValue-or-0) * 31 + controller, covering the same
        // three fields that equals compares.
        int result1 = (result + (value == null ? 0 : value.hashCode())) * 31;
        return controller.hashCode() + result1;
    }

    @Override
    public String toString() {
        return "EmailElement(identifier=" + identifier + ", initialValue=" + initialValue + ", controller=" + controller + ")";
    }
}
