/*
 * A ParentLinkedJob, built on the given ChildJob, whose shouldRetry answers false for every cause.
 */
package unnamed;

public final class NoRetryHandler extends ParentLinkedJob {
    @Override // unnamed.ParentLinkedJob
    public final boolean shouldRetry(Throwable cause) {
        return false;
    }

    public NoRetryHandler(ChildJob job) {
        super(job);
    }
}
