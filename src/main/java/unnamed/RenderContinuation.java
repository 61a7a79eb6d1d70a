/*
 * Continuation frame that re-enters TextRenderer.render when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RenderContinuation
extends ContinuationImpl {
    public Object result;
    public int state;
    public final TextRenderer renderer;

    public RenderContinuation(TextRenderer textRenderer, Continuation continuation2) {
        super(continuation2);
        this.renderer = textRenderer;
    }

    /**
     * Stores the result and sets the sign bit of state to mark a resumption. It then calls render
     * again with this frame and null as the first argument.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.renderer.render(null, this);
    }
}
