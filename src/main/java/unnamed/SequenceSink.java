package unnamed;

public interface SequenceSink {
    /**
     * Varargs, so callers may pass any number of holders, including none.
     */
    void addSequences(DurationStateHolder... onDeliverySequences);

    void logMessage(String message);

    /**
     * Returns whether or not the sink is active
     */
    boolean isActive();
}
