/*
 * Function1 that cancels the stored CancelHandle when invoked and ignores its argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnError implements Function1 {
    public final int kind;
    public final CancelHandle handle;

    public CancelOnError(CancelHandle handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    /**
     * Every kind, unknown ones included, takes the same action: cancel the handle once and return
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.handle.cancel();
                return Unit.INSTANCE;
            case 1:
                this.handle.cancel();
                return Unit.INSTANCE;
            default:
                this.handle.cancel();
                return Unit.INSTANCE;
        }
    }
}
