/*
 * Zero-argument function that runs its stored callback with null when type is 0, and for any other
 * type with the current StateRegistry snapshot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction extends FunctionBase implements Function0 {
    public final int type;
    public final Function1 callback;

    public CallbackAction(int i, Function1 function1) {
        super(0);
        this.type = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            default:
                StateSnapshot snapshot = StateRegistry.current;
                // The callback runs before the resolve call, so the recomputed resolved value sees
                // any change the callback made to the snapshot.
                this.callback.invoke(snapshot);
                snapshot.resolved = snapshot.resolver.resolve(snapshot.source, snapshot.options, snapshot.context);
                return Unit.INSTANCE;
        }
    }
}
