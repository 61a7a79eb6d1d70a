package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazily made values shared by a screen, chosen by kind. Kind 7: the data-transfer screen's name
 * (its class's simple name), which it reports as its screen name.
 */
public final class SharedLazyValue implements Function0 {
    public final int kind;

    public SharedLazyValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                return TransferEventsFragment.class.getSimpleName();
            default:
                throw new IllegalArgumentException("No shared value of kind " + this.kind + ".");
        }
    }
}
