/*
 * One-argument function that returns a new ItemState. The new state is built from the stored name
 * and expanded flag, a TaskRunnable3 (from visible, the mandate view, the callback and 2), and the
 * mandate view's enabled flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateFactory extends FunctionBase implements Function1 {
    public final String name;
    public final boolean expanded;
    public final MandateView options;
    public final boolean visible;
    public final CompositeLambdaTask callback;

    public StateFactory(String str, boolean z, MandateView mandateView, boolean z2, CompositeLambdaTask callback) {
        super(1);
        this.name = str;
        this.expanded = z;
        this.options = mandateView;
        this.visible = z2;
        this.callback = callback;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        ItemState itemState = (ItemState) obj;
        CompositeLambdaTask callback = this.callback;
        boolean z = this.visible;
        MandateView mandateView = this.options;
        // enabled is read from the mandate view at call time, not captured when this function was
        // built.
        return new ItemState(this.name, new TaskRunnable3(z, mandateView, callback, 2), this.expanded, mandateView.enabled);
    }
}
