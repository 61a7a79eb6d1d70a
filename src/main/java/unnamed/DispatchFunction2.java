package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Collects flow values for a Dispatcher3 and routes them by kind. Kind 0 expects a Boolean and
 * kind 1 a String; both only call Dispatcher3.refresh and never read the value. Any other kind
 * expects a Payload. Every branch returns Unit.INSTANCE without suspending.
 */
public final class DispatchFunction2 implements ValueCollector {
  public final int kind;
  public final Dispatcher3 dispatcher;

  public DispatchFunction2(Dispatcher3 dispatcher, int kind) {
    this.kind = kind;
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    switch (this.kind) {
      case 0:
        return this.onEnabledChanged((Boolean) value, continuation);
      case 1:
        return this.onPackageNameChanged((String) value, continuation);
      default:
        return this.onPayload((Payload) value, continuation);
    }
  }

  private Object onPayload(Payload it, Continuation continuation) {
    // A null payload is skipped; otherwise the dispatcher gets a copy of its source event built
    // from the payload's first and second fields.
    if (it != null) {
      Dispatcher3 variant = this.dispatcher;
      variant.update(Event.copy(variant.source, 0, it.first, it.second, 3));
    }

    return Unit.INSTANCE;
  }

  private Object onPackageNameChanged(String packageName, Continuation continuation) {
    Dispatcher3.refresh(this.dispatcher);
    return Unit.INSTANCE;
  }

  private Object onEnabledChanged(Boolean isEnable, Continuation continuation) {
    Dispatcher3.refresh(this.dispatcher);
    return Unit.INSTANCE;
  }
}
