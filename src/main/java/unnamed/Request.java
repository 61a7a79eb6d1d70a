/*
 * Lifecycle contract for a request that can be started, paused, cleared, queried for state and
 * compared with another.
 */
package unnamed;

public interface Request {
  void begin();

  void clear();

  boolean isComplete();

  boolean isRunning();

  boolean isCancelled();

  void pause();

  boolean isResourceSet();

  boolean isEquivalentTo(Request existing);
}
