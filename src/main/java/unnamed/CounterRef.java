/*
 * Steps one of two depth counters by one. Kind 0 casts the target to ComposerState and changes
 * nestedDepth; any other kind casts it to ObservedScopes and changes derivedStateDepth. A matching
 * increment and decrement leave the counter where it started. A target of the wrong type throws
 * ClassCastException.
 */
package unnamed;

/**
 * Steps a nesting counter up or down on one of two kinds of targets.
 */
public final class CounterRef {
    public final int kind;
    public final Object target;

    public CounterRef(int kind, Object counter) {
        this.kind = kind;
        this.target = counter;
    }

    public final void decrement() {
        switch (kind) {
            case 0:
                ((ComposerState) target).nestedDepth--;
                return;
            default:
                ((ObservedScopes) target).derivedStateDepth--;
                return;
        }
    }

    public final void increment() {
        switch (kind) {
            case 0:
                ((ComposerState) target).nestedDepth++;
                return;
            default:
                ((ObservedScopes) target).derivedStateDepth++;
                return;
        }
    }
}
