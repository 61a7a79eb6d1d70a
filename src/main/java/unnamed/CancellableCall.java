/*
 * Contract for a copyable, cancellable call that exposes its result and two stage values.
 */
package unnamed;

public interface CancellableCall {
  CancellableCall copy();

  CallResult getResult();

  void cancel();

  boolean isCancelled();

  CallStage getFirstState();

  CallStage getSecondState();
}
