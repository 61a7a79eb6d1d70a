package unnamed;

public final class Outcome {
    public static Outcome DISABLED;
    public static Outcome ENABLED;

    public final Throwable cause;

    public final boolean enabled;

    static {
        Outcome outcome;
        Outcome outcome2;
        if (FutureConfig.GENERATE_CAUSES) {
            outcome = null;
            outcome2 = null;
        } else {
            outcome = new Outcome(null, false);
            outcome2 = new Outcome(null, true);
        }
        DISABLED = outcome;
        ENABLED = outcome2;
    }

    public Outcome(Throwable th, boolean z) {
        this.enabled = z;
        this.cause = th;
    }
}
