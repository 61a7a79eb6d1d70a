/*
 * Contract for adding a ValueObserver with an Executor and for removing it.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ListenerRegistry2 {
  void addListener(Executor executor, ValueObserver listener);

  void removeListener(ValueObserver listener);
}
