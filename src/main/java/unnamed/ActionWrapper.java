/*
 * Adapts a stored zero-argument function into another zero-argument function that runs it and
 * returns Unit, discarding whatever the delegate itself returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper extends FunctionBase implements Function0 {
    public final int kind;
    public final FunctionBase delegate;

    public ActionWrapper(int i, Function0 q) {
        super(0);
        this.kind = i;
        // The given function is cast to FunctionBase, so it must extend that class or construction
        // throws ClassCastException.
        this.delegate = (FunctionBase) q;
    }

    @Override
    public final Object invoke() {
        // Every value of kind, including unlisted ones, takes the same path: invoke the delegate,
        // then return Unit.
        switch (this.kind) {
            case 0:
                ((Function0) this.delegate).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.delegate).invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.delegate).invoke();
                return Unit.INSTANCE;
            default:
                ((Function0) this.delegate).invoke();
                return Unit.INSTANCE;
        }
    }
}
