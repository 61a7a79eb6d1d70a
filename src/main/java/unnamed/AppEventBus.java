package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The main view model's event bus (ServiceFactory kind 3): it carries the view model's own
 * coroutine scope, so the work launched on it ends when the view model is cleared.
 */
public final class AppEventBus {
    public final CoroutineScope scope;

    public AppEventBus(CoroutineScope scope) {
        this.scope = scope;
    }
}
