package unnamed;

/** Thrown when a value reaches a branch its switch has no case for; code tells which check failed. */
public final class IllegalStateCode extends IllegalStateException {
    public IllegalStateCode(int code) {
        super("Unexpected state (code " + code + ")");
    }
}
