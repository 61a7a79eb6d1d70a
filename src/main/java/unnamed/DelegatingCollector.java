/*
 * Signal listener that hands every collected event to the delegate function. It reports itself as
 * always ready and never attached, and isEnabled returns whatever was last assigned to enabled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingCollector extends SignalBase implements SignalListener {

  public Function1 delegate;

  public boolean enabled;

  @Override
  public final boolean isAttached() {
    return false;
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final void collect(SignalEvent event) {
    // delegate must be assigned before the first event is collected.
    delegate.invoke(event);
  }
}
