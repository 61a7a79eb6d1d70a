/*
 * Marker base class that adds nothing to the TaskLimiter contract.
 */
package unnamed;

public abstract class AbstractTaskLimiter implements TaskLimiter {}
