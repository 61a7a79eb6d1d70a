package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Base of the parts that the core service builds (trip events, timer, location, driver sync): each
 * one is a context wrapped around the service, so it reaches the application context, system
 * services, permissions and resources through the service.
 */
public abstract class BaseTripController extends ContextWrapper {

    public BaseTripController(Context service) {
        super(service);
    }
}
