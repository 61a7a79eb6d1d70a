/*
 * Groups seven fixed ColorRole values with an OperationHandler built from the given
 * FocusKeyHandler. The roles are the same constants in every instance, so only the handler differs
 * between instances. install passes its three arguments unchanged to that handler's handle method.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColorSchemeHolder {
    public final ColorRole background;
    public final ColorRole error;
    public final OperationHandler handler;
    public final ColorRole onPrimary;
    public final ColorRole onSecondary;
    public final ColorRole primary;
    public final ColorRole secondary;
    public final ColorRole surface;

    public ColorSchemeHolder(FocusKeyHandler focusKeyHandler) {
        this.handler = new OperationHandler(focusKeyHandler);
        this.primary = ColorRole.PRIMARY;
        this.onPrimary = ColorRole.ON_PRIMARY;
        this.secondary = ColorRole.SECONDARY;
        this.onSecondary = ColorRole.ON_SECONDARY;
        this.background = ColorRole.BACKGROUND;
        this.surface = ColorRole.SURFACE;
        this.error = ColorRole.ERROR;
    }

    public final void install(PredicateCheck predicateCheck, Function1 function1, Function0 function0) {
        this.handler.handle(predicateCheck, function1, function0);
    }
}
