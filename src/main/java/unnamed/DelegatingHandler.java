/*
 * Node that forwards each setListener scope to a replaceable handler function; dismiss does
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingHandler extends BaseNode implements ControllerView {
    public Function1 handler;

    @Override
    public final void dismiss() {
    }

    @Override
    public final void setListener(DrawingScope scope) {
        // handler must be assigned before this runs.
        this.handler.invoke(scope);
    }
}
