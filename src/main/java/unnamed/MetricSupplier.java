/*
 * A zero-argument function over the owner's scroll state whose result depends on kind. Kind 0
 * gives the remaining scroll distance as a float, kind 1 whether it can scroll forward, and any
 * other kind whether it can scroll backward.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MetricSupplier extends FunctionBase implements Function0 {

    public final int kind;
    public final ScrollableNode owner;

    public MetricSupplier(final ScrollableNode owner,
            final int kind) {

        super(0);

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {

        switch (kind) {
            case 0:
                final int scrollHeight = owner.scrollState.getMaxValue();
                final int scrollValue = owner.scrollState.getValue();

                // Example: a max of 500 and a value of 120 give 380f.
                return (float)(scrollHeight - scrollValue);
            case 1:
                return owner.scrollState.canScrollForward();
            default:
                return owner.scrollState.canScrollBackward();
        }


    }


}
