/*
 * Names a progress state by kind: 0 prints as IN_PROGRESS and every other kind as SUCCESS.
 */
package unnamed;

public final class ProgressState extends CompositionKeyHelper {
    public final int kind;

    public ProgressState(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
