/*
 * Combines two Function1 callbacks into one Function1. Both mode branches run the same steps, so
 * mode does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SequentialCollector implements Function1 {
    public final Function1 first;
    public final Function1 second;
    public final int mode;

    public SequentialCollector(final Function1 first, final Function1 second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    // Passes the same value to both callbacks, in order
    @Override
    public final Object invoke(final Object o) {
        switch (mode) {
            case 0: {
                // If first throws, second is not called.
                this.first.invoke(o);
                this.second.invoke(o);
                break;
            }
            default: {
                this.first.invoke(o);
                this.second.invoke(o);
                break;
            }
        }
        // The callbacks' own results are dropped, and Unit is returned.
        return Unit.INSTANCE;
    }
}
