/*
 * Contract for an object that takes text reports and can be cancelled.
 */
package unnamed;

public interface CancelableReporter {
    void cancel();

    void report(String text);
}
