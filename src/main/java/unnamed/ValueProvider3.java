/*
 * Job element that exposes a value and a way to resolve it with a SuspendStep.
 */
package unnamed;

public interface ValueProvider3 extends JobElement {
    Object getValue();

    Object resolveWith(SuspendStep suspendStep);
}
